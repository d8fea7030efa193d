/*
 * Press feedback and navigation for the main menu's gear image: touch down shrinks it to
 * smallSize, and touch up restores largeSize, disposes the menu and opens a new SettingsScreen.
 */
package security.bounceball.bounceballclassic.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import security.bounceball.bounceballclassic.AdController;

class SettingsListener extends InputListener {
    final MainMenuScreen owner;
    private final Actor button;
    private final AdController platform;

    SettingsListener(MainMenuScreen owner, Actor button, AdController platform) {
        this.owner = owner;
        this.button = button;
        this.platform=platform;

    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button1) {
        button.setSize(owner.smallSize, owner.smallSize);
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button1) {
        button.setSize(owner.largeSize, owner.largeSize);
        // The menu is disposed before the switch; owner.game stays readable afterwards because
        // BaseScreen.dispose frees only the stage and textures.
        owner.dispose();
        owner.game.setScreen(new SettingsScreen(owner.game,platform));
    }
}
