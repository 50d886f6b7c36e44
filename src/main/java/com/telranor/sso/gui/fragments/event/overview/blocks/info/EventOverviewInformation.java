/*
 * Renders an event's information blocks as a stack of inflated item views, one per
 * EventInformation. Each item's title and description go through getTranslatedValue and
 * AppEncode.fromHtml. The container is cleared first, so calling bind again replaces the earlier
 * items instead of appending to them.
 */
package com.telranor.sso.gui.fragments.event.overview.blocks.info;

import android.view.View;

import androidx.annotation.NonNull;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventInformation;
import com.telranor.sso.databinding.EventOverviewInformationBinding;
import com.telranor.sso.databinding.EventOverviewInformationItemBinding;
import com.telranor.sso.gui.fragments.event.overview.adapter.EventOverviewAdapter;
import com.telranor.sso.gui.fragments.event.overview.blocks.base.EventOverviewBase;
import com.telranor.sso.utils.decode.AppEncode;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

public class EventOverviewInformation extends EventOverviewBase<EventOverviewAdapter, EventOverviewInformationBinding> {

    public EventOverviewInformation(@NonNull final EventOverviewAdapter adapter, @NonNull final EventOverviewInformationBinding binding) {
        super(adapter, binding);
    }

    public void bind(@NonNull final Event event) {
        // A null list is treated as empty, which leaves the container with no children after the
        // clear below.
        final List<EventInformation> informationList =
                event.getInformationBlocks() != null ? event.getInformationBlocks() : new ArrayList<>();

        getBinding().itemContainer.removeAllViews();

        // Indices are iterated rather than elements because the position is needed to spot the
        // last item. For example, with three blocks only index 2 hides its bottom space.
        IntStream.range(0, informationList.size()).forEach(i -> {
            final EventInformation information = informationList.get(i);
            final boolean isLast = i == informationList.size() - 1;

            // Passing false keeps the container's layout params without attaching the view. The
            // addView call below attaches it, in list order.
            final EventOverviewInformationItemBinding itemBinding = EventOverviewInformationItemBinding
                    .inflate(getInflater(), getBinding().itemContainer, false);

            itemBinding.itemTitle.setText(AppEncode.fromHtml(getTranslatedValue(information
                    .getTitleTranslations(), information.getTitle())));
            itemBinding.itemDescription.setText(AppEncode.fromHtml(getTranslatedValue(information
                    .getDescriptionTranslations(), information.getDescription())));

            // The last item has no bottom spacing
            itemBinding.itemBottomSpace.setVisibility(isLast ? View.GONE : View.VISIBLE);

            getBinding().itemContainer.addView(itemBinding.getRoot());
        });
    }

}
