/*
 * Provides static entry points to the friendrecommend table, whose Integer keys map to
 * xbean.Recommends records, looking the table up via _Tables_.getInstance() at every call.
 * Mutations and get calls pass straight through. The select methods check a locally held record
 * before falling back to table.select with a field extractor.
 */
package xtable;

public class Friendrecommend {
	Friendrecommend() { // 禁止外部实例化,必须通过_Tables_来访问
	}

	/**
	 * 好友推荐玩家
	 *
	 */
	public static xbean.Recommends get(Integer key) {
		return (xbean.Recommends)_Tables_.getInstance().friendrecommend.get(key);
	}

	/**
	 * 好友推荐玩家
	 *
	 */
	public static xbean.Recommends get(Integer key, xbean.Recommends value) {
		return (xbean.Recommends)_Tables_.getInstance().friendrecommend.get(key, value);
	}

	/**
	 * 好友推荐玩家
	 *
	 */
	public static void insert(Integer key, xbean.Recommends value) {
		_Tables_.getInstance().friendrecommend.insert(key, value);
	}

	/**
	 * 好友推荐玩家
	 *
	 */
	public static void delete(Integer key) {
		_Tables_.getInstance().friendrecommend.delete(key);
	}

	/**
	 * 好友推荐玩家
	 *
	 */
	public static boolean add(Integer key, xbean.Recommends value) {
		return _Tables_.getInstance().friendrecommend.add(key, value);
	}

	/**
	 * 好友推荐玩家
	 *
	 */
	public static boolean remove(Integer key) {
		return _Tables_.getInstance().friendrecommend.remove(key);
	}

	public static xdb.TTableCache<Integer, xbean.Recommends> getCache() {
		return _Tables_.getInstance().friendrecommend.getCache();
	}

	public static xdb.TTable<Integer, xbean.Recommends> getTable() {
		return _Tables_.getInstance().friendrecommend;
	}

	/**
	 * A miss leads to a single table read returning toPoolData(), which addLocal then keeps. After
	 * that, both select and selectRoleids can answer this key locally.
	 */
	public static xbean.Recommends select(Integer key) {
		xdb.TTable<Integer, xbean.Recommends> table = getTable();
		xbean.Recommends value = (xbean.Recommends)table.selectLocal(key);
		if (null == value) {
			value = (xbean.Recommends)table.select(key, new xdb.TField<xbean.Recommends, xbean.Recommends>() {
				public xbean.Recommends get(xbean.Recommends v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * The role id set comes from getRoleids() on a local record, or from getRoleidsAsData() on the
	 * table path. A table read here leaves the local cache untouched.
	 */
	public static java.util.Set<java.lang.Long> selectRoleids(Integer key) {
		xdb.TTable<Integer, xbean.Recommends> table = getTable();
		xbean.Recommends value = (xbean.Recommends)table.selectLocal(key);
		if (null != value)
			return value.getRoleids();
		return (java.util.Set<java.lang.Long>)table.select(key, new xdb.TField<xbean.Recommends, java.util.Set<java.lang.Long>>() {
			public java.util.Set<java.lang.Long> get(xbean.Recommends v) {
				return v.getRoleidsAsData();
			}
		});
	}
}
