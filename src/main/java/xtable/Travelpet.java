/*
 * Static access point for the travelpet table, which maps a Long named base to a TravelInfo
 * record. Every method fetches the table through _Tables_.getInstance() and forwards to it. get
 * casts the result to TravelInfo, and insert, delete, add and remove pass their arguments
 * unchanged. select returns the whole record from selectLocal or, on null, from table.select with
 * toPoolData, and then passes it to addLocal. The five field selects use the same fallback but
 * never call addLocal.
 */
package xtable;

import xbean.ApplyInfo;
import xbean.TravelInfo;
import xbean.TravelPetInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Travelpet {
	Travelpet() {
		// constructor is hidden for static class
	}

	public static TravelInfo get(java.lang.Long base) {
		return (TravelInfo)_Tables_.getInstance().travelpet.get(base);
	}

	public static TravelInfo get(java.lang.Long base, TravelInfo value) {
		return (TravelInfo)_Tables_.getInstance().travelpet.get(base, value);
	}

	public static void insert(java.lang.Long base, TravelInfo value) {
		_Tables_.getInstance().travelpet.insert(base, value);
	}

	public static void delete(java.lang.Long base) {
		_Tables_.getInstance().travelpet.delete(base);
	}

	public static boolean add(java.lang.Long base, TravelInfo value) {
		return _Tables_.getInstance().travelpet.add(base, value);
	}

	public static boolean remove(java.lang.Long base) {
		return _Tables_.getInstance().travelpet.remove(base);
	}

	public static TTableCache<java.lang.Long, TravelInfo> getCache() {
		return _Tables_.getInstance().travelpet.getCache();
	}

	public static TTable<java.lang.Long, TravelInfo> getTable() {
		return _Tables_.getInstance().travelpet;
	}

	/**
	 * In each extractor here the parameter named value is the record that table.select passes in,
	 * not the outer local of the same name.
	 */
	public static TravelInfo select(java.lang.Long base) {
		TTable<java.lang.Long, TravelInfo> table = getTable();
		TravelInfo value = table.selectLocal(base);
		if (null == value) {
			value = table.select(base, new TField<TravelInfo, TravelInfo>() {
				@Override
				public TravelInfo get(TravelInfo value) {
					return value.toPoolData();
				}});
			// Runs only after a local miss, and stores the fetched record, even a null one, under
			// base.
			table.addLocal(base, value);
		}
		return value;
	}

	/**
	 * This map field is read through getTravelpet() on a local hit and through
	 * getTravelpetAsData() on the select path.
	 */
	public static java.util.Map<Integer,TravelPetInfo> selectTravelpet(java.lang.Long base) {
		TTable<java.lang.Long, TravelInfo> table = getTable();
		TravelInfo value = table.selectLocal(base);
		if (null != value) {
			return value.getTravelpet();
		}
		return table.select(base, new TField<TravelInfo, java.util.Map<Integer,TravelPetInfo>>() {
			@Override
			public java.util.Map<Integer,TravelPetInfo> get(TravelInfo value) {
				return value.getTravelpetAsData();
			}});
	}

	/**
	 * The two Integer field selects return the getter's value from whichever path answers first. A
	 * miss always reaches table.select, because these methods never call addLocal.
	 */
	public static java.lang.Integer selectFortuneid(java.lang.Long base) {
		TTable<java.lang.Long, TravelInfo> table = getTable();
		TravelInfo value = table.selectLocal(base);
		if (null != value) {
			return value.getFortuneid();
		}
		return table.select(base, new TField<TravelInfo, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(TravelInfo value) {
				return value.getFortuneid();
			}});
	}

	public static java.lang.Integer selectOpenedboxnum(java.lang.Long base) {
		TTable<java.lang.Long, TravelInfo> table = getTable();
		TravelInfo value = table.selectLocal(base);
		if (null != value) {
			return value.getOpenedboxnum();
		}
		return table.select(base, new TField<TravelInfo, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(TravelInfo value) {
				return value.getOpenedboxnum();
			}});
	}

	/**
	 * 申请了自己的人id
	*/
	public static java.util.Map<Long,ApplyInfo> selectApplyroleids(java.lang.Long base) {
		TTable<java.lang.Long, TravelInfo> table = getTable();
		TravelInfo value = table.selectLocal(base);
		if (null != value) {
			return value.getApplyroleids();
		}
		// This path extracts the map with getApplyroleidsAsData(), while a local hit returns
		// getApplyroleids().
		return table.select(base, new TField<TravelInfo, java.util.Map<Long,ApplyInfo>>() {
			@Override
			public java.util.Map<Long,ApplyInfo> get(TravelInfo value) {
				return value.getApplyroleidsAsData();
			}});
	}

	/**
	 * 玩家上次刷新时间
	*/
	public static java.lang.Long selectRefreshtime(java.lang.Long base) {
		// Same fallback order as the other field selects. The Long comes from getRefreshtime() on
		// both paths.
		TTable<java.lang.Long, TravelInfo> table = getTable();
		TravelInfo value = table.selectLocal(base);
		if (null != value) {
			return value.getRefreshtime();
		}
		return table.select(base, new TField<TravelInfo, java.lang.Long>() {
			@Override
			public java.lang.Long get(TravelInfo value) {
				return value.getRefreshtime();
			}});
	}

}
