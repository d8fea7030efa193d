/*
 * Makes a circular sensor with category 32 from a map ellipse. On contact it raises the shared
 * LivesHud ball count and rebuilds the HUD. It then sets category 0 and clears its tile, so each
 * one counts only once.
 */
package security.bounceball.bounceballclassic.body;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.EllipseMapObject;
import com.badlogic.gdx.math.Ellipse;

import security.bounceball.bounceballclassic.hud.LivesHud;
import security.bounceball.bounceballclassic.screens.GameScreen;

public class EllipseBody extends ObjectBody {
	
	Ellipse area;

	public EllipseBody(GameScreen game, MapObject mapObject) {
		super(game, mapObject);
		area = ((EllipseMapObject) mapObject).getEllipse();
		createBody();
		fixture.setUserData(this);
		setCategory((short) 32);
	}

	public void createBody() {
		createEllipseBody(area);
	}

	public void onContact() {
		++LivesHud.ballCount;
		LivesHud.rebuild();
		setCategory((short) 0);
		getCell("graphique").setTile(null);
	}

}
