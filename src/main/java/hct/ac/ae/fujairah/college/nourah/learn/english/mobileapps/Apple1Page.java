/*
 * Shows the apple screen and plays its spoken clip from external storage. On each creation it
 * makes a media folder under the storage root and copies every asset whose name contains .mp3 into
 * it, so playback can open apple.mp3 by file path. Play and stop share one static MediaPlayer, and
 * the go handler opens EggPage.
 */
package hct.ac.ae.fujairah.college.nourah.learn.english.mobileapps;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Apple1Page extends Activity 
{
    /**
     * Static, so one player is shared by every instance of this page; each press of play releases
     * it before making a new one.
     */
    private static MediaPlayer mediaPlayer;
	String MEDIA_PATH;
	/**
	 * Read when the activity object is built; every path in this class is string concatenation
	 * onto it.
	 */
	File rootDir = Environment.getExternalStorageDirectory();

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.apple);
		// Must come before copyAssets, whose output files go inside this folder and could not be
		// opened without it.
		checkAndCreateDirectory("/nourah_learneng");
		// Runs on every creation, so earlier copies are overwritten each time.
		copyAssets();
		MEDIA_PATH = rootDir + "/nourah_learneng/apple.mp3";
	}
		
		public void GoEvent(View v)
		{
			Intent intent = new Intent(this, EggPage.class);
			startActivity(intent);
		}
		
		public void PlayButtonEvent(View v) throws IOException
		{
			
			MEDIA_PATH = rootDir + "/nourah_learneng/apple.mp3";
			// Release the last player before a fresh one, so stop always reaches the one playing.
			if (mediaPlayer != null)
				mediaPlayer.release();
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setDataSource(MEDIA_PATH);
			// MediaPlayer needs a source, then prepare, then start; prepare blocks until ready,
			// and the sequence throws IOException to the caller if the copied file is absent.
			mediaPlayer.prepare();
			mediaPlayer.start();
		}
		
		/**
		 * A stopped player can't restart without preparing again, but the next play builds a new
		 * one anyway.
		 */
		public void StopEvent(View v) throws IOException
		{
			MEDIA_PATH = rootDir + "/nourah_learneng/apple.mp3";
			// nothing to stop if play was never pressed
			if (mediaPlayer != null)
		    	mediaPlayer.stop();
		}
		
		
		/**
		 * Copies each root asset whose name contains .mp3 to the same name in the media folder.
		 */
		private void copyAssets() {
	        AssetManager assetManager = getAssets();
	        String[] files = null;
	        try {
	            files = assetManager.list("");
	           
	            Log.i("Files in coyp assets is=",files.toString());
	        } catch (IOException e) {
	            Log.e("tag", e.getMessage());
	        }
	        for(String filename : files) {
	            InputStream in = null;
	            OutputStream out = null;
	            try {
	            	
	                in = assetManager.open(filename);
	                // Matches ".mp3" anywhere in the name, not just as the suffix; every asset
	                // opened here is closed in the finally below.
	                if(filename.contains(".mp3"))
	                {
	                	Log.i("Path is=", rootDir+"/nourah_learneng");
	                	Log.i("file name is=", filename);
	                    out = new FileOutputStream(rootDir+"/nourah_learneng/" + filename);
	                    Log.i("input file is="+in.toString(),"");
	                    Log.i("output file is=",out.toString());
	                    copyFile(in, out);
	                    in.close();
	                    out.flush();
	                    out.close();
	                }
	            } catch(Exception e) {
	            	// Any Exception ends up here, so one failing entry is logged and the loop goes
	            	// on to the next.
	            	Log.i("thorwing exception",e.getStackTrace().toString());
	                Log.e("tag", e.getMessage());
	            } finally {
	                try { if (in != null) in.close(); } catch (IOException e) { }
	                try { if (out != null) out.close(); } catch (IOException e) { }
	            }       

	        }
	    }

	    private void copyFile(InputStream in, OutputStream out) throws IOException {
	    	Log.i("going to initialize buffer", "buffer is");
	        byte[] buffer = new byte[2048];
	        int read;
	        
	        Log.i("going to run loop", "");
	        // A return of -1 marks the end, and only read bytes are written, so 5000 bytes in full
	        // reads go out as 2048, 2048, then 904.
	        while((read = in.read(buffer)) != -1){
	        	Log.i("in while lop to copy files", "");
	          out.write(buffer, 0, read);
	        }
	    }
	    
	    /**
	     * dirName is joined as a string and needs its leading slash; mkdir makes only the last
	     * level, and a path that already exists is left alone.
	     */
	    public void checkAndCreateDirectory(String dirName)
	    {
	        final File new_dir = new File(rootDir + dirName);
	        if (!new_dir.exists()) {
	            new_dir.mkdir();
	        }
	    }

}
