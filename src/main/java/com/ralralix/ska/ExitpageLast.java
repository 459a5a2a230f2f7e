package com.ralralix.ska;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Started by the splash with "startOnce" true: clears it and opens AboutActivity. Started by the
 * exit menu (startOnce false): closes the app's screens.
 */
public class ExitpageLast extends Activity {
    Use utils = new Use();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (utils.sharedPreferenceReturningBoolean(this, "startOnce")) {
            utils.sharedPreferenceAcceptingBoolean(this, "startOnce", false);
            startActivity(new Intent(getApplicationContext(), AboutActivity.class));
            finish();
        } else {
            finishAffinity();
        }
    }
}
