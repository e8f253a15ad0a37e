/*
 * Wraps the arenaroleproperties table of the _Tables_ singleton, keyed by Long and holding
 * ArenaRoleProp records, in static methods. Every method fetches _Tables_.getInstance() and
 * forwards to that one TTable, so all callers share its state. Writes go through insert/add and
 * delete/remove. Reads return either the whole record through get or select, or one field through
 * the select* methods, each of which tries selectLocal before calling table.select with a TField
 * extractor.
 */
package xtable;

import java.util.Map;

import xbean.ArenaRoleProp;
import xbean.XiaKeFinalAttrs;
import xbean.petFinalAttrs;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Arenaroleproperties {
	/**
	 * The constructor is package-private, so code outside xtable cannot create an instance and
	 * uses only the static methods.
	 */
	Arenaroleproperties() {
	}

	public static ArenaRoleProp get(Long key) {
		return (ArenaRoleProp)_Tables_.getInstance().arenaroleproperties.get(key);
	}

	/**
	 * Passes the caller's value unchanged to the table's own two-argument get; TTable decides what
	 * that value means.
	 */
	public static ArenaRoleProp get(Long key, ArenaRoleProp value) {
		return (ArenaRoleProp)_Tables_.getInstance().arenaroleproperties.get(key, value);
	}

	/**
	 * insert returns nothing, while add reports its outcome as a boolean; both pass the same key
	 * and value to the table.
	 */
	public static void insert(Long key, ArenaRoleProp value) {
		_Tables_.getInstance().arenaroleproperties.insert(key, value);
	}

	public static void delete(Long key) {
		_Tables_.getInstance().arenaroleproperties.delete(key);
	}

	public static boolean add(Long key, ArenaRoleProp value) {
		return _Tables_.getInstance().arenaroleproperties.add(key, value);
	}

	/**
	 * remove is the boolean-returning counterpart of delete; both take only the key.
	 */
	public static boolean remove(Long key) {
		return _Tables_.getInstance().arenaroleproperties.remove(key);
	}

	public static TTableCache<Long, ArenaRoleProp> getCache() {
		return _Tables_.getInstance().arenaroleproperties.getCache();
	}

	public static TTable<Long, ArenaRoleProp> getTable() {
		return _Tables_.getInstance().arenaroleproperties;
	}

	/**
	 * A record found by selectLocal is returned as it is. On a miss, the extractor turns the
	 * stored record into v.toPoolData(), and that result goes to addLocal before it is returned.
	 */
	public static ArenaRoleProp select(Long key) {
		TTable<Long, ArenaRoleProp> table = getTable();
		ArenaRoleProp value = (ArenaRoleProp)table.selectLocal(key);
		if (null == value) {
			value = (ArenaRoleProp)table.select(key, new TField<ArenaRoleProp, ArenaRoleProp>() {
				public ArenaRoleProp get(ArenaRoleProp v) {
					return v.toPoolData();
				}
			});
			// Only this whole-record select calls addLocal; the single-field selectors below never
			// call it themselves.
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Each field selector has the same shape. With a local hit it calls the getter directly on
	 * that record; otherwise it passes an extractor to table.select and casts the result to the
	 * field type.
	 */
	public static Integer selectFormid(Long key) {
		TTable<Long, ArenaRoleProp> table = getTable();
		ArenaRoleProp value = (ArenaRoleProp)table.selectLocal(key);
		if (null != value)
			return value.getFormid();
		return (Integer)table.select(key, new TField<ArenaRoleProp, Integer>() {
			public Integer get(ArenaRoleProp v){
				return v.getFormid();
			}
		});
	}

	public static Integer selectFormlevel(Long key) {
		TTable<Long, ArenaRoleProp> table = getTable();
		ArenaRoleProp value = (ArenaRoleProp)table.selectLocal(key);
		if (null != value)
			return value.getFormlevel();
		return (Integer)table.select(key, new TField<ArenaRoleProp, Integer>() {
			public Integer get(ArenaRoleProp v){
				return v.getFormlevel();
			}
		});
	}

	/**
	 * For collection fields the two paths use different getters: a local hit returns
	 * getRolefinalattrs(), while a miss returns the extractor's getRolefinalattrsAsData(). Which
	 * one a caller gets depends on whether selectLocal found the key.
	 */
	public static Map<Integer, Float> selectRolefinalattrs(Long key) {
		TTable<Long, ArenaRoleProp> table = getTable();
		ArenaRoleProp value = (ArenaRoleProp)table.selectLocal(key);
		if (null != value)
			return value.getRolefinalattrs();
		// The raw Map cast is needed because the select result is not typed by the TField's
		// declared parameters.
		return (Map)table.select(key, new TField<ArenaRoleProp, Map<Integer, Float>>() {
			public Map<Integer, Float> get(ArenaRoleProp v){
				return v.getRolefinalattrsAsData();
			}
		});
	}

	public static Map<Integer, Integer> selectRoleskills(Long key) {
		TTable<Long, ArenaRoleProp> table = getTable();
		ArenaRoleProp value = (ArenaRoleProp)table.selectLocal(key);
		if (null != value)
			return value.getRoleskills();
		return (Map)table.select(key, new TField<ArenaRoleProp, Map<Integer, Integer>>() {
			public Map<Integer, Integer> get(ArenaRoleProp v){
				return v.getRoleskillsAsData();
			}
		});
	}

	/**
	 * petFinalAttrs is a nested bean, so the miss path also uses getPetfinalattrAsData rather than
	 * getPetfinalattr.
	 */
	public static petFinalAttrs selectPetfinalattr(Long key) {
		TTable<Long, ArenaRoleProp> table = getTable();
		ArenaRoleProp value = (ArenaRoleProp)table.selectLocal(key);
		if (null != value)
			return value.getPetfinalattr();
		return (petFinalAttrs)table.select(key, new TField<ArenaRoleProp, petFinalAttrs>() {
			public petFinalAttrs get(ArenaRoleProp v){
				return v.getPetfinalattrAsData();
			}
		});
	}

	public static Map<Integer, XiaKeFinalAttrs> selectXiakefinalattrsmap(Long key) {
		TTable<Long, ArenaRoleProp> table = getTable();
		ArenaRoleProp value = (ArenaRoleProp)table.selectLocal(key);
		if (null != value)
			return value.getXiakefinalattrsmap();
		return (Map)table.select(key, new TField<ArenaRoleProp, Map<Integer, XiaKeFinalAttrs>>() {
			public Map<Integer, XiaKeFinalAttrs> get(ArenaRoleProp v){
				return v.getXiakefinalattrsmapAsData();
			}
		});
	}

	public static Map<Integer, Float> selectDefendattrs(Long key) {
		TTable<Long, ArenaRoleProp> table = getTable();
		ArenaRoleProp value = (ArenaRoleProp)table.selectLocal(key);
		if (null != value)
			return value.getDefendattrs();
		return (Map)table.select(key, new TField<ArenaRoleProp, Map<Integer, Float>>() {
			public Map<Integer, Float> get(ArenaRoleProp v){
				return v.getDefendattrsAsData();
			}
		});
	}

	public static Integer selectLevel(Long key) {
		TTable<Long, ArenaRoleProp> table = getTable();
		ArenaRoleProp value = (ArenaRoleProp)table.selectLocal(key);
		if (null != value)
			return value.getLevel();
		return (Integer)table.select(key, new TField<ArenaRoleProp, Integer>() {
			public Integer get(ArenaRoleProp v){
				return v.getLevel();
			}
		});
	}

	public static Integer selectSchool(Long key) {
		TTable<Long, ArenaRoleProp> table = getTable();
		ArenaRoleProp value = (ArenaRoleProp)table.selectLocal(key);
		if (null != value)
			return value.getSchool();
		return (Integer)table.select(key, new TField<ArenaRoleProp, Integer>() {
			public Integer get(ArenaRoleProp v){
				return v.getSchool();
			}
		});
	}

	public static Integer selectShape(Long key) {
		TTable<Long, ArenaRoleProp> table = getTable();
		ArenaRoleProp value = (ArenaRoleProp)table.selectLocal(key);
		if (null != value)
			return value.getShape();
		return (Integer)table.select(key, new TField<ArenaRoleProp, Integer>() {
			public Integer get(ArenaRoleProp v){
				return v.getShape();
			}
		});
	}

	public static Integer selectDefendstarid(Long key) {
		TTable<Long, ArenaRoleProp> table = getTable();
		ArenaRoleProp value = (ArenaRoleProp)table.selectLocal(key);
		if (null != value)
			return value.getDefendstarid();
		return (Integer)table.select(key, new TField<ArenaRoleProp, Integer>() {
			public Integer get(ArenaRoleProp v){
				return v.getDefendstarid();
			}
		});
	}
}
