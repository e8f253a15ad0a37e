/*
 * Static accessors for the unlimitshop table, keyed by Long and holding UnLimitShopBean records,
 * each with an Integer-to-award map and a Long reset time. The basic operations forward to the
 * table from _Tables_.getInstance(). Reads go through selectLocal first and call table.select with
 * a TField extractor only when that returns null. Only the whole-record select stores its fetched
 * copy with addLocal.
 */
package xtable;

import java.util.Map;

import xbean.UnLimitShopAwardInfo;
import xbean.UnLimitShopBean;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Unlimitshop {

	Unlimitshop(){
	}

	public static UnLimitShopBean get(Long key) {
		return (UnLimitShopBean)_Tables_.getInstance().unlimitshop.get(key);
	}

	public static UnLimitShopBean get(Long key, UnLimitShopBean value) {
		return (UnLimitShopBean)_Tables_.getInstance().unlimitshop.get(key, value);
	}

	public static void insert(Long key, UnLimitShopBean value) {
		_Tables_.getInstance().unlimitshop.insert(key, value);
	}

	public static void delete(Long key) {
		_Tables_.getInstance().unlimitshop.delete(key);
	}

	public static boolean add(Long key, UnLimitShopBean value) {
		return _Tables_.getInstance().unlimitshop.add(key, value);
	}

	public static boolean remove(Long key) {
		return _Tables_.getInstance().unlimitshop.remove(key);
	}

	public static TTableCache<Long, UnLimitShopBean> getCache() {
		return _Tables_.getInstance().unlimitshop.getCache();
	}
	
	public static TTable<Long, UnLimitShopBean> getTable() {
		return _Tables_.getInstance().unlimitshop;
	}

	/**
	 * After a miss, the value returned and passed to addLocal is the toPoolData form of the stored
	 * record, not the record itself.
	 */
	public static UnLimitShopBean select(Long key) {
		TTable<Long, UnLimitShopBean> table = getTable();	
		UnLimitShopBean value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new TField<UnLimitShopBean, UnLimitShopBean>() {
				@Override
				public UnLimitShopBean get(UnLimitShopBean v) {
					return v.toPoolData();
				}});
			table.addLocal(key, value);
		}
		return value;
	}
	
	/**
	 * The two paths use different getters: a local hit returns getUnlimitshopawards, while a miss
	 * returns getUnlimitshopawardsAsData from the stored record.
	 */
	public static Map<Integer,UnLimitShopAwardInfo> selectUnlimitshopawards(Long key) {
		TTable<Long, UnLimitShopBean> table = getTable();
		UnLimitShopBean value = table.selectLocal(key);
		if (null != value) {
			return value.getUnlimitshopawards();
		} else {
			return (Map<Integer,UnLimitShopAwardInfo>) table.select(key, new TField<UnLimitShopBean, Map<Integer,UnLimitShopAwardInfo>>() {
				@Override
				public Map<Integer,UnLimitShopAwardInfo> get(UnLimitShopBean v) {
					return v.getUnlimitshopawardsAsData();
				}});
		}
	}
	
	/**
	 * Same pattern for the reset time; a miss does not add anything locally.
	 */
	public static Long selectResettime(Long key) {
		TTable<Long, UnLimitShopBean> table = getTable();
		UnLimitShopBean value = table.selectLocal(key);
		if (null != value) {
			return value.getResettime();
		} else {
			return (Long) table.select(key, new TField<UnLimitShopBean, Long>() {
				@Override
				public Long get(UnLimitShopBean v) {
					return v.getResettime();
				}});
		}
	}
}
