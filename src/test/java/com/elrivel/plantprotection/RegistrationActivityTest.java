/*
 * Fills and submits the sign-up form, then checks both sides: what RegistrationServer kept in its
 * registrations map, and what the app showed or stored. Each test gets a new server on the port
 * from UrlConstants.REGISTRATION, stopped afterwards, so every test starts with an empty map. The
 * request and its answer cross threads, so waitFor alternates sleeping with draining the main
 * looper until a condition holds or time runs out.
 */
package com.elrivel.plantprotection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.elrivel.plantprotection.utils.UrlConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.net.URI;
import java.util.function.BooleanSupplier;

import registration.RegistrationServer;

/** The sign-up form, posting to the registration stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest {
    private RegistrationServer server;

    @Before
    public void startServer() throws Exception {
        // The port is read from the configured address (8089 by default), so the server binds
        // exactly where the app will post.
        server = new RegistrationServer(URI.create(UrlConstants.REGISTRATION).getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Every sign-up uses the same name and the male radio button; only the mobile number varies
     * between calls.
     */
    private static RegistrationActivity signUp(String mobile) {
        RegistrationActivity activity = Robolectric.setupActivity(RegistrationActivity.class);
        ((EditText) activity.findViewById(R.id.etFirstName)).setText("Ramesh Patil");
        ((EditText) activity.findViewById(R.id.etMobile)).setText(mobile);
        activity.findViewById(R.id.rbMale).performClick();
        activity.findViewById(R.id.btSignUp).performClick();
        return activity;
    }

    /** Lets Volley's threads reach the server and its answer reach the main thread. */
    private static void waitFor(int seconds, BooleanSupplier done) throws InterruptedException {
        // Polls every 25 ms, so seconds*40 tries cover about that many seconds; for example, 5
        // gives 200 tries. On timeout it returns without failing, and the assertions after it then
        // fail.
        for (int i = 0; i < seconds * 40 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            // idle() runs the tasks queued on the main looper, which is where the response
            // callback lands.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void goodSignUpReachesTheServerSetsTheFlagAndOpensLanguageChoice() throws Exception {
        RegistrationActivity activity = signUp("9876543210");
        waitFor(5, () -> activity.isFinishing());

        // The server keys each record by mobile number, and the stored JSON must carry the name
        // and gender as "fullName" and "gender".
        assertEquals("Ramesh Patil", server.registrations.get("9876543210").getString("fullName"));
        assertEquals("Male", server.registrations.get("9876543210").getString("gender"));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("plant_Registred", false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LangaugeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void secondSignUpWithTheSameNumberShowsFailedWithTheServersMessage() throws Exception {
        RegistrationActivity first = signUp("9876543210");
        // The first sign-up must complete, so the number is already in the map when the second one
        // arrives.
        waitFor(5, () -> first.isFinishing());

        signUp("9876543210");
        // The latest dialog is the "Submitting..." ProgressDialog until the answer comes.
        waitFor(5, () -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Failed", shadowOf(dialog).getTitle().toString());
        // The dialog must show the server's 409 "message" text unchanged.
        assertEquals("Mobile number 9876543210 is already registered", shadowOf(dialog).getMessage().toString());
        // Only the first record was kept; the duplicate added nothing.
        assertEquals(1, server.registrations.size());
    }

    @Test
    public void serverThatNeverAnswersStillReleasesTheSubmittingDialog() throws Exception {
        // Stopping the server frees its port for a bare ServerSocket. That socket takes
        // connections but never reads from them or answers, so the request can only end by running
        // out of time.
        server.stop();
        try (ServerSocket silent = new ServerSocket(URI.create(UrlConstants.REGISTRATION).getPort())) {
            RegistrationActivity activity = signUp("9876543210");
            ProgressDialog submitting = (ProgressDialog) ShadowAlertDialog.getLatestAlertDialog();
            // A 40-second window leaves room for the request's time limit to run out before the
            // check.
            waitFor(40, () -> !submitting.isShowing());

            assertFalse(submitting.isShowing());
            // No success came back, so the activity must not have moved on.
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void shortMobileNumberMarksTheFieldAndSendsNothing() {
        // Nine digits: the length check must reject it before any dialog opens or any request is
        // sent.
        RegistrationActivity activity = signUp("987654321");

        assertEquals("Enter 10 digit mobile number", ((EditText) activity.findViewById(R.id.etMobile)).getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(server.registrations.isEmpty());
    }

    @Test
    public void offlineUserIsToldAndNothingIsSent() {
        // Any activity gives access to the ConnectivityManager. A null active network makes
        // UrlConstants.haveNetworkConnection return false.
        ConnectivityManager connectivity = (ConnectivityManager) Robolectric.setupActivity(SplashActivity.class)
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        signUp("9876543210");

        assertEquals("You are offline", ShadowToast.getTextOfLatestToast());
        // No dialog means no submission was started.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(server.registrations.isEmpty());
    }
}
