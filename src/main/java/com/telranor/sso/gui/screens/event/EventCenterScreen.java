/*
 * Hosts one sports event's "event center": a header carousel, a tabbed pager of event fragments, a
 * bar of action buttons and deep-link navigation to a section. The static builders attach the
 * Event, an optional DeepLink and analytics params as extras, and onBundle reads the first two
 * back into fields before onScreenReady builds the screen. onScreenReady builds the header, tabs,
 * actions and deep-link handling in that order and registers a bus listener. Check-in and
 * photo-upload bus messages change the shared event and re-run addActions so the buttons reflect
 * the new state.
 */
package com.telranor.sso.gui.screens.event;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Engagement;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventHeader;
import com.telranor.sdk.model.EventLinks;
import com.telranor.sdk.model.Team;
import com.telranor.sso.R;
import com.telranor.sso.databinding.EventCenterScreenBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.components.decoration.HorizontalItemDecoration;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.gui.fragments.common.adapter.GeneralViewPagerAdapter;
import com.telranor.sso.gui.fragments.common.model.GeneralTab;
import com.telranor.sso.gui.fragments.event.chat.EventChatFragment;
import com.telranor.sso.gui.fragments.event.games.EventGamesFragment;
import com.telranor.sso.gui.fragments.event.header.adapter.EventHeaderAdapter;
import com.telranor.sso.gui.fragments.event.overview.EventOverviewFragment;
import com.telranor.sso.gui.fragments.event.stats.EventStatsFragment;
import com.telranor.sso.gui.fragments.event.timeline.EventTimeLineFragment;
import com.telranor.sso.gui.fragments.menu.nav_ticket.TicketsFragment;
import com.telranor.sso.gui.fragments.web.GeneralWebFragment;
import com.telranor.sso.gui.screens.event.photo.EventPhotosScreen;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.logic.base.EventCenter;
import com.telranor.sso.logic.base.EventCheckInCenter;
import com.telranor.sso.logic.models.CheckInData;
import com.telranor.sso.logic.models.DeepLink;
import com.telranor.sso.logic.models.EventPhotoUploaded;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsType;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.bus.AppBusListener;
import com.telranor.sso.utils.bus.AppBusProvider;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.handler.AppHandler;
import com.telranor.sso.utils.hardware.AppCamera;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppTranslate;
import com.telranor.sso.utils.share.AppShare;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EventCenterScreen extends BaseScreen<EventCenterScreenBinding, BaseModel> {
    /**
     * Set from the saved bundle in onBundle; onScreenReady dereferences it in addHeader and
     * addGetPreparedTabs, so it must be non-null by then. The bus handlers also mutate this
     * object.
     */
    private Event event;
    /**
     * Optional; when null, addDeepLinksManagement does nothing and the pager stays on its first
     * tab.
     */
    private DeepLink deepLink;

    /**
     * Opens the screen only if the event is non-null, the organization enables the event center
     * and the restricted-access check passes; otherwise the call does nothing.
     */
    public static void openScreen(Event event, AnalyticsParams analyticsParams) {
        if (event != null && GlobalOrganization.getInstance().isEventCenterEnabled()) {
            if (GlobalSegments.getInstance().isValidForRestrictedAccess(event, true)) {
                Intent intent = new Intent(getIntentContext(), EventCenterScreen.class);
                new ActivityBridge.Builder(getIntentContext(), intent)
                        .addExtra("EXTRA_EVENT", event)
                        .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                        .build().open();
            }
        }
    }

    /**
     * Same checks as openScreen, but passes false as the restricted-access flag and returns the
     * intent instead of starting it.
     */
    public static Intent getOpenIntent(Event event, AnalyticsParams analyticsParams) {
        if (event != null && GlobalOrganization.getInstance().isEventCenterEnabled()) {
            if (GlobalSegments.getInstance().isValidForRestrictedAccess(event, false)) {
                Intent intent = new Intent(getIntentContext(), EventCenterScreen.class);
                return new ActivityBridge.Builder(getIntentContext(), intent)
                        .addExtra("EXTRA_EVENT", event)
                        .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                        .build().get();
            }
        }
        // Callers must handle null, returned when the event is null, the event center is disabled
        // or access is refused.
        return null;
    }

    /**
     * Adds the DeepLink extra so the opened screen can jump straight to a tab or action; returns
     * null under the same conditions as the two-argument overload.
     */
    public static Intent getOpenIntent(Event event, DeepLink deepLink, AnalyticsParams analyticsParams) {
        if (event != null && GlobalOrganization.getInstance().isEventCenterEnabled()) {
            if (GlobalSegments.getInstance().isValidForRestrictedAccess(event, false)) {
                Intent intent = new Intent(getIntentContext(), EventCenterScreen.class);
                return new ActivityBridge.Builder(getIntentContext(), intent)
                        .addExtra("EXTRA_EVENT", event)
                        .addExtra("EXTRA_DEEP_LINK", deepLink)
                        .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                        .build().get();
            }
        }
        return null;
    }

    @Override
    public void onBundle(@Nullable Bundle savedInstanceState) {
        // With a null bundle both fields keep their current values.
        if (savedInstanceState != null) {
            // These keys match the extras written by openScreen and getOpenIntent.
            event = savedInstanceState.getParcelable("EXTRA_EVENT");
            deepLink = savedInstanceState.getParcelable("EXTRA_DEEP_LINK");
        }
    }

    @Override
    protected EventCenterScreenBinding getView(@NonNull LayoutInflater inflater) {
        return EventCenterScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(@NonNull LifecycleOwner owner) {
        return new BaseModel(getOwner());
    }

    @Override
    protected void onScreenReady(@NonNull EventCenterScreenBinding binding, @NonNull BaseModel model) {
        // The toolbar gets an empty title.
        addActionBar(binding.itemToolbar.toolbar, "");
        addHeader(binding, event);
        addTabsData(binding, event);
        addActions(binding, event);
        // Runs after addTabsData because section lookups read the tab layout's labels, and after
        // addActions because the "photo_take" case clicks the camera button whose listener
        // addActions sets.
        addDeepLinksManagement(binding, event, deepLink);
        // Bound to the lifecycle owner, so the BusListener below receives check-in, photo-upload
        // and tab messages while this screen exists.
        AppBusProvider.Companion.getInstance().registerBusListener(getOwner(), new BusListener());
        // Callback for the system back press
        getOnBackPressedDispatcher().addCallback(getOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // If the current tab position is not the first one, go to the first tab directly
                if (binding.viewPager.getCurrentItem() > 0) {
                    // A back press from any later tab returns to tab 0 first; only a back press on
                    // tab 0 closes the screen.
                    binding.viewPager.setCurrentItem(0, true);
                } else {
                    finish();
                }
            }
        });
    }

    // ----------
    // Data
    // ----------

    private void addHeader(EventCenterScreenBinding binding, Event event) {
        // Reuses an existing EventHeaderAdapter and only feeds it the event, so a second call does
        // not add another item decoration or reset the layout manager.
        RecyclerView itemRecyclerView = binding.itemRecyclerView;
        if (itemRecyclerView.getAdapter() instanceof EventHeaderAdapter) {
            ((EventHeaderAdapter) itemRecyclerView.getAdapter()).onUpdate(List.of(event));
        } else {
            itemRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            itemRecyclerView.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(0), ConvertUtils.dp2px(16), true));
            itemRecyclerView.setAdapter(new EventHeaderAdapter(this, List.of(event)));
        }
        EventHeader eventHeader = event.getEventHeader();
        // An event header with a non-empty key is shown from its unsigned asset URL; a missing
        // header or empty key falls back to the default branding image.
        String imageUrl = (eventHeader != null && !TextUtils.isEmpty(eventHeader.getKey())) ? AppAssets.Companion.getInstance().getUnSignedImageUrl(eventHeader, false) : BaseBinding.getEventHeaderBranding(false);
        AppImage.getInstance().image(imageUrl, binding.itemBackground, false);
    }

    private void addTabsData(EventCenterScreenBinding binding, Event event) {
        final List<GeneralTab> tabs = addGetPreparedTabs(event);
        // Keeps every tab's fragment attached, e.g. five tabs give a limit of five, so switching
        // tabs never recreates a fragment.
        binding.viewPager.setOffscreenPageLimit(tabs.size());
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab's fragment is resumed,
        // even though all of them stay alive.
        binding.viewPager.setAdapter(new GeneralViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, tabs));
        binding.itemTabLayout.setupWithViewPager(binding.viewPager);
        binding.itemTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.itemTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Layout params and behavior are read once when the listener is created and reused on
            // each tab change.
            final CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.itemActions.getRoot().getLayoutParams();  // NOSONAR
            final HideBottomViewOnScrollBehavior<View> behavior = (HideBottomViewOnScrollBehavior<View>) params.getBehavior();

            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                final int position = tab.getPosition();
                // The tab index maps directly into the prepared list, because setupWithViewPager
                // builds the tabs in adapter order.
                final Fragment fragment = tabs.get(position).getFragment();
                // Manage chat fragment if required
                Optional.ofNullable(behavior).ifPresent(behavior -> {
                    // On the chat tab the action bar is slid down out of view; on any other tab
                    // the keyboard is hidden and the bar is slid back up, each only if it is not
                    // already in that state.
                    if (fragment instanceof EventChatFragment) {
                        if (behavior.isScrolledUp()) {
                            behavior.slideDown(binding.itemActions.getRoot(), true);
                        }
                    } else {
                        KeyboardUtils.hideSoftInput(EventCenterScreen.this);
                        if (behavior.isScrolledDown()) {
                            behavior.slideUp(binding.itemActions.getRoot(), true);
                        }
                    }
                });
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                // Nothing to do
            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {
                // Nothing to do
            }
        });
    }

    /**
     * Builds tabs in a fixed order, Info, Stats, Games, Chat, Live, but every tab after Info is
     * conditional, so positions shift. With no stats, games off and chat on, Info is 0 and Chat is
     * 1. That is why other code finds tabs by label rather than by index.
     */
    private List<GeneralTab> addGetPreparedTabs(Event event) {
        final List<GeneralTab> list = new ArrayList<>();

        // 1. INFO
        list.add(new GeneralTab(EventOverviewFragment.newInstance(event,
                new AnalyticsParams.Builder().withPage(AnalyticsPage.EVENT_OVERVIEW).build()),
                getString(R.string.event_center_tab_info)));

        // 2. STATS
        if (EventCenter.isStatsAvailable(event)) {
            list.add(new GeneralTab(EventStatsFragment.newInstance(event,
                    new AnalyticsParams.Builder().withPage(AnalyticsPage.EVENT_STATS).build()),
                    getString(R.string.event_center_tab_stats)));
        }

        // 3. GAMES (if enabled)
        Engagement engagement = event.getEngagement();
        // Games needs both the organization-wide flag and an engagement on the event that reports
        // games.
        if (GlobalOrganization.getInstance().isGamesEnabled() && engagement != null) {
            if (engagement.hasGames()) {
                list.add(new GeneralTab(EventGamesFragment.newInstance(event,
                        new AnalyticsParams.Builder().withPage(AnalyticsPage.EVENT_GAMES).withType(AnalyticsType.ALL).build()),
                        getString(R.string.event_center_tab_games)));
            }
        }

        // 4. CHAT (if enabled)
        if (BooleanUtils.read(event.getShowChatTab())) {
            list.add(new GeneralTab(EventChatFragment.newInstance(event,
                    new AnalyticsParams.Builder().withPage(AnalyticsPage.EVENT_CHAT).build()),
                    getString(R.string.event_center_tab_chat)));
        }

        // 5. LIVE
        if (BooleanUtils.read(event.getShowLiveTab())) {
            // The Live tab is labelled as the timeline in every branch; only its content differs.
            Team teamForStats = EventCenter.getTeamForStats(event);
            if (teamForStats != null) {
                // A team whose data config holds a non-empty commentaries URL gets a web fragment
                // on that URL; otherwise the native timeline fragment is used.
                if (teamForStats.getDataConfig() != null && !TextUtils.isEmpty(teamForStats.getDataConfig().getCommentaries())) {
                    list.add(new GeneralTab(GeneralWebFragment.newInstance(teamForStats.getDataConfig().getCommentaries(), true), getString(R.string.event_center_tab_timeline)));
                } else {
                    list.add(new GeneralTab(EventTimeLineFragment.newInstance(event,
                            new AnalyticsParams.Builder().withPage(AnalyticsPage.EVENT_TIMELINE).build()),
                            getString(R.string.event_center_tab_timeline)));
                }
            } else {
                // No team for stats also falls back to the native timeline.
                list.add(new GeneralTab(EventTimeLineFragment.newInstance(event,
                        new AnalyticsParams.Builder().withPage(AnalyticsPage.EVENT_TIMELINE).build()),
                        getString(R.string.event_center_tab_timeline)));
            }
        }

        return list;
    }

    /**
     * Safe to call repeatedly, which the bus handlers do: each call recomputes visibility, tint
     * and icon from the current event, and setOnClickListener replaces any earlier listener.
     */
    private void addActions(EventCenterScreenBinding binding, Event event) {
        // 1. TICKETS
        boolean ticketsAction = (event != null && BooleanUtils.read(event.isGame()) && GlobalOrganization.getInstance().isTicketingEnabled() && !EventCenter.eventIsEnded(event));
        // Shown only for a game event, with ticketing enabled, that has not ended.
        binding.itemActions.itemActionMTickets.setVisibility(ticketsAction ? View.VISIBLE : View.GONE);
        // isLogged(true) gates the tickets screen, so a logged-out user never reaches it.
        binding.itemActions.itemActionMTickets.setOnClickListener(v -> {
            if (GlobalUser.getInstance().isLogged(true)) {
                GeneralScreen.openScreen(TicketsFragment.newInstance(new AnalyticsParams.Builder().withPage(AnalyticsPage.TICKETS).build()));
            }
        });
        // 2. STATISTICS
        boolean statsAvailable = (event != null && EventCenter.isStatsAvailable(event));
        // Uses the same availability rule as the Stats tab, so the button only appears when that
        // tab exists and can be found by its label.
        binding.itemActions.itemActionStats.setVisibility(statsAvailable ? View.VISIBLE : View.GONE);
        binding.itemActions.itemActionStats.setOnClickListener(v -> {
            TabLayout itemTabLayout = binding.itemTabLayout;
            TabLayout.Tab tab = itemTabLayout.getTabAt(getTabPositionByLabel(itemTabLayout, getString(R.string.event_center_tab_stats)));
            if (tab != null) {
                tab.select();
            }
        });
        // 3. CAMERA
        boolean cameraAvailable = (EventCenter.isPictureActionAvailable(event) && EventCenter.isPictureActionAvailable(event));
        // A photo already taken turns the camera button's tint to the success color instead of the
        // primary color.
        boolean pictureUploaded = (event != null && BooleanUtils.read(event.getTookPhoto()));
        binding.itemActions.itemActionCamera.setVisibility(cameraAvailable ? View.VISIBLE : View.GONE);
        binding.itemActions.itemActionCamera.setBackgroundTintList(ColorStateList.valueOf(pictureUploaded ? getColor(R.color.success_700) : BaseBinding.getPrimaryColor()));
        // The click passes the event to the camera flow with the event-center source. The
        // "photo_take" deep link triggers this same listener.
        binding.itemActions.itemActionCamera.setOnClickListener(v -> AppCamera.onTakePhoto(event, new AnalyticsParams.Builder().withPage(AnalyticsPage.CAMERA).withSource(AnalyticsSource.EVENT_CENTER).build()));
        // 4. CHAT
        boolean chatAction = (event != null && BooleanUtils.read(event.getShowChatTab()));
        // Mirrors the Chat tab condition, so the tab this button selects exists when the button is
        // visible.
        binding.itemActions.itemActionChat.setVisibility(chatAction ? View.VISIBLE : View.GONE);
        binding.itemActions.itemActionChat.setOnClickListener(v -> {
            TabLayout itemTabLayout = binding.itemTabLayout;
            TabLayout.Tab tab = itemTabLayout.getTabAt(getTabPositionByLabel(itemTabLayout, getString(R.string.event_center_tab_chat)));
            if (tab != null) {
                tab.select();
            }
        });
        // 5. TICKETS
        boolean ticketAvailable = EventCenter.isTicketsActionAvailable(event);
        // True when links exist and the ticket URL is empty. In that case the alert icon is shown
        // and the click opens the ticketing alert URL instead of the ticket URL.
        boolean ticketSaleReleased = (event != null && event.getLinks() != null && TextUtils.isEmpty(event.getLinks().getTicketUrl())); // NOSONAR
        binding.itemActions.itemActionTickets.setVisibility(ticketAvailable ? View.VISIBLE : View.GONE);
        binding.itemActions.itemActionTickets.setIconResource(ticketSaleReleased ? R.drawable.action_tickets_alert : R.drawable.action_tickets);
        binding.itemActions.itemActionTickets.setOnClickListener(v -> {
            EventLinks links = (event != null ? event.getLinks() : null);
            if (links != null) {
                // Each URL is resolved through its translations, with the plain link as the
                // fallback value.
                String url = ticketSaleReleased ? AppTranslate.getTranslatedValue(links.getTicketingAlertUrlTranslations(), links.getTicketingAlertUrl()) : AppTranslate.getTranslatedValue(links.getTicketUrlTranslations(), links.getTicketUrl());
                AppCustomTabs.Companion.getInstance().openCustomTab(url);
            }
        });
        // 6. LOCATION
        boolean locationAvailable = EventCenter.isLocationActionAvailable(event);
        boolean locationSaved = (event != null && BooleanUtils.read(event.getCheckedIn()));
        // After check-in the button is disabled and tinted with the success color. A CheckInData
        // bus message that changes checkedIn re-runs this method and updates both.
        binding.itemActions.itemActionLocation.setEnabled(!locationSaved);
        binding.itemActions.itemActionLocation.setBackgroundTintList(ColorStateList.valueOf(locationSaved ? getColor(R.color.success_700) : BaseBinding.getPrimaryColor()));
        binding.itemActions.itemActionLocation.setVisibility(locationAvailable ? View.VISIBLE : View.GONE);
        binding.itemActions.itemActionLocation.setOnClickListener(v -> {
            // Repeats the checked-in test so a stale click cannot start a second check-in, and
            // requires a logged-in user.
            if (event != null && !locationSaved && GlobalUser.getInstance().isLogged(true)) {
                new EventCheckInCenter(this).execute(event, new EventCheckInCenter.OnCheckInListener() {
                    // The loader is created with the listener, so onStart and onDone show and
                    // close the same instance.
                    final AppLoader loader = AppLoader.getInstance().getLoader(getString(R.string.general_load_check_in));

                    @Override
                    public void onStart() {
                        loader.show();
                    }

                    @Override
                    public void onDone() {
                        // onDone closes the loader.
                        loader.close();
                    }

                    @Override
                    public void onSuccess() {
                        // The success dialog offers sharing the check-in through its positive
                        // button; the OK button only dismisses it.
                        AppDialogs.getInstance()
                                .info(getString(R.string.event_location_check_in_success))
                                .withPositiveButtonListener(getString(R.string.share_event_location_title), () -> AppShare.shareCheckIn(getAppActivity(), event))
                                .withNegativeButtonListener(getString(R.string.button_ok), null)
                                .show();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Failures are reported through addShowError; the location button state is
                        // left unchanged.
                        addShowError(throwable);
                    }
                });
            }
        });
    }

    // ----------
    // Utils
    // ----------

    private void addDeepLinksManagement(EventCenterScreenBinding binding, Event event, DeepLink deepLink) {
        // A null deep link or a null section ends here with no navigation; a section not matched
        // by any case also does nothing.
        Optional.ofNullable(deepLink)
                .map(DeepLink::getSection)
                .ifPresent(section -> {
                    // Tab sections resolve their index from the tab label, because which tabs
                    // exist depends on the event (see addGetPreparedTabs).
                    switch (section) {
                        case "live":
                            binding.viewPager.setCurrentItem(getTabPositionByLabel(binding.itemTabLayout, getString(R.string.event_center_tab_timeline)), true);
                            break;
                        case "overview":
                            binding.viewPager.setCurrentItem(getTabPositionByLabel(binding.itemTabLayout, getString(R.string.event_center_tab_info)), true);
                            break;
                        case "photo_list":
                            EventPhotosScreen.openScreen(event, new AnalyticsParams.Builder().withPage(AnalyticsPage.EVENT_PHOTO).build());
                            break;
                        case "photo_take":
                            // Availability is read when the deep link is handled and captured for
                            // the delayed click.
                            final boolean pictureEnabled = EventCenter.isPictureActionAvailable(event);
                            // The camera click is posted after the 800L delay on a handler tied to
                            // the owner. When it runs, it fires only if the screen is not
                            // finishing and the picture action was available.
                            new AppHandler().postDelayed(() -> {
                                if (!isFinishing() && pictureEnabled) {
                                    binding.itemActions.itemActionCamera.callOnClick();
                                }
                            }, 800L, getOwner());
                            break;
                        case "games":
                            binding.viewPager.setCurrentItem(getTabPositionByLabel(binding.itemTabLayout, getString(R.string.event_center_tab_games)), true);
                            break;
                        case "statistics":
                            binding.viewPager.setCurrentItem(getTabPositionByLabel(binding.itemTabLayout, getString(R.string.event_center_tab_stats)), true);
                            break;
                        case "chat":
                            binding.viewPager.setCurrentItem(getTabPositionByLabel(binding.itemTabLayout, getString(R.string.event_center_tab_chat)), true);
                            break;
                    }
                });
    }

    // ----------
    // Bus
    // ----------

    public class BusListener extends AppBusListener {
        /**
         * All three handlers run on the main thread in posting order, so they can touch views
         * directly.
         */
        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(CheckInData receivedData) {
            // Ignored if the event is null, the screen is finishing or the payload is null;
            // otherwise the check-in flag is copied onto the shared event.
            Optional.ofNullable(event).ifPresent(event -> {
                if (!isFinishing() && receivedData != null) {
                    event.setCheckedIn(receivedData.isCheckIn());
                    // Rebuilds the action bar so the location button's enabled state and tint
                    // follow the new check-in flag.
                    addActions(getBinding(), event);
                }
            });
        }

        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(EventPhotoUploaded receivedData) {
            Optional.ofNullable(event).ifPresent(event -> {
                if (!isFinishing()) {
                    // Any upload message marks the event as photographed, turning the camera tint
                    // green on the rebuilt action bar.
                    event.setTookPhoto(true);
                    addActions(getBinding(), event);
                }
            });
        }

        /**
         * Receives any String posted on the bus; only one equal to the chat tab label has an
         * effect.
         */
        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(String value) {
            if (!isFinishing()) {
                if (value.equals(getString(R.string.event_center_tab_chat))) {
                    // Reuses the chat button's listener, which selects the Chat tab by label.
                    getBinding().itemActions.itemActionChat.callOnClick();
                }
            }
        }
    }
}
