/*
 * Keeps weak references to the game activity and the application, and creates a Google Analytics
 * tracker only after both have been supplied, in either order. The tracker creation sends one
 * screen-view hit. Each init method records its reference only on its first call, then tries
 * doInitialize. reportEvent drops events until that setup has run.
 */
package com.vellano.AnalyticsX;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.lang.ref.WeakReference;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AnalyticsXBridge 
{
	private static WeakReference<Cocos2dxActivity> s_activity = null;
    private static WeakReference<Application> s_application = null;
    	
	private static final String PROPERTY_ID = "UA-XXXXXXXX-X";
	private static Tracker s_tracker = null;
	private static boolean s_bInitialized = false;
	
	public static void initAnalyticsXBridgeActivity(Cocos2dxActivity activity)
	{
		if (s_activity == null)
		{
			s_activity = new WeakReference<Cocos2dxActivity>(activity);
			doInitialize();
		}
	}
	
	public static void initAnalyticsXBridgeApplication(Application application)
	{
		if (s_application == null)
		{
			s_application = new WeakReference<Application>(application);
			doInitialize();
		}
	}
	
	/**
	 * Runs at most once, and only when both references exist. The first init call therefore does
	 * nothing here, and the second one builds the tracker.
	 */
	private static void doInitialize()
	{
        if (!s_bInitialized)
		{
			if (s_application != null && s_activity != null)
			{
		        s_tracker = GoogleAnalytics.getInstance(s_application.get()).newTracker(PROPERTY_ID);
		        s_tracker.setScreenName("Home Screen - Android");
		        s_tracker.send(new HitBuilders.ScreenViewBuilder().build());
		        
		        s_bInitialized = true;
			}
		}
	}

	public static void onActivityStart() 
    {   
		GoogleAnalytics.getInstance(s_activity.get()).reportActivityStart(s_activity.get());        
    }

    public static void onActivityStop() 
    {    	
    	GoogleAnalytics.getInstance(s_activity.get()).reportActivityStop(s_activity.get());      
    }
	
	public static void reportEvent(String category, String action, String label, String value)
	{		
		if (s_bInitialized && s_tracker != null)
		{
			// The empty fields decide which builder is used. For example, ("ui","tap","","") sends
			// only the category and action, ("ui","tap","menu","") adds the label, and
			// ("ui","tap","menu","5") also sets the value to 5.
			if (label.length() == 0 && value.length() == 0)
			{
				s_tracker.send(new HitBuilders.EventBuilder()
								.setCategory(category)
								.setAction(action)
								.build());
			}
			else if (value.length() == 0)
			{
				s_tracker.send(new HitBuilders.EventBuilder()
								.setCategory(category)
								.setAction(action)
								.setLabel(label)
								.build());				
			}
			else
			{
				// The value string must parse as a long here; Long.parseLong throws on text such
				// as "5.0".
				s_tracker.send(new HitBuilders.EventBuilder()
								.setCategory(category)
								.setAction(action)
								.setLabel(label)
								.setValue(Long.parseLong(value))
								.build());				
			}
		}
	}
}
