/*
 * Edits the signed-in user's profile on one screen. onScreenReady reads the user from GlobalUser,
 * fills a collapsing header with the picture and names, and fills a form whose fields follow the
 * organization's field rules. Save and Back both route into addHandlerBackPress, which compares
 * the form with the user, validates it, writes the form into the user object and sends it with
 * SaveProfileObs. If that call fails, the previous values are put back. The picture either opens
 * the avatar screen or a gallery or camera picker whose cropped file is uploaded through
 * AppUserSubmitCenter, and the saving flag stops a second save from starting while one is pending.
 */
package com.telranor.sso.gui.screens.profile.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.User;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.FieldsType;
import com.telranor.sso.databinding.ProfileEditContentBinding;
import com.telranor.sso.databinding.ProfileEditHeaderContentBinding;
import com.telranor.sso.databinding.ProfileEditScreenBinding;
import com.telranor.sso.databinding.ProfileImportPictureContentBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.helpers.ActionBarHelper;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.components.inputview.AppTextInputEditText;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.gui.screens.profile.avatars.ProfileAvatarScreen;
import com.telranor.sso.gui.screens.signin.update.SignInUpdateHelper;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.SaveProfileObs;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.handler.AppHandler;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.image.submit.AppUserSubmitCenter;
import com.telranor.sso.utils.language.AppLocale;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.brasator.imagepicker.Picker;
import com.brasator.imagepicker.options.PickerAspectRatio;
import com.brasator.imagepicker.options.PickerSource;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Edits the fan profile. The organization settings decide which fields are hidden (disabled),
 * read-only (immutable) or mandatory. The picture leads to the avatar screen, or straight to a
 * photo import when avatars are turned off. Back and Save both save the changes, if any, then
 * close with RESULT_OK.
 */
public class ProfileEditScreen extends BaseScreen<ProfileEditScreenBinding, BaseModel> {

    /**
     * Opens the screen directly with the analytics extra only; onBundle in this class reads no
     * extras, and all data comes from GlobalUser.
     */
    public static void openScreen(AnalyticsParams analyticsParams) {
        Intent intent = new Intent(getIntentContext(), ProfileEditScreen.class);
        new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build().open();
    }

    /**
     * Builds the same intent as openScreen but returns it, for callers that start the screen for a
     * result and read RESULT_OK after a successful save.
     */
    public static Intent getOpenScreen(AnalyticsParams analyticsParams) {
        Intent intent = new Intent(getIntentContext(), ProfileEditScreen.class);
        return new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build().get();
    }

    /**
     * Set in onScreenReady. When no user is stored it is null: the header and form stay empty, and
     * existChanges reports no change, so Back and Save just finish the screen.
     */
    private User user;
    /**
     * The birthdate picked in this session, in the stored format.
     */
    private String birthdate;
    /**
     * True while a profile save is pending.
     */
    private boolean saving;

    @Override
    public void onBundle(Bundle bundle) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Pan mode from the first layout, as in the business profile editor.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ProfileEditScreenBinding getView(LayoutInflater inflater) {
        return ProfileEditScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onScreenReady(ProfileEditScreenBinding binding, BaseModel model) {
        // Read once when the screen is set up. Picture changes later write into this same object
        // instead of reading GlobalUser again.
        user = GlobalUser.getInstance().getUser();
        // Kept apart from user so the date picker can change it without touching the user before a
        // save; existChanges compares the two.
        birthdate = user != null ? user.getBirthdate() : null;
        addInitActionBar(binding);
        addHeaderData(binding.profileEditHeaderContent, user);
        addContentData(binding.profileEditContent, user);
        binding.itemSave.setOnClickListener(v -> {
            // With the delay, two quick taps queue two calls. Once the first one has started a
            // save, the saving flag makes the second return at once.
            KeyboardUtils.hideSoftInput(getAppActivity().getWindow());
            // Lets the keyboard close before the screen may finish.
            new AppHandler().postDelayed(this::addHandlerBackPress, 300, getOwner());
        });
        // Enabled for the whole screen lifetime, so system Back never closes the screen without
        // going through the same change check and save as the Save button.
        getOnBackPressedDispatcher().addCallback(getOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                addHandlerBackPress();
            }
        });
    }

    /**
     * Registers the offset listener in onCreate and removes it, and the observer itself, in
     * onDestroy, so the listener does not outlive the screen. An observer added after creation
     * still gets onCreate, because the lifecycle replays earlier events to new observers.
     */
    private void addInitActionBar(ProfileEditScreenBinding binding) {
        binding.toolbar.setEnableBellowTouch(true);
        addActionBar(binding.toolbar, "");
        getLifecycle().addObserver(new DefaultLifecycleObserver() {

            final AppBarLayout.OnOffsetChangedListener listener = new AppBarLayout.OnOffsetChangedListener() {

                // Starts null, so the first offset callback always sets an icon, whichever state
                // it finds.
                private ActionBarHelper.AppBarState appBarState;

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // Collapsed within 132 px of the full range; the icon only changes with the
                    // state.
                    if (Math.abs(Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange()) < 132) {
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
                    // Example: with a scroll range of 300 px and an offset of -150, percentage is
                    // 0.5 and the header shifts 20 dp right (left in RTL). Fully collapsed, it
                    // shifts the whole 40 dp.
                    float percentage = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
                    binding.profileEditHeaderContent.getRoot().setTranslationX((AppLocale.getInstance().isRTL() ? -ConvertUtils.dp2px(40) : ConvertUtils.dp2px(40)) * percentage);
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
     * Called again after every picture change. It resets texts, visibility and click listeners
     * each time rather than adding to them.
     */
    private void addHeaderData(ProfileEditHeaderContentBinding binding, User myUser) {
        if (myUser == null) {
            return;
        }
        AppImage.getInstance().user(GlobalUser.getInstance().getIconUrl(myUser), binding.itemImage, false);
        boolean isUserNameDisabled = FieldsType.isDisabled(FieldsType.USERNAME);
        // With the username field disabled, the title shows the display name split at its first
        // space, so "A B" becomes "A" over "B". The subtitle is hidden because it would repeat
        // that name.
        binding.itemTitle.setText(isUserNameDisabled ? GlobalUser.getInstance().getDisplayName(myUser).replaceFirst(" ", "\n") : String.valueOf(myUser.getUsername()));
        binding.itemSubtitle.setText(GlobalUser.getInstance().getDisplayName(myUser));
        binding.itemSubtitle.setVisibility(isUserNameDisabled ? View.GONE : View.VISIBLE);

        boolean isAvatarEnabled = GlobalOrganization.getInstance().isAvatarEnabled();
        // The picture is editable when avatars are on or profile-image editing is allowed, and the
        // label then reads pick avatar or import photo. When neither holds, all three listeners
        // are set to null, so tapping does nothing.
        boolean isPictureEditable = isAvatarEnabled || GlobalOrganization.getInstance().isProfileImageEditEnabled();
        binding.itemImageEdit.setText(getString(isAvatarEnabled ? R.string.avatar_pick_avatar : R.string.avatar_import_photo));
        binding.itemImageEdit.setVisibility(isPictureEditable ? View.VISIBLE : View.GONE);
        binding.itemImageEditIndicator.setVisibility(isPictureEditable ? View.VISIBLE : View.GONE);
        View.OnClickListener onEditPicture = v -> addChangePicture();
        binding.itemImage.setOnClickListener(isPictureEditable ? onEditPicture : null);
        binding.itemImageEdit.setOnClickListener(isPictureEditable ? onEditPicture : null);
        binding.itemImageEditIndicator.setOnClickListener(isPictureEditable ? onEditPicture : null);
    }

    /**
     * The avatar screen picks an avatar or imports a photo and stores the user itself; the header
     * is redrawn when it comes back with RESULT_OK.
     */
    private void addChangePicture() {
        if (GlobalOrganization.getInstance().isAvatarEnabled()) {
            startActivityForResult(ProfileAvatarScreen.getOpenScreen(new AnalyticsParams.Builder().withPage(AnalyticsPage.USER_EDIT_IMAGE).build()), (resultCode, data) -> {
                if (resultCode == RESULT_OK) {
                    // Only the avatar and photo URL are copied back from GlobalUser. Unsaved edits
                    // held in the form fields and in birthdate stay as they are.
                    user.setAvatar(GlobalUser.getInstance().getUser().getAvatar());
                    user.setPhotoURL(GlobalUser.getInstance().getUser().getPhotoURL());
                    addHeaderData(getBinding().profileEditHeaderContent, user);
                }
            });
        } else {
            addShowPickImage();
        }
    }

    private void addShowPickImage() {
        ProfileImportPictureContentBinding binding = ProfileImportPictureContentBinding.inflate(getLayoutInflater());
        // The dialog is built before its own button handlers run. The AtomicReference lets those
        // lambdas reach the dialog instance and close it before the picker starts.
        AtomicReference<AppDialogs> reference = new AtomicReference<>();
        reference.set(AppDialogs.getInstance()
                .general(getString(R.string.profile_import_picture), getString(R.string.profile_import_picture_message))
                .withView(binding.getRoot())
                .withPositiveButtonListener(getString(R.string.button_cancel), null));
        reference.get().show(fancyDialog -> {
            binding.importLibrary.setOnClickListener(v -> {
                reference.get().close();
                // Both sources crop to a 1:1 square of at most 720 by 720 and hand the file to
                // addSubmitPicture; only the source differs.
                Picker.with(this)
                        .withCrop()
                        .withMaxResultSize(720, 720)
                        .withRatio(PickerAspectRatio.ONE_ONE)
                        .withSource(PickerSource.GALLERY)
                        .start(this::addSubmitPicture);
            });
            binding.importCamera.setOnClickListener(v -> {
                reference.get().close();
                Picker.with(this)
                        .withCrop()
                        .withMaxResultSize(720, 720)
                        .withRatio(PickerAspectRatio.ONE_ONE)
                        .withSource(PickerSource.CAMERA)
                        .start(this::addSubmitPicture);
            });
        });
    }

    /**
     * The uploaded photo replaces any avatar, as on the avatar screen.
     */
    private void addSubmitPicture(File file) {
        new AppUserSubmitCenter.Builder()
                .withFile(file)
                .withType(AppUserSubmitCenter.Type.DEFAULT)
                .withDeleteAvatar(true)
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
                        // Unlike form edits, the new picture goes into GlobalUser at once, without
                        // waiting for Save. A later failed profile save does not undo it, because
                        // the previous array holds no picture fields.
                        user.setPhotoURL(url);
                        user.setAvatar(null);
                        GlobalUser.getInstance().setUser(user);
                        addHeaderData(getBinding().profileEditHeaderContent, user);
                    }

                    @Override
                    public void onUploadFailed(@NonNull Throwable exception) {
                        addShowError(exception);
                    }
                })
                .build()
                .start(getOwner());
    }

    private void addContentData(ProfileEditContentBinding binding, User myUser) {
        if (myUser == null) {
            return;
        }
        addField(binding.profileUsernameLayout, binding.profileUsername, FieldsType.USERNAME, myUser.getUsername());
        addField(binding.profileEmailLayout, binding.profileEmail, FieldsType.EMAIL, myUser.getEmail());
        // The e-mail is the sign-in identity: it can only be filled in, not changed here.
        if (!TextUtils.isEmpty(myUser.getEmail())) {
            // Applied after addField, so it overrides whatever editability the field rule gave the
            // e-mail input.
            SignInUpdateHelper.setEditable(binding.profileEmail, false);
        }
        addField(binding.profileFirstNameLayout, binding.profileFirstName, FieldsType.FIRST_NAME, myUser.getFirstname());
        addField(binding.profileLastNameLayout, binding.profileLastName, FieldsType.LAST_NAME, myUser.getLastname());
        addField(binding.profilePhoneLayout, binding.profilePhone, FieldsType.PHONE, myUser.getPhone());
        addField(binding.profileAddress1Layout, binding.profileAddress1, FieldsType.ADDRESS, myUser.getAddress1());
        binding.profileAddress2.setText(myUser.getAddress2());
        binding.profileAddress2.setVisibility(binding.profileAddress1.getVisibility());
        binding.profileAddress2.setEnabled(binding.profileAddress1.isEnabled());
        // The value is null here because the birthdate text comes from the picker set up next.
        // That picker is fed the session birthdate and writes each pick back into the birthdate
        // field.
        addField(binding.profileDateOfBirthLayout, binding.profileDateOfBirth, FieldsType.BIRTHDAY, null);
        SignInUpdateHelper.addBirthdatePicker(this, binding.profileDateOfBirth, birthdate, picked -> birthdate = picked);
        SignInUpdateHelper.addGender(binding.profileUserMale, binding.profileUserFemale, myUser.getGender());
    }

    /**
     * Fills one input and applies the organization's rules for its field, to its layout too.
     */
    private void addField(TextInputLayout layout, AppTextInputEditText input, FieldsType type, String value) {
        SignInUpdateHelper.addField(input, type, value);
        // The layout copies the input's visibility, so a hidden field does not leave its empty box
        // and hint behind.
        layout.setVisibility(input.getVisibility());
        input.clearFocus();
    }

    /**
     * Stops at the first field that differs. Birthdate treats empty and null as equal, e.g. a
     * stored null against a session "" is no change. Gender counts only when a choice is selected,
     * so no selection never reads as a change.
     */
    private boolean existChanges(User myUser, ProfileEditContentBinding binding) {
        if (myUser == null) {
            return false;
        }
        String gender = SignInUpdateHelper.getGender(binding.profileUserMale, binding.profileUserFemale);
        return existChange(binding.profileUsername, myUser.getUsername())
                || existChange(binding.profileEmail, myUser.getEmail())
                || existChange(binding.profileFirstName, myUser.getFirstname())
                || existChange(binding.profileLastName, myUser.getLastname())
                || existChange(binding.profilePhone, myUser.getPhone())
                || existChange(binding.profileAddress1, myUser.getAddress1())
                || existChange(binding.profileAddress2, myUser.getAddress2())
                || !TextUtils.equals(SignInUpdateHelper.emptyToNull(birthdate), SignInUpdateHelper.emptyToNull(myUser.getBirthdate()))
                || (gender != null && !gender.equals(myUser.getGender()));
    }

    /**
     * An empty field and a missing value count as the same.
     */
    private boolean existChange(AppTextInputEditText input, String value) {
        // Example: a stored phone of null against an empty field compares "" with "", so no
        // change; text "x" against null is a change.
        return !SignInUpdateHelper.getText(input).equals(value != null ? value : "");
    }

    private boolean isProfileDataValid(ProfileEditContentBinding binding) {
        // Uses &= instead of && so every field is checked and all errors show at once, rather than
        // stopping at the first invalid one.
        boolean valid = SignInUpdateHelper.isValid(binding.profileUsername, FieldsType.USERNAME);
        valid &= SignInUpdateHelper.isValid(binding.profileEmail, FieldsType.EMAIL);
        valid &= SignInUpdateHelper.isValid(binding.profileFirstName, FieldsType.FIRST_NAME);
        valid &= SignInUpdateHelper.isValid(binding.profileLastName, FieldsType.LAST_NAME);
        valid &= SignInUpdateHelper.isValid(binding.profilePhone, FieldsType.PHONE);
        valid &= SignInUpdateHelper.isValid(binding.profileAddress1, FieldsType.ADDRESS);
        valid &= SignInUpdateHelper.isValid(binding.profileDateOfBirth, FieldsType.BIRTHDAY);
        valid &= SignInUpdateHelper.isGenderValid(this, binding.profileUserMale, binding.profileUserFemale);
        return valid;
    }

    /**
     * Back and Save land here: no change closes the screen, invalid fields keep it open with their
     * errors, valid changes are saved (a new username is checked by the server first) and close it
     * with RESULT_OK.
     */
    private void addHandlerBackPress() {
        // Back and Save are ignored while a save is in flight. The flag is cleared only in
        // onFailure, since success finishes the screen.
        if (saving) {
            return;
        }
        ProfileEditContentBinding binding = getBinding().profileEditContent;
        if (!existChanges(user, binding)) {
            finish();
            return;
        }
        if (!isProfileDataValid(binding)) {
            return;
        }
        // When the username field is disabled, newUsername equals oldUsername, so no new name is
        // passed on. A null stored username is passed as "".
        String oldUsername = user.getUsername() != null ? user.getUsername() : "";
        String newUsername = FieldsType.isDisabled(FieldsType.USERNAME) ? oldUsername : SignInUpdateHelper.getText(binding.profileUsername);
        // The snapshot is taken before the setters below, in a fixed order that onFailure reads
        // back by index. A new field must be added to both places in the same position.
        String[] previous = {user.getEmail(), user.getFirstname(), user.getLastname(), user.getPhone(),
                user.getAddress1(), user.getAddress2(), user.getBirthdate(), user.getGender(), user.getUsername()};
        // Email and birthdate store null when empty; the other text fields store the text as read,
        // empty included.
        user.setEmail(SignInUpdateHelper.emptyToNull(SignInUpdateHelper.getText(binding.profileEmail)));
        user.setFirstname(SignInUpdateHelper.getText(binding.profileFirstName));
        user.setLastname(SignInUpdateHelper.getText(binding.profileLastName));
        user.setPhone(SignInUpdateHelper.getText(binding.profilePhone));
        user.setAddress1(SignInUpdateHelper.getText(binding.profileAddress1));
        user.setAddress2(SignInUpdateHelper.getText(binding.profileAddress2));
        user.setBirthdate(SignInUpdateHelper.emptyToNull(birthdate));
        String gender = SignInUpdateHelper.getGender(binding.profileUserMale, binding.profileUserFemale);
        // Without a gender selection, the stored gender is left as it was.
        if (gender != null) {
            user.setGender(gender);
        }
        // The organization id is set on every save, and onFailure does not restore it.
        user.setOrgId(GlobalOrganization.getInstance().getId());
        saving = true;
        new SaveProfileObs(user, oldUsername, newUsername, new BaseObs.BaseObsCallback<Success>() {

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
                // Only here does the edited user go into GlobalUser. RESULT_OK tells a caller that
                // started the screen for a result that the profile changed.
                GlobalUser.getInstance().setUser(user);
                setResult(RESULT_OK, getIntent());
                finish();
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Restores every field from the snapshot, in the same index order, so the user
                // object again holds the values from before this attempt. saving is reset so the
                // user can retry.
                user.setEmail(previous[0]);
                user.setFirstname(previous[1]);
                user.setLastname(previous[2]);
                user.setPhone(previous[3]);
                user.setAddress1(previous[4]);
                user.setAddress2(previous[5]);
                user.setBirthdate(previous[6]);
                user.setGender(previous[7]);
                user.setUsername(previous[8]);
                saving = false;
                addShowError(throwable);
            }
        }).start(getOwner());
    }
}
