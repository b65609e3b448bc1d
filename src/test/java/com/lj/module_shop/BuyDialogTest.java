/*
 * Checks BuyDialog's quantity, specification and price display, and what confirm passes to its
 * callback. The commodity has two specifications priced 9.90 and 20.00. The callback stores its
 * three arguments in paid so they can be checked after confirm.
 */
package com.lj.module_shop;

import static com.dasc.base_self_innovate.Backend.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dasc.base_self_innovate.util.GsonUtil;
import com.lj.module_shop.dialog.BuyDialog;
import com.lj.module_shop.response.MallDetailResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuyDialogTest {

  @Test public void quantityAndSpecificationPriceAndConfirm() {
    FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    MallDetailResponse commodity = GsonUtil.GsonToBean("{\"mallNormVos\":[{\"normTitle\":\"小份\",\"price\":9.90},{\"normTitle\":\"大份\",\"price\":20.00}]}", MallDetailResponse.class);
    Object[] paid = new Object[3];
    BuyDialog dialog = new BuyDialog(a, "", (c, num, pos) -> { paid[0] = c; paid[1] = num; paid[2] = pos; }, commodity);
    dialog.show();
    TextView price = dialog.findViewById(R.id.tv_price);
    TextView num = dialog.findViewById(R.id.tv_buy_num);
    ImageView reduce = dialog.findViewById(R.id.img_reduce);

    // Reducing at quantity 1 leaves it at 1. Two increases then make 3, so the price becomes 3 ×
    // 9.90 = 29.70 and the reduce icon turns to its enabled image.
    click(dialog.findViewById(R.id.fl_reduce));
    assertEquals("1", num.getText().toString());
    assertEquals("￥9.90", price.getText().toString());
    click(dialog.findViewById(R.id.fl_plus));
    click(dialog.findViewById(R.id.fl_plus));
    assertEquals("￥29.70", price.getText().toString());
    assertEquals(R.mipmap.icon_reduce_enable, shadowOf(reduce.getDrawable()).getCreatedFromResId());
    // Choosing the second specification keeps quantity 3 and reprices it at 3 × 20.00 = 60.00.
    click(((ViewGroup) dialog.findViewById(R.id.lab_specification)).getChildAt(1));
    assertEquals("￥60.00", price.getText().toString());

    click(dialog.findViewById(R.id.tv_confirm));
    assertFalse(dialog.isShowing());
    assertSame(commodity, paid[0]);
    assertEquals(3, paid[1]);
    assertEquals(1, paid[2]);
    // Reopening shows quantity 3 and 60.00, so the dialog keeps its choices across dismiss and
    // show.
    dialog.show();
    assertEquals("3", num.getText().toString());
    assertEquals("￥60.00", price.getText().toString());
  }
}
