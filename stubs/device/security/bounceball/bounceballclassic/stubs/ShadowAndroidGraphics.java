package security.bounceball.bounceballclassic.stubs;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.ForType;

/**
 * EGL/device stand-in (stubs/): the JVM has no EGL, so the device reports OpenGL ES 2.0 support and
 * a created surface only sets up libGDX's GL bindings; everything else in AndroidGraphics runs as is.
 */
@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowAndroidGraphics {
    @RealObject
    private AndroidGraphics realGraphics;

    @Implementation
    protected boolean checkGL20() {
        return true;
    }

    @Implementation
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        reflector(GraphicsReflector.class, realGraphics).setupGL(gl);
    }

    @ForType(AndroidGraphics.class)
    interface GraphicsReflector {
        void setupGL(GL10 gl);
    }
}
