// Stand-in for IndefinitePagerIndicator (com.rbrooks.indefinitepagerindicator, not served here): a view drawing one dot
// per page (item) of the attached RecyclerView, the current page's dot larger and in the selected colour. It follows
// the list's scrolling and its adapter's changes.
package com.rbrooks.indefinitepagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike the library's indicator, every item gets its own dot, with no cap on how many show, no
 * fading outer dots and no ViewPager attachment.
 */
public class IndefinitePagerIndicator extends View {
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float selectedDotRadius;
    private final float dotSpacing;

    private RecyclerView recyclerView;
    private int selectedPage;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            updateSelectedPage();
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateSelectedPage();
            requestLayout();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };

    public IndefinitePagerIndicator(Context context) {
        this(context, null);
    }

    public IndefinitePagerIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The XML attributes reach View but are not read here, so dot sizes and colours set in a
     * layout file are ignored, unlike in the library.
     */
    public IndefinitePagerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        dotRadius = 3 * density;
        selectedDotRadius = 4 * density;
        dotSpacing = 8 * density;
        dotPaint.setColor(Color.LTGRAY);
        selectedDotPaint.setColor(Color.DKGRAY);
    }

    public void attachToRecyclerView(@Nullable RecyclerView view) {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            if (recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().unregisterAdapterDataObserver(dataObserver);
            }
        }
        recyclerView = view;
        if (view != null) {
            view.addOnScrollListener(scrollListener);
            if (view.getAdapter() != null) {
                view.getAdapter().registerAdapterDataObserver(dataObserver);
            }
        }
        selectedPage = 0;
        updateSelectedPage();
        requestLayout();
    }

    public void setDotColor(int color) {
        dotPaint.setColor(color);
        invalidate();
    }

    public void setSelectedDotColor(int color) {
        selectedDotPaint.setColor(color);
        invalidate();
    }

    private int getPageCount() {
        return recyclerView != null && recyclerView.getAdapter() != null ? recyclerView.getAdapter().getItemCount() : 0;
    }

    /**
     * The current page is the item whose centre is nearest the list's centre.
     */
    private void updateSelectedPage() {
        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        boolean horizontal = layoutManager.getOrientation() == RecyclerView.HORIZONTAL;
        float center = (horizontal ? recyclerView.getWidth() : recyclerView.getHeight()) / 2f;
        float bestDistance = Float.MAX_VALUE;
        int best = selectedPage;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (child == null) {
                continue;
            }
            float childCenter = horizontal ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
            float distance = Math.abs(childCenter - center);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = layoutManager.getPosition(child);
            }
        }
        if (best != selectedPage) {
            selectedPage = best;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        int width = (int) Math.ceil(count * 2 * selectedDotRadius + Math.max(0, count - 1) * dotSpacing)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * selectedDotRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        float step = 2 * selectedDotRadius + dotSpacing;
        // Dots always run left to right in one row, and the library's vertical and right-to-left
        // options have no match here.
        float contentWidth = count * 2 * selectedDotRadius + (count - 1) * dotSpacing;
        float x = (getWidth() - contentWidth) / 2f + selectedDotRadius;
        float y = getHeight() / 2f;
        for (int page = 0; page < count; page++) {
            if (page == selectedPage) {
                canvas.drawCircle(x, y, selectedDotRadius, selectedDotPaint);
            } else {
                canvas.drawCircle(x, y, dotRadius, dotPaint);
            }
            x += step;
        }
    }
}
