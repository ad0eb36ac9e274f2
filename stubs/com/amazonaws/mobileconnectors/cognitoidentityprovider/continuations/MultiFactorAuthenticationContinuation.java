// Stand-in for the AWS Cognito Identity Provider SDK (in-process user pool): a sign-in challenge; this pool sets none.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

public final class MultiFactorAuthenticationContinuation {
}
