/*
 * Makes a class loader over one class directory and one jar, delegating to the loader of GMCommand
 * first.
 */
package ares.logic.gm;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * Loads GM command classes that are not on the class path from a directory of class files and a
 * jar (the hot-loaded commands), after asking the loader of the GM commands.
 */
public class ExtraCommandClassLoader extends URLClassLoader {

	public ExtraCommandClassLoader(String classDir, String jarFile) {
		// Lookup is parent-first, so a class already visible to the GM commands' loader wins over
		// one in the directory or jar.
		super(urls(classDir, jarFile), GMCommand.class.getClassLoader());
	}

	private static URL[] urls(String classDir, String jarFile) {
		try {
			// The directory comes before the jar, so a class present in both loads from the
			// directory. An invalid path is rethrown as IllegalArgumentException.
			return new URL[] { new File(classDir).toURI().toURL(), new File(jarFile).toURI().toURL() };
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
