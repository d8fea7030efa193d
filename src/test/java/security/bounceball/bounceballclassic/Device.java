package security.bounceball.bounceballclassic;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.lang.reflect.Proxy;
import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

/**
 * Plays the device's part for the launcher under Robolectric: draws frames on a 1054x620 surface
 * and delivers touches and keys to the libGDX view, as the GL thread and the touch screen would.
 */
final class Device {
    final BallAndroidLauncher launcher;
    final AndroidGraphics graphics;
    private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
            (proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 3.0" : null);

    Device() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Gdx.gl = null;
        Gdx.gl20 = null;
        Gdx.gl30 = null;
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        launcher = Robolectric.buildActivity(BallAndroidLauncher.class).setup().get();
        graphics = (AndroidGraphics) launcher.getGraphics();
        graphics.onSurfaceCreated(gl, null);
        graphics.onSurfaceChanged(gl, 1054, 620);
    }

    BounceBallGame game() {
        return (BounceBallGame) launcher.getApplicationListener();
    }

    Screen screen() {
        return game().getScreen();
    }

    /** Draws n frames, 1/50 s apart. */
    void frames(int n) {
        for (int i = 0; i < n; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            graphics.onDrawFrame(gl);
        }
    }

    /** From launch past the splash to the main menu. */
    Device toMenu() {
        frames(110);
        return this;
    }

    /** Taps the centre of the actor that carries a listener of the named class. */
    void tap(String listener) {
        Actor actor = find(((Stage) Gdx.input.getInputProcessor()).getRoot(), listener);
        Vector2 point = actor.getStage().stageToScreenCoordinates(
                actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
        touch(MotionEvent.ACTION_DOWN, point);
        touch(MotionEvent.ACTION_UP, point);
    }

    /** Holds or lifts a finger on the actor with the named listener; the next frame delivers it. */
    void touch(int action, Vector2 point) {
        graphics.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, point.x, point.y, 0));
        frames(1);
    }

    void key(int action, int keyCode) {
        graphics.getView().dispatchKeyEvent(new KeyEvent(action, keyCode));
        frames(1);
    }

    InputProcessor input() {
        return Gdx.input.getInputProcessor();
    }

    static Actor find(Group group, String listener) {
        for (Actor actor : group.getChildren()) {
            for (Object l : actor.getListeners()) {
                if (l.getClass().getSimpleName().equals(listener)) {
                    return actor;
                }
            }
            if (actor instanceof Group) {
                Actor found = find((Group) actor, listener);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
