// Stand-in for the AWS Cognito Identity Provider SDK (in-process user pool): analytics metadata of a request.
package com.amazonaws.services.cognitoidentityprovider.model;

public final class AnalyticsMetadataType {
    public String analyticsEndpointId;
}
