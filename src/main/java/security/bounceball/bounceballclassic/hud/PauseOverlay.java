/*
 * Pause menu: it lowers the music and shows return, play and replay buttons in one row. Each
 * button gets its own listener, which reads this overlay, the screen, the game and the platform:
 * play resumes, replay restarts the level, and return goes to the main menu.
 */
package security.bounceball.bounceballclassic.hud;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

import security.bounceball.bounceballclassic.AdController;
import security.bounceball.bounceballclassic.BounceBallGame;
import security.bounceball.bounceballclassic.screens.GameScreen;

public class PauseOverlay extends BaseOverlay {
    public PauseOverlay(final BounceBallGame root, final GameScreen game,
            final AdController platform) {
        super(root, game);
        // The music is lowered here; ResumeListener brings it back.
        game.duckMusic();

        Image playButton = loadImage("play.png");
        playButton.setSize(iconSize, iconSize);
        playButton.addListener(new ResumeListener(this, game, root, platform));

        Image replayButton = loadImage("replay.png");
        replayButton.setSize(iconSize, iconSize);
        replayButton.addListener(new PauseReplayListener(this, game, root, platform));

        Image returnButton = loadImage("return.png");
        returnButton.setSize(iconSize, iconSize);
        returnButton.addListener(new ReturnListener(this, game, root, platform));

        table.clear();
        // expandX on each cell spreads the three buttons evenly across the width, in the order
        // return, play, replay.
        table.add(returnButton).expandX().size(returnButton.getWidth(), returnButton.getHeight());
        table.add(playButton).expandX().size(playButton.getWidth(), playButton.getHeight());
        table.add(replayButton).expandX().size(replayButton.getWidth(), replayButton.getHeight());
    }

}
