/*
 * Receives the text submitted from a comment input, or its cancellation.
 */
package com.yy.k.my_interface;

public interface CommentListener {
    void onCommitClick(String content);

    void onCancelClick();
}
