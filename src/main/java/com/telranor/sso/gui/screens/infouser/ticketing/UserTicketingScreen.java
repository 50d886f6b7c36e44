/*
 * Shows the signed-in user's header and one ticketing profile inside a collapsing app bar, and
 * hands the profile back to the caller when the user goes back. Callers start it through
 * openScreen or getOpenIntent, which pass the profile as an extra. onBundle stores that profile,
 * and onScreenReady later reads it, so the extra has to be stored before the screen is built. The
 * screen then sets up the toolbar, fills the header from GlobalUser and puts a
 * UserTicketingFragment in the item container. On back, it reads the profile from that fragment
 * and returns it under the same extra key.
 */
package com.telranor.sso.gui.screens.infouser.ticketing;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Segment;
import com.telranor.sdk.model.User;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.FieldsType;
import com.telranor.sso.databinding.InfoHeaderContentBinding;
import com.telranor.sso.databinding.UserTicketingScreenBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.helpers.ActionBarHelper;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.fragments.tickets.UserTicketingFragment;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppLocale;
import com.telranor.tickets.sdk.model.TicketingProfile;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Optional;

public class UserTicketingScreen extends BaseScreen<UserTicketingScreenBinding, BaseModel> {

    private TicketingProfile ticketingProfile;

    /**
     * Opens the screen directly; the key "EXTRA_TICKETING_PROFILE" must stay the same as the one
     * read in onBundle and written in the back result.
     */
    public static void openScreen(@Nullable TicketingProfile ticketingProfile, @Nullable AnalyticsParams analiticsParams) {
        // Intent
        Intent intent = new Intent(getIntentContext(), UserTicketingScreen.class);
        new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_TICKETING_PROFILE", ticketingProfile)
                .addExtra("EXTRA_ANALITYC_PARAMS", analiticsParams)
                .build()
                .open();
    }

    /**
     * Builds the same intent as openScreen but returns it instead of opening it, so the caller
     * decides how to launch it, for example to receive the returned profile.
     */
    public static Intent getOpenIntent(@Nullable TicketingProfile ticketingProfile, @Nullable AnalyticsParams analitycParams) {
        // Intent
        Intent intent = new Intent(getIntentContext(), UserTicketingScreen.class);
        return new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_TICKETING_PROFILE", ticketingProfile)
                .addExtra("EXTRA_ANALITYC_PARAMS", analitycParams)
                .build()
                .get();
    }

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            // Only the profile is read; the analytics extra is not used by this screen. If the
            // extra is absent the field stays null, and no fragment is added later.
            ticketingProfile = bundle.getParcelable("EXTRA_TICKETING_PROFILE");
        }
    }

    @Override
    protected UserTicketingScreenBinding getView(LayoutInflater inflater) {
        return UserTicketingScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onScreenReady(final UserTicketingScreenBinding binding, BaseModel model) {
        addInitActionBar(binding);
        addUserData(binding, GlobalUser.getInstance().getUser());
        addTicketingData(binding, getTicketingProfile());
        // Registered against the screen's owner so the callback follows its lifecycle; it replaces
        // the default back behaviour with returning a result.
        getOnBackPressedDispatcher().addCallback(getOwner(), new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                // Return the profile currently held by the fragment as the result
                Fragment fragment = getSupportFragmentManager().findFragmentById(binding.itemContainer.getId());
                // Reads the profile back from the fragment, so any change made there is what the
                // caller gets; if no fragment was added (null profile), the result carries null.
                TicketingProfile selectedTicketingProfile = fragment instanceof UserTicketingFragment ? ((UserTicketingFragment) fragment).getTicketingProfile() : null;
                Intent returnIntent = new Intent();
                returnIntent.putExtra("EXTRA_TICKETING_PROFILE", selectedTicketingProfile);
                // RESULT_OK is sent even when the profile is null, so callers must check the extra
                // rather than the result code.
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });
    }

    private void addInitActionBar(UserTicketingScreenBinding binding) {
        addActionBar(binding.toolbar, "");
        // The observer adds the offset listener in onCreate and removes it in onDestroy, so the
        // listener does not outlive the binding.
        binding.toolbar.setEnableBellowTouch(true);
        // Bellow Detector
        getLifecycle().addObserver(new DefaultLifecycleObserver() {

            final AppBarLayout.OnOffsetChangedListener listener = new AppBarLayout.OnOffsetChangedListener() {

                // Starts as null, so the first offset event always sets an icon whichever branch
                // it takes.
                private ActionBarHelper.AppBarState appBarState;

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                    // Treated as collapsed when within 132 px of the full scroll range; for
                    // example, with range 400 and offset -300, |300 - 400| = 100 < 132 gives
                    // collapsed, and offset -200 gives 200, which is expanded.
                    if (Math.abs(Math.abs(offset) - appBarLayout.getTotalScrollRange()) < 132) {
                        // The action bar is rebuilt only when the state changes, not on every
                        // offset event.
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
                    // The fraction runs from 0 when expanded to 1 when fully scrolled; for
                    // example, offset -200 over range 400 gives 0.5.
                    float bounceValue = (float) Math.abs(offset) / (float) appBarLayout.getTotalScrollRange();
                    {
                        // Slides the header up to 40 dp sideways, to the left in RTL layouts; at
                        // 0.5 it shifts by 20 dp converted to pixels.
                        binding.infoHeaderContent.getRoot().setTranslationX((AppLocale.getInstance().isRTL() ? -ConvertUtils.dp2px(40) : ConvertUtils.dp2px(40)) * bounceValue);
                    }
                }

            };

            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                binding.appBarLayout.addOnOffsetChangedListener(listener);
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                binding.appBarLayout.removeOnOffsetChangedListener(listener);
                // Detaches the observer once it has cleaned up, so it does not fire again.
                getLifecycle().removeObserver(this);
            }

        });
    }

    private void addUserData(final UserTicketingScreenBinding binding, User user) {
        addHeaderData(binding.infoHeaderContent, user);
    }

    private void addHeaderData(final InfoHeaderContentBinding binding, User user) {
        Optional.ofNullable(user).ifPresent(user1 -> {
            GlobalOrganization globalOrganization = GlobalOrganization.getInstance();
            GlobalUser globalUser = GlobalUser.getInstance();
            AppAssets appAssets = AppAssets.Companion.getInstance();

            // User image (Profile)
            String main = globalOrganization.isBusinessModeEnabled() ? globalUser.getBusinessIconUrl(user1) : globalUser.getIconUrl(user1);
            String business = globalOrganization.isBusinessModeEnabled() ? globalUser.getIconUrl(user1) : globalUser.getBusinessIconUrl(user1);
            AppImage.getInstance().user(main, binding.itemImage, false);
            AppImage.getInstance().user(business, binding.itemImageBusiness, false);
            // The second image shows only when the organisation is fan-and-business, the user is
            // logged in and is already registered as a business user.
            binding.itemImageBusiness.setVisibility(globalOrganization.isFanAndBusiness() && globalUser.isLogged(false) && globalUser.isAlreadyRegisteredAsBusinessUser() ? View.VISIBLE : View.GONE);
            // Badges
            GlobalSegments.getInstance().getFirstUserSegmentWithBadge(globalUser.getSegmentsAsArray(), segment -> {
                // An empty URL, when there is no segment or no badge, hides the badge view.
                String url = Optional.ofNullable(segment).map(Segment::getBadge).map(s -> appAssets.getUnSignedImageUrl(s, false)).orElse("");
                AppImage.getInstance().user(url, binding.itemImageBadge, true);
                binding.itemImageBadge.setVisibility(url.isEmpty() ? View.GONE : View.VISIBLE);
            });
            boolean isUserNameDisabled = FieldsType.isDisabled(FieldsType.USERNAME);
            // When the username field is disabled, the title shows the display name split at its
            // first space, so "Ana Lopez" becomes "Ana\nLopez", and the subtitle is hidden;
            // otherwise the title shows the username.
            binding.itemTitle.setText(isUserNameDisabled ? globalUser.getDisplayName(user1).replaceFirst(" ", "\n") : String.valueOf(user1.getUsername()));
            binding.itemSubtitle.setText(globalUser.getDisplayName(user1));
            binding.itemSubtitle.setVisibility(isUserNameDisabled ? View.GONE : View.VISIBLE);
        });
    }

    private void addTicketingData(final UserTicketingScreenBinding binding, final TicketingProfile ticketingProfile) {
        if (ticketingProfile != null) {
            // Skips the transaction on an activity that is finishing or destroyed, because a
            // commit there would fail; commitAllowingStateLoss still allows a commit after the
            // state has been saved.
            if (isFinishing()) return;
            if (isDestroyed()) return;
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // replace, rather than add, keeps at most one fragment in the container, which is what
            // the back handler reads.
            transaction.replace(binding.itemContainer.getId(), UserTicketingFragment.newInstance(ticketingProfile));
            transaction.commitAllowingStateLoss();
        }
    }

    public TicketingProfile getTicketingProfile() {
        return ticketingProfile;
    }
}
