/*
 * Stand-in for the Facebook SDK's LoginManager (a sign-in service's client, not rebuilt here). The
 * login screen is an activity started for a result; RESULT_OK data with a token and a user id makes
 * that token current.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {
    public static final int REQUEST_CODE = 0xface;
    public static final String ACTION_LOGIN = "com.facebook.LOGIN";
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_USER_ID = "user_id";

    private static final LoginManager sInstance = new LoginManager();

    public static LoginManager getInstance() {
        return sInstance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(REQUEST_CODE, new CallbackManager.Callback<LoginResult>(callback) {
            @Override
            protected LoginResult onOk(Intent data) {
                AccessToken token = null;
                if (data != null && data.hasExtra(EXTRA_TOKEN)) {
                    token = new AccessToken(data.getStringExtra(EXTRA_TOKEN), data.getStringExtra(EXTRA_USER_ID));
                    AccessToken.setCurrentAccessToken(token);
                }
                return new LoginResult(token);
            }
        });
    }

    /**
     * This stub starts an implicit intent with its own action, while the SDK opens its login
     * activity or the Facebook app.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN);
        intent.putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<String>(permissions));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public void logOut() {
        // The SDK's logOut also clears the current Profile, but this stub clears only the token.
        AccessToken.setCurrentAccessToken(null);
    }
}
