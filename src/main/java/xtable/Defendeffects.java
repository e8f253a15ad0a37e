/*
 * Gives static access to the defendeffects table, which maps Long effect ids to DefendEffect
 * beans, and to an AutoKey from the same table that supplies new ids. The one-argument insert
 * takes a key from nextKey, passes it to the keyed insert overload and returns that key. Other
 * writes delegate directly, and the select methods read locally first.
 */
package xtable;

import java.util.Map;

import xbean.DefendEffect;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;
import xdb.util.AutoKey;

public class Defendeffects {
  	Defendeffects() {
  	}

  	public static AutoKey<Long> getAutoKey() {
  		return _Tables_.getInstance().defendeffects.getAutoKey();
  	}

  	/**
  	 * Returns the result of the table's AutoKey.next cast to Long; insert(DefendEffect) uses it as
  	 * the id it stores under.
  	 */
  	public static Long nextKey() {
  		return (Long)getAutoKey().next();
  	}

  	/**
  	 * The key is obtained before the keyed insert runs; if that insert throws, the exception
  	 * propagates and the caller never receives the key.
  	 */
  	public static Long insert(DefendEffect value) {
  		Long key = nextKey();
  		insert(key, value);
  		return key;
  	}

	public static DefendEffect get(Long effectid) {
		return (DefendEffect) _Tables_.getInstance().defendeffects.get(effectid);
	}

	public static DefendEffect get(Long effectid, DefendEffect value) {
		return (DefendEffect) _Tables_.getInstance().defendeffects.get(effectid, value);
	}

	public static void insert(Long effectid, DefendEffect value) {
		_Tables_.getInstance().defendeffects.insert(effectid, value);
	}

	public static void delete(Long effectid) {
		_Tables_.getInstance().defendeffects.delete(effectid);
	}

	public static boolean add(Long effectid, DefendEffect value) {
		return _Tables_.getInstance().defendeffects.add(effectid, value);
	}

	public static boolean remove(Long effectid) {
		return _Tables_.getInstance().defendeffects.remove(effectid);
	}

	public static TTableCache<Long, DefendEffect> getCache() {
		return _Tables_.getInstance().defendeffects.getCache();
	}

	public static TTable<Long, DefendEffect> getTable() {
		return _Tables_.getInstance().defendeffects;
	}

	public static DefendEffect select(Long effectid) {
		TTable<Long, DefendEffect> table = getTable();
		DefendEffect value = (DefendEffect)table.selectLocal(effectid);
		if (null == value) {
			value = (DefendEffect)table.select(effectid,
			new TField<DefendEffect, DefendEffect>() {
				@Override
				public DefendEffect get(DefendEffect v) {
					return v.toPoolData();
				}
			});
			table.addLocal(effectid, value);
		}
		return value;
	}

	/**
	 * A local hit returns getEffects and a miss returns the table projection from
	 * getEffectsAsData; neither path calls addLocal.
	 */
	public static Map<Integer, Float> selectEffects(Long effectid) {
		TTable<Long, DefendEffect> table = getTable();
		DefendEffect value = (DefendEffect)table.selectLocal(effectid);
		if (null != value)
			return value.getEffects();
		return (Map<Integer, Float>)table.select(effectid, new TField<DefendEffect, Map<Integer, Float>>() {
			@Override
			public Map<Integer, Float> get(DefendEffect v) {
				return v.getEffectsAsData();
			}
		});
	}
}
