/*
 * Lays out a row of ticket template entries as child views placed on a 12-column grid across this
 * view's width. initialize clears the row and posts the build, which picks a vertical or
 * horizontal item layout from the DisplayConfig. For each entry the build either loads an image or
 * fills a label and a value, and their text, colour, line limit and alignment are applied in
 * further posted steps. parseColorOrWhite and setGravity turn the entry's colour and alignment
 * strings into view settings. Widths and offsets are entry values multiplied by the column width.
 */
package com.telranor.sso.gui.components.template;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.TextViewCompat;

import com.telranor.sso.R;
import com.telranor.sso.databinding.TicketEntryHorizontalContentBinding;
import com.telranor.sso.databinding.TicketEntryVerticalContentBinding;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.tickets.sdk.model.TicketTemplateEntry;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.textview.MaterialTextView;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;
import java.util.stream.IntStream;

public class TemplateRowContent extends FrameLayout {
    public TemplateRowContent(@NonNull Context context) {
        super(context);
    }

    public TemplateRowContent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateRowContent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TemplateRowContent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void initialize(List<TicketTemplateEntry> entries, DisplayConfig entryConfig) {
        // Clearing right away removes the old row at once. The second clear inside the posted task
        // matters when initialize runs twice before the queue does: each call posts a task, and
        // each task clears before adding, so only the children of the last task remain.
        this.removeAllViews();
        // The build runs on a later turn of the UI message queue. The column width is derived from
        // getWidth(), which is 0 until layout has measured this view, and a width of 0 makes every
        // span 0.
        this.post(() -> {
            this.removeAllViews();
            // Any type other than VERTICAL takes the horizontal build.
            if (entryConfig.type == DisplayConfig.EntryType.VERTICAL) {
                addRenderVertical(entries, entryConfig);
                return;
            }

            addRenderHorizontal(entries, entryConfig);
        });
    }

    /**
     * Builds one vertical item per entry, in list order, holding either an image or a label and a
     * value.
     */
    private void addRenderVertical(List<TicketTemplateEntry> entries, DisplayConfig entryConfig) {
        // Width of one column in a 12-column grid, in dp.
        float span = (float) ConvertUtils.px2dp(this.getWidth()) / 12f;

        if (entryConfig.type == DisplayConfig.EntryType.VERTICAL) {
            IntStream.range(0, entries.size()).forEach(int_index -> {
                TicketTemplateEntry entry = entries.get(int_index);

                boolean isLast = int_index == entries.size() - 1;

                // Grid units are truncated to an int before scaling, and a missing width or offset
                // counts as one column. Example: a 1080 px view at density 3 is 360 dp, so span is
                // 30 dp. Width 4 gives 120 dp, width 2.5 gives 60 dp, and a null offset gives 30
                // dp.
                float elementWidth = (float) Optional.ofNullable(entry.getWidth()).orElse(BigDecimal.ONE).intValue() * span;
                float xOffset = (float) Optional.ofNullable(entry.getXOffset()).orElse(BigDecimal.ONE).intValue() * span;
                // A missing alignment becomes flex-start, so setGravity never receives null.
                String alignment = Optional.ofNullable(entry.getAlignment()).orElse("flex-start");

                String label = TextUtils.isEmpty(entry.getTitle()) ? "" : entry.getTitle();
                // The value text falls back to the entry's content when the value is empty. When
                // both are empty the text is "".
                String value = TextUtils.isEmpty(entry.getValue())
                        ? (TextUtils.isEmpty(entry.getContent()) ? "" : entry.getContent())
                        : entry.getValue();

                boolean labelIsEmpty = TextUtils.isEmpty(label);
                boolean valueIsEmpty = TextUtils.isEmpty(value);

                TicketEntryVerticalContentBinding binding = TicketEntryVerticalContentBinding.inflate(
                        LayoutInflater.from(this.getContext()));

                binding.itemImage.setVisibility(entry.getType() != null && entry.getType().equals("image") && entry.getImage() != null
                        ? View.VISIBLE : View.GONE);

                // Only an entry of type "image" with a non-null image shows the picture, and both
                // text views are then hidden. An "image" entry with no image takes the text branch
                // instead.
                if (entry.getType() != null && entry.getType().equals("image") && entry.getImage() != null) {
                    binding.itemLabel.setVisibility(View.GONE);
                    binding.itemValue.setVisibility(View.GONE);

                    binding.itemImage.setVisibility(View.VISIBLE);
                    LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(
                            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                            LinearLayoutCompat.LayoutParams.MATCH_PARENT);
                    lp.gravity = Gravity.CENTER;
                    binding.itemImage.setLayoutParams(lp);

                    AppImage.getInstance().getGlideInstance().load(entry.getImage().getUrl())
                            .into(binding.itemImage);
                } else {
                    // These settings run in tasks posted to each text view, so they take effect
                    // after the item has been added below. The empty flags they read are computed
                    // outside the tasks from the final strings.
                    binding.itemLabel.post(() -> {
                        TextViewCompat.setTextAppearance(binding.itemLabel, R.style.Body_2_Bold);

                        // An empty or unparsable colour falls back to white.
                        int color = parseColorOrWhite(entry.getTitleColor());
                        binding.itemLabel.setText(label);
                        binding.itemLabel.setVisibility(labelIsEmpty ? View.GONE : View.VISIBLE);
                        binding.itemLabel.setTextColor(color);
                        // A multi-line flag allows unlimited lines. Otherwise a text gets 2 lines
                        // when the other text is empty and 1 when both are present. Example: label
                        // "Seat" with no value shows up to 2 label lines and hides the value.
                        binding.itemLabel.setMaxLines(entryConfig.labelIsMultiLines
                                ? Integer.MAX_VALUE : (valueIsEmpty ? 2 : 1));

                        setGravity(binding.itemLabel, alignment);
                    });

                    binding.itemValue.post(() -> {
                        TextViewCompat.setTextAppearance(binding.itemValue, R.style.Body_2_Medium);

                        int color = parseColorOrWhite(entry.getValueColor());
                        binding.itemValue.setVisibility(valueIsEmpty ? GONE : View.VISIBLE);
                        binding.itemValue.setText(value);
                        binding.itemValue.setTextColor(color);
                        binding.itemValue.setMaxLines(entryConfig.valueIsMultiLines
                                ? Integer.MAX_VALUE : (labelIsEmpty ? 2 : 1));

                        setGravity(binding.itemValue, alignment);
                    });
                }

                // The child is as wide as its span minus an 8 dp gap, with no gap after the last
                // entry, so 120 dp becomes 112 dp. FrameLayout places children from its left edge,
                // so leftMargin, equal to the offset, sets where each one starts, and rightMargin
                // mirrors it.
                LayoutParams params = new LayoutParams(
                        ConvertUtils.dp2px(elementWidth) - ConvertUtils.dp2px(isLast ? 0 : 8),
                        LayoutParams.MATCH_PARENT);
                params.leftMargin = ConvertUtils.dp2px(xOffset);
                params.rightMargin = ConvertUtils.dp2px(xOffset);
                params.gravity = Gravity.CENTER_VERTICAL;

                this.addView(binding.getRoot(), params);
            });
        }
    }

    /**
     * Works like the vertical build with four differences. The DisplayConfig flags are not read,
     * each text is held to one line, images take the entry's width, and the gap between items is 1
     * dp.
     */
    private void addRenderHorizontal(List<TicketTemplateEntry> entries, DisplayConfig entryConfig) {
        // Width of one column in a 12-column grid, in dp.
        float span = (float) ConvertUtils.px2dp(this.getWidth()) / 12f;

        IntStream.range(0, entries.size()).forEach(int_index -> {
            TicketTemplateEntry entry = entries.get(int_index);

            boolean isLast = int_index == entries.size() - 1;

            float elementWidth = (float) Optional.ofNullable(entry.getWidth()).orElse(BigDecimal.ONE).intValue() * span;
            float xOffset = (float) Optional.ofNullable(entry.getXOffset()).orElse(BigDecimal.ONE).intValue() * span;
            String alignment = Optional.ofNullable(entry.getAlignment()).orElse("flex-start");

            String label = TextUtils.isEmpty(entry.getTitle()) ? "" : entry.getTitle();
            String value = TextUtils.isEmpty(entry.getValue())
                    ? (TextUtils.isEmpty(entry.getContent()) ? "" : entry.getContent())
                    : entry.getValue();

            boolean labelIsEmpty = TextUtils.isEmpty(label);
            boolean valueIsEmpty = TextUtils.isEmpty(value);

            TicketEntryHorizontalContentBinding binding = TicketEntryHorizontalContentBinding.inflate(
                    LayoutInflater.from(this.getContext()));

            binding.itemImage.setVisibility(entry.getType() != null && entry.getType().equals("image") && entry.getImage() != null
                    ? View.VISIBLE : View.GONE);

            if (entry.getType() != null && entry.getType().equals("image") && entry.getImage() != null) {
                binding.itemLabel.setVisibility(View.GONE);
                binding.itemValue.setVisibility(View.GONE);

                binding.itemImage.setVisibility(View.VISIBLE);
                // The image width is the span width truncated to whole dp, so 112.5 becomes 112
                // dp.
                binding.itemImage.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                        ConvertUtils.dp2px((int) elementWidth),
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT));

                AppImage.getInstance().getGlideInstance().load(entry.getImage().getUrl())
                        .into(binding.itemImage);
            } else {
                binding.itemLabel.post(() -> {
                    TextViewCompat.setTextAppearance(binding.itemLabel, R.style.Body_2_Bold);

                    int color = parseColorOrWhite(entry.getTitleColor());
                    binding.itemLabel.setText(label);
                    binding.itemLabel.setVisibility(labelIsEmpty ? View.GONE : View.VISIBLE);
                    binding.itemLabel.setTextColor(color);
                    binding.itemLabel.setMaxLines(1);

                    setGravity(binding.itemLabel, alignment);
                });

                binding.itemValue.post(() -> {
                    TextViewCompat.setTextAppearance(binding.itemValue, R.style.Body_2_Medium);

                    int color = parseColorOrWhite(entry.getValueColor());
                    binding.itemValue.setVisibility(valueIsEmpty ? GONE : View.VISIBLE);
                    binding.itemValue.setText(value);
                    binding.itemValue.setTextColor(color);
                    binding.itemValue.setMaxLines(1);

                    setGravity(binding.itemValue, alignment);
                });
            }

            // With a 1 dp gap, a 120 dp entry gets 119 dp, while the last entry keeps 120 dp.
            LayoutParams params = new LayoutParams(
                    ConvertUtils.dp2px(elementWidth) - ConvertUtils.dp2px(isLast ? 0 : 1),
                    LayoutParams.MATCH_PARENT);
            params.leftMargin = ConvertUtils.dp2px(xOffset);
            params.rightMargin = ConvertUtils.dp2px(xOffset);
            params.gravity = Gravity.CENTER_VERTICAL;

            this.addView(binding.getRoot(), params);
        });
    }

    /**
     * Maps flexbox-style alignment names to gravity. Any other string leaves the text view's
     * gravity unchanged.
     */
    private void setGravity(MaterialTextView textView, String alignmentValue) {
        switch (alignmentValue) {
            case "center":
                textView.setGravity(Gravity.CENTER);
                break;
            case "flex-start":
                textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                break;
            case "flex-end":
                textView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                break;
            default:
                break;
        }
    }

    /**
     * Null or empty text gives white, as does any string Color.parseColor rejects. That method
     * accepts forms such as "#RRGGBB", "#AARRGGBB" and some colour names, so "#FF0000" is red and
     * "not-a-colour" is white.
     */
    private static int parseColorOrWhite(String colorValue) {
        if (TextUtils.isEmpty(colorValue)) {
            return Color.WHITE;
        }
        try {
            return Color.parseColor(colorValue);
        } catch (IllegalArgumentException e) {
            return Color.WHITE;
        }
    }

    /**
     * Chooses which build initialize runs, and, for the vertical build only, whether the label and
     * the value may wrap past their default line limits.
     */
    public static class DisplayConfig {
        /**
         * Private and final, so a config's layout type is fixed when it is made. The static
         * factories below only fill this type and pass the two flags to the constructor.
         */
        private final EntryType type;
        /**
         * The two flags are public and mutable, and the posted text tasks read them when they run,
         * not when initialize is called.
         */
        public boolean labelIsMultiLines;
        public boolean valueIsMultiLines;

        public DisplayConfig(EntryType type, boolean labelIsMultiLines, boolean valueIsMultiLines) {
            this.type = type;
            this.labelIsMultiLines = labelIsMultiLines;
            this.valueIsMultiLines = valueIsMultiLines;
        }

        public static DisplayConfig HORIZONTAL(boolean labelIsMultiLines, boolean valueIsMultiLines) {
            return new DisplayConfig(EntryType.HORIZONTAL, labelIsMultiLines, valueIsMultiLines);
        }


        public static DisplayConfig VERTICAL(boolean labelIsMultiLines, boolean valueIsMultiLines) {
            return new DisplayConfig(EntryType.VERTICAL, labelIsMultiLines, valueIsMultiLines);
        }


        public enum EntryType {
            VERTICAL,
            HORIZONTAL
        }
    }


}
