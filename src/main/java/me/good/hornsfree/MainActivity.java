/*
 * Shows a fixed list of sound names and plays the matching raw sound when one is tapped, keeping
 * at most one player in the mp field. Each tap first calls stopit to stop and release the previous
 * player, then creates and starts a new one, and onDestroy does the same cleanup. Back goes to the
 * home screen instead of closing the list, and the options menu opens Page2.
 */
package me.good.hornsfree;

import android.app.ListActivity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class MainActivity extends ListActivity {

	
	/**
	 * Labels in display order; onListItemClick maps a tapped position back to its label, so each
	 * entry must match one branch's literal exactly or that tap plays nothing.
	 */
	private static final String[] items = { "Hooter",
											"Air-raid",
											"Party",
											"Arooga",
											"Ship",
											"Taxi",
											"Truck",
											"Sports" , 
											"Trombone" ,
											"Security Breach", 
											"Airhorn",
											"Foghorn",
											"Boat",
											"Buzzer",
											"Caddy",
											"Pansiren",	
											"Toy"};
	
	/**
	 * Holds the player for the last tapped sound, or null before the first tap; stopit and
	 * onDestroy both read it.
	 */
	MediaPlayer mp;
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_main);
	        // Rows are plain text in array order, so the click position is also the index into
	        // items.
	        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items));
	    }
	    public void onListItemClick( ListView parent, View v, int position, long id)
	    {
	    	// The == tests match because the array entries and these literals are the same
	    	// interned string constants; the branch order need not follow the list order, since
	    	// each branch checks the label itself.
	    	if(items[position]=="Hooter")
	        {stopit();
	        	// create returns an already prepared player, so start can follow at once; calling
	        	// stopit first cuts off the earlier sound instead of letting two play together.
	        	mp = MediaPlayer.create(this,R.raw.bicycle_hooter_002);
	         
	     	mp.start();
	        }
	    	else if(items[position]=="Air-raid")
	        {stopit();
   	        mp = MediaPlayer.create(this,R.raw.airraid);
	        	mp.start();
	        }
	        else if(items[position]=="Party")
	        {stopit();
	        mp = MediaPlayer.create(this,R.raw.party);
	         	mp.start();
	        }
	        
	        else if(items[position]=="Arooga")
	        {stopit();
	        mp = MediaPlayer.create(this,R.raw.horn3);
	        mp.start();
	        }
	        
	        else if(items[position]=="Ship")  
	        {stopit();
	        mp = MediaPlayer.create(this,R.raw.boat_or_ship_horn_004);
	         	mp.start();
	        }
	        
	        
	        else if(items[position]=="Taxi")  
	        {stopit();
	        mp = MediaPlayer.create(this,R.raw.taxi_horn);
	        mp.start();
	        }
	        
	        
	        else if(items[position]=="Truck")  
	        {stopit();
	        mp = MediaPlayer.create(this,R.raw.truck_horn_kenworth_1969_12v71);
	         	mp.start();
	        }
	        
	        else if(items[position]=="Sports")  
	        {stopit();
	        mp = MediaPlayer.create(this,R.raw.sport_air_horn_reverb);
	         	mp.start();
	        }
	        
	        else if(items[position]=="Trombone")  
	        {stopit();
	        mp = MediaPlayer.create(this,R.raw.trombone);
	         	mp.start();
	        }
	        
	        else if(items[position]=="Security Breach")  
	        {stopit();
	        mp = MediaPlayer.create(this,R.raw.security_breach);
	         	mp.start();
	        }
	else if(items[position]=="Airhorn")  
	        {stopit();
	        mp = MediaPlayer.create(this,R.raw.airhorn);
	        mp.start();   
	        	}
	else if(items[position]=="Buzzer")  
    {stopit();
    mp = MediaPlayer.create(this,R.raw.buzzer);
    mp.start();   
    	}

	else if(items[position]=="Boat")  
    {stopit();
    mp = MediaPlayer.create(this,R.raw.boat);
    mp.start();   
    	}

else if(items[position]=="Foghorn")  
    {stopit();
    mp = MediaPlayer.create(this,R.raw.foghorn);
    mp.start();   
    	} 

else if(items[position]=="Caddy")  
{stopit();
mp = MediaPlayer.create(this,R.raw.caddy);
mp.start();   
	} 

else if(items[position]=="Pansiren")  
{stopit();
mp = MediaPlayer.create(this,R.raw.pansiren);
mp.start();   
	} 
else if(items[position]=="Toy")  
{stopit();
mp = MediaPlayer.create(this,R.raw.toy);
mp.start();   
	} 	    
	    
	    }

	    
	    /**
	     * Starts the home screen as a new task instead of calling super, so back leaves this
	     * activity in place rather than finishing it.
	     */
	    public void onBackPressed() {
	        Intent intent = new Intent(Intent.ACTION_MAIN);
	        intent.addCategory(Intent.CATEGORY_HOME);
	        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        startActivity(intent);
	       } 
	    
	    
	    
	    /**
	     * Stops and releases the current sound before a new one is created, so that clicks never
	     * overlap, and when the screen closes. On the first click mp is still null; the resulting
	     * exception is caught and printed, and playback goes on.
	     */
	    public void stopit(){
	    	
	    	try{  mp.stop(); mp.release(); } catch(Exception e)
	    	{ e.printStackTrace(); }
	    }

	    @Override
	    protected void onDestroy() {
	        // The player is released before the base class tears the activity down, so a sound
	        // still playing is stopped here.
	        stopit();
	        super.onDestroy();
	    }
	    
	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        // Inflate the menu; this adds items to the action bar if it is present.
	        getMenuInflater().inflate(R.menu.main, menu);
	        return true;
	    }

	    /**
	     * The menu's one item opens the button screen.
	     */
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        // Returning true marks the item as handled; any other id goes to the default handler.
	        if (item.getItemId() == R.id.action_settings) {
	            Page2.callMe(this);
	            return true;
	        }
	        return super.onOptionsItemSelected(item);
	    }

}
