/*
 * Declares one generic AWS API Gateway call: execute takes an ApiRequest and returns its
 * ApiResponse.
 */
package com.telranor.tickets.sdk;

import com.amazonaws.mobileconnectors.apigateway.ApiRequest;
import com.amazonaws.mobileconnectors.apigateway.ApiResponse;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;

@Service(endpoint = "")
public interface BFanTicketsApiClient {
    ApiResponse execute(final ApiRequest request);

}
