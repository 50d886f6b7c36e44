/*
 * Renders an admin chat message row in the event chat list. bind writes the message text, shows or
 * hides the day header above it, and sets the container's top margin from whether that header is
 * visible. The holder stores the event it was built with, but binding reads only the ChatMessage
 * and the header flag.
 */
package com.telranor.sso.gui.fragments.event.chat.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.telranor.sdk.model.Event;
import com.telranor.sso.databinding.ChatAdminMessageBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.fragments.event.chat.adapter.EventChatAdapter;
import com.telranor.sso.logic.models.ChatMessage;
import com.telranor.sso.utils.date.AppDate;
import com.blankj.utilcode.util.ConvertUtils;

public class ChatAdminHolder extends BaseHolder<EventChatAdapter, ChatAdminMessageBinding> {

    //region GLOBAL VARIABLES
    private final Event event;
    //endregion

    //region INITIALIZE
    public ChatAdminHolder(EventChatAdapter adapter, ChatAdminMessageBinding binding, Event event) {
        super(adapter, binding);
        this.event = event;
    }

    public void bind(ChatMessage chatMessage, boolean isChatMessageDateVisible, int position, int eventStartPosition, int eventEndPosition) {
        addDate(chatMessage, isChatMessageDateVisible);
        getBinding().chatMessage.setText(chatMessage.getMessage());

        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin is 8dp when the day header is shown and 16dp when it is hidden; a new
        // MATCH_PARENT/WRAP_CONTENT params object replaces whatever the container had before.
        params.topMargin = ConvertUtils.dp2px(isChatMessageDateVisible ? 8 : 16);
        getBinding().chatMessageContainer.setLayoutParams(params);
    }

    /**
     * The date text is set even when the header is hidden, taken from the message timestamp in
     * milliseconds and formatted as weekday, day and month.
     */
    private void addDate(ChatMessage chatMessage, boolean isChatMessageDateVisible) {
        //Set visibility
        getBinding().chatDateContent.chatMessageDate.setVisibility(isChatMessageDateVisible ? View.VISIBLE : View.GONE);

        //Set the date text
        getBinding().chatDateContent.chatMessageDate.setText(AppDate.DATE.fromMilliseconds(chatMessage.getTs(), "EEEE, dd MMMM"));
    }
    //endregion
}
