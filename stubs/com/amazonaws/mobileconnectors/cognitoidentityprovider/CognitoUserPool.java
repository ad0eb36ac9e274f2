// Stand-in for the AWS Cognito Identity Provider SDK (in-process user pool): the user pool. All pools share one
// store in this process; codes go nowhere but sentCodes, which tests read.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import android.content.Context;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.regions.Regions;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CognitoUserPool {
    // Users keyed by username (the email)
    public static final Map<String, UserRecord> users = new ConcurrentHashMap<>();
    // The last code sent to each username (sign-up confirmation or password reset)
    public static final Map<String, String> sentCodes = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    public final String clientId, clientSecret;
    // Analytics endpoint id; none is configured
    public String pinpointEndpointId;

    public CognitoUserPool(Context context, String userPoolId, String clientId, String clientSecret, Regions region) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    public CognitoUser getUser(String userId) {
        return new CognitoUser(this, userId);
    }

    // SignUp: stores the user unconfirmed and sends a confirmation code
    public void signUpInBackground(String userId, String password, CognitoUserAttributes attributes, SignUpHandler handler) {
        // Answered at once on the calling thread, where the SDK signs up on a background thread.
        UserRecord user = new UserRecord(password, attributes.attributes);
        if (users.putIfAbsent(userId, user) != null) {
            handler.onFailure(error("UsernameExistsException", "User already exists"));
            return;
        }
        user.code = sendCode(userId);
        handler.onSuccess(getUser(userId), false, new CognitoUserCodeDeliveryDetails(user.attributes.get("email")));
    }

    public static UserRecord find(String userId) {
        UserRecord user = userId == null ? null : users.get(userId);
        if (user == null) {
            throw error("UserNotFoundException", "Username/client id combination not found.");
        }
        return user;
    }

    public static String sendCode(String userId) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        sentCodes.put(userId, code);
        return code;
    }

    // A service error as the SDK reports it
    public static RuntimeException error(String errorCode, String message) {
        // A plain RuntimeException, not the SDK's typed exception such as UsernameExistsException.
        return new RuntimeException(message + " (Service: AmazonCognitoIdentityProvider; Status Code: 400; Error Code: " + errorCode + ")");
    }

    public static final class UserRecord {
        public final Map<String, String> attributes;
        public String password, code, resetCode;
        public boolean confirmed;
        // Set by a successful sign-in
        public CognitoUserSession session;

        public UserRecord(String password, Map<String, String> attributes) {
            this.password = password;
            this.attributes = new HashMap<>(attributes);
        }
    }
}
