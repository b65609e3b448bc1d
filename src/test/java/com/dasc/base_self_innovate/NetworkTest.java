/*
 * Drives the circle, comment and sport-video presenters against a local BackendServer and checks
 * what reaches the view. The tests cover paging, per-circle comments, per-column video links and
 * the error reply when the server is down. One Recorder implements all three view interfaces and
 * appends each success list or failure message to replies, and next waits for the next entry. Each
 * test therefore sends one request and reads its reply before sending another.
 */
package com.dasc.base_self_innovate;

import static com.dasc.base_self_innovate.Backend.waitFor;
import static org.junit.Assert.*;

import com.dasc.base_self_innovate.entity.CommentEntity;
import com.dasc.base_self_innovate.entity.TotalCircleEntity;
import com.dasc.base_self_innovate.model.vo.SportVideo;
import com.dasc.base_self_innovate.model.vo.SportVideoListResponse;
import com.dasc.base_self_innovate.mvp.sportVideo.GetSportVideoPresenter;
import com.dasc.base_self_innovate.mvp.sportVideo.GetSportVideoView;
import com.yy.k.mvp.getCircle.GetCirclePresenter;
import com.yy.k.mvp.getCircle.GetCircleView;
import com.yy.k.mvp.getComment.GetCommentPresenter;
import com.yy.k.mvp.getComment.GetCommentView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stub.BackendServer;

/** The rules the screens rest on, through the presenters against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
  private BackendServer server;
  /**
   * Success entries are lists and failures are strings, which is how the tests tell them apart.
   */
  private final List<Object> replies = new ArrayList<>();

  @Before public void setUp() throws Exception { server = Backend.start(); }

  @After public void tearDown() { server.stop(); }

  private abstract class Recorder implements GetCircleView, GetCommentView, GetSportVideoView {
    @Override public void onBegin() {}
    @Override public void onFinish() {}
    @Override public void onMessageShow(String message) {}
    @Override public void getCircleSuccess(List<TotalCircleEntity> list) { replies.add(list); }
    @Override public void getCircleFiled(String error) { replies.add(error); }
    @Override public void getCommentSuccess(List<CommentEntity> list) { replies.add(list); }
    @Override public void getCommentFailed(String error) { replies.add(error); }
    @Override public void getSportVideoSuccess(SportVideoListResponse response) { replies.add(response.getData()); }
    @Override public void getSportVideoFailed(String error) { replies.add(error); }
  }

  /**
   * The count is taken before waiting, so the result is the first reply added after the call. For
   * example, with two replies stored, it waits until a third exists and returns index 2.
   */
  private Object next() throws InterruptedException {
    int before = replies.size();
    waitFor(() -> replies.size() > before);
    return replies.get(before);
  }

  private final Recorder view = new Recorder() {};

  @Test public void circlesPageThroughAndEndEmpty() throws Exception {
    GetCirclePresenter presenter = new GetCirclePresenter(view);
    // Page 1 of size 10 holds ids 1 to 10 and page 2 starts at id 11, so pages count from 1 and do
    // not overlap.
    presenter.getCirCle(1, 10, 0, 0);
    List<TotalCircleEntity> one = (List<TotalCircleEntity>) next();
    presenter.getCirCle(2, 10, 0, 0);
    List<TotalCircleEntity> two = (List<TotalCircleEntity>) next();
    assertEquals(10, one.size());
    assertEquals(10, two.size());
    assertEquals(Long.valueOf(1), one.get(0).getCircleVo().getId());
    assertEquals(Long.valueOf(11), two.get(0).getCircleVo().getId());
    assertNotNull(one.get(0).getUserVo().getNick());
    // Page 9 lies past the server's data and comes back as an empty list rather than a failure,
    // while page 0 is answered with a failure message.
    presenter.getCirCle(9, 10, 0, 0);
    assertTrue(((List<?>) next()).isEmpty());
    presenter.getCirCle(0, 10, 0, 0);
    assertTrue("page 0 is refused", next() instanceof String);
  }

  @Test public void commentsComeOnlyForTheCircleAsked() throws Exception {
    GetCommentPresenter presenter = new GetCommentPresenter(view);
    presenter.getComment(1, 3L);
    List<CommentEntity> three = (List<CommentEntity>) next();
    presenter.getComment(1, 4L);
    List<CommentEntity> four = (List<CommentEntity>) next();
    assertEquals(3, three.size());
    assertEquals("同感", three.get(0).getContent());
    assertTrue(four.isEmpty());
  }

  @Test public void columnVideosComeForThatColumn() throws Exception {
    new GetSportVideoPresenter(view).getSportVideoList(2L, 10, 5);
    List<SportVideo> videos = (List<SportVideo>) next();
    assertEquals(5, videos.size());
    for (SportVideo video : videos) {
      // Every link must lie under this server's media/2/ path, which ties the list to column 2.
      assertTrue(video.getHdUrl(), video.getHdUrl().startsWith(server.url() + "media/2/"));
    }
    assertEquals("精彩扑救 第14期", videos.get(0).getTitle());
  }

  @Test public void stoppedServerGivesTheViewAnError() throws Exception {
    // The server is stopped before the request, so the connection fails and the presenter must
    // still hand the view a non-empty failure message.
    server.stop();
    new GetCirclePresenter(view).getCirCle(1, 10, 0, 0);
    Object reply = next();
    assertTrue(reply instanceof String && !((String) reply).isEmpty());
  }
}
