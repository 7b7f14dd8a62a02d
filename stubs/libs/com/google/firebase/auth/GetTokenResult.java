// Stand-in for com.google.firebase.auth.GetTokenResult (firebase-auth is not served here): an ID token
// and its claims, the members the app calls.
package com.google.firebase.auth;

import java.util.Map;

public class GetTokenResult {

    private final String token;
    private final Map<String, Object> claims;

    public GetTokenResult(String token, Map<String, Object> claims) {
        this.token = token;
        this.claims = claims;
    }

    public String getToken() {
        return token;
    }

    public Map<String, Object> getClaims() {
        return claims;
    }
}
