/*
 * Finds the dialog's views by id under a root view, stores them in the dialog's fields, and routes
 * clicks on five views to the dialog's single onViewClicked method, passing the clicked view
 * along. The constructor must run once the dialog's content is in place, because each required
 * lookup throws if its id is missing under the source view. unbind reverses the work: it clears
 * the dialog's fields and detaches every listener, and it may be called only once.
 */
package com.yy.chat.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.chat.R;

public class OpenVipDlg_ViewBinding implements Unbinder {
  private OpenVipDlg target;

  /**
   * Each clickable view is kept here so unbind can detach its listener, even for close, ali_pay
   * and open_vip, which have no field in the dialog.
   */
  private View viewPayTypeLl;

  private View viewWxPay;

  private View viewClose;

  private View viewAliPay;

  private View viewOpenVip;

  public OpenVipDlg_ViewBinding(OpenVipDlg target) {
    // Searches from the window's decor view, so the dialog's layout must already be set on its
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public OpenVipDlg_ViewBinding(final OpenVipDlg target, View source) {
    this.target = target;

    View view;
    target.priceRCV = Utils.findRequiredViewAsType(source, R.id.priceRCV, "field 'priceRCV'", RecyclerView.class);
    target.wxPaySelectState = Utils.findRequiredViewAsType(source, R.id.wx_pay_select_state, "field 'wxPaySelectState'", ImageView.class);
    target.aliPaySelectState = Utils.findRequiredViewAsType(source, R.id.ali_pay_select_state, "field 'aliPaySelectState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pay_type_ll, "field 'payTypeLl' and method 'onViewClicked'");
    target.payTypeLl = Utils.castView(view, R.id.pay_type_ll, "field 'payTypeLl'", LinearLayout.class);
    viewPayTypeLl = view;
    // The debouncing listener filters rapid repeat clicks before the dialog's handler is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.aliPayRl = Utils.findRequiredViewAsType(source, R.id.ali_pay_rl, "field 'aliPayRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.wx_pay, "field 'wxPay' and method 'onViewClicked'");
    target.wxPay = Utils.castView(view, R.id.wx_pay, "field 'wxPay'", LinearLayout.class);
    viewWxPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // close, ali_pay and open_vip get only a click listener, with no field assigned in the dialog.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_pay, "method 'onViewClicked'");
    viewAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_vip, "method 'onViewClicked'");
    viewOpenVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenVipDlg target = this.target;
    // A second unbind finds target already null and throws, so unbinding is one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the dialog from holding views after unbinding.
    target.priceRCV = null;
    target.wxPaySelectState = null;
    target.aliPaySelectState = null;
    target.payTypeLl = null;
    target.payType = null;
    target.aliPayRl = null;
    target.wxPay = null;

    // Removing the listeners drops the anonymous classes that capture the dialog, so the views no
    // longer reference it.
    viewPayTypeLl.setOnClickListener(null);
    viewPayTypeLl = null;
    viewWxPay.setOnClickListener(null);
    viewWxPay = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewAliPay.setOnClickListener(null);
    viewAliPay = null;
    viewOpenVip.setOnClickListener(null);
    viewOpenVip = null;
  }
}
