/*
 * Scans every class-path root that holds the package's directory. Jar roots are walked entry by
 * entry, directory roots are listed one level deep, and each matching name is loaded through the
 * context class loader into one set. Any IOException aborts the whole scan.
 */
package ares.logic.newevent;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Finds the classes of a package (not of its sub-packages) on the class path, in class directories
 * and in jars.
 */
public final class PackageClass {
	private PackageClass() {
	}

	public static Set<Class<?>> find(String packageName) {
		Set<Class<?>> classes = new HashSet<Class<?>>();
		String path = packageName.replace('.', '/');
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		try {
			Enumeration<URL> urls = loader.getResources(path);
			while (urls.hasMoreElements()) {
				URL url = urls.nextElement();
				if ("jar".equals(url.getProtocol())) {
					JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
					for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
						String name = e.nextElement().getName();
						// Keeps only entries under the path with no further slash: for
						// ares/logic/newevent, .../newevent/A.class passes and
						// .../newevent/sub/B.class does not. The trailing 6 characters cut off are
						// ".class".
						if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('/', path.length() + 1) < 0)
							add(classes, name.substring(0, name.length() - 6).replace('/', '.'), loader);
					}
				} else {
					// The URL path is decoded first, so escaped characters such as %20 match real
					// file names. Nested classes like A$1.class are included in both branches.
					File[] files = new File(URLDecoder.decode(url.getFile(), StandardCharsets.UTF_8)).listFiles();
					if (files != null)
						for (File f : files)
							if (f.isFile() && f.getName().endsWith(".class"))
								add(classes, packageName + "." + f.getName().substring(0, f.getName().length() - 6), loader);
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("cannot list package " + packageName, e);
		}
		return classes;
	}

	private static void add(Set<Class<?>> classes, String name, ClassLoader loader) {
		try {
			// Passing false skips static initializers, so listing classes runs none of their code.
			// A class that cannot be found becomes an IllegalStateException.
			classes.add(Class.forName(name, false, loader));
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
