/*
 * Exercises the mood feed, the user's own mood list, the tab host and the row spacing under
 * Robolectric, hosting each fragment in a bare FragmentActivity. The feed test pages through data
 * served by the object Backend.start returns. It stops that server to make a page request fail and
 * starts it again so the request is retried. It then checks that the list survives a detach and
 * attach, refreshes it, and opens a circle for result. Local moods are inserted straight into the
 * Mood table through the DAO session, so the own-moods and tab tests see exactly the rows added.
 */
package com.yy.k;

import static com.dasc.base_self_innovate.Backend.click;
import static com.dasc.base_self_innovate.Backend.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dasc.base_self_innovate.Backend;
import com.dasc.base_self_innovate.entity.TotalCircleEntity;
import com.yy.k.activity.MoodInfoActivity;
import com.yy.k.activity.ReleaseMoodActivity;
import com.yy.k.db.KDataBaseManger;
import com.yy.k.db.Like;
import com.yy.k.db.Mood;
import com.yy.k.dialog.FilterMoodDialog;
import com.yy.k.dialog.ReportDlg;
import com.yy.k.fragment.FriendMoodFragment;
import com.yy.k.fragment.KFragment;
import com.yy.k.fragment.MoodFragment;
import com.yy.k.utils.SpacesItemDecoration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stub.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MoodListTest {

  /**
   * commitNow runs the transaction synchronously, so the fragment's views exist when this returns
   * and can be looked up on the host.
   */
  private static FragmentActivity host(Fragment fragment) {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    return host;
  }

  /**
   * User 1001 matches the id the calling tests sign in with. The type value is also written into
   * the text, so addMood(1) stores "type 1".
   */
  private static void addMood(int type) {
    Mood mood = new Mood(null, 1001L, (long) type, type, "type " + type, "", 0L, false);
    KDataBaseManger.getINSTANCE().getDaoSession().getMoodDao().insert(mood);
  }

  /**
   * Feed rows are TotalCircleEntity objects, and the circle id is what the paging checks compare.
   */
  private static long id(Object circle) {
    return ((TotalCircleEntity) circle).getCircleVo().getId();
  }

  @Test public void feedLoadsMorePagesAndOpensACircle() throws Exception {
    BackendServer server = Backend.start();
    MoodFragment fragment = new MoodFragment();
    FragmentActivity host = host(fragment);
    RecyclerView first = host.findViewById(R.id.moodRCV);
    // The first page is expected to bring 10 rows.
    waitFor(() -> first.getAdapter() != null && first.getAdapter().getItemCount() == 10);
    // With the server stopped, showing the last row asks for page 2 and that request fails. The
    // test waits for a toast as the sign that the failure has been handled.
    server.stop();
    first.scrollToPosition(9);
    waitFor(() -> ShadowToast.getLatestToast() != null);
    // After the restart, scrolling away and back rebinds rows. The stub adapter asks for page 2
    // again because loadMoreFail cleared its loading flag. Idling the main looper after each
    // scroll runs the layout and the posted request.
    server = Backend.start();
    for (int position : new int[] {0, 5, 9}) {
      first.scrollToPosition(position);
      shadowOf(Looper.getMainLooper()).idle();
    }
    waitFor(() -> first.getAdapter().getItemCount() == 20);
    List<?> loaded = ((BaseQuickAdapter<?, ?>) first.getAdapter()).getData();
    Set<Long> ids = new HashSet<>();
    for (Object circle : loaded) {
      ids.add(id(circle));
    }
    // Twenty distinct ids show that page 2 was appended rather than page 1 repeated, and row 19
    // holding id 20 pins the order.
    assertEquals(20, ids.size());
    assertEquals(20L, id(loaded.get(19)));

    // Detaching and attaching destroys and recreates the fragment's view, so a new RecyclerView
    // with a new adapter is expected.
    host.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
    host.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
    RecyclerView list = host.findViewById(R.id.moodRCV);
    // The restored scroll position may ask for page 2 as soon as page 1 shows, so wait for what stays.
    waitFor(() -> list.getAdapter() != null && list.getAdapter() != first.getAdapter() && list.getAdapter().getItemCount() >= 10);
    // Showing row 9 on the new adapter asks for page 2 again.
    list.scrollToPosition(9);
    waitFor(() -> list.getAdapter().getItemCount() == 20);
    // Refreshed at the top, the last row of page 1 stays off screen and asks for no more.
    list.scrollToPosition(0);
    shadowOf(Looper.getMainLooper()).idle();
    // refreshMood is expected to reload page 1, leaving 10 rows that begin with id 1. The circles
    // list is read only once, so the wait below passes only if the refresh changes the adapter's
    // list in place.
    fragment.refreshMood();
    List<?> circles = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    waitFor(() -> circles.size() == 10 && id(circles.get(0)) == 1L);
    server.stop();

    // Tapping the first row should start MoodInfoActivity for result, with position 0 and the
    // circle put in the moodData bundle under mood.
    click(list.getChildAt(0));
    Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
    assertEquals(MoodInfoActivity.class.getName(), started.getComponent().getClassName());
    assertEquals(0, started.getIntExtra("position", -1));
    TotalCircleEntity opened = (TotalCircleEntity) started.getBundleExtra("moodData").getSerializable("mood");
    assertEquals(Long.valueOf(1), opened.getCircleVo().getId());
    // A Like built with 1L and true is stored before the result comes back. When the result for
    // position 0 arrives, that row is expected to redraw with the happy_s icon.
    KDataBaseManger.getINSTANCE().getDaoSession().getLikeDao().insert(new Like(null, 1L, true));
    shadowOf(host).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("position", 0));
    shadowOf(Looper.getMainLooper()).idle();
    ImageView happy = list.getChildAt(0).findViewById(R.id.happy_img);
    assertEquals(R.mipmap.happy_s, shadowOf(happy.getDrawable()).getCreatedFromResId());

    // The more button on a row is expected to open a ReportDlg.
    click(list.getChildAt(0).findViewById(R.id.more));
    assertTrue(ShadowDialog.getLatestDialog() instanceof ReportDlg);
  }

  @Test public void myMoodsShowEmptyViewThenFilterAndRefresh() {
    Backend.signIn("{\"userId\":1001,\"nick\":\"小雨\"}");
    RecyclerView empty = host(new FriendMoodFragment()).findViewById(R.id.friendMoodRCV);
    // Nothing is stored yet, so after idling the adapter shows only its empty view: one item over
    // an empty data list.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, empty.getAdapter().getItemCount());
    assertTrue(((BaseQuickAdapter<?, ?>) empty.getAdapter()).getData().isEmpty());

    // The moods are added before the second fragment is created, so it loads both when it starts.
    addMood(0);
    addMood(1);
    FriendMoodFragment fragment = new FriendMoodFragment();
    RecyclerView list = host(fragment).findViewById(R.id.friendMoodRCV);
    assertEquals(2, list.getAdapter().getItemCount());
    // Filtering by type 1 keeps only the mood added with 1.
    fragment.refreshMoodType(1);
    List<?> shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    assertEquals(1, shown.size());
    assertEquals(1, ((Mood) shown.get(0)).getMoodType());
    // onRefresh is expected to reload every mood. Idling 2 seconds of looper time runs work posted
    // with a delay up to that length.
    fragment.onRefresh();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertEquals(2, list.getAdapter().getItemCount());
  }

  @Test public void tabsSwitchAndFilterReachesMyMoods() {
    Backend.signIn("{\"userId\":1001,\"nick\":\"小雨\"}");
    addMood(0);
    addMood(1);
    // The activity is recreated after KFragment is added, so the checks run against the fragment
    // the manager restores.
    ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new KFragment()).commitNow();
    shadowOf(Looper.getMainLooper()).idle();
    FragmentActivity host = controller.recreate().get();
    ViewPager pager = host.findViewById(R.id.viewPager);
    // Tapping the mine tab moves the pager to page 1. It should also make that label larger and
    // show only its underline.
    click(host.findViewById(R.id.friendMoodTabLl));
    assertEquals(1, pager.getCurrentItem());
    TextView mood = host.findViewById(R.id.moodTab);
    TextView mine = host.findViewById(R.id.friendMoodTab);
    assertTrue(mine.getTextSize() > mood.getTextSize());
    assertEquals(View.VISIBLE, host.findViewById(R.id.friendMoodTabLine).getVisibility());
    assertEquals(View.INVISIBLE, host.findViewById(R.id.moodTabLine).getVisibility());

    // Confirming the filter dialog with its default choice is expected to narrow the own-moods
    // list from two moods to one.
    click(host.findViewById(R.id.filter));
    FilterMoodDialog dialog = (FilterMoodDialog) ShadowDialog.getLatestDialog();
    click(dialog.findViewById(R.id.positive));
    assertFalse(dialog.isShowing());
    RecyclerView list = host.findViewById(R.id.friendMoodRCV);
    assertEquals(1, list.getAdapter().getItemCount());

    click(host.findViewById(R.id.moodTabLl));
    assertEquals(0, pager.getCurrentItem());
    assertTrue(mood.getTextSize() > mine.getTextSize());

    // Tapping release is expected to start ReleaseMoodActivity.
    click(host.findViewById(R.id.release));
    assertEquals(ReleaseMoodActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
  }

  /**
   * Lays out count blank comment rows in a fresh activity and asks SpacesItemDecoration for the
   * offsets of each row. The caller picks the layout manager.
   */
  private static Rect[] offsets(RecyclerView.LayoutManager manager, int count) {
    FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    RecyclerView list = new RecyclerView(a);
    a.setContentView(list);
    list.setLayoutManager(manager);
    // new String[count] gives count null items. convert ignores them, since only the row views
    // matter here.
    list.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.rcv_comment_item, Arrays.asList(new String[count])) {
      @Override protected void convert(BaseViewHolder helper, String item) {}
    });
    // A 2000-pixel height leaves room for these few rows. The loop below relies on child i being
    // laid out for row i.
    list.getLayoutParams().height = 2000;
    list.requestLayout();
    shadowOf(Looper.getMainLooper()).idle();
    SpacesItemDecoration decoration = new SpacesItemDecoration(10, 20);
    Rect[] rects = new Rect[count];
    for (int i = 0; i < count; i++) {
      rects[i] = new Rect();
      // A fresh State is passed because the decoration is called directly, outside a layout pass.
      decoration.getItemOffsets(rects[i], list.getChildAt(i), list, new RecyclerView.State());
    }
    return rects;
  }

  /**
   * With decoration (10, 20) on a 2-column grid, the left column gets 10 on its left and 5 on its
   * right, and the right column gets the reverse. Only row 0 of the grid gets 20 on top: rows 0, 1
   * and 2 give (10,20,5,20), (5,20,10,20) and (10,0,5,20). In the linear list the first row gets
   * no bottom offset and the last row gets 20 at the bottom.
   */
  @Test public void spacingSplitsGridColumnsAndEndsLists() {
    Rect[] grid = offsets(new GridLayoutManager(null, 2), 4);
    assertEquals(new Rect(10, 20, 5, 20), grid[0]);
    assertEquals(new Rect(5, 20, 10, 20), grid[1]);
    assertEquals(new Rect(10, 0, 5, 20), grid[2]);
    Rect[] linear = offsets(new LinearLayoutManager(null), 3);
    assertEquals(new Rect(10, 20, 10, 0), linear[0]);
    assertEquals(new Rect(10, 20, 10, 20), linear[2]);
  }
}
