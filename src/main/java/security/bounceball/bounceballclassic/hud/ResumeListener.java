/*
 * Resumes play from the pause menu: it lets updates run again, restores the music, and brings back
 * the in-game HUD.
 */
package security.bounceball.bounceballclassic.hud;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import security.bounceball.bounceballclassic.AdController;
import security.bounceball.bounceballclassic.BounceBallGame;
import security.bounceball.bounceballclassic.screens.GameScreen;

class ResumeListener extends ClickListener {
    final PauseOverlay owner;
    private final GameScreen game;
    private final BounceBallGame app;
    private final AdController platform;

    ResumeListener(PauseOverlay owner, GameScreen game,
            BounceBallGame app, AdController platform) {
        this.owner = owner;
        this.game = game;
        this.app = app;
        this.platform = platform;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        // This reverses what PauseButtonListener and PauseOverlay did on pause.
        game.updatesStopped = false;
        game.restoreMusic();
        // A fresh GameHud rebuilds the touch controls and takes input again; this overlay is freed.
        game.overlay = new GameHud(app, game, platform);
        owner.dispose();
    }
}
