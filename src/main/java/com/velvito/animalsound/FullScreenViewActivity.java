/*
 * Shows the animals one per page in a swipeable pager and plays each animal's sound. An overlay
 * menu sets the current image as wallpaper or its sound as ringtone, alarm or notification tone,
 * and also offers wiki, share, rate and store links. onCreate loads the list from AnimalData,
 * opens at the index passed in the intent extra "pos", and wires every button and card to onClick.
 * posPoster is the shared cursor: the page listener and the next/previous buttons update it, and
 * playSound, applySetting and the wiki view read it. Playback goes through the static
 * ApplicationClass.mediaPlayer, which playSound replaces and onBackPressed stops and clears.
 */
package com.velvito.animalsound;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.velvito.animalsound.application.ApplicationClass;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import h.AnimalData;

import model.Animal;

import xyz.schwaab.avvylib.AvatarView;

/**
 * Acts as the single click listener for every button and card; onClick dispatches on the clicked
 * view's id.
 */
public class FullScreenViewActivity extends AppCompatActivity implements View.OnClickListener {
    public AvatarView avatarView;
    public CardView closeCard;
    public LinearLayout dialogLayout;
    public CardView moreAppCard;
    public CardView notificationCard;
    /**
     * Holds the most recent SweetAlert dialog, either the confirm prompt from applySetting or the
     * offline notice; each new dialog overwrites the field.
     */
    public SweetAlertDialog pDialog;
    public ImagePagerAdapter pagerAdapter;
    public ImageView pauseButton;
    public ImageView playButton;
    /**
     * Replaced in onCreate by the list from AnimalData.loadAnimals; the pager, titles, sounds,
     * wallpaper and wiki URLs all index into it with posPoster.
     */
    public ArrayList<Animal> posters = new ArrayList<>();
    public CardView rateUsCard;
    public RelativeLayout relMain;
    public CardView rigtonCard;
    public ImageView ringDialogButton;
    public CardView setAlarmToneCard;
    public CardView setWallCard;
    public CardView shareCard;
    public TextView titleText;
    /**
     * Built anew on each wiki tap while online; WebPageClient shows it once the page loads, and
     * its close button dismisses it.
     */
    public Dialog webDialog;
    public ImageView wikiButton;

    /**
     * Builds one page per animal. Each page view is also its own key object, so isViewFromObject
     * compares by identity and destroyItem removes that same view.
     */
    public final class ImagePagerAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup viewGroup, int position) {
            // Inflated with attachToRoot false and then added by hand below, because
            // instantiateItem must add its page to the container itself.
            RelativeLayout page = (RelativeLayout) getLayoutInflater().inflate(R.layout.item_pager, viewGroup, false);
            ((ImageView) page.findViewById(R.id.iv_page)).setImageResource(FullScreenViewActivity.this.posters.get(position).imageRes);
            viewGroup.addView(page);
            return page;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
            ((ViewPager) viewGroup).removeView((RelativeLayout) obj);
        }

        @Override
        public int getCount() {
            return FullScreenViewActivity.this.posters.size();
        }
    }

    /**
     * Only page selection is handled; the two scroll callbacks are empty.
     */
    public final class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            // Position is zero-based, so selecting index 2 of 12 animals shows "3 of 12";
            // playSound below then immediately replaces that text with the animal's name.
            FullScreenViewActivity.this.titleText.setText((position + 1) + " of " + FullScreenViewActivity.this.posters.size());
            // Stored before playing so that later menu actions, such as wallpaper, tone or wiki,
            // apply to the page now on screen.
            FullScreenViewActivity.this.posPoster = position;
            FullScreenViewActivity.this.playSound(position);
        }

        PageChangeListener() {
        }
    }

    /**
     * Keeps the wiki dialog hidden until a page load finishes, then reveals it.
     */
    public final class WebPageClient extends WebViewClient {
        WebPageClient() {
        }

        @Override
        public void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
            if (webView != null) {
                // Posted to the view's message queue, so the scroll to the top runs after this
                // callback returns.
                webView.post(() -> webView.scrollTo(0, 0));
            }
            // Hides the loading animation started in onClick, and only then shows the dialog built
            // there.
            FullScreenViewActivity.this.avatarView.setVisibility(View.GONE);
            FullScreenViewActivity.this.webDialog.show();
        }

        /**
         * Returning false lets the WebView load every navigated link itself instead of handing it
         * to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (FullScreenViewActivity.this.strWiki == url) {
                webView.loadUrl(url);
            }
            return false;
        }
    }

    public ImageView backButton, previousButton, nextButton;

    /**
     * Index of the animal on screen. It starts from the intent's "pos" extra and must stay within
     * posters, because playSound, applySetting and the wiki lookup all index with it.
     */
    public int posPoster = 0;
    public ViewPager viewPager;
    /**
     * Wiki URL of the current animal, set just before the wiki dialog loads it.
     */
    public String strWiki = "";

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Closes the menu overlay before the back handling stops the sound and finishes
                // the activity.
                if (this.dialogLayout.getVisibility() == View.VISIBLE) {
                    this.dialogLayout.setVisibility(View.GONE);
                }
                onBackPressed();
                break;
            // A tap on the background closes the menu overlay if it is open; otherwise it does
            // nothing.
            case R.id.relMain:
                if (this.dialogLayout.getVisibility() == View.VISIBLE) {
                    this.dialogLayout.setVisibility(View.GONE);
                    break;
                }
                break;
            case R.id.cv_close:
                this.dialogLayout.setVisibility(View.GONE);
                break;
            case R.id.cv_alram_rigtone:
                // Changing a default tone needs the write-settings grant on API 23 and up. Without
                // the grant, the user is sent to the grant screen for this package and must tap
                // the card again. Below API 23 this click does nothing.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (!Settings.System.canWrite(this)) {
                        startActivity(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } else {
                        applySetting("Alarm tone");
                    }
                }
                break;
            case R.id.cv_more_app:
                this.dialogLayout.setVisibility(View.GONE);
                // Opens the developer's store listing in whichever app handles the view intent.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Demo+Developer"));
                startActivity(intent);
                break;
            case R.id.cv_rate_us:
                this.dialogLayout.setVisibility(View.GONE);
                // Store page for this app, built from the package name at run time.
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent2);
                break;
            case R.id.cv_set_notifiaction:
                if (Build.VERSION.SDK_INT >= 23) {
                    if (!Settings.System.canWrite(this)) {
                        // Same write-settings gate as the alarm tone card.
                        startActivity(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } else {
                        applySetting("Notification tone");
                    }
                }
                break;
            case R.id.cv_set_rigtone:
                if (Build.VERSION.SDK_INT >= 23) {
                    if (!Settings.System.canWrite(this)) {
                        startActivity(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } else {
                        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                        applySetting("Ringtone");
                    }
                }
                break;
            case R.id.cv_set_wallpaper:
                // Wallpaper needs no write-settings grant, so it goes straight to the confirm
                // prompt.
                applySetting("Wallpaper");
                break;
            case R.id.cv_share_app:
                this.dialogLayout.setVisibility(View.GONE);
                Intent intent3 = new Intent();
                intent3.setAction(Intent.ACTION_SEND);
                // Shares plain text holding a store link built from the package name; the system
                // lets the user pick the target app.
                intent3.putExtra(Intent.EXTRA_TEXT, "This is a best animal sound apps out app at: https://play.google.com/store/apps/details?id=" + getPackageName());
                intent3.setType("text/plain");
                startActivity(intent3);
                break;
            // From the last page this wraps to index 0 and leaves posPoster and the sound to the
            // page listener. Otherwise it steps forward one and plays that sound. With 5 animals,
            // index 4 goes to 0 and index 2 goes to 3.
            case R.id.iv_next:
                ImagePagerAdapter imagePagerAdapter = this.pagerAdapter;
                if (imagePagerAdapter != null) {
                    int currentItem = this.viewPager.getCurrentItem();
                    if (currentItem == imagePagerAdapter.getCount() - 1) {
                        this.viewPager.setCurrentItem(0);
                    } else {
                        this.viewPager.setCurrentItem(currentItem + 1);
                        playSound(currentItem + 1);
                        this.posPoster = currentItem + 1;
                    }
                }
                break;
            case R.id.iv_pause:
                MediaPlayer mediaPlayer = ApplicationClass.mediaPlayer;
                // Pauses only a player that is actually playing; the play and pause buttons are
                // swapped either way.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    ApplicationClass.mediaPlayer.pause();
                }
                this.playButton.setVisibility(View.VISIBLE);
                this.pauseButton.setVisibility(View.GONE);
                break;
            case R.id.iv_play:
                // Starts the current animal's sound from the beginning through playSound, which
                // builds a new player, rather than resuming the paused one.
                playSound(this.posPoster);
                break;
            case R.id.iv_previous:
                ImagePagerAdapter imagePagerAdapter2 = this.pagerAdapter;
                // There is no wrap-around backwards: on the first page the button is ignored.
                // Otherwise it steps back one page, plays that sound and updates posPoster.
                if (imagePagerAdapter2 != null && this.viewPager.getCurrentItem() > 0) {
                    int currentItem2 = this.viewPager.getCurrentItem();
                    if (currentItem2 == imagePagerAdapter2.getCount() - 1) {
                        this.viewPager.setCurrentItem(currentItem2 - 1);
                    } else {
                        this.viewPager.setCurrentItem(currentItem2 - 1);
                    }
                    playSound(currentItem2 - 1);
                    this.posPoster = currentItem2 - 1;
                }
                break;
            case R.id.iv_rigtone_dialog:
                // Toggles the menu overlay between shown and hidden.
                if (this.dialogLayout.getVisibility() == View.GONE) {
                    this.dialogLayout.setVisibility(View.VISIBLE);
                    break;
                } else {
                    this.dialogLayout.setVisibility(View.GONE);
                    break;
                }
            case R.id.iv_wiki:
                this.dialogLayout.setVisibility(View.GONE);
                // Counts a network that is connected or still connecting as online.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
                if (!isConnected) {
                    SweetAlertDialog pDialog2 = new SweetAlertDialog(this);
                    this.pDialog = pDialog2;
                    pDialog2.setTitleText("You are offline");
                    this.pDialog.setContentText("Please connect to intenet");
                    this.pDialog.setConfirmText("Ok");
                    this.pDialog.setCancelable(false);
                    this.pDialog.setConfirmClickListener(new OfflineDismissListener());
                    this.pDialog.show();
                } else if (isConnected) {
                    // Reads the URL of the animal on screen, so posPoster must be a valid index at
                    // this point.
                    this.strWiki = this.posters.get(this.posPoster).wikiUrl;
                    // The animation runs until WebPageClient.onPageFinished hides it and shows the
                    // dialog; the dialog is not shown here.
                    this.avatarView.setVisibility(View.VISIBLE);
                    this.avatarView.setAnimating(true);
                    Dialog dialog = new Dialog(this, R.style.Dialog);
                    this.webDialog = dialog;
                    // No title. It must be requested before setContentView.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    this.webDialog.setContentView(R.layout.dialog_webview);
                    this.webDialog.setCancelable(true);
                    // Applies the open and close animation style to the dialog's window.
                    this.webDialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
                    WebView webView = (WebView) this.webDialog.findViewById(R.id.webView);
                    ImageView closeButton = (ImageView) this.webDialog.findViewById(R.id.iv_close);
                    webView.setWebViewClient(new WebPageClient());
                    webView.getSettings().setLoadsImagesAutomatically(true);
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                    webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    webView.loadUrl(this.strWiki);
                    // Only dismisses this dialog; the next wiki tap builds a fresh dialog and
                    // WebView.
                    closeButton.setOnClickListener(v -> this.webDialog.dismiss());
                }
                break;
        }
        // Runs after every click, including those that changed nothing.
        this.pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_fullscreen_view);

        // Builds the banner ad in code, adds it to the container, takes its unit id from a string
        // resource, and sends the request right away.
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.adView);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.ad_banner_ad__id));
        linearLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        this.avatarView = (AvatarView) findViewById(R.id.avatar_view);
        this.viewPager = (ViewPager) findViewById(R.id.viewpager);
        this.relMain = (RelativeLayout) findViewById(R.id.relMain);
        this.dialogLayout = (LinearLayout) findViewById(R.id.ll_dialog);
        this.backButton = (ImageView) findViewById(R.id.iv_back);
        this.nextButton = (ImageView) findViewById(R.id.iv_next);
        this.previousButton = (ImageView) findViewById(R.id.iv_previous);
        this.titleText = (TextView) findViewById(R.id.tv_titel);
        this.ringDialogButton = (ImageView) findViewById(R.id.iv_rigtone_dialog);
        this.playButton = (ImageView) findViewById(R.id.iv_play);
        this.pauseButton = (ImageView) findViewById(R.id.iv_pause);
        this.wikiButton = (ImageView) findViewById(R.id.iv_wiki);
        this.setAlarmToneCard = (CardView) findViewById(R.id.cv_alram_rigtone);
        this.rigtonCard = (CardView) findViewById(R.id.cv_set_rigtone);
        this.notificationCard = (CardView) findViewById(R.id.cv_set_notifiaction);
        this.setWallCard = (CardView) findViewById(R.id.cv_set_wallpaper);
        this.moreAppCard = (CardView) findViewById(R.id.cv_more_app);
        this.rateUsCard = (CardView) findViewById(R.id.cv_rate_us);
        this.closeCard = (CardView) findViewById(R.id.cv_close);
        this.shareCard = (CardView) findViewById(R.id.cv_share_app);
        this.backButton.setOnClickListener(this);
        this.previousButton.setOnClickListener(this);
        this.nextButton.setOnClickListener(this);
        this.ringDialogButton.setOnClickListener(this);
        this.playButton.setOnClickListener(this);
        this.pauseButton.setOnClickListener(this);
        this.setAlarmToneCard.setOnClickListener(this);
        this.rigtonCard.setOnClickListener(this);
        this.notificationCard.setOnClickListener(this);
        this.setWallCard.setOnClickListener(this);
        this.moreAppCard.setOnClickListener(this);
        this.rateUsCard.setOnClickListener(this);
        this.closeCard.setOnClickListener(this);
        this.shareCard.setOnClickListener(this);
        this.wikiButton.setOnClickListener(this);
        this.relMain.setOnClickListener(this);
        // Start index from the launching intent, defaulting to the first animal.
        this.posPoster = getIntent().getIntExtra("pos", 0);
        ArrayList<Animal> arrayListLoadAnimals = AnimalData.loadAnimals();
        this.posters = arrayListLoadAnimals;
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter();
        this.pagerAdapter = imagePagerAdapter;
        this.viewPager.setAdapter(imagePagerAdapter);
        // Set before the page listener is attached, so the opening page neither autoplays nor
        // changes the title.
        this.viewPager.setCurrentItem(this.posPoster);
        this.viewPager.addOnPageChangeListener(new PageChangeListener());
    }

    @Override
    public final void onBackPressed() {
        // Stops and releases the shared player, whether it is playing, paused or finished.
        MediaPlayer mediaPlayer = ApplicationClass.mediaPlayer;
        if (mediaPlayer != null) {
            ApplicationClass.mediaPlayer.stop();
            ApplicationClass.mediaPlayer.release();
            // Cleared so that the pause handler and the next playSound find no player.
            ApplicationClass.mediaPlayer = null;
        }
        // finish closes the activity; the super call then runs the default back handling.
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Hides the menu and asks for confirmation before applying str. str must be exactly
     * "Wallpaper", "Ringtone", "Alarm tone" or "Notification tone", because the confirm handler
     * matches these labels. Answering No only closes the prompt.
     */
    public final void applySetting(final String str) {
        this.dialogLayout.setVisibility(View.GONE);
        SweetAlertDialog pDialog2 = new SweetAlertDialog(this);
        this.pDialog = pDialog2;
        pDialog2.setTitleText("Are you sure?");
        this.pDialog.setContentText("Set this " + str + "!");
        this.pDialog.setConfirmText("Yes, set it!");
        this.pDialog.setCancelText("No");
        this.pDialog.setCancelable(false);
        this.pDialog.setCancelClickListener(new DismissListener());
        this.pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            final String str1;

            {
                this.str1 = str;
            }

            @Override
            public void onClick(SweetAlertDialog dialog) {
                // The same dialog is reused for the result, and its text is set before the work
                // below runs.
                // If the work fails, the catch at the end turns it into an error.
                dialog.setTitleText("Done");
                dialog.setContentText(this.str1 + " set successfully");
                dialog.setConfirmText("OK");
                dialog.showCancelButton(false);
                dialog.setConfirmClickListener(new DoneDismissListener());
                // Set through the field, which holds this same dialog because applySetting stored
                // it there; only the catch below changes the icon to error.
                FullScreenViewActivity.this.pDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                try {
                    // Any label other than the three tones takes this branch: "Wallpaper" sets the
                    // image, and anything else returns with the Done text already showing.
                    if (!this.str1.equals("Ringtone") && !this.str1.equals("Alarm tone") && !this.str1.equals("Notification tone")) {
                        if (this.str1.equals("Wallpaper")) {
                            Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(FullScreenViewActivity.this.getResources(), FullScreenViewActivity.this.posters.get(FullScreenViewActivity.this.posPoster).imageRes);
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            FullScreenViewActivity.this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                            // Decodes the current animal's image and stretches it to the display's
                            // exact pixel size, without keeping the aspect ratio; a 1080 by 2340
                            // screen gets a 1080 by 2340 bitmap.
                            WallpaperManager.getInstance(FullScreenViewActivity.this).setBitmap(Bitmap.createScaledBitmap(bitmapDecodeResource, displayMetrics.widthPixels, displayMetrics.heightPixels, true));
                            return;
                        }
                        return;
                    }
                    // Tones are copied into a ringtones folder under external storage and named
                    // after the animal, so choosing the same animal again overwrites the same
                    // file.
                    String dirPath = Environment.getExternalStorageDirectory().getPath() + "/media/ringtones/";
                    String fileName = FullScreenViewActivity.this.posters.get(FullScreenViewActivity.this.posPoster).name + ".mp3";
                    if (!new File(dirPath).exists()) {
                        new File(dirPath).mkdirs();
                    }
                    // If the read fails, bytes stays null and the write below throws, which the
                    // outer catch shows as an error.
                    byte[] bytes = null;
                    InputStream inputStreamOpenRawResource = FullScreenViewActivity.this.getResources().openRawResource(FullScreenViewActivity.this.posters.get(FullScreenViewActivity.this.posPoster).soundRes);
                    try {
                        bytes = new byte[inputStreamOpenRawResource.available()];
                        inputStreamOpenRawResource.read(bytes);
                        inputStreamOpenRawResource.close();
                    } catch (IOException ignored) {
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(dirPath + fileName);
                    fileOutputStream.write(bytes);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    File file = new File(dirPath, fileName);
                    // Media store row for the copied file, with the animal name as title and the
                    // app name as artist.
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_data", file.getAbsolutePath());
                    contentValues.put("title", FullScreenViewActivity.this.posters.get(FullScreenViewActivity.this.posPoster).name);
                    contentValues.put("mime_type", "audio/mp3");
                    contentValues.put("_size", Long.valueOf(file.length()));
                    contentValues.put("artist", FullScreenViewActivity.this.getString(R.string.app_name));
                    // Exactly one of the ringtone, notification and alarm flags ends up true,
                    // matching the chosen label; is_music is false in every case.
                    if (this.str1.equals("Ringtone")) {
                        contentValues.put("is_ringtone", Boolean.TRUE);
                        contentValues.put("is_notification", Boolean.FALSE);
                    } else if (this.str1.equals("Alarm tone")) {
                        contentValues.put("is_ringtone", Boolean.FALSE);
                        contentValues.put("is_notification", Boolean.FALSE);
                    } else {
                        contentValues.put("is_ringtone", Boolean.FALSE);
                        contentValues.put("is_notification", Boolean.TRUE);
                    }
                    if (this.str1.equals("Alarm tone")) {
                        contentValues.put("is_alarm", Boolean.TRUE);
                    } else {
                        contentValues.put("is_alarm", Boolean.FALSE);
                    }
                    contentValues.put("is_music", Boolean.FALSE);
                    // Inserts the row into the audio table for the file's volume; the returned URI
                    // becomes the new default below.
                    Uri uriInsert = FullScreenViewActivity.this.getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()), contentValues);
                    // Failures while setting the default are only logged, so the dialog still
                    // reads Done.
                    try {
                        if (this.str1.equals("Ringtone")) {
                            RingtoneManager.setActualDefaultRingtoneUri(FullScreenViewActivity.this, RingtoneManager.TYPE_RINGTONE, uriInsert);
                        } else if (this.str1.equals("Alarm tone")) {
                            RingtoneManager.setActualDefaultRingtoneUri(FullScreenViewActivity.this, RingtoneManager.TYPE_ALARM, uriInsert);
                        } else {
                            RingtoneManager.setActualDefaultRingtoneUri(FullScreenViewActivity.this, RingtoneManager.TYPE_NOTIFICATION, uriInsert);
                        }
                    } catch (Throwable th) {
                        Log.e("tag", th.toString());
                    }
                } catch (Exception e) {
                    dialog.setTitleText("Error");
                    dialog.setContentText(this.str1 + " could not be set");
                    dialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                }
            }
        });
        // Only the prompt is shown here; all the work happens in the confirm handler.
        this.pDialog.show();
    }

    /**
     * pos must be a valid index into posters, because the lookup above the try throws otherwise.
     * The previous shared player is released before being replaced.
     */
    public final void playSound(int pos) {
        // Shows the animal's name, replacing any "n of m" text the page listener has just set.
        this.titleText.setText(this.posters.get(pos).name);
        // Shows pause while the sound plays; the completion listener below swaps the buttons back.
        this.playButton.setVisibility(View.GONE);
        this.pauseButton.setVisibility(View.VISIBLE);
        try {
            MediaPlayer mediaPlayer = ApplicationClass.mediaPlayer;
            if (mediaPlayer != null) {
                ApplicationClass.mediaPlayer.release();
            }
            ApplicationClass.mediaPlayer = MediaPlayer.create(getApplicationContext(), this.posters.get(pos).soundRes);
            ApplicationClass.mediaPlayer.start();
            // Attached after start; when the sound ends it restores the play button.
            ApplicationClass.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer2) {
                    FullScreenViewActivity.this.playButton.setVisibility(View.VISIBLE);
                    FullScreenViewActivity.this.pauseButton.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            // A failed create or start is only printed, and the buttons stay showing pause.
            e.printStackTrace();
        }
    }
}
