/*
 * Stand-in for the TopOn (AnyThink) SDK's video player state that its MediaPlayer listeners update:
 * the player, its duration and quartile marks, a saved position, the progress view and the
 * listener told of errors.
 */
package com.anythink.basead.ui;

import android.media.MediaPlayer;
import android.support.v4.ads.AdError;

public class PlayerView {
    static final String TAG = "PlayerView";

    interface VideoListener {
        void onVideoPlayError(AdError error);
    }

    interface ProgressView {
        void setDuration(int duration);
    }

    VideoListener videoListener;
    ProgressView progressView;
    MediaPlayer mediaPlayer;
    int duration;
    int firstQuartile;
    int midpoint;
    int thirdQuartile;
    int savedPosition;
    boolean prepared;

    void onPlayerPrepared() {
        prepared = true;
    }

    /**
     * Plays once the player is prepared.
     */
    void start() {
        if (prepared) {
            mediaPlayer.start();
        }
    }
}
