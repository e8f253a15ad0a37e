/*
 * Static accessors for the stallshopwares table in the _Tables_ singleton, mapping Integer keys to
 * StallWaresInfo rows. The row-level calls (get, insert, delete, add, remove) forward straight to
 * the table. Every select method first asks the table's local store through selectLocal and falls
 * back to table.select with a TField that picks out only the needed part. Only select(key) writes
 * its fetched copy back through addLocal; the column selects read but never store.
 */
package xtable;

import xbean.ItemWaresInfo;
import xbean.PetWaresInfo;
import xbean.StallWaresInfo;
import xbean.WaresLockInfo;
import xbean.WaresPriceInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Stallshopwares {
	/**
	 * Package-private constructor, so outside xtable the class is used only through its static
	 * methods.
	 */
	Stallshopwares(){}
	
	// 主key查询接口
		public static StallWaresInfo get(Integer key) {
			return (StallWaresInfo)_Tables_.getInstance().stallshopwares.get(key);
		}

		public static StallWaresInfo get(Integer key, StallWaresInfo value) {
	        return (StallWaresInfo)_Tables_.getInstance().stallshopwares.get(key, value);
	    }

		public static void insert(Integer key, StallWaresInfo value) {
			_Tables_.getInstance().stallshopwares.insert(key, value);
		}

		public static void delete(Integer key) {
			_Tables_.getInstance().stallshopwares.delete(key);
		}

		public static boolean add(Integer key, StallWaresInfo value) {
			return _Tables_.getInstance().stallshopwares.add(key, value);
		}

		public static boolean remove(Integer key) {
			return _Tables_.getInstance().stallshopwares.remove(key);
		}

		public static TTableCache<Integer, StallWaresInfo> getCache() {
			return _Tables_.getInstance().stallshopwares.getCache();
		}

		public static TTable<Integer, StallWaresInfo> getTable()
		{
			// Each method resolves the table through _Tables_.getInstance() on every call instead
			// of keeping it in a field.
			return _Tables_.getInstance().stallshopwares;
		}

		// 列查询接口
		public static StallWaresInfo select(Integer key) {
			TTable<Integer, StallWaresInfo> table = getTable();
			// A local hit is returned at once and table.select is not called.
			StallWaresInfo value = (StallWaresInfo)table.selectLocal(key);
			if (null == value) {
				// The TField returns v.toPoolData() rather than v itself, so the converted copy is
				// both returned and stored locally.
				value = (StallWaresInfo)table.select(key, new TField<StallWaresInfo, StallWaresInfo>() {
					public StallWaresInfo get(StallWaresInfo v) { return v.toPoolData(); }
				});
				// The copy is recorded under the same key that the selectLocal check at the top of
				// each select method looks up.
				table.addLocal(key, value);
			}
			return value;
		}

		public static Long selectNextid(Integer key) {
			TTable<Integer, StallWaresInfo> table = getTable();
			// Column selects share one shape: a local hit returns the field from the local copy,
			// and a miss runs a TField that reads just that field inside table.select.
			StallWaresInfo value = (StallWaresInfo)table.selectLocal(key);
			if (null != value)
				return value.getNextid();
			return table.select(key, new TField<StallWaresInfo, Long>() {
				public Long get(StallWaresInfo v) { return v.getNextid(); }
			});
		}

		public static java.util.Map<Long, PetWaresInfo> selectPetwaresmap(Integer key) {
			TTable<Integer, StallWaresInfo> table = getTable();
			StallWaresInfo value = (StallWaresInfo)table.selectLocal(key);
			if (null != value)
				return value.getPetwaresmap();
			return table.select(key, new TField<StallWaresInfo, java.util.Map<Long, PetWaresInfo>>() {
				// On a miss the map comes from getPetwaresmapAsData(), while a local hit returns
				// getPetwaresmap(), so which accessor supplies the result depends on the
				// selectLocal outcome.
				public java.util.Map<Long, PetWaresInfo> get(StallWaresInfo v) { return v.getPetwaresmapAsData(); }
			});
		}

		public static java.util.Map<Long, ItemWaresInfo> selectItemwaresmap(Integer key) {
			TTable<Integer, StallWaresInfo> table = getTable();
			StallWaresInfo value = (StallWaresInfo)table.selectLocal(key);
			if (null != value)
				return value.getItemwaresmap();
			return table.select(key, new TField<StallWaresInfo, java.util.Map<Long, ItemWaresInfo>>() {
				// Same split as the pet map: getItemwaresmap() on a local hit,
				// getItemwaresmapAsData() through the table.
				public java.util.Map<Long, ItemWaresInfo> get(StallWaresInfo v) { return v.getItemwaresmapAsData(); }
			});
		}

		public static java.util.Map<Integer, WaresLockInfo> selectWareslocks(Integer key) {
			TTable<Integer, StallWaresInfo> table = getTable();
			StallWaresInfo value = (StallWaresInfo)table.selectLocal(key);
			if (null != value)
				return value.getWareslocks();
			return table.select(key, new TField<StallWaresInfo, java.util.Map<Integer, WaresLockInfo>>() {
				// Local hit returns getWareslocks(); the table branch returns
				// getWareslocksAsData().
				public java.util.Map<Integer, WaresLockInfo> get(StallWaresInfo v) { return v.getWareslocksAsData(); }
			});
		}

		public static java.util.Map<Integer, WaresPriceInfo> selectWaresprices(Integer key) {
			TTable<Integer, StallWaresInfo> table = getTable();
			StallWaresInfo value = (StallWaresInfo)table.selectLocal(key);
			if (null != value)
				return value.getWaresprices();
			return table.select(key, new TField<StallWaresInfo, java.util.Map<Integer, WaresPriceInfo>>() {
				// Local hit returns getWaresprices(); the table branch returns
				// getWarespricesAsData().
				public java.util.Map<Integer, WaresPriceInfo> get(StallWaresInfo v) { return v.getWarespricesAsData(); }
			});
		}
}
