/*
 * Activity that inflates activity_main in onCreate and then calls initData, whose body is empty.
 */
package com.zalterix.antique;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import rx.Subscription;

public class MainActivity extends AppCompatActivity {

    private Subscription presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        initData();
    }

    public void initData() {
    }
}
