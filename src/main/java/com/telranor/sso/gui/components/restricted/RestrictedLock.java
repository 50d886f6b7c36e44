/*
 * Draws an overlay of two coloured bands with an icon, a title and a subtitle, shown over content
 * whose object is not valid for restricted access. init reads the styled attributes into the
 * fields, inflates the content binding and applies colours, band weights, icon placement and text
 * styles. One of the initialize overloads is then called with the object. Both ask GlobalSegments
 * whether the object is valid: if it is, the overlay is hidden; if not, the first segment in the
 * object's access map is fetched, its name and colour fill the bands, and a click reports that
 * segment id. The two-argument overload also sizes the bands from the height of a target view.
 */
package com.telranor.sso.gui.components.restricted;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.GravityCompat;

import com.telranor.sso.R;
import com.telranor.sso.databinding.RestrictedLockContentBinding;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.utils.language.AppTranslate;
import com.blankj.utilcode.util.ColorUtils;

import java.util.Map;
import java.util.Optional;

public class RestrictedLock extends FrameLayout {

    /**
     * Set once in init and read by both initialize overloads; it holds the inflated content that
     * becomes this view's child.
     */
    private RestrictedLockContentBinding binding;
    /**
     * These values are used only when the view is built without an AttributeSet, and its sizes are
     * then applied as raw pixels, while the attribute path converts its dp and sp defaults to
     * pixels.
     */
    private int topAreaColor = Color.parseColor("#D92D2D2D");
    private int bottomAreaColor = Color.parseColor("#D92D2D2D");
    /**
     * Percent of the weighted height given to the bottom band; init turns it into the weights 100
     * - p and p.
     */
    private int bottomAreaPercent = 0;
    private Drawable icon = null;
    private float iconSize = 24f;
    private int iconGravity = Gravity.TOP | GravityCompat.START;
    private float iconMargins = 16f;
    private int titleColor = Color.parseColor("#ffffff");
    private float titleSize = 16f;
    private String subtitle = "";
    private int subtitleColor = Color.parseColor("#ffffff");
    private float subtitleSize = 14f;
    private float edgeMargins = 16f;

    /**
     * Built from code without attributes, init runs with the field defaults.
     */
    public RestrictedLock(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Inflation from XML passes the attributes, so init reads the styled values instead of the
     * field defaults.
     */
    public RestrictedLock(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RestrictedLock(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * removeAllViews runs first so the inflated content added at the end is the only child.
     */
    private void init(Context context, AttributeSet attrs) {
        removeAllViews();
        if (attrs != null) {
            // Missing attributes fall back to fixed colours and to dp or sp sizes converted to
            // pixels with the screen's display metrics; recycle returns the TypedArray once every
            // value is read.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RestrictedLock);
            topAreaColor = a.getColor(R.styleable.RestrictedLock_top_area_color, Color.parseColor("#D92D2D2D"));
            bottomAreaColor = a.getColor(R.styleable.RestrictedLock_bottom_area_color, Color.parseColor("#D92D2D2D"));
            bottomAreaPercent = a.getInteger(R.styleable.RestrictedLock_bottom_area_percent, 0);
            icon = a.getDrawable(R.styleable.RestrictedLock_icon);
            iconSize = a.getDimension(R.styleable.RestrictedLock_icon_size, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, getResources().getDisplayMetrics()));
            iconGravity = a.getInteger(R.styleable.RestrictedLock_icon_gravity, Gravity.TOP | GravityCompat.START);
            iconMargins = a.getDimension(R.styleable.RestrictedLock_icon_margins, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, getResources().getDisplayMetrics()));
            titleColor = a.getColor(R.styleable.RestrictedLock_title_color, Color.parseColor("#ffffff"));
            titleSize = a.getDimensionPixelSize(R.styleable.RestrictedLock_title_size, (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, getResources().getDisplayMetrics())));
            subtitleColor = a.getColor(R.styleable.RestrictedLock_subtitle_color, Color.parseColor("#ffffff"));
            // getString returns null when the subtitle attribute is absent, replacing the
            // empty-string field default.
            subtitle = a.getString(R.styleable.RestrictedLock_subtitle);
            subtitleSize = a.getDimensionPixelSize(R.styleable.RestrictedLock_subtitle_size, (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, getResources().getDisplayMetrics())));
            edgeMargins = a.getDimension(R.styleable.RestrictedLock_edge_margins, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, getResources().getDisplayMetrics()));
            a.recycle();
        }
        // Inflated without attaching, so the layout params from the XML are kept and can be cast
        // and edited below before addView.
        binding = RestrictedLockContentBinding.inflate(LayoutInflater.from(getContext()), this, false);
        binding.itemTopArea.setBackgroundColor(topAreaColor);
        LinearLayoutCompat.LayoutParams paramsTop = (LinearLayoutCompat.LayoutParams) binding.itemTopArea.getLayoutParams();
        LinearLayoutCompat.LayoutParams paramsBottom = (LinearLayoutCompat.LayoutParams) binding.itemBottomArea.getLayoutParams();
        // Example: bottomAreaPercent 30 gives the top band weight 70 and the bottom weight 30, a
        // 70:30 split of the space the LinearLayoutCompat hands out by weight; with the default 0
        // the bottom band gets no weighted share.
        paramsTop.weight = 100 - bottomAreaPercent;
        paramsBottom.weight = bottomAreaPercent;
        binding.itemTopArea.setLayoutParams(paramsTop);
        binding.itemBottomArea.setLayoutParams(paramsBottom);

        binding.itemBottomArea.setBackgroundColor(bottomAreaColor);

        // The title starts empty and only gets text when initialize receives a segment with a
        // name; re-setting the current text applies the new size and font padding to a fresh text
        // layout.
        binding.itemTitle.setText("");
        binding.itemTitle.setTextColor(titleColor);
        binding.itemTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        binding.itemTitle.setPadding(0, 0, 0, 0);
        binding.itemTitle.setIncludeFontPadding(false);
        binding.itemTitle.setText(binding.itemTitle.getText());
        // With multiplier 0.8 and -4 px extra, each title line takes 0.8 of its font height minus
        // 4 px, tightening multi-line titles.
        binding.itemTitle.setLineSpacing(-4f, 0.8f);
        // The same spacing and padding are applied again from a runnable posted to the title's
        // message queue, which runs after the current pass, and requestLayout then measures the
        // view again.
        binding.itemTitle.post(() -> {
            binding.itemTitle.setLineSpacing(-4f, 0.8f);
            binding.itemTitle.setIncludeFontPadding(false);
            binding.itemTitle.requestLayout();
        });

        // The subtitle uses plain spacing (no extra, multiplier 1) and gets the same posted
        // re-application as the title.
        binding.itemSubTitle.setText(subtitle);
        binding.itemSubTitle.setTextColor(subtitleColor);
        binding.itemSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleSize);
        binding.itemSubTitle.setPadding(0, 0, 0, 0);
        binding.itemSubTitle.setIncludeFontPadding(false);
        binding.itemSubTitle.setText(binding.itemSubTitle.getText());
        binding.itemSubTitle.setLineSpacing(0f, 1f);
        binding.itemSubTitle.post(() -> {
            binding.itemSubTitle.setLineSpacing(0f, 1f);
            binding.itemSubTitle.setIncludeFontPadding(false);
            binding.itemSubTitle.requestLayout();
        });

        binding.itemIcon.setImageDrawable(icon);
        // LayoutParams here resolves to FrameLayout.LayoutParams, which carry gravity; the icon
        // gets a square of iconSize pixels with iconMargins on all four sides, truncated to int.
        // Example: 24dp at density 2 gives a 48x48 px icon.
        ViewGroup.LayoutParams paramsIcon = new LayoutParams((int) iconSize, (int) iconSize);
        ((LayoutParams) paramsIcon).gravity = iconGravity;
        ((LayoutParams) paramsIcon).topMargin = (int) iconMargins;
        ((LayoutParams) paramsIcon).leftMargin = (int) iconMargins;
        ((LayoutParams) paramsIcon).rightMargin = (int) iconMargins;
        ((LayoutParams) paramsIcon).bottomMargin = (int) iconMargins;
        binding.itemIcon.setLayoutParams(paramsIcon);

        // Start and end margins follow layout direction, so edgeMargins insets this block on both
        // sides in left-to-right and right-to-left layouts.
        LinearLayoutCompat.MarginLayoutParams paramsInfo = (MarginLayoutParams) binding.itemParentInfo.getLayoutParams();
        paramsInfo.setMarginStart((int) edgeMargins);
        paramsInfo.setMarginEnd((int) edgeMargins);
        binding.itemParentInfo.setLayoutParams(paramsInfo);

        addView(binding.getRoot());
    }

    /**
     * The visibility at the end is set at once, while the segment details may arrive later through
     * the getSegment callback.
     */
    public void initialize(Object object) {
        Map<String, String> sowAccess = GlobalSegments.getInstance().getAccessibilitySegmentsAsMap(object);
        boolean isValidSegment = GlobalSegments.getInstance().isValidForRestrictedAccess(object);
        if (!isValidSegment) {
            // Only the first entry in the map's iteration order is used; an empty map leaves the
            // colours and texts from init unchanged and sets no click listener.
            sowAccess.entrySet().stream().findFirst().ifPresent(entry -> {
                String segmentId = entry.getKey();
                // A null segment is skipped, so the overlay keeps its earlier look and gets no
                // click listener.
                GlobalSegments.getInstance().getSegment(segmentId, segment -> {
                    Optional.ofNullable(segment).ifPresent(segment1 -> {
                        String segmentName = AppTranslate.getTranslatedValue(segment1.getNameTranslations(), segment1.getName());
                        // The segment colour gets 70% alpha on the top band and 85% on the bottom;
                        // an empty colour string falls back to the default colour for both.
                        int topBackgroundColor = !TextUtils.isEmpty(segment1.getColor()) ? ColorUtils.setAlphaComponent(Color.parseColor(segment1.getColor()), 0.7f) : Color.parseColor("#D92D2D2D");
                        int bottomBackgroundColor = !TextUtils.isEmpty(segment1.getColor()) ? ColorUtils.setAlphaComponent(Color.parseColor(segment1.getColor()), 0.85f) : Color.parseColor("#D92D2D2D");
                        binding.itemTopArea.setBackgroundColor(topBackgroundColor);
                        binding.itemBottomArea.setBackgroundColor(bottomBackgroundColor);
                        // TextUtils.isEmpty covers both null and an empty translated name, and
                        // either hides the title.
                        binding.itemTitle.setVisibility(TextUtils.isEmpty(segmentName) ? GONE : VISIBLE);
                        binding.itemTitle.setText(segmentName);
                        binding.itemTitle.post(() -> {
                            binding.itemTitle.setLineSpacing(-4f, 0.8f);
                            binding.itemTitle.setIncludeFontPadding(false);
                            binding.itemTitle.requestLayout();
                        });
                        binding.itemSubTitle.post(() -> {
                            binding.itemSubTitle.setLineSpacing(0f, 1f);
                            binding.itemSubTitle.setIncludeFontPadding(false);
                            binding.itemSubTitle.requestLayout();
                        });
                        // Each click on the overlay passes this segment id to addSowLockAccess.
                        binding.getRoot().setOnClickListener(v -> {
                            GlobalSegments.getInstance().addSowLockAccess(segmentId);
                        });
                    });
                });
            });
        } else {
            // A valid object only gets its texts re-styled here; the overlay is hidden below, so
            // this matters only if it is shown later.
            binding.itemTitle.setText(binding.itemTitle.getText());
            binding.itemTitle.setLineSpacing(-4f, 0.8f);
            binding.itemTitle.post(() -> {
                binding.itemTitle.setLineSpacing(-4f, 0.8f);
                binding.itemTitle.setIncludeFontPadding(false);
                binding.itemTitle.requestLayout();
            });

            binding.itemSubTitle.setText(binding.itemSubTitle.getText());
            binding.itemSubTitle.setLineSpacing(0f, 1f);
            binding.itemSubTitle.post(() -> {
                binding.itemSubTitle.setLineSpacing(0f, 1f);
                binding.itemSubTitle.setIncludeFontPadding(false);
                binding.itemSubTitle.requestLayout();
            });
        }
        setVisibility(isValidSegment ? GONE : VISIBLE);
    }

    /**
     * Same segment lookup as initialize(Object), but the band heights are then fixed in pixels so
     * the bottom band matches targetView, and the overlay is made visible only after both views
     * have been laid out.
     */
    public void initialize(Object object, View targetView) {
        Map<String, String> sowAccess = GlobalSegments.getInstance().getAccessibilitySegmentsAsMap(object);
        boolean isValidSegment = GlobalSegments.getInstance().isValidForRestrictedAccess(object);
        if (!isValidSegment) {
            sowAccess.entrySet().stream().findFirst().ifPresent(entry -> {
                String segmentId = entry.getKey();
                GlobalSegments.getInstance().getSegment(segmentId, segment -> {
                    Optional.ofNullable(segment).ifPresent(segment1 -> {
                        String segmentName = AppTranslate.getTranslatedValue(segment1.getNameTranslations(), segment1.getName());
                        int topBackgroundColor = !TextUtils.isEmpty(segment1.getColor()) ? ColorUtils.setAlphaComponent(Color.parseColor(segment1.getColor()), 0.7f) : Color.parseColor("#D92D2D2D");
                        int bottomBackgroundColor = !TextUtils.isEmpty(segment1.getColor()) ? ColorUtils.setAlphaComponent(Color.parseColor(segment1.getColor()), 0.85f) : Color.parseColor("#D92D2D2D");
                        binding.itemTopArea.setBackgroundColor(topBackgroundColor);
                        binding.itemBottomArea.setBackgroundColor(bottomBackgroundColor);
                        binding.itemTitle.setVisibility(TextUtils.isEmpty(segmentName) ? GONE : VISIBLE);
                        binding.itemTitle.setText(segmentName);
                        binding.itemTitle.post(() -> {
                            binding.itemTitle.setLineSpacing(-4f, 0.8f);
                            binding.itemTitle.setIncludeFontPadding(false);
                            binding.itemTitle.requestLayout();
                        });
                        binding.itemSubTitle.post(() -> {
                            binding.itemSubTitle.setLineSpacing(0f, 1f);
                            binding.itemSubTitle.setIncludeFontPadding(false);
                            binding.itemSubTitle.requestLayout();
                        });
                        binding.getRoot().setOnClickListener(v -> {
                            GlobalSegments.getInstance().addSowLockAccess(segmentId);
                        });
                    });
                });
            });
        }

        if (!isValidSegment) {
            // Posting to this view and then to targetView lets both be measured first, since
            // getHeight returns 0 before layout.
            post(() -> {
                int targetHeight = getHeight();
                targetView.post(() -> {
                    // bottom area covers the target view plus 24dp, the top area takes the rest
                    int offsetHeight = (int) (targetView.getHeight() + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, getResources().getDisplayMetrics()));
                    LinearLayoutCompat.LayoutParams paramsTop = (LinearLayoutCompat.LayoutParams) binding.itemTopArea.getLayoutParams();
                    // Example: overlay height 800 px and target 200 px at density 2 give
                    // offsetHeight 200 + 48 = 248, so the top band gets 552 px and the bottom band
                    // 248 px.
                    paramsTop.height = targetHeight - offsetHeight;
                    binding.itemTopArea.setLayoutParams(paramsTop);

                    LinearLayoutCompat.LayoutParams paramsBottom = (LinearLayoutCompat.LayoutParams) binding.itemBottomArea.getLayoutParams();
                    paramsBottom.height = offsetHeight;
                    binding.itemBottomArea.setLayoutParams(paramsBottom);

                    setVisibility(VISIBLE);
                });
            });
        } else {
            // A valid object hides the overlay at once, without waiting for layout.
            setVisibility(GONE);
        }
    }


    /**
     * Adds nothing beyond FrameLayout's own detach handling.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
