/*
 * Shows a searchable list of RSVP participants. The base adapter keeps the full list, and this
 * class keeps a second, filtered list that drives the row count and binding. Each filter run
 * rebuilds that filtered list from the full list and stores the normalized query. onBindViewHolder
 * then passes the query to each RsvpParticipantHolder so matches can be bolded. Calling onUpdate
 * with new data resets the filtered list to a copy of all items.
 */
package com.telranor.sso.gui.fragments.rsvp.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.RsvpUser;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserBusinessData;
import com.telranor.sso.R;
import com.telranor.sso.databinding.RsvpParticpantItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.rsvp.holder.RsvpParticipantHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RsvpParticipantsAdapter extends BaseAdapter<RsvpUser> implements Filterable {

    /**
     * Rows actually shown. It starts as a copy of the constructor items, is changed in place by
     * publishResults, and is replaced by onUpdate.
     */
    @Nullable
    private List<RsvpUser> filteredItems;
    /**
     * Lowercased, trimmed search text from the last filter run, or null when the last constraint
     * was empty or null. Every bound row receives it for highlighting.
     */
    @Nullable
    private String query = null;

    public RsvpParticipantsAdapter(@NonNull LifecycleOwner lifecycleOwner, @NonNull List<RsvpUser> items,
                                   @NonNull BaseSelectListener<RsvpUser> selectListener) {
        super(lifecycleOwner,items,selectListener);
        // A separate copy, so clearing it during filtering leaves the base adapter's full list
        // intact.
        filteredItems = new ArrayList<>(items);
    }

    @Override
    public int getItemCount() {
        return filteredItems != null ? filteredItems.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RsvpParticpantItemBinding rsvpParticpantItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.rsvp_particpant_item, parent, false);
        return new RsvpParticipantHolder(this,rsvpParticpantItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position indexes the filtered list, not the full one, matching getItemCount.
        final RsvpUser rsvpUser = filteredItems.get(position);
        ((RsvpParticipantHolder) holder).bind(rsvpUser,query);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<RsvpUser> filteredResults = new ArrayList<>();
                if (constraint == null || constraint.length() == 0) {
                    query = null;
                    filteredResults.addAll(getItems());
                } else {
                    // Example: the constraint " Ann " becomes the query "ann", which matches the
                    // first name "Joanna" because "joanna" contains "ann". A constraint of only
                    // spaces trims to "", which every field contains, so all participants are
                    // kept.
                    query = constraint.toString().toLowerCase(Locale.getDefault()).trim();
                    for (RsvpUser rsvpUser : getItems()) {
                        User user = rsvpUser.getUser();
                        // A missing user or missing business data yields empty strings, so those
                        // fields can only match an all-space query.
                        UserBusinessData businessData = user != null ? user.getBusinessData() : null;
                        String firstname = (user != null && !TextUtils.isEmpty(user.getFirstname())) ? user.getFirstname() : "";
                        firstname = firstname.toLowerCase(Locale.getDefault()).trim();
                        String lastname = (user != null && !TextUtils.isEmpty(user.getLastname())) ? user.getLastname() : "";
                        lastname = lastname.toLowerCase(Locale.getDefault()).trim();
                        String displayName = (user != null && !TextUtils.isEmpty(user.getDisplayName())) ? user.getDisplayName() : "";
                        displayName = displayName.toLowerCase(Locale.getDefault()).trim();
                        String company = (businessData != null && !TextUtils.isEmpty(businessData.getCompany())) ? businessData.getCompany() : "";
                        company = company.toLowerCase(Locale.getDefault()).trim();
                        String job = (businessData != null && !TextUtils.isEmpty(businessData.getJobTitle())) ? businessData.getJobTitle() : "";
                        job = job.toLowerCase(Locale.getDefault()).trim();
                        // A participant is kept when any one of the five fields contains the
                        // query. displayName can cause a match even though the holder's bolding
                        // looks only at first name, last name, company and job, so such a row
                        // shows no highlight.
                        if (firstname.contains(query) || lastname.contains(query) || displayName.contains(query)
                                || company.contains(query) || job.contains(query)) {
                            filteredResults.add(rsvpUser);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredResults;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The list is updated in place, so a list obtained earlier from getFilteredItems
                // shows the new rows.
                if (results != null && results.values != null) {
                    filteredItems.clear();
                    filteredItems.addAll((List<RsvpUser>) results.values);
                    // The qualified super call reaches the base class's no-argument onUpdate, not
                    // this class's list-taking override.
                    RsvpParticipantsAdapter.super.onUpdate();
                }
            }
        };
    }

    @Override
    public void onUpdate(@NonNull List<RsvpUser> items) {
        // The new data replaces any filtered subset, so all items show until the next filter run.
        filteredItems = new ArrayList<>(items);
        super.setItems(items);
    }

    /**
     * Returns the live backing list rather than a copy.
     */
    @Nullable
    public List<RsvpUser> getFilteredItems() {
        return filteredItems;
    }
}
