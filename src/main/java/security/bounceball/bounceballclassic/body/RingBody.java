/*
 * Builds a ring as a sensor rectangle with a sprite and a matching glow sprite, both placed from
 * the map rectangle. Orientation and size come from the rectangle's half extents and pick the
 * atlas region names. Rings start lit, and collect switches them to the off regions once while
 * lowering the shared ring count. Each instance joins the static rings list.
 */
package security.bounceball.bounceballclassic.body;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;

import security.bounceball.bounceballclassic.hud.LivesHud;
import security.bounceball.bounceballclassic.screens.GameScreen;

public class RingBody extends ObjectBody
{
	/**
	 * Every ring constructed is added here. GameScreen clears the list before it builds a level.
	 */
	public static ArrayList<RingBody> rings = new ArrayList<RingBody>();
	public boolean collected = false;
	private Rectangle area;
	private float halfWidth;
	private float halfHeight;
	private boolean horizontal;
	private boolean big;
	public Sprite glow = new Sprite();

	public RingBody(GameScreen game, MapObject mapObject)
	{
		super(game, mapObject);
		area = ((RectangleMapObject)mapObject).getRectangle();
		halfWidth = area.getWidth()/2f;
		halfHeight = area.getHeight()/2f;
		createBody();
		fixture.setUserData(this);
		setCategory((short) 2);
		// Taller than wide counts as horizontal; a half extent over 40, meaning a side over 80,
		// selects the big ring.
		if (halfWidth < halfHeight) {
			horizontal = true;
		}
		if (halfWidth > 40 || halfHeight > 40) {
			big = true;
		}
		layout();
		rings.add(this);
	}
	
	private void updateRegion(boolean bigRing, boolean lit) {
		String name = "";
		// Names combine size, state and orientation: big, lit and horizontal gives big_ring_on,
		// while small, unlit and not horizontal gives ring_off_h. The glow uses the same name with
		// f_ in front.
		if (bigRing) {
			name = name + "big_ring";
		} else {
			name = name + "ring";
		}
		if (lit) {
			name = name + "_on";
		} else {
			name = name + "_off";
		}
		if (horizontal) {
			name = name + "";
		} else {
			name = name + "_h";
		}
		glow.setRegion(findRing("f_" + name));
		setRegion(findRing(name));
	}
	
	private TextureRegion findRing(String name) {
		return game.getGame().assets.getAtlas("ring").findRegion(name);
	}
	
	private void layout() {
		int size = 0;
		if (big) {
			size = 192;
		} else {
			size = 128;
		}
		if (horizontal) {
			// Example: x 300, y 120, size 40 by 120 is horizontal and big, giving bounds at (4.67,
			// 1.0) sized 1.07 by 3.2.
			glow.setBounds((area.x - halfWidth)/scale, (area.y - halfHeight)/scale, 64/scale, size/scale);
			setBounds((area.x - halfWidth)/scale, (area.y - halfHeight)/scale, 64/scale, size/scale);
			updateRegion(big, true);
		} else {
			glow.setBounds((area.x - halfWidth)/scale, (area.y - halfHeight)/scale, size/scale, 64/scale);
			setBounds((area.x - halfWidth)/scale, (area.y - halfHeight)/scale, size/scale, 64/scale);
			updateRegion(big, true);
		}
	}
	
	public void createBody()
	{
		createRectBody(area, true, false);
	}

	public void collect()
	{
		// The flag makes repeated contacts harmless, so the count drops only once per ring.
		if (!collected)
		{
			updateRegion(big, false);
			--LivesHud.ringCount;
			LivesHud.rebuild();
			collected = true;
		}
	}

	@Override
	public void draw(Batch batch)
	{
		super.draw(batch);
	}
}
