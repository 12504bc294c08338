/*
 * Static OpenGL ES 2.0 helpers for compiling one shader and for uploading a Bitmap into a 2D
 * texture. Both calls change GL state, so they must run on a thread with a current GL context.
 */
package app.gl;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

public final class GlHelper {
    public static int compileShader(int shaderType, String str) {
        int[] iArr = new int[1];
        int cs = GLES20.glCreateShader(shaderType);
        GLES20.glShaderSource(cs, str);
        GLES20.glCompileShader(cs);
        GLES20.glGetShaderiv(cs, GLES20.GL_COMPILE_STATUS, iArr, 0);
        // A nonzero status means success; on failure the info log is logged, the shader is deleted
        // and 0 is returned as the error value.
        if (iArr[0] != 0) {
            return cs;
        }
        Log.d("Load Shader Failed", "Compilation\n" + GLES20.glGetShaderInfoLog(cs));
        GLES20.glDeleteShader(cs);
        return 0;
    }

    // Creates a new texture when textureId is -1, otherwise updates the existing one.
    public static int loadTexture(Bitmap bitmap, int textureId, boolean recycle) {
        int[] iArr = new int[1];
        if (textureId == -1) {
            GLES20.glGenTextures(1, iArr, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, iArr[0]);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        } else {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            // This replaces pixels starting at the top-left corner, so the bitmap must fit inside
            // the texture created earlier.
            GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, bitmap);
            iArr[0] = textureId;
        }
        // Recycling after the upload works because GL has already copied the pixels; the texture
        // is still bound to GL_TEXTURE_2D on return.
        if (recycle) {
            bitmap.recycle();
        }
        return iArr[0];
    }
}
