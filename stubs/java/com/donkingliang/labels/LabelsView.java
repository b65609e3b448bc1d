package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LabelsView (stubs/): labels at their own width, going on to the next line when a row
 * is full, of which one at a time is selected; a tap on the selected one deselects it. The listener
 * hears of each select and deselect.
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {
    /**
     * The library reads spacing, padding, colours and select type from XML attributes; this stub
     * ignores them and uses this fixed gap with the padding and colours set below.
     */
    private static final int GAP = 16;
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

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(flow(width, false), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(r - l, true);
    }

    /** Goes through the labels row by row (placing them when layout is set); returns the height used. */
    private int flow(int width, boolean layout) {
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View label = getChildAt(i);
            if (x > getPaddingLeft() && x + label.getMeasuredWidth() > width - getPaddingRight()) {
                x = getPaddingLeft();
                y += rowHeight + GAP;
                rowHeight = 0;
            }
            if (layout) {
                label.layout(x, y, x + label.getMeasuredWidth(), y + label.getMeasuredHeight());
            }
            x += label.getMeasuredWidth() + GAP;
            rowHeight = Math.max(rowHeight, label.getMeasuredHeight());
        }
        return y + rowHeight + getPaddingBottom();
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
        // This stub always acts as single select that a second tap clears, whatever select type
        // the XML asks for.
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
