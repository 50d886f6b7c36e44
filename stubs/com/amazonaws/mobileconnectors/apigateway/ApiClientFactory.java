// Stand-in for the AWS API Gateway client of aws-android-sdk-apigateway-core (not served here): builds a client
// interface as a java.lang.reflect.Proxy. A method annotated with @Operation sends its HTTP request (OkHttp) to the
// endpoint plus the operation's path, its @Parameter arguments as query parameters, headers or path parts and an
// unannotated argument as the JSON body, and reads the JSON answer into the method's return type (Gson). execute
// sends an ApiRequest as it is. Requests are not signed. Cognito Identity is not reachable here either: a Cognito
// credentials provider gets, as its identity id, a guest identity of the endpoint's POST /guest (the back-end
// stand-in's unauthenticated identity) when the client is built.
package com.amazonaws.mobileconnectors.apigateway;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCognitoIdentityProvider;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.CognitoCredentialsProvider;
import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApiClientFactory {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private String endpoint;
    private String region;
    private ClientConfiguration clientConfiguration = new ClientConfiguration();
    private AWSCredentialsProvider credentialsProvider;

    public ApiClientFactory endpoint(String endpoint) {
        this.endpoint = endpoint;
        return this;
    }

    public ApiClientFactory region(String region) {
        this.region = region;
        return this;
    }

    public ApiClientFactory clientConfiguration(ClientConfiguration clientConfiguration) {
        this.clientConfiguration = clientConfiguration;
        return this;
    }

    public ApiClientFactory credentialsProvider(AWSCredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
        return this;
    }

    public <T> T build(Class<T> apiClass) {
        Service service = apiClass.getAnnotation(Service.class);
        String base = endpoint != null ? endpoint : service != null ? service.endpoint() : "";
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(clientConfiguration.getConnectionTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(clientConfiguration.getSocketTimeout(), TimeUnit.MILLISECONDS)
                .build();
        String clientBase = base;
        // Unlike the library's build, which makes no network call, this build posts to /guest
        // before it returns, so an endpoint that cannot be reached, or that answers outside 2xx,
        // makes build throw ApiClientException.
        if (credentialsProvider instanceof CognitoCredentialsProvider
                && ((CognitoCredentialsProvider) credentialsProvider).getIdentityProvider() instanceof AWSCognitoIdentityProvider) {
            ((AWSCognitoIdentityProvider) ((CognitoCredentialsProvider) credentialsProvider).getIdentityProvider())
                    .identityChanged(guestIdentityId(client, clientBase));
        }
        Object proxy = Proxy.newProxyInstance(apiClass.getClassLoader(), new Class<?>[]{apiClass},
                (self, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    if (args != null && args.length == 1 && args[0] instanceof ApiRequest) {
                        return execute(client, clientBase, (ApiRequest) args[0]);
                    }
                    return invoke(client, clientBase, method, args);
                });
        return apiClass.cast(proxy);
    }

    private static String guestIdentityId(OkHttpClient client, String base) {
        ApiResponse response = execute(client, base, new ApiRequest().withHttpMethod("POST").withPath("/guest"));
        String body = new String(response.getRawContent(), StandardCharsets.UTF_8);
        if (response.getStatusCode() < 200 || response.getStatusCode() >= 300) {
            throw new ApiClientException("No guest identity: HTTP " + response.getStatusCode() + " " + body);
        }
        return GSON.fromJson(body, JsonObject.class).get("identityId").getAsString();
    }

    private static Object invoke(OkHttpClient client, String base, Method method, Object[] args) {
        Operation operation = method.getAnnotation(Operation.class);
        if (operation == null) {
            throw new ApiClientException("Method " + method.getName() + " has no @Operation.");
        }
        ApiRequest request = new ApiRequest().withHttpMethod(operation.method());
        String path = operation.path();
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; args != null && i < args.length; i++) {
            Parameter parameter = null;
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof Parameter) {
                    parameter = (Parameter) annotation;
                }
            }
            if (parameter == null) {
                request.withBody(GSON.toJson(args[i]).getBytes(StandardCharsets.UTF_8));
            } else if (args[i] != null) {
                String value = String.valueOf(args[i]);
                switch (parameter.location()) {
                    case "path":
                        path = path.replace("{" + parameter.name() + "}", value);
                        break;
                    case "header":
                        request.withHeader(parameter.name(), value);
                        break;
                    default:
                        request.withParameter(parameter.name(), value);
                        break;
                }
            }
        }
        ApiResponse response = execute(client, base, request.withPath(path));
        String body = new String(response.getRawContent(), StandardCharsets.UTF_8);
        if (response.getStatusCode() < 200 || response.getStatusCode() >= 300) {
            ApiClientException error = new ApiClientException(body.isEmpty() ? response.getStatusText() : body);
            error.setStatusCode(response.getStatusCode());
            error.setServiceName(method.getDeclaringClass().getSimpleName());
            throw error;
        }
        Type returnType = method.getGenericReturnType();
        if (returnType == void.class || returnType == Void.class || body.isEmpty()) {
            return null;
        }
        return GSON.fromJson(body, returnType);
    }

    private static ApiResponse execute(OkHttpClient client, String base, ApiRequest request) {
        HttpUrl url = HttpUrl.parse(base + request.getPath());
        if (url == null) {
            throw new ApiClientException("Invalid URL: " + base + request.getPath());
        }
        HttpUrl.Builder urlBuilder = url.newBuilder();
        for (Map.Entry<String, String> parameter : request.getParameters().entrySet()) {
            urlBuilder.addQueryParameter(parameter.getKey(), parameter.getValue());
        }
        String method = request.getHttpMethod().toUpperCase(java.util.Locale.ROOT);
        RequestBody body = request.getBody() != null ? RequestBody.create(request.getBody(), JSON)
                : method.equals("GET") || method.equals("HEAD") || method.equals("DELETE") ? null
                : RequestBody.create(new byte[0], JSON);
        Request.Builder httpRequest = new Request.Builder().url(urlBuilder.build()).method(method, body);
        httpRequest.header("Accept", "application/json");
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            httpRequest.header(header.getKey(), header.getValue());
        }
        try (Response response = client.newCall(httpRequest.build()).execute()) {
            Map<String, String> headers = new LinkedHashMap<>();
            for (String name : response.headers().names()) {
                headers.put(name, response.header(name));
            }
            byte[] content = response.body() != null ? response.body().bytes() : new byte[0];
            return new ApiResponse(response.code(), response.message(), headers, content);
        } catch (IOException e) {
            throw new ApiClientException("Request to " + url + " failed: " + e.getMessage(), e);
        }
    }
}
