/*
 * Binds a message written by the signed-in user into an outgoing row. It shows or hides the day
 * header, sets the row's bottom spacing, and fills the card with a plain-text or business-card
 * body using white text.
 */
package com.telranor.sso.gui.screens.business.conversation.holder;

import androidx.annotation.NonNull;

import com.telranor.sdk.model.graph.ConversationMessage;
import com.telranor.sso.config.internal.MessageType;
import com.telranor.sso.databinding.BusinessChatOutgoingContainerBinding;
import com.telranor.sso.gui.screens.business.conversation.adapter.BusinessConversationAdapter;
import com.blankj.utilcode.util.ConvertUtils;

public class BusinessConversationOutgoingHolder extends BusinessConversationBaseHolder<BusinessConversationAdapter, BusinessChatOutgoingContainerBinding> {

    public BusinessConversationOutgoingHolder(@NonNull BusinessConversationAdapter adapter, @NonNull BusinessChatOutgoingContainerBinding binding) {
        super(adapter, binding);
    }

    public void bind(@NonNull ConversationMessage conversationMessage, boolean isNewDateForMessage, boolean isNewUserForMessage) {
        addConversationContent(conversationMessage, isNewDateForMessage, isNewUserForMessage);
    }

    private void addConversationContent(@NonNull ConversationMessage conversationMessage, boolean isNewDateForMessage, boolean isNewUserForMessage) {
        addDate(conversationMessage, isNewDateForMessage, getBinding().messageDate);
        // Bottom padding is 16dp when the author differs from the neighbouring row and 8dp
        // otherwise, which tightens runs of messages from one author.
        getBinding().messageParent.setPadding(ConvertUtils.dp2px(0), 0, ConvertUtils.dp2px(0), ConvertUtils.dp2px(isNewUserForMessage ? 16 : 8));

        // Passing false selects the white text colours in addDefaultContent. Types other than
        // DEFAULT and BUSINESS_CARD leave messageContent untouched.
        if (getMessageType(conversationMessage).equals(MessageType.DEFAULT.name())) {
            addDefaultContent(conversationMessage, getBinding().messageContent, false);
        } else if (getMessageType(conversationMessage).equals(MessageType.BUSINESS_CARD.name())) {
            addCardContent(conversationMessage, getBinding().messageContent, false);
        }
    }
}
