/*
 * Drives the menus by tapping actors found through their listener class, button text or check box
 * style. It checks that settings are saved and shown again, that exit finishes the activity, that
 * locked levels are ignored and that the level select fades in. It also checks that winning level
 * 7 leads to the coming-soon screen, whose replay and home buttons are tested on two fresh
 * Devices.
 */
package security.bounceball.bounceballclassic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import security.bounceball.bounceballclassic.assets.AssetLoader;
import security.bounceball.bounceballclassic.screens.ComingSoonScreen;
import security.bounceball.bounceballclassic.screens.GameScreen;
import security.bounceball.bounceballclassic.screens.LevelSelectScreen;
import security.bounceball.bounceballclassic.screens.MainMenuScreen;
import security.bounceball.bounceballclassic.screens.SettingsScreen;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void settingsShowTheSavedValuesAndReturnSavesTheToggles() {
        Device device = new Device().toMenu();
        device.tap("SettingsListener");
        assertTrue(device.screen() instanceof SettingsScreen);
        // On a fresh install all three boxes start unchecked.
        assertFalse(Device.box("music").isChecked() || Device.box("song").isChecked() || Device.box("controller").isChecked());

        device.tap(Device.box("music"));
        device.tap(Device.box("controller"));
        device.tap("SettingsReturnListener");
        assertTrue(device.screen() instanceof MainMenuScreen);
        // Return saves the toggled boxes, and song stays off because it was never tapped.
        assertTrue(device.game().settings.isMusicEnabled());
        assertFalse(device.game().settings.isSongEnabled());
        assertTrue(device.game().settings.isControllerEnabled());
        // Leaving the settings shows one ad.
        assertEquals(1, Device.adLogs("shown"));

        // Texture counts are taken before and after a second visit, so a visit that loads new
        // managed textures without freeing them would fail the equality at the end.
        int textures = Texture.getNumManagedTextures();
        device.tap("SettingsListener");
        assertTrue(Device.box("music").isChecked());
        assertFalse(Device.box("song").isChecked());
        assertTrue(Device.box("controller").isChecked());
        device.tap("SettingsReturnListener");
        assertEquals(textures, Texture.getNumManagedTextures());
    }

    @Test
    public void exitFinishesTheActivity() {
        Device device = new Device().toMenu();
        device.tap("ExitListener");
        assertTrue(device.launcher.isFinishing());
    }

    @Test
    public void lockedLevelIgnoresTheTapAndAnUnlockedOneStarts() {
        Device device = new Device().toMenu();
        device.tap("PlayListener");
        assertTrue(device.screen() instanceof LevelSelectScreen);
        Group root = Device.button("1").getStage().getRoot();
        // The level select fades in: its root is nearly clear just after opening and fully opaque
        // after 55 frames (1.1 s).
        assertTrue(root.getColor().a < 0.1f);
        device.frames(55);
        assertEquals(1f, root.getColor().a, 0f);
        // Locked and unlocked levels use the skin's own style objects, so the test compares them
        // by identity.
        assertSame(AssetLoader.skin.get("unlocked", TextButton.TextButtonStyle.class), Device.button("1").getStyle());
        assertSame(AssetLoader.skin.get("locked", TextButton.TextButtonStyle.class), Device.button("2").getStyle());
        LevelSelectScreen select = (LevelSelectScreen) device.screen();

        device.tap(Device.button("2"));
        // A tap on locked level 2 keeps the very same screen instance.
        assertSame(select, device.screen());
        device.tap(Device.button("1"));
        assertEquals(1, ((GameScreen) device.screen()).levelNumber);
    }

    /** Wins the last level from the level select, as a player who has reached it, and takes next. */
    private static Device comingSoon() {
        Device device = new Device().toMenu();
        // The saved level 7 unlocks button 7, so startLevel can tap it and start that level.
        device.game().settings.setLevel(7);
        device.playToPort(device.startLevel(7), 2000, () -> { });
        device.tap("NextLevelListener");
        assertTrue(device.screen() instanceof ComingSoonScreen);
        // Next after level 7 opens the coming-soon screen, and the saved level stays at 7 instead
        // of moving past it.
        assertEquals(7, device.game().settings.getLevel());
        return device;
    }

    @Test
    public void comingSoonReplayStartsLevelOneAndHomeOpensTheMenu() {
        // Each path leaves the coming-soon screen, so the second check builds a new game through
        // comingSoon again.
        Device device = comingSoon();
        device.tap(Device.button("Replay"));
        assertEquals(1, ((GameScreen) device.screen()).levelNumber);

        device = comingSoon();
        device.tap(Device.button("Home"));
        assertTrue(device.screen() instanceof MainMenuScreen);
    }
}
