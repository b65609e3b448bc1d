/*
 * Attaches the details handler to the like image and the more button. setMoodInfoHandler stores
 * the handler and requests a rebind. executeBindings then sets the handler's onClick on both
 * views, or removes both listeners when the handler is null.
 */
package com.yy.k.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.yy.k.BR;
import com.yy.k.R;
import com.yy.k.activity.MoodInfoActivity;

/**
 * mood_info_item: android:onClick="@{moodInfoHandler::onClick}" on happy_img and more.
 */
public class MoodInfoItemBindingImpl extends MoodInfoItemBinding {

    public MoodInfoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Built by the parent details binding over the included item root, not inflated on its
        // own.
        super(bindingComponent, root, 0);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.moodInfoHandler == variableId) {
            setMoodInfoHandler((MoodInfoActivity.MoodInfoHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMoodInfoHandler(MoodInfoActivity.MoodInfoHandler moodInfoHandler) {
        this.mMoodInfoHandler = moodInfoHandler;
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        MoodInfoActivity.MoodInfoHandler handler = mMoodInfoHandler;
        View.OnClickListener onClick = handler == null ? null : handler::onClick;
        happyImg.setOnClickListener(onClick);
        // The more button has no field, so it is found in the root on every pass.
        getRoot().findViewById(R.id.more).setOnClickListener(onClick);
    }
}
