/*
 * Shows one icon per spare ball and one per ring in a row at the top left of a given stage. The
 * counts and the row are static, so other code can change ballCount or ringCount and call rebuild
 * without holding a reference. All instances share the one table.
 */
package security.bounceball.bounceballclassic.hud;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import security.bounceball.bounceballclassic.BounceBallGame;

public class LivesHud implements Disposable {
    public static Integer initialBalls;
    public static Integer ballCount;
    public static Integer ringCount;
    public static int score;

    public static Table ballRow = new Table();
    private static Array<Texture> iconTextures = new Array<Texture>();
    private Stage stage;

    public LivesHud(Stage stage) {
        this.stage = stage;

        // Upper-left position HUD
        ballRow.setFillParent(true);
        ballRow.top().left().padTop(2).padLeft(4);

        // Copies bestLevel into initialBalls. Each new HUD also resets the score to 0 and sets
        // ballCount to 3.
        initialBalls = BounceBallGame.bestLevel;
        score = 0;
        ballCount = 3;

        rebuild();
        stage.addActor(ballRow);
    }

    private static Image createIcon(String path) {
        // The texture is recorded so the next rebuild can free it.
        Texture texture = new Texture(path);
        iconTextures.add(texture);
        Image out = new Image(texture);
        out.setSize(5.0f, 5.0f);
        return out;
    }

    /**
     * ringCount must be set before this runs, because the loop unboxes it. The icons it replaces
     * have their textures freed.
     */
    public static void rebuild() {
        ballRow.clear();
        for (Texture texture : iconTextures) texture.dispose();
        iconTextures.clear();

        // The loop starts at 1 and stops before ballCount, so it draws ballCount minus one icons:
        // 3 balls give two icons, and 1 ball gives none.
        for (int i = 1; i < ballCount; i++)
            ballRow.add(createIcon("images/ball.png")).maxSize(16,16).pad(1);
        // Runs from 1 through ringCount inclusive, one icon per ring; with zero rings it draws
        // none.
        for (int i = 1; i <= ringCount; i++)
            ballRow.add(createIcon("images/ring.png")).maxSize(16,16).pad(0);
    }

    @Override
    public void dispose() {
        stage.dispose();
    }
}
