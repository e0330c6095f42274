package com.ls.notes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a launcher would, under Robolectric: the manifest's MAIN/LAUNCHER activity, then
 * whatever it starts next. Prints the view tree of the screen that shows and writes target/screenshot.png.
 * Run with: mvn -q test-compile exec:exec@run-app
 */
public class RunApp {
    public static void main(String[] args) {
        // Run through JUnit so the Robolectric runner sets up the Android environment the app
        // needs.
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // Exit code 1 on any failure, so a calling script can tell.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Native graphics mode makes root.draw render real pixels into the screenshot.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            var app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // getLaunchIntentForPackage gives null when the manifest has no launcher activity,
            // which throws here.
            String name = intent.getComponent().getClassName();
            System.out.println("Launcher activity: " + name);
            Class<? extends Activity> cls;
            try {
                // asSubclass throws ClassCastException if the class is not an Activity.
                cls = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println(name + " is not in the build yet (see the compiler-excludes list in pom.xml)");
                return;
            }
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Let timers and posted work run, then follow the activity it started, if any.
            // The app's timers and tasks run on real threads (RxJava schedulers): wait for them too.
            for (int i = 0; i < 150 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
                // At most 150 rounds of 20 ms, about 3 s, before the first screen is taken as the
                // one shown.
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            // Unlike the peek above, this takes the started intent off the queue.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                System.out.println(name + " started " + next.getComponent().getClassName());
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                // A fixed second, 50 x 20 ms, for the next screen to settle, as there is no
                // condition to wait on.
                for (int i = 0; i < 50; i++) {
                    Thread.sleep(20);
                    ShadowLooper.idleMainLooper();
                }
            }
            View root = activity.getWindow().getDecorView();
            print(root, "");
            // At least 1x1, as createBitmap throws on a zero size, for example for a view never
            // laid out.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Relative to the working directory; the target folder must already exist.
            try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/screenshot.png (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        }

        private static void print(View view, String indent) {
            // Views without an id have View.NO_ID (-1) and print no name.
            String id = view.getId() > 0 ? safeName(view) : "";
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(indent + view.getClass().getSimpleName() + id + text
                    + " " + view.getWidth() + "x" + view.getHeight()
                    + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
            }
        }

        private static String safeName(View view) {
            try {
                // Ids made at runtime have no resource entry; the lookup then throws
                // Resources.NotFoundException, a RuntimeException.
                return " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                return "";
            }
        }
    }
}
