/*
 * Home screen setup: a ViewPager shows six drawables through MyCustomPagerAdapter, and seven
 * CardViews all use this activity as their click listener. onClick maps the clicked card's id to
 * the topic screen to start. Each topic screen opens on top of this one, so Back returns here.
 */
package com.elrivel.plantprotection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Home screen: a picture slider and one card for each topic screen.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate and used there only to register click listeners.
     */
    CardView cvCashew, cvSupari, cvRice, cvChiku, cvMasala, cvMango, cvGallery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // List order is slide order: kid1 is the first page, mohar_karpa the sixth.
        ArrayList<Integer> images = new ArrayList<Integer>(Arrays.asList(R.drawable.kid1, R.drawable.ful,
                R.drawable.karpa5, R.drawable.chiku2, R.drawable.halad, R.drawable.mohar_karpa));
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new MyCustomPagerAdapter(MainActivity.this, images));

        cvCashew = findViewById(R.id.cvCashew);
        cvCashew.setOnClickListener(this);
        cvSupari = findViewById(R.id.cvSupari);
        cvSupari.setOnClickListener(this);
        cvRice = findViewById(R.id.cvRice);
        cvRice.setOnClickListener(this);
        cvChiku = findViewById(R.id.cvChiku);
        cvChiku.setOnClickListener(this);
        cvMasala = findViewById(R.id.cvMasala);
        cvMasala.setOnClickListener(this);
        cvMango = findViewById(R.id.cvMango);
        cvMango.setOnClickListener(this);
        cvGallery = findViewById(R.id.cvGallery);
        cvGallery.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Works as a switch because R.id values are constants in an app module; an id with no
        // matching case does nothing.
        switch (v.getId()) {
            // Each case starts a new screen without finishing this one.
            case R.id.cvCashew: startActivity(new Intent(this, CashewProtection.class));
                break;
            case R.id.cvSupari: startActivity(new Intent(this, Supari.class));
                break;
            case R.id.cvRice: startActivity(new Intent(this, RiceActivity.class));
                break;
            case R.id.cvChiku: startActivity(new Intent(this, Chiku.class));
                break;
            case R.id.cvMasala: startActivity(new Intent(this, Masalaactivity.class));
                break;
            case R.id.cvMango: startActivity(new Intent(this, Mangorog.class));
                break;
            // The gallery card opens ActivityNewGallery rather than a topic screen.
            case R.id.cvGallery: startActivity(new Intent(this, ActivityNewGallery.class));
                break;
        }
    }
}
