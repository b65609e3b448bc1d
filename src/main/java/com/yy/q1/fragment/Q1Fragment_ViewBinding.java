/*
 * Wires Q1Fragment's annotated fields and click handler to views in the inflated layout, and
 * undoes that wiring. The constructor finds each required view by id in the source view and casts
 * it to its field's type. It also attaches debounced click listeners to the vipCenter and setting
 * views, and both listeners call onViewClicked. unbind nulls the same fields and detaches both
 * listeners.
 */
package com.yy.q1.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.q1.R;

public class Q1Fragment_ViewBinding implements Unbinder {
  private Q1Fragment target;

  /**
   * Kept so unbind can remove the listeners; setting has no field in the fragment, so settingClick
   * is its only reference.
   */
  private View vipCenterClick;

  private View settingClick;

  public Q1Fragment_ViewBinding(final Q1Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type, so a
    // layout change fails at bind time rather than later.
    target.topBgHeadPhoto = Utils.findRequiredViewAsType(source, R.id.top_bg_headPhoto, "field 'topBgHeadPhoto'", ImageView.class);
    target.headPhoto = Utils.findRequiredViewAsType(source, R.id.headPhoto, "field 'headPhoto'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.sexImg = Utils.findRequiredViewAsType(source, R.id.sex_img, "field 'sexImg'", ImageView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.sexLl = Utils.findRequiredViewAsType(source, R.id.sexLl, "field 'sexLl'", LinearLayout.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", TextView.class);
    target.job = Utils.findRequiredViewAsType(source, R.id.job, "field 'job'", TextView.class);
    target.vitText = Utils.findRequiredViewAsType(source, R.id.vitText, "field 'vitText'", TextView.class);
    // vipCenter is both a field and a click target, so one lookup feeds both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.vipCenter, "field 'vipCenter' and method 'onViewClicked'");
    target.vipCenter = Utils.castView(view, R.id.vipCenter, "field 'vipCenter'", LinearLayout.class);
    vipCenterClick = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap does not open the VIP page
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'onViewClicked'");
    settingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Q1Fragment target = this.target;
    // A null target means unbind already ran; a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBgHeadPhoto = null;
    target.headPhoto = null;
    target.nick = null;
    target.sexImg = null;
    target.age = null;
    target.sexLl = null;
    target.height = null;
    target.home = null;
    target.job = null;
    target.vitText = null;
    target.vipCenter = null;

    vipCenterClick.setOnClickListener(null);
    vipCenterClick = null;
    settingClick.setOnClickListener(null);
    settingClick = null;
  }
}
