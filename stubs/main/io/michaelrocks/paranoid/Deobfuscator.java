/*
 * Stand-in for the class that paranoid's build plugin generates from the app's hidden strings.
 * The strings stay hidden: each id answers a placeholder that names it, such as "#20". Ids 84 and
 * 85 are handed to getSystemService and cast to LayoutInflater, so they answer that service's name.
 */
package io.michaelrocks.paranoid;

import android.content.Context;

public class Deobfuscator {

	public static String getString(long id) {
		return id == 84 || id == 85 ? Context.LAYOUT_INFLATER_SERVICE : "#" + id;
	}
}
