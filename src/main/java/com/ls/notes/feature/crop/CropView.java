package com.ls.notes.feature.crop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.ui.ContextUtilsKt;

import com.ls.notes.feature.crop.gestures.FroyoGestureDetector;
import com.soha.notes.notebook.R;

import gesture.GestureDetector;
import gesture.GestureView;

import scroller.ScrollerProxy;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the image under a crop frame of aspectX:aspectY. Drags, flings and pinches move and scale
 * the image; it always covers the frame, and getCroppedBitmap() gives what lies inside it.
 */
public class CropView extends View implements GestureView {

    /** Longest side an image is decoded at; larger ones are subsampled. */
    private static final int MAX_IMAGE_SIZE = 2048;
    /** How far a pinch may zoom in beyond the image just covering the frame. */
    private static final float MAX_SCALE = 4f;

    /**
     * Built in the constructor with this view as its target, so gestures come back here as moves
     * and zooms.
     */
    public final GestureDetector gestureDetector;
    /** The user's moves and zoom, applied after baseMatrix. */
    public final Matrix transformMatrix = new Matrix();
    /**
     * May stay null; every use checks for it first.
     */
    public FlingRunnable flingRunnable;
    /** The crop frame, in view coordinates. */
    public final RectF viewBounds = new RectF();
    public Uri imageUri;
    /**
     * aspectX and aspectY are divisors in layoutFrame and getCroppedBitmap, so neither may be
     * zero.
     */
    public int aspectX = 1;
    public int aspectY = 1;

    /** Scales and centres the image so that it just covers the frame. */
    private final Matrix baseMatrix = new Matrix();
    /**
     * Shared result of getDrawMatrix, overwritten on every call; copy it before keeping or
     * changing it.
     */
    private final Matrix drawMatrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float frameMargin;
    private Bitmap bitmap;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FroyoGestureDetector detector = new FroyoGestureDetector(context);
        detector.view = this;
        gestureDetector = detector;
        frameMargin = getResources().getDimension(R.dimen._10sdp);
        shadePaint.setColor(ContextCompat.getColor(context, R.color.backgroundDialog));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
    }

    /**
     * Base first, then the user's moves, so moves and zoom act in view coordinates on the already
     * fitted image.
     */
    public static Matrix getDrawMatrix(CropView view) {
        view.drawMatrix.set(view.baseMatrix);
        view.drawMatrix.postConcat(view.transformMatrix);
        return view.drawMatrix;
    }

    /** Where the image lies in the view under the given matrix, or null before it is loaded. */
    public RectF getDisplayRect(Matrix matrix) {
        if (bitmap == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rect);
        return rect;
    }

    /** Decodes imageUri; if it cannot be read, the activity says so and closes. */
    public void loadImage(Activity activity) {
        try {
            bitmap = decode(activity.getContentResolver(), imageUri);
        } catch (IOException | SecurityException e) {
            bitmap = null;
        }
        if (bitmap == null) {
            ContextUtilsKt.showToast(activity, R.string.something_wrong);
            activity.finish();
            return;
        }
        applyAspectRatio(activity);
    }

    /** Fits the frame to aspectX:aspectY and the image to the frame, dropping earlier moves. */
    public void applyAspectRatio(Activity activity) {
        if (flingRunnable != null) {
            flingRunnable.cancelFling();
        }
        layoutFrame();
    }

    /** Keeps the image covering the frame, then redraws. */
    public void applyTransform() {
        RectF rect = getDisplayRect(getDrawMatrix(this));
        if (rect == null) {
            return;
        }
        // One edge per axis is enough. Zoom never goes below 1, so the image is at least as wide
        // and tall as the frame. Closing a gap on one side cannot open one on the other. For
        // example, an image spanning 50..450 over a frame spanning 40..440 gets dx = -10.
        float dx = 0, dy = 0;
        if (rect.left > viewBounds.left) {
            dx = viewBounds.left - rect.left;
        } else if (rect.right < viewBounds.right) {
            dx = viewBounds.right - rect.right;
        }
        if (rect.top > viewBounds.top) {
            dy = viewBounds.top - rect.top;
        } else if (rect.bottom < viewBounds.bottom) {
            dy = viewBounds.bottom - rect.bottom;
        }
        transformMatrix.postTranslate(dx, dy);
        invalidate();
    }

    /** Zooms about the focus point, between just covering the frame and MAX_SCALE. */
    public void onScale(float scaleFactor, float focusX, float focusY) {
        float[] values = new float[9];
        transformMatrix.getValues(values);
        // Only uniform scales and translations are applied to transformMatrix, so MSCALE_X is the
        // zoom on both axes.
        float scale = values[Matrix.MSCALE_X];
        // Below 1 the image would no longer cover the frame. At zoom 3, a factor of 2 is capped at
        // 4, so the matrix is scaled by 4/3.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * scaleFactor));
        transformMatrix.postScale(target / scale, target / scale, focusX, focusY);
        applyTransform();
    }

    /** The part of the image inside the frame, at the image's own resolution, or null before it is loaded. */
    public Bitmap getCroppedBitmap() {
        // Copied, because the translation and scale below would otherwise change the shared
        // drawMatrix used for drawing.
        Matrix matrix = new Matrix(getDrawMatrix(this));
        RectF image = getDisplayRect(matrix);
        // An empty frame comes before the first layout; returning here also avoids dividing by a
        // zero width below.
        if (image == null || viewBounds.isEmpty()) {
            return null;
        }
        // Exactly aspectX:aspectY, however the frame's edges round to pixels.
        int width = Math.max(1, Math.round(viewBounds.width() * bitmap.getWidth() / image.width()));
        int height = Math.max(1, Math.round((float) width * aspectY / aspectX));
        matrix.postTranslate(-viewBounds.left, -viewBounds.top);
        // Maps the frame onto the output. A 300 px frame over an image shown 600 px wide but 1200
        // px wide gives width 600, so view distances are doubled.
        matrix.postScale(width / viewBounds.width(), height / viewBounds.height());
        Bitmap cropped = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(cropped).drawBitmap(bitmap, matrix, bitmapPaint);
        return cropped;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The frame depends on the view size. Laying it out again also drops the user's moves.
        layoutFrame();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the fling so it does not keep posting itself once the view is gone.
        if (flingRunnable != null) {
            flingRunnable.cancelFling();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are not consumed until an image is loaded.
        if (bitmap == null) {
            return false;
        }
        // A new touch stops a running fling, so the finger takes over at once.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && flingRunnable != null) {
            flingRunnable.cancelFling();
        }
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, getDrawMatrix(this), bitmapPaint);
        int w = getWidth(), h = getHeight();
        // The four bands around the frame are shaded, then the frame is outlined.
        canvas.drawRect(0, 0, w, viewBounds.top, shadePaint);
        canvas.drawRect(0, viewBounds.bottom, w, h, shadePaint);
        canvas.drawRect(0, viewBounds.top, viewBounds.left, viewBounds.bottom, shadePaint);
        canvas.drawRect(viewBounds.right, viewBounds.top, w, viewBounds.bottom, shadePaint);
        canvas.drawRect(viewBounds, framePaint);
    }

    /** The largest aspectX:aspectY frame centred within the margins, with the image just covering it. */
    private void layoutFrame() {
        float width = getWidth() - 2 * frameMargin, height = getHeight() - 2 * frameMargin;
        // Before the first layout, or when the margins leave no room, the frame and both matrices
        // stay as they are.
        if (width <= 0 || height <= 0) {
            return;
        }
        // With 1000 x 600 free and 3:2, the height would be 666.7, which is too tall. The frame
        // becomes 900 x 600.
        float frameWidth = width, frameHeight = width * aspectY / aspectX;
        if (frameHeight > height) {
            frameHeight = height;
            frameWidth = height * aspectX / aspectY;
        }
        float left = (getWidth() - frameWidth) / 2, top = (getHeight() - frameHeight) / 2;
        viewBounds.set(left, top, left + frameWidth, top + frameHeight);
        if (bitmap != null) {
            // max, not min, so the image covers the frame on both axes and may overflow on one.
            float scale = Math.max(frameWidth / bitmap.getWidth(), frameHeight / bitmap.getHeight());
            baseMatrix.setScale(scale, scale);
            baseMatrix.postTranslate(viewBounds.centerX() - bitmap.getWidth() * scale / 2,
                    viewBounds.centerY() - bitmap.getHeight() * scale / 2);
        }
        // The user's moves were made for the old frame and are dropped.
        transformMatrix.reset();
        applyTransform();
    }

    /** Decodes at most MAX_IMAGE_SIZE on the longest side, turned upright by its EXIF orientation. */
    private static Bitmap decode(ContentResolver resolver, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size and allocates no pixels.
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Powers of two. A 5000 px side gives 4 (1250 px), since 2500 is still over 2048.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_IMAGE_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded;
        // Opened again because the first pass has consumed the stream. The EXIF read below opens
        // it a third time.
        try (InputStream in = resolver.openInputStream(uri)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        int degrees = rotationOf(resolver, uri);
        if (decoded == null || degrees == 0) {
            return decoded;
        }
        Matrix rotation = new Matrix();
        rotation.setRotate(degrees);
        // The filter smooths the rotated pixels. At 90 and 270 degrees, width and height swap.
        return Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), rotation, true);
    }

    /** Clockwise degrees the image's EXIF data asks for; 0 without readable EXIF data. */
    private static int rotationOf(ContentResolver resolver, Uri uri) {
        int orientation;
        try (InputStream in = resolver.openInputStream(uri)) {
            orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            return 0;
        }
        // Mirrored orientations map to 0, so such images are left neither rotated nor mirrored.
        return orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
    }

    /** Glides the image on after a fast release, one animation frame at a time. */
    public class FlingRunnable implements Runnable {
        public final ScrollerProxy scroller;
        /**
         * Last scroller position applied; each frame moves the image by the difference to the new
         * one.
         */
        public int currentX;
        public int currentY;

        public FlingRunnable(Context context) {
            scroller = ScrollerProxy.getScroller(context);
        }

        public void cancelFling() {
            scroller.forceFinished(true);
        }

        @Override
        public void run() {
            // Ends the chain once the scroller finishes or is cancelled; otherwise run posts
            // itself again.
            if (scroller.isFinished() || !scroller.computeScrollOffset()) {
                return;
            }
            int newX = scroller.getCurrX(), newY = scroller.getCurrY();
            // Current minus new, so the image moves opposite to the scroller's position.
            transformMatrix.postTranslate(currentX - newX, currentY - newY);
            applyTransform();
            currentX = newX;
            currentY = newY;
            postOnAnimation(this);
        }
    }
}
