/*
 * Shows a detail screen under a collapsing toolbar titled "पर्णकरपा", with a navigation button
 * that closes it. onCreate opens the lang_app_sp preferences used by onConfigurationChanged. On a
 * handled rotation the stored "language" value is written back unchanged and given to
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

public class PurnKarpaActivity extends AppCompatActivity {
    private static final String LANG_APP_SP ="lang_app_sp" ;
    private SharedPreferences sharedpreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purn_karpa);
        sharedpreferences = getSharedPreferences(LANG_APP_SP, MODE_PRIVATE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The activity title is blanked and the text is set on the collapsing layout below, which
        // draws it both expanded and collapsed.
        setTitle("");

        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.Collapseslife);
        // Only the collapsed title colour is set here, to white; the expanded title keeps its
        // layout or theme style.
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        collapsingToolbarLayout.setTitle("पर्णकरपा");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Called only for changes the activity declares it handles. Both branches do the same:
     * getString returns null when no language is stored, and that value is saved again and passed
     * to LangApp.updateLanguage. Landscape also prints it to standard output.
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
