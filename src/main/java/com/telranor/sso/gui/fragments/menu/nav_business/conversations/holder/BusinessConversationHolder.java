/*
 * Fills one business conversation row from a Conversation: the avatar and name of the other
 * member, a preview of the first message with its time, and a click handler that passes the
 * conversation to the adapter's onSelectItem. bind turns null member or message lists into empty
 * ones, then runs the four fill steps in turn. The image and name steps both pick the first member
 * whose user is present and is not the signed-in user. The message and time steps read only the
 * first message. When the adapter passes a non-empty query, the first match in the name and
 * message text is shown bold italic in the primary color.
 */
package com.telranor.sso.gui.fragments.menu.nav_business.conversations.holder;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.telranor.sdk.model.User;
import com.telranor.sdk.model.graph.Conversation;
import com.telranor.sdk.model.graph.ConversationMember;
import com.telranor.sdk.model.graph.ConversationMessage;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.MessageType;
import com.telranor.sso.databinding.BusinessConversationsItemBinding;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.fragments.menu.nav_business.conversations.adapter.BusinessConversationsAdapter;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.image.library.AppImage;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BusinessConversationHolder extends BaseHolder<BusinessConversationsAdapter, BusinessConversationsItemBinding> {

    public BusinessConversationHolder(final BusinessConversationsAdapter adapter,
                                      final BusinessConversationsItemBinding binding) {
        super(adapter, binding);
    }

    public void bind(final Conversation item, final String query) {
        final List<ConversationMember> members = (item.getMembers() != null) ? item.getMembers() : new ArrayList<>();
        final List<ConversationMessage> messages = (item.getMessages() != null) ? item.getMessages() : new ArrayList<>();

        // Each step sets its view's content or visibility on every path, because a recycled holder
        // keeps whatever an earlier row left in its views.
        this.addImage(members, this.getBinding().itemImage);
        this.addName(members, query, this.getBinding().itemName);
        this.addMessage(messages, query, this.getBinding().itemMessage);
        this.addTime(messages, this.getBinding().itemTime);

        // The listener is set again on each bind, so it refers to the conversation this row
        // currently shows.
        this.getItemView().setOnClickListener(v -> this.getAdapter().onSelectItem(item));
    }

    // ##################
    // ##### VIEWS ######
    // ##################

    private void addImage(final List<ConversationMember> members, final AppCompatImageView imageView) {
        // The placeholder is shown when there are no members, when no member has a user other than
        // the signed-in one, and when the chosen user has no icon URL.
        if(!members.isEmpty()) {
            members
                    .stream()
                    .filter(member -> {
                        final User user = member.getUser();
                        return user != null && !GlobalUser.getInstance().isCurrentUser(user.getIdentityId());
                    })
                    .findFirst()
                    .ifPresentOrElse(member -> {
                        final User user = member.getUser();
                        final String attributeUrl = GlobalUser.getInstance().getBusinessIconUrl(user);
                        if(!TextUtils.isEmpty(attributeUrl)) {
                            AppImage.getInstance().user(attributeUrl, imageView, true);
                        } else {
                            imageView.setImageResource(R.drawable.business_user_placeholder);
                        }
                    }, () -> imageView.setImageResource(R.drawable.business_user_placeholder));
        } else {
            imageView.setImageResource(R.drawable.business_user_placeholder);
        }
    }

    /**
     * Shows "first last" for the same member that addImage picks, or the deleted-users text when
     * there is none. With a query, first and last names are searched separately, so a query
     * spanning both, such as "ann smith", highlights nothing. A row kept by the adapter's filter
     * only through its display name also shows no highlight.
     */
    private void addName(final List<ConversationMember> members, final String query, final MaterialTextView textView) {
        if(!members.isEmpty()) {
          members
                    .stream()
                    .filter(member -> {
                        final User user = member.getUser();
                        return user != null && !GlobalUser.getInstance().isCurrentUser(user.getIdentityId());
                    })
                    .findFirst()
                    .ifPresentOrElse(member -> {
                        final User user = member.getUser();
                        // Missing names become "", so without a query the text can be a single
                        // space followed by the other name.
                        final String firstname = (user != null && user.getFirstname() != null && !TextUtils.isEmpty(user.getFirstname())) ? user.getFirstname() : "";
                        final String lastname = (user != null && user.getLastname() != null && !TextUtils.isEmpty(user.getLastname())) ? user.getLastname() : "";

                        if(!TextUtils.isEmpty(query)) {
                            final SpannableStringBuilder firstnameBuilder = new SpannableStringBuilder(firstname);
                            if(firstname.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()))) {
                                // Only the first occurrence is highlighted. Example: the first
                                // name "Joanna" and the query "ann" give start 2 and end 5, so
                                // "ann" inside "Joanna" is styled.
                                final int start = firstname.toLowerCase(Locale.getDefault()).indexOf(query.toLowerCase(Locale.getDefault()));
                                final int end = start + query.toLowerCase(Locale.getDefault()).length();
                                firstnameBuilder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, 0);
                                firstnameBuilder.setSpan(new ForegroundColorSpan(BaseBinding.getPrimaryColor()), start, end, 0);
                            }
                            final SpannableStringBuilder lastnameBuilder = new SpannableStringBuilder(lastname);
                            if(lastname.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()))) {
                                final int start = lastname.toLowerCase(Locale.getDefault()).indexOf(query.toLowerCase(Locale.getDefault()));
                                final int end = start + query.toLowerCase(Locale.getDefault()).length();
                                lastnameBuilder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, 0);
                                lastnameBuilder.setSpan(new ForegroundColorSpan(BaseBinding.getPrimaryColor()), start, end, 0);
                            }
                            // The space is a separate piece, so each name keeps its own spans in
                            // the joined text.
                            textView.setText(TextUtils.concat(firstnameBuilder, new SpannableStringBuilder(" "), lastnameBuilder));
                        } else {
                            textView.setText(String.format("%s %s", firstname, lastname));
                        }
                    }, () -> textView.setText(this.getString(R.string.business_users_deleted)));
        } else {
            textView.setText(this.getString(R.string.business_users_deleted));
        }
    }

    /**
     * Only the first message is used. A type equal to the name of MessageType.DEFAULT shows that
     * message's content, highlighted as in addName. Any other type, or a null type, shows the card
     * text instead of the content, and no messages hides the view.
     */
    private void addMessage(final List<ConversationMessage> conversationMessages, final String query, final MaterialTextView textView) {
        if(!conversationMessages.isEmpty()) {
            final String type = conversationMessages.get(0).getType();
            if (type != null && type.equals(MessageType.DEFAULT.name())) {
                final String content = conversationMessages.get(0).getContent();
                if(!TextUtils.isEmpty(query)) {
                    // A null content is built as empty text; the highlight step also checks for
                    // null.
                    final SpannableStringBuilder contentBuilder = new SpannableStringBuilder(content != null ? content : "");
                    if(content != null && content.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()))) {
                        final int start = content.toLowerCase(Locale.getDefault()).indexOf(query.toLowerCase(Locale.getDefault()));
                        final int end = start + query.toLowerCase(Locale.getDefault()).length();
                        contentBuilder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, 0);
                        contentBuilder.setSpan(new ForegroundColorSpan(BaseBinding.getPrimaryColor()), start, end, 0);
                    }
                    textView.setText(contentBuilder);
                } else {
                    textView.setText(content);
                }
                // Visibility is set back to VISIBLE because this view may have been hidden when
                // the holder last showed a row with no messages.
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setText(this.getString(R.string.business_conversations_card));
                textView.setVisibility(View.VISIBLE);
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the first message's creation time, formatted by AppDate with the pattern below, and
     * hides the view when there are no messages.
     */
    private void addTime(final List<ConversationMessage> conversationMessages, final MaterialTextView textView) {
        if(!conversationMessages.isEmpty()) {
            final Long timestamp = conversationMessages.get(0).getCreatedAt();
            // A null createdAt is passed as 0 milliseconds, so the view still shows a time rather
            // than being hidden.
            final String formattedTime = AppDate.TIME.fromMilliseconds(
                    timestamp != null ? timestamp : 0L,
                    "\u2022 HH:mm"
            );
            textView.setText(formattedTime);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

}
