/*
 * Gives static access, by Long key, to the peerrecord TTable in the _Tables_ singleton, whose
 * PeesRecords values hold a list of PeerRecord entries. Plain calls forward to the table. select
 * and selectPeerrecords read through selectLocal first and table.select second, and only select
 * stores its result with addLocal.
 */
package xtable;

import java.util.List;

import xbean.PeerRecord;
import xbean.PeesRecords;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Peerrecord {
	/**
	 * Package-private and empty; all members are static.
	 */
	Peerrecord() {}

	/**
	 * 取得一个活宝历史记录
	 * @return 指定key的值或者null
	 */
	public static PeesRecords get(Long key) {
		return _Tables_.getInstance().peerrecord.get(key);
	}

	/**
	 * 取得一个活宝历史记录，如果不存在，返回缺省(default)值
	 * @return 指定key的值或者null
	 */
	public static PeesRecords get(Long key, PeesRecords value) {
		return _Tables_.getInstance().peerrecord.get(key, value);
	}

	/**
	 * 填入一个活宝历史记录
	 */
	public static void insert(Long key, PeesRecords value) {
		_Tables_.getInstance().peerrecord.insert(key, value);
	}

	/**
	 * 删除一个活宝历史记录
	 */
	public static void delete(Long key) {
		_Tables_.getInstance().peerrecord.delete(key);
	}

	/**
	 * 强制添加一个记录, 如果key已经存在, 返回false.
	 *
	 * @return 成功或者失败
	 */
	public static boolean add(Long key, PeesRecords value) {
		return _Tables_.getInstance().peerrecord.add(key, value);
	}

	/**
	 * 删除一个记录, 如果key不存在, 返回false.
	 *
	 * @return 成功或者失败
	 */
	public static boolean remove(Long key) {
		return _Tables_.getInstance().peerrecord.remove(key);
	}

	/**
	 * 取得缓处对象以便检测和修改缓处参数。
	 */
	public static TTableCache<Long, PeesRecords> getCache() {
		return _Tables_.getInstance().peerrecord.getCache();
	}

	/**
	 * 取得自身对象以便使用TDBTransaction完成一个人事务。
	 * @return 配置表对象
	 */
	public static TTable<Long, PeesRecords> getTable() {
		return _Tables_.getInstance().peerrecord;
	}

	/**
	 * @see #get
	 * 缺省(default)值为自动创建的新数据
	 *
	 * @return the PeesRecords
	 */
	public static PeesRecords select(Long key) {
		TTable<Long, PeesRecords> table = getTable();
		PeesRecords value = table.selectLocal(key);
		if (null == value) {
			// A miss loads the record and converts it with toPoolData; that object is returned and
			// stored below with addLocal.
			value = table.select(key, new TField<PeesRecords, PeesRecords> () {
					@Override
					public PeesRecords get(PeesRecords v) { return v.toPoolData(); }
				});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * @see #get
	 * 活宝成功记录
	 *
	 * @return the List<PeerRecord>.
	 */
	public static List<PeerRecord> selectPeerrecords(Long key) {
		TTable<Long, PeesRecords> table = getTable();
		PeesRecords value = table.selectLocal(key);
		if (null != value) {
			// A local hit returns getPeerrecords(), while the select path returns
			// getPeerrecordsAsData(); the two getters differ, so edits must cover both branches.
			return value.getPeerrecords();
		}
		return table.select(key, new TField<PeesRecords, List<PeerRecord>> () {
			@Override
			public List<PeerRecord> get(PeesRecords v) { return v.getPeerrecordsAsData(); }
		});
	}

}
