/*
 * Makes a solid static rectangle with category 1024. Touching it calls shrink on the player, which
 * returns the ball to its small radius, small sprite and gravity scale 2.7.
 */
package security.bounceball.bounceballclassic.body;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.math.Rectangle;

import security.bounceball.bounceballclassic.screens.GameScreen;

public class BoostBody extends ObjectBody {

	Rectangle area;
	
	public BoostBody(GameScreen game, MapObject mapObject) {
		super(game, mapObject);
		area = ((RectangleMapObject) mapObject).getRectangle();
		createBody();
		fixture.setUserData(this);
		setCategory((short) 1024);
	}

	public void createBody() {
		createRectBody(area, false, false);
	}
	
	public void onContact() {
		game.player.shrink();
	}

}
