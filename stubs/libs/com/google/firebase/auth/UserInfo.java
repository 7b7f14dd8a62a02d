// Stand-in for com.google.firebase.auth.UserInfo (firebase-auth is not served here), with only the
// member the app calls.
package com.google.firebase.auth;

public interface UserInfo {
    String getDisplayName();
}
