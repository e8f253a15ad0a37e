// Stand-in for the network layer's Engine: a small working replacement written from its callers.
// open() reads the classpath resource xio.properties and starts its managers; close() stops them.
//   managers = link, delivery                   names, in start order (empty: none)
//   manager.NAME.mode = server | client
//   manager.NAME.host = 0.0.0.0                  address to listen on or connect to
//   manager.NAME.port = 29000
//   manager.NAME.class = some.Manager            optional subclass of xio.Manager: its static
//                                                getInstance() if it has one, else a new instance
//   manager.NAME.reconnect = 5000                optional, client retry delay in ms
//   manager.NAME.protocols = a.b.C, a.b.*        protocol classes it receives; pkg.* = every
//                                                concrete Protocol in pkg and its subpackages
package xio;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarEntry;
import java.util.stream.Stream;

public final class Engine {
	public static final String CONFIG = "xio.properties";
	private static final Engine instance = new Engine();
	private final Map<String, Manager> managers = new LinkedHashMap<>();

	public static Engine getInstance() {
		return instance;
	}

	public synchronized void open() throws Exception {
		ClassLoader cl = Engine.class.getClassLoader();
		Properties conf = new Properties();
		try (InputStream in = cl.getResourceAsStream(CONFIG)) {
			if (in == null)
				throw new IOException(CONFIG + " is not on the classpath");
			conf.load(in);
		}
		for (String name : conf.getProperty("managers", "").split("[,\\s]+")) {
			if (name.isEmpty() || managers.containsKey(name))
				continue;
			String k = "manager." + name + ".";
			Protocol.Coder coder = new Protocol.Coder();
			for (String cn : protocolClasses(conf.getProperty(k + "protocols", ""), cl))
				coder.add(Class.forName(cn, true, cl).asSubclass(Protocol.class));
			Manager m = newManager(conf.getProperty(k + "class", Manager.class.getName()), cl);
			InetSocketAddress addr = new InetSocketAddress(conf.getProperty(k + "host", "0.0.0.0"),
					Integer.parseInt(conf.getProperty(k + "port").trim()));
			m.configure(name, "server".equals(conf.getProperty(k + "mode", "").trim()), addr,
					Long.parseLong(conf.getProperty(k + "reconnect", "5000").trim()), coder);
			managers.put(name, m);
			m.open();
		}
	}

	public synchronized void close() {
		for (Manager m : managers.values())
			m.close();
		managers.clear();
	}

	public synchronized Manager getManager(String name) {
		return managers.get(name);
	}

	public synchronized Collection<Manager> getManagers() {
		return Collections.unmodifiableCollection(new ArrayList<>(managers.values()));
	}

	private static Manager newManager(String cn, ClassLoader cl) throws ReflectiveOperationException {
		Class<? extends Manager> c = Class.forName(cn, true, cl).asSubclass(Manager.class);
		for (Method get : c.getDeclaredMethods())
			if (get.getName().equals("getInstance") && get.getParameterCount() == 0
					&& Modifier.isStatic(get.getModifiers()) && c.isAssignableFrom(get.getReturnType())) {
				get.setAccessible(true);
				return (Manager) get.invoke(null);
			}
		return c.getDeclaredConstructor().newInstance();
	}

	private static List<String> protocolClasses(String list, ClassLoader cl) throws Exception {
		List<String> out = new ArrayList<>();
		for (String e : list.split("[,\\s]+")) {
			if (!e.endsWith(".*")) {
				if (!e.isEmpty())
					out.add(e);
				continue;
			}
			String dir = e.substring(0, e.length() - 2).replace('.', '/') + "/";
			List<String> found = new ArrayList<>();
			for (URL u : Collections.list(cl.getResources(dir))) {
				if (u.getProtocol().equals("jar")) {
					for (JarEntry j : Collections.list(((JarURLConnection) u.openConnection()).getJarFile().entries()))
						if (j.getName().startsWith(dir))
							found.add(j.getName());
				} else {
					Path root = Paths.get(u.toURI());
					try (Stream<Path> s = Files.walk(root)) {
						s.forEach(p -> found.add(dir + root.relativize(p).toString().replace('\\', '/')));
					}
				}
			}
			Collections.sort(found);
			for (String f : found) {
				if (!f.endsWith(".class") || f.contains("$"))
					continue;
				String cn = f.substring(0, f.length() - 6).replace('/', '.');
				Class<?> c = Class.forName(cn, false, cl);
				if (Protocol.class.isAssignableFrom(c) && Modifier.isPublic(c.getModifiers())
						&& !Modifier.isAbstract(c.getModifiers()))
					out.add(cn);
			}
		}
		return out;
	}
}
