/*
 * Backs the list of moods in an event overview and holds the one mood marked as selected, which
 * each row reads while binding to decide its highlight. The constructor seeds that selection from
 * the given items, and setSelectedMood replaces it and then calls onUpdate. Each holder gets the
 * adapter itself, so it can read the selection and pass taps back through onSelectItem.
 */
package com.telranor.sso.gui.fragments.event.overview.blocks.mood.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Mood;
import com.telranor.sso.R;
import com.telranor.sso.databinding.EventOverviewMoodItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.event.overview.blocks.mood.holder.EventOverviewMoodItem;

import java.util.List;

public class EventOverviewMoodsAdapter extends BaseAdapter<Mood> {

    /**
     * Null means no mood is selected; rows compare it to their own mood by moodId, not by
     * reference.
     */
    private Mood selectedMood;

    public EventOverviewMoodsAdapter(LifecycleOwner owner, List<Mood> items, BaseSelectListener<Mood> listener) {
        super(owner, items, listener);
        // Computed once from the list passed in here; afterwards only setSelectedMood changes it.
        selectedMood = getSelectedMood(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EventOverviewMoodItemBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.event_overview_mood_item, parent, false);
        // The holder keeps this adapter so bind can query getSelectedMood and forward clicks.
        return new EventOverviewMoodItem(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder is the only place holders come from and it
        // always builds an EventOverviewMoodItem.
        Mood mood = getItems().get(position);
        ((EventOverviewMoodItem) holder).bind(mood);
    }

    //region Selected mood
    public void setSelectedMood(Mood mood) {
        selectedMood = mood;
        // The field is assigned before onUpdate, so any rebinding that call triggers reads the new
        // selection.
        onUpdate();
    }

    public Mood getSelectedMood() {
        return selectedMood;
    }

    /**
     * getSelected is a boxed Boolean, so null counts as not selected; if several moods are
     * flagged, the first in list order wins, and an empty list or no flag gives null.
     */
    private Mood getSelectedMood(List<Mood> moods) {
        return moods.stream()
                .filter(mood -> mood.getSelected() != null && mood.getSelected())
                .findFirst()
                .orElse(null);
    }
    //endregion
}
