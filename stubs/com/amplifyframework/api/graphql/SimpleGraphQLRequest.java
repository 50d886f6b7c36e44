// Stand-in for Amplify Android (not served here): a GraphQL request made of a document string and a map of
// variables.
package com.amplifyframework.api.graphql;

import java.lang.reflect.Type;
import java.util.Map;

public class SimpleGraphQLRequest<R> extends GraphQLRequest<R> {
    private final String document;
    private final Map<String, Object> variables;

    public SimpleGraphQLRequest(String document, Map<String, Object> variables, Type responseType,
                                VariablesSerializer variablesSerializer) {
        super(responseType, variablesSerializer);
        this.document = document;
        this.variables = variables;
    }

    @Override
    public String getQuery() {
        return document;
    }

    @Override
    public Map<String, Object> getVariables() {
        return variables;
    }
}
