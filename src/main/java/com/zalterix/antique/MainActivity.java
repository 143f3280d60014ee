package com.zalterix.antique;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import f.o;

public class MainActivity extends AppCompatActivity {

    private o presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Runs after setContentView, so initData can use views from activity_main.
        initData();
    }

    public void initData() {
    }
}
