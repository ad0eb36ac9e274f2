// Stand-in for the AWS Cognito Identity Provider SDK (in-process user pool): completes a password reset with the
// verification code and new password.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;

public final class ForgotPasswordContinuation {
    public final String userId;
    public final ForgotPasswordHandler handler;
    public String verificationCode, password;

    public ForgotPasswordContinuation(String userId, ForgotPasswordHandler handler) {
        this.userId = userId;
        this.handler = handler;
    }

    // A matching reset code sets the new password and is used up
    public void continueTask() {
        CognitoUserPool.UserRecord user = CognitoUserPool.users.get(userId);
        if (user.resetCode == null || !user.resetCode.equals(verificationCode)) {
            handler.onFailure(CognitoUserPool.error("CodeMismatchException", "Invalid verification code provided, please try again."));
            return;
        }
        user.password = password;
        user.resetCode = null;
        handler.onSuccess();
    }
}
