/*
 * Shows the activity_cashew_protection layout beneath a toolbar whose up arrow finishes the
 * activity, and re-applies the stored language on every orientation change. onCreate opens the
 * "lang_app_sp" preferences that onConfigurationChanged relies on. Setup is wrapped in a try
 * block, so a failure is printed and shown as a toast.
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

public class CashewProtection extends AppCompatActivity {

    private SharedPreferences sharedpreferences;
    private static final String LANG_APP_SP = "lang_app_sp";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_cashew_protection);
        // Assigned only after the layout inflates, and onConfigurationChanged reads this field.
        sharedpreferences = getSharedPreferences(LANG_APP_SP, Context.MODE_PRIVATE);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("रोग व्यवस्थापन");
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

        // Both branches read "language" with a null default, write the same value back with
        // apply(), and pass it to LangApp.updateLanguage with the application context.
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
