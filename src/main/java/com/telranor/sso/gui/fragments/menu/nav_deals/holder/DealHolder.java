/*
 * Fills one deal row from a Partner: logo, translated name, a description joined from custom
 * sections and rendered as HTML, and a singular or plural offer count. Each text view is hidden
 * when its text would be empty. A click on the whole row hands the same Partner to the listener
 * that DealsAdapter passes in.
 */
package com.telranor.sso.gui.fragments.menu.nav_deals.holder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.telranor.sdk.model.CustomSection;
import com.telranor.sdk.model.Partner;
import com.telranor.sdk.model.PartnerThumbSquare;
import com.telranor.sdk.model.Reward;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.databinding.DealItemBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.fragments.menu.nav_deals.adapter.DealsAdapter;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppTranslate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DealHolder extends BaseHolder<DealsAdapter, DealItemBinding> {

    public DealHolder(DealsAdapter adapter, DealItemBinding binding) {
        super(adapter, binding);
    }

    public void bind(Partner item, DealsAdapter.OnItemClickListener listener) {
        PartnerThumbSquare logo = item.getThumbSquare();

        AppImage.getInstance().imageWithoutPlaceholder(
                getUnSignedImageUrl(logo, false),
                getBinding().itemImage,
                false
        );

        // The name stays empty when details are missing, and the name view is then hidden below.
        String name = "";
        if (item.getDetails() != null) {
            name = AppTranslate.getTranslatedValue(item.getDetails().getNameTranslations(), item.getDetails().getName());
        }

        // Set Name
        getBinding().itemName.setText(name);
        getBinding().itemName.setVisibility(!TextUtils.isEmpty(name) ? View.VISIBLE : View.GONE);

        // Set Description
        StringBuilder description = new StringBuilder();
        if (item.getCustomSections() != null) {
            for (CustomSection section : item.getCustomSections()) {
                // Null sections and sections with empty bodies are skipped, and each kept body is
                // followed by a newline.
                if (section != null && !TextUtils.isEmpty(section.getBody())) {
                    description.append(section.getBody()).append("\n");
                }
            }
        }

        getBinding().itemDescription.setText(Html.fromHtml(description.toString(), Html.FROM_HTML_MODE_LEGACY));
        // Visibility is judged on the raw joined text, not on the rendered HTML, so a body holding
        // only markup still shows the view.
        getBinding().itemDescription.setVisibility(!TextUtils.isEmpty(description) ? View.VISIBLE : View.GONE);

        // Set Offers
        List<Reward> offers = item.getOffers() != null ? item.getOffers() : new ArrayList<>();
        // Exactly one offer picks the partners_offer format and any other count, zero included,
        // picks partners_offers; for example, 3 offers formats 3 into the plural string. A null
        // offers list counts as zero, which also hides the view.
        getBinding().itemOffers.setText(String.format(Locale.getDefault(),
                offers.size() == 1
                        ? AppApplication.Companion.getString(R.string.partners_offer)
                        : AppApplication.Companion.getString(R.string.partners_offers),
                offers.size()));
        getBinding().itemOffers.setVisibility(offers.isEmpty() ? View.GONE : View.VISIBLE);

        getItemView().setOnClickListener(v -> {
            // The listener is checked at click time, so with a null listener the row still takes
            // clicks but does nothing.
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }
}
