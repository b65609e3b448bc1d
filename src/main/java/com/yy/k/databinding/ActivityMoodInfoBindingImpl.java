/*
 * Wires the details screen to its handler. setMoodInfoHandler stores the handler and requests a
 * rebind. On the next pass, executeBindings puts the handler's onClick on back and editTv and
 * hands the same handler to the nested item binding, which then wires its own buttons.
 */
package com.yy.k.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.yy.k.BR;
import com.yy.k.R;
import com.yy.k.activity.MoodInfoActivity;

/**
 * activity_mood_info: android:onClick="@{moodInfoHandler::onClick}" on back and editTv; the
 * included mood_info_item gets app:moodInfoHandler="@{moodInfoHandler}".
 */
public class ActivityMoodInfoBindingImpl extends ActivityMoodInfoBinding {

    public ActivityMoodInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 0 means no observable fields are watched. The nested item binding is built
        // over the included view, found by its id.
        super(bindingComponent, root, 0, root.findViewById(R.id.commentRCV),
                new MoodInfoItemBindingImpl(bindingComponent, root.findViewById(R.id.moodInfoItem)));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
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
        // A null handler clears the listeners instead of leaving old ones. Setting null detaches
        // back, editTv and, through the item binding, its buttons too.
        View.OnClickListener onClick = handler == null ? null : handler::onClick;
        getRoot().findViewById(R.id.back).setOnClickListener(onClick);
        getRoot().findViewById(R.id.editTv).setOnClickListener(onClick);
        moodInfoItem.setMoodInfoHandler(handler);
    }
}
