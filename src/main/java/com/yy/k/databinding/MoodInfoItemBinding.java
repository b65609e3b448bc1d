/*
 * Base binding for one mood item on the details screen. Its constructor finds the eight text and
 * image views by id in the item root. It also holds the details handler, which the subclass
 * attaches to the like image and the more button.
 */
package com.yy.k.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yy.k.activity.MoodInfoActivity;

public abstract class MoodInfoItemBinding extends ViewDataBinding {
    public final TextView comment;
    public final TextView content;
    public final ImageView happyImg;
    public final TextView happyNum;
    public final ImageView head;
    public final TextView nick;
    public final ImageView photo;
    public final TextView time;

    /**
     * Set by the parent details binding on each of its binding passes, and can also be set
     * directly.
     */
    protected MoodInfoActivity.MoodInfoHandler mMoodInfoHandler;

    protected MoodInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comment = _root.findViewById(com.yy.k.R.id.comment);
        this.content = _root.findViewById(com.yy.k.R.id.content);
        // The view's id is happy_img; the field uses the camel-case form of that id.
        this.happyImg = _root.findViewById(com.yy.k.R.id.happy_img);
        this.happyNum = _root.findViewById(com.yy.k.R.id.happyNum);
        this.head = _root.findViewById(com.yy.k.R.id.head);
        this.nick = _root.findViewById(com.yy.k.R.id.nick);
        this.photo = _root.findViewById(com.yy.k.R.id.photo);
        this.time = _root.findViewById(com.yy.k.R.id.time);
    }

    public abstract void setMoodInfoHandler(MoodInfoActivity.MoodInfoHandler moodInfoHandler);
}
