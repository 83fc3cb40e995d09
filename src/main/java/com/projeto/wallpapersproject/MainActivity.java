/*
 * Shows a three-column grid of wallpaper images from a fixed list of remote links, with a banner
 * ad and an interstitial ad. onCreate builds the grid, loads both ads and wires taps, so it must
 * run before any tap can be handled. A tap opens ThemeActivity with the tapped position and then
 * shows the interstitial if one is ready; closing it loads the next one. The options menu opens
 * external links from string resources or the info screen.
 */
package com.projeto.wallpapersproject;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class MainActivity extends AppCompatActivity {
    Adaptador adaptador;
    private RecyclerView recyclerView;
    String newString;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    /**
     * The 27 image links in grid order; the grid passes the tapped position, not the link, so
     * reordering this array changes which image each position refers to.
     */
    static String [] link = new String[]{
            "https://i.ibb.co/gjwXWKh/1S.png",
            "https://i.ibb.co/4sb39Wx/2S.png",
            "https://i.ibb.co/SwQd82g/3S.png",
            "https://i.ibb.co/c1W37jH/4S.png",
            "https://i.ibb.co/Z14GjDx/5D.png",
            "https://i.ibb.co/BGsxT8z/6S.png",
            "https://i.ibb.co/jHN7gTB/7S.png",
            "https://i.ibb.co/f95Mh9R/8S.png",
            "https://i.ibb.co/tXHzf7K/9S.png",
            "https://i.ibb.co/PxJXfrB/10S.png",
            "https://i.ibb.co/LkxXYrk/11S.png",
            "https://i.ibb.co/f9S4f92/12S.png",
            "https://i.ibb.co/28dV3sK/13S.png",
            "https://i.ibb.co/nB23WCf/14S.png",
            "https://i.ibb.co/jbQqJZK/15S.png",
            "https://i.ibb.co/4mXC3N8/16S.png",
            "https://i.ibb.co/3cpH95q/17S.png",
            "https://i.ibb.co/nDjKnbJ/18S.png",
            "https://i.ibb.co/pf390cB/19S.png",
            "https://i.ibb.co/G32B1bL/20S.png",
            "https://i.ibb.co/TRGLkc6/21S.png",
            "https://i.ibb.co/hRb67fp/22S.png",
            "https://i.ibb.co/rmvJCKG/23S.png",
            "https://i.ibb.co/x2KTqfL/24S.png",
            "https://i.ibb.co/3BdWwZF/25S.png",
            "https://i.ibb.co/wy8DyTG/26S.png",
            "https://i.ibb.co/BfZmzDs/27S.png"};

    /**
     * Returning true makes the inflated menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    /**
     * Returning true marks the item as handled; unknown ids go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Each of the three app entries and the rating entry opens a URI read from a string
            // resource via outroapp.
            case R.id.aplicativo1:
                outroapp(getResources().getString(R.string.app1));
                return true;
            case R.id.aplicativo2:
                outroapp(getResources().getString(R.string.app2));
                return true;
            case R.id.aplicativo3:
                outroapp(getResources().getString(R.string.app3));
                return true;
            case R.id.avalie:
                avalie();
                return true;
            case R.id.info:
                startActivity(new Intent(MainActivity.this, InfoActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Asks for storage write access each time the activity is created, using request code 1.
        ActivityCompat.requestPermissions(MainActivity.this, new String[]{WRITE_EXTERNAL_STORAGE}, 1);

        // Ads are initialised before the banner and interstitial requests below are made.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial is loaded once here and reloaded on close, so at most one is pending
        // and later taps can find one ready.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.id_intersticial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        //Passa as imagens para o Adaptador junto com o contexto e coloca no RecyclerView.
        recyclerView = findViewById(R.id.recyclerView);
        // The adapter gets the same array whose indices the tap handler sends on.
        adaptador = new Adaptador(this, link);

        // Three columns, so a tap on the first cell of the second row gives position 3.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adaptador);

        // Implementa o click do recyclerView e passa para a tela ThemeActivity
        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getApplicationContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {

                    // Tapping the third cell gives position 2, sent as the string "2" under
                    // "PATH_PICTURE".
                    @Override
                    public void onItemClick(View view, int position) {
                        //abre a activity selecinada
                        Intent myIntent = new Intent(MainActivity.this, ThemeActivity.class);
                        myIntent.putExtra("PATH_PICTURE", ""+position);
                        // ThemeActivity starts before the ad, so the interstitial appears over it.
                        startActivity(myIntent);
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {
                            // If no interstitial has finished loading, the tap only navigates and
                            // logs.
                            Log.d("TAG", "The insterstitial wasn't loaded yet.");
                        }
                    }

                    // Long presses and the AdapterView-style click do nothing; only the plain tap
                    // acts.
                    @Override
                    public void onLongItemClick(View view, int position) {

                    }

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    }
                })
        );

    }

    /**
     * Opens the rating URI stored in the avalie string resource.
     */
    void avalie(){
        outroapp(getResources().getString(R.string.avalie));
    }

    /**
     * Builds a view intent from the given string, so it opens in whatever app handles that URI
     * scheme.
     */
    void outroapp(String local){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(local));
        startActivity(intent);
    }
}
