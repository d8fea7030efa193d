/*
 * Keeps the on-screen control buttons and the pressed flags that the game reads through isJumping,
 * isLeft and isRight. The button listeners and a keyboard listener on the whole stage write those
 * flags, so touch and arrow keys feed the same state. With jumpOnly set, only the jump button is
 * shown, at the bottom right. Otherwise left and right sit at the bottom left and jump sits at the
 * far right. The stage belongs to the overlay that made these controls.
 */
package security.bounceball.bounceballclassic.hud;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

public class TouchControls implements Disposable {
    /**
     * The button listeners use these sizes: pressedSize while a button is held, buttonSize
     * otherwise.
     */
    final float pressedSize = 58;
    final float buttonSize = 60;
    /**
     * These flags stay set until the matching touchUp or keyUp clears them.
     */
    boolean leftPressed;
    boolean rightPressed;
    boolean jumpPressed;
    private Table controlTable;

    private Stage stage;
    private boolean hidden;
    /**
     * The textures load when the object is built and are freed in dispose.
     */
    private final Texture jumpTexture = new Texture("images/jump_button.png");
    private final Texture rightTexture = new Texture("images/right_button.png");
    private final Texture leftTexture = new Texture("images/left_button.png");

    public TouchControls(Stage stage, boolean jumpOnly) {
        this.stage = stage;
        hidden = false;

        // The key listener is added in both modes, so the arrow keys still work when only jump is
        // shown.
        addKeyListener();

        controlTable = new Table().bottom().padBottom(0);
        controlTable.setFillParent(true);
        // The value is inverted because the parameter means jump only, while addButtons asks
        // whether to use direction buttons.
        addButtons(!jumpOnly);

        stage.addActor(controlTable);
    }

    private void addButtons(boolean useDirectionButtons) {
        Image jumpButton = new Image(jumpTexture);
        jumpButton.setSize(buttonSize, buttonSize);
        jumpButton.addListener(new JumpListener(this, jumpButton));

        Image rightButton = new Image(rightTexture);
        rightButton.setSize(buttonSize, buttonSize);
        rightButton.addListener(new RightListener(this, rightButton));

        Image leftButton = new Image(leftTexture);
        leftButton.setSize(buttonSize, buttonSize);
        leftButton.addListener(new LeftListener(this, leftButton));

        if (useDirectionButtons) {
            controlTable.add(leftButton).size(leftButton.getWidth(), leftButton.getHeight()).bottom().padLeft(8);
            controlTable.add(rightButton).size(rightButton.getWidth(), rightButton.getHeight()).bottom().padLeft(26);
            // This empty expanding cell pushes the jump button to the right edge.
            controlTable.add().expandX();
            controlTable.add(jumpButton).size(jumpButton.getWidth(), jumpButton.getHeight()).bottom().padRight(6);
        } else {
            // Moves the table to the bottom right so the single button sits in the corner.
            controlTable.bottom().right();
            controlTable.add(jumpButton).size(jumpButton.getWidth(), jumpButton.getHeight()).bottom().padRight(6);
        }

    }

    private void addKeyListener() {
        stage.addListener(new KeyControlListener(this));
    }

    public boolean isJumping() {
        return jumpPressed;
    }

    public boolean isLeft() {
        return leftPressed;
    }

    public boolean isRight() {
        return rightPressed;
    }

    @Override
    public void dispose() {
        // Also disposes the stage it was given, which it shares with the overlay that created it.
        stage.dispose();
        jumpTexture.dispose();
        rightTexture.dispose();
        leftTexture.dispose();
    }
}
