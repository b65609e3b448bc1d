/*
 * Password gate for teenager mode: the user must type the stored four-character password to get
 * past it. Input works through a hidden EditText whose text a TextWatcher copies into four boxes.
 * A correct password finishes with RESULT_OK for the caller, and a wrong one empties the input.
 * The hardware back key is taken over by a double-press exit that clears all collected activities
 * instead of returning from this screen, while the on-screen back view just finishes.
 */
package com.lj.module_teenager.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasc.base_self_innovate.base_.BaseActivity;
import com.dasc.base_self_innovate.util.ActivityCollector;
import com.dasc.base_self_innovate.util.AppUtil;
import com.lj.module_teenager.R;
import com.lj.module_teenager.R2;

public class QuitTeenagerActivity extends BaseActivity {

    @BindView(R2.id.edt_pass)
    EditText edt_pass;
    @BindView(R2.id.tv_pass1)
    TextView tv_pass1;
    @BindView(R2.id.tv_pass2)
    TextView tv_pass2;
    @BindView(R2.id.tv_pass3)
    TextView tv_pass3;
    @BindView(R2.id.tv_pass4)
    TextView tv_pass4;
    @BindView(R2.id.tv_done)
    TextView tv_done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_quit_teenager);
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        edt_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each box mirrors one character index, so shorter text blanks the later boxes.
                // Example: "123" fills three boxes and leaves the fourth empty.
                tv_pass1.setText(s.length() > 0 ? s.subSequence(0, 1) : "");
                tv_pass2.setText(s.length() > 1 ? s.subSequence(1, 2) : "");
                tv_pass3.setText(s.length() > 2 ? s.subSequence(2, 3) : "");
                tv_pass4.setText(s.length() > 3 ? s.subSequence(3, 4) : "");

                // The background changes at four or more characters, but onClick below still wants
                // exactly four.
                if (s.length() >= 4) {
                    tv_done.setBackgroundResource(R.drawable.login_bg_btn);
                } else {
                    tv_done.setBackgroundResource(R.drawable.btn_confirm_unenable);
                }
            }
        });

        // The keyboard request runs on the UI thread 100 ms after being posted.
        edt_pass.postDelayed(new Runnable() {
            @Override
            public void run() {
                showSoftInput(edt_pass);
            }
        }, 100);
    }

    @OnClick({R2.id.back, R2.id.tv_done, R2.id.tv_pass1, R2.id.tv_pass2, R2.id.tv_pass3, R2.id.tv_pass4})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.tv_done) {
            // Done does nothing until exactly four characters are typed, and only then is the text
            // compared with the stored password.
            if (edt_pass.getText().toString().length() == 4) {
                if (edt_pass.getText().toString().equals(AppUtil.getTeenagePassword())) {
                    // RESULT_OK is the only result set, so a caller sees success only on a match.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showCustomToast("密码输入错误");
                    edt_pass.setText("");
                }
            }
        } else if (id == R.id.tv_pass1 || id == R.id.tv_pass2 ||
                id == R.id.tv_pass3 || id == R.id.tv_pass4) {
            // A tap on any box sends input back to the hidden EditText.
            showSoftInput(edt_pass);
        }
    }

    /**
     * Time in milliseconds of the last back press that showed the warning; at 0 the first press
     * always warns.
     */
    private double time = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed for both down and up events, but only the down event reaches exit(), so
        // one press counts once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (AppUtil.config().getQuitAdVo().getAdvertState() == 1) {
                    exit();
                } else {
                    exit();
                }
            }
            return true;
        }
        // Every other key keeps its default handling.
        return super.onKeyDown(keyCode, event);
    }

    // Requires a second back press within two seconds to leave the app
    private void exit() {
        // Example: a press at 10000 warns and stores 10000; a press at 11500 is 1500 apart and
        // clears all activities, while one at 12500 warns again and stores 12500.
        if ((System.currentTimeMillis() - time) > 2000) {
            time = System.currentTimeMillis();
            showCustomToast("再点击一次退出应用程序");
        } else {
            ActivityCollector.clearAll();
        }
    }

}
