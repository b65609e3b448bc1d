/*
 * Base binding for the mood details screen. It exposes the comment list and the included item's
 * binding as fields, and holds the handler variable for the subclass to apply.
 */
package com.yy.k.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.k.activity.MoodInfoActivity;

public abstract class ActivityMoodInfoBinding extends ViewDataBinding {
    public final RecyclerView commentRCV;
    public final MoodInfoItemBinding moodInfoItem;

    /**
     * Set only through setMoodInfoHandler; the subclass passes the same value down to the included
     * item on each binding pass.
     */
    protected MoodInfoActivity.MoodInfoHandler mMoodInfoHandler;

    protected ActivityMoodInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView commentRCV, MoodInfoItemBinding moodInfoItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentRCV = commentRCV;
        this.moodInfoItem = moodInfoItem;
    }

    public abstract void setMoodInfoHandler(MoodInfoActivity.MoodInfoHandler moodInfoHandler);
}
