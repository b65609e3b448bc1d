/*
 * Builds its content in onCreate by inflating the comment layout through data binding and
 * attaching a handler. The binding, and with it the input field, exists only once the dialog has
 * been shown. The listener is fixed at construction and is called from the handler.
 */
package com.yy.k.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.yy.k.R;
import com.yy.k.databinding.DialogCommentBinding;
import com.yy.k.my_interface.CommentListener;

/**
 * Comment input: commit hands the text to the listener, cancel tells it; both close.
 */
public class CommentDialog extends Dialog {
    private final CommentListener listener;
    private DialogCommentBinding commentBinding;

    public CommentDialog(Context context, CommentListener listener) {
        super(context, R.style.DialogStyle);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated against the content frame, so the layout's own 300dp width is kept.
        commentBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_comment, (ViewGroup) findViewById(android.R.id.content), false);
        setContentView(commentBinding.getRoot(), commentBinding.getRoot().getLayoutParams());
        // Until this handler is set and the binding pass runs, cancel and commit have no click
        // listeners.
        commentBinding.setCommentDlgHandler(new CommentDlgHandler());
    }

    public class CommentDlgHandler {
        public void onClick(View v) {
            // Any view other than commit counts as cancel, so another button wired to this handler
            // would cancel too.
            if (v.getId() == R.id.commit) {
                // The text is passed on as typed, even if it is empty; no trimming or check
                // happens here.
                listener.onCommitClick(commentBinding.commentEdt.getText().toString());
            } else {
                listener.onCancelClick();
            }
            // Dismisses only after the listener returns, so the listener runs while the dialog is
            // still showing.
            dismiss();
        }
    }
}
