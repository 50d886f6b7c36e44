/*
 * A client interface described by API Gateway annotations: a GET on /organization sends org id,
 * identity id and locale as query parameters and app info as a header. The response is read into
 * an Organization.
 */
package com.telranor.sdk;

import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;
import com.telranor.sdk.model.Organization;

@Service(endpoint = "")
public interface BFanApiClient {
    /**
     * Fetches the organization's configuration; the endpoint comes from the factory that builds
     * the client. An empty app_info header is sent as given.
     */
    @Operation(path = "/organization", method = "GET")
    Organization organizationGet(
            @Parameter(name = "org_id", location = "query") String orgId,
            @Parameter(name = "identityId", location = "query") String identityId,
            @Parameter(name = "locale", location = "query") String locale,
            @Parameter(name = "app_info", location = "header") String appInfo);

}
