/*
 * Presents the activity_allspice layout with a toolbar whose up arrow calls finish(), and
 * re-applies the saved language after orientation changes. onCreate opens the "lang_app_sp"
 * preferences used later by onConfigurationChanged. Any exception during setup is printed and
 * shown to the user as a short toast rather than stopping the activity.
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

public class Allspice extends AppCompatActivity {

    private SharedPreferences sharedpreferences;
    private static final String LANG_APP_SP = "lang_app_sp";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_allspice);
        // Set only when the layout inflates without throwing; onConfigurationChanged reads this
        // field.
        sharedpreferences = getSharedPreferences(LANG_APP_SP, Context.MODE_PRIVATE);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("आॅलस्पायसेस");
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

        // Landscape and portrait share the same steps: read "language" with a null default, put
        // the same value back, apply asynchronously, then call LangApp.updateLanguage.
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
