/*
 * Static helpers that move a camera's own position vector in place, either clamping it into a box,
 * jumping it to a point, or easing it toward a point. Each one finishes with camera.update() so
 * the new position reaches the camera's matrices.
 */
package security.bounceball.bounceballclassic.level;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public class CameraUtils {

    /**
     * The minimum is applied before the maximum, so when width exceeds worldWidth, x ends at
     * worldWidth. For example, with width 4 and worldWidth 20, x 2 becomes 4 and x 25 becomes 20.
     */
    public static void clampCamera (Camera camera, float width, float height, float worldWidth, float worldHeight) {

        Vector3 position = camera.position;

        if (position.x < width) {
            position.x = width;
        }

        if (position.y < height) {
            position.y = height;
        }

        if (position.x > worldWidth){
            position.x = worldWidth;
        }

        if (position.y > worldHeight) {
            position.y = worldHeight;
        }

        camera.position.set(position);

        camera.update();

    }
    public static void snapCamera(Camera camera, Vector2 position) {
        Vector3 pos = camera.position;
        // The z coordinate is forced to 0, not kept.
        pos.set(position, 0);
        camera.position.set(pos);
        camera.update();
    }

    /**
     * Each call covers a tenth of the remaining gap, so from x 0 toward 10 the camera goes to 1,
     * then 1.9.
     */
    public static void followCamera(Camera camera ,Vector2 position) {
        Vector3 pos = camera.position;
        pos.x = (float) (camera.position.x + (position.x - camera.position.x) * 0.1);
        pos.y = (float) (camera.position.y + (position.y - camera.position.y) * 0.1);
        camera.position.set(pos);
        camera.update();
    }
}
