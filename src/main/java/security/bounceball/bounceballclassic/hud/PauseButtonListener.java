/*
 * Handles the pause button. Pressing it stops game updates at once and shrinks the button.
 * Releasing it restores the size, frees the HUD, and installs a PauseOverlay as the screen's
 * overlay.
 */
package security.bounceball.bounceballclassic.hud;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import security.bounceball.bounceballclassic.AdController;
import security.bounceball.bounceballclassic.BounceBallGame;
import security.bounceball.bounceballclassic.screens.GameScreen;

class PauseButtonListener extends InputListener {
    final GameHud owner;
    private final GameScreen game;
    private final BounceBallGame app;
    private final AdController platform;

    PauseButtonListener(GameHud owner, GameScreen game,
            BounceBallGame app, AdController platform) {
        this.owner = owner;
        this.game = game;
        this.app = app;
        this.platform = platform;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer,
            int button) {
        // Updates stop on touch down, before the pause overlay appears on release.
        game.updatesStopped = true;
        owner.pauseButton.setSize(owner.pressedSize, owner.pressedSize);
        // Returning true claims the touch so touchUp reaches this listener.
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer,
            int button) {
        owner.pauseButton.setSize(owner.normalSize, owner.normalSize);
        // The HUD is freed before the pause overlay is built; the new overlay's constructor then
        // takes input.
        owner.dispose();
        game.overlay = new PauseOverlay(app, game, platform);
    }
}
