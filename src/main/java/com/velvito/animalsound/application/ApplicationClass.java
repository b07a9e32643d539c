package com.velvito.animalsound.application;

import android.app.Application;
import android.media.MediaPlayer;

/**
 * The app's Application. It holds the one player shared by every screen, so a sound keeps its
 * state while the pager moves between pages.
 */
public class ApplicationClass extends Application {
    public static MediaPlayer mediaPlayer;
}
