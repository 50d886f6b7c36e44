// Stand-in for the AWS API Gateway client of aws-android-sdk-apigateway-core (not served here): the error of a client call; an HTTP error
// answer carries its status code and body.
package com.amazonaws.mobileconnectors.apigateway;

import com.amazonaws.AmazonServiceException;

public class ApiClientException extends AmazonServiceException {
    public ApiClientException(String errorMessage) {
        super(errorMessage);
    }

    public ApiClientException(String errorMessage, Exception cause) {
        super(errorMessage, cause);
    }
}
