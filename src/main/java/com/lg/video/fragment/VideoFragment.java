/*
 * Shows the video columns as a two-column grid and opens a tapped column in
 * SportVideoItemActivity. onCreateView inflates and binds the layout, then asks GetVideoPresenter
 * for the column list. The answer comes back through getVideoSuccess, which hands the list to
 * setVideoData. Taps on a cell open its column by columnId, and taps on a cell's report view open
 * a report dialog.
 */
package com.lg.video.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dasc.base_self_innovate.model.vo.SportVideoType;
import com.dasc.base_self_innovate.model.vo.SportVideoTypeListResponse;
import com.lg.video.R;
import com.lg.video.activity.SportVideoItemActivity;
import com.lg.video.adapter.VideoAdapter;
import com.lg.video.mvp.video.GetVideoPresenter;
import com.lg.video.mvp.video.GetVideoView;
import com.yy.k.dialog.ReportDlg;
import com.yy.k.utils.SpacesItemDecoration;

import java.util.List;

public class VideoFragment extends Fragment implements GetVideoView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.videoRCV)
    RecyclerView videoRCV;

    private GetVideoPresenter getVideoPresenter;
    private VideoAdapter videoAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_video, container, false);
        ButterKnife.bind(this, inflate);
        getVideoPresenter = new GetVideoPresenter(this);
        // Binding comes first, so videoRCV is already set when the answer is applied.
        getVideoList();
        return inflate;
    }


    private void getVideoList() {
        getVideoPresenter.getSportVideoTypeList();
    }

    private void setVideoData(List<SportVideoType> sportVideoTypes) {
        // The first response for each grid view fills it, because there is no else branch. Later
        // lists for the same view are not shown.
        if (videoAdapter == null || videoRCV.getAdapter() != videoAdapter) {
            videoAdapter = new VideoAdapter(R.layout.rcv_video_item, sportVideoTypes, getContext());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            videoRCV.setLayoutManager(gridLayoutManager);
            videoRCV.addItemDecoration(new SpacesItemDecoration(10, 10));
            videoRCV.setAdapter(videoAdapter);
            videoAdapter.setOnItemClickListener(this);
            videoAdapter.setOnItemChildClickListener(this);
        }
    }

    /**
     * The begin, finish and message callbacks are empty, so those presenter events leave the
     * screen as it is.
     */
    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onMessageShow(String message) {

    }

    @Override
    public void getVideoSuccess(SportVideoTypeListResponse sportVideoTypeListResponse) {
        // A null response shows a short toast and leaves the grid untouched.
        if (sportVideoTypeListResponse == null) {
            Toast.makeText(getContext(), "暂无数据", Toast.LENGTH_SHORT).show();
            return;
        }
        List<SportVideoType> sportVideoTypes = sportVideoTypeListResponse.getData();
        setVideoData(sportVideoTypes);
    }

    @Override
    public void getVideoFailed(String error) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<SportVideoType> data = adapter.getData();
        SportVideoType type = data.get(position);
        // 跳转
        Intent intent = new Intent(getContext(), SportVideoItemActivity.class);
        // SportVideoItemActivity reads this key with getLongExtra, defaulting to 0.
        intent.putExtra("columnId", type.getColumnId());
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any child click opens a new report dialog. The position and the clicked view are not
        // used, and report is the only child view that VideoAdapter registers.
        ReportDlg reportDialog = new ReportDlg(getContext());
        reportDialog.show();
    }
}
