// Stand-in for Amplify Android (not served here): one REST request of the API category: path under the API's
// endpoint, body, headers and query parameters.
package com.amplifyframework.api.rest;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RestOptions {
    private final String path;
    private final byte[] data;
    private final Map<String, String> headers;
    private final Map<String, String> queryParameters;

    private RestOptions(Builder builder) {
        this.path = builder.path;
        this.data = builder.data;
        this.headers = Collections.unmodifiableMap(builder.headers);
        this.queryParameters = Collections.unmodifiableMap(builder.queryParameters);
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getPath() {
        return path;
    }

    public byte[] getData() {
        return data;
    }

    public boolean hasData() {
        return data != null;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Map<String, String> getQueryParameters() {
        return queryParameters;
    }

    public static final class Builder {
        private String path = "";
        private byte[] data;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, String> queryParameters = new LinkedHashMap<>();

        public Builder addPath(String path) {
            this.path = path;
            return this;
        }

        public Builder addBody(byte[] data) {
            this.data = data;
            return this;
        }

        public Builder addHeaders(Map<String, String> headers) {
            this.headers.putAll(headers);
            return this;
        }

        public Builder addQueryParameters(Map<String, String> queryParameters) {
            this.queryParameters.putAll(queryParameters);
            return this;
        }

        public RestOptions build() {
            return new RestOptions(this);
        }
    }
}
