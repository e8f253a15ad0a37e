/*
 * Copies single table rows between servers. The sending game server reads the row, either at once
 * or later on a worker thread depending on the target's CrossServerType. It then registers the row
 * with CopyDataListener, marshals key and value into SCopyDataToCross and runs any per-table
 * CopyHandler. The receiver acknowledges with CSCopyDataToCross and then replaces its own row in a
 * Procedure; the acknowledgement reaches process(CSCopyDataToCross), which ends listening for that
 * dataId. Handlers exist only after init() has run.
 */
package ares.logic.cross.db;

import ares.logic.BlockingThreadPool;
import ares.logic.cross.CrossManager;
import ares.logic.cross.db.copyhandler.BagHandler;
import ares.logic.cross.db.copyhandler.DepotHandler;
import ares.logic.cross.db.copyhandler.EquipHandler;
import ares.logic.cross.db.copyhandler.PropertiesHandler;
import ares.logic.cross.db.copyhandler.XiakeStampBagHandler;
import ares.logic.cross.db.copyhandler.XiakeStampHandler;
import ares.logic.cross.servertype.CrossServerType;
import ares.logic.main.ConfigManager;
import ares.logic.role.SServerLogicOpenTime;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import cross.client.CrossClient;
import cross.rsp.CSCopyDataToCross;
import cross.rsp.SCopyDataToCross;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;

import xdb.Procedure;
import xdb.TTable;
import xdb.Transaction;
import xdb.Xdb;

import xtable.Bag;
import xtable.Depot;
import xtable.Equip;
import xtable.Properties;
import xtable.Xiakecolumns;
import xtable.Xiakestampbag;

public final class CopyDataManager {
	public static final Logger logger = Logger
			.getLogger(CopyDataManager.class);
	private static final Map<TTable<?, ?>, CopyHandler<?, ?>> copyHandlers = new HashMap<TTable<?,?>, CopyHandler<?,?>>();

	private CopyDataManager() {
	}

	@SuppressWarnings("unchecked")
	public static void init() {
		copyHandlers.put(Bag.getTable(), new BagHandler());
		copyHandlers.put(Equip.getTable(), new EquipHandler());
		copyHandlers.put(Depot.getTable(), new DepotHandler());
		copyHandlers.put(Properties.getTable(), new PropertiesHandler());
		copyHandlers.put(Xiakecolumns.getTable(), new XiakeStampHandler());
		copyHandlers.put(Xiakestampbag.getTable(), new XiakeStampBagHandler());
	}

	/**
	 * Looks the table up by name in the running Xdb and throws on an unknown name instead of
	 * returning null.
	 */
	@SuppressWarnings("unchecked")
	public static TTable<Object, Object> getTable(String tableName) {
		TTable<Object, Object> table = (TTable<Object, Object>) Xdb
				.getInstance().getTables().getTable(tableName);
		if (null == table) {
			throw new NullPointerException("不存在的表：" + tableName);
		}
		return table;
	}

	/**
	 * Removing first makes the insert replace any row the receiver already holds under that key.
	 */
	@SuppressWarnings("unchecked")
	private static void insertWithRemove(String tableName, Octets keyData,
			Octets valueData) throws Exception {
		CrossManager.checkNotGsServer();
		TTable<Object, Object> table = getTable(tableName);
		Object key = table.unmarshalKey(new OctetsStream(keyData));
		table.remove(key);
		Object value = table.unmarshalValue(new OctetsStream(valueData));
		table.insertUncheckedAutoKey(key, value);
		logger.info(getString("插入数据, 表：", tableName, ", key:", key, ", value:",
				value));
	}

	public static void copyToCross(String tableName, Object key) {
		CrossManager.checkGs();
		copyToServer(CrossManager.getCrossGsId(), tableName, key, 0, null);
	}

	public static void copyToServer(int toServerId, String tableName, Object key) {
		copyToServer(toServerId, tableName, key, 0, null);
	}

	/**
	 * A dataId is generated and registered on the callback only when a callback is given;
	 * otherwise 0 is passed and the send gets a fresh id later.
	 */
	public static void copyToServer(int toServerId, String tableName,
			Object key, CopyDataEndCallbacker callback) {
		long dataId = 0;
		if(null != callback) {
			dataId = genDataId();
			callback.addDataId(dataId);
		}
		copyToServer(toServerId, tableName, key, dataId, callback);
	}

	public static void copyToServer(final int toServerId,
			final String tableName, final Object key, final long dataId,
			final CopyDataEndCallbacker callback) {
		CrossManager.checkGs();
		final TTable<Object, Object> table = getTable(tableName);
		final CrossServerType serverType = CrossManager
				.createServerType(toServerId);
		Object value = null;
		// When copySleep() holds, the row is read now in the caller's context and wrapped with
		// newData when a transaction is active; otherwise it is read later on the worker thread.
		if (serverType.copySleep()) {
			Object v = table.select(key, table.newTField());
			if (null != Transaction.current()) {
				value = table.newData(v);
			} else {
				value = v;
			}
		}
		final Object v = value;
		Runnable task = new Runnable() {
			@Override
			public void run() {
				Object value = null;
				if (serverType.copySleep()) {
					value = v;
				} else {
					value = table.select(key, table.newTField());
				}
				// A missing row counts as finished, not failed: nill removes the id so the
				// callback can still reach end().
				if (null == value) {
					logger.warn(getString("表", tableName, "的key:", key, "没有数据需要拷贝"));
					if (null != callback) {
						callback.nill(dataId);
					}
					return;
				}
				// Callers without a callback passed 0, so a fresh id is made here for listening
				// and logging.
				long dId = dataId > 0 ? dataId : genDataId();
				copyToServer(toServerId, dId, tableName, key, value, callback);
			}
		};
		if (serverType.copySleep()) {
			CrossManager.addSleepTask(task);
		} else {
			BlockingThreadPool.addElement("CrossCopyData", task);
		}
	}

	static void copyToServer(int toServerId, long dataId, String tableName,
			Object key, Object value, CopyDataEndCallbacker callback) {
		CrossManager.checkGs();
		if (null == value) {
			logger.error(getString("表", tableName, "的key:", key, "没有数据需要拷贝"));
			return;
		}
		
		// Registered before the packet is sent, so an early acknowledgement still finds the entry
		// to clear.
		CopyDataListener.onCopy(toServerId, dataId, tableName, key, value, callback);

		TTable<Object, Object> table = getTable(tableName);
		OctetsStream keyData = table.marshalKey(key);
		OctetsStream valueData = table.marshalValue(value);
		SCopyDataToCross snd = new SCopyDataToCross();
		snd.dataid = dataId;
		snd.keydata = keyData;
		snd.valuedata = valueData;
		snd.tablename = tableName;
		CrossClient.getInstance().sendToServer(toServerId, snd);

		// Handlers run after every send, including resends triggered by CopyDataListener.
		@SuppressWarnings("unchecked")
		CopyHandler<Object, Object> copyHandler = (CopyHandler<Object, Object>) copyHandlers.get(table);
		if (null != copyHandler) {
			copyHandler.afterCopy(toServerId, key, value, callback);
		}

		logger.info(getString("向" + toServerId + "发送数据[", dataId, "], 表:",
				tableName, " key:", key));
	}

	private final static AtomicInteger dataId = new AtomicInteger();

	/**
	 * Packs the zone id into the upper 32 bits and a process-wide counter into the lower bits. For
	 * example, zone 5 with counter 3 gives 5<<32|3 = 21474836483, so ids from different zones
	 * differ.
	 */
	public static long genDataId() {
		int cur = dataId.incrementAndGet();
		long serverId = ConfigManager.getGsZoneId();
		return serverId << 32 | cur;
	}

	/**
	 * On the receiving side, the acknowledgement is sent before the insert Procedure is even
	 * submitted, so the sender counts the copy as done whether or not the insert later succeeds.
	 */
	public static void process(final int srcServerid,
			final SCopyDataToCross p) {
		CrossManager.checkNotGsServer();
		SServerLogicOpenTime config = ConfigManager.getInstance()
				.getConf(SServerLogicOpenTime.class).get(srcServerid);
		logger.info(getString("收到来自服务器", config.servername, "[", config.id,
				"]的数据[", p.dataid, "], 表:", p.tablename));
		CrossClient.getInstance().sendToServer(srcServerid,
				new CSCopyDataToCross(p.dataid));
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				logger.info(getString("开始插入数据[", p.dataid, "]"));
				insertWithRemove(p.tablename, p.keydata, p.valuedata);
				return true;
			}
		}.submit();
	}

	public static void process(final CSCopyDataToCross p) {
		CopyDataListener.onCopySuccess(p.dataid);
	}

	/**
	 * Concatenates the string form of each argument; a null argument is appended as the text null.
	 */
	public static String getString(Object... arr) {
		StringBuilder sb = new StringBuilder();
		for (Object s : arr) {
			sb.append(s);
		}
		return sb.toString();
	}
}
