/*
 * One click handler serves both buttons and tells them apart by view id. After saving and applying
 * the choice it starts the home screen and finishes itself, so Back from home does not return
 * here.
 */
package com.elrivel.plantprotection;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Language choice after sign-up. The chosen code is stored under "language" in lang_app_sp,
 * applied, and the home screen opens.
 */
public class LangaugeActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String LANG_APP_SP = "lang_app_sp";
    private SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_langauge);
        sharedpreferences = getSharedPreferences(LANG_APP_SP, MODE_PRIVATE);
        findViewById(R.id.btMarathi).setOnClickListener(this);
        findViewById(R.id.btEnglish).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons are registered, so any click that is not btMarathi comes from
        // btEnglish and gives "en".
        String language = v.getId() == R.id.btMarathi ? "mr" : "en";
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("language", language);
        // apply writes to disk in the background, but the new value is readable at once in this
        // process.
        editor.apply();
        // The locale is updated before MainActivity starts, so the home screen is built in the
        // chosen language.
        LangApp.updateLanguage(getApplicationContext(), language);
        startActivity(new Intent(LangaugeActivity.this, MainActivity.class));
        finish();
    }
}
