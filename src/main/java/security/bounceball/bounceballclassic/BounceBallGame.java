/*
 * Root libGDX game: create builds the shared sprite batch, assets and preferences, then opens the
 * splash screen with the ad callbacks. Screens reach these shared objects through public fields,
 * and dispose releases them.
 */
package security.bounceball.bounceballclassic;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import security.bounceball.bounceballclassic.assets.AssetLoader;
import security.bounceball.bounceballclassic.level.GamePrefs;
import security.bounceball.bounceballclassic.screens.SplashScreen;

public class BounceBallGame extends Game {
	AdController callbacks;
	public SpriteBatch spriteBatch;
	public AssetLoader assets;
	public static int bestLevel;
	public GamePrefs settings;

	public BounceBallGame(AdController controller) {
		callbacks = controller;
	}

	@Override
	public void create () {
		spriteBatch = new SpriteBatch();
		assets = new AssetLoader();
		settings = new GamePrefs();
		// bestLevel is static, so every create call reseeds it from settings.getLevel().
		bestLevel = settings.getLevel();
		// The splash screen gets both the game and the AdController, since the controller is
		// stored nowhere else screens can reach.
		setScreen(new SplashScreen(BounceBallGame.this, callbacks));
	}

	@Override
	public void dispose () {
        spriteBatch.dispose();
        assets.dispose();
		// The batch and assets are released before the base class tears down the current screen.
		super.dispose();
	}

	@Override
	public void render () {
		super.render();
	}
}
