/*
 * Shows the fixed activity_info layout and nothing else; it reads no extras and keeps no state.
 */
package com.projeto.wallpapersproject;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class InfoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
    }
}
