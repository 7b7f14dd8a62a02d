// Stand-in for com.google.firebase.auth.AuthCredential (firebase-auth is not served here): the Google
// credential that GoogleAuthProvider's stand-in makes and FirebaseAuth's stand-in reads.
package com.google.firebase.auth;

public class AuthCredential {

    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
