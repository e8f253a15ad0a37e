/*
 * Gives static access to the danmucdinfos table, a TTable from Long keys to DanmuCDInfo beans held
 * by the _Tables_ singleton. The plain get, insert, delete, add and remove calls pass straight
 * through to that table. The select methods look first through selectLocal and go to table.select
 * only when no local entry is found.
 */
package xtable;

import xbean.DanmuCDInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Danmucdinfos {
	/**
	 * The constructor is package-private, so code outside xtable cannot create instances, and
	 * every member is static.
	 */
	Danmucdinfos() {
	}

	public static DanmuCDInfo get(Long cgId) {
		return (DanmuCDInfo) _Tables_.getInstance().danmucdinfos.get(cgId);
	}

	public static DanmuCDInfo get(Long cgId, DanmuCDInfo value) {
		return (DanmuCDInfo) _Tables_.getInstance().danmucdinfos.get(cgId, value);
	}

	public static void insert(Long cgId, DanmuCDInfo value) {
		_Tables_.getInstance().danmucdinfos.insert(cgId, value);
	}

	public static void delete(Long cgId) {
		_Tables_.getInstance().danmucdinfos.delete(cgId);
	}

	public static boolean add(Long cgId, DanmuCDInfo value) {
		return _Tables_.getInstance().danmucdinfos.add(cgId, value);
	}

	public static boolean remove(Long cgId) {
		return _Tables_.getInstance().danmucdinfos.remove(cgId);
	}

	public static TTableCache<Long, DanmuCDInfo> getCache() {
		return _Tables_.getInstance().danmucdinfos.getCache();
	}

	public static TTable<Long, DanmuCDInfo> getTable() {
		return _Tables_.getInstance().danmucdinfos;
	}

	/**
	 * On a local miss the table value is projected through toPoolData and registered with addLocal
	 * under the same cgId, so a later select for that cgId can be answered by selectLocal.
	 */
	public static DanmuCDInfo select(Long cgId) {
		TTable<Long, DanmuCDInfo> table = getTable();
		DanmuCDInfo value = (DanmuCDInfo)table.selectLocal(cgId);
		if (null == value) {
			value = (DanmuCDInfo)table.select(cgId,
			new TField<DanmuCDInfo, DanmuCDInfo>() {
				@Override
				public DanmuCDInfo get(DanmuCDInfo v) {
					return v.toPoolData();
				}
			});
			table.addLocal(cgId, value);
		}
		return value;
	}

	/**
	 * Unlike select, neither field reader calls addLocal, so each miss reaches table.select again.
	 */
	public static Long selectLastsendcgid(Long cgId) {
		TTable<Long, DanmuCDInfo> table = getTable();
		DanmuCDInfo value = (DanmuCDInfo)table.selectLocal(cgId);
		if (null != value)
			return value.getLastsendcgid();
		return (Long)table.select(cgId, new TField<DanmuCDInfo, Long>() {
			@Override
			public Long get(DanmuCDInfo v) {
				return v.getLastsendcgid();
			}
		});
	}

	public static Long selectLastsendtime(Long cgId) {
		TTable<Long, DanmuCDInfo> table = getTable();
		DanmuCDInfo value = (DanmuCDInfo)table.selectLocal(cgId);
		if (null != value)
			return value.getLastsendtime();
		return (Long)table.select(cgId, new TField<DanmuCDInfo, Long>() {
			@Override
			public Long get(DanmuCDInfo v) {
				return v.getLastsendtime();
			}
		});
	}
}
