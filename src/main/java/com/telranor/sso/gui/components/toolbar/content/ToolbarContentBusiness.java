package com.telranor.sso.gui.components.toolbar.content;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.telranor.sdk.model.Organization;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.databinding.ToolbarContentBusinessBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModelObjects;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.screens.signin.SignInScreen;
import com.telranor.sso.gui.screens.signin.update.SignInBusinessUpdateScreen;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;

/**
 * Toggle button for business mode, visible only for organizations that are both fan and business.
 * It keeps the org type and beta flag seen at construction to detect later changes.
 */
public class ToolbarContentBusiness extends FrameLayout {

    private final LifecycleOwner owner;
    private final Observer<Organization> organizationObserver;

    private final String currentType;
    private final boolean currentBusinessBetaFlag;

    private final ToolbarBusinessCallback callback;

    @SuppressLint("SetTextI18n")
    public ToolbarContentBusiness(LifecycleOwner owner, Context context, ToolbarBusinessCallback callback) {
        super(context);

        this.owner = owner;
        this.callback = callback;

        ToolbarContentBusinessBinding binding = ToolbarContentBusinessBinding.inflate(LayoutInflater.from(context));

        currentType = GlobalOrganization.getInstance().getOrgType();
        currentBusinessBetaFlag = GlobalOrganization.getInstance().isBusinessClubBetaEnabled();

        organizationObserver = organization -> {
            String type = GlobalOrganization.getInstance().getOrgType();
            boolean business = GlobalOrganization.getInstance().isBusinessClubBetaEnabled();

            // Only a change of org type or business beta flag since construction forces a
            // relaunch; any other organization update just refreshes the button state.
            if (type.equals(currentType) && business == currentBusinessBetaFlag) {
                // [business club settings] viewed
                initBusinessData(binding);
            } else {
                // [business club settings] changed
                GlobalOrganization.getInstance().setLocalBusinessModEnabled(false);
                AppUtils.relaunchApp();
            }
        };

        // Runs once right away so the button is correct before the first observer callback
        // arrives.
        initBusinessData(binding);

        addView(binding.getRoot());
    }

    private void initBusinessData(ToolbarContentBusinessBinding binding) {
        addBusinessVisibilityStatus(binding);
        addBusinessSelectionStatus(binding);
        addBusinessOnClickListener(binding);
    }

    private void addBusinessVisibilityStatus(ToolbarContentBusinessBinding binding) {
        binding.getRoot().setVisibility(GlobalOrganization.getInstance().isFanAndBusiness() ? VISIBLE : GONE);
    }

    private void addBusinessSelectionStatus(ToolbarContentBusinessBinding binding) {
        if (GlobalOrganization.getInstance().isFanAndBusiness()) {
            // background
            binding.itemBusiness.setCardBackgroundColor(
                    GlobalOrganization.getInstance().isBusinessModeEnabled()
                            ? BaseBinding.getSecondaryColor()
                            : Color.parseColor("#00000000"));

            // stroke
            binding.itemBusiness.setStrokeColor(ColorUtils.getColor(R.color.business_button_stroke));

            // text
            binding.itemBusinessLabel.setTextColor(
                    GlobalOrganization.getInstance().isBusinessModeEnabled()
                            ? Color.WHITE
                            : ColorUtils.getColor(R.color.business_button_txt));
        }
    }

    private void addBusinessOnClickListener(ToolbarContentBusinessBinding binding) {
        if (GlobalOrganization.getInstance().isFanAndBusiness()) {
            // Disabling business mode always takes effect at once; enabling it may first need a
            // business sign-in, and the callback fires only when the mode actually changed.
            binding.getRoot().setOnClickListener(v -> {
                if (GlobalOrganization.getInstance().isBusinessModeEnabled()) {
                    // change
                    GlobalOrganization.getInstance().setLocalBusinessModEnabled(false);
                    addBusinessNotifyStatusChanged();
                } else {
                    // Business mode is NOT enabled
                    // should start business login
                    if (GlobalOrganization.getInstance().shouldTriggerBusinessLoginProcess()) {
                        // logged check
                        if (GlobalUser.getInstance().isLogged(false)) {
                            // The callback only runs on a successful upgrade, so mode, stored user
                            // and listener notification all stay unchanged if the user backs out.
                            SignInBusinessUpdateScreen.openScreen(
                                    GlobalUser.getInstance().getUser(), user -> {
                                        // Success
                                        // change
                                        GlobalOrganization.getInstance().setLocalBusinessModEnabled(true);
                                        GlobalUser.getInstance().setUser(user);
                                        addBusinessNotifyStatusChanged();
                                    });
                        } else {
                            // open log in screen - business login mode
                            BaseScreen main = (BaseScreen) AppApplication.Companion.getActivity();
                            main.openSignInScreen(SignInScreen.SignInType.BUSINESS);
                        }
                    } else {
                        // change
                        GlobalOrganization.getInstance().setLocalBusinessModEnabled(true);
                        addBusinessNotifyStatusChanged();
                    }
                }
            });
        }
    }

    private void addBusinessNotifyStatusChanged() {
        if (callback != null) {
            callback.onBusinessStatusChange();
        }
    }

    @Override
    protected void onAttachedToWindow() {

        // Observing starts on attach and stops on detach so a view no longer on screen cannot
        // relaunch the app or touch a stale binding.
        BaseModelObjects.getInstance().org.observe(owner, organizationObserver);

        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {

        BaseModelObjects.getInstance().org.removeObserver(organizationObserver);

        super.onDetachedFromWindow();
    }

    public interface ToolbarBusinessCallback {
        void onBusinessStatusChange();
    }
}
