/*
 * Binds stored Mood rows: each shows the mood's time, type label, text, like icon and optional
 * photo, next to the signed-in user's nick and face from the saved login.
 */
package com.yy.k.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dasc.base_self_innovate.model.vo.UserVo;
import com.dasc.base_self_innovate.util.AppUtil;
import com.yy.k.R;
import com.yy.k.db.Mood;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The signed-in user's own moods.
 */
public class FriendMoodAdapter extends BaseQuickAdapter<Mood, BaseViewHolder> {
    /** Indexed by mood type: 0 negative, 1 positive, 2 unknown. */
    private static final String[] MOOD_TYPES = {"消极", "积极", "未知"};

    public FriendMoodAdapter(int layoutResId, List<Mood> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Mood item) {
        // Read from preferences on every bind; a mood stores no author, so every row shows the
        // current login.
        UserVo user = AppUtil.getLoginResponse().getUserVo();
        // releaseTime is taken as epoch milliseconds; Locale.CHINA sets the formatting symbols,
        // while the device's time zone sets the clock.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(item.getReleaseTime()));
        // moodType 1 gives a line such as "<time> · 积极".
        helper.setText(R.id.nick, user.getNick())
                .setText(R.id.time, time + " · " + MOOD_TYPES[item.getMoodType()])
                .setText(R.id.content, item.getContent());
        Glide.with(helper.itemView.getContext()).load(user.getFace()).circleCrop().into((ImageView) helper.getView(R.id.head));
        ((ImageView) helper.getView(R.id.happy_img)).setImageResource(item.getIsLike() ? R.mipmap.happy_s : R.mipmap.happy_n);
        // Visibility is set both ways because recycled rows keep their last visibility; an empty
        // or null photo hides the view.
        helper.getView(R.id.photo).setVisibility(TextUtils.isEmpty(item.getPhoto()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(item.getPhoto())) {
            Glide.with(helper.itemView.getContext()).load(item.getPhoto()).centerCrop().into((ImageView) helper.getView(R.id.photo));
        }
    }
}
