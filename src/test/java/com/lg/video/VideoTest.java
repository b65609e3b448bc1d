/*
 * Runs the video screens against a local BackendServer: the video fragment's grid of columns, the
 * list for one column, and the page for one video. Each test builds a screen with Robolectric,
 * waits for replies with waitFor and taps with click. It then checks which activity was started
 * and with which extras. A fresh server is started before each test and stopped after it.
 */
package com.lg.video;

import static com.dasc.base_self_innovate.Backend.click;
import static com.dasc.base_self_innovate.Backend.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dasc.base_self_innovate.Backend;
import com.dasc.base_self_innovate.model.vo.SportVideo;
import com.dasc.base_self_innovate.util.GsonUtil;
import com.lg.video.activity.SportVideoItemActivity;
import com.lg.video.activity.VideoInfoActivity;
import com.lg.video.fragment.VideoFragment;
import com.yy.k.dialog.ReportDlg;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.jzvd.JzvdStd;
import stub.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
  private BackendServer server;

  @Before public void setUp() throws Exception { server = Backend.start(); }

  @After public void tearDown() { server.stop(); }

  @Test public void columnsFillTwoColumnGridAndOpenTheirVideos() throws Exception {
    // A bare FragmentActivity hosts the fragment, and commitNow adds it synchronously so the grid
    // exists when it is looked up.
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new VideoFragment()).commitNow();
    RecyclerView grid = host.findViewById(R.id.videoRCV);
    // Cells appear only after the server's reply is handled, so the test waits until the grid has
    // four child views.
    waitFor(() -> grid.getChildCount() == 4);
    assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

    // The second cell opens SportVideoItemActivity with columnId 2.
    click(grid.getChildAt(1));
    Intent started = shadowOf(host).getNextStartedActivity();
    assertEquals(SportVideoItemActivity.class.getName(), started.getComponent().getClassName());
    assertEquals(2L, started.getLongExtra("columnId", 0));

    // Tapping the report icon inside a cell opens a ReportDlg instead of the column screen.
    click(grid.getChildAt(0).findViewById(R.id.report));
    assertTrue(ShadowDialog.getLatestDialog() instanceof ReportDlg);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    Fragment fragment = host.getSupportFragmentManager().getFragments().get(0);
    // Detaching and reattaching rebuilds the fragment's view, and the new grid must load its four
    // cells again rather than stay empty.
    host.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
    host.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
    RecyclerView again = host.findViewById(R.id.videoRCV);
    waitFor(() -> again.getChildCount() == 4);
  }

  @Test public void columnScreenListsThatColumnAndOpensAVideo() throws Exception {
    Intent intent = new Intent().putExtra("columnId", 3L);
    SportVideoItemActivity a = Robolectric.buildActivity(SportVideoItemActivity.class, intent).setup().get();
    RecyclerView list = a.findViewById(R.id.rcv);
    // The adapter is checked for null first, because the list can be inspected before the reply
    // has been handled.
    waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
    for (Object video : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
      // Every listed video's link contains /media/3/, which ties the list to the columnId extra
      // passed in.
      assertTrue(((SportVideo) video).getHdUrl().contains("/media/3/"));
    }
    click(list.getChildAt(0));
    Intent started = shadowOf(a).getNextStartedActivity();
    assertEquals(VideoInfoActivity.class.getName(), started.getComponent().getClassName());
    assertNotNull(started.getSerializableExtra("video"));
    click(a.findViewById(R.id.back));
    assertTrue(a.isFinishing());
  }

  @Test public void videoPageSetsPlayerAndLikes() {
    SportVideo video = GsonUtil.GsonToBean("{\"title\":\"扣篮集锦 第1期\",\"imageUrl\":\"" + server.url() + "img/col1.png\",\"hdUrl\":\"" + server.url() + "media/1/1.mp4\"}", SportVideo.class);
    VideoInfoActivity a = Robolectric.buildActivity(VideoInfoActivity.class, new Intent().putExtra("video", video)).setup().get();
    JzvdStd player = a.findViewById(R.id.jz_video);
    assertEquals(video.getHdUrl(), player.jzDataSource.getCurrentUrl());
    assertEquals("扣篮集锦 第1期", player.titleTextView.getText().toString());
    ImageView like = a.findViewById(R.id.like);
    click(like);
    // After one tap, the like image must be the one created from the video_like resource.
    assertEquals(R.mipmap.video_like, shadowOf(like.getDrawable()).getCreatedFromResId());
    click(a.findViewById(R.id.back));
    assertTrue(a.isFinishing());
  }
}
