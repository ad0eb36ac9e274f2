// Stand-in for the AWS Cognito Identity Provider SDK (in-process user pool): a user of the pool.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import android.os.Handler;
import android.os.Looper;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;
import com.amazonaws.services.cognitoidentityprovider.AmazonCognitoIdentityProviderClient;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class CognitoUser {
    public final AmazonCognitoIdentityProviderClient cognitoIdentityProviderClient = new AmazonCognitoIdentityProviderClient();
    public final String clientId, userId, secretHash;
    public final CognitoUserPool pool;

    CognitoUser(CognitoUserPool pool, String userId) {
        this.pool = pool;
        clientId = pool.clientId;
        this.userId = userId;
        try {
            // HMAC-SHA256 of username + client id under the client secret
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(pool.clientSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            secretHash = Base64.getEncoder().encodeToString(mac.doFinal((userId + clientId).getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException ex) {
            throw new IllegalStateException(ex);
        }
    }

    // User context data for advanced security; none is collected
    public String getUserContextData() {
        return null;
    }

    // Sign-in in the background: the handler is asked for the details later on the main thread, and
    // the continuation checks them
    public void getSessionInBackground(AuthenticationHandler handler) {
        new Handler(Looper.getMainLooper()).post(() -> handler.getAuthenticationDetails(new AuthenticationContinuation(handler), userId));
    }

    // GetDetails: the attributes of a signed-in user
    public void getDetailsInBackground(GetDetailsHandler handler) {
        // Runs and answers the handler at once on the calling thread, unlike the SDK, which works
        // on a background thread and calls back on the main thread.
        CognitoUserPool.UserRecord user = CognitoUserPool.users.get(userId);
        if (user == null || user.session == null) {
            handler.onFailure(CognitoUserPool.error("NotAuthorizedException", "User is not authenticated."));
            return;
        }
        CognitoUserAttributes details = new CognitoUserAttributes();
        details.attributes.putAll(user.attributes);
        handler.onSuccess(details);
    }

    // ForgotPassword: sends a reset code and hands the handler the continuation
    public void forgotPasswordInBackground(ForgotPasswordHandler handler) {
        CognitoUserPool.UserRecord user;
        try {
            user = CognitoUserPool.find(userId);
            if (!user.confirmed) {
                throw CognitoUserPool.error("InvalidParameterException", "Cannot reset password for the user as there is no registered/verified email or phone_number");
            }
        } catch (RuntimeException ex) {
            handler.onFailure(ex);
            return;
        }
        user.resetCode = CognitoUserPool.sendCode(userId);
        handler.getResetCode(new ForgotPasswordContinuation(userId, handler));
    }
}
