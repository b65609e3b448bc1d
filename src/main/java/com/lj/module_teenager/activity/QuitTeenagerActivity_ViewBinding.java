/*
 * Connects QuitTeenagerActivity's annotated fields to views under a source view and routes clicks
 * on the four boxes, done and back into target.onClick. Every clickable view is held in a field of
 * its own so unbind can remove its listener. The single-argument constructor searches from the
 * window's decor view. unbind may be called once, since it nulls target and a second call throws.
 */
package com.lj.module_teenager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj.module_teenager.R;

public class QuitTeenagerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind, so it doubles as the bound flag.
   */
  private QuitTeenagerActivity target;

  private View view2102;

  private View view2107;

  private View view2112;

  private View view2117;

  private View view2118;

  private View view1774;

  public QuitTeenagerActivity_ViewBinding(QuitTeenagerActivity target) {
    // Searching from the decor view covers the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  public QuitTeenagerActivity_ViewBinding(final QuitTeenagerActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or wrong type raises an error at once, naming the field from the quoted text.
    target.edt_pass = Utils.findRequiredViewAsType(source, R.id.edt_pass, "field 'edt_pass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pass1, "field 'tv_pass1' and method 'onClick'");
    target.tv_pass1 = Utils.castView(view, R.id.tv_pass1, "field 'tv_pass1'", TextView.class);
    view2107 = view;
    // The debouncing listener may drop a click that comes right after another before calling
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass2, "field 'tv_pass2' and method 'onClick'");
    target.tv_pass2 = Utils.castView(view, R.id.tv_pass2, "field 'tv_pass2'", TextView.class);
    view2112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass3, "field 'tv_pass3' and method 'onClick'");
    target.tv_pass3 = Utils.castView(view, R.id.tv_pass3, "field 'tv_pass3'", TextView.class);
    view2117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass4, "field 'tv_pass4' and method 'onClick'");
    target.tv_pass4 = Utils.castView(view, R.id.tv_pass4, "field 'tv_pass4'", TextView.class);
    view2118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tv_done' and method 'onClick'");
    target.tv_done = Utils.castView(view, R.id.tv_done, "field 'tv_done'", TextView.class);
    view2102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back has no field on the activity; it is found only to attach a click listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view1774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuitTeenagerActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views.
    target.edt_pass = null;
    target.tv_pass1 = null;
    target.tv_pass2 = null;
    target.tv_pass3 = null;
    target.tv_pass4 = null;
    target.tv_done = null;

    // Listeners reference the target activity, so they are detached before each view reference is
    // dropped.
    view2107.setOnClickListener(null);
    view2107 = null;
    view2112.setOnClickListener(null);
    view2112 = null;
    view2117.setOnClickListener(null);
    view2117 = null;
    view2118.setOnClickListener(null);
    view2118 = null;
    view2102.setOnClickListener(null);
    view2102 = null;
    view1774.setOnClickListener(null);
    view1774 = null;
  }
}
