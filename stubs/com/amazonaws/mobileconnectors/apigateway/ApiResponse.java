// Stand-in for the AWS API Gateway client of aws-android-sdk-apigateway-core (not served here): the raw answer to execute(ApiRequest):
// status, headers and body, whatever the status.
package com.amazonaws.mobileconnectors.apigateway;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

public class ApiResponse {
    private final int statusCode;
    private final String statusText;
    private final Map<String, String> headers;
    private final byte[] content;

    public ApiResponse(int statusCode, String statusText, Map<String, String> headers, byte[] content) {
        this.statusCode = statusCode;
        this.statusText = statusText;
        this.headers = headers;
        this.content = content;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusText() {
        return statusText;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public InputStream getContent() {
        return new ByteArrayInputStream(content);
    }

    public byte[] getRawContent() {
        return content;
    }
}
