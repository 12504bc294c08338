package app.gl;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

public final class GlHelper {
    /**
     * Returns the shader name, or 0 if compilation fails; 0 is also GL's value for no shader.
     */
    public static int compileShader(int shaderType, String str) {
        int[] iArr = new int[1];
        int cs = GLES20.glCreateShader(shaderType);
        GLES20.glShaderSource(cs, str);
        GLES20.glCompileShader(cs);
        // 35713 = GL_COMPILE_STATUS
        GLES20.glGetShaderiv(cs, 35713, iArr, 0);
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
            // 3553 is GL_TEXTURE_2D.
            GLES20.glBindTexture(3553, iArr[0]);
            // Linear magnification and minification filtering, with no mipmaps.
            GLES20.glTexParameterf(3553, 10240, 9729.0f);
            GLES20.glTexParameterf(3553, 10241, 9729.0f);
            // Clamp-to-edge wrapping on both axes, which GLES 2.0 needs for non-power-of-two
            // textures.
            GLES20.glTexParameterf(3553, 10242, 33071.0f);
            GLES20.glTexParameterf(3553, 10243, 33071.0f);
            GLUtils.texImage2D(3553, 0, bitmap, 0);
        } else {
            GLES20.glBindTexture(3553, textureId);
            // The existing texture must already be at least as large as the bitmap.
            GLUtils.texSubImage2D(3553, 0, 0, 0, bitmap);
            iArr[0] = textureId;
        }
        if (recycle) {
            // After upload GL holds its own pixel copy, so the bitmap can be recycled.
            bitmap.recycle();
        }
        return iArr[0];
    }
}
