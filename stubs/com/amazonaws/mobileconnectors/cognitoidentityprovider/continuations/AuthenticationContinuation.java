// Stand-in for the AWS Cognito Identity Provider SDK (in-process user pool): continues a sign-in once the handler
// has set the details in f.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;

public final class AuthenticationContinuation {
    public final AuthenticationHandler handler;
    public AuthenticationDetails f;

    public AuthenticationContinuation(AuthenticationHandler handler) {
        this.handler = handler;
    }

    // Checks the password, then the confirmation, and answers the handler
    public void a() {
        CognitoUserPool.UserRecord user = CognitoUserPool.users.get(f.userId);
        if (user == null || !user.password.equals(f.password)) {
            handler.onFailure(CognitoUserPool.error("NotAuthorizedException", "Incorrect username or password."));
        } else if (!user.confirmed) {
            handler.onFailure(CognitoUserPool.error("UserNotConfirmedException", "User is not confirmed."));
        } else {
            user.session = new CognitoUserSession(f.userId);
            handler.d(null, user.session);
        }
    }
}
