/*
 * Lose screen: the lose picture sits above a replay button, and clicking the button restarts the
 * same level on a new screen.
 */
package security.bounceball.bounceballclassic.hud;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

import security.bounceball.bounceballclassic.AdController;
import security.bounceball.bounceballclassic.BounceBallGame;
import security.bounceball.bounceballclassic.screens.GameScreen;

public class LoseOverlay extends BaseOverlay {
    public LoseOverlay(final BounceBallGame root, final GameScreen game,
            final AdController platform) {
        super(root, game);

        Image replayButton = loadImage("replay.png");
        replayButton.setSize(largeIconSize, largeIconSize);
        replayButton.addListener(new LoseReplayListener(this, game, root, platform));

        // The table is cleared, then filled with the picture, a new row, and the replay button at
        // its set size.
        table.clear();
        table.add(loadImage("lose.png"));
        table.row();
        table.add(replayButton).size(replayButton.getWidth(), replayButton.getHeight());
        stage.addActor(table);
    }
}
