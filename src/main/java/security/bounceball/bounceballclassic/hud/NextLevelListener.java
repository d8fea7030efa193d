/*
 * Advances from the win screen: it saves the next level and opens it, or shows the coming-soon
 * screen after the last level.
 */
package security.bounceball.bounceballclassic.hud;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import security.bounceball.bounceballclassic.AdController;
import security.bounceball.bounceballclassic.BounceBallGame;
import security.bounceball.bounceballclassic.screens.ComingSoonScreen;
import security.bounceball.bounceballclassic.screens.GameScreen;

class NextLevelListener extends ClickListener {
    final WinOverlay owner;
    private final GameScreen game;
    private final BounceBallGame app;
    private final AdController platform;

    NextLevelListener(WinOverlay owner, GameScreen game, BounceBallGame app,
            AdController platform) {
        this.owner = owner;
        this.game = game;
        this.app = app;
        this.platform = platform;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        int nextLevel = game.levelNumber + 1;
        game.dispose();

        // Level 7 is the last level: finishing it gives nextLevel 8, which opens ComingSoonScreen
        // and saves no level.
        if( nextLevel <= 7 ) {
            // Progress is saved only when a next level exists.
            app.settings.setLevel( nextLevel );
            app.setScreen( new GameScreen(app, nextLevel, platform) );
        } else {
            app.setScreen( new ComingSoonScreen( app, platform ) );
        }

        // The overlay is freed after the screen has switched.
        owner.dispose();
    }
}
