/*
 * Lets the signed-in user edit the business part of their profile and save it with one server
 * call. The editable parts are contact fields, a description, company details, goal tags, a
 * personal photo and a company logo. onScreenReady reads the cached user from GlobalUser, fills
 * the header and form from its UserBusinessData, and fetches the goal catalogue to build a
 * selectable tag grid. Photo and logo are uploaded as soon as they are picked, and only their
 * returned URLs are kept in fields until save. Both the back gesture and the save button end in
 * addHandlerBackPress, which leaves, stays or saves depending on the form, and restores the old
 * business data if the save fails.
 */
package com.telranor.sso.gui.screens.business.profile;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telranor.sdk.model.BusinessGoalsList;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserBusinessData;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.FieldsType;
import com.telranor.sso.databinding.ProfileBusinessEditContentBinding;
import com.telranor.sso.databinding.ProfileBusinessEditHeaderContentBinding;
import com.telranor.sso.databinding.ProfileBusinessEditScreenBinding;
import com.telranor.sso.databinding.ProfileImportPictureContentBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.helpers.ActionBarHelper;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.components.decoration.StaggeredItemDecoration;
import com.telranor.sso.gui.components.toolbar.AppToolbar;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.gui.screens.business.profile.adapter.ProfileBusinessGoalsAdapter;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.GetBusinessGoalsObs;
import com.telranor.sso.logic.server.obs.bfan.SaveProfileObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.handler.AppHandler;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.image.submit.AppUserSubmitCenter;
import com.telranor.sso.utils.language.AppLocale;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.brasator.imagepicker.Picker;
import com.brasator.imagepicker.callback.PickerCallback;
import com.brasator.imagepicker.options.PickerAspectRatio;
import com.brasator.imagepicker.options.PickerSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Uses a plain BaseModel; all editing state lives in the three fields below and in the bound
 * views.
 */
public class ProfileBusinessEditScreen extends BaseScreen<ProfileBusinessEditScreenBinding, BaseModel> {

    /**
     * Set by addInitItems from GlobalUser; the save path writes the form into this same object and
     * passes it to GlobalUser once the server confirms.
     */
    private User user;
    /**
     * Starts as the stored business photo URL, or empty when there is no business record, and is
     * replaced by each successful upload. existChanges and the save step use it only when it is
     * non-empty.
     */
    private String userPhotoUrl;
    /**
     * Stays null until a logo upload succeeds, so an untouched logo never counts as a change and
     * the stored logo is kept on save.
     */
    private String companyPhotoUrl;

    /**
     * Builds the launch intent through ActivityBridge, attaching the analytics parameters under
     * the EXTRA_ANALITYC_PARAMS key.
     */
    public static Intent getOpenScreen(AnalyticsParams analyticsParams) {
        Intent intent = new Intent(getIntentContext(), ProfileBusinessEditScreen.class);
        return new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build()
                .get();
    }

    @Override
    public void onBundle(Bundle bundle) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Pan mode shifts the window to keep the focused field visible instead of resizing it; it
        // is set before the base class runs its own creation.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ProfileBusinessEditScreenBinding getView(LayoutInflater layoutInflater) {
        return ProfileBusinessEditScreenBinding.inflate(layoutInflater);
    }

    /**
     * A plain BaseModel bound to the owner; this screen stores nothing in it.
     */
    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    /**
     * Order matters: addInitItems must run before the header and content are filled, because
     * getProfileUser returns the user field it sets.
     */
    @Override
    protected void onScreenReady(ProfileBusinessEditScreenBinding viewBinding, BaseModel viewModel) {
        addInitActionBar(viewBinding);
        addInitItems();
        addHeaderData(getProfileUser(), getBinding().profileBusinessEditHeaderContent);
        addContentData(getProfileUser(), getBinding().profileBusinessEditContent);
        addSaveAction(getBinding().itemSave);
        // Sign-out only opens the business log-out dialog and does not pass through the
        // unsaved-changes check.
        viewBinding.profileBusinessEditContent.profileBusinessSignOut.setOnClickListener(v -> AppDialogs.getInstance().logOutBusiness().show());
        // Replaces the default back behaviour so the back gesture goes through the change check
        // and possible save in addHandlerBackPress.
        getOnBackPressedDispatcher().addCallback(getOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                addHandlerBackPress();
            }
        });
    }

    /**
     * Sets up the toolbar and binds an app bar offset listener to the screen lifecycle. As the bar
     * collapses, the listener swaps the back arrow colour and slides the header sideways.
     */
    private void addInitActionBar(ProfileBusinessEditScreenBinding viewBinding) {
        AppToolbar toolbar = viewBinding.toolbar;
        toolbar.setEnableBellowTouch(true);
        addActionBar(toolbar, "");
        // An observer added after creation is still brought up to the current lifecycle state, so
        // its onCreate runs and attaches the listener.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {

            final AppBarLayout.OnOffsetChangedListener listener = new AppBarLayout.OnOffsetChangedListener() {

                // Last state applied; it starts null, so the first offset event always sets an
                // icon.
                private ActionBarHelper.AppBarState appBarState;

                // Runs on every scroll step of the app bar. The header moves by 40dp times the
                // collapsed fraction, to the left in right-to-left locales. Example: with a range
                // of 400 and an offset of -200, the fraction is 0.5 and the shift is 20dp.
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // Counts as collapsed when the scrolled distance is within 132 pixels of the
                    // full scroll range. Example: range 400 and offset -300 give |300 - 400| = 100
                    // < 132, so the black arrow is used. Offset -200 gives 200, so the white arrow
                    // is used.
                    if (Math.abs(Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange()) < 132) {
                        // The action bar is rebuilt only when the state flips, not on every offset
                        // event.
                        if (appBarState != ActionBarHelper.AppBarState.COLLAPSED) {
                            addActionBar(viewBinding.toolbar, "", R.drawable.baseline_arrow_back_black_24);
                        }
                        appBarState = ActionBarHelper.AppBarState.COLLAPSED;
                    } else {
                        if (appBarState != ActionBarHelper.AppBarState.EXPANDED) {
                            addActionBar(viewBinding.toolbar, "", R.drawable.baseline_arrow_back_white_24);
                        }
                        appBarState = ActionBarHelper.AppBarState.EXPANDED;
                    }
                    // Calculate the percentage of collapse based on the total height of the AppBarLayout
                    float percentageCollapsed = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
                    // Shift the header content based on the percentage collapsed
                    viewBinding.profileBusinessEditHeaderContent.getRoot().setTranslationX(((AppLocale.getInstance().isRTL()) ? -ConvertUtils.dp2px(40) : ConvertUtils.dp2px(40)) * percentageCollapsed);
                }
            };

            // The listener is a field of this observer, so the same instance can be removed again
            // in onDestroy.
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                AppBarLayout appBarLayout = viewBinding.appBarLayout;
                appBarLayout.addOnOffsetChangedListener(listener);
            }

            // Removes the listener and then this observer, so neither outlives the screen.
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                AppBarLayout appBarLayout = viewBinding.appBarLayout;
                appBarLayout.removeOnOffsetChangedListener(listener);
                getLifecycle().removeObserver(this);
            }
        });
    }

    /**
     * user is dereferenced without a null check, so GlobalUser must hold a user when the screen
     * opens.
     */
    private void addInitItems() {
        user = GlobalUser.getInstance().getUser();
        // Seeding userPhotoUrl with the stored URL keeps the photo check in existChanges false
        // until a new upload replaces it.
        userPhotoUrl = (user.getBusinessData() != null) ? user.getBusinessData().getPhotoURL() : "";
    }

    /**
     * Fills the header with the business icon, username and display name; a null user leaves the
     * header untouched and without a click handler.
     */
    private void addHeaderData(User myUser, ProfileBusinessEditHeaderContentBinding contentView) {
        if (myUser != null) {
            // Falls back to the placeholder drawable when GlobalUser yields no icon URL for this
            // user.
            if (!TextUtils.isEmpty(GlobalUser.getInstance().getBusinessIconUrl(myUser))) {
                AppImage.getInstance().user(GlobalUser.getInstance().getBusinessIconUrl(myUser), contentView.itemImage, false);
            } else {
                contentView.itemImage.setImageResource(R.drawable.business_user_placeholder);
            }
            // Tapping the avatar opens the source dialog for the personal business photo.
            contentView.itemImage.setOnClickListener(v -> addCallChangeUserImage());
            contentView.itemTitle.setText(String.valueOf(myUser.getUsername()));
            contentView.itemSubtitle.setText(GlobalUser.getInstance().getDisplayName(myUser));
        }
    }

    /**
     * Fills each form field from the stored business record, then starts loading the goal
     * catalogue.
     */
    private void addContentData(User myUser, ProfileBusinessEditContentBinding contentView) {
        UserBusinessData businessData = null;
        if (myUser != null) {
            businessData = (myUser.getBusinessData());
        }
        // Each text field shows the stored value, or empty text when the record or the value is
        // missing.
        contentView.profileBusinessEmail.setText((businessData != null && !TextUtils.isEmpty(businessData.getEmailPro())) ? businessData.getEmailPro() : "");
        // The professional email is editable only when a business record exists and the account
        // has no main email; otherwise it is dimmed to half opacity.
        contentView.profileBusinessEmail.setEnabled(businessData != null && TextUtils.isEmpty(myUser.getEmail()));
        contentView.profileBusinessEmail.setAlpha(businessData != null && TextUtils.isEmpty(myUser.getEmail()) ? 1f : 0.5f);
        contentView.profileBusinessEmail.clearFocus();
        contentView.profileBusinessJobTitle.setText((businessData != null && !TextUtils.isEmpty(businessData.getJobTitle())) ? businessData.getJobTitle() : "");
        contentView.profileBusinessJobTitle.clearFocus();
        contentView.profileBusinessPhone.setText((businessData != null && !TextUtils.isEmpty(businessData.getPhone())) ? businessData.getPhone() : "");
        contentView.profileBusinessPhone.clearFocus();
        contentView.profileBusinessLinkedIn.setText((businessData != null && !TextUtils.isEmpty(businessData.getLinkedin())) ? businessData.getLinkedin() : "");
        contentView.profileBusinessLinkedIn.clearFocus();
        contentView.profileBusinessDescription.setText((businessData != null && !TextUtils.isEmpty(businessData.getDescription())) ? businessData.getDescription() : "");
        contentView.profileBusinessDescription.clearFocus();
        contentView.profileBusinessCompany.setText((businessData != null && !TextUtils.isEmpty(businessData.getCompany())) ? businessData.getCompany() : "");
        contentView.profileBusinessCompany.clearFocus();
        contentView.profileBusinessCompanyWeb.setText((businessData != null && !TextUtils.isEmpty(businessData.getCompanyLink())) ? businessData.getCompanyLink() : "");
        contentView.profileBusinessCompanyWeb.clearFocus();
        AppImage.getInstance().image(((businessData != null) ? businessData.getCompanyLogo() : ""), contentView.profileBusinessCompanyLogo, false);
        // Tapping the logo edit control opens the source dialog for the company logo.
        contentView.profileBusinessCompanyLogoEdit.setOnClickListener(v -> addCallChangeCompanyImage());
        // The goal catalogue request is bound to the screen's owner. On failure the grid stays
        // GONE, no goals adapter is set, and existChanges then skips the goal comparison.
        new GetBusinessGoalsObs(new BaseObs.BaseObsCallback<BusinessGoalsList>() {
            @Override
            public void onSuccess(BusinessGoalsList response) {
                // Padding, layout manager and decoration are applied only once the catalogue
                // arrives, together with the adapter.
                contentView.recyclerView.setPadding(ConvertUtils.dp2px(10), ConvertUtils.dp2px(16), ConvertUtils.dp2px(10), 0);
                contentView.recyclerView.setNestedScrollingEnabled(false);
                // A horizontal staggered grid with span 4 lays the tags out in four rows that
                // scroll sideways.
                contentView.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.HORIZONTAL));
                contentView.recyclerView.addItemDecoration(new StaggeredItemDecoration(ConvertUtils.dp2px(8)));
                // The adapter gets a copy of the stored goals, so toggling tags changes only the
                // adapter's list. existChanges compares that list with the untouched originals.
                contentView.recyclerView.setAdapter(new ProfileBusinessGoalsAdapter(ProfileBusinessEditScreen.this, response.getItems(), (myUser != null && myUser.getBusinessData() != null && myUser.getBusinessData().getGoals() != null) ? new ArrayList<>(myUser.getBusinessData().getGoals()) : new ArrayList<>()));
                // With no item animator, selection changes redraw without animation.
                contentView.recyclerView.setItemAnimator(null);
                contentView.recyclerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Hiding the grid also hides any goal editing; saving then writes null goals, as
                // addHandlerBackPress shows.
                contentView.recyclerView.setVisibility(View.GONE);
            }
        }).start(getOwner());
    }

    /**
     * Reports whether anything on screen differs from the stored business record, checking photo,
     * text fields, logo and goals in turn. It returns at the first difference, and a null user
     * counts as unchanged.
     */
    private boolean existChanges(User myUser, ProfileBusinessEditContentBinding contentView) {
        if (myUser != null) {
            UserBusinessData businessData = myUser.getBusinessData();
            // A photo counts as changed only when a non-empty URL differs from the stored one.
            if (!TextUtils.isEmpty(getUserPhotoUrl()) && !getUserPhotoUrl().equals((businessData != null) ? businessData.getPhotoURL() : "")) {
                return true;
            }
            // Each text field is compared through existChange, with an empty string standing for a
            // missing record.
            if (existChange(contentView.profileBusinessEmail, (businessData != null) ? businessData.getEmailPro() : "")) {
                return true;
            }
            if (existChange(contentView.profileBusinessJobTitle, (businessData != null) ? businessData.getJobTitle() : "")) {
                return true;
            }
            if (existChange(contentView.profileBusinessPhone, (businessData != null) ? businessData.getPhone() : "")) {
                return true;
            }
            if (existChange(contentView.profileBusinessLinkedIn, (businessData != null) ? businessData.getLinkedin() : "")) {
                return true;
            }
            if (existChange(contentView.profileBusinessDescription, (businessData != null) ? businessData.getDescription() : "")) {
                return true;
            }
            if (existChange(contentView.profileBusinessCompany, (businessData != null) ? businessData.getCompany() : "")) {
                return true;
            }
            if (existChange(contentView.profileBusinessCompanyWeb, (businessData != null) ? businessData.getCompanyLink() : "")) {
                return true;
            }
            // companyPhotoUrl is null until an upload succeeds, and TextUtils.isEmpty treats null
            // as empty, so an untouched logo is skipped.
            if (!TextUtils.isEmpty(getCompanyPhotoUrl()) && !getCompanyPhotoUrl().equals((businessData != null) ? businessData.getCompanyLogo() : "")) {
                return true;
            }
            RecyclerView recyclerView = contentView.recyclerView;
            // Skipped while no goals adapter is set, either because the catalogue request failed
            // or because it has not returned yet.
            if (recyclerView.getAdapter() instanceof ProfileBusinessGoalsAdapter) {
                List<String> userListA = (businessData != null && businessData.getGoals() != null) ? businessData.getGoals() : new ArrayList<>();
                List<String> userListB = ((ProfileBusinessGoalsAdapter) recyclerView.getAdapter()).getUserGoals();
                // Goals compare by size plus membership, ignoring order. Stored [a, b] against
                // selected [b, a] reports no change; [a, b] against [a, c] is a change because c
                // is not stored.
                if (userListA.size() != userListB.size()) {
                    return true;
                } else {
                    for (String userId : userListB) {
                        if (!userListA.contains(userId)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    /**
     * True when the trimmed field text differs from the stored value, except when the text is
     * empty and the stored value is null. Examples: text "" with value null gives false; text
     * "Acme " with value "Acme" gives false after trimming; text "x" with value null gives true.
     */
    private boolean existChange(TextInputEditText editText, String value) {
        return ((!TextUtils.isEmpty(java.util.Objects.requireNonNull(editText.getText()).toString().trim()) || (value != null)) && !editText.getText().toString().trim().equals(value));
    }

    /**
     * All four checks must pass before a save starts; LinkedIn, description and company website
     * are not validated here.
     */
    private boolean isProfileDataValid(ProfileBusinessEditContentBinding contentView) {
        return contentView.profileBusinessEmail.isValid(FieldsType.EMAIL) && contentView.profileBusinessJobTitle.isValid() && contentView.profileBusinessPhone.isValid(FieldsType.PHONE) && contentView.profileBusinessCompany.isValid();
    }

    /**
     * Opens a dialog offering gallery or camera for the personal business photo. The picked image
     * is cropped square to at most 720 by 720 and uploaded at once as type BUSINESS. On success
     * its URL is kept and shown in the header.
     */
    private void addCallChangeUserImage() {
        ProfileImportPictureContentBinding contentView = ProfileImportPictureContentBinding.inflate(getLayoutInflater());
        // Holder through which the button handlers reach the dialog to close it once a source is
        // chosen.
        AtomicReference<AppDialogs> dialogs = new AtomicReference<>();
        dialogs.set(AppDialogs.getInstance().general(getString(R.string.profile_import_picture), getString(R.string.profile_import_picture_message)).withView(contentView.getRoot()).withPositiveButtonListener(getString(R.string.button_cancel), null));
        dialogs.get().show(fragment -> {
            contentView.importLibrary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is closed before the picker starts.
                    dialogs.get().close();
                    Picker.with(ProfileBusinessEditScreen.this)
                        .withCrop()
                            .withMaxResultSize(720, 720)
                            .withRatio(PickerAspectRatio.ONE_ONE)
                            .withSource(PickerSource.GALLERY)
                            .start(new PickerCallback() {
                                @Override
                                public void onResult(File file) {
                                    // The upload starts as soon as the cropped file returns and is
                                    // tied to the screen's owner.
                                    new AppUserSubmitCenter.Builder()
                                            .withFile(file)
                                            .withType(AppUserSubmitCenter.Type.BUSINESS)
                                            .withDeleteAvatar(false)
                                            .withUploadListener(new AppUserSubmitCenter.UploadListener() {

                                                // Each upload gets its own loader, shown on start
                                                // and closed when the upload is done.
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
                                                public void onUploadSuccess(String url) {
                                                    // Only the URL is kept here; the profile itself is
                                                    // written on save, and existChanges now reports the
                                                    // photo as changed.
                                                    userPhotoUrl = url;
                                                    AppImage.getInstance().user(url, getBinding().profileBusinessEditHeaderContent.itemImage, false);
                                                }

                                                @Override
                                                public void onUploadFailed(Throwable exception) {
                                                    // A failed upload leaves userPhotoUrl as it was, so
                                                    // the previous photo stays in effect.
                                                    addShowError(exception);
                                                }
                                            }).build().start(getOwner());
                                }
                            });
                }
            });
            // Same flow as the gallery button, with the camera as source.
            contentView.importCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogs.get().close();
                    Picker.with(ProfileBusinessEditScreen.this)
                            .withCrop()
                            .withMaxResultSize(720, 720)
                            .withRatio(PickerAspectRatio.ONE_ONE)
                            .withSource(PickerSource.CAMERA)
                            .start(new PickerCallback() {
                                @Override
                                public void onResult(File file) {
                                    new AppUserSubmitCenter.Builder()
                                            .withFile(file)
                                            .withType(AppUserSubmitCenter.Type.BUSINESS)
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
                                                public void onUploadSuccess(String url) {
                                                    // Same bookkeeping as the gallery path; the latest
                                                    // successful upload wins.
                                                    userPhotoUrl = url;
                                                    AppImage.getInstance().user(url, getBinding().profileBusinessEditHeaderContent.itemImage, false);
                                                }

                                                @Override
                                                public void onUploadFailed(Throwable exception) {
                                                    addShowError(exception);
                                                }
                                            }).build().start(getOwner());
                                }
                            });
                }
            });
        });
    }

    /**
     * Mirror of addCallChangeUserImage for the company logo. It uploads as type COMPANY, keeps the
     * URL in companyPhotoUrl and loads it into the logo view with the flag true rather than false.
     */
    private void addCallChangeCompanyImage() {
        ProfileImportPictureContentBinding contentView = ProfileImportPictureContentBinding.inflate(getLayoutInflater());
        AtomicReference<AppDialogs> dialogs = new AtomicReference<>();
        dialogs.set(AppDialogs.getInstance().general(getString(R.string.profile_import_picture), getString(R.string.profile_import_picture_message)).withView(contentView.getRoot()).withPositiveButtonListener(getString(R.string.button_cancel), null));
        dialogs.get().show(fragment -> {
            contentView.importLibrary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogs.get().close();
                    Picker.with(ProfileBusinessEditScreen.this)
                            .withCrop()
                            .withMaxResultSize(720, 720)
                            .withRatio(PickerAspectRatio.ONE_ONE)
                            .withSource(PickerSource.GALLERY)
                            .start(new PickerCallback() {
                                @Override
                                public void onResult(File file) {
                                    new AppUserSubmitCenter.Builder()
                                            .withFile(file)
                                            .withType(AppUserSubmitCenter.Type.COMPANY)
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
                                                public void onUploadSuccess(String url) {
                                                    // Setting companyPhotoUrl makes existChanges report
                                                    // the logo as changed and is what the save step
                                                    // writes.
                                                    companyPhotoUrl = url;
                                                    AppImage.getInstance().image(url, getBinding().profileBusinessEditContent.profileBusinessCompanyLogo, true);
                                                }

                                                @Override
                                                public void onUploadFailed(Throwable exception) {
                                                    addShowError(exception);
                                                }
                                            }).build().start(getOwner());
                                }
                            });
                }
            });
            // Camera variant of the logo flow above.
            contentView.importCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogs.get().close();
                    Picker.with(ProfileBusinessEditScreen.this)
                            .withCrop()
                            .withMaxResultSize(720, 720)
                            .withRatio(PickerAspectRatio.ONE_ONE)
                            .withSource(PickerSource.CAMERA)
                            .start(new PickerCallback() {
                                @Override
                                public void onResult(File file) {
                                    new AppUserSubmitCenter.Builder()
                                            .withFile(file)
                                            .withType(AppUserSubmitCenter.Type.COMPANY)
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
                                                public void onUploadSuccess(String url) {
                                                    // The latest successful logo upload replaces any
                                                    // earlier one picked on this screen.
                                                    companyPhotoUrl = url;
                                                    AppImage.getInstance().image(url, getBinding().profileBusinessEditContent.profileBusinessCompanyLogo, true);
                                                }

                                                @Override
                                                public void onUploadFailed(Throwable exception) {
                                                    addShowError(exception);
                                                }
                                            }).build().start(getOwner());
                                }
                            });
                }
            });
        });
    }

    /**
     * Save shares the back path. The keyboard is hidden first, and addHandlerBackPress runs 300 ms
     * later through an AppHandler tied to the screen's owner.
     */
    private void addSaveAction(MaterialButton saveButton) {
        saveButton.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getAppActivity().getWindow());
            new AppHandler().postDelayed(this::addHandlerBackPress, 300, getOwner());
        });
    }

    private User getProfileUser() {
        return user;
    }

    /**
     * Copies the business fields one by one. It snapshots the record before a save and restores it
     * after a failed one.
     */
    private void copyBusinessFields(UserBusinessData from, UserBusinessData to) {
        to.setEmailPro(from.getEmailPro());
        to.setPhone(from.getPhone());
        to.setLinkedin(from.getLinkedin());
        to.setDescription(from.getDescription());
        to.setCompany(from.getCompany());
        to.setCompanyLink(from.getCompanyLink());
        to.setJobTitle(from.getJobTitle());
        to.setGoals(from.getGoals());
        to.setPhotoURL(from.getPhotoURL());
        to.setCompanyLogo(from.getCompanyLogo());
    }

    private String getUserPhotoUrl() {
        return userPhotoUrl;
    }

    private String getCompanyPhotoUrl() {
        return companyPhotoUrl;
    }

    /**
     * With no changes the screen finishes at once. With invalid fields it returns and stays open.
     * Otherwise it saves and finishes only once the server accepts.
     */
    private void addHandlerBackPress() {
        ProfileBusinessEditContentBinding contentView = getBinding().profileBusinessEditContent;
        if (existChanges(getProfileUser(), contentView)) {
            if (isProfileDataValid(contentView)) {
                RecyclerView recyclerView = contentView.recyclerView;
                // previousData is the record held by the user. It is snapshotted into backup
                // before any form values are written, because data below is that same object when
                // it exists.
                UserBusinessData previousData = user.getBusinessData();
                UserBusinessData backup = new UserBusinessData();
                if (previousData != null) {
                    copyBusinessFields(previousData, backup);
                }
                // With no stored record a fresh one is filled; previousData then stays null, so a
                // failed save sets the user's business data back to null.
                UserBusinessData data = (user.getBusinessData() != null) ? user.getBusinessData() : new UserBusinessData();
                data.setEmailPro(java.util.Objects.requireNonNull(contentView.profileBusinessEmail.getText()).toString().trim());
                data.setPhone(java.util.Objects.requireNonNull(contentView.profileBusinessPhone.getText()).toString().trim());
                data.setLinkedin(java.util.Objects.requireNonNull(contentView.profileBusinessLinkedIn.getText()).toString().trim());
                data.setDescription(java.util.Objects.requireNonNull(contentView.profileBusinessDescription.getText()).toString().trim());
                data.setCompany(java.util.Objects.requireNonNull(contentView.profileBusinessCompany.getText()).toString().trim());
                data.setCompanyLink(java.util.Objects.requireNonNull(contentView.profileBusinessCompanyWeb.getText()).toString().trim());
                data.setJobTitle(java.util.Objects.requireNonNull(contentView.profileBusinessJobTitle.getText()).toString().trim());
                // Goals come from the adapter's selection; if no adapter was set, null is written.
                data.setGoals((recyclerView.getAdapter() != null) ? ((ProfileBusinessGoalsAdapter) recyclerView.getAdapter()).getUserGoals() : null);
                // The stored photo and logo are kept unless a non-empty uploaded URL is present.
                data.setPhotoURL((!TextUtils.isEmpty(getUserPhotoUrl())) ? getUserPhotoUrl() : data.getPhotoURL());
                data.setCompanyLogo((!TextUtils.isEmpty(getCompanyPhotoUrl())) ? getCompanyPhotoUrl() : data.getCompanyLogo());
                // The organisation ID is taken from GlobalOrganization at save time.
                user.setOrgId(GlobalOrganization.getInstance().getId());
                user.setBusinessData(data);
                // The user goes to the server as updated above; the loader covers the request from
                // start to done.
                new SaveProfileObs(user, new BaseObs.BaseObsCallback<Success>() {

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
                        // Only after the server accepts is the updated user stored in GlobalUser
                        // and the screen closed.
                        GlobalUser.getInstance().setUser(user);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Restores the snapshot into the same record and puts it back on the user,
                        // so the business fields return to their values before the attempt; the
                        // screen stays open with an error.
                        if (previousData != null) {
                            copyBusinessFields(backup, previousData);
                        }
                        user.setBusinessData(previousData);
                        addShowError(throwable);
                    }
                }).start(getOwner());
            }
            // Reached when changes exist: the fields were invalid or a save has started. The
            // screen stays open either way, and a successful save finishes it from onSuccess.
            return;
        }
        // No changes, so the screen closes without a request.
        finish();
    }

}
