/*
 * Shows the signed-in user's header and a list of their approved emails, and lets them add an
 * email, make one the main email, or delete one. onScreenReady wires the toolbar, the add button
 * and an observer on the model's user, and each user update rebuilds the header and the email list
 * from the user held by GlobalUser. The add, make-main and delete actions all write the changed
 * user back to GlobalUser and then rebuild the list, so GlobalUser is the shared state the screen
 * reads from. Back navigation always returns RESULT_OK to the caller.
 */
package com.telranor.sso.gui.screens.infouser.emails;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Segment;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserEmailItem;
import com.telranor.sdk.model.UserEmailPrimaryInput;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.FieldsType;
import com.telranor.sso.config.internal.UserEmailStatus;
import com.telranor.sso.databinding.EmailsManagerScreenBinding;
import com.telranor.sso.databinding.InfoHeaderContentBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.helpers.ActionBarHelper;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.components.decoration.GridSpacingItemDecoration;
import com.telranor.sso.gui.controls.email.AccountEmailControl;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.gui.screens.infouser.emails.adapter.EmailManagerAdapter;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.UserEmailDeleteObs;
import com.telranor.sso.logic.server.obs.bfan.UserEmailTurnMainObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.executor.AppExecutorService;
import com.telranor.sso.utils.handler.AppHandler;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppLocale;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

public class EmailsMangerScreen extends BaseScreen<EmailsManagerScreenBinding, BaseModel> {

    /**
     * Starts the screen straight away, putting the analytics params into the intent under the same
     * extra key that getOpenScreen uses.
     */
    public static void openScreen(final AnalyticsParams analyticsParams) {
        final Intent intent = new Intent(getIntentContext(), EmailsMangerScreen.class);
        new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build()
                .open();
    }

    /**
     * Builds the same intent as openScreen but returns it instead of opening it, so the caller
     * decides how to launch it, for example to get the result set on back press.
     */
    public static Intent getOpenScreen(final AnalyticsParams analyticsParams) {
        final Intent intent = new Intent(getIntentContext(), EmailsMangerScreen.class);
        return new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build()
                .get();
    }

    @Override
    protected EmailsManagerScreenBinding getView(final LayoutInflater inflater) {
        return EmailsManagerScreenBinding.inflate(inflater);
    }

    @Override
    public void onBundle(final Bundle savedInstanceState) {
    }

    @Override
    protected BaseModel getViewModel(final LifecycleOwner lifecycle) {
        return new BaseModel(getOwner());
    }

    @Override
    protected void onScreenReady(@NonNull final EmailsManagerScreenBinding binding, final BaseModel model) {

        addInitActionBar(binding);
        addInitAddEmail(binding);

        //observers
        model.objects.user.observe(getOwner(), user -> addUserData(binding, GlobalUser.getInstance().getUser()));

        // Back press always finishes with RESULT_OK and an empty intent, whether or not any email
        // was changed.
        getOnBackPressedDispatcher().addCallback(getOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                final Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Swaps the back-arrow colour as the app bar collapses and slides the header sideways in step
     * with the scroll, tying the listener to the screen's lifecycle.
     */
    private void addInitActionBar(final EmailsManagerScreenBinding binding) {
        addActionBar(binding.toolbar, "");
        binding.toolbar.setEnableBellowTouch(true);
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            final AppBarLayout.OnOffsetChangedListener listener = new AppBarLayout.OnOffsetChangedListener() {
                // Starts as null, so the first offset callback always sets an icon, whichever
                // branch it takes.
                private ActionBarHelper.AppBarState appBarState;

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // Counts as collapsed when the scrolled distance is within 132 pixels of the
                    // full scroll range; with a range of 400 and an offset of -300 the gap is 100,
                    // so the dark arrow is used.
                    if (Math.abs(Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange()) < 132) { //close to fully collapsed
                        // The state check means addActionBar runs only when the state changes, not
                        // on every scroll frame.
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
                    //animation
                    final float percentage = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
                    // Moves the header up to 40dp at full collapse, to the left in right-to-left
                    // locales; at 0.75 it moves 30dp.
                    binding.infoHeaderContent.getRoot().setTranslationX((AppLocale.getInstance().isRTL() ? -ConvertUtils.dp2px(40) : ConvertUtils.dp2px(40)) * percentage);
                }
            };

            @Override
            public void onCreate(@NonNull final LifecycleOwner owner) {
                // Lifecycle observers added after ON_CREATE are still sent onCreate when they
                // catch up, so the listener is attached even though this runs from onScreenReady.
                binding.appBarLayout.addOnOffsetChangedListener(listener);
            }

            @Override
            public void onDestroy(@NonNull final LifecycleOwner owner) {
                // Detaches the listener and the observer together so neither outlives the
                // destroyed screen.
                binding.appBarLayout.removeOnOffsetChangedListener(listener);
                getLifecycle().removeObserver(this);
            }
        });
    }

    /**
     * Header first, then the email list; the list is built in the background, so it may appear
     * after the header.
     */
    private void addUserData(final EmailsManagerScreenBinding binding, final User user) {
        addHeaderData(binding.infoHeaderContent, user);
        addUserEmails(binding.emailsManagerEmails, user);
    }

    private void addHeaderData(@NonNull final InfoHeaderContentBinding binding, final User user) {
        //add user data
        Optional.ofNullable(user).ifPresent(user_present -> {
            //user picture icon
            final String iconUrl = GlobalOrganization.getInstance().isBusinessModeEnabled() ? GlobalUser.getInstance().getBusinessIconUrl(user_present) : GlobalUser.getInstance().getIconUrl(user_present);
            // The two images swap roles by mode: with business mode on, the main image gets the
            // business icon and the small image the personal one, and with it off the other way
            // round.
            final String iconUrlBusiness = GlobalOrganization.getInstance().isBusinessModeEnabled() ? GlobalUser.getInstance().getIconUrl(user_present) : GlobalUser.getInstance().getBusinessIconUrl(user_present);
            AppImage.getInstance().user(iconUrl, binding.itemImage, false);
            AppImage.getInstance().user(iconUrlBusiness, binding.itemImageBusiness, false);

            // The business image shows only when all three checks pass: fan-and-business
            // organisation, logged in, and already registered as a business user.
            binding.itemImageBusiness.setVisibility(GlobalOrganization.getInstance().isFanAndBusiness() && GlobalUser.getInstance().isLogged(false) && GlobalUser.getInstance().isAlreadyRegisteredAsBusinessUser() ? View.VISIBLE : View.GONE);

            GlobalSegments.getInstance().getFirstUserSegmentWithBadge(GlobalUser.getInstance().getSegmentsAsArray(), segment -> {
                // With no segment or no badge the URL falls back to the empty string, which hides
                // the badge view.
                final String badgeUrl = Optional.ofNullable(segment).map(Segment::getBadge).map(image -> AppAssets.Companion.getInstance().getUnSignedImageUrl(image, false)).orElse("");
                AppImage.getInstance().user(badgeUrl, binding.itemImageBadge, true);
                binding.itemImageBadge.setVisibility(badgeUrl.isEmpty() ? View.GONE : View.VISIBLE);
            });

            //user title
            final boolean isUsernameDisabled = FieldsType.isDisabled(FieldsType.USERNAME);
            // When the username field is disabled, the title becomes the display name broken at
            // its first space ("Ana Lopez" becomes "Ana" over "Lopez"), and the subtitle is hidden
            // so the name is not shown twice.
            binding.itemTitle.setText(isUsernameDisabled ? GlobalUser.getInstance().getDisplayName(user_present).replaceFirst(" ", "\n") : String.valueOf(user_present.getUsername()));
            //user display name
            binding.itemSubtitle.setText(GlobalUser.getInstance().getDisplayName(user_present));
            binding.itemSubtitle.setVisibility(isUsernameDisabled ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * The add button is shown only when the organisation enables email management, and its click
     * does nothing unless isLogged(true) passes.
     */
    private void addInitAddEmail(@NonNull final EmailsManagerScreenBinding binding) {
        final boolean isEmailVisible = GlobalOrganization.getInstance().isEmailManagerEnabled();

        binding.emailsManagerAdd.setVisibility(isEmailVisible ? View.VISIBLE : View.GONE);
        binding.emailsManagerAdd.setOnClickListener(v -> {
            if (GlobalUser.getInstance().isLogged(true)) {
                //open account email dialog
                new AccountEmailControl.Builder(getAppActivity(), newEmailValue -> {
                    //update user emails list
                    final User user = GlobalUser.getInstance().getUser();
                    // The new address is added locally as approved and not primary, so it passes
                    // the approved-state filter in addUserEmails and shows up at once.
                    final UserEmailItem userEmailItem = new UserEmailItem();
                    userEmailItem.setEmail(newEmailValue);
                    userEmailItem.setIdentityId(user.getIdentityId());
                    userEmailItem.setPrimary(false);
                    userEmailItem.setState(UserEmailStatus.APPROVED.getStatus());
                    final List<UserEmailItem> userEmailItems;
                    // When the user already has a list it is appended to in place, otherwise a new
                    // list is created and set on the user.
                    if (user.getEmails() != null) {
                        userEmailItems = user.getEmails();
                    } else {
                        userEmailItems = new ArrayList<>();
                    }
                    userEmailItems.add(userEmailItem);
                    user.setEmails(userEmailItems);
                    // Stores the changed user back before redrawing, because addUserData reads
                    // from GlobalUser.
                    GlobalUser.getInstance().setUser(user);

                    // Redraws from the GlobalUser instance just stored, using the current binding.
                    addUserData(getBinding(), GlobalUser.getInstance().getUser());
                }).isForMainEmail(false).build().start();
            }
        });
    }

    /**
     * Builds the rows on a background executor and applies them on the main thread via AppHandler;
     * a null user leaves the list untouched.
     */
    private void addUserEmails(final RecyclerView list, final User user) {
        if (user != null) {
            final AppHandler appHandler = new AppHandler();
            final AppExecutorService appExecutorService = new AppExecutorService();
            appExecutorService.execute(() -> {
                final List<UserEmailItem> userEmails = new ArrayList<>();

                //add main account email
                final UserEmailItem mainEmail = new UserEmailItem();
                mainEmail.setIdentityId(user.getIdentityId());
                mainEmail.setEmail(user.getEmail());
                mainEmail.setState(UserEmailStatus.APPROVED.getStatus());
                mainEmail.setPrimary(true);
                userEmails.add(mainEmail);

                //add other account emails
                if (user.getEmails() != null && !user.getEmails().isEmpty()) {
                    for (final UserEmailItem userEmailItem : user.getEmails()) {
                        // Only extra emails whose state equals the approved status are shown;
                        // items with a null or any other state are dropped.
                        if (userEmailItem.getState() != null && userEmailItem.getState().equals(UserEmailStatus.APPROVED.getStatus())) {
                            userEmails.add(userEmailItem);
                        }
                    }
                }
                appHandler.post(() -> {
                    // Each call makes its own executor, which is shut down once its single task
                    // has handed the rows back.
                    appExecutorService.shutdown();
                    // The layout manager, spacing decoration and adapter are set up only on the
                    // first call; later calls pass the new rows to onUpdate so the decoration is
                    // not added again.
                    if (list.getAdapter() == null) {
                        list.setLayoutManager(new GridLayoutManager(getContext(), 1));
                        list.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(0.0f), false));
                        list.setAdapter(new EmailManagerAdapter(this, userEmails, new EmailManagerAdapter.OnItemOptions() { //user emails list
                            @Override
                            public void onTurnAsMain(final UserEmailItem userEmail) {
                                // Passes the current GlobalUser at tap time, not the user captured
                                // when the list was built.
                                addTurnAsMainAction(GlobalUser.getInstance().getUser(), userEmail);
                            }

                            @Override
                            public void onDelete(final UserEmailItem userEmail) {
                                addDeleteAction(userEmail);
                            }
                        }));
                    } else {
                        ((EmailManagerAdapter) list.getAdapter()).onUpdate(userEmails);
                    }

                }, getOwner());
            }, getOwner());
        }
    }

    /**
     * Asks for confirmation, then sends the selected address as the new main email for this
     * organisation and the user's Cognito username.
     */
    private void addTurnAsMainAction(final User user, final UserEmailItem userEmail) {
        if (user != null && userEmail != null) {
            final String message = String.format(Locale.getDefault(), getString(R.string.account_email_turn_main_message), userEmail.getEmail());
            AppDialogs.getInstance().general(getString(R.string.account_email_turn_main_title), message)
                    .withIcon(R.drawable.dialog_info)
                    .withPositiveButtonListener(getString(R.string.button_yes), new AppDialogs.OnButtonClickListener() {
                        @Override
                        public void onClick() {

                            // Read once so the success handler sets exactly the address that was
                            // sent.
                            final String newEmailValue = userEmail.getEmail();

                            final UserEmailPrimaryInput input = new UserEmailPrimaryInput();
                            input.setOrgId(GlobalOrganization.getInstance().getId());
                            input.setCognitoUsername(user.getCognitoUsername());
                            input.setEmail(newEmailValue);
                            new UserEmailTurnMainObs(input, new BaseObs.BaseObsCallback<Success>() {
                                // One loader per request, shown when the request starts and closed
                                // when it is done.
                                final AppLoader load = AppLoader.getInstance().getLoader();

                                @Override
                                public void onStart() {
                                    load.show();
                                }

                                @Override
                                public void onDone() {
                                    load.close();
                                }

                                @Override
                                public void onSuccess(final @NonNull Success model) {
                                    //update user main email with the new one
                                    final User user_new = GlobalUser.getInstance().getUser();
                                    // After the server confirms, the chosen address becomes the
                                    // user's main email and is removed from the extra list so it
                                    // is not listed twice.
                                    user_new.setEmail(newEmailValue);
                                    //remove the new user email from the list of emails
                                    if (user_new.getEmails() != null) {
                                        // List.remove(Object) matches by equals, so the row's item
                                        // is removed only if an equal item is in the stored list.
                                        user_new.getEmails().remove(userEmail);
                                    }
                                    GlobalUser.getInstance().setUser(user_new);
                                    // Only the email list is redrawn here; the header is left as
                                    // it was.
                                    addUserEmails(getBinding().emailsManagerEmails, user_new);
                                }

                                @Override
                                public void onFailure(final @NonNull Throwable throwable) {
                                    addShowError(throwable);
                                }
                            }).start(getOwner());
                        }
                    })
                    .withNegativeButtonListener(getString(R.string.button_cancel), null)
                    .show();
        }
    }

    /**
     * Does nothing for a null item or one without an address, since the dialog text and the
     * request both need the address.
     */
    private void addDeleteAction(final UserEmailItem userEmail) {
        if (userEmail != null && userEmail.getEmail() != null) {
            final String message = String.format(Locale.getDefault(), getString(R.string.account_email_delete_message), userEmail.getEmail());
            AppDialogs.getInstance().general(getString(R.string.account_email_delete_title), message)
                    .withIcon(R.drawable.dialog_info)
                    .withPositiveButtonListener(getString(R.string.button_yes), new AppDialogs.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            // The delete request carries only the address, with the same
                            // show/close loader pattern as the make-main action.
                            new UserEmailDeleteObs(userEmail.getEmail(), new BaseObs.BaseObsCallback<Success>() {
                                final AppLoader load = AppLoader.getInstance().getLoader();

                                @Override
                                public void onStart() {
                                    load.show();
                                }

                                @Override
                                public void onDone() {
                                    load.close();
                                }

                                @Override
                                public void onSuccess(@NonNull final Success model) {
                                    //remove this email from the user emails list
                                    final User user_new = GlobalUser.getInstance().getUser();
                                    if (user_new.getEmails() != null) {
                                        // Removes the deleted item from the stored user's list,
                                        // again matching by equals, before saving the user and
                                        // redrawing the list.
                                        user_new.getEmails().remove(userEmail);
                                    }
                                    GlobalUser.getInstance().setUser(user_new);
                                    addUserEmails(getBinding().emailsManagerEmails, user_new);
                                }

                                @Override
                                public void onFailure(final @NonNull Throwable throwable) {
                                    // Errors go to addShowError; the stored user and the list are
                                    // not changed on failure.
                                    addShowError(throwable);
                                }
                            }).start(getOwner());
                        }
                    })
                    .withNegativeButtonListener(getString(R.string.button_cancel), null)
                    .show();
        }
    }
}
