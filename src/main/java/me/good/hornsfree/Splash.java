/*
 * Plays a short horn over the splash layout, then after a 1.2-second pause on a worker thread
 * opens the main list and closes itself.
 */
package me.good.hornsfree;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;

public class Splash extends Activity {

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

        MediaPlayer intro = MediaPlayer.create(this,R.raw.horn3);
      // This listener frees the intro player once it ends, since nothing else keeps a reference to
      // it.
      intro.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
    	  public void onCompletion(MediaPlayer mp){ mp.release(); }
      });
      intro.start();
      
// Open the main list after a short delay
Thread timer = new Thread(){
	public void run(){
		try	{sleep(1200); }
		catch(InterruptedException e)
		{e.printStackTrace(); }
		finally
		{Intent openStartingPoint = new Intent("me.good.hornsfree.MainActivity");
		startActivity(openStartingPoint);
		finish();}
		};
		};
	timer.start(); 
	}

}
