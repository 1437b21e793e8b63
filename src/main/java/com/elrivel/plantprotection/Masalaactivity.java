/*
 * Offers eight cards under the title "मसाला"; tapping one opens that card's own detail activity.
 * onCreate sets up the layout, preferences and toolbar inside a try, then binds Card1 to Card8 to
 * this activity as their shared click listener. onClick maps the tapped view's id to a target
 * class. A handled rotation re-applies the stored "language" value.
 */
package com.elrivel.plantprotection;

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

public class Masalaactivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * One field per card, numbered to match the layout ids Card1 to Card8.
     */
    CardView cv1,cv2,cv3,cv4,cv5,cv6,cv7,cv8;
    private static final String LANG_APP_SP ="lang_app_sp" ;
    /**
     * Set in onCreate and read by onConfigurationChanged, which needs it non-null.
     */
    private SharedPreferences sharedpreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_masalaactivity);

            sharedpreferences = getSharedPreferences(LANG_APP_SP, MODE_PRIVATE);

            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle("मसाला");

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    finish();
                }
            });



        }catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Unable to process ty again later", Toast.LENGTH_SHORT).show();
        }
        // Every card sends its taps to onClick below, where the view id tells which card was
        // tapped.
        cv1 =findViewById(R.id.Card1);
        cv1.setOnClickListener(this);
        cv2 =findViewById(R.id.Card2);
        cv2.setOnClickListener(this);
        cv3=findViewById(R.id.Card3);
        cv3.setOnClickListener(this);
        cv4 =findViewById(R.id.Card4);
        cv4.setOnClickListener(this);
        cv5=findViewById(R.id.Card5);
        cv5.setOnClickListener(this);
        cv6 =findViewById(R.id.Card6);
        cv6.setOnClickListener(this);
        cv7=findViewById(R.id.Card7);
        cv7.setOnClickListener(this);
        cv8 =findViewById(R.id.Card8);
        cv8.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case starts its detail activity with no extras; this screen is not finished, so
        // Back returns here. An id with no matching case does nothing.
        switch (v.getId()){
            case R.id.Card1:
                startActivity(new Intent(this, Kalimiri.class));
                break;
                case R.id.Card2:
                startActivity(new Intent(this, Lavang.class));
                break;
                case R.id.Card3:
                startActivity(new Intent(this, Jayfal.class));
                break;
                case R.id.Card4:
                startActivity(new Intent(this, Dalchini.class));
                break;
                case R.id.Card5:
                startActivity(new Intent(this, Allspice.class));
                break;
                case R.id.Card6:
                startActivity(new Intent(this, Halad.class));
                break;
                case R.id.Card7:
                startActivity(new Intent(this, Ale.class));
                break;
                case R.id.Card8:
                startActivity(new Intent(this, Kadipatta.class));
                break;
                }
    }
    /**
     * Runs only for changes declared as handled by the activity. Both branches read "language"
     * (null if never saved), write the same value back and pass it to LangApp.updateLanguage; only
     * the landscape branch also prints it.
     */
    @Override
    public void onConfigurationChanged(Configuration newconfiguration)
    {
        super.onConfigurationChanged(newconfiguration);
        if (newconfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.e("On Config Change", "LANDSCAPE");
            String displayedLanguage = sharedpreferences.getString("language",null);
            SharedPreferences.Editor edit = sharedpreferences.edit();
            edit.putString("language", displayedLanguage);
            edit.apply();

            LangApp.updateLanguage(getApplicationContext(), displayedLanguage);
            System.out.println("11111111111 landscape "+displayedLanguage);

        } else {
            Log.e("On Config Change", "PORTRAIT");
            String displayedLanguage = sharedpreferences.getString("language",null);
            SharedPreferences.Editor edit = sharedpreferences.edit();
            edit.putString("language", displayedLanguage);
            edit.apply();

            LangApp.updateLanguage(getApplicationContext(), displayedLanguage);
        }
    }
}
