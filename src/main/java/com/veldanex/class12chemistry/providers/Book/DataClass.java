package com.veldanex.class12chemistry.providers.Book;

import io.michaelrocks.paranoid.Deobfuscator;
import io.michaelrocks.paranoid.Obfuscate;

@Obfuscate
public class DataClass {
	
	public static final String Chapter1 = Deobfuscator.getString(68);
	
	public static final String Chapter2 = Deobfuscator.getString(69);

	public static final String Chapter3 = Deobfuscator.getString(70);

	public static final String Chapter4 = Deobfuscator.getString(71);

	public static final String Chapter5 = Deobfuscator.getString(72);

	public static final String Chapter6 = Deobfuscator.getString(73);

	public static final String Chapter7 = Deobfuscator.getString(74);
	
	public static final String Chapter8 = Deobfuscator.getString(75);

	public static final String Chapter9 = Deobfuscator.getString(76);

	public static final String Chapter10 = Deobfuscator.getString(77);

	public static final String Chapter11 = Deobfuscator.getString(78);

	public static final String Chapter12 = Deobfuscator.getString(79);

	public static final String Chapter13 = Deobfuscator.getString(80);

	public static final String Chapter14 = Deobfuscator.getString(81);

	public static final String Chapter15 = Deobfuscator.getString(82);

	/**
	 * Chapter n takes index n + 67, so Chapter1 reads index 68 and Chapter16 reads index 83, just
	 * before the adapter's indexes 84 and 85.
	 */
	public static final String Chapter16 = Deobfuscator.getString(83);
	}
