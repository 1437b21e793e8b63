package com.elrivel.plantprotection;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Detail screen opened by Card4 on the Supari screen: its layout under a fixed title.
 */
public class Full extends AppCompatActivity {
    private static final String LANG_APP_SP = "lang_app_sp";
    private SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full);
        sharedpreferences = getSharedPreferences(LANG_APP_SP, MODE_PRIVATE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("फुलो-याची आणि षिंपूटाची मर");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Reached only for changes the manifest declares as handled: the saved language is stored
     * back and applied again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        String language = sharedpreferences.getString("language", null);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("language", language);
        editor.apply();
        LangApp.updateLanguage(getApplicationContext(), language);
    }
}
