// Stand-in for the AWS API Gateway client of aws-android-sdk-apigateway-core (not served here): a raw request for a client's
// execute(ApiRequest): method, path, query parameters, headers and body.
package com.amazonaws.mobileconnectors.apigateway;

import java.util.LinkedHashMap;
import java.util.Map;

public class ApiRequest {
    private String httpMethod = "GET";
    private String path = "";
    private final Map<String, String> parameters = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private byte[] body;

    /**
     * This method takes a string, unlike the library's withHttpMethod, which takes an
     * HttpMethodName.
     */
    public ApiRequest withHttpMethod(String httpMethod) {
        this.httpMethod = httpMethod;
        return this;
    }

    public ApiRequest withPath(String path) {
        this.path = path;
        return this;
    }

    public ApiRequest withParameter(String name, String value) {
        parameters.put(name, value);
        return this;
    }

    public ApiRequest withHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public ApiRequest withBody(byte[] body) {
        this.body = body;
        return this;
    }

    public String getHttpMethod() {
        return httpMethod;
    }

    public String getPath() {
        return path;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }
}
