/*
 * Runs the app's launcher activity inside a Robolectric test environment so it can be started from
 * a plain main method, then drives it by the texts of its views. The field current always names
 * the activity being watched: launch sets it at each launch or relaunch, and settle replaces it
 * whenever the app records a newly started activity. show and root read it, and root sends taps to
 * a showing dialog instead of the activity under it. Each tap is followed by settle, so the screen
 * it leads to is printed before the next tap is looked up.
 */
package com.obvavo.chronometer.run;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app outside a test (README's start command): launches the manifest's launcher activity under Robolectric,
 * lets it run, follows the screens it opens, taps the texts given in -Dlaunch.taps (comma-separated, in order; "@relaunch"
 * starts the launcher activity again, as a later launch), and
 * prints each screen's view tree with its texts; the last screen is saved as target/screen.png. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    /**
     * JUnitCore runs only the launch method, so the Robolectric runner named on the class builds
     * the Android environment first; the process exits with 0 only when that run passed.
     */
    public static void main(String[] args) {
        System.exit(new JUnitCore().run(Request.method(Launch.class, "launch")).wasSuccessful() ? 0 : 1);
    }

    /**
     * Replaced by launch and settle as activities start; show and root always act on whatever it
     * holds at that moment.
     */
    private Activity current;

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class named by the intent's component is loaded by name; setup takes the
        // activity through create, start and resume, so its views exist before settle runs.
        current = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        settle();
        // An empty property splits into one empty string, and "A,,B" gives "A", "", "B"; the empty
        // entries are skipped by the next line.
        for (String text : System.getProperty("launch.taps", "").split(",")) {
            if (text.isEmpty()) continue;
            if (text.equals("@relaunch")) { // the user starts the app again (what earlier taps stored stays)
                System.out.println(">> relaunch");
                // A new activity is built from the same intent in the same application, so stored
                // state outlives it; the previous activity is not finished here.
                current = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                settle();
                continue;
            }
            // find returns the first TextView, depth first, whose whole text equals the tap text,
            // so a partial text matches nothing.
            View view = find(root(), text);
            System.out.println(">> tap \"" + text + "\"" + (view == null ? ": not on the screen" : ""));
            while (view != null && !view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
            // The loop above climbs from the matched text to the nearest ancestor with a click
            // listener, since a label often sits inside a clickable row; with no such ancestor it
            // stops at the top view, whose parent is not a View, and that view is clicked instead.
            if (view != null) {
                view.performClick();
                settle();
            }
        }
        // The screen, with a dialog that shows drawn over its middle.
        View screen = current.getWindow().getDecorView();
        // Both sides are at least 1 because Bitmap.createBitmap rejects a zero width or height,
        // which a decor view that was never laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        // The latest dialog may already be dismissed, so only one that is still showing is drawn.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            // Centres the dialog on the screen: a 480×800 screen and a 400×300 dialog shift the
            // canvas by (40, 250) before drawing it.
            canvas.translate((screen.getWidth() - top.getWidth()) / 2f, (screen.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        // The path is relative to the working directory.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(">> saved target/screen.png");
    }

    /** Lets the app run for a while, following each activity it starts, and prints what shows. */
    private void settle() throws Exception {
        // Fifty rounds of 100 ms advance the main looper by 5 s of looper time, while the 20 ms
        // real sleep in each round gives background threads about 1 s of real time to finish.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
            // The application's queue of started activities is checked first, then the current
            // activity's own queue; each call takes the intent off its queue, so a start is
            // followed only once.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) next = shadowOf(current).getNextStartedActivity();
            // Intents with no component, which name no activity class, are not followed; the
            // screen being left is printed before current is replaced.
            if (next != null && next.getComponent() != null) {
                show();
                current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        }
        // The screen reached after all 50 rounds is printed once more, including when no new
        // activity started.
        show();
    }

    /**
     * Prints the activity's class name, marked when it is finishing, then its view tree, then the
     * tree of a dialog that is showing.
     */
    private void show() {
        System.out.println("== " + current.getClass().getSimpleName() + (current.isFinishing() ? " (finishing)" : ""));
        print(current.getWindow().getDecorView(), "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView(), "");
        }
    }

    /**
     * A showing dialog takes the taps, because it sits over the activity's views.
     */
    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView();
    }

    /**
     * Searches depth first in child order and returns the first match; a null text becomes "null"
     * through String.valueOf.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void print(View view, String indent) {
        // An invisible or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        String id = "";
        try {
            // Ids of 0 or below, such as View.NO_ID, are skipped; an id generated at run time has
            // no resource entry, and the lookup throws the exception caught below.
            if (view.getId() > 0) id = " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException unnamed) {
            // an id made at run time has no name
        }
        // Buttons and other TextView subclasses print their text too; empty texts print nothing.
        String text = view instanceof TextView && ((TextView) view).getText().length() > 0 ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            // Each level of depth adds two spaces of indent.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
