/*
 * Base binding for the release mood screen. At construction it finds the checkbox, the three
 * option labels and the photo view in the root, and it holds the release handler for the subclass
 * to attach.
 */
package com.yy.k.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yy.k.activity.ReleaseMoodActivity;

public abstract class ActivityReleaseMoodBinding extends ViewDataBinding {
    public final CheckBox checkbox;
    public final TextView one;
    public final ImageView photo;
    public final TextView three;
    public final TextView two;

    /**
     * Read by executeBindings to set clicks, and read again by the subclass's text watcher on
     * every edit, so the watcher uses the current handler without waiting for a rebind.
     */
    protected ReleaseMoodActivity.ReleaseHandler mReleaseHandler;

    protected ActivityReleaseMoodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = _root.findViewById(com.yy.k.R.id.checkbox);
        this.one = _root.findViewById(com.yy.k.R.id.one);
        this.photo = _root.findViewById(com.yy.k.R.id.photo);
        this.three = _root.findViewById(com.yy.k.R.id.three);
        this.two = _root.findViewById(com.yy.k.R.id.two);
    }

    public abstract void setReleaseHandler(ReleaseMoodActivity.ReleaseHandler releaseHandler);
}
