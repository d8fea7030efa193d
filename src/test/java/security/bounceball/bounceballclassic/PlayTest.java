/*
 * Checks movement and level items in level 1 by pressing the on-screen buttons, the arrow keys and
 * the accelerometer through Device. Positions are in world units, which are 60 map pixels each,
 * and time advances 20 ms per frame. The helpers hold a button for a number of frames, let frames
 * pass until the ball reaches a given x (the right key must already be held) and read the ball's
 * radius from its first fixture. The tests read the static LivesHud counters, the map's
 * "graphique" tile layer and the ball's Box2D body directly.
 */
package security.bounceball.bounceballclassic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;

import security.bounceball.bounceballclassic.hud.LivesHud;
import security.bounceball.bounceballclassic.screens.GameScreen;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    /**
     * Unlike Device.tap, the finger stays down: touch draws one frame itself, so the button is
     * held for frames + 1 frames before it is lifted.
     */
    private static void hold(Device device, String button, int frames) {
        Vector2 point = Device.centre(Device.withListener(button));
        device.touch(MotionEvent.ACTION_DOWN, point);
        device.frames(frames);
        device.touch(MotionEvent.ACTION_UP, point);
    }

    /**
     * Presses nothing; it only lets frames pass, and the 200-frame (4 s) cap ends the loop if the
     * ball never reaches x.
     */
    private static void rollTo(Device device, GameScreen level, float x) {
        for (int f = 0; f < 200 && level.player.body.getPosition().x < x; f++) {
            device.frames(1);
        }
    }

    private static float radius(Body ball) {
        return ball.getFixtureList().get(0).getShape().getRadius();
    }

    @Test
    public void touchButtonsAndArrowKeysMoveTheBallAndTheCameraFollows() {
        Device device = new Device().toMenu();
        GameScreen level = device.startLevel(1);
        Body ball = level.player.body;
        // Thirty frames let the ball settle on the ground before the starting x is read.
        device.frames(30);
        float start = ball.getPosition().x;
        hold(device, "RightListener", 20);
        float moved = ball.getPosition().x;
        // Twenty-one frames of right give more than one world unit of travel.
        assertTrue(moved > start + 1);
        hold(device, "LeftListener", 20);
        assertTrue(ball.getLinearVelocity().x < 0);
        device.frames(60);
        float rest = ball.getPosition().y;
        // After 60 frames to settle, a jump held for a single frame raises the ball more than one
        // unit within 10 frames.
        hold(device, "JumpListener", 1);
        device.frames(10);
        assertTrue(ball.getPosition().y > rest + 1);

        device.frames(60);
        float camera = level.camera.position.x;
        device.key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
        device.frames(90);
        device.key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(ball.getPosition().x > 10);
        // After 90 frames of the right arrow key the ball is past x 10, and the camera has
        // followed it more than one unit.
        assertTrue(level.camera.position.x > camera + 1);
        device.key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT);
        device.frames(20);
        assertTrue(ball.getLinearVelocity().x < 0);
    }

    @Test
    public void ringLifeCheckpointAndEnemy() {
        Device device = new Device().toMenu();
        GameScreen level = device.startLevel(1);
        TiledMapTileLayer tiles = (TiledMapTileLayer) level.getMap().getLayers().get("graphique");
        // Level 1 starts with 2 rings and 4 cells in the ball row.
        assertEquals(2, (int) LivesHud.ringCount);
        assertEquals(4, LivesHud.ballRow.getCells().size);

        device.key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
        rollTo(device, level, 6);
        // The first ring is passed by x 6: the ring count drops to 1 and the ball row to 3 cells.
        assertEquals(1, (int) LivesHud.ringCount);
        assertEquals(3, LivesHud.ballRow.getCells().size);
        assertEquals(5, tiles.getCell(8, 1).getTile().getId());
        rollTo(device, level, 9);
        // Passing x 9 changes the tile at column 8, row 1 and moves the respawn origin to 496 / 60
        // ≈ 8.27 units.
        assertEquals(22, tiles.getCell(8, 1).getTile().getId());
        assertEquals(496 / 60f, level.origin.x, 0.01f);
        assertEquals(3, (int) LivesHud.ballCount);
        rollTo(device, level, 12.5f);
        // By x 12.5 a ball has been picked up, the count going from 3 to 4, and its tile at column
        // 11, row 1 is cleared.
        assertEquals(4, (int) LivesHud.ballCount);
        assertNull(tiles.getCell(11, 1).getTile());

        // Right is still held, so frames pass until the ball is lost (at most 100); one more frame
        // lets the respawn place the ball at the origin.
        for (int f = 0; f < 100 && LivesHud.ballCount == 4; f++) {
            device.frames(1);
        }
        device.frames(1);
        assertEquals(3, (int) LivesHud.ballCount);
        assertEquals(496 / 60f, level.player.body.getPosition().x, 0.01f);
    }

    @Test
    public void mBigGrowsTheBallWaterLiftsItAndMSmallShrinksIt() {
        Device device = new Device().toMenu();
        GameScreen level = device.startLevel(1);
        Body ball = level.player.body;
        float[] seen = {0, 0, 0};
        // The watch runs after each step and records whether the radius ever went above 0.7, the
        // highest y while gravity was reversed, and whether the radius later fell below 0.6.
        device.playToPort(level, 2000, () -> {
            if (radius(ball) > 0.7f) {
                seen[0] = 1;
            }
            if (ball.getGravityScale() < 0) {
                seen[1] = Math.max(seen[1], ball.getPosition().y);
            }
            if (seen[0] == 1 && radius(ball) < 0.6f) {
                seen[2] = 1;
            }
        });
        assertEquals(1, seen[0], 0);
        assertTrue(seen[1] > 7);
        assertEquals(1, seen[2], 0);
        // At the port the ball is small again: radius 32/60 and sprite width 64/60, so the sprite
        // spans the body's diameter.
        assertEquals(32 / 60f, radius(ball), 0.001f);
        assertEquals(64 / 60f, level.player.getWidth(), 0.001f);
    }

    @Test
    public void withTheControllerOnlyJumpShowsAndTiltSteers() {
        Device device = new Device().toMenu();
        device.toggleSetting("controller");
        GameScreen level = device.startLevel(1);
        // With the controller setting on, only the jump button is on the stage.
        assertNull(Device.withListener("LeftListener"));
        assertNull(Device.withListener("RightListener"));
        assertNotNull(Device.withListener("JumpListener"));

        Body ball = level.player.body;
        device.frames(30);
        float start = ball.getPosition().x;
        device.key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
        device.frames(20);
        // The right arrow key is ignored in this mode: the ball moves less than 0.05 in 20 frames.
        assertEquals(start, ball.getPosition().x, 0.05f);

        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Device added the accelerometer, so this reading reaches the game's sensor listener, and
        // 30 frames later the ball has rolled more than one unit right.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{-5, 5, 0}).setTimestamp(1).build());
        device.frames(30);
        assertTrue(ball.getPosition().x > start + 1);
    }
}
