package ares.logic.main;

import ares.logic.EnumerManager;
import ares.logic.LangueVersion;
import ares.logic.SServerOpenTime;
import ares.logic.battle.Module;
import ares.logic.cross.CrossManager;
import ares.logic.cross.battle.BattleGsManager;
import ares.logic.cross.db.CopyDataManager;
import ares.logic.friends.marry.MarryManager;
import ares.logic.localhttp.LocalHttpService;
import ares.logic.newevent.EventRegister;
import ares.logic.role.SServerLogicOpenTime;
import ares.logic.state.PRoleOffline;
import ares.logic.state.StateManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import gnet.link.Link;
import gnet.link.LinkServerControl;
import gnet.link.Onlines;
import gnet.link.Role;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.management.InstanceAlreadyExistsException;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.ObjectName;

import org.apache.log4j.Logger;

import xdb.util.JMXServer;

import xio.Engine;

/**
 * Entry point. It loads config, starts modules, JMX and the socket server, then blocks until the
 * stopper MBean releases it.
 */
public class Gs {

	// 必须在创建logger之前设置日志配置文件
	static {
		System.setProperty("log4j.configurationFile", "log4j2.xml");
	}

	private static Logger logger = Logger.getLogger(Gs.class);
	private static GsInfo info = new GsInfo();
	
	private static SocketServerThread socketServerThread;
	private static LocalHttpService localHttpService;
	
	public static AtomicBoolean isShutDown = new AtomicBoolean(false);
	/**
	 * 是否是debug模式
	 * @return
	 */
	public static boolean isDebug() {
		 // Always false.
		 return false;
	}
	
	public static int platType;
	private static MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
	
	static void registerMbean(Object obj, String name) 
			throws NotCompliantMBeanException,MBeanRegistrationException,
			InstanceAlreadyExistsException,MalformedObjectNameException 
	{
		// Registered as "bean:name=<name>". Registering the same name twice throws
		// InstanceAlreadyExistsException.
		mbs.registerMBean(obj, new ObjectName("bean:name=" + name));
	}
	
	//////////////////////////////////////////////////////////////////////////////
	// 开服时间
	//////////////////////////////////////////////////////////////////////////////
	/**
	 * 服务器启动时间
	 */
	public static long getStartTime() {
		return info.getStartTime();
	}
	/**
	 * 开服当天是星期几，周日返回7
	 * @return
	 */
	public static int getOpenTime() {
		// Weekday of the opening day, with CLEAR_TIME_HOUR as the day boundary. Sunday comes back
		// as 0 and is mapped to 7, so the range is 1..7.
		int week = TimeUtils.getWeekDayByConfig(calcOpenTime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"));
		return week==0?7:week;
	}
	
	public static long calcOpenTime() {
		SServerLogicOpenTime serverOpenTimeConf = info.getServerOpenConfig();
		long openTime = 0L;
		if (serverOpenTimeConf == null) {
			// Falls back to the process start time when this zone has no open-time row.
			openTime = getStartTime();
			logger.info("服务器开服配置表中不存在当前服务器信息,开服时间:" + openTime);
		} else {
			openTime = TimeUtils.parseDate(serverOpenTimeConf.getOpenTime()); //local时间转为时间戳时间
		}
		return openTime;
	}
	
	public static void sendServerOpenTime(long roleId) {
		SServerOpenTime serverOpenTime = new SServerOpenTime();
		serverOpenTime.week = getOpenTime();
		serverOpenTime.opentime = calcOpenTime();
		CommonUtil.sendProtocol(roleId, serverOpenTime);
	}
	
	//////////////////////////////////////////////////////////////////////////////
	// 初始化和销毁
	//////////////////////////////////////////////////////////////////////////////
	
	private static long mainThreadid = -1;
	public static void init() throws Exception {
		// Records the thread running init, which isInMainThread compares against.
		mainThreadid = Thread.currentThread().getId();
		// Config must load first, because the later steps and the port lookups below read it.
		ConfigManager.init("gamedata/xml/auto", new XStreamUnmarshaller(), "properties");
		serverid = ConfigManager.getServerId();
		
		LangueVersion.init();
		CrossManager.init();		
		// Can throw and abort startup when the open-time row is missing and the check is enabled.
		info.onServerStart();
		GuildManager.init();
		ModuleManager.init();
		EventRegister.init();
		CopyDataManager.init();
		BattleGsManager.init();
		MarryManager.init();
		
		// Ports are derived from the RMI port. For example, RMI port 9000 puts JMX on 9000 and
		// 9001 and the socket server on 9004.
		jmxserver = new JMXServer(ConfigManager.getRmiPort(), ConfigManager.getRmiPort()+1, null, null, null);
		jmxserver.start();
		
		socketServerThread = new SocketServerThread(ConfigManager.getRmiPort() + 4);
		socketServerThread.start();
		
		// the shop's charge callback over HTTP (/tmallnew)
		java.util.Properties sys = ConfigManager.getInstance().getPropConf("sys");
		localHttpService = new LocalHttpService(sys.getProperty("sys.localhttp.ip"), Integer.parseInt(sys.getProperty("sys.localhttp.port")), 1, 1);
		localHttpService.start();
		
	}
	
	public static void docleanup() {
		ModuleManager.getInstance().exit();
	}
	
	public static boolean isInMainThread() {
		if (Thread.currentThread().getId() == mainThreadid) {
			return true;
		} else {
			return false;
		}
	}
		
	/////////////////////////////////////////////////////////////////////
	public static String serverid;
	public static String[] args;
	
	private static JMXServer jmxserver;
	public static void main(String[] args) throws Exception {
		logger.info("SERVER STARTING...");
		
		Gs.args = args;
		Gs.init();
		
		try {
			Engine.getInstance().open();
			logger.info("SERVER OPENED");
			
			JLinkNotify linkNotify = new JLinkNotify();
			registerMbean(linkNotify, "jlink");
			
			Stopper stopper = new Stopper();
			registerMbean(stopper, "stopper");
				
			// Blocks here until a stop is requested through the stopper MBean.
			stopper.doWait();		
			
			logger.info("SERVER SHUTDOWN...");
			// The socket server is closed and isShutDown is set before roles are logged out in
			// onShutdown.
			shutDownIWebSocket();
			localHttpService.stop();
			isShutDown.set(true);
			onShutdown();
			
			logger.info("BYE");
		} catch (Throwable e) {
			throw e;
		}
		
	}
	
	private static void shutDownIWebSocket() {
		try {
			socketServerThread.interrupt();
			socketServerThread.serverSocket.close();
		} catch (IOException e) {
			// A failed close is only logged, and shutdown carries on.
			logger.info("关闭iweb socket");
		}
	}
	
	private static void onShutdown() throws Exception {
		// 通知角色下线
		// 临时拷贝集合，所有Role对象回收之前不能调用
		List<Role> roles = new LinkedList<Role>();
		roles.addAll(Onlines.getInstance().getRoles());
		for (Role r : roles) {
			try {
				// 必须等待事务提交
				new PRoleOffline(r.getRoleid(), 2).submit().get();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// 同步等待上面的下线流程结束，kick会把roles中的Role对象回收，拷贝的集合可以持有所有权。
			// 这里是单线程操作，进程直接退出，所以不用考虑Link的onClose带来的并发问题。
			Onlines.getInstance().kick(r.getRoleid(), 2050);
		}
		Module.serverShutdown();
		StateManager.serverShutdown();
		// 关闭所有link，这个会绕过正常的onclose流程
		LinkServerControl linkcontrol = new LinkServerControl();
		linkcontrol.ptype = 1;
		for (Link link : Onlines.getInstance().links()) {
			linkcontrol.send(link.getXio());
		}
		docleanup();
		stopJMXServer();
	}
	
	private static void stopJMXServer() {
		try {  
			// Wakes the waiters on shutdownCompleted before stopping JMX. If interrupted while
			// taking the lock, it returns without signalling and JMX is left running.
			Stopper.shutdownCompletedLock.lockInterruptibly();
		} catch (InterruptedException ex) {
			return;
		}
		Stopper.shutdownCompleted.signalAll();
		Stopper.shutdownCompletedLock.unlock();
		jmxserver.stop();
		logger.info("JMX SERVER STOPED");
	}
}
