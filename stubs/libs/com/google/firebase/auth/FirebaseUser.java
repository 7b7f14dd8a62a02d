// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth is not served here), with only
// the members the app calls: an account that FirebaseAuth's stand-in keeps in SharedPreferences.
package com.google.firebase.auth;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseUser implements UserInfo {

    private final SharedPreferences preferences;
    private final String email;

    FirebaseUser(SharedPreferences preferences, String email) {
        this.preferences = preferences;
        this.email = email;
    }

    /** The preference key of one field of the account of this e-mail. */
    static String key(String email, String field) {
        return email + "/" + field;
    }

    @Override
    public String getDisplayName() {
        return preferences.getString(key(email, "displayName"), null);
    }

    /** Only the account's own entry (the "firebase" provider). */
    public List<? extends UserInfo> getProviderData() {
        return Collections.singletonList(this);
    }

    /**
     * The token is the account's uid; its claims hold {"youtube": {"isLinked": ..}}. The app forces a
     * refresh only right after the backend has linked YouTube (the server sets that claim there), so a
     * forced refresh is where the account's claim becomes linked; it stays so for the account.
     */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        String linked = key(email, "youtubeLinked");
        if (forceRefresh) {
            preferences.edit().putBoolean(linked, true).apply();
        }
        Map<String, Object> youtube = new HashMap<>();
        youtube.put("isLinked", preferences.getBoolean(linked, false));
        return Tasks.forResult(new GetTokenResult(preferences.getString(key(email, "uid"), null),
                Collections.<String, Object>singletonMap("youtube", youtube)));
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        preferences.edit().putString(key(email, "displayName"), request.getDisplayName()).apply();
        return Tasks.forResult(null);
    }
}
