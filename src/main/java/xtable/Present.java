/*
 * Static access to the present table, keyed by Long, where every method reaches it through
 * _Tables_.getInstance().present. Basic reads and writes pass straight through, while the two
 * select methods try selectLocal first and read through a TField projection only when that returns
 * null.
 */
package xtable;

import xbean.PresentInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Present {
	/**
	 * The constructor is package-private, so code outside xtable cannot create instances.
	 */
	Present() {
	}


	public static xbean.Present get(Long key) {
		return _Tables_.getInstance().present.get(key);
	}

	public static xbean.Present get(Long key, xbean.Present value) {
		return _Tables_.getInstance().present.get(key, value);
	}

	public static void insert(Long key, xbean.Present value) {
		_Tables_.getInstance().present.insert(key, value);
	}

	public static void delete(Long key) {
		_Tables_.getInstance().present.delete(key);
	}

	public static boolean add(Long key, xbean.Present value) {
		return _Tables_.getInstance().present.add(key, value);
	}

	public static boolean remove(Long key) {
		return _Tables_.getInstance().present.remove(key);
	}

	public static TTableCache<Long, xbean.Present> getCache() {
		return _Tables_.getInstance().present.getCache();
	}

	public static TTable<Long, xbean.Present> getTable() {
		return _Tables_.getInstance().present;
	}

	public static xbean.Present select(Long key) {
		TTable<Long, xbean.Present> table = Present.getTable();
		xbean.Present value = table.selectLocal(key);
		if (null == value) {
			// On a local miss the stored bean is copied with toPoolData, and that copy is given to
			// addLocal under the same key before being returned.
			value = table.select(key, new TField<xbean.Present, xbean.Present>() {
				@Override public xbean.Present get(xbean.Present v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}


	public static java.util.Map<Long, PresentInfo> selectPresentrole(Long key) {
		TTable<Long, xbean.Present> table = Present.getTable();
		xbean.Present value = table.selectLocal(key);
		if (null != value) {
			return value.getPresentrole();
		}
		// A miss returns the getPresentroleAsData projection without calling addLocal, while a
		// local hit returns getPresentrole from the local bean.
		return table.select(key, new TField<xbean.Present, java.util.Map<Long, PresentInfo>>() {
			@Override public java.util.Map<Long, PresentInfo> get(xbean.Present v) {
				return v.getPresentroleAsData();
			}
		});
	}

}
