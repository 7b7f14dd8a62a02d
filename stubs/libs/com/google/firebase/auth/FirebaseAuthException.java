// Stand-in for com.google.firebase.auth.FirebaseAuthException (firebase-auth is not served here): the
// error of FirebaseAuth's stand-in, with the real error codes (ERROR_INVALID_EMAIL, ...).
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {

    private final String errorCode;

    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
