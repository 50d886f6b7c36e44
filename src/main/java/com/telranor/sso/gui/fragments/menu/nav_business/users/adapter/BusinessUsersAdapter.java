/*
 * Feeds business users to a RecyclerView and can narrow them by a text query. It keeps two lists:
 * the full items held by the base adapter, and filteredItems, from which rows are counted and
 * bound. The Filter fills filteredItems with the users that match and records the query, so
 * BusinessUserHolder can bold the matches. onUpdate replaces both lists with new data and drops
 * any filtered view.
 */
package com.telranor.sso.gui.fragments.menu.nav_business.users.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserBusinessData;
import com.telranor.sso.R;
import com.telranor.sso.databinding.BusinessUserItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_business.users.holder.BusinessUserHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.stream.Collectors;

public class BusinessUsersAdapter extends BaseAdapter<User> implements Filterable {

    /**
     * Lowercased, trimmed text of the last non-empty filter, or null. It is passed to every bound
     * holder for highlighting.
     */
    private String query = null;
    /**
     * The rows actually shown. It is a copy, so filtering never changes the list passed in by the
     * caller.
     */
    private List<User> filteredItems;

    public BusinessUsersAdapter(LifecycleOwner owner, List<User> items, BaseSelectListener<User> listener) {
        super(owner, items, listener);
        this.filteredItems = new ArrayList<>(items);
    }

    @Override
    public int getItemCount() {
        // Counts only the filtered rows. A null list counts as zero.
        return Optional.ofNullable(filteredItems).map(List::size).orElse(0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final BusinessUserItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.business_user_item, parent, false);
        return new BusinessUserHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final User user = filteredItems.get(position);
        final BusinessUserHolder businessUserHolder = (BusinessUserHolder) holder;
        businessUserHolder.bind(user, query);
    }

    @Override
    public Filter getFilter() {
        // performFiltering runs on the Filter's worker thread and publishResults on the UI thread,
        // so the shown list is changed only in publishResults.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                //collect data
                List<User> list = new ArrayList<>();

                //check values
                if (constraint == null || constraint.length() == 0) {
                    // An empty or null constraint clears highlighting and shows every item.
                    BusinessUsersAdapter.this.query = null;
                    list.addAll(getItems());
                } else {
                    // A user matches when the query is a substring of their lowercased first name,
                    // last name, display name, company or job title. Missing fields compare as "".
                    // For example, " Eng" becomes "eng" and matches the job title "Senior
                    // Engineer".
                    BusinessUsersAdapter.this.query = constraint.toString().toLowerCase(Locale.getDefault()).trim();
                    for (User item : getItems()) {
                        //user data
                        UserBusinessData userData = Optional.ofNullable(item).map(User::getBusinessData).orElse(null);

                        //get items
                        String nameCheck = Optional.ofNullable(item).map(User::getFirstname).filter(firstname -> !TextUtils.isEmpty(firstname)).orElse("");
                        String nameCheck2 = Optional.ofNullable(item).map(User::getLastname).filter(lastname -> !TextUtils.isEmpty(lastname)).orElse("");
                        String nameCheck3 = Optional.ofNullable(item).map(User::getDisplayName).filter(displayName -> !TextUtils.isEmpty(displayName)).orElse("");
                        String companyCheck = Optional.ofNullable(userData).map(UserBusinessData::getCompany).filter(company -> !TextUtils.isEmpty(company)).orElse("");
                        String jobCheck = Optional.ofNullable(userData).map(UserBusinessData::getJobTitle).filter(job -> !TextUtils.isEmpty(job)).orElse("");
                        nameCheck = nameCheck.toLowerCase(Locale.getDefault()).trim();
                        nameCheck2 = nameCheck2.toLowerCase(Locale.getDefault()).trim();
                        nameCheck3 = nameCheck3.toLowerCase(Locale.getDefault()).trim();
                        companyCheck = companyCheck.toLowerCase(Locale.getDefault()).trim();
                        jobCheck = jobCheck.toLowerCase(Locale.getDefault()).trim();

                        //add item
                        if (nameCheck.contains(query) || nameCheck2.contains(query) || nameCheck3.contains(query) || companyCheck.contains(query) || jobCheck.contains(query)) {
                            list.add(item);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = list;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                //check results
                if (results != null && results.values != null) {
                    // Replaces the contents of filteredItems in place, casting each result back to
                    // User, then refreshes through the base adapter's no-argument onUpdate.
                    filteredItems.clear();
                    filteredItems.addAll(((List<?>) results.values).stream().map(item -> (User) item).collect(Collectors.toList()));
                    BusinessUsersAdapter.super.onUpdate();
                }
            }
        };
    }

    /**
     * Copies the new list into the shown rows, dropping any earlier filter result, and hands the
     * list itself to the base adapter. query is left as it was.
     */
    @Override
    public void onUpdate(List<User> items) {
        this.filteredItems = new ArrayList<>(items);
        super.setItems(items);
    }


    //region GETTERS & SETTERS
    public List<User> getFilteredItems() {
        return filteredItems;
    }

    //endregion
}
