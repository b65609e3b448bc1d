/*
 * Concrete binding with nothing to apply: every variable id is refused and the binding pass does
 * no work, so only the moodRCV field is of use.
 */
package com.yy.k.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * fragment_mood has no variables.
 */
public class FragmentMoodBindingImpl extends FragmentMoodBinding {

    public FragmentMoodBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, including any handler a caller tries to set.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
