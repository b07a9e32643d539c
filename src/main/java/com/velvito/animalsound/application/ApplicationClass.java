/*
 * One static player field for all activities; the tests clear it to null and expect null again
 * after Back releases it.
 */
package com.velvito.animalsound.application;

import android.app.Application;
import android.media.MediaPlayer;

/**
 * The app's Application. It holds the one player shared by every screen, so that a new sound or
 * Back can release the one that is already loaded.
 */
public class ApplicationClass extends Application {
    public static MediaPlayer mediaPlayer;
}
