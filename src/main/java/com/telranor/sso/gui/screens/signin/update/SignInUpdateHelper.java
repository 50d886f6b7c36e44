/*
 * Static helpers that bind input views to the organization's FieldsType rules and read them back,
 * and convert birthdates between the stored yyyy-MM-dd and shown dd/MM/yyyy forms. They also keep
 * two gender buttons exclusive, ask the server whether a username is free, and select, bind, check
 * and post consents. No state is held in fields. State lives in the views passed in and in the
 * OrganizationConsent objects, whose accepted flag addConsent changes in place and
 * isConsentsMandatoryChecked and getConsentsPost then read. Callers set the order: addField before
 * a picker replaces the field's text, and the post before setConsentsVersion updates the returned
 * user.
 */
package com.telranor.sso.gui.screens.signin.update;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;

import com.telranor.sdk.model.OrganizationConsent;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserConsentPost;
import com.telranor.sdk.model.UserConsentsPost;
import com.telranor.sdk.model.Username;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.FieldsType;
import com.telranor.sso.config.internal.GenderType;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.components.checkbox.AppCheckBox;
import com.telranor.sso.gui.components.inputview.AppTextInputEditText;
import com.telranor.sso.gui.components.radiobutton.AppRadioButton;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.ValidateUserNameObs;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.language.AppTranslate;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * What the fan and business profile-completion screens share: field setup by the organization's
 * field rules, the birthdate picker, the username check and the consents step. The profile editor
 * uses its field, birthdate and gender helpers too.
 */
public final class SignInUpdateHelper {

    /**
     * Format of the stored birthdate, the one the server model carries. It is package-visible so
     * the screens here can use it.
     */
    static final String BIRTHDATE_FORMAT = "yyyy-MM-dd";
    private static final String BIRTHDATE_DISPLAY_FORMAT = "dd/MM/yyyy";

    private SignInUpdateHelper() {
    }

    /**
     * Called back with the picked birthdate in the stored format.
     */
    public interface OnDatePicked {
        void onPicked(String birthdate);
    }

    /**
     * Called back once the username is known to be free.
     */
    interface OnUsernameFree {
        void onFree();
    }

    /**
     * Fills an input and applies the field's rules: hidden when disabled, read-only when
     * immutable, mandatory when the organization says so.
     */
    public static void addField(AppTextInputEditText input, FieldsType type, String value) {
        // A null value shows as an empty field.
        input.setText(value != null ? value : "");
        input.setMandatory(FieldsType.isMandatory(type));
        // The organization-wide immutable flag overrides the per-field one.
        setEditable(input, !FieldsType.isAllImmutable() && !FieldsType.isImmutable(type));
        input.setVisibility(FieldsType.isDisabled(type) ? View.GONE : View.VISIBLE);
    }

    public static void setEditable(AppTextInputEditText input, boolean editable) {
        input.setEnabled(editable);
        // Half opacity marks a read-only field.
        input.setAlpha(editable ? 1f : 0.5f);
    }

    /**
     * Hidden fields are not checked.
     */
    public static boolean isValid(AppTextInputEditText input, FieldsType type) {
        // A disabled field is hidden, so it always passes whatever text it holds.
        return FieldsType.isDisabled(type) || input.isValid(type);
    }

    public static String getText(TextView input) {
        // Trims the text, so "  ann " gives "ann". Null text gives an empty string, never null.
        return input.getText() != null ? input.getText().toString().trim() : "";
    }

    public static String emptyToNull(String value) {
        // Both null and an empty string become null.
        return TextUtils.isEmpty(value) ? null : value;
    }

    static String getDisplayBirthdate(String birthdate) {
        return AppDate.Companion.formatDateFromString(BIRTHDATE_FORMAT, BIRTHDATE_DISPLAY_FORMAT, birthdate);
    }

    /**
     * The date field is not typed into: a tap opens a date picker starting at the current value.
     */
    public static void addBirthdatePicker(Context context, AppTextInputEditText input, String birthdate, OnDatePicked listener) {
        // Not focusable, so the keyboard never opens and nothing can be typed, but taps still
        // reach the click listener.
        input.setFocusable(false);
        input.setText(getDisplayBirthdate(birthdate));
        // A one-element array lets the lambdas update the date the next tap starts from, because
        // captured locals must be effectively final.
        final String[] current = {birthdate};
        input.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            // An empty date, or a result of 0, leaves the calendar at the current date.
            long millis = TextUtils.isEmpty(current[0]) ? 0L : AppDate.Companion.dateStringToMilliseconds(current[0], BIRTHDATE_FORMAT);
            if (millis != 0L) {
                calendar.setTimeInMillis(millis);
            }
            DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
                // DatePicker months are 0-based, hence the +1. Picking 5 March 1990 arrives as
                // month 2 and becomes "1990-03-05". Locale.ROOT keeps the digits ASCII.
                current[0] = String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
                input.setText(getDisplayBirthdate(current[0]));
                listener.onPicked(current[0]);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // Dates after the current moment cannot be picked.
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            dialog.show();
        });
    }

    /**
     * The two gender buttons need not sit in one RadioGroup, so checking one unchecks the other.
     */
    public static void addGender(AppRadioButton male, AppRadioButton female, String gender) {
        // A gender value matching neither type leaves both buttons unchecked.
        male.setChecked(GenderType.MALE.getType().equals(gender), false);
        female.setChecked(GenderType.FEMALE.getType().equals(gender), false);
        // The listeners only uncheck the other button, so unchecking one never checks the other.
        male.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                female.setChecked(false, false);
            }
        });
        female.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                male.setChecked(false, false);
            }
        });
        // Same editability rule addField applies to text inputs.
        boolean editable = !FieldsType.isAllImmutable() && !FieldsType.isImmutable(FieldsType.GENDER);
        male.setEnabled(editable);
        female.setEnabled(editable);
        int visibility = FieldsType.isDisabled(FieldsType.GENDER) ? View.GONE : View.VISIBLE;
        male.setVisibility(visibility);
        female.setVisibility(visibility);
    }

    /**
     * Male is returned if both are checked, and null when neither is.
     */
    public static String getGender(AppRadioButton male, AppRadioButton female) {
        if (male.isChecked()) {
            return GenderType.MALE.getType();
        }
        if (female.isChecked()) {
            return GenderType.FEMALE.getType();
        }
        return null;
    }

    /**
     * A mandatory gender must be picked; the user is told with a short message.
     */
    public static boolean isGenderValid(Context context, AppRadioButton male, AppRadioButton female) {
        // A hidden or optional gender always passes.
        if (!FieldsType.isDisabled(FieldsType.GENDER) && FieldsType.isMandatory(FieldsType.GENDER) && getGender(male, female) == null) {
            Toast.makeText(context, context.getString(R.string.gender) + ": " + context.getString(R.string.general_field_empty_error), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * An unchanged username goes on at once; a new one is asked to the server first, and a taken
     * one is shown as an error on its input.
     */
    static void checkUsername(BaseScreen<?, ?> screen, String oldUsername, AppTextInputEditText input, TextInputLayout layout, OnUsernameFree listener) {
        String newUsername = getText(input);
        // A null old username compares as empty, so clearing a name the user never had skips the
        // server. A disabled username is never checked either.
        if (FieldsType.isDisabled(FieldsType.USERNAME) || newUsername.equals(oldUsername != null ? oldUsername : "")) {
            listener.onFree();
            return;
        }
        Username username = new Username();
        username.setUsername(newUsername);
        // The check is scoped to the current organization's id.
        username.setOrgId(GlobalOrganization.getInstance().getId());
        new ValidateUserNameObs(username, new BaseObs.BaseObsCallback<Success>() {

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
                // Only the exact message "success" means the name is free.
                if ("success".equals(response.getMessage())) {
                    listener.onFree();
                } else if (layout != null) {
                    layout.setError(screen.getString(R.string.username_exists));
                } else {
                    input.setError(screen.getString(R.string.username_exists));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // On failure listener.onFree is never called, so the caller stays where it is.
                screen.addShowError(throwable);
            }
        }).start(screen.getOwner());
    }

    /**
     * Same rule as the consents dialog at start: without a version the user is asked every
     * consent, otherwise only the newer ones.
     */
    static List<OrganizationConsent> getNewConsents(User user) {
        List<OrganizationConsent> consents = GlobalOrganization.getInstance().getOrgConsentsItems();
        // Returns an empty list when the organization has no consents, and callers then skip the
        // consent step.
        if (consents.isEmpty()) {
            return Collections.emptyList();
        }
        Integer lastVersion = user != null ? user.getConsentsLastVersion() : null;
        if (lastVersion == null) {
            // A new list holding the same consent objects, so accepted flags changed later also
            // change the organization's items.
            return new ArrayList<>(consents);
        }
        // For example, with last version 3 and consents of versions 2, 4 and none, only version 4
        // is kept.
        return consents.stream().filter(consent -> consent.getVersion() != null && consent.getVersion() > lastVersion).collect(Collectors.toList());
    }

    /**
     * Binds one consent row; a mandatory consent cannot be unchecked.
     */
    static void addConsent(Context context, OrganizationConsent consent, AppCheckBox checkBox, TextView value, TextView link, View mandatoryIndicator) {
        // Starts from the consent's own accepted flag, so the check state survives the row being
        // rebuilt.
        checkBox.setChecked(consent.getAccepted(), false);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (BooleanUtils.read(consent.getMandatory()) && !isChecked) {
                Toast.makeText(context, context.getString(R.string.consents_mandatory_info_1), Toast.LENGTH_SHORT).show();
                // Puts the check back, and returns before the accepted flag is changed.
                checkBox.setChecked(true, false);
                return;
            }
            consent.setAccepted(isChecked);
        });
        String text;
        // A general-conditions consent with update text shows that update text instead of its
        // normal content.
        if (BooleanUtils.read(consent.isGeneralConditions()) && !TextUtils.isEmpty(consent.getContentUpdate())) {
            text = AppTranslate.getTranslatedValue(consent.getContentUpdateTranslations(), consent.getContentUpdate());
        } else {
            text = AppTranslate.getTranslatedValue(consent.getContentTranslations(), consent.getContent());
        }
        // Swapping p for span keeps the HTML conversion from adding paragraph breaks. Null text
        // becomes empty.
        text = text != null ? text.replace("<p>", "<span>").replace("</p>", "</span>") : "";
        value.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
        // Makes links inside the consent text tappable.
        value.setMovementMethod(LinkMovementMethod.getInstance());
        value.setLinkTextColor(Color.parseColor("#00aaf2"));
        link.setVisibility(!TextUtils.isEmpty(consent.getLink()) ? View.VISIBLE : View.GONE);
        // Opens the translated link in a custom tab, and the row is hidden when the consent has no
        // link.
        link.setOnClickListener(v -> AppCustomTabs.Companion.getInstance().openCustomTab(AppTranslate.getTranslatedValue(consent.getLinkTranslations(), consent.getLink())));
        mandatoryIndicator.setVisibility(BooleanUtils.read(consent.getMandatory()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Every mandatory consent must be accepted; the user is told otherwise.
     */
    static boolean isConsentsMandatoryChecked(Context context, List<OrganizationConsent> consents) {
        for (OrganizationConsent consent : consents) {
            // Stops at the first unaccepted mandatory consent, so only one message is shown.
            if (BooleanUtils.read(consent.getMandatory()) && !consent.getAccepted()) {
                Toast.makeText(context, context.getString(R.string.consents_mandatory_info), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Null when there is nothing to post, so the profile update sends no consents.
     */
    static UserConsentsPost getConsentsPost(List<OrganizationConsent> consents) {
        // A null list is treated like an empty one.
        if (consents == null || consents.isEmpty()) {
            return null;
        }
        UserConsentsPost post = new UserConsentsPost();
        post.setOrgId(GlobalOrganization.getInstance().getId());
        List<UserConsentPost> items = new ArrayList<>();
        for (OrganizationConsent consent : consents) {
            UserConsentPost item = new UserConsentPost();
            item.setConsentId(consent.getId());
            // Every consent is posted, declined ones as not accepted.
            item.setAccepted(consent.getAccepted());
            items.add(item);
        }
        post.setConsents(items);
        return post;
    }

    /**
     * Once posted, the newest version counts as the user's, so the start-up consents dialog does
     * not ask them again.
     */
    static void setConsentsVersion(User user, List<OrganizationConsent> consents) {
        for (OrganizationConsent consent : consents) {
            // Ends at the highest version. For example, with user version 3 and consents 4 and 6,
            // it becomes 6. Consents with no version are skipped.
            if (consent.getVersion() != null && (user.getConsentsLastVersion() == null || consent.getVersion() > user.getConsentsLastVersion())) {
                user.setConsentsLastVersion(consent.getVersion());
            }
        }
    }
}
