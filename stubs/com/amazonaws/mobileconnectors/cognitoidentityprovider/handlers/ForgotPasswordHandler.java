// Stand-in for the AWS Cognito Identity Provider SDK (in-process user pool): forgot-password callbacks.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;

public interface ForgotPasswordHandler {
    void onSuccess();

    // the reset code was sent; the continuation takes it with the new password
    void getResetCode(ForgotPasswordContinuation continuation);

    void onFailure(Exception exception);
}
