/*
 * Press feedback and navigation for the play image: touch down shrinks it, and touch up restores
 * its size, switches to a new LevelSelectScreen and then disposes the menu.
 */
package security.bounceball.bounceballclassic.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import security.bounceball.bounceballclassic.AdController;
import security.bounceball.bounceballclassic.BounceBallGame;

class PlayListener extends InputListener {
    final MainMenuScreen owner;
    private final Actor button;
    private final BounceBallGame game;
    private final AdController platform;

    PlayListener(MainMenuScreen owner, Actor button, BounceBallGame game, AdController platform) {
        this.owner = owner;
        this.button = button;
        this.game=game;
        this.platform=platform;


    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button1) {
        button.setSize(owner.smallSize, owner.smallSize);
        // Returning true is what lets this listener receive touchUp.
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button1) {
        button.setSize(owner.largeSize, owner.largeSize);
        owner.game.setScreen(new LevelSelectScreen(game,platform));
        // Disposal comes after setScreen, so the menu's stage and textures are freed only once the
        // level picker is current.
        owner.dispose();

    }
}
