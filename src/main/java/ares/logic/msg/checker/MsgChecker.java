/*
 * Singleton that screens chat text against a remote checking service before the chat goes on.
 * add() either runs the message's callback at once or queues it for one worker on the
 * "Msg_Checker" pool. That worker frames the protobuf, sends it over one shared socket, reads a
 * length-prefixed reply and hands it to MsgInfo.dealResult. The socket opens lazily and is dropped
 * on any error, so the next message reconnects. When isNotCheck is set, messages go to MsgLogger
 * instead, and init() creates the worker and reads the config.
 */
package ares.logic.msg.checker;

import ares.logic.BlockingThreadPool;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Properties;

import org.apache.commons.lang.ArrayUtils;
import org.apache.log4j.Logger;

/**
 * 监控服务器 文本检测
 * 
 */
public class MsgChecker {
	public static final Logger logger = Logger.getLogger(MsgChecker.class); 
	
	/**
	 * Used both as connect timeout and as socket read timeout, so a silent server stalls the
	 * worker for about 2000 ms per read.
	 */
	public static final int TIME_OUT = 2000; //毫秒
	//单例模式
	private static MsgChecker instance = new MsgChecker();
	private String ipConf;
	volatile boolean isOpen;
	/**
	 * When set, the worker forwards each message to MsgLogger and sends nothing to the checker.
	 */
	volatile boolean isNotCheck;
	private Socket socket;

	/**
	 * 不发送检测 直接记录日志
	 * @param isNotCheck
	 */
	public void setNotCheck(boolean isNotCheck) {
		this.isNotCheck = isNotCheck;
	}

	//构造函数
	private MsgChecker() {
	}

	//获得实例
	public static MsgChecker getInstance() {
		return instance;
	}

	public void init() throws Exception {
		// Threads are created before the config is read, so the pool exists even when checking
		// turns out disabled.
		initThread();
		Properties propConf = ConfigManager.getInstance().getPropConf("sys");
		//是否开启
		isOpen = Boolean.parseBoolean(propConf.getProperty("sys.msg.checker", "true"));
		//连接地址
		ipConf = propConf.getProperty("sys.msg.ip");
		if (CommonUtil.isEmpty(ipConf)) {
			logger.error("sys.msg.ip not installed !");
			isOpen = false;
		}
		try {
			if (isOpen) {
				initSocket();
			}
		} catch (Exception e) {
			logger.error("MsgChecker 连接服务器失败 :", e.getCause());
		}
	}

	public void setOpen(boolean isOpen) {
		this.isOpen = isOpen;
	}

	public void setIp(String ip) {
		ipConf = ip;
	}

	public void add(MsgInfo msgInfo){
		// Empty text or disabled checking lets the message through at once by running its
		// callback.
		if(isOpen && !CommonUtil.isEmpty(msgInfo.msg)){
			BlockingThreadPool.addElement("Msg_Checker", msgInfo);
		}else{
			msgInfo.callback();
		}
	}

	public void initSocket() throws UnknownHostException, IOException{
		if (socket != null) {
			closeCocket();
		}
		// ipConf must have the form "host:port"; the part before the colon is the host and the
		// part after is parsed as the port.
		String host = ipConf.split(":")[0];
		int port = Integer.parseInt(ipConf.split(":")[1]);
		Socket s = new Socket();
		s.setSoTimeout(TIME_OUT);
		s.connect(new InetSocketAddress(host, port), TIME_OUT);
		// Assigned only after connect succeeds, so a failed connect leaves socket null and the
		// next message tries again.
		socket = s;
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
		BlockingThreadPool.createThreads("Msg_Checker", 1, new Handler());
	}

	/**
	 * 发送检测并处理返回结果
	 * 
	 */
	private class Handler implements BlockingThreadPool.Callbacker<MsgInfo>{

		@Override
		public void callback(MsgInfo info) {
			if (isNotCheck) {
				//不检测 直接记录
				try {
					MsgLogger.getInstance().log(info);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			}
			byte[] data = info.getProtobuf().toByteArray();
			// A message older than 2000 ms skips the check and goes straight through.
			if (data == null || info.isTimeOut()) {
				info.callback();
				return;
			}
			// The frame is HEAD, then a 4-byte length low byte first, then the protobuf; a
			// 300-byte body gives length bytes 2C 01 00 00.
			byte[] len = intToByteArray(data.length);
			byte[] send = ArrayUtils.addAll(MsgLogger.HEAD, len);
			send = ArrayUtils.addAll(send, data);

			byte[] result = null;
			try {
				if (socket == null) {
					initSocket();
				}
				socket.getOutputStream().write(send);
				// The 2-byte reply header is read and discarded; null means the stream ended
				// early, so the socket is dropped and the message passes unchecked.
				byte[] buffs = read(2);
				if (null == buffs) {
					logger.error("MsgChecker is Error! Timeout!");
					closeCocket();
					info.dealResult(result);
					return;
				}
				// The reply length is read with its first byte most significant, so 00 00 01 2C
				// gives 300.
				int bytelen = byteArrayToInt(read(4));
				result = read(bytelen);
			} catch (Exception e) {
				logger.error("ckeckMsg Exception :", e);
				// Any failure, including a read timeout, closes the socket so the next message
				// reconnects; result stays null and dealResult lets the message through.
				closeCocket();
			}
			info.dealResult(result);
		}

		byte[] intToByteArray(int len){
			byte[] data = new byte[4];
			data[3] = (byte) (len>>24);
			data[2] = (byte) (len>>16);
			data[1] = (byte) (len>>8);
			data[0] = (byte) len;
			return data;
		}

		int byteArrayToInt(byte[] b){
			return b[3] & 0xFF | 
					(b[2] & 0xFF) << 8 | 
					(b[1] & 0xFF) << 16| 
					(b[0] & 0xFF) << 24 ;
		}

		byte[] read(int len) throws IOException{
			byte[] buff = new byte[len];
			int readlen = 0;
			int r = 0;
			// Keeps reading until len bytes have arrived; if the stream ends first, the count
			// differs from len and null is returned.
			while ((readlen += (r = socket.getInputStream().read(buff, readlen, len - readlen))) < len && r != -1){}
			if (readlen != len){
				return null;
			}
			return buff;
		}
	}
}
