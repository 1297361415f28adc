/*
 * Stand-in for the Facebook SDK's GameRequestDialog (a sign-in service's client, not rebuilt here):
 * the request screen is an activity started for a result, with the content in its Intent.
 */
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.model.GameRequestContent;

public class GameRequestDialog {
    public static final int REQUEST_CODE = 0xfac3;
    public static final String ACTION_GAME_REQUEST = "com.facebook.GAME_REQUEST";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_TO = "to";
    public static final String EXTRA_ACTION_TYPE = "action_type";
    public static final String EXTRA_OBJECT_ID = "object_id";

    /**
     * This stub's Result is empty, while the SDK's Result carries the request id and recipients.
     */
    public static final class Result {
    }

    private final Activity mActivity;

    public GameRequestDialog(Activity activity) {
        mActivity = activity;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Result> callback) {
        callbackManager.registerCallback(REQUEST_CODE, new CallbackManager.Callback<Result>(callback) {
            @Override
            protected Result onOk(Intent data) {
                return new Result();
            }
        });
    }

    public void show(GameRequestContent content) {
        Intent intent = new Intent(ACTION_GAME_REQUEST);
        intent.putExtra(EXTRA_MESSAGE, content.getMessage());
        intent.putExtra(EXTRA_TO, content.getTo());
        intent.putExtra(EXTRA_ACTION_TYPE, String.valueOf(content.getActionType()));
        intent.putExtra(EXTRA_OBJECT_ID, content.getObjectId());
        mActivity.startActivityForResult(intent, REQUEST_CODE);
    }
}
