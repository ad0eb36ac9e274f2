// Stand-in for the AWS Cognito Identity Provider SDK (in-process user pool): sign-in callbacks.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;

public interface AuthenticationHandler {
    // success
    void d(CognitoDevice device, CognitoUserSession session);

    // multi-factor code wanted
    void f(MultiFactorAuthenticationContinuation continuation);

    // sign-in details wanted for userId
    void g(AuthenticationContinuation continuation, String userId);

    // other challenge
    void h(ChallengeContinuation continuation);

    void onFailure(Exception exception);
}
