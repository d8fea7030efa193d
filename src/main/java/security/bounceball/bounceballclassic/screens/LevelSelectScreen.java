/*
 * Builds the level picker: sixteen buttons numbered 1 to 16 in rows of four in the centre table,
 * each with a LevelClickListener for its number, and fades the whole stage in over one second.
 * LevelClickListener reads the platform field when it starts a level.
 */
package security.bounceball.bounceballclassic.screens;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import security.bounceball.bounceballclassic.AdController;
import security.bounceball.bounceballclassic.BounceBallGame;
import security.bounceball.bounceballclassic.assets.AssetLoader;

/**
 * Grid of sixteen level buttons, four per row. Levels 1 to game.bestLevel get the "unlocked" skin
 * style and the rest get "locked".
 */
public class LevelSelectScreen extends BaseScreen {

    final int levelButtonWidth = 48;
    final int levelButtonHeight = 48;

    AdController platform;


    public LevelSelectScreen(final BounceBallGame game, final AdController platform) {
        super(game);
        this.platform = platform;


        for (int i = 0; i <= 15; i++) {
            // row() runs before i = 0, 4, 8 and 12, so buttons 1–4, 5–8, 9–12 and 13–16 each share
            // a row.
            if (i % 4 == 0) {
                centerTable.row();
            }
            if (i + 1 <= game.bestLevel) { // levels up to the best one reached are unlocked
                centerTable.add(createLevelButton(i + 1, "unlocked")).size(levelButtonWidth, levelButtonHeight).pad(4);
            } else {
                centerTable.add(createLevelButton(i + 1, "locked")).size(levelButtonWidth, levelButtonHeight).pad(4);

            }


        }
        // Alpha is set to 0 first, so the one-second fade starts fully transparent.
        stage.addAction(Actions.sequence(Actions.alpha(0f), Actions.fadeIn(1f)));
    }


    private TextButton createLevelButton(int level, String style) {
        TextButton button = new TextButton("" + level, AssetLoader.skin, style);
        button.setSize(levelButtonWidth, levelButtonHeight);
        button.addListener(new LevelClickListener(this, level));

        return button;
    }
}
