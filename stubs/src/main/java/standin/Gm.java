// Stand-in for the GM tool: a plain program written from the game server's MBeans on its JMX server
// (at sys.rmiport). With a code alone it calls the stopper's stop(code) (ares.logic.main.Stopper,
// bean:name=stopper), which returns once the game server has shut down. With a bean and an operation it
// calls that operation of bean:name=BEAN (e.g. gamecontrol, rolecontrol: the GM tool's GameControl and
// RoleControl) with the arguments given, converted to the operation's parameter types; a last LogInfo
// parameter is filled with the tool's own (user 0, "standin.Gm"). It prints what comes back, a bean as
// its fields, a list one element a line.
//   java standin.Gm [host:]rmiport [code]
//   java standin.Gm [host:]rmiport bean operation [arg ...]
package standin;

import com.goldhuman.service.mhsdinterfaces.LogInfo;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

public final class Gm {
	public static void main(String[] args) throws Exception {
		String hp = args[0].contains(":") ? args[0] : "127.0.0.1:" + args[0];
		JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + hp + "/jmxrmi");
		JMXConnector c = JMXConnectorFactory.connect(url);
		MBeanServerConnection mbs = c.getMBeanServerConnection();
		if (args.length > 2) {
			System.out.println(text(invoke(mbs, new ObjectName("bean:name=" + args[1]), args[2], args)));
			c.close();
			return;
		}
		int code = args.length > 1 ? Integer.parseInt(args[1]) : 0;
		mbs.invoke(new ObjectName("bean:name=stopper"), "stop", new Object[] { code }, new String[] { "int" });
		System.out.println("stopped");
		try {
			c.close();
		} catch (IOException e) {
			// the game server's JMX server is already gone
		}
	}

	/** Calls the operation of that name whose parameters args[3..] (and the tool's LogInfo) fill. */
	static Object invoke(MBeanServerConnection mbs, ObjectName bean, String name, String[] args) throws Exception {
		int given = args.length - 3;
		for (MBeanOperationInfo op : mbs.getMBeanInfo(bean).getOperations()) {
			MBeanParameterInfo[] ps = op.getSignature();
			boolean log = ps.length > 0 && ps[ps.length - 1].getType().equals(LogInfo.class.getName());
			if (!op.getName().equals(name) || ps.length - (log ? 1 : 0) != given)
				continue;
			Object[] values = new Object[ps.length];
			String[] types = new String[ps.length];
			for (int i = 0; i < ps.length; i++) {
				types[i] = ps[i].getType();
				values[i] = i < given ? value(types[i], args[3 + i]) : new LogInfo(0, "gm", "standin.Gm");
			}
			return mbs.invoke(bean, name, values, types);
		}
		throw new IllegalArgumentException("no operation " + name + " with " + given + " arguments on " + bean);
	}

	private static Object value(String type, String s) {
		switch (type) {
		case "int":
		case "java.lang.Integer":
			return Integer.valueOf(s);
		case "long":
		case "java.lang.Long":
			return Long.valueOf(s);
		case "boolean":
		case "java.lang.Boolean":
			return Boolean.valueOf(s);
		default:
			return s;
		}
	}

	/** A value as the tool shows it: a bean as its public fields, a list one element a line. */
	static String text(Object o) throws IllegalAccessException {
		if (o instanceof Collection) {
			StringBuilder sb = new StringBuilder();
			for (Object e : (Collection<?>) o)
				sb.append(sb.length() > 0 ? "\n" : "").append(text(e));
			return sb.toString();
		}
		if (o == null || o instanceof String || o instanceof Number || o instanceof Boolean)
			return String.valueOf(o);
		StringBuilder sb = new StringBuilder(o.getClass().getSimpleName()).append('{');
		for (Field f : o.getClass().getFields())
			if (!Modifier.isStatic(f.getModifiers()))
				sb.append(sb.charAt(sb.length() - 1) == '{' ? "" : ", ").append(f.getName()).append('=').append(text(f.get(o)));
		return sb.append('}').toString();
	}
}
