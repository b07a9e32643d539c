/*
 * Checks the animal pager screen under Robolectric: page selection, Next and Previous, play and
 * pause, the action panel, the ringtone, notification, alarm and wallpaper actions, the store and
 * share intents, the wiki dialogs, Back and the banner. Each test opens FullScreenViewActivity
 * with a "pos" extra through open and drives it with click. Both helpers idle the main looper, so
 * posted callbacks have run before anything is asserted. Every media source reports a length of
 * 400 ms, which the end-of-sound test relies on. The checks on the shared player all read
 * ApplicationClass.mediaPlayer.
 */
package com.velvito.animalsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.ads.AdView;
import com.velvito.animalsound.application.ApplicationClass;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Jobs 3 to 12: the animal pager and its controls, through FullScreenViewActivity. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenViewActivityTest {
    /** The device's media store, which Robolectric lacks: it keeps each inserted row's type. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Maps each row Uri handed out by insert to the mime_type it was inserted with; getType
         * answers from this map and gives null for a Uri it never handed out.
         */
        private final Map<Uri, String> types = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Row ids count all rows inserted so far, across every uri: inserting into U and then
            // into U again gives U/1 and then U/2. Since nothing is ever removed, ids never
            // repeat.
            Uri row = ContentUris.withAppendedId(uri, this.types.size() + 1);
            this.types.put(row, values.getAsString("mime_type"));
            return row;
        }

        @Override
        public String getType(Uri uri) {
            return this.types.get(uri);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Only insert and getType keep any state; query gives no cursor, and update and delete
            // report zero rows changed.
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void device() {
        // The device's part: the media player knows every sound the app asks for.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(400, 0));
        // Cleared before each test so that every test starts with no loaded player; playing() and
        // the Back checks read this same field.
        ApplicationClass.mediaPlayer = null;
    }

    /**
     * Runs the activity through setup() (create, start, resume, visible) with the given position.
     * It then idles the looper so that page selection and any work posted from onCreate have
     * finished before the caller looks.
     */
    private static FullScreenViewActivity open(int pos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenViewActivity.class).putExtra("pos", pos);
        FullScreenViewActivity activity = Robolectric.buildActivity(FullScreenViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Clicks and then idles, so whatever the click posts has run; most assertions below depend on
     * this order.
     */
    private static void click(FullScreenViewActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String title(FullScreenViewActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_titel)).getText().toString();
    }

    /** The raw sound of the shared player, or 0 when it is not playing. */
    private static int playing() {
        // getSourceResId is the raw resource the shadow player was created from, which is why the
        // tests compare it with R.raw ids. A null field and a paused player both give 0.
        MediaPlayer player = ApplicationClass.mediaPlayer;
        return player != null && player.isPlaying() ? shadowOf(player).getSourceResId() : 0;
    }

    private static SweetAlertDialog sweetDialog() {
        // The cast assumes the latest dialog is a SweetAlertDialog; a plain Dialog shown last
        // would throw ClassCastException, and no dialog at all gives null.
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void selectingPageSetsTitlePositionAndPlaysItsSound() {
        FullScreenViewActivity activity = open(0);
        ViewPager viewPager = activity.findViewById(R.id.viewpager);
        // false turns off smooth scrolling so the page change happens at once; idling then lets
        // the page-change handling update the title, posPoster and the sound.
        viewPager.setCurrentItem(5, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Page 5 in catalog order is the hippopotamus, and the title, position, sound and picture
        // checks below must all agree on it.
        assertEquals("Hippopotamus", title(activity));
        assertEquals(5, activity.posPoster);
        assertEquals(R.raw.hippopotamus, playing());
        assertEquals(R.drawable.hippopotamus, HomeListTest.shownPicture(viewPager));
    }

    @Test
    public void nextWrapsFromLastToFirstAndPreviousStopsAtFirst() {
        // 95 is one before the last page, because the catalog holds 97 animals at positions 0 to
        // 96, as HomeListTest checks.
        FullScreenViewActivity activity = open(95);
        ViewPager viewPager = activity.findViewById(R.id.viewpager);
        click(activity, R.id.iv_next);
        assertEquals(96, viewPager.getCurrentItem());
        assertEquals(R.raw.zebu, playing());
        MediaPlayer zebu = ApplicationClass.mediaPlayer;
        // Next on the last page wraps to page 0. The zebu player must be released (END state), not
        // just stopped, when the cow's sound replaces it.
        click(activity, R.id.iv_next);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(zebu).getState());
        assertEquals(0, viewPager.getCurrentItem());
        assertEquals("Cow", title(activity));
        assertEquals(R.raw.cow, playing());

        // Moves to page 1 so that the following Previous has somewhere to go; going back to page 0
        // plays the cow again.
        click(activity, R.id.iv_next);
        click(activity, R.id.iv_previous);
        assertEquals(0, viewPager.getCurrentItem());
        assertEquals(0, activity.posPoster);
        assertEquals(R.raw.cow, playing());
        MediaPlayer atFirst = ApplicationClass.mediaPlayer;
        // Previous on page 0 does not wrap around. assertSame shows that no new player replaced
        // the one already in the field.
        click(activity, R.id.iv_previous);
        assertEquals(0, viewPager.getCurrentItem());
        assertSame(atFirst, ApplicationClass.mediaPlayer);
    }

    @Test
    public void playPauseAndEndOfSoundSwapTheButtons() {
        // Page 6 is the lion.
        FullScreenViewActivity activity = open(6);
        View play = activity.findViewById(R.id.iv_play);
        View pause = activity.findViewById(R.id.iv_pause);
        // Play hides itself and shows Pause; Pause does the reverse, so only one of the two
        // buttons is visible at a time in these steps.
        click(activity, R.id.iv_play);
        assertEquals(R.raw.lion, playing());
        assertEquals(View.GONE, play.getVisibility());
        assertEquals(View.VISIBLE, pause.getVisibility());

        click(activity, R.id.iv_pause);
        assertEquals(0, playing());
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals(View.GONE, pause.getVisibility());

        click(activity, R.id.iv_play);
        assertEquals(R.raw.lion, playing());
        // The source lasts 400 ms, so 500 ms of looper time lets it finish. The completion then
        // brings Play back without any click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, playing());
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals(View.GONE, pause.getVisibility());
    }

    @Test
    public void actionPanelOpensAndCloses() {
        FullScreenViewActivity activity = open(0);
        View panel = activity.findViewById(R.id.ll_dialog);
        // Each way of closing the panel is tried in turn: the same toggle icon, the close card,
        // and the root layout behind the panel. The panel is reopened before each one.
        int[] closers = {R.id.iv_rigtone_dialog, R.id.cv_close, R.id.relMain};
        for (int closer : closers) {
            click(activity, R.id.iv_rigtone_dialog);
            assertEquals(View.VISIBLE, panel.getVisibility());
            click(activity, closer);
            assertEquals(View.GONE, panel.getVisibility());
        }
    }

    @Test
    public void toneWithoutWriteSettingsGrantOpensTheSystemScreen() {
        FullScreenViewActivity activity = open(0);
        // With the write-settings app op denied for this app, every tone card must open the
        // system's manage-write-settings screen for this package instead of asking for
        // confirmation.
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
                Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        int[] cards = {R.id.cv_set_rigtone, R.id.cv_set_notifiaction, R.id.cv_alram_rigtone};
        for (int card : cards) {
            click(activity, card);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", started.getAction());
            assertEquals("package:com.velvito.animalsound", started.getDataString());
        }
        // No dialog at all: the permission path skips the confirm step.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void confirmedToneIsCopiedRegisteredAndMadeDefault() throws Exception {
        // Registers MediaStoreProvider under the "media" authority, so the app's inserts into the
        // media store and the getType lookup below reach a provider that remembers them.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Each row holds the card to click, the word in the dialog text, the RingtoneManager type
        // that must be set, and the one flag column that must be true.
        Object[][] cases = {
                {R.id.cv_set_rigtone, "Ringtone", RingtoneManager.TYPE_RINGTONE, "is_ringtone"},
                {R.id.cv_set_notifiaction, "Notification tone", RingtoneManager.TYPE_NOTIFICATION, "is_notification"},
                {R.id.cv_alram_rigtone, "Alarm tone", RingtoneManager.TYPE_ALARM, "is_alarm"}};
        for (Object[] c : cases) {
            // Position 3 is the giraffe, so its sound must be copied as Giraffe.mp3.
            FullScreenViewActivity activity = open(3);
            click(activity, (int) c[0]);
            SweetAlertDialog dialog = sweetDialog();
            assertEquals("Set this " + c[1] + "!", dialog.getContentText());
            // Confirm runs the copy and the registration; idling lets any posted result turn this
            // same dialog into its success state.
            dialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals("Done", dialog.getTitleText());
            assertEquals(c[1] + " set successfully", dialog.getContentText());
            assertFalse(dialog.isShowCancelButton());
            assertEquals(SweetAlertDialog.SUCCESS_TYPE, dialog.getAlertType());
            // The copy must be as long as the raw resource; available() on a freshly opened raw
            // stream gives that full length here.
            File copy = new File(Environment.getExternalStorageDirectory(), "media/ringtones/Giraffe.mp3");
            assertEquals(activity.getResources().openRawResource(R.raw.giraffe).available(), copy.length());
            List<ShadowContentResolver.InsertStatement> inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
            // Only the last insert is checked, because the loop adds one row per case.
            ContentValues row = inserts.get(inserts.size() - 1).getContentValues();
            assertEquals(copy.getAbsolutePath(), row.getAsString("_data"));
            // Exactly one of the three flags is true, the one matching the case; the flag name is
            // the assertion message, so a failure says which flag was wrong.
            for (String flag : new String[]{"is_ringtone", "is_notification", "is_alarm"}) {
                assertEquals(flag, flag.equals(c[3]), row.getAsBoolean(flag));
            }
            // The default tone for this type must point at the inserted row, whose stored
            // mime_type the provider's getType gives back.
            Uri tone = RingtoneManager.getActualDefaultRingtoneUri(activity, (int) c[2]);
            assertNotNull(tone);
            assertEquals("audio/mp3", activity.getContentResolver().getType(tone));

            // Once the dialog shows success, its confirm button only closes it.
            dialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void toneThatCannotBeCopiedIsReportedAndNotRegistered() throws Exception {
        // A plain file where the ringtones folder should go leaves external storage unwritable.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "media").createNewFile());
        FullScreenViewActivity activity = open(3);
        click(activity, R.id.cv_set_rigtone);
        SweetAlertDialog dialog = sweetDialog();
        // No idle here: the error state must already be set by the time the click returns.
        dialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        assertEquals(SweetAlertDialog.ERROR_TYPE, dialog.getAlertType());
        assertEquals("Ringtone could not be set", dialog.getContentText());
        // A failed copy must leave no media store row and no default ringtone behind.
        assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void declinedToneChangesNothing() {
        FullScreenViewActivity activity = open(3);
        click(activity, R.id.cv_set_rigtone);
        SweetAlertDialog dialog = sweetDialog();
        // Cancel closes the dialog with nothing copied and nothing inserted.
        dialog.getButton(SweetAlertDialog.BUTTON_CANCEL).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "media/ringtones/Giraffe.mp3").exists());
    }

    @Test
    public void confirmedWallpaperIsThePictureScaledToTheDisplay() {
        FullScreenViewActivity activity = open(4);
        click(activity, R.id.cv_set_wallpaper);
        sweetDialog().getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        // The shadow keeps the bitmap set for the system screen. Its size must equal the display's
        // pixel size, so the picture was scaled to fill the display rather than set at its own
        // size.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, wallpaper.getWidth());
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels, wallpaper.getHeight());
    }

    @Test
    public void moreAppsRateUsAndShareCloseThePanelAndStartTheirIntents() {
        FullScreenViewActivity activity = open(0);
        // Opens the panel first, so the test shows that the action closes it.
        click(activity, R.id.iv_rigtone_dialog);
        click(activity, R.id.cv_more_app);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_dialog).getVisibility());
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Demo+Developer", more.getDataString());

        // The panel is not reopened before rate and share; for rate only the link is checked.
        click(activity, R.id.cv_rate_us);
        assertEquals("http://play.google.com/store/apps/details?id=com.velvito.animalsound",
                shadowOf(activity).getNextStartedActivity().getDataString());

        click(activity, R.id.cv_share_app);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.velvito.animalsound"));
    }

    @Test
    public void wikiOfflineShowsNoticeThatClosesOnOk() {
        FullScreenViewActivity activity = open(0);
        // A null active network makes the app treat the device as offline, so it shows the notice
        // and builds no web dialog.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        click(activity, R.id.iv_wiki);
        SweetAlertDialog notice = sweetDialog();
        assertEquals("You are offline", notice.getTitleText());
        assertTrue(notice.isShowing());
        assertNull(activity.webDialog);
        notice.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        assertFalse(notice.isShowing());
    }

    @Test
    public void wikiOnlineLoadsThePageAndShowsItWhenFinished() {
        FullScreenViewActivity activity = open(3);
        click(activity, R.id.iv_wiki);
        // The loading avatar shows while the page loads, and the web dialog is already built but
        // not yet shown.
        View avatar = activity.findViewById(R.id.avatar_view);
        assertEquals(View.VISIBLE, avatar.getVisibility());
        Dialog web = activity.webDialog;
        WebView webView = web.findViewById(R.id.webView);
        assertEquals("https://en.wikipedia.org/wiki/Giraffe", shadowOf(webView).getLastLoadedUrl());
        assertFalse(web.isShowing());

        // Robolectric's WebView loads nothing, so the test fires the client's onPageFinished
        // itself; that callback must show the dialog and hide the avatar.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://en.wikipedia.org/wiki/Giraffe");
        assertTrue(web.isShowing());
        assertEquals(View.GONE, avatar.getVisibility());
        web.findViewById(R.id.iv_close).performClick();
        assertFalse(web.isShowing());
    }

    @Test
    public void backReleasesAPlayingOrPausedSoundAndFinishes() {
        FullScreenViewActivity paused = open(0);
        click(paused, R.id.iv_play);
        click(paused, R.id.iv_pause);
        // Back must release a paused player as well as a playing one: the field goes to null and
        // the old player reaches END.
        MediaPlayer pausedPlayer = ApplicationClass.mediaPlayer;
        click(paused, R.id.iv_back);
        assertTrue(paused.isFinishing());
        assertNull(ApplicationClass.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(pausedPlayer).getState());

        FullScreenViewActivity playing = open(0);
        click(playing, R.id.iv_play);
        // Opens the panel while the sound plays, so this second case also checks that Back hides
        // the panel.
        click(playing, R.id.iv_rigtone_dialog);
        MediaPlayer player = ApplicationClass.mediaPlayer;
        click(playing, R.id.iv_back);
        assertEquals(View.GONE, playing.findViewById(R.id.ll_dialog).getVisibility());
        assertNull(ApplicationClass.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertTrue(playing.isFinishing());
    }

    @Test
    public void bannerWithTheAppsUnitIdIsAddedToAdView() {
        FullScreenViewActivity activity = open(0);
        LinearLayout container = activity.findViewById(R.id.adView);
        // The banner must be the first child of the adView container, and its unit id must come
        // from the string resource.
        AdView banner = (AdView) container.getChildAt(0);
        assertEquals(activity.getString(R.string.ad_banner_ad__id), banner.getAdUnitId());
    }
}
