/*
 * Fills one participant row from an RsvpUser: business and company images, a plus-one badge, name,
 * company and job text, a contact button, and the row's click handling. When the adapter passes a
 * non-empty query, the first occurrence of the query in the first name, last name, company and job
 * is bolded; otherwise plain text is set. A participant whose user has no identity id is dimmed,
 * and both its row and its contact button are disabled, so it cannot be selected.
 */
package com.telranor.sso.gui.fragments.rsvp.holder;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sdk.model.RsvpUser;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserBusinessData;
import com.telranor.sso.databinding.RsvpParticpantItemBinding;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.fragments.rsvp.adapter.RsvpParticipantsAdapter;
import com.telranor.sso.gui.screens.business.conversation.BusinessConversationScreen;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.Locale;

public class RsvpParticipantHolder extends BaseHolder<RsvpParticipantsAdapter, RsvpParticpantItemBinding> {

    public RsvpParticipantHolder(@NonNull RsvpParticipantsAdapter adapter,
                                 @NonNull RsvpParticpantItemBinding rsvpParticpantItemBinding) {
        super(adapter,rsvpParticpantItemBinding);
    }

    /**
     * Every view is set on each call because holders are recycled. The query is the adapter's
     * lowercased, trimmed search text, or null.
     */
    public void bind(@NonNull RsvpUser rsvpUser, @Nullable String query) {
        User user = rsvpUser.getUser();
        UserBusinessData businessData = user != null ? user.getBusinessData() : null;
        // An empty or missing identity id marks the participant as not selectable throughout the
        // rest of this method.
        String identityId = user != null ? user.getIdentityId() : null;

        boolean isPlusOne = BooleanUtils.read(rsvpUser.isPlusOne());
        String businessImgUrl = GlobalUser.getInstance().getBusinessIconUrl(user);
        AppImage.getInstance().business(businessImgUrl,getBinding().itemImage,true);
        final ViewGroup.MarginLayoutParams itemImageMargin = (ViewGroup.MarginLayoutParams) getBinding().itemImage.getLayoutParams();
        // The ternary has the lowest precedence, so the bottom margin is 0 only when the
        // participant is not a plus-one and has no company logo; otherwise it is 8dp. For example,
        // a plus-one with no logo still gets 8dp.
        itemImageMargin.setMargins(0, 0, 0, !isPlusOne
                && TextUtils.isEmpty(businessData != null && user.getBusinessData() != null ?
                user.getBusinessData().getCompanyLogo() : "") ? 0 : ConvertUtils.dp2px(8));
        getBinding().itemImage.setLayoutParams(itemImageMargin);

        String companyLogo = businessData != null && user.getBusinessData() != null ?
                user.getBusinessData().getCompanyLogo() : "";
        AppImage.getInstance().company(companyLogo,getBinding().itemCompanyImage,false);
        // The company logo shows only for a non-plus-one participant with an identity id and a
        // non-empty logo URL. Otherwise it is GONE and takes no space.
        getBinding().itemCompanyImage.setVisibility((!isPlusOne && !TextUtils.isEmpty(identityId)
                && !TextUtils.isEmpty(companyLogo)) ? View.VISIBLE : View.GONE);
        getBinding().itemPlusOne.setVisibility(BooleanUtils.read(rsvpUser.isPlusOne()) ? View.VISIBLE : View.GONE);

        // Null and empty names both become "", so the text set below never contains "null".
        String firstname = user != null && user.getFirstname() != null && !TextUtils.isEmpty(user.getFirstname()) ?
                user.getFirstname() : "";
        String lastname = user != null && user.getLastname() != null && !TextUtils.isEmpty(user.getLastname()) ?
                user.getLastname() : "";
        if (!TextUtils.isEmpty(query)) {
            SpannableStringBuilder sb1 = new SpannableStringBuilder(firstname);
            if (firstname.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()))) {
                // The index is found in the lowercased text and applied to the original text.
                // Example: the first name "Joanna" with the query "ann" gives idx 2 and end 5,
                // which bolds "ann". Only the first occurrence is bolded.
                int idx = firstname.toLowerCase(Locale.getDefault()).indexOf(query.toLowerCase(Locale.getDefault()));
                int len = idx + query.toLowerCase(Locale.getDefault()).length();
                sb1.setSpan(new StyleSpan(Typeface.BOLD), idx, len, 0);
            }
            SpannableStringBuilder sb2 = new SpannableStringBuilder(lastname);
            if (lastname.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()))) {
                int idx = lastname.toLowerCase(Locale.getDefault()).indexOf(query.toLowerCase(Locale.getDefault()));
                int len = idx + query.toLowerCase(Locale.getDefault()).length();
                sb2.setSpan(new StyleSpan(Typeface.BOLD), idx, len, 0);
            }
            // A plain space joins the two builders, so each name keeps its own bold range.
            SpannableStringBuilder sb3 = new SpannableStringBuilder(" ");
            getBinding().itemName.setText(TextUtils.concat(sb1, sb3, sb2));
        } else {
            // With no query the name is plain text. A missing first or last name leaves a leading
            // or trailing space.
            getBinding().itemName.setText(String.format("%s %s", firstname, lastname));
        }

        String companyTitle = businessData != null && businessData.getCompany() != null && !TextUtils.isEmpty(businessData.getCompany()) ?
                businessData.getCompany() : "";
        // Company and job follow the same highlight rule as the names, each bolding only its own
        // first match.
        if (!TextUtils.isEmpty(query)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(companyTitle);
            if (companyTitle.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()))) {
                int idx = companyTitle.toLowerCase(Locale.getDefault()).indexOf(query.toLowerCase(Locale.getDefault()));
                int len = idx + query.toLowerCase(Locale.getDefault()).length();
                builder.setSpan(new StyleSpan(Typeface.BOLD), idx, len, 0);
            }
            getBinding().itemCompany.setText(builder);
        } else {
            getBinding().itemCompany.setText(companyTitle);
        }

        String jobTitle = businessData != null && businessData.getJobTitle() != null
                && !TextUtils.isEmpty(businessData.getJobTitle()) ? businessData.getJobTitle() : "";
        // A job title without a match is still shown, just without bold.
        if (!TextUtils.isEmpty(query)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(jobTitle);
            if (jobTitle.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()))) {
                int idx = jobTitle.toLowerCase(Locale.getDefault()).indexOf(query.toLowerCase(Locale.getDefault()));
                int len = idx + query.toLowerCase(Locale.getDefault()).length();
                builder.setSpan(new StyleSpan(Typeface.BOLD), idx, len, 0);
            }
            getBinding().itemJob.setText(builder);
        } else {
            getBinding().itemJob.setText(jobTitle);
        }

        // For the current user the button becomes INVISIBLE rather than GONE, so it keeps its
        // layout space.
        getBinding().itemContact.setVisibility(GlobalUser.getInstance().isCurrentUser(user) ?
                View.INVISIBLE : View.VISIBLE);
        // The listener below is attached even when the button is disabled. The listener itself
        // also ignores a null user.
        getBinding().itemContact.setEnabled(!TextUtils.isEmpty(identityId));
        getBinding().itemContact.setOnClickListener(v -> {
            if (user != null) {
                AnalyticsParams analyticsParams = new AnalyticsParams.Builder().withPage(AnalyticsPage.BUSINESS_CONVERSATION).build();
                BusinessConversationScreen.openScreen(user, analyticsParams);
            }
        });

        // Half transparency marks participants without an identity id, matching the disabled row
        // below.
        getBinding().itemContainerData.setAlpha(TextUtils.isEmpty(identityId) ? 0.5f : 1f);

        getItemView().setEnabled(!TextUtils.isEmpty(identityId));

        getItemView().setOnClickListener(v -> {
            // The identity id is checked again inside the listener, so selection is forwarded to
            // the adapter's onSelectItem only for participants that have one.
            if (!TextUtils.isEmpty(identityId)) {
                getAdapter().onSelectItem(rsvpUser);
            }
        });
    }
}
