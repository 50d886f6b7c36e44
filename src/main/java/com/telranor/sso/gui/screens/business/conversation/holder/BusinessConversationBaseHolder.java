/*
 * Holds the rendering steps shared by the incoming and outgoing chat rows: a day header, and a
 * message body placed inside a card. The body is either plain text with a time or a business card
 * parsed from the message's JSON content. Subclasses call addDate, then use getMessageType to
 * choose between addDefaultContent and addCardContent. Each of those inflates a fresh inner
 * layout, fills it and only then swaps it into the card. The incoming flag selects the text
 * colours of the plain-text body.
 */
package com.telranor.sso.gui.screens.business.conversation.holder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserBusinessData;
import com.telranor.sdk.model.graph.ConversationMessage;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.MessageType;
import com.telranor.sso.databinding.BusinessConversationTypeCardBinding;
import com.telranor.sso.databinding.BusinessConversationTypeTxtBinding;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.gson.AppGson;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.Locale;

public class BusinessConversationBaseHolder<BA extends BaseAdapter<?>, VB extends ViewBinding> extends BaseHolder<BA, VB> {

    /**
     * Day header pattern; the adapter decides whether the header shows by its own weekday-and-day
     * key, not this one.
     */
    private final String DATA_FORMAT = "EEE dd MMM";
    private final String HOUR_FORMAT = "HH:mm";

    public BusinessConversationBaseHolder(@NonNull BA adapter, @NonNull VB binding) {
        super(adapter, binding);
    }

    /**
     * Visibility is set on the header's parent view, so the whole header row collapses with GONE.
     * The text is set in both cases, and a null timestamp is formatted as 0 milliseconds.
     */
    protected void addDate(@NonNull ConversationMessage conversationMessage, boolean isNewDateForMessage, @NonNull MaterialTextView view) {
        ((View) view.getParent()).setVisibility(isNewDateForMessage ? View.VISIBLE : View.GONE);
        view.setText(AppDate.DATE.fromMilliseconds(conversationMessage.getCreatedAt() != null ? conversationMessage.getCreatedAt() : 0, DATA_FORMAT));
    }

    @SuppressLint("SetTextI18n")
    protected void addDefaultContent(@NonNull ConversationMessage conversationMessage, @NonNull MaterialCardView cardContainer, boolean incoming) {
        BusinessConversationTypeTxtBinding customCardBinding = BusinessConversationTypeTxtBinding.inflate(getInflater());
        customCardBinding.setModel(new BaseModel(getOwner()));

        // Incoming bubbles use the neutral_700 and neutral_500 colour resources, and outgoing ones
        // use plain white.
        customCardBinding.conversationMessage.setTextColor(incoming ? getColor(R.color.neutral_700) : Color.WHITE);
        customCardBinding.conversationMessage.setText(conversationMessage.getContent());

        customCardBinding.conversationHour.setTextColor(incoming ? getColor(R.color.neutral_500) : Color.WHITE);
        customCardBinding.conversationHour.setText(AppDate.TIME.fromMilliseconds(conversationMessage.getCreatedAt() != null ? conversationMessage.getCreatedAt() : 0, HOUR_FORMAT));

        // The card view is reused between rows and addCardContent sets this padding to 0, so each
        // path sets its padding explicitly; here 16dp frames the text.
        cardContainer.setContentPadding(
                ConvertUtils.dp2px(16),
                ConvertUtils.dp2px(16),
                ConvertUtils.dp2px(16),
                ConvertUtils.dp2px(16));

        // Holders are recycled, so the previous body is removed before the new one is added;
        // without this, bodies from earlier rows would stack up in the card.
        cardContainer.removeAllViews();
        cardContainer.addView(customCardBinding.getRoot());
    }

    @SuppressLint("SetTextI18n")
    protected void addCardContent(@NonNull ConversationMessage conversationMessage, @NonNull MaterialCardView cardContainer, boolean incoming) {
        // Any exception here, including a JSON parse failure, is logged, and the method returns
        // before cardContainer is touched, so the card keeps whatever it showed before.
        try {
            BusinessConversationTypeCardBinding cardBinding = BusinessConversationTypeCardBinding.inflate(getInflater());
            cardBinding.setModel(new BaseModel(getOwner()));

            if (conversationMessage.getAuthor() != null) {
                User author = conversationMessage.getAuthor();
                // Missing names become empty strings, so an author with only the first name Ana
                // shows as "Ana " with a trailing space.
                String firstName = author.getFirstname() != null && !TextUtils.isEmpty(author.getFirstname()) ? author.getFirstname() : "";
                String lastName = author.getLastname() != null && !TextUtils.isEmpty(author.getLastname()) ? author.getLastname() : "";
                cardBinding.itemName.setText(String.format(Locale.getDefault(), "%s %s", firstName, lastName));
            }

            // The message content is read as a JSON object of business data. A null result skips
            // every business field and the add button, leaving only the name filled.
            UserBusinessData userBusinessData = AppGson.getGson().fromJson(conversationMessage.getContent(), UserBusinessData.class);
            if (userBusinessData != null) {
                cardBinding.itemJob.setText(!TextUtils.isEmpty(userBusinessData.getJobTitle()) ? userBusinessData.getJobTitle() : "");

                // The icon URL is looked up for the author through GlobalUser, and an empty result
                // falls back to the placeholder drawable.
                String imageUrl = GlobalUser.getInstance().getBusinessIconUrl(conversationMessage.getAuthor());
                if (!TextUtils.isEmpty(imageUrl)) {
                    AppImage.getInstance().user(imageUrl, cardBinding.itemImage, true);
                } else {
                    cardBinding.itemImage.setImageResource(R.drawable.business_user_placeholder);
                }

                if (!TextUtils.isEmpty(userBusinessData.getCompanyLogo())) {
                    AppImage.getInstance().image(userBusinessData.getCompanyLogo(), cardBinding.itemCompanyImage, false);
                } else {
                    cardBinding.itemCompanyImage.setImageResource(R.drawable.business_company_placeholder);
                }

                cardBinding.itemCompany.setText(!TextUtils.isEmpty(userBusinessData.getCompany()) ? userBusinessData.getCompany() : "");
                cardBinding.itemEmail.setText(!TextUtils.isEmpty(userBusinessData.getEmailPro()) ? userBusinessData.getEmailPro() : "");
                cardBinding.itemPhone.setText(!TextUtils.isEmpty(userBusinessData.getPhone()) ? userBusinessData.getPhone() : "");
                // The add-to-contacts control is hidden on the current user's own card.
                cardBinding.itemAddParent.setVisibility(GlobalUser.getInstance().isCurrentUser(conversationMessage.getAuthor()) ? View.GONE : View.VISIBLE);

                // On tap, the name is rebuilt from the author at click time and an insert-contact
                // intent is filled from the parsed business data. Phone and email are passed as
                // they are, while company, job title and notes fall back to empty strings.
                // Failures such as no activity able to handle the intent are logged inside the
                // listener.
                cardBinding.itemAdd.setOnClickListener(v -> {
                    try {
                        User author = conversationMessage.getAuthor();
                        String firstName = author != null && author.getFirstname() != null && !TextUtils.isEmpty(author.getFirstname()) ? author.getFirstname() : "";
                        String lastName = author != null && author.getLastname() != null && !TextUtils.isEmpty(author.getLastname()) ? author.getLastname() : "";
                        cardBinding.itemName.setText(String.format(Locale.getDefault(), "%s %s", firstName, lastName));

                        Intent intentContact = new Intent(Intent.ACTION_INSERT);
                        intentContact.setType(ContactsContract.Contacts.CONTENT_TYPE);

                        intentContact.putExtra(ContactsContract.Intents.Insert.NAME, String.format(Locale.getDefault(), "%s %s", firstName, lastName));
                        intentContact.putExtra(ContactsContract.Intents.Insert.PHONE, userBusinessData.getPhone());
                        intentContact.putExtra(ContactsContract.Intents.Insert.EMAIL, userBusinessData.getEmailPro());
                        intentContact.putExtra(ContactsContract.Intents.Insert.COMPANY, !TextUtils.isEmpty(userBusinessData.getCompany()) ? userBusinessData.getCompany() : "");
                        intentContact.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, !TextUtils.isEmpty(userBusinessData.getJobTitle()) ? userBusinessData.getJobTitle() : "");
                        intentContact.putExtra(ContactsContract.Intents.Insert.NOTES, !TextUtils.isEmpty(userBusinessData.getDescription()) ? userBusinessData.getDescription() : "");
                        getActivity().startActivity(intentContact);
                    } catch (Exception exception) {
                        LogUtils.e(exception);
                    }
                });
            }

            // Zero padding lets the card layout fill the container edge to edge, replacing the
            // 16dp that addDefaultContent may have left on this reused view.
            cardContainer.setContentPadding(
                    ConvertUtils.dp2px(0),
                    ConvertUtils.dp2px(0),
                    ConvertUtils.dp2px(0),
                    ConvertUtils.dp2px(0));

            cardContainer.removeAllViews();
            cardContainer.addView(cardBinding.getRoot());
        } catch (Exception exception) {
            LogUtils.e(exception);
        }
    }

    @NonNull
    protected String getMessageType(@NonNull ConversationMessage conversationMessage) {
        // A null or empty type counts as DEFAULT, so untyped messages render as plain text.
        return !TextUtils.isEmpty(conversationMessage.getType()) ? conversationMessage.getType() : MessageType.DEFAULT.name();
    }
}
