/*
 * Gives static access to the applyfronttenfaction table (Integer keys, ApplyFrontTenFaction
 * values) held by the _Tables_ singleton. Each method looks the table up through
 * _Tables_.getInstance() on every call, so this class keeps no state of its own. The basic
 * operations hand their arguments straight to the table. The select methods first ask selectLocal
 * and fall back to a table select, passing a TField that picks what is returned from the stored
 * value.
 */
package xtable;

import xbean.ApplyFactionBean;
import xbean.ApplyFrontTenFaction;

import xdb.TTable;
import xdb.TTableCache;

public class Applyfronttenfaction {
	Applyfronttenfaction() { } // prevent subclass
	public static ApplyFrontTenFaction get(Integer _k_) {
		return (ApplyFrontTenFaction)_Tables_.getInstance().applyfronttenfaction.get(_k_);
	}

	public static ApplyFrontTenFaction get(Integer _k_, ApplyFrontTenFaction _v_) {
		return (ApplyFrontTenFaction)_Tables_.getInstance().applyfronttenfaction.get(_k_, _v_);
	}
	public static void insert(Integer _k_, ApplyFrontTenFaction _v_) {
		_Tables_.getInstance().applyfronttenfaction.insert(_k_, _v_);
	}
	public static void delete(Integer _k_) {
		_Tables_.getInstance().applyfronttenfaction.delete(_k_);
	}
	public static boolean add(Integer _k_, ApplyFrontTenFaction _v_) {
		return _Tables_.getInstance().applyfronttenfaction.add(_k_, _v_);
	}
	public static boolean remove(Integer _k_) {
		return _Tables_.getInstance().applyfronttenfaction.remove(_k_);
	}
	public static TTableCache<Integer, ApplyFrontTenFaction> getCache() {
		return _Tables_.getInstance().applyfronttenfaction.getCache();
	}
	public static TTable<Integer, ApplyFrontTenFaction> getTable() {
		return _Tables_.getInstance().applyfronttenfaction;
	}
	/**
	 * Checks selectLocal first. On a miss, the table's select applies the TField, which returns
	 * the stored bean's toPoolData() result. That result is then passed to addLocal under the same
	 * key, so local lookups later in the same context can see it.
	 */
	public static  ApplyFrontTenFaction select(Integer _k_) {
		xdb.TTable<Integer, ApplyFrontTenFaction> _table_ = getTable();
		ApplyFrontTenFaction _v_ = (ApplyFrontTenFaction)_table_.selectLocal(_k_);
		if (null == _v_) {
			_v_ = (ApplyFrontTenFaction)_table_.select(_k_, new xdb.TField<ApplyFrontTenFaction, ApplyFrontTenFaction>(){
				public ApplyFrontTenFaction get(ApplyFrontTenFaction _v_) { return (ApplyFrontTenFaction)_v_.toPoolData(); }
			});
			_table_.addLocal(_k_, _v_);
		}
		return _v_;
	}
	/**
	 * Reads only the applyfactions map. A local hit returns getApplyfactions(), while a miss
	 * returns getApplyfactionsAsData() taken inside the table select. Unlike select, nothing is
	 * registered through addLocal here.
	 */
	public static java.util.Map<Integer, ApplyFactionBean> selectApplyfactions(Integer _k_) {
		xdb.TTable<Integer, ApplyFrontTenFaction> _table_ = getTable();
		ApplyFrontTenFaction _v_ = (ApplyFrontTenFaction)_table_.selectLocal(_k_);
		if (null != _v_) {
			return _v_.getApplyfactions();
		}
		return (java.util.Map<Integer, ApplyFactionBean>)_table_.select(_k_, new xdb.TField<ApplyFrontTenFaction, java.util.Map<Integer, ApplyFactionBean>>(){
			public java.util.Map<Integer, ApplyFactionBean> get(ApplyFrontTenFaction _v_) { return _v_.getApplyfactionsAsData(); }
		});
	}
}
