/*
 * Shows one wallpaper full size. The PATH_PICTURE extra holds an index into MainActivity.link as a
 * decimal string.
 */
package com.projeto.wallpapersproject;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

public class ThemeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        // A missing or non-numeric extra makes parseInt throw NumberFormatException.
        int posicao = Integer.parseInt(getIntent().getStringExtra("PATH_PICTURE"));
        Picasso.with(this).load(MainActivity.link[posicao]).into((ImageView) findViewById(R.id.imagem));
    }
}
