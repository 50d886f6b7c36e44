/*
 * Walks a signed-in fan through two or three pages in one container: showStep records the step and
 * inflates that page, whose Next handler checks its fields, writes them into the shared user and
 * birthdate fields and moves on. The third page, for consents, exists only when getStepCount finds
 * consents; the last page's Next calls addSubmit, which sends user and consents and on success
 * passes the returned user to the listener and closes. The listener moves from openScreen to the
 * screen through a static field read in onScreenReady and cleared in onDestroy when finishing.
 */
package com.telranor.sso.gui.screens.signin.update;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.OrganizationConsent;
import com.telranor.sdk.model.User;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.FieldsType;
import com.telranor.sso.databinding.SignInFanUpdateScreenBinding;
import com.telranor.sso.databinding.SignInUpdateFanConsentItemBinding;
import com.telranor.sso.databinding.SignInUpdateFanFooterBinding;
import com.telranor.sso.databinding.SignInUpdateFanHeaderBinding;
import com.telranor.sso.databinding.SignInUpdateFanStep1Binding;
import com.telranor.sso.databinding.SignInUpdateFanStep2Binding;
import com.telranor.sso.databinding.SignInUpdateFanStep3Binding;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.merged.SignInProfileUpdateObs;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.KeyboardUtils;

import java.util.List;
import java.util.Locale;

/**
 * Asks a signed-in fan for the profile fields the club requires, in up to three steps: identity,
 * personal details, then the consents not given yet. The profile is saved at the end and the
 * updated user handed to the opener's listener; leaving earlier saves nothing.
 */
public class SignInFanUpdateScreen extends BaseScreen<SignInFanUpdateScreenBinding, BaseModel> {

    /**
     * Called with the saved user once the profile update went through.
     */
    public interface OnUpdateListener {
        /**
         * Receives the User returned by the server in addSubmit, with consent versions already
         * set, just before the screen finishes.
         */
        void onUpdated(User user);
    }

    /**
     * The listener cannot travel in the intent, so it waits here for the screen it was given to.
     */
    private static OnUpdateListener pendingListener;

    /**
     * The listener is stored before the screen opens so onScreenReady finds it; a second call
     * before then replaces it. The user travels as the "EXTRA_USER" parcelable.
     */
    public static void openScreen(User user, OnUpdateListener listener) {
        pendingListener = listener;
        Intent intent = new Intent(getIntentContext(), SignInFanUpdateScreen.class);
        new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_USER", user)
                .build().open();
    }

    /**
     * Copy of the static listener, used only when the save succeeds.
     */
    private OnUpdateListener listener;
    /**
     * Working copy edited by steps 1 and 2 and sent in addSubmit.
     */
    private User user;
    /**
     * The username the user had when the screen opened; only a new one is checked.
     */
    private String initialUsername;
    /**
     * Held apart from the user: the picker writes here at once, and the user gets it only when
     * step 2 is confirmed.
     */
    private String birthdate;
    /**
     * Computed once; its emptiness sets the step count, and it is drawn on step 3 and sent at
     * submit.
     */
    private List<OrganizationConsent> consents;
    /**
     * Current page, 1 to 3; addHeader and addFooter read it.
     */
    private int step;

    @Override
    protected void onBundle(@Nullable Bundle bundle) {
        if (bundle != null) {
            // A null bundle or missing extra leaves user null for the fallback below.
            user = bundle.getParcelable("EXTRA_USER");
        }
        if (user == null) {
            // Without the extra the screen edits the globally signed-in user.
            user = GlobalUser.getInstance().getUser();
        }
    }

    @Override
    protected SignInFanUpdateScreenBinding getView(LayoutInflater inflater) {
        return SignInFanUpdateScreenBinding.inflate(inflater);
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
    protected void onScreenReady(SignInFanUpdateScreenBinding binding, BaseModel model) {
        // The static field is kept until the screen finishes, so a recreated screen copies it
        // again.
        listener = pendingListener;
        // With no user at all the screen closes before registering back handling.
        if (user == null) {
            finish();
            return;
        }
        initialUsername = user.getUsername();
        birthdate = user.getBirthdate();
        consents = SignInUpdateHelper.getNewConsents(user);
        getOnBackPressedDispatcher().addCallback(getOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back walks down one page, e.g. from 3 to 2; from page 1 it closes without
                // saving.
                if (step > 1) {
                    showStep(step - 1);
                } else {
                    finish();
                }
            }
        });
        showStep(1);
    }

    private int getStepCount() {
        // No consents gives 2, so step 2 gets the finish label and submits directly; otherwise 3.
        return consents.isEmpty() ? 2 : 3;
    }

    /**
     * The step is set first because addHeader and addFooter read it while the page is built; any
     * number other than 1 or 2 builds the consent page, and text typed on a page left without Next
     * is lost.
     */
    private void showStep(int newStep) {
        step = newStep;
        KeyboardUtils.hideSoftInput(getWindow());
        getBinding().container.removeAllViews();
        View view;
        if (newStep == 1) {
            view = addStep1();
        } else if (newStep == 2) {
            view = addStep2();
        } else {
            view = addStep3();
        }
        getBinding().container.addView(view);
    }

    private void addHeader(SignInUpdateFanHeaderBinding header) {
        // Shows progress as step over total, e.g. "2/3", with digits in the default locale.
        header.itemStep.setText(String.format(Locale.getDefault(), "%d/%d", step, getStepCount()));
        AppImage.getInstance().user(GlobalUser.getInstance().getIconUrl(user), header.itemAvatar, true);
        header.itemAvatarTitle.setText(GlobalUser.getInstance().getDisplayName(user));
        // A user without an e-mail gets an empty subtitle.
        header.itemAvatarSubTitle.setText(!TextUtils.isEmpty(user.getEmail()) ? user.getEmail() : "");
    }

    /**
     * Back is hidden on the first step; the last step finishes.
     */
    private void addFooter(SignInUpdateFanFooterBinding footer, View.OnClickListener onNext) {
        // INVISIBLE rather than GONE keeps the button's space on page 1.
        footer.itemBack.setVisibility(step > 1 ? View.VISIBLE : View.INVISIBLE);
        footer.itemBack.setOnClickListener(v -> showStep(step - 1));
        // For example step 2 of 2 reads finish, step 2 of 3 reads next.
        footer.itemNext.setText(getString(step == getStepCount() ? R.string.button_finish : R.string.button_next));
        footer.itemNext.setOnClickListener(onNext);
    }

    private View addStep1() {
        SignInUpdateFanStep1Binding binding = SignInUpdateFanStep1Binding.inflate(getLayoutInflater(), getBinding().container, false);
        binding.setModel(new BaseModel(getOwner()));
        addHeader(binding.itemHeader);
        SignInUpdateHelper.addField(binding.itemUsername, FieldsType.USERNAME, user.getUsername());
        // The layout follows whatever visibility addField gave the username field.
        binding.itemUsernameLayout.setVisibility(binding.itemUsername.getVisibility());
        SignInUpdateHelper.addField(binding.itemEmail, FieldsType.EMAIL, user.getEmail());
        // The e-mail is the sign-in identity: it can only be filled in, not changed.
        binding.itemEmail.setEnabled(binding.itemEmail.isEnabled() && TextUtils.isEmpty(user.getEmail()));
        SignInUpdateHelper.addField(binding.itemFirstname, FieldsType.FIRST_NAME, user.getFirstname());
        SignInUpdateHelper.addField(binding.itemLastname, FieldsType.LAST_NAME, user.getLastname());
        addFooter(binding.itemFooter, v -> {
            // Using &= runs every check, so each invalid field can show its state in one tap.
            boolean valid = SignInUpdateHelper.isValid(binding.itemUsername, FieldsType.USERNAME);
            valid &= SignInUpdateHelper.isValid(binding.itemEmail, FieldsType.EMAIL);
            valid &= SignInUpdateHelper.isValid(binding.itemFirstname, FieldsType.FIRST_NAME);
            valid &= SignInUpdateHelper.isValid(binding.itemLastname, FieldsType.LAST_NAME);
            if (!valid) {
                return;
            }
            // Saving and moving on happen inside the callback handed to checkUsername, so they run
            // only when it calls back.
            SignInUpdateHelper.checkUsername(this, initialUsername, binding.itemUsername, binding.itemUsernameLayout, () -> {
                // A disabled username field leaves the user's username as it was.
                if (!FieldsType.isDisabled(FieldsType.USERNAME)) {
                    user.setUsername(SignInUpdateHelper.getText(binding.itemUsername));
                }
                // An empty e-mail is stored as null.
                user.setEmail(SignInUpdateHelper.emptyToNull(SignInUpdateHelper.getText(binding.itemEmail)));
                user.setFirstname(SignInUpdateHelper.getText(binding.itemFirstname));
                user.setLastname(SignInUpdateHelper.getText(binding.itemLastname));
                showStep(2);
            });
        });
        return binding.getRoot();
    }

    private View addStep2() {
        SignInUpdateFanStep2Binding binding = SignInUpdateFanStep2Binding.inflate(getLayoutInflater(), getBinding().container, false);
        binding.setModel(new BaseModel(getOwner()));
        addHeader(binding.itemHeader);
        SignInUpdateHelper.addGender(binding.itemMale, binding.itemFemale, user.getGender());
        SignInUpdateHelper.addField(binding.itemBirthday, FieldsType.BIRTHDAY, null);
        SignInUpdateHelper.addBirthdatePicker(this, binding.itemBirthday, birthdate, picked -> birthdate = picked);
        SignInUpdateHelper.addField(binding.itemPhone, FieldsType.PHONE, user.getPhone());
        SignInUpdateHelper.addField(binding.itemAddress, FieldsType.ADDRESS, user.getAddress1());
        addFooter(binding.itemFooter, v -> {
            boolean valid = SignInUpdateHelper.isGenderValid(this, binding.itemMale, binding.itemFemale);
            valid &= SignInUpdateHelper.isValid(binding.itemBirthday, FieldsType.BIRTHDAY);
            valid &= SignInUpdateHelper.isValid(binding.itemPhone, FieldsType.PHONE);
            valid &= SignInUpdateHelper.isValid(binding.itemAddress, FieldsType.ADDRESS);
            if (!valid) {
                return;
            }
            String gender = SignInUpdateHelper.getGender(binding.itemMale, binding.itemFemale);
            // With no gender read from the buttons the user's gender stays as it was.
            if (gender != null) {
                user.setGender(gender);
            }
            user.setBirthdate(SignInUpdateHelper.emptyToNull(birthdate));
            user.setPhone(SignInUpdateHelper.getText(binding.itemPhone));
            user.setAddress1(SignInUpdateHelper.getText(binding.itemAddress));
            // Without consents step 2 is last and submits directly.
            if (getStepCount() > 2) {
                showStep(3);
            } else {
                addSubmit();
            }
        });
        return binding.getRoot();
    }

    private View addStep3() {
        SignInUpdateFanStep3Binding binding = SignInUpdateFanStep3Binding.inflate(getLayoutInflater(), getBinding().container, false);
        binding.setModel(new BaseModel(getOwner()));
        addHeader(binding.itemHeader);
        binding.itemContainer.removeAllViews();
        for (OrganizationConsent consent : consents) {
            SignInUpdateFanConsentItemBinding item = SignInUpdateFanConsentItemBinding.inflate(getLayoutInflater(), binding.itemContainer, false);
            item.setModel(new BaseModel(getOwner()));
            SignInUpdateHelper.addConsent(this, consent, item.itemCheckBox, item.itemValue, item.itemLink, item.itemMandatoryIndicator);
            binding.itemContainer.addView(item.getRoot());
        }
        addFooter(binding.itemFooter, v -> {
            // Submission happens only when isConsentsMandatoryChecked approves; otherwise the page
            // stays.
            if (SignInUpdateHelper.isConsentsMandatoryChecked(this, consents)) {
                addSubmit();
            }
        });
        return binding.getRoot();
    }

    /**
     * Saves the profile, and the consents when there were any to give.
     */
    private void addSubmit() {
        // The consent post is built even when the list is empty.
        new SignInProfileUpdateObs(user, SignInUpdateHelper.getConsentsPost(consents), new BaseObs.BaseObsCallback<User>() {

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
                // On failure the screen stays on its last page with entries kept, so Next can
                // retry.
                addShowError(throwable);
            }
        }).start(getOwner());
    }
}
