// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth is not served here), with only
// the members the app calls. Accounts are kept on the device, in SharedPreferences of the default
// FirebaseApp's context, keyed by e-mail; an account's uid (its ID token) is its e-mail, the owner
// that the backend stand-in's data set names; every call completes at once through Tasks.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Patterns;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class FirebaseAuth {

    private static final String CURRENT_EMAIL = "current";

    private final SharedPreferences preferences;

    private FirebaseAuth(Context context) {
        preferences = context.getSharedPreferences("firebase_auth_stand_in", Context.MODE_PRIVATE);
    }

    /** The accounts live in SharedPreferences, so every instance of the default app sees the same state. */
    public static FirebaseAuth getInstance() {
        return new FirebaseAuth(FirebaseApp.getInstance().getApplicationContext());
    }

    public FirebaseUser getCurrentUser() {
        String email = preferences.getString(CURRENT_EMAIL, null);
        return email == null ? null : new FirebaseUser(preferences, email);
    }

    public Task<GetTokenResult> getAccessToken(boolean forceRefresh) {
        FirebaseUser user = getCurrentUser();
        if (user == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_NO_SIGNED_IN_USER",
                    "Please sign in before trying to get a token."));
        }
        return user.getIdToken(forceRefresh);
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_EMAIL",
                    "The email address is badly formatted."));
        }
        if (exists(email)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE",
                    "The email address is already in use by another account."));
        }
        if (password.length() < 6) {
            return Tasks.forException(new FirebaseAuthException("ERROR_WEAK_PASSWORD",
                    "The given password is invalid. [ Password should be at least 6 characters ]"));
        }
        create(email);
        preferences.edit().putString(FirebaseUser.key(email, "password"), password).apply();
        return signIn(email);
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (!exists(email)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        if (!password.equals(preferences.getString(FirebaseUser.key(email, "password"), null))) {
            return Tasks.forException(new FirebaseAuthException("ERROR_WRONG_PASSWORD",
                    "The password is invalid or the user does not have a password."));
        }
        return signIn(email);
    }

    /**
     * Signs in to the account of the Google ID token's e-mail (the JWT payload's "email"), creating
     * it with the payload's "name" as display name when there is none yet.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        JSONObject payload;
        try {
            String[] parts = credential.idToken.split("\\.");
            payload = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
        } catch (RuntimeException | JSONException e) {
            payload = new JSONObject();
        }
        String email = payload.optString("email");
        if (email.isEmpty()) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed or has expired."));
        }
        if (!exists(email)) {
            create(email);
            preferences.edit().putString(FirebaseUser.key(email, "displayName"), payload.optString("name", null)).apply();
        }
        return signIn(email);
    }

    /** Records the request on the account (its "passwordResets" count) instead of sending a mail. */
    public Task<Void> sendPasswordResetEmail(String email) {
        if (!exists(email)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND",
                    "There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        String key = FirebaseUser.key(email, "passwordResets");
        preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply();
        return Tasks.forResult(null);
    }

    public void signOut() {
        preferences.edit().remove(CURRENT_EMAIL).apply();
    }

    private boolean exists(String email) {
        return preferences.contains(FirebaseUser.key(email, "uid"));
    }

    private void create(String email) {
        preferences.edit().putString(FirebaseUser.key(email, "uid"), email).apply();
    }

    private Task<AuthResult> signIn(String email) {
        preferences.edit().putString(CURRENT_EMAIL, email).apply();
        FirebaseUser user = new FirebaseUser(preferences, email);
        return Tasks.<AuthResult>forResult(() -> user);
    }
}
