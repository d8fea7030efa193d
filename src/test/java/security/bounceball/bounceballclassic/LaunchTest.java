/*
 * Checks the launch timing and the letterboxing. Frames come at 20 ms each, so 95 frames (1.9 s)
 * still show the splash and 10 more (2.1 s) show the menu. On a 1054x720 surface, GL viewport
 * calls are caught through a proxy that forwards each one to the real binding.
 */
package security.bounceball.bounceballclassic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;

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

    @Test
    public void onATallerSurfaceTheMenuAndTheLevelOverlayDrawInTheLetterboxedArea() {
        Device device = new Device();
        device.resize(1054, 720);
        device.toMenu();
        int[] viewport = new int[4];
        GL20 gl = Gdx.gl;
        // The real binding is kept first, so every call still reaches it while glViewport's four
        // arguments are copied; the array holds only the last call.
        Gdx.gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class}, (proxy, method, args) -> {
            if (method.getName().equals("glViewport")) {
                for (int i = 0; i < 4; i++) {
                    viewport[i] = (Integer) args[i];
                }
            }
            return method.invoke(gl, args);
        });
        device.frames(1);
        // The 720 - 620 = 100 spare pixels are split into 50 above and 50 below, which keeps the
        // 1054x620 area.
        assertArrayEquals(new int[]{0, 50, 1054, 620}, viewport);
        device.startLevel(1);
        assertArrayEquals(new int[]{0, 50, 1054, 620}, viewport);
    }
}
