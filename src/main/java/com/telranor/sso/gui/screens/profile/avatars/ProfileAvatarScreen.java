/*
 * Screen where the signed-in user changes their profile picture, either by choosing a preset
 * avatar from a server list or by uploading a cropped photo from the gallery or camera.
 * onScreenReady sets up the collapsing toolbar, fills the header from the user cached in
 * GlobalUser, starts the avatar download and wires the import button. Choosing an avatar runs
 * through a level check, a confirmation dialog and an AvatarSetObs request. Importing runs through
 * a choice dialog, the image Picker and AppUserSubmitCenter. Each successful path writes the
 * changed user back into GlobalUser and finishes with RESULT_OK and the launching intent.
 */
package com.telranor.sso.gui.screens.profile.avatars;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Avatar;
import com.telranor.sdk.model.AvatarList;
import com.telranor.sdk.model.AvatarPut;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.User;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.FieldsType;
import com.telranor.sso.databinding.ProfileAvatarHeaderContentBinding;
import com.telranor.sso.databinding.ProfileAvatarScreenBinding;
import com.telranor.sso.databinding.ProfileImportPictureContentBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.helpers.ActionBarHelper;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.components.decoration.GridSpacingItemDecoration;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.gui.screens.profile.avatars.adapter.AvatarsAdapter;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.AvatarSetObs;
import com.telranor.sso.logic.server.obs.bfan.AvatarsGetObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.image.submit.AppUserSubmitCenter;
import com.telranor.sso.utils.language.AppLocale;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.brasator.imagepicker.Picker;
import com.brasator.imagepicker.options.PickerAspectRatio;
import com.brasator.imagepicker.options.PickerSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

public class ProfileAvatarScreen extends BaseScreen<ProfileAvatarScreenBinding, BaseModel> {

    /**
     * Builds the launch intent through ActivityBridge, with the analytics parameters attached
     * under the "EXTRA_ANALITYC_PARAMS" key.
     */
    public static Intent getOpenScreen(AnalyticsParams analyticsParams) {
        Intent intent = new Intent(getIntentContext(), ProfileAvatarScreen.class);

        return new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build()
                .get();
    }

    @Override
    protected ProfileAvatarScreenBinding getView(LayoutInflater inflater) {
        return ProfileAvatarScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onScreenReady(ProfileAvatarScreenBinding binding, BaseModel model) {
        this.addInitActionBar(binding);
        this.addHeaderData(binding.profileAvatarHeaderContent, GlobalUser.getInstance().getUser());
        this.addGetAvatars();
        this.addImportAction();
    }

    @Override
    public void onBundle(Bundle bundle) {

    }

    // ================================================================================================================
    // [start]--> [UI] <--
    // ================================================================================================================

    private void addInitActionBar(ProfileAvatarScreenBinding binding) {
        // set action bar
        binding.toolbar.setEnableBellowTouch(true);
        this.addActionBar(binding.toolbar, "");

        this.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            // Kept as one instance in a field, so removeOnOffsetChangedListener receives the same
            // object that addOnOffsetChangedListener registered.
            final AppBarLayout.OnOffsetChangedListener listener = new AppBarLayout.OnOffsetChangedListener() {

                // Last applied state. It starts null, so the first offset callback always sets an
                // arrow icon, and later callbacks touch the toolbar only when the state flips.
                private ActionBarHelper.AppBarState appBarState;

                // Counts as collapsed once the scrolled distance is within 132 of the full scroll
                // range. Example: with range 600, offset -500 gives |500 - 600| = 100, which is
                // collapsed and gets the black arrow. Offset -400 gives 200, which is expanded and
                // gets the white arrow.
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // action bar collapsed
                    if (Math.abs(Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange()) < 132) {
                        // if last is different than active
                        if (appBarState != ActionBarHelper.AppBarState.COLLAPSED) {
                            // The icon is swapped only on a change of state, so scrolling within
                            // one state does not re-add the action bar on every callback.
                            addActionBar(binding.toolbar, "", R.drawable.baseline_arrow_back_black_24);
                        }

                        appBarState = ActionBarHelper.AppBarState.COLLAPSED;
                    }
                    // action bar expanded
                    else {
                        // if last is different than active
                        if (appBarState != ActionBarHelper.AppBarState.EXPANDED) {
                            addActionBar(binding.toolbar, "", R.drawable.baseline_arrow_back_white_24);
                        }

                        appBarState = ActionBarHelper.AppBarState.EXPANDED;
                    }

                    // Fraction of the scroll range travelled: 0 when fully expanded, 1 when fully
                    // collapsed. Example: offset -300 of range 600 gives 0.5, so the header shifts
                    // 20 dp, leftward in RTL layouts and rightward otherwise.
                    float percentage = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
                    binding.profileAvatarHeaderContent.getRoot().setTranslationX((AppLocale.getInstance().isRTL() ? (-ConvertUtils.dp2px(40) * (percentage)) : (ConvertUtils.dp2px(40) * percentage)));

                    // Reused as the alpha of the import button's parent, worked out as 1 + y /
                    // range. A y of -300 with range 600 gives 0.5, so the alpha drops as y turns
                    // more negative.
                    percentage = 1.0f - ((float) appBarLayout.getY() / appBarLayout.getTotalScrollRange()) * -1;
                    ((View) getBinding().itemImport.getParent()).setAlpha(percentage);
                }
            };

            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                // add listener for collapse managing
                binding.appBarLayout.addOnOffsetChangedListener(listener);
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // remove on offset listener to avoid leak ref
                binding.appBarLayout.removeOnOffsetChangedListener(listener);
                getLifecycle().removeObserver(this);
            }

        });
    }

    private void addHeaderData(ProfileAvatarHeaderContentBinding binding, User user) {
        // With a null user the header is left as inflated.
        if (user != null) {
            // init image
            AppImage.getInstance().user(GlobalUser.getInstance().getIconUrl(user), binding.itemImage, false);

            // check if data should be hidden
            boolean isHidden = FieldsType.isDisabled(FieldsType.USERNAME);
            // When the username field is disabled, the title shows the display name split at its
            // first space, so "Ana Maria Lopez" becomes "Ana" over "Maria Lopez", and the subtitle
            // holding the same name is hidden. Otherwise the title is the username and the
            // subtitle is the display name.
            binding.itemTitle.setText(isHidden ? GlobalUser.getInstance().getDisplayName(user).replaceFirst(" ", "\n") : String.valueOf(user.getUsername()));
            binding.itemSubtitle.setText(GlobalUser.getInstance().getDisplayName(user));
            binding.itemSubtitle.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        }
    }

    private void addImportAction() {
        getBinding().itemImport.setOnClickListener(v -> {
            this.addShowPickImage();
        });
    }

    // ================================================================================================================
    // [end]--> [UI] <--
    // ================================================================================================================

    // ================================================================================================================
    // [start]--> [MODEL] <--
    // ================================================================================================================

    private void addGetAvatars() {
        // onStart and onDone bracket the request with the screen's load indicator. A failure goes
        // to addShowError and leaves the list untouched.
        new AvatarsGetObs(new BaseObs.BaseObsCallback<AvatarList>() {

            @Override
            public void onStart() {
                onShowLoad();
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(AvatarList response) {
                // A null item list is replaced by an empty one, so the sort and the adapter never
                // receive null.
                addPopulateView(
                        getBinding().generalRecyclerView.recyclerView,
                        response.getItems() != null ? response.getItems() : new ArrayList<>()
                );
            }

            @Override
            public void onFailure(Throwable e) {
                addShowError(e);
            }
        }).start(getOwner());
    }

    /**
     * This private method sorts a list of avatars in ascending order based on their levels. If a level is null, it is considered as zero.
     *
     * @param items The list of avatars to be sorted.
     */
    private void addSortAscendAvatars(List<Avatar> items) {
        // Example: levels 3, null, 1 sort to null, 1, 3, because null counts as 0. The list is
        // sorted in place, so the same reordered list goes on to the adapter.
        items.sort(Comparator.comparingInt(p -> Optional.ofNullable(p.getLevel()).orElse(0)));
    }

    private void addPopulateView(RecyclerView view, List<Avatar> items) {
        // Does nothing once the screen is finishing, since the response can arrive after the user
        // has left.
        if (!isFinishing() && view != null) {
            // sort ascend by level
            addSortAscendAvatars(items);

            // check if adapter is null for initialize, or update
            if (view.getAdapter() == null) {
                // Initialize RecyclerView
                view.setLayoutManager(new GridLayoutManager(getContext(), 4));
                // Only the first response builds the 4-column grid, its 24 dp spacing decoration
                // and the adapter. Later calls pass the list to AvatarsAdapter.onUpdate, so
                // decorations are not added again.
                view.addItemDecoration(new GridSpacingItemDecoration(4, ConvertUtils.dp2px(24), true));
                view.setAdapter(new AvatarsAdapter(this, items, new BaseSelectListener<Avatar>() {
                    // Avatars above the user's level are locked. Example: with user level 2, an
                    // avatar of level 3 only shows a toast, while level 2, or a null level counted
                    // as 0, opens the confirmation dialog.
                    @Override
                    public void onSelect(Avatar item) {
                        // check if we can select it
                        if (GlobalUser.getInstance().getLvl() < Optional.ofNullable(item.getLevel()).orElse(0)) {
                            Toast.makeText(getContext(), getString(R.string.avatar_lock_info), Toast.LENGTH_LONG).show();
                        } else {
                            addDialogPutAvatar(item);
                        }
                    }
                }));
            }
            // if is update
            else {
                ((AvatarsAdapter) view.getAdapter()).onUpdate(items);
            }

            // Runs after both the first setup and updates, so the no-data check always sees the
            // latest list.
            this.addShowNoDataCheck(items);
        }
    }

    private void addDialogPutAvatar(Avatar item) {
        if (item != null) {
            // No request is sent until the user confirms with OK. Cancel passes no listener, so
            // choosing it starts nothing.
            AppDialogs.getInstance().general(getString(R.string.avatar_put_title), getString(R.string.avatar_put_message))
                    .withPositiveButtonListener(getString(R.string.button_ok), () -> this.addPutAvatarProcess(item))
                    .withNegativeButtonListener(getString(R.string.button_cancel), null)
                    .show();
        }
    }

    private void addPutAvatarProcess(Avatar item) {
        if (item != null) {
            // The request carries the organization id, the chosen avatar id and the current access
            // token, all read when the user confirms.
            AvatarPut avatarPut = new AvatarPut();
            avatarPut.setOrgId(GlobalOrganization.getInstance().getId());
            avatarPut.setAvatarId(item.getId());
            avatarPut.setAccessToken(GlobalUser.getInstance().getAccessToken());

            new AvatarSetObs(avatarPut, new BaseObs.BaseObsCallback<Success>() {
                // Fetched once when the callback is built, so onStart and onDone show and close
                // the same loader instance.
                final AppLoader  loader = AppLoader.getInstance().getLoader();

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
                    // The cached user is updated in GlobalUser with the new avatar before the
                    // result is set, so the data is stored before the caller receives RESULT_OK.
                    if (!isFinishing()) {
                        User user = GlobalUser.getInstance().getUser();
                        user.setAvatar(item);
                        GlobalUser.getInstance().setUser(user);

                        // The intent that launched this screen is handed back as the result data.
                        Intent intent = getIntent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    addShowError(e);
                }
            }).start(getOwner());
        }
    }

    // ================================================================================================================
    // [end]--> [MODEL] <--
    // ================================================================================================================

    // ================================================================================================================
    // [start]--> [UTILS] <--
    // ================================================================================================================

    private void addShowPickImage() {
        // load binding for choose actions
        ProfileImportPictureContentBinding binding = ProfileImportPictureContentBinding.inflate(getLayoutInflater());
        // generate atomic instance for auto close
        AtomicReference<AppDialogs> reference = new AtomicReference<>();
        // The AtomicReference gives the click lambdas, which are created later, an effectively
        // final holder through which they reach this dialog. The positive button is labelled
        // Cancel and has no listener. Picking happens only through the two views inside the
        // inflated layout.
        reference.set(
                AppDialogs.getInstance().general(
                        getString(R.string.profile_import_picture),
                        getString(R.string.profile_import_picture_message))
                        .withView(binding.getRoot())
                        .withPositiveButtonListener(getString(R.string.button_cancel), null)
        );

        // The source buttons are wired in the show callback, once the dialog exists. Each button
        // closes the dialog first, so it is not left open behind the picker.
        reference.get().show(fancyDialog -> {
            // Both sources ask for a square crop of at most 720 by 720 and send the resulting file
            // to addSubmitAndClose.
            binding.importLibrary.setOnClickListener(v -> {
                reference.get().close();
                // pick image from library
                Picker.with(this)
                        .withCrop()
                        .withMaxResultSize(720, 720)
                        .withRatio(PickerAspectRatio.ONE_ONE)
                        .withSource(PickerSource.GALLERY)
                        .start(this::addSubmitAndClose);
            });

            binding.importCamera.setOnClickListener(v -> {
                reference.get().close();
                // import image from camera
                Picker.with(this)
                        .withCrop()
                        .withMaxResultSize(720, 720)
                        .withRatio(PickerAspectRatio.ONE_ONE)
                        .withSource(PickerSource.CAMERA)
                        .start(this::addSubmitAndClose);
            });
        });
    }

    private void addSubmitAndClose(File file) {
        // Uploads the picked file with withDeleteAvatar set to true. A failure goes to
        // addShowError and the screen stays open.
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
                    public void onUploadSuccess(String url) {
                        // On success the uploaded URL becomes the user's photo and the preset
                        // avatar is set to null, so the cached user holds only the new photo
                        // before the screen returns RESULT_OK.
                        User user = GlobalUser.getInstance().getUser();
                        user.setPhotoURL(url);
                        user.setAvatar(null);
                        GlobalUser.getInstance().setUser(user);

                        Intent intent = getIntent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onUploadFailed(Throwable e) {
                        addShowError(e);
                    }
                })
                .build()
                .start(this.getOwner());
    }

    // ================================================================================================================
    // [end]--> [UTILS] <--
    // ================================================================================================================

}
