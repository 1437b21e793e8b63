/*
 * Collects a sign-up form and posts it as JSON to the registration endpoint with Volley. The
 * sign-up button calls register only when the network helper reports a connection; register checks
 * the mobile length, builds the payload, shows a non-cancelable progress dialog and queues the
 * request. The response listener dismisses the dialog and, when the body says status 200, records
 * a registered flag and opens LangaugeActivity. Two preference stores are used: prefs for that
 * flag and sharedpreferences for the display language.
 */
package com.elrivel.plantprotection;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.elrivel.plantprotection.utils.UrlConstants;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RegistrationActivity extends AppCompatActivity implements View.OnClickListener {

    Button btSignUp;
    Spinner spProfession;
    /**
     * Read once in onCreate, so it holds the spinner's first entry; register reads the live
     * selection instead.
     */
    String profession;
    EditText etFirstName,etAge,etMobile,etCity,etDesc,etEmail;
    SharedPreferences prefs;
    /**
     * Holds the "result" object of the last successful response.
     */
    JSONObject resultjson;
    RequestQueue queue;
    RadioGroup rgGender;
    RadioButton rbFemale,rbMale;
    private static final String LANG_APP_SP ="lang_app_sp" ;
    private SharedPreferences sharedpreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        sharedpreferences = getSharedPreferences(LANG_APP_SP, MODE_PRIVATE);
        // Keeps the soft keyboard hidden when the window gains focus; tapping a field still opens
        // it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The default preferences, separate from lang_app_sp, receive the registration flag
        // written by storeSession.
        prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        spProfession = findViewById(R.id.spProfession);

        btSignUp = findViewById(R.id.btSignUp);

        btSignUp.setOnClickListener(this);

        etFirstName = findViewById(R.id.etFirstName);
        etMobile = findViewById(R.id.etMobile);
        etAge = findViewById(R.id.etAge);

        etCity = findViewById(R.id.etCity);
        etDesc = findViewById(R.id.etDesc);
        etEmail = findViewById(R.id.etEmail);

        rgGender = findViewById(R.id.rgGender);
        rbFemale = findViewById(R.id.rbFemale);
        rbMale = findViewById(R.id.rbMale);

        // Entries come from the spProfession string array; simple_list_item_1 draws the closed
        // spinner and the support dropdown layout draws the open list.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                RegistrationActivity.this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.spProfession)

        );adapter
                .setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);

        spProfession.setAdapter(adapter);


        profession =spProfession.getSelectedItem().toString();

    }

    @Override

    public void onClick(View view) {
        // Only the sign-up button is handled here; other ids fall through.
        switch (view.getId()) {
            case R.id.btSignUp:
                if (UrlConstants.haveNetworkConnection(this)) {
                    register();

                } else {
                    Toast.makeText(RegistrationActivity.this, "You are offline", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
    public void register() {
        String gender = "";
        try {
            // getCheckedRadioButtonId returns -1 when nothing is checked; findViewById then gives
            // null, the dereference throws, and the catch leaves gender as the empty string, which
            // is still sent.
            int selectedId = rgGender.getCheckedRadioButtonId();
            RadioButton radioButton = findViewById(selectedId);
            gender = radioButton.getText().toString();
        }catch (Exception e){
            e.printStackTrace();
        }

        // Only length is checked: "987654321" (9 characters) gets the field error and nothing is
        // sent, while any 10 or more characters go on to submission.
        if(etMobile.getText().toString().length()<10){
            etMobile.setError("Enter 10 digit mobile number");
        }else {
            try {
                final ProgressDialog pDialog = new ProgressDialog(this);
                pDialog.setMessage("Submitting...");
                pDialog.setCancelable(false);
                pDialog.show();

                // accumulate on a new key stores the value as put would; every field, age
                // included, is sent as a string.
                JSONObject jsonObject = new JSONObject();
                jsonObject.accumulate("fullName", etFirstName.getText().toString());
                jsonObject.accumulate("age", etAge.getText().toString());
                jsonObject.accumulate("mobileNumber", etMobile.getText().toString());
                jsonObject.accumulate("cityVillage", etCity.getText().toString());
                jsonObject.accumulate("district", etDesc.getText().toString());
                jsonObject.accumulate("email", etEmail.getText().toString());
                jsonObject.accumulate("profession", spProfession.getSelectedItem().toString());
                jsonObject.accumulate("gender", gender);
                jsonObject.accumulate("appName", "Plant Protection");
                jsonObject.accumulate("deviceId", FirebaseInstanceId.getInstance().getToken());

                System.out.println("passing registration data " + jsonObject.toString());

                JsonObjectRequest jsonObjRequest = new JsonObjectRequest(Request.Method.POST,
                        UrlConstants.REGISTRATION, jsonObject, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("response from server", response.toString());
                        try {
                            pDialog.dismiss();
                            // Success is judged by the "status" field in the JSON body, not the
                            // HTTP code; a body without that field throws, and the catch below
                            // only logs it.
                            if (response.getInt("status") == 200) {
                                Toast.makeText(RegistrationActivity.this, "Registered successfully", Toast.LENGTH_SHORT).show();
                                resultjson = response.getJSONObject("result");
                                storeSession(resultjson);

                                // finish removes the form, so Back from the language screen does
                                // not return to it.
                                startActivity(new Intent(RegistrationActivity.this, LangaugeActivity.class));
                                finish();
                            } else {
                                AlertDialog.Builder dialog = new AlertDialog.Builder(RegistrationActivity.this);
                                dialog.setTitle("Failed");
                                // Shows the server's "message" text; if that key is missing,
                                // getString throws and the catch skips the dialog.
                                dialog.setMessage(response.getString("message"));
                                dialog.setPositiveButton("OK", null);
                                dialog.show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Connection failures, timeouts after the retry and non-2xx replies arrive
                        // here: the dialog closes and the error is logged.
                        pDialog.dismiss();
                        VolleyLog.d(" Volley Error", "Error: " + error.getMessage());
                        error.printStackTrace();
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        // Supplies the header map for the request with only the JSON content type.
                        Map<String, String> headers = new HashMap<String, String>();
                        headers.put("Content-Type", "application/json; charset=utf-8");
                        return headers;
                    }
                };
                // The timeout is passed to the HTTP stack for connecting and reading. The backoff
                // multiplies the current timeout, so the retry gets 10 s + 10 s × 1 = 20 s.
                int socketTimeout = 10000;
                RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                jsonObjRequest.setRetryPolicy(policy);
                // One request queue serves every submission from this screen.
                if (queue == null) {
                    queue = Volley.newRequestQueue(RegistrationActivity.this);
                }
                queue.add(jsonObjRequest);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Unable to process try again later", Toast.LENGTH_LONG).show();

            }
        }
    }
    /**
     * Writes plant_Registred = true; commit is synchronous, so the flag is saved before the next
     * screen is started.
     */
    private void storeSession(JSONObject resultjson) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("plant_Registred", true);
        editor.commit();
    }

    /**
     * Handled only for changes the activity declares. Both branches read "language" (null when
     * unsaved), store the same value again and pass it to LangApp.updateLanguage; landscape also
     * prints it.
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
