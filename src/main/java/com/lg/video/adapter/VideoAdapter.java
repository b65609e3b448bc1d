/*
 * Binds each SportVideoType to a cell of VideoFragment's grid with its name and a Glide-loaded
 * image, and registers the report view for child clicks.
 */
package com.lg.video.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dasc.base_self_innovate.model.vo.SportVideoType;
import com.lg.video.R;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<SportVideoType, BaseViewHolder> {
    private Context context;

    public VideoAdapter(int layoutResId, List<SportVideoType> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SportVideoType item) {
        helper.setText(R.id.videoTitle, item.getName());
        Glide.with(context).asDrawable().load(item.getImageUrl()).centerCrop().into((ImageView) helper.getView(R.id.videoImg));
        // Registering the report view sends its taps to the OnItemChildClickListener instead of
        // the item click. VideoFragment answers those taps with a report dialog, while item clicks
        // open the column.
        helper.addOnClickListener(R.id.report);
    }
}
