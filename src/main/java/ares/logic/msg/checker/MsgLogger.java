/*
 * Singleton that reports chat messages to a remote logging service without reading any reply.
 * log() queues messages on the "Msg_Logger" pool, which one worker serves. The worker writes each
 * message as HEAD, a 4-byte length and the protobuf bytes over a lazily opened socket that it
 * shares with initSocket and closeCocket. init() reads the sys.msg.logger settings and opens the
 * socket when logging is enabled.
 */
package ares.logic.msg.checker;

import ares.logic.BlockingThreadPool;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * 监控服务器 聊天记录上报
 * 
 */
public class MsgLogger {
	public static final Logger logger = Logger.getLogger(MsgLogger.class); 
	
	public static final int TIME_OUT = 2000; //毫秒
	/**
	 * Bound on waiting messages checked in log(); past it, new messages are discarded.
	 */
	public static final int MAX_QUEUE = 1000;
	//单例模式
	private static MsgLogger instance = new MsgLogger();
	public static final byte[] HEAD = {0x0A, 0x19};
	private String ipConf;
	volatile boolean isOpen;
	private Socket socket;

	//构造函数
	private MsgLogger() {
	}

	//获得实例
	public static MsgLogger getInstance() {
		return instance;
	}

	public void init() throws Exception {
		initThread();
		Properties propConf = ConfigManager.getInstance().getPropConf("sys");
		//是否开启
		isOpen = Boolean.parseBoolean(propConf.getProperty("sys.msg.logger", "true"));
		//连接地址
		ipConf = propConf.getProperty("sys.msg.logger.ip");
		if (CommonUtil.isEmpty(ipConf)) {
			logger.error("sys.msg.logger.ip not installed !");
			isOpen = false;
		}
		try {
			if (isOpen) {
				initSocket();
			}
		} catch (Exception e) {
			logger.error("MsgLogger 连接服务器失败 :", e.getCause());
		}
	}

	public void setOpen(boolean isOpen) {
		this.isOpen = isOpen;
	}

	public void setIp(String ip) {
		this.ipConf = ip;
	}

	public void log(MsgInfo msgInfo){
		if(!isOpen) return;
		// Messages are dropped silently when logging is off or more than 1000 are waiting; at
		// exactly 1000, one more is still added.
		if (BlockingThreadPool.getElementNum("Msg_Logger") > MAX_QUEUE) return;
		BlockingThreadPool.addElement("Msg_Logger", msgInfo);
	}

	public void initSocket() throws UnknownHostException, IOException{
		if (socket != null) {
			closeCocket();
		}
		String host = ipConf.split(":")[0];
		int port = Integer.parseInt(ipConf.split(":")[1]);
		socket = new Socket(host, port);
	}
	
	public void closeCocket(){
		if (socket == null) return;
		try {
			socket.close();
		} catch (Exception e) {
		}finally{
			socket = null;
		}
	}


	private void initThread(){
		BlockingThreadPool.createThreads("Msg_Logger", 1, new Handler());
	}

	/**
	 * 发送聊天记录，失败时重连重试一次
	 * 
	 */
	private class Handler implements BlockingThreadPool.Callbacker<MsgInfo>{
		/**
		 * Set only during the single recursive retry, so a second failure is logged instead of
		 * retried again.
		 */
		private boolean retry;

		@Override
		public void callback(MsgInfo info) {
			byte[] data = info.getProtobuf().toByteArray();
			try {
				if (socket == null) {
					initSocket();
				}
				byte[] len = intToByteArray(data.length);
				socket.getOutputStream().write(HEAD);
				socket.getOutputStream().write(len);
				socket.getOutputStream().write(data);
			} catch (Exception e) {
				// Closing nulls socket, so the retry reconnects before writing again.
				closeCocket();
				if (retry){
					logger.error("ckeckMsg Exception :", e);
				}else{
					retry = true;
					callback(info);
					retry = false;
				}
			}
		}

		byte[] intToByteArray(int len){
			byte[] data = new byte[4];
			// The length goes low byte first, matching the frame MsgChecker sends.
			data[3] = (byte) (len>>24);
			data[2] = (byte) (len>>16);
			data[1] = (byte) (len>>8);
			data[0] = (byte) len;
			return data;
		}
	}
}
