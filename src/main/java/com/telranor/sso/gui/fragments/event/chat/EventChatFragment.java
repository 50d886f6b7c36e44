/*
 * Shows the chat of one event, which it reads from the fragment arguments. An EventChatControl
 * started with the event id pushes loading state, the first batch of messages and later add,
 * update and remove changes into a reversed RecyclerView. The same control locks or unlocks input
 * when the channel freezes. Sending requires a logged-in user and non-empty text, and the
 * keyboard's send action reuses the button click. onBundle must have set the event before
 * onFragmentReady runs, because starting the control calls getEvent().getId().
 */
package com.telranor.sso.gui.fragments.event.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.telranor.sso.R;
import com.telranor.sso.databinding.EventChatFragmentBinding;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.fragments.event.chat.adapter.EventChatAdapter;
import com.telranor.sso.gui.fragments.event.chat.control.EventChatControl;
import com.telranor.sso.logic.models.ChatMessage;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;
import java.util.Objects;

public class EventChatFragment extends BaseFragment<EventChatFragmentBinding, BaseModel> {

    /**
     * Set only from the arguments in onBundle; stays null if the bundle is null or has no value
     * under the key.
     */
    private Event event;

    /**
     * Packs the event and the analytics params as extras; only the event key is read back in this
     * class.
     */
    public static EventChatFragment newInstance(Event event, AnalyticsParams analyticsParams) {
        return (EventChatFragment) new FragmentBridge.Builder(new EventChatFragment())
                .addExtra("EXTRA_EVENT", event)
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build()
                .get();
    }

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            this.event = bundle.getParcelable("EXTRA_EVENT");
        }
    }

    @Override
    protected EventChatFragmentBinding getView(LayoutInflater inflater, ViewGroup parent) {
        return EventChatFragmentBinding.inflate(inflater, parent, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onFragmentReady(EventChatFragmentBinding binding, BaseModel model) {
        addStartLoadData();
        addSendAction();
    }

    private void addStartLoadData() {
        // Each callback that touches the binding first checks isAdded, so updates that arrive
        // after the fragment is detached are ignored.
        new EventChatControl(new EventChatControl.IOnChatListener() {

            @Override
            public void onStartLoad() {
                EventChatFragment.this.onShowLoad();
            }

            @Override
            public void onStopLoad() {
                EventChatFragment.this.onHideLoad();
            }

            @Override
            public void onPreviewMessage(List<ChatMessage> messages) {
                if (isAdded()) {
                    // The adapter is created on the first preview; later previews do not replace
                    // the list and only refresh the empty state.
                    addMessages(getBinding().recyclerView, messages);
                }
            }

            @Override
            public void onMessageReceived(ChatMessage message) {
                // Without an adapter the instanceof test fails, so a live message that arrives
                // before the first preview is not shown.
                if (isAdded() && getBinding().recyclerView.getAdapter() instanceof EventChatAdapter) {
                    ((EventChatAdapter) getBinding().recyclerView.getAdapter()).addMessage(message);
                    // After every change the noData view is checked again against the adapter's
                    // current items.
                    getBinding().noData.check(((EventChatAdapter) getBinding().recyclerView.getAdapter())
                            .getItems());
                }
            }

            @Override
            public void onMessageUpdated(ChatMessage message) {
                if (isAdded() && getBinding().recyclerView.getAdapter() instanceof EventChatAdapter) {
                    ((EventChatAdapter) getBinding().recyclerView.getAdapter()).updateMessage(message);
                    getBinding().noData.check(((EventChatAdapter) getBinding().recyclerView.getAdapter())
                            .getItems());
                }
            }

            @Override
            public void onMessageRemoved(ChatMessage message) {
                if (isAdded() && getBinding().recyclerView.getAdapter() instanceof EventChatAdapter) {
                    ((EventChatAdapter) getBinding().recyclerView.getAdapter()).removeMessage(message);
                    getBinding().noData.check(((EventChatAdapter) getBinding().recyclerView.getAdapter())
                            .getItems());
                }
            }

            @Override
            public void onFreeze() {
                if (isAdded()) {
                    EventChatFragment.this.onFreezeChannel();
                }
            }

            @Override
            public void onUnFreeze() {
                if (isAdded()) {
                    EventChatFragment.this.onUnFreezeChannel();
                }
            }

            @Override
            public void onException(Throwable throwable) {
                if (isAdded()) {
                    // Errors are only logged, and only while the fragment is added.
                    LogUtils.e(throwable);
                }
            }
        }).start(getEvent().getId(), this);
    }

    private void addMessages(RecyclerView rView, List<ChatMessage> messages) {
        // Setup runs once; after that the messages passed in are not applied.
        if (rView.getAdapter() == null) {
            ViewCompat.setNestedScrollingEnabled(rView, false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            // Reverse layout draws the adapter's first item at the bottom and stacks later items
            // upward.
            linearLayoutManager.setReverseLayout(true);
            rView.setLayoutManager(linearLayoutManager);
            rView.setAdapter(new EventChatAdapter(this.getOwner(), this.getEvent(), messages));
        }
        // This check runs on both the first and later calls, so the placeholder matches whatever
        // items the adapter holds.
        getBinding().noData.check(((EventChatAdapter) rView.getAdapter()).getItems());
    }

    private void onFreezeChannel() {
        // Freezing disables both the button and the field, so neither a click nor the keyboard
        // send action can go through.
        getBinding().itemSend.setEnabled(false);
        getBinding().itemInput.setEnabled(false);
        getBinding().itemLocked.setText(this.getString(R.string.chat_is_deactivated));
        getBinding().itemLocked.setVisibility(View.VISIBLE);
        // The soft keyboard is hidden because the input it was typing into is now disabled.
        KeyboardUtils.hideSoftInput(this.getAppActivity());
    }

    /**
     * Reverses freezing, except that it does not reopen the keyboard.
     */
    private void onUnFreezeChannel() {
        getBinding().itemSend.setEnabled(true);
        getBinding().itemInput.setEnabled(true);
        getBinding().itemLocked.setVisibility(View.GONE);
    }

    private void addSendAction() {
        getBinding().itemSend.setOnClickListener(v -> {
            String content = String.valueOf(getBinding().itemInput.getText());
            // Both checks must pass; otherwise nothing is sent and the typed text stays in the
            // field.
            if (GlobalUser.getInstance().isLogged(true) && !TextUtils.isEmpty(content)) {
                // A null event falls back to an empty id rather than throwing.
                EventChatControl.onSendMessage(getEvent() != null ?
                        getEvent().getId() : "", content);
                // The field is cleared only after the send call has been made.
                Objects.requireNonNull(getBinding().itemInput.getText()).clear();
            }
        });

        getBinding().itemInput.setOnEditorActionListener((v, actionId, event) -> {
            // The send action goes through the button so both paths share the same login and
            // empty-text checks; returning true consumes the action, and any other action returns
            // false and is left to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // SEND
                getBinding().itemSend.callOnClick();
                return true;
            }
            return false;
        });
    }

    private Event getEvent() {
        return event;
    }
}
