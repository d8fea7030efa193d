/*
 * Builds the menu skin and back image as soon as it is made, then queues the music and two sprite
 * atlases and blocks until they have loaded. Later lookups turn a short name into a full path, so
 * "ball" becomes "sprites/ball.atlas". The static skin and backImage are shared across the
 * program, and each new instance overwrites them.
 */
package security.bounceball.bounceballclassic.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Disposable;

public class AssetLoader implements Disposable {
    public static Skin skin;
    public static Image backImage;
    private AssetManager manager;
    private Texture backTexture;

    public AssetLoader() {
        manager = new AssetManager();
        skin = new Skin( Gdx.files.internal("ui/menuSkin.json"),
                new TextureAtlas(Gdx.files.internal("ui/button.atlas")));
        backTexture = new Texture(Gdx.files.internal("images/back.png"));
        backImage = new Image(backTexture);

        // finishLoading blocks here, so every queued asset is ready once the constructor returns.
        loadAssets();
    }

    public Music loadMusic(String path) {
        // Only music1 is queued, so any other name is not in the manager and get throws.
        return manager.get("music/"+path+".ogg", Music.class);
    }

    public boolean update() {
        return manager.update();
    }

    public TextureAtlas getAtlas(String path) {
        // Only "ball" and "ring" are loaded; any other name fails the same way.
        return manager.get("sprites/"+path+".atlas", TextureAtlas.class);
    }

    public void loadAssets() {
        manager.load("music/music1.ogg", Music.class);
        manager.load("sprites/ball.atlas", TextureAtlas.class);
        manager.load("sprites/ring.atlas", TextureAtlas.class);

        manager.finishLoading();
    }

    @Override
    public void dispose() {
        skin.dispose();
        backTexture.dispose();
        manager.dispose();
    }
}
