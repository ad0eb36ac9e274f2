// Stand-in for the AWS Cognito Identity Provider SDK (in-process user pool): the service client behind CognitoUser.cognitoIdentityProviderClient.
package com.amazonaws.services.cognitoidentityprovider;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.services.cognitoidentityprovider.model.ConfirmSignUpRequest;
import com.amazonaws.services.cognitoidentityprovider.model.ResendConfirmationCodeRequest;
import com.amazonaws.services.cognitoidentityprovider.model.ResendConfirmationCodeResult;

public final class AmazonCognitoIdentityProviderClient {

    // ResendConfirmationCode: a new code for an unconfirmed user
    public ResendConfirmationCodeResult resendConfirmationCode(ResendConfirmationCodeRequest request) {
        CognitoUserPool.UserRecord user = CognitoUserPool.find(request.username);
        if (user.confirmed) {
            throw CognitoUserPool.error("InvalidParameterException", "User is already confirmed.");
        }
        user.code = CognitoUserPool.sendCode(request.username);
        return new ResendConfirmationCodeResult(user.attributes.get("email"));
    }

    // ConfirmSignUp: a matching code confirms the user and is used up
    public void confirmSignUp(ConfirmSignUpRequest request) {
        CognitoUserPool.UserRecord user = CognitoUserPool.find(request.username);
        if (user.code == null || !user.code.equals(request.confirmationCode)) {
            throw CognitoUserPool.error("CodeMismatchException", "Invalid verification code provided, please try again.");
        }
        user.code = null;
        user.confirmed = true;
    }
}
