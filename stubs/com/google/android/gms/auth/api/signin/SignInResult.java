// Stand-in for Google sign-in (play-services-auth): a sign-in result (account or null, status).
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

public final class SignInResult {
    public final GoogleSignInAccount account;
    public final Status status;

    public SignInResult(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }
}
