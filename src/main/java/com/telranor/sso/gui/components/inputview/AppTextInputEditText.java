/*
 * Edit text that checks its trimmed text and reports the result on the nearest TextInputLayout
 * ancestor. The mandatory and immutable flags come from XML attributes in init, or later from
 * setMandatory. isValid() checks only presence, while isValid(type) also checks the format for
 * each FieldsType. Every result goes through showError, which sets or clears the message. A text
 * watcher clears it on each edit, so an error lasts until the next change or validation.
 */
package com.telranor.sso.gui.components.inputview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.telranor.sso.R;
import com.telranor.sso.config.internal.FieldsType;
import com.blankj.utilcode.util.RegexUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.math.BigInteger;
import java.util.Locale;

/**
 * Input that knows whether it is mandatory or immutable and validates its value by field type,
 * showing the error on the enclosing TextInputLayout (or on itself without one).
 */
public class AppTextInputEditText extends TextInputEditText {

    /**
     * Username rule: only these characters are allowed, checked before the length. The length must
     * be 3 to 30 inclusive and is counted after trimming.
     */
    private static final String USERNAME_CHARS = "^[A-Za-z0-9._-]+$";
    private static final int USERNAME_MIN_LENGTH = 3;
    private static final int USERNAME_MAX_LENGTH = 30;
    /**
     * BIC: six letters, then two letters or digits, then an optional three-character suffix, so 8
     * or 11 characters in all.
     */
    private static final String BIC_FORMAT = "^[A-Z]{6}[A-Z0-9]{2}([A-Z0-9]{3})?$";
    /**
     * IBAN shape: two letters, two digits, then 11 to 30 letters or digits, so 15 to 34
     * characters. This is only a pre-check before the checksum in isIban.
     */
    private static final String IBAN_FORMAT = "^[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}$";

    private boolean isMandatory = false;
    private boolean isImmutable = false;

    public AppTextInputEditText(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public AppTextInputEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AppTextInputEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Flags are read only when the view is inflated from XML, so the one-argument constructor
     * leaves both false. The TypedArray is recycled in finally even if reading throws.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppTextInputEditText);
            try {
                isMandatory = a.getBoolean(R.styleable.AppTextInputEditText_input_isMandatory, false);
                isImmutable = a.getBoolean(R.styleable.AppTextInputEditText_input_isImmutable, false);
            } finally {
                a.recycle();
            }
        }
        // An immutable input shows its value but cannot be edited.
        if (isImmutable) {
            setEnabled(false);
        }
        // Any edit clears the error left by the last validation.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on any change, including setText from code, so filling the field
                // programmatically also wipes a shown error.
                showError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setMandatory(boolean mandatory) {
        isMandatory = mandatory;
    }

    /**
     * Only the mandatory rule applies: an empty mandatory input is invalid, anything else is valid.
     */
    public boolean isValid() {
        // The check uses the trimmed value, so a field holding only spaces counts as empty.
        if (isMandatory && getValue().isEmpty()) {
            showError(R.string.general_field_empty_error);
            return false;
        }
        showError(null);
        return true;
    }

    /**
     * An empty value is valid only when neither this input nor the organization settings make the
     * field mandatory; a non-empty value must match the format of its type.
     */
    public boolean isValid(@Nullable FieldsType type) {
        String value = getValue();
        if (value.isEmpty()) {
            if (isMandatory || FieldsType.isMandatory(type)) {
                showError(R.string.general_field_empty_error);
                return false;
            }
            showError(null);
            return true;
        }
        // With a null type, or a type the switch does not list, any non-empty value passes.
        if (type != null) {
            switch (type) {
                case EMAIL:
                    if (!RegexUtils.isEmail(value)) {
                        showError(R.string.general_field_email_error);
                        return false;
                    }
                    break;
                case PHONE:
                    if (!Patterns.PHONE.matcher(value).matches()) {
                        showError(R.string.general_field_phone_error);
                        return false;
                    }
                    break;
                case USERNAME:
                    // The character check runs first. "a b" fails here, while "ab" passes it and
                    // then fails the length check below.
                    if (!RegexUtils.isMatch(USERNAME_CHARS, value)) {
                        showError(R.string.general_field_username_chars_error);
                        return false;
                    }
                    if (value.length() < USERNAME_MIN_LENGTH || value.length() > USERNAME_MAX_LENGTH) {
                        showError(R.string.general_field_username_limit_error);
                        return false;
                    }
                    break;
                case IBAN:
                    if (!isIban(value)) {
                        showError(R.string.general_field_iban_error);
                        return false;
                    }
                    break;
                case BIC:
                    // Spaces are stripped and the value upper-cased before matching, so "abcd ef
                    // gh" becomes "ABCDEFGH" and passes.
                    if (!RegexUtils.isMatch(BIC_FORMAT, value.replace(" ", "").toUpperCase(Locale.ROOT))) {
                        showError(R.string.general_field_bic_error);
                        return false;
                    }
                    break;
                default:
                    break;
            }
        }
        showError(null);
        return true;
    }

    private String getValue() {
        // Never returns null; a missing Editable counts as empty text.
        return getText() != null ? getText().toString().trim() : "";
    }

    /**
     * ISO 13616 check: the first four characters move to the end, letters become 10..35, and the
     * resulting number modulo 97 must be 1.
     */
    private static boolean isIban(String value) {
        // Normalised like the BIC check. For a value starting "DE89", those four characters move
        // to the end and become "131489", since D is 13 and E is 14.
        String iban = value.replace(" ", "").toUpperCase(Locale.ROOT);
        if (!iban.matches(IBAN_FORMAT)) {
            return false;
        }
        String rearranged = iban.substring(4) + iban.substring(0, 4);
        StringBuilder digits = new StringBuilder();
        for (char c : rearranged.toCharArray()) {
            // c - 'A' + 10 is int arithmetic, so each letter adds two digits (A is 10, Z is 35).
            // The format check has already limited the input to A-Z and 0-9.
            digits.append(Character.isDigit(c) ? String.valueOf(c) : String.valueOf(c - 'A' + 10));
        }
        // BigInteger is needed because up to 34 characters, each letter doubling in length, can
        // give a number far beyond the range of long.
        return new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).intValue() == 1;
    }

    private void showError(@Nullable @StringRes Integer message) {
        // A null message resource means clear the error.
        String error = message != null ? getContext().getString(message) : null;
        TextInputLayout layout = getInputLayout();
        // With a layout, the error is always written there, and null clears it.
        if (layout != null) {
            layout.setError(error);
        } else if (error != null || getError() != null) {
            setError(error);
        }
    }

    @Nullable
    private TextInputLayout getInputLayout() {
        // Walks every ancestor, not just the direct parent, so a TextInputLayout is found even
        // with containers in between.
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }
}
