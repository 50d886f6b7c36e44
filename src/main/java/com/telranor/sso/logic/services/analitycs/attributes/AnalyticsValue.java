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

/**
 * This wraps a model object as the single string reported to analytics. Only the derived string is
 * kept and parcelled, never the source object.
 */
public class AnalyticsValue implements Parcelable {

    public static class Builder {

        private Object obj;

        public Builder withValue(Object value) {
            this.obj = value;
            return this;
        }

        public AnalyticsValue build() {
            return new AnalyticsValue(this);
        }
    }

    private final String value;
    /**
     * This is transient and cleared after construction, so the model object is not kept by the
     * value after build().
     */
    private transient Object obj;

    /**
     * The order matters here. obj must be set before getPreparedValue() reads it, and is then
     * nulled so the instance holds only the string. An unrecognised or null object yields "".
     */
    public AnalyticsValue(Builder builder) {
        this.obj = builder.obj;
        this.value = getPreparedValue();
        this.obj = null;
    }

    public String getValue() {
        return value;
    }

    /**
     * Instance checks run in order, so a class that extends more than one listed type takes the
     * first match. Every path returns a non-null string, and an empty string stands for "nothing
     * to report".
     */
    private String getPreparedValue() {
        if (obj instanceof ShopProduct) {
            ShopProduct item = (ShopProduct)obj;
            return AppTranslate.getTranslatedValue(item.getTitleTranslations(), item.getTitle());
        }
        if (obj instanceof FoodDrinkProduct) {
            FoodDrinkProduct item = (FoodDrinkProduct) obj;
            return AppTranslate.getTranslatedValue(item.getTitleTranslations(), item.getTitle());
        }
        // A Player whose personal data is missing, or whose names are empty, still yields the
        // single space from the format, not "".
        if(obj instanceof Player){
            PlayerPersonal personal = ((Player)obj).getPersonal();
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
            // The output is last name first. For first "John" and last "Smith", the result is
            // "Smith John".
            return MessageFormat.format("{0} {1}", lastName, firstName);
        }
        if(obj instanceof Partner) {
            Partner item = (Partner) obj;
            PartnerDetails details = item.getDetails();
            if(details != null){
                return AppTranslate.getTranslatedValue(details.getNameTranslations(), details.getName());
            }
            return "";
        }
        if(obj instanceof NewsPost) {
            NewsPost item = (NewsPost) obj;
            return AppEncode.decode(item.getTitle());
        }
        if(obj instanceof CustomLinks) {
            CustomLinks item = (CustomLinks) obj;
            return AppEncode.decode(item.getName());
        }
        if (obj instanceof PartnerSimple){
            PartnerSimple item = (PartnerSimple)obj;
            if(item.getDetails() != null) {
                return AppEncode.decode(item.getDetails().getName());
            }
            return "";
        }
        // A null details object falls through to the final return of "".
        if (obj instanceof TicketPartnerSimple){
            TicketPartnerSimple item = (TicketPartnerSimple)obj;
            if(item.getDetails() != null) {
                return AppEncode.decode(item.getDetails().getName());
            }
        }
        return "";
    }

    /**
     * This reads only the string, matching writeToParcel. obj is left null.
     */
    protected AnalyticsValue(Parcel in) {
        value = in.readString();
    }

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
