/*
 * Gives each overlay its own stage over a fixed 527 by 310 fit viewport, drawn with the game's
 * shared sprite batch. A fill-parent table holds the overlay's content; subclasses clear it and
 * fill it with images. Building an overlay takes over input, so the most recently built overlay
 * receives touches. Images made through loadImage are tracked, so dispose frees their textures
 * along with the stage.
 */
package security.bounceball.bounceballclassic.hud;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import security.bounceball.bounceballclassic.BounceBallGame;
import security.bounceball.bounceballclassic.screens.GameScreen;

public abstract class BaseOverlay implements Disposable {
    protected final int iconSize = 48;
    protected final int largeIconSize = 50;

    /**
     * Pause button sizes in viewport units: normalSize at rest, pressedSize while it is held.
     */
    protected final float pressedSize = 36;
    protected final float normalSize = 42;

    protected BounceBallGame root;
    protected GameScreen game;
    private Viewport viewport;
    public Stage stage;
    protected Table table;
    private final Array<Texture> textures = new Array<Texture>();


    public BaseOverlay(BounceBallGame root, GameScreen game) {
        this.root = root;
        this.game = game;

        // The fit viewport keeps the 527:310 ratio and letterboxes when the window's ratio
        // differs.
        viewport = new FitViewport(527.0F, 310.0F, new OrthographicCamera());

        stage = new Stage(viewport, root.spriteBatch);
        table = new Table();
        table.setFillParent(true);

        // This replaces the previous input processor, so an earlier overlay stops getting touches.
        Gdx.input.setInputProcessor(stage);

        stage.addActor(table);
    }

    public Image loadImage(String filename) {
        // A file name gets the images folder in front, e.g. "lose.png" becomes "images/lose.png".
        // The texture is freed with the overlay.
        Texture texture = new Texture(Gdx.files.internal("images/"+filename));
        textures.add(texture);
        return new Image(texture);
    }

    public void draw() {
        // Applied before each draw because other viewports may have changed the GL viewport in the
        // meantime.
        viewport.apply();
        stage.draw();
    }

    public void resize(int width, int height) {
        viewport.update(width, height);
    }

    @Override
    public void dispose() {
        stage.dispose();
        for (Texture texture : textures) texture.dispose();
    }
}
