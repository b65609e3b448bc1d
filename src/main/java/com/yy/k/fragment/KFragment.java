/*
 * Hosts a two-page ViewPager, the mood feed in MoodFragment and the local moods in
 * FriendMoodFragment, with a text-and-underline tab for each, a release button and a filter
 * dialog. onCreateView binds the views, fills the tab lists and then sets up the pager; every page
 * change restyles the tabs through setTabState. Each filter dialog choice goes to the page that is
 * showing: page 0 reloads its first page, and page 1 refilters by mood type. Index i of fragments,
 * tabTexts and tabLines must all mean the same page.
 */
package com.yy.k.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yy.k.R;
import com.yy.k.activity.ReleaseMoodActivity;
import com.yy.k.adapter.ViewPagerAdapter;
import com.yy.k.dialog.FilterMoodDialog;
import com.yy.k.my_interface.FilterMoodClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 心情fragment
 */
public class KFragment extends Fragment implements ViewPager.OnPageChangeListener, FilterMoodClickListener {
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.moodTab)
    TextView moodTab;
    @BindView(R.id.moodTabLine)
    View moodTabLine;

    @BindView(R.id.friendMoodTab)
    TextView friendMoodTab;
    @BindView(R.id.friendMoodTabLine)
    View friendMoodTabLine;

    /**
     * Index 0 is MoodFragment and index 1 is FriendMoodFragment, matching the setCurrentItem calls
     * and the tab lists.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ViewPagerAdapter moodViewPagerAdapter;

    /**
     * Kept so the filter callbacks can reach the page instances; after a re-creation they point at
     * the restored pages.
     */
    private MoodFragment moodFragment;
    private FriendMoodFragment friendMoodFragment;


    public KFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.k_fragment_mood, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * Parallel lists: item i of tabTexts and item i of tabLines both belong to page i. They are
     * filled once per view creation, after the fields are bound.
     */
    private List<TextView> tabTexts = new ArrayList<>();
    private List<View> tabLines = new ArrayList<>();


    private void init() {
        // The tab lists are filled before the pager is set up.
        initTabTextLineList();
        initViewPagerAdapter();
    }

    /**
     * One handler for four ids; the two tab rows only switch the pager page, and onPageSelected
     * then restyles the tabs.
     */
    @OnClick({R.id.release, R.id.moodTabLl, R.id.friendMoodTabLl, R.id.filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.release:
                startActivity(new Intent(getContext(), ReleaseMoodActivity.class));
                break;
            case R.id.moodTabLl:
                viewPager.setCurrentItem(0);
                break;
            case R.id.friendMoodTabLl:
                viewPager.setCurrentItem(1);
                break;
            case R.id.filter:
                showFilterDialog();
                break;
            default:
                break;
        }
    }


    private void initViewPagerAdapter() {
        moodFragment = new MoodFragment();
        friendMoodFragment = new FriendMoodFragment();
        // After a re-creation the pager shows the pages the child fragment manager restored: use those.
        for (Fragment restored : getChildFragmentManager().getFragments()) {
            // When nothing was restored, the new instances made above stay in use.
            if (restored instanceof MoodFragment) {
                moodFragment = (MoodFragment) restored;
            } else if (restored instanceof FriendMoodFragment) {
                friendMoodFragment = (FriendMoodFragment) restored;
            }
        }
        fragments.add(moodFragment);
        fragments.add(friendMoodFragment);
        moodViewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, 0);
        viewPager.setAdapter(moodViewPagerAdapter);
        // The listener is added after the adapter, so later page changes reach onPageSelected.
        viewPager.addOnPageChangeListener(this);
    }

    private void initTabTextLineList() {
        tabTexts.add(moodTab);
        tabTexts.add(friendMoodTab);
        tabLines.add(moodTabLine);
        tabLines.add(friendMoodTabLine);
    }

    /**
     * The selected tab gets text size 16 and a visible underline, the others size 13 and an
     * invisible one. For position 1, friendMoodTab becomes 16 with its line shown, and moodTab
     * becomes 13 with its line hidden.
     */
    private void setTabState(int position) {
        for (int i = 0; i < tabTexts.size(); i++) {
            tabTexts.get(i).setTextSize(i == position ? 16 : 13);
            // INVISIBLE rather than GONE keeps the line's space, so the tab layout does not shift.
            tabLines.get(i).setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 展示筛选心情弹窗
     */
    private void showFilterDialog() {
        // Passes this fragment as the listener, so the dialog reports the chosen filter back to
        // the onFilterMood callbacks.
        new FilterMoodDialog(getContext(), this).show();
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setTabState(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * On page 0 every filter choice does the same thing, since refreshMood takes no type; page 1
     * with -1 shows all moods.
     */
    @Override
    public void onFilterMoodAllClick() {
        if (viewPager.getCurrentItem() == 0) {
            moodFragment.refreshMood();
        } else {
            friendMoodFragment.refreshMoodType(-1);
        }
    }

    /**
     * The positive filter maps to mood type 1.
     */
    @Override
    public void onFilterMoodPositiveClick() {
        if (viewPager.getCurrentItem() == 0) {
            moodFragment.refreshMood();
        } else {
            friendMoodFragment.refreshMoodType(1);
        }
    }

    /**
     * The negative filter maps to mood type 0.
     */
    @Override
    public void onFilterMoodNegativeClick() {
        if (viewPager.getCurrentItem() == 0) {
            moodFragment.refreshMood();
        } else {
            friendMoodFragment.refreshMoodType(0);
        }
    }

    /**
     * The unknown filter maps to mood type 2.
     */
    @Override
    public void onFilterMoodUnknownClick() {
        if (viewPager.getCurrentItem() == 0) {
            moodFragment.refreshMood();
        } else {
            friendMoodFragment.refreshMoodType(2);
        }
    }

    @Override
    public void onFilterMoodCancelClick() {

    }
}
