/*
 * Shows a main screen with four buttons, each of which starts loading an interstitial ad and
 * immediately opens one of four other screens. One InterstitialAd and one AdRequest are shared by
 * all buttons, and displayInterstitial shows the ad once the listener reports it has loaded.
 * Pressing back asks for confirmation before the activity closes.
 */
package com.miveno.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {	
    /**
     * Created in onCreate before any button listener is attached, so the click handlers can use it
     * without a null check.
     */
    private InterstitialAd interstitialAds = null;
    /**
     * Built once and reused for every load request; the listed test devices receive test ads
     * instead of live ones.
     */
    final AdRequest adRequest = new AdRequest.Builder()
    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
    .addTestDevice("5554")
    .build();
    
    private TextView textView = null;        
    
    	Button button1,button2,button3,button4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);    
        
        interstitialAds = new InterstitialAd(getApplicationContext());
        // The ad unit has to be set before any button calls loadAd.
        interstitialAds.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        
        button1 = findViewById(R.id.Button1);
    	button2 = findViewById(R.id.button2);
    	button3 = findViewById(R.id.button3);    	
    	button4 = findViewById(R.id.button4);
        // All four handlers follow the same order: request a load, attach a listener that shows
        // the ad when loading finishes, then start the target screen.
        button1.setOnClickListener(new View.OnClickListener() {
    			
    			@Override
    			public void onClick(View v) {
    				
    				interstitialAds.loadAd(adRequest);
    				// Setting a new listener replaces the one from an earlier click, so only the
    				// latest listener reacts to a load.
    				interstitialAds.setAdListener(new AdListener(){
    					
    					@Override
    					public void onAdLoaded(){
    					displayInterstitial();
    					}
    					});
    				// The screen is started at once, so navigation never waits for the ad to load.
    				Intent mobileIntent = new Intent(MainActivity.this, whatsAppOnMobile.class);
    				startActivity(mobileIntent);
    			}
    		});
        
        button2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				interstitialAds.loadAd(adRequest);
				interstitialAds.setAdListener(new AdListener(){
					
					@Override
					public void onAdLoaded(){
					displayInterstitial();
					}
					});
				Intent tabIntent = new Intent(MainActivity.this, WhatsAppOnTab.class);
				startActivity(tabIntent);
			}
		});
        
        button3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				interstitialAds.loadAd(adRequest);
				interstitialAds.setAdListener(new AdListener(){
					
					@Override
					public void onAdLoaded(){
					displayInterstitial();
					}
					});
				Intent pcIntent = new Intent(MainActivity.this, WhatsAppOnPc.class);
				startActivity(pcIntent);
			}
		});
        
        
        button4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				interstitialAds.loadAd(adRequest);
				interstitialAds.setAdListener(new AdListener(){
					
					@Override
					public void onAdLoaded(){
					displayInterstitial();
					}
					});
				Intent webIntent = new Intent(MainActivity.this, WhatsAppOnWeb.class);
				startActivity(webIntent);
				
				
			}
		});
        
    }
       
    
    /**
     * Replaces the default back behaviour, which would close the activity straight away, with a
     * confirmation dialog.
     */
    public void onBackPressed(){
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);                                                                      
        // Not cancelable, so the dialog closes only through one of its two buttons and not through
        // back or a tap outside it.
        builder.setCancelable(false);
        builder.setMessage("Do you want to Exit?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {                                                      
            public void onClick(DialogInterface dialog, int which) {
                MainActivity.this.finish();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {                                                          
            public void onClick(DialogInterface dialog, int which) {
                // Only the dialog is closed and the activity keeps running.
                dialog.cancel();                
            }
        });    
        AlertDialog alert = builder.create();
        alert.show();
        
    }
    
   
   
    /**
     * The isLoaded guard means calls made before the ad is ready do nothing.
     */
    private void displayInterstitial(){
    	if(interstitialAds.isLoaded()){
    		interstitialAds.show();	
    	}	
    }
}
