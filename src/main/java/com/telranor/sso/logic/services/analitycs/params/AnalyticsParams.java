/*
 * Carries one analytics event's attributes as an immutable, Parcelable object built through a
 * fluent Builder. Each field is optional and may stay null; the Builder's setters just store
 * references, and the constructor copies them once. For parcelling, enum fields are written by
 * name() and recovered with valueOf, strings go as they are, and the AnalyticsValue is nested
 * through its own Parcelable implementation, so the write and read orders must stay aligned field
 * for field.
 */
package com.telranor.sso.logic.services.analitycs.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsAction;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsType;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsUrl;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsValue;

public class AnalyticsParams implements Parcelable {

    /**
     * Setters may be called in any order and any number of times; the last call wins, and unset
     * fields reach AnalyticsParams as null.
     */
    public static class Builder {

        private String id;
        private AnalyticsPage page;
        private AnalyticsSource source;
        private AnalyticsType type;
        private AnalyticsValue value;
        private AnalyticsUrl url;
        private String provider;
        private String externalProvider;
        public AnalyticsAction action;

        public Builder withId(String id) {
            this.id = id;
            return this;
        }

        public Builder withPage(AnalyticsPage page) {
            this.page = page;
            return this;
        }

        public Builder withSource(AnalyticsSource source) {
            this.source = source;
            return this;
        }

        public Builder withType(AnalyticsType type) {
            this.type = type;
            return this;
        }

        public Builder withValue(AnalyticsValue value) {
            this.value = value;
            return this;
        }

        public Builder withUrl(AnalyticsUrl url){
            this.url = url;
            return this;
        }

        public Builder withProvider(String provider){
            this.provider = provider;
            return this;
        }

        public Builder withExternalProvider(String externalProvider){
            this.externalProvider = externalProvider;
            return this;
        }

        public Builder withAction(AnalyticsAction action){
            this.action = action;
            return this;
        }

        public AnalyticsParams build() {
            return new AnalyticsParams(this);
        }
    }

    private final String id;
    private final AnalyticsPage page;
    private final AnalyticsSource source;
    private final AnalyticsType type;
    private final AnalyticsValue value;
    private final AnalyticsUrl url;
    private final String provider;
    private final String externalProvider;
    private final AnalyticsAction action;

    /**
     * Builds a debug string of the fields; action is not included, and value shows
     * AnalyticsValue's inherited Object.toString rather than its computed string.
     */
    @Override
    public String toString() {
        return "AnalyticsParams{" +
                "id='" + id + '\'' +
                ", page=" + page +
                ", source=" + source +
                ", type=" + type +
                ", value=" + value +
                ", url=" + url +
                ", provider='" + provider + '\'' +
                ", externalProvider='" + externalProvider + '\'' +
                '}';
    }

    /**
     * Copies the builder's references without validation; reusing the builder afterwards does not
     * affect this instance, since the copied references are enums, strings and an AnalyticsValue
     * whose string is final.
     */
    public AnalyticsParams(Builder builder) {
        this.id = builder.id;
        this.page = builder.page;
        this.source = builder.source;
        this.type = builder.type;
        this.value = builder.value;
        this.url = builder.url;
        this.provider = builder.provider;
        this.externalProvider = builder.externalProvider;
        this.action = builder.action;
    }

    public String getId() {
        return id;
    }

    public AnalyticsPage getPage() {
        return page;
    }

    public AnalyticsSource getSource() {
        return source;
    }

    public AnalyticsType getType() {
        return type;
    }

    public AnalyticsValue getValue() {
        return value;
    }

    public AnalyticsUrl getUrl() {
        return url;
    }

    public String getProvider() {
        return provider;
    }

    public String getExternalProvider() {
        return externalProvider;
    }

    public AnalyticsAction getAction() {
        return action;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: id, page, source, type, value,
     * url, provider, externalProvider, action; reordering either side shifts every later field
     * into the wrong slot.
     */
    protected AnalyticsParams(Parcel in) {
        id = in.readString();
        String tmpPage = in.readString();
        // A null string means the enum was null; otherwise valueOf restores the constant and
        // throws IllegalArgumentException if no constant has that name.
        page = tmpPage == null ? null : AnalyticsPage.valueOf(tmpPage);

        String tmpSource = in.readString();
        source = tmpSource == null ? null : AnalyticsSource.valueOf(tmpSource);

        String tmpType = in.readString();
        type = tmpType == null ? null : AnalyticsType.valueOf(tmpType);

        // The AnalyticsValue class loader lets the Parcel instantiate the nested object through
        // its CREATOR; the result is null when null was written.
        value = in.readParcelable(AnalyticsValue.class.getClassLoader());

        String tmpUrl = in.readString();
        url = tmpUrl == null ? null : AnalyticsUrl.valueOf(tmpUrl);

        provider = in.readString();
        externalProvider = in.readString();
        String tmpAction = in.readString();
        action = tmpAction == null ? null : AnalyticsAction.valueOf(tmpAction);
    }

    /**
     * Each enum is written as name() rather than getType() or getPage(), so the constructor's
     * valueOf calls can map it back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(page == null ? null : page.name());
        dest.writeString(source == null ? null : source.name());
        dest.writeString(type == null ? null : type.name());
        // writeParcelable accepts null, so a missing value round-trips as null.
        dest.writeParcelable(value, flags);
        dest.writeString(url == null ? null : url.name());
        dest.writeString(provider);
        dest.writeString(externalProvider);
        // Written as its name, like the other enums, to match how the constructor reads it back
        dest.writeString(action == null ? null : action.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnalyticsParams> CREATOR = new Creator<AnalyticsParams>() {
        @Override
        public AnalyticsParams createFromParcel(Parcel in) {
            return new AnalyticsParams(in);
        }

        @Override
        public AnalyticsParams[] newArray(int size) {
            return new AnalyticsParams[size];
        }
    };
}
