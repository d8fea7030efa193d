package security.bounceball.bounceballclassic.hud;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

import security.bounceball.bounceballclassic.AdController;
import security.bounceball.bounceballclassic.BounceBallGame;
import security.bounceball.bounceballclassic.screens.GameScreen;

/**
 * Win screen: the win picture sits above a next button and a replay button stacked in rows. Next
 * moves to the following level, and replay restarts the one just played.
 */
public class WinOverlay extends BaseOverlay {
    public WinOverlay(final BounceBallGame root, final GameScreen game,
            final AdController platform) {
        super(root, game);

        Image nextButton = loadImage("next.png");
        nextButton.setSize(largeIconSize, largeIconSize);
        // NextLevelListener decides between the next level and the coming-soon screen.
        nextButton.addListener(new NextLevelListener(this, game, root, platform));

        Image replayButton = loadImage("replay.png");
        replayButton.setSize(largeIconSize, largeIconSize);
        replayButton.addListener(new WinReplayListener(this, game, root, platform));

        // The content is cleared, then filled with the picture, next and replay, each on its own
        // row with 4 units of padding on the buttons.
        table.clear();
        table.add(loadImage("won.png"));
        table.row();
        table.add(nextButton).size(nextButton.getWidth(), nextButton.getHeight()).pad(4);
        table.row();
        table.add(replayButton).size(replayButton.getWidth(), replayButton.getHeight()).pad(4);
        stage.addActor(table);
    }
}
