/*
 * Plays one SportVideo passed in the launching intent under "video". Glide loads its image as the
 * player's poster, and the player is set up with the HD URL and the title. Back presses go to the
 * player first, and pausing the screen releases playback.
 */
package com.lg.video.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.dasc.base_self_innovate.model.vo.SportVideo;
import com.lg.video.R;

public class VideoInfoActivity extends BaseActivity {


    @BindView(R.id.jz_video)
    JzvdStd jzVideo;
    @BindView(R.id.like)
    ImageView like;


    private SportVideo video;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_info);
        ButterKnife.bind(this);
        video = (SportVideo) getIntent().getSerializableExtra("video");
        // Without the extra, the player gets no source and no poster, and its back button stays as
        // the layout sets it.
        if (video != null) {
            Glide.with(this).asDrawable().load(video.getImageUrl()).centerCrop().into(jzVideo.posterImageView);
            jzVideo.setUp(video.getHdUrl(), video.getTitle());
            jzVideo.backButton.setImageResource(R.mipmap.back_white);
            jzVideo.backButton.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onBackPressed() {
        //如果全屏就退出全屏，否则直接关闭
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // releaseAllVideos is static, so every player is released whenever this screen pauses;
        // nothing here sets the player up again on resume.
        Jzvd.releaseAllVideos();
    }

    @OnClick({R.id.back, R.id.like})
    public void onViewClicked(View view) {
        // The back and like views share this handler, so the view id picks the action; a like
        // click only swaps the icon.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.like:
                like.setImageResource(R.mipmap.video_like);
                break;
            default:
                break;
        }
    }
}
