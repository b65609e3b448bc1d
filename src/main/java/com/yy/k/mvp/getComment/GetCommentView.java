/*
 * Contract that GetCommentPresenter calls with either the loaded comment list or an error message.
 */
package com.yy.k.mvp.getComment;

import com.dasc.base_self_innovate.base_.BaseView;
import com.dasc.base_self_innovate.entity.CommentEntity;

import java.util.List;

public interface GetCommentView  extends BaseView {
    /**获取评论成功*/
    void getCommentSuccess(List<CommentEntity> commentEntities);

    /**获取评论失败*/
    void getCommentFailed(String errorMsg);
}
