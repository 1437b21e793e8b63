/*
 * Shows the activity_ale layout under a toolbar titled in Marathi, closing on the up arrow, and
 * re-applies the saved language when the orientation changes. The preferences opened during
 * onCreate are the ones onConfigurationChanged reads and rewrites. Setup sits in a try block that
 * prints the exception and shows a toast on failure.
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

public class Ale extends AppCompatActivity {

    private SharedPreferences sharedpreferences;
    private static final String LANG_APP_SP = "lang_app_sp";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            setContentView(R.layout.activity_ale);
        // Runs after setContentView, so if inflation throws, this field is left unset for
        // onConfigurationChanged.
        sharedpreferences = getSharedPreferences(LANG_APP_SP, Context.MODE_PRIVATE);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("आले");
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

        // Whatever the orientation, the stored "language" string, or null when absent, is re-saved
        // as is and passed to LangApp.updateLanguage.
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
