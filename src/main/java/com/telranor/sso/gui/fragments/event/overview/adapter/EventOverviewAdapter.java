/*
 * Shows an event's overview as a vertical list of blocks, one list item per configured block type.
 * A caller passes an ordered map of block types and an EventOverviewData snapshot. getItemViewType
 * turns each block's type string into the ordinal of the matching EventBlockType constant.
 * onCreateViewHolder picks the layout and holder class for that ordinal. onBindViewHolder then
 * feeds the holder the matching slice of the shared data. The onUpdate overloads swap the data,
 * and optionally the block list, before asking BaseAdapter to refresh, so later binds read the new
 * snapshot.
 */
package com.telranor.sso.gui.fragments.event.overview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.EventBlockType;
import com.telranor.sso.databinding.EventOverviewCardsBinding;
import com.telranor.sso.databinding.EventOverviewCastBinding;
import com.telranor.sso.databinding.EventOverviewChampionshipBinding;
import com.telranor.sso.databinding.EventOverviewChatBinding;
import com.telranor.sso.databinding.EventOverviewDateBinding;
import com.telranor.sso.databinding.EventOverviewDescriptionBinding;
import com.telranor.sso.databinding.EventOverviewInformationBinding;
import com.telranor.sso.databinding.EventOverviewMoodBinding;
import com.telranor.sso.databinding.EventOverviewPhotosBinding;
import com.telranor.sso.databinding.EventOverviewPlaceBinding;
import com.telranor.sso.databinding.EventOverviewRateBinding;
import com.telranor.sso.databinding.EventOverviewResultsBinding;
import com.telranor.sso.databinding.EventOverviewRsvpParticipantsBinding;
import com.telranor.sso.databinding.EventOverviewRsvpParticipateBinding;
import com.telranor.sso.databinding.EventOverviewSponsorBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.event.overview.blocks.cards.EventOverviewCards;
import com.telranor.sso.gui.fragments.event.overview.blocks.cast.EventOverviewCast;
import com.telranor.sso.gui.fragments.event.overview.blocks.chat.EventOverviewChat;
import com.telranor.sso.gui.fragments.event.overview.blocks.date.EventOverviewDate;
import com.telranor.sso.gui.fragments.event.overview.blocks.des.EventOverviewDescription;
import com.telranor.sso.gui.fragments.event.overview.blocks.info.EventOverviewInformation;
import com.telranor.sso.gui.fragments.event.overview.blocks.mood.EventOverviewMood;
import com.telranor.sso.gui.fragments.event.overview.blocks.photo.EventOverviewPhotos;
import com.telranor.sso.gui.fragments.event.overview.blocks.place.EventOverviewPlace;
import com.telranor.sso.gui.fragments.event.overview.blocks.rate.EventOverviewRate;
import com.telranor.sso.gui.fragments.event.overview.blocks.results.EventOverviewResults;
import com.telranor.sso.gui.fragments.event.overview.blocks.rsvp.EventOverviewRsvpParticipants;
import com.telranor.sso.gui.fragments.event.overview.blocks.rsvp.EventOverviewRsvpParticipate;
import com.telranor.sso.gui.fragments.event.overview.blocks.sponsor.EventOverviewSponsor;
import com.telranor.sso.gui.fragments.event.overview.championship.EventOverviewChampionship;
import com.telranor.sso.logic.models.EventOverviewData;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The item list holds EventBlockType values, not content. Every row's content comes from the
 * single data field, chosen by the row's block type.
 */
public class EventOverviewAdapter extends BaseAdapter<EventBlockType> {
    /**
     * Holds the snapshot that every holder binds from. It is replaced only by onUpdate, and
     * getData() exposes it to the holders, each of which gets this adapter in its constructor.
     */
    private EventOverviewData data;

    /**
     * The map's values become the rows in the map's iteration order, which for a LinkedHashMap is
     * insertion order, so that order is the on-screen order. Keys are dropped, and a block value
     * stored under two keys shows up twice.
     */
    public EventOverviewAdapter(LifecycleOwner lifecycleOwner, EventOverviewData data, LinkedHashMap<String, EventBlockType> blocks) {
        // The values are copied into a fresh ArrayList here, so later changes to the map do not
        // change the rows until onUpdate is called with a map again.
        super(lifecycleOwner, new ArrayList<>(blocks.values()));
        this.data = data;
    }

    /**
     * Returns a view type by comparing the row's type string against each constant's type string
     * in turn. The first match wins, and its ordinal is returned. For example, a row whose
     * getType() equals BLOCK_CHAT's gives BLOCK_CHAT.ordinal(). getType() on the row must not be
     * null, because equals is called on it.
     */
    @Override
    public int getItemViewType(int position) {
        EventBlockType eventBlockType = getItems().get(position);

        // Sponsor is checked first here. In onCreateViewHolder it has no branch of its own and is
        // reached only as the final default.
        if (eventBlockType.getType().equals(EventBlockType.BLOCK_SPONSOR.getType()))
            return EventBlockType.BLOCK_SPONSOR.ordinal();

        if (eventBlockType.getType().equals(EventBlockType.BLOCK_DATE.getType()))
            return EventBlockType.BLOCK_DATE.ordinal();

        if (eventBlockType.getType().equals(EventBlockType.BLOCK_CAST.getType()))
            return EventBlockType.BLOCK_CAST.ordinal();

        if (eventBlockType.getType().equals(EventBlockType.BLOCK_CHAMPIONSHIP.getType()))
            return EventBlockType.BLOCK_CHAMPIONSHIP.ordinal();

        if (eventBlockType.getType().equals(EventBlockType.BLOCK_DESCRIPTION.getType()))
            return EventBlockType.BLOCK_DESCRIPTION.ordinal();

        if (eventBlockType.getType().equals(EventBlockType.BLOCK_PLACE.getType()))
            return EventBlockType.BLOCK_PLACE.ordinal();

        if (eventBlockType.getType().equals(EventBlockType.BLOCK_DESCRIPTION.getType()))
            return EventBlockType.BLOCK_DESCRIPTION.ordinal();

        if (eventBlockType.getType().equals(EventBlockType.BLOCK_PHOTOS.getType()))
            return EventBlockType.BLOCK_PHOTOS.ordinal();

        if (eventBlockType.getType().equals(EventBlockType.BLOCK_INFORMATION.getType()))
            return EventBlockType.BLOCK_INFORMATION.ordinal();

        if (eventBlockType.getType().equals(EventBlockType.BLOCK_CHAT.getType()))
            return EventBlockType.BLOCK_CHAT.ordinal();

        if (eventBlockType.getType().equals(EventBlockType.BLOCK_RESULTS.getType()))
            return EventBlockType.BLOCK_RESULTS.ordinal();

        if (eventBlockType.getType().equals(EventBlockType.BLOCK_RATE.getType()))
            return EventBlockType.BLOCK_RATE.ordinal();

        if (eventBlockType.getType().equals(EventBlockType.BLOCK_MOOD.getType()))
            return EventBlockType.BLOCK_MOOD.ordinal();

        if (eventBlockType.getType().equals(EventBlockType.BLOCK_CARDS.getType()))
            return EventBlockType.BLOCK_CARDS.ordinal();

        if (eventBlockType.getType().equals(EventBlockType.BLOCK_RSVP_PARTICIPATE.getType()))
            return EventBlockType.BLOCK_RSVP_PARTICIPATE.ordinal();

        if (eventBlockType.getType().equals(EventBlockType.BLOCK_RSVP_PARTICIPANTS.getType()))
            return EventBlockType.BLOCK_RSVP_PARTICIPANTS.ordinal();

        // With no type match, the row's position is used as its view type. For a row at position
        // 3, onCreateViewHolder builds whichever block's holder has ordinal 3, or the sponsor
        // holder if no ordinal matches.
        return position;
    }

    /**
     * Inflates the data-binding layout for the given ordinal and wraps it in that block's holder,
     * passing the adapter along. The branch order does not matter, because ordinals are distinct.
     * Any viewType that no branch matches ends at the sponsor layout after the last branch.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EventBlockType.BLOCK_DATE.ordinal()) {
            EventOverviewDateBinding eventOverviewDateBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_overview_date, parent, false);
            // ConvertUtils.dp2px turns 16 dp into pixels for the screen density. At a density of
            // 2.0, that gives 32 px of left and right margin.
            eventOverviewDateBinding.getRoot().setLayoutParams(getLeftRightMargins(eventOverviewDateBinding.getRoot(), ConvertUtils.dp2px(16)));

            return new EventOverviewDate(this, eventOverviewDateBinding);
        }

        if (viewType == EventBlockType.BLOCK_CAST.ordinal()) {
            EventOverviewCastBinding eventOverviewCastBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_overview_cast, parent, false);
            eventOverviewCastBinding.getRoot().setLayoutParams(getLeftRightMargins(eventOverviewCastBinding.getRoot(), ConvertUtils.dp2px(16)));

            return new EventOverviewCast(this, eventOverviewCastBinding);
        }

        if (viewType == EventBlockType.BLOCK_CHAMPIONSHIP.ordinal()) {
            EventOverviewChampionshipBinding eventOverviewChampionshipBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_overview_championship, parent, false);
            eventOverviewChampionshipBinding.getRoot().setLayoutParams(getLeftRightMargins(eventOverviewChampionshipBinding.getRoot(), ConvertUtils.dp2px(16)));

            return new EventOverviewChampionship(this, eventOverviewChampionshipBinding);
        }

        if (viewType == EventBlockType.BLOCK_DESCRIPTION.ordinal()) {
            EventOverviewDescriptionBinding eventOverviewDescriptionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_overview_description, parent, false);
            eventOverviewDescriptionBinding.getRoot().setLayoutParams(getLeftRightMargins(eventOverviewDescriptionBinding.getRoot(), ConvertUtils.dp2px(16)));

            return new EventOverviewDescription(this, eventOverviewDescriptionBinding);
        }

        if (viewType == EventBlockType.BLOCK_PLACE.ordinal()) {
            EventOverviewPlaceBinding eventOverviewPlaceBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_overview_place, parent, false);
            eventOverviewPlaceBinding.getRoot().setLayoutParams(getLeftRightMargins(eventOverviewPlaceBinding.getRoot(), ConvertUtils.dp2px(16)));

            return new EventOverviewPlace(this, eventOverviewPlaceBinding);
        }

        // The photos block, like the RSVP participants block, keeps the layout params set during
        // inflation and gets no side margins, so it can span the full list width.
        if (viewType == EventBlockType.BLOCK_PHOTOS.ordinal()) {
            EventOverviewPhotosBinding eventOverviewPhotosBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_overview_photos, parent, false);

            return new EventOverviewPhotos(this, eventOverviewPhotosBinding);
        }

        if (viewType == EventBlockType.BLOCK_INFORMATION.ordinal()) {
            EventOverviewInformationBinding eventOverviewInformationBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_overview_information, parent, false);
            eventOverviewInformationBinding.getRoot().setLayoutParams(getLeftRightMargins(eventOverviewInformationBinding.getRoot(), ConvertUtils.dp2px(16)));

            return new EventOverviewInformation(this, eventOverviewInformationBinding);
        }

        if (viewType == EventBlockType.BLOCK_CHAT.ordinal()) {
            EventOverviewChatBinding eventOverviewChatBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_overview_chat, parent, false);
            eventOverviewChatBinding.getRoot().setLayoutParams(getLeftRightMargins(eventOverviewChatBinding.getRoot(), ConvertUtils.dp2px(16)));

            return new EventOverviewChat(this, eventOverviewChatBinding);
        }

        if (viewType == EventBlockType.BLOCK_RESULTS.ordinal()) {
            EventOverviewResultsBinding eventOverviewResultsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_overview_results, parent, false);
            eventOverviewResultsBinding.getRoot().setLayoutParams(getLeftRightMargins(eventOverviewResultsBinding.getRoot(), ConvertUtils.dp2px(16)));

            return new EventOverviewResults(this, eventOverviewResultsBinding);
        }

        if (viewType == EventBlockType.BLOCK_RATE.ordinal()) {
            EventOverviewRateBinding eventOverviewRateBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_overview_rate, parent, false);
            eventOverviewRateBinding.getRoot().setLayoutParams(getLeftRightMargins(eventOverviewRateBinding.getRoot(), ConvertUtils.dp2px(16)));

            return new EventOverviewRate(this, eventOverviewRateBinding);
        }

        if (viewType == EventBlockType.BLOCK_MOOD.ordinal()) {
            EventOverviewMoodBinding eventOverviewMoodBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_overview_mood, parent, false);
            eventOverviewMoodBinding.getRoot().setLayoutParams(getLeftRightMargins(eventOverviewMoodBinding.getRoot(), ConvertUtils.dp2px(16)));

            return new EventOverviewMood(this, eventOverviewMoodBinding);
        }

        if (viewType == EventBlockType.BLOCK_CARDS.ordinal()) {
            EventOverviewCardsBinding eventOverviewCardsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_overview_cards, parent, false);
            eventOverviewCardsBinding.getRoot().setLayoutParams(getLeftRightMargins(eventOverviewCardsBinding.getRoot(), ConvertUtils.dp2px(16)));

            return new EventOverviewCards(this, eventOverviewCardsBinding);
        }

        if (viewType == EventBlockType.BLOCK_RSVP_PARTICIPATE.ordinal()) {
            EventOverviewRsvpParticipateBinding eventOverviewRsvpParticipateBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_overview_rsvp_participate, parent, false);
            eventOverviewRsvpParticipateBinding.getRoot().setLayoutParams(getLeftRightMargins(eventOverviewRsvpParticipateBinding.getRoot(), ConvertUtils.dp2px(16)));

            return new EventOverviewRsvpParticipate(this, eventOverviewRsvpParticipateBinding);
        }

        // Unlike most blocks, the participants layout gets no 16 dp side margins.
        if (viewType == EventBlockType.BLOCK_RSVP_PARTICIPANTS.ordinal()) {
            EventOverviewRsvpParticipantsBinding eventOverviewRsvpParticipantsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_overview_rsvp_participants, parent, false);

            return new EventOverviewRsvpParticipants(this, eventOverviewRsvpParticipantsBinding);
        }

        // Default branch: reached for BLOCK_SPONSOR's ordinal and for any other unmatched
        // viewType.
        EventOverviewSponsorBinding eventOverviewSponsorBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_overview_sponsor, parent, false);
        eventOverviewSponsorBinding.getRoot().setLayoutParams(getLeftRightMargins(eventOverviewSponsorBinding.getRoot(), ConvertUtils.dp2px(16)));

        return new EventOverviewSponsor(this, eventOverviewSponsorBinding);
    }

    /**
     * Binds by the holder's view type, not by re-reading the item at this position, so each cast
     * below matches the class built in onCreateViewHolder for the same ordinal. The checks are
     * separate if statements with no else, but at most one can match, since ordinals are distinct.
     * Every branch reads the current data field, so it sees whatever onUpdate last stored.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only the event's sponsor object is passed. The sponsor holder never receives the whole
        // event.
        if (holder.getItemViewType() == EventBlockType.BLOCK_SPONSOR.ordinal()) {
            PartnerSimple sponsor = getData().getEvent().getSponsor();

            ((EventOverviewSponsor) holder).bind(sponsor);
        }

        if (holder.getItemViewType() == EventBlockType.BLOCK_DATE.ordinal())
            ((EventOverviewDate) holder).bind(getData().getEvent());

        if (holder.getItemViewType() == EventBlockType.BLOCK_CAST.ordinal())
            ((EventOverviewCast) holder).bind(getData().getEvent());

        if (holder.getItemViewType() == EventBlockType.BLOCK_CHAMPIONSHIP.ordinal())
            ((EventOverviewChampionship) holder).bind(getData().getEvent());

        if (holder.getItemViewType() == EventBlockType.BLOCK_DESCRIPTION.ordinal())
            ((EventOverviewDescription) holder).bind(getData().getEvent());

        if (holder.getItemViewType() == EventBlockType.BLOCK_PLACE.ordinal())
            ((EventOverviewPlace) holder).bind(getData().getEvent());

        if (holder.getItemViewType() == EventBlockType.BLOCK_PHOTOS.ordinal()) {
            // A null photo list from the data is replaced by an empty ArrayList, so the photos
            // holder always gets a non-null list. The raw List type drops the element type.
            List photos = getData().getPhotos() != null ? getData().getPhotos() : new ArrayList<>();

            ((EventOverviewPhotos) holder).bind(getData().getEvent(), photos);
        }

        if (holder.getItemViewType() == EventBlockType.BLOCK_INFORMATION.ordinal())
            ((EventOverviewInformation) holder).bind(getData().getEvent());

        if (holder.getItemViewType() == EventBlockType.BLOCK_CHAT.ordinal())
            ((EventOverviewChat) holder).bind(getData().getEvent());

        if (holder.getItemViewType() == EventBlockType.BLOCK_RESULTS.ordinal()) {
            // Same null-to-empty rule as the photos block, applied to results.
            List results = getData().getResults() != null ? getData().getResults() : new ArrayList<>();

            ((EventOverviewResults) holder).bind(getData().getEvent(), results);
        }

        // Rate details, like the moods and RSVPs below, are passed exactly as getData() returns
        // them, null included. Only photos and results get an empty-list default.
        if (holder.getItemViewType() == EventBlockType.BLOCK_RATE.ordinal())
            ((EventOverviewRate) holder).bind(getData().getEvent(), getData().getRateDetails());

        if (holder.getItemViewType() == EventBlockType.BLOCK_MOOD.ordinal())
            ((EventOverviewMood) holder).bind(getData().getEvent(), getData().getMoods());

        if (holder.getItemViewType() == EventBlockType.BLOCK_CARDS.ordinal())
            ((EventOverviewCards) holder).bind(getData().getEvent());

        if (holder.getItemViewType() == EventBlockType.BLOCK_RSVP_PARTICIPATE.ordinal())
            ((EventOverviewRsvpParticipate) holder).bind(getData().getEvent());

        if (holder.getItemViewType() == EventBlockType.BLOCK_RSVP_PARTICIPANTS.ordinal())
            ((EventOverviewRsvpParticipants) holder).bind(getData().getEvent(), getData().getRsvps());
    }

    /**
     * Builds replacement layout params with full parent width, height wrapping the content, and
     * equal left and right margins. The top and bottom margins are zero. The result replaces
     * whatever params the inflated root had, so any vertical margin those params carried is
     * dropped. The cast on the current params needs them to be margin-capable, or it throws
     * ClassCastException.
     */
    private ViewGroup.MarginLayoutParams getLeftRightMargins(View itemView, int value) {
        ViewGroup.MarginLayoutParams currentLayoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        // The width and height are fixed here regardless of the inflated root's own sizes.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The margins are set in left, top, right, bottom order. With a value of 32 px, that gives
        // 32, 0, 32, 0.
        layoutParams.setMargins(value, 0, value, 0);

        return layoutParams;
    }

    /**
     * Replaces both the data and the rows, using the same copy-the-values rule as the constructor,
     * so blocks may be added, removed or reordered. The data must be stored before
     * super.onUpdate() runs, so that any rebind reads the new snapshot.
     */
    public void onUpdate(EventOverviewData data, LinkedHashMap<String, EventBlockType> blocks) {
        this.data = data;

        // The new list comes from the map's values in their iteration order, as in the
        // constructor.
        super.setItems(new ArrayList<>(blocks.values()));
        super.onUpdate();
    }

    /**
     * Keeps the current block list and swaps only the data. This suits the case where the event
     * changed but the set of blocks did not.
     */
    public void onUpdate(EventOverviewData data) {
        this.data = data;

        // Passes the adapter's own current items back to setItems before the refresh, so the rows
        // stay in the same order.
        super.setItems(getItems());
        super.onUpdate();
    }

    /**
     * Read by onBindViewHolder for every bind. Because each holder gets the adapter, it can also
     * call this to reach the same current snapshot.
     */
    public EventOverviewData getData() {
        return data;
    }
}
