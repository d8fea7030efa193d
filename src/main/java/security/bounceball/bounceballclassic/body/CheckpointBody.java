/*
 * Makes a checkpoint as a sensor rectangle turned 45 degrees, with category 256. On contact it
 * copies its body position into game.origin, where Ball respawns. It then drops its category to 0
 * so it reports no further contacts, and swaps its tile on the graphique layer.
 */
package security.bounceball.bounceballclassic.body;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.math.Rectangle;

import security.bounceball.bounceballclassic.screens.GameScreen;

public class CheckpointBody extends ObjectBody {

	Rectangle area;
	
	public CheckpointBody(GameScreen game, MapObject mapObject) {
		super(game, mapObject);
		area = ((RectangleMapObject) mapObject).getRectangle();
		createBody();
		fixture.setUserData(this);
		setCategory((short) 256);
	}
	
	private void setCheckpointTile() {
		getCell("graphique").setTile(map.getTileSets().getTileSet("f").getTile(22));
	}

	public void createBody() {
		createRectBody(area, true, true);
	}

	public void onContact() {
		game.origin.set(body.getPosition());
		setCategory((short) 0);
		setCheckpointTile();
	}

}
