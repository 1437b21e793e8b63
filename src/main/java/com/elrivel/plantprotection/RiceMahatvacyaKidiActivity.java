/*
 * Shows a static detail screen from activity_rice_mahatvacya_kidi under a toolbar with a
 * Devanagari title, whose navigation icon finishes the activity. onCreate opens the shared
 * "lang_app_sp" preferences, so that onConfigurationChanged can reread the stored "language"
 * entry, write it back and hand it to LangApp.updateLanguage.
 */
package com.elrivel.plantprotection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class RiceMahatvacyaKidiActivity extends AppCompatActivity {
    //language detection
    private SharedPreferences sharedpreferences;
    private static final String LANG_APP_SP = "lang_app_sp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rice_mahatvacya_kidi);
        // Must be assigned before any configuration change is delivered, because
        // onConfigurationChanged dereferences it.
        sharedpreferences = getSharedPreferences(LANG_APP_SP, Context.MODE_PRIVATE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Non-null only because the toolbar was installed as the action bar on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("भात किड व्यवस्थापन ");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Keeps the soft keyboard hidden whenever this window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }



    /**
     * Orientation only picks the log tag and the landscape print. In both cases the stored value,
     * possibly null, is rewritten with apply and passed on to LangApp with the application
     * context.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);


        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.e("On Config Change", "LANDSCAPE");
            String value = sharedpreferences.getString("language", null);
            SharedPreferences.Editor editor2 = sharedpreferences.edit();
            editor2.putString("language",value);
            editor2.apply();
            LangApp.updateLanguage(getApplicationContext(), value);
            System.out.println("11111111111 landscape "+value);

        }
        else {
            Log.e("On Config Change", "PORTRAIT");
            String value = sharedpreferences.getString("language", null);
            SharedPreferences.Editor editor2 = sharedpreferences.edit();
            editor2.putString("language",value);
            editor2.apply();
            LangApp.updateLanguage(getApplicationContext(), value);
        }
    }
}
