// Stand-in for the AWS API Gateway client of aws-android-sdk-apigateway-core (not served here): where an argument of a client method goes:
// location "query", "header" or "path", under the given name. An argument without it is the JSON body.
package com.amazonaws.mobileconnectors.apigateway.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Parameter {
    String name();

    String location();
}
