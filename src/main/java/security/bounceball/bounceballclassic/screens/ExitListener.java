/*
 * Press feedback and exit for the main menu's exit image: touch down shrinks it to smallSize, and
 * touch up restores largeSize and asks the application to exit.
 */
package security.bounceball.bounceballclassic.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class ExitListener extends InputListener {
    final MainMenuScreen owner;
    private final Actor button;

    ExitListener(MainMenuScreen owner, Actor button) {
        this.owner = owner;
        this.button = button;

    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button1) {
        button.setSize(owner.smallSize, owner.smallSize);
        // Returning true claims the touch; scene2d sends touchUp only to a listener whose
        // touchDown did so.
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button1) {
        button.setSize(owner.largeSize, owner.largeSize);
        Gdx.app.exit();

    }
}
