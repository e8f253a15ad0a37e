/*
 * Wraps the role2itemother table of the shared _Tables_ instance, mapping a Long key to an
 * ItemOther value, behind static methods. Plain lookups and writes forward to that table
 * unchanged. The select methods check selectLocal before falling back to table.select, which
 * applies an anonymous TField to the stored value.
 */
package xtable;

import java.util.Map;

import xbean.ItemOther;
import xbean.ItemOtherInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Role2itemother {
	Role2itemother(){
	}

	public static ItemOther get(Long key) {
		return _Tables_.getInstance().role2itemother.get(key);
	}

	public static ItemOther get(Long key, ItemOther defaultValue) {
		return _Tables_.getInstance().role2itemother.get(key, defaultValue);
	}

	public static void insert(Long key, ItemOther value) {
		_Tables_.getInstance().role2itemother.insert(key, value);
	}

	public static void delete(Long key) {
		_Tables_.getInstance().role2itemother.delete(key);
	}

	public static boolean add(Long key, ItemOther value) {
		return _Tables_.getInstance().role2itemother.add(key, value);
	}

	public static boolean remove(Long key) {
		return _Tables_.getInstance().role2itemother.remove(key);
	}

	public static TTableCache<Long, ItemOther> getCache() {
		return _Tables_.getInstance().role2itemother.getCache();
	}

	public static TTable<Long, ItemOther> getTable() {
		return _Tables_.getInstance().role2itemother;
	}

	/**
	 * 查询 xbean.ItemOther 的所有变量并返回一个副本
	 */
	public static ItemOther select(Long _key) {
		TTable<Long, ItemOther> table = getTable();
		ItemOther _value = table.selectLocal(_key);
		// On a local miss the value is fetched as toPoolData and registered with addLocal, so
		// repeated selects of one key read the locally stored value.
		if (null == _value) {
			_value = table.select(_key, new TField<ItemOther, ItemOther>() {
				@Override
				public ItemOther get(ItemOther _vars_) {
					return _vars_.toPoolData();
				}
			});
			table.addLocal(_key, _value);
		}
		return _value;
	}

	/**
	 * 查询 xbean.ItemOther 的 itemotherinfo 变量
	 * @param _key
	 * @return 可以安全读取的 itemotherinfo
	 */
	public static Map<Long, ItemOtherInfo> selectItemotherinfo(Long _key) {
		TTable<Long, ItemOther> table = getTable();
		ItemOther _value = table.selectLocal(_key);
		// A local hit yields getItemotherinfo, but the fallback below yields
		// getItemotherinfoAsData, so the returned map depends on which branch runs.
		if (null != _value)
			return _value.getItemotherinfo();
		return table.select(_key, new TField<ItemOther, Map<Long, ItemOtherInfo>>() {
			@Override
			public Map<Long, ItemOtherInfo> get(ItemOther _vars_) {
				return _vars_.getItemotherinfoAsData();
			}
		});

	}
}
