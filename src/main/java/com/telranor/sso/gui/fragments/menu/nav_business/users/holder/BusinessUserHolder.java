/*
 * Fills one business user row from a User and an optional search query. The name, company and job
 * title are read null-safely, with "" when absent. When a query is given, the first
 * case-insensitive occurrence in each is bolded with a StyleSpan. The user's identityId controls
 * interaction: without one, the row is dimmed, the row and contact button are disabled, the
 * company logo is hidden, and row clicks are ignored. With one, a row click hands the user to the
 * adapter's onSelectItem.
 */
package com.telranor.sso.gui.fragments.menu.nav_business.users.holder;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;

import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserBusinessData;
import com.telranor.sso.databinding.BusinessUserItemBinding;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.fragments.menu.nav_business.users.adapter.BusinessUsersAdapter;
import com.telranor.sso.gui.screens.business.conversation.BusinessConversationScreen;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.Locale;
import java.util.Optional;

public class BusinessUserHolder extends BaseHolder<BusinessUsersAdapter, BusinessUserItemBinding> {

    public BusinessUserHolder(BusinessUsersAdapter adapter, BusinessUserItemBinding binding) {
        super(adapter, binding);
    }

    public void bind(final User user, final String query) {
        //binding data
        UserBusinessData userData = Optional.ofNullable(user).map(User::getBusinessData).orElse(null);
        String identityId = Optional.ofNullable(user).map(User::getIdentityId).orElse(null);

        //image
        final String businessIconUrl = GlobalUser.getInstance().getBusinessIconUrl(user);
        AppImage.getInstance().business(businessIconUrl, getBinding().itemImage, true);

        //margin image
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getBinding().itemImage.getLayoutParams();
        // The business image gets an 8dp bottom margin only when the user has a non-empty company
        // logo. With no user, no business data or no logo, the margin is 0.
        boolean imageEmpty = Optional.ofNullable(user).map(User::getBusinessData).filter(businessData -> !TextUtils.isEmpty(businessData.getCompanyLogo())).isEmpty();
        layoutParams.setMargins(0, 0, 0, imageEmpty ? 0 : ConvertUtils.dp2px(8));
        getBinding().itemImage.setLayoutParams(layoutParams);

        //company image
        final String companyLogo = userData != null ? userData.getCompanyLogo() : "";
        AppImage.getInstance().company(companyLogo, getBinding().itemCompanyImage, false);
        // The logo is hidden when either the logo or the identityId is empty. A null logo counts
        // as empty through TextUtils.isEmpty.
        getBinding().itemCompanyImage.setVisibility(TextUtils.isEmpty(identityId) || TextUtils.isEmpty(companyLogo) ? View.GONE : View.VISIBLE);

        //name
        String first = Optional.ofNullable(user).map(User::getFirstname).filter(firstname -> !TextUtils.isEmpty(firstname)).orElse("");
        String last = Optional.ofNullable(user).map(User::getLastname).filter(lastname -> !TextUtils.isEmpty(lastname)).orElse("");
        // With a query, the first and last names are built as separate spannables joined by a
        // space, so each is bolded on its own. For example, first name "Anna" with query "nn"
        // gives index1 1 and index2 3, so "nn" is bold. Without a query, the plain "first last"
        // string is used.
        if (!TextUtils.isEmpty(query)) {
            SpannableStringBuilder builder1 = new SpannableStringBuilder(first);
            if (first.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()))) {
                int index1 = first.toLowerCase(Locale.getDefault()).indexOf(query.toLowerCase(Locale.getDefault()));
                int index2 = index1 + query.toLowerCase(Locale.getDefault()).length();
                builder1.setSpan(new StyleSpan(Typeface.BOLD), index1, index2, 0);
            }
            SpannableStringBuilder builder2 = new SpannableStringBuilder(last);
            if (last.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()))) {
                int index1 = last.toLowerCase(Locale.getDefault()).indexOf(query.toLowerCase(Locale.getDefault()));
                int index2 = index1 + query.toLowerCase(Locale.getDefault()).length();
                builder2.setSpan(new StyleSpan(Typeface.BOLD), index1, index2, 0);
            }
            SpannableStringBuilder builder3 = new SpannableStringBuilder(" ");
            getBinding().itemName.setText(TextUtils.concat(builder1, builder3, builder2));
        } else {
            getBinding().itemName.setText(String.format("%s %s", first, last));
        }

        //company
        String company = Optional.ofNullable(userData).map(UserBusinessData::getCompany).filter(companyTest -> !TextUtils.isEmpty(companyTest)).orElse("");
        // Uses the same first-match bolding as the name. The view is hidden whenever the company
        // is empty, with or without a query.
        if (!TextUtils.isEmpty(query)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(company);
            if (company.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()))) {
                int index1 = company.toLowerCase(Locale.getDefault()).indexOf(query.toLowerCase(Locale.getDefault()));
                int index2 = index1 + query.toLowerCase(Locale.getDefault()).length();
                builder.setSpan(new StyleSpan(Typeface.BOLD), index1, index2, 0);
            }
            getBinding().itemCompany.setText(builder);
        } else {
            getBinding().itemCompany.setText(company);
        }
        getBinding().itemCompany.setVisibility(TextUtils.isEmpty(company) ? View.GONE : View.VISIBLE);

        //title
        String title = Optional.ofNullable(userData).map(UserBusinessData::getJobTitle).filter(job -> !TextUtils.isEmpty(job)).orElse("");
        // Handles the job title the same way as the company: highlights the first match and hides
        // the view when the title is empty.
        if (!TextUtils.isEmpty(query)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(title);
            if (title.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault()))) {
                int index1 = title.toLowerCase(Locale.getDefault()).indexOf(query.toLowerCase(Locale.getDefault()));
                int index2 = index1 + query.toLowerCase(Locale.getDefault()).length();
                builder.setSpan(new StyleSpan(Typeface.BOLD), index1, index2, 0);
            }
            getBinding().itemJob.setText(builder);
        } else {
            getBinding().itemJob.setText(title);
        }
        getBinding().itemJob.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        //contact
        getBinding().itemContact.setVisibility(GlobalUser.getInstance().isCurrentUser(user) ? View.INVISIBLE : View.VISIBLE);
        // The contact button is disabled for users without an identityId. When enabled, it opens
        // the conversation screen for this row's user.
        getBinding().itemContact.setEnabled(!TextUtils.isEmpty(identityId));
        getBinding().itemContact.setOnClickListener(v -> {
            //start conversation
            if (user != null) {
                BusinessConversationScreen.openScreen(user, new AnalyticsParams.Builder().withPage(AnalyticsPage.BUSINESS_CONVERSATION).build());
            }
        });

        //data
        getBinding().itemContainerData.setAlpha(TextUtils.isEmpty(identityId) ? 0.5f : 1f);
        getItemView().setEnabled(!TextUtils.isEmpty(identityId));
        getItemView().setOnClickListener(v -> {
            if (!TextUtils.isEmpty(identityId)) {
                getAdapter().onSelectItem(user);
            }
        });
    }
}
