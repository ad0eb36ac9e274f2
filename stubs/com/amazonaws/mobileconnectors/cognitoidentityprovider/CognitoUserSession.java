// Stand-in for the AWS Cognito Identity Provider SDK (in-process user pool): a signed-in session, valid one hour.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class CognitoUserSession {
    public final IdToken idToken;

    public CognitoUserSession(String username) {
        idToken = new IdToken(new Token(username, System.currentTimeMillis() + 3600000L));
    }

    public static final class IdToken {
        public final Token token;

        IdToken(Token token) {
            this.token = token;
        }
    }

    // The token's content (JSON-serialisable): an unsigned JWT with the username and expiry
    public static final class Token {
        public final String jwtToken, username;
        public final long expiration;

        Token(String username, long expiration) {
            Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
            String claims = "{\"cognito:username\":\"" + username + "\",\"exp\":" + expiration / 1000 + "}";
            this.jwtToken = b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                    + b64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".";
            this.username = username;
            this.expiration = expiration;
        }
    }
}
