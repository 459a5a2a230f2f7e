/*
 * Drives each screen of the app through Robolectric the way a user reaches it: activities are
 * built and set up, clicks and key events are dispatched, and the intents they start are popped
 * one by one from the application's started-activity queue. The static helpers are shared with
 * BranchesTest. Because next() consumes an intent, assertStarted calls must follow the order in
 * which screens are started. Ad views and interstitials only record requests and load state, so
 * tests check ad unit ids and request extras.
 */
package com.ralralix.ska;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * One test a job of the app, each started as a user starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * setup() runs create through resume, so views exist and onCreate side effects such as started
     * intents and stored flags have already happened.
     */
    static <T extends Activity> T start(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> activity) {
        return start(activity, new Intent(RuntimeEnvironment.getApplication(), activity));
    }

    static DisplayPage article(int image) {
        return start(DisplayPage.class, new Intent(RuntimeEnvironment.getApplication(), DisplayPage.class).putExtra("image", image));
    }

    /**
     * Tests go offline by setting this manager's active network to null, which AppStatus.isOnline
     * reads as offline.
     */
    static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Returns the oldest unread started intent, or null when none is left; each call consumes one.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * With nothing started, intent is null and this fails on getComponent rather than with an
     * assertion message.
     */
    static Intent assertStarted(Class<? extends Activity> activity) {
        Intent intent = next();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Activity acts on back at key up only after a matching key down, so both halves are needed to
     * reach onBackPressed.
     */
    static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static int imageOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Expects the chooser-wrapped ACTION_SEND built by AdClass.share, with the store link as its
     * text.
     */
    static void assertSharesStoreLink() {
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.ralralix.ska",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    /**
     * Scrolling alone binds nothing; idling the main looper lets layout run, or
     * findViewHolderForAdapterPosition would return null.
     */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void launchShowsSplashThenAboutThroughExitpageLast() {
        // Time is read before setup so the wait counts from launch. If setup ends 5 ms after
        // started, the first idle runs 2994 ms to reach started+2999 with nothing started, and the
        // extra 1 ms starts ExitpageLast at 3000.
        long started = SystemClock.uptimeMillis();
        SplashScreen splash = start(SplashScreen.class);
        View content = ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable.splash, imageOf((ImageView) content));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(started + 2999 - SystemClock.uptimeMillis()));
        assertNull(next());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent toLast = assertStarted(ExitpageLast.class);
        assertTrue(splash.isFinishing());
        assertTrue(prefs().getBoolean("startOnce", false));

        // Given the splash's own intent and startOnce true, ExitpageLast clears the flag and opens
        // AboutActivity. Reading with default true proves false was stored, not just absent.
        ExitpageLast last = start(ExitpageLast.class, toLast);
        assertStarted(AboutActivity.class);
        assertTrue(last.isFinishing());
        assertFalse(prefs().getBoolean("startOnce", true));
    }

    @Test
    public void aboutLoadsGRatedBannerSharesAndNavigates() {
        AboutActivity about = start(AboutActivity.class);
        AdView banner = about.findViewById(R.id.adView);
        // If the banner was never asked to load, getRequest is null and this line fails.
        assertEquals("G", banner.getRequest().getNetworkExtrasBundle(AdMobAdapter.class)
                .getString("max_ad_content_rating"));

        click(about, R.id.shareit);
        assertSharesStoreLink();
        click(about, R.id.next);
        assertStarted(Startpage.class);
        click(about, R.id.back);
        assertStarted(Exitpage.class);
        pressBack(about);
        assertStarted(Exitpage.class);
    }

    @Test
    public void startPageOnlineAddsAppWallAndNavigates() {
        Startpage page = start(Startpage.class);
        // The test leaves connectivity online, so the one child is the app-wall strip.
        assertEquals(1, ((LinearLayout) page.findViewById(R.id.recyclerView_layout)).getChildCount());

        click(page, R.id.start);
        assertStarted(ListViewAct.class);
        click(page, R.id.previewsonline);
        assertStarted(Privacy_Policy.class);
        pressBack(page);
        assertStarted(AboutActivity.class);
    }

    @Test
    public void articleListShowsElevenRowsAndOpensEvenRowsAtOnce() {
        ListViewAct list = start(ListViewAct.class);
        assertNotNull(((AdView) list.findViewById(R.id.adView)).getRequest());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(11, rows.getAdapter().getItemCount());
        // Each row is scrolled into view and bound before its image is compared with personImages
        // at the same index.
        for (int i = 10; i >= 0; i--) {
            ImageView image = row(rows, i).itemView.findViewById(R.id.image);
            assertEquals(list.personImages.get(i), imageOf(image));
        }

        // Even rows start DisplayPage at once, with the row position as the image extra.
        row(rows, 2).itemView.performClick();
        assertEquals(2, assertStarted(DisplayPage.class).getIntExtra("image", -1));
        click(list, R.id.back);
        assertStarted(Startpage.class);
        pressBack(list);
        assertStarted(Startpage.class);
    }

    @Test
    public void oddRowsLoadTheirInterstitialAndOpenThePageOnClose() {
        ListViewAct list = start(ListViewAct.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        CustomAdapter adapter = (CustomAdapter) rows.getAdapter();
        // Binding rows up to 5 makes the adapter create its second and third interstitials, each
        // with its own ad unit string.
        row(rows, 5);
        assertEquals(list.getString(R.string.adMobFull2), adapter.mInterstitialAd2.getAdUnitId());
        assertEquals(list.getString(R.string.adMobFull3), adapter.mInterstitialAd3.getAdUnitId());
        RecyclerView.ViewHolder first = row(rows, 1);
        assertEquals(list.getString(R.string.adMobFull1), adapter.mInterstitialAd.getAdUnitId());
        assertTrue(adapter.mInterstitialAd.isLoaded());

        // show() marks the ad unloaded and calls onAdClosed at once. Exactly one DisplayPage start
        // for row 1 follows, and nothing else.
        first.itemView.performClick();
        assertEquals(1, assertStarted(DisplayPage.class).getIntExtra("image", -1));
        assertNull(next());
    }

    @Test
    public void articlePageShowsItsCaseSharesAndGoesBack() {
        DisplayPage page = article(3);
        assertEquals("Natural Tips", ((TextView) page.findViewById(R.id.textview)).getText().toString());
        assertEquals(R.drawable.nattips, imageOf((ImageView) page.findViewById(R.id.image)));
        assertEquals("file:///android_asset/fastgrowtips.html",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        assertNotNull(((AdView) page.findViewById(R.id.adView)).getRequest());

        click(page, R.id.floating);
        assertSharesStoreLink();
        click(page, R.id.back);
        assertStarted(ListViewAct.class);
        pressBack(page);
        assertStarted(ListViewAct.class);
    }

    @Test
    public void exitMenuOfflineShowsMenuAndExitClosesTheApp() {
        // Offline, the menu is visible from the start and no strip is added, unlike the online
        // case, which needs a back press.
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        Exitpage exit = start(Exitpage.class);
        assertEquals(View.VISIBLE, exit.findViewById(R.id.main_activity_layout).getVisibility());
        assertEquals(0, ((LinearLayout) exit.findViewById(R.id.recyclerView_layout)).getChildCount());

        click(exit, R.id.home);
        assertStarted(Startpage.class);
        click(exit, R.id.rateus);
        assertStarted(PreviewScreen.class);
        // An unstored name reads true, which would send ExitpageLast to AboutActivity. Stored
        // false, it calls finishAffinity and starts nothing, as the final null check shows.
        new Use().sharedPreferenceAcceptingBoolean(exit, "startOnce", false);
        click(exit, R.id.exit);
        ExitpageLast last = start(ExitpageLast.class, assertStarted(ExitpageLast.class));
        assertTrue(last.isFinishing());
        assertNull(next());
    }

    /**
     * Down and up are 50 ms apart at height 100; toX minus fromX sets the direction, so 200 to 50
     * is a leftward swipe.
     */
    static void swipe(Activity activity, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    static int background(Activity activity) {
        return shadowOf(activity.findViewById(R.id.imageView1).getBackground()).getCreatedFromResId();
    }

    @Test
    public void previewSwipesBetweenItsTwoImagesAndToastsAtEachEnd() {
        PreviewScreen preview = start(PreviewScreen.class);
        assertEquals(R.drawable.preview, background(preview));
        swipe(preview, 200, 50);
        assertEquals(R.drawable.preview2, background(preview));
        assertNull(ShadowToast.getLatestToast());
        // A leftward swipe past the last image toasts and keeps preview2.
        swipe(preview, 200, 50);
        assertEquals("No More Images To Swipe", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.preview2, background(preview));

        ShadowToast.reset();
        // A swipe with no horizontal movement returns to the first image without a toast. A
        // rightward swipe there then toasts, since no earlier image exists.
        swipe(preview, 100, 100);
        assertEquals(R.drawable.preview, background(preview));
        assertNull(ShadowToast.getLatestToast());
        swipe(preview, 50, 200);
        assertEquals("No More Images To Swipe", ShadowToast.getTextOfLatestToast());

        pressBack(preview);
        assertStarted(Exitpage.class);
    }

    @Test
    public void privacyPolicyLoadsThePolicyAndBackOpensStartpage() {
        Privacy_Policy policy = start(Privacy_Policy.class);
        assertEquals("https://privacy.example/policy",
                shadowOf((WebView) policy.findViewById(R.id.webview)).getLastLoadedUrl());
        pressBack(policy);
        assertStarted(Startpage.class);
    }
}
