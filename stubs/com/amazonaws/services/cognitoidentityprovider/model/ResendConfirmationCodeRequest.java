// Stand-in for the AWS Cognito Identity Provider SDK (in-process user pool): resend-code request.
package com.amazonaws.services.cognitoidentityprovider.model;

import java.util.Map;

public final class ResendConfirmationCodeRequest {
    public String clientId, secretHash, userContextData, username;
    public AnalyticsMetadataType analyticsMetadata;
    public Map clientMetadata;
}
