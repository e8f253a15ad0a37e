/*
 * Base for GM commands that run on other servers. On the issuing server, exec either runs
 * crossExec locally for "-local" or broadcasts the subclass's class name and arguments through
 * CrossClient. Each receiving server's process(int, SCrossCmd) rebuilds the command by class name,
 * runs crossExec and sends a CSCrossCmd back to the source server. There process(int, CSCrossCmd)
 * logs the outcome and shows it to the GM. Subclasses therefore need a public no-argument
 * constructor, and crossExec must not rely on the issuing session's state.
 */
package ares.logic.gm;

import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.role.SServerLogicOpenTime;

import cross.client.CrossClient;
import cross.rsp.CSCrossCmd;
import cross.rsp.SCrossCmd;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public abstract class CrossCommand extends GMCommand {

	/**
	 * 返回结果：键为true表示成功，键为false表示失败，只会有一个
	 */
	protected abstract Map<Boolean, String> crossExec(String[] args);

	@Override
	boolean exec(String[] args) {
		// Only a positive GM role id may issue the command. Otherwise it is logged and dropped,
		// and still returns true.
		if (getGmroleid() <= 0) {
			logger.error("跨服GM指令只能GM账号输入！");
			return true;
		}
		if (args.length > 0 && "-local".equals(args[0])) {
			// Copies every argument after the flag. For example, "-local a b" runs crossExec with
			// ["a", "b"] on this server only, with nothing broadcast.
			String[] arr = new String[args.length - 1];
			for (int i = 0; i < arr.length; ++i) arr[i] = args[i + 1];
			
			Map<Boolean, String> result = crossExec(arr);
			String msg = result.get(true);
			// The success message is preferred. If the map holds neither key, msg stays null and
			// the GM sees the text "null".
			if (null == msg) msg = result.get(false);
			sendToGM("跨服GM本地执行结果：" + msg);
			return true;
		}
		SCrossCmd snd = new SCrossCmd();
		// The fully qualified class name is the only command identity sent. Receivers must have
		// the same class, or find it in the extension jar.
		String clazz = this.getClass().getName();
		snd.cmd = clazz;
		snd.gmroleid = getGmroleid();

		// 接受用户传入的参数
		for (int i = 0; i < args.length; ++i) {
			snd.para.add(args[i]);
		}
		// 广播发送
		CrossClient.getInstance().broadcast(snd);
		logger.info("发送跨服的GM:" + clazz);

		return true;
	}

	public static void process(int srcServerid, SCrossCmd p) {
		SServerLogicOpenTime config = ConfigManager.getInstance().getConf(SServerLogicOpenTime.class).get(srcServerid);
		logger.info("收到来自[" + config.servername + "]的跨服GM:" + p.cmd);
		try {
			// A class unknown to this server is not an error yet. ClassNotFoundException falls
			// through to the extension jar lookup below.
			Class<CrossCommand> clazz = (Class<CrossCommand>) Class.forName(p.cmd);
			CrossCommand obj = clazz.newInstance();
			try {
				Map<Boolean, String> result = obj.crossExec(p.para.toArray(new String[p.para.size()]));
				// A non-null true entry means success. Any other map is reported as failure with
				// the false entry.
				if (null != result.get(true)) {
					sendSuccess(srcServerid, p.gmroleid, result.get(true));
				} else {
					sendFail(srcServerid, p.gmroleid, result.get(false));
				}
			} catch (Exception e) {
				e.printStackTrace();
				sendFail(srcServerid, p.gmroleid, "执行失败的GM指令:" + p.cmd);
			}
		} catch (ClassNotFoundException e) {
			processExtCommand(srcServerid, p);
		} catch (InstantiationException e) {
			e.printStackTrace();
			sendFail(srcServerid, p.gmroleid, "创建对象失败的GM指令:" + p.cmd);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			sendFail(srcServerid, p.gmroleid, "创建对象失败的GM指令:" + p.cmd);
		}
	}

	private static void processExtCommand(int srcServerid, SCrossCmd p) {
		// The jar path comes from the "sys.extcommand.filename" property. A missing file is
		// reported to the source server as an unknown command.
		String jarfilename = ConfigManager.getInstance().getPropConf("sys").getProperty("sys.extcommand.filename");
		File jarFile = new File(jarfilename);
		if (!jarFile.exists()) {
			sendFail(srcServerid, p.gmroleid, "不存在的GM指令:" + p.cmd);
			return;
		}

		// A new loader is built on each call, so the jar is read afresh every time and can change
		// between commands.
		ExtraCommandClassLoader clzloader = new ExtraCommandClassLoader(".", jarfilename);
		try {
			@SuppressWarnings("unchecked")
			Class<CrossCommand> clazz = (Class<CrossCommand>) clzloader.loadClass(p.cmd);
			CrossCommand obj = clazz.newInstance();
			try {
				Map<Boolean, String> result = obj.crossExec(p.para.toArray(new String[p.para.size()]));
				if (null != result.get(true)) {
					sendSuccess(srcServerid, p.gmroleid, result.get(true));
				} else {
					sendFail(srcServerid, p.gmroleid, result.get(false));
				}
			} catch (Exception e) {
				e.printStackTrace();
				sendFail(srcServerid, p.gmroleid, "执行失败的热加载GM指令:" + p.cmd);
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			sendFail(srcServerid, p.gmroleid, "不存在的GM指令:" + p.cmd);
		} catch (InstantiationException e) {
			e.printStackTrace();
			sendFail(srcServerid, p.gmroleid, "创建对象失败的热加载GM指令:" + p.cmd);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			sendFail(srcServerid, p.gmroleid, "创建对象失败的热加载GM指令:" + p.cmd);
		}
	}

	public static void process(int resultServerid, CSCrossCmd p) {
		SServerLogicOpenTime config = ConfigManager.getInstance().getConf(SServerLogicOpenTime.class).get(resultServerid);
		// A success value of 1 marks success. Any other value is reported as failure.
		String result = 1 == p.success ? "成功" : "失败";
		info(p.gmroleid, config.servername + "[" + resultServerid + "]" + result + ":" + p.msg);
	}

	/**
	 * Builds the single-entry result map that process checks. fail does the same under the false
	 * key.
	 */
	protected Map<Boolean, String> success(String msg) {
		Map<Boolean, String> result = new HashMap<Boolean,String>();
		result.put(true, msg);
		return result;
	}

	protected Map<Boolean, String> fail(String msg) {
		Map<Boolean, String> result = new HashMap<Boolean,String>();
		result.put(false, msg);
		return result;
	}

	private static void info(long gmRoleid, String s) {
		logger.info(s);
		Message.sendPopByRoleID(gmRoleid, s);
	}

	private static void sendFail(int srcServerid, long gmRoleid, String error) {
		CSCrossCmd snd = new CSCrossCmd();
		snd.success = 0;
		snd.gmroleid = gmRoleid;
		snd.msg = error;
		CrossClient.getInstance().sendToServer(srcServerid, snd);
	}

	private static void sendSuccess(int srcServerid, long gmRoleid, String info) {
		CSCrossCmd snd = new CSCrossCmd();
		snd.gmroleid = gmRoleid;
		snd.success = 1;
		snd.msg = info;
		CrossClient.getInstance().sendToServer(srcServerid, snd);
	}

}
