/*
 * Base for static map objects turned into Box2D bodies. The constructor only stores the screen,
 * world and map. Each subclass then reads its shape and calls one of the create helpers, which set
 * body and fixture. Only after that may it set user data or call setCategory, since fixture is
 * null until then. Map units are divided by scale, 60, to get world units, and getCell maps a body
 * position back to a tile of a named layer.
 */
package security.bounceball.bounceballclassic.body;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Ellipse;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

import security.bounceball.bounceballclassic.screens.GameScreen;

public abstract class ObjectBody extends Sprite {

	protected final float scale = 60;
	protected Body body;
	protected GameScreen game;
	protected MapObject mapObject;
	protected Fixture fixture;
	protected World world;
	protected TiledMap map;

	public ObjectBody(GameScreen game, MapObject mapObject) {
		super();
		this.mapObject = mapObject;
		this.game = game;
		world = game.getWorld();
		map = game.getMap();
	}

	public Cell getCell(String name){
		//Get the position in metres of this body on the 2D game world.
		Vector2 position = body.getPosition();
		// Metres are multiplied by 60, divided by 62 and truncated: position (3.1, 2.0) gives cell
		// (3, 1). The named layer must be a tile layer or the cast fails.
		return ((TiledMapTileLayer) map.getLayers().get(name)).getCell((int) (position.x * scale/62), (int) (position.y * scale/62));
	}


	public PolygonShape toShape(Polygon poly) {
		PolygonShape polygonShape = new PolygonShape();
		// Transformed vertices already include the polygon's position, so on a body left at the
		// origin the shape sits in world coordinates; (120, 60) becomes (2, 1).
		float[] vertices = poly.getTransformedVertices();
		float[] worldVertices = new float[vertices.length];
		for (int i = 0; i < worldVertices.length; i++) {
			worldVertices[i] = vertices[i]/ scale;
		}
		polygonShape.set(worldVertices);
		return polygonShape;
	}

	public void createEllipseBody(Ellipse shape) {
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = BodyDef.BodyType.StaticBody;
		// Centre and radius both come from the width, so the body is a circle: x 120, y 60, width
		// 60 gives centre (2.5, 1.5) and radius 0.5.
		bodyDef.position.add((shape.x + shape.width/2) / scale, (shape.y + shape.width/2) / scale);
		body = world.createBody(bodyDef);
		FixtureDef fixtureDef = new FixtureDef();
		CircleShape circleShape = new CircleShape();
		circleShape.setRadius(shape.width/2f / scale);
		fixtureDef.shape = circleShape;
		fixtureDef.isSensor = true;
		fixture = body.createFixture(fixtureDef);
	}

	public void createRectBody(Rectangle shape, boolean sensor, boolean rotate) {
		BodyDef bodyDef = new BodyDef(); 
		bodyDef.type = BodyDef.BodyType.StaticBody;
		// Rotated boxes are turned 45 degrees and anchored at the left edge and a third of the
		// height, not at the centre.
		if (rotate) {
			bodyDef.angle = (float) Math.PI/4;
			bodyDef.position.set(shape.x / scale, (shape.y + shape.getHeight()/3) / scale);
		} else {
			// Box2D places the box by its centre: x 120, y 60, size 60 by 120 gives centre (2.5,
			// 2.0) and half extents (0.5, 1.0).
			bodyDef.position.set((shape.x + shape.getWidth()/2) / scale, (shape.y + shape.getHeight()/2) / scale);
		}
		body = world.createBody(bodyDef);
		FixtureDef fixtureDef = new FixtureDef();
		PolygonShape polygonShape = new PolygonShape();
		polygonShape.setAsBox(shape.getWidth()/2f / scale, shape.getHeight()/2f / scale);
		fixtureDef.shape = polygonShape;
		if (sensor) {fixtureDef.isSensor = true;}
		fixture = body.createFixture(fixtureDef);
	}

	/**
	 * A fresh Filter replaces the whole filter, so mask and group go back to the Box2D defaults.
	 * Category 0 stops every contact, because Box2D needs each fixture's category to overlap the
	 * other's mask.
	 */
	public void setCategory(short filterBit) {
		Filter filter = new Filter();
		filter.categoryBits = filterBit;
		fixture.setFilterData(filter);
	}

}
