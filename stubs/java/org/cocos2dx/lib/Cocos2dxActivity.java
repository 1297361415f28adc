/*
 * Stand-in for the cocos2d-x engine's Cocos2dxActivity, a host that is not rebuilt here. There is no
 * renderer: runOnGLThread posts to the activity's own "GLThread", a HandlerThread that lives from
 * onCreate to onDestroy.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

public class Cocos2dxActivity extends Activity {
    private HandlerThread mGLThread;
    private Handler mGLHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGLThread = new HandlerThread("GLThread");
        mGLThread.start();
        mGLHandler = new Handler(mGLThread.getLooper());
    }

    public void runOnGLThread(Runnable runnable) {
        // Posts to a HandlerThread, where cocos2d-x queues it on its GLSurfaceView's render
        // thread.
        mGLHandler.post(runnable);
    }

    @Override
    protected void onDestroy() {
        mGLThread.quit();
        super.onDestroy();
    }
}
