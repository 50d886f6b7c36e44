// Stand-in for Amplify Android (not served here): writes a GraphQL request's variables as a JSON object with Gson.
package com.amplifyframework.api.aws;

import com.amplifyframework.api.graphql.GraphQLRequest;
import com.google.gson.Gson;

import java.util.Map;

public final class GsonVariablesSerializer implements GraphQLRequest.VariablesSerializer {
    private static final Gson GSON = new Gson();

    @Override
    public String serialize(Map<String, Object> variables) {
        return GSON.toJson(variables);
    }
}
