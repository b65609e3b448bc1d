package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LabelsView (stubs/): a row of labels of which one at a time is selected; a tap on
 * the selected one deselects it. The listener hears of each select and deselect.
 */
public class LabelsView extends LinearLayout implements View.OnClickListener {
    private final List<Object> labels = new ArrayList<>();
    private OnLabelSelectChangeListener listener;
    private int selected = -1;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setLabels(List<T> data, LabelTextProvider<T> provider) {
        removeAllViews();
        labels.clear();
        labels.addAll(data);
        selected = -1;
        for (int i = 0; i < data.size(); i++) {
            TextView label = new TextView(getContext());
            label.setText(provider.getLabelText(label, i, data.get(i)));
            label.setPadding(24, 12, 24, 12);
            label.setTag(i);
            label.setOnClickListener(this);
            addView(label);
            select(i, false, false);
        }
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        if (selected >= 0) {
            select(selected, false, true);
        }
        selected = selected == position ? -1 : position;
        if (selected >= 0) {
            select(selected, true, true);
        }
    }

    private void select(int position, boolean isSelect, boolean tell) {
        TextView label = (TextView) getChildAt(position);
        label.setSelected(isSelect);
        label.setBackgroundColor(isSelect ? 0xFFE6E2FA : 0xFFF2F2F2);
        label.setTextColor(isSelect ? 0xFF6A5ACD : 0xFF333333);
        if (tell && listener != null) {
            listener.onLabelSelectChange(label, labels.get(position), isSelect, position);
        }
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }
}
