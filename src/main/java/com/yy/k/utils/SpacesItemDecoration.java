/*
 * Spaces RecyclerView items evenly by filling each item's offset rectangle according to its layout
 * manager. Grid layouts are handled inline, splitting each row's gaps among its spans so that
 * every column loses the same width. Linear layouts go to getLinearItemOffsets. Any other layout
 * manager gets no offsets. Both spacing values are fixed at construction and count as raw pixels
 * of the offset Rect.
 */
package com.yy.k.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Horizontal gap in pixels; in grids it is the space at both outer edges and between columns.
     */
    private int leftRight;
    /**
     * Vertical gap in pixels; it is used the same way for rows.
     */
    private int topBottom;

    public SpacesItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    /**
     * Draws nothing of its own; spacing comes only from offsets.
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // GridLayoutManager must be tested first: it extends LinearLayoutManager, so the linear
        // branch would otherwise catch grids too.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = ((GridLayoutManager) parent.getLayoutManager());
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int itemPosition = parent.getChildAdapterPosition(view);
            int spanCount = layoutManager.getSpanCount();
            //处理纵向布局
            if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
                // Only the first row (group index 0) gets a top gap. Every row gets a bottom gap,
                // so the space between rows is topBottom and is never doubled.
                int spanGroupIndex = layoutManager.getSpanSizeLookup().getSpanGroupIndex(itemPosition, spanCount);
                if (spanGroupIndex == 0) {
                    outRect.top = topBottom;
                }
                outRect.bottom = topBottom;
                // An item spanning the full row gets the whole gap on both sides.
                if (lp.getSpanSize() == spanCount) {//独占一行的情况
                    outRect.left = leftRight;
                    outRect.right = leftRight;
                } else { //Item的左右位置按照比例分配
                    //第几个span开始，则减去占用的空间的比例
                    float left = (spanCount - lp.getSpanIndex()) / (float) spanCount * leftRight;
                    outRect.left = (int) left;
                    // Right is whatever is left of leftRight*(spanCount+1)/spanCount after the
                    // left share. Casting to int can lose up to a pixel here.
                    outRect.right = (int) ((float) leftRight * (spanCount + 1) / (float) spanCount - outRect.left);
                }
            } else {//处理横向布局
                // Horizontal grids mirror the vertical case: the first column gets a left gap, and
                // the spans share top and bottom space along the column.
                int spanGroupIndex = layoutManager.getSpanSizeLookup().getSpanGroupIndex(itemPosition, spanCount);
                if (spanGroupIndex == 0) {
                    outRect.left = leftRight;
                }
                outRect.right = leftRight;
                if (lp.getSpanSize() == spanCount) {//独占一列的情况
                    outRect.top = topBottom;
                    outRect.bottom = topBottom;
                } else { //Item的上下位置按照比例分配
                    //第几个span开始，则减去占用的空间的比例
                    float top = (spanCount - lp.getSpanIndex()) / (float) spanCount * topBottom;
                    outRect.top = (int) top;
                    outRect.bottom = (int) ((float) topBottom * (spanCount + 1) / (float) spanCount - outRect.top);
                }
            }
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            // Covers plain LinearLayoutManager, since grids were caught above.
            getLinearItemOffsets(outRect, view, parent, state);
        }
    }

    //线性布局
    private void getLinearItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Vertical lists give every item top, left and right, and add a bottom only to the last
        // item. Horizontal lists swap the roles of the axes.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        //最后一个Item判断，设置bottom的值
        if (linearLayoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
            // Comparing against getItemCount()-1 marks the last adapter item, which closes the
            // list with a trailing gap.
            if (parent.getChildAdapterPosition(view) == (linearLayoutManager.getItemCount() - 1)) {
                outRect.bottom = topBottom;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
            outRect.right = leftRight;
        } else {
            if (parent.getChildAdapterPosition(view) == (linearLayoutManager.getItemCount() - 1)) {
                outRect.right = leftRight;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
            outRect.bottom = topBottom;
        }
    }

    //网格布局
    private void getGridItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        int itemCount = gridLayoutManager.getItemCount();
        int remainder = itemCount % gridLayoutManager.getSpanCount();
        int pos = parent.getChildAdapterPosition(view);
        if (gridLayoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
            // (pos+1) divisible by spanCount marks the last item in a row, e.g. positions 2, 5 and
            // 8 when spanCount is 3.
            if ((pos + 1) % gridLayoutManager.getSpanCount() == 0) {//一行中最后一个，设置right
                outRect.right = leftRight;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
        } else {
            // Finds items in the last column. With 6 items and spanCount 3 (remainder 0),
            // positions above 2 match. With 7 items (remainder 1), only position 6 matches.
            if (remainder == 0 && pos > itemCount - gridLayoutManager.getSpanCount() - 1) {
                outRect.right = leftRight;
            } else if (remainder != 0 && pos > itemCount - remainder - 1) {//最后一列，设置right
                outRect.right = leftRight;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
        }

    }

}
