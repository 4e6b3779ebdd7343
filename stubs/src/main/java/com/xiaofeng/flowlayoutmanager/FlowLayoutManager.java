// Stand-in for the FlowLayoutManager library (not served by any registry): a RecyclerView layout manager that
// places items side by side and wraps to a new line when the width (or maxItemsPerLine) is used up; vertical
// scrolling when the lines overflow.
package com.xiaofeng.flowlayoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private Alignment alignment = Alignment.LEFT;
    /** 0 means no limit. */
    private int maxItemsPerLine;
    private int scrollOffset;
    private int contentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public Alignment getAlignment() {
        return alignment;
    }

    public void setAlignment(Alignment alignment) {
        this.alignment = alignment;
        requestLayout();
    }

    public FlowLayoutManager maxItemsPerLine(int maxItemsPerLine) {
        this.maxItemsPerLine = maxItemsPerLine;
        requestLayout();
        return this;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        int top = getPaddingTop();
        // Every item is bound and placed in one pass and none is recycled, unlike the library,
        // which lays out only the lines in view.
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = widthOf(child);
            if (!line.isEmpty() && (lineWidth + width > available || line.size() == maxItemsPerLine)) {
                top += layoutLine(line, top);
                lineWidth = 0;
            }
            line.add(child);
            lineWidth += width;
        }
        top += layoutLine(line, top);
        contentHeight = top + getPaddingBottom();
        // Keeps the scroll position inside the new content.
        int offset = Math.max(0, Math.min(scrollOffset, contentHeight - getHeight()));
        scrollOffset = 0;
        scrollBy(offset);
    }

    /** Places one line at top, from the side alignment names, and returns its height. */
    private int layoutLine(List<View> line, int top) {
        int height = 0;
        int x = alignment == Alignment.RIGHT ? getWidth() - getPaddingRight() : getPaddingLeft();
        for (View child : line) {
            int width = widthOf(child);
            int childHeight = heightOf(child);
            int left = alignment == Alignment.RIGHT ? x - width : x;
            layoutDecoratedWithMargins(child, left, top, left + width, top + childHeight);
            x = alignment == Alignment.RIGHT ? x - width : x + width;
            height = Math.max(height, childHeight);
        }
        line.clear();
        return height;
    }

    private int widthOf(View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin;
    }

    private int heightOf(View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy);
    }

    private int scrollBy(int dy) {
        int max = Math.max(0, contentHeight - getHeight());
        int consumed = Math.max(-scrollOffset, Math.min(dy, max - scrollOffset));
        scrollOffset += consumed;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
