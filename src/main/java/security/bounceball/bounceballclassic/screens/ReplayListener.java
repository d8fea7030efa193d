/*
 * Click handler for Replay on ComingSoonScreen: it starts a new GameScreen, which requests an ad
 * and loads level 1, then disposes the screen it came from.
 */
package security.bounceball.bounceballclassic.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import security.bounceball.bounceballclassic.AdController;
import security.bounceball.bounceballclassic.BounceBallGame;

class ReplayListener extends ClickListener {
    final ComingSoonScreen owner;
    /**
     * game and platform are handed unchanged to the new GameScreen.
     */
    private final BounceBallGame game;
    private final AdController platform;

    ReplayListener(ComingSoonScreen owner, BounceBallGame game,AdController platform) {
        this.owner = owner;
        this.game=game;
        this.platform=platform;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);

        // Always level 1, with no bestLevel check. The new screen is set before this one is
        // disposed.
        owner.game.setScreen(new GameScreen(game, 1,platform));
        owner.dispose();


    }
}
