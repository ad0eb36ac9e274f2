// Stand-in for the AWS Cognito Identity Provider SDK (in-process user pool): sign-up callbacks.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;

public interface SignUpHandler {
    void onSuccess(CognitoUser user, boolean confirmed, CognitoUserCodeDeliveryDetails details);

    void onFailure(Exception exception);
}
