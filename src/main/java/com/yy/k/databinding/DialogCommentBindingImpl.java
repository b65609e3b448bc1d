/*
 * Applies the comment dialog's handler. setCommentDlgHandler stores it and requests a rebind.
 * executeBindings then puts the handler's onClick on cancel and commit, or clears both listeners
 * when the handler is null.
 */
package com.yy.k.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.yy.k.BR;
import com.yy.k.R;
import com.yy.k.dialog.CommentDialog;

/**
 * dialog_comment: android:onClick="@{commentDlgHandler::onClick}" on cancel and commit.
 */
public class DialogCommentBindingImpl extends DialogCommentBinding {

    public DialogCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the commentDlgHandler id is taken. Any other id returns false, so the caller knows
        // the variable is not part of this layout.
        if (BR.commentDlgHandler == variableId) {
            setCommentDlgHandler((CommentDialog.CommentDlgHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCommentDlgHandler(CommentDialog.CommentDlgHandler commentDlgHandler) {
        this.mCommentDlgHandler = commentDlgHandler;
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        CommentDialog.CommentDlgHandler handler = mCommentDlgHandler;
        // Both buttons share one listener; the handler branches on the id of the clicked view.
        View.OnClickListener onClick = handler == null ? null : handler::onClick;
        getRoot().findViewById(R.id.cancel).setOnClickListener(onClick);
        getRoot().findViewById(R.id.commit).setOnClickListener(onClick);
    }
}
