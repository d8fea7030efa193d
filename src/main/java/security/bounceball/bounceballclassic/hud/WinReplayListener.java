/*
 * Replays the current level from the win screen by building a new GameScreen with the same level
 * number.
 */
package security.bounceball.bounceballclassic.hud;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import security.bounceball.bounceballclassic.AdController;
import security.bounceball.bounceballclassic.BounceBallGame;
import security.bounceball.bounceballclassic.screens.GameScreen;

class WinReplayListener extends ClickListener {
    final WinOverlay owner;
    private final GameScreen game;
    private final BounceBallGame app;
    private final AdController platform;

    WinReplayListener(WinOverlay owner, GameScreen game, BounceBallGame app,
            AdController platform) {
        this.owner = owner;
        this.game = game;
        this.app = app;
        this.platform = platform;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        // The level number is captured before dispose so the new screen can use it.
        int levelNumber = game.levelNumber;
        game.dispose();
        app.setScreen(new GameScreen(app, levelNumber, platform));
        // The overlay is freed only after the new screen has been set.
        owner.dispose();
    }
}
