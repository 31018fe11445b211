// Stand-in for Google sign-in (not reachable here): no account is signed in until a test's own call signs one in.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public class GoogleSignIn {
    private static GoogleSignInAccount lastSignedInAccount;

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedInAccount;
    }

    public static void signIn(GoogleSignInAccount account) {
        lastSignedInAccount = account;
    }
}
