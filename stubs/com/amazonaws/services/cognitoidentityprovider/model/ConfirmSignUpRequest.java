// Stand-in for the AWS Cognito Identity Provider SDK (in-process user pool): confirm-sign-up request.
package com.amazonaws.services.cognitoidentityprovider.model;

import java.util.Map;

public final class ConfirmSignUpRequest {
    public String clientId, secretHash, username, confirmationCode;
    public Boolean forceAliasCreation;
    public AnalyticsMetadataType analyticsMetadata;
    public String userContextData;
    public Map clientMetadata;
}
