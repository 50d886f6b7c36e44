/*
 * Shows another user's business profile: header image, an expanded and a collapsed header,
 * description and business goals. The screen opens either with a full User parcel or with only an
 * identity id, and onBundle stores whichever extra came in. In onScreenReady the stored User is
 * rendered at once, or else UserObs fetches it first. Rendering then starts GetBusinessGoalsObs,
 * and the fetched goal catalogue is narrowed to the goals the user holds. An app-bar offset
 * listener cross-fades the expanded and collapsed header views as the bar scrolls.
 */
package com.telranor.sso.gui.screens.business.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.BusinessGoal;
import com.telranor.sdk.model.BusinessGoalsList;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserBusinessData;
import com.telranor.sso.R;
import com.telranor.sso.databinding.BusinessUserGoalItemBinding;
import com.telranor.sso.databinding.BusinessUserScreenBinding;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.components.toolbar.AppToolbar;
import com.telranor.sso.gui.screens.business.conversation.BusinessConversationScreen;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.GetBusinessGoalsObs;
import com.telranor.sso.logic.server.obs.bfan.UserObs;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.handler.AppHandler;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppLocale;
import com.telranor.sso.utils.language.AppTranslate;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class BusinessUserScreen extends BaseScreen<BusinessUserScreenBinding, BaseModel> {

    /**
     * Launch extra. It is read only when no User parcel was given, to fetch the user.
     */
    private String identityId;
    /**
     * Comes either from the launch parcel or from the UserObs result through setUser. The goals
     * callback reads it later through getScreenUser.
     */
    private User user;

    /**
     * The extra keys here must match the keys onBundle reads, or the screen renders nothing.
     */
    public static void openScreen(User user, AnalyticsParams analyticsParams) {
        Intent intent = new Intent(getIntentContext(), BusinessUserScreen.class);
        new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_USER", user)
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams).build().open();
    }

    public static void openScreen(String identityId, AnalyticsParams analyticsParams) {
        Intent intent = new Intent(getIntentContext(), BusinessUserScreen.class);
        new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_USER_IDENTITY_ID", identityId)
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams).build().open();
    }

    /**
     * Copies only the extras that are present. When both are sent, user takes priority later in
     * addStarLoadData.
     */
    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            if (bundle.containsKey("EXTRA_USER_IDENTITY_ID")) {
                identityId = bundle.getString("EXTRA_USER_IDENTITY_ID");
            }

            if (bundle.containsKey("EXTRA_USER")) {
                user = bundle.getParcelable("EXTRA_USER");
            }
        }
    }

    @Override
    protected BusinessUserScreenBinding getView(LayoutInflater inflater) {
        return BusinessUserScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner lifecycleOwner) {
        return new BaseModel(lifecycleOwner);
    }

    @Override
    protected void onScreenReady(BusinessUserScreenBinding binding, BaseModel model) {
        addInitActionBar(binding);
        addCollapsedListener(binding);
        // The listener is attached before data arrives, so the fade state is correct from the
        // first offset change.
        addStarLoadData(getScreenUser(), getIdentityId());
    }

    private void addInitActionBar(BusinessUserScreenBinding binding) {
        AppToolbar toolbar = binding.toolbar;
        toolbar.setEnableBellowTouch(true);
        addActionBar(toolbar, "");
    }

    /**
     * The fetch path runs the same steps as addContentData. It stores the result first, so later
     * reads through getScreenUser, such as the goals callback, see the fetched user.
     */
    private void addStarLoadData(User user, String identityId) {
        if (user != null) {
            addContentData(user);
        } else {
            new UserObs(identityId, new BaseObs.BaseObsCallback<User>() {
                @Override
                public void onSuccess(User user) {
                    setUser(user);
                    addInitHeader(getScreenUser());
                    addExpandedData(getScreenUser());
                    addCollapsedData(getScreenUser());
                    addDescription(getScreenUser());
                    addGetGoalsData();
                }

                @Override
                public void onFailure(Throwable error) {
                    addShowError(error);
                }
            }).start(getOwner());
        }
    }

    private void addContentData(User user) {
        addInitHeader(user);
        addExpandedData(user);
        addCollapsedData(user);
        addDescription(user);
        addGetGoalsData();
    }

    /**
     * Loads the business icon into the header 300 ms later, with the delay tied to the screen's
     * owner. When the icon URL is empty, the header is left untouched.
     */
    private void addInitHeader(User user) {
        new AppHandler().postDelayed(() -> {
            if (!TextUtils.isEmpty(GlobalUser.getInstance().getBusinessIconUrl(user))) {
                AppImage.getInstance().imageWithoutPlaceholder(GlobalUser.getInstance().getBusinessIconUrl(user), getBinding().businessHeader, false);
            }
        }, 300, getOwner());
    }

    /**
     * The screen starts fully expanded, with the collapsed views invisible.
     */
    private void addCollapsedListener(BusinessUserScreenBinding binding) {
        binding.businessUserCollapsed.collapsedContent.setAlpha(0f);
        binding.businessUserExpanded.expandedContent.setAlpha(1f);
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Adding appBarLayout.getY() / range gives 1 at rest and 0 when fully scrolled. For
            // example, with range 300 and y -150 the value is 0.5.
            float expandedPercentage = 1 - (appBarLayout.getY() / appBarLayout.getTotalScrollRange()) * -1;
            binding.businessUserExpanded.expandedContent.setAlpha(expandedPercentage);
            // Below 0.1, which is y under -270 for range 300, the collapsed views fade in over 150
            // ms. The fade only starts if their alpha is not already 1. Otherwise they snap back
            // to invisible.
            if (expandedPercentage < 0.1) {
                if (binding.businessUserCollapsed.collapsedContent.getAlpha() != 1f) {
                    binding.businessUserCollapsed.collapsedContent.clearAnimation();
                    binding.businessUserCollapsed.collapsedContent.animate().alpha(1f).setDuration(150);
                }
            } else {
                if (binding.businessUserCollapsed.collapsedContent.getAlpha() != 0f) {
                    binding.businessUserCollapsed.collapsedContent.clearAnimation();
                    binding.businessUserCollapsed.collapsedContent.setAlpha(0f);
                }
            }
            // Shifts the images by up to 40dp as the bar collapses. Halfway gives 20dp. In
            // right-to-left locales the shift is negative so it moves the other way.
            float percentage = Math.abs(verticalOffset) / (float) binding.appBarLayout.getTotalScrollRange();
            binding.businessUserExpanded.expandedImagesParent.setTranslationX((AppLocale.getInstance().isRTL() ? -ConvertUtils.dp2px(40) : ConvertUtils.dp2px(40)) * percentage);
        });
    }

    /**
     * The name is the first and last name joined by one space, and a missing part becomes empty. A
     * missing first name therefore gives a leading space, for example " Smith".
     */
    private void addExpandedData(User user) {
        if (user != null) {
            UserBusinessData businessData = user.getBusinessData();
            String name = user.getFirstname() != null && !TextUtils.isEmpty(user.getFirstname()) ? user.getFirstname() : "";
            String lastname = user.getLastname() != null && !TextUtils.isEmpty(user.getLastname()) ? user.getLastname() : "";
            getBinding().businessUserExpanded.expandedUserName.setText(String.format("%s %s", name, lastname));
            getBinding().businessUserExpanded.expandedUserCompany.setText(businessData != null && !TextUtils.isEmpty(businessData.getCompany()) ? businessData.getCompany() : "");
            getBinding().businessUserExpanded.expandedUserJob.setText(businessData != null && !TextUtils.isEmpty(businessData.getJobTitle()) ? businessData.getJobTitle() : "");
            String imageUrl = GlobalUser.getInstance().getBusinessIconUrl(user);
            if (!TextUtils.isEmpty(imageUrl)) {
                AppImage.getInstance().user(imageUrl, getBinding().businessUserExpanded.expandedUserImage, true);
            } else {
                getBinding().businessUserExpanded.expandedUserImage.setImageResource(R.drawable.business_user_placeholder);
            }
            // Each image uses its URL when present, else a local placeholder.
            String companyImage = user.getBusinessData() != null ? user.getBusinessData().getCompanyLogo() : "";
            if (!TextUtils.isEmpty(companyImage)) {
                AppImage.getInstance().imageWithoutPlaceholder(companyImage, getBinding().businessUserExpanded.expandedCompanyImage, false);
            } else {
                getBinding().businessUserExpanded.expandedCompanyImage.setImageResource(R.drawable.business_company_placeholder);
            }
            // The LinkedIn and web buttons show only when their links are non-empty. The click
            // handlers still guard against null business data.
            getBinding().businessUserExpanded.expandedLinkedin.setVisibility(businessData != null && !TextUtils.isEmpty(businessData.getLinkedin()) ? View.VISIBLE : View.GONE);
            getBinding().businessUserExpanded.expandedLinkedin.setOnClickListener(v -> {
                if (businessData != null) {
                    AppCustomTabs.Companion.getInstance().openCustomTab(businessData.getLinkedin());
                }
            });
            getBinding().businessUserExpanded.expandedWeb.setVisibility(businessData != null && !TextUtils.isEmpty(businessData.getCompanyLink()) ? View.VISIBLE : View.GONE);
            getBinding().businessUserExpanded.expandedWeb.setOnClickListener(v -> {
                if (businessData != null) {
                    AppCustomTabs.Companion.getInstance().openCustomTab(businessData.getCompanyLink());
                }
            });
            // Chat is hidden when the user has no identity id or is the signed-in user.
            getBinding().businessUserExpanded.expandedChat.setVisibility(user.getIdentityId() == null || GlobalUser.getInstance().isCurrentUser(user) ? View.GONE : View.VISIBLE);
            getBinding().businessUserExpanded.expandedChat.setOnClickListener(v -> {
                BusinessConversationScreen.openScreen(user, new AnalyticsParams.Builder()
                        .withPage(AnalyticsPage.BUSINESS_CONVERSATION).build());
            });
        }
    }

    /**
     * Mirrors addExpandedData for the collapsed header, with two differences. Here the company
     * image's parent is made visible when a logo exists, and the chat button checks only whether
     * this is the signed-in user.
     */
    private void addCollapsedData(User user) {
        if (user != null) {
            UserBusinessData businessData = user.getBusinessData();
            String name = user.getFirstname() != null && !TextUtils.isEmpty(user.getFirstname()) ? user.getFirstname() : "";
            String lastname = user.getLastname() != null && !TextUtils.isEmpty(user.getLastname()) ? user.getLastname() : "";
            getBinding().businessUserCollapsed.collapsedUserName.setText(String.format("%s %s", name, lastname));
            getBinding().businessUserCollapsed.collapsedUserCompany.setText(businessData != null && !TextUtils.isEmpty(businessData.getCompany()) ? businessData.getCompany() : "");
            getBinding().businessUserCollapsed.collapsedUserJob.setText(businessData != null && !TextUtils.isEmpty(businessData.getJobTitle()) ? businessData.getJobTitle() : "");
            String imageUrl = GlobalUser.getInstance().getBusinessIconUrl(user);
            if (!TextUtils.isEmpty(imageUrl)) {
                AppImage.getInstance().user(imageUrl, getBinding().businessUserCollapsed.collapsedUserImage, true);
            } else {
                getBinding().businessUserCollapsed.collapsedUserImage.setImageResource(R.drawable.business_user_placeholder);
            }
            String companyImage = user.getBusinessData() != null ? user.getBusinessData().getCompanyLogo() : "";
            if (!TextUtils.isEmpty(companyImage)) {
                ((View) getBinding().businessUserCollapsed.collapsedCompanyImage.getParent()).setVisibility(View.VISIBLE);
                AppImage.getInstance().imageWithoutPlaceholder(companyImage, getBinding().businessUserCollapsed.collapsedCompanyImage, false);
            } else {
                getBinding().businessUserCollapsed.collapsedCompanyImage.setImageResource(R.drawable.business_company_placeholder);
            }
            getBinding().businessUserCollapsed.collapsedLinkedin.setVisibility(businessData != null && !TextUtils.isEmpty(businessData.getLinkedin()) ? View.VISIBLE : View.GONE);
            getBinding().businessUserCollapsed.collapsedLinkedin.setOnClickListener(v -> {
                if (businessData != null) {
                    AppCustomTabs.Companion.getInstance().openCustomTab(businessData.getLinkedin());
                }
            });
            getBinding().businessUserCollapsed.collapsedWeb.setVisibility(businessData != null && !TextUtils.isEmpty(businessData.getCompanyLink()) ? View.VISIBLE : View.GONE);
            getBinding().businessUserCollapsed.collapsedWeb.setOnClickListener(v -> {
                if (businessData != null) {
                    AppCustomTabs.Companion.getInstance().openCustomTab(businessData.getCompanyLink());
                }
            });
            getBinding().businessUserCollapsed.collapsedChat.setVisibility(GlobalUser.getInstance().isCurrentUser(user) ? View.GONE : View.VISIBLE);
            getBinding().businessUserCollapsed.collapsedChat.setOnClickListener(v -> {
                BusinessConversationScreen.openScreen(user, new AnalyticsParams.Builder()
                        .withPage(AnalyticsPage.BUSINESS_CONVERSATION).build());
            });
        }
    }

    /**
     * Looks the views up by id rather than through the binding. The description is rendered as
     * HTML, and its whole section is hidden when the text is null or empty.
     */
    private void addDescription(User user) {
        if (user != null) {
            UserBusinessData businessData = user.getBusinessData();
            LinearLayoutCompat parent = findViewById(R.id.parent_description);
            MaterialTextView business_user_description = findViewById(R.id.business_user_description);
            String description = businessData != null ? Optional.ofNullable(businessData.getDescription()).orElse("") : "";
            business_user_description.setText(!TextUtils.isEmpty(description) ? AppEncode.fromHtml(description) : "");
            parent.setVisibility(!TextUtils.isEmpty(description) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Fetches the full goal catalogue. On success it renders using whatever user the screen holds
     * at that moment.
     */
    private void addGetGoalsData() {
        new GetBusinessGoalsObs(new BaseObs.BaseObsCallback<BusinessGoalsList>() {
            @Override
            public void onSuccess(BusinessGoalsList businessGoalsList) {
                addGoalsData(getScreenUser(), businessGoalsList);
            }

            @Override
            public void onFailure(Throwable error) {
                addShowError(error);
            }
        }).start(getOwner());
    }

    /**
     * Clears the container first so a repeated load does not duplicate rows. Each row wraps its
     * content and has a 4dp bottom margin. The section is hidden when no goals match.
     */
    private void addGoalsData(User user, BusinessGoalsList goalsList) {
        List<BusinessGoal> businessGoals = addGetUserGoals(user, goalsList);
        getBinding().goalsContainer.removeAllViews();

        for (BusinessGoal goal : businessGoals) {
            // Inflated without attaching, so addView below can apply the layout params.
            BusinessUserGoalItemBinding goalBinding = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.business_user_goal_item, getBinding().goalsContainer, false);

            AppImage.getInstance().imageWithoutPlaceholder(AppImage.getInstance().getRealUrl(goal.getIcon()), goalBinding.goalIcon, false);
            goalBinding.goalName.setText(AppTranslate.getTranslatedValue(goal.getNameTranslations(), goal.getName()));

            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = ConvertUtils.dp2px(4);
            getBinding().goalsContainer.addView(goalBinding.getRoot(), layoutParams);
        }

        getBinding().goalsParent.setVisibility(businessGoals.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Keeps catalogue order and filters by the user's goal ids. For example, user ids [a, c] with
     * catalogue [a, b, c] give [a, c]. Any null user, business data, goal list or catalogue items
     * gives an empty list.
     */
    private List<BusinessGoal> addGetUserGoals(User user, BusinessGoalsList goalsList) {
        List<BusinessGoal> businessGoals = new ArrayList<>();
        if (user != null && user.getBusinessData() != null && user.getBusinessData().getGoals() != null
                && goalsList != null && goalsList.getItems() != null) {
            List<String> userGoals = user.getBusinessData().getGoals();
            for (BusinessGoal goal : goalsList.getItems()) {
                if (userGoals.contains(goal.getId())) {
                    businessGoals.add(goal);
                }
            }
        }
        return businessGoals;
    }

    private String getIdentityId() {
        return identityId;
    }

    private User getScreenUser() {
        return user;
    }

    private void setUser(User user) {
        this.user = user;
    }
}
