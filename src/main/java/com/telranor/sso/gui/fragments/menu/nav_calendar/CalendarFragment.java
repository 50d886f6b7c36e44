/*
 * Shows a two-tab event calendar (upcoming and past) that can be filtered by championship and
 * season, and can copy future events into the device calendar. Setup runs in order: bundle extras
 * are read, any deep link is handled, then filter data is fetched; when it arrives, the tabs and
 * filters are built and the first event load is started. Every tab or filter change calls
 * addGetEvents with the same server parameters. The upcoming or past split is done on the device,
 * by sorting and filtering the returned list. The filter helpers and selectedTab are fields shared
 * by the listeners, so they must be set before any listener fires.
 */
package com.telranor.sso.gui.fragments.menu.nav_calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Championship;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventList;
import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sdk.model.Season;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.EventStatus;
import com.telranor.sso.config.internal.FilterChampionType;
import com.telranor.sso.databinding.CalendarFragmentBinding;
import com.telranor.sso.databinding.CalendarHeaderContentBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.VerticalItemDecoration;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.gui.fragments.menu.nav_calendar.adapter.CalendarAdapter;
import com.telranor.sso.gui.fragments.menu.nav_calendar.adapter.CalendarPastAdapter;
import com.telranor.sso.gui.fragments.menu.nav_calendar.filters.championships.FilterChampionships;
import com.telranor.sso.gui.fragments.menu.nav_calendar.filters.seasons.FilterSeasons;
import com.telranor.sso.gui.screens.event.EventCenterScreen;
import com.telranor.sso.logic.base.EventCenter;
import com.telranor.sso.logic.models.CalendarFilterData;
import com.telranor.sso.logic.models.DeepLink;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.EventsObs;
import com.telranor.sso.logic.server.obs.bfan.GetEventObs;
import com.telranor.sso.logic.server.obs.merged.CalendarFilterObs;
import com.telranor.sso.logic.services.analitycs.AnalyticsTracker;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsType;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.logic.services.analitycs.types.AnalyticScreen;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.calendar.AppCalendar;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.language.AppTranslate;
import com.telranor.sso.utils.permisions.AppPermissions;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Optional;

/**
 * Fragment with a plain BaseModel, which holds no calendar state; the tab, deep link, filters and
 * analytics params all live in this fragment's fields.
 */
public class CalendarFragment extends BaseFragment<CalendarFragmentBinding, BaseModel> {

    /**
     * Tab index, 0 for upcoming and 1 for past, used when the tabs are first built; a deep link
     * status can overwrite it before that happens.
     */
    private int selectedTab = 0;
    /**
     * Marker values passed to addGetEvents and addSeasonToCalendar; they are only compared with
     * each other, never sent to the server.
     */
    public static final int TYPE_UPCOMING = 200;
    public static final int TYPE_PAST = 201;
    private DeepLink deepLink;
    /**
     * Set in addFiltersData; the tab listener reads its selection, so it must be assigned before
     * that listener first runs.
     */
    private FilterChampionships filterChampionShip;
    private FilterSeasons filterSeasons;
    private AnalyticsParams params;

    /**
     * Built without a tab extra, so onBundle falls back to tab 0 (upcoming).
     */
    public static CalendarFragment newInstance(AnalyticsParams params) {
        return (CalendarFragment) new FragmentBridge.Builder(new CalendarFragment())
                .addExtra("EXTRA_ANALITYC_PARAMS", params)
                .build().get();
    }

    /**
     * tabPosition should be 0 or 1, since getTabAt returns null for other indexes and
     * onTabSelected then returns early without loading.
     */
    public static CalendarFragment newInstance(int tabPosition, AnalyticsParams params) {
        return (CalendarFragment) new FragmentBridge.Builder(new CalendarFragment())
                .addExtra("EXTRA_TAB_POSITION", tabPosition)
                .addExtra("EXTRA_ANALITYC_PARAMS", params)
                .build().get();
    }

    /**
     * Opens on the tab named by the deep link status, or opens an event straight away when the
     * link carries an id; see addDeepLinksManagement.
     */
    public static CalendarFragment newInstance(DeepLink deepLink, AnalyticsParams params) {
        return (CalendarFragment) new FragmentBridge.Builder(new CalendarFragment())
                .addExtra("EXTRA_DEEP_LINK", deepLink)
                .addExtra("EXTRA_ANALITYC_PARAMS", params)
                .build().get();
    }

    @Override
    public void onBundle(@Nullable Bundle bundle) {
        // With no bundle the defaults stay in place: tab 0 and null deep link and params. A
        // missing key leaves the tab at 0 and the parcelables at null.
        if (bundle != null) {
            selectedTab = bundle.getInt("EXTRA_TAB_POSITION", 0);
            deepLink = bundle.getParcelable("EXTRA_DEEP_LINK");
            params = bundle.getParcelable("EXTRA_ANALITYC_PARAMS");
        }
    }

    @Override
    protected CalendarFragmentBinding getView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return CalendarFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected BaseModel getViewModel(@NonNull LifecycleOwner viewLifecycleOwner) {
        return new BaseModel(viewLifecycleOwner);
    }

    /**
     * The deep link is handled before filter data is requested, so a status from the link has
     * already set selectedTab by the time addFiltersData reads it.
     */
    @Override
    protected void onFragmentReady(@NonNull CalendarFragmentBinding binding, @NonNull BaseModel viewModel) {
        addActionBar(binding.toolbarAppBranded.toolbar, getString(R.string.menu_events));
        addDeepLinksManagement(getDeepLink());
        addGetDataForFilter(binding);
    }

    /**
     * Loads championships and seasons in one request; the whole tab and filter header is built
     * only in onSuccess.
     */
    private void addGetDataForFilter(CalendarFragmentBinding binding) {
        new CalendarFilterObs(new BaseObs.BaseObsCallback<CalendarFilterData>() {
            @Override
            public void onStart() {
                // Hides the header until the request ends, so no one can pick a tab or filter
                // before the filter helpers exist.
                binding.calendarHeaderContent.getRoot().setVisibility(View.GONE);
                // No hide call here; the loader is shown again and then hidden by the first event
                // request that addFiltersData starts.
                onShowLoad();
            }

            @Override
            public void onDone() {
                binding.calendarHeaderContent.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(CalendarFilterData response) {
                addFiltersData(response);
            }

            @Override
            public void onFailure(Throwable throwable) {
                addShowError(throwable);
            }
        }).start(getOwner());
    }

    /**
     * Builds the header from the filter data, then fires the first event load. Runs once per
     * filter response; adding the tabs again would duplicate them.
     */
    private void addFiltersData(CalendarFilterData filterData) {
        CalendarHeaderContentBinding headerContent = getBinding().calendarHeaderContent;
        // Tab order sets the meaning of positions: 0 maps to TYPE_UPCOMING and 1 to TYPE_PAST in
        // every listener below.
        headerContent.tabLayout.addTab(headerContent.tabLayout.newTab().setText(R.string.calendar_upcoming));
        headerContent.tabLayout.addTab(headerContent.tabLayout.newTab().setText(R.string.calendar_past));

        final TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // getTabAt returns null for an out-of-range selectedTab, and the first manual call
                // below can pass that null.
                if (null == tab) return;
                addGetEvents(
                        tab.getPosition() == 0 ? TYPE_UPCOMING : TYPE_PAST,
                        filterChampionShip.getSelectedItem(),
                        filterSeasons.getSelectedItem()
                );
                // Re-binds the calendar sync button for the new tab; the season passed is used
                // only for the tab check.
                addSeasonToCalendar(
                        tab.getPosition() == 0 ? TYPE_UPCOMING : TYPE_PAST,
                        filterSeasons.getSelectedItem()
                );
                // ANALITYC
                AnalyticsTracker.getInstance().createEvent(AnalyticScreen.SCREEN.getEventBuilder(
                        new AnalyticsParams.Builder()
                                .withPage(AnalyticsPage.CALENDAR)
                                .withSource(getParams() != null ? getParams().getSource() : null)
                                .withType(tab.getPosition() == 0 ? AnalyticsType.UPCOMING : AnalyticsType.PAST)
                                .build()
                ));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };

        headerContent.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // A null response gives both filters empty lists, so their selections may be null.
        // addGetEvents accepts null for both.
        filterChampionShip = new FilterChampionships(this, headerContent.headerRecyclerView, filterData != null ? filterData.getChampionships() : new ArrayList<>());
        filterChampionShip.init(new BaseSelectListener<Championship>() {
            @Override
            public void onSelect(Championship item) {
                // A championship change keeps the current tab and season, and reloads with the
                // newly picked championship.
                addGetEvents(
                        headerContent.tabLayout.getSelectedTabPosition() == 0 ? TYPE_UPCOMING : TYPE_PAST,
                        item,
                        filterSeasons.getSelectedItem()
                );
            }
        });
        filterSeasons = new FilterSeasons(this, headerContent.itemSeasons, filterData != null ? filterData.getSeasons() : new ArrayList<>());
        filterSeasons.init(new BaseSelectListener<Season>() {
            @Override
            public void onSelect(Season item) {
                // The season label is updated before the reload, so the header shows the new
                // season even if the request fails.
                headerContent.itemSeason.setText(AppTranslate.getTranslatedValue(item.getTitleTranslations(), item.getTitle()));
                // GET EVENTS
                addGetEvents(
                        headerContent.tabLayout.getSelectedTabPosition() == 0 ? TYPE_UPCOMING : TYPE_PAST,
                        filterChampionShip.getSelectedItem(),
                        item
                );
            }
        });
        // Hides the season label when the season filter starts with nothing selected, for example
        // when the season list is empty.
        headerContent.itemSeason.setVisibility(filterSeasons.getSelectedItem() == null ? View.GONE : View.VISIBLE);
        headerContent.itemSeason.setText(filterSeasons.getSelectedItem() != null ? AppTranslate.getTranslatedValue(filterSeasons.getSelectedItem().getTitleTranslations(), filterSeasons.getSelectedItem().getTitle()) : "");

        // Called by hand before the listener is registered: TabLayout selects the first tab added
        // on its own, and selecting an already selected tab reports a reselection (ignored here).
        // Without this call the default tab would never load.
        onTabSelectedListener.onTabSelected(headerContent.tabLayout.getTabAt(getSelectedTab()));
        headerContent.tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        headerContent.tabLayout.selectTab(headerContent.tabLayout.getTabAt(getSelectedTab()));
    }

    /**
     * Sends the same request for both tabs; type only decides which list and adapter get the
     * result. Example: with a season and championship id "X", the request is id "X", status empty,
     * from/to the season start and end. With no season, status is CURRENT_EVENTS and from/to are
     * empty.
     */
    private void addGetEvents(int type, Championship championship, Season season) {
        String status = season == null ? EventStatus.CURRENT_EVENTS.getType() : "";
        String from = season != null ? String.valueOf(season.getStart()) : "";
        String to = season != null ? String.valueOf(season.getEnd()) : "";
        // The ALL and SIMPLE_EVENTS entries are placeholders, not real championships, so they send
        // an empty id.
        String id = championship != null &&
                !championship.getId().equals(FilterChampionType.ALL.getType()) &&
                !championship.getId().equals(FilterChampionType.SIMPLE_EVENTS.getType()) ? championship.getId() : "";
        // The SIMPLE_EVENTS entry is sent as this flag instead of as an id.
        boolean simpleEvent = championship != null && championship.getId().equals(FilterChampionType.SIMPLE_EVENTS.getType());

        new EventsObs(0, id, status, from, to, simpleEvent,
                new BaseObs.BaseObsCallback<EventList>() {
                    @Override
                    public void onStart() {
                        // Both lists and the no-data view are hidden while loading, so a slow
                        // response never leaves the other tab's rows on screen.
                        getBinding().recyclerViewUpcoming.setVisibility(View.GONE);
                        getBinding().recyclerViewPast.setVisibility(View.GONE);
                        addHideNoDataCheck();
                        onShowLoad();
                    }

                    @Override
                    public void onDone() {
                        onHideLoad();
                    }

                    @Override
                    public void onSuccess(EventList response) {
                        // type is the value captured when this request began. If the tab changes
                        // while a request is in flight, each response still fills its own list.
                        if (type == TYPE_UPCOMING) {
                            addUpcomingData(response, getBinding().recyclerViewUpcoming);
                            getBinding().recyclerViewPast.setVisibility(View.GONE);
                            getBinding().recyclerViewUpcoming.setVisibility(View.VISIBLE);
                        } else {
                            addPastData(response, getBinding().recyclerViewPast);
                            getBinding().recyclerViewUpcoming.setVisibility(View.GONE);
                            getBinding().recyclerViewPast.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        addShowError(throwable);
                    }
                }).start(getOwner());
    }

    /**
     * Adds the sponsor rows and the upcoming filter, then creates the adapter on first use or
     * swaps its data later.
     */
    private void addUpcomingData(EventList events, RecyclerView recyclerView) {
        List<Event> list = getUpcomingData(
                events != null && events.getItems() != null ? events.getItems() : new ArrayList<>(),
                events != null ? events.getSponsor() : null
        );

        // Layout manager and item decoration are set only with the first adapter; adding a
        // decoration on every refresh would stack extra spacing.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(16), true));
            recyclerView.setAdapter(new CalendarAdapter(getOwner(), list, new BaseSelectListener<Event>() {
                @Override
                public void onSelect(Event item) {
                    EventCenterScreen.openScreen(item, new AnalyticsParams.Builder()
                            .withPage(AnalyticsPage.EVENT_CENTER).withSource(AnalyticsSource.CALENDAR).build());
                }
            }));
        } else
            ((CalendarAdapter) recyclerView.getAdapter()).onUpdate(list);

        // Runs on the final list including sponsor rows, so a sponsor alone never shows here:
        // getUpcomingData adds none when the filtered list is empty.
        addShowNoDataCheck(list);
    }

    /**
     * Same create-once-then-update flow as addUpcomingData, but with a month-grouped map and its
     * own adapter and spacing.
     */
    private void addPastData(EventList events, RecyclerView recyclerView) {
        LinkedHashMap<String, Object> list = getPastData(
                events != null && events.getItems() != null ? events.getItems() : new ArrayList<>(),
                events != null ? events.getSponsor() : null
        );
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(8), ConvertUtils.dp2px(12)));
            recyclerView.setAdapter(new CalendarPastAdapter(getOwner(), list, new BaseSelectListener<Event>() {
                @Override
                public void onSelect(Event item) {
                    EventCenterScreen.openScreen(item, new AnalyticsParams.Builder()
                            .withPage(AnalyticsPage.EVENT_CENTER).withSource(AnalyticsSource.CALENDAR).build());
                }
            }));
        } else
            ((CalendarPastAdapter) recyclerView.getAdapter()).onUpdate(list);

        addShowNoDataCheck(list);
    }

    /**
     * Sorts the given list in place by start time, oldest first with null times last. It keeps
     * upcoming or ongoing events, then adds a sponsor row before every fifth event when a sponsor
     * exists.
     */
    private List<Event> getUpcomingData(List<Event> list, PartnerSimple sponsor) {
        list.sort((e1, e2) -> {
            Long time1 = e1.getStartsAt();
            Long time2 = e2.getStartsAt();
            if (time1 == null && time2 == null) return 0;
            if (time1 == null) return 1;
            if (time2 == null) return -1;
            return time1.compareTo(time2);
        });
        List<Event> newList = new ArrayList<>();
        for (Event event : list)
            if (EventCenter.eventIsUpcoming(event) || EventCenter.eventIsOngoing(event)) newList.add(event);
        List<Event> data = new ArrayList<>();
        if (sponsor != null && !newList.isEmpty()) {
            for (int i = 0; i < newList.size(); i++) {
                Event event = newList.get(i);
                // Indexes 0, 5, 10 and so on get a sponsor row first. Example: 7 events give 9
                // rows, with sponsors before events 1 and 6.
                if (i % 5 == 0) {
                    // The sponsor row is an Event with a null id; it copies the next event's times
                    // so it sorts and shows beside that event.
                    Event sponsorEvent = new Event();
                    sponsorEvent.setId(null);
                    sponsorEvent.setSponsor(sponsor);
                    sponsorEvent.setStartsAt(event.getStartsAt());
                    sponsorEvent.setEndsAt(event.getEndsAt());
                    data.add(sponsorEvent);
                }
                data.add(event);
            }
        } else
            data.addAll(newList);
        return data;
    }

    /**
     * Sorts in place newest first, nulls last, and keeps only ended events. They are grouped under
     * month labels in a LinkedHashMap, so insertion order becomes display order.
     */
    private LinkedHashMap<String, Object> getPastData(List<Event> list, PartnerSimple sponsor) {
        list.sort((e1, e2) -> {
            Long time1 = e1.getStartsAt();
            Long time2 = e2.getStartsAt();
            if (time1 == null && time2 == null) return 0;
            if (time1 == null) return 1;
            if (time2 == null) return -1;
            return time2.compareTo(time1);
        });
        LinkedHashMap<String, Object> data = new LinkedHashMap<>();
        for (Event event : list) {
            if (EventCenter.eventIsEnded(event)) {
                // An ended event with no start time is filed under the current month.
                long startTime = event.getStartsAt() != null ? event.getStartsAt() : System.currentTimeMillis();
                String date = AppDate.DATE.fromMilliseconds(startTime, "MMM yyy");
                // Since the list is sorted newest first, events of one month arrive in order and
                // go into the list made for that month.
                if (data.containsKey(date) && data.get(date) instanceof List) {
                    List<Event> dataList = (List<Event>) data.get(date);
                    if (dataList != null) dataList.add(event);
                    data.put(date, dataList);
                } else {
                    // On the first event of a new month, the sponsor goes in under
                    // "<label>_partner" before the month key. Example: March then February gives
                    // "Mar…_partner", "Mar…", "Feb…_partner", "Feb…". The map mixes PartnerSimple
                    // values and List<Event> values.
                    List<Event> dataList = new ArrayList<>();
                    dataList.add(event);
                    if (sponsor != null)
                        data.put(date + "_partner", sponsor);
                    data.put(date, dataList);
                }
            }

        }
        return data;
    }

    private void addSeasonToCalendar(int type, Season season) {
        // The sync button is shown only on the upcoming tab. Its click handler reads the season
        // that is selected at the time permission is granted.
        getBinding().calendarHeaderContent.itemSeasonCalendar.setVisibility(type == TYPE_UPCOMING ? View.VISIBLE : View.GONE);
        // The listener is replaced on every tab selection, so only one handler is ever attached.
        // The flow is: confirm dialog, then the calendar permission request, then the sync.
        getBinding().calendarHeaderContent.itemSeasonCalendar.setOnClickListener(view ->
                AppDialogs.getInstance()
                        .general(getString(R.string.calendar_sync_title), getString(R.string.calendar_sync_message))
                        .withPositiveButtonListener(getString(R.string.button_ok),
                                () -> AppPermissions.request(new AppPermissions.OnPermissionsCallback() {
                                    @Override
                                    public void onGranted() {
                                        getCalendarEvents(filterSeasons.getSelectedItem());
                                    }

                                    @Override
                                    public void onDenied(List<String> deniedPermissions) {
                                        AppPermissions.onDeniedSnackBar(deniedPermissions);
                                    }
                                }, "CALENDAR")
                        ).withNegativeButtonListener(getString(R.string.button_cancel), null)
                        .show());
    }

    /**
     * Fetches future events across all championships, independent of the championship filter, and
     * writes them to the device calendar.
     */
    private void getCalendarEvents(Season season) {
        // Start of the range in epoch seconds. The end is the season end as stored on the Season,
        // or empty when no season is selected.
        long from = System.currentTimeMillis() / 1000L;
        // The end bound is taken from the season as stored, while the start is computed here in
        // seconds; both are passed on as strings.
        new EventsObs(0, "", EventStatus.FUTURE_EVENTS.getType(),
                String.valueOf(from),
                season != null ? String.valueOf(season.getEnd()) : "",
                false,
                new BaseObs.BaseObsCallback<EventList>() {
                    // One loader per request, created with the callback, so onStart and onDone act
                    // on the same instance.
                    final AppLoader loader = AppLoader.getInstance().getLoader();

                    @Override
                    public void onStart() {
                        loader.show();
                    }

                    @Override
                    public void onDone() {
                        loader.close();
                    }

                    @Override
                    public void onSuccess(EventList response) {
                        // The start time falls back to now, and the end time falls back to the
                        // start and then to now. Missing text fields become empty strings, so each
                        // event can be built for the calendar.
                        List<Event> events = response.getItems() != null ? response.getItems() : new ArrayList<>();
                        List<AppCalendar.CalendarEvent> calendarEvents = new ArrayList<>();
                        for (Event event : events)
                            calendarEvents.add(new AppCalendar.CalendarEvent(
                                    event.getId() != null ? event.getId() : "",
                                    AppDate.getCorrectDate(event.getStartsAt() != null ? event.getStartsAt() : System.currentTimeMillis()),
                                    AppDate.getCorrectDate(event.getEndsAt() != null ? event.getEndsAt() : event.getStartsAt() != null ? event.getStartsAt() : System.currentTimeMillis()),
                                    AppTranslate.getTranslatedValue(event.getTitleTranslations(), event.getTitle()),
                                    AppTranslate.getTranslatedValue(event.getDescriptionTranslations(), event.getDescription()),
                                    event.getLocation() != null ? event.getLocation() : ""));
                        // The success dialog shows only from the addEvents completion callback,
                        // after the events have been handed to the calendar.
                        new AppCalendar.Builder(getContext()).build().addEvents(calendarEvents,
                                () -> AppDialogs.getInstance()
                                        .general(getString(R.string.calendar_sync_title), getString(R.string.calendar_sync_message_success))
                                        .withPositiveButtonListener(getString(R.string.button_ok), null)
                                        .show()
                        );
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        addShowError(throwable);
                    }
                }).start(getOwner());
    }

    // DEEP LINKS
    private void addDeepLinksManagement(DeepLink deepLink) {
        // ID
        Optional.ofNullable(deepLink).map(DeepLink::getId).ifPresent(id ->
                new GetEventObs(id, new BaseObs.BaseObsCallback<Event>() {
                    @Override
                    public void onSuccess(Event response) {
                        requireActivity().startActivity(EventCenterScreen.getOpenIntent(response, deepLink,
                                new AnalyticsParams.Builder().withPage(AnalyticsPage.EVENT_CENTER).withSource(getParams() != null ? getParams().getSource() : null).build()));
                    }
                }).start(getOwner())
        );
        // STATUS
        Optional.ofNullable(deepLink).map(DeepLink::getStatus).ifPresent(status -> {
            // Only "upcoming" and "finished" change the tab; any other status keeps the tab taken
            // from the bundle.
            switch (status) {
                case "upcoming":
                    selectedTab = 0;
                    break;
                case "finished":
                    selectedTab = 1;
                    break;
            }
        });

    }

    // GETTER
    private int getSelectedTab() {
        return selectedTab;
    }

    private DeepLink getDeepLink() {
        return deepLink;
    }

    private AnalyticsParams getParams() {
        return params;
    }
}
