package com.dasc.base_self_innovate;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.dasc.base_self_innovate.model.response.LoginResponse;
import com.dasc.base_self_innovate.util.AppUtil;
import com.dasc.base_self_innovate.util.GsonUtil;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.BackendServer;

/** Test helper: the backend stand-in on a free port, with the app's setting pointed at it. */
public class Backend {
  public static BackendServer start() throws Exception {
    BackendServer server = BackendServer.start(0);
    System.setProperty("backend.url", server.url());
    return server;
  }

  /** Stores the sign-in of a user as the sign-in stand-in does. */
  public static void signIn(String userVo) {
    AppUtil.saveLoginResponse(GsonUtil.GsonToBean("{\"userVo\":" + userVo + ",\"switchVo\":{\"hasVipEntrance\":true}}", LoginResponse.class));
  }

  /** A tap, then the main looper runs (ButterKnife takes taps again only after that). */
  public static void click(View view) {
    assertTrue(view.performClick());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
  }

  /** Runs the main looper until the condition holds (replies arrive from OkHttp's threads). */
  public static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }
    assertTrue("timed out", condition.getAsBoolean());
  }
}
