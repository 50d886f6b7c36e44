/*
 * Backs a list of business conversations with two lists: the full list kept by BaseAdapter and
 * read through getItems(), and filteredItems, the subset that is counted and bound. The Filter
 * from getFilter() builds a new subset in performFiltering and stores the search text in query.
 * publishResults then copies that subset into filteredItems and calls the base onUpdate().
 * onBindViewHolder passes each row its Conversation plus query, so BusinessConversationHolder can
 * highlight matches. addOrUpdate and onUpdate(List) change the full list and reset filteredItems
 * to all of it.
 */
package com.telranor.sso.gui.fragments.menu.nav_business.conversations.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.User;
import com.telranor.sdk.model.graph.Conversation;
import com.telranor.sdk.model.graph.ConversationMember;
import com.telranor.sdk.model.graph.ConversationMessage;
import com.telranor.sso.R;
import com.telranor.sso.databinding.BusinessConversationsItemBinding;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_business.conversations.holder.BusinessConversationHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.OptionalInt;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class BusinessConversationsAdapter extends BaseAdapter<Conversation> implements Filterable {

    /**
     * Always an ArrayList created in this class and never the caller's list, because
     * publishResults clears and refills it in place. getItemCount and onBindViewHolder index into
     * it, so row positions refer to this list and not to getItems().
     */
    private List<Conversation> filteredItems;
    /**
     * Lowercased, trimmed search text from the last filter pass, or null when the constraint was
     * null or empty; onBindViewHolder passes it on for highlighting.
     */
    private String query = null;

    @Override
    public int getItemCount() {
        return this.filteredItems != null ? this.filteredItems.size() : 0;
    }

    public BusinessConversationsAdapter(final LifecycleOwner lifecycleOwner,
                                        final List<Conversation> items,
                                        final BaseSelectListener<Conversation> selectListener) {
        super(lifecycleOwner, items, selectListener);
        // A null items list gives an empty starting view, and copying means later clears of
        // filteredItems leave the list passed in untouched.
        this.filteredItems = new ArrayList<>(items != null ? items : new ArrayList<>());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final BusinessConversationsItemBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.business_conversations_item, parent, false);
        return new BusinessConversationHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // While a filter is active, position 0 is the first match rather than the first
        // conversation.
        final Conversation item = this.filteredItems.get(position);
        ((BusinessConversationHolder) holder).bind(item, this.query);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(final CharSequence constraint) {
                final List<Conversation> filteredList = new ArrayList<>();
                // Only null or zero length counts as no filter. A constraint of spaces takes the
                // other branch and trims to an empty query, which every string contains, so all
                // non-null conversations are kept.
                if (constraint == null || constraint.length() == 0) {
                    BusinessConversationsAdapter.this.query = null;
                    filteredList.addAll(getItems());
                } else {
                    // Example: the constraint "  Ann " becomes the query "ann", so a first name
                    // "Joanna" (lowercased "joanna") matches.
                    BusinessConversationsAdapter.this.query = constraint.toString().toLowerCase(Locale.getDefault()).trim();
                    filteredList.addAll(BusinessConversationsAdapter.this.getItems()
                            .stream()
                            .filter(Objects::nonNull)
                            .filter(conversation -> {
                                        // Only the member the row shows (the first who is not the
                                        // signed-in user) and the first message are searched, so a
                                        // match in any other member or message is not found.
                                        List<ConversationMember> members = conversation != null ? conversation.getMembers() : new ArrayList<>();
                                        List<ConversationMessage> messages = conversation != null ? conversation.getMessages() : new ArrayList<>();

                                        final User user = (members != null) ? members.stream().map(ConversationMember::getUser).filter(u -> u != null && !GlobalUser.getInstance().isCurrentUser(u.getIdentityId())).findFirst().orElse(null) : null;

                                        // Each name is lowercased and trimmed like the query, so
                                        // matching ignores case; a missing name becomes "", which
                                        // matches only an empty query.
                                        final String firstname = user != null && !TextUtils.isEmpty(user.getFirstname())
                                                ? user.getFirstname().toLowerCase(Locale.getDefault()).trim() : "";
                                        final String lastname = user != null && !TextUtils.isEmpty(user.getLastname())
                                                ? user.getLastname().toLowerCase(Locale.getDefault()).trim() : "";
                                        final String displayname = user != null && !TextUtils.isEmpty(user.getDisplayName())
                                                ? user.getDisplayName().toLowerCase(Locale.getDefault()).trim() : "";
                                        // Content is lowercased in the comparison below rather
                                        // than here, and that comparison also guards against null
                                        // content.
                                        final String conversationContent = (messages != null && !messages.isEmpty()) ? messages.get(0).getContent() : "";
                                        return (
                                                firstname.contains(query)
                                                        || lastname.contains(query)
                                                        || displayname.contains(query)
                                                        || (conversationContent != null && conversationContent.toLowerCase(Locale.getDefault()).contains(query))
                                        );
                                    }
                            )
                            .collect(Collectors.toList())
                    );
                }
                final FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(final CharSequence constraint, final FilterResults results) {
                if (results != null && results.values != null) {
                    BusinessConversationsAdapter.this.filteredItems.clear();
                    BusinessConversationsAdapter.this.filteredItems.addAll((List) results.values);
                    BusinessConversationsAdapter.super.onUpdate();
                }
            }
        };
    }

    /**
     * Matches on id: a conversation with the same non-null id replaces the existing one in its
     * place, and anything else, including a null id, is inserted at the top. Example: items [A(id
     * 1), B(id 2)] with a response of id 2 give [A, new B]; with id 3 they give [C, A, B]. The
     * list returned by getItems() is changed in place.
     */
    public void addOrUpdate(final Conversation response) {
        final List<Conversation> data = this.getItems();
        final OptionalInt indexOpt = IntStream.range(0, data.size())
                .filter(i -> response.getId() != null && response.getId().equals(data.get(i).getId()))
                .findFirst();

        if (indexOpt.isPresent()) {
            data.set(indexOpt.getAsInt(), response);
        } else {
            data.add(0, response);
        }

        // Resets the shown rows to the whole list, replacing any filtered subset, while query
        // keeps its last value.
        this.filteredItems = new ArrayList<>(data);
        super.onUpdate();
    }

    @Override
    public void onUpdate(final List<Conversation> items) {
        // The shown list becomes a separate copy of items, so the in-place refills in
        // publishResults do not change the list given to setItems.
        this.filteredItems = new ArrayList<>(items);
        super.setItems(items);
    }

    /**
     * Returns the live list, not a copy: its contents change after each filter pass, and
     * addOrUpdate and onUpdate replace it with a new list.
     */
    public List<Conversation> getFilteredItems() {
        return this.filteredItems;
    }
}
