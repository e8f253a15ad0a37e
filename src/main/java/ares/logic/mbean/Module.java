/*
 * Registers five management beans on the JVM's platform MBean server at init and unregisters them
 * at exit. NAMES is paired with the bean array by index, so the two must keep the same order and
 * length. A name that is already registered is left alone, and a failure on one bean is logged
 * while the rest still go on. The static helpers build ResultBean answers for the operators' tool.
 */
package ares.logic.mbean;

import ares.logic.gm.GMInteface;
import ares.logic.main.ModuleInterface;
import ares.logic.main.ReloadResult;
import ares.logic.mbean.beans.Reload;

import com.goldhuman.service.mhsdinterfaces.ResultBean;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.apache.log4j.Logger;

/**
 * The management module: puts the GM command entry, the reload bean, the log analyzer and the GM tool's
 * GameControl and RoleControl on the platform MBean server (as bean:name=gm, reload, loganalyzer, gamecontrol,
 * rolecontrol; one that cannot be registered is logged and left out),
 * and takes them off on exit. It also makes the answers of the operators' tool (ResultBean).
 */
public class Module implements ModuleInterface {
	public static final Logger logger = Logger.getLogger(Module.class);
	/**
	 * The order matches the bean array in init: index 0 is GMInteface, index 1 is Reload, and so
	 * on.
	 */
	private static final String[] NAMES = { "gm", "reload", "loganalyzer", "gamecontrol", "rolecontrol" };

	/** The answer of a tool operation that went well. */
	public static ResultBean getIWebCommonSuccResultBean() {
		return getIWebResultBean(true, "成功");
	}

	/** The answer of a tool operation: the message goes as the message or as the error message. */
	public static ResultBean getIWebResultBean(boolean success, String msg) {
		// On success the message fills the second argument and the third is empty; on failure it
		// is the other way round.
		return success ? new ResultBean(true, msg, "") : new ResultBean(false, "", msg);
	}

	/** A failure answer when no role has that id (or it is null), else null. */
	public static ResultBean getIWebWrongRoleIdResult(Long roleid) {
		// A role counts as existing when Properties has a level for it. A null return means the
		// caller can go on.
		if (roleid == null || xtable.Properties.selectLevel(roleid) == null)
			return getIWebResultBean(false, "角色不存在 roleid:" + roleid);
		return null;
	}

	@Override
	public void init() throws Exception {
		MBeanServer server = ManagementFactory.getPlatformMBeanServer();
		Object[] beans = { new GMInteface(), new Reload(), new LogAnalyzer(), new GameControlImpl(), new RoleControlImpl() };
		for (int i = 0; i < NAMES.length; i++) {
			try {
				ObjectName name = new ObjectName("bean:name=" + NAMES[i]);
				// Skipping an already registered name avoids the registration exception when init
				// runs twice, but it keeps the older bean in place.
				if (!server.isRegistered(name))
					server.registerMBean(beans[i], name);
			} catch (Exception e) {
				logger.error("register " + NAMES[i], e);
			}
		}
	}

	@Override
	public ReloadResult reload() throws Exception {
		// There is nothing to reload, so this always reports success.
		return new ReloadResult(true);
	}

	@Override
	public void exit() {
		MBeanServer server = ManagementFactory.getPlatformMBeanServer();
		for (String n : NAMES) {
			try {
				ObjectName name = new ObjectName("bean:name=" + n);
				if (server.isRegistered(name))
					server.unregisterMBean(name);
			} catch (Exception e) {
				logger.error("unregister " + n, e);
			}
		}
	}
}
