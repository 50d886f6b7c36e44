/*
 * Base holder for sponsor rows that loads a partner's banner image and makes the whole row open
 * the partner's site. PartnerSimple and TicketPartnerSimple are handled the same way. Any other
 * object gives a null image URL and a click that does nothing.
 */
package com.telranor.sso.gui.base.holder;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.logic.services.analitycs.AnalyticsTracker;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsAction;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsType;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsValue;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.logic.services.analitycs.types.AnalyticAd;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.tickets.sdk.model.TicketPartnerSimple;

public abstract class BaseSponsorHolder<BA extends BaseAdapter<?>, VB extends ViewBinding> extends BaseHolder<BA, VB> {

    public BaseSponsorHolder(final BA adapter, final VB binding) {
        super(adapter, binding);
    }

    public void addLoadImage(final Object object, final AppCompatImageView image) {
        // Stays null for unsupported objects, while a supported partner with no banner gets an
        // empty string instead.
        String imageUrl = null;
        if (object instanceof PartnerSimple) {
            imageUrl = "";
            // The large banner wins; the thumb banner is used only when the large one is null.
            if (((PartnerSimple) object).getLargeBanner() != null) {
                imageUrl = AppAssets.Companion.getInstance().getUnSignedImageUrl(((PartnerSimple) object).getLargeBanner(), false);
            } else if (((PartnerSimple) object).getThumbBanner() != null) {
                imageUrl = AppAssets.Companion.getInstance().getUnSignedImageUrl(((PartnerSimple) object).getThumbBanner(), false);
            }
        }
        if (object instanceof TicketPartnerSimple) {
            imageUrl = "";
            if (((TicketPartnerSimple) object).getLargeBanner() != null) {
                imageUrl = AppAssets.Companion.getInstance().getUnSignedImageUrl(((TicketPartnerSimple) object).getLargeBanner(), false);
            } else if (((TicketPartnerSimple) object).getThumbBanner() != null) {
                imageUrl = AppAssets.Companion.getInstance().getUnSignedImageUrl(((TicketPartnerSimple) object).getThumbBanner(), false);
            }
        }
        // Called on every path, so the image view is refreshed even when no URL was found.
        AppImage.getInstance().image(imageUrl, image, false);
    }

    public void addOnClickAction(final Object object) {
        String siteUrl = null;
        // Null details leave siteUrl null, which the click listener treats as nothing to open.
        if (object instanceof PartnerSimple && ((PartnerSimple) object).getDetails() != null) {
            siteUrl = ((PartnerSimple) object).getDetails().getSite();
        }
        if (object instanceof TicketPartnerSimple) {
            siteUrl = ((TicketPartnerSimple) object).getDetails() != null ? ((TicketPartnerSimple) object).getDetails().getSite() : null;
        }
        // The lambda needs an effectively final copy, because siteUrl is reassigned above.
        String finalSiteUrl = siteUrl;
        // The listener is always installed and replaces any earlier one, but it acts only on a
        // non-empty URL: it opens the site in a custom tab, then logs an ad open event with the
        // partner object as its value.
        getBinding().getRoot().setOnClickListener(view -> {
            if (!TextUtils.isEmpty(finalSiteUrl)) {
                AppCustomTabs.Companion.getInstance().openCustomTab(finalSiteUrl);
                AnalyticsTracker.getInstance().createEvent(AnalyticAd.AD.getEventBuilder(
                        new AnalyticsParams.Builder()
                                .withType(AnalyticsType.AD)
                                .withAction(AnalyticsAction.OPEN)
                                .withValue(new AnalyticsValue.Builder().withValue(object).build())
                                .build()
                ));
            }
        });
    }

}
