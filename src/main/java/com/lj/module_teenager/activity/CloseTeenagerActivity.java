/*
 * Screen that turns teenager mode off once the user types the stored four-character password. A
 * hidden EditText holds the input, and a TextWatcher copies its first four characters into four
 * boxes and changes the done button's background once four are present. Tapping any box brings the
 * keyboard back to the EditText. On done, a match clears the stored password and closes the
 * screen, while a mismatch empties the input.
 */
package com.lj.module_teenager.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasc.base_self_innovate.base_.BaseActivity;
import com.dasc.base_self_innovate.util.AppUtil;
import com.lj.module_teenager.R;
import com.lj.module_teenager.R2;

public class CloseTeenagerActivity extends BaseActivity {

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
        setContentView(R.layout.activity_close_teenager);
        // Binding has to follow setContentView so the annotated fields resolve before initView
        // uses them.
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
                // Each box shows the character at its own index or nothing, so deleting also
                // blanks the later boxes. Example: input "12" fills boxes one and two and leaves
                // three and four empty.
                tv_pass1.setText(s.length() > 0 ? s.subSequence(0, 1) : "");
                tv_pass2.setText(s.length() > 1 ? s.subSequence(1, 2) : "");
                tv_pass3.setText(s.length() > 2 ? s.subSequence(2, 3) : "");
                tv_pass4.setText(s.length() > 3 ? s.subSequence(3, 4) : "");

                // Only the look of done changes here; its click is handled at any length.
                if (s.length() >= 4) {
                    tv_done.setBackgroundResource(R.drawable.login_bg_btn);
                } else {
                    tv_done.setBackgroundResource(R.drawable.btn_confirm_unenable);
                }
            }
        });

        // The keyboard request is posted to the EditText and runs 100 ms later on the UI thread.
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
            // The whole input text is compared with the stored value. Emptying it on a mismatch
            // also blanks all four boxes through the watcher.
            if (AppUtil.getTeenagePassword().equals(edt_pass.getText().toString())) {
                showCustomToast("青少年模式已关闭");
                AppUtil.setTeenagerPassword("");
                finish();
            } else {
                showCustomToast("输入密码错误");
                edt_pass.setText("");
            }
        } else if (id == R.id.tv_pass1 || id == R.id.tv_pass2 ||
                id == R.id.tv_pass3 || id == R.id.tv_pass4) {
            // A tap on any box sends input back to the hidden EditText.
            showSoftInput(edt_pass);
        }
    }

}
