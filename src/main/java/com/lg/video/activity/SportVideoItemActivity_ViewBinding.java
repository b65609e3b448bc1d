/*
 * Connects SportVideoItemActivity to its layout: it fills the title and rcv fields from the view
 * tree and routes clicks on the back view to onViewClicked, and unbind undoes both. The
 * single-argument constructor searches the activity's window decor view.
 */
package com.lg.video.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lg.video.R;

public class SportVideoItemActivity_ViewBinding implements Unbinder {
  private SportVideoItemActivity target;

  private View viewBack;

  public SportVideoItemActivity_ViewBinding(SportVideoItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SportVideoItemActivity_ViewBinding(final SportVideoItemActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SportVideoItemActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rcv = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
