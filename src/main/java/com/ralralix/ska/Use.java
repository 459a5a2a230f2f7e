/*
 * Helpers for the app's Play Store link and for boolean flags kept in the private "MyPref"
 * preferences file.
 */
package com.ralralix.ska;

import android.app.Activity;
import android.content.SharedPreferences;

public class Use {
    /**
     * The Play Store details URL of this app.
     */
    public String storeLink(Activity activity) {
        String pkg =  activity.getApplicationContext().getPackageName();
        return "https://play.google.com/store/apps/details?id="+pkg;
    }

    public Boolean sharedPreferenceReturningBoolean(Activity activity, String name) {
        SharedPreferences pref = activity.getSharedPreferences("MyPref", Activity.MODE_PRIVATE);

        // A key that was never stored reads as true.
        return pref.getBoolean(name, true);
    }

    public void sharedPreferenceAcceptingBoolean(Activity activity, String name, Boolean status) {
        SharedPreferences pref = activity.getSharedPreferences("MyPref", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(name, status); // Storing boolean - true/false
        // commit writes synchronously, so the value is saved before this method returns.
        editor.commit(); // commit changes
    }
}
