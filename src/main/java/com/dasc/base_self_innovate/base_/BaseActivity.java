/*
 * Common base for the app's activities: each instance is registered with ActivityCollector for its
 * whole life. It also offers helpers for a translucent status bar, short toasts and the soft
 * keyboard.
 */
package com.dasc.base_self_innovate.base_;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.dasc.base_self_innovate.util.ActivityCollector;

/**
 * Base of every activity. It is tracked by ActivityCollector from create to destroy.
 */
public class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added after super.onCreate and removed before super.onDestroy, so the list holds the
        // activity only while it is alive, which is what ActivityCollector.clearAll relies on.
        ActivityCollector.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    /**
     * Lets the content draw under a transparent status bar.
     */
    protected void setTransparent() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    public void showCustomToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    protected void showSoftInput(EditText editText) {
        // Focus comes first because the input method attaches to the focused view. SHOW_IMPLICIT
        // marks the request as not made directly by the user, so the system may still not show the
        // keyboard.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
