// Stand-in for the GM tool's stop command: a plain program written from the game server's stopper
// MBean (ares.logic.main.Stopper, registered as bean:name=stopper on its JMX server at sys.rmiport).
// It calls stop(code), which returns once the game server has shut down.
//   java standin.Gm [host:]rmiport [code]
package standin;

import java.io.IOException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

public final class Gm {
	public static void main(String[] args) throws Exception {
		String hp = args[0].contains(":") ? args[0] : "127.0.0.1:" + args[0];
		int code = args.length > 1 ? Integer.parseInt(args[1]) : 0;
		JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + hp + "/jmxrmi");
		JMXConnector c = JMXConnectorFactory.connect(url);
		MBeanServerConnection mbs = c.getMBeanServerConnection();
		mbs.invoke(new ObjectName("bean:name=stopper"), "stop", new Object[] { code }, new String[] { "int" });
		System.out.println("stopped");
		try {
			c.close();
		} catch (IOException e) {
			// the game server's JMX server is already gone
		}
	}
}
