/*
 * Lists seven cards, Card1 to Card7, and starts one detail activity for each card that is tapped.
 * onCreate inflates activity_supari and installs a toolbar whose navigation icon finishes the
 * activity. It then binds each card and registers this activity as its click listener right after
 * the lookup. onClick maps the clicked view id to a target class. On configuration changes the
 * stored "language" preference is reread, written back and handed to LangApp.updateLanguage.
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

public class Supari extends AppCompatActivity implements View.OnClickListener {
    /**
     * Each card field is bound in onCreate. An id missing from the layout leaves the field null,
     * and the setOnClickListener call right after it throws.
     */
    CardView cv1;    CardView cv2;    CardView cv3;    CardView cv4;    CardView cv5;    CardView cv6;    CardView cv7;


    //language detection
    private SharedPreferences sharedpreferences;
    private static final String LANG_APP_SP = "lang_app_sp";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supari);

        // Opened before the views are bound, so that the field is ready for
        // onConfigurationChanged.
        sharedpreferences = getSharedPreferences(LANG_APP_SP, Context.MODE_PRIVATE);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Safe to dereference only because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("सुपारी");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cv1=findViewById(R.id.Card1);
        cv1.setOnClickListener(this);
        cv2=findViewById(R.id.Card2);
        cv2.setOnClickListener(this);
        cv3=findViewById(R.id.Card3);
        cv3.setOnClickListener(this);
        cv4=findViewById(R.id.Card4);
        cv4.setOnClickListener(this);
        cv5=findViewById(R.id.Card5);
        cv5.setOnClickListener(this);
        cv6=findViewById(R.id.Card6);
        cv6.setOnClickListener(this);
        cv7=findViewById(R.id.Card7);
        cv7.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One case per card id; for example, a tap on Card6 starts Suparipan. Views whose id
        // matches no case are ignored.
        switch (v.getId()){
            case R.id.Card1: startActivity(new Intent(this,kolerogsupari.class));
                break;
            case R.id.Card2: startActivity(new Intent(this,Komb.class));
                break;
            case R.id.Card3: startActivity(new Intent(this,AlambiActivity.class));
                break;
            case R.id.Card4: startActivity(new Intent(this,Full.class));
                break;
            case R.id.Card5: startActivity(new Intent(this,Band.class));
                break;
            case R.id.Card6: startActivity(new Intent(this,Suparipan.class));
                break;
            case R.id.Card7: startActivity(new Intent(this,Pan.class));
                break;


        }
    }

    /**
     * Both branches reread "language", write it back asynchronously (a null value removes the key)
     * and pass it to LangApp. Only the landscape branch also prints to standard output.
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
