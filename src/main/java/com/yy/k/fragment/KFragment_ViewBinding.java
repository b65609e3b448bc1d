/*
 * Connects KFragment to its layout: it assigns the pager, the two tab texts and the two tab
 * underlines to the fragment's fields, and routes clicks on release, moodTabLl, friendMoodTabLl
 * and filter to onViewClicked. Each clickable view is held in its own field so unbind can remove
 * its listener later. Every listener passes the clicked view, so the switch on its id inside
 * onViewClicked tells the four apart. unbind clears the fields, detaches the listeners and can run
 * only once.
 */
package com.yy.k.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.k.R;

public class KFragment_ViewBinding implements Unbinder {
  private KFragment target;

  /**
   * Held only so unbind can detach this view's click listener.
   */
  private View releaseView;

  private View moodTabLlView;

  private View friendMoodTabLlView;

  private View filterView;

  @UiThread
  public KFragment_ViewBinding(final KFragment target, View source) {
    this.target = target;

    // Reused for each of the four click targets in turn.
    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.moodTab = Utils.findRequiredViewAsType(source, R.id.moodTab, "field 'moodTab'", TextView.class);
    // The underline fields are plain View, so no type check is needed here.
    target.moodTabLine = Utils.findRequiredView(source, R.id.moodTabLine, "field 'moodTabLine'");
    target.friendMoodTab = Utils.findRequiredViewAsType(source, R.id.friendMoodTab, "field 'friendMoodTab'", TextView.class);
    target.friendMoodTabLine = Utils.findRequiredView(source, R.id.friendMoodTabLine, "field 'friendMoodTabLine'");
    // The description string names the bound method for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.release, "method 'onViewClicked'");
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.moodTabLl, "method 'onViewClicked'");
    moodTabLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.friendMoodTabLl, "method 'onViewClicked'");
    friendMoodTabLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter, "method 'onViewClicked'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    KFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw at the check above.
    this.target = null;

    target.viewPager = null;
    target.moodTab = null;
    target.moodTabLine = null;
    target.friendMoodTab = null;
    target.friendMoodTabLine = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls back
    // into the old fragment.
    releaseView.setOnClickListener(null);
    releaseView = null;
    moodTabLlView.setOnClickListener(null);
    moodTabLlView = null;
    friendMoodTabLlView.setOnClickListener(null);
    friendMoodTabLlView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
