/*
 * Finds the RecyclerView with id moodRCV in the inflated layout and assigns it to
 * MoodFragment.moodRCV, failing when it is missing. unbind clears that field and target, so a
 * second call throws IllegalStateException.
 */
package com.yy.k.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yy.k.R;

public class MoodFragment_ViewBinding implements Unbinder {
  private MoodFragment target;

  @UiThread
  public MoodFragment_ViewBinding(MoodFragment target, View source) {
    this.target = target;

    target.moodRCV = Utils.findRequiredViewAsType(source, R.id.moodRCV, "field 'moodRCV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moodRCV = null;
  }
}
