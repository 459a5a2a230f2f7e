/*
 * Exercises the conditional paths behind the JobsTest flows, reusing its static helpers to start
 * activities and read what they started. The tests switch connectivity off, put in an interstitial
 * that was never loaded, open every article index, and read back a preference that was never
 * written.
 */
package com.ralralix.ska;

import static com.ralralix.ska.JobsTest.article;
import static com.ralralix.ska.JobsTest.assertStarted;
import static com.ralralix.ska.JobsTest.connectivity;
import static com.ralralix.ska.JobsTest.pressBack;
import static com.ralralix.ska.JobsTest.row;
import static com.ralralix.ska.JobsTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

/**
 * The branches the jobs rest on: online or offline, an interstitial not loaded, every article's
 * page, and the default of a name never stored.
 */
@RunWith(RobolectricTestRunner.class)
public class BranchesTest {

    /**
     * Online, Exitpage adds one app-wall strip and hides its menu until the first back press,
     * which reveals it instead of finishing. Offline, Startpage adds no strip.
     */
    @Test
    public void appWallOnlyOnlineAndExitMenuWaitsForBackWhenOnline() {
        Exitpage exit = start(Exitpage.class);
        View menu = exit.findViewById(R.id.main_activity_layout);
        assertEquals(1, ((LinearLayout) exit.findViewById(R.id.recyclerView_layout)).getChildCount());
        assertEquals(View.INVISIBLE, menu.getVisibility());
        pressBack(exit);
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertFalse(exit.isFinishing());

        shadowOf(connectivity()).setActiveNetworkInfo(null);
        Startpage page = start(Startpage.class);
        assertEquals(0, ((LinearLayout) page.findViewById(R.id.recyclerView_layout)).getChildCount());
    }

    @Test
    public void oddRowWithoutLoadedInterstitialOpensPageAtOnce() {
        ListViewAct list = start(ListViewAct.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // row() binds row 3 first, so the replacement overrides whatever binding set up; its
        // loadAd was never called, isLoaded() is false, and the click must start DisplayPage with
        // image 3 directly.
        RecyclerView.ViewHolder third = row(rows, 3);
        ((CustomAdapter) rows.getAdapter()).mInterstitialAd2 = new InterstitialAd(list);
        third.itemView.performClick();
        assertEquals(3, assertStarted(DisplayPage.class).getIntExtra("image", -1));
    }

    @Test
    public void everyArticlePageIsInTheAssets() throws Exception {
        for (int i = 0; i <= 10; i++) {
            DisplayPage page = article(i);
            String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
            // Stripping the asset prefix leaves the asset path; read() returns -1 on an empty
            // file, so each of the 11 pages must exist and hold a byte.
            try (InputStream in = page.getAssets().open(url.substring("file:///android_asset/".length()))) {
                assertTrue(url, in.read() >= 0);
            }
        }
    }

    @Test
    public void nameNeverStoredReadsTrue() {
        AboutActivity about = start(AboutActivity.class);
        // AboutActivity only supplies a Context; an absent name must read as true.
        assertTrue(new Use().sharedPreferenceReturningBoolean(about, "neverStored"));
    }
}
