/*
 * Shows a live list of commentary entries for an event. Once the view is ready it subscribes to
 * realtime updates of the event. The first event callback, or a failure, then subscribes to the
 * event's timeline. Every timeline update either builds the list or refreshes it in place. Both
 * subscriptions go through registerFireStoreListener, and each callback checks isAdded before
 * touching views.
 */
package com.telranor.sso.gui.fragments.event.timeline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Commentary;
import com.telranor.sdk.model.Event;
import com.telranor.sso.databinding.EventTimelineFragmentBinding;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.GridSpacingItemDecoration;
import com.telranor.sso.gui.fragments.event.timeline.adapter.EventTimeLineAdapter;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.listeners.FSEventListener;
import com.telranor.sso.logic.services.firebase.listeners.FSTimeLineListener;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class EventTimeLineFragment extends BaseFragment<EventTimelineFragmentBinding, BaseModel> {

    public static EventTimeLineFragment newInstance(Event event, AnalyticsParams params) {
        return (EventTimeLineFragment) new FragmentBridge.Builder(new EventTimeLineFragment())
                .addExtra("EXTRA_EVENT", event)
                .addExtra("EXTRA_ANALITYC_PARAMS", params)
                .build()
                .get();
    }

    private Event event;
    /**
     * Reset to an empty list in onFragmentReady; timeline updates go straight to the adapter and
     * are not stored here.
     */
    private List<Commentary> items;
    /**
     * Prevents a second timeline subscription while the event listener keeps firing. It is cleared
     * each time the view is rebuilt, so a new view gets a new subscription.
     */
    private boolean timeLineListening;

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            event = bundle.getParcelable("EXTRA_EVENT");
        }
    }

    @Override
    protected EventTimelineFragmentBinding getView(LayoutInflater inflater, ViewGroup parent) {
        return EventTimelineFragmentBinding.inflate(inflater, parent, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onFragmentReady(EventTimelineFragmentBinding binding, BaseModel model) {
        this.items = new ArrayList<>();
        this.timeLineListening = false;
        addEventDataListener(binding, getEvent());
    }

    private void addEventDataListener(final EventTimelineFragmentBinding binding, Event event) {
        // With no event in the arguments nothing is subscribed, and the list is never built.
        if (event != null) {
            registerFireStoreListener(FSEventListener.getInstance().getRealtimeListener(event, new FSCallback<Event>() {
                @Override
                public void onChanged(Event value) {
                    // Callbacks can arrive after the fragment is detached, when its views and
                    // context are unusable, so they are ignored then.
                    if(isAdded()) {
                        // A null snapshot falls back to the bundled event, so the timeline still
                        // starts. Only the first call registers the timeline listener.
                        addTimeLineDataListener(binding, value == null ? event : value);
                    }
                }

                @Override
                public void onFailure(Throwable error) {
                    // On failure the bundled event still supplies the id, so the timeline loads
                    // even when the event itself cannot be watched.
                    if(isAdded()) {
                        addTimeLineDataListener(binding, event);
                    }
                }
            }));
        }
    }

    private void addTimeLineDataListener(final EventTimelineFragmentBinding binding, Event event) {
        if (timeLineListening) {
            return;
        }
        timeLineListening = true;
        // Only the event's id is used here; the rows are built later with the bundled event from
        // getEvent, not with the snapshot passed in.
        registerFireStoreListener(FSTimeLineListener.getInstance().getRealtimeListener(event.getId(), new FSCallback<List<Commentary>>() {
            @Override
            public void onStart() {
                onShowLoad();
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onChanged(List<Commentary> value) {
                if(isAdded()) {
                    addPopulateData(binding, getEvent(), value);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                if(isAdded()) {
                    addShowError(error);
                }
            }
        }));
    }

    private void addPopulateData(EventTimelineFragmentBinding binding, Event event, List<Commentary> items) {
        RecyclerView list = binding.recyclerView;

        // The first update sets up a single-column list with 16dp padding at top and bottom and
        // creates the adapter. Later updates hand the new list to the existing adapter and jump
        // back to the top.
        if (list.getAdapter() == null) {
            list.setPadding(ConvertUtils.dp2px(0), ConvertUtils.dp2px(16), ConvertUtils.dp2px(0), ConvertUtils.dp2px(16));
            list.setLayoutManager(new GridLayoutManager(getContext(), 1));
            list.addItemDecoration(new GridSpacingItemDecoration(1, 0, false));
            list.setAdapter(new EventTimeLineAdapter(getOwner(), event, items));
        } else {
            ((EventTimeLineAdapter) list.getAdapter()).onUpdate(items);
            list.scrollToPosition(0);
        }

        // The no-data view is checked on every update, whichever branch ran.
        binding.noData.check(items);
    }

    private Event getEvent() {
        return event;
    }

    public List<Commentary> getItems() {
        // Before onFragmentReady has run, this returns a fresh empty list rather than null.
        return items != null ? items : new ArrayList<>();
    }
}
