/*
 * Checks MainActivity's routing and tab state for a signed-in user with a local BackendServer. The
 * tests cover the download extras that open DownloadActivity, the three tab fragments across
 * recreation, and the teenager-mode screens chosen by a setting event and at launch. setUp stores
 * a sign-in before each test, so MainActivity starts as it would for a signed-in user.
 */
package com.lg.yy;

import static com.dasc.base_self_innovate.Backend.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dasc.base_self_innovate.Backend;
import com.dasc.base_self_innovate.eventbus.SettingClickEvent;
import com.dasc.base_self_innovate.util.AppUtil;
import com.lg.yy.activity.DownloadActivity;
import com.lg.yy.activity.MainActivity;
import com.lj.module_teenager.activity.CloseTeenagerActivity;
import com.lj.module_teenager.activity.QuitTeenagerActivity;
import com.lj.module_teenager.activity.TeenagerActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
  private BackendServer server;

  @Before public void setUp() throws Exception {
    server = Backend.start();
    Backend.signIn("{\"userId\":1001,\"nick\":\"小雨\",\"city\":\"\",\"occupation\":\"\"}");
  }

  @After public void tearDown() { server.stop(); }

  /**
   * Returns the class name of the next intent the activity started and consumes it, so a second
   * call returns the one after. If nothing was started, it throws a NullPointerException.
   */
  private static String started(android.app.Activity a) {
    return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
  }

  @Test public void downloadExtraOpensPromptThatHandsUrlToSystem() {
    MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Routing to /app/main with download true makes the next MainActivity open the download
    // prompt. Robolectric only records the router's intent, so the test builds that MainActivity
    // from it by hand.
    ARouter.getInstance().build("/app/main").withBoolean("download", true)
        .withString("image_url", server.url() + "img/ad.png").withString("download_url", "https://example.com/app.apk")
        .navigation(launcher);
    Intent main = shadowOf(launcher).getNextStartedActivity();
    MainActivity a = Robolectric.buildActivity(MainActivity.class, main).setup().get();
    Intent prompt = shadowOf(a).getNextStartedActivity();
    assertEquals(DownloadActivity.class.getName(), prompt.getComponent().getClassName());
    assertEquals(server.url() + "img/ad.png", prompt.getStringExtra("image_url"));

    DownloadActivity download = Robolectric.buildActivity(DownloadActivity.class, prompt).setup().get();
    // The download button hands download_url to the system as an ACTION_VIEW intent with that URL
    // as its data.
    download.findViewById(R.id.download).performClick();
    Intent view = shadowOf(download).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals("https://example.com/app.apk", view.getDataString());
  }

  @Test public void recreatedMainKeepsItsThreeTabsAndTheChosenOne() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    click(controller.get().findViewById(R.id.tab_mood));
    // After recreate, exactly three fragments must exist, and the mood tab chosen before
    // recreation must still be the one shown.
    MainActivity a = controller.recreate().get();
    assertEquals(3, a.getSupportFragmentManager().getFragments().size());
    assertTrue(a.findViewById(R.id.viewPager).isShown());
    assertFalse(a.findViewById(R.id.videoRCV).isShown());
    click(a.findViewById(R.id.tab_mine));
    assertTrue(a.findViewById(R.id.nick).isShown());
    assertFalse(a.findViewById(R.id.viewPager).isShown());
  }

  @Test public void settingOpensTeenagerOnOrOffAndGateShowsAtStart() {
    MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
    // With no teenager password stored, starting main opens nothing else.
    assertNull(shadowOf(a).getNextStartedActivity());
    EventBus.getDefault().post(new SettingClickEvent(true));
    assertEquals(TeenagerActivity.class.getName(), started(a));
    // Once a password is stored, the same event opens CloseTeenagerActivity, and a newly started
    // main opens the QuitTeenagerActivity gate.
    AppUtil.setTeenagerPassword("1234");
    EventBus.getDefault().post(new SettingClickEvent(true));
    assertEquals(CloseTeenagerActivity.class.getName(), started(a));

    MainActivity gated = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals(QuitTeenagerActivity.class.getName(), started(gated));
  }
}
