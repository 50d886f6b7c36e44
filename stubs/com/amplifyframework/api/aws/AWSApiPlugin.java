// Stand-in for Amplify Android's API plugin (not served here): sends the API category's REST and GraphQL requests
// over HTTP (OkHttp) to the endpoints named in its configuration, through each API's OkHttp client as the app's
// configureClient callbacks shaped it. When a user is signed in, requests carry his id token as Authorization.
// GraphQL subscriptions POST to <endpoint>/subscribe and read the answer as a stream of JSON lines, one event each.
package com.amplifyframework.api.aws;

import android.content.Context;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.api.ApiException;
import com.amplifyframework.api.graphql.GraphQLRequest;
import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.api.rest.RestOptions;
import com.amplifyframework.api.rest.RestResponse;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.core.Plugin;
import com.amplifyframework.hub.HubChannel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.BufferedReader;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public final class AWSApiPlugin implements Plugin {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /** Reads GraphQL data; a list field also accepts a connection object {"items": [...], "nextToken": ..}. */
    private static final Gson GSON = new GsonBuilder().registerTypeAdapterFactory(new ItemsListFactory()).create();

    private final Map<String, OkHttpConfigurator> configurators;
    private final Map<String, Api> apis = new HashMap<>();

    private AWSApiPlugin(Map<String, OkHttpConfigurator> configurators) {
        this.configurators = configurators;
    }

    public AWSApiPlugin() {
        this(new HashMap<>());
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String getPluginKey() {
        return "awsAPIPlugin";
    }

    @Override
    public HubChannel getCategory() {
        return HubChannel.API;
    }

    /**
     * {"<apiName>": {"endpointType": "REST"|"GraphQL", "endpoint": "http://..", ...}, ...}. With no configuration,
     * a plugin the app already configured itself keeps its APIs.
     */
    @Override
    public synchronized void configure(JSONObject pluginConfiguration, Context context) throws ApiException {
        if (pluginConfiguration == null && !apis.isEmpty()) {
            return;
        }
        if (pluginConfiguration == null) {
            throw new ApiException("No configuration for the API plugin.", "Add an api section to the configuration.");
        }
        for (java.util.Iterator<String> names = pluginConfiguration.keys(); names.hasNext(); ) {
            String name = names.next();
            JSONObject api = pluginConfiguration.optJSONObject(name);
            String endpoint = api != null ? api.optString("endpoint", "") : "";
            if (endpoint.isEmpty()) {
                throw new ApiException("API " + name + " has no endpoint.", "Set an endpoint for every API.");
            }
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            OkHttpConfigurator configurator = configurators.get(name);
            if (configurator != null) {
                configurator.applyConfiguration(clientBuilder);
            }
            apis.put(name, new Api(api.optString("endpointType", "REST"), endpoint, clientBuilder.build()));
        }
    }

    /** Sends one REST request; any HTTP status comes back as a response, only a failed exchange throws. */
    public RestResponse rest(String method, String apiName, RestOptions options) throws ApiException {
        // This call blocks the calling thread, while Amplify's get, post, put and delete return at
        // once and hand the response or the failure to callbacks.
        Api api = getApi(apiName, "REST");
        HttpUrl url = HttpUrl.parse(api.endpoint + options.getPath());
        if (url == null) {
            throw new ApiException("Invalid URL: " + api.endpoint + options.getPath(), "Check the API endpoint.");
        }
        HttpUrl.Builder urlBuilder = url.newBuilder();
        for (Map.Entry<String, String> query : options.getQueryParameters().entrySet()) {
            urlBuilder.addQueryParameter(query.getKey(), query.getValue());
        }
        RequestBody body = null;
        if (!"GET".equals(method) && !"HEAD".equals(method)) {
            body = RequestBody.create(options.hasData() ? options.getData() : new byte[0], JSON);
            if ("DELETE".equals(method) && !options.hasData()) {
                body = null;
            }
        }
        Request.Builder request = new Request.Builder().url(urlBuilder.build()).method(method, body);
        for (Map.Entry<String, String> header : options.getHeaders().entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        addAuthorization(request);
        try (Response response = api.client.newCall(request.build()).execute()) {
            Map<String, String> headers = new LinkedHashMap<>();
            for (String name : response.headers().names()) {
                headers.put(name, response.header(name));
            }
            byte[] bytes = response.body() != null ? response.body().bytes() : new byte[0];
            return new RestResponse(response.code(), headers, bytes);
        } catch (IOException e) {
            throw new ApiException("REST request to " + apiName + " failed.", e, "Check the connection.");
        }
    }

    /** Sends a query or a mutation to the named GraphQL API (or the only one when apiName is null). */
    public <T> GraphQLResponse<T> graphQl(String apiName, GraphQLRequest<T> request) throws ApiException {
        // This call runs on the calling thread and throws, unlike Amplify's query and mutate,
        // which return at once and report to onResponse and onFailure callbacks.
        Api api = getApi(apiName, "GraphQL");
        Request.Builder httpRequest = new Request.Builder()
                .url(api.endpoint)
                .post(RequestBody.create(request.content(), JSON));
        addAuthorization(httpRequest);
        try (Response response = api.client.newCall(httpRequest.build()).execute()) {
            String body = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                throw new ApiException("GraphQL request failed with HTTP " + response.code() + ": " + body,
                        "Check the request.");
            }
            return parse(body, request.getResponseType());
        } catch (IOException e) {
            throw new ApiException("GraphQL request failed.", e, "Check the connection.");
        }
    }

    /**
     * Opens a subscription and delivers each event line to onNext on the calling thread until the server ends the
     * stream (onComplete) or the returned call is cancelled.
     */
    public <T> Call subscribe(GraphQLRequest<T> request, Consumer<Call> onStart, Consumer<GraphQLResponse<T>> onNext)
            throws ApiException {
        // This call blocks until the stream ends, unlike Amplify, whose subscribe returns at once
        // and delivers events over an AppSync WebSocket on its own threads. Here onStart receives
        // the Call before the request is sent, so another thread can cancel it. It always uses the
        // first GraphQL API found.
        Api api = getApi(null, "GraphQL");
        Request.Builder httpRequest = new Request.Builder()
                .url(api.endpoint + "/subscribe")
                .post(RequestBody.create(request.content(), JSON));
        addAuthorization(httpRequest);
        OkHttpClient streaming = api.client.newBuilder().readTimeout(0, java.util.concurrent.TimeUnit.MILLISECONDS).build();
        Call call = streaming.newCall(httpRequest.build());
        onStart.accept(call);
        try (Response response = call.execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                String body = response.body() != null ? response.body().string() : "";
                throw new ApiException("Subscription refused with HTTP " + response.code() + ": " + body,
                        "Check the request.");
            }
            BufferedReader reader = new BufferedReader(response.body().charStream());
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    onNext.accept(parse(line, request.getResponseType()));
                }
            }
        } catch (IOException e) {
            if (!call.isCanceled()) {
                throw new ApiException("Subscription failed.", e, "Check the connection.");
            }
        }
        return call;
    }

    private synchronized Api getApi(String apiName, String endpointType) throws ApiException {
        if (apiName == null) {
            for (Api api : apis.values()) {
                if (api.endpointType.equalsIgnoreCase(endpointType)) {
                    return api;
                }
            }
            throw new ApiException("No " + endpointType + " API is configured.", "Add one to the configuration.");
        }
        Api api = apis.get(apiName);
        if (api == null) {
            throw new ApiException("No API named " + apiName + " is configured.", "Check the API name.");
        }
        return api;
    }

    /**
     * The id token is added whatever the API's authorization type, unlike Amplify, which chooses
     * API key, IAM signing or a user pool token from each API's configured authorizationType.
     */
    private static void addAuthorization(Request.Builder request) {
        String idToken = Amplify.Auth.currentIdToken();
        if (idToken != null) {
            request.header("Authorization", idToken);
        }
    }

    private static <T> GraphQLResponse<T> parse(String body, Type responseType) {
        JsonObject json = JsonParser.parseString(body).getAsJsonObject();
        List<GraphQLResponse.Error> errors = new ArrayList<>();
        JsonElement errorsJson = json.get("errors");
        if (errorsJson != null && errorsJson.isJsonArray()) {
            for (JsonElement error : errorsJson.getAsJsonArray()) {
                JsonElement message = error.isJsonObject() ? error.getAsJsonObject().get("message") : error;
                errors.add(new GraphQLResponse.Error(message != null && message.isJsonPrimitive()
                        ? message.getAsString() : String.valueOf(message)));
            }
        }
        JsonElement data = json.get("data");
        T value = null;
        if (data != null && !data.isJsonNull()) {
            value = responseType == Void.class ? newVoid() : GSON.fromJson(data, responseType);
        }
        return new GraphQLResponse<>(value, errors);
    }

    /**
     * Data read as Void: on a device Gson builds a Void through its private constructor; the JVM's module rules
     * forbid that, so Gson's allocator makes the same empty instance here.
     */
    @SuppressWarnings("unchecked")
    private static <T> T newVoid() {
        try {
            return (T) UnsafeAllocator.INSTANCE.newInstance(Void.class);
        } catch (Exception e) {
            return null;
        }
    }

    public interface OkHttpConfigurator {
        void applyConfiguration(OkHttpClient.Builder okHttpClientBuilder);
    }

    public static final class Builder {
        private final Map<String, OkHttpConfigurator> configurators = new HashMap<>();

        public Builder configureClient(String apiName, OkHttpConfigurator configurator) {
            configurators.put(apiName, configurator);
            return this;
        }

        public AWSApiPlugin build() {
            return new AWSApiPlugin(configurators);
        }
    }

    private static final class Api {
        final String endpointType;
        final String endpoint;
        final OkHttpClient client;

        Api(String endpointType, String endpoint, OkHttpClient client) {
            this.endpointType = endpointType;
            this.endpoint = endpoint;
            this.client = client;
        }
    }

    private static final class ItemsListFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            if (!Collection.class.isAssignableFrom(type.getRawType())) {
                return null;
            }
            TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            TypeAdapter<JsonElement> elements = gson.getAdapter(JsonElement.class);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    if (in.peek() != JsonToken.BEGIN_OBJECT) {
                        return delegate.read(in);
                    }
                    JsonElement items = elements.read(in).getAsJsonObject().get("items");
                    return delegate.fromJsonTree(items != null ? items : new JsonArray());
                }
            };
        }
    }
}
