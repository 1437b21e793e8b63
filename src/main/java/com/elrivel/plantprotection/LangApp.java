package com.elrivel.plantprotection;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.google.firebase.FirebaseApp;

import java.util.Locale;

/**
 * The application. It applies the language saved under "language" in lang_app_sp, registers the
 * channel that MyMessagingService posts to, and initialises Firebase for RegistrationActivity.
 */
public class LangApp extends Application {
    private static final String LANG_APP_SP = "lang_app_sp";

    @Override
    public void onCreate() {
        super.onCreate();
        updateLanguage(this, getSharedPreferences(LANG_APP_SP, MODE_PRIVATE).getString("language", null));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotifications", "MyNotifications",
                    NotificationManager.IMPORTANCE_DEFAULT);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        FirebaseApp.initializeApp(this);
    }

    /**
     * Sets the app's locale to the given language code. A null code, as read when no language was
     * saved, leaves the locale alone.
     */
    public static void updateLanguage(Context context, String language) {
        if (language == null) {
            return;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
