/*
 * Shows a two-level expandable list of crop-protection groups, each holding six entries that pair
 * a text label with a drawable image. onCreate sets up the toolbar, builds the groups with
 * SetStandardGroups and hands them to an ExpandListAdapter bound to the ExpandableListView. On
 * each orientation change, onConfigurationChanged reads the saved "language" value from the
 * preferences opened in onCreate, writes it back and passes it to LangApp.updateLanguage.
 */
package com.elrivel.plantprotection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public class ActivityNewGallery extends AppCompatActivity {
    /**
     * Assigned in onCreate under LANG_APP_SP; onConfigurationChanged reads it, so it must be set
     * before any configuration change reaches this activity.
     */
    private SharedPreferences sharedpreferences;
    private static final String LANG_APP_SP = "lang_app_sp";
    private ExpandListAdapter ExpAdapter;
    private ArrayList<Group> ExpListItems;
    private ExpandableListView ExpandList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_gallery);
        sharedpreferences = getSharedPreferences(LANG_APP_SP, Context.MODE_PRIVATE);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("गॅलरी");
        // The up arrow only calls finish(), returning to whatever screen is below on the back
        // stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ExpandList = findViewById(R.id.exp_list);
        // The group list must exist before the adapter is built, because the adapter receives this
        // list in its constructor.
        ExpListItems = SetStandardGroups();
        ExpAdapter = new ExpandListAdapter(ActivityNewGallery.this, ExpListItems);

        // setting list adapter
        ExpandList.setAdapter(ExpAdapter);
    }
    /**
     * Builds one Group per entry of group_names and fills each with Child objects taken by index
     * from the two parallel arrays.
     */
    public ArrayList<Group> SetStandardGroups() {

        String group_names[] = {"काजू संरक्षण","सुपारी संरक्षण ","भात संरक्षण ","नारळ संरक्षण","चिकू संरक्षण","मसाला संरक्षण","आंबा संरक्षण"
       };
        // Names and images are read with the same index, so entry k of child_items and entry k of
        // child_images describe one child; reordering one array without the other mismatches
        // labels and pictures.
        String child_items[] = {"काजूवरील खोड व मूळ पोखरणारी किड (रोठा)-1","काजूवरील खोड व मूळ पोखरणारी किड (रोठा)-2",
                " काजूवरील ढेकण्या (‘टी’माॅस्किटो)-1"," काजूवरील ढेकण्या (‘टी’माॅस्किटो):-2","फुलकिडी ",
                "काजू बोंडू व बी पोखरणारी अळी","कोळेरोग/फळगळ" ,"अळंबी/अनाबे रोग-1","अळंबी/अनाबे रोग-2"
                ,"फुलो-याची आणि षिंपूटाची मर",
                "पानांवरील ठिपके-1","पानांवरील ठिपके-2","कडा करपा ","करपा","अभासमय काजळी ","पर्णकरपा",
               "उदबत्ता","तपकिरी ठिपके " ,
                " गेंड्या भुंगा ","नारळावरील  सोंड्या भुंगा  ","नारळावरील काळ्या डोक्याची अळी  ",
                "नारळावरील एरिओफाईड कोळी ","खत व्यवस्थापन "," किडीची ओळख ","फुलकळी पोखरणारी अळी ",
                "फळातील बी पोखरणारी अळी ","पाने गुंडाळणारी अळी किंवा चिकू पतंग","फळमाषी","पाने पोखरणारी अळी",
                "पिठया ढेकूण ","काळीमिरी खोड कुजव्या/जलद मर","काळीमिरीकरपा ","लवंग पर्णकूज","जायफळ षेंडेमर",
                "दालचिनी पानावरील ठिपके आणि षेंडेमर ","हळद कंदकूज","करपा","भुरी",
                "फांद्या वाळणे (पिंक रोग)","फळकूज","बांडगूळ","मोहोरावरील तुडतुडे"};

        // There must be six images and six names per group name, 42 each for the seven groups, or
        // the inner loop throws ArrayIndexOutOfBoundsException.
        int child_images[] = { R.drawable.kid1,R.drawable.kid2,R.drawable.pr,R.drawable.pr1,R.drawable.ff1,R.drawable.n2,R.drawable.kk1,
                R.drawable.aa,R.drawable.aa1,R.drawable.ful,R.drawable.panro,R.drawable.panro1,R.drawable.kada_karpa1,R.drawable.karpa5
                ,R.drawable.abhasmay_9,R.drawable.parn_karpa10,R.drawable.udbatta12,R.drawable.tapkiri14,R.drawable.paud,R.drawable.paud1,
                R.drawable.kal_dokyachi_alli,R.drawable.kid_olagh,R.drawable.favarni2,R.drawable.rugoj,R.drawable.chiku2,R.drawable.crog1,R.drawable.chik3,
                 R.drawable.chik4,R.drawable.chik7,R.drawable.chik8,R.drawable.khod,R.drawable.krpa,R.drawable.aa1,R.drawable.shende,R.drawable.dal,R.drawable.halad,
                 R.drawable.karpa_thipke,R.drawable.bhuri_rog_mohar,R.drawable.pink_rog,R.drawable.falanvaril_kali_kuj,R.drawable.paropjivi_bandgul,R.drawable.mohar_karpa


        };



        ArrayList<Group> groups = new ArrayList<Group>();
        ArrayList<Child> ch_list;

        // each group takes the next six children
        int size = 6, j = 0;
        // j is never reset and size is an exclusive end: group 0 reads indexes 0 to 5, size
        // becomes 12, group 1 reads 6 to 11, and group 6 reads 36 to 41.
        for (String group_name : group_names) {
            Group group = new Group();
            group.setName(group_name);
            ch_list = new ArrayList<Child>();
            for (; j < size; j++) {
                Child ch = new Child();
                ch.setName(child_items[j]);
                ch.setImage(child_images[j]);
                ch_list.add(ch);
            }
            group.setItems(ch_list);
            // Advances the end by six so the next group continues where j stopped.
            size = size + 6;
            groups.add(group);
        }
        return groups;
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Both branches do the same preference work; only the log text differs, and only landscape
        // also prints to standard out.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.e("On Config Change", "LANDSCAPE");
            // Falls back to null when no language was saved, and that null is then written back
            // and passed on unchanged.
            String language = sharedpreferences.getString("language", null);



            SharedPreferences.Editor editor = sharedpreferences.edit();

            editor.putString("language", language);
            editor.apply();

            // Passes the application context rather than this activity.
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
