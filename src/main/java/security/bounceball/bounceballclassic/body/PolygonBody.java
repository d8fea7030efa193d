/*
 * Turns a map polygon into a solid static body with category 1. The body keeps its default
 * position at the origin because toShape already puts the vertices in world coordinates, so the
 * fixture lines up with the map.
 */
package security.bounceball.bounceballclassic.body;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.PolygonMapObject;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import security.bounceball.bounceballclassic.screens.GameScreen;

public class PolygonBody extends ObjectBody {
	
	private Polygon outline;

	public PolygonBody(GameScreen game, MapObject mapObject) {
		super(game, mapObject);              
		outline = ((PolygonMapObject) mapObject).getPolygon();
		createBody();
		fixture.setUserData(this);
		setCategory((short) 1);
	}
	
	public void createBody(){
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = BodyDef.BodyType.StaticBody;
		body = world.createBody(bodyDef);
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.shape = toShape(outline);
		fixture = body.createFixture(fixtureDef);
	}

}
