/*
 * Shows the detail page for one partner that is passed in through the launching intent. openScreen
 * packs the partner into the intent, onBundle reads it back into the partner field, and
 * onScreenReady then fills three areas from it: an auto-advancing header image pager, an info
 * block with contact actions, and a tab pager whose tabs depend on the partner's offers and custom
 * sections. The image pager's Timer is the one piece of state that outlives setup, and it runs
 * until onDestroy cancels it.
 */
package com.telranor.sso.gui.screens.partner;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.telranor.sdk.model.Coordinates;
import com.telranor.sdk.model.CustomSection;
import com.telranor.sdk.model.Partner;
import com.telranor.sdk.model.PartnerDetailsAddress;
import com.telranor.sdk.model.PartnerDetailsCta;
import com.telranor.sdk.model.RewardList;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.PartnerCategoryType;
import com.telranor.sso.databinding.PartnerDetailsInfoBinding;
import com.telranor.sso.databinding.PartnerDetailsScreenBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.fragments.common.adapter.GeneralViewPager2Adapter;
import com.telranor.sso.gui.fragments.common.model.GeneralTab;
import com.telranor.sso.gui.screens.partner.contacts.PartnerContactsFragment;
import com.telranor.sso.gui.screens.partner.images.PartnerDetailImagesAdapter;
import com.telranor.sso.gui.screens.partner.info.PartnerInfoFragment;
import com.telranor.sso.gui.screens.partner.rewards.PartnerRewardsFragment;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppTranslate;
import com.telranor.sso.utils.permisions.AppPermissions;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class PartnerDetailsScreen extends BaseScreen<PartnerDetailsScreenBinding, BaseModel> {
    /**
     * Set from the intent bundle in onBundle. It stays null when no bundle arrives. In that case
     * the images and info are skipped and the tab pager gets no tabs.
     */
    private Partner partner;
    /**
     * Created only when header images exist, so it may stay null. onDestroy cancels it.
     */
    private Timer partnerDetailsImagesTimer;

    /**
     * A null partner opens nothing. Both values travel as intent extras, and this class reads back
     * only the partner key.
     */
    public static void openScreen(Partner item, AnalyticsParams analitycParams) {
        if (item != null) {
            Intent intent = new Intent(getIntentContext(), PartnerDetailsScreen.class);
            new ActivityBridge.Builder(getIntentContext(), intent)
                    .addExtra("EXTRA_PARTNERT", item)
                    .addExtra("EXTRA_ANALITYC_PARAMS", analitycParams)
                    .build()
                    .open();
        }
    }

    @Override
    public void onBundle(Bundle bundle) {
        // Without a bundle the partner stays null.
        if (bundle != null) {
            partner = bundle.getParcelable("EXTRA_PARTNERT");
        }
    }

    @Override
    protected PartnerDetailsScreenBinding getView(LayoutInflater inflater) {
        return PartnerDetailsScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner lifecycleOwner) {
        return new BaseModel(lifecycleOwner);
    }

    @Override
    protected void onScreenReady(PartnerDetailsScreenBinding binding, BaseModel viewModel) {
        addActionBar(binding.toolbar, "");
        addPartnerImages(getPartner(), binding.itemImagesViewPager);
        addPartnerInfo(getPartner(), binding.partnerDetailsInfo);
        addPartnerTabs(getPartner(), binding.tabLayout, binding.viewPager);
    }

    /**
     * Sets the header image adapter and starts a Timer. After a first delay of 5000 ms it advances
     * one page every 5000 ms and wraps from the last page back to the first. With three images the
     * pager shows 0, 1, 2, 0, 1 and so on.
     */
    private void addPartnerImages(Partner item, ViewPager viewPager) {
        if (item != null && viewPager != null && item.getHeaderImages() != null) {
            PartnerDetailImagesAdapter productImagesAdapter = new PartnerDetailImagesAdapter(item.getHeaderImages());
            viewPager.setAdapter(productImagesAdapter);
            partnerDetailsImagesTimer = new Timer();
            getPartnerDetailsImagesTimer().schedule(new TimerTask() {
                @Override
                public void run() {
                    // A TimerTask runs on the Timer's own background thread, so the page change is
                    // posted to the UI thread, where view changes must happen.
                    runOnUiThread(() -> {
                        // With an empty image list, size() - 1 is -1, so the else branch keeps
                        // resetting to page 0.
                        if (viewPager.getCurrentItem() < item.getHeaderImages().size() - 1) {
                            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                        } else {
                            viewPager.setCurrentItem(0);
                        }
                    });
                }
            }, 5000, 5000);
        }
    }

    /**
     * Fills each info field and hides it when its value is empty, then wires the call, email, map
     * and web buttons. A null partner leaves the whole block as inflated.
     */
    private void addPartnerInfo(Partner item, PartnerDetailsInfoBinding binding) {
        if (item != null) {
            String name = "";
            if (item.getDetails() != null) {
                // requireNonNull throws if getTranslatedValue returns null, which stops the rest
                // of this method.
                name = Objects.requireNonNull(AppTranslate.getTranslatedValue(item.getDetails().getNameTranslations(), item.getDetails().getName())).trim();
            }
            binding.itemName.setText(name);
            binding.itemName.setVisibility(!TextUtils.isEmpty(name) ? View.VISIBLE : View.GONE);

            String category = "";
            if (item.getDetails() != null && item.getDetails().getCategory() != null) {
                category = item.getDetails().getCategory().trim();
            }
            // Visibility follows the raw trimmed category, not the text that PartnerCategoryType
            // maps it to.
            binding.itemCategory.setText(PartnerCategoryType.Companion.getCategory(category));
            binding.itemCategory.setVisibility(!TextUtils.isEmpty(category) ? View.VISIBLE : View.GONE);

            String logo = AppAssets.Companion.getInstance().getUnSignedImageUrl(item.getThumbSquare(), false);
            AppImage.getInstance().imageWithoutPlaceholder(logo, binding.itemLogo, false);
            // Visibility depends only on the URL string, not on whether the image load succeeds.
            binding.itemLogo.setVisibility(!TextUtils.isEmpty(logo) ? View.VISIBLE : View.GONE);

            PartnerDetailsCta cta = item.getDetails() != null && item.getDetails().getCta() != null ? item.getDetails().getCta() : null;
            String ctaName = cta != null ? AppTranslate.getTranslatedValue(cta.getTitleTranslations(), cta.getTitle()) : null;
            binding.itemCta.setText(ctaName);
            binding.itemCta.setVisibility(!TextUtils.isEmpty(ctaName) ? View.VISIBLE : View.GONE);
            // The listener is attached even when the button is hidden. It re-checks cta and its
            // action itself, so a missing action does nothing.
            binding.itemCta.setOnClickListener(view -> {
                if (cta != null && cta.getAction() != null) {
                    AppCustomTabs.Companion.getInstance().openCustomTab(AppTranslate.getTranslatedValue(cta.getActionTranslations(), cta.getAction()));
                }
            });

            PartnerDetailsAddress address = item.getDetails() != null && item.getDetails().getAddress() != null ? item.getDetails().getAddress() : null;
            String addressName = address != null ? address.getFormattedAddress() : "";
            binding.itemLocation.setText(addressName);
            binding.itemLocation.setVisibility(!TextUtils.isEmpty(addressName) ? View.VISIBLE : View.GONE);

            // The call button shows only when the phone number is non-empty. A tap asks
            // AppPermissions for "PHONE" and opens the dialer with a tel: URI only once that
            // request is granted.
            binding.itemActionCall.setVisibility(item.getDetails() != null && !TextUtils.isEmpty(item.getDetails().getPhone()) ? View.VISIBLE : View.GONE);
            binding.itemActionCall.setOnClickListener(view -> AppPermissions.request(new AppPermissions.OnPermissionsCallback() {
                @Override
                public void onGranted() {
                    // Any failure while building or starting the dial intent, such as no app
                    // handling it, is logged and swallowed.
                    try {
                        String phone = item.getDetails().getPhone();
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + phone));
                        startActivity(intent);
                    } catch (Exception e) {
                        LogUtils.e(e);
                    }
                }

                @Override
                public void onDenied(List<String> permissionsDenied) {
                    AppPermissions.onDeniedSnackBar(permissionsDenied);
                }

                @Override
                public void onFeatureMissing(String permission) {
                    AppPermissions.onMissingFeatureSnackBar(permission);
                }
            }, "PHONE"));

            binding.itemActionEmail.setVisibility(item.getDetails() != null && !TextUtils.isEmpty(item.getDetails().getEmail()) ? View.VISIBLE : View.GONE);
            binding.itemActionEmail.setOnClickListener(view -> {
                try {
                    // cc, subject and body stay empty, because Uri.encode of an empty string is
                    // empty. For an address value E the URI is mailto:E?cc=&subject=&body=.
                    String mailto = "mailto:" + AppTranslate.getTranslatedValue(item.getDetails().getEmailTranslations(), item.getDetails().getEmail()) + "?cc=" +
                            "&subject=" + Uri.encode("") + "&body=" + Uri.encode("");
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    emailIntent.setData(Uri.parse(mailto));
                    startActivity(emailIntent);
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            });

            // The map button needs address coordinates. The click handler repeats the null checks
            // because it runs later and reads the partner again.
            binding.itemActionLocation.setVisibility(item.getDetails() != null && item.getDetails().getAddress() != null && item.getDetails().getAddress().getCoordinates() != null ? View.VISIBLE : View.GONE);
            binding.itemActionLocation.setOnClickListener(view -> {
                try {
                    if (item.getDetails() != null && item.getDetails().getAddress() != null && item.getDetails().getAddress().getCoordinates() != null) {
                        Coordinates coordinates = item.getDetails().getAddress().getCoordinates();
                        String location = "geo:" + coordinates.getLat() + "," + coordinates.getLng();
                        // For lat 1.5, lng 2.5 and name Shop this gives geo:1.5,2.5?q= followed by
                        // the encoded form of 1.5,2.5(Shop). The query repeats the coordinates
                        // with the address name in parentheses.
                        Uri gmmIntentUri = Uri.parse(location + "?q=" + Uri.encode(coordinates.getLat() + "," + coordinates.getLng() + "(" + item.getDetails().getAddress().getName() + ")"));
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        startActivity(mapIntent);
                    }
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            });

            // Only a null site hides the web button. An empty string still shows it, unlike the
            // phone and email checks.
            binding.itemActionWeb.setVisibility(item.getDetails() != null && item.getDetails().getSite() != null ? View.VISIBLE : View.GONE);
            binding.itemActionWeb.setOnClickListener(view -> AppCustomTabs.Companion.getInstance().openCustomTab(AppTranslate.getTranslatedValue(item.getDetails().getSiteTranslations(), item.getDetails().getSite())));
        }
    }

    /**
     * Builds the tab list once and shares it between the pager adapter and the mediator, so tab
     * titles match pages by position. Swipe input is off, so pages change only through the tab
     * strip.
     */
    private void addPartnerTabs(Partner item, TabLayout tabLayout, ViewPager2 viewPager) {
        List<GeneralTab> preparedTabs = addGetPreparedTabs(item);
        viewPager.setNestedScrollingEnabled(false);
        viewPager.setAdapter(new GeneralViewPager2Adapter(this, preparedTabs));
        viewPager.setUserInputEnabled(false);
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(preparedTabs.get(position).getTitle())).attach();
    }

    /**
     * Builds tabs in display order: a rewards tab first when offers exist, then one tab per custom
     * section in list order. Nothing is added, not even rewards, when the partner or its custom
     * sections are null.
     */
    private List<GeneralTab> addGetPreparedTabs(Partner item) {
        List<GeneralTab> tabs = new ArrayList<>();
        if (item != null && item.getCustomSections() != null) {
            if (item.getOffers() != null && !item.getOffers().isEmpty()) {
                RewardList rewardList = new RewardList();
                rewardList.setItems(item.getOffers());
                tabs.add(new GeneralTab(PartnerRewardsFragment.newInstance(rewardList), getString(R.string.tab_rewards_offers)));
            }
            // Contacts tabs need business mode, either business-only or with business mode
            // enabled.
            boolean displayContacts = GlobalOrganization.getInstance().isOnlyBusiness() || GlobalOrganization.getInstance().isBusinessModeEnabled();
            for (CustomSection section : item.getCustomSections()) {
                String type = section.getTabType();
                String title = AppTranslate.getTranslatedValue(section.getTitleTranslations(), section.getTitle());
                // A contacts section also needs a partner id. Every other section type becomes an
                // info tab only when its body is non-empty. Example: with the sections contacts,
                // info with a body and info with an empty body, and business mode off, only the
                // info tab appears after any rewards tab.
                if ("contacts".equals(type)) {
                    if (displayContacts && item.getId() != null) {
                        tabs.add(new GeneralTab(PartnerContactsFragment.newInstance(item.getId()), title));
                    }
                } else {
                    if (!TextUtils.isEmpty(section.getBody())) {
                        tabs.add(new GeneralTab(PartnerInfoFragment.newInstance(section), title));
                    }
                }
            }
        }
        return tabs;
    }

    @Override
    public void onDestroy() {
        // The Timer is null when no header images were set. Cancelling it stops further page
        // changes once the screen is gone.
        if (getPartnerDetailsImagesTimer() != null) {
            getPartnerDetailsImagesTimer().cancel();
        }
        super.onDestroy();
    }

    private Partner getPartner() {
        return partner;
    }

    private Timer getPartnerDetailsImagesTimer() {
        return partnerDetailsImagesTimer;
    }
}
