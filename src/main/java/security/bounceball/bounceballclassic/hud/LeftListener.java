/*
 * Drives the left flag on the shared TouchControls from touches on the left button, and shrinks
 * the button while it is held.
 */
package security.bounceball.bounceballclassic.hud;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class LeftListener extends InputListener {
    final TouchControls controls;
    private final Actor button;

    LeftListener(final TouchControls controls, Actor button) {
        this.controls = controls;
        this.button = button;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer,
            int button) {
        controls.leftPressed = true;
        // Shrinks from buttonSize to pressedSize as press feedback.
        this.button.setSize(controls.pressedSize, controls.pressedSize);
        // Returning true claims the touch, so this listener also receives the matching touchUp.
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer,
            int button) {
        // Releasing clears the flag and restores the button to buttonSize.
        controls.leftPressed = false;
        this.button.setSize(controls.buttonSize, controls.buttonSize);
    }
}
