/*
 * Feeds a RecyclerView with conversation messages and splits them into incoming and outgoing rows
 * by comparing each author's identity id with the signed-in user's. getItemViewType picks the row
 * kind, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder gives
 * each holder two flags taken from neighbouring items: whether a day header is needed and whether
 * the author changed. addMessage and onUpdate both change the shared item list, then remove
 * duplicates before calling the base refresh.
 */
package com.telranor.sso.gui.screens.business.conversation.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.User;
import com.telranor.sdk.model.graph.ConversationMessage;
import com.telranor.sso.R;
import com.telranor.sso.databinding.BusinessChatIncomingContainerBinding;
import com.telranor.sso.databinding.BusinessChatOutgoingContainerBinding;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.screens.business.conversation.holder.BusinessConversationIncomingHolder;
import com.telranor.sso.gui.screens.business.conversation.holder.BusinessConversationOutgoingHolder;
import com.telranor.sso.utils.date.AppDate;

import java.util.LinkedHashSet;
import java.util.List;

public class BusinessConversationAdapter extends BaseAdapter<ConversationMessage> {

    private final int INCOMING_MESSAGE = 1;
    private final int OUTGOING_MESSAGE = 2;
    /**
     * Captured once at construction, so getItemViewType compares against this reference rather
     * than re-reading GlobalUser.
     */
    private final User currentUser = GlobalUser.getInstance().getUser();

    public BusinessConversationAdapter(@NonNull LifecycleOwner owner, @NonNull List<ConversationMessage> items) {
        super(owner, items);
    }

    @Override
    public int getItemViewType(int position) {
        // A row is outgoing only when the author and the current user both have a non-empty
        // identity id and the two match; a missing author, a missing id or no current user all
        // fall through to incoming.
        if (getItems().get(position).getAuthor() != null && !TextUtils.isEmpty(getItems().get(position).getAuthor().getIdentityId())) {
            if (currentUser != null && !TextUtils.isEmpty(currentUser.getIdentityId())) {
                return getItems().get(position).getAuthor().getIdentityId().equals(currentUser.getIdentityId()) ? OUTGOING_MESSAGE : INCOMING_MESSAGE;
            }
        }

        return INCOMING_MESSAGE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == INCOMING_MESSAGE) {
            BusinessChatIncomingContainerBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.business_chat_incoming_container,
                    parent,
                    false);

            return new BusinessConversationIncomingHolder(this, binding);
        } else {
            BusinessChatOutgoingContainerBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.business_chat_outgoing_container,
                    parent,
                    false);

            return new BusinessConversationOutgoingHolder(this, binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConversationMessage conversationMessage = getItems().get(position);

        // The cast follows the holder's own view type, matching what onCreateViewHolder built;
        // like there, any type other than INCOMING_MESSAGE is handled as outgoing.
        if (holder.getItemViewType() == INCOMING_MESSAGE) {
            ((BusinessConversationIncomingHolder) holder).bind(conversationMessage, isNewDateForMessage(conversationMessage, position), isNewUserForMessage(conversationMessage, position));
        } else {
            ((BusinessConversationOutgoingHolder) holder).bind(conversationMessage, isNewDateForMessage(conversationMessage, position), isNewUserForMessage(conversationMessage, position));
        }
    }

    public void addMessage(@NonNull ConversationMessage conversationMessage) {
        // New messages go to index 0, so the most recently added message sits first.
        getItems().add(0, conversationMessage);

        //To delete duplicates if they exist
        LinkedHashSet<ConversationMessage> listWithoutDuplicates = new LinkedHashSet<>(getItems());
        // The LinkedHashSet keeps the first occurrence of each message by equals and hashCode, in
        // list order; if the new message equals an older entry, the copy at index 0 survives. The
        // list is then refilled in place.
        getItems().clear();
        getItems().addAll(listWithoutDuplicates);

        super.onUpdate();
    }

    @Override
    public void onUpdate(List<ConversationMessage> items) {
        super.setItems(items);

        //To delete duplicates if they exist
        LinkedHashSet<ConversationMessage> listWithoutDuplicates = new LinkedHashSet<>(getItems());
        // Same in-place de-duplication as addMessage, run after the base class takes the new list.
        getItems().clear();
        getItems().addAll(listWithoutDuplicates);

        super.onUpdate();
    }

    private boolean isNewDateForMessage(@NonNull ConversationMessage conversationMessage, int position) {
        // Compares with the item at position + 1, using weekday name plus day of month as the key
        // and treating a null timestamp as 0; for example two messages on Monday 14 share a key
        // and the header stays hidden. The last item has no such neighbour and always gets a
        // header.
        if (position + 1 < getItems().size()) {
            ConversationMessage messageBefore = getItems().get(position + 1);
            String dayBefore = AppDate.DATE.fromMilliseconds(messageBefore.getCreatedAt() != null ? messageBefore.getCreatedAt() : 0, "EEEE dd");
            String dayWeekNum = AppDate.DATE.fromMilliseconds(conversationMessage.getCreatedAt() != null ? conversationMessage.getCreatedAt() : 0, "EEEE dd");
            return !dayWeekNum.equals(dayBefore);
        }

        return true;
    }

    private boolean isNewUserForMessage(@NonNull ConversationMessage conversationMessage, int position) {
        // Compares with the item at position - 1, and position 0 always counts as a new author.
        // Otherwise the result is true only when both authors exist, this author's id is non-null
        // and the ids differ, so a missing author on either side gives false.
        if (position - 1 >= 0) {
            ConversationMessage messageBefore = getItems().get(position - 1);
            return conversationMessage.getAuthor() != null && messageBefore.getAuthor() != null && conversationMessage.getAuthor().getIdentityId() != null && !conversationMessage.getAuthor().getIdentityId().equals(messageBefore.getAuthor().getIdentityId());
        }

        return true;
    }
}
