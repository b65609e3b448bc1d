/*
 * Shows the videos of one column in a vertical list and opens a tapped video in VideoInfoActivity.
 * onCreate reads the column id from the launching intent, builds the presenter and asks it for one
 * page. The presenter answers through getSportVideoSuccess or getSportVideoFailed. setData builds
 * the adapter on the first answer and appends to it afterwards. Item clicks hand the chosen
 * SportVideo on under the extra key "video".
 */
package com.lg.video.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.dasc.base_self_innovate.model.vo.SportVideo;
import com.dasc.base_self_innovate.model.vo.SportVideoListResponse;
import com.dasc.base_self_innovate.mvp.sportVideo.GetSportVideoPresenter;
import com.dasc.base_self_innovate.mvp.sportVideo.GetSportVideoView;
import com.lg.video.R;
import com.lg.video.adapter.SportVideoAdapter;
import com.yy.k.utils.SpacesItemDecoration;

import java.util.List;
import java.util.Random;

public class SportVideoItemActivity extends BaseActivity implements GetSportVideoView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rcv)
    RecyclerView rcv;

    /**
     * Page number for the next request; init sends it and then advances it by one.
     */
    private int page;
    private Long columnId;
    private int size = 10;

    private GetSportVideoPresenter getSportVideoPresenter;
    private SportVideoAdapter sportVideoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_sport_video_item);
        ButterKnife.bind(this);
        getSportVideoPresenter = new GetSportVideoPresenter(this);
        Random random = new Random();
        // nextInt(5) yields 0 to 4, so the first page is 1 to 5; if 2 is drawn, init requests page
        // 3 and leaves page at 4.
        page = random.nextInt(5) + 1;
        // The key matches the one VideoFragment writes; when the extra is absent the column id is
        // 0.
        columnId = getIntent().getLongExtra("columnId", 0);
        init();
    }

    private void init() {
        // Post-increment: the current page is sent, then page holds the following one.
        getSportVideoPresenter.getSportVideoList(columnId, size, page++);
    }

    private void setData(List<SportVideo> data) {
        // The first answer builds the adapter around its list and wires the layout manager,
        // spacing and click listener once; later answers append, so earlier rows stay in the list.
        if (sportVideoAdapter == null) {
            sportVideoAdapter = new SportVideoAdapter(R.layout.rcv_sport_video_item, data, getBaseContext());
            rcv.setLayoutManager(new LinearLayoutManager(getBaseContext()));
            rcv.addItemDecoration(new SpacesItemDecoration(0, 15));
            rcv.setAdapter(sportVideoAdapter);
            sportVideoAdapter.setOnItemClickListener(this);
        } else {
            sportVideoAdapter.addData(data);
            sportVideoAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getSportVideoSuccess(SportVideoListResponse sportVideoListResponse) {
        setData(sportVideoListResponse.getData());
    }

    @Override
    public void getSportVideoFailed(String error) {
        showCustomToast(error);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<SportVideo> data = adapter.getData();
        Intent intent = new Intent(getBaseContext(), VideoInfoActivity.class);
        // VideoInfoActivity reads the video back under this same key.
        intent.putExtra("video", data.get(position));
        startActivity(intent);
    }
}
