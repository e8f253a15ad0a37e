/*
 * Static wrapper around the arenafightstate table of _Tables_, mapping Integer keys to bare
 * Boolean values with no bean type. All methods except select forward directly to the table.
 */
package xtable;

import xdb.TTable;
import xdb.TTableCache;

public class Arenafightstate {
	Arenafightstate() { } // prevent subclass
	public static Boolean get(Integer _k_) {
		return (Boolean)_Tables_.getInstance().arenafightstate.get(_k_);
	}

	public static Boolean get(Integer _k_, Boolean _v_) {
		return (Boolean)_Tables_.getInstance().arenafightstate.get(_k_, _v_);
	}
	public static void insert(Integer _k_, Boolean _v_) {
		_Tables_.getInstance().arenafightstate.insert(_k_, _v_);
	}
	public static void delete(Integer _k_) {
		_Tables_.getInstance().arenafightstate.delete(_k_);
	}
	public static boolean add(Integer _k_, Boolean _v_) {
		return _Tables_.getInstance().arenafightstate.add(_k_, _v_);
	}
	public static boolean remove(Integer _k_) {
		return _Tables_.getInstance().arenafightstate.remove(_k_);
	}
	public static TTableCache<Integer, Boolean> getCache() {
		return _Tables_.getInstance().arenafightstate.getCache();
	}
	public static TTable<Integer, Boolean> getTable() {
		return _Tables_.getInstance().arenafightstate;
	}
	/**
	 * Uses the same local-then-table lookup as the bean tables, but the TField returns the stored
	 * Boolean unchanged instead of calling toPoolData(). The result is then added locally under
	 * the key.
	 */
	public static Boolean select(Integer _k_) {
		xdb.TTable<Integer, Boolean> _table_ = getTable();
		Boolean _v_ = (Boolean)_table_.selectLocal(_k_);
		if (null == _v_) {
			_v_ = (Boolean)_table_.select(_k_, new xdb.TField<Boolean, Boolean>(){
				public Boolean get(Boolean _v_) { return (Boolean)_v_; }
			});
			_table_.addLocal(_k_, _v_);
		}
		return _v_;
	}
}
