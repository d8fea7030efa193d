/*
 * Runs one level. The constructor loads the tile map, derives camera limits from its size, builds
 * a Box2D world through LevelLoader, places the ball at origin and starts looping music if both
 * sound settings are on. Each render steps physics, applies touch input and moves the camera after
 * the ball, then draws the map, rings, ball and current overlay. The static RingBody.rings and
 * LivesHud counters are shared with other classes. finishWin and finishLose swap the overlay once
 * and set finished, which freezes updates.
 */
package security.bounceball.bounceballclassic.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import security.bounceball.bounceballclassic.AdController;
import security.bounceball.bounceballclassic.BounceBallGame;
import security.bounceball.bounceballclassic.hud.BaseOverlay;
import security.bounceball.bounceballclassic.hud.GameHud;
import security.bounceball.bounceballclassic.hud.LivesHud;
import security.bounceball.bounceballclassic.hud.LoseOverlay;
import security.bounceball.bounceballclassic.hud.TouchControls;
import security.bounceball.bounceballclassic.hud.WinOverlay;
import security.bounceball.bounceballclassic.ball.Ball;
import security.bounceball.bounceballclassic.body.RingBody;
import security.bounceball.bounceballclassic.level.CameraUtils;
import security.bounceball.bounceballclassic.level.ContactHandler;
import security.bounceball.bounceballclassic.level.LevelLoader;

/**
 * Plays one level from level/levelN.tmx: Box2D world, ball and rings, map, and the current
 * overlay.
 */
public class GameScreen implements Screen {
    /**
     * Read by handleInput whenever player.active is false, so it must be set before the first
     * update.
     */
    public TouchControls controls;

    /**
     * Once true, update skips input, physics and camera, and render stops requesting further
     * frames.
     */
    public boolean updatesStopped = false;
    public Vector2 origin = new Vector2();
    public float mapHeight = 0, mapWidth = 0;

    public boolean finished;

    /**
     * Horizontal speed limit for touch steering, checked before each sideways impulse. The Z and A
     * keys raise or lower it by 0.1 and log the new value.
     */
    private float maxSpeed = 5.2f;
    private float pendingTime = 0;
    private BounceBallGame game;
    public int levelNumber;

    public OrthographicCamera camera;
    private Viewport viewport;

    private TiledMap map;
    private OrthogonalTiledMapRenderer mapRenderer;
    public float halfViewWidth;
    public float halfViewHeight;
    public float maxCameraX;
    public float maxCameraY;

    private World world;
    public LevelLoader worldBuilder;

    public BaseOverlay overlay;


    public Ball player;


    private Box2DDebugRenderer debugRenderer;
    AdController platform;

    public boolean musicEnabled;
    public boolean songEnabled;
    public Music backgroundMusic;

    public GameScreen(BounceBallGame game, int levelNumber, AdController platform) {
        this.game = game;

        this.platform = platform;
        this.platform.requestAd();
        this.levelNumber = levelNumber;
        camera = new OrthographicCamera();
        viewport = new StretchViewport(17.566668f / 2f, 10.333333f / 2f);
        map = new TmxMapLoader().load("level/level" + levelNumber + ".tmx"); // we already initialize the level number
        // A unit scale of 1/60 draws 60 map pixels per world unit, the same divisor used for
        // maxCameraX and maxCameraY.
        mapRenderer = new OrthogonalTiledMapRenderer(map, 1f / 60f);
        // At 60 pixels per unit, 17.566668 by 10.333333 world units is 1054 by 620 pixels.
        camera.setToOrtho(false, 17.566668f, 10.333333f);

        MapProperties properties = map.getProperties();
        // The Tiled width and height properties count tiles, not pixels.
        mapWidth = properties.get("width", Integer.class);
        mapHeight = properties.get("height", Integer.class);
        halfViewWidth = camera.viewportWidth / 2f;
        halfViewHeight = camera.viewportHeight / 2f;
        // Largest camera centre: mapWidth 30 gives (30 × 62 − 8.783334 × 60) / 60 = (1860 − 527) /
        // 60 ≈ 22.22 world units.
        maxCameraX = (mapWidth * 62 - (halfViewWidth * 60)) / 60f;
        maxCameraY = (mapHeight * 62 - (halfViewHeight * 60)) / 60f;
        world = new World(new Vector2(0, -9.8f), true);
        // rings is static, so it is emptied before LevelLoader is built. ringCount is then read
        // from the list as it stands after loading, and finishWin waits for that count to reach 0.
        RingBody.rings.clear();

        // init world builder
        worldBuilder = new LevelLoader(this);
        LivesHud.ringCount = RingBody.rings.size();


        overlay = new GameHud(game, this,platform);

        world.setContactListener(new ContactHandler());


        // origin is read only after LevelLoader has been built with this screen. The camera snaps
        // to the same point, so the first frame is centred where the ball starts.
        player = new Ball(this, origin.x, origin.y);
        CameraUtils.snapCamera(camera, origin);
        debugRenderer = new Box2DDebugRenderer();


        //sound setting
        musicEnabled = game.settings.isMusicEnabled();
        songEnabled = game.settings.isSongEnabled();

        // backgroundMusic stays null unless both flags are on, so every later use checks it for
        // null as well as musicEnabled.
        if (songEnabled && musicEnabled) {
            backgroundMusic = game.assets.loadMusic("music1");
            backgroundMusic.setLooping(true);
            backgroundMusic.setVolume(0.5f);
            backgroundMusic.play();
        }


    }


    private void updatePlayer(float delta) {
        player.update(delta);
    }


    private void drawEntities(Batch batch) {

        // Glows are drawn first, then the ball, then the rings, so the ball covers the glows and
        // the rings cover the ball.
        for (RingBody ring : RingBody.rings) {
            ring.glow.draw(batch);
        }


        player.draw(batch);


        for (RingBody ring : RingBody.rings) {
            ring.draw(batch);
        }


    }


    private void update(float delta) {


        if (!updatesStopped) {
            handleInput();

            // Fixed 1/60 s step with 6 velocity and 2 position iterations whatever the delta;
            // player.update still gets the real delta.
            world.step(1f / 60f, 6, 2); // simulate world


            updatePlayer(delta);
            updateCamera();
            mapRenderer.setView(camera);
        }


    }

    private void handleInput() {
        if (Gdx.input.isKeyJustPressed(Input.Keys.Z)) {
            maxSpeed += 0.1f;
            Gdx.app.log("", "max" + maxSpeed);
        }
        if (Gdx.input.isKeyJustPressed(Input.Keys.A)) {
            maxSpeed -= 0.1f;
            Gdx.app.log("", "max" + maxSpeed);
        }

        if (!player.active) {
            // A jump needs a vertical velocity of exactly 0, so the upward impulse of 16 fires
            // only while the ball is neither rising nor falling.
            if (controls.isJumping() && player.body.getLinearVelocity().y == 0) {
                player.body.applyLinearImpulse(new Vector2(0,
                                16f), player.body.getWorldCenter(),
                        true);

            }
            // With the controller setting on, this method applies no sideways impulse.
            if (!game.settings.isControllerEnabled()) {
                // The cap is checked before the push, so a body moving at 5.0 with maxSpeed 5.2
                // still gets the full +2 impulse and can end above the cap; the left branch
                // mirrors this with -maxSpeed.
                if (controls.isRight() && player.body.getLinearVelocity().x <= maxSpeed) {
                    player.body.applyLinearImpulse(new Vector2(2f, 0),
                            player.body.getWorldCenter(), true);

                }

                if (controls.isLeft() && player.body.getLinearVelocity().x >= -maxSpeed) {
                    player.body.applyLinearImpulse(new Vector2(-2f, 0),
                            player.body.getWorldCenter(), true);

                }


            }
        }


    }

    public BounceBallGame getGame() {
        return game;
    }

    public World getWorld() {
        return world;
    }

    public TiledMap getMap() {
        return map;
    }

    @Override
    public void dispose() {
        map.dispose();
        mapRenderer.dispose();
        world.dispose();
        overlay.dispose();
        debugRenderer.dispose();
        if (musicEnabled && backgroundMusic != null) {
            backgroundMusic.dispose();
        }


    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    /**
     * Runs once, when LivesHud.ballCount reaches 0, and swaps in LoseOverlay. It sets finished, so
     * later calls do nothing, and render stops updates from the next frame.
     */
    public void finishLose() {
        // The old overlay is disposed before the new one replaces it, and a fresh ad is requested
        // right after one is displayed.
        if (!finished && LivesHud.ballCount == 0) {
            if (musicEnabled && backgroundMusic != null) {
                backgroundMusic.stop();
            }
            finished = true;
            overlay.dispose();
            overlay = new LoseOverlay(game, this,platform);
            platform.displayAd();
            platform.requestAd();
        }
    }

    public void finishWin() {
        // Same sequence as finishLose, started when LivesHud.ringCount reaches 0.
        if (!finished && LivesHud.ringCount == 0) {
            if (musicEnabled && backgroundMusic != null) {
                backgroundMusic.stop();
            }
            finished = true;
            overlay.dispose();
            overlay = new WinOverlay(game, this,platform);
            platform.displayAd();
            platform.requestAd();
        }
    }

    public void duckMusic() {
        if (musicEnabled && backgroundMusic != null) {
            backgroundMusic.setVolume(0.1f);
        }

    }

    public void restoreMusic() {

        if (musicEnabled && backgroundMusic != null) {
            backgroundMusic.setVolume(0.5f);
        }


    }

    public void updateCamera() {


        // Centres on the ball, then clamps using the half view sizes and the limits computed in
        // the constructor.
        CameraUtils.followCamera(camera, player.body.getPosition());


        // update camera with clamp the limit according to its position
        CameraUtils.clampCamera(camera, halfViewWidth, halfViewHeight, maxCameraX, maxCameraY);
    }

    @Override
    public void render(float delta) {

        if (finished) {
            updatesStopped = true;
        }
        update(delta);
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The map and sprites cover the whole window; their scaling comes only from the camera's
        // projection.
        Gdx.gl.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        mapRenderer.render();


        game.spriteBatch.setProjectionMatrix(camera.combined);
        game.spriteBatch.begin();
        drawEntities(game.spriteBatch);
        game.spriteBatch.end();

        overlay.draw();


        // Needed once SplashScreen has turned continuous rendering off. Each frame asks for the
        // next until updates stop, and after that frames come only from events.
        if (!updatesStopped) {
            Gdx.graphics.requestRendering();
        }
    }

    @Override
    public void resize(int width, int height) {
        viewport.update(width, height);
        overlay.resize(width, height);

    }

    @Override
    public void resume() {

    }

    @Override
    public void show() {

    }
}
