/*
 * Shows one event from the home header in a horizontal list that cannot be scrolled. The structure
 * block and header data arrive as parcelable extras, and a focus index is computed through
 * AppExecutor once the fragment is ready; the callback then shows only the event at that index.
 * getFocusedPosition prefers the last ongoing event, otherwise weighs the last ended event against
 * the first upcoming one, and falls back to the last position. Tapping the shown event opens the
 * event center screen with analytics for the homepage source.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.collapse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sso.config.internal.HomeHeaderType;
import com.telranor.sso.databinding.HomeHeaderCollapseFragmentBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.fragments.menu.nav_home.collapse.adapter.HomeCollapseAdapter;
import com.telranor.sso.gui.screens.event.EventCenterScreen;
import com.telranor.sso.logic.base.EventCenter;
import com.telranor.sso.logic.models.HomeHeaderData;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.executor.AppExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class HomeCollapseFragment extends BaseFragment<HomeHeaderCollapseFragmentBinding, BaseModel> {

    // Keys
    private final static String EXTRA_HOME_HEADER_STRUCTURE = "EXTRA_HOME_HEADER_STRUCTURE";
    private final static String EXTRA_HOME_HEADER_DATA = "EXTRA_HOME_HEADER_DATA";

    // Data
    private HomeHeaderData data;
    private HomePageBlock structure;

    // Init
    public static HomeCollapseFragment newInstance(HomePageBlock structure, HomeHeaderData data) {
        // The two extras written here are read back under the same keys in onBundle.
        return (HomeCollapseFragment) new FragmentBridge
                .Builder(new HomeCollapseFragment())
                .addExtra(EXTRA_HOME_HEADER_STRUCTURE, structure)
                .addExtra(EXTRA_HOME_HEADER_DATA, data)
                .build()
                .get();
    }

    @Override
    public void onBundle(Bundle extras) {
        // With no extras both fields stay null.
        if (extras != null) {
            structure = extras.getParcelable(EXTRA_HOME_HEADER_STRUCTURE);
            data = extras.getParcelable(EXTRA_HOME_HEADER_DATA);
        }
    }

    /**
     * DEFAULT
     */
    @Override
    protected HomeHeaderCollapseFragmentBinding getView(LayoutInflater inflater, ViewGroup container) {
        return HomeHeaderCollapseFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(getOwner());
    }

    @Override
    protected void onFragmentReady(HomeHeaderCollapseFragmentBinding binding, BaseModel model) {
        // Data
        new AppExecutor.Builder<Integer>()
                .withCommand(() -> getFocusedPosition(getData().getEvents()))
                .withCallback((integer, throwable) -> {
                    // The index is checked against the list before use; for a null or empty list
                    // getFocusedPosition returns 0, which this range check rejects, so nothing is
                    // shown.
                    List<Event> events = data.getEvents();
                    if (events != null
                            && integer >= 0
                            && integer < events.size()) {
                        addData(binding, events.get(integer));
                    }
                })
                .withOwner(getOwner())
                .execute();
    }

    /**
     * UI INITIALIZATION
     */
    private void addData(HomeHeaderCollapseFragmentBinding binding, Event item) {
        // Items
        List<Event> items = new ArrayList<>();
        // A null event leaves the list empty instead of adding a null row.
        Optional.ofNullable(item).ifPresent(items::add);

        // Recycler
        RecyclerView recyclerView = binding.itemEvents;

        // Non Scroll
        recyclerView.setNestedScrollingEnabled(false);
        // Together with disabled nested scrolling and the layout suppression below, this keeps the
        // single card fixed in place.
        recyclerView.setEnabled(false);

        // Snap Helper
        if (recyclerView.getAdapter() == null) {
            // Setup runs only on the first call, while the RecyclerView has no adapter; later
            // calls just hand the new structure and item to the existing adapter.
            recyclerView.setLayoutManager(new LinearLayoutManager(
                    getContext(),
                    RecyclerView.HORIZONTAL,
                    false));
            recyclerView.setAdapter(new HomeCollapseAdapter(this, structure, items, new BaseSelectListener<Event>() {
                @Override
                public void onSelect(Event item) {
                    EventCenterScreen.openScreen(item, new AnalyticsParams.Builder().withPage(AnalyticsPage.EVENT_CENTER).withSource(AnalyticsSource.HOMEPAGE).build());
                }
            }));
            // Suppresses further layout and scroll calls on this RecyclerView.
            recyclerView.suppressLayout(true);
            // Attached only once, because a PagerSnapHelper throws IllegalStateException when the
            // RecyclerView already has a fling listener, as it would after a first attach.
            new PagerSnapHelper().attachToRecyclerView(recyclerView);
        } else {
            ((HomeCollapseAdapter) recyclerView.getAdapter()).onUpdate(structure, items);
        }
    }

    /**
     * LOGICAL METHODS
     */
    private int getFocusedPosition(List<Event> events) {
        if (events == null
                || events.isEmpty()) {
            return 0;
        }

        // Ongoing event position
        int ongoingPosition = IntStream.range(0, events.size())
                .filter(position -> {
                    // The reduce keeps the later index each time, so for types ended, ongoing,
                    // ongoing, upcoming the result is 2; with no ongoing event it is -1.
                    HomeHeaderType type = HomeHeaderType.getType(events.get(position));
                    return type == HomeHeaderType.HEADER_GAME_ONGOING
                            || type == HomeHeaderType.HEADER_NON_GAME_ONGOING;
                })
                .reduce((one, two) -> two) // Select the last ongoing if exists
                .orElse(-1);

        if (ongoingPosition != -1) {
            return ongoingPosition;
        }

        // Get current time
        long timeMillis = System.currentTimeMillis();

        // Ended Events
        List<Event> endedEvents = events.stream()
                .filter(EventCenter::eventIsEnded)
                .collect(Collectors.toList());
        // Upcoming Events
        List<Event> upcomingEvents = events.stream()
                .filter(event -> {
                    // An event without a start time is compared using the current time in its
                    // place.
                    return AppDate.getCorrectDate(event.getStartsAt() != null
                            ? event.getStartsAt()
                            : timeMillis) > timeMillis;
                })
                .collect(Collectors.toList());

        // Ended Event
        Event endedEvent = null;
        // Upcoming Event
        Event upcomingEvent = null;
        // With both kinds present, the last ended and the first upcoming event in list order are
        // compared, and the chosen event ends up in upcomingEvent.
        if (!endedEvents.isEmpty() && !upcomingEvents.isEmpty()) {
            endedEvent = endedEvents.get(endedEvents.size() - 1);
            upcomingEvent = upcomingEvents.get(0);
            // Within the first third of the gap between events, the ended event may be shown
            Long endedEventTime = endedEvent.getEndsAt();
            Long upcomingEventTime = upcomingEvent.getStartsAt();
            if (endedEventTime != null
                    && upcomingEventTime != null) {
                // Example: an end at 1000 ms and a start at 4000 ms give a gap third of 1000, so
                // the ended event is considered while now is below the corrected end time plus
                // 1000; the gap uses raw times while the threshold uses the corrected end.
                long timeBetweenEvents = (upcomingEventTime - endedEventTime) / 3;
                if (timeMillis < AppDate.getCorrectDate(endedEventTime) + timeBetweenEvents) {
                    // If ended event has ended a day or more ago, show upcoming time, otherwise show ended time
                    upcomingEvent = EventCenter.eventIsEndedFewHoursAgo(endedEvent, 24)
                            ? endedEvent
                            : upcomingEvent;
                }
            }
        } else {
            // With only one kind present, the first upcoming event wins over the last ended one;
            // with neither, no event is chosen.
            if (!upcomingEvents.isEmpty()) {
                upcomingEvent = upcomingEvents.get(0);
            } else if (!endedEvents.isEmpty()) {
                upcomingEvent = endedEvents.get(endedEvents.size() - 1);
            }
        }

        // Scroll to position
        Event finalEndedEvent = upcomingEvent;
        // The chosen event is located by id, taking the first match; a null choice, a null id or
        // no match yields the last index, so 5 events with no match give 4.
        return IntStream.range(0, events.size())
                .filter(index -> finalEndedEvent != null
                        && finalEndedEvent.getId() != null
                        && finalEndedEvent.getId().equals(events.get(index).getId()))
                .findFirst()
                .orElse(events.size() - 1);
    }

    /**
     * GETTERS
     */
    private HomeHeaderData getData() {
        return data;
    }
}
