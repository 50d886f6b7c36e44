/*
 * Binds a message from another user into an incoming row. It shows or hides the day header, sets
 * the row's bottom spacing, and fills the card with a plain-text or business-card body using the
 * grey incoming colours.
 */
package com.telranor.sso.gui.screens.business.conversation.holder;

import androidx.annotation.NonNull;

import com.telranor.sdk.model.graph.ConversationMessage;
import com.telranor.sso.config.internal.MessageType;
import com.telranor.sso.databinding.BusinessChatIncomingContainerBinding;
import com.telranor.sso.gui.screens.business.conversation.adapter.BusinessConversationAdapter;
import com.blankj.utilcode.util.ConvertUtils;

public class BusinessConversationIncomingHolder extends BusinessConversationBaseHolder<BusinessConversationAdapter, BusinessChatIncomingContainerBinding> {

    public BusinessConversationIncomingHolder(@NonNull BusinessConversationAdapter adapter, @NonNull BusinessChatIncomingContainerBinding binding) {
        super(adapter, binding);
    }

    public void bind(@NonNull ConversationMessage conversationMessage, boolean isNewDateForMessage, boolean isNewUserForMessage) {
        addConversationContent(conversationMessage, isNewDateForMessage, isNewUserForMessage);
    }

    private void addConversationContent(@NonNull ConversationMessage conversationMessage, boolean isNewDateForMessage, boolean isNewUserForMessage) {
        addDate(conversationMessage, isNewDateForMessage, getBinding().messageDate);
        // Bottom padding is 16dp when the author differs from the neighbouring row and 8dp
        // otherwise, so consecutive messages from one author sit closer together.
        getBinding().messageParent.setPadding(ConvertUtils.dp2px(0), 0, ConvertUtils.dp2px(0), ConvertUtils.dp2px(isNewUserForMessage ? 16 : 8));

        // Types other than DEFAULT and BUSINESS_CARD add nothing, so messageContent is left as it
        // was.
        if (getMessageType(conversationMessage).equals(MessageType.DEFAULT.name())) {
            addDefaultContent(conversationMessage, getBinding().messageContent, true);
        } else if (getMessageType(conversationMessage).equals(MessageType.BUSINESS_CARD.name())) {
            addCardContent(conversationMessage, getBinding().messageContent, true);
        }
    }
}
