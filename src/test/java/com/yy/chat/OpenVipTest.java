/*
 * Drives the VIP purchase flow under Robolectric for a signed-in user whose vip is 0. The test
 * taps the VIP entry on Q1Fragment and builds the VipActivity from the intent that tap produced.
 * It then checks the open-VIP dialog that activity shows: its price rows, switching pay type, an
 * unpaid attempt and closing. Sign-in and the saved config are set before the fragment is added,
 * because the fragment and the dialog are expected to read them as they build.
 */
package com.yy.chat;

import static com.dasc.base_self_innovate.Backend.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dasc.base_self_innovate.Backend;
import com.dasc.base_self_innovate.model.response.ConfigResponse;
import com.dasc.base_self_innovate.util.AppUtil;
import com.dasc.base_self_innovate.util.GsonUtil;
import com.yy.chat.activity.VipActivity;
import com.yy.chat.dialog.OpenVipDlg;
import com.yy.q1.fragment.Q1Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OpenVipTest {

  @Test public void vipCenterOpensDialogAndUnpaidLeavesVipOff() {
    Backend.signIn("{\"userId\":1001,\"nick\":\"小雨\",\"city\":\"\",\"occupation\":\"\",\"vip\":0}");
    // The config holds two vipPriceVos entries, so the dialog's priceRCV is expected to list
    // exactly 2 rows.
    AppUtil.saveConfig(GsonUtil.GsonToBean("{\"quitAdVo\":{\"advertState\":0},\"vipPriceVos\":[{\"title\":\"1个月\",\"price\":30},"
        + "{\"title\":\"3个月\",\"price\":78}]}", ConfigResponse.class));
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Q1Fragment()).commitNow();
    click(host.findViewById(com.yy.q1.R.id.vipCenter));
    // Robolectric records the launch instead of running it, so the intent is taken from the
    // activity's shadow and used by hand below.
    Intent started = shadowOf(host).getNextStartedActivity();
    assertEquals(VipActivity.class.getName(), started.getComponent().getClassName());

    // The activity is built from the captured intent, so it gets whatever the fragment put into
    // that intent.
    VipActivity vip = Robolectric.buildActivity(VipActivity.class, started).setup().get();
    // Taken as the latest dialog Robolectric saw shown, which the test expects VipActivity to have
    // opened during setup.
    OpenVipDlg dialog = (OpenVipDlg) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals(2, ((RecyclerView) dialog.findViewById(R.id.priceRCV)).getAdapter().getItemCount());
    TextView payType = dialog.findViewById(R.id.pay_type);
    assertEquals("微信支付", payType.getText().toString());
    click(dialog.findViewById(R.id.ali_pay));
    assertEquals("支付宝支付", payType.getText().toString());
    ImageView ali = dialog.findViewById(R.id.ali_pay_select_state);
    assertEquals(R.mipmap.pay_select, shadowOf(ali.getDrawable()).getCreatedFromResId());

    // No payment completes in a test, so opening must toast the unfinished message, keep the
    // dialog up and leave the stored user's vip at 0.
    click(dialog.findViewById(R.id.open_vip));
    assertEquals("支付未完成，会员未开通", ShadowToast.getTextOfLatestToast());
    assertTrue(dialog.isShowing());
    assertEquals(0, AppUtil.getLoginResponse().getUserVo().getVip());

    // Closing the dialog is expected to finish VipActivity as well.
    click(dialog.findViewById(R.id.close));
    assertFalse(dialog.isShowing());
    assertTrue(vip.isFinishing());
  }
}
