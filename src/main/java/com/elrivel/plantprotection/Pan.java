/*
 * Shows a fixed detail screen titled "फळे तडकणे " (the trailing space is part of the title), and
 * its toolbar navigation button closes it. onCreate opens the lang_app_sp preferences that
 * onConfigurationChanged depends on. A handled rotation writes the stored "language" value back
 * unchanged and passes it to LangApp.updateLanguage.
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

public class Pan extends AppCompatActivity {

    private static final String LANG_APP_SP ="lang_app_sp" ;
    /**
     * Assigned inside the try in onCreate; onConfigurationChanged reads it.
     */
    private SharedPreferences sharedpreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_pan);
            sharedpreferences = getSharedPreferences(LANG_APP_SP, MODE_PRIVATE);
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle("फळे तडकणे ");

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    finish();
                }
            });



        }catch (Exception e){
            // A setup failure is logged and reported by a short toast.
            e.printStackTrace();
            Toast.makeText(this, "Unable to process ty again later", Toast.LENGTH_SHORT).show();
        }  }
    /**
     * Android invokes this only for configuration changes the activity handles itself. Both
     * branches read "language", null when nothing was saved, store that same value again and hand
     * it to LangApp.updateLanguage; only landscape also prints it.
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
