/*
 * Static access to the gmmails table, one GmMailInfos per Integer key, forwarded to the TTable
 * from _Tables_.getInstance(). select returns the whole record and registers a fetched toPoolData
 * result with addLocal. selectNextid and selectGmmailinfo read a single field from the local
 * record or through table.select.
 */
package xtable;

import java.util.List;

import xbean.GmMailInfo;
import xbean.GmMailInfos;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Gmmails {
	Gmmails() {
	}

	public static GmMailInfos get(Integer _key) {
		return (GmMailInfos)_Tables_.getInstance().gmmails.get(_key);
	}

	public static GmMailInfos get(Integer _key, GmMailInfos _value_) {
		return (GmMailInfos)_Tables_.getInstance().gmmails.get(_key, _value_);
	}

	public static void insert(Integer _key, GmMailInfos _value_) {
		_Tables_.getInstance().gmmails.insert(_key, _value_);
	}

	public static void delete(Integer _key) {
		_Tables_.getInstance().gmmails.delete(_key);
	}

	public static boolean add(Integer _key, GmMailInfos _value_) {
		return _Tables_.getInstance().gmmails.add(_key, _value_);
	}

	public static boolean remove(Integer _key) {
		return _Tables_.getInstance().gmmails.remove(_key);
	}

	public static TTableCache<Integer, GmMailInfos> getCache() {
		return _Tables_.getInstance().gmmails.getCache();
	}

	public static TTable<Integer, GmMailInfos> getTable() {
		return _Tables_.getInstance().gmmails;
	}

	/**
	 * The addLocal call runs only after a local miss, so a record already held locally is neither
	 * fetched again nor re-added.
	 */
	public static GmMailInfos select(Integer _key) {
		TTable<Integer, GmMailInfos> table = getTable();
		GmMailInfos value = table.selectLocal(_key);
		if (null == value) {
			value = table.select(_key, new TField<GmMailInfos, GmMailInfos>() {
				public GmMailInfos get(GmMailInfos _value_) {
					return _value_.toPoolData();
				}
			});
			table.addLocal(_key, value);
		}
		return value;
	}


	/**
	 * Integer field read with getNextid on both paths.
	 */
	public static Integer selectNextid(Integer _key) {
		TTable<Integer, GmMailInfos> table = getTable();
		GmMailInfos value = table.selectLocal(_key);
		if (null != value) {
			return value.getNextid();
		} else {
			return table.select(_key, new TField<GmMailInfos, Integer>() {
				public Integer get(GmMailInfos _value_) {
					return _value_.getNextid();
				}
			});
		}
	}


	/**
	 * List field: the local record's getGmmailinfo() list on a hit, getGmmailinfoAsData() from
	 * table.select otherwise; nothing is stored locally here.
	 */
	public static List<GmMailInfo> selectGmmailinfo(Integer _key) {
		TTable<Integer, GmMailInfos> table = getTable();
		GmMailInfos value = table.selectLocal(_key);
		if (null != value) {
			return value.getGmmailinfo();
		} else {
			return table.select(_key, new TField<GmMailInfos, List<GmMailInfo>>() {
				public List<GmMailInfo> get(GmMailInfos _value_) {
					return _value_.getGmmailinfoAsData();
				}
			});
		}
	}

}
