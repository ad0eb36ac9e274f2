// Stand-in for the AWS Cognito Identity Provider SDK (in-process user pool): user attributes.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import java.util.HashMap;
import java.util.Map;

public final class CognitoUserAttributes {
    // attribute name -> value ("name", "email", "phone_number")
    public final Map<String, String> attributes = new HashMap<>();
}
