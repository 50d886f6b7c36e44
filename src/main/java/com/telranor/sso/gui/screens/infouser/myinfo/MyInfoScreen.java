/*
 * Shows the signed-in user's profile page. It has a collapsing header with avatar, secondary
 * avatar, badge and names, plus rows that open profile editing, business profile editing, the
 * emails manager and privacy or consents, and a delete-account button. onScreenReady sets up the
 * toolbar scroll behaviour, wires delete, then observes the model's user. Each emission re-renders
 * every section from GlobalUser's current user rather than the emitted value. The completion
 * percentages shown in the edit rows are computed here by counting empty fields.
 */
package com.telranor.sso.gui.screens.infouser.myinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Segment;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserBusinessData;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.FieldsType;
import com.telranor.sso.databinding.InfoHeaderContentBinding;
import com.telranor.sso.databinding.MyInfoBusinessEditProfileContentBinding;
import com.telranor.sso.databinding.MyInfoEditProfileContentBinding;
import com.telranor.sso.databinding.MyInfoEmailManagerContentBinding;
import com.telranor.sso.databinding.MyInfoPrivacyContentBinding;
import com.telranor.sso.databinding.MyInfoScreenBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.helpers.ActionBarHelper;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.controls.start.StartExternalConsentsControl;
import com.telranor.sso.gui.screens.business.profile.ProfileBusinessEditScreen;
import com.telranor.sso.gui.screens.consents.ConsentsScreen;
import com.telranor.sso.gui.screens.infouser.emails.EmailsMangerScreen;
import com.telranor.sso.gui.screens.infouser.myinfo.control.DeleteSSOControl;
import com.telranor.sso.gui.screens.infouser.myinfo.control.DeleteSSOExternalControl;
import com.telranor.sso.gui.screens.profile.info.ProfileEditScreen;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppLocale;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Optional;

public class MyInfoScreen extends BaseScreen<MyInfoScreenBinding, BaseModel> {

    /**
     * Opens the screen directly, while getOpenScreen builds the same intent and returns it for the
     * caller to start.
     */
    public static void openScreen(AnalyticsParams analyticsParams) {
        Intent intent = new Intent(getIntentContext(), MyInfoScreen.class);
        new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build().open();
    }

    public static Intent getOpenScreen(AnalyticsParams analyticsParams) {
        Intent intent = new Intent(getIntentContext(), MyInfoScreen.class);
        return new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build().get();
    }

    @Override
    protected MyInfoScreenBinding getView(LayoutInflater inflater) {
        return MyInfoScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onScreenReady(MyInfoScreenBinding binding, BaseModel model) {
        addInitActionBar(binding);
        addDeleteAccountAction(binding);
        // The emitted value is ignored, and the GlobalUser singleton is read instead.
        model.objects.user.observe(getOwner(), user -> addUserData(binding, GlobalUser.getInstance().getUser()));
    }

    private void addInitActionBar(MyInfoScreenBinding binding) {
        addActionBar(binding.toolbar, "");
        binding.toolbar.setEnableBellowTouch(true);
        // The offset listener is added in onCreate and removed in onDestroy. The observer then
        // unregisters itself. Because an observer added later is brought up to the current state,
        // onCreate still runs if the screen is already created.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {

            final AppBarLayout.OnOffsetChangedListener listener = new AppBarLayout.OnOffsetChangedListener() {

                // Starts null, so the first offset callback always sets an arrow icon.
                private ActionBarHelper.AppBarState appBarState;

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // Counts as collapsed when the scroll is within 132 px of the full range. With
                    // a range of 400, offset -300 gives |300-400| = 100, which is collapsed and
                    // sets the black arrow. Offset -200 gives 200, which is expanded and sets the
                    // white arrow.
                    if (Math.abs(Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange()) < 132) {
                        // The icon is reset only when the state changes, not on every scroll
                        // frame.
                        if (appBarState != ActionBarHelper.AppBarState.COLLAPSED) {
                            addActionBar(binding.toolbar, "", R.drawable.baseline_arrow_back_black_24);
                        }
                        appBarState = ActionBarHelper.AppBarState.COLLAPSED;
                    } else {
                        if (appBarState != ActionBarHelper.AppBarState.EXPANDED) {
                            addActionBar(binding.toolbar, "", R.drawable.baseline_arrow_back_white_24);
                        }
                        appBarState = ActionBarHelper.AppBarState.EXPANDED;
                    }
                    // The fraction scrolled runs from 0 to 1 and slides the header up to 40dp
                    // sideways. Offset -200 over a range of 400 gives 0.5, which is 20dp. The
                    // shift is negative in right-to-left locales.
                    float offset = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
                    binding.infoHeaderContent.getRoot().setTranslationX((AppLocale.getInstance().isRTL() ? -ConvertUtils.dp2px(40) : ConvertUtils.dp2px(40)) * offset);
                }
            };

            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                binding.appBarLayout.addOnOffsetChangedListener(listener);
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                binding.appBarLayout.removeOnOffsetChangedListener(listener);
                getLifecycle().removeObserver(this);
            }
        });
    }

    /**
     * Redraws every section from one user. The business-edit result handler calls it again after a
     * save.
     */
    private void addUserData(MyInfoScreenBinding binding, User user) {
        addHeaderData(binding.infoHeaderContent, user);
        addEditProfileAction(binding.myInfoEditProfileContent, user);
        addEditBusinessProfileAction(binding.myInfoBusinessEditProfileContent, user);
        addEmailsManagerAction(binding.myInfoEmailManagerContent);
        addPrivacyAction(binding.myInfoPrivacyContent);
    }

    private void addHeaderData(InfoHeaderContentBinding binding, User user) {
        Optional.ofNullable(user).ifPresent(value -> {
            GlobalOrganization organization = GlobalOrganization.getInstance();
            GlobalUser globalUser = GlobalUser.getInstance();
            AppAssets appAssets = AppAssets.Companion.getInstance();

            // In business mode the business icon is the main image and the personal icon is the
            // secondary one. Otherwise the two swap.
            String urlOne = organization.isBusinessModeEnabled() ? globalUser.getBusinessIconUrl(value) : globalUser.getIconUrl(value);
            String urlTwo = organization.isBusinessModeEnabled() ? globalUser.getIconUrl(value) : globalUser.getBusinessIconUrl(value);
            AppImage.getInstance().user(urlOne, binding.itemImage, false);
            AppImage.getInstance().user(urlTwo, binding.itemImageBusiness, false);
            // The secondary image shows only for a fan-and-business organization with a logged-in
            // user already registered as a business user.
            binding.itemImageBusiness.setVisibility(organization.isFanAndBusiness() && globalUser.isLogged(false) && globalUser.isAlreadyRegisteredAsBusinessUser() ? View.VISIBLE : View.GONE);

            GlobalSegments.getInstance().getFirstUserSegmentWithBadge(globalUser.getSegmentsAsArray(), segment -> {
                // A null segment or a null badge gives "", which hides the badge view.
                String badgeImageUrl = Optional.ofNullable(segment).map(Segment::getBadge).map(badge -> appAssets.getUnSignedImageUrl(badge, false)).orElse("");
                AppImage.getInstance().user(badgeImageUrl, binding.itemImageBadge, true);
                binding.itemImageBadge.setVisibility(badgeImageUrl.isEmpty() ? View.GONE : View.VISIBLE);
            });

            boolean isUserNameDisabled = FieldsType.isDisabled(FieldsType.USERNAME);
            // When the username field is disabled, the title is the display name with its first
            // space turned into a line break, so "Ana Maria Lopez" becomes "Ana" over "Maria
            // Lopez", and the subtitle is hidden. Otherwise the title is the username and the
            // subtitle is the display name.
            binding.itemTitle.setText(isUserNameDisabled ? globalUser.getDisplayName(value).replaceFirst(" ", "\n") : String.valueOf(value.getUsername()));
            binding.itemSubtitle.setText(globalUser.getDisplayName(value));
            binding.itemSubtitle.setVisibility(isUserNameDisabled ? View.GONE : View.VISIBLE);
        });
    }

    private void addEditProfileAction(MyInfoEditProfileContentBinding binding, User user) {
        int profileCompleted = getProfileCompletedPercent(user);
        // The percentage is appended only when some field can be edited and the profile is under
        // 100%, so 70 gives the title plus " (70%) ".
        String itemTitle = getString(R.string.my_info_edit_profile) + (FieldsType.isAllImmutable() || profileCompleted == 100 ? "" : (" (" + profileCompleted + "%) "));
        binding.itemEditProfile.setText(itemTitle);
        binding.getRoot().setOnClickListener(v -> ProfileEditScreen.openScreen(new AnalyticsParams.Builder().withPage(AnalyticsPage.USER_PROFILE_EDIT).build()));
    }

    private void addEditBusinessProfileAction(MyInfoBusinessEditProfileContentBinding binding, User user) {
        int profileCompleted = getBusinessProfileCompletedPercent(user);
        // The business title shows its percentage whenever it is not 100, including the 0 returned
        // for a user with no business data.
        String itemTitle = profileCompleted != 100 ? getString(R.string.my_info_business_edit_profile) + " (" + profileCompleted + "%) " : getString(R.string.my_info_business_edit_profile);
        binding.itemEditBusiness.setText(itemTitle);
        // Started for a result. Only RESULT_OK re-renders the page from GlobalUser, so a cancelled
        // edit leaves it as it was.
        binding.getRoot().setOnClickListener(v -> startActivityForResult(ProfileBusinessEditScreen.getOpenScreen(new AnalyticsParams.Builder().withPage(AnalyticsPage.USER_BUSINESS_EDIT).build()), (resultCode, data) -> {
            if (resultCode == RESULT_OK) {
                addUserData(getBinding(), GlobalUser.getInstance().getUser());
            }
        }));
        // The row is shown only when business mode is enabled.
        binding.getRoot().setVisibility(GlobalOrganization.getInstance().isBusinessModeEnabled() ? View.VISIBLE : View.GONE);
    }

    private void addEmailsManagerAction(MyInfoEmailManagerContentBinding binding) {
        binding.getRoot().setVisibility(GlobalOrganization.getInstance().isEmailManagerEnabled() ? View.VISIBLE : View.GONE);
        binding.getRoot().setOnClickListener(v -> EmailsMangerScreen.openScreen(new AnalyticsParams.Builder().withPage(AnalyticsPage.EMAIL_MANAGER).build()));
    }

    private void addPrivacyAction(MyInfoPrivacyContentBinding binding) {
        binding.getRoot().setOnClickListener(v -> {
            // An external consent provider shows its own preferences once its control reports
            // ready. Otherwise the in-app consents screen opens.
            if (GlobalOrganization.getInstance().isConsentExternalProviderAvailable()) {
                StartExternalConsentsControl preferencesControl = new StartExternalConsentsControl(getAppActivity());
                preferencesControl.onReady(new StartExternalConsentsControl.OnReadyCallback() {
                    @Override
                    public void onShowPreferences() {
                        preferencesControl.onShowPreferences();
                    }
                });
            } else {
                ConsentsScreen.openScreen(new AnalyticsParams.Builder().withPage(AnalyticsPage.CONSENTS).build());
            }
        });
    }

    /**
     * Nine fields are checked against a max of 10, so a non-null user scores at least 10%. With 3
     * empty fields, (10-3)*100/10 = 70. A null user gives 0.
     */
    private int getProfileCompletedPercent(User user) {
        int result = 0;
        if (user != null) {
            int pivots = 0;
            int max = 10;
            pivots = TextUtils.isEmpty(user.getGender()) ? pivots + 1 : pivots;
            pivots = TextUtils.isEmpty(user.getUsername()) ? pivots + 1 : pivots;
            pivots = TextUtils.isEmpty(user.getEmail()) ? pivots + 1 : pivots;
            pivots = TextUtils.isEmpty(user.getFirstname()) ? pivots + 1 : pivots;
            pivots = TextUtils.isEmpty(user.getLastname()) ? pivots + 1 : pivots;
            pivots = TextUtils.isEmpty(user.getBirthdate()) ? pivots + 1 : pivots;
            pivots = TextUtils.isEmpty(user.getPhone()) ? pivots + 1 : pivots;
            pivots = TextUtils.isEmpty(user.getAddress1()) ? pivots + 1 : pivots;
            pivots = TextUtils.isEmpty(user.getAddress2()) ? pivots + 1 : pivots;
            result = (max - pivots) * 100 / max;
        }
        return result;
    }

    /**
     * Nine fields against a max of 9, with integer division applied to the empty part. One empty
     * field gives 100 - 100/9 = 100 - 11 = 89, two give 78, and all nine give 0. A null user or
     * missing business data gives 0.
     */
    private int getBusinessProfileCompletedPercent(User user) {
        int result = 0;
        if (user != null && user.getBusinessData() != null) {
            int pivots = 0;
            int max = 9;
            UserBusinessData data = user.getBusinessData();
            pivots = TextUtils.isEmpty(data.getCompany()) ? pivots + 1 : pivots;
            pivots = TextUtils.isEmpty(data.getJobTitle()) ? pivots + 1 : pivots;
            pivots = TextUtils.isEmpty(data.getEmailPro()) ? pivots + 1 : pivots;
            pivots = TextUtils.isEmpty(data.getPhone()) ? pivots + 1 : pivots;
            pivots = TextUtils.isEmpty(data.getLinkedin()) ? pivots + 1 : pivots;
            pivots = TextUtils.isEmpty(data.getCompanyLogo()) ? pivots + 1 : pivots;
            pivots = TextUtils.isEmpty(data.getDescription()) ? pivots + 1 : pivots;
            pivots = TextUtils.isEmpty(data.getPhotoURL()) ? pivots + 1 : pivots;
            // Goals count as empty when null or an empty collection.
            pivots = data.getGoals() == null || data.getGoals().isEmpty() ? pivots + 1 : pivots;
            result = 100 - pivots * 100 / max;
        }
        return result;
    }

    private void addDeleteAccountAction(MyInfoScreenBinding binding) {
        binding.deleteAccount.setOnClickListener(v -> {
            // Only SSO mode together with that SSO provider uses DeleteSSOControl. Every other
            // combination goes to DeleteSSOExternalControl.
            if (GlobalOrganization.getInstance().isModeSSO() && GlobalOrganization.getInstance().isBFanSSOProvider()) {
                new DeleteSSOControl(this).init();
            } else {
                new DeleteSSOExternalControl(this).init();
            }
        });
    }

    @Override
    public void onBundle(Bundle bundle) {
    }

}
