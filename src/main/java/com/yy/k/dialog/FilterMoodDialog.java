/*
 * Shows a dialog of mood-filter choices and hands the tapped one to a FilterMoodClickListener.
 * onCreate makes this dialog the single click handler for all five buttons. onClick maps the
 * clicked view's id to one listener callback and then dismisses.
 */
package com.yy.k.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.yy.k.R;
import com.yy.k.my_interface.FilterMoodClickListener;

/**
 * Mood filter: each choice tells the listener, then closes.
 */
public class FilterMoodDialog extends Dialog implements View.OnClickListener {
    private final FilterMoodClickListener listener;

    public FilterMoodDialog(Context context, FilterMoodClickListener listener) {
        super(context, R.style.DialogStyle);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_filter_mood);
        for (int id : new int[]{R.id.all, R.id.positive, R.id.negative, R.id.unknown, R.id.cancel}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.all) {
            listener.onFilterMoodAllClick();
        } else if (id == R.id.positive) {
            listener.onFilterMoodPositiveClick();
        } else if (id == R.id.negative) {
            listener.onFilterMoodNegativeClick();
        } else if (id == R.id.unknown) {
            listener.onFilterMoodUnknownClick();
        } else {
            // Any id not matched above counts as cancel, and among the views wired in onCreate
            // that is only the cancel button.
            listener.onFilterMoodCancelClick();
        }
        // Runs after every branch, so each choice, cancel included, closes the dialog once the
        // listener returns.
        dismiss();
    }
}
