/*
 * Gives static access to the role2chatgroup table held by the shared _Tables_ instance, keyed by a
 * Long and storing ChatGroupRoleInfo values. The get, insert, delete, add, remove and cache calls
 * forward straight to that table. The two select methods first try selectLocal and, only when it
 * yields null, read through table.select with a TField that picks the value to return.
 */
package xtable;

import java.util.Map;

import xbean.ChatGroupData;
import xbean.ChatGroupRoleInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Role2chatgroup {
	Role2chatgroup(){
	}

	public static ChatGroupRoleInfo get(Long key) {
		return _Tables_.getInstance().role2chatgroup.get(key);
	}

	public static ChatGroupRoleInfo get(Long key, ChatGroupRoleInfo defaultValue) {
		return _Tables_.getInstance().role2chatgroup.get(key, defaultValue);
	}

	public static void insert(Long key, ChatGroupRoleInfo value) {
		_Tables_.getInstance().role2chatgroup.insert(key, value);
	}

	public static void delete(Long key) {
		_Tables_.getInstance().role2chatgroup.delete(key);
	}

	public static boolean add(Long key, ChatGroupRoleInfo value) {
		return _Tables_.getInstance().role2chatgroup.add(key, value);
	}

	public static boolean remove(Long key) {
		return _Tables_.getInstance().role2chatgroup.remove(key);
	}

	public static TTableCache<Long, ChatGroupRoleInfo> getCache() {
		return _Tables_.getInstance().role2chatgroup.getCache();
	}

	public static TTable<Long, ChatGroupRoleInfo> getTable() {
		return _Tables_.getInstance().role2chatgroup;
	}

	/**
	 * 查询 xbean.ChatGroupRoleInfo 的所有变量并返回一个副本
	 */
	public static ChatGroupRoleInfo select(Long _key) {
		TTable<Long, ChatGroupRoleInfo> table = getTable();
		ChatGroupRoleInfo _value = table.selectLocal(_key);
		// Only a miss in the local lookup reaches the table; the result of toPoolData is then
		// stored with addLocal, so a later select for the same key takes the local branch instead.
		if (null == _value) {
			_value = table.select(_key, new TField<ChatGroupRoleInfo, ChatGroupRoleInfo>() {
				@Override
				public ChatGroupRoleInfo get(ChatGroupRoleInfo _vars_) {
					return _vars_.toPoolData();
				}
			});
			table.addLocal(_key, _value);
		}
		return _value;
	}

	/**
	 * 查询 xbean.ChatGroupRoleInfo 的 groupinfos 变量
	 * @param _key
	 * @return 可以安全读取的 groupinfos
	 */
	public static Map<Long, ChatGroupData> selectGroupinfos(Long _key) {
		TTable<Long, ChatGroupRoleInfo> table = getTable();
		ChatGroupRoleInfo _value = table.selectLocal(_key);
		// A local hit returns the map from getGroupinfos, while the table path below returns
		// getGroupinfosAsData, so the two branches can hand back different map objects.
		if (null != _value)
			return _value.getGroupinfos();
		return table.select(_key, new TField<ChatGroupRoleInfo, Map<Long, ChatGroupData>>() {
			@Override
			public Map<Long, ChatGroupData> get(ChatGroupRoleInfo _vars_) {
				return _vars_.getGroupinfosAsData();
			}
		});

	}
}
