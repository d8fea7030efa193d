package security.bounceball.bounceballclassic.body;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.math.Rectangle;

import security.bounceball.bounceballclassic.screens.GameScreen;

/**
 * Solid rectangle with category 16, the port. Touching it wins the level once every ring is
 * collected.
 */
public class SwitchBody extends ObjectBody {

	Rectangle area;
	
	public SwitchBody(GameScreen game, MapObject mapObject) {
		super(game, mapObject);
		area = ((RectangleMapObject) mapObject).getRectangle();
		createBody();
		fixture.setUserData(this);
		setCategory((short) 16);
	}

	public void createBody() {
		createRectBody(area, false, false);
	}

	public void onContact() {
		game.finishWin();
	}
	
}
