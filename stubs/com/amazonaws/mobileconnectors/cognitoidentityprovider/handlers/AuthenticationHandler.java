// Stand-in for the AWS Cognito Identity Provider SDK (in-process user pool): sign-in callbacks.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;

public interface AuthenticationHandler {
    void onSuccess(CognitoDevice device, CognitoUserSession session);

    // multi-factor code wanted
    void getMFACode(MultiFactorAuthenticationContinuation continuation);

    // sign-in details wanted for userId
    void getAuthenticationDetails(AuthenticationContinuation continuation, String userId);

    // other challenge
    void authenticationChallenge(ChallengeContinuation continuation);

    void onFailure(Exception exception);
}
