/*
 * Drives the app's entry screens under Robolectric and checks where each one leads by reading the
 * intent it started, without running that next screen. The splash test sets the "plant_Registred"
 * flag in the default preferences. The language and rotation tests write "language" in the
 * "lang_app_sp" preferences. appLanguage reads the first locale of the application's
 * configuration, so a language applied by any screen shows up there.
 */
package com.elrivel.plantprotection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Start, language choice, home screen and the language kept through a rotation. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Takes the intent the activity started and removes it from the shadow's queue, so a later
     * call sees the next one. If nothing was started the result is null and this line throws.
     */
    private static String nextScreen(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static String appLanguage() {
        return RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void launcherOpensSignUpForANewUserAndHomeForARegisteredOne() {
        // A fresh run has no registration flag, so the splash must route to sign-up and also
        // finish itself.
        Activity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(RegistrationActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());

        // commit() writes synchronously, so the second splash built on the next line already sees
        // the flag.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("plant_Registred", true).commit();
        assertEquals(MainActivity.class.getName(), nextScreen(Robolectric.setupActivity(SplashActivity.class)));
    }

    @Test
    public void languageChoiceIsStoredAppliedAndOpensHome() {
        LangaugeActivity activity = Robolectric.setupActivity(LangaugeActivity.class);
        activity.findViewById(R.id.btMarathi).performClick();

        assertEquals("mr", activity.getSharedPreferences("lang_app_sp", Context.MODE_PRIVATE).getString("language", null));
        // The choice must change the application's configuration too, not only the stored
        // preference.
        assertEquals("mr", appLanguage());
        assertEquals(MainActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void homeCardsOpenTheirScreensAndTheSliderHoldsItsPages() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        // The two arrays pair by index: the card at position i must open screens[i], so they have
        // to be extended together.
        int[] cards = {R.id.cvCashew, R.id.cvSupari, R.id.cvRice, R.id.cvChiku, R.id.cvMasala, R.id.cvMango, R.id.cvGallery};
        Class<?>[] screens = {CashewProtection.class, Supari.class, RiceActivity.class, Chiku.class,
                Masalaactivity.class, Mangorog.class, ActivityNewGallery.class};
        for (int i = 0; i < cards.length; i++) {
            home.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), nextScreen(home));
        }
        ViewPager slider = home.findViewById(R.id.viewPager);
        // The adapter must report 6 pages, and a child count above zero shows at least one page
        // was actually added to the pager.
        assertEquals(6, slider.getAdapter().getCount());
        assertTrue(slider.getChildCount() > 0);
    }

    @Test
    public void rotationReappliesTheSavedLanguageAndLeavesTheLocaleWhenNoneIsSaved() {
        ActivityController<Supari> controller = Robolectric.buildActivity(Supari.class).setup();
        Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // This first rotation happens while no language is saved, so the locale must stay at the
        // default "en".
        controller.configurationChange(landscape);
        assertEquals("en", appLanguage());

        // Saving "mr" before the second rotation shows that the saved language is applied on the
        // configuration change itself.
        controller.get().getSharedPreferences("lang_app_sp", Context.MODE_PRIVATE)
                .edit().putString("language", "mr").commit();
        // Copied from the landscape configuration, so only the orientation differs between the two
        // changes.
        Configuration portrait = new Configuration(landscape);
        portrait.orientation = Configuration.ORIENTATION_PORTRAIT;
        controller.configurationChange(portrait);
        assertEquals("mr", appLanguage());
    }
}
