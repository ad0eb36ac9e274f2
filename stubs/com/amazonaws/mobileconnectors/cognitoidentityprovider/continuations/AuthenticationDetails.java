// Stand-in for the AWS Cognito Identity Provider SDK (in-process user pool): sign-in details.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

public final class AuthenticationDetails {
    public final String userId, password;

    public AuthenticationDetails(String userId, String password) {
        this.userId = userId;
        this.password = password;
    }
}
