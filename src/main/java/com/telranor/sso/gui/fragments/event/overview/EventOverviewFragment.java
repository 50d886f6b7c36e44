/*
 * Shows an event's overview as a vertical list of blocks, one per section the event supports. A
 * block map is first built from the event's own fields, in a fixed order, and is handed to
 * EventOverViewObs along with a callback. When the response arrives, blocks whose server data came
 * back empty are removed from that same map. The result then either creates the list adapter or
 * updates the existing one. The event has to be read from the arguments in onBundle before
 * onFragmentReady starts the load.
 */
package com.telranor.sso.gui.fragments.event.overview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.CustomLinksEvent;
import com.telranor.sdk.model.CustomLinksEventDetails;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventLinks;
import com.telranor.sso.config.internal.EventBlockType;
import com.telranor.sso.config.internal.EventType;
import com.telranor.sso.databinding.EventOverviewFragmentBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.VerticalItemDecoration;
import com.telranor.sso.gui.fragments.event.overview.adapter.EventOverviewAdapter;
import com.telranor.sso.logic.models.EventOverviewData;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.merged.EventOverViewObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.general.BooleanUtils;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Optional;

public class EventOverviewFragment extends BaseFragment<EventOverviewFragmentBinding, BaseModel> {

    private Event event;
    
    /**
     * The extra keys used here must match the ones onBundle reads. Only "EXTRA_EVENT" is read back
     * in this class.
     */
    public static EventOverviewFragment newInstance(Event event, AnalyticsParams analiticsParam) {
        return (EventOverviewFragment) new FragmentBridge.Builder(new EventOverviewFragment())
                .addExtra("EXTRA_EVENT", event)
                .addExtra("EXTRA_ANALITYC_PARAMS", analiticsParam)
                .build()
                .get();
    }
    
    @Override
    public void onBundle(Bundle bundle) {
        // With no bundle, event stays null. Every block builder then adds nothing, so the initial
        // map is empty.
        if (bundle != null) {
            event = (Event) bundle.getParcelable("EXTRA_EVENT");
        }
    }

    @Override
    protected EventOverviewFragmentBinding getView(LayoutInflater inflater, ViewGroup container) {
        return EventOverviewFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(getOwner());
    }

    @Override
    protected void onFragmentReady(EventOverviewFragmentBinding binding, BaseModel model) {
        // Uses the event field set in onBundle, so onBundle must have run before this for any
        // block to appear.
        addGetData(binding, getOwner(), event);
    }

    /**
     * The map built here is the same instance passed to EventOverViewObs and later pruned in
     * onSuccess. Any changes made after the request starts are therefore seen by both.
     */
    private void addGetData(EventOverviewFragmentBinding binding, LifecycleOwner owner, Event event) {
        LinkedHashMap<String, EventBlockType> map = getPreLaunchBlocksMap(event);
        
        BaseObs.BaseObsCallback<EventOverviewData> callback = new BaseObs.BaseObsCallback<EventOverviewData>() {
            @Override
            public void onStart() {
                onShowLoad();
            }
            
            @Override
            public void onDone() {
                onHideLoad();
            }
            
            @Override
            public void onSuccess(EventOverviewData response) {
                // Prunes in place and returns the same map, so postMap and map are one object.
                LinkedHashMap<String, EventBlockType> postMap = getPreparedBlocksMap(response, map);
                addBlocks(binding, response, postMap);
            }

            @Override
            public void onFailure(Throwable throwable) {
                addShowError(throwable);
            }
        };
        
        EventOverViewObs ov = new EventOverViewObs(event, map, callback);
        ov.start(owner);
    }

    /**
     * Removes a key only when the response has no data for that block. Calling remove on a key
     * that was never added does nothing. For example, if a tennis event has empty results, nothing
     * changes, because getBlockResults never added BLOCK_RESULTS.
     */
    private LinkedHashMap<String, EventBlockType> getPreparedBlocksMap(EventOverviewData response, LinkedHashMap<String, EventBlockType> blocksMap) {
        if (response.getResults() == null || response.getResults().isEmpty()) {
            blocksMap.remove(EventBlockType.BLOCK_RESULTS.getType());
        }

        if (response.getPhotos() == null || response.getPhotos().isEmpty()) {
            blocksMap.remove(EventBlockType.BLOCK_PHOTOS.getType());
        }

        if (response.getRsvps() == null || response.getRsvps().isEmpty()) {
            blocksMap.remove(EventBlockType.BLOCK_RSVP_PARTICIPANTS.getType());
        }

        // Rate and mood both depend on the same moods list. When it is null or empty, both blocks
        // are dropped here and in the next check.
        if (response.getMoods() == null || response.getMoods().getMoods() == null || response.getMoods().getMoods().isEmpty()) {
            blocksMap.remove(EventBlockType.BLOCK_RATE.getType());
        }

        if (response.getMoods() == null || response.getMoods().getMoods() == null || response.getMoods().getMoods().isEmpty()) {
            blocksMap.remove(EventBlockType.BLOCK_MOOD.getType());
        }

        return blocksMap;
    }

    /**
     * The blocks map's insertion order is the order handed to the adapter.
     */
    private void addBlocks(EventOverviewFragmentBinding binding, EventOverviewData response, LinkedHashMap<String, EventBlockType> blocks) {
        RecyclerView recyclerView = binding.recyclerView;

        // On a reload the existing adapter is updated in place. This keeps the layout manager and
        // decoration from being set up again, since adding the decoration twice would stack the
        // spacing.
        if (recyclerView.getAdapter() instanceof EventOverviewAdapter) {
            EventOverviewAdapter adapter = (EventOverviewAdapter) recyclerView.getAdapter();
            adapter.onUpdate(response, blocks);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            // Sizes are given in dp and converted to pixels for the current screen density.
            recyclerView.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(24), ConvertUtils.dp2px(0), ConvertUtils.dp2px(16)));
            recyclerView.setAdapter(new EventOverviewAdapter(getOwner(), response, blocks));
        }

        addShowNoDataCheck(blocks);
    }
    
    /**
     * Insertion order here decides block order on screen, from sponsor first to chat last. Each
     * helper returns either an empty map or a single entry keyed by the block's type string. If
     * two block types shared a type string, the later value would replace the earlier one but keep
     * the earlier position.
     */
    private LinkedHashMap<String, EventBlockType> getPreLaunchBlocksMap(Event event) {
        LinkedHashMap<String, EventBlockType> map = new LinkedHashMap<>();

        map.putAll(getBlockSponsor(event));
        map.putAll(getBlockDate(event));
        map.putAll(getBlockCast(event));
        map.putAll(getChampionShip(event));
        map.putAll(getBlockDescription(event));
        map.putAll(getBlockPlace(event));  
        map.putAll(getBlockPhotos(event));
        map.putAll(getBlockInformation(event));
        map.putAll(getBlockRSVPParticipate(event));
        map.putAll(getBlockRSVPParticipants(event));
        map.putAll(getBlockCards(event));
        map.putAll(getBlockRate(event));
        map.putAll(getBlockMood(event));
        map.putAll(getBlockResults(event));
        map.putAll(getBlockChat(event));

        return map;
    }
    
    private LinkedHashMap<String, EventBlockType> getBlockSponsor(Event event) {
        LinkedHashMap<String, EventBlockType> map = new LinkedHashMap<>();
        
        // Needs sponsor details, not just a sponsor object.
        if (event != null && event.getSponsor() != null && event.getSponsor().getDetails() != null) {
            map.put(EventBlockType.BLOCK_SPONSOR.getType(), EventBlockType.BLOCK_SPONSOR);
        }
        
        return map;
    }
    
    private LinkedHashMap<String, EventBlockType> getBlockDate(Event event) {
        LinkedHashMap<String, EventBlockType> map = new LinkedHashMap<>();
        
        if (event != null && event.getStartsAt() != null) {
            map.put(EventBlockType.BLOCK_DATE.getType(), EventBlockType.BLOCK_DATE);
        }
        
        return map;
    }
    
    private LinkedHashMap<String, EventBlockType> getBlockCast(Event event) {
        LinkedHashMap<String, EventBlockType> map = new LinkedHashMap<>();
        
        // Added only when the whole chain down to the broadcast link is non-null.
        if (event != null && event.getLinks() != null && event.getLinks().getBroadcast() != null && event.getLinks().getBroadcast().getLink() != null) {
            map.put(EventBlockType.BLOCK_CAST.getType(), EventBlockType.BLOCK_CAST);
        }
        
        return map;
    }
    
    private LinkedHashMap<String, EventBlockType> getChampionShip(Event event) {
        LinkedHashMap<String, EventBlockType> map = new LinkedHashMap<>();
        
        if (event != null && event.getGameInfo() != null && event.getGameInfo().getChampionshipName() != null) {
            map.put(EventBlockType.BLOCK_CHAMPIONSHIP.getType(), EventBlockType.BLOCK_CHAMPIONSHIP);
        }
        
        return map;
    }
    
    private LinkedHashMap<String, EventBlockType> getBlockDescription(Event event) {
        LinkedHashMap<String, EventBlockType> map = new LinkedHashMap<>();
        
        // TextUtils.isEmpty treats both null and "" as empty, so a blank description adds no
        // block.
        if (event != null && !TextUtils.isEmpty(event.getDescription())) {
            map.put(EventBlockType.BLOCK_DESCRIPTION.getType(), EventBlockType.BLOCK_DESCRIPTION);
        }
        
        return map;
    }

    private LinkedHashMap<String, EventBlockType> getBlockPlace(Event event) {
        LinkedHashMap<String, EventBlockType> map = new LinkedHashMap<>();

        // Either kind of location is enough to show the place block.
        if (event != null && (event.getLocationDetailed() != null || event.getLocation() != null)) {
            map.put(EventBlockType.BLOCK_PLACE.getType(), EventBlockType.BLOCK_PLACE);
        }

        return map;
    }
    
    private LinkedHashMap<String, EventBlockType> getBlockPhotos(Event event) {
        LinkedHashMap<String, EventBlockType> map = new LinkedHashMap<>();

        // Photos may still be removed later if the response carries no photos.
        if (event != null && BooleanUtils.read(event.getPhotosEnabled())) {
            map.put(EventBlockType.BLOCK_PHOTOS.getType(), EventBlockType.BLOCK_PHOTOS);
        }

        return map;
    }
    
    private LinkedHashMap<String, EventBlockType> getBlockInformation(Event event) {
        LinkedHashMap<String, EventBlockType> map = new LinkedHashMap<>();

        if (event != null && event.getInformationBlocks() != null && !event.getInformationBlocks().isEmpty()) {
            // Visibility depends on the shared segment filter, not on the raw list. The block is
            // shown only if at least one information item survives the filter.
            List<?> eventDetails = GlobalSegments.getInstance().getFilteredItemByVisibility(event.getInformationBlocks());
            if (eventDetails != null && !eventDetails.isEmpty()) {
                map.put(EventBlockType.BLOCK_INFORMATION.getType(), EventBlockType.BLOCK_INFORMATION);
            }
        }

        return map;
    }
    
    private LinkedHashMap<String, EventBlockType> getBlockResults(Event event) {
        LinkedHashMap<String, EventBlockType> map = new LinkedHashMap<>();
        
        // Added for every event type except TENNIS and VOLLEY. It may still be dropped after
        // loading if the response has no results.
        if (event != null && EventType.getType(event) != EventType.TENNIS && EventType.getType(event) != EventType.VOLLEY) {
            map.put(EventBlockType.BLOCK_RESULTS.getType(), EventBlockType.BLOCK_RESULTS);
        }
        
        return map;
    }
    
    private LinkedHashMap<String, EventBlockType> getBlockRate(Event event) {
        LinkedHashMap<String, EventBlockType> map = new LinkedHashMap<>();

        // Rate and mood use the same flag, so they are always added together here.
        if (event != null && BooleanUtils.read(event.getEnableMoodsRates())) {
            map.put(EventBlockType.BLOCK_RATE.getType(), EventBlockType.BLOCK_RATE);
        }

        return map;
    }
    
    private LinkedHashMap<String, EventBlockType> getBlockMood(Event event) {
        LinkedHashMap<String, EventBlockType> map = new LinkedHashMap<>();

        if (event != null && BooleanUtils.read(event.getEnableMoodsRates())) {
            map.put(EventBlockType.BLOCK_MOOD.getType(), EventBlockType.BLOCK_MOOD);
        }

        return map;
    }
    
    /**
     * Chat is the last block put in, so it lands at the bottom of the list.
     */
    private LinkedHashMap<String, EventBlockType> getBlockChat(Event event) {
        LinkedHashMap<String, EventBlockType> map = new LinkedHashMap<>();

        if (event != null && BooleanUtils.read(event.getShowChatTab())) {
            map.put(EventBlockType.BLOCK_CHAT.getType(), EventBlockType.BLOCK_CHAT);
        }
        return map;
    }

    private LinkedHashMap<String, EventBlockType> getBlockCards(Event event) {
        LinkedHashMap<String, EventBlockType> map = new LinkedHashMap<>();

        // A null event, null links or null custom link list each become an empty list, and
        // anyMatch on an empty list is false. For example, if one link is hidden and a second is
        // visible to the user's segments, anyMatch stops at the second and the cards block is
        // added.
        if (Optional.ofNullable(event)
                .map(Event::getLinks)
                .map(EventLinks::getCustomLinks)
                .orElse(Collections.emptyList()).stream()
                .anyMatch(this::isVisibleCustomLink)
        ) {
            map.put(EventBlockType.BLOCK_CARDS.getType(), EventBlockType.BLOCK_CARDS);
        }

        return map;
    }

    /**
     * Missing details or missing fields fall back to mode "include" with an empty segment list
     * before the shared segment check runs.
     */
    private boolean isVisibleCustomLink(CustomLinksEvent customLink) {
        CustomLinksEventDetails details = customLink.getDetails();

        String segmentsVisibilityMode = details != null && details.getSegmentsVisibilityMode() != null ? 
                details.getSegmentsVisibilityMode() : "include";

        List<String> segmentsVisibility = details != null &&  details.getSegmentsVisibility() != null ? 
                details.getSegmentsVisibility() : Collections.emptyList();

        return GlobalSegments.getInstance().isValidForRestrictedAccess(segmentsVisibilityMode, segmentsVisibility);
    }
    
    private LinkedHashMap<String, EventBlockType> getBlockRSVPParticipate(Event event) {
        LinkedHashMap<String, EventBlockType> map = new LinkedHashMap<>();

        // Both RSVP blocks use this exact organization check and event flag, so participate and
        // participants are added as a pair. Only participants can later be removed when the
        // response has no RSVPs.
        if (GlobalOrganization.getInstance().getBusinessType().equals("business") && event != null && BooleanUtils.read(event.getEnableRsvp())) {
            map.put(EventBlockType.BLOCK_RSVP_PARTICIPATE.getType(), EventBlockType.BLOCK_RSVP_PARTICIPATE);
        }

        return map;
    }

    private LinkedHashMap<String, EventBlockType> getBlockRSVPParticipants(Event event) {
        LinkedHashMap<String, EventBlockType> map = new LinkedHashMap<>();

        if (GlobalOrganization.getInstance().getBusinessType().equals("business") && event != null && BooleanUtils.read(event.getEnableRsvp())) {
            map.put(EventBlockType.BLOCK_RSVP_PARTICIPANTS.getType(), EventBlockType.BLOCK_RSVP_PARTICIPANTS);
        }

        return map;
    }
}
