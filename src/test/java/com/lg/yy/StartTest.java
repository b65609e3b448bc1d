/*
 * Runs the app's start in one test: a sign-in activity against a local BackendServer, then
 * MainActivity and its three tabs. It checks that sign-in stores the user and config before
 * opening main, then walks the tabs checking which view is shown. At the end it prints the visible
 * texts and writes a PNG of the window. Native graphics mode makes Robolectric draw real pixels
 * into the bitmap.
 */
package com.lg.yy;

import static com.dasc.base_self_innovate.Backend.click;
import static com.dasc.base_self_innovate.Backend.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dasc.base_self_innovate.Backend;
import com.dasc.base_self_innovate.util.AppUtil;
import com.lg.yy.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stub.BackendServer;
import stub.SignInActivity;

/**
 * The start: the backend stand-in, then the app from its launcher. Prints the texts on the main
 * screen and writes its picture to target/start.png (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

  /**
   * Walks the view tree depth first and appends the text of every shown, non-empty TextView
   * followed by " | ". isShown also checks parents, so text on hidden tabs is skipped.
   */
  private static void texts(View view, StringBuilder out) {
    if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
      out.append(((TextView) view).getText()).append(" | ");
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }

  @Test public void signInOpensMainWithItsThreeTabs() throws Exception {
    BackendServer server = Backend.start();
    SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
    // Sign-in finishes itself after the server replies, so the test waits for that before reading
    // which activity it started.
    waitFor(signIn::isFinishing);
    Intent main = shadowOf(signIn).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    assertEquals("小雨", AppUtil.getLoginResponse().getUserVo().getNick());
    assertEquals(3, AppUtil.config().getVipPriceVos().size());

    MainActivity a = Robolectric.buildActivity(MainActivity.class, main).setup().get();
    RecyclerView grid = a.findViewById(R.id.videoRCV);
    waitFor(() -> grid.getChildCount() == 4);
    click(a.findViewById(R.id.tab_mine));
    assertTrue(a.findViewById(R.id.nick).isShown());
    assertFalse(grid.isShown());
    click(a.findViewById(R.id.tab_mood));
    assertTrue(a.findViewById(R.id.viewPager).isShown());
    click(a.findViewById(R.id.tab_video));
    assertTrue(grid.isShown());
    server.stop();

    View root = a.getWindow().getDecorView();
    StringBuilder out = new StringBuilder();
    texts(root, out);
    System.out.println("SCREEN " + out);
    // The bitmap takes the laid-out size of the decor view, and createBitmap throws if the width
    // or height is zero.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // The relative path resolves against the working directory, and the target directory must
    // already exist or opening the stream fails.
    File png = new File("target/start.png");
    try (FileOutputStream stream = new FileOutputStream(png)) {
      assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
    }
    System.out.println("SCREEN picture: " + png.getAbsolutePath());
  }
}
