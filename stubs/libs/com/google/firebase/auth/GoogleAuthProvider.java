// Stand-in for com.google.firebase.auth.GoogleAuthProvider (firebase-auth is not served here), with
// only the member the app calls. The access token is not needed to sign in here.
package com.google.firebase.auth;

public class GoogleAuthProvider {

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
