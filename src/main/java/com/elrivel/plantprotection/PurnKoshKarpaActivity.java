/*
 * Shows a detail screen under a collapsing toolbar titled "पर्णकोश करपा", closed by its toolbar
 * navigation button. onCreate opens the lang_app_sp preferences that onConfigurationChanged reads
 * later. A handled rotation stores the saved "language" value back unchanged and hands it to
 * LangApp.updateLanguage.
 */
package com.elrivel.plantprotection;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class PurnKoshKarpaActivity extends AppCompatActivity {

    private static final String LANG_APP_SP ="lang_app_sp" ;
    private SharedPreferences sharedpreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purn_kosh_karpa);
        sharedpreferences = getSharedPreferences(LANG_APP_SP, MODE_PRIVATE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The plain activity title is emptied; the collapsing layout carries the visible title in
        // both its expanded and collapsed states.
        setTitle("");

        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.Collapseslife);
        // Sets white only for the collapsed title; the expanded title keeps its style from the
        // layout or theme.
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        collapsingToolbarLayout.setTitle("पर्णकोश करपा");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Runs only when the activity handles the change itself. Both orientation branches do
     * identical work: read "language", null if it was never saved, write that value back and apply
     * it through LangApp.updateLanguage. The landscape branch also prints the value.
     */
    @Override
    public void onConfigurationChanged(Configuration newconfiguration)
    {
        super.onConfigurationChanged(newconfiguration);
        if (newconfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.e("On Config Change", "LANDSCAPE");
            String displayedLanguage = sharedpreferences.getString("language",null);
            SharedPreferences.Editor edit = sharedpreferences.edit();
            edit.putString("language", displayedLanguage);
            edit.apply();

            LangApp.updateLanguage(getApplicationContext(), displayedLanguage);
            System.out.println("11111111111 landscape "+displayedLanguage);

        } else {
            Log.e("On Config Change", "PORTRAIT");
            String displayedLanguage = sharedpreferences.getString("language",null);
            SharedPreferences.Editor edit = sharedpreferences.edit();
            edit.putString("language", displayedLanguage);
            edit.apply();

            LangApp.updateLanguage(getApplicationContext(), displayedLanguage);
        }
    }
}
