/*
 * Makes a solid static rectangle with category 512 from a map rectangle. Touching it calls grow on
 * the player, which enlarges the ball and lowers its gravity scale to 2.4.
 */
package security.bounceball.bounceballclassic.body;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.math.Rectangle;

import security.bounceball.bounceballclassic.screens.GameScreen;

public class BonusBody extends ObjectBody {

	Rectangle area;
	
	public BonusBody(GameScreen game, MapObject mapObject) {
		super(game, mapObject);
		area = ((RectangleMapObject) mapObject).getRectangle();
		createBody();
		fixture.setUserData(this);
		setCategory((short) 512);
	}

	public void createBody() {
		createRectBody(area, false, false);
	}
	
	public void onContact() {
		game.player.grow();
	}

}
