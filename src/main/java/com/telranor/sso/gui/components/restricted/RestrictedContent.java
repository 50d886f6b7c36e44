/*
 * FrameLayout holding an inflated badge whose visibility and tap action come from GlobalSegments.
 * Every constructor inflates the binding and hides the view. init(object) then asks whether the
 * object is valid for restricted access. When it is not, init uses the first entry of the object's
 * accessibility segment map for the tap target and the colour. init can be called again on the
 * same view, and each call sets the visibility anew.
 */
package com.telranor.sso.gui.components.restricted;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.databinding.RestrictedContentBinding;
import com.telranor.sso.global.GlobalSegments;

import java.util.Map;
import java.util.Optional;

/**
 * Small lock badge laid over an item the current user may not open. It is shown only for objects
 * whose accessibility segments deny access; tapping it explains how to get access.
 */
public class RestrictedContent extends FrameLayout {

    private RestrictedContentBinding binding;

    public RestrictedContent(@NonNull Context context) {
        super(context);
        setup();
    }

    public RestrictedContent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public RestrictedContent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    private void setup() {
        // Clears any children first, so the inflated badge is the only content.
        removeAllViews();
        binding = RestrictedContentBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Hidden until init tells whether the object is restricted.
        setVisibility(GONE);
    }

    /**
     * Shows the badge when access is denied, coloured after the first accessibility segment when
     * it has a colour; a tap opens that segment's lock information.
     */
    public void init(Object object) {
        // True means access is allowed: the badge is hidden and its tap listener removed.
        boolean isValidSegment = GlobalSegments.getInstance().isValidForRestrictedAccess(object);
        if (!isValidSegment) {
            Map<String, String> sowAccess = GlobalSegments.getInstance().getAccessibilitySegmentsAsMap(object);
            // "First" follows the iteration order of the returned map. An empty map still shows
            // the badge, with no colour change and no new tap listener.
            sowAccess.entrySet().stream().findFirst().ifPresent(entry -> {
                String segmentId = entry.getKey();
                binding.getRoot().setOnClickListener(v -> GlobalSegments.getInstance().addSowLockAccess(segmentId));
                // The colour is applied inside the getSegment callback, only for a non-null
                // segment with a non-empty colour string, and is parsed with Color.parseColor.
                GlobalSegments.getInstance().getSegment(segmentId, segment -> Optional.ofNullable(segment)
                        .filter(it -> !TextUtils.isEmpty(it.getColor()))
                        .ifPresent(it -> binding.itemParent.setCardBackgroundColor(Color.parseColor(it.getColor()))));
            });
        } else {
            binding.getRoot().setOnClickListener(null);
        }
        setVisibility(isValidSegment ? GONE : VISIBLE);
    }
}
