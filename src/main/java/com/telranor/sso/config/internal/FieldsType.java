/*
 * Maps profile form fields to the lowercase keys used in organization settings, and decides for
 * each field whether it is mandatory, disabled or immutable. Every check reads the settings from
 * the GlobalOrganization singleton at call time, so results follow whatever settings are loaded
 * then. A null field or missing settings gives false. Mandatory works in two tiers: five fields
 * are always required, six more only when the settings list them, and COMPANY is never mandatory
 * even if listed.
 */
package com.telranor.sso.config.internal;

import com.telranor.sdk.model.ImmutableFields;
import com.telranor.sdk.model.OrganizationSettings;
import com.telranor.sso.global.GlobalOrganization;

import java.util.Optional;

public enum FieldsType {
    USERNAME {
        @Override
        public String getType() {
            return "username";
        }
    },
    EMAIL {
        @Override
        public String getType() {
            return "email";
        }
    },
    PASSWORD {
        @Override
        public String getType() {
            return "password";
        }
    },
    FIRST_NAME {
        @Override
        public String getType() {
            return "firstname";
        }
    },
    LAST_NAME {
        @Override
        public String getType() {
            return "lastname";
        }
    },
    GENDER {
        @Override
        public String getType() {
            return "gender";
        }
    },
    PHONE {
        @Override
        public String getType() {
            return "phone";
        }
    },
    ADDRESS {
        @Override
        public String getType() {
            return "address";
        }
    },
    /**
     * The key is "birthdate", not the constant's name, so settings lists must spell it that way
     * for any of the checks below to match this field.
     */
    BIRTHDAY {
        @Override
        public String getType() {
            return "birthdate";
        }
    },
    COMPANY {
        @Override
        public String getType() {
            return "company";
        }
    },
    IBAN {
        @Override
        public String getType() {
            return "iban";
        }
    },
    BIC {
        @Override
        public String getType() {
            return "bic";
        }
    };

    /**
     * Every settings list is compared against this key using exact, case-sensitive String
     * equality.
     */
    public abstract String getType();

    public static boolean isMandatory(FieldsType field) {
        if (field != null) {
            if (field.getType().equals(USERNAME.getType())) {
                return true;
            }
            if (field.getType().equals(EMAIL.getType())) {
                return true;
            }
            if (field.getType().equals(PASSWORD.getType())) {
                return true;
            }
            if (field.getType().equals(IBAN.getType())) {
                return true;
            }
            if (field.getType().equals(BIC.getType())) {
                return true;
            }

            // Settings are read only after the five fixed checks, so USERNAME, EMAIL, PASSWORD,
            // IBAN and BIC stay required even when no settings are loaded.
            OrganizationSettings settings = GlobalOrganization.getInstance().getSettings();
            if (settings != null && settings.getMandatoryFields() != null && !settings.getMandatoryFields().isEmpty()) {
                for (String mandatoryField : settings.getMandatoryFields()) {
                    // Example: with mandatory fields ["company", "phone"], PHONE matches "phone"
                    // and hits its branch, giving true. COMPANY matches "company" but has no
                    // branch here, so the loop goes on and the method returns false.
                    if (mandatoryField.equals(field.getType())) {
                        if (field.getType().equals(FIRST_NAME.getType())) {
                            return true;
                        }
                        if (field.getType().equals(LAST_NAME.getType())) {
                            return true;
                        }
                        if (field.getType().equals(GENDER.getType())) {
                            return true;
                        }
                        if (field.getType().equals(PHONE.getType())) {
                            return true;
                        }
                        if (field.getType().equals(ADDRESS.getType())) {
                            return true;
                        }
                        if (field.getType().equals(BIRTHDAY.getType())) {
                            return true;
                        }

                    }
                }

            }

        }
        return false;

    }

    public static boolean isDisabled(FieldsType field) {
        if (field != null) {
            OrganizationSettings settings = GlobalOrganization.getInstance().getSettings();
            if (settings != null && settings.getDisabledFields() != null && !settings.getDisabledFields().isEmpty()) {
                // The emptiness check only short-circuits to false; the result is true exactly
                // when the disabled list holds this field's key.
                return settings.getDisabledFields().contains(field.getType());
            }
        }
        return false;
    }

    public static boolean isImmutable(FieldsType field) {
        if (field != null) {
            OrganizationSettings settings = GlobalOrganization.getInstance().getSettings();
            // Null settings are turned into a null ImmutableFields here, so the single check below
            // covers both missing settings and a missing immutable block.
            ImmutableFields immutableFields = settings != null ? settings.getImmutableFields() : null;
            if (immutableFields != null && immutableFields.getFields() != null && !immutableFields.getFields().isEmpty()) {
                // Reads only the explicit field list and ignores the all-selected flag, which
                // isAllImmutable checks separately, so callers that need both must combine the
                // two.
                return immutableFields.getFields().contains(field.getType());
            }
        }
        return false;
    }

    public static boolean isAllImmutable() {
        // Each step of the Optional chain turns a null into empty: missing settings, a missing
        // ImmutableFields or a null all-selected value all end as false.
        return Optional.ofNullable(GlobalOrganization.getInstance().getSettings())
                .map(OrganizationSettings::getImmutableFields)
                .map(ImmutableFields::getAllSelected)
                .orElse(false);
    }
}
