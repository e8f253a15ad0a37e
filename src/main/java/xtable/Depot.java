/*
 * Provides static entry to the depot table, which maps a Long roleid to an xbean.Bag held by the
 * _Tables_ singleton. Each mutation delegates directly to the table. select loads the whole Bag
 * through toPoolData and registers it with addLocal. Each selectX method fetches one Bag field,
 * using a bean found by selectLocal when there is one and otherwise projecting only that field
 * through table.select.
 */
package xtable;

import java.util.List;
import java.util.Map;

import xbean.Item;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Depot {
  	/**
  	 * The package-private constructor has no body; callers use the static members.
  	 */
  	Depot() {
  	}

	public static xbean.Bag get(Long roleid) {
		return (xbean.Bag) _Tables_.getInstance().depot.get(roleid);
	}

	public static xbean.Bag get(Long roleid, xbean.Bag value) {
		return (xbean.Bag) _Tables_.getInstance().depot.get(roleid, value);
	}

	public static void insert(Long roleid, xbean.Bag value) {
		_Tables_.getInstance().depot.insert(roleid, value);
	}

	public static void delete(Long roleid) {
		_Tables_.getInstance().depot.delete(roleid);
	}

	public static boolean add(Long roleid, xbean.Bag value) {
		return _Tables_.getInstance().depot.add(roleid, value);
	}

	public static boolean remove(Long roleid) {
		return _Tables_.getInstance().depot.remove(roleid);
	}

	public static TTableCache<Long, xbean.Bag> getCache() {
		return _Tables_.getInstance().depot.getCache();
	}

	public static TTable<Long, xbean.Bag> getTable() {
		return _Tables_.getInstance().depot;
	}

	/**
	 * Reads in two stages: selectLocal first, then on a miss table.select with a TField returning
	 * toPoolData. That result is added locally under roleid before it is returned.
	 */
	public static xbean.Bag select(Long roleid) {
		TTable<Long, xbean.Bag> table = getTable();
		xbean.Bag value = (xbean.Bag)table.selectLocal(roleid);
		if (null == value) {
			value = (xbean.Bag)table.select(roleid,
			new TField<xbean.Bag, xbean.Bag>() {
				@Override
				public xbean.Bag get(xbean.Bag v) {
					return v.toPoolData();
				}
			});
			table.addLocal(roleid, value);
		}
		return value;
	}

	/**
	 * Reads the money field. A role missing from the local store costs a table.select on every
	 * call, because this method does not call addLocal.
	 */
	public static Long selectMoney(Long roleid) {
		TTable<Long, xbean.Bag> table = getTable();
		xbean.Bag value = (xbean.Bag)table.selectLocal(roleid);
		if (null != value)
			return value.getMoney();
		return (Long)table.select(roleid, new TField<xbean.Bag, Long>() {
			@Override
			public Long get(xbean.Bag v) {
				return v.getMoney();
			}
		});
	}

	public static Integer selectCapacity(Long roleid) {
		TTable<Long, xbean.Bag> table = getTable();
		xbean.Bag value = (xbean.Bag)table.selectLocal(roleid);
		if (null != value)
			return value.getCapacity();
		return (Integer)table.select(roleid, new TField<xbean.Bag, Integer>() {
			@Override
			public Integer get(xbean.Bag v) {
				return v.getCapacity();
			}
		});
	}

	/**
	 * Reads getNextid through the same local-then-table path as selectMoney and selectCapacity.
	 */
	public static Integer selectNextid(Long roleid) {
		TTable<Long, xbean.Bag> table = getTable();
		xbean.Bag value = (xbean.Bag)table.selectLocal(roleid);
		if (null != value)
			return value.getNextid();
		return (Integer)table.select(roleid, new TField<xbean.Bag, Integer>() {
			@Override
			public Integer get(xbean.Bag v) {
				return v.getNextid();
			}
		});
	}

	/**
	 * The local branch returns getItems from the bean, while the table branch projects with
	 * getItemsAsData, so the two branches call different Bag getters for the same map.
	 */
	public static Map<Integer, Item> selectItems(Long roleid) {
		TTable<Long, xbean.Bag> table = getTable();
		xbean.Bag value = (xbean.Bag)table.selectLocal(roleid);
		if (null != value)
			return value.getItems();
		return (Map<Integer, Item>)table.select(roleid, new TField<xbean.Bag, Map<Integer, Item>>() {
			@Override
			public Map<Integer, Item> get(xbean.Bag v) {
				return v.getItemsAsData();
			}
		});
	}

	public static Integer selectLocked(Long roleid) {
		TTable<Long, xbean.Bag> table = getTable();
		xbean.Bag value = (xbean.Bag)table.selectLocal(roleid);
		if (null != value)
			return value.getLocked();
		return (Integer)table.select(roleid, new TField<xbean.Bag, Integer>() {
			@Override
			public Integer get(xbean.Bag v) {
				return v.getLocked();
			}
		});
	}

	/**
	 * Returns the Boolean from getNeedchecktimeout, taken from the local bean or from a TField
	 * projection.
	 */
	public static Boolean selectNeedchecktimeout(Long roleid) {
		TTable<Long, xbean.Bag> table = getTable();
		xbean.Bag value = (xbean.Bag)table.selectLocal(roleid);
		if (null != value)
			return value.getNeedchecktimeout();
		return (Boolean)table.select(roleid, new TField<xbean.Bag, Boolean>() {
			@Override
			public Boolean get(xbean.Bag v) {
				return v.getNeedchecktimeout();
			}
		});
	}

	/**
	 * Uses the same split as selectItems: getRemovedkeys on a local hit and getRemovedkeysAsData
	 * on the table path.
	 */
	public static List<Integer> selectRemovedkeys(Long roleid) {
		TTable<Long, xbean.Bag> table = getTable();
		xbean.Bag value = (xbean.Bag)table.selectLocal(roleid);
		if (null != value)
			return value.getRemovedkeys();
		return (List<Integer>)table.select(roleid, new TField<xbean.Bag, List<Integer>>() {
			@Override
			public List<Integer> get(xbean.Bag v) {
				return v.getRemovedkeysAsData();
			}
		});
	}
}
