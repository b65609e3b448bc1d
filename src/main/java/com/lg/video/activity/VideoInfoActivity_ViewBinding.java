/*
 * Connects VideoInfoActivity to its layout: it fills jzVideo and like, and sends clicks on like
 * and back to onViewClicked with the clicked view, which the activity switches on by id. unbind
 * removes both listeners and clears the fields and the target.
 */
package com.lg.video.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.lg.video.R;

public class VideoInfoActivity_ViewBinding implements Unbinder {
  private VideoInfoActivity target;

  private View viewLike;

  private View viewBack;

  public VideoInfoActivity_ViewBinding(VideoInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoInfoActivity_ViewBinding(final VideoInfoActivity target, View source) {
    this.target = target;

    View view;
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", JzvdStd.class);
    // like is both a field and a click target, so it is looked up once as a plain View, cast for
    // the field, and kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.like, "field 'like' and method 'onViewClicked'");
    target.like = Utils.castView(view, R.id.like, "field 'like'", ImageView.class);
    viewLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so the shared handler can tell like from back by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VideoInfoActivity target = this.target;
    // Calling unbind twice throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzVideo = null;
    target.like = null;

    viewLike.setOnClickListener(null);
    viewLike = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
