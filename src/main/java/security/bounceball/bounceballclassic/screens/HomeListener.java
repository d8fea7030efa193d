/*
 * Click handler for Home on ComingSoonScreen: it disposes that screen, then sets a new
 * MainMenuScreen, which takes over input in its constructor.
 */
package security.bounceball.bounceballclassic.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import security.bounceball.bounceballclassic.AdController;
import security.bounceball.bounceballclassic.BounceBallGame;

class HomeListener extends ClickListener {
    final ComingSoonScreen owner;
    private final BounceBallGame game;
    private final AdController platform;

    HomeListener(ComingSoonScreen owner, BounceBallGame game,AdController platform) {
        this.owner = owner;
        this.game=game;
        this.platform=platform;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);

        // Here the old screen is disposed before the switch, the reverse of ReplayListener's
        // order.
        owner.dispose();
        owner.game.setScreen(new MainMenuScreen(game,platform));


    }
}
