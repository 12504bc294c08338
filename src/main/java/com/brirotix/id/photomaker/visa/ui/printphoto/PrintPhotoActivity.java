/*
 * Reads the paper size from the "sizeInfo" JSON extra and the photo path from the intent data,
 * then draws the sheet through updateCheckState. drawSheet builds a new bitmap into sheet on every
 * call. printSheet writes that bitmap to a JPEG and passes it to SheetPrintAdapter, which draws it
 * into the print PDF. The sheet therefore always exists before printing, because onCreate draws it
 * once. Both printing and back set RESULT_OK.
 */
package com.brirotix.id.photomaker.visa.ui.printphoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.print.pdf.PrintedPdfDocument;
import android.widget.ImageView;

import com.brirotix.id.photomaker.visa.R;
import com.welvora.ads.billing.ActionClickListener;
import com.welvora.ads.billing.ClickDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import base.BaseActivity;
import utils.EventLogger;

/**
 * Lays as many copies of a photo as fit on a paper size, then saves the sheet and prints it.
 */
public class PrintPhotoActivity extends BaseActivity {

    /** Millimetre sizes are drawn at the app's scale of 12 px per mm. */
    public static final int PIXELS_PER_MM = 12;
    /** Whether a cut guide is drawn round each copy. */
    public boolean isChecked;
    /**
     * The source photo, drawn at its own pixel size unless no copy fits.
     */
    public Bitmap photo;
    /**
     * The last sheet drawn; each redraw replaces it, and both printSheet and the adapter read it.
     */
    public Bitmap sheet;
    /**
     * Sheet width and height in pixels, after the unit conversion in onCreate.
     */
    public int sheetWidth;
    public int sheetHeight;
    public ImageView preview;
    public ImageView checkIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_photo);
        this.preview = findViewById(R.id.img_preview);
        this.checkIcon = findViewById(R.id.img_check);
        try {
            // "sizeInfo" is a size option's JSON: type 2 is millimetres, any other type pixels.
            JSONObject size = new JSONObject(getIntent().getExtras().getString("sizeInfo"));
            // A 35 x 45 mm option becomes 420 x 540 px; for any other type the numbers are used as
            // they are.
            int scale = size.getInt("type") == 2 ? PIXELS_PER_MM : 1;
            this.sheetWidth = size.getInt("width") * scale;
            this.sheetHeight = size.getInt("height") * scale;
        } catch (JSONException e) {
            e.printStackTrace();
            // Without a size no sheet can be drawn, so the activity finishes and returns before
            // the photo is decoded.
            finish();
            return;
        }
        this.photo = BitmapFactory.decodeFile(getIntent().getData().getPath());
        findViewById(R.id.btn_back).setOnClickListener(new ActionClickListener(this, 8));
        findViewById(R.id.layout_check).setOnClickListener(new ClickDispatcher(this, 13));
        findViewById(R.id.btn_print).setOnClickListener(view -> printSheet());
        // This is the first drawing, so sheet is null until this call.
        updateCheckState();
    }

    /**
     * Shows the check state and redraws the sheet with or without cut guides.
     */
    public void updateCheckState() {
        this.checkIcon.setImageResource(this.isChecked ? R.drawable.ic_print_checked : R.drawable.ic_print_unchecked);
        drawSheet();
    }

    /**
     * A white sheet with the copies in a grid of equal gaps; when none fits, one copy scaled down.
     */
    public final void drawSheet() {
        // RGB_565 has no alpha, so the white fill is the background for the JPEG and the print.
        Bitmap bitmap = Bitmap.createBitmap(this.sheetWidth, this.sheetHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        int w = this.photo.getWidth();
        int h = this.photo.getHeight();
        // Integer division gives the number of whole copies: a 1200 px sheet and a 420 px photo
        // give 2 columns.
        int cols = this.sheetWidth / w;
        int rows = this.sheetHeight / h;
        if (cols == 0 || rows == 0) {
            // Used when not even one copy fits: a 300x300 sheet and a 600x400 photo give fit =
            // min(0.5, 0.75) = 0.5, so one 300x200 copy. The max of 1 keeps each side at least one
            // pixel.
            float fit = Math.min((float) this.sheetWidth / w, (float) this.sheetHeight / h);
            w = Math.max(1, (int) (w * fit));
            h = Math.max(1, (int) (h * fit));
            cols = 1;
            rows = 1;
        }
        // Spare space is split into cols + 1 equal gaps, the edges included: (1200 - 2 * 420) / 3
        // = 120. The remainder of the integer division is left at the right and bottom.
        int gapX = (this.sheetWidth - cols * w) / (cols + 1);
        int gapY = (this.sheetHeight - rows * h) / (rows + 1);
        Paint guide = new Paint();
        guide.setStyle(Paint.Style.STROKE);
        guide.setColor(Color.GRAY);
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                // Column col starts after col + 1 gaps and col copies: column 1 starts at 120 +
                // 540 = 660.
                int left = gapX + col * (w + gapX);
                int top = gapY + row * (h + gapY);
                Rect copy = new Rect(left, top, left + w, top + h);
                // A null source rect draws the whole photo into the copy rect, so it is scaled
                // only in the fallback case.
                canvas.drawBitmap(this.photo, null, copy, null);
                if (this.isChecked) {
                    // The stroke lies on the copy's edge, over the photo.
                    canvas.drawRect(copy, guide);
                }
            }
        }
        this.sheet = bitmap;
        this.preview.setImageBitmap(bitmap);
    }

    /**
     * Saves the sheet as a .jpg in the photo folder, records the print for the rating prompt and
     * hands the sheet to Android's print framework.
     */
    public final void printSheet() {
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "/Passport Photo");
        // The result of mkdirs is ignored; a folder that already exists is fine.
        directory.mkdirs();
        // The timestamp in the name keeps each print's file separate.
        File file = new File(directory, "print_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps the most detail JPEG allows. A failed write is only logged, and
            // printing continues from the bitmap in memory.
            this.sheet.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        EventLogger.addInt(this, 1, "RATE_PRINT_TO_HOME");
        EventLogger.putFlag(this, true);
        // The result is set before the print dialog opens, so the caller gets RESULT_OK however
        // printing ends.
        setResult(RESULT_OK);
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        // The paper size in thousandths of an inch: mm / 25.4 x 1000, at 12 px per mm.
        PrintAttributes.MediaSize mediaSize = new PrintAttributes.MediaSize("sheet", file.getName(),
                (int) (this.sheetWidth * 1000 / (PIXELS_PER_MM * 25.4)), (int) (this.sheetHeight * 1000 / (PIXELS_PER_MM * 25.4)));
        // The file name is used both as the print job name and as the media size label.
        printManager.print(file.getName(), new SheetPrintAdapter(), new PrintAttributes.Builder().setMediaSize(mediaSize).build());
    }

    @Override
    public void onBackPressed() {
        // The caller receives RESULT_OK on back.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Writes the sheet as a one-page PDF, scaled to fit the page the printer lays out.
     */
    public final class SheetPrintAdapter extends PrintDocumentAdapter {
        public PrintAttributes attributes;

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
            // Kept for onWrite, which builds the PDF with these attributes; layout always reports
            // one page and that the content changed.
            this.attributes = newAttributes;
            callback.onLayoutFinished(new PrintDocumentInfo.Builder("sheet.pdf")
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_PHOTO).setPageCount(1).build(), true);
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
            PrintedPdfDocument document = new PrintedPdfDocument(PrintPhotoActivity.this, this.attributes);
            PdfDocument.Page page = document.startPage(0);
            Canvas canvas = page.getCanvas();
            // One uniform factor fits the whole sheet on the page canvas: a 612-wide page and a
            // 1200 px sheet give about 0.51. The sheet is drawn at the top-left, not centred.
            float fit = Math.min((float) canvas.getWidth() / sheet.getWidth(), (float) canvas.getHeight() / sheet.getHeight());
            canvas.scale(fit, fit);
            canvas.drawBitmap(sheet, 0, 0, null);
            document.finishPage(page);
            try (FileOutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                document.writeTo(out);
                // ALL_PAGES matches the single page reported in onLayout.
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            } catch (IOException e) {
                callback.onWriteFailed(e.toString());
            } finally {
                // The document is closed on success and on failure.
                document.close();
            }
        }
    }
}
