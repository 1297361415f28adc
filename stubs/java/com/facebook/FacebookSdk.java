/* Stand-in for the Facebook SDK's FacebookSdk (a sign-in service's client, not rebuilt here). */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context sApplicationContext;

    /**
     * This stub only keeps the application context, while the SDK also reads and checks the app ID
     * from the manifest.
     */
    public static synchronized void sdkInitialize(Context context) {
        sApplicationContext = context.getApplicationContext();
    }
}
