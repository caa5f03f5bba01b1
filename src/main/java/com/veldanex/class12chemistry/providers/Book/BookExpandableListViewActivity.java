/*
 * Lists chapter groups in an ExpandableListView, opens a tapped chapter in FullScreenPDFActivity,
 * and places Facebook Audience Network ads around it. onCreate fills the header list and the
 * header-to-chapters map in prepareListData, hands both to ExpandableListAdapter, then adds a
 * banner and the list and back listeners. A child click starts the PDF screen with that Chapter's
 * path and display name, then requests an interstitial that shows itself once loaded. Back is
 * intercepted by a dialog offering rate, exit or cancel.
 */
package com.veldanex.class12chemistry.providers.Book;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldanex.class12chemistry.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import io.michaelrocks.paranoid.Deobfuscator;
import io.michaelrocks.paranoid.Obfuscate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Obfuscate
public class BookExpandableListViewActivity extends Activity {
	
	private ExpandableListAdapter listAdapter;
    private ExpandableListView expListView;
    private AdView mAdView;
    private FloatingActionButton fab;
    /**
     * Ordered header titles; a group position is an index into this list.
     */
    private List<String> listDataHeader;
    /**
     * Maps each header title to its chapters; a title with no entry makes the adapter's lookups
     * fail, and two equal titles would share one entry.
     */
    private HashMap<String, List<Chapter>> listDataChild;
    /**
     * Null until the first chapter tap, then replaced on every tap; onDestroy releases whichever
     * instance is current.
     */
    private InterstitialAd mInterstitial;
    /**
     * Only btnbacklist is looked up and wired, to the same exit dialog as the system back key.
     */
    TextView btnbacklist,btn_favo,btn_moreapps;
    
    
    
    /**
     * Builds a new interstitial on every call and shows it as soon as it loads. Each call destroys
     * and replaces the previous instance in mInterstitial.
     */
    public void Facebook_Interstial() {       
       
        // Releases the old ad before the field is overwritten, since after that nothing refers to
        // it and onDestroy could not reach it.
        if (mInterstitial != null) {
        	mInterstitial.destroy();
        }
        // The placement id comes from a string resource, so swapping ad units needs no code
        // change.
        mInterstitial = new InterstitialAd(this,getString(R.string.facebook_interstial_id));
      		mInterstitial.setAdListener(new InterstitialAdListener() {
    			            			
    			// A failed load is ignored: no retry, no ad, and the PDF screen has already been
    			// started.
    			@Override

    			public void onError(Ad ad, AdError error) {
    			}
    			// The listener reads the field rather than the ad argument, so it shows whatever
    			// instance mInterstitial holds when loading finishes.
    			@Override

    			public void onAdLoaded(Ad ad) {
    				// show the interstitial as soon as it has loaded
    				mInterstitial.show();			
    			}

    			@Override

    			public void onAdClicked(Ad ad) {}

    			@Override

    			public void onInterstitialDisplayed(Ad ad) {}

    			@Override

    			public void onInterstitialDismissed(Ad ad) {}

    			@Override			
    			public void onLoggingImpression(Ad ad) {
    			}
    		});
        // Loading is asynchronous; showing happens only in onAdLoaded.
        mInterstitial.loadAd();
}
	   
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expandablelistview);
        // Keeps the soft keyboard closed when this screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        
        expListView = findViewById(R.id.expListView);
        
        btnbacklist = findViewById(R.id.btn_backiconlist);         
            
        // preparing list data
        prepareListData();
        // Must follow prepareListData, because the adapter keeps the list and map the fields hold
        // at this moment.
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);
        
        // setting list adapter
        expListView.setAdapter(listAdapter);
        
        // The banner is built in code and placed into banner_container, not declared in the
        // layout.
        mAdView = new AdView(this,getString(R.string.facebook_banner_id),AdSize.BANNER_HEIGHT_50);
        
      	// Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);
        
        // Add the ad view to your activity layout
        adContainer.addView(mAdView);
        
        //Request to load an ad
        mAdView.loadAd();
        
        
        // Listview Group click listener
        expListView.setOnGroupClickListener(new GroupClickListener());

     // Listview Group expanded listener
        expListView.setOnGroupExpandListener(new GroupExpandListener());

        // Listview Group collasped listener
        expListView.setOnGroupCollapseListener(new GroupCollapseListener());

        // Listview on child click listener
        expListView.setOnChildClickListener(new ChildClickListener());
                
        btnbacklist.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();	
			}
		});
             
    }
    
    @Override
    protected void onDestroy() {
        // mAdView is always set in onCreate; the interstitial is checked because it stays null if
        // no chapter was tapped.
        mAdView.destroy();
        if (mInterstitial != null) {
        	mInterstitial.destroy();
        }
        super.onDestroy();
    }
    
    class GroupClickListener implements ExpandableListView.OnGroupClickListener {
		@Override
        public boolean onGroupClick(ExpandableListView parent, View v,
                int groupPosition, long id) {
			 
        	// Returning false leaves expand and collapse to the list's default handling.
        	return false;
               
        }
    }
    
    class GroupExpandListener implements ExpandableListView.OnGroupExpandListener
    {
        /**
         * Empty hook: expanding a group does nothing extra.
         */
        public void onGroupExpand(int groupPosition)
        {        	
        }
    }
    
    class GroupCollapseListener implements ExpandableListView.OnGroupCollapseListener
    {
        /**
         * Empty hook: collapsing a group does nothing extra.
         */
        public void onGroupCollapse(int groupPosition)
        {
        	
        }
    }
    
    class ChildClickListener implements ExpandableListView.OnChildClickListener {
		@Override
        public boolean onChildClick(ExpandableListView parent, View v,
                int groupPosition, int childPosition, long id) {
			
            
            // The chapter is found the way the adapter does: group position gives the header, the
            // header gives the list, the child position gives the Chapter.
            Intent intent =new Intent();
    		intent.setClass(getApplicationContext(), FullScreenPDFActivity.class).putExtra("filePath", listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition).getFilePath());
    		// The second setClass sets the same target again, so the one intent ends with both the
    		// "filePath" and "fileDisplayName" extras; tapping group 0, child 0 sends the strings
    		// from indexes 36 and 37.
    		intent.setClass(getApplicationContext(), FullScreenPDFActivity.class).putExtra("fileDisplayName", listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition).getFileDisplayName());
    		startActivity(intent); 
    		
    		// Requested after starting the PDF screen, so the ad loads in the background and
    		// appears whenever it is ready.
    		Facebook_Interstial();
    		
            // Returning false reports the click as not consumed.
            return false;
        }
    }
    
    /*
     * Preparing the list data
     */
    private void prepareListData() {
        // Fresh containers on each call, so nothing carries over from an earlier build.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<Chapter>>();
        
        // Adding Header data
        
        listDataHeader.add(Deobfuscator.getString(20));
        // Sixteen headers in all; header k (counting from 0) reads index 20 + k, so the last one,
        // k = 15, reads index 35.
        listDataHeader.add(Deobfuscator.getString(21));
        listDataHeader.add(Deobfuscator.getString(22));
        listDataHeader.add(Deobfuscator.getString(23));
        listDataHeader.add(Deobfuscator.getString(24));
        listDataHeader.add(Deobfuscator.getString(25));
        listDataHeader.add(Deobfuscator.getString(26));
        listDataHeader.add(Deobfuscator.getString(27));
        listDataHeader.add(Deobfuscator.getString(28));
        listDataHeader.add(Deobfuscator.getString(29));
        listDataHeader.add(Deobfuscator.getString(30));
        listDataHeader.add(Deobfuscator.getString(31));
        listDataHeader.add(Deobfuscator.getString(32));
        listDataHeader.add(Deobfuscator.getString(33));
        listDataHeader.add(Deobfuscator.getString(34));
        listDataHeader.add(Deobfuscator.getString(35));
        
        // Adding child data
        List<Chapter> heading1 = new ArrayList<Chapter>();
        // Every group gets exactly one Chapter; group k reads its path from index 36 + 2k and its
        // name from 37 + 2k (group 15 reads 66 and 67); only the first two are built with the flag
        // true.
        heading1.add(new Chapter(Deobfuscator.getString(36),
        		Deobfuscator.getString(37),true));

        List<Chapter> heading2 = new ArrayList<Chapter>();
        heading2.add(new Chapter(Deobfuscator.getString(38),
        		Deobfuscator.getString(39), true));

        List<Chapter> heading3 = new ArrayList<Chapter>();
        heading3.add(new Chapter(Deobfuscator.getString(40),
        		Deobfuscator.getString(41), false));

        List<Chapter> heading4 = new ArrayList<Chapter>();
        heading4.add(new Chapter(Deobfuscator.getString(42),
        		Deobfuscator.getString(43), false));

        List<Chapter> heading5 = new ArrayList<Chapter>();
        heading5.add(new Chapter(Deobfuscator.getString(44),
        		Deobfuscator.getString(45), false));

        List<Chapter> heading6 = new ArrayList<Chapter>();
        heading6.add(new Chapter(Deobfuscator.getString(46),
        		Deobfuscator.getString(47), false));
        
        List<Chapter> heading7 = new ArrayList<Chapter>();
        heading7.add(new Chapter(Deobfuscator.getString(48),
        		Deobfuscator.getString(49), false));
        
        List<Chapter> heading8 = new ArrayList<Chapter>();
        heading8.add(new Chapter(Deobfuscator.getString(50),
        		Deobfuscator.getString(51), false));
        
        List<Chapter> heading9 = new ArrayList<Chapter>();
        heading9.add(new Chapter(Deobfuscator.getString(52),
        		Deobfuscator.getString(53), false));
        
        List<Chapter> heading10 = new ArrayList<Chapter>();
        heading10.add(new Chapter(Deobfuscator.getString(54),
        		Deobfuscator.getString(55), false));
        
        List<Chapter> heading11 = new ArrayList<Chapter>();
        heading11.add(new Chapter(Deobfuscator.getString(56),
        		Deobfuscator.getString(57), false));
        
        List<Chapter> heading12 = new ArrayList<Chapter>();
        heading12.add(new Chapter(Deobfuscator.getString(58),
        		Deobfuscator.getString(59), false));
        
        List<Chapter> heading13 = new ArrayList<Chapter>();
        heading13.add(new Chapter(Deobfuscator.getString(60),
        		Deobfuscator.getString(61), false));
        
        List<Chapter> heading14 = new ArrayList<Chapter>();
        heading14.add(new Chapter(Deobfuscator.getString(62),
        		Deobfuscator.getString(63), false));
        
        List<Chapter> heading15 = new ArrayList<Chapter>();
        heading15.add(new Chapter(Deobfuscator.getString(64),
        		Deobfuscator.getString(65), false));
        
        List<Chapter> heading16 = new ArrayList<Chapter>();
        heading16.add(new Chapter(Deobfuscator.getString(66),
        		Deobfuscator.getString(67), false));
        
        // Keys are the header strings themselves, so the map lookup in the adapter depends on
        // these puts matching listDataHeader position for position.
        listDataChild.put(listDataHeader.get(0), heading1); // Header, Child data
        listDataChild.put(listDataHeader.get(1), heading2);
        listDataChild.put(listDataHeader.get(2), heading3);
        listDataChild.put(listDataHeader.get(3), heading4);
        listDataChild.put(listDataHeader.get(4), heading5);
        listDataChild.put(listDataHeader.get(5), heading6);
        listDataChild.put(listDataHeader.get(6), heading7);
        listDataChild.put(listDataHeader.get(7), heading8);
        listDataChild.put(listDataHeader.get(8), heading9);
        listDataChild.put(listDataHeader.get(9), heading10);
        listDataChild.put(listDataHeader.get(10), heading11);
        listDataChild.put(listDataHeader.get(11), heading12);
        listDataChild.put(listDataHeader.get(12), heading13);
        listDataChild.put(listDataHeader.get(13), heading14);
        listDataChild.put(listDataHeader.get(14), heading15);
        listDataChild.put(listDataHeader.get(15), heading16);
        
     }
    
    /**
     * Back asks whether to rate the app, leave it, or stay.
     */
    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour: the screen closes only through the rate or exit
        // buttons.
        new AlertDialog.Builder(this)
        	.setTitle(R.string.exit_title)
        	.setPositiveButton(R.string.rate, new RateClickListener())
        	.setNegativeButton(R.string.exit, new ExitClickListener())
        	.setNeutralButton(R.string.cancel, new DismissClickListener())
        	.show();
    }
    
    class RateClickListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			
			try {
	            // Tries the store app first; if no activity can handle that URI, the catch opens
	            // the store's web page instead.
	            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
	            startActivity(intent);
	        } catch (ActivityNotFoundException ex) {
	        	Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                        + getPackageName()));
	            startActivity(intent);
	        }
		
			// The screen finishes after the store is opened, whichever branch ran.
			dialog.dismiss();
			finish();			
		}
	}
	
	class ExitClickListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			
			// Sends the whole task to the background before finishing this screen.
			moveTaskToBack(true);
		
		dialog.dismiss();
		finish();
		
		}
	  }

	class DismissClickListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			
			// Cancel only closes the dialog, leaving the list on screen.
			dialog.dismiss();		
		}
	}
}
