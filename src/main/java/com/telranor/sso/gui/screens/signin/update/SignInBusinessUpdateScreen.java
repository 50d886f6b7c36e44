/*
 * Runs the business sign-up as pages swapped in one container: showStep records the step, clears
 * the container and inflates that page, whose Next handler checks its fields, writes them into the
 * shared user, birthdate and businessData fields, then calls showStep with the next number. Step 1
 * only moves on after the server accepts the code, which stores businessCode and the goal list
 * that step 7 shows and addSubmit sends. System back and every page's Back button both go through
 * addBack. The listener moves from openScreen to the screen through a static field that
 * onScreenReady reads and onDestroy clears once the screen is finishing.
 */
package com.telranor.sso.gui.screens.signin.update;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telranor.sdk.model.BusinessGoal;
import com.telranor.sdk.model.OrganizationConsent;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserBusinessCodeInput;
import com.telranor.sdk.model.UserBusinessData;
import com.telranor.sdk.model.UserBusinessInvitedData;
import com.telranor.sdk.model.UserBusinessRefreshCodeInput;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.FieldsType;
import com.telranor.sso.databinding.BusinessLoginActionsBinding;
import com.telranor.sso.databinding.BusinessLoginConsentItemBinding;
import com.telranor.sso.databinding.BusinessLoginHeaderBinding;
import com.telranor.sso.databinding.BusinessLoginResendBinding;
import com.telranor.sso.databinding.BusinessLoginStep1Binding;
import com.telranor.sso.databinding.BusinessLoginStep2Binding;
import com.telranor.sso.databinding.BusinessLoginStep3Binding;
import com.telranor.sso.databinding.BusinessLoginStep4Binding;
import com.telranor.sso.databinding.BusinessLoginStep5Binding;
import com.telranor.sso.databinding.BusinessLoginStep6Binding;
import com.telranor.sso.databinding.BusinessLoginStep7Binding;
import com.telranor.sso.databinding.BusinessLoginStep8Binding;
import com.telranor.sso.databinding.SignInBusinessUpdateScreenBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.components.decoration.StaggeredItemDecoration;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.gui.screens.signin.update.adapter.SignInBusinessGoalsAdapter;
import com.telranor.sso.logic.models.BusinessConnectData;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.BusinessResendCodeObs;
import com.telranor.sso.logic.server.obs.bfan.BusinessUserUpdateObs;
import com.telranor.sso.logic.server.obs.merged.BusinessConnectObs;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.image.submit.AppUserSubmitCenter;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.brasator.imagepicker.Picker;
import com.brasator.imagepicker.options.PickerAspectRatio;
import com.brasator.imagepicker.options.PickerSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers a signed-in user in the club's business space. The first step takes the invitation
 * code (which can be sent again by e-mail); the code brings the invited profile and the business
 * goals, which prefill the next steps: identity, contact, description, company, pictures, goals
 * and consents. The profile is saved at the end and the updated user handed to the opener's
 * listener; leaving earlier saves nothing.
 */
public class SignInBusinessUpdateScreen extends BaseScreen<SignInBusinessUpdateScreenBinding, BaseModel> {

    /**
     * Called with the saved user once the business profile went through.
     */
    public interface OnUpdateListener {
        /**
         * Receives the User returned by the server in addSubmit, with consent versions already set
         * on it, just before the screen finishes.
         */
        void onUpdated(User user);
    }

    /**
     * The listener cannot travel in the intent, so it waits here for the screen it was given to.
     */
    private static OnUpdateListener pendingListener;

    /**
     * Zero lies outside the numbered steps 1 to 8, so showStep and addBack can tell the resend
     * page apart from the form steps.
     */
    private static final int STEP_RESEND = 0;
    /**
     * The last step: getNextText compares against it so only step 8 gets the finish label, and
     * showStep's default branch builds step 8 for any number from 8 up.
     */
    private static final int STEP_COUNT = 8;

    /**
     * The listener is stored before the screen opens so it is waiting when onScreenReady reads it;
     * a second call before then replaces it. The user travels as the "EXTRA_USER" parcelable, read
     * back in onBundle.
     */
    public static void openScreen(User user, OnUpdateListener listener) {
        pendingListener = listener;
        Intent intent = new Intent(getIntentContext(), SignInBusinessUpdateScreen.class);
        new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_USER", user)
                .build().open();
    }

    /**
     * Copy of the static listener taken in onScreenReady and used only when the save succeeds.
     */
    private OnUpdateListener listener;
    /**
     * Working copy that steps 2 and 3 and the invitation edit directly; it is the object sent in
     * addSubmit.
     */
    private User user;
    /**
     * Username as the screen opened, before any invitation fills it; step 2 passes it to
     * checkUsername.
     */
    private String initialUsername;
    /**
     * Held apart from the user: the picker writes here at once and the invitation fills it when
     * empty, but it reaches the user only when step 2 is confirmed.
     */
    private String birthdate;
    /**
     * Filled from the current profile and the invitation, edited by steps 3 to 6, and attached to
     * the user only in addSubmit.
     */
    private final UserBusinessData businessData = new UserBusinessData();
    /**
     * Choices for step 7; replaced only by a connect response that has items, otherwise it stays
     * empty and step 7 hides the list.
     */
    private List<BusinessGoal> goals = new ArrayList<>();
    /**
     * Selected goals, prefilled from the current profile or the invitation and copied into
     * businessData at submit.
     */
    private List<String> userGoals = new ArrayList<>();
    /**
     * Computed once in onScreenReady; step 8 draws it and addSubmit sends it, so both work on the
     * same objects.
     */
    private List<OrganizationConsent> consents;
    /**
     * Set only when the server accepts a code, so the update sends the last accepted code.
     */
    private String businessCode;
    /**
     * Current page: 0 for resend, 1 to 8 for the steps; addHeader, getNextText and addBack read
     * it.
     */
    private int step;

    @Override
    protected void onBundle(@Nullable Bundle bundle) {
        if (bundle != null) {
            // A null bundle or a missing extra leaves user null for the fallback below.
            user = bundle.getParcelable("EXTRA_USER");
        }
        if (user == null) {
            // Without the extra the screen edits the globally signed-in user.
            user = GlobalUser.getInstance().getUser();
        }
    }

    @Override
    protected SignInBusinessUpdateScreenBinding getView(LayoutInflater inflater) {
        return SignInBusinessUpdateScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    /**
     * The screen recreated after a configuration change reads the listener again, so it is let go
     * only once the screen closes.
     */
    @Override
    protected void onDestroy() {
        if (isFinishing()) {
            pendingListener = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onScreenReady(SignInBusinessUpdateScreenBinding binding, BaseModel model) {
        // The static field is not cleared here, so a screen recreated after a configuration change
        // copies it again.
        listener = pendingListener;
        // With neither an extra nor a global user there is nothing to edit; the screen closes
        // before the back callback is registered.
        if (user == null) {
            finish();
            return;
        }
        initialUsername = user.getUsername();
        birthdate = user.getBirthdate();
        // Consents are taken from the user as it opened; later edits to the user do not change
        // this list.
        consents = SignInUpdateHelper.getNewConsents(user);
        // An existing business profile is the starting point of the new one.
        UserBusinessData current = user.getBusinessData();
        // Copying into the screen's own object leaves the user's current business data untouched
        // until addSubmit replaces it, so leaving early changes nothing there.
        if (current != null) {
            businessData.setEmailPro(current.getEmailPro());
            businessData.setLinkedin(current.getLinkedin());
            businessData.setCompany(current.getCompany());
            businessData.setCompanyLink(current.getCompanyLink());
            businessData.setJobTitle(current.getJobTitle());
            businessData.setPhotoURL(current.getPhotoURL());
            businessData.setCompanyLogo(current.getCompanyLogo());
            businessData.setPhone(current.getPhone());
            businessData.setDescription(current.getDescription());
            if (current.getGoals() != null) {
                // A new list, so selection changes made by the goals adapter do not alter the
                // current profile's list.
                userGoals = new ArrayList<>(current.getGoals());
            }
        }
        // An enabled callback bound to the screen's lifecycle handles back instead of the default,
        // so system back walks the steps through addBack.
        getOnBackPressedDispatcher().addCallback(getOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                addBack();
            }
        });
        // Every visit starts at the code step, even for a user who already has business data.
        showStep(1);
    }

    /**
     * The resend page and the first step after the code go back to the code; the code step
     * closes the screen.
     */
    private void addBack() {
        // Worked cases: from 0 or 2 back goes to 1, from 5 to 4, from 3 to 2, and from 1 the
        // screen closes without saving.
        if (step == STEP_RESEND || step == 2) {
            showStep(1);
        } else if (step > 2) {
            showStep(step - 1);
        } else {
            finish();
        }
    }

    /**
     * The step is set first because addHeader and getNextText read it while the new page is built.
     * Each call inflates a fresh page, so text typed on a page left without Next is lost; pages
     * refill from user, birthdate and businessData.
     */
    private void showStep(int newStep) {
        step = newStep;
        KeyboardUtils.hideSoftInput(getWindow());
        getBinding().container.removeAllViews();
        View view;
        switch (newStep) {
            case STEP_RESEND:
                view = addResend();
                break;
            case 1:
                view = addStep1();
                break;
            case 2:
                view = addStep2();
                break;
            case 3:
                view = addStep3();
                break;
            case 4:
                view = addStep4();
                break;
            case 5:
                view = addStep5();
                break;
            case 6:
                view = addStep6();
                break;
            case 7:
                view = addStep7();
                break;
            // Catches 8 and any number not matched above.
            default:
                view = addStep8();
                break;
        }
        getBinding().container.addView(view);
    }

    private void addHeader(BusinessLoginHeaderBinding header, int subtitle) {
        // Only the resend page has its own title; steps 1 to 8 share one title and differ by the
        // subtitle passed in.
        header.itemTitle.setText(getString(step == STEP_RESEND ? R.string.business_login_resend_title : R.string.business_login_title));
        header.itemSubtitle.setText(getString(subtitle));
    }

    /**
     * The option button is only used by the code step and the resend page.
     */
    private void addActions(BusinessLoginActionsBinding actions, int nextText, View.OnClickListener onNext) {
        actions.itemBack.setText(getString(R.string.button_back));
        // The same path as system back, so both behave alike on every page.
        actions.itemBack.setOnClickListener(v -> addBack());
        actions.itemNext.setText(getString(nextText));
        actions.itemNext.setOnClickListener(onNext);
        // Hidden on every call; step 1 and the resend page show it again after calling addActions,
        // so that order must be kept.
        actions.itemOption.setVisibility(View.GONE);
    }

    private int getNextText() {
        // For example step 7 gets the next label and step 8 the finish label.
        return step == STEP_COUNT ? R.string.button_finish : R.string.button_next;
    }

    // ---------------------------------------------------------------------------------------------
    // CODE
    // ---------------------------------------------------------------------------------------------

    private View addStep1() {
        BusinessLoginStep1Binding binding = BusinessLoginStep1Binding.inflate(getLayoutInflater(), getBinding().container, false);
        binding.setModel(new BaseModel(getOwner()));
        addHeader(binding.itemHeader, R.string.business_login_step_1_subtitle);
        addActions(binding.itemActions, R.string.business_login_button_confirm, v -> {
            String code = SignInUpdateHelper.getText(binding.profileBusinessCode);
            // An empty code marks the field and sends no request.
            if (code.isEmpty()) {
                binding.profileBusinessCode.setError(getString(R.string.general_field_empty_error));
                return;
            }
            addConnect(code);
        });
        // Must follow addActions, which hides the option button.
        binding.itemActions.itemOption.setText(getString(R.string.business_login_button_resend));
        binding.itemActions.itemOption.setVisibility(View.VISIBLE);
        // Opens the resend page with step set to 0.
        binding.itemActions.itemOption.setOnClickListener(v -> showStep(STEP_RESEND));
        return binding.getRoot();
    }

    /**
     * The code brings the invited profile and the goals to choose from.
     */
    private void addConnect(String code) {
        UserBusinessCodeInput input = new UserBusinessCodeInput();
        input.setOrgId(GlobalOrganization.getInstance().getId());
        input.setCode(code);
        // The user's sign-in e-mail goes as the professional e-mail of the request.
        input.setEmailPro(user.getEmail());
        // The loader covers the request; the page stays on step 1 until the success callback moves
        // on.
        new BusinessConnectObs(input, new BaseObs.BaseObsCallback<BusinessConnectData>() {

            final AppLoader loader = AppLoader.getInstance().getLoader();

            @Override
            public void onStart() {
                loader.show();
            }

            @Override
            public void onDone() {
                loader.close();
            }

            @Override
            public void onSuccess(BusinessConnectData response) {
                businessCode = code;
                // The invitation is merged before step 2 is built, so step 2 already shows its
                // values.
                addInvitedData(response.getUserBusinessInvitedData());
                // Goals are replaced only when both the list and its items are present; otherwise
                // the earlier list is kept.
                if (response.getBusinessGoalsList() != null && response.getBusinessGoalsList().getItems() != null) {
                    goals = new ArrayList<>(response.getBusinessGoalsList().getItems());
                }
                showStep(2);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // On failure nothing is stored and the page stays on step 1.
                addShowError(throwable);
            }
        }).start(getOwner());
    }

    /**
     * The invitation fills what the user has not filled yet.
     */
    private void addInvitedData(@Nullable UserBusinessInvitedData data) {
        // A response without an invitation merges nothing.
        if (data == null) {
            return;
        }
        // Each value is taken only where the field is null or "" per TextUtils.isEmpty: a user
        // named "ann" keeps it, while an empty first name takes the invitation's. A second
        // accepted code merges again, but only into fields still empty.
        if (TextUtils.isEmpty(user.getUsername())) user.setUsername(data.getUsername());
        if (TextUtils.isEmpty(user.getGender())) user.setGender(data.getGender());
        // Checked on the screen's field, since the user gets the birthdate only when step 2 is
        // confirmed.
        if (TextUtils.isEmpty(birthdate)) birthdate = data.getBirthdate();
        if (TextUtils.isEmpty(user.getFirstname())) user.setFirstname(data.getFirstname());
        if (TextUtils.isEmpty(user.getLastname())) user.setLastname(data.getLastname());
        if (TextUtils.isEmpty(businessData.getEmailPro())) businessData.setEmailPro(data.getEmailPro());
        if (TextUtils.isEmpty(businessData.getLinkedin())) businessData.setLinkedin(data.getLinkedin());
        if (TextUtils.isEmpty(businessData.getCompany())) businessData.setCompany(data.getCompany());
        if (TextUtils.isEmpty(businessData.getCompanyLink())) businessData.setCompanyLink(data.getCompanyLink());
        if (TextUtils.isEmpty(businessData.getJobTitle())) businessData.setJobTitle(data.getJobTitle());
        if (TextUtils.isEmpty(businessData.getPhotoURL())) businessData.setPhotoURL(data.getPhotoURL());
        if (TextUtils.isEmpty(businessData.getCompanyLogo())) businessData.setCompanyLogo(data.getCompanyLogo());
        if (TextUtils.isEmpty(businessData.getPhone())) businessData.setPhone(data.getPhone());
        if (TextUtils.isEmpty(businessData.getDescription())) businessData.setDescription(data.getDescription());
        // Invited goals apply only when nothing is selected yet, copied so the adapter edits the
        // screen's own list.
        if (userGoals.isEmpty() && data.getGoals() != null) userGoals = new ArrayList<>(data.getGoals());
    }

    private View addResend() {
        BusinessLoginResendBinding binding = BusinessLoginResendBinding.inflate(getLayoutInflater(), getBinding().container, false);
        binding.setModel(new BaseModel(getOwner()));
        addHeader(binding.itemHeader, R.string.business_login_resend_subtitle);
        // Prefilled with the sign-in e-mail but editable; the typed address is the one sent.
        binding.profileBusinessEmail.setText(user.getEmail());
        addActions(binding.itemActions, R.string.business_login_button_resend, v -> {
            // An address that fails the e-mail check sends nothing.
            if (!binding.profileBusinessEmail.isValid(FieldsType.EMAIL)) {
                return;
            }
            UserBusinessRefreshCodeInput input = new UserBusinessRefreshCodeInput();
            input.setOrgId(GlobalOrganization.getInstance().getId());
            input.setEmail(SignInUpdateHelper.getText(binding.profileBusinessEmail));
            new BusinessResendCodeObs(input, new BaseObs.BaseObsCallback<Success>() {

                final AppLoader loader = AppLoader.getInstance().getLoader();

                @Override
                public void onStart() {
                    loader.show();
                }

                @Override
                public void onDone() {
                    loader.close();
                }

                @Override
                public void onSuccess(Success response) {
                    // After the code is sent again the user goes back to step 1 to type it.
                    Toast.makeText(SignInBusinessUpdateScreen.this, getString(R.string.business_login_resend_code_success), Toast.LENGTH_LONG).show();
                    showStep(1);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    addShowError(throwable);
                }
            }).start(getOwner());
        });
        binding.itemActions.itemOption.setText(getString(R.string.business_login_resend_back_login));
        binding.itemActions.itemOption.setVisibility(View.VISIBLE);
        // Returns to the code step without sending anything.
        binding.itemActions.itemOption.setOnClickListener(v -> showStep(1));
        return binding.getRoot();
    }

    // ---------------------------------------------------------------------------------------------
    // PROFILE
    // ---------------------------------------------------------------------------------------------

    private View addStep2() {
        BusinessLoginStep2Binding binding = BusinessLoginStep2Binding.inflate(getLayoutInflater(), getBinding().container, false);
        binding.setModel(new BaseModel(getOwner()));
        addHeader(binding.itemHeader, R.string.business_login_subtitle);
        // The username shown may already come from the invitation merge.
        SignInUpdateHelper.addField(binding.profileBusinessUsername, FieldsType.USERNAME, user.getUsername());
        SignInUpdateHelper.addGender(binding.profileBusinessMale, binding.profileBusinessFemale, user.getGender());
        // The field gets no value here; the picker below shows the date and writes each pick
        // straight into birthdate, so a pick survives going back and forth even without Next.
        SignInUpdateHelper.addField(binding.profileBusinessBirthday, FieldsType.BIRTHDAY, null);
        SignInUpdateHelper.addBirthdatePicker(this, binding.profileBusinessBirthday, birthdate, picked -> birthdate = picked);
        addActions(binding.itemActions, getNextText(), v -> {
            // Using &= instead of && runs every check, so each invalid field can show its state in
            // one tap.
            boolean valid = SignInUpdateHelper.isValid(binding.profileBusinessUsername, FieldsType.USERNAME);
            valid &= SignInUpdateHelper.isGenderValid(this, binding.profileBusinessMale, binding.profileBusinessFemale);
            valid &= SignInUpdateHelper.isValid(binding.profileBusinessBirthday, FieldsType.BIRTHDAY);
            if (!valid) {
                return;
            }
            // Saving and moving to step 3 happen inside the callback handed to checkUsername, so
            // they run only when it calls back; no layout is passed here, unlike the fan screen.
            SignInUpdateHelper.checkUsername(this, initialUsername, binding.profileBusinessUsername, null, () -> {
                // When the username field is disabled the user keeps its current username,
                // including one filled by the invitation.
                if (!FieldsType.isDisabled(FieldsType.USERNAME)) {
                    user.setUsername(SignInUpdateHelper.getText(binding.profileBusinessUsername));
                }
                String gender = SignInUpdateHelper.getGender(binding.profileBusinessMale, binding.profileBusinessFemale);
                // With no gender read from the buttons the user's gender stays as it was.
                if (gender != null) {
                    user.setGender(gender);
                }
                user.setBirthdate(SignInUpdateHelper.emptyToNull(birthdate));
                showStep(3);
            });
        });
        return binding.getRoot();
    }

    private View addStep3() {
        BusinessLoginStep3Binding binding = BusinessLoginStep3Binding.inflate(getLayoutInflater(), getBinding().container, false);
        binding.setModel(new BaseModel(getOwner()));
        addHeader(binding.itemHeader, R.string.business_login_subtitle);
        binding.profileBusinessEmail.setText(businessData.getEmailPro());
        SignInUpdateHelper.addField(binding.profileBusinessFirstName, FieldsType.FIRST_NAME, user.getFirstname());
        SignInUpdateHelper.addField(binding.profileBusinessLastName, FieldsType.LAST_NAME, user.getLastname());
        binding.profileBusinessPhone.setText(businessData.getPhone());
        binding.profileBusinessLinkedIn.setText(businessData.getLinkedin());
        addActions(binding.itemActions, getNextText(), v -> {
            // LinkedIn is not checked; it is saved as typed.
            boolean valid = binding.profileBusinessEmail.isValid(FieldsType.EMAIL);
            valid &= SignInUpdateHelper.isValid(binding.profileBusinessFirstName, FieldsType.FIRST_NAME);
            valid &= SignInUpdateHelper.isValid(binding.profileBusinessLastName, FieldsType.LAST_NAME);
            valid &= binding.profileBusinessPhone.isValid(FieldsType.PHONE);
            if (!valid) {
                return;
            }
            // Values are written only after all checks pass, so a failed Next changes nothing.
            businessData.setEmailPro(SignInUpdateHelper.getText(binding.profileBusinessEmail));
            user.setFirstname(SignInUpdateHelper.getText(binding.profileBusinessFirstName));
            user.setLastname(SignInUpdateHelper.getText(binding.profileBusinessLastName));
            businessData.setPhone(SignInUpdateHelper.getText(binding.profileBusinessPhone));
            businessData.setLinkedin(SignInUpdateHelper.getText(binding.profileBusinessLinkedIn));
            showStep(4);
        });
        return binding.getRoot();
    }

    private View addStep4() {
        BusinessLoginStep4Binding binding = BusinessLoginStep4Binding.inflate(getLayoutInflater(), getBinding().container, false);
        binding.setModel(new BaseModel(getOwner()));
        addHeader(binding.itemHeader, R.string.business_login_subtitle);
        binding.profileBusinessDescription.setText(businessData.getDescription());
        addActions(binding.itemActions, getNextText(), v -> {
            // The description has no check; whatever is typed, even nothing, is saved.
            businessData.setDescription(SignInUpdateHelper.getText(binding.profileBusinessDescription));
            showStep(5);
        });
        return binding.getRoot();
    }

    private View addStep5() {
        BusinessLoginStep5Binding binding = BusinessLoginStep5Binding.inflate(getLayoutInflater(), getBinding().container, false);
        binding.setModel(new BaseModel(getOwner()));
        addHeader(binding.itemHeader, R.string.business_login_subtitle);
        binding.profileBusinessCompany.setText(businessData.getCompany());
        binding.profileBusinessCompanyWeb.setText(businessData.getCompanyLink());
        binding.profileBusinessJob.setText(businessData.getJobTitle());
        addActions(binding.itemActions, getNextText(), v -> {
            // Only company and job title are checked; the website is copied without a check.
            boolean valid = binding.profileBusinessCompany.isValid();
            valid &= binding.profileBusinessJob.isValid();
            if (!valid) {
                return;
            }
            businessData.setCompany(SignInUpdateHelper.getText(binding.profileBusinessCompany));
            businessData.setCompanyLink(SignInUpdateHelper.getText(binding.profileBusinessCompanyWeb));
            businessData.setJobTitle(SignInUpdateHelper.getText(binding.profileBusinessJob));
            showStep(6);
        });
        return binding.getRoot();
    }

    /**
     * Each picture is uploaded as soon as it is picked; its URL is saved with the profile.
     */
    private View addStep6() {
        BusinessLoginStep6Binding binding = BusinessLoginStep6Binding.inflate(getLayoutInflater(), getBinding().container, false);
        binding.setModel(new BaseModel(getOwner()));
        addHeader(binding.itemHeader, R.string.business_login_subtitle);
        // Shows the pictures currently in businessData, which may come from the profile or the
        // invitation.
        AppImage.getInstance().business(businessData.getPhotoURL(), binding.profileBusinessYourProfilePhoto, true);
        AppImage.getInstance().company(businessData.getCompanyLogo(), binding.profileBusinessYourCompanyPhoto, false);
        // A tap picks and uploads; only a successful upload stores the new URL and redraws the
        // picture, and a failed one leaves the old URL.
        binding.profileBusinessYourProfilePhoto.setOnClickListener(v -> addPickPicture(AppUserSubmitCenter.Type.BUSINESS, url -> {
            businessData.setPhotoURL(url);
            AppImage.getInstance().business(url, binding.profileBusinessYourProfilePhoto, true);
        }));
        binding.profileBusinessYourCompanyPhoto.setOnClickListener(v -> addPickPicture(AppUserSubmitCenter.Type.COMPANY, url -> {
            businessData.setCompanyLogo(url);
            AppImage.getInstance().company(url, binding.profileBusinessYourCompanyPhoto, false);
        }));
        // Next does not wait for uploads or require pictures.
        addActions(binding.itemActions, getNextText(), v -> showStep(7));
        return binding.getRoot();
    }

    /**
     * Hands the uploaded file's URL back to the step 6 picture that started the pick.
     */
    private interface OnPictureUploaded {
        void onUploaded(String url);
    }

    /**
     * Picks from the gallery, crops to a square at most 720 by 720 pixels, then uploads the file
     * with the given type while the loader shows; success passes the URL on, failure goes to
     * addShowError and changes nothing.
     */
    private void addPickPicture(AppUserSubmitCenter.Type type, OnPictureUploaded onUploaded) {
        Picker.with(this)
                .withCrop()
                .withMaxResultSize(720, 720)
                .withRatio(PickerAspectRatio.ONE_ONE)
                .withSource(PickerSource.GALLERY)
                .start((File file) -> new AppUserSubmitCenter.Builder()
                        .withFile(file)
                        .withType(type)
                        .withDeleteAvatar(false)
                        .withUploadListener(new AppUserSubmitCenter.UploadListener() {

                            final AppLoader loader = AppLoader.getInstance().getLoader();

                            @Override
                            public void onUploadStart() {
                                loader.show();
                            }

                            @Override
                            public void onUploadDone() {
                                loader.close();
                            }

                            @Override
                            public void onUploadSuccess(@NonNull String url) {
                                onUploaded.onUploaded(url);
                            }

                            @Override
                            public void onUploadFailed(@NonNull Throwable exception) {
                                addShowError(exception);
                            }
                        })
                        .build()
                        .start(getOwner()));
    }

    /**
     * Up to five goals; the adapter edits the selection list in place.
     */
    private View addStep7() {
        BusinessLoginStep7Binding binding = BusinessLoginStep7Binding.inflate(getLayoutInflater(), getBinding().container, false);
        binding.setModel(new BaseModel(getOwner()));
        addHeader(binding.itemHeader, R.string.business_login_subtitle);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Four spans in a horizontal staggered grid, with 8 dp of spacing converted to pixels
        // below.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.HORIZONTAL));
        binding.recyclerView.addItemDecoration(new StaggeredItemDecoration(ConvertUtils.dp2px(8)));
        binding.recyclerView.setItemAnimator(null);
        // The adapter gets the same userGoals list the screen later copies at submit, so its edits
        // need no callback.
        binding.recyclerView.setAdapter(new SignInBusinessGoalsAdapter(getOwner(), goals, userGoals));
        // With no goals the list is hidden and Next still moves on with the existing selection.
        binding.recyclerView.setVisibility(goals.isEmpty() ? View.GONE : View.VISIBLE);
        addActions(binding.itemActions, getNextText(), v -> showStep(8));
        return binding.getRoot();
    }

    private View addStep8() {
        BusinessLoginStep8Binding binding = BusinessLoginStep8Binding.inflate(getLayoutInflater(), getBinding().container, false);
        binding.setModel(new BaseModel(getOwner()));
        addHeader(binding.itemHeader, R.string.business_login_subtitle);
        binding.itemContainer.removeAllViews();
        // One row per consent, each bound to its checkbox, text, link and mandatory mark by
        // addConsent.
        for (OrganizationConsent consent : consents) {
            BusinessLoginConsentItemBinding item = BusinessLoginConsentItemBinding.inflate(getLayoutInflater(), binding.itemContainer, false);
            item.setModel(new BaseModel(getOwner()));
            SignInUpdateHelper.addConsent(this, consent, item.itemCheckBox, item.itemValue, item.itemLink, item.itemMandatoryIndicator);
            binding.itemContainer.addView(item.getRoot());
        }
        addActions(binding.itemActions, getNextText(), v -> {
            // Submission happens only when isConsentsMandatoryChecked approves; otherwise the page
            // stays.
            if (SignInUpdateHelper.isConsentsMandatoryChecked(this, consents)) {
                addSubmit();
            }
        });
        return binding.getRoot();
    }

    /**
     * Saves the profile with its business data and the code of step 1, and the consents when
     * there were any to give. The user then counts as a business user of this club.
     */
    private void addSubmit() {
        // The selection is copied at submit time so later adapter edits cannot reach the sent
        // data.
        businessData.setGoals(new ArrayList<>(userGoals));
        user.setBusinessData(businessData);
        String orgId = GlobalOrganization.getInstance().getId();
        // The current club is added once: ["a"] with club "b" becomes ["a","b"], with club "a"
        // stays ["a"], and a null club id leaves the list as it was.
        List<String> businessOrgIds = user.getBusinessOrgIds() != null ? new ArrayList<>(user.getBusinessOrgIds()) : new ArrayList<>();
        if (orgId != null && !businessOrgIds.contains(orgId)) {
            businessOrgIds.add(orgId);
        }
        user.setBusinessOrgIds(businessOrgIds);
        // Sends the edited user, the consent post built from the list and the accepted code in one
        // request.
        new BusinessUserUpdateObs(user, SignInUpdateHelper.getConsentsPost(consents), businessCode, new BaseObs.BaseObsCallback<User>() {

            final AppLoader loader = AppLoader.getInstance().getLoader();

            @Override
            public void onStart() {
                loader.show();
            }

            @Override
            public void onDone() {
                loader.close();
            }

            @Override
            public void onSuccess(User response) {
                // Consent versions are set on the returned user before the listener sees it.
                SignInUpdateHelper.setConsentsVersion(response, consents);
                if (listener != null) {
                    listener.onUpdated(response);
                }
                // Finishing after the listener call lets onDestroy clear the static listener.
                finish();
            }

            @Override
            public void onFailure(Throwable throwable) {
                // On failure the screen stays on step 8 with all entries kept, so Next can retry.
                addShowError(throwable);
            }
        }).start(getOwner());
    }
}
