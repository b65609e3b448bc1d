/*
 * Base binding for the mood list fragment. It only finds the list's RecyclerView in the root and
 * has no variables to bind.
 */
package com.yy.k.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMoodBinding extends ViewDataBinding {
    public final RecyclerView moodRCV;

    protected FragmentMoodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moodRCV = _root.findViewById(com.yy.k.R.id.moodRCV);
    }
}
