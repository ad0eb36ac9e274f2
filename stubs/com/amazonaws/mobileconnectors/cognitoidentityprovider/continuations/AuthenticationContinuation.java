// Stand-in for the AWS Cognito Identity Provider SDK (in-process user pool): continues a sign-in once the handler
// has set the details in authenticationDetails.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;

public final class AuthenticationContinuation {
    public final AuthenticationHandler handler;
    public AuthenticationDetails authenticationDetails;

    public AuthenticationContinuation(AuthenticationHandler handler) {
        this.handler = handler;
    }

    // Checks the password, then the confirmation, and answers the handler
    public void continueTask() {
        CognitoUserPool.UserRecord user = CognitoUserPool.users.get(authenticationDetails.userId);
        if (user == null || !user.password.equals(authenticationDetails.password)) {
            handler.onFailure(CognitoUserPool.error("NotAuthorizedException", "Incorrect username or password."));
        } else if (!user.confirmed) {
            handler.onFailure(CognitoUserPool.error("UserNotConfirmedException", "User is not confirmed."));
        } else {
            user.session = new CognitoUserSession(authenticationDetails.userId);
            handler.onSuccess(null, user.session);
        }
    }
}
