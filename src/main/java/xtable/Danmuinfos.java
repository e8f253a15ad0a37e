/*
 * Gives static access to the danmuinfos table, which maps an Integer hash to DanmuRecords through
 * the shared _Tables_ instance. Writes and plain reads delegate directly to that table. select and
 * selectDanmuinfos try selectLocal first and fall back to table.select with a TField projection.
 */
package xtable;

import java.util.List;

import xbean.DanmuInfo;
import xbean.DanmuRecords;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Danmuinfos {
	Danmuinfos() {
	}

	public static DanmuRecords get(Integer hash) {
		return (DanmuRecords) _Tables_.getInstance().danmuinfos.get(hash);
	}

	public static DanmuRecords get(Integer hash, DanmuRecords value) {
		return (DanmuRecords) _Tables_.getInstance().danmuinfos.get(hash, value);
	}

	public static void insert(Integer hash, DanmuRecords value) {
		_Tables_.getInstance().danmuinfos.insert(hash, value);
	}

	public static void delete(Integer hash) {
		_Tables_.getInstance().danmuinfos.delete(hash);
	}

	public static boolean add(Integer hash, DanmuRecords value) {
		return _Tables_.getInstance().danmuinfos.add(hash, value);
	}

	public static boolean remove(Integer hash) {
		return _Tables_.getInstance().danmuinfos.remove(hash);
	}

	public static TTableCache<Integer, DanmuRecords> getCache() {
		return _Tables_.getInstance().danmuinfos.getCache();
	}

	public static TTable<Integer, DanmuRecords> getTable() {
		return _Tables_.getInstance().danmuinfos;
	}

	/**
	 * When selectLocal yields null, the value fetched through toPoolData is recorded with addLocal
	 * under the same hash, so the next call for that hash can be satisfied locally.
	 */
	public static DanmuRecords select(Integer hash) {
		TTable<Integer, DanmuRecords> table = getTable();
		DanmuRecords value = (DanmuRecords)table.selectLocal(hash);
		if (null == value) {
			value = (DanmuRecords)table.select(hash,
			new TField<DanmuRecords, DanmuRecords>() {
				@Override
				public DanmuRecords get(DanmuRecords v) {
					return v.toPoolData();
				}
			});
			table.addLocal(hash, value);
		}
		return value;
	}

	/**
	 * A local hit returns getDanmuinfos from the bean, but a miss projects with
	 * getDanmuinfosAsData. The two paths therefore call different getters, and the miss path adds
	 * nothing to the local store.
	 */
	public static List<DanmuInfo> selectDanmuinfos(Integer hash) {
		TTable<Integer, DanmuRecords> table = getTable();
		DanmuRecords value = (DanmuRecords)table.selectLocal(hash);
		if (null != value)
			return value.getDanmuinfos();
		return (List<DanmuInfo>)table.select(hash, new TField<DanmuRecords, List<DanmuInfo>>() {
			@Override
			public List<DanmuInfo> get(DanmuRecords v) {
				return v.getDanmuinfosAsData();
			}
		});
	}
}
