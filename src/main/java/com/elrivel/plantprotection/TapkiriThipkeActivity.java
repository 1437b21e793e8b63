/*
 * Shows a static detail screen whose heading is carried by a CollapsingToolbarLayout rather than
 * by the activity title. onCreate inflates activity_tapkiri_thipke, installs the toolbar with a
 * navigation icon that finishes the activity, and styles the collapsing title. It also opens the
 * shared "lang_app_sp" preferences, so that configuration changes can reread the "language" entry
 * and reapply it through LangApp.updateLanguage.
 */
package com.elrivel.plantprotection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class TapkiriThipkeActivity extends AppCompatActivity {
  //language detection
  private SharedPreferences sharedpreferences;
    private static final String LANG_APP_SP = "lang_app_sp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tapkiri_thipke);

        sharedpreferences = getSharedPreferences(LANG_APP_SP, Context.MODE_PRIVATE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Clears the activity title, so the visible heading is the one set on the collapsing
        // layout below.
        setTitle("");
        CollapsingToolbarLayout collapsingToolbarLayout;

        // The layout must hold Collapseslife as a CollapsingToolbarLayout, or this lookup or the
        // calls after it fail.
        collapsingToolbarLayout = findViewById(R.id.Collapseslife);
        // Only the collapsed title color is set here; the expanded title keeps whatever color the
        // layout or theme gives it.
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        collapsingToolbarLayout.setTitle("तपकिरी ठिपके ");
        // The navigation icon finishes the activity, which returns to the screen that started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();}
        });
    }

    /**
     * Both branches reread "language" (null if absent), write it back with apply and pass it to
     * LangApp with the application context. Only landscape also prints to standard output.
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
