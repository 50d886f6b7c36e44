/*
 * Sets spacing for a vertical RecyclerView in two modes chosen by sidesSpace. With a real
 * sidesSpace, every item gets side margins, the list gets topBottomSpace at its ends and items are
 * betweenSpace apart. With -1, which only the (int, boolean) constructor sets on its own, the
 * includeEdge flag chooses between spacing on all sides and bare gaps between items.
 */
package com.telranor.sso.gui.components.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalItemDecoration extends RecyclerView.ItemDecoration {
    private final int betweenSpace;
    private int sidesSpace;
    private int topBottomSpace;
    private boolean includeEdge = false;

    public VerticalItemDecoration(int betweenSpace, int sidesSpace) {
        this.betweenSpace = betweenSpace;
        this.sidesSpace = sidesSpace;
        // The two-argument form reuses the side spacing for the list's top and bottom edges.
        topBottomSpace = sidesSpace;
    }

    public VerticalItemDecoration(int betweenSpace, int sidesSpace, int topBottomSpace) {
        this.betweenSpace = betweenSpace;
        this.sidesSpace = sidesSpace;
        this.topBottomSpace = topBottomSpace;
    }

    public VerticalItemDecoration(int spaceBetweenChildren, boolean includeEdge) {
        // -1 marks the second mode; passing -1 as sidesSpace to the other constructors selects it
        // too.
        sidesSpace = -1;
        betweenSpace = spaceBetweenChildren;
        topBottomSpace = spaceBetweenChildren;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        var position = parent.getChildViewHolder(view).getAbsoluteAdapterPosition();
        var itemNumber = state.getItemCount();

        if (sidesSpace != -1) {
            // With betweenSpace 8, sidesSpace 16 and topBottomSpace 24 for three items, vertical
            // offsets are 24/8, 0/8 and 0/24. A single item takes this branch, so its bottom gets
            // betweenSpace.
            if (position == 0) {
                outRect.left = sidesSpace;
                outRect.right = sidesSpace;
                outRect.top = topBottomSpace;
                outRect.bottom = betweenSpace;
            } else if (position == itemNumber - 1) {
                outRect.left = sidesSpace;
                outRect.right = sidesSpace;
                outRect.top = 0;
                outRect.bottom = topBottomSpace;
            } else {
                outRect.left = sidesSpace;
                outRect.right = sidesSpace;
                outRect.top = 0;
                outRect.bottom = betweenSpace;
            }
        } else {
            if (includeEdge) {
                if (position == 0) {
                    // Only the first item gets a top, so every gap and both list ends equal
                    // betweenSpace.
                    outRect.top = betweenSpace;
                }
                outRect.bottom = betweenSpace;
                outRect.left = betweenSpace;
                outRect.right = betweenSpace;
            } else {
                // Without edges the last item gets no bottom, so space appears only between items.
                if (position != itemNumber - 1) {
                    outRect.bottom = betweenSpace;
                }
            }
        }
    }
}
