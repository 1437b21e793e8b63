/*
 * Displays the activity_band layout with a toolbar that closes the screen on the up arrow, and
 * re-applies the stored language whenever the orientation changes. onCreate opens the
 * "lang_app_sp" preferences that onConfigurationChanged reads and writes. Setup errors are caught,
 * printed and reported with a short toast.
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

public class Band extends AppCompatActivity {
    private SharedPreferences sharedpreferences;
    private static final String LANG_APP_SP = "lang_app_sp";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
        setContentView(R.layout.activity_band);
        // Ordered after setContentView, so an exception there leaves the field unassigned for
        // onConfigurationChanged.
        sharedpreferences = getSharedPreferences(LANG_APP_SP, Context.MODE_PRIVATE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("बांड रोग");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }catch (Exception e)
    {
        e.printStackTrace();
        Toast.makeText(this, "Unable to process ty again later", Toast.LENGTH_SHORT).show();
    }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Each branch re-stores the current "language" value, null when none was saved, and passes
        // it to LangApp.updateLanguage; only landscape prints it.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.e("On Config Change", "LANDSCAPE");
            String language = sharedpreferences.getString("language", null);
            SharedPreferences.Editor editor = sharedpreferences.edit();

            editor.putString("language", language);
            editor.apply();

            LangApp.updateLanguage(getApplicationContext(), language);
            System.out.println("11111111111 landscape " + language);
        } else {
            Log.e("On Config Change", "PORTRAIT");
            String language = sharedpreferences.getString("language", null);
            SharedPreferences.Editor editor = sharedpreferences.edit();

            editor.putString("language", language);
            editor.apply();

            LangApp.updateLanguage(getApplicationContext(), language);

        }
    }
}
