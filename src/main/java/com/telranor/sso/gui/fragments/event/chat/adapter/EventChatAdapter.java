/*
 * Feeds chat messages to a RecyclerView, picks one of two data-bound row layouts per message, and
 * computes each row's flags for a date label, a sender-group start, and the event start and end
 * marker indices. addMessage puts new messages at index 0, so position + 1 is the next older
 * message, and each flag is derived from that neighbour at bind time. Every change rebuilds the
 * list through a LinkedHashSet and then calls BaseAdapter.onUpdate.
 */
package com.telranor.sso.gui.fragments.event.chat.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.telranor.sso.R;
import com.telranor.sso.databinding.ChatAdminMessageBinding;
import com.telranor.sso.databinding.ChatUserMessageBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.event.chat.holder.ChatAdminHolder;
import com.telranor.sso.gui.fragments.event.chat.holder.ChatUserHolder;
import com.telranor.sso.logic.models.ChatMessage;
import com.telranor.sso.utils.date.AppDate;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

public class EventChatAdapter extends BaseAdapter<ChatMessage> {

    /**
     * Only the distinctness of these values matters; onCreateViewHolder and onBindViewHolder both
     * branch on them.
     */
    private static final int TYPE_USER_MESSAGE = 1;
    private static final int TYPE_ADMIN_MESSAGE = 2;

    private final Event event;

    public EventChatAdapter(LifecycleOwner owner, Event event, List<ChatMessage> items) {
        super(owner, items);
        this.event = event;
    }

    @Override
    public int getItemViewType(int position) {
        ChatMessage chatMessage = getItems().get(position);
        // Commentary messages share the admin layout and holder; a message with neither flag gets
        // the user layout.
        if (chatMessage.isAdmin() || chatMessage.isCommentary()) {
            return TYPE_ADMIN_MESSAGE;
        } else {
            return TYPE_USER_MESSAGE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADMIN_MESSAGE) {
            ChatAdminMessageBinding messageBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.chat_admin_message, parent, false);
            return new ChatAdminHolder(this, messageBinding, event);
        } else if (viewType == TYPE_USER_MESSAGE) {
            ChatUserMessageBinding messageBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.chat_user_message, parent, false);
            return new ChatUserHolder(this, messageBinding, event);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatMessage message = getItems().get(position);
        if (holder.getItemViewType() == TYPE_ADMIN_MESSAGE) {
            ChatAdminHolder chatAdminHolder = (ChatAdminHolder) holder;
            // Admin rows get no sender-group flag, and the two marker indices are recomputed by
            // scanning the whole list on every bind.
            chatAdminHolder.bind(message, isChatMessageDateVisible(message, position), position,
                    getEventStartInfoPosition(), getEventEndInfoPosition());
        } else if (holder.getItemViewType() == TYPE_USER_MESSAGE) {
            ChatUserHolder chatUserMessageHolder = (ChatUserHolder) holder;
            chatUserMessageHolder.bind(message,
                    isChatMessageDateVisible(message, position),
                    isNewUserForMessage(message, position),
                    position,
                    getEventStartInfoPosition(),
                    getEventEndInfoPosition());
        }
    }

    /**
     * Null-safe equality: two nulls match, and a null never matches a non-null.
     */
    private boolean compare(String s1, String s2) {
        if (s1 == null) {
            return s2 == null;
        } else {
            return s1.equals(s2);
        }
    }

    /**
     * The date shows when the older neighbour falls on a different day per AppDate.hasSameDate,
     * and always on the last row, so each day is labelled once, at its oldest message. Example:
     * days [D2, D1, D1] give true, false, true.
     */
    private boolean isChatMessageDateVisible(ChatMessage message, int position) {
        if (position < getItems().size() - 1) {
            ChatMessage messageNext = getItems().get(position + 1);
            return !AppDate.Companion.hasSameDate(message.getTs(), messageNext.getTs());
        } else {
            // Only the last index reaches this branch with a true result.
            return position == getItems().size() - 1;
        }
    }

    /**
     * A message starts a new sender group when the next, older item has a different username, and
     * the last item always does; a null username is compared null-safely.
     */
    private boolean isNewUserForMessage(ChatMessage message, int position) {
        // Example: usernames [A, A, B] give false, true, true, so positions 0 and 1 form one
        // group.
        if (position == 0 && getItems().size() == 1) {
            return true;
        } else if (position == getItems().size() - 1) {
            return true;
        } else {
            int nextPosition = position + 1;
            if (nextPosition < getItems().size()) {
                ChatMessage messageNext = getItems().get(position + 1);
                return !compare(message.getUsername(), messageNext.getUsername());
            } else {
                return false;
            }
        }
    }

    /**
     * Scans from the highest index toward 0 and returns the first index whose timestamp is
     * strictly later than the event start, i.e. the oldest such message; -1 if the list is empty,
     * the event is null or nothing is later. A null start falls back to the current time. Example:
     * timestamps [300, 200, 100] with start 150 give 1.
     */
    private int getEventStartInfoPosition() {
        if (!getItems().isEmpty() && event != null) {
            for (int i = getItems().size() - 1; i >= 0; i--) {
                Long date = Optional.ofNullable(event.getStartsAt())
                        .orElse(System.currentTimeMillis());
                if (getItems().get(i).getTs() > date) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Same scan, but the threshold is the end time passed through AppDate.getCorrectDate, with the
     * current time used when the end is null.
     */
    private int getEventEndInfoPosition() {
        if (!getItems().isEmpty() && event != null) {
            for (int i = getItems().size() - 1; i >= 0; i--) {
                Long date = Optional.ofNullable(event.getEndsAt())
                        .orElse(System.currentTimeMillis());
                if (getItems().get(i).getTs() > AppDate.Companion.getCorrectDate(date)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * The LinkedHashSet keeps the first occurrence under ChatMessage's equals and hashCode, so a
     * message equal to one already listed stays at index 0 and the older copy is dropped; order is
     * otherwise kept.
     */
    public void addMessage(ChatMessage message) {
        getItems().add(0, message);
        Set<ChatMessage> set = new LinkedHashSet<>(getItems());
        getItems().clear();
        getItems().addAll(set);
        super.onUpdate();
    }

    /**
     * Matching is by timestamp only: the first item with the same ts is replaced, and with no
     * match the list is only deduplicated.
     */
    public void updateMessage(ChatMessage message) {
        int position = -1;
        for (int i = 0; i < getItems().size(); i++) {
            ChatMessage item = getItems().get(i);
            if (item.getTs() == message.getTs()) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            getItems().set(position, message);
        }
        Set<ChatMessage> set = new LinkedHashSet<>(getItems());
        getItems().clear();
        getItems().addAll(set);
        super.onUpdate();
    }

    /**
     * Only the first item with a matching timestamp is removed.
     */
    public void removeMessage(ChatMessage message) {
        int position = -1;
        for (int i = 0; i < getItems().size(); i++) {
            ChatMessage item = getItems().get(i);
            if (item.getTs() == message.getTs()) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            getItems().remove(position);
        }
        Set<ChatMessage> set = new LinkedHashSet<>(getItems());
        getItems().clear();
        getItems().addAll(set);
        super.onUpdate();
    }

}
