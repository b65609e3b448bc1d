/*
 * Shows the logged-in user's saved moods from the local database in a list with swipe-to-refresh.
 * onCreateView binds the views and calls init, which registers the refresh listener, queries the
 * rows for the current user id into moods and builds the adapter around that list. refreshMoodType
 * and onRefresh both clear the adapter's data and refill it from a new query, so they need initRCV
 * to have run first. A type of -1 means no mood-type filter.
 */
package com.yy.k.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dasc.base_self_innovate.util.AppUtil;
import com.yy.k.R;
import com.yy.k.adapter.FriendMoodAdapter;
import com.yy.k.db.KDataBaseManger;
import com.yy.k.db.Mood;
import com.yy.k.db.MoodDao;
import com.yy.k.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友心情模块fragment
 */
public class FriendMoodFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.friendMoodRCV)
    RecyclerView friendMoodRCV;

    @BindView(R.id.swipeFresh)
    SwipeRefreshLayout swipeFresh;


    /**
     * Starts empty; initData replaces it with the query result before initRCV hands it to the
     * adapter.
     */
    private List<Mood> moods = new ArrayList<>();
    private FriendMoodAdapter friendMoodAdapter;


    public FriendMoodFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_friend_mood, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        // Order matters: initData must fill moods before initRCV builds the adapter from it, while
        // initView only needs swipeFresh to be bound.
        initView();
        initData();
        initRCV();
    }

    private void initView() {
        swipeFresh.setOnRefreshListener(this);
    }


    private void initData() {
        // Keeps only rows whose UserId equals the logged-in user's id from the login response held
        // by AppUtil.
        moods = KDataBaseManger.getINSTANCE().getDaoSession().getMoodDao().queryBuilder().where(MoodDao.Properties.UserId.eq(AppUtil.getLoginResponse().getUserVo().getUserId())).list();
    }

    private void initRCV() {
        // Shown by the adapter in place of rows when the list has no items.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_no_friend_mood, null, false);
        friendMoodAdapter = new FriendMoodAdapter(R.layout.rcv_mood_item, moods);
        friendMoodAdapter.setEmptyView(linearLayout);
        friendMoodRCV.setLayoutManager(new LinearLayoutManager(getContext()));
        friendMoodRCV.addItemDecoration(new SpacesItemDecoration(15, 15));
        friendMoodRCV.setAdapter(friendMoodAdapter);

        friendMoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        friendMoodAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    /**
     * Called by KFragment's filter callbacks with 1, 0 or 2, or with -1 to list every mood of the
     * user. For example, refreshMoodType(1) keeps only rows whose MoodType is 1. It uses
     * friendMoodAdapter without a null check, so the view must already be created.
     */
    public void refreshMoodType(int type) {
        // Clearing first makes each call replace the shown rows instead of appending to them.
        friendMoodAdapter.getData().clear();
        if (type == -1) {
            friendMoodAdapter.getData().addAll(KDataBaseManger.getINSTANCE().getDaoSession().getMoodDao().queryBuilder().where(MoodDao.Properties.UserId.eq(AppUtil.getLoginResponse().getUserVo().getUserId())).list());
        } else {
            friendMoodAdapter.getData().addAll(KDataBaseManger.getINSTANCE().getDaoSession().getMoodDao().queryBuilder().where(MoodDao.Properties.UserId.eq(AppUtil.getLoginResponse().getUserVo().getUserId())).where(MoodDao.Properties.MoodType.eq(type)).list());
        }

        // The list was changed directly rather than through adapter methods, so the whole list is
        // redrawn.
        friendMoodAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // The reload runs 2000 ms after the pull, and the spinner stays until then; it always
        // reloads all moods, dropping any active type filter.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                friendMoodAdapter.getData().clear();
                friendMoodAdapter.getData().addAll(KDataBaseManger.getINSTANCE().getDaoSession().getMoodDao().queryBuilder().where(MoodDao.Properties.UserId.eq(AppUtil.getLoginResponse().getUserVo().getUserId())).list());
                friendMoodAdapter.notifyDataSetChanged();
                // Without this the refresh indicator keeps spinning.
                swipeFresh.setRefreshing(false);
            }
        }, 2000);
    }
}
