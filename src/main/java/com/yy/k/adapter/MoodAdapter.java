/*
 * Binds one feed circle into one row. It first queries the local store for like rows with the
 * circle's id and picks the filled or empty happy icon from the result. It then fills nick, time,
 * content, the comment count and the likes text, and loads the avatar and the first photo through
 * Glide. Finally it registers the more button as a child click for whatever listener the adapter
 * has.
 */
package com.yy.k.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dasc.base_self_innovate.entity.TotalCircleEntity;
import com.yy.k.R;
import com.yy.k.db.KDataBaseManger;
import com.yy.k.db.Like;
import com.yy.k.db.LikeDao;

import java.util.List;

/**
 * Circles of the feed, each as mood_info_item shows it, with the like state from the local store.
 */
public class MoodAdapter extends BaseQuickAdapter<TotalCircleEntity, BaseViewHolder> {
    private Context context;

    public MoodAdapter(Context context, int layoutResId, List<TotalCircleEntity> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TotalCircleEntity item) {
        // Runs one query for every bound row. No matching row counts as not liked, and when
        // several rows share the id only the first one returned decides the icon.
        List<Like> like = KDataBaseManger.getINSTANCE().getDaoSession().getLikeDao().queryBuilder().where(LikeDao.Properties.CircleId.eq(item.getCircleVo().getId())).list();
        ((ImageView) helper.getView(R.id.happy_img)).setImageResource(like.size() != 0 && like.get(0).getIsLike() ? R.mipmap.happy_s : R.mipmap.happy_n);
        helper.setText(R.id.nick, item.getUserVo().getNick())
                .setText(R.id.time, item.getCircleVo().getTimeStr())
                .setText(R.id.content, item.getCircleVo().getContent())
                .setText(R.id.comment, item.getCircleVo().getCommentsStr())
                .setText(R.id.happyNum, context.getString(R.string.happy_num, item.getCircleVo().getLikesStr()));
        Glide.with(context).load(item.getUserVo().getFace()).circleCrop().into((ImageView) helper.getView(R.id.head));
        // A null or empty resource list hides the photo. Only the first resource is ever shown, so
        // an item with three images shows one.
        boolean hasPhoto = item.getCircleResourceVos() != null && item.getCircleResourceVos().size() != 0;
        // Visibility is set on every bind because a recycled row keeps the photo state of the item
        // it last showed.
        helper.getView(R.id.photo).setVisibility(hasPhoto ? View.VISIBLE : View.GONE);
        if (hasPhoto) {
            Glide.with(context).load(item.getCircleResourceVos().get(0).getUrl()).centerCrop().into((ImageView) helper.getView(R.id.photo));
        }
        helper.addOnClickListener(R.id.more);
    }
}
