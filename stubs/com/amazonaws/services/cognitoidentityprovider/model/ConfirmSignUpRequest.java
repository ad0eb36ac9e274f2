// Stand-in for the AWS Cognito Identity Provider SDK (in-process user pool): confirm-sign-up request.
package com.amazonaws.services.cognitoidentityprovider.model;

import java.util.Map;

public final class ConfirmSignUpRequest {
    // client id, secret hash, username, confirmation code
    public String m, n, o, p;
    // force alias creation
    public Boolean q;
    public AnalyticsMetadataType r;
    // user context data
    public String s;
    public Map t;
}
