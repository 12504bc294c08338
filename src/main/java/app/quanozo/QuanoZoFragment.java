/*
 * Runs the background-eraser screen. It loads the image chosen on the edit screen and fits it
 * between the header and the bottom bars. The user can clear pixels with brush strokes, by colour,
 * or by a flood fill from a tapped point, bring pixels back from the unedited image, or keep only
 * what lies inside a traced outline. Each finished stroke or pixel set becomes one history entry,
 * stored at the same index in four lists. renderPaths replays every entry over workingBitmap into
 * displayBitmap, and commitStroke bakes the oldest entry in once ten are held. setupListeners must
 * run after reloadImage has created displayBitmap and drawCanvas, because the touch handler draws
 * into them.
 */
package app.quanozo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.backgroundremove.custom.BrushView;
import com.brirotix.id.photomaker.visa.ui.backgroundremove.custom.TouchImageView;
import com.brirotix.id.photomaker.visa.ui.editphoto.EditPhotoPhase1ScreenActivity;

import shared.PhotoHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.Vector;

public class QuanoZoFragment extends Fragment {

    /**
     * Lower bound used by reloadImage: a display bitmap is built only when the working bitmap is
     * wider and taller than this.
     */
    public static final int ZERO_VALUE = 0;

    /**
     * Full-size image as decoded from the file, the camera result or the picked URI. reloadImage
     * reads only its size and pixels, and each new load recycles and replaces it.
     */
    public Bitmap sourceBitmap;
    /**
     * Image fitted to the screen area. It stays unedited, so repair strokes paint from it and a
     * re-run auto fill copies pixels back from it.
     */
    public Bitmap originalBitmap;
    /**
     * Bitmap shown in the touch image view. drawCanvas draws into it, and renderPaths rebuilds it
     * from workingBitmap plus every history entry.
     */
    public Bitmap displayBitmap;
    /**
     * Base layer under the history. It starts as a mutable copy of originalBitmap or of the stored
     * edited image, and it receives each entry that commitStroke bakes in once the history is
     * full.
     */
    public Bitmap workingBitmap;
    /**
     * Canvas bound to displayBitmap. It is null until reloadImage builds one, so renderPaths and
     * live stroke drawing need a loaded image.
     */
    public Canvas drawCanvas;

    public Uri selectedImageUri;

    public View rootView;

    /**
     * When true, reloadImage takes the working layer from the app-private file BITMAP_EDITED
     * instead of copying originalBitmap.
     */
    public boolean loadedFromStorage;
    /**
     * Screen height left after the header, bottom bar and bottom layout heights. Portrait and
     * square images are scaled to this height.
     */
    public int availableHeight;
    public int screenWidth;
    public Point screenSize;

    /**
     * Brush diameter in screen pixels. The width seek bar keeps it between 20 and 170, and the
     * brush overlay gets half of it as its radius.
     */
    public float brushRadius = 70.0f;
    /**
     * Last raw screen position of a drawing move, before the offset, translation and zoom are
     * removed.
     */
    public float touchX;
    public float touchY;
    public int currentMode = 1; // 1=manual erase, 2=repair, 3=color erase, 4=auto fill, 7=extract
    /**
     * Move events counted in the current stroke, capped at maxStrokeSteps. A value above zero
     * means a stroke has begun and must be thrown away if a second finger lands.
     */
    public int strokeStep;
    /**
     * Set once strokeStep reaches maxStrokeSteps. From then on extra pointers no longer cancel the
     * stroke and are handled as ordinary moves.
     */
    public boolean strokeLimitReached;
    public int maxStrokeSteps = 20;
    public int touchState = 0; // 0=idle, 1=drawing, 5=multi-touch
    /**
     * Screen pixels between the finger and the brush point. Stroke coordinates are taken this far
     * above the touch point, and the offset seek bar sets it from 0 to 350.
     */
    public int brushOffset = 250;
    /**
     * Largest per-channel difference at which colorsSimilar treats two colours as a match. Each
     * auto tap sets it to 25, and the threshold seek bar sets it from 0 to 50.
     */
    public int thresholdValue = 50;
    /**
     * When true, autoSelectRegion first takes back the latest pixel entry before filling again. A
     * threshold change sets it and a fresh auto tap clears it.
     */
    public boolean autoSelectPending;
    /**
     * True while the seed from the last auto or colour tap is valid. A threshold change re-runs
     * the operation only when this is set.
     */
    public boolean hasSelection;
    /**
     * Number of history entries that stay undoable. commitStroke bakes the oldest into
     * workingBitmap before this count would be exceeded.
     */
    public int maxHistorySize = 10;

    public TouchImageView touchImageView;
    /**
     * Fixed upward shift of 66 dp converted to pixels in onCreateView. Auto and colour taps use it
     * instead of brushOffset.
     */
    public float verticalOffset = 0.0f;
    public BrushView brushView;

    /**
     * Stroke being drawn, in bitmap coordinates. commitStroke moves it into pathHistory and starts
     * a new Path, so a stored path is not extended by later strokes.
     */
    public Path currentPath;
    /**
     * Brush width in bitmap pixels for the current stroke, fixed at touch-down as brushRadius
     * divided by the zoom.
     */
    public int scaledBrushWidth;
    /**
     * Set when any move of the stroke lands inside the bitmap. Strokes that never do are not
     * committed.
     */
    public boolean strokeHasPixels;
    /**
     * Bitmap pixel tapped last in auto or colour mode, reused when the threshold changes.
     */
    public int seedX;
    public int seedY;

    /**
     * Stroke width of each history entry, at the same index as in pathHistory, historyModes and
     * pathPoints.
     */
    public Vector<Integer> strokeWidths = new Vector<>();
    /**
     * Pixels cleared by the current colour or auto operation. commitStroke stores this vector as
     * the entry's pixel list and starts a new one.
     */
    public Vector<Point> pendingPixels;
    public LinearLayout controlsLayout;
    public ConstraintLayout thresholdContainer;

    public ImageView resetButton;
    public ImageView undoButton;
    public ImageView redoButton;
    public ImageView doneButton;
    public ImageView backButton;

    public LinearLayout bottomLayout;
    public LinearLayout headerLayout;
    public RelativeLayout bottomBar;
    public RelativeLayout progressOverlay;

    /**
     * Entry type for each history index: 1 erase stroke, 2 repair stroke, 6 pixel list from colour
     * or auto mode, 7 extract outline.
     */
    public Vector<Integer> historyModes = new Vector<>();
    /**
     * Redo counterparts of historyModes and strokeWidths. clearRedoStacks empties them when a new
     * stroke starts or an auto or colour entry is made.
     */
    public Vector<Integer> redoModes = new Vector<>();
    public Vector<Integer> redoStrokeWidths = new Vector<>();

    public SeekBar offsetSeekBar = null;
    public SeekBar thresholdSeekBar = null;
    public SeekBar widthSeekBar = null;

    public LinearLayout autoButton;
    public LinearLayout manualButton;
    public LinearLayout repairButton;
    public LinearLayout extractButton;

    public ImageView manualIcon;
    public ImageView autoIcon;
    public ImageView extractIcon;
    public ImageView repairIcon;

    public TextView manualText;
    public TextView autoText;
    public TextView extractText;
    public TextView repairText;

    /**
     * pathHistory holds each entry's path and pathPoints its cleared pixels. Stroke entries carry
     * an empty pixel list and pixel entries an empty path, so the four history lists stay aligned
     * by index and are trimmed together.
     */
    public final ArrayList<Path> pathHistory = new ArrayList<>();
    /**
     * Redo stacks for paths and pixel lists. Touch-down of a brush stroke clears them, and so does
     * a new auto or colour entry.
     */
    public final ArrayList<Path> redoPaths = new ArrayList<>();
    public final ArrayList<Vector<Point>> redoPoints = new ArrayList<>();
    public final ArrayList<Vector<Point>> pathPoints = new ArrayList<>();

    public Boolean panEnabled = Boolean.FALSE;
    /**
     * Connection opened by saveBitmapToGallery so the written file is registered with the media
     * store. Its client is given the saved path.
     */
    public MediaScannerConnection mediaScanner;

    /**
     * Binds the views, works out the area the image may fill, wires the buttons, then loads the
     * image from the path held by the edit screen. The file is decoded twice. The first pass
     * reloads with loadedFromStorage set. The second decodes afresh, resets the zoom when no touch
     * is active and reloads without the stored layer, and only then does setupListeners attach the
     * touch and seek-bar handlers. An over-large file or a failure while loading shows a toast
     * instead.
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_background_remove, container, false);

        controlsLayout = rootView.findViewById(R.id.widthcontainer);
        thresholdContainer = rootView.findViewById(R.id.thresholdcontainer);
        touchImageView = rootView.findViewById(R.id.drawingImageView);
        brushView = rootView.findViewById(R.id.brushContainingView);
        headerLayout = rootView.findViewById(R.id.header);
        bottomBar = rootView.findViewById(R.id.bottomBar);
        bottomLayout = rootView.findViewById(R.id.bottom);
        RelativeLayout imageViewContainer = rootView.findViewById(R.id.imageViewContainer);

        resetButton = rootView.findViewById(R.id.resetBtn);
        doneButton = rootView.findViewById(R.id.doneBtn);
        undoButton = rootView.findViewById(R.id.undoBtn);
        redoButton = rootView.findViewById(R.id.redoBtn);

        autoButton = rootView.findViewById(R.id.btnAuto);
        manualButton = rootView.findViewById(R.id.btnManual);
        repairButton = rootView.findViewById(R.id.btnRepair);
        extractButton = rootView.findViewById(R.id.btnExtract);

        offsetSeekBar = rootView.findViewById(R.id.offsetSeekBar);
        widthSeekBar = rootView.findViewById(R.id.widthSeekBar);
        thresholdSeekBar = rootView.findViewById(R.id.thresholdSeekBar);

        TextView offsetTextView = rootView.findViewById(R.id.ofsetText);
        TextView widthTextView = rootView.findViewById(R.id.widthText);

        backButton = rootView.findViewById(R.id.btnBackR);
        manualIcon = rootView.findViewById(R.id.imgMan);
        autoIcon = rootView.findViewById(R.id.imgAu);
        extractIcon = rootView.findViewById(R.id.imgEx);
        repairIcon = rootView.findViewById(R.id.imgRe);

        manualText = rootView.findViewById(R.id.txtMan);
        autoText = rootView.findViewById(R.id.txtAu);
        extractText = rootView.findViewById(R.id.txtEx);
        repairText = rootView.findViewById(R.id.txtRe);

        progressOverlay = rootView.findViewById(R.id.progressBar);
        // The progress overlay and the threshold controls start hidden. autoSelectRegion shows the
        // overlay while it works.
        progressOverlay.setVisibility(View.GONE);
        thresholdContainer.setVisibility(View.GONE);

        // The stroke and pixel buffers must exist before resetToManualMode and any touch handling
        // run.
        currentPath = new Path();
        pendingPixels = new Vector<>();

        // Runs while the history is empty and currentMode is already 1. It only sets control
        // visibility, highlighting and brush mode, and does not reach renderPaths, which would
        // fail on the still-null drawCanvas.
        resetToManualMode();

        // screenSize is created inline and filled with the display size in pixels. setupListeners
        // later centres the brush on it.
        getActivity().getWindowManager().getDefaultDisplay().getSize(screenSize = new Point());
        // Example: 66 dp at a density of 3.0 truncates to 198 pixels.
        verticalOffset = (int) (getResources().getDisplayMetrics().density * 66);

        Rect statusBarRect = new Rect();
        Window window = getActivity().getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(statusBarRect);

        screenWidth = screenSize.x;
        int headerHeight = headerLayout.getLayoutParams().height;
        // Example: a 2340 px tall display with a 150 px header, a 200 px bottom bar and a 300 px
        // bottom layout leaves 1690 px for the image.
        availableHeight = screenSize.y - (headerHeight + bottomBar.getLayoutParams().height + bottomLayout.getLayoutParams().height);

        // The same listener class serves several buttons, told apart only by the index passed with
        // this fragment: back 0, done 1, extract 2. Reset and auto, undo and manual, and redo and
        // repair pair up the same way with 0 and 1.
        backButton.setOnClickListener(new BackDoneExtractClickListener(this, 0));
        resetButton.setOnClickListener(new ResetAutoClickListener(this, 0));
        undoButton.setOnClickListener(new UndoManualClickListener(this, 0));
        redoButton.setOnClickListener(new RedoRepairClickListener(this, 0));
        doneButton.setOnClickListener(new BackDoneExtractClickListener(this, 1));
        autoButton.setOnClickListener(new ResetAutoClickListener(this, 1));
        manualButton.setOnClickListener(new UndoManualClickListener(this, 1));
        repairButton.setOnClickListener(new RedoRepairClickListener(this, 1));
        extractButton.setOnClickListener(new BackDoneExtractClickListener(this, 2));

        File imageFile = new File(EditPhotoPhase1ScreenActivity.imagePath);
        try {
            // Files of 160,000,000 bytes or more are refused before decoding. File.length()
            // returns 0 for a missing file, so that case goes on to decodeFile.
            if (imageFile.length() < 160000000L) {
                // First pass: with loadedFromStorage set, reloadImage takes the working layer from
                // the BITMAP_EDITED file when it can be read.
                sourceBitmap = BitmapFactory.decodeFile(EditPhotoPhase1ScreenActivity.imagePath);
                loadedFromStorage = true;
                reloadImage();

                // The first decode is released and the image decoded again for a second reload
                // without the stored layer. That reload also clears the history again.
                if (sourceBitmap != null) {
                    sourceBitmap.recycle();
                    sourceBitmap = null;
                }
                sourceBitmap = BitmapFactory.decodeFile(EditPhotoPhase1ScreenActivity.imagePath);
                loadedFromStorage = false;
                // The zoom is reset only when no touch is in progress. On first creation
                // touchState still holds its initial 0.
                if (touchState == 0) {
                    touchImageView.scale = 1.0F;
                    touchImageView.fitToView();
                }
                reloadImage();
                // Listeners are attached only after displayBitmap and drawCanvas exist, because
                // the touch handler draws into them.
                setupListeners();
            } else {
                Toast.makeText(requireActivity(), getString(R.string.your_image_is_too_heavy_causing_the_app_to_stop), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(requireActivity(), getString(R.string.your_image_is_too_heavy_causing_the_app_to_stop), Toast.LENGTH_SHORT).show();
        }

        return rootView;
    }

    /**
     * Request 2 takes the bitmap from the result's data extra. Request 1 opens the picked URI,
     * decodes it, reads its orientation column and rotates the image by that many degrees. Both
     * paths reset the zoom when idle and call reloadImage, which rebuilds every bitmap and clears
     * the history. A cancelled result changes nothing.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Cursor cursor = null;
        if (resultCode != Activity.RESULT_CANCELED) {
            if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
                if (sourceBitmap != null) {
                    sourceBitmap.recycle();
                    sourceBitmap = null;
                }
                sourceBitmap = (Bitmap) data.getExtras().get("data");
                loadedFromStorage = false;
                if (touchState == 0) {
                    touchImageView.scale = 1.0F;
                    touchImageView.fitToView();
                }
                reloadImage();
            } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                String[] projection;

                selectedImageUri = data.getData();
                projection = new String[]{"_data"};

                try {
                    cursor = getActivity().getContentResolver().query(
                            selectedImageUri,
                            projection,
                            null,
                            null,
                            null
                    );

                    int columnIndex = cursor.getColumnIndexOrThrow("_data");
                    cursor.moveToFirst();
                    cursor.getString(columnIndex);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                try {
                    // The three previous bitmaps are recycled before the new decode, so their
                    // memory is released before the full-size image is loaded.
                    if (sourceBitmap != null) {
                        sourceBitmap.recycle();
                        sourceBitmap = null;
                    }
                    if (originalBitmap != null) {
                        originalBitmap.recycle();
                        originalBitmap = null;
                    }
                    if (displayBitmap != null) {
                        displayBitmap.recycle();
                        displayBitmap = null;
                    }

                    InputStream inputStream = getActivity().getContentResolver().openInputStream(selectedImageUri);
                    sourceBitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();

                    Matrix matrix = new Matrix();
                    // The media store orientation column holds a rotation in degrees. A query with
                    // no row leaves rotation at 0, and the matrix then has no effect.
                    Cursor orientationCursor = getActivity().getBaseContext().getContentResolver().query(data.getData(), new String[]{"orientation"}, null, null, null);
                    int rotation = 0;
                    try {
                        if (orientationCursor.moveToFirst()) {
                            rotation = orientationCursor.getInt(0);
                        } else {
                            orientationCursor.close();
                        }
                    } finally {
                        orientationCursor.close();
                    }

                    matrix.postRotate(rotation);
                    // A 90 or 270 degree rotation swaps the dimensions: a 4000x3000 decode becomes
                    // 3000x4000. Filtering is on for the resampling.
                    sourceBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);

                    // A newly picked image is the working base, not a saved "BITMAP_EDITED" file.
                    loadedFromStorage = false;
                    if (touchState == 0) {
                        touchImageView.scale = 1.0F;
                        touchImageView.fitToView();
                    }
                    reloadImage();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Fits sourceBitmap to the screen area, stores the result as originalBitmap, takes
     * workingBitmap from it or from the stored edited file, and copies the working layer into a
     * fresh displayBitmap with drawCanvas bound to it. It ends by clearing every history and redo
     * list, because stored paths and pixel lists use the coordinates of the previous bitmap.
     */
    public final void reloadImage() {
        Bitmap fullResultBitmap;
        float imageWidth;
        float imageHeight;

        if (originalBitmap != null) {
            originalBitmap.recycle();
            originalBitmap = null;
        }
        if (displayBitmap != null) {
            displayBitmap.recycle();
            displayBitmap = null;
        }

        drawCanvas = null;
        // The size stays 1x1 when reading it from sourceBitmap throws, so the divisions below
        // cannot divide by zero.
        imageWidth = 1.0f;
        imageHeight = 1.0f;

        try {
            imageWidth = sourceBitmap.getWidth();
            imageHeight = sourceBitmap.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }

        float widthScale;
        float heightScale;

        // Landscape images fit the screen width, others fit the available height
        if (imageWidth > imageHeight) {
            // Example: a 4000x3000 image on a 1080 px wide screen gets a 1080x810 target.
            widthScale = screenWidth;
            heightScale = widthScale * imageHeight / imageWidth;
        } else {
            // Example: a 3000x4000 image with 1690 px available gets a 1267.5x1690 target,
            // truncated to 1267x1690 when the bitmap is created.
            heightScale = availableHeight;
            widthScale = heightScale * imageWidth / imageHeight;
        }

        // When the target is larger than the image in either direction, the image is used at its
        // own size and not enlarged. An 800x600 image on a 1080 px screen stays 800x600, and
        // originalBitmap is then the sourceBitmap object itself.
        boolean wouldUpscale = widthScale > imageWidth || heightScale > imageHeight;

        if (wouldUpscale) {
            fullResultBitmap = sourceBitmap;
        } else {
            fullResultBitmap = Bitmap.createBitmap(
                    (int) widthScale,
                    (int) heightScale,
                    Bitmap.Config.ARGB_8888
            );
            Canvas tempCanvas = new Canvas(fullResultBitmap);

            // In the 4000x3000 example the ratio is 0.27. heightScale equals imageHeight times
            // this ratio by construction, so the vertical centring shift comes to zero apart from
            // float rounding.
            float ratio = widthScale / imageWidth;
            Matrix transformMatrix = new Matrix();

            transformMatrix.postTranslate(0.0f, (heightScale - imageHeight * ratio) / 2.0f);
            // preScale puts the scale before the translation, so the image is shrunk first and
            // then shifted.
            transformMatrix.preScale(ratio, ratio);

            Paint bitmapPaint = new Paint();
            // Filtering smooths the downscale instead of sampling the nearest pixels.
            bitmapPaint.setFilterBitmap(true);
            tempCanvas.drawBitmap(sourceBitmap, transformMatrix, bitmapPaint);
        }

        originalBitmap = fullResultBitmap;

        // Mutable ARGB_8888 copies are needed because strokes and setPixel write into
        // workingBitmap. The bitmap decoded from the file is recycled once it has been copied.
        if (loadedFromStorage) {
            Bitmap bitmapWd;
            try {
                FileInputStream fis = getActivity().openFileInput("BITMAP_EDITED");
                bitmapWd = BitmapFactory.decodeStream(fis);
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
                bitmapWd = null;
            }

            // If BITMAP_EDITED is missing or cannot be decoded, the working layer falls back to
            // the fitted image.
            if (bitmapWd != null) {
                workingBitmap = bitmapWd.copy(Bitmap.Config.ARGB_8888, true);
                bitmapWd.recycle();
            } else {
                workingBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
        } else {
            workingBitmap = fullResultBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }

        try {
            // A zero-sized working bitmap leaves displayBitmap and drawCanvas null and the view
            // unchanged.
            if (workingBitmap.getWidth() > ZERO_VALUE && workingBitmap.getHeight() > ZERO_VALUE) {
                displayBitmap = Bitmap.createBitmap(
                        workingBitmap.getWidth(),
                        workingBitmap.getHeight(),
                        Bitmap.Config.ARGB_8888
                );
                drawCanvas = new Canvas(displayBitmap);
                drawCanvas.drawBitmap(workingBitmap, 0.0f, 0.0f, null);
                touchImageView.setImageBitmap(displayBitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        clearHistory();
    }

    // Once the history is full, the oldest stroke is baked into the working bitmap before the new one is stored
    public final void commitStroke() {
        // Turns the stroke or pixel set in progress into a history entry. The current mode is
        // mapped to an entry type, and the width, path and pixel list are appended at the same
        // index. The path and pixel buffers are then replaced with new objects rather than reset,
        // because the history keeps references to the old ones.
        Vector<Point> points;

        // With maxHistorySize 10, adding to a full history bakes the oldest entry, so at most 10
        // entries stay undoable.
        if (pathHistory.size() >= maxHistorySize) {
            // Baking draws into workingBitmap, which renderPaths always starts from. The entry
            // therefore still shows after it leaves the history, but it can no longer be undone.
            Canvas canvas = new Canvas(workingBitmap);

            // The loop runs for index 0 only, the oldest entry. It is drawn by the same per-type
            // rules renderPaths uses.
            for (int i = 0; i < 1; i++) {
                int strokeWidth = strokeWidths.get(i);
                int mode = historyModes.get(i);
                Paint paint = new Paint();

                // Erase: SRC mode with a transparent colour writes transparent pixels along the
                // stroke. Under the default blending a transparent colour would leave the pixels
                // unchanged.
                if (mode == 1) {
                    paint.setColor(Color.TRANSPARENT);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setAntiAlias(true);
                    paint.setStrokeJoin(Paint.Join.ROUND);
                    paint.setStrokeCap(Paint.Cap.ROUND);
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                    paint.setStrokeWidth(strokeWidth);
                    canvas.drawPath(pathHistory.get(i), paint);
                } else if (mode == 2) {
                    // Repair: the stroke takes its colour from originalBitmap through a shader,
                    // bringing back the fitted image's pixels under the path. Both bitmaps share
                    // coordinates, so REPEAT tiling only matters beyond the image edges.
                    paint.setStrokeWidth(strokeWidth);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setAntiAlias(true);
                    paint.setStrokeJoin(Paint.Join.ROUND);
                    paint.setStrokeCap(Paint.Cap.ROUND);
                    paint.setColor(Color.WHITE);
                    BitmapShader bitmapShader = new BitmapShader(originalBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                    paint.setShader(bitmapShader);
                    canvas.drawPath(pathHistory.get(i), paint);
                } else if (mode == 7) {
                    // Extract: a copy keeps the current pixels, the bitmap is cleared, the path is
                    // filled opaque, and SRC_IN draws the copy back only where the path was
                    // filled. Everything outside the outline becomes transparent.
                    Bitmap bm1 = workingBitmap.copy(workingBitmap.getConfig(), true);
                    Canvas secondCan = new Canvas(bm1);
                    secondCan.drawBitmap(workingBitmap, 0.0f, 0.0f, null);
                    Canvas bitmapCanvas = new Canvas(workingBitmap);
                    bitmapCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    Paint paint1 = new Paint();
                    paint1.setAntiAlias(true);
                    bitmapCanvas.drawPath(pathHistory.get(i), paint1);
                    paint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    bitmapCanvas.drawBitmap(bm1, 0.0f, 0.0f, paint1);
                } else if (mode == 6) {
                    // Pixel entries from colour or auto mode are replayed by clearing each listed
                    // pixel.
                    points = pathPoints.get(i);

                    for (int j = 0; j < points.size(); j++) {
                        Point point = points.get(j);
                        workingBitmap.setPixel(point.x, point.y, Color.TRANSPARENT);
                    }
                }
            }

            // Index 0 is removed from all four lists so they stay aligned. Ten entries become nine
            // before the new one is appended.
            pathPoints.remove(0);
            pathHistory.remove(0);
            historyModes.remove(0);
            strokeWidths.remove(0);
        }

        // The first entry added to an empty history enables undo and disables redo.
        if (pathHistory.size() == 0) {
            undoButton.setEnabled(true);
            redoButton.setEnabled(false);
        }

        // Colour erase and auto fill both store type 6, since both are replayed from their pixel
        // lists.
        if (currentMode == 1) {
            historyModes.add(1);
        } else if (currentMode == 2) {
            historyModes.add(2);
        } else if (currentMode == 4 || currentMode == 3) {
            historyModes.add(6);
        } else if (currentMode == 7) {
            historyModes.add(7);
        }

        // The width is stored for pixel entries as well, although their replay does not read it.
        strokeWidths.add(scaledBrushWidth);
        pathHistory.add(currentPath);
        currentPath = new Path();
        pathPoints.add(pendingPixels);
        pendingPixels = new Vector<>();
    }

    /**
     * Rebuilds displayBitmap from scratch. It clears the bitmap, draws workingBitmap, then replays
     * every history entry in order using the same per-type rules commitStroke uses for baking. It
     * needs drawCanvas, so an image must be loaded first. With skipInvalidate false it also
     * refreshes the view and, in repair mode, adds the tinted preview.
     */
    public final void renderPaths(boolean skipInvalidate) {
        // CLEAR empties the bitmap first. Drawing workingBitmap over stale pixels would not remove
        // them wherever workingBitmap is transparent.
        drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        drawCanvas.drawBitmap(workingBitmap, 0.0f, 0.0f, null);

        for (int i = 0; i < pathHistory.size(); i++) {
            int strokeWidth = strokeWidths.get(i);
            int mode = historyModes.get(i);
            Paint paint = new Paint();

            if (mode == 1) {
                paint.setColor(Color.TRANSPARENT);
                paint.setStyle(Paint.Style.STROKE);
                paint.setAntiAlias(true);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                paint.setStrokeWidth(strokeWidth);
                drawCanvas.drawPath(pathHistory.get(i), paint);
            } else if (mode == 2) {
                paint.setStrokeWidth(strokeWidth);
                paint.setStyle(Paint.Style.STROKE);
                paint.setAntiAlias(true);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                Shader.TileMode tm = Shader.TileMode.REPEAT;
                BitmapShader bitmapShader = new BitmapShader(originalBitmap, tm, tm);
                paint.setColor(Color.WHITE);
                paint.setShader(bitmapShader);
                drawCanvas.drawPath(pathHistory.get(i), paint);
            } else if (mode == 7) {
                // Extract replays against displayBitmap as built so far, so it also removes the
                // results of earlier entries outside its outline.
                Bitmap bm1 = displayBitmap.copy(displayBitmap.getConfig(), true);
                Canvas secCanc = new Canvas(bm1);
                secCanc.drawBitmap(displayBitmap, 0, 0, null);
                Canvas bitmapCanvas = new Canvas(displayBitmap);
                bitmapCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                Paint paint1 = new Paint();
                bitmapCanvas.drawPath(pathHistory.get(i), paint1);
                paint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                bitmapCanvas.drawBitmap(bm1, 0, 0, paint1);
            } else if (mode == 6) {
                Vector<Point> brushPaths = pathPoints.get(i);

                for (int j = 0; j < brushPaths.size(); j++) {
                    Point point = brushPaths.get(j);
                    displayBitmap.setPixel(point.x, point.y, Color.TRANSPARENT);
                }
            }
        }

        // In repair mode the finished image is copied, the fitted original is drawn underneath,
        // semi-transparent green at alpha 150 is laid over it, and the copy goes back on top. Only
        // erased areas then show the tinted original that a repair stroke would bring back. The
        // tint is drawn into displayBitmap itself and stays there until the next renderPaths call.
        if (!skipInvalidate) {
            if (currentMode == 2) {
                Bitmap auxiliarBitmap = displayBitmap.copy(displayBitmap.getConfig(), false);
                drawCanvas.drawBitmap(originalBitmap, 0.0f, 0.0f, null);
                drawCanvas.drawColor(Color.argb(150, 0, 255, 20));
                drawCanvas.drawBitmap(auxiliarBitmap, 0.0f, 0.0f, null);
            }

            touchImageView.invalidate();
        }
    }

    /**
     * Centres the brush overlay on the screen and attaches the touch handler and the three
     * seek-bar handlers. The touch handler maps a screen point to bitmap coordinates by
     * subtracting brushOffset (verticalOffset for taps) and the view's translation, then dividing
     * by its zoom. Brush modes draw live into displayBitmap while moving and commit when lifted;
     * colour and auto modes act once, on lift.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setupListeners() {
        updateBrushPosition(screenSize.x / 2, screenSize.y / 2);

        touchImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                // Action values follow the MotionEvent constants: 0 down, 1 up, 2 move, 6 pointer
                // up.
                int action = event.getAction();

                // A second finger before the stroke reaches maxStrokeSteps moves cancels the
                // stroke and passes the gesture to the view for zoom and pan. After that limit,
                // extra fingers fall through to the branches below and the stroke goes on.
                if (event.getPointerCount() != 1 && !strokeLimitReached) {
                    // For erase and repair, renderPaths wipes the live preview drawn so far; for
                    // extract, the overlay outline is cleared. The unfinished path is reset and
                    // never committed.
                    if (strokeStep > 0) {
                        int mode = currentMode;

                        if (mode == 1 || mode == 2) {
                            renderPaths(false);
                            currentPath.reset();
                        } else if (mode == 7) {
                            brushView.path.reset();
                            brushView.invalidate();
                            currentPath.reset();
                        }

                        strokeStep = 0;
                    }

                    touchImageView.onTouchEvent(event);
                    touchState = 5;
                } else if (action == 0) {
                    // Touch-down starts a stroke. The view also receives the event, the counters
                    // and flags are reset, and in brush modes the path starts at the mapped point.
                    strokeHasPixels = false;
                    touchImageView.onTouchEvent(event);
                    touchState = 1;
                    QuanoZoFragment.this.strokeStep = 0;
                    strokeLimitReached = false;
                    int mode = currentMode;

                    if (mode == 1 || mode == 2 || mode == 7) {
                        float x = event.getX();
                        float y = event.getY();
                        float zoom = touchImageView.getCurrentZoom();
                        // Example: a touch at (500, 900) with brushOffset 250, translation (100,
                        // 50) and zoom 2 maps to bitmap point (200, 300).
                        float offsetY = y - brushOffset;

                        // Starting a new stroke drops any pending redo.
                        if (redoPaths.size() > 0) {
                            clearRedoStacks();
                        }

                        PointF imageTransform = touchImageView.getTransForm();
                        x -= imageTransform.x;
                        offsetY -= imageTransform.y;
                        currentPath.moveTo((int) (x / zoom), (int) (offsetY / zoom));
                        // The width is fixed for the whole stroke. A 70 px brush at zoom 2 gives
                        // 35 bitmap pixels, which still shows 70 px wide on screen.
                        scaledBrushWidth = (int) (brushRadius / zoom);
                    }

                    // The extract outline on the overlay stays in screen coordinates, shifted up
                    // by the overlay's own offset, and is kept apart from currentPath.
                    if (currentMode == 7) {
                        brushView.path.reset();
                        brushView.path.moveTo(event.getX(), event.getY() - brushView.offset);
                    }

                    updateBrushPosition(event.getX(), event.getY());
                } else if (action == 2) {
                    // Moves draw only while a one-finger stroke is active (touchState 1). After a
                    // cancel the state is 5 and moves are ignored until the next touch-down.
                    if (touchState == 1) {
                        touchX = event.getX();
                        touchY = event.getY();

                        if (currentMode == 7) {
                            brushView.path.lineTo(event.getX(), event.getY() - brushView.offset);
                        }

                        updateBrushPosition(touchX, touchY);
                        int mode = currentMode;

                        if (mode == 1 || mode == 2 || mode == 7) {
                            Bitmap bitmap = displayBitmap;
                            float x = touchX;
                            float y = touchY;
                            int pixelX;
                            int pixelY;

                            // The counter stops at maxStrokeSteps, and reaching 20 sets
                            // strokeLimitReached.
                            if (strokeStep < maxStrokeSteps) {
                                strokeStep++;

                                if (strokeStep == maxStrokeSteps) {
                                    strokeLimitReached = true;
                                }
                            }

                            float zoom = touchImageView.getCurrentZoom();
                            y -= brushOffset;

                            PointF imageTransform = touchImageView.getTransForm();
                            x -= imageTransform.x;
                            y -= imageTransform.y;
                            pixelX = (int) (x / zoom);
                            pixelY = (int) (y / zoom);

                            try {
                                // strokeHasPixels becomes true only for a point strictly inside
                                // the bitmap; row 0 and column 0 do not count.
                                if (!strokeHasPixels && pixelX > 0) {
                                    if (pixelX < bitmap.getWidth() && pixelY > 0 && pixelY < bitmap.getHeight()) {
                                        strokeHasPixels = true;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The path is extended even for points outside the bitmap, and drawing
                            // clips those parts.
                            currentPath.lineTo(pixelX, pixelY);

                            // Extract draws no pixels while moving: its outline shows on the
                            // overlay and is applied on lift. Erase and repair redraw the whole
                            // current path onto displayBitmap on each move.
                            if (currentMode != 7) {
                                Paint paint = new Paint();
                                if (currentMode == 1) {
                                    paint.setStrokeWidth(scaledBrushWidth);
                                    paint.setColor(Color.TRANSPARENT);
                                    paint.setStyle(Paint.Style.STROKE);
                                    paint.setAntiAlias(true);
                                    paint.setStrokeJoin(Paint.Join.ROUND);
                                    paint.setStrokeCap(Paint.Cap.ROUND);
                                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                                } else if (currentMode == 2) {
                                    paint.setStrokeWidth(scaledBrushWidth);
                                    paint.setStyle(Paint.Style.STROKE);
                                    paint.setAntiAlias(true);
                                    paint.setStrokeJoin(Paint.Join.ROUND);
                                    paint.setStrokeCap(Paint.Cap.ROUND);
                                    paint.setColor(Color.WHITE);
                                    Shader.TileMode tm = Shader.TileMode.REPEAT;
                                    BitmapShader bitmapShader = new BitmapShader(originalBitmap, tm, tm);
                                    paint.setShader(bitmapShader);
                                }

                                drawCanvas.drawPath(currentPath, paint);
                                touchImageView.invalidate();
                            }
                        }
                    }
                } else if (action == 1 || action == 6) {
                    // Lift: auto mode fills from the tapped pixel, colour mode clears matching
                    // pixels over the whole bitmap, and brush modes commit their stroke.
                    if (touchState == 1) {
                        int mode = currentMode;

                        if (mode == 4) {
                            // Each new auto tap starts at tolerance 25 and moves the seek bar to
                            // match.
                            thresholdValue = 25;
                            thresholdSeekBar.setProgress(thresholdValue);
                            float x = event.getX();
                            float y = event.getY();
                            hasSelection = false;
                            float zoom = touchImageView.getCurrentZoom();
                            // Taps use verticalOffset rather than brushOffset; at density 3 the
                            // point is taken 198 px above the finger.
                            y -= verticalOffset;

                            PointF imageTransform = touchImageView.getTransForm();
                            x -= imageTransform.x;
                            y -= imageTransform.y;
                            int pixelX = (int) (x / zoom);
                            int pixelY = (int) (y / zoom);

                            try {
                                // A tap outside the bitmap leaves hasSelection false and does
                                // nothing else. autoSelectPending is cleared so this fill does not
                                // take back the previous entry.
                                if (pixelX >= 0 && pixelX < displayBitmap.getWidth() && pixelY >= 0 && pixelY < displayBitmap.getHeight()) {
                                    hasSelection = true;
                                    seedX = pixelX;
                                    seedY = pixelY;
                                    autoSelectPending = false;
                                    autoSelectRegion();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (mode == 3) {
                            float x = event.getX();
                            float y = event.getY();
                            hasSelection = false;
                            float zoom = touchImageView.getCurrentZoom();
                            y -= verticalOffset;

                            PointF imageTransform = touchImageView.getTransForm();
                            x -= imageTransform.x;
                            y -= imageTransform.y;
                            int pixelX = (int) (x / zoom);
                            int pixelY = (int) (y / zoom);

                            try {
                                if (pixelX >= 0 && pixelX < displayBitmap.getWidth() && pixelY >= 0 && pixelY < displayBitmap.getHeight()) {
                                    // A fully transparent pixel, one already erased, starts
                                    // nothing. Otherwise every pixel in the bitmap close to this
                                    // colour is cleared, whether or not it is connected to the
                                    // tap.
                                    int targetColor = displayBitmap.getPixel(pixelX, pixelY);

                                    if (targetColor != Color.TRANSPARENT) {
                                        seedX = pixelX;
                                        seedY = pixelY;
                                        eraseMatchingPixels(displayBitmap, targetColor);

                                        // The tapped colour always matches itself, so at least the
                                        // tapped pixel is listed and an entry is made.
                                        if (pendingPixels.size() != 0) {
                                            hasSelection = true;

                                            if (redoPaths.size() > 0) {
                                                clearRedoStacks();
                                            }

                                            commitStroke();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (mode == 1 || mode == 2 || mode == 7) {
                            // strokeStep above zero means at least one move happened, so a tap
                            // without movement commits nothing.
                            if (strokeStep > 0) {
                                if (mode == 7) {
                                    brushView.path.reset();
                                    brushView.invalidate();

                                    // Extract on lift: the shown image is copied, displayBitmap is
                                    // cleared, the path is filled opaque, and the copy is drawn
                                    // back with SRC_IN so only the inside of the outline remains.
                                    if (strokeHasPixels) {
                                        Bitmap bm1 = displayBitmap.copy(displayBitmap.getConfig(), true);
                                        Canvas canvassnfc = new Canvas(bm1);
                                        canvassnfc.drawBitmap(displayBitmap, 0.0f, 0.0f, null);
                                        drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                                        Paint paint1 = new Paint();
                                        paint1.setAntiAlias(true);
                                        drawCanvas.drawPath(currentPath, paint1);
                                        paint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                                        drawCanvas.drawBitmap(bm1, 0.0f, 0.0f, paint1);
                                        touchImageView.invalidate();
                                    }
                                }

                                // Only strokes that reached the bitmap interior become history
                                // entries.
                                if (strokeHasPixels) {
                                    commitStroke();
                                }
                            }
                        }
                    }

                    // Any lift ends the gesture state, whether or not a stroke was committed.
                    strokeLimitReached = false;
                    strokeStep = 0;
                    touchState = 0;
                }

                // Also runs after the multi-touch branch has handled a pointer-up, so touchState
                // returns to 0 there as well.
                if (action == 1 || action == 6) {
                    touchState = 0;
                }

                // Returning true keeps the rest of the gesture coming to this handler.
                return true;
            }
        });

        // Progress is the radius minus 20, so 0 to 150 maps to a 20 to 170 px brush, and the
        // default 70 sets progress 50.
        widthSeekBar.setMax(150);
        widthSeekBar.setProgress((int) (brushRadius - 20.0f));
        widthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                brushRadius = progress + 20.0f;
                BrushView brushView = QuanoZoFragment.this.brushView;
                brushView.radius = brushRadius / 2.0f;
                brushView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The offset seek bar value is brushOffset itself, from 0 to 350 px.
        offsetSeekBar.setMax(350);
        offsetSeekBar.setProgress(brushOffset);
        offsetSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                brushOffset = progress;
                BrushView brushView = QuanoZoFragment.this.brushView;
                // The overlay centre moves by the change in offset before the new offset is
                // stored; going from 250 to 300 moves it by 50. In the reverse order the
                // difference would be zero.
                brushView.centerY += (brushOffset - brushView.offset);
                brushView.offset = brushOffset;
                brushView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Tolerance runs from 0 to 50 and starts at 25. A change takes effect only when the bar is
        // released.
        thresholdSeekBar.setMax(50);
        thresholdSeekBar.setProgress(25);
        thresholdSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // In colour or auto mode the new tolerance is stored even without a valid seed.
                // The next colour tap uses it, while an auto tap resets it to 25.
                if (currentMode == 3 || currentMode == 4) {
                    thresholdValue = seekBar.getProgress();

                    if (!hasSelection) {
                        return;
                    }

                    if (currentMode == 4) {
                        // If the latest entry is a pixel entry, the re-run puts its pixels back
                        // and removes it before filling with the new tolerance.
                        autoSelectPending = true;
                        autoSelectRegion();
                    } else if (currentMode == 3) {
                        // The tapped pixel is already cleared, so its colour is read from the
                        // unedited image; what the new tolerance clears is kept as an entry.
                        eraseMatchingPixels(displayBitmap, originalBitmap.getPixel(seedX, seedY));
                        if (pendingPixels.size() != 0) {
                            commitStroke();
                        }
                    }
                }
            }
        });
    }

    /**
     * Moves the brush overlay to a raw screen point and refreshes its offset and its radius, half
     * of brushRadius, to match the current seek-bar values. Stroke coordinates are worked out
     * separately in the touch handler.
     */
    public final void updateBrushPosition(float x, float y) {
        BrushView brushView = this.brushView;
        brushView.offset = brushOffset;
        brushView.centerX = x;
        brushView.centerY = y;
        brushView.radius = brushRadius / 2.0f;
        brushView.invalidate();
    }

    // Scanline flood fill from the seed pixel; a pending re-run first restores the previous auto fill
    public final void autoSelectRegion() {
        // Touches are blocked here and let through again by the inner runnable once the fill ends.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // The overlay is shown first, and the work is posted to run 100 ms later on the same
        // thread.
        progressOverlay.setVisibility(View.VISIBLE);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Re-run after a threshold change: the last entry's pixels are restored from
                // originalBitmap and the entry is removed from all four lists. A last entry of any
                // other type is left in place.
                if (autoSelectPending) {
                    int lastIndex = pathHistory.size() - 1;
                    int lastPathType = historyModes.get(lastIndex);

                    if (lastPathType == 6) {
                        Vector<Point> lastPixels = pathPoints.get(lastIndex);

                        for (int i = 0; i < lastPixels.size(); i++) {
                            Point point = lastPixels.get(i);
                            displayBitmap.setPixel(point.x, point.y, originalBitmap.getPixel(point.x, point.y));
                        }

                        pathPoints.remove(lastIndex);
                        pathHistory.remove(lastIndex);
                        historyModes.remove(lastIndex);
                        strokeWidths.remove(lastIndex);
                    }
                }

                // The seed colour is read after any restore, so a re-run samples the restored
                // pixel. A transparent seed clears hasSelection, and nothing is committed.
                Bitmap targetBitmap = displayBitmap;
                Point startPoint = new Point(seedX, seedY);
                int targetColor = displayBitmap.getPixel(seedX, seedY);

                if (targetColor == Color.TRANSPARENT) {
                    hasSelection = false;
                } else {
                    // Each queued point starts a horizontal run: pixels are cleared leftward from
                    // it and rightward from the next column, and matching pixels above and below
                    // are queued. Cleared pixels become transparent, which colorsSimilar never
                    // matches, so no pixel is cleared twice and the queue runs out once the region
                    // is done.
                    LinkedList<Point> pointQueue = new LinkedList<>();
                    pointQueue.add(startPoint);

                    while (pointQueue.size() > 0) {
                        Point currentPoint = pointQueue.poll();

                        // A queued point may already have been cleared by another run; such points
                        // are skipped. Similarity is measured against the seed colour, not the
                        // neighbouring pixel, so the region cannot drift step by step away from
                        // it.
                        if (colorsSimilar(targetBitmap.getPixel(currentPoint.x, currentPoint.y), targetColor)) {
                            // The rightward scan starts one column over, because the leftward scan
                            // already handles the starting column.
                            Point rightPoint = new Point(currentPoint.x + 1, currentPoint.y);

                            // Example: a seed at x 5 in a row that matches from x 2 to x 8 clears
                            // 5, 4, 3 and 2 leftward, then 6, 7 and 8 rightward, queueing the
                            // matching neighbours of each.
                            while (currentPoint.x >= 0 &&
                                    colorsSimilar(targetBitmap.getPixel(currentPoint.x, currentPoint.y), targetColor)) {
                                targetBitmap.setPixel(currentPoint.x, currentPoint.y, Color.TRANSPARENT);
                                pendingPixels.add(new Point(currentPoint.x, currentPoint.y));

                                // Row bounds are checked before reading above or below. The column
                                // bounds are checked in the two scan conditions.
                                if (currentPoint.y > 0 &&
                                        colorsSimilar(targetBitmap.getPixel(currentPoint.x, currentPoint.y - 1), targetColor)) {
                                    pointQueue.add(new Point(currentPoint.x, currentPoint.y - 1));
                                }

                                if (currentPoint.y < targetBitmap.getHeight() - 1 &&
                                        colorsSimilar(targetBitmap.getPixel(currentPoint.x, currentPoint.y + 1), targetColor)) {
                                    pointQueue.add(new Point(currentPoint.x, currentPoint.y + 1));
                                }

                                currentPoint.x--;
                            }

                            try {
                                while (rightPoint.x < targetBitmap.getWidth() &&
                                        colorsSimilar(targetBitmap.getPixel(rightPoint.x, rightPoint.y), targetColor)) {
                                    targetBitmap.setPixel(rightPoint.x, rightPoint.y, Color.TRANSPARENT);
                                    pendingPixels.add(new Point(rightPoint.x, rightPoint.y));

                                    if (rightPoint.y > 0 &&
                                            colorsSimilar(targetBitmap.getPixel(rightPoint.x, rightPoint.y - 1), targetColor)) {
                                        pointQueue.add(new Point(rightPoint.x, rightPoint.y - 1));
                                    }

                                    if (rightPoint.y < targetBitmap.getHeight() - 1 &&
                                            colorsSimilar(targetBitmap.getPixel(rightPoint.x, rightPoint.y + 1), targetColor)) {
                                        pointQueue.add(new Point(rightPoint.x, rightPoint.y + 1));
                                    }

                                    rightPoint.x++;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // The fill's pixels, gathered in pendingPixels, become one type-6 entry; redo is
                // cleared and undo enabled.
                if (hasSelection) {
                    commitStroke();
                    clearRedoStacks();
                    undoButton.setEnabled(true);
                    redoButton.setEnabled(false);
                }

                // Touches are let back in and the overlay hidden another 100 ms after the fill
                // ends.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressOverlay.setVisibility(View.GONE);
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    }
                }, 100L);
            }
        }, 100L);
    }

    /**
     * Two colours match when neither equals Color.TRANSPARENT and each of red, green and blue
     * differs by at most thresholdValue; alpha is not compared beyond that. With threshold 25,
     * (200,100,50) and (220,90,60) differ by 20, 10 and 10 and match, while (200,100,50) and
     * (230,100,50) do not.
     */
    public final boolean colorsSimilar(int baseColor, int matchColor) {
        if (baseColor != Color.TRANSPARENT && matchColor != Color.TRANSPARENT) {
            if (baseColor == matchColor) {
                return true;
            } else {
                int redDiff = Math.abs(Color.red(baseColor) - Color.red(matchColor));
                int greenDiff = Math.abs(Color.green(baseColor) - Color.green(matchColor));
                int blueDiff = Math.abs(Color.blue(baseColor) - Color.blue(matchColor));
                return redDiff <= thresholdValue && greenDiff <= thresholdValue && blueDiff <= thresholdValue;
            }
        } else {
            return false;
        }
    }

    /**
     * Sets all four mode buttons to their unselected background, icon and text colour, then marks
     * the button for mode 4, 1, 7 or 2. Any other value, such as colour erase 3, leaves none
     * marked.
     */
    public final void highlightMode(int mode) {
        autoButton.setBackgroundResource(R.drawable.btn_gradient_removebg_sn);
        manualButton.setBackgroundResource(R.drawable.btn_gradient_removebg_sn);
        extractButton.setBackgroundResource(R.drawable.btn_gradient_removebg_sn);
        repairButton.setBackgroundResource(R.drawable.btn_gradient_removebg_sn);

        manualIcon.setImageResource(R.drawable.ic_manualsn_v3);
        autoIcon.setImageResource(R.drawable.ic_autosn_v3);
        extractIcon.setImageResource(R.drawable.ic_extractsn_v3);
        repairIcon.setImageResource(R.drawable.ic_repairsn_v3);

        manualText.setTextColor(getResources().getColor(R.color.color_649AE7));
        autoText.setTextColor(getResources().getColor(R.color.color_649AE7));
        extractText.setTextColor(getResources().getColor(R.color.color_649AE7));
        repairText.setTextColor(getResources().getColor(R.color.color_649AE7));

        if (mode == 4) {
            autoButton.setBackgroundResource(R.drawable.btn_gradient_removebg);
            autoIcon.setImageResource(R.drawable.ic_autos_v3);
            autoText.setTextColor(getResources().getColor(com.welvora.ads.R.color.white));
        } else if (mode == 1) {
            manualButton.setBackgroundResource(R.drawable.btn_gradient_removebg);
            manualIcon.setImageResource(R.drawable.ic_manuals_v3);
            manualText.setTextColor(getResources().getColor(com.welvora.ads.R.color.white));
        } else if (mode == 7) {
            extractButton.setBackgroundResource(R.drawable.btn_gradient_removebg);
            extractIcon.setImageResource(R.drawable.ic_extracts_v3);
            extractText.setTextColor(getResources().getColor(com.welvora.ads.R.color.white));
        } else if (mode == 2) {
            repairButton.setBackgroundResource(R.drawable.btn_gradient_removebg);
            repairIcon.setImageResource(R.drawable.ic_repairs_v3);
            repairText.setTextColor(getResources().getColor(com.welvora.ads.R.color.white));

        }
    }

    /**
     * Shows the brush-width controls, hides the tolerance ones, turns panning off and switches to
     * manual erase. When leaving repair mode with entries present, currentMode is set to 1 before
     * renderPaths, so the repaint leaves out the green repair tint.
     */
    public final void resetToManualMode() {
        controlsLayout.setVisibility(View.VISIBLE);
        thresholdContainer.setVisibility(View.GONE);

        if (currentMode == 2) {
            currentMode = 1;

            if (pathHistory.size() > 0) {
                renderPaths(false);
            }
        }

        touchImageView.setPan(false);
        currentMode = 1;
        highlightMode(1);
        brushView.setMode(1);
        brushView.invalidate();
    }

    /**
     * Scans every pixel column by column, clears each one similar to targetColor and records it in
     * pendingPixels. A 1080x810 bitmap takes 874,800 getPixel calls. An exception stops the scan
     * but keeps the pixels already cleared and recorded.
     */
    public final void eraseMatchingPixels(Bitmap bitmap, int targetColor) {
        try {
            for (int i = 0; i < bitmap.getWidth(); i++) {
                for (int j = 0; j < bitmap.getHeight(); j++) {
                    if (colorsSimilar(bitmap.getPixel(i, j), targetColor)) {
                        bitmap.setPixel(i, j, Color.TRANSPARENT);
                        pendingPixels.add(new Point(i, j));
                    }
                }
            }

            touchImageView.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties every history and redo list and disables undo and redo. reloadImage calls it because
     * stored entries refer to the previous image.
     */
    public final void clearHistory() {
        undoButton.setEnabled(false);
        redoButton.setEnabled(false);
        pathPoints.clear();
        redoPoints.clear();
        pathHistory.clear();
        strokeWidths.clear();
        historyModes.clear();
        redoPaths.clear();
        redoModes.clear();
        redoStrokeWidths.clear();
    }

    /**
     * Empties only the redo lists and disables redo; the undo history is kept.
     */
    public final void clearRedoStacks() {
        redoButton.setEnabled(false);
        redoPoints.clear();
        redoPaths.clear();
        redoModes.clear();
        redoStrokeWidths.clear();
    }

    /**
     * Writes the bitmap as a PNG into a folder named .Image Eraser under an app-named folder in
     * the public Pictures directory, then connects a media scanner for the file. The name joins
     * month (zero-based in Calendar), day, year, hour, minute and second with no separators or
     * padding. A write failure is only logged, and the scan still starts for the path.
     */
    public final void saveBitmapToGallery(Bitmap bitmap) {
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "" + getResources().getString(R.string.app_name) + "/.Image Eraser");

        directory.mkdirs();

        Calendar calendar = Calendar.getInstance();
        String date = String.valueOf(calendar.get(Calendar.MONTH))
                + String.valueOf(calendar.get(Calendar.DAY_OF_MONTH))
                + String.valueOf(calendar.get(Calendar.YEAR))
                + String.valueOf(calendar.get(Calendar.HOUR_OF_DAY))
                + String.valueOf(calendar.get(Calendar.MINUTE))
                + String.valueOf(calendar.get(Calendar.SECOND));

        File file = new File(directory, date + ".png");

        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String path = file.toString();
        mediaScanner = new MediaScannerConnection(getActivity(), new SavedImageScanClient(this, path));

        mediaScanner.connect();
    }


    /**
     * Saves PhotoHolder.currentPhoto off the main thread. Back on the main thread it shows that
     * photo on the edit screen and hides the remove-background container. Touches are blocked from
     * onPreExecute to onPostExecute.
     */
    @SuppressLint("StaticFieldLeak")
    public final class SaveImageTask extends AsyncTask<String, Integer, Boolean> {

        /**
         * Any exception from the save returns false; saveBitmapToGallery itself catches write
         * errors.
         */
        @Override
        public final Boolean doInBackground(String... params) {
            try {
                saveBitmapToGallery(PhotoHolder.currentPhoto);
                return true;
            } catch (Exception e) {
                Log.e("fdeff", "" + e);
                return false;
            }
        }

        @Override
        public final void onPreExecute() {

            // Touches are blocked before the save and let through again in onPostExecute.
            getActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }

        /**
         * Both static bitmaps of the edit screen are pointed at the saved photo before it is
         * displayed.
         */
        @Override
        public final void onPostExecute(Boolean result) {
            progressOverlay.setVisibility(View.GONE);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            EditPhotoPhase1ScreenActivity.workingBitmap = EditPhotoPhase1ScreenActivity.sourceBitmap = PhotoHolder.currentPhoto;
            EditPhotoPhase1ScreenActivity.editImageView.setImageBitmap(EditPhotoPhase1ScreenActivity.sourceBitmap);
            EditPhotoPhase1ScreenActivity.removeBgContainer.setVisibility(View.GONE);
        }
    }

}
