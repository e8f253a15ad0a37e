/*
 * Resolves a platform account to a user id, first from the local Plataccountinfo table and
 * otherwise by sending a request through DeliveryManager and matching the reply by request id.
 * reqUserIdToAu registers a WaitingCallback under a fresh reqid before sending. hand receives the
 * reply: it caches a positive userid, removes the waiter and completes its FutureX, whose set also
 * schedules the optional callback in an xdb Procedure. The static waitingCallbacks map is the
 * state shared between sender and reply handler. checkTimeout drops entries older than 60 seconds
 * whenever a request is sent or a reply with a reqid arrives.
 */
package ares.logic.main;

import ares.logic.PlatAccountInfo;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.DataBetweenAuAnyAndGS;
import gnet.DeliveryManager;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;

import xbean.PlatAccount;

import xdb.Procedure;
import xdb.Worker;

import xtable.Plataccountinfo;

/**
 * 向auany查询某平台账号对应的userid
 */
public class PlatAccountManager {
	private static final Logger logger = Logger.getLogger(PlatAccountManager.class);
	/**
	 * Source of request ids; incrementAndGet makes the first id 1, which keeps it apart from the 0
	 * that hand treats as having no waiter.
	 */
	private static final AtomicInteger genReqid = new AtomicInteger();
	/**
	 * Pending requests keyed by reqid, kept in a concurrent map so that put, remove and the
	 * pruning iterator can interleave without ConcurrentModificationException.
	 */
	private static final Map<Integer, WaitingCallback> waitingCallbacks = new ConcurrentHashMap<Integer, WaitingCallback>();
	
	private PlatAccountManager() {}
	
	/**
	 * A positive userid is cached even if its waiter has already expired, and a waiter still
	 * present is completed with the userid, which is 0 or negative for an unknown account.
	 */
	public static void hand(DataBetweenAuAnyAndGS data) throws MarshalException {
		PlatAccountInfo info = new PlatAccountInfo();
		info.unmarshal(new OctetsStream(data.info));

		int userid = info.userid;
		if (userid > 0) {
			Plataccountinfo.add(new PlatAccount(info.plat, info.account), userid);
		}
		
		// A reqid of 0 has no waiter, so only the cache update above applies.
		if (info.reqid != 0) {
			WaitingCallback waitingCallback = waitingCallbacks.remove(info.reqid);
			if (null == waitingCallback) {				
				logger.error("已经移除的请求：" + info.reqid);
			}
			else {
				waitingCallback.future.set(userid);
			}
			checkTimeout();
		}
	}
	
	/**
	 * Reads only the local table; a null select result becomes 0, meaning no mapping yet.
	 */
	public static int getUserIdByPlatAccount(String plat, String channel, String account) {
		String realAccount = getAccount(plat, channel, account);
		Integer userid = Plataccountinfo.select(new PlatAccount(plat, realAccount));
		return null == userid ? 0 : userid;
	}
	
	/**
	 * Builds the table key; for plat "hjad" the key is account + "#" + channel, e.g. account "abc"
	 * and channel "c1" give "abc#c1", and other platforms ignore channel.
	 */
	private static String getAccount(String plat, String channel, String account) {
		return plat.equals("hjad") ? account + "#" + channel : account;
	}
	
	/**
	 * 本地已有对应关系则直接返回结果，否则向auany请求
	 */
	public static Future<Integer> asynGetUserIdByPlatAccount(final String plat, final String channel, String account) {
		// A cached hit returns an already completed future without a callback, so get returns at
		// once.
		int userId = getUserIdByPlatAccount(plat, channel, account);
		if (userId > 0) {
			FutureX future = new FutureX(null);
			future.set(userId);
			return future;			
		}
		
		return reqUserIdToAu(plat, channel, account, null);
	}
	
	/**
	 * 找到userid后在xdb过程中执行回调，否则向auany请求后再回调
	 * @param plat
	 * @param channel
	 * @param account
	 * @param callback
	 */
	public static void getUserIdAndExe(final String plat, final String channel, final String account, final PlatAccountCallBack callback) {
		if (null == callback) {
			throw new NullPointerException("callback不能为null");
		}
		
		// A local hit runs only handle, inside a Procedure; notExist can be reached only through
		// the remote path, via FutureX.set.
		int userId = getUserIdByPlatAccount(plat, channel, account);
		if (userId > 0) {
			CommonUtil.executeProcedure(new Procedure() {
				@Override
				protected boolean process() throws Exception {
					callback.handle(userId);
					return true;
				}
			});
		}
		else {
			reqUserIdToAu(plat, channel, account, callback);
		}
	}

	private static Future<Integer> reqUserIdToAu(String plat, String channel, String account,
			PlatAccountCallBack callback) {
		// The waiter is stored before the request is sent, so a reply handled immediately still
		// finds it in the map.
		int reqid = genReqid.incrementAndGet();
		WaitingCallback wait = new WaitingCallback(callback);
		waitingCallbacks.put(reqid, wait);

		String realAccount = getAccount(plat, channel, account);
		// The request carries userid 0 and the reqid; hand matches replies by the reqid read back
		// from the returned PlatAccountInfo.
		DataBetweenAuAnyAndGS snd = createDataBetweenAuAnyAndGS(new PlatAccountInfo(plat, realAccount, 0, reqid));
		DeliveryManager.getInstance().send(snd);

		checkTimeout();
		return wait.future;
	}
	
	private static void checkTimeout() {
		// Iterator removal is allowed on this concurrent view; an expired waiter's future is never
		// set, so its callback never runs and a blocked get gives up at its own wait limit.
		Iterator<Map.Entry<Integer, WaitingCallback>> it = waitingCallbacks.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<Integer, WaitingCallback> entry = it.next();
			//60秒超时
			if (entry.getValue().timeout()) {
				it.remove();
				logger.warn("移除过期的请求：" + entry.getKey());
			}
		}
	}
	
	private static DataBetweenAuAnyAndGS createDataBetweenAuAnyAndGS(PlatAccountInfo info) {
		final DataBetweenAuAnyAndGS obj = new DataBetweenAuAnyAndGS();
		obj.flag = 2;
		obj.qtype = 1001;
		obj.info = info.marshal(new OctetsStream());
		return obj;
	}
	
	private static class WaitingCallback {
		private final long sendTime;
		private final FutureX future;
		public WaitingCallback(PlatAccountCallBack callback) {
			sendTime = System.currentTimeMillis();
			future = new FutureX(callback);
		}
		
		public boolean timeout() {
			return System.currentTimeMillis() - sendTime > 60000;
		}
	}
	
	/**
	 * A FutureTask used as a settable result holder: the dummy task is never run here, and
	 * completion comes only from set, called by hand or for a cached hit.
	 */
	private static class FutureX extends FutureTask<Integer> {
		private static final int MAX_WAIT_TIME = 5;
		private static final Runnable dummy = new Runnable() {
			@Override
			public void run() {
			}
		};
		private final PlatAccountCallBack callback;
		
		public FutureX(PlatAccountCallBack callback) {
			super(dummy, 0);
			this.callback = callback;
		}
		
		/**
		 * Publishes the result first, then, if a callback exists, runs it in an xdb Procedure:
		 * handle for a positive id, notExist for 0 or below.
		 */
		@Override
		protected void set(final Integer userId) {
			super.set(userId);
			if (null != callback) {
				CommonUtil.executeProcedure(new Procedure() {
					@Override
					protected boolean process() throws Exception {
						if (userId > 0) {
							callback.handle(userId);
						}
						else {
							callback.notExist();
						}
						return true;
					}
				});
			}
		}

		/**
		 * Waits at most MAX_WAIT_TIME seconds and turns a timeout into 0, the same value an
		 * unknown account yields.
		 */
		@Override
        public Integer get() throws InterruptedException, ExecutionException {
			try {
				return get(MAX_WAIT_TIME, TimeUnit.SECONDS);
			} catch (TimeoutException e) {
				e.printStackTrace();
				return 0;
			}
		}

		@Override
        public Integer get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException,
		        TimeoutException {
			// Blocking on an xdb Worker thread is refused with a RuntimeException before any wait
			// begins.
			Thread ct = Thread.currentThread();
			if (ct instanceof Worker) {
				throw new RuntimeException("不能在xdb提供的线程池里调用");
			}
			
			// The cap compares the wait in milliseconds whatever the unit, e.g. get(10, SECONDS)
			// waits 5 s and get(3000, MILLISECONDS) waits 3 s.
			if (unit.toMillis(timeout) > TimeUnit.SECONDS.toMillis(MAX_WAIT_TIME)) {
				timeout = MAX_WAIT_TIME;
				unit = TimeUnit.SECONDS;
			}
			
	        return super.get(timeout, unit);
        }
	}
	
	public static interface PlatAccountCallBack {
		/**
		 * 帐号不存在时回调
		 */
		public abstract void notExist();
		
		/**
		 * 帐号存在时回调
		 * @param userId
		 */
		public abstract void handle(int userId);
	}
}
