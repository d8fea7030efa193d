/*
 * Keyboard counterpart of the button listeners, registered on the whole stage. The up, left and
 * right arrow keys set and clear the same pressed flags on TouchControls.
 */
package security.bounceball.bounceballclassic.hud;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class KeyControlListener extends InputListener {
    final TouchControls controls;

    KeyControlListener(final TouchControls controls) {
        this.controls = controls;
    }

    @Override
    public boolean keyDown(InputEvent event, int keycode) {

        switch (keycode) {
            case Input.Keys.UP:
                controls.jumpPressed = true;
                break;
            case Input.Keys.LEFT:
                controls.leftPressed = true;
                break;
            case Input.Keys.RIGHT:
                controls.rightPressed = true;
                break;
        }

        // Returns true for every key, including keys not in the switch, so each key press is
        // reported as handled.
        return true;
    }

    @Override
    public boolean keyUp(InputEvent event, int keycode) {

        // A released key clears only its own flag, so holding left and up together keeps both
        // flags set.
        switch (keycode) {
            case Input.Keys.UP:
                controls.jumpPressed = false;
                break;
            case Input.Keys.LEFT:
                controls.leftPressed = false;
                break;
            case Input.Keys.RIGHT:
                controls.rightPressed = false;
                break;
        }

        return true;
    }
}
