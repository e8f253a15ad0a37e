/*
 * Static access point for the godequips table held by the _Tables_ singleton, which maps Long keys
 * to GodEquip records. The write and lookup methods pass straight through to that TTable. The
 * one-argument insert first draws a fresh key from the table's AutoKey. The select methods read in
 * two steps: they try the table's local copy through selectLocal, and only on a miss ask the table
 * to apply a TField projection to the stored record.
 */
package xtable;

import java.util.Map;

import xbean.AdditionAttr;
import xbean.GodEquip;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;
import xdb.util.AutoKey;

public class Godequips {
	/**
	 * The constructor is package-private and empty, so code outside xtable cannot create
	 * instances; every member of the class is static.
	 */
	Godequips() {
	}

	/**
	 * The singleton and its godequips table are looked up again on every call instead of being
	 * held in a field here.
	 */
	public static AutoKey<Long> getAutoKey() {
		return _Tables_.getInstance().godequips.getAutoKey();
	}

	public static Long nextKey() {
		return getAutoKey().next();
	}

	/**
	 * The key is taken before the write and then returned, so the caller learns where the value
	 * went. For example, if next() yields 42, the value is inserted under 42 and 42 is returned.
	 */
	public static Long insert(GodEquip value) {
		Long next = nextKey();
		insert(next, value);
		return next;
	}

	public static GodEquip get(Long key) {
		return _Tables_.getInstance().godequips.get(key);
	}

	public static GodEquip get(Long key, GodEquip value) {
		return _Tables_.getInstance().godequips.get(key, value);
	}

	public static void insert(Long key, GodEquip value) {
		_Tables_.getInstance().godequips.insert(key, value);
	}

	public static void delete(Long key) {
		_Tables_.getInstance().godequips.delete(key);
	}

	/**
	 * add and remove pass on the table's boolean result, while insert and delete return nothing.
	 */
	public static boolean add(Long key, GodEquip value) {
		return _Tables_.getInstance().godequips.add(key, value);
	}

	public static boolean remove(Long key) {
		return _Tables_.getInstance().godequips.remove(key);
	}

	/**
	 * getCache and getTable expose the underlying xdb objects, for work the static wrappers here
	 * do not cover.
	 */
	public static TTableCache<Long, GodEquip> getCache() {
		return _Tables_.getInstance().godequips.getCache();
	}

	public static TTable<Long, GodEquip> getTable() {
		return _Tables_.getInstance().godequips;
	}

	/**
	 * Returns a whole record. A local hit is returned unchanged. On a miss, the table applies
	 * toPoolData() to the stored value, and that result is handed to addLocal under the same key
	 * before it is returned.
	 */
	public static GodEquip select(Long key) {
		TTable<Long, GodEquip> table = getTable();
		GodEquip value = table.selectLocal(key);
		// This miss branch is the only place in the class that calls addLocal.
		if (null == value) {
			value = table.select(key, new TField<GodEquip, GodEquip>() {
				@Override
				public GodEquip get(GodEquip v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Each field selector follows the same pattern: return the local copy's getter when
	 * selectLocal finds a record, and otherwise have the table run a TField that pulls out just
	 * that field. None of them registers anything locally on a miss.
	 */
	public static Integer selectGodlevel(Long key) {
		TTable<Long, GodEquip> table = getTable();
		GodEquip value = table.selectLocal(key);
		if (null != value)
			return value.getGodlevel();
		return table.select(key, new TField<GodEquip, Integer>() {
			@Override
			public Integer get(GodEquip v) {
				return v.getGodlevel();
			}
		});
	}

	/**
	 * For map fields the two branches differ. A local hit returns getGodattr(), while a miss
	 * returns getGodattrAsData() from the projection. Callers should not assume both paths hand
	 * back the same kind of map object.
	 */
	public static Map<Integer, Integer> selectGodattr(Long key) {
		TTable<Long, GodEquip> table = getTable();
		GodEquip value = table.selectLocal(key);
		if (null != value)
			return value.getGodattr();
		return table.select(key, new TField<GodEquip, Map<Integer, Integer>>() {
			@Override
			public Map<Integer, Integer> get(GodEquip v) {
				return v.getGodattrAsData();
			}
		});
	}

	/**
	 * Same split for the skill map: getSkill() on a local hit, getSkillAsData() through the table.
	 */
	public static Map<Integer, Integer> selectSkill(Long key) {
		TTable<Long, GodEquip> table = getTable();
		GodEquip value = table.selectLocal(key);
		if (null != value)
			return value.getSkill();
		return table.select(key, new TField<GodEquip, Map<Integer, Integer>>() {
			@Override
			public Map<Integer, Integer> get(GodEquip v) {
				return v.getSkillAsData();
			}
		});
	}

	public static Integer selectPreitemid(Long key) {
		TTable<Long, GodEquip> table = getTable();
		GodEquip value = table.selectLocal(key);
		if (null != value)
			return value.getPreitemid();
		return table.select(key, new TField<GodEquip, Integer>() {
			@Override
			public Integer get(GodEquip v) {
				return v.getPreitemid();
			}
		});
	}

	public static Long selectExtid(Long key) {
		TTable<Long, GodEquip> table = getTable();
		GodEquip value = table.selectLocal(key);
		if (null != value)
			return value.getExtid();
		return table.select(key, new TField<GodEquip, Long>() {
			@Override
			public Long get(GodEquip v) {
				return v.getExtid();
			}
		});
	}

	public static Integer selectCurexp(Long key) {
		TTable<Long, GodEquip> table = getTable();
		GodEquip value = table.selectLocal(key);
		if (null != value)
			return value.getCurexp();
		return table.select(key, new TField<GodEquip, Integer>() {
			@Override
			public Integer get(GodEquip v) {
				return v.getCurexp();
			}
		});
	}

	/**
	 * The AdditionAttr map is split the same way: getGodadditionattr() locally,
	 * getGodadditionattrAsData() on a miss.
	 */
	public static Map<Integer, AdditionAttr> selectGodadditionattr(Long key) {
		TTable<Long, GodEquip> table = getTable();
		GodEquip value = table.selectLocal(key);
		if (null != value)
			return value.getGodadditionattr();
		return table.select(key, new TField<GodEquip, Map<Integer, AdditionAttr>>() {
			@Override
			public Map<Integer, AdditionAttr> get(GodEquip v) {
				return v.getGodadditionattrAsData();
			}
		});
	}

	public static String selectCreaterolename(Long key) {
		TTable<Long, GodEquip> table = getTable();
		GodEquip value = table.selectLocal(key);
		if (null != value)
			return value.getCreaterolename();
		return table.select(key, new TField<GodEquip, String>() {
			@Override
			public String get(GodEquip v) {
				return v.getCreaterolename();
			}
		});
	}

	public static Long selectCreateroleid(Long key) {
		TTable<Long, GodEquip> table = getTable();
		GodEquip value = table.selectLocal(key);
		if (null != value)
			return value.getCreateroleid();
		return table.select(key, new TField<GodEquip, Long>() {
			@Override
			public Long get(GodEquip v) {
				return v.getCreateroleid();
			}
		});
	}

	public static Integer selectCreatetype(Long key) {
		TTable<Long, GodEquip> table = getTable();
		GodEquip value = table.selectLocal(key);
		if (null != value)
			return value.getCreatetype();
		return table.select(key, new TField<GodEquip, Integer>() {
			@Override
			public Integer get(GodEquip v) {
				return v.getCreatetype();
			}
		});
	}

	/**
	 * The illusion skill map follows the same local-versus-AsData split as the other map
	 * selectors.
	 */
	public static Map<Integer, Integer> selectIllusionskill(Long key) {
		TTable<Long, GodEquip> table = getTable();
		GodEquip value = table.selectLocal(key);
		if (null != value)
			return value.getIllusionskill();
		return table.select(key, new TField<GodEquip, Map<Integer, Integer>>() {
			@Override
			public Map<Integer, Integer> get(GodEquip v) {
				return v.getIllusionskillAsData();
			}
		});
	}

	public static Boolean selectIsillusion(Long key) {
		TTable<Long, GodEquip> table = getTable();
		GodEquip value = table.selectLocal(key);
		if (null != value)
			return value.getIsillusion();
		return table.select(key, new TField<GodEquip, Boolean>() {
			@Override
			public Boolean get(GodEquip v) {
				return v.getIsillusion();
			}
		});
	}
}
