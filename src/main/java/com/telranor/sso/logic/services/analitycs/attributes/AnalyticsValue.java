/*
 * Turns one domain object into the single display string used as an analytics value, then keeps
 * only that string. The Builder holds an arbitrary object, the constructor runs getPreparedValue()
 * on it to pick a title or name by runtime type, and the object is dropped once the string is
 * computed. Only the string is written to and read from a Parcel, so a rebuilt instance carries
 * the same value without the source object.
 */
package com.telranor.sso.logic.services.analitycs.attributes;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.telranor.sdk.model.CustomLinks;
import com.telranor.sdk.model.FoodDrinkProduct;
import com.telranor.sdk.model.NewsPost;
import com.telranor.sdk.model.Partner;
import com.telranor.sdk.model.PartnerDetails;
import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.PlayerPersonal;
import com.telranor.sdk.model.ShopProduct;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.language.AppTranslate;
import com.telranor.tickets.sdk.model.TicketPartnerSimple;

import java.text.MessageFormat;

public class AnalyticsValue implements Parcelable {

    /**
     * Takes the source as a plain Object; no type is checked until build(), and a later withValue
     * call replaces the earlier one.
     */
    public static class Builder {

        private Object source;

        public Builder withValue(Object value) {
            this.source = value;
            return this;
        }

        public AnalyticsValue build() {
            return new AnalyticsValue(this);
        }
    }

    private final String value;
    /**
     * Marked transient, and also nulled after construction, so the instance keeps no reference to
     * the domain object.
     */
    private transient Object source;

    /**
     * The order matters here. source must be set before getPreparedValue() reads it, and is then
     * nulled so the instance holds only the string. An unrecognised or null object yields "".
     */
    public AnalyticsValue(Builder builder) {
        this.source = builder.source;
        this.value = getPreparedValue();
        this.source = null;
    }

    public String getValue() {
        return value;
    }

    /**
     * Checks the source against each supported type in turn and returns at the first match, so
     * order matters only if one type extends another; null fails every instanceof test and reaches
     * the final empty string. Product and partner names go through AppTranslate with the
     * untranslated text as fallback argument, while news posts, custom links and simple partners
     * go through AppEncode.decode.
     */
    private String getPreparedValue() {
        if (source instanceof ShopProduct) {
            ShopProduct item = (ShopProduct)source;
            return AppTranslate.getTranslatedValue(item.getTitleTranslations(), item.getTitle());
        }
        if (source instanceof FoodDrinkProduct) {
            FoodDrinkProduct item = (FoodDrinkProduct) source;
            return AppTranslate.getTranslatedValue(item.getTitleTranslations(), item.getTitle());
        }
        if(source instanceof Player){
            PlayerPersonal personal = ((Player)source).getPersonal();
            // Each name part is trimmed and then stripped of a leading number and dash, e.g. " 7 -
            // Leo " becomes "7 - Leo" and then "Leo"; a missing personal record or empty part
            // stays "".
            String firstName = "";
            if(personal != null && !TextUtils.isEmpty(personal.getFirstName())){
                firstName = AppTranslate.getTranslatedValue(personal.getFirstNameTranslations(),
                        personal.getFirstName())
                        .trim()
                        .replaceAll("^[0-9]+\\s*-\\s*", "");
            }
            String lastName = "";
            if(personal != null && !TextUtils.isEmpty(personal.getLastName())){
                lastName = AppTranslate.getTranslatedValue(personal.getLastNameTranslations(),
                        personal.getLastName())
                        .trim()
                        .replaceAll("^[0-9]+\\s*-\\s*", "");
            }
            // Last name comes first, e.g. "Smith Leo"; if both parts are empty the result is a
            // single space, not an empty string.
            return MessageFormat.format("{0} {1}", lastName, firstName);
        }
        if(source instanceof Partner) {
            Partner item = (Partner) source;
            PartnerDetails details = item.getDetails();
            if(details != null){
                return AppTranslate.getTranslatedValue(details.getNameTranslations(), details.getName());
            }
            return "";
        }
        if(source instanceof NewsPost) {
            NewsPost item = (NewsPost) source;
            return AppEncode.decode(item.getTitle());
        }
        if(source instanceof CustomLinks) {
            CustomLinks item = (CustomLinks) source;
            return AppEncode.decode(item.getName());
        }
        if (source instanceof PartnerSimple){
            PartnerSimple item = (PartnerSimple)source;
            if(item.getDetails() != null) {
                return AppEncode.decode(item.getDetails().getName());
            }
            return "";
        }
        // A null details object here falls through to the final return rather than returning
        // early, which gives the same empty string.
        if (source instanceof TicketPartnerSimple){
            TicketPartnerSimple item = (TicketPartnerSimple)source;
            if(item.getDetails() != null) {
                return AppEncode.decode(item.getDetails().getName());
            }
        }
        return "";
    }

    /**
     * This reads only the string, matching writeToParcel. source is left null.
     */
    protected AnalyticsValue(Parcel in) {
        value = in.readString();
    }

    /**
     * Writes only value, into the single slot the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnalyticsValue> CREATOR = new Creator<AnalyticsValue>() {
        @Override
        public AnalyticsValue createFromParcel(Parcel in) {
            return new AnalyticsValue(in);
        }

        @Override
        public AnalyticsValue[] newArray(int size) {
            return new AnalyticsValue[size];
        }
    };
}
