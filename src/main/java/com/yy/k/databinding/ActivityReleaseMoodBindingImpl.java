/*
 * Connects the release screen to its handler in two ways. A text watcher added once in the
 * constructor forwards each finished edit of the content field, reading the handler field at that
 * moment. Clicks on back, photo, the three options and release are attached in executeBindings,
 * which runs after setReleaseHandler requests a rebind.
 */
package com.yy.k.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yy.k.BR;
import com.yy.k.R;
import com.yy.k.activity.ReleaseMoodActivity;

/**
 * activity_release_mood: android:onClick="@{releaseHandler::onClick}" on back, photo, one, two,
 * three and release; android:afterTextChanged="@{releaseHandler::onAfterTextChanged}" on the text.
 */
public class ActivityReleaseMoodBindingImpl extends ActivityReleaseMoodBinding {

    public ActivityReleaseMoodBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ((TextView) root.findViewById(R.id.content)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made before any handler is set are dropped, not queued.
                if (mReleaseHandler != null) {
                    mReleaseHandler.onAfterTextChanged(s);
                }
            }
        });
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.releaseHandler == variableId) {
            setReleaseHandler((ReleaseMoodActivity.ReleaseHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setReleaseHandler(ReleaseMoodActivity.ReleaseHandler releaseHandler) {
        this.mReleaseHandler = releaseHandler;
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        ReleaseMoodActivity.ReleaseHandler handler = mReleaseHandler;
        View.OnClickListener onClick = handler == null ? null : handler::onClick;
        // All six views share one listener, so the handler has to tell them apart by the view it
        // receives. Back and release have no fields and are looked up on every pass. A null
        // handler removes the listener from all six.
        for (View view : new View[]{getRoot().findViewById(R.id.back), photo, one, two, three, getRoot().findViewById(R.id.release)}) {
            view.setOnClickListener(onClick);
        }
    }
}
