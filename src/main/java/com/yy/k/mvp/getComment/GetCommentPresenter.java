/*
 * Loads the comments for one item, chosen by type and id, and passes either the parsed list or the
 * error text to the GetCommentView given at construction. getComment forwards both arguments
 * unchanged to NetWorkRequest.getComment. The anonymous callback parses a successful result into
 * CommentEntity objects. The begin, end, start and stop hooks are empty, so the view reference is
 * the presenter's only state.
 */
package com.yy.k.mvp.getComment;

import com.dasc.base_self_innovate.base_.BasePresenter;
import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.base_network.NetWorkCallBack;
import com.dasc.base_self_innovate.base_network.request.NetWorkRequest;
import com.dasc.base_self_innovate.entity.CommentEntity;
import com.dasc.base_self_innovate.util.GsonUtil;

import java.util.List;

public class GetCommentPresenter implements BasePresenter {

    private GetCommentView getCommentView;
    public GetCommentPresenter(GetCommentView getCommentView) {
        this.getCommentView = getCommentView;
    }

    public void getComment(int type,Long id){
        NetWorkRequest.getComment(type, id,new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(NetWordResult result) {
                // GsonUtil reads the result data as a JSON array of CommentEntity; only the
                // failure path passes a bare string.
                List<CommentEntity> list=GsonUtil.GsonToList(result.getData(),CommentEntity.class);
                getCommentView.getCommentSuccess(list);
            }

            @Override
            public void onFail(NetWordResult result, String error) {
                getCommentView.getCommentFailed(error);
            }

            @Override
            public void onEnd() {

            }
        }));
    }
    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
