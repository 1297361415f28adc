/*
 * Connects native game code to the Facebook SDK for login, session queries, game requests and app
 * invites. initFacebookXBridge sets up the SDK, activates app-event logging and creates the
 * CallbackManager that login and request dialogs both report through. The activity must forward
 * its onActivityResult here so those callbacks fire. Each outcome is turned into an ErrorCodes
 * value and passed back to native code on the GL thread, together with the opaque callback handle
 * the caller supplied.
 */
package com.vellano.FacebookX;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.widget.AppInviteDialog;
import com.facebook.share.widget.GameRequestDialog;
import com.jalvovia.ErrorCodes;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import org.cocos2dx.lib.Cocos2dxActivity;

public class FacebookXBridge
{
    private static final String TAG = "FacebookX";
    /**
     * Package-visible weak reference. Every dialog, login and GL-thread post goes through
     * s_activity.get().
     */
    static WeakReference<Cocos2dxActivity> s_activity = null;
    private static WeakReference<Application> s_application = null;
    /**
     * Created once in initFacebookXBridge. destroyFacebookXBridge leaves it in place.
     */
    static CallbackManager callbackManager = null;

    /**
     * Only the first activity is kept. Later calls are ignored until destroyFacebookXBridge clears
     * the reference, after which the SDK setup and the CallbackManager creation run again.
     */
    public static void initFacebookXBridge(Cocos2dxActivity activity)
    {
        if (s_activity == null)
        {
            s_activity = new WeakReference<Cocos2dxActivity>(activity);

            FacebookSdk.sdkInitialize(activity);
            AppEventsLogger.activateApp(s_activity.get());

            callbackManager = CallbackManager.Factory.create();
        }
    }

    public static void initFacebookXBridgeApplication(Application application)
    {
        if (s_application == null)
        {
            s_application = new WeakReference<Application>(application);
        }
    }

    public static void destroyFacebookXBridge()
    {
        s_activity = null;
        s_application = null;
    }

    /**
     * Precondition: initFacebookXBridge has already run, because callbackManager is created there.
     * This method delivers dialog and login results to the callbacks registered on that manager.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        Log.d(TAG, "onActivityResult ( " + requestCode + " , " + resultCode + " , " + data + " )");
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Posts to the GL thread so the native LoginCallback runs on the thread the game's native code
     * runs on. lCallback is handed back unchanged so native code can find its pending request.
     */
    public static void performLoginCallback(final long lCallback, final int nErrorCode)
    {
        s_activity.get().runOnGLThread(new Runnable() {
            public void run()
            {
                LoginCallback(lCallback, nErrorCode);
            }
        }
        );
    }

    public static void login(final long lCallback)
    {
        // A new callback is registered on the shared LoginManager for each login call, capturing
        // this call's lCallback.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult)
            {
                Log.d(TAG, "login success " + loginResult.toString());

                // Even after success, the result is re-checked against the current access token.
                // If no token exists, the caller receives SNS_LOGIN_CANCELLED rather than OK.
                if (isLoggedIn())
                {
                    performLoginCallback(lCallback, ErrorCodes.OK);
                }
                else
                {
                    performLoginCallback(lCallback, ErrorCodes.SNS_LOGIN_CANCELLED);
                }
            }

            @Override
            public void onCancel() {
                Log.d(TAG, "login cancel ");
                performLoginCallback(lCallback, ErrorCodes.SNS_LOGIN_CANCELLED);
            }

            @Override
            public void onError(FacebookException exception) {
                Log.d(TAG, "login error " + exception.getLocalizedMessage());
                performLoginCallback(lCallback, ErrorCodes.FACEBOOK_LOGIN_FAILED);
            }
        });

        // Starts the login flow from the activity with these read permissions. The outcome arrives
        // later through onActivityResult and the callback above.
        LoginManager.getInstance().logInWithReadPermissions(s_activity.get(), Arrays.asList("user_friends", "email", "public_profile", "user_birthday"));
    }

    public static void logout()
    {
        LoginManager.getInstance().logOut();
    }

    public static boolean isLoggedIn()
    {
        return AccessToken.getCurrentAccessToken() != null;
    }

    /**
     * Assumes a current access token exists; call isLoggedIn first.
     */
    public static String getAccessToken()
    {
        return AccessToken.getCurrentAccessToken().getToken();
    }

    public static String getFBId()
    {
        return AccessToken.getCurrentAccessToken().getUserId();
    }

    public static void performSendRequestCallback(final long lCallback, final int nErrorCode)
    {
        s_activity.get().runOnGLThread(new Runnable() {
                                           public void run()
                                           {
                                               SendRequestCallback(lCallback, nErrorCode);
                                           }
                                       }
        );
    }

    /**
     * The dialog is built and shown on the UI thread. strId is the recipient and strMessage the
     * request text, and the result reaches native code through SendRequestCallback.
     */
    public static void sendRequest(final long lCallback, final int nType, final String strId, final String strMessage)
    {
        s_activity.get().runOnUiThread(new Runnable() {
            public void run()
            {
                GameRequestDialog requestDialog = new GameRequestDialog(s_activity.get());
                requestDialog.registerCallback(callbackManager, new FacebookCallback<GameRequestDialog.Result>() {
                    @Override
                    public void onSuccess(GameRequestDialog.Result result)
                    {
                        performSendRequestCallback(lCallback, ErrorCodes.OK);
                    }

                    @Override
                    public void onCancel()
                    {
                        // Cancelling the request dialog reports the same code as a cancelled
                        // login.
                        performSendRequestCallback(lCallback, ErrorCodes.SNS_LOGIN_CANCELLED);
                    }

                    @Override
                    public void onError(FacebookException error)
                    {
                        performSendRequestCallback(lCallback, ErrorCodes.FACEBOOK_API_CALL_FAILED);
                    }
				});

				GameRequestContent content = new GameRequestContent.Builder()
				                                                   .setMessage(strMessage)
				                                                                  .setTo(strId)
				                                                                  .setActionType(GameRequestContent.ActionType.SEND)
                                                                                                 .setObjectId("YOUR_OBJECT_ID")
                                                                                                                .build();
				requestDialog.show(content);
			}
		}
		);
	}
	
	public static native void SendRequestCallback(long lCallback, int nErrorCode);
	
	private static native void LoginCallback(long lCallback, int nErrorCode);

	/**
	 * Shows the invite dialog only when AppInviteDialog.canShow() allows it. Otherwise nothing
	 * happens, and no callback is made.
	 */
	public static void openInviteDialog()
	{
		String appLinkUrl = "https://fb.me/YOUR_APP_LINK_ID";
		String previewImageUrl = "http://images.example/preview.png";
		
		if (AppInviteDialog.canShow()) 
		{
			AppInviteContent content = new AppInviteContent.Builder()
			                                               .setApplinkUrl(appLinkUrl)
			                                                              .setPreviewImageUrl(previewImageUrl)
			                                                                             .build();
			AppInviteDialog.show(s_activity.get(), content);
		}
	}
}
