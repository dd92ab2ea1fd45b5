/*
 * Shows a splash layout for eight seconds on a background thread, then closes itself and opens
 * MainActivity. At the same time it loads an interstitial ad and shows it as soon as it is ready.
 * onDestroy interrupts the timer thread, and an interrupted sleep returns without opening the main
 * screen.
 */
package com.miveno.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splash extends Activity{
	 private InterstitialAd interstitialAds = null;
	 /**
	  * Kept as a field so that onDestroy can interrupt it.
	  */
	 private Thread SplashScreen;
	    final AdRequest adRequest = new AdRequest.Builder()
	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	    .addTestDevice("5554")
	    .build();
	    
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        interstitialAds = new InterstitialAd(getApplicationContext());
        interstitialAds.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        
        
        // Keep the splash screen up for a while, then move on to the main screen
        SplashScreen = new Thread(){
        
        public void run(){
        	try
        	{
        		// 8000 milliseconds, which is eight seconds.
        		sleep(8000);
        	}
        	catch(Exception e){
        		// An interrupt during sleep, such as the one from onDestroy, ends up here, so the
        		// main screen is not launched.
        		return;
        	}
        	// Finishing the splash first removes it from the back stack, so back from MainActivity
        	// does not return here.
        	finish();
        	Intent mainIntent = new Intent(Splash.this,MainActivity.class);
        	startActivity(mainIntent);
       }
    };
    
    SplashScreen.start();    
	// The load starts after the timer thread, so the eight-second wait runs whether or not the ad
	// arrives.
	interstitialAds.loadAd(adRequest);
	interstitialAds.setAdListener(new AdListener(){
		
		@Override
		public void onAdLoaded(){
		displayInterstitial();
		}
		});
}
	
	private void displayInterstitial(){
    	if(interstitialAds.isLoaded()){
    		interstitialAds.show();	
    	}	
    } 

	@Override
	protected void onDestroy(){
		SplashScreen.interrupt();
		super.onDestroy();
	}
}
