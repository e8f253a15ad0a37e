/*
 * Gives static access to the secretshoprole table, which maps Long keys to SecretShopRoleInfo
 * beans. The mutating methods and get pass directly to the table from _Tables_.getInstance().
 * select and the selectors for discount, discountactid, buynum, drawtimes and cleartime each check
 * table.selectLocal before falling back to table.select with a one-field TField. select alone
 * stores what it builds through addLocal, so calling it first lets the field selectors answer from
 * the local copy.
 */
package xtable;

import xbean.SecretShopRoleInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Secretshoprole {
	Secretshoprole(){}
	
	public static SecretShopRoleInfo get(Long key) {
		return (SecretShopRoleInfo)_Tables_.getInstance().secretshoprole.get(key);
	}
	
	public static SecretShopRoleInfo get(Long key, SecretShopRoleInfo value) {
		return (SecretShopRoleInfo)_Tables_.getInstance().secretshoprole.get(key, value);
	}
	
	public static void insert(Long key, SecretShopRoleInfo value) {
		_Tables_.getInstance().secretshoprole.insert(key, value);
	}
	
	public static void delete(Long key) {
		_Tables_.getInstance().secretshoprole.delete(key);
	}
	
	public static boolean add(Long key, SecretShopRoleInfo value) {
		return _Tables_.getInstance().secretshoprole.add(key, value);
	}
	
	public static boolean remove(Long key) {
		return _Tables_.getInstance().secretshoprole.remove(key);
	}
	
	public static TTableCache<Long, SecretShopRoleInfo> getCache(){
		return _Tables_.getInstance().secretshoprole.getCache();	
	}
	
	public static TTable<Long, SecretShopRoleInfo> getTable(){
		return _Tables_.getInstance().secretshoprole;	
	}
	
				/**
				 * When selectLocal finds nothing, the TField copies the stored bean with
				 * toPoolData. That copy is added with addLocal and returned, so repeat calls for
				 * the key do not reach table.select again.
				 */
				public static SecretShopRoleInfo select(Long key){
			TTable<Long, SecretShopRoleInfo> table = getTable();
			SecretShopRoleInfo value = table.selectLocal(key);
			if (null == value) {
				value = table.select(key, new TField<SecretShopRoleInfo, SecretShopRoleInfo>() { 
					public SecretShopRoleInfo get(SecretShopRoleInfo v) { 
						return v.toPoolData(); 
					} 
				});
				table.addLocal(key, value);
			}
			return value;
		}
		
		 	/**
		 	 * The local copy answers with getDiscount when present. Otherwise the TField pulls
		 	 * only discount from the stored bean, and the result is not stored locally.
		 	 */
		 	public static Integer selectDiscount(Long key) {
 		TTable<Long, SecretShopRoleInfo> table = getTable();
		SecretShopRoleInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getDiscount();
		}
		@SuppressWarnings("unchecked") 
		Integer r = (Integer)table.select(key, new TField<SecretShopRoleInfo, Integer>() { 
			public Integer get(SecretShopRoleInfo v) { 
				return v.getDiscount(); 
			} 
		});
		return r;
	}
		 	/**
		 	 * discountactid follows the same local-first, then TField path as discount.
		 	 */
		 	public static Integer selectDiscountactid(Long key) {
 		TTable<Long, SecretShopRoleInfo> table = getTable();
		SecretShopRoleInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getDiscountactid();
		}
		@SuppressWarnings("unchecked") 
		Integer r = (Integer)table.select(key, new TField<SecretShopRoleInfo, Integer>() { 
			public Integer get(SecretShopRoleInfo v) { 
				return v.getDiscountactid(); 
			} 
		});
		return r;
	}
		 	/**
		 	 * The two paths differ: the local copy gives getBuynum, while the table path gives
		 	 * getBuynumAsData.
		 	 */
		 	public static java.util.Map<Integer, Integer> selectBuynum(Long key) {
 		TTable<Long, SecretShopRoleInfo> table = getTable();
		SecretShopRoleInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getBuynum();
		}
		@SuppressWarnings("unchecked") 
		java.util.Map<Integer, Integer> r = (java.util.Map<Integer, Integer>)table.select(key, new TField<SecretShopRoleInfo, java.util.Map<Integer, Integer>>() { 
			public java.util.Map<Integer, Integer> get(SecretShopRoleInfo v) { 
				return v.getBuynumAsData(); 
			} 
		});
		return r;
	}
		 	/**
		 	 * drawtimes is read from the local copy if one exists, otherwise through a TField.
		 	 * Nothing is cached.
		 	 */
		 	public static Integer selectDrawtimes(Long key) {
 		TTable<Long, SecretShopRoleInfo> table = getTable();
		SecretShopRoleInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getDrawtimes();
		}
		@SuppressWarnings("unchecked") 
		Integer r = (Integer)table.select(key, new TField<SecretShopRoleInfo, Integer>() { 
			public Integer get(SecretShopRoleInfo v) { 
				return v.getDrawtimes(); 
			} 
		});
		return r;
	}
		 	/**
		 	 * cleartime is a Long and is resolved the same way as the other scalar fields.
		 	 */
		 	public static Long selectCleartime(Long key) {
 		TTable<Long, SecretShopRoleInfo> table = getTable();
		SecretShopRoleInfo value = table.selectLocal(key);
		if (null != value) {
			return value.getCleartime();
		}
		@SuppressWarnings("unchecked") 
		Long r = (Long)table.select(key, new TField<SecretShopRoleInfo, Long>() { 
			public Long get(SecretShopRoleInfo v) { 
				return v.getCleartime(); 
			} 
		});
		return r;
	}
		
}
