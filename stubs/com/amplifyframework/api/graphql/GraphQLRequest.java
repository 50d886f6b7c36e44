// Stand-in for Amplify Android (not served here): a GraphQL operation: document, variables and the type the
// answer's data is read into.
package com.amplifyframework.api.graphql;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Map;

public abstract class GraphQLRequest<R> {
    private final Type responseType;
    private final VariablesSerializer variablesSerializer;

    protected GraphQLRequest(Type responseType, VariablesSerializer variablesSerializer) {
        this.responseType = responseType;
        this.variablesSerializer = variablesSerializer;
    }

    public abstract String getQuery();

    public abstract Map<String, Object> getVariables();

    public Type getResponseType() {
        return responseType;
    }

    /** The HTTP body: {"query": document, "variables": {...}}. */
    public String content() {
        return "{\"query\": " + new Gson().toJson(getQuery()) + ", \"variables\": " + variablesSerializer.serialize(getVariables()) + "}";
    }

    public interface VariablesSerializer {
        String serialize(Map<String, Object> variables);
    }
}
