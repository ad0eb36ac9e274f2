// Stand-in for the AWS Cognito Identity Provider SDK (in-process user pool): a remembered device. Device tracking
// is off in this pool, so sign-in success hands none (null).
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

public final class CognitoDevice {
}
