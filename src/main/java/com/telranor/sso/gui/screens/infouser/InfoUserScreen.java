/*
 * Shows a user's profile: a collapsing header with avatar, badge and names, account action rows,
 * and loyalty, achievement, favorites and ticketing sections. The user arrives as a parcelable
 * extra, written by openScreen or getOpenIntent and read back in onBundle. onScreenReady then sets
 * up the toolbar and calls addUserData, which fills the header and action rows at once and starts
 * InfoUserObs to load the lower sections. Whether the profile belongs to the logged-in user, as
 * decided by isCurrentUser, controls which sections and actions appear. List sections keep their
 * adapter across reloads, and results from child screens refresh sections in place.
 */
package com.telranor.sso.gui.screens.infouser;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telranor.sdk.model.Ladder;
import com.telranor.sdk.model.LadderLevelsItem;
import com.telranor.sdk.model.Points;
import com.telranor.sdk.model.Rank;
import com.telranor.sdk.model.Segment;
import com.telranor.sdk.model.SpecialSegments;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserCurrentRanking;
import com.telranor.sdk.model.UserStatList;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.FavoritesType;
import com.telranor.sso.config.internal.FieldsType;
import com.telranor.sso.databinding.InfoHeaderContentBinding;
import com.telranor.sso.databinding.InfoUserAchievementsContentBinding;
import com.telranor.sso.databinding.InfoUserFavoritesContentBinding;
import com.telranor.sso.databinding.InfoUserLadderContentBinding;
import com.telranor.sso.databinding.InfoUserScreenBinding;
import com.telranor.sso.databinding.InfoUserTicketingContentBinding;
import com.telranor.sso.databinding.InfoUserTicketingDetailsContentBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.helpers.ActionBarHelper;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.components.decoration.HorizontalItemDecoration;
import com.telranor.sso.gui.components.decoration.StaggeredItemDecoration;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.fragments.favorites.FavoritesFragment;
import com.telranor.sso.gui.fragments.menu.nav_settings.SettingsFragment;
import com.telranor.sso.gui.fragments.tickets.UserTicketingFragment;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.infouser.adapter.UserAchievementsAdapter;
import com.telranor.sso.gui.screens.infouser.adapter.UserFavoritesAdapter;
import com.telranor.sso.gui.screens.infouser.adapter.UserTicketingAdapter;
import com.telranor.sso.gui.screens.infouser.levels.UserLevelsScreen;
import com.telranor.sso.gui.screens.infouser.myinfo.MyInfoScreen;
import com.telranor.sso.gui.screens.infouser.notifications.UserNotificationsScreen;
import com.telranor.sso.gui.screens.infouser.ranking.UserRankingScreen;
import com.telranor.sso.gui.screens.infouser.rules.UserRulesScreen;
import com.telranor.sso.gui.screens.infouser.ticketing.UserTicketingScreen;
import com.telranor.sso.gui.screens.infouser.transactions.UserTransactionsScreen;
import com.telranor.sso.gui.screens.main.menu.config.MenuOption;
import com.telranor.sso.logic.models.FavoritesSettings;
import com.telranor.sso.logic.models.InfoUserData;
import com.telranor.sso.logic.models.UserNewMessages;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.merged.InfoUserObs;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppLocale;
import com.telranor.tickets.sdk.model.TicketingProfile;
import com.telranor.tickets.sdk.model.TicketingProfileSummaryBlocks;
import com.telranor.tickets.sdk.model.TicketingProfileViewBlocks;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

/**
 * Profile screen
 */
public class InfoUserScreen extends BaseScreen<InfoUserScreenBinding, BaseModel> {

    /**
     * Intent extra key for the profile user; openScreen and getOpenIntent write it and onBundle
     * reads it back.
     */
    private static final String EXTRA_USER = "EXTRA_USER";

    /**
     * User whose profile is shown, taken from the launch extras. It stays null when no bundle
     * arrives, and the per-row add methods then skip their work. Read it through getProfileUser.
     */
    private User user;

    /**
     * Opens the profile screen for the given user. Does nothing when the user is NULL.
     *
     * @param user User instance or NULL
     */
    public static void openScreen(User user, AnalyticsParams params) {
        // A null user returns without launching anything, so callers may pass an unchecked value.
        if (user != null) {

            //Open profile
            Intent intent = new Intent(getIntentContext(), InfoUserScreen.class);

            // The user and the analytics parameters travel as extras, and open() starts the
            // activity through the bridge. getOpenIntent builds the same intent but returns it
            // instead.
            new ActivityBridge.Builder(getIntentContext(), intent)
                    .addExtra(EXTRA_USER, user)//user
                    .addExtra("EXTRA_ANALITYC_PARAMS", params)//analytics
                    .build()//build
                    .open();//open activity
        }
    }

    /**
     * Builds the intent that opens the profile screen for the given user.
     *
     * @param user User instance or NULL
     * @return the intent, or NULL when the user is NULL
     */
    public static Intent getOpenIntent(User user, AnalyticsParams params) {
        // Builds the same extras as openScreen, but returns the intent for the caller to launch
        // instead of starting it here.
        if (user != null) {

            //Open profile
            Intent intent = new Intent(getIntentContext(), InfoUserScreen.class);

            return new ActivityBridge.Builder(getIntentContext(), intent)
                    .addExtra(EXTRA_USER, user)//user
                    .addExtra("EXTRA_ANALITYC_PARAMS", params)//analytics
                    .build()//build
                    .get();//get intent
        }

        // Null is returned only when no user was given, so callers must check for it before
        // launching.
        return null;
    }

    /**
     * Restores the profile user from the launch extras. With a null bundle the field keeps its
     * current value, which is null on a fresh instance.
     */
    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            user = bundle.getParcelable(EXTRA_USER);
        }
    }

    @Override
    protected InfoUserScreenBinding getView(@NonNull LayoutInflater inflater) {
        return InfoUserScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(@NonNull LifecycleOwner lifecycleOwner) {
        // This screen loads its data through InfoUserObs in addGetUserInfo, so the plain BaseModel
        // carries no screen-specific state.
        return new BaseModel(lifecycleOwner);
    }

    @Override
    protected void onScreenReady(@NonNull InfoUserScreenBinding binding, @NonNull BaseModel baseModel) {
        // The toolbar and its collapse behaviour do not depend on the user, so they are set up
        // even when the profile user is null.
        addInitActionBar(binding);
        // Uses the user from the extras. After the info screen returns, addUserMyInfo reruns
        // addUserData with the logged-in user from GlobalUser instead.
        addUserData(binding, getProfileUser());
    }

    private void addInitActionBar(@NonNull InfoUserScreenBinding binding) {
        // Starts with an empty title and the default navigation icon. On the first offset callback
        // appBarState is still null, so the listener below always applies one of the two arrows
        // then.
        addActionBar(binding.toolbar, "");

        //Initial setup
        binding.toolbar.setEnableBellowTouch(true);//Enable Bellow Touch

        //Switch back icon and shift header while the app bar collapses
        getLifecycle().addObserver(new DefaultLifecycleObserver() {

            // The listener is created once per observer so the same instance can be added in
            // onCreate and removed in onDestroy; a freshly built listener would not match on
            // removal.
            final AppBarLayout.OnOffsetChangedListener listener = new AppBarLayout.OnOffsetChangedListener() {
                // Last state that was applied. It is null until the first callback, which makes
                // that first callback always set an icon.
                private ActionBarHelper.AppBarState appBarState;

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // verticalOffset is zero when fully expanded and grows negative while
                    // collapsing, so its absolute value is the distance scrolled.
                    int seekPosition = Math.abs(verticalOffset);

                    // The bar counts as collapsed when fewer than 132 pixels of scroll range
                    // remain. For example, with a range of 400, offsets from -269 to -400 leave a
                    // gap under 132 and take this branch.
                    if (Math.abs(seekPosition - appBarLayout.getTotalScrollRange()) < 132) {
                        // addActionBar runs only when the state changes, not on every scroll tick.
                        if (appBarState != ActionBarHelper.AppBarState.COLLAPSED) {
                            // The collapsed state uses the black arrow drawable; the expanded
                            // branch below uses the white one.
                            addActionBar(binding.toolbar, "", R.drawable.baseline_arrow_back_black_24);
                        }
                        appBarState = ActionBarHelper.AppBarState.COLLAPSED;//Cache value
                    } else {
                        if (appBarState != ActionBarHelper.AppBarState.EXPANDED) {
                            addActionBar(binding.toolbar, "", R.drawable.baseline_arrow_back_white_24);
                        }
                        appBarState = ActionBarHelper.AppBarState.EXPANDED;//Cache value
                    }

                    // Seek horizontal
                    float seek = ((float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange());
                    // seek runs from 0 when expanded to 1 when fully collapsed, so the header
                    // slides up to 40dp sideways, and the shift is negative in right-to-left
                    // layouts. For example, an offset of -150 with a range of 300 gives 0.5 and a
                    // 20dp shift.
                    float margin = (AppLocale.getInstance().isRTL() ? -ConvertUtils.dp2px(40) : ConvertUtils.dp2px(40)) * seek;
                    binding.infoHeaderContent.getRoot().setTranslationX(margin);

                }
            };

            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                // androidx Lifecycle replays onCreate to an observer added later, so the listener
                // is attached whether or not the activity was already created.
                binding.appBarLayout.addOnOffsetChangedListener(listener);
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // Detaching the listener drops its reference to the binding. The observer then
                // unregisters itself, since it has no further work.
                binding.appBarLayout.removeOnOffsetChangedListener(listener);
                getLifecycle().removeObserver(this);
            }
        });
    }

    //░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░
    //░░ Customer data ▼.
    //░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░

    /**
     * Add user data
     *
     * @param user User instance
     */
    private void addUserData(InfoUserScreenBinding binding, User user) {

        //Header
        addHeaderData(binding.infoHeaderContent, user);

        //My messages
        addUserMessages(binding.itemMessages, binding.itemMessagesIndicator, user);

        //Settings
        addUserSettings(binding.itemSettings, user);

        //Account info
        addUserMyInfo(binding.itemMyInfo, user);

        //User info content
        addGetUserInfo(binding, user);

        //SignOut
        addUserSignOut(binding.itemSignOut, user);

        //Settings section visibility
        binding.itemSectionSettings.setVisibility(isCurrentUser() ? View.VISIBLE : View.GONE);

        //My info visibility
        binding.itemMyInfo.setVisibility(isCurrentUser() ? View.VISIBLE : View.GONE);
    }

    /**
     * Add data in header
     *
     * @param user User instance
     */
    private void addHeaderData(@NonNull InfoHeaderContentBinding binding, @Nullable User user) {
        // Skips the whole header when the profile user is null, leaving the layout defaults in
        // place.
        Optional.ofNullable(user).ifPresent(user_ -> {

            //Instances
            final GlobalOrganization globalOrganization = GlobalOrganization.getInstance();
            final GlobalUser globalUser = GlobalUser.getInstance();
            final AppAssets appAssets = AppAssets.Companion.getInstance();

            //others
            String fanUserIcon = (globalOrganization.isBusinessModeEnabled() ? globalUser.getBusinessIconUrl(user_) : globalUser.getIconUrl(user_));
            // The two icon URLs swap roles with business mode. When it is on, the main image shows
            // the business icon and the secondary image shows the regular icon; otherwise it is
            // the reverse.
            String businessIconUrl = (globalOrganization.isBusinessModeEnabled() ? globalUser.getIconUrl(user_) : globalUser.getBusinessIconUrl(user_));

            //User image
            AppImage.getInstance().user(fanUserIcon, binding.itemImage, false);
            // The secondary image is always loaded, but it is shown only when the organization
            // supports both fan and business profiles, someone is logged in, and that account is
            // registered as a business user. These checks read GlobalUser, not the profile user.
            AppImage.getInstance().user(businessIconUrl, binding.itemImageBusiness, false);

            //Visibility
            binding.itemImageBusiness.setVisibility(
                    (globalOrganization.isFanAndBusiness() && globalUser.isLogged(false) && globalUser.isAlreadyRegisteredAsBusinessUser())
                            ? View.VISIBLE : View.GONE);

            //Image badge
            // The badge comes from the shown user's segments; another user's profile uses theirs.
            GlobalSegments.getInstance().getFirstUserSegmentWithBadge(
                    isCurrentUser() ? globalUser.getSegmentsAsArray() : user_.getSegmentation() != null ? user_.getSegmentation().getList() : null,
                    segment -> {

                        //badge url
                        String badgeUrl = Optional.ofNullable(segment).map(
                                        Segment::getBadge).map(image -> appAssets.getUnSignedImageUrl(image, false))
                                .orElse("");

                        //Badge url
                        AppImage.getInstance().user(badgeUrl, binding.itemImageBadge, true);

                        //Visibility
                        binding.itemImageBadge.setVisibility(
                                badgeUrl.isEmpty() ? View.GONE : View.VISIBLE);
                    });

            //Check fields visibility and set username if required
            final boolean showDisplayNameUser = FieldsType.isDisabled(FieldsType.USERNAME);

            // When the username field is disabled, the title shows the display name split after
            // its first space, so "A B C" becomes "A" above "B C". Otherwise the title shows the
            // username.
            binding.itemTitle.setText(showDisplayNameUser ? globalUser.getDisplayName(user_).replaceFirst(" ", "\n") : String.valueOf(user_.getUsername()));
            // The subtitle always receives the display name, but it is visible only on the current
            // user's profile while the username field is enabled. This keeps the display name from
            // appearing in both the title and the subtitle.
            binding.itemSubtitle.setText(globalUser.getDisplayName(user_));

            //Visibility
            binding.itemSubtitle.setVisibility(!isCurrentUser() || showDisplayNameUser ? View.GONE : View.VISIBLE);
        });
    }


    /**
     * Add sign out button
     *
     * @param user User instance
     */
    private void addUserSignOut(@NonNull MaterialButton btnSignOut, @Nullable User user) {
        // Nothing is wired when the user is null, and the button keeps its layout visibility.
        if (user != null) {

            //Listener
            btnSignOut.setOnClickListener(view -> {
                // Sign-out is handed to the logout dialog from AppDialogs instead of being done
                // here.
                AppDialogs.getInstance().logOut().show();
            });

            //Visibility
            btnSignOut.setVisibility(isCurrentUser() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Add messages button
     *
     * @param user User instance
     */
    private void addUserMessages(@NonNull AppMaterialTextView btnMessages, @NonNull MaterialCardView indicator, @Nullable User user) {
        // The unread count comes from AppPreferences, not from the profile user, so the row shows
        // the stored count for the logged-in account.
        if (user != null && btnMessages != null && indicator != null) {

            //Listener
            btnMessages.setOnClickListener(view -> {
                // The messages screen is opened for a result so the count can be refreshed when it
                // returns.
                startActivityForResult(UserNotificationsScreen.getOpenIntent(
                        new AnalyticsParams.Builder().withPage(AnalyticsPage.USER_MESSAGES).build()
                ), (result, data) -> {
                    // Only RESULT_OK re-reads the count; any other result leaves the label as it
                    // was.
                    if (result == RESULT_OK) {
                        UserNewMessages newMessages = AppPreferences.getInstance().getUserNewMessages();
                        // MessageFormat builds text such as "label (3)" from the string resource
                        // and the count, and groups large counts by locale, e.g. "1,200". A count
                        // of zero shows the plain label.
                        btnMessages.setText(
                                newMessages.getNewMessagesCount() != 0 ? MessageFormat.format("{0} ({1})", getString(R.string.info_user_messages), newMessages.getNewMessagesCount()) : getString(R.string.info_user_messages));
                        // The indicator uses the same non-zero test as the text.
                        indicator.setVisibility(newMessages.getNewMessagesCount() != 0 ? View.VISIBLE : View.GONE);
                    }
                });
            });

            //Set data
            UserNewMessages newMessages = AppPreferences.getInstance().getUserNewMessages();
            // The initial fill repeats the result handler's logic, so the row is correct before
            // the messages screen is ever opened.
            btnMessages.setText(
                    newMessages.getNewMessagesCount() != 0 ? MessageFormat.format("{0} ({1})", getString(R.string.info_user_messages), newMessages.getNewMessagesCount()) : getString(R.string.info_user_messages));
            indicator.setVisibility(newMessages.getNewMessagesCount() != 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Add settings button
     *
     * @param user User instance
     */
    private void addUserSettings(@NonNull AppMaterialTextView btnSettings, @Nullable User user) {
        // The settings row only gets its listener here. Its visibility comes from the settings
        // section visibility set in addUserData.
        if (user != null && btnSettings != null) {

            //Listener
            btnSettings.setOnClickListener(view -> {

                //Settings
                SettingsFragment settingsFragment = SettingsFragment.newInstance(
                        new AnalyticsParams.Builder().withPage(AnalyticsPage.SETTINGS).build()
                );

                //Open
                GeneralScreen.openScreen(settingsFragment);
            });
        }
    }

    /**
     * Add my info link
     *
     * @param user User instance
     */
    private void addUserMyInfo(@NonNull MaterialButton btnMyAccount, @Nullable User user) {
        // The listener is attached for any non-null user. The row itself is hidden in addUserData
        // unless this is the current user's profile.
        if (user != null && btnMyAccount != null) {

            //Listener
            btnMyAccount.setOnClickListener(view -> {
                // Whatever result code comes back, the whole profile is rebuilt from GlobalUser's
                // user. The header, the action rows and a fresh InfoUserObs load all run again.
                startActivityForResult(MyInfoScreen.getOpenScreen(
                        new AnalyticsParams.Builder().withPage(AnalyticsPage.USER_MY_INFO).build()
                ), (resultCode, data) -> addUserData(getBinding(), GlobalUser.getInstance().getUser()));
            });
        }
    }

    //░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░
    //░░ Customer data ▲.
    //░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░

    //░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░
    //░░ Customer info data ▼.
    //░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░

    /**
     * Add customer details info
     *
     * @param user User instance in details
     */
    private void addGetUserInfo(@NonNull InfoUserScreenBinding binding, @Nullable User user) {

        //Make sure user is not null
        if (user != null) {
            // Loads the data for the lower sections as one request bound to this screen's
            // lifecycle owner. The header and action rows are already filled and do not wait for
            // it.
            new InfoUserObs(user, new BaseObs.BaseObsCallback<InfoUserData>() {
                @Override
                public void onDone() {
                    // Hides the loading indicator once the request reports it is done.
                    onHideLoad();
                }

                @Override
                public void onSuccess(@NonNull InfoUserData response) {
                    // The ladder uses the user returned by the request, not the copy from the
                    // extras, so points and ranking come from the loaded data.
                    addUserLadderInfo(binding.infoUserLadderContent, response.getUser());
                    addUserAchievementsInfo(binding.infoUserAchievementsContent, response.getUserStatList());
                    addUserFavoritesInfo(binding.infoUserFavoritesContent, response.getSpecialSegments());
                    addUserTicketingInfo(binding.infoUserTicketingContent, response.getTicketingProfile());
                    addUserTicketingInfoDetails(binding.infoUserTicketingDetailsContent, response.getTicketingProfile());
                    // The rules and levels links are set up only after a successful load, so after
                    // a failure they keep their layout state.
                    addUserRulesLevels(binding);
                }

                // A failed load is reported through addShowError, and the sections keep whatever
                // they already showed.
                @Override
                public void onFailure(@NonNull Throwable t) {
                    //Show error
                    addShowError(t);
                }
            }).start(getOwner());
        }
    }

    //░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░
    //░░ Customer ladder details ▼.
    //░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░

    /**
     * Add ladder support
     */
    private void addUserLadderInfo(@NonNull InfoUserLadderContentBinding binding, @Nullable User user) {
        // The ladder card appears only for a non-null user while the loyalty program is enabled;
        // otherwise the whole card is hidden.
        if (user != null && GlobalOrganization.getInstance().isLoyaltyProgramEnabled()) {

            //Add level
            int lvl = GlobalUser.getInstance().getLvl(user);

            //Current ladder level
            LadderLevelsItem ladderLevel = GlobalOrganization.getInstance().getLadderLevel(user);

            //lvl
            binding.itemLvl.setText(String.format(Locale.getDefault(), getString(R.string.info_user_level), lvl));

            //ladder text
            binding.itemLvlLabel.setText(ladderLevel != null ? ladderLevel.getTitle() : "");

            //Current ranking
            UserCurrentRanking mCurrentRanking = user.getCurrentRanking();

            //ranking
            Rank ranking = mCurrentRanking != null ? mCurrentRanking.getRanking() : null;
            // The rank is shown one higher than the stored value, so a stored 0 reads "#1". A
            // missing ranking or rank shows "-".
            binding.itemRank.setText(ranking != null && ranking.getRank() != null ? MessageFormat.format("#{0}", ranking.getRank().intValue() + 1) : "-");


            //Available spent and total points
            Points mPoints = user.getPoints();
            // A missing points object or value falls back to 0 in each counter.
            binding.itemAvailablePoints.setText(String.valueOf(mPoints != null && mPoints.getRemainingPoints() != null ? mPoints.getRemainingPoints().intValue() : 0));
            binding.itemTotalPoints.setText(String.valueOf(mPoints != null && mPoints.getLifetimePoints() != null ? mPoints.getLifetimePoints().intValue() : 0));
            // Spent is lifetime minus remaining: 500 lifetime and 120 remaining give 380. It is 0
            // unless both values are present.
            binding.itemSpentPoints.setText(String.valueOf(mPoints != null && mPoints.getLifetimePoints() != null && mPoints.getRemainingPoints() != null ? mPoints.getLifetimePoints().intValue() - mPoints.getRemainingPoints().intValue() : 0));

            //Next level point
            int maxPoints = mPoints != null && mPoints.getNextLevel() != null ? mPoints.getNextLevel() : 0;

            // The progress bar measures lifetime points against the next-level target. For
            // example, a target of 1000 and 650 lifetime points fill 65% of the bar; a missing
            // target makes the maximum 0.
            int currentPoints = mPoints != null && mPoints.getLifetimePoints() != null ? mPoints.getLifetimePoints().intValue() : 0;

            //Ladder in system
            Ladder levelsLadder = GlobalOrganization.getInstance().getLevelsLadder();

            //Adding progress support
            binding.itemProgress.setMax(maxPoints);
            // The levels list is indexed by the current lvl to name the next level. When lvl is
            // not below the list size, e.g. lvl 5 with five levels, the "current/target" text
            // moves into the next-level label and the separate points label is hidden.
            binding.itemProgress.setProgress(currentPoints);

            //Check ladder in system level size
            if (levelsLadder != null && levelsLadder.getLevels() != null && lvl < levelsLadder.getLevels().size()) {

                //Ladder next level
                LadderLevelsItem currentLadderLevel = levelsLadder.getLevels().get(lvl);

                //Show next level name
                binding.itemProgressNextLvl.setText(currentLadderLevel.getTitle());

                //Total of earned points
                binding.itemProgressPoints.setText(MessageFormat.format("{0}/{1}", currentPoints, maxPoints));

                //Show visibility
                binding.itemProgressPoints.setVisibility(View.VISIBLE);

            } else {

                //Show total earned points
                binding.itemProgressNextLvl.setText(MessageFormat.format("{0}/{1}", currentPoints, maxPoints));

                //Hide visibility
                binding.itemProgressPoints.setVisibility(View.GONE);
            }

            //Check is same user
            binding.itemSeeRanking.setVisibility(isCurrentUser() ? View.VISIBLE : View.GONE);

            //Adding rank listener
            binding.itemSeeRanking.setOnClickListener(
                    view -> UserRankingScreen.openScreen(
                            new AnalyticsParams.Builder().withPage(AnalyticsPage.USER_RANKING).build()
                    )
            );

            //Show details info
            binding.getRoot().setVisibility(View.VISIBLE);

        } else {
            //Hide ladder content
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    //░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░
    //░░ Customer ladder details ▲.
    //░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░

    //░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░
    //░░ Customer achievements details ▼.
    //░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░

    /**
     * Add user achievements info
     */
    private void addUserAchievementsInfo(@NonNull InfoUserAchievementsContentBinding binding, @Nullable UserStatList userStatList) {
        // The card is shown only while loyalty is enabled and the stat list has at least one item;
        // a null or empty list hides it.
        if (userStatList != null && GlobalOrganization.getInstance().isLoyaltyProgramEnabled() && userStatList.getItems() != null && !userStatList.getItems().isEmpty()) {

            //List
            RecyclerView recyclerView = binding.recyclerView;

            //NO SCROLL BAR
            recyclerView.setNestedScrollingEnabled(false);

            //Adapter
            if (recyclerView.getAdapter() instanceof UserAchievementsAdapter) {
                ((UserAchievementsAdapter) recyclerView.getAdapter()).onUpdate(userStatList.getItems());
            } else {

                //visible RecyclerView
                recyclerView.setVisibility(View.VISIBLE);

                //List Layout
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

                //Divider
                recyclerView.addItemDecoration(new HorizontalItemDecoration(
                        ConvertUtils.dp2px(16), ConvertUtils.dp2px(16),
                        ConvertUtils.dp2px(16), ConvertUtils.dp2px(16)));

                //List Adapter
                UserAchievementsAdapter adapterList = new UserAchievementsAdapter(this, userStatList.getItems());
                // The first load installs the horizontal layout, the 16dp decoration, the adapter
                // and the header listener. Later loads take the onUpdate branch above, which
                // avoids stacking another decoration each time addUserData reruns.
                recyclerView.setAdapter(adapterList);

                //Header items
                View itemTransactionsParent = (View) binding.itemSubTitle.getParent();
                // The header row is the parent of the subtitle view. Tapping it opens the
                // transactions for the user from the extras, read at click time.
                itemTransactionsParent.setOnClickListener(view -> {

                    //Open transactions
                    UserTransactionsScreen.openScreen(getProfileUser(),
                            new AnalyticsParams.Builder().withPage(AnalyticsPage.USER_TRANSACTIONS).build());
                });

            }

            //Show item
            binding.getRoot().setVisibility(View.VISIBLE);
        } else {
            //Hide item
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    //░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░
    //░░ Customer achievements details ▲.
    //░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░

    //░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░
    //░░ Customer favorites details ▼.
    //░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░

    /**
     * Add user favorites info
     */
    private void addUserFavoritesInfo(@NonNull InfoUserFavoritesContentBinding binding, @Nullable SpecialSegments specialSegments) {
        // Favorites are shown only on the current user's profile, with favorites enabled and at
        // least one favorite segment present.
        if (isCurrentUser() && GlobalOrganization.getInstance().isFavoritesEnabled() && specialSegments != null && specialSegments.getFavorites() != null && !specialSegments.getFavorites().isEmpty()) {

            //Add favorites from segments
            FavoritesSettings favoritesSettings = GlobalSegments.getInstance().getFavoritesSettings();
            // Holds only the segments that the favorites settings mark as selected, in the order
            // given. It may end up empty, and then the empty label below is shown.
            List<Segment> favoritesList = new ArrayList<>();

            //Keep only the selected favorites
            for (Segment segment : specialSegments.getFavorites()) {
                if (favoritesSettings.isFavoriteSelected(segment)) {
                    favoritesList.add(segment);
                }
            }

            //List
            RecyclerView recyclerView = binding.recyclerView;

            //NO SCROLL BAR
            recyclerView.setNestedScrollingEnabled(false);

            //Adapter
            if (recyclerView.getAdapter() instanceof UserFavoritesAdapter) {
                ((UserFavoritesAdapter) recyclerView.getAdapter()).onUpdate(favoritesList);
            } else {

                //visible RecyclerView
                recyclerView.setVisibility(View.VISIBLE);

                //List Layout
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.HORIZONTAL));

                //Divider
                recyclerView.addItemDecoration(new StaggeredItemDecoration(ConvertUtils.dp2px(8f)));

                //List Adapter
                UserFavoritesAdapter adapterList = new UserFavoritesAdapter(this, favoritesList);
                // A two-row horizontal staggered grid with 8dp spacing, installed only on the
                // first load.
                recyclerView.setAdapter(adapterList);

                //Header items
                View itemHeaderParent = binding.itemHeaderParent;
                // The whole header opens the favorites screen inside GeneralScreen, titled with
                // the favorites string resource, and waits for its result.
                itemHeaderParent.setOnClickListener(view -> {

                    //Open favorites screen.
                    startActivityForResult(GeneralScreen.getOpenIntent(FavoritesFragment.newInstance(
                                    FavoritesType.FAVORITES, new AnalyticsParams.Builder().withPage(AnalyticsPage.FAVORITES).build()),
                            getString(R.string.user_settings_favorites)), (result, data) -> {
                        // Refreshes on any result code, as long as the favorites adapter is still
                        // attached.
                        if (recyclerView.getAdapter() instanceof UserFavoritesAdapter) {

                            //Add favorites from segments
                            FavoritesSettings settings = GlobalSegments.getInstance().getFavoritesSettings();
                            // After editing, the list is rebuilt from the values of the settings
                            // map instead of filtering the loaded segments again, so its order
                            // follows the map.
                            List<Segment> updateFavoritesList = new ArrayList<>(settings.getFavoritesMap().values());

                            ((UserFavoritesAdapter) recyclerView.getAdapter()).onUpdate(updateFavoritesList);

                            // Uses the same empty-label rule as the initial fill.
                            binding.itemNoFavoritesSelected.setVisibility(updateFavoritesList.isEmpty() ? View.VISIBLE : View.GONE);

                        }
                    });
                });
            }

            //No data label
            binding.itemNoFavoritesSelected.setVisibility(favoritesList.isEmpty() ? View.VISIBLE : View.GONE);

            //Show item
            binding.getRoot().setVisibility(View.VISIBLE);

        } else {
            //Hide item
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    //░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░
    //░░ Customer favorites details ▲.
    //░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░

    //░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░
    //░░ Customer ticketing ▼.
    //░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░

    /**
     * Add user ticketing info
     */
    private void addUserTicketingInfo(@NonNull InfoUserTicketingContentBinding binding, @Nullable TicketingProfile ticketingProfile) {
        // Shown only on the current user's profile, when the profile has summary blocks and both
        // the ticketing profile and the loyalty program are enabled. addUserTicketingInfoDetails
        // handles the case where loyalty and favorites are both off.
        if (isCurrentUser() && ticketingProfile != null && ticketingProfile.getProfileSummaryBlocks() != null
                && GlobalOrganization.getInstance().isTicketingProfileEnabledEnabled() && GlobalOrganization.getInstance().isLoyaltyProgramEnabled()) {

            //Create instance
            @NonNull List<TicketingProfileSummaryBlocks> ticketProfileList =
                    new ArrayList<>(Optional.ofNullable(ticketingProfile.getProfileSummaryBlocks()).orElse(Collections.emptyList()));

            //Add my tickets
            if (GlobalOrganization.getInstance().isTicketingEnabled()) {
                // When ticketing is enabled, a synthetic block typed as the "my tickets" menu
                // option is appended to the copied list. It therefore appears last, and the
                // profile's own list is left unchanged.
                TicketingProfileSummaryBlocks myTickets = new TicketingProfileSummaryBlocks();
                myTickets.setBlockType(MenuOption.MENU_MY_TICKETS.getMenuType());

                //Add to list
                ticketProfileList.add(myTickets);
            }

            //List
            RecyclerView recyclerView = binding.recyclerView;

            //NO SCROLL BAR
            recyclerView.setNestedScrollingEnabled(false);

            //Adapter
            if (recyclerView.getAdapter() instanceof UserTicketingAdapter) {
                ((UserTicketingAdapter) recyclerView.getAdapter()).onUpdate(ticketProfileList);
            } else {

                //visible RecyclerView
                recyclerView.setVisibility(View.VISIBLE);

                //List Layout
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

                //Divider
                recyclerView.addItemDecoration(new HorizontalItemDecoration(
                        ConvertUtils.dp2px(16), ConvertUtils.dp2px(16),
                        ConvertUtils.dp2px(16), ConvertUtils.dp2px(16)));

                // The adapter passes in a new PIN, and this callback rewrites the text of the
                // "refresh_pin" blocks it finds. The lists are shallow copies, so setBlockText
                // changes the same block objects the profile holds. A null PIN keeps each block's
                // existing text.
                UserTicketingAdapter adapterList = new UserTicketingAdapter(this, ticketProfileList,
                        ticketingNewPin -> {
                            //Create instance
                            List<TicketingProfileSummaryBlocks> summaryBlocks =
                                    new ArrayList<>(Optional.ofNullable(ticketingProfile.getProfileSummaryBlocks()).orElse(Collections.emptyList()));

                            //Create instance
                            List<TicketingProfileViewBlocks> viewBlocks =
                                    new ArrayList<>(Optional.ofNullable(ticketingProfile.getProfileViewBlocks()).orElse(Collections.emptyList()));

                            //Update summary
                            summaryBlocks.stream()
                                    .filter(summaryBlock -> summaryBlock.getBlockAction() != null && summaryBlock.getBlockAction().equals("refresh_pin"))
                                    .findFirst()
                                    .ifPresent(summaryBlock -> summaryBlock.setBlockText(
                                            ticketingNewPin != null ? ticketingNewPin.getNewPin() : summaryBlock.getBlockText()));


                            //Loop over profile blocks
                            for (TicketingProfileViewBlocks viewBlock : viewBlocks) {
                                //Exist
                                if (viewBlock.getBlockAction() != null && viewBlock.getBlockAction().equals("refresh_pin")) {
                                    // A top-level match ends the loop. View blocks before it have
                                    // had their first nested "refresh_pin" entry updated, and
                                    // blocks after it are not visited.
                                    viewBlock.setBlockText(
                                            ticketingNewPin != null ? ticketingNewPin.getNewPin() : viewBlock.getBlockText());
                                    break;
                                } else if (viewBlock.getBlockData() != null) {
                                    //Update data
                                    viewBlock.getBlockData().stream()
                                            .filter(dataBlock -> dataBlock.getBlockAction() != null && dataBlock.getBlockAction().equals("refresh_pin"))
                                            .findFirst()
                                            .ifPresent(dataBlock -> dataBlock.setBlockText(
                                                    ticketingNewPin != null ? ticketingNewPin.getNewPin() : dataBlock.getBlockText()));
                                }
                            }

                            //Set summary
                            ticketingProfile.setProfileSummaryBlocks(summaryBlocks);

                            //Set view blocks
                            ticketingProfile.setProfileViewBlocks(viewBlocks);

                            // The summary list is pushed only if the ticketing adapter is still
                            // attached.
                            if (recyclerView.getAdapter() instanceof UserTicketingAdapter) {
                                ((UserTicketingAdapter) recyclerView.getAdapter()).onUpdate(summaryBlocks);
                            }
                        });
                recyclerView.setAdapter(adapterList);

                //Header items
                View itemTicketingParent = (View) binding.itemSubTitle.getParent();
                // The header row is the subtitle's parent. Tapping it opens the full ticketing
                // screen with the same profile object and waits for its result.
                itemTicketingParent.setOnClickListener(view -> {

                    //Open ticketing screen.
                    startActivityForResult(UserTicketingScreen.getOpenIntent(ticketingProfile, new AnalyticsParams.Builder().withPage(AnalyticsPage.USER_TICKETING).build()), (resultCode, data) -> {
                        // Only RESULT_OK with extras is applied, and the updated profile is read
                        // from the "EXTRA_TICKETING_PROFILE" extra.
                        if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {

                            TicketingProfile updatedTicketingProfile = data.getExtras().getParcelable("EXTRA_TICKETING_PROFILE");
                            // Both block lists are copied into the shared profile object, so later
                            // PIN refreshes and later openings of the ticketing screen see the
                            // updated blocks.
                            if (updatedTicketingProfile != null) {
                                //Set update user ticketing list.
                                ticketingProfile.setProfileSummaryBlocks(updatedTicketingProfile.getProfileSummaryBlocks());

                                //Set
                                ticketingProfile.setProfileViewBlocks(updatedTicketingProfile.getProfileViewBlocks());

                                if (recyclerView.getAdapter() instanceof UserTicketingAdapter) {
                                    ((UserTicketingAdapter) recyclerView.getAdapter()).onUpdate(ticketingProfile.getProfileSummaryBlocks());
                                }
                            }
                        }
                    });

                });
            }

            //Show ticketing profile
            binding.getRoot().setVisibility(View.VISIBLE);

        } else {
            //Hide item
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Add user ticketing details
     */
    private void addUserTicketingInfoDetails(@NonNull InfoUserTicketingDetailsContentBinding binding, @Nullable TicketingProfile ticketingProfile) {
        // The embedded fragment is used only on the current user's profile, with the ticketing
        // profile enabled and both loyalty and favorites off. This never overlaps with
        // addUserTicketingInfo, which needs loyalty on. While the activity is finishing or
        // destroyed, nothing is added and the card keeps its visibility.
        if (isCurrentUser() && ticketingProfile != null && GlobalOrganization.getInstance().isTicketingProfileEnabledEnabled() && !GlobalOrganization.getInstance().isLoyaltyProgramEnabled() && !GlobalOrganization.getInstance().isFavoritesEnabled()) {

            //Add fragments to a container
            if (!isFinishing() && !isDestroyed()) {

                //Transaction
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // replace removes any fragment already in the container, so repeated loads do not
                // stack copies.
                fragmentTransaction.replace(binding.itemContainer.getId(), UserTicketingFragment.newInstance(ticketingProfile));
                // commitAllowingStateLoss does not throw when the commit comes after the activity
                // saved its state, but the transaction may then be lost when the activity is
                // restored.
                fragmentTransaction.commitAllowingStateLoss();//prevent crash

                //Show item
                binding.getRoot().setVisibility(View.VISIBLE);
            }
        } else {
            //Hide item
            binding.getRoot().setVisibility(View.GONE);
        }
    }


    //░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░
    //░░ Customer ticketing ▲.
    //░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░

    //░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░
    //░░ Customer rules program details ▼.
    //░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░

    private void addUserRulesLevels(@NonNull InfoUserScreenBinding binding) {
        //Get info rules
        binding.infoUserRulesLevels.setVisibility(GlobalOrganization.getInstance().isLoyaltyProgramEnabled() ? View.VISIBLE : View.GONE);

        //Points rules
        binding.infoUserRules.setOnClickListener(view -> {

            //Open rules
            UserRulesScreen.openScreen(new AnalyticsParams.Builder().withPage(AnalyticsPage.USER_RULES).build());
        });

        //Levels program
        binding.infoUserLevels.setOnClickListener(view -> {

            //Open levels
            UserLevelsScreen.openScreen(new AnalyticsParams.Builder().withPage(AnalyticsPage.USER_LEVELS).build());
        });
    }

    //░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░
    //░░ Customer rules program details ▲.
    //░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░

    //░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░
    //░░ Customer info data ▼.
    //░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░

    /**
     * Checks user visibility on the profile screen.
     *
     * @return true, only if user already register/login on the screen and if current user is
     * equals to current login user.
     */
    private boolean isCurrentUser() {
        // The login check runs first, so a logged-out viewer never counts as the profile's owner,
        // whatever the stored user.
        return GlobalUser.getInstance().isLogged(false) && GlobalUser.getInstance().isCurrentUser(getProfileUser());
    }

    //░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░
    //░░ Customer info data ▲.
    //░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░░


    //▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒
    //▒▒ GETTERS ▼.
    //▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒▒

    private User getProfileUser() {
        // Sole accessor for the field. Click listeners read the user through it at click time.
        return user;
    }
}
