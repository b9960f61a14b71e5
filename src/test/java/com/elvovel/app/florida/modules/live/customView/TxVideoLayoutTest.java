/*
 * Drives the video layout's on-demand and live players through their public calls. Private fields
 * are read by reflection to check which player objects exist and what state they hold. Each test
 * builds a fresh layout on a set-up Activity, wrapped in the app's light theme.
 */
package com.elvovel.app.florida.modules.live.customView;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import androidx.appcompat.view.ContextThemeWrapper;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.modules.live.customView.video.LiveRoomLiveController;
import com.tencent.rtmp.TXVodPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The video layout of the live room and the video cards: its on-demand and live players. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TxVideoLayoutTest {

    private static TxVideoLayout layout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return new TxVideoLayout(new ContextThemeWrapper(activity, R.style.NowcoderLightAppTheme));
    }

    @Test
    public void destroyStopsTheOnDemandPlayerAfterTheLivePlayerIsMade() {
        TxVideoLayout layout = layout();
        layout.setVodUrl("https://cdn.example.com/cover.mp4", null, true);
        // The on-demand player is captured before setState, so the check after destroy looks at
        // this same instance even if the field later holds another.
        TXVodPlayer vod = ReflectionHelpers.getField(layout, "vodPlayer");

        layout.setState(true);
        layout.destroy();

        assertFalse(vod.isPlaying());
    }

    @Test
    public void theLiveControllerIsBoundToTheLivePlayerMadeAfterAnOnDemandSpell() {
        TxVideoLayout layout = layout();
        LiveRoomLiveController controller = new LiveRoomLiveController(layout.getContext());
        layout.setLiveUrl("https://live.example.com/room.flv");
        layout.setLiveController(controller);

        layout.setVodUrl("https://cdn.example.com/cover.mp4", null, true);
        // The live URL is set again after an on-demand URL. assertSame then needs the controller
        // to hold the live player the layout has after this second call.
        layout.setLiveUrl("https://live.example.com/room.flv");

        assertSame(ReflectionHelpers.getField(layout, "livePlayer"), ReflectionHelpers.getField(controller, "mLivePlayer"));
    }

    @Test
    public void resumeUnmutesTheOnDemandPlayerThatPauseAudioMuted() {
        TxVideoLayout layout = layout();
        layout.setVodUrl("https://cdn.example.com/cover.mp4", null, true);
        layout.pauseAudio();
        layout.resume();

        // The mute value is read from the player's private field; false means resume undid the
        // muting that pauseAudio applied.
        assertFalse((Boolean) ReflectionHelpers.getField(ReflectionHelpers.getField(layout, "vodPlayer"), "mute"));
    }
}
