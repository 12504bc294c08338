// Stand-in for SquareCamera's CameraActivity: no camera device; it returns one generated frame as a file Uri.
package com.desmond.squarecamera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes one generated 600 x 800 frame (a head and shoulders on a light background) as a JPEG in
 * the app's cache and finishes with RESULT_OK and the file's Uri; the extras it is given are ignored.
 */
public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draws a fixed frame instead of capturing one; SquareCamera's activity shows a camera
        // preview and returns the photo taken.
        Bitmap frame = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.rgb(220, 230, 240));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(60, 70, 90));
        canvas.drawOval(100, 560, 500, 900, paint);
        paint.setColor(Color.rgb(230, 190, 160));
        canvas.drawOval(200, 220, 400, 500, paint);
        File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
