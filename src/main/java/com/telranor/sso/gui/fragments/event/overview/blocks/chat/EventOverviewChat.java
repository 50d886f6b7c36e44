/*
 * Shows a live preview of an event's chat: the message count plus the newest message's author,
 * avatar and text, read from the Firebase Realtime Database under chat/channels/<event
 * id>/messages ordered by ts. bind builds the query and listener once, detaches the listener, then
 * attaches it again. Each snapshot becomes a newest-first list that addLastMessage renders. The
 * owner's onDestroy detaches the listener, and the open-chat button posts the chat tab title on
 * the app bus.
 */
package com.telranor.sso.gui.fragments.event.overview.blocks.chat;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Event;
import com.telranor.sso.R;
import com.telranor.sso.databinding.EventOverviewChatBinding;
import com.telranor.sso.gui.fragments.event.overview.adapter.EventOverviewAdapter;
import com.telranor.sso.gui.fragments.event.overview.blocks.base.EventOverviewBase;
import com.telranor.sso.logic.models.ChatMessage;
import com.telranor.sso.logic.services.firebase.FirebaseWrapper;
import com.telranor.sso.utils.bus.AppBusProvider;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EventOverviewChat extends EventOverviewBase<EventOverviewAdapter, EventOverviewChatBinding> {

    /**
     * Built once, on the first bind whose event id is non-null, and reused by every later bind.
     */
    private Query messagesQuery;
    /**
     * Created once and shared by the registration in bind, the detach in bind and the detach on
     * destroy.
     */
    private ValueEventListener messagesListener;

    public EventOverviewChat(EventOverviewAdapter adapter,
                             EventOverviewChatBinding binding) {
        super(adapter, binding);
        // The messages listener is removed when the owner is destroyed, so it stops updating this
        // block and holding its context once the screen is closed.
        getOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // Reads the fields at destroy time, so it detaches whatever bind last stored;
                // nothing happens if either is still null.
                addOnRemoveListener(messagesQuery, messagesListener);
            }
        });
    }

    @Override
    public void bind(Event data) {
        addMessagesListener(data);
    }

    private void addMessagesListener(Event data) {
        if (messagesQuery == null && data.getId() != null) {
            messagesQuery = FirebaseWrapper.getInstance()
                    .getFirebaseChatDatabase()
                    .getReference()
                    .child("chat")
                    .child("channels")
                    .child(data.getId())
                    .child("messages")
                    .orderByChild("ts");
        }

        if (messagesListener == null) {
            messagesListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    List<ChatMessage> messages = new ArrayList<>();

                    // A child that fails to convert ends the loop, but the messages collected
                    // before it are still shown.
                    try {
                        // Newest message first
                        for (DataSnapshot msg : dataSnapshot.getChildren()) {
                            // Inserting at index 0 reverses the ts-ascending snapshot order:
                            // timestamps 1, 2, 3 become a list 3, 2, 1, so index 0 is the newest.
                            messages.add(0, msg.getValue(ChatMessage.class));
                        }
                    } catch (Exception e) {
                        LogUtils.e(e);
                    }

                    addLastMessage(messages);
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    LogUtils.e(databaseError.toException());
                    // A cancelled listen falls back to the zero-count, no-message texts.
                    addLastMessage(new ArrayList<>());
                }
            };
        }

        // Detaching before attaching keeps a single registration when bind runs again with the
        // same query and listener.
        addOnRemoveListener(messagesQuery, messagesListener);

        // Skipped if the query was never built because the event id was null.
        if (messagesQuery != null) {
            messagesQuery.addValueEventListener(messagesListener);
        }

        // Shows the empty state at once; a snapshot delivered later replaces it.
        addLastMessage(new ArrayList<>());
    }

    private void addLastMessage(List<ChatMessage> data) {
        // The format string receives the list size, so a snapshot with five children shows a count
        // of 5.
        String messagesCountTitle = String.format(Locale.getDefault(),
                getString(R.string.event_center_chat_messages), data.size());
        getBinding().itemMessagesCount.setText(messagesCountTitle);

        ChatMessage msg = !data.isEmpty() ? data.get(0) : null;
        // With no message neither branch runs, so the avatar views keep whatever state they last
        // had.
        if (msg != null && !TextUtils.isEmpty(msg.getUserImage())) {
            AppImage.getInstance()
                    .user(msg.getUserImage(), getBinding().itemIconImg, false);
            getBinding().itemIconTxt.setVisibility(View.GONE);
            getBinding().itemIconImg.setVisibility(View.VISIBLE);
        } else if (msg != null) {
            // A username such as "Alex" gives "Al"; names shorter than two characters give an
            // empty string.
            String friendlyName = !TextUtils.isEmpty(msg.getUsername()) && msg.getUsername().length() >= 2
                    ? msg.getUsername().substring(0, 2)
                    : "";
            getBinding().itemIconTxt.setText(friendlyName);
            getBinding().itemIconTxt.setVisibility(View.VISIBLE);
            getBinding().itemIconImg.setVisibility(View.GONE);
        }

        String msgTitle = msg != null && !TextUtils.isEmpty(msg.getUsername())
                ? msg.getUsername()
                : getString(R.string.no_data_chat_title);
        getBinding().itemUser.setText(msgTitle);

        String msgDescription = msg != null && !TextUtils.isEmpty(msg.getMessage())
                ? msg.getMessage()
                : getString(R.string.no_data_chat_message);
        getBinding().itemMessage.setText(msgDescription);

        getBinding().itemOpenChat.setOnClickListener(v -> {
            // The chat tab's title string itself is the object posted on the bus.
            AppBusProvider.Companion.getInstance().postObject(getString(R.string.event_center_tab_chat));
        });
    }

    private void addOnRemoveListener(Query query, ValueEventListener listener) {
        // Either value is null before the first bind, and the query stays null when the event id
        // was null.
        if (query == null
                || listener == null) {
            return;
        }

        query.removeEventListener(listener);
    }

}
