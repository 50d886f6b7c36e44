/*
 * Shows one sponsor banner inside the event overview list and opens the sponsor's site when it is
 * tapped. bind keeps the partner for getItem, loads its banner image into the binding, and
 * installs a click handler. That handler opens the site in a custom tab and then records an
 * ad-open analytics event. Each bind replaces the previous click handler, so a recycled row always
 * acts on the partner from its latest bind.
 */
package com.telranor.sso.gui.fragments.event.overview.blocks.sponsor;

import android.text.TextUtils;

import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sso.databinding.EventOverviewSponsorBinding;
import com.telranor.sso.gui.fragments.event.overview.adapter.EventOverviewAdapter;
import com.telranor.sso.gui.fragments.event.overview.blocks.base.EventOverviewBase;
import com.telranor.sso.logic.services.analitycs.AnalyticsTracker;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsAction;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsType;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsValue;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.logic.services.analitycs.types.AnalyticAd;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.image.library.AppImage;

public class EventOverviewSponsor extends EventOverviewBase<EventOverviewAdapter, EventOverviewSponsorBinding> {

    private PartnerSimple item;

    public EventOverviewSponsor(EventOverviewAdapter adapter, EventOverviewSponsorBinding binding) {
        super(adapter, binding);
    }

    /**
     * The stored field is what getItem returns, and the click handler captures this same
     * parameter, so both refer to the partner from the latest bind.
     */
    public void bind(PartnerSimple item) {
        this.item = item;
        addData(item);

        getItemView().setOnClickListener(view -> {
            // A missing partner, missing details or empty site URL makes the tap do nothing: no
            // tab opens and no analytics event is sent.
            if (item != null && item.getDetails() != null && !TextUtils.isEmpty(item.getDetails().getSite())) {
                AppCustomTabs.Companion.getInstance().openCustomTab(item.getDetails().getSite());
                AnalyticsTracker.getInstance().createEvent(AnalyticAd.AD.getEventBuilder(
                        new AnalyticsParams.Builder()
                                .withType(AnalyticsType.AD)
                                .withAction(AnalyticsAction.OPEN)
                                .withValue(new AnalyticsValue.Builder()
                                        .withValue(item)
                                        .build())
                                .build()));
            }
        });
    }

    private void addData(PartnerSimple item) {
        if (item != null) {
            // The large banner wins when both banners exist; with neither, no image load is
            // started.
            if (item.getLargeBanner() != null) {
                AppImage.getInstance().image(getUnSignedImageUrl(item.getLargeBanner(), false), getBinding().itemImage, false);
            } else if (item.getThumbBanner() != null) {
                AppImage.getInstance().image(getUnSignedImageUrl(item.getThumbBanner(), false), getBinding().itemImage, false);
            }
        }
    }

    public PartnerSimple getItem() {
        return item;
    }
}
