package security.bounceball.bounceballclassic.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Starts its level on click, but only if the level is unlocked.
 */
class LevelClickListener extends ClickListener {
    final LevelSelectScreen owner;
    /**
     * the level to start when clicked
     */
    private final int level;

    LevelClickListener(LevelSelectScreen owner, int level) {
        this.owner = owner;
        this.level = level;

    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);

        // This is the same rule as the button style. With bestLevel 3, levels 1 to 3 start and
        // higher levels ignore the click.
        if (level <= owner.game.bestLevel) {
            owner.game.setScreen(new GameScreen(owner.game, level,owner.platform));
        }

    }
}
