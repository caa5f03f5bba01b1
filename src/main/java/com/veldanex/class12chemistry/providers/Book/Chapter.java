/*
 * Mutable holder for one chapter entry: a file path, the text shown for it, and a flag chkAhead.
 * The activity creates one per group and hands the path and name to FullScreenPDFActivity.
 */
package com.veldanex.class12chemistry.providers.Book;

import io.michaelrocks.paranoid.Obfuscate;

@Obfuscate
public class Chapter {
	
	 /**
	  * Package-private, so classes in this package may read these without the getters.
	  */
	 String filePath;
	 String fileDisplayName;
	 boolean chkAhead;

	    public Chapter(String filePath, String fileDisplayName, boolean chkAhead) {
	        this.filePath =  filePath;
	        this.fileDisplayName = fileDisplayName;
	        this.chkAhead = chkAhead;

	    }

	    public String getFilePath() {
	        return filePath;
	    }

	    public void setFilePath(String filePath) {
	        this.filePath =  filePath;
	    }

	    public String getFileDisplayName() {
	        return fileDisplayName;
	    }

	    public void setFileDisplayName(String fileDisplayName) {
	        this.fileDisplayName = fileDisplayName;
	    }
	    
	    public boolean isChkAhead() {
	        return chkAhead;
	    }

	    public void setChkAhead(boolean chkAhead) {
	        this.chkAhead = chkAhead;
	    }
}
