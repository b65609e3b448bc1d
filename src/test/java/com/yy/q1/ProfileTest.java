/*
 * Checks the Q1 profile fragment, the social-will dialog and the user store. The profile test
 * signs one user in, then signs in again with changed fields and posts RefreshUserDataEvent on the
 * default EventBus. This shows which labels update at once and which update only after the host is
 * paused and resumed. SettingCatcher is a small EventBus subscriber that keeps the
 * SettingClickEvent the settings button posts.
 */
package com.yy.q1;

import static com.dasc.base_self_innovate.Backend.click;
import static org.junit.Assert.*;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dasc.base_self_innovate.Backend;
import com.dasc.base_self_innovate.eventbus.RefreshUserDataEvent;
import com.dasc.base_self_innovate.eventbus.SettingClickEvent;
import com.yy.q1.dataBase.User;
import com.yy.q1.dataBase.UserManager;
import com.yy.q1.dialog.WBYSocialWillDlg;
import com.yy.q1.fragment.Q1Fragment;
import com.yy.q1.util.Q1UserInfoInitUtil;
import com.yy.q1.util.WBYTimeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

  public static class SettingCatcher {
    public SettingClickEvent event;

    @Subscribe public void onSetting(SettingClickEvent event) { this.event = event; }
  }

  private static String text(FragmentActivity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  @Test public void profileShowsUserVipAndRefreshes() {
    // An empty city should show as 未编辑, the height as 175cm, and vip 0 as 未开通.
    Backend.signIn("{\"userId\":1001,\"nick\":\"小雨\",\"age\":24,\"height\":175,\"city\":\"\",\"occupation\":\"设计师\",\"vip\":0}");
    ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    FragmentActivity a = controller.get();
    a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Q1Fragment()).commitNow();
    assertEquals("小雨", text(a, R.id.nick));
    assertEquals("24", text(a, R.id.age));
    assertEquals("175cm", text(a, R.id.height));
    assertEquals("未编辑", text(a, R.id.home));
    assertEquals("设计师", text(a, R.id.job));
    assertEquals("未开通", text(a, R.id.vitText));

    // The expected label is built with the same WBYTimeUtils call the screen is expected to use,
    // rather than written out as a literal.
    long end = 1798732800000L;
    Backend.signIn("{\"userId\":1001,\"nick\":\"小雨2\",\"age\":24,\"city\":\"杭州\",\"occupation\":\"\",\"vip\":1,\"vipEndTime\":" + end + "}");
    // The refresh event updates the nick at once. The second sign-in gives no height, so the
    // height label falls back to 未编辑.
    EventBus.getDefault().post(new RefreshUserDataEvent(true));
    assertEquals("小雨2", text(a, R.id.nick));
    assertEquals("未编辑", text(a, R.id.height));
    // The VIP label is only expected to change after a pause and resume.
    controller.pause().resume();
    assertEquals(WBYTimeUtils.longToString(end, "yyyy-MM-dd") + "到期", text(a, R.id.vitText));

    SettingCatcher catcher = new SettingCatcher();
    // The catcher is registered only around the click, so it receives just that one event.
    EventBus.getDefault().register(catcher);
    click(a.findViewById(R.id.setting));
    EventBus.getDefault().unregister(catcher);
    assertTrue(catcher.event.isSettingClick());
  }

  @Test public void socialWillHighlightsCurrentAndReportsTapped() {
    FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // The dialog is opened with 认识朋友 as its current choice.
    WBYSocialWillDlg dialog = new WBYSocialWillDlg(a, "认识朋友");
    String[] chosen = new String[1];
    dialog.setOnItemClickListener(name -> chosen[0] = name);
    dialog.show();
    TextView two = dialog.findViewById(R.id.two);
    TextView one = dialog.findViewById(R.id.one);
    // Options one and two are expected to differ in background colour, which marks the current
    // choice.
    assertNotEquals(((GradientDrawable) one.getBackground()).getColor(), ((GradientDrawable) two.getBackground()).getColor());
    // Tapping three should report 找人聊天 to the listener and close the dialog.
    click(dialog.findViewById(R.id.three));
    assertEquals("找人聊天", chosen[0]);
    assertFalse(dialog.isShowing());
  }

  @Test public void userStoreDeletesOnlyKnownUsers() {
    // Deleting the unknown id 9999 must leave user 1001 in place. Deleting 1001 removes it, so the
    // lookup then gives null.
    Q1UserInfoInitUtil util = Q1UserInfoInitUtil.getINSTANCE();
    util.insertUser(new User(1001L, "小雨", ""));
    util.deleteUserInfo(9999L);
    assertEquals("小雨", UserManager.getINSTANCE().getUser(1001L).getNick());
    util.deleteUserInfo(1001L);
    assertNull(UserManager.getINSTANCE().getUser(1001L));
  }
}
