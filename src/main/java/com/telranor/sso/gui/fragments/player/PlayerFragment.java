/*
 * Shows one player's profile screen: a collapsing header with photo, shirt number, names,
 * nationality, position, social links, a horizontal row of personal stats and a sponsor banner,
 * above a two-tab pager for biography and statistics. newInstance packs the player and a
 * last-entry flag into arguments, and onBundle reads them back. onFragmentReady then fills each
 * header part from that player and wires the pager and tabs. A lifecycle observer follows the app
 * bar's scroll offset and swaps the toolbar back arrow between white while expanded and black once
 * collapsed.
 */
package com.telranor.sso.gui.fragments.player;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.PlayerPersonal;
import com.telranor.sdk.model.PlayerPhotos;
import com.telranor.sdk.model.PlayerSocial;
import com.telranor.sdk.model.PlayerTeam;
import com.telranor.sso.R;
import com.telranor.sso.databinding.PlayerFragmentBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.helpers.ActionBarHelper;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.HorizontalItemDecoration;
import com.telranor.sso.gui.fragments.common.adapter.GeneralViewPager2Adapter;
import com.telranor.sso.gui.fragments.common.model.GeneralTab;
import com.telranor.sso.gui.fragments.player.bio.PlayerBioFragment;
import com.telranor.sso.gui.fragments.player.stats.PlayerStatsFragment;
import com.telranor.sso.gui.fragments.player.stats.adapter.PlayerPersonalStatsAdapter;
import com.telranor.sso.logic.models.RoasterStats;
import com.telranor.sso.logic.services.analitycs.AnalyticsTracker;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsAction;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsType;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsValue;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.logic.services.analitycs.types.AnalyticAd;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppTranslate;
import com.telranor.sso.utils.tabs.AppTabsUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Optional;

/**
 * Header content comes from the Player parcelable; the two tab pages each receive the same player
 * through their own newInstance.
 */
public class PlayerFragment extends BaseFragment<PlayerFragmentBinding, BaseModel> {

    /**
     * Argument key for the Player parcelable; it must match between newInstance and onBundle.
     */
    private static final String EXTRA_PLAYER = "EXTRA_PLAYER";
    /**
     * Argument key for the flag that selects the back or next swipe label and icon.
     */
    private static final String EXTRA_IS_LAST_ENTRY = "EXTRA_IS_LAST_ENTRY";

    /**
     * Set only by onBundle; onFragmentReady dereferences it without a null check, so the fragment
     * must be created with a non-null player.
     */
    private Player player;
    private boolean isLastEntry;

    public PlayerFragment() {
    }

    /**
     * Stores both values under the same keys that onBundle reads, so arguments survive fragment
     * recreation.
     */
    public static PlayerFragment newInstance(Player player, boolean isLastEntry) {
        return (PlayerFragment) new FragmentBridge.Builder(new PlayerFragment()).addExtra(PlayerFragment.EXTRA_PLAYER, player).addExtra(PlayerFragment.EXTRA_IS_LAST_ENTRY, isLastEntry).build().get();
    }

    @Override
    protected void onBundle(Bundle bundle) {
        // With no bundle, player stays null and isLastEntry stays false.
        if (bundle != null) {
            player = bundle.getParcelable(PlayerFragment.EXTRA_PLAYER);
            isLastEntry = bundle.getBoolean(PlayerFragment.EXTRA_IS_LAST_ENTRY, false);
        }
    }

    @Override
    protected PlayerFragmentBinding getView(LayoutInflater inflater, ViewGroup container) {
        return PlayerFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onFragmentReady(PlayerFragmentBinding binding, BaseModel viewModel) {
        addActionbar(binding);
        addMvp(binding, player.getPhotos());
        addImage(binding, player.getPhotos());
        addNumber(binding, player.getTeam());
        addNationality(binding, player.getPersonal());
        addFirstName(binding, player.getPersonal());
        addLastName(binding, player.getPersonal());
        addPosition(binding, player.getTeam());
        addSocial(binding, player.getSocial());
        addStatsPersonal(binding, getRoasterStatsPersonal(player));
        addSponsor(binding, player);

        // The last entry shows "back" with the back icon, and any other entry shows "next".
        binding.itemHeader.itemSwipe.setText(this.getString(isLastEntry ? R.string.button_back : R.string.button_next));
        binding.itemHeader.itemSwipe.setIconBottom(isLastEntry ? R.drawable.swipe_back_icon : R.drawable.swipe_next_icon);

        List<GeneralTab> tabs = new ArrayList<>();
        tabs.add(new GeneralTab(PlayerBioFragment.newInstance(player), this.getString(R.string.roasters_biography)));
        tabs.add(new GeneralTab(PlayerStatsFragment.newInstance(player), this.getString(R.string.roasters_statistics)));

        GeneralViewPager2Adapter adapter = new GeneralViewPager2Adapter(this, tabs);
        binding.viewPager.setAdapter(adapter);
        // Swiping between pages is disabled, so pages change only through tab taps handled by the
        // mediator.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setNestedScrollingEnabled(false);
        // With two tabs, a limit of 2 keeps both biography and statistics pages alive instead of
        // recreating them on each switch.
        binding.viewPager.setOffscreenPageLimit(tabs.size());

        binding.tabLayout.setTabTextColors(ColorUtils.getColor(R.color.neutral_500), BaseBinding.getPrimaryColor());

        // The mediator creates one tab per pager page and labels tab N with the title of
        // tabs.get(N).
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(tabs.get(position).getTitle())).attach();
        // Posted so the bold styling runs after the tabs created by attach are in the layout.
        binding.tabLayout.post(() -> AppTabsUtils.boldStyle(binding.tabLayout, BaseBinding.getPrimaryColor(), ColorUtils.getColor(R.color.neutral_500)));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selection and unselection both restyle the whole tab layout, so the newly
                // selected tab becomes bold and the previous one reverts.
                AppTabsUtils.boldStyle(binding.tabLayout, BaseBinding.getPrimaryColor(), ColorUtils.getColor(R.color.neutral_500));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                AppTabsUtils.boldStyle(binding.tabLayout, BaseBinding.getPrimaryColor(), ColorUtils.getColor(R.color.neutral_500));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    private void addActionbar(PlayerFragmentBinding binding) {
        // LifecycleRegistry replays onCreate to an observer added later, so the offset listener is
        // attached even though this runs from onFragmentReady.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            // Held in a field so that the same listener instance added in onCreate can be removed
            // in onDestroy.
            final AppBarLayout.OnOffsetChangedListener listener = new AppBarLayout.OnOffsetChangedListener() {

                // Starts as null, so the first offset event always installs an arrow icon;
                // afterwards the toolbar is rebuilt only when the state actually changes.
                private ActionBarHelper.AppBarState appBarState;

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // verticalOffset is 0 when fully expanded and minus the total scroll range
                    // when fully collapsed. With a range of 500, an offset of -400 gives |400 -
                    // 500| = 100, which counts as collapsed, while an offset of -300 gives 200,
                    // which counts as expanded.
                    binding.itemToolbar.setEnableBellowTouch(true);
                    // Treat the bar as collapsed once it is within 132px of its full scroll range
                    boolean isCollapsed = Math.abs(Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange()) < 132;
                    if (isCollapsed) {
                        if (appBarState != ActionBarHelper.AppBarState.COLLAPSED) {
                            // The black arrow is used when collapsed and the white arrow when
                            // expanded, so the icon stays visible on each background.
                            addActionBar(binding.itemToolbar, "", R.drawable.baseline_arrow_back_black_24);
                        }
                        appBarState = ActionBarHelper.AppBarState.COLLAPSED;
                    } else {
                        if (appBarState != ActionBarHelper.AppBarState.EXPANDED) {
                            addActionBar(binding.itemToolbar, "", R.drawable.baseline_arrow_back_white_24);
                        }
                        appBarState = ActionBarHelper.AppBarState.EXPANDED;
                    }
                }
            };

            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                binding.appBarLayout.addOnOffsetChangedListener(listener);
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                binding.appBarLayout.removeOnOffsetChangedListener(listener);
                // The observer removes itself, so it holds no reference to this binding after the
                // lifecycle ends.
                getLifecycle().removeObserver(this);
            }
        });
    }

    private void addMvp(PlayerFragmentBinding binding, PlayerPhotos playerPhotos) {
        // The landscape image loads only when the body photo URL is present.
        if (playerPhotos != null && !TextUtils.isEmpty(playerPhotos.getBody())) {
            AppImage.getInstance().imageWithoutPlaceholder(playerPhotos.getLandscape(), binding.itemHeader.itemMvpImage, false);
        }
    }

    private void addImage(PlayerFragmentBinding binding, PlayerPhotos playerPhotos) {
        // When there is no body photo, the image view is left untouched rather than cleared.
        if (playerPhotos != null && !TextUtils.isEmpty(playerPhotos.getBody())) {
            AppImage.getInstance().image(playerPhotos.getBody(), binding.itemHeader.itemImage, false);
        }
    }

    private void addNumber(PlayerFragmentBinding binding, PlayerTeam playerTeam) {
        // The number view is hidden when the team or its number is missing.
        if (playerTeam != null && playerTeam.getNumber() != null) {
            binding.itemHeader.itemNumber.setText(playerTeam.getNumber());
            binding.itemHeader.itemNumber.setVisibility(View.VISIBLE);
        } else {
            binding.itemHeader.itemNumber.setVisibility(View.GONE);
        }
    }

    private void addNationality(PlayerFragmentBinding binding, PlayerPersonal playerPersonal) {
        if (playerPersonal != null) {
            // When the raw nationality is empty the label is blanked; otherwise the translated
            // value falls back to the raw one. When personal is null, the label keeps its layout
            // text.
            String nationality = !TextUtils.isEmpty(playerPersonal.getNationality()) ? AppTranslate.getTranslatedValue(playerPersonal.getNationalityTranslations(), playerPersonal.getNationality()) : "";
            binding.itemHeader.itemNationality.setText(nationality);
        }
    }

    private void addFirstName(PlayerFragmentBinding binding, PlayerPersonal playerPersonal) {
        if (playerPersonal != null) {
            // Strips a leading "<digits> - " prefix from the translated value
            String firstName = !TextUtils.isEmpty(playerPersonal.getFirstName()) ? AppTranslate.getTranslatedValue(playerPersonal.getFirstNameTranslations(), playerPersonal.getFirstName()).trim().replaceAll("^[0-9]+\\s*-\\s*", "") : "";
            binding.itemHeader.itemFirstName.setText(firstName);
        }
    }

    private void addLastName(PlayerFragmentBinding binding, PlayerPersonal playerPersonal) {
        if (playerPersonal != null) {
            // Same cleanup as the first name, so "7 - Smith" becomes "Smith". MessageFormat then
            // appends a trailing space, which gives "Smith ".
            String lastName = !TextUtils.isEmpty(playerPersonal.getLastName()) ? AppTranslate.getTranslatedValue(playerPersonal.getLastNameTranslations(), playerPersonal.getLastName()).trim().replaceAll("^[0-9]+\\s*-\\s*", "") : "";
            binding.itemHeader.itemLastName.setText(MessageFormat.format("{0} ", lastName));
        }
    }

    private void addPosition(PlayerFragmentBinding binding, PlayerTeam playerTeam) {
        if (playerTeam != null) {
            // Applies the translation and the number-prefix strip to the raw position; for example
            // "3 - Forward" becomes "Forward".
            binding.itemHeader.itemPosition.setText(AppTranslate.getTranslatedValue(playerTeam.getPositionTranslations(), playerTeam.getPosition()).trim().replaceAll("^[0-9]+\\s*-\\s*", ""));
        }
    }

    private void addSocial(PlayerFragmentBinding binding, PlayerSocial playerSocial) {
        if (playerSocial != null) {
            // Each network button is shown and wired only when its handle is non-empty; a null
            // PlayerSocial hides all three.
            if (!TextUtils.isEmpty(playerSocial.getFacebook())) {
                binding.itemHeader.itemSocialFb.setVisibility(View.VISIBLE);
                binding.itemHeader.itemSocialFb.setOnClickListener(v -> {
                    // "#" characters are removed from the handle, and the web profile URL is
                    // wrapped in the app's facewebmodal deep link.
                    Uri uri = Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/" + playerSocial.getFacebook().replace("#", "").trim());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                    // The native app is used only when its package is installed and the intent
                    // resolves; otherwise the plain web profile opens in a custom tab.
                    if (AppUtils.isAppInstalled("com.facebook.katana") && IntentUtils.isIntentAvailable(intent)) {
                        getAppActivity().startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } else {
                        AppCustomTabs.Companion.getInstance().openCustomTab("https://www.facebook.com/" + playerSocial.getFacebook().replace("#", "").trim());
                    }
                });
            } else {
                binding.itemHeader.itemSocialFb.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(playerSocial.getTwitter())) {
                binding.itemHeader.itemSocialTwitter.setVisibility(View.VISIBLE);
                binding.itemHeader.itemSocialTwitter.setOnClickListener(v -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The app deep link uses the handle as stored, while the web fallback strips
                    // "@" so "@name" maps to twitter.com/name.
                    intent.setData(Uri.parse("twitter://user?screen_name=" + playerSocial.getTwitter()));
                    intent.setPackage("com.twitter.android");

                    if (AppUtils.isAppInstalled("com.twitter.android") && IntentUtils.isIntentAvailable(intent)) {
                        getAppActivity().startActivity(intent);
                    } else {
                        AppCustomTabs.Companion.getInstance().openCustomTab("https://twitter.com/" + playerSocial.getTwitter().replace("@", "").trim());
                    }
                });
            } else {
                binding.itemHeader.itemSocialTwitter.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(playerSocial.getInstagram())) {
                binding.itemHeader.itemSocialInstagram.setVisibility(View.VISIBLE);
                binding.itemHeader.itemSocialInstagram.setOnClickListener(v -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // An https profile URL pinned to the Instagram package, so only that app can
                    // receive it; the fallback URL strips "@" from the handle.
                    intent.setData(Uri.parse("https://www.instagram.com/" + playerSocial.getInstagram()));
                    intent.setPackage("com.instagram.android");

                    if (AppUtils.isAppInstalled("com.instagram.android") && IntentUtils.isIntentAvailable(intent)) {
                        getAppActivity().startActivity(intent);
                    } else {
                        AppCustomTabs.Companion.getInstance().openCustomTab("https://www.instagram.com/" + playerSocial.getInstagram().replace("@", "").trim());
                    }
                });
            } else {
                binding.itemHeader.itemSocialInstagram.setVisibility(View.GONE);
            }

        } else {
            binding.itemHeader.itemSocialFb.setVisibility(View.GONE);
            binding.itemHeader.itemSocialTwitter.setVisibility(View.GONE);
            binding.itemHeader.itemSocialInstagram.setVisibility(View.GONE);
        }
    }

    private void addStatsPersonal(PlayerFragmentBinding binding, List<RoasterStats> statsList) {
        RecyclerView recyclerView = binding.itemHeader.itemStatsPersonal;

        // When an adapter already exists, its data is updated in place. Otherwise the layout
        // manager, a zero-spacing decoration and the adapter are set up once, so repeated calls do
        // not stack decorations. Any existing adapter is assumed to be a
        // PlayerPersonalStatsAdapter.
        Optional.ofNullable(recyclerView.getAdapter()).ifPresentOrElse((adapter) -> ((PlayerPersonalStatsAdapter) adapter).onUpdate(statsList), () -> {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(0f), ConvertUtils.dp2px(0f), ConvertUtils.dp2px(0f)));
            recyclerView.setAdapter(new PlayerPersonalStatsAdapter(getOwner(), 1, statsList));
        });
        // INVISIBLE rather than GONE keeps the row's space in the header when no stats exist.
        recyclerView.setVisibility(statsList.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    private void addSponsor(PlayerFragmentBinding binding, Player player) {
        if (player != null && player.getSponsor() != null) {
            ((View) binding.itemHeader.itemSponsor.getParent()).setVisibility(View.VISIBLE);
            PartnerSimple partner = player.getSponsor();

            String url = "";

            // The large banner is preferred over the thumbnail; with neither, an empty URL is
            // passed to the image loader.
            if (partner.getLargeBanner() != null) {
                url = AppAssets.Companion.getInstance().getUnSignedImageUrl(partner.getLargeBanner(), false);
            } else if (partner.getThumbBanner() != null) {
                url = AppAssets.Companion.getInstance().getUnSignedImageUrl(partner.getThumbBanner(), false);
            }

            AppImage.getInstance().image(url, binding.itemHeader.itemSponsor, false);

            // The site URL is read once at bind time and captured by the click listener.
            String siteUrl = partner.getDetails() != null ? partner.getDetails().getSite() : null;
            binding.itemHeader.itemSponsor.setOnClickListener(v -> {
                // A click does nothing without a site; with one, it opens the site and logs an
                // ad-open analytics event carrying the partner.
                if (!TextUtils.isEmpty(siteUrl)) {
                    AppCustomTabs.Companion.getInstance().openCustomTab(siteUrl);

                    AnalyticsTracker.getInstance().createEvent(AnalyticAd.AD.getEventBuilder(new AnalyticsParams.Builder().withType(AnalyticsType.AD).withAction(AnalyticsAction.OPEN).withValue(new AnalyticsValue.Builder().withValue(partner).build()).build()));
                }
            });
        } else {
            ((View) binding.itemHeader.itemSponsor.getParent()).setVisibility(View.GONE);
        }
    }

    /**
     * Builds the stats in a fixed order: birthday, weight, then height. Each entry is added only
     * when its source value is present, so the list can be empty.
     */
    private List<RoasterStats> getRoasterStatsPersonal(Player player) {
        List<RoasterStats> statsList = new ArrayList<>();

        PlayerPersonal personal = player.getPersonal();

        // A birth date of 0 is treated the same as a missing one and adds no birthday entry.
        if (personal != null && personal.getBirthDate() != null && personal.getBirthDate() != 0) {
            Calendar todayDay = Calendar.getInstance();
            // This calendar holds the birth date, not today; its year, month and day are passed to
            // getAges.
            todayDay.setTimeInMillis(AppDate.getCorrectDate(personal.getBirthDate()));
            int age = getAges(todayDay.get(Calendar.YEAR), todayDay.get(Calendar.MONTH), todayDay.get(Calendar.DAY_OF_MONTH));
            // The text is the formatted date followed by the age in parentheses, for example "05
            // Mar 1995 (29)".
            statsList.add(new RoasterStats(getString(R.string.roasters_birthday), AppDate.DATE.fromMilliseconds(personal.getBirthDate(), "dd MMM yyyy") + " (" + age + ")", R.drawable.roaster_birthday_icon));
        }

        if (personal != null && !TextUtils.isEmpty(personal.getWeight())) {
            statsList.add(new RoasterStats(getString(R.string.roasters_weight), personal.getWeight(), R.drawable.roaster_weight_icon));
        }

        if (personal != null && !TextUtils.isEmpty(personal.getHeight())) {
            statsList.add(new RoasterStats(getString(R.string.roasters_height), personal.getHeight(), R.drawable.roaster_height_icon));
        }

        return statsList;
    }

    /**
     * Subtracts the birth year from the current year, then subtracts one if today's day-of-year
     * comes before the birth day-of-year. For example, born on day 200 of 1990 and checked on day
     * 150 of 2024 gives 34 - 1 = 33.
     */
    private int getAges(int year, int month, int day) {
        Calendar calendarDate = Calendar.getInstance();
        Calendar localCalendar = Calendar.getInstance();
        // month is zero-based, as returned by Calendar.MONTH in getRoasterStatsPersonal.
        calendarDate.set(year, month, day);
        int age = localCalendar.get(Calendar.YEAR) - calendarDate.get(Calendar.YEAR);
        if (localCalendar.get(Calendar.DAY_OF_YEAR) < calendarDate.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return age;
    }
}
