/*
 * Once MediaPlayer is prepared, this records the video duration on the PlayerView, passes it to
 * the progress view, and works out the quartile positions. It then either seeks to a saved
 * position or starts playback.
 */
package com.anythink.basead.ui;

import android.media.MediaPlayer;
import android.support.v4.ads.SdkLog;

final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    final PlayerView playerView;

    PlayerPreparedListener(PlayerView playerview) {
        playerView = playerview;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        SdkLog.d(PlayerView.TAG, "MediaPlayer onPrepared()...");
        playerView.onPlayerPrepared();
        // The duration is read only after prepare, because MediaPlayer has no valid duration
        // before then; the quartiles below depend on it.
        playerView.duration = playerView.mediaPlayer.getDuration();

        if(playerView.progressView != null) {
            playerView.progressView.setDuration(playerView.duration);
        }
        // Positions at 25%, 50% and 75% of the video
        playerView.firstQuartile = Math.round(playerView.duration * 0.25F);
        // For a 30000 ms video, this gives 7500, 15000 and 22500 ms.
        playerView.midpoint = Math.round(playerView.duration * 0.5F);
        playerView.thirdQuartile = Math.round(playerView.duration * 0.75F);
        // Resume from a saved position if there is one
        if (playerView.savedPosition > 0) {
            playerView.mediaPlayer.seekTo(playerView.savedPosition);
        } else {
            playerView.start();
        }

    }
}
