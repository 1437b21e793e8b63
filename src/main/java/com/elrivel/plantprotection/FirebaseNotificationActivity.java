/*
 * Opened from a notification tap; it copies three string extras, "title", "message" and "webURL",
 * from the starting intent into text views. The toolbar's up arrow closes it.
 */
package com.elrivel.plantprotection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Opened by a tap on a push notification: shows the message's title, text and link.
 */
public class FirebaseNotificationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firebase_notification);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just run, so the action bar exists here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen, returning to whatever lies below it in the back stack.
                finish();
            }
        });

        // The extra keys must match the ones used where the notification's intent is built.
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tvTitle)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.tvMessage)).setText(intent.getStringExtra("message"));
        ((TextView) findViewById(R.id.tvWebUrl)).setText(intent.getStringExtra("webURL"));
    }
}
