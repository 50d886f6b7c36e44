// Stand-in for Amplify Android (not served here): the answer to a REST request, whatever its status: the status
// code and the body bytes.
package com.amplifyframework.api.rest;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class RestResponse {
    private final Code code;
    private final Data data;
    private final Map<String, String> headers;

    public RestResponse(int statusCode, Map<String, String> headers, byte[] body) {
        this.code = new Code(statusCode);
        this.headers = headers;
        this.data = new Data(body);
    }

    public Code getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public static final class Code {
        private final int statusCode;

        public Code(int statusCode) {
            this.statusCode = statusCode;
        }

        public boolean isSuccessful() {
            return statusCode >= 200 && statusCode < 300;
        }

        @Override
        public String toString() {
            return String.valueOf(statusCode);
        }
    }

    public static final class Data {
        private final byte[] rawBytes;

        public Data(byte[] rawBytes) {
            this.rawBytes = rawBytes;
        }

        public String asString() {
            return new String(rawBytes, StandardCharsets.UTF_8);
        }
    }
}
