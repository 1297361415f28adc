/* Stand-in for the Facebook SDK's LoginResult (a sign-in service's client, not rebuilt here). */
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {
    /**
     * This stub reaches the token only through toString, while the SDK's LoginResult has
     * getAccessToken.
     */
    private final AccessToken mAccessToken;

    LoginResult(AccessToken accessToken) {
        mAccessToken = accessToken;
    }

    @Override
    public String toString() {
        return "LoginResult{userId=" + (mAccessToken == null ? null : mAccessToken.getUserId()) + "}";
    }
}
