/*
 * Walks through the app as a user would, printing and saving what it sees instead of asserting.
 * start opens the home list, prints its row count and the names of the rows that were laid out,
 * and saves a PNG of that screen. It then taps the first row, opens the animal screen from the
 * Intent the tap produced, presses Play and saves a second PNG. advertisingId prints what the
 * proxy reads from the stub binder. NATIVE graphics mode makes Robolectric draw real pixels, so
 * the PNGs show the screens.
 */
package com.velvito.animalsound;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import advertising.id.AdvertisingIdServiceProxy;
import advertising.id.AdvertisingIdServiceStub;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start: runs the app under Robolectric, the device here, as a user would. Not a test; run it
 * with mvn -B test -Dtest=AppStart (see the README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // The device's part: the media player knows every sound the app asks for.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(400, 0));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs the queued layout pass, so the RecyclerView has its visible
        // children before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.rv_list);
        System.out.println("Home list: " + list.getAdapter().getItemCount() + " rows; on screen:");
        // getChildCount counts only the rows that were laid out, not all items, so this prints
        // fewer names than the row count above.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + ((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText());
        }
        save(home.getWindow().getDecorView(), "target/home.png");
        list.getChildAt(0).performClick();
        // Robolectric does not start the next activity by itself, so the Intent recorded by the
        // tap is taken and FullScreenViewActivity is built from it by hand.
        Intent open = shadowOf(home).getNextStartedActivity();
        FullScreenViewActivity animal = Robolectric.buildActivity(FullScreenViewActivity.class, open).setup().get();
        animal.findViewById(R.id.iv_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // -1 is printed only when the tap's Intent carried no pos extra.
        System.out.println("Animal screen (pos " + open.getIntExtra("pos", -1) + "), after Play: title "
                + ((TextView) animal.findViewById(R.id.tv_titel)).getText());
        save(animal.getWindow().getDecorView(), "target/animal.png");
    }

    /** The host's part: hands the advertising-id service's binder to the app's client. */
    @Test
    public void advertisingId() throws Exception {
        AdvertisingIdServiceProxy client = new AdvertisingIdServiceProxy(new AdvertisingIdServiceStub("38400000-8cf0-11bd-b23e-10b96e40000d", true));
        System.out.println("Advertising id: " + client.getId() + ", limit ad tracking: " + client.getLimitAdTracking()
                + ", limit ad tracking enabled: " + client.isLimitAdTrackingEnabled());
    }

    /**
     * Draws the view into an ARGB_8888 bitmap of its current size and writes that bitmap as a PNG.
     * The view must already be laid out, because a zero width or height makes createBitmap throw.
     * PNG is lossless, so the quality of 100 has no effect.
     */
    static void save(View view, String path) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + path);
    }
}
