package security.bounceball.bounceballclassic;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import security.bounceball.bounceballclassic.screens.MainMenuScreen;
import security.bounceball.bounceballclassic.screens.SplashScreen;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void splashStaysTwoSecondsThenMainMenuOpens() {
        Device device = new Device();
        device.frames(95);
        assertTrue(device.screen() instanceof SplashScreen);
        device.frames(10);
        assertTrue(device.screen() instanceof MainMenuScreen);
    }
}
