package com.yy.k.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dasc.base_self_innovate.entity.TotalCircleEntity;
import com.yy.k.R;
import com.yy.k.activity.MoodInfoActivity;
import com.yy.k.adapter.MoodAdapter;
import com.yy.k.dialog.ReportDlg;
import com.yy.k.mvp.getCircle.GetCirclePresenter;
import com.yy.k.mvp.getCircle.GetCircleView;
import com.yy.k.utils.SpacesItemDecoration;

import java.util.List;

/**
 * 心情模块fragment
 */
public class MoodFragment extends Fragment implements GetCircleView {
    @BindView(R.id.moodRCV)
    RecyclerView moodRCV;

    private MoodAdapter moodAdapter;
    private GetCirclePresenter circlePresenter;

    /**
     * Each request sends the current value as the page number, then increments it. For example,
     * init sends 1 and leaves 2, so the first load-more sends 2.
     */
    private int page = 1;
    /**
     * Chooses how getCircleSuccess applies a response. 0 means build the adapter or append to it;
     * any other value replaces the whole list.
     */
    private int getType = 0;
    /**
     * Set by the first load-more and cleared when a new view starts over. After that, every
     * getType 0 response is appended.
     */
    private boolean loadMore;


    public MoodFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mood, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        circlePresenter = new GetCirclePresenter(this);
        // A new view starts over from the first page and gets its own adapter.
        page = 1;
        getType = 0;
        loadMore = false;
        // moodAdapter stays null until this first request succeeds and initMoodAdapter runs.
        circlePresenter.getCirCle(page++, 10, getType, 0);
    }

    /**
     * Runs on the first successful response when no load-more has happened yet. It sets the layout
     * manager, spacing, adapter and listeners.
     */
    private void initMoodAdapter(List<TotalCircleEntity> totalCircle) {
        moodAdapter = new MoodAdapter(getContext(), R.layout.rcv_mood_item, totalCircle);
        moodRCV.setLayoutManager(new LinearLayoutManager(getContext()));
        moodRCV.addItemDecoration(new SpacesItemDecoration(15, 15));
        moodRCV.setAdapter(moodAdapter);

        moodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
                Intent intent = new Intent(getContext(), MoodInfoActivity.class);
                Bundle bundle = new Bundle();
                // The item goes inside a Bundle under "mood", which is stored as the "moodData"
                // extra.
                bundle.putSerializable("mood", totalCircle.get(position));
                intent.putExtra("moodData", bundle);
                intent.putExtra("position", position);
                // Request code 666 must match the check in onActivityResult.
                startActivityForResult(intent, 666);
            }
        });

        moodAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                new ReportDlg(getActivity()).show();
            }
        });

        moodAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore = true;
                getType = 0;
                // Sets getType to 0 so the response is appended rather than replacing the list.
                circlePresenter.getCirCle(page++, 10, getType, 0);
            }
        }, moodRCV);
    }


    /**
     * Asks for the first page again. getType 1 makes the response replace the list. That branch
     * uses moodAdapter without a null check, so it expects the first load to have succeeded.
     */
    public void refreshMood() {
        getType = 1;
        page = 1;
        circlePresenter.getCirCle(page++, 10, getType, 0);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 666 with data is handled. A missing "position" extra defaults to row 0, and
        // only that row is redrawn.
        if (requestCode == 666 && data != null) {
            final int position = data.getIntExtra("position", 0);
            moodAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void getCircleSuccess(List<TotalCircleEntity> totalCircle) {
        if (getType == 0) {
            if (loadMore) {
                // Guards the case where a load-more response arrives before any adapter exists.
                if (moodAdapter != null) {
                    moodAdapter.addData(totalCircle);
                    moodAdapter.loadMoreComplete();
                }
            } else {
                initMoodAdapter(totalCircle);
            }
        } else {
            // Replaces the adapter's data in place and redraws every row.
            moodAdapter.getData().clear();
            moodAdapter.getData().addAll(totalCircle);
            moodAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getCircleFiled(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        // A failed load-more gives its page back, and the adapter may ask for it again.
        if (getType == 0 && loadMore) {
            page--;
            moodAdapter.loadMoreFail();
        }
    }

    @Override
    public void onMessageShow(String msg) {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }
}
