package security.bounceball.bounceballclassic.hud;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

import security.bounceball.bounceballclassic.AdController;
import security.bounceball.bounceballclassic.BounceBallGame;
import security.bounceball.bounceballclassic.screens.GameScreen;

public class GameHud extends BaseOverlay {
    private TouchControls controls;
    /**
     * Field initializers run after the BaseOverlay constructor, so the stage already exists here.
     */
    private LivesHud livesHud = new LivesHud(stage);
    Image pauseButton = loadImage("pause_button.png");

    public GameHud(BounceBallGame root, GameScreen game,
            AdController platform) {
        super(root, game);
        controls = new TouchControls(stage, root.settings.isControllerEnabled());
        // The screen keeps the controls so it can poll the pressed flags every frame.
        game.controls = controls;

        pauseButton.setSize(normalSize,normalSize);
        pauseButton.addListener(new PauseButtonListener(this, game, root, platform));
        table.top().right();
        // Clearing leaves only the pause button in this table; the lives row is a separate actor
        // on the stage.
        table.clear();
        table.add(pauseButton).size(pauseButton.getWidth(), pauseButton.getHeight()).pad(4);
    }

    @Override
    public void dispose() {
        super.dispose();
        // The controls are disposed only when the controller setting is off.
        if (!root.settings.isControllerEnabled()) {
            controls.dispose();
        }
    }
}
