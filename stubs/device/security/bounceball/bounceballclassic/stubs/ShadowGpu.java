/*
 * Every queried shader and program parameter other than compile or link status gives 0 here,
 * unlike real GLES20, which reports the actual state.
 */
package security.bounceball.bounceballclassic.stubs;

import android.opengl.GLES20;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

/**
 * GPU stand-in (stubs/): shaders compile and link, buffers get fresh names and strings are never
 * null; nothing is drawn.
 */
@Implements(GLES20.class)
public class ShadowGpu extends ShadowGLES20 {
    private static int lastBuffer;

    @Implementation
    protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
        params.put(params.position(), pname == GLES20.GL_COMPILE_STATUS ? 1 : 0);
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
        params.put(params.position(), pname == GLES20.GL_LINK_STATUS ? 1 : 0);
    }

    @Implementation
    protected static String glGetString(int name) {
        return name == GLES20.GL_EXTENSIONS ? "" : "OpenGL ES 3.0";
    }

    @Implementation
    protected static void glGenBuffers(int n, int[] buffers, int offset) {
        for (int i = 0; i < n; i++) {
            buffers[offset + i] = ++lastBuffer;
        }
    }
}
