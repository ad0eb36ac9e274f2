// Stand-in for the AWS Cognito Identity Provider SDK (in-process user pool): resend-code request.
package com.amazonaws.services.cognitoidentityprovider.model;

import java.util.Map;

public final class ResendConfirmationCodeRequest {
    // client id, secret hash, user context data, username, analytics, client metadata
    public String m, n, o, p;
    public AnalyticsMetadataType q;
    public Map r;
}
