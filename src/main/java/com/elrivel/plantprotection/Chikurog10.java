/*
 * Shows one fixed detail screen, opened from the tenth card in Chiku. onCreate inflates
 * activity_chikurog10, opens the shared "lang_app_sp" preferences, sets a fixed Devanagari toolbar
 * title and makes the up arrow finish the activity. onConfigurationChanged rereads the saved
 * "language" entry, stores it again and passes it to LangApp.updateLanguage so it is applied after
 * rotation and similar changes.
 */
package com.elrivel.plantprotection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class Chikurog10 extends AppCompatActivity {
    /**
     * Set during onCreate; onConfigurationChanged reads it, so it must be assigned before any
     * configuration change arrives.
     */
    private SharedPreferences sharedpreferences;
    private static final String LANG_APP_SP = "lang_app_sp";

    public Chikurog10() {
        // Required empty public constructor
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup errors are caught here, printed and reported through a short toast while the
        // activity stays open.
        try {
            setContentView(R.layout.activity_chikurog10);
            sharedpreferences = getSharedPreferences(LANG_APP_SP, Context.MODE_PRIVATE);
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle("पानावरील ठिपके ");
            // Pressing the toolbar arrow calls finish(), returning to the card list in Chiku.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Unable to process ty again later", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        String language = null;
        // Landscape and portrait take the same steps; only the log message and the landscape
        // stdout print differ.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.e("On Config Change", "LANDSCAPE");

            // Yields null when the "language" key has never been written.
            language = sharedpreferences.getString("language", null);
            // Rewriting the read value changes nothing when it exists; a null value makes
            // putString remove the key, and apply() saves in the background.
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("language", language);
            editor.apply();
            // Hands the application context and the possibly null language to LangApp.
            LangApp.updateLanguage(getApplicationContext(), language);
            System.out.println("11111111111 landscape " + language);
        } else {
            Log.e("On Config Change", "PORTRAIT");
            language = sharedpreferences.getString("language", null);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("language", language);
            editor.apply();
            LangApp.updateLanguage(getApplicationContext(), language);
        }
    }

}
