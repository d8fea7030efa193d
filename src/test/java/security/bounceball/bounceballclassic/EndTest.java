/*
 * Drives whole games through Device to the end of a level and checks what follows: the scripted
 * player wins level 1, holding right with no jumps loses it, and the pause overlay stops play.
 * Each outcome is checked against the overlay shown, the static LivesHud counters, the "Ads" log
 * lines that the ad stub writes and the GameScreen that replay or next builds. Every test starts
 * its own Device, so the fresh Robolectric activity and settings give level 1 with two rings and
 * three balls.
 */
package security.bounceball.bounceballclassic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import security.bounceball.bounceballclassic.hud.GameHud;
import security.bounceball.bounceballclassic.hud.LivesHud;
import security.bounceball.bounceballclassic.hud.LoseOverlay;
import security.bounceball.bounceballclassic.hud.PauseOverlay;
import security.bounceball.bounceballclassic.hud.WinOverlay;
import security.bounceball.bounceballclassic.screens.GameScreen;
import security.bounceball.bounceballclassic.screens.MainMenuScreen;

@RunWith(RobolectricTestRunner.class)
public class EndTest {
    @Test
    public void portWithEveryRingWinsShowsAnAdAndNextOrReplayFollows() {
        Device device = new Device().toMenu();
        GameScreen level = device.startLevel(1);
        // The launcher has an ad loaded as soon as the level starts, and none has been shown yet.
        assertTrue(device.launcher.interstitialAd.isLoaded());
        assertEquals(0, Device.adLogs("shown"));
        // 2000 frames at 20 ms each caps the run at 40 s of game time; the watch does nothing
        // here.
        device.playToPort(level, 2000, () -> { });
        assertTrue(level.overlay instanceof WinOverlay);
        // Reaching the port with every ring takes the count from the 2 that level 1 starts with
        // down to 0.
        assertEquals(0, (int) LivesHud.ringCount);
        assertEquals(1, Device.adLogs("shown"));
        // The ad stub clears its loaded flag when it shows, so a true flag here means a new ad was
        // loaded after the win's ad was shown.
        assertTrue(device.launcher.interstitialAd.isLoaded());

        device.tap("WinReplayListener");
        GameScreen again = (GameScreen) device.screen();
        // Replay builds a new GameScreen for the same level instead of resetting the old one, and
        // this brings the rings back to 2.
        assertNotSame(level, again);
        assertEquals(1, again.levelNumber);
        assertEquals(2, (int) LivesHud.ringCount);

        device.playToPort(again, 2000, () -> { });
        device.tap("NextLevelListener");
        assertEquals(2, ((GameScreen) device.screen()).levelNumber);
        // Next moves both the saved level setting and the static best level up to 2.
        assertEquals(2, device.game().settings.getLevel());
        assertEquals(2, BounceBallGame.bestLevel);
    }

    @Test
    public void losingTheLastLifeShowsTheLoseOverlayAndReplayRestarts() {
        Device device = new Device().toMenu();
        GameScreen level = device.startLevel(1);
        // Right is held and the ball never jumps, so it keeps losing balls until the level
        // finishes or 2000 frames pass.
        device.key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
        for (int f = 0; f < 2000 && !level.finished; f++) {
            device.frames(1);
        }
        // Right is let go so that the key is not still held during the taps that follow.
        device.key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(level.overlay instanceof LoseOverlay);
        assertEquals(0, (int) LivesHud.ballCount);
        // A loss also shows exactly one ad.
        assertEquals(1, Device.adLogs("shown"));

        device.tap("LoseReplayListener");
        GameScreen again = (GameScreen) device.screen();
        assertNotSame(level, again);
        assertEquals(1, again.levelNumber);
        assertEquals(3, (int) LivesHud.ballCount);
    }

    @Test
    public void pauseDucksTheMusicResumeReplayAndReturnWork() {
        Device device = new Device().toMenu();
        device.toggleSetting("music");
        // Only the "music" box is checked, and with "song" unchecked the level has no background
        // music object at all.
        assertNull(device.startLevel(1).backgroundMusic);

        device.tap("PauseButtonListener");
        // Return on the pause overlay goes back to the main menu, where the settings can be
        // changed again.
        device.tap("ReturnListener");
        assertTrue(device.screen() instanceof MainMenuScreen);
        device.toggleSetting("song");
        GameScreen level = device.startLevel(1);
        assertTrue(level.backgroundMusic.isPlaying());
        // The music plays at 0.5, drops to 0.1 while paused and goes back to 0.5 on resume.
        assertEquals(0.5f, level.backgroundMusic.getVolume(), 0);

        device.tap("PauseButtonListener");
        assertTrue(level.overlay instanceof PauseOverlay);
        assertTrue(level.updatesStopped);
        assertEquals(0.1f, level.backgroundMusic.getVolume(), 0);
        float x = level.player.body.getPosition().x;
        device.frames(10);
        // Ten frames while paused leave the ball's x exactly where it was, so nothing moves the
        // body while updates are stopped.
        assertEquals(x, level.player.body.getPosition().x, 0);

        device.tap("ResumeListener");
        assertTrue(level.overlay instanceof GameHud);
        assertFalse(level.updatesStopped);
        assertEquals(0.5f, level.backgroundMusic.getVolume(), 0);

        device.tap("PauseButtonListener");
        // Replay from the pause overlay also builds a new screen for level 1.
        device.tap("PauseReplayListener");
        GameScreen again = (GameScreen) device.screen();
        assertNotSame(level, again);
        assertEquals(1, again.levelNumber);
    }
}
