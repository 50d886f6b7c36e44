/*
 * Checks whether the user captured at construction lacks any mandatory profile field, and can open
 * the fan update screen after DELAY_TIME. When the user saves on that screen, the edited user
 * replaces the one in GlobalUser. Organizations that are business-only are never reported as
 * missing profile information.
 */
package com.telranor.sso.gui.controls.start;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telranor.sso.config.internal.FieldsType;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.controls.start.base.StartBaseControl;
import com.telranor.sso.gui.screens.signin.update.SignInFanUpdateScreen;
import com.telranor.sso.utils.handler.AppHandler;

import java.util.Map;
import java.util.function.Supplier;

public class StartProfileControl extends StartBaseControl {

    public StartProfileControl(@NonNull BaseScreen<?, ?> screen) {
        super(screen);
    }

    public void initialize() {
        new AppHandler()
                .postDelayed(() -> SignInFanUpdateScreen.openScreen(GlobalUser.getInstance().getUser(),
                        newUser -> GlobalUser.getInstance().setUser(newUser)), DELAY_TIME, getScreen().getOwner());
    }

    public boolean isMissingProfileInfo() {
        // A null user, or a business-only organization, returns false without checking any field.
        if (getUser() != null && !GlobalOrganization.getInstance().isOnlyBusiness()) {
            // Values are read through suppliers, and isMandatory is tested first, so a getter runs
            // only for a mandatory field. anyMatch stops at the first hit. TextUtils.isEmpty
            // treats both null and "" as missing, so a mandatory EMAIL whose getEmail returns null
            // gives true.
            return Map.<FieldsType, Supplier<String>>of(
                            FieldsType.USERNAME, getUser()::getUsername,
                            FieldsType.EMAIL, getUser()::getEmail,
                            FieldsType.FIRST_NAME, getUser()::getFirstname,
                            FieldsType.LAST_NAME, getUser()::getLastname,
                            FieldsType.GENDER, getUser()::getGender,
                            FieldsType.PHONE, getUser()::getPhone,
                            FieldsType.ADDRESS, getUser()::getAddress1,
                            FieldsType.BIRTHDAY, getUser()::getBirthdate)
                    .entrySet().stream().anyMatch(e -> FieldsType.isMandatory(e.getKey()) && TextUtils.isEmpty(e.getValue().get()));
        } else {
            return false;
        }
    }
}
