/*
 * Renders one user chat message row in the event chat list and wires up its report action. bind
 * runs a fixed series of helpers that each set one part of the row. Two flags from the adapter
 * drive them: whether the day header is shown, and whether this message starts a new run from a
 * different user. The second flag alone decides whether the avatar, name, time and report button
 * appear. Reporting reads the adapter's item list, gathers the adjacent messages by the same user,
 * and passes a prefilled email to an external app through a mailto intent, with the stored event
 * supplying the title.
 */
package com.telranor.sso.gui.fragments.event.chat.holder;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.telranor.sdk.model.Event;
import com.telranor.sso.R;
import com.telranor.sso.databinding.ChatUserMessageBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.fragments.event.chat.adapter.EventChatAdapter;
import com.telranor.sso.logic.models.ChatMessage;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChatUserHolder extends BaseHolder<EventChatAdapter, ChatUserMessageBinding> {

    //region GLOBAL VARIABLES
    private final Event event;
    //endregion

    //region INITIALIZE
    public ChatUserHolder(EventChatAdapter adapter, ChatUserMessageBinding binding, Event event) {
        super(adapter, binding);
        this.event = event;
    }

    public void bind(ChatMessage chatMessage, boolean isChatMessageDateVisible, boolean isNewUserForMessage, int position, int eventStartPosition, int eventEndPosition) {
        addDate(chatMessage, isChatMessageDateVisible);
        addMessageIcon(chatMessage, isNewUserForMessage);
        addMessageUser(chatMessage, isNewUserForMessage);
        addMessageTime(chatMessage, isNewUserForMessage);
        addMessageReport(chatMessage, isNewUserForMessage, position);
        addMessage(chatMessage, isNewUserForMessage);

        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Worked cases: a new user with the header shown gets 8dp, a new user without the header
        // gets 16dp, and any follow-up message from the same user gets 8dp.
        params.topMargin = isNewUserForMessage && isChatMessageDateVisible ? ConvertUtils.dp2px(8) :
                isNewUserForMessage && !isChatMessageDateVisible ? ConvertUtils.dp2px(16) :
                        ConvertUtils.dp2px(8);
        getBinding().chatMessageContainer.setLayoutParams(params);
    }

    private void addDate(ChatMessage chatMessage, boolean isChatMessageDateVisible) {
        //Set visibility
        getBinding().chatDateContent.chatMessageDate.setVisibility(isChatMessageDateVisible ? View.VISIBLE : View.GONE);

        //Set the date text
        getBinding().chatDateContent.chatMessageDate.setText(AppDate.DATE.fromMilliseconds(chatMessage.getTs(), "EEEE, dd MMMM"));
    }

    private void addMessageIcon(ChatMessage chatMessage, boolean isNewUserForMessage) {
        //Reset
        getBinding().chatIconTxt.setVisibility(View.GONE);
        getBinding().chatIconImg.setVisibility(View.GONE);

        //Repeat views on same people
        if (!TextUtils.isEmpty(chatMessage.getUserImage())) {
            // INVISIBLE rather than GONE, together with the 44dp width set below, keeps a
            // 44dp-wide slot on follow-up messages, while their height of 0 adds no vertical
            // space.
            getBinding().chatIconImg.setVisibility(isNewUserForMessage ? View.VISIBLE : View.INVISIBLE);
            AppImage.getInstance().user(chatMessage.getUserImage(), getBinding().chatIconImg, false);
            getBinding().chatIconImg.setLayoutParams(new FrameLayout.LayoutParams(ConvertUtils.dp2px(44), isNewUserForMessage ? ConvertUtils.dp2px(44) : ConvertUtils.dp2px(0)));
        } else {
            getBinding().chatIconTxt.setVisibility(isNewUserForMessage ? View.VISIBLE : View.INVISIBLE);
            // Without an image, the first two characters of the username serve as initials; a null
            // username or one of fewer than two characters clears the text instead.
            if (!TextUtils.isEmpty(chatMessage.getUsername()) && chatMessage.getUsername().length() >= 2) {
                getBinding().chatIconTxt.setText(chatMessage.getUsername().substring(0, 2));
            } else {
                getBinding().chatIconTxt.setText("");
            }
            getBinding().chatIconTxt.setLayoutParams(new FrameLayout.LayoutParams(ConvertUtils.dp2px(44), isNewUserForMessage ? ConvertUtils.dp2px(44) : ConvertUtils.dp2px(0)));
        }
    }

    private void addMessageUser(ChatMessage chatMessage, boolean isNewUserForMessage) {
        //Set visibility
        getBinding().chatUser.setVisibility(isNewUserForMessage ? View.VISIBLE : View.GONE);

        //Set the username text
        getBinding().chatUser.setText(!TextUtils.isEmpty(chatMessage.getUsername()) ? chatMessage.getUsername() : "");
    }

    /**
     * The time shows only on the first message of a run from one user; follow-ups hide it with
     * GONE, so it takes no space.
     */
    private void addMessageTime(ChatMessage chatMessage, boolean isNewUserForMessage) {
        //Set visibility
        getBinding().chatTime.setVisibility(isNewUserForMessage ? View.VISIBLE : View.GONE);

        //Set the time text
        getBinding().chatTime.setText(AppDate.TIME.fromMilliseconds(chatMessage.getTs()));
    }

    private void addMessageReport(ChatMessage chatMessage, boolean isNewUserForMessage, int position) {
        //Set visibility
        if (GlobalUser.getInstance().isLogged(false)) {
            getBinding().chatReport.setVisibility(
                    //Condition that are not matching with view visibility
                    !GlobalUser.getInstance().isLogged(false) || //Device without user login, not show any report view
                            TextUtils.equals(chatMessage.getUsername(), GlobalUser.getInstance().getUser().getUsername()) || //Same profile username, not show the report view
                            !isNewUserForMessage ? //Message with same user, not show the report views
                            View.GONE : View.VISIBLE
            );
        } else {
            getBinding().chatReport.setVisibility(!isNewUserForMessage ? View.GONE : View.VISIBLE);
        }

        //Manage on click action event for report view
        getBinding().chatReport.setOnClickListener(v -> {
            if (GlobalUser.getInstance().isLogged(true)) {
                // On confirmation the handler builds the report body from these values, in the
                // order the format resource receives them: the joined messages, the reported
                // username, the translated event title, the date and time of the tapped message,
                // and the reporter's username.
                AppDialogs.getInstance().general(getString(R.string.chat_report_title), getString(R.string.chat_report_message))
                        .withPositiveButtonListener(getString(R.string.button_yes), () -> {

                            //Get all messages from same user
                            List<ChatMessage> chatMessages = getReportedMessages(position, getAdapter());

                            //Add all the messages content into an string value for the email
                            StringBuilder stringBuilder = new StringBuilder();
                            // Messages are joined with a "<br/>" separator and none before the
                            // first, so "hi" then "ok" becomes "hi<br/>ok".
                            for (int i = 0; i < chatMessages.size(); i++) {
                                ChatMessage chatMessageItem = chatMessages.get(i);
                                if (i == 0) {
                                    stringBuilder.append(chatMessageItem.getMessage());
                                } else {
                                    stringBuilder.append("<br/>");
                                    stringBuilder.append(chatMessageItem.getMessage());
                                }
                            }

                            //Get the email text with user data
                            String messagesReport = String.format(
                                    Locale.getDefault(),
                                    getString(R.string.chat_report_content),
                                    stringBuilder, chatMessage.getUsername(),
                                    getTranslatedValue(getEvent().getTitleTranslations(), getEvent().getTitle()),
                                    AppDate.DATE_TIME.fromMilliseconds(chatMessage.getTs()),
                                    GlobalUser.getInstance().getUser().getUsername()
                            );

                            //Send to the organization support email with BFAN support in cc, or only to BFAN support if the organization has none
                            String toAddress = GlobalOrganization.getInstance().getSupportEmail();
                            String ccAddress = getString(R.string.bfan_sport_support);
                            // When the organization has no support address, the support resource
                            // becomes the recipient and cc is cleared, so the same address is not
                            // both recipient and cc.
                            if (TextUtils.isEmpty(toAddress)) {
                                toAddress = getString(R.string.bfan_sport_support);
                                ccAddress = "";
                            }

                            //Create the email link to open external apps
                            String uri = "mailto:" + toAddress +
                                    "?cc=" + ccAddress +
                                    "&subject=" + Uri.encode(
                                    String.format(Locale.getDefault(), getString(R.string.chat_report_subject), getTranslatedValue(getEvent().getTitleTranslations(), getEvent().getTitle()))
                            ) +
                                    "&body=" + Uri.encode(messagesReport);

                            //Open email apps
                            Intent send = new Intent(Intent.ACTION_SENDTO);
                            // Only the subject and body are percent-encoded with Uri.encode; the
                            // addresses go into the mailto URI as they are. ACTION_SENDTO with a
                            // mailto URI is answered only by apps that handle mailto.
                            send.setData(Uri.parse(uri));
                            // When no app can handle the intent, the exception is swallowed and
                            // the tap has no visible effect.
                            try {
                                getActivity().startActivity(send);
                            } catch (ActivityNotFoundException e) {
                                //No email app available on the device
                            }
                        })
                        .withNegativeButtonListener(getString(R.string.button_cancel), null)
                        .show();
            }
        });
    }

    private void addMessage(ChatMessage chatMessage, boolean isNewUserForMessage) {
        // Unlike the other parts of the row, the message text appears on every row whatever the
        // run flag says.
        getBinding().chatMessage.setText(chatMessage.getMessage());
    }
    //endregion

    //region HELPER METHODS
    private List<ChatMessage> getReportedMessages(int position, EventChatAdapter adapter) {
        // Walks the adapter's list backwards from the tapped position, collecting messages while
        // the username matches the tapped one and stopping at the first different user, so the
        // result runs from highest index to lowest. For example, usernames [a, b, b, b] with
        // position 3 return items 3, 2 and 1. A null adapter or a position beyond the list gives
        // an empty list.
        List<ChatMessage> chatMessages = new ArrayList<>();

        if (adapter != null) {
            List<ChatMessage> chatMessageList = adapter.getItems();
            if (position < chatMessageList.size()) {
                String firstMessageUser = chatMessageList.get(position).getUsername();
                for (int i = position; i >= 0; i--) {
                    ChatMessage chatMessage = adapter.getItems().get(i);
                    if (chatMessage.getUsername().equals(firstMessageUser)) {
                        chatMessages.add(chatMessage);
                    } else {
                        break;
                    }
                }
            }
        }

        return chatMessages;
    }
    //endregion

    //region GETTERS
    private Event getEvent() {
        return event;
    }
    //endregion
}
