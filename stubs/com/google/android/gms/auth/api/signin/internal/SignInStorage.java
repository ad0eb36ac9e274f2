// Stand-in for Google sign-in (play-services-auth): the stored signed-in account. No sign-in
// service runs here, so the account is null until a test sets it.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInStorage {
    private static SignInStorage instance;
    public GoogleSignInAccount account;

    public static synchronized SignInStorage getInstance(Context context) {
        if (instance == null) {
            instance = new SignInStorage();
        }
        return instance;
    }
}
