/*
 * Connects a chat screen to one channel in the Firebase Realtime Database and turns database
 * events into IOnChatListener callbacks. start ties listener setup and teardown to a fragment's
 * lifecycle. On the fragment's onCreate it builds three queries under chat/channels/<channelId>:
 * the whole ts-ordered message list, messages from that moment on, and the freeze flag. Each query
 * and its listener are stored in fields so that onDestroy can detach the same instances. The
 * static onSendMessage pushes a new message to the same messages node.
 */
package com.telranor.sso.gui.fragments.event.chat.control;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.logic.models.ChatMessage;
import com.telranor.sso.logic.services.firebase.FirebaseWrapper;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class EventChatControl {

    private final IOnChatListener listener;
    /**
     * Each query is kept next to the listener attached to it, so a removal targets exactly that
     * pair.
     */
    private Query previewMessagesRef;
    private ValueEventListener previewMessagesValueListener;
    private Query newMessagesRef;
    private ChildEventListener newMessagesRefValueListener;
    private DatabaseReference freezeRef;
    private ValueEventListener freezValueEventListener;

    public EventChatControl(IOnChatListener listener) {
        this.listener = listener;
    }

    public void start(final String channelId, final BaseFragment<?, ?> fragment) {
        // A null fragment or an empty channel id registers nothing, so no callback ever fires.
        // Under androidx Lifecycle, an observer added to an already created fragment still
        // receives onCreate as it catches up.
        if (fragment != null && !TextUtils.isEmpty(channelId)) {
            fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {

                @Override
                public void onCreate(@NonNull LifecycleOwner owner) {
                    // The matching onStopLoad comes from the preview listener's result or its
                    // cancellation.
                    getListener().onStartLoad();
                    previewMessagesRef = FirebaseWrapper.getInstance().getFirebaseChatDatabase().getReference()
                            .child("chat")
                            .child("channels")
                            .child(channelId)
                            .child("messages")
                            .orderByChild("ts");
                    // startAt with the device's current time limits this query to messages whose
                    // ts is at or after that moment, so history arrives only through the preview
                    // query.
                    newMessagesRef = FirebaseWrapper.getInstance().getFirebaseChatDatabase().getReference()
                            .child("chat")
                            .child("channels")
                            .child(channelId)
                            .child("messages")
                            .orderByChild("ts")
                            .startAt(System.currentTimeMillis());
                    freezeRef = FirebaseWrapper.getInstance().getFirebaseChatDatabase().getReference()
                            .child("chat")
                            .child("channels")
                            .child(channelId)
                            .child("freeze");
                    onPreviewMessages(previewMessagesRef);
                    onReceiveNewMessage(newMessagesRef);
                    onFreezeChat(freezeRef);
                }

                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    // Each removal is skipped when its query or listener is still null.
                    addOnRemoveListener(previewMessagesRef, previewMessagesValueListener);
                    addOnRemoveListener(newMessagesRef, newMessagesRefValueListener);
                    addOnRemoveListener(freezeRef, freezValueEventListener);
                    fragment.getLifecycle().removeObserver(this);
                }

            });
        }
    }

    /**
     * Both overloads detach only when both the query and the listener exist; there are two because
     * removeEventListener takes either listener type.
     */
    private void addOnRemoveListener(Query reference, ValueEventListener valueEventListener) {
        if (reference != null && valueEventListener != null) {
            reference.removeEventListener(valueEventListener);
        }
    }

    private void addOnRemoveListener(Query reference, ChildEventListener childEventListener) {
       if (reference != null && childEventListener != null) {
           reference.removeEventListener(childEventListener);
       }
    }

    public void onPreviewMessages(Query reference) {
        // Removes the listener now held in the field before replacing it, so calling this again on
        // the same query does not leave two preview listeners attached.
        addOnRemoveListener(reference, previewMessagesValueListener);
        // A value listener delivers the whole list on first load and again after any change under
        // messages, so onStopLoad and onPreviewMessage run each time.
        previewMessagesValueListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                List<ChatMessage> chatMessages = new ArrayList<>();
                try {
                    for (DataSnapshot item : dataSnapshot.getChildren()) {
                        ChatMessage message = item.getValue(ChatMessage.class);
                        // Inserting at index 0 turns the ascending ts order into newest-first, as
                        // the adapter expects: ts 100, 200, 300 become [300, 200, 100].
                        chatMessages.add(0, message);
                    }
                } catch (Exception e) {
                    // A failed conversion ends the loop, but the messages parsed before it are
                    // still delivered.
                    LogUtils.e(e);
                }

                getListener().onStopLoad();
                getListener().onPreviewMessage(chatMessages);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // On cancellation loading ends and the error is reported; onPreviewMessage is not
                // called.
                getListener().onStopLoad();
                getListener().onException(databaseError.toException());
            }
        };
        if (reference != null) {
            reference.addValueEventListener(previewMessagesValueListener);
        }
    }

    private void onReceiveNewMessage(Query reference) {
        addOnRemoveListener(reference, newMessagesRefValueListener);
        newMessagesRefValueListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
                try {
                    ChatMessage message = dataSnapshot.getValue(ChatMessage.class);
                    getListener().onMessageReceived(message);
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
                try {
                    ChatMessage message = dataSnapshot.getValue(ChatMessage.class);
                    getListener().onMessageUpdated(message);
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
                try {
                    ChatMessage message = dataSnapshot.getValue(ChatMessage.class);
                    getListener().onMessageRemoved(message);
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // Unlike the preview listener, cancellation here does not call onStopLoad.
                getListener().onException(databaseError.toException());
            }
        };
        if (reference != null) {
            reference.addChildEventListener(newMessagesRefValueListener);
        }
    }

    private void onFreezeChat(DatabaseReference reference) {
        addOnRemoveListener(reference, freezValueEventListener);
        freezValueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                try {
                    // Only a snapshot of the freeze node itself is acted on.
                    if (dataSnapshot.getKey() != null
                            && dataSnapshot.getKey().equals("freeze")) {
                        // A missing node gives a null value and triggers neither callback.
                        if (dataSnapshot.getValue() != null) {
                            // A value that is not a Boolean fails this cast and is only logged.
                            boolean freeze = (Boolean) dataSnapshot.getValue();
                            if (freeze) {
                                getListener().onFreeze();
                            } else {
                                getListener().onUnFreeze();
                            }
                        }
                    }
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // Read failures of the flag are logged only; the listener is not told.
                LogUtils.e(databaseError.toException());
            }
        };
        if (reference != null) {
            reference.addValueEventListener(freezValueEventListener);
        }
    }

    /**
     * With a null or empty channel id nothing is written. In business mode the display name and
     * business icon are used; otherwise the account's username and icon. The ts is the device's
     * current time, which is also the key the adapter's updateMessage and removeMessage match on.
     */
    public static void onSendMessage(String channelId, String message) {
        if (channelId != null && !TextUtils.isEmpty(channelId)) {
            String user;
            if (GlobalOrganization.getInstance().isBusinessModeEnabled()) {
                user = GlobalUser.getInstance().getDisplayName();
            } else {
                user = GlobalUser.getInstance().getUser().getUsername();
            }
            String userMedia;
            if (GlobalOrganization.getInstance().isBusinessModeEnabled()) {
                userMedia = GlobalUser.getInstance().getBusinessIconUrl();
            } else {
                userMedia = GlobalUser.getInstance().getIconUrl();
            }
            // A null name is replaced by "User"; the icon URL is passed as is.
            ChatMessage chatMessage = new ChatMessage(false,
                    false,
                    message,
                    System.currentTimeMillis(),
                    user != null ? user : "User",
                    userMedia);
            // push creates a new unique child key, so each send adds a separate entry instead of
            // overwriting one.
            DatabaseReference reference = FirebaseWrapper.getInstance().getFirebaseChatDatabase()
                    .getReference()
                    .child("chat")
                    .child("channels")
                    .child(channelId)
                    .child("messages")
                    .push();
            reference.setValue(chatMessage);
        }
    }

    private IOnChatListener getListener() {
        return listener;
    }

    /**
     * onStartLoad fires once per onCreate, while onStopLoad fires with every preview result or
     * cancellation.
     */
    public interface IOnChatListener {

        void onPreviewMessage(List<ChatMessage> messages);

        void onMessageReceived(ChatMessage message);

        void onMessageUpdated(ChatMessage message);

        void onMessageRemoved(ChatMessage message);

        void onFreeze();

        void onUnFreeze();

        void onException(Throwable throwable);

        void onStartLoad();

        void onStopLoad();

    }

}
