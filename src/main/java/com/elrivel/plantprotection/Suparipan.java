/*
 * Shows a static detail screen with a Devanagari title and a toolbar whose navigation icon
 * finishes the activity. onCreate runs the layout, preference and toolbar setup inside one try
 * block. Any exception there is printed and reported with a short toast, and the activity stays
 * open. On configuration changes the stored "language" preference is reread, written back and
 * passed to LangApp.updateLanguage.
 */
package com.elrivel.plantprotection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class Suparipan extends AppCompatActivity {
   //language detection
    private SharedPreferences sharedpreferences;
    private static final String LANG_APP_SP = "lang_app_sp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The steps run in order, so an exception skips every later step in the block, including
        // the toolbar setup.
        try
        {
            setContentView(R.layout.activity_suparipan);
            sharedpreferences = getSharedPreferences(LANG_APP_SP, Context.MODE_PRIVATE);

            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle("सुपारीच्या पानावरील ठिपके ");
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });



        }
        catch(Exception e)
        {
            // The stack trace goes to standard error, while the user sees only the short toast.
            e.printStackTrace();
            Toast.makeText(this,"Unable to process ty again later",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the sharedpreferences field assigned inside the try block above. Both branches rewrite
     * the same stored value with apply and reapply it through LangApp. Only landscape prints it.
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
