// Stand-in for Amplify Android (not served here): a GraphQL answer: the data read into the request's type, and the
// errors the server listed.
package com.amplifyframework.api.graphql;

import java.util.Collections;
import java.util.List;

public final class GraphQLResponse<T> {
    private final T data;
    private final List<Error> errors;

    public GraphQLResponse(T data, List<Error> errors) {
        this.data = data;
        this.errors = errors != null ? errors : Collections.emptyList();
    }

    public T getData() {
        return data;
    }

    public List<Error> getErrors() {
        return errors;
    }

    public boolean hasData() {
        return data != null;
    }

    public boolean hasErrors() {
        return !errors.isEmpty();
    }

    public static final class Error {
        private final String message;

        public Error(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        @Override
        public String toString() {
            // Only the message is returned here; the library's Error also prints its locations,
            // path and extensions.
            return message;
        }
    }
}
