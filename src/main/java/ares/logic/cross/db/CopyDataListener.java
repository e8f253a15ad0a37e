/*
 * Watches each sent copy until the receiver acknowledges it, and retries or gives up on a timer.
 * onCopy stores one ForCopyInfo per dataId in the shared copying map and schedules a delayed task.
 * onCopySuccess removes the entry, cancels that task and reports success. ReCopyTask resends
 * through CopyDataManager.copyToServer, which calls onCopy again with the same dataId, so the
 * existing entry is reused and the next delay is scheduled.
 */
package ares.logic.cross.db;

import ares.logic.cross.CrossManager;
import ares.logic.cross.servertype.CrossServerType;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import xdb.Executor;
import xdb.Procedure;

public final class CopyDataListener {
	// 跨服端最大失败次数
	public static final int CROSS_MAX_FAILNUM = 11;
	// 战斗服最大失败次数
	public static final int BATTLE_MAX_FAILNUM = 0;

	private static final ConcurrentMap<Long, ForCopyInfo> copying = new ConcurrentHashMap<Long, ForCopyInfo>();

	public static void onCopy(int toServerId, long dataId, String tableName,
			Object key, Object value, CopyDataEndCallbacker callback) {
		// putIfAbsent keeps a single entry per dataId when two threads register at once, and a
		// resend finds the existing entry, so its retryNum carries over.
		ForCopyInfo info = copying.get(dataId);
		if (null == info) {
			info = new ForCopyInfo(toServerId, dataId, tableName, key, value,
					callback);
			ForCopyInfo old = copying.putIfAbsent(dataId, info);
			if (null != old) {
				info = old;
			}
		}
		// The retries are used up and startListen has already reported the failure, so the entry
		// is simply discarded.
		if (!info.startListen()) {
			copying.remove(dataId);
		}
	}

	public static void onCopySuccess(long dataId) {
		ForCopyInfo info = copying.remove(dataId);
		if (null != info) {
			info.stopListen();
			CopyDataManager.logger.info("拷贝成功的数据:" + dataId);
		} else {
			CopyDataManager.logger.error("拷贝成功但却未被监听的数据:" + dataId);
		}
	}

	private static class ReCopyTask implements Runnable {
		private final ForCopyInfo copyInfo;

		public ReCopyTask(ForCopyInfo copyInfo) {
			this.copyInfo = copyInfo;
		}

		@Override
		public void run() {
			try {
				// Each pass adds one to retryNum. With maxRetry 3, the fourth startListen (after
				// the third resend) sees canRetry false, so at most three resends go out.
				if(copyInfo.canRetry()) {
					copyInfo.retryNum++;
					CopyDataManager.logger.info("数据[" + copyInfo.dataId + "]尝试第"
							+ copyInfo.retryNum + "次重发");
					new Procedure() {
						@Override
						protected boolean process() throws Exception {
							CopyDataManager.copyToServer(copyInfo.toServerId,
									copyInfo.dataId, copyInfo.tableName,
									copyInfo.key, copyInfo.value,
									copyInfo.callback);
							return true;
						}
					}.submit();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private static class CheckCopy implements Runnable {
		private final long dataId;

		public CheckCopy(long dataId) {
			this.dataId = dataId;
		}

		@Override
		public void run() {
			// The copy counts as failed only if no acknowledgement removed the entry within the
			// delay.
			ForCopyInfo info = copying.remove(dataId);
			if (null != info) {
				CopyDataManager.logger.error("数据[" + dataId + "]发送失败");
				if(null != info.callback) {
					info.callback.fail(dataId);
				}
			}

		}
	}

	/**
	 * maxRetry and the delay schedule come from the target's CrossServerType; future holds the
	 * pending task so that an acknowledgement can cancel it.
	 */
	private static class ForCopyInfo {
		private final int maxRetry;
		private final int toServerId;
		private final long dataId;
		private final String tableName;
		private final Object key;
		private final Object value;
		private final CopyDataEndCallbacker callback;
		private final CrossServerType server;
		private int retryNum = 0;
		private Future<?> future;
		
		public ForCopyInfo(int toServerId, long dataId, String tableName, Object key,
				Object value, CopyDataEndCallbacker callback) {
			super();
			this.toServerId = toServerId;
			this.dataId = dataId;
			this.tableName = tableName;
			this.key = key;
			this.value = value;
			this.server = CrossManager.createServerType(toServerId);
			this.maxRetry = server.getMaxRetryNum();
			this.callback = callback;
		}

		public boolean startListen() {
			long delay = server.calNextDelayTime(retryNum);
			// A target with no retries gets a single timeout check instead of resends.
			if(maxRetry <= 0) {
				future = Executor.getInstance().schedule(new CheckCopy(dataId), delay, TimeUnit.MILLISECONDS);
				return true;
			}
			if(!canRetry()) {
				CopyDataManager.logger.error("数据[" + dataId + "]重发次数超上限, 不再重发");
				if(null != callback) {
					callback.fail(dataId);
				}
				return false;
			}
			future = Executor.getInstance().schedule(new ReCopyTask(this), delay, TimeUnit.MILLISECONDS);
			return true;
		}
		
		public void stopListen() {
			if(null != future && !future.isCancelled()) {
				future.cancel(true);
			}
			if(retryNum > 0) {
				CopyDataManager.logger.info("数据[" + dataId + "]尝试重发" + retryNum + "次后成功");
			}
			if(null != callback) {
				callback.success(dataId);
			}
		}
		
		public boolean canRetry() {
			return retryNum < maxRetry;
		}

	}
}
