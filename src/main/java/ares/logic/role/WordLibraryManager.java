/*
 * Loads one TrueType font from the file at LangueVersion.getLangueStore() when the class
 * initializes, and hands it out through a single eager instance.
 */
package ares.logic.role;

import ares.logic.LangueVersion;

import java.awt.Font;
import java.awt.FontFormatException;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class WordLibraryManager {

	/**
	 * Declared before wordManager so its null initializer runs first; if it were placed after, it
	 * would overwrite the font that init had just loaded.
	 */
	private static Font font = null;
	
	// 字库管理器实例
	private static WordLibraryManager wordManager = new WordLibraryManager();
	
	// 私有化构造函数
	private WordLibraryManager() {
		init();
	}

	/**
	 * 获得字库管理器实例
	 * @return the wordManager
	 */
	public static WordLibraryManager getInstance() {
		return wordManager;
	}
	public Font getFont(){
		return font;
		
	}
	/**
	 * On a missing file, bad format or read error, the stack trace is printed and font stays null,
	 * so getFont returns null; the stream is closed in finally.
	 */
	private void init(){
		BufferedInputStream bf = null;
		try {
			File file = new File(LangueVersion.getLangueStore());
		    bf = new BufferedInputStream(
		        new FileInputStream(file));
			font = Font.createFont(Font.TRUETYPE_FONT, bf);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (FontFormatException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			try {
				if(null != bf){
					bf.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
