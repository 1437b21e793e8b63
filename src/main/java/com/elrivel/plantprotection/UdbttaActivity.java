/*
 * Shows a static detail screen from activity_udbatta with its heading on a CollapsingToolbarLayout
 * and an empty activity title. onCreate installs the toolbar with a navigation icon that finishes
 * the activity, then colors and titles the collapsing layout. It opens the shared "lang_app_sp"
 * preferences, so that configuration changes can reread the "language" entry and reapply it
 * through LangApp.updateLanguage.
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

public class UdbttaActivity extends AppCompatActivity {
    //language detection
    private SharedPreferences sharedpreferences;
    private static final String LANG_APP_SP = "lang_app_sp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_udbatta);

        sharedpreferences = getSharedPreferences(LANG_APP_SP, Context.MODE_PRIVATE);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Clears the activity title, leaving the collapsing layout's title as the visible heading.
        setTitle("");
        CollapsingToolbarLayout collapsingToolbarLayout;

        // activity_udbatta must contain Collapseslife as a CollapsingToolbarLayout; otherwise this
        // lookup returns null and the next call throws.
        collapsingToolbarLayout = findViewById(R.id.Collapseslife);
        // Only the collapsed title color is set; the expanded color comes from the layout or
        // theme.
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        collapsingToolbarLayout.setTitle("उदबत्ता");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();}
        });
    }

    /**
     * The stored value is rewritten unchanged with apply in both branches (putString with null
     * removes the key) and then passed to LangApp. Only landscape prints to standard output.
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
