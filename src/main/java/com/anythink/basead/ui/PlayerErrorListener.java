/*
 * Reports any MediaPlayer error to the PlayerView's video listener, if one is set, as error code
 * 40002.
 */
package com.anythink.basead.ui;

import android.media.MediaPlayer;
import android.support.v4.ads.PairUtils;

final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    final PlayerView playerView;

    PlayerErrorListener(PlayerView playerview) {
        playerView = playerview;
    }

    @Override
    public final boolean onError(MediaPlayer mediaplayer, int i, int j) {
        if (playerView.videoListener != null) {
            playerView.videoListener.onVideoPlayError(PairUtils.of("40002", "Video player error!"));
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // OnCompletionListener.
        return true;
    }
}
