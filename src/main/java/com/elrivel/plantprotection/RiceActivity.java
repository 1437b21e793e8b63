/*
 * Shows a menu of eight cards and opens a separate detail activity for whichever card is tapped.
 * onCreate inflates activity_rice and sets up a toolbar whose navigation icon finishes the
 * activity. It then looks up each CardView and registers this activity as their shared click
 * listener, so every tap arrives in onClick. The "lang_app_sp" preferences are opened so that each
 * handled configuration change can reread the stored "language" entry and pass it to
 * LangApp.updateLanguage.
 */
package com.elrivel.plantprotection;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

public class RiceActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate; each id must exist in activity_rice, or the matching
     * setOnClickListener call below throws a NullPointerException.
     */
    CardView cvKadaKarpa,cvKarpa,cvAbhasmay,cvParnKarpa,cvUdbatta,cvParnKosh,cvTapkiri,cvPikavarilKidi;
    //language detection
    private SharedPreferences sharedpreferences;
    /**
     * Same preference file name as the other activities here, so they all read and write one
     * shared "language" entry.
     */
    private static final String LANG_APP_SP = "lang_app_sp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rice);
        sharedpreferences = getSharedPreferences(LANG_APP_SP, Context.MODE_PRIVATE);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the
        // previous line.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("भात");
        // The navigation icon closes this screen instead of navigating to a declared parent, which
        // returns to whatever activity started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cvKadaKarpa=findViewById(R.id.cvKadaKarpa);
        cvKarpa=findViewById(R.id.cvKarpa);
        cvAbhasmay=findViewById(R.id.cvAbhasmay);
        cvParnKarpa=findViewById(R.id.cvParnKarpa);
        cvUdbatta=findViewById(R.id.cvUdbatta);
        cvParnKosh=findViewById(R.id.cvParnKosh);
        cvTapkiri=findViewById(R.id.cvTapkiri);
        cvPikavarilKidi=findViewById(R.id.cvPikavarilKidi);

        // All eight cards share this single listener, and onClick tells them apart by view id.
        cvPikavarilKidi.setOnClickListener(this);
        cvKadaKarpa.setOnClickListener(this);
        cvKarpa.setOnClickListener(this);
        cvAbhasmay.setOnClickListener(this);
        cvParnKarpa.setOnClickListener(this);
        cvUdbatta.setOnClickListener(this);
        cvParnKosh.setOnClickListener(this);
        cvTapkiri.setOnClickListener(this);




    }

    @Override
    public void onClick(View v) {

        // Java switch case labels require the R.id values to be compile-time constants. Any id
        // without a case does nothing.
        switch(v.getId()){
            case R.id.cvKadaKarpa : startActivity(new Intent(RiceActivity.this, KadaKarpaActivity.class));
                break;
            case R.id.cvKarpa : startActivity(new Intent(RiceActivity.this, KarpaActivity.class));
                break;
            case R.id.cvAbhasmay : startActivity(new Intent(RiceActivity.this, AbhasmayKajaliActivity.class));
                break;
            case R.id.cvParnKarpa : startActivity(new Intent(RiceActivity.this, PurnKarpaActivity.class));
                break;
            case R.id.cvUdbatta : startActivity(new Intent(RiceActivity.this, UdbttaActivity.class));
                break;
            case R.id.cvParnKosh : startActivity(new Intent(RiceActivity.this, PurnKoshKarpaActivity.class));
                break;
            case R.id.cvTapkiri : startActivity(new Intent(RiceActivity.this, TapkiriThipkeActivity.class));
                break;
            case R.id.cvPikavarilKidi : startActivity(new Intent(RiceActivity.this, RiceMahatvacyaKidiActivity.class));
                break;

        }

    }

    /**
     * Both branches read "language" (null if it was never stored), write the same value back with
     * apply, which commits asynchronously, and reapply it through LangApp with the application
     * context. putString with null removes the key, so a missing entry stays missing. Orientation
     * only changes the log tag and the extra print.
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
            // Only the landscape branch also prints the value to standard output.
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
