/*
 * Stand-in for the Facebook SDK's AccessToken (a sign-in service's client, not rebuilt here): the
 * token and user id that the login screen gave back; the current one lives for the process.
 */
package com.facebook;

public class AccessToken {
    /**
     * This stub holds the token only in memory, while the SDK also caches it across launches.
     */
    private static AccessToken sCurrent;

    private final String mToken;
    private final String mUserId;

    public AccessToken(String token, String userId) {
        mToken = token;
        mUserId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return sCurrent;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        sCurrent = accessToken;
    }

    public String getToken() {
        return mToken;
    }

    public String getUserId() {
        return mUserId;
    }
}
