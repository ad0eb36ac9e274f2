// Stand-in for the AWS Cognito Identity Provider SDK (in-process user pool): resend-code result.
package com.amazonaws.services.cognitoidentityprovider.model;

public final class ResendConfirmationCodeResult {
    // where the code was delivered
    public final String destination;

    public ResendConfirmationCodeResult(String destination) {
        this.destination = destination;
    }
}
