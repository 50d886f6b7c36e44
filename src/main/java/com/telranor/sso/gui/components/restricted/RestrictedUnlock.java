/*
 * Draws a card with an icon and an optional title that offers to unlock the access segments of an
 * object. init reads the styled attributes, inflates the card and adds it with the configured
 * width and height. initialize then hides the view when the object has no access segments, and
 * otherwise shows it only when GlobalSegments reports the object valid for restricted access, the
 * case in which RestrictedLock hides itself. A click passes the whole segment map to
 * addSowUnLockAccess.
 */
package com.telranor.sso.gui.components.restricted;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.telranor.sso.R;
import com.telranor.sso.databinding.RestrictedUnlockContentBinding;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.base.binding.BaseBinding;

import java.util.HashMap;

public class RestrictedUnlock extends FrameLayout {
    private RestrictedUnlockContentBinding binding;
    /**
     * Used as the exact width and height of the card inside this FrameLayout; WRAP_CONTENT stays
     * when the attribute is absent.
     */
    private int unlockMinWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int unlockMinHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Without an AttributeSet these fields keep Java defaults: no icon, a size of 0, a null title
     * and 0 for every colour.
     */
    private Drawable unlockIcon;
    private int unlockIconColor;
    private float unlockIconSize;
    private String unlockTitle;
    private int unlockTitleColor;
    private int unlockTitleSize;
    private int unlockBackgroundColor;
    private boolean unlockTitleHide;

    /**
     * Without attributes init runs with the field defaults, so binding is still inflated.
     */
    public RestrictedUnlock(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public RestrictedUnlock(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RestrictedUnlock(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        removeAllViews();
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RestrictedUnlock);
            // getDimension returns the float default when the attribute is absent, so WRAP_CONTENT
            // (-2) survives the cast back to int.
            unlockMinWidth = (int) a.getDimension(R.styleable.RestrictedUnlock_unlock_min_width, LayoutParams.WRAP_CONTENT);
            unlockMinHeight = (int) a.getDimension(R.styleable.RestrictedUnlock_unlock_min_height, LayoutParams.WRAP_CONTENT);
            unlockIcon = a.getDrawable(R.styleable.RestrictedUnlock_unlock_icon);
            unlockIconColor = a.getColor(R.styleable.RestrictedUnlock_unlock_icon_color, Color.WHITE);
            unlockIconSize = a.getDimension(R.styleable.RestrictedUnlock_unlock_icon_size, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, getResources().getDisplayMetrics()));
            unlockTitle = a.getString(R.styleable.RestrictedUnlock_unlock_title);
            unlockTitleColor = a.getColor(R.styleable.RestrictedUnlock_unlock_title_color, Color.WHITE);
            unlockTitleSize = a.getDimensionPixelSize(R.styleable.RestrictedUnlock_unlock_title_size, (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, getResources().getDisplayMetrics())));
            unlockTitleHide = a.getBoolean(R.styleable.RestrictedUnlock_unlock_title_hide, false);
            // The card colour defaults to the primary colour from BaseBinding.
            unlockBackgroundColor = a.getColor(R.styleable.RestrictedUnlock_unlock_background_color, BaseBinding.getPrimaryColor());
            a.recycle();
        }

        binding = RestrictedUnlockContentBinding.inflate(LayoutInflater.from(getContext()), this, false);
        binding.itemParent.setCardBackgroundColor(unlockBackgroundColor);
        binding.itemTitle.setText(unlockTitle);
        binding.itemTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, unlockTitleSize);
        binding.itemTitle.setTextColor(unlockTitleColor);
        // unlock_title_hide removes the title from layout while the icon still shows.
        binding.itemTitle.setVisibility(unlockTitleHide ? GONE : VISIBLE);

        // The icon is a square of unlockIconSize pixels, for example 16dp at density 3 gives 48x48
        // px, tinted with unlockIconColor, white by default.
        ViewGroup.LayoutParams paramsIcon = new LinearLayoutCompat.LayoutParams((int) unlockIconSize, (int) unlockIconSize);
        binding.itemIcon.setImageDrawable(unlockIcon);
        binding.itemIcon.setImageTintList(ColorStateList.valueOf(unlockIconColor));
        binding.itemIcon.setLayoutParams(paramsIcon);

        addView(binding.getRoot(), new FrameLayout.LayoutParams(unlockMinWidth, unlockMinHeight));
    }

    public void initialize(Object object) {
        HashMap<String, String> sowAccess = GlobalSegments.getInstance().getAccessibilitySegmentsAsMap(object);
        // No segments at all hides the view and returns before any click listener is set.
        if (sowAccess == null || sowAccess.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        boolean isValidSegment = GlobalSegments.getInstance().isValidForRestrictedAccess(object);
        // The click hands over the whole map, not a single segment id as RestrictedLock does.
        binding.getRoot().setOnClickListener(v -> {
            GlobalSegments.getInstance().addSowUnLockAccess(sowAccess);
        });
        setVisibility(isValidSegment ? VISIBLE : GONE);
    }
}
