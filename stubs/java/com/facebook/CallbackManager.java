/*
 * Stand-in for the Facebook SDK's CallbackManager (a sign-in service's client, not rebuilt here).
 * The SDK's screens are activities started for a result; their results come back here and go to
 * the callback registered for the request code: an error in the data calls onError, RESULT_OK
 * onSuccess, anything else onCancel.
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class CallbackManager {
    /** The extra that a screen's result data carries when the screen failed. */
    public static final String EXTRA_ERROR = "com.facebook.error";

    /** Hands a screen's result to a FacebookCallback; onOk makes the result of a success. */
    public abstract static class Callback<T> {
        private final FacebookCallback<T> mCallback;

        protected Callback(FacebookCallback<T> callback) {
            mCallback = callback;
        }

        protected abstract T onOk(Intent data);

        void deliver(int resultCode, Intent data) {
            if (data != null && data.hasExtra(EXTRA_ERROR)) {
                mCallback.onError(new FacebookException(data.getStringExtra(EXTRA_ERROR)));
            } else if (resultCode == Activity.RESULT_OK) {
                mCallback.onSuccess(onOk(data));
            } else {
                mCallback.onCancel();
            }
        }
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    private final Map<Integer, Callback<?>> mCallbacks = new HashMap<Integer, Callback<?>>();

    public void registerCallback(int requestCode, Callback<?> callback) {
        mCallbacks.put(requestCode, callback);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback<?> callback = mCallbacks.get(requestCode);
        if (callback == null) {
            return false;
        }
        callback.deliver(resultCode, data);
        return true;
    }
}
