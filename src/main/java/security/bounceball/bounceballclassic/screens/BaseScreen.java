/*
 * Base for the menu-style screens. It builds a 527 by 310 FitViewport stage on the shared sprite
 * batch, puts the shared background image behind everything, and gives subclasses three
 * full-screen tables (top, center, bottom) to fill in their constructors. The tables join the
 * stage only in show, so content added during construction appears once the screen is shown.
 * Textures made through loadImage are tracked and freed in dispose together with the stage.
 */
package security.bounceball.bounceballclassic.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import security.bounceball.bounceballclassic.BounceBallGame;
import security.bounceball.bounceballclassic.assets.AssetLoader;

public abstract class BaseScreen implements Screen {
    /**
     * Button sizes for press feedback: listeners shrink an image to smallSize on touch down and
     * restore largeSize on touch up.
     */
    final protected int smallSize = 48;
    final protected int largeSize = 50;
    protected BounceBallGame game; // game data contain all necessary datas
    protected Viewport viewport;
    protected Stage stage;
    protected Table topTable;
    protected Table centerTable;
    protected Table bottomTable;
    private final Array<Texture> textures = new Array<Texture>();


    public BaseScreen(BounceBallGame game) {

        this.game = game;
        viewport = new FitViewport(527f, 310f, new OrthographicCamera());

        stage = new Stage(viewport, this.game.spriteBatch);
        // Input moves to this stage as soon as the screen is constructed, so building the next
        // screen takes input before it is even set.
        Gdx.input.setInputProcessor(stage);
        topTable = new Table().top().padTop(14);
        centerTable = new Table().center().padTop(80).padBottom(80);
        bottomTable = new Table().bottom().padBottom(60);


        topTable.setFillParent(true);
        centerTable.setFillParent(true);
        bottomTable.setFillParent(true);


        topTable.clear();
        centerTable.clear();
        bottomTable.clear();


        stage.clear();


        // backImage is one shared actor, so adding it here moves it out of any earlier stage;
        // being added first puts it beneath every later actor.
        Image backImage = AssetLoader.backImage;
        backImage.setFillParent(true);
        stage.addActor(backImage);

    }


    /**
     * The path is relative to images/ in internal files. Each call creates a new Texture, freed
     * with the screen.
     */
    public Image loadImage(String path) {
        Texture texture = new Texture(Gdx.files.internal("images/" + path));
        textures.add(texture);
        return new Image(texture);
    }

    @Override
    public void dispose() {
        // Frees the stage and the textures made by loadImage.
        stage.dispose();
        for (Texture texture : textures) texture.dispose();
    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0.16f, 0.176f, 0.082f, 1);

        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Sets the GL viewport to the fitted area, because GameScreen sets it to the whole window.
        viewport.apply();
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        viewport.update(width, height);
    }

    @Override
    public void resume() {

    }

    @Override
    public void show() {
        stage.addActor(topTable);
        stage.addActor(centerTable);
        stage.addActor(bottomTable);
    }


}
