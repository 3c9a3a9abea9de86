/*
 * Every button listener writes the one mp field, so stopit always reaches the player from the
 * previous press, whichever button made it. Players are built from the application context. The
 * last button plays a short pop and then opens the list screen, while callMe is how the list
 * screen opens this one. Back goes to the home screen, and onDestroy releases any player still
 * held.
 */
package me.good.hornsfree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

/**
 * Button grid of horn sounds. Each press stops and releases the previous player and starts a
 * fresh one.
 */
public class Page2 extends Activity {

	
	 /**
	  * Only ever references the newest player; each listener replaces it right after stopit has
	  * released the old one.
	  */
	 MediaPlayer mp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page2);
		// findViewById returns null for an id that is not in the page2 layout, and the matching
		// setOnClickListener call would then fail during onCreate.
		final Button bBreach = findViewById(R.id.bBreach);
		final Button bAirhorn = findViewById(R.id.bAirhorn);
		final Button bFoghorn = findViewById(R.id.bFoghorn);
		final Button bAirRaid = findViewById(R.id.bAirRaid);
		final Button bBoat = findViewById(R.id.bBoat);
		final Button bBuzzer = findViewById(R.id.bBuzzer);
		final Button bCaddy = findViewById(R.id.bCaddy);
		final Button bPanSiren = findViewById(R.id.bPanSiren);
		final Button bToy = findViewById(R.id.bToy);
	final Button bPage1 = findViewById(R.id.bPage1);	
		
		
		
	
		bBreach.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				
				stopit();
				   // Each listener below repeats these same steps, changing only the raw resource
				   // it plays.
				   mp =MediaPlayer.create(getApplicationContext(),R.raw.security_breach);
		           mp.setVolume(10, 10);
		           mp.start();  
			
		}
			});
			
		bAirhorn.setOnClickListener(new View.OnClickListener(){
					public void onClick(View v){
						
						stopit();
						 mp =MediaPlayer.create(getApplicationContext(), R.raw.airhorn);
				        mp.setVolume(10, 10);
				        mp.start(); 
					
				}
					});			
		bFoghorn.setOnClickListener(new View.OnClickListener(){
					public void onClick(View v){
						
						stopit();
						 mp =MediaPlayer.create(getApplicationContext(), R.raw.foghorn);
				        mp.setVolume(10, 10);
				        mp.start(); 
					
				}
					});
		
		bAirRaid.setOnClickListener(new View.OnClickListener(){
					public void onClick(View v){
						
						stopit();
						 mp =MediaPlayer.create(getApplicationContext(), R.raw.airraid);
				        mp.setVolume(10, 10);
				        mp.start(); 
					
				}
					});
		
		bBoat.setOnClickListener(new View.OnClickListener(){
							public void onClick(View v){
								
								stopit();
								 mp =MediaPlayer.create(getApplicationContext(), R.raw.boat);
						        mp.setVolume(10, 10);
						        mp.start(); 
							
						}
							});		
		
		bBuzzer.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				stopit();
				 mp =MediaPlayer.create(getApplicationContext(), R.raw.buzzer);
		        mp.setVolume(10, 10);
		        mp.start();  
			
		}
			});
			
		bCaddy.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v){
					stopit();
					 mp =MediaPlayer.create(getApplicationContext(), R.raw.caddy);
			        mp.setVolume(10, 10);
			        mp.start();  
				
			}
				});
		 
		bPanSiren.setOnClickListener(new View.OnClickListener(){
					public void onClick(View v){
						stopit();
						 mp =MediaPlayer.create(getApplicationContext(), R.raw.pansiren);
				        mp.setVolume(10, 10);
				        mp.start();  
					
				}
					});
					
		bToy.setOnClickListener(new View.OnClickListener(){
						public void onClick(View v){
							stopit();
							 mp =MediaPlayer.create(getApplicationContext(), R.raw.toy);
					        mp.setVolume(10, 10);
					        mp.start();  
						
					}
						});	
		
		bPage1.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				
				stopit();
				 // Page2 is not finished when the list opens, so this pop player stays in mp until
				 // the next press here or onDestroy.
				 mp =MediaPlayer.create(getApplicationContext(),R.raw.pop);
		        mp.setVolume(10, 10);
		        mp.start();  
				Intent page1 = new Intent(v.getContext(), MainActivity.class);
				startActivity(page1);
		}
			});
	}
	
    /**
     * Static so a caller needs only a Context; MainActivity calls it from its options menu,
     * passing itself.
     */
    public static void callMe(Context ctx)
    {Intent intent = new Intent(ctx, Page2.class);
    ctx.startActivity(intent);	
    }

	/**
	 * As on the list screen, back opens the home screen instead of finishing this activity.
	 */
	public void onBackPressed() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
       } 
	
	
	 /**
	  * Stops and releases the last player before a button makes a new one, and when the screen
	  * closes. Before the first press mp is null, and the exception is caught so the press still
	  * plays.
	  */
	 public void stopit(){
	    	
	    	try{  mp.stop(); mp.release(); } catch(Exception e)
	    	{ e.printStackTrace(); }
	    }

	 @Override
	    protected void onDestroy() {
	        // Releases the player before the base class tears the activity down.
	        stopit();
	        super.onDestroy();
	    }
	
	 @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        // Inflate the menu; this adds items to the action bar if it is present.
	        getMenuInflater().inflate(R.menu.main, menu);
	        return true;
	    }
	
	

}
