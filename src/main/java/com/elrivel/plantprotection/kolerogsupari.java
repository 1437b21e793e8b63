/*
 * Shows a static detail screen with a Devanagari title and a toolbar whose navigation icon
 * finishes the activity. All of onCreate's setup runs in one try block. Any exception is printed
 * and shown as a short toast without closing the activity. On configuration changes the stored
 * "language" preference is reread, written back and handed to LangApp.updateLanguage.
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

public class kolerogsupari extends AppCompatActivity {
    //language detection
    private SharedPreferences sharedpreferences;
    private static final String LANG_APP_SP = "lang_app_sp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The steps run in order, so an exception at any step skips the toolbar setup that follows
        // it.
        try
        {
            setContentView(R.layout.activity_kolerogsupari);
            sharedpreferences = getSharedPreferences(LANG_APP_SP, Context.MODE_PRIVATE);

            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle("कोळेरोग अथवा फळगळ");
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });


        }
        catch(Exception e)
        {
            // The stack trace goes to standard error; the user sees only the toast.
            e.printStackTrace();
            Toast.makeText(this,"Unable to process ty again later",Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Uses the sharedpreferences field assigned in the try block above. Both branches rewrite the
     * same value with apply and reapply it through LangApp with the application context. Only the
     * landscape branch prints the value.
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
