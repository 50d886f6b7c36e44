/*
 * Sets spacing for a horizontal RecyclerView: the first and last items get startEndSpace on their
 * outer sides, neighbors are separated by betweenSpace, and every item gets topSpace and
 * bottomSpace. Sides are mirrored when the app locale is right-to-left, read once at construction.
 * Centered mode puts betweenSpace on both sides of inner items, so every gap becomes twice
 * betweenSpace.
 */
package com.telranor.sso.gui.components.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.utils.language.AppLocale;

public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    private final boolean isRTL;
    private final int betweenSpace;
    private final int startEndSpace;
    private final int topSpace;
    private final int bottomSpace;
    /**
     * Only the two constructors taking isCentered can switch this on.
     */
    private boolean centered = false;

    public HorizontalItemDecoration(int spaceBetweenChildren, int startEndSpacing, int topBottomSpacing) {
        betweenSpace = spaceBetweenChildren;
        startEndSpace = startEndSpacing;
        topSpace = topBottomSpacing;
        bottomSpace = topBottomSpacing;
        isRTL = AppLocale.getInstance().isRTL();
    }

    public HorizontalItemDecoration(int spaceBetweenChildren, int startEndSpacing, int topSpace, int bottomSpace) {
        betweenSpace = spaceBetweenChildren;
        startEndSpace = startEndSpacing;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
        isRTL = AppLocale.getInstance().isRTL();
    }

    public HorizontalItemDecoration(int spaceBetweenChildren, int startEndSpacing, int topSpace, int bottomSpace, boolean isCentered) {
        betweenSpace = spaceBetweenChildren;
        startEndSpace = startEndSpacing;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
        centered = isCentered;
        isRTL = AppLocale.getInstance().isRTL();
    }

    public HorizontalItemDecoration(int spaceBetweenChildren, int startEndSpacing, int topBottomSpacing, boolean isCentered) {
        betweenSpace = spaceBetweenChildren;
        startEndSpace = startEndSpacing;
        topSpace = topBottomSpacing;
        bottomSpace = topBottomSpacing;
        centered = isCentered;
        isRTL = AppLocale.getInstance().isRTL();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        var position = parent.getChildViewHolder(view).getAbsoluteAdapterPosition();
        // The item count comes from the RecyclerView state, so the last-item check uses the count
        // in the current layout pass.
        var itemNumber = state.getItemCount();

        if (!centered) {
            // A single item takes this branch even though it is also last, so in non-centered mode
            // its far side gets no edge space.
            if (position == 0) {
                outRect.left = isRTL ? 0 : startEndSpace;
                outRect.right = isRTL ? startEndSpace : 0;
                outRect.top = topSpace;
                outRect.bottom = bottomSpace;
            }
            else if (position == itemNumber - 1) {
                outRect.left = isRTL ? startEndSpace : betweenSpace;
                outRect.right = isRTL ? betweenSpace : startEndSpace;
                outRect.top = topSpace;
                outRect.bottom = bottomSpace;
            }
            else {
                // In RTL the gap sits on the right, the leading side when items run right to left.
                outRect.left = isRTL ? 0 : betweenSpace;
                outRect.right = isRTL ? betweenSpace : 0;
                outRect.top = topSpace;
                outRect.bottom = bottomSpace;
            }
        } else {
            if (position == 0) {
                // With a single item both sides become startEndSpace; otherwise the side facing
                // the next item takes betweenSpace.
                outRect.left = (isRTL && itemNumber != 1) ? betweenSpace : startEndSpace;
                outRect.right = (isRTL || itemNumber == 1) ? startEndSpace : betweenSpace;
                outRect.top = topSpace;
                outRect.bottom = bottomSpace;
            }
            else if (position == itemNumber - 1) {
                outRect.left = isRTL ? startEndSpace : betweenSpace;
                outRect.right = isRTL ? betweenSpace : startEndSpace;
                outRect.top = topSpace;
                outRect.bottom = bottomSpace;
            }
            else {
                // With betweenSpace 8 and startEndSpace 16 for three items in LTR, offsets are
                // 16/8, 8/8 and 8/16, giving 16 px gaps and 16 px outer edges.
                outRect.left = betweenSpace;
                outRect.right = betweenSpace;
                outRect.top = topSpace;
                outRect.bottom = bottomSpace;
            }
        }
    }
}
