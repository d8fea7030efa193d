/*
 * Makes a solid static rectangle with category 8 that costs a ball on contact. The count lives in
 * the static LivesHud.ballCount, which EllipseBody raises.
 */
package security.bounceball.bounceballclassic.body;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.math.Rectangle;

import security.bounceball.bounceballclassic.hud.LivesHud;
import security.bounceball.bounceballclassic.screens.GameScreen;

public class ItemBody extends ObjectBody {

	Rectangle area;
	
	public ItemBody(GameScreen game, MapObject mapObject) {
		super(game, mapObject);
		area = ((RectangleMapObject) mapObject).getRectangle();
		createBody();
		fixture.setUserData(this);
		setCategory((short) 8);
	}

	public void createBody() {
		createRectBody(area, false, false);
	}

	/**
	 * The ball respawns only while the count is nonzero. finishLose runs in both cases.
	 */
	public void onContact() {
		// Example: with 1 ball left the count becomes 0, so no respawn is queued.
		--LivesHud.ballCount;
		LivesHud.rebuild();
		if (LivesHud.ballCount != 0) {game.player.requestRespawn();}
		game.finishLose();
	}
	
}
