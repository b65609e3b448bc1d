/*
 * Checks the teenager-mode screens: turning the mode on with a four-character password entered
 * twice, turning it off with the stored password, and the gate that blocks the app until that
 * password is given. Each step sets EditText text and taps views, with the main looper run after
 * each tap. Results are read from AppUtil's stored password, the latest toast, and the activity's
 * result code and finishing state.
 */
package com.lj.module_teenager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.dasc.base_self_innovate.model.response.ConfigResponse;
import com.dasc.base_self_innovate.util.AppUtil;
import com.dasc.base_self_innovate.util.GsonUtil;
import com.lj.module_teenager.activity.CloseTeenagerActivity;
import com.lj.module_teenager.activity.QuitTeenagerActivity;
import com.lj.module_teenager.activity.TeenagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TeenagerTest {

  /**
   * Taps without checking performClick's result, then runs the main looper for 10 ms so work
   * posted by the tap completes before the next assertion.
   */
  private static void click(Activity a, int id) {
    a.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
  }

  private static void type(Activity a, int id, String text) {
    ((EditText) a.findViewById(id)).setText(text);
  }

  @Test
  public void turningOnStoresMatchingPasswordAndBackStepsBack() {
    TeenagerActivity a = Robolectric.buildActivity(TeenagerActivity.class).setup().get();
    click(a, R.id.tv_confirm);
    assertEquals(View.VISIBLE, a.findViewById(R.id.ll_pass1).getVisibility());
    // Two characters are too few, so next keeps the first entry shown.
    type(a, R.id.edt_pass1, "12");
    click(a, R.id.tv_next);
    assertEquals("too short stays", View.VISIBLE, a.findViewById(R.id.ll_pass1).getVisibility());
    type(a, R.id.edt_pass1, "1234");
    click(a, R.id.tv_next);
    assertEquals(View.VISIBLE, a.findViewById(R.id.ll_pass2).getVisibility());
    // Back on the second entry returns to the first instead of leaving. The first entry keeps its
    // text, which is why the following next works without retyping.
    click(a, R.id.back);
    assertEquals(View.VISIBLE, a.findViewById(R.id.ll_pass1).getVisibility());
    click(a, R.id.tv_next);
    type(a, R.id.edt_pass2, "1235");
    // A differing second entry shows the mismatch toast and stores nothing, so the stored password
    // stays empty.
    click(a, R.id.tv_done);
    assertEquals("两次密码不一致,请重新输入密码", ShadowToast.getTextOfLatestToast());
    assertEquals("", AppUtil.getTeenagePassword());
    type(a, R.id.edt_pass2, "1234");
    click(a, R.id.tv_done);
    assertEquals("1234", AppUtil.getTeenagePassword());
    assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    assertTrue(a.isFinishing());
  }

  @Test
  public void passwordEntriesHoldFourCharacters() {
    TeenagerActivity a = Robolectric.buildActivity(TeenagerActivity.class).setup().get();
    click(a, R.id.tv_confirm);
    type(a, R.id.edt_pass1, "97531");
    // The field holds only four characters, so typing 97531 leaves 9753.
    assertEquals("9753", ((EditText) a.findViewById(R.id.edt_pass1)).getText().toString());
  }

  @Test
  public void turningOffNeedsTheStoredPassword() {
    AppUtil.setTeenagerPassword("4321");
    CloseTeenagerActivity a = Robolectric.buildActivity(CloseTeenagerActivity.class).setup().get();
    type(a, R.id.edt_pass, "1111");
    click(a, R.id.tv_done);
    assertEquals("输入密码错误", ShadowToast.getTextOfLatestToast());
    // A wrong password clears the field so it can be typed again.
    assertEquals("", ((EditText) a.findViewById(R.id.edt_pass)).getText().toString());
    type(a, R.id.edt_pass, "4321");
    click(a, R.id.tv_done);
    assertEquals("", AppUtil.getTeenagePassword());
    assertTrue(a.isFinishing());
  }

  @Test
  public void gateOpensOnPasswordAndTwoBacksCloseEverything() {
    AppUtil.setTeenagerPassword("4321");
    AppUtil.saveConfig(GsonUtil.GsonToBean("{\"quitAdVo\":{\"advertState\":0}}", ConfigResponse.class));
    // Another TeenagerActivity is opened first, so the test can see the second back finish it as
    // well.
    TeenagerActivity other = Robolectric.buildActivity(TeenagerActivity.class).setup().get();
    QuitTeenagerActivity a = Robolectric.buildActivity(QuitTeenagerActivity.class).setup().get();
    KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
    // The first back only shows a press-again toast. A second back finishes the gate and also the
    // other open TeenagerActivity.
    a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
    assertEquals("再点击一次退出应用程序", ShadowToast.getTextOfLatestToast());
    assertFalse(a.isFinishing());
    a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
    assertTrue(a.isFinishing());
    assertTrue(other.isFinishing());

    // A fresh gate given the right password returns RESULT_OK and finishes.
    QuitTeenagerActivity gate = Robolectric.buildActivity(QuitTeenagerActivity.class).setup().get();
    type(gate, R.id.edt_pass, "4321");
    click(gate, R.id.tv_done);
    assertEquals(Activity.RESULT_OK, shadowOf(gate).getResultCode());
    assertTrue(gate.isFinishing());
  }
}
