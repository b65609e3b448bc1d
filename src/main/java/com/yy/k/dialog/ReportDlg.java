/*
 * Shows a report dialog. Every child of the reasons container acts as a report choice that shows a
 * confirmation toast and closes the dialog, while cancel only closes it.
 */
package com.yy.k.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import com.yy.k.R;

/**
 * Report dialog: a reason reports and closes, cancel only closes.
 */
public class ReportDlg extends Dialog {

    public ReportDlg(Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report);
        ViewGroup reasons = findViewById(R.id.reasons);
        // Only children present when the layout is inflated get a handler, and all share one
        // handler, so which reason was tapped is not recorded.
        for (int i = 0; i < reasons.getChildCount(); i++) {
            reasons.getChildAt(i).setOnClickListener(v -> {
                Toast.makeText(getContext(), "举报成功，我们会尽快处理", Toast.LENGTH_SHORT).show();
                dismiss();
            });
        }
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
    }
}
