// Stand-in for the AWS Cognito Identity Provider SDK (in-process user pool): failure callback of a request.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers;

public interface VerificationHandler {
    void onFailure(Exception exception);
}
