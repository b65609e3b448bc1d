/*
 * Runs a three-panel flow that sets a four-character password: an explanation panel, a first entry
 * and a confirmation entry. Each hidden EditText is mirrored into four single-character cells by a
 * TextWatcher, which also switches its step button between enabled and disabled backgrounds.
 * onClick moves between panels by changing their visibility, and back steps one panel at a time.
 * On a matching confirmation the password is stored through AppUtil and RESULT_OK is returned to
 * the caller.
 */
package com.lj.module_teenager.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasc.base_self_innovate.base_.BaseActivity;
import com.dasc.base_self_innovate.util.AppUtil;
import com.lj.module_teenager.R;
import com.lj.module_teenager.R2;

public class TeenagerActivity extends BaseActivity {
    /**
     * onClick treats these three panels as ordered steps, finding the current one by checking
     * visibility from the last step back to the first.
     */
    @BindView(R2.id.ll_explain)
    LinearLayout ll_explain;
    @BindView(R2.id.ll_pass1)
    LinearLayout ll_pass1;
    @BindView(R2.id.ll_pass2)
    LinearLayout ll_pass2;
    @BindView(R2.id.edt_pass1)
    EditText edt_pass1;
    @BindView(R2.id.edt_pass2)
    EditText edt_pass2;
    /**
     * The four cells only display edt_pass1's characters; tapping any of them routes input back to
     * edt_pass1.
     */
    @BindView(R2.id.tv_pass1_1)
    TextView tv_pass1_1;
    @BindView(R2.id.tv_pass1_2)
    TextView tv_pass1_2;
    @BindView(R2.id.tv_pass1_3)
    TextView tv_pass1_3;
    @BindView(R2.id.tv_pass1_4)
    TextView tv_pass1_4;
    @BindView(R2.id.tv_pass2_1)
    TextView tv_pass2_1;
    @BindView(R2.id.tv_pass2_2)
    TextView tv_pass2_2;
    @BindView(R2.id.tv_pass2_3)
    TextView tv_pass2_3;
    @BindView(R2.id.tv_pass2_4)
    TextView tv_pass2_4;

    @BindView(R2.id.tv_next)
    TextView tv_next;
    @BindView(R2.id.tv_done)
    TextView tv_done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_teenager);
        // Binding must happen before initView, because the watchers and listeners read the bound
        // fields.
        ButterKnife.bind(this);

        initView();

    }

    protected void initView() {
        edt_pass1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each cell shows one character or is blanked, so deleting clears the freed cells.
                // For example, "12" gives cells "1", "2", "", "". Characters past the fourth are
                // not shown.
                tv_pass1_1.setText(s.length() > 0 ? s.subSequence(0, 1) : "");
                tv_pass1_2.setText(s.length() > 1 ? s.subSequence(1, 2) : "");
                tv_pass1_3.setText(s.length() > 2 ? s.subSequence(2, 3) : "");
                tv_pass1_4.setText(s.length() > 3 ? s.subSequence(3, 4) : "");

                // The background only signals readiness and does not disable the button, so
                // onClick repeats the same length check.
                if (s.length() >= 4){
                    tv_next.setBackgroundResource(R.drawable.login_bg_btn);
                }else {
                    tv_next.setBackgroundResource(R.drawable.btn_confirm_unenable);
                }
            }
        });

        edt_pass2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_pass2_1.setText(s.length() > 0 ? s.subSequence(0, 1) : "");
                tv_pass2_2.setText(s.length() > 1 ? s.subSequence(1, 2) : "");
                tv_pass2_3.setText(s.length() > 2 ? s.subSequence(2, 3) : "");
                tv_pass2_4.setText(s.length() > 3 ? s.subSequence(3, 4) : "");

                if (s.length() >= 4){
                    tv_done.setBackgroundResource(R.drawable.login_bg_btn);
                }else {
                    tv_done.setBackgroundResource(R.drawable.btn_confirm_unenable);
                }
            }
        });
    }

    @OnClick({R2.id.back, R2.id.tv_confirm, R2.id.tv_next, R2.id.tv_done,
            R2.id.tv_pass1_1, R2.id.tv_pass1_2, R2.id.tv_pass1_3, R2.id.tv_pass1_4,
            R2.id.tv_pass2_1, R2.id.tv_pass2_2, R2.id.tv_pass2_3, R2.id.tv_pass2_4})
    public void onClick(View view) {
        int id = view.getId();
        // Back steps one panel at a time and clears the entry being left. Clearing fires the
        // watcher, which blanks that step's cells and resets its button background.
        if (id == R.id.back) {
            if (ll_pass2.getVisibility() == View.VISIBLE) {
                ll_pass2.setVisibility(View.GONE);
                ll_pass1.setVisibility(View.VISIBLE);
                edt_pass2.setText("");
            } else if (ll_pass1.getVisibility() == View.VISIBLE) {
                ll_pass1.setVisibility(View.GONE);
                ll_explain.setVisibility(View.VISIBLE);
                edt_pass1.setText("");
            } else if (ll_explain.getVisibility() == View.VISIBLE) {
                finish();
            }
        } else if (id == R.id.tv_confirm) {
            ll_explain.setVisibility(View.GONE);
            ll_pass1.setVisibility(View.VISIBLE);
            showSoftInput(edt_pass1);
        } else if (id == R.id.tv_next) {
            // This blocks advancing with fewer than four characters, whatever the button's
            // background shows.
            if (edt_pass1.getText().toString().length() < 4) return;

            ll_pass1.setVisibility(View.GONE);
            ll_pass2.setVisibility(View.VISIBLE);
            showSoftInput(edt_pass2);
        } else if (id == R.id.tv_done) {
            if (edt_pass2.getText().toString().length() < 4)return;

            // The two full strings are compared. On a mismatch, both entries are kept as typed and
            // the confirmation panel stays shown.
            if (edt_pass1.getText().toString().equals(edt_pass2.getText().toString())) {
                showCustomToast("青少年模式已开启");
                // The password is saved before finishing, and RESULT_OK is set for the activity
                // that started this one.
                AppUtil.setTeenagerPassword(edt_pass1.getText().toString());
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                showCustomToast("两次密码不一致,请重新输入密码");
            }
        } else if (id == R.id.tv_pass1_1 || id == R.id.tv_pass1_2 ||
                id == R.id.tv_pass1_3 ||id == R.id.tv_pass1_4) {
            showSoftInput(edt_pass1);
        } else if (id == R.id.tv_pass2_1 || id == R.id.tv_pass2_2 ||
                id == R.id.tv_pass2_3 ||id == R.id.tv_pass2_4) {
            showSoftInput(edt_pass2);
        }
    }
}
