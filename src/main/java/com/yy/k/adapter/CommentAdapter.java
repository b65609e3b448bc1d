/*
 * Binds one CommentEntity per row: the author's nick, the time text and the content, with the
 * author's face URL loaded by Glide as a round avatar.
 */
package com.yy.k.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dasc.base_self_innovate.entity.CommentEntity;
import com.yy.k.R;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {

    public CommentAdapter(int layoutResId, List<CommentEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentEntity item) {
        helper.setText(R.id.nick, item.getUserVo().getNick())
                .setText(R.id.time, item.getTimeStr())
                .setText(R.id.content, item.getContent());
        // circleCrop makes the face image round before it goes into the head view.
        Glide.with(helper.itemView.getContext()).load(item.getUserVo().getFace()).circleCrop().into((ImageView) helper.getView(R.id.head));
    }

}
