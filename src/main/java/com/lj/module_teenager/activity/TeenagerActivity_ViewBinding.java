/*
 * Binds TeenagerActivity's annotated fields to views found by id under a root view. It also sends
 * clicks from twelve views (the eight cells, next, done, back and confirm) to target.onClick
 * through debouncing listeners. Each clickable view is kept in a private field so unbind can
 * detach its listener later. unbind nulls the target's view fields and may run only once; a second
 * call throws.
 */
package com.lj.module_teenager.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lj.module_teenager.R;

public class TeenagerActivity_ViewBinding implements Unbinder {
  /**
   * This is held until unbind; a null value marks the bindings as already cleared.
   */
  private TeenagerActivity target;

  /**
   * These references exist only so unbind can remove the click listeners. For back and confirm
   * they are the only references, since the activity has no field for those views.
   */
  private View tvPass11View;
  private View tvPass12View;
  private View tvPass13View;
  private View tvPass14View;
  private View tvPass21View;
  private View tvPass22View;
  private View tvPass23View;
  private View tvPass24View;
  private View tvNextView;
  private View tvDoneView;
  private View backView;
  private View tvConfirmView;

  public TeenagerActivity_ViewBinding(TeenagerActivity target) {
    // The decor view is used as the root. Lookups therefore need the content view set first, which
    // is why TeenagerActivity binds after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public TeenagerActivity_ViewBinding(final TeenagerActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type fails here with a message that names the field, rather than
    // leaving a null field.
    target.ll_explain = Utils.findRequiredViewAsType(source, R.id.ll_explain, "field 'll_explain'", LinearLayout.class);
    target.ll_pass1 = Utils.findRequiredViewAsType(source, R.id.ll_pass1, "field 'll_pass1'", LinearLayout.class);
    target.ll_pass2 = Utils.findRequiredViewAsType(source, R.id.ll_pass2, "field 'll_pass2'", LinearLayout.class);
    target.edt_pass1 = Utils.findRequiredViewAsType(source, R.id.edt_pass1, "field 'edt_pass1'", EditText.class);
    target.edt_pass2 = Utils.findRequiredViewAsType(source, R.id.edt_pass2, "field 'edt_pass2'", EditText.class);
    // The view is found and cast in two steps because it serves both as a field and as a click
    // source. The untyped reference is reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_pass1_1, "field 'tv_pass1_1' and method 'onClick'");
    target.tv_pass1_1 = Utils.castView(view, R.id.tv_pass1_1, "field 'tv_pass1_1'", TextView.class);
    tvPass11View = view;
    // DebouncingOnClickListener suppresses a click that arrives in quick succession after another.
    // This keeps a fast double tap on done or next from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener calls the same onClick; that method tells the sources apart by view id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass1_2, "field 'tv_pass1_2' and method 'onClick'");
    target.tv_pass1_2 = Utils.castView(view, R.id.tv_pass1_2, "field 'tv_pass1_2'", TextView.class);
    tvPass12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass1_3, "field 'tv_pass1_3' and method 'onClick'");
    target.tv_pass1_3 = Utils.castView(view, R.id.tv_pass1_3, "field 'tv_pass1_3'", TextView.class);
    tvPass13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass1_4, "field 'tv_pass1_4' and method 'onClick'");
    target.tv_pass1_4 = Utils.castView(view, R.id.tv_pass1_4, "field 'tv_pass1_4'", TextView.class);
    tvPass14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass2_1, "field 'tv_pass2_1' and method 'onClick'");
    target.tv_pass2_1 = Utils.castView(view, R.id.tv_pass2_1, "field 'tv_pass2_1'", TextView.class);
    tvPass21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass2_2, "field 'tv_pass2_2' and method 'onClick'");
    target.tv_pass2_2 = Utils.castView(view, R.id.tv_pass2_2, "field 'tv_pass2_2'", TextView.class);
    tvPass22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass2_3, "field 'tv_pass2_3' and method 'onClick'");
    target.tv_pass2_3 = Utils.castView(view, R.id.tv_pass2_3, "field 'tv_pass2_3'", TextView.class);
    tvPass23View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass2_4, "field 'tv_pass2_4' and method 'onClick'");
    target.tv_pass2_4 = Utils.castView(view, R.id.tv_pass2_4, "field 'tv_pass2_4'", TextView.class);
    tvPass24View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tv_done' and method 'onClick'");
    target.tv_done = Utils.castView(view, R.id.tv_done, "field 'tv_done'", TextView.class);
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Back gets only a listener, with no field on the target, so this stored reference is all that
    // unbind has to detach it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Confirm is bound like back: it has a listener and a private reference but no target field.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the target usable for the clearing below after the field is nulled.
    TeenagerActivity target = this.target;
    // Only the first call proceeds; later calls throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's watchers and onClick must not run, because they read these
    // fields.
    target.ll_explain = null;
    target.ll_pass1 = null;
    target.ll_pass2 = null;
    target.edt_pass1 = null;
    target.edt_pass2 = null;
    target.tv_pass1_1 = null;
    target.tv_pass1_2 = null;
    target.tv_pass1_3 = null;
    target.tv_pass1_4 = null;
    target.tv_pass2_1 = null;
    target.tv_pass2_2 = null;
    target.tv_pass2_3 = null;
    target.tv_pass2_4 = null;
    target.tv_next = null;
    target.tv_done = null;

    // Removing each listener drops the anonymous class's reference to target, so the views stop
    // holding on to the activity. The stored references are then cleared.
    tvPass11View.setOnClickListener(null);
    tvPass11View = null;
    tvPass12View.setOnClickListener(null);
    tvPass12View = null;
    tvPass13View.setOnClickListener(null);
    tvPass13View = null;
    tvPass14View.setOnClickListener(null);
    tvPass14View = null;
    tvPass21View.setOnClickListener(null);
    tvPass21View = null;
    tvPass22View.setOnClickListener(null);
    tvPass22View = null;
    tvPass23View.setOnClickListener(null);
    tvPass23View = null;
    tvPass24View.setOnClickListener(null);
    tvPass24View = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
    backView.setOnClickListener(null);
    backView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
