/*
 * Turns a map polygon into a static sensor with category 128 for water. toShape converts its
 * vertices onto a body at the origin. Entering calls flipGravity on the player and leaving calls
 * restoreGravity. Both change nothing unless the ball is big, so a small ball crosses water with
 * normal gravity.
 */
package security.bounceball.bounceballclassic.body;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.PolygonMapObject;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import security.bounceball.bounceballclassic.screens.GameScreen;

public class WaterBody extends ObjectBody {

	private Polygon outline;

	public WaterBody(GameScreen game, MapObject mapObject) {
		super(game, mapObject);              
		outline = ((PolygonMapObject) mapObject).getPolygon();
		createBody();
		fixture.setUserData(this);
		setCategory((short) 128);
	}

	public void createBody(){
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = BodyDef.BodyType.StaticBody;
		body = world.createBody(bodyDef);
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.shape = toShape(outline);
		fixtureDef.isSensor = true;
		fixture = body.createFixture(fixtureDef);
	}

	public void onEnter() {
		Gdx.app.log("", "water");
		game.player.flipGravity();
	}

	public void onExit() {
		Gdx.app.log("end", "water");
		game.player.restoreGravity();
	}

}
