/*
 * Serves the other tests through launch, which finds the launcher class with launcherActivity and
 * then follows each hand-over by driving the main looper. The start test draws whichever activity
 * remains, writes the PNG, and lists the visible texts through collectTexts in depth-first order.
 */
package ralnonex.sectionwindow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.FileOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Starts the app in Robolectric as the launcher does (README: "Start"): the MAIN/LAUNCHER
 * activity of the manifest, then each activity it starts until one stays, saves a PNG of that
 * screen under target/ and prints its path and the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    /** Starts the launcher activity and follows the activities it hands over to. */
    public static Activity launch() throws Exception {
        // setup takes the activity through create, start and resume, so its first layout and any
        // work posted from those callbacks exist before the loop begins.
        Activity activity = Robolectric.buildActivity(launcherActivity()).setup().get();
        // Runs at most 50 rounds with a 100 ms sleep each, about 5 s in all, and each round idle
        // runs the tasks due on the main looper.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            // Taking the next started intent removes it from the application's queue, so each
            // hand-over is followed only once.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                // The activity is built with the intent that started it, so its extras reach it,
                // and it replaces the activity that will be returned.
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
            } else if (!activity.isFinishing() && i >= 20) {
                // Stops only after round 20, about 2 s, with no new start and the current activity
                // not finishing, so a late hand-over is still followed; otherwise the last built
                // activity is returned.
                break;
            }
        }
        return activity;
    }

    /**
     * Reads the manifest from a path relative to the working directory and checks only the first
     * action and first category of each activity, returning the first activity that pairs MAIN
     * with LAUNCHER.
     */
    static Class<? extends Activity> launcherActivity() throws Exception {
        Element manifest = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getDocumentElement();
        NodeList activities = manifest.getElementsByTagName("activity");
        for (int i = 0; i < activities.getLength(); i++) {
            Element activity = (Element) activities.item(i);
            NodeList actions = activity.getElementsByTagName("action");
            NodeList categories = activity.getElementsByTagName("category");
            if (actions.getLength() > 0 && categories.getLength() > 0
                    && "android.intent.action.MAIN".equals(((Element) actions.item(0)).getAttribute("android:name"))
                    && "android.intent.category.LAUNCHER".equals(((Element) categories.item(0)).getAttribute("android:name"))) {
                String name = activity.getAttribute("android:name");
                // A name starting with a dot is relative to the manifest's package attribute, so
                // ".X" in package ralnonex.sectionwindow loads ralnonex.sectionwindow.X.
                return Class.forName(name.startsWith(".") ? manifest.getAttribute("package") + name : name)
                        .asSubclass(Activity.class);
            }
        }
        throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
    }

    static void collectTexts(View view, StringBuilder out) {
        // A view that is not VISIBLE hides its whole subtree, so none of its children are listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView with empty text falls through to its content description, which is shown in
        // brackets.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        } else if (view.getContentDescription() != null) {
            out.append("  [").append(view.getContentDescription()).append("]\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws
        // FileNotFoundException.
        File png = new File("target/" + activity.getClass().getSimpleName() + ".png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Screen: " + activity.getClass().getName() + "\nPicture: " + png + "\nTexts:\n" + texts);
    }
}
