/*
 * Base binding for the comment dialog. It finds the input field in the root at construction and
 * holds the dialog's handler for the subclass to attach to the buttons.
 */
package com.yy.k.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.yy.k.dialog.CommentDialog;

public abstract class DialogCommentBinding extends ViewDataBinding {
    /**
     * The handler reads this field at commit time to get the typed text.
     */
    public final EditText commentEdt;

    protected CommentDialog.CommentDlgHandler mCommentDlgHandler;

    protected DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentEdt = _root.findViewById(com.yy.k.R.id.commentEdt);
    }

    public abstract void setCommentDlgHandler(CommentDialog.CommentDlgHandler commentDlgHandler);
}
