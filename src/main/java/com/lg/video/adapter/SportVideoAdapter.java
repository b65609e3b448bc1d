/*
 * Binds each SportVideo to a row of the column list in SportVideoItemActivity, showing its title
 * and its image loaded by Glide.
 */
package com.lg.video.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dasc.base_self_innovate.model.vo.SportVideo;
import com.lg.video.R;

import java.util.List;

public class SportVideoAdapter extends BaseQuickAdapter<SportVideo, BaseViewHolder> {

    private Context context;

    public SportVideoAdapter(int layoutResId, List<SportVideo> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportVideo item) {
        helper.setText(R.id.videoTitle, item.getTitle());
        Glide.with(context).asDrawable().load(item.getImageUrl()).centerCrop().into((ImageView) helper.getView(R.id.videoImg));
    }
}
