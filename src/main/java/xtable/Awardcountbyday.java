/*
 * Static accessors for the Long-keyed awardcountbyday table of AwardDataMap records, reached
 * through the _Tables_ singleton. Mutating calls and raw lookups forward straight to the TTable.
 * The two select methods try selectLocal first and query the table with a TField projection only
 * when no local record exists.
 */
package xtable;

import java.util.Map;

import xbean.AwardData;
import xbean.AwardDataMap;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Awardcountbyday {

	Awardcountbyday() {}

	public static AwardDataMap get(Long key) {
		return _Tables_.getInstance().awardcountbyday.get(key);
	}

	public static AwardDataMap get(Long key, AwardDataMap value) {
		return _Tables_.getInstance().awardcountbyday.get(key, value);
	}

	public static void insert(Long key, AwardDataMap value) {
		_Tables_.getInstance().awardcountbyday.insert(key, value);
	}

	public static void delete(Long key) {
		_Tables_.getInstance().awardcountbyday.delete(key);
	}

	public static boolean add(Long key, AwardDataMap value) {
		return _Tables_.getInstance().awardcountbyday.add(key, value);
	}

	public static boolean remove(Long key) {
		return _Tables_.getInstance().awardcountbyday.remove(key);
	}

	public static TTableCache<Long, AwardDataMap> getCache() {
		return _Tables_.getInstance().awardcountbyday.getCache();
	}

	public static TTable<Long, AwardDataMap> getTable() {
		return _Tables_.getInstance().awardcountbyday;
	}

	/** 
	 * @param key uid
	 */
	public static AwardDataMap select(Long key) {
		TTable<Long, AwardDataMap> table = getTable();
		AwardDataMap value = table.selectLocal(key);
		if (null == value) {
			// Fetched only on a local miss; the toPoolData result is returned and also passed to
			// addLocal under the same key.
			value = table.select(key, new TField<AwardDataMap, AwardDataMap>() {
				@Override
				public AwardDataMap get(AwardDataMap v) { return v.toPoolData(); }
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/** 
	 * @param key uid
	 * @apiNote datamap
	 */
	public static Map<Integer, AwardData> selectDatamap(Long key) {
		TTable<Long, AwardDataMap> table = getTable();
		AwardDataMap value = table.selectLocal(key);
		// A local hit answers with getDatamap, whereas the table path below answers with
		// getDatamapAsData and leaves nothing registered locally.
		if (null != value) return value.getDatamap();
		return table.select(key, new TField<AwardDataMap, Map<Integer, AwardData>>() {
			@Override
			public Map<Integer, AwardData> get(AwardDataMap v) { return v.getDatamapAsData(); }
		});
	}

}
