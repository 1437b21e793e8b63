/*
 * Shows a menu of ten cards, each of which opens its own detail activity, Chikurog1 through
 * Chikurog10, when tapped. onCreate inflates the layout, opens the "lang_app_sp" preferences file,
 * sets up the toolbar with an up arrow that closes this screen, and registers this activity as the
 * click listener for every card. onClick maps the tapped card's view id to the matching activity
 * class. onConfigurationChanged rereads the saved "language" entry, writes it back and hands it to
 * LangApp.updateLanguage, so the stored language choice is applied again after a configuration
 * change such as rotation.
 */
package com.elrivel.plantprotection;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

public class Chiku extends AppCompatActivity  implements View.OnClickListener {

    /**
     * Filled in onCreate; every card uses this activity as its listener, so onClick tells them
     * apart only by view id.
     */
    CardView cv1, cv2, cv3, cv4,cv5,cv6,cv7,cv8,cv9,cv10;
    private SharedPreferences sharedpreferences;
    /**
     * The same preferences file name is used by each Chikurog activity, so all of them read and
     * write one shared "language" entry.
     */
    private static final String LANG_APP_SP = "lang_app_sp";
    public Chiku() {
        // Required empty public constructor
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout, preferences and toolbar setup share one try block; any exception is printed and
        // reported with a short toast, and the activity stays open.
        try {
            setContentView(R.layout.activity_chiku);
            sharedpreferences = getSharedPreferences(LANG_APP_SP, Context.MODE_PRIVATE);
            Toolbar toolbar =  findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            // Shows the toolbar's navigation arrow; the listener set just below decides what a tap
            // on it does.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle("चिकू");
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing this activity returns to the screen beneath it in the back stack.
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Unable to process ty again later", Toast.LENGTH_SHORT).show();
        }

        // These lookups sit outside the try block, so they run even when the setup above has
        // thrown.
        cv1 = findViewById(R.id.Card1);
        cv1.setOnClickListener(this);
        cv2 = findViewById(R.id.Card2);
        cv2.setOnClickListener(this);
        cv3 = findViewById(R.id.Card3);
        cv3.setOnClickListener(this);
        cv4 = findViewById(R.id.Card4);
        cv4.setOnClickListener(this);
        cv5 = findViewById(R.id.Card5);
        cv5.setOnClickListener(this);
        cv6 = findViewById(R.id.Card6);
        cv6.setOnClickListener(this);
        cv7 = findViewById(R.id.Card7);
        cv7.setOnClickListener(this);
        cv8 = findViewById(R.id.Card8);
        cv8.setOnClickListener(this);
        cv9 = findViewById(R.id.Card9);
        cv9.setOnClickListener(this);
        cv10 = findViewById(R.id.Card10);
        cv10.setOnClickListener(this);
    }


    /**
     * Starts the activity whose number matches the card number; for example, a tap on Card3 opens
     * Chikurog3. Any other view id reaches the empty default and does nothing.
     */
    @Override
    public void onClick(View v) {
        // get the id's of the cv
        switch (v.getId()) {
            case R.id.Card1:
                startActivity(new Intent(Chiku.this, Chikurog1.class));
                break;
            case R.id.Card2:
                startActivity(new Intent(Chiku.this, Chikurog2.class));
                break;
            case R.id.Card3:
                startActivity(new Intent(Chiku.this, Chikurog3.class));
                break;
            case R.id.Card4:
                startActivity(new Intent(Chiku.this, Chikurog4.class));
                break;
            case R.id.Card5:
                startActivity(new Intent(Chiku.this, Chikurog5.class));
                break;
            case R.id.Card6:
                startActivity(new Intent(Chiku.this, Chikurog6.class));
                break;
            case R.id.Card7:
                startActivity(new Intent(Chiku.this, Chikurog7.class));
                break;
            case R.id.Card8:
                startActivity(new Intent(Chiku.this, Chikurog8.class));
                break;
            case R.id.Card9:
                startActivity(new Intent(Chiku.this, Chikurog9.class));
                break;
            case R.id.Card10:
                startActivity(new Intent(Chiku.this, Chikurog10.class));
                break;


            default:
        }
    }
    /**
     * Android calls this only for configuration changes the activity is declared to handle itself;
     * for those, the activity is not recreated, so the language is reapplied here instead.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        String language = null ;
        // Both branches reread and reapply the same value and differ only in the log text and the
        // extra stdout print in landscape.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.e("On Config Change", "LANDSCAPE");

            // Returns null when no language has been saved yet.
            language = sharedpreferences.getString("language", null);
            // Writing the value back leaves it as it was; when it is null, putString removes the
            // key rather than storing null, and apply() saves asynchronously without blocking the
            // UI thread.
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("language", language);
            editor.apply();
            // Passes the application context, not this activity, together with the stored
            // language, which may be null.
            LangApp.updateLanguage(getApplicationContext(), language);
            System.out.println("11111111111 landscape "+language);
        } else {
            Log.e("On Config Change", "PORTRAIT");
            language = sharedpreferences.getString("language", null);
            SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString("language", language);
            editor.apply();
            LangApp.updateLanguage(getApplicationContext(), language);
        }
    }

}
