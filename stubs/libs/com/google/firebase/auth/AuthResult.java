// Stand-in for com.google.firebase.auth.AuthResult (firebase-auth is not served here), with only the
// member the app calls.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
