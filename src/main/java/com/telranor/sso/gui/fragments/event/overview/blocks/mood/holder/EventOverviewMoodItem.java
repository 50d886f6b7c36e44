/*
 * Fills one mood row with its image, translated name and percentage, and styles the card and
 * percentage text differently when the adapter's selected mood has the same moodId. Taps are sent
 * back to the adapter rather than handled here.
 */
package com.telranor.sso.gui.fragments.event.overview.blocks.mood.holder;

import android.graphics.Color;

import com.telranor.sdk.model.Mood;
import com.telranor.sso.R;
import com.telranor.sso.databinding.EventOverviewMoodItemBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.fragments.event.overview.blocks.base.EventOverviewBase;
import com.telranor.sso.gui.fragments.event.overview.blocks.mood.adapter.EventOverviewMoodsAdapter;
import com.telranor.sso.utils.image.library.AppImage;

import java.text.MessageFormat;

public class EventOverviewMoodItem extends EventOverviewBase<EventOverviewMoodsAdapter, EventOverviewMoodItemBinding> {

    public EventOverviewMoodItem(EventOverviewMoodsAdapter adapter, EventOverviewMoodItemBinding binding) {
        super(adapter, binding);
    }

    public void bind(Mood mood) {

        AppImage.getInstance().imageWithoutPlaceholder(mood.getImageUrl(), getBinding().itemImage, false);
        // Selected rows get the secondary branding color and the rest get white; the same moodId
        // test is repeated for the text color below, so both must change together.
        getBinding().itemSelect.setCardBackgroundColor(getAdapter().getSelectedMood() != null && getAdapter().getSelectedMood().getMoodId().equals(mood.getMoodId())
                ? BaseBinding.getSecondaryColor()
                : Color.WHITE);
        getBinding().itemName.setText(getTranslatedValue(mood.getNameTranslations(), mood.getName()));
        // A missing percentage shows as 0, and intValue drops any fraction, so 42.7 becomes 42
        // rather than 43.
        int percent = mood.getPercentage() != null ? mood.getPercentage().intValue() : 0;
        // With percent 42 this produces "42%".
        getBinding().itemPercent.setText(MessageFormat.format("{0}%", percent));
        // The selected row's percentage uses the darker neutral shade so it stands out next to the
        // highlighted card.
        getBinding().itemPercent.setTextColor(getAdapter().getSelectedMood() != null && getAdapter().getSelectedMood().getMoodId().equals(mood.getMoodId())
                ? getColor(R.color.neutral_700)
                : getColor(R.color.neutral_500));

        // The listener is set again on every bind so a reused view always reports the mood it
        // currently shows.
        getItemView().setOnClickListener(v -> getAdapter().onSelectItem(mood));

    }

}
