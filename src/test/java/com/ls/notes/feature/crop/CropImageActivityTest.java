package com.ls.notes.feature.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.soha.notes.notebook.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropImageActivityTest {

    /** Starts the screen as the navigator does, on a 300x200 picture written to a file. */
    private static CropImageActivity start(boolean preview, boolean writePicture) throws IOException {
        // The same file name in every test; the unreadable-picture test deletes it first.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        if (writePicture) {
            Bitmap picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
            // One plain colour, as only the size of the picture matters.
            picture.eraseColor(Color.RED);
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // The extra names and the URI as a string are what the screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropImageActivity.class)
                .putExtra("IMAGE_URI_EXTRA", Uri.fromFile(file).toString())
                .putExtra("IS_PREVIEW", preview);
        return Robolectric.buildActivity(CropImageActivity.class, intent).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the work the click posted before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void doneAtOneOnOneReturnsASquareFileOfThePicture() throws IOException {
        CropImageActivity activity = start(false, true);
        // The aspect is picked first; the result of done follows the selected one.
        click(activity, R.id.viewOneOnOne);
        click(activity, R.id.textDone);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Uri result = shadowOf(activity).getResultIntent().getData();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // The result is a file URI, so its path opens directly.
        try (FileInputStream in = new FileInputStream(result.getPath())) {
            // inJustDecodeBounds reads only the size, not the pixels.
            BitmapFactory.decodeStream(in, null, bounds);
        }
        // The frame just covers the 200 px high picture, at the picture's own resolution.
        assertEquals(200, bounds.outWidth);
        assertEquals(200, bounds.outHeight);
    }

    @Test
    public void eachAspectButtonFramesItsRatioAndIsTheOneHighlighted() throws IOException {
        CropImageActivity activity = start(false, true);
        CropView cropView = activity.findViewById(R.id.cropView);
        int[][] buttons = {
                {R.id.viewTwoOnThree, R.id.twoOnThree, 2, 3}, {R.id.viewThreeOnTwo, R.id.threeOnTwo, 3, 2},
                {R.id.viewThreeOnFour, R.id.threeOnFour, 3, 4}, {R.id.viewFourOnThree, R.id.fourOnThree, 4, 3},
                {R.id.viewOneOnOne, R.id.oneOnOne, 1, 1}};
        // The chosen label takes the theme colour; the previous one turns white.
        int selected = ContextCompat.getColor(activity, R.color.default_theme);
        // 1:1 is checked as the previous label on the first round, so it must then be white.
        int previousLabel = R.id.oneOnOne;
        for (int[] button : buttons) {
            click(activity, button[0]);
            float ratio = (float) button[2] / button[3];
            // The frame's ratio, for example 2:3 gives 0.667, within 0.01.
            assertEquals(ratio, cropView.viewBounds.width() / cropView.viewBounds.height(), 0.01f);
            Bitmap cropped = cropView.getCroppedBitmap();
            // The cropped bitmap keeps the same ratio, within rounding.
            assertEquals(ratio, (float) cropped.getWidth() / cropped.getHeight(), 0.01f);
            assertEquals(selected, ((TextView) activity.findViewById(button[1])).getCurrentTextColor());
            assertEquals(Color.WHITE, ((TextView) activity.findViewById(previousLabel)).getCurrentTextColor());
            previousLabel = button[1];
        }
    }

    @Test
    public void aDragMovesThePictureOnlyAsFarAsItStillCoversTheFrame() throws IOException {
        CropImageActivity activity = start(false, true);
        CropView cropView = activity.findViewById(R.id.cropView);
        // The drag starts from the middle of the view.
        float x = cropView.getWidth() / 2f, y = cropView.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        cropView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // 1000 px to the right, far beyond how far the picture can move.
        cropView.dispatchTouchEvent(MotionEvent.obtain(time, time + 500, MotionEvent.ACTION_MOVE, x + 1000, y, 0));
        cropView.dispatchTouchEvent(MotionEvent.obtain(time, time + 1500, MotionEvent.ACTION_UP, x + 1000, y, 0));

        // The picture stops with its left edge on the frame's left edge, within half a pixel.
        assertEquals(cropView.viewBounds.left, cropView.getDisplayRect(CropView.getDrawMatrix(cropView)).left, 0.5f);
    }

    @Test
    public void backReturnsNoResult() throws IOException {
        CropImageActivity activity = start(false, true);
        click(activity, R.id.imageBack);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // Back sets no result intent.
        assertNull(shadowOf(activity).getResultIntent());
    }

    @Test
    public void anUnreadablePictureClosesTheScreenWithoutAResult() throws IOException {
        // Removes a picture another test may have left, so no file exists.
        new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png").delete();
        CropImageActivity activity = start(false, false);

        assertTrue(activity.isFinishing());
        // The screen finishes by itself during setup, with no result.
        assertNull(shadowOf(activity).getResultIntent());
    }

    @Test
    public void previewShowsThePictureWithoutCropControls() throws Exception {
        CropImageActivity activity = start(true, true);
        ImageView image = shownPicture(activity);

        assertNotNull(image.getDrawable());
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerAspect).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cardApply).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.textTitle).getVisibility());
    }

    @Test
    public void previewOfTheSecondWelcomePictureShowsTheBundledImage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropImageActivity.class)
                .putExtra("IMAGE_URI_EXTRA", "image_note_2.webp")
                .putExtra("IS_PREVIEW", true);

        CropImageActivity activity = Robolectric.buildActivity(CropImageActivity.class, intent).setup().get();

        assertNotNull(shownPicture(activity).getDrawable());
    }

    /** The preview's image view, once Glide has had up to two seconds to fill it. */
    private static ImageView shownPicture(Activity activity) throws InterruptedException {
        ImageView image = activity.findViewById(R.id.image);
        // Up to 100 rounds of 20 ms, about two seconds, as Glide loads off the main thread and
        // posts the drawable back.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return image;
    }
}
