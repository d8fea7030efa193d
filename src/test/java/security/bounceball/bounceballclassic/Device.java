package security.bounceball.bounceballclassic;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.function.Predicate;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import security.bounceball.bounceballclassic.assets.AssetLoader;
import security.bounceball.bounceballclassic.screens.GameScreen;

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

    /** The surface changes size, as when the device's window does. */
    void resize(int width, int height) {
        graphics.onSurfaceChanged(gl, width, height);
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

    /** From the main menu through the level select into an unlocked level. */
    GameScreen startLevel(int level) {
        tap("PlayListener");
        tap(button(String.valueOf(level)));
        return (GameScreen) screen();
    }

    /** From the main menu: opens the settings, flips the named check box and saves on return. */
    void toggleSetting(String style) {
        tap("SettingsListener");
        tap(box(style));
        tap("SettingsReturnListener");
    }

    /** The first actor on the current input stage that matches. */
    static Actor find(Predicate<Actor> match) {
        return find(((Stage) Gdx.input.getInputProcessor()).getRoot(), match);
    }

    /** The actor that carries a listener of the named class. */
    static Actor withListener(String listener) {
        return find(actor -> {
            for (Object l : actor.getListeners()) {
                if (l.getClass().getSimpleName().equals(listener)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** How many ad-service log lines start with the given word: "loaded" or "shown". */
    static long adLogs(String what) {
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith(what)).count();
    }

    /** The settings check box of the named skin style. */
    static CheckBox box(String style) {
        CheckBox.CheckBoxStyle wanted = AssetLoader.skin.get(style, CheckBox.CheckBoxStyle.class);
        return (CheckBox) find(actor -> actor instanceof CheckBox && ((CheckBox) actor).getStyle() == wanted);
    }

    static TextButton button(String text) {
        return (TextButton) find(actor -> actor instanceof TextButton && ((TextButton) actor).getText().toString().equals(text));
    }

    void tap(String listener) {
        tap(withListener(listener));
    }

    /** A finger down and up on the actor's centre, then a frame so that a new screen lays out. */
    void tap(Actor actor) {
        Vector2 point = centre(actor);
        touch(MotionEvent.ACTION_DOWN, point);
        touch(MotionEvent.ACTION_UP, point);
        frames(1);
    }

    /** The actor's centre in view pixels. */
    static Vector2 centre(Actor actor) {
        return actor.getStage().stageToScreenCoordinates(
                actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
    }

    void touch(int action, Vector2 point) {
        graphics.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, point.x, point.y, 0));
        frames(1);
    }

    void key(int action, int keyCode) {
        graphics.getView().dispatchKeyEvent(new KeyEvent(action, keyCode));
        frames(1);
    }

    /**
     * Plays the level as a user would with the arrow keys: right held, a jump before each enemy
     * and wherever the ball is held up, right let go while the big ball floats up in water. Stops
     * when the level ends or after maxFrames; watch runs after every step.
     */
    void playToPort(GameScreen screen, int maxFrames, Runnable watch) {
        Body ball = screen.player.body;
        float lastX = -1;
        boolean right = false;
        boolean jump = false;
        for (int f = 0; f < maxFrames && !screen.finished; f++) {
            float x = ball.getPosition().x;
            float radius = ball.getFixtureList().get(0).getShape().getRadius();
            boolean floating = ball.getGravityScale() < 0;
            boolean enemyAhead = false;
            for (RectangleMapObject enemy : screen.getMap().getLayers().get("enemy").getObjects().getByType(RectangleMapObject.class)) {
                float gap = enemy.getRectangle().x / 60f - x - radius;
                enemyAhead |= gap > 0.3f && gap < 2.5f;
            }
            boolean held = f % 8 == 0 && Math.abs(x - lastX) < 0.05f;
            if (f % 8 == 0) {
                lastX = x;
            }
            boolean wantJump = !floating && ball.getLinearVelocity().y == 0 && (enemyAhead || held);
            boolean wantRight = !floating || ball.getPosition().y - radius > 6.3f;
            if (wantRight != right) {
                key(wantRight ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT);
                right = wantRight;
            }
            if (wantJump != jump) {
                key(wantJump ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP);
                jump = wantJump;
            }
            frames(1);
            watch.run();
        }
        if (right) {
            key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        if (jump) {
            key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP);
        }
    }

    static Actor find(Group group, Predicate<Actor> match) {
        for (Actor actor : group.getChildren()) {
            if (match.test(actor)) {
                return actor;
            }
            if (actor instanceof Group) {
                Actor found = find((Group) actor, match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
