/*
 * Walks the app from its launcher intent the way a user would be carried along. Each activity is
 * built with the intent that started it, then the activity it starts in turn is built, until one
 * starts nothing. A RegistrationServer listens on the configured port for the whole walk and is
 * stopped in finally, even if building a screen throws. The last screen's visible texts are then
 * printed depth-first.
 */
package com.elrivel.plantprotection;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivel.plantprotection.utils.UrlConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;

import registration.RegistrationServer;

/**
 * README's start command, not a test: Robolectric is the app's host here. With the registration
 * stand-in running, it opens the manifest's launcher activity, follows it to the screen that the
 * user lands on, and prints that screen's activity and visible texts. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        RegistrationServer server = new RegistrationServer(URI.create(UrlConstants.REGISTRATION).getPort());
        try {
            Context app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity screen = null;
            while (intent != null) {
                // asSubclass throws ClassCastException if the named class is not an Activity.
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, intent).setup().get();
                // Null when the screen started nothing, which ends the loop with the last screen
                // built kept in screen.
                intent = shadowOf(screen).getNextStartedActivity();
            }
            System.out.println("Screen: " + screen.getClass().getSimpleName() + " \"" + screen.getTitle() + "\"");
            print(screen.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        // A hidden or gone view returns before recursing, so its whole subtree is skipped even if
        // children are marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field is printed as its hint in brackets; one with neither text nor hint
            // prints nothing.
            if (text.getText().length() > 0) {
                System.out.println("  " + text.getText());
            } else if (text.getHint() != null) {
                System.out.println("  [" + text.getHint() + "]");
            }
        }
        // Children are visited in index order, so the output follows the layout's order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
