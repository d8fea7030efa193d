/*
 * Shows a logo over the background until more than two seconds have passed and game.assets.update
 * returns true. It then switches to a new MainMenuScreen and turns continuous rendering off for
 * the rest of the game.
 */
package security.bounceball.bounceballclassic.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import security.bounceball.bounceballclassic.AdController;
import security.bounceball.bounceballclassic.BounceBallGame;

public class SplashScreen extends BaseScreen {

    float elapsed = 0;
    AdController platform;

    public SplashScreen(final BounceBallGame game,final AdController platform) {
        super(game);
        this.platform=platform;
        Image logo = loadImage("playdream.png");
        logo.setFillParent(true);
        stage.addActor(logo);

    }

    @Override
    public void render(float delta) {
        super.render(delta);
        elapsed += delta;
        // Because of &&, assets.update is called only once elapsed passes 2, which is after about
        // 120 frames at 60 fps.
        if (elapsed > 2 && game.assets.update()) { // after two seconds and load asset finished

            game.setScreen(new MainMenuScreen(game,platform) );
            Gdx.graphics.setContinuousRendering(false);
            Gdx.graphics.requestRendering();// render once more after switching off continuous rendering
            dispose();
        }


    }

}
