/*
 * Finds the fragment's RecyclerView and SwipeRefreshLayout in the inflated layout and stores them
 * in its fields, failing when an id is missing or has the wrong type. unbind sets both fields back
 * to null and clears target, so a second call throws IllegalStateException.
 */
package com.yy.k.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yy.k.R;

public class FriendMoodFragment_ViewBinding implements Unbinder {
  private FriendMoodFragment target;

  @UiThread
  public FriendMoodFragment_ViewBinding(FriendMoodFragment target, View source) {
    this.target = target;

    target.friendMoodRCV = Utils.findRequiredViewAsType(source, R.id.friendMoodRCV, "field 'friendMoodRCV'", RecyclerView.class);
    target.swipeFresh = Utils.findRequiredViewAsType(source, R.id.swipeFresh, "field 'swipeFresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FriendMoodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friendMoodRCV = null;
    target.swipeFresh = null;
  }
}
