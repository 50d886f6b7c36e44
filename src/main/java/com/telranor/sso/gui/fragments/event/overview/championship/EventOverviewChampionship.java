/*
 * Fills the championship header of the event overview with the championship name and logo from the
 * event's game info, loading the logo without a placeholder.
 */
package com.telranor.sso.gui.fragments.event.overview.championship;

import com.telranor.sdk.model.Event;
import com.telranor.sso.databinding.EventOverviewChampionshipBinding;
import com.telranor.sso.gui.fragments.event.overview.adapter.EventOverviewAdapter;
import com.telranor.sso.gui.fragments.event.overview.blocks.base.EventOverviewBase;
import com.telranor.sso.utils.image.library.AppImage;

public class EventOverviewChampionship extends EventOverviewBase<EventOverviewAdapter, EventOverviewChampionshipBinding> {

    public EventOverviewChampionship(EventOverviewAdapter adapter, EventOverviewChampionshipBinding binding) {
        super(adapter, binding);
    }

    public void bind(Event event) {
        // The event itself must be non-null; without game info neither view is set, so both keep
        // what they already showed.
        if (event.getGameInfo() != null) {
            getBinding().itemName.setText(event.getGameInfo().getChampionshipName());
            AppImage.getInstance().imageWithoutPlaceholder(event.getGameInfo().getChampionshipLogo(), getBinding().itemLogo, false);
        }
    }
}
