// Stand-in for the AWS Cognito Identity Provider SDK (in-process user pool): where a code was sent.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

public final class CognitoUserCodeDeliveryDetails {
    public final String destination;

    public CognitoUserCodeDeliveryDetails(String destination) {
        this.destination = destination;
    }
}
