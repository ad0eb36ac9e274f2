// Stand-in for the AWS Cognito Identity Provider SDK (in-process user pool): user details callbacks.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;

public interface GetDetailsHandler {
    void onSuccess(CognitoUserAttributes details);

    void onFailure(Exception exception);
}
