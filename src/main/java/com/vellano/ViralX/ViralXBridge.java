/*
 * Bridges native game code to Android sharing, store and web links, installed-app checks, and
 * local notifications. The static methods run against the weakly held activity, and UI work is
 * posted with runOnUiThread. Native methods supply the app id, the page to like, URLs, the
 * screenshot path and a scene-ready flag. Notifications are scheduled as AlarmManager broadcasts
 * addressed to this class, whose onReceive turns them into system notifications. Both steps share
 * a rotating id slot in the range 80000–80009.
 */
package com.vellano.ViralX;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;

import com.brinolix.siudin.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.channels.FileChannel;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.Cocos2dxActivity;

public class ViralXBridge extends BroadcastReceiver
{
	private static final String TAG = "ViralX"; 
	
	/**
	 * The half-open range [START_ID, END_ID) provides ten slots. Each slot serves as both the
	 * PendingIntent request code and the notification id.
	 */
	private static final int START_ID = 80000;
	private static final int END_ID = 80010;
	/**
	 * Next slot to use. Only triggerNotification advances it, and ClearAllNotification resets it.
	 */
	private static int m_nRunningID = START_ID;
	
	static WeakReference<Cocos2dxActivity> s_activity = null;
	
	private static WeakReference<Application> s_application = null;
	
	/**
	 * Only the first activity is kept until destroyViralXBridge clears the reference.
	 */
	public static void initViralXBridge(Cocos2dxActivity activity)
	{
		if (s_activity == null)
		{
			s_activity = new WeakReference<Cocos2dxActivity>(activity);

		}
	}
	
	public static void initViralXBridgeApplication(Application application)
	{
		if (s_application == null)
		{
			s_application = new WeakReference<Application>(application);
		}
	}
	
	public static void destroyViralXBridge()
	{
		s_activity = null;
		s_application = null;
	}

	/**
	 * Shares plain text with sText as the subject and a fixed link as the body, using the system
	 * chooser for ACTION_SEND.
	 */
	public static void shareScore(final String sText)
	{
		s_activity.get().runOnUiThread(new Runnable() {
		public void run() {
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);        
		sendIntent.setType("text/plain");
		
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, sText);
		sendIntent.putExtra(Intent.EXTRA_TEXT, "http://www.game.example/pamerlevel");
				
		s_activity.get().startActivity(sendIntent);
		}});
	}
	
	/**
	 * Copies the native-rendered title screenshot to Pictures/GameStudio/PanelTitle.png in public
	 * storage and attaches it as image/png. It falls back to text/plain when storage isn't mounted
	 * or the copy fails.
	 */
	public static void shareTitle(final String sText)
	{
		s_activity.get().runOnUiThread(new Runnable() {
		public void run() {
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		String sState = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(sState)) 
		{
			String exStorage = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
			String m_sPublicFolderHappyLab = exStorage + "/" + "GameStudio";
			String m_sPublicFile = m_sPublicFolderHappyLab + "/PanelTitle.png";
			
			File picturesFolder = new File(exStorage);
			if (!picturesFolder.exists() || !picturesFolder.isDirectory()) 
			{	        	
				picturesFolder.mkdir();
			}
		
			File destFolder = new File(m_sPublicFolderHappyLab);
			if (!destFolder.exists() || !destFolder.isDirectory()) 
			{	        	
				destFolder.mkdir();
			}
			
			File publicFile = new File(m_sPublicFile);
			// The file is created empty if absent. A failure is only logged, because the
			// FileOutputStream below opens the path anyway.
			if (!publicFile.exists())
			{
				try 
				{
					publicFile.createNewFile();
				}	
				catch (IOException e) 
				{
					e.printStackTrace();
				}		    			
			}
			
			FileChannel source = null;
			FileChannel destination = null;
			try 
			{
				source = new FileInputStream(getScreenShotPanelTitle()).getChannel();
				destination = new FileOutputStream(publicFile).getChannel();
				// Copies the whole source, from position 0 up to its current size, into the public
				// file.
				destination.transferFrom(source, 0, source.size());
			} 
			catch (FileNotFoundException e) 
			{
				e.printStackTrace();
				// Removing the partial file makes the exists() check below choose the text/plain
				// path.
				publicFile.delete();
			} 
			catch (IOException e) 
			{
				e.printStackTrace();
				publicFile.delete();
			} 
			finally 
			{
			    if (source != null) 
			    {
			        try 
			        {
						source.close();
					} 
			        catch (IOException e) 
			        {
						e.printStackTrace();
					}
			    }
			    if (destination != null) 
			    {
			        try 
			        {
						destination.close();
					} 
			        catch (IOException e) 
			        {
						e.printStackTrace();
					}
			    }
			}
			
		    if (publicFile.exists())
		    {
		    	sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(publicFile));
			    sendIntent.setType("image/png");		        
		    }
		    else
		    {
	        	sendIntent.setType("text/plain");
		    }
		}
		else
		{
		    sendIntent.setType("text/plain");
		}
		        
		sendIntent.putExtra(Intent.EXTRA_TEXT, sText);
		s_activity.get().startActivity(sendIntent);
		}});
	}
	
	/**
	 * Opens any URI with ACTION_VIEW, such as a market: link or a web page. It does nothing while
	 * no activity reference has been set.
	 */
	private static void GotoURL(String szUrl)
	{        
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(szUrl));
        if (s_activity != null)
        {
        	s_activity.get().startActivity(intent);
        }
    }
    
    /**
     * Native code is told about the rating before the store page opens, whether or not the user
     * goes on to rate.
     */
    public static void goToRate()
	{
    	ViralOnRated();
    	GotoURL("market://details?id=" + getAndroidAppId());	   
    }   
    
    public static void goToLike()
	{
    	ViralOnLiked();
    	
    	// getPackageInfo throws when the package is not installed. The catch then opens the mobile
    	// web page for the same page id instead of the app URI.
    	try
    	{
    	    s_activity.get().getPackageManager().getPackageInfo("com.facebook.katana", 0);
    	    s_activity.get().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + getFacebookPageToLike())));
    	}
    	catch (Exception e)
    	{	
    		GotoURL("http://m.facebook.com/" + getFacebookPageToLike());
    	}
    }
    
    public static void goToPrivacyPolicy()
	{
    	GotoURL(getPrivacyPolicyUrl());
    }
    
    public static void goToSite(String szUrl)
	{
    	GotoURL(szUrl);
    }
    
    public static void goToMoreGames()
	{
    	GotoURL("https://play.google.com/store/apps/developer");
    }
    
    public static void offerToRate()
    {
    	s_activity.get().runOnUiThread(new Runnable() 
    	{
    	    @Override
    	    public void run() {
    	        new ViralXOfferRateDialog(s_activity.get()).show();
    	    }
    	});
    }
    
    public static void offerToLike()
    {
    	s_activity.get().runOnUiThread(new Runnable() 
    	{  
    	    @Override
    	    public void run() {
    	        new ViralXOfferLikeDialog(s_activity.get()).show();
    	    }
    	});
    }
    
    /**
     * Unlike isAppInstalled, this method takes its Context as a parameter and asks for
     * GET_ACTIVITIES.
     */
    private boolean isPackageInstalled(String packagename, Context context) 
    {
        PackageManager pm = context.getPackageManager();
        try 
        {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } 
        catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    
    /**
     * Any exception from the lookup yields false.
     */
    public static boolean isAppInstalled(String szPackageName)
    {
    	boolean result = false;
    	
    	try
    	{
    	    s_activity.get().getPackageManager().getPackageInfo(szPackageName, 0);
    	    result = true;
    	}
    	catch (Exception e)
    	{	
    	}
    	
    	return result;
    }
    
    public static void openInAppSheet(String szPackageName)
    {
    	GotoURL("market://details?id=" + szPackageName);
    }
    
    public static void openApp(String szPackageName)
    {
    	Intent launchIntent = s_activity.get().getPackageManager().getLaunchIntentForPackage(szPackageName);
    	if (launchIntent != null)
    	{
    		s_activity.get().startActivity(launchIntent);
    	}
    }

	/**
	 * Runs when a scheduled alarm fires. It reads the title, message, sound flag and id extras
	 * that triggerNotification wrote. Tapping the notification opens AppActivity.
	 */
	@Override
	public void onReceive(Context context, Intent intent) 
	{
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String szTitle = intent.getExtras().getString("title");
        String szMsg = intent.getExtras().getString("msg");
        boolean bSound = intent.getExtras().getBoolean("se");
        int nID = intent.getExtras().getInt("nID");
        
		Intent ni = new Intent(context, AppActivity.class);
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, ni, 0);
		
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		Resources res = context.getResources();
		Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		builder.setContentIntent(contentIntent)
		        .setSmallIcon(R.drawable.icon)  // required
		        .setLargeIcon(BitmapFactory.decodeResource(res, R.drawable.icon))
		        .setContentTitle(szTitle)
		        .setContentText(szMsg);
		// The default notification sound is attached only when "se" is true. triggerNotification
		// always sets it to true.
		if (bSound)
		{
			builder.setSound(soundUri);
		}

		// Posting with the slot id means a later alarm from the same slot replaces a notification
		// that is still showing.
		nm.notify(nID, builder.build());
	}
	
	/**
	 * Schedules only when native code reports the scene as ready. The delay is in seconds, so 3600
	 * fires an hour later.
	 */
	public static void triggerNotification(String szMsg, int nSecDelay)
	{
		if (isSceneReady())
		{
			Intent intent = new Intent(s_activity.get(), ViralXBridge.class);
			intent.putExtra("title", s_activity.get().getResources().getString(R.string.app_name));
			intent.putExtra("msg", szMsg);
			intent.putExtra("se", true);
			intent.putExtra("nID", m_nRunningID);
			
			PendingIntent pendingIntent = PendingIntent.getBroadcast(s_activity.get(), m_nRunningID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			// The counter wraps after the last slot. For example, 80009 increments to 80010, which
			// equals END_ID, so the next slot is 80000. Because of FLAG_UPDATE_CURRENT, an
			// eleventh pending alarm reuses the first slot's PendingIntent.
			m_nRunningID++;		
			if (END_ID <= m_nRunningID)
			{
				m_nRunningID = START_ID;
			}
			
			AlarmManager am = (AlarmManager)s_activity.get().getSystemService(Context.ALARM_SERVICE);
			// Multiplying by 1000L makes the arithmetic long. For example, 3600 seconds becomes
			// 3,600,000 ms past the current wall-clock time.
			am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + nSecDelay * 1000L, pendingIntent);
		}
	}
	
	/**
	 * Rebuilds a PendingIntent for each of the ten request codes, with the same target class, and
	 * cancels it. Intent matching ignores extras, so every scheduled slot matches. Notifications
	 * already shown are not removed.
	 */
	public static void ClearAllNotification()
	{
		Intent intent = new Intent(s_activity.get(), ViralXBridge.class);
		
		AlarmManager am = (AlarmManager)s_activity.get().getSystemService(Context.ALARM_SERVICE);
		for (int nIndex = START_ID; END_ID > nIndex; nIndex++)
		{
			PendingIntent pendingIntent = PendingIntent.getBroadcast(s_activity.get(), nIndex, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			am.cancel(pendingIntent);
		}
		
		m_nRunningID = START_ID;
	}
	
	/**
	 * These native methods are supplied by the game's native library. They report user actions and
	 * return configuration strings, the readiness flag, and screenshot file paths.
	 */
	private static native void ViralOnRated();
	
	private static native void ViralOnLiked();
	
	private static native String getAndroidAppId();
	
	private static native String getFacebookPageToLike();
	
	private static native String getPrivacyPolicyUrl();
	
	private static native boolean isSceneReady();
	
	private static native String getScreenShotPanelScore();
	
	private static native String getScreenShotPanelTitle();
}
