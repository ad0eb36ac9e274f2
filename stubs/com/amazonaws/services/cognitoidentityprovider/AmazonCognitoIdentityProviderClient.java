// Stand-in for the AWS Cognito Identity Provider SDK (in-process user pool): the service client behind CognitoUser.b.
package com.amazonaws.services.cognitoidentityprovider;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.services.cognitoidentityprovider.model.ConfirmSignUpRequest;
import com.amazonaws.services.cognitoidentityprovider.model.ResendConfirmationCodeRequest;
import com.amazonaws.services.cognitoidentityprovider.model.ResendConfirmationCodeResult;

public final class AmazonCognitoIdentityProviderClient {

    // ResendConfirmationCode: a new code for an unconfirmed user
    public ResendConfirmationCodeResult g(ResendConfirmationCodeRequest request) {
        CognitoUserPool.UserRecord user = CognitoUserPool.find(request.p);
        if (user.confirmed) {
            throw CognitoUserPool.error("InvalidParameterException", "User is already confirmed.");
        }
        user.code = CognitoUserPool.sendCode(request.p);
        return new ResendConfirmationCodeResult(user.attributes.get("email"));
    }

    // ConfirmSignUp: a matching code confirms the user and is used up
    public void h(ConfirmSignUpRequest request) {
        CognitoUserPool.UserRecord user = CognitoUserPool.find(request.o);
        if (user.code == null || !user.code.equals(request.p)) {
            throw CognitoUserPool.error("CodeMismatchException", "Invalid verification code provided, please try again.");
        }
        user.code = null;
        user.confirmed = true;
    }
}
