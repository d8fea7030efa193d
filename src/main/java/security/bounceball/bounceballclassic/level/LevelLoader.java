/*
 * Builds the physics side of a level from a Tiled map as a side effect of construction. It reads
 * nine named object layers in a fixed order and creates one body object per map shape of the
 * expected type, passing the screen along. The "remember" layer also moves the screen's origin for
 * objects marked "player". Nothing is kept in fields, so a LevelLoader instance holds no state
 * once built.
 */
package security.bounceball.bounceballclassic.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.MapObjects;
import com.badlogic.gdx.maps.objects.EllipseMapObject;
import com.badlogic.gdx.maps.objects.PolygonMapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import security.bounceball.bounceballclassic.screens.GameScreen;
import security.bounceball.bounceballclassic.body.BoostBody;
import security.bounceball.bounceballclassic.body.BonusBody;
import security.bounceball.bounceballclassic.body.CheckpointBody;
import security.bounceball.bounceballclassic.body.EllipseBody;
import security.bounceball.bounceballclassic.body.ItemBody;
import security.bounceball.bounceballclassic.body.PolygonBody;
import security.bounceball.bounceballclassic.body.RingBody;
import security.bounceball.bounceballclassic.body.SwitchBody;
import security.bounceball.bounceballclassic.body.WaterBody;

public class LevelLoader {
    /**
     * All loading happens here, so creating a LevelLoader is what populates the level. The map
     * must already be available from screen.getMap().
     */
    public LevelLoader(GameScreen screen) {
        TiledMap tiledMap = screen.getMap();

        loadGround(tiledMap, screen);
        loadSurfaceWater(tiledMap, screen);
        loadEnemies(tiledMap, screen);
        loadRings(tiledMap, screen);
        loadPorts(tiledMap, screen);
        loadLives(tiledMap, screen);
        loadRemembered(tiledMap, screen);
        loadMSmall(tiledMap,screen);
        loadMBig(tiledMap,screen);
    }

    private void loadGround(TiledMap tiledMap, GameScreen screen) {
        // Each named layer must exist in the map, because the result of get is used without a null
        // check.
        MapLayer groundLayer = tiledMap.getLayers().get("ground");
        MapObjects objects = groundLayer.getObjects();
        // getByType keeps only polygon objects, so rectangles or ellipses drawn on this layer are
        // skipped.
        Array<PolygonMapObject> polygonMapObjects = objects.getByType(PolygonMapObject.class);

        for (PolygonMapObject object : polygonMapObjects){
            // The new body object is not stored here; only what its constructor does with the
            // screen remains.
            new PolygonBody(screen, object);
        }
    }

    private void loadSurfaceWater(TiledMap tiledMap, GameScreen screen) {
        MapLayer waterLayer = tiledMap.getLayers().get("surfaceWater");
        MapObjects objects = waterLayer.getObjects();
        Array<PolygonMapObject> polygonMapObjects = objects.getByType(PolygonMapObject.class);

        for (PolygonMapObject object : polygonMapObjects){
            // Water polygons become WaterBody objects, whose enter and exit calls come from
            // ContactHandler.
            new WaterBody(screen, object);
        }
    }

    private void loadRings(TiledMap tiledMap, GameScreen screen) {
        MapLayer ringLayer = tiledMap.getLayers().get("ring");
        MapObjects objects = ringLayer.getObjects();
        // Rings must be drawn as rectangles; other shapes on the layer are skipped.
        Array<RectangleMapObject> rectangleMapObjects = objects.getByType(RectangleMapObject.class);

        for(RectangleMapObject object : rectangleMapObjects){
            new RingBody(screen, object);
        }
    }

    private void loadMBig(TiledMap tiledMap, GameScreen screen) {
        MapLayer bonusLayer = tiledMap.getLayers().get("mBig");
        MapObjects objects = bonusLayer.getObjects();
        Array<RectangleMapObject> rectangleMapObjects = objects.getByType(RectangleMapObject.class);

        for(RectangleMapObject object : rectangleMapObjects){
            new BonusBody(screen, object );
            // Logs "mbig" once per created bonus body, so the log count equals the number of
            // rectangles on the layer.
            Gdx.app.log("","mbig");
        }
    }
    private void loadMSmall(TiledMap tiledMap, GameScreen screen) {
        MapLayer boostLayer = tiledMap.getLayers().get("mSmall");
        MapObjects objects = boostLayer.getObjects();
        Array<RectangleMapObject> rectangleMapObjects = objects.getByType(RectangleMapObject.class);

        for(RectangleMapObject object : rectangleMapObjects){
            new BoostBody(screen, object );
            // Logs "mSmall" once per created boost body.
            Gdx.app.log("","mSmall");
        }
    }


    private void loadEnemies(TiledMap tiledMap, GameScreen screen) {
        // Rectangles on the "enemy" layer become ItemBody objects.
        MapLayer enemyLayer = tiledMap.getLayers().get("enemy");
        MapObjects objects = enemyLayer.getObjects();
        Array<RectangleMapObject> rectangleMapObjects = objects.getByType(RectangleMapObject.class);

        for(RectangleMapObject object : rectangleMapObjects){
            new ItemBody(screen, object);
        }
    }

    private void loadPorts(TiledMap tiledMap, GameScreen screen) {
        // Rectangles on the "port" layer become SwitchBody objects.
        MapLayer portLayer = tiledMap.getLayers().get("port");
        MapObjects objects = portLayer.getObjects();
        Array<RectangleMapObject> rectangleMapObjects = objects.getByType(RectangleMapObject.class);

        for(RectangleMapObject object : rectangleMapObjects){
            new SwitchBody(screen, object);
        }
    }

    private void loadLives(TiledMap tiledMap, GameScreen screen) {
        MapLayer lifeLayer = tiledMap.getLayers().get("life");
        MapObjects objects = lifeLayer.getObjects();
        // This layer is read for ellipses only, unlike the rectangle layers around it.
        Array<EllipseMapObject> ellipseMapObjects = objects.getByType(EllipseMapObject.class);

        for(EllipseMapObject object : ellipseMapObjects){
            new EllipseBody(screen, object);
        }
    }

    private void loadRemembered(TiledMap tiledMap, GameScreen screen) {
        MapLayer rememberLayer = tiledMap.getLayers().get("remember");
        MapObjects objects = rememberLayer.getObjects();
        Array<RectangleMapObject> rectangleMapObjects = objects.getByType(RectangleMapObject.class);

        for(RectangleMapObject object : rectangleMapObjects){
            // Only objects carrying a "player" property, whatever its value, adjust the origin.
            if(object.getProperties().containsKey("player")){
                Rectangle rectangle = object.getRectangle();
                // This is the same Vector2 as screen.origin, so add changes the screen's origin
                // directly. It adds to the current value rather than replacing it.
                Vector2 position = screen.origin;

                // map pixels to world units (60 px per meter)
                position.add(rectangle.x / 60.0F,
                        (rectangle.y + rectangle.getHeight() / 3.0F) / 60.0F);
            }
            // Every rectangle on the layer gets a checkpoint body, including the one marked
            // "player".
            new CheckpointBody(screen, object);
        }
    }
}
