package com.ralralix.ska;

import android.app.Activity;
import android.content.Intent;

/**
 * Use with a share action: sends the app's store link as text.
 */
public class AdClass extends Use {

    public void share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, storeLink(activity));
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
