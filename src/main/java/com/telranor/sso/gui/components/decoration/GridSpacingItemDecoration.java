/*
 * Adds equal spacing around RecyclerView grid items so that every column keeps the same width,
 * mirrored when the app locale is right-to-left. The first headerNum adapter positions are treated
 * as headers and get zero offsets. The RTL flag is read once, at construction.
 */
package com.telranor.sso.gui.components.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.utils.language.AppLocale;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;
    private final boolean isRTL;
    private final int headerNum;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        headerNum = 0;

        isRTL = AppLocale.getInstance().isRTL();
    }

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, int headerNum) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.headerNum = headerNum;

        isRTL = AppLocale.getInstance().isRTL();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Shifting by headerNum makes the first grid item position 0; headers and NO_POSITION end
        // up negative and take the zero branch.
        int position = parent.getChildAdapterPosition(view) - headerNum;

        if (position >= 0) {
            int column = position % spanCount;

            if (includeEdge) {
                // With spanCount 3 and spacing 30, columns get left/right 30/10, 20/20 and 10/30,
                // so each column gives up 40 px in total; RTL swaps the two sides.
                outRect.left = isRTL ? (column + 1) * spacing / spanCount : (spacing - column * spacing / spanCount);
                outRect.right = isRTL ? (spacing - column * spacing / spanCount) : (column + 1) * spacing / spanCount;
                // Only the first row gets a top edge; every row gets a bottom, so rows are spacing
                // apart.
                if (position < spanCount) {
                    outRect.top = spacing;
                }

                outRect.bottom = spacing;
            } else {
                // Without edges, spanCount 3 and spacing 30 give 0/20, 10/10 and 20/0, so each
                // column gives up 20 px and outer edges stay flush.
                outRect.left = isRTL ? spacing - (column + 1) * spacing / spanCount : column * spacing / spanCount;
                outRect.right = isRTL ? column * spacing / spanCount : spacing - (column + 1) * spacing / spanCount;
                // Rows after the first get top spacing, leaving the grid's top and bottom flush.
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        } else {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
