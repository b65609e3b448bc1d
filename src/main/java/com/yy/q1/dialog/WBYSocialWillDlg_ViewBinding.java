/*
 * Connects WBYSocialWillDlg's three TextView fields to views found by id and sends their clicks to
 * onViewClicked. The one-argument constructor searches from the dialog window's decor view, so the
 * content must already be set. Each clicked view is also kept in its own field, so unbind can
 * remove the listeners later. unbind works only once: it nulls the target and all views, and a
 * second call throws.
 */
package com.yy.q1.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.q1.R;

public class WBYSocialWillDlg_ViewBinding implements Unbinder {
  private WBYSocialWillDlg target;

  private View oneClickView;

  private View twoClickView;

  private View threeClickView;

  public WBYSocialWillDlg_ViewBinding(WBYSocialWillDlg target) {
    this(target, target.getWindow().getDecorView());
  }

  public WBYSocialWillDlg_ViewBinding(final WBYSocialWillDlg target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.one, "field 'one' and method 'onViewClicked'");
    target.one = Utils.castView(view, R.id.one, "field 'one'", TextView.class);
    oneClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not report
    // twice before the dialog closes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two, "field 'two' and method 'onViewClicked'");
    target.two = Utils.castView(view, R.id.two, "field 'two'", TextView.class);
    twoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three, "field 'three' and method 'onViewClicked'");
    target.three = Utils.castView(view, R.id.three, "field 'three'", TextView.class);
    threeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WBYSocialWillDlg target = this.target;
    // The null target marks a finished unbind, so a repeated call throws instead of failing on
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.one = null;
    target.two = null;
    target.three = null;

    // Removing the listeners breaks the references from the views back to the dialog.
    oneClickView.setOnClickListener(null);
    oneClickView = null;
    twoClickView.setOnClickListener(null);
    twoClickView = null;
    threeClickView.setOnClickListener(null);
    threeClickView = null;
  }
}
