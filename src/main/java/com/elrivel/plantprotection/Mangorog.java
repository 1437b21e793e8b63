/*
 * Shows a fixed detail screen titled "रोग", whose toolbar navigation button closes it. onCreate
 * opens the lang_app_sp preferences that onConfigurationChanged later reads, so the handler relies
 * on onCreate having run first. On each handled rotation the saved "language" value is written
 * back unchanged and passed to LangApp.updateLanguage.
 */
package com.elrivel.plantprotection;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class Mangorog extends AppCompatActivity {

    /**
     * Each activity shown here opens this same file name, so all of them share one stored
     * "language" entry.
     */
    private static final String LANG_APP_SP ="lang_app_sp" ;
    private SharedPreferences sharedpreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure during setup is caught, logged and reported with a short toast.
        try {
            setContentView(R.layout.activity_mangorog);

            sharedpreferences = getSharedPreferences(LANG_APP_SP, MODE_PRIVATE);

            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle("रोग");

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    finish();
                }
            });



        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(this, "Unable to process ty again later", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Android calls this only for changes the activity declares it handles itself; otherwise it
     * recreates the activity. Both branches do the same work: getString gives null when no
     * language is saved, and that value is stored and passed on as is. They differ only in log
     * text and the landscape println.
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
