/*
 * Gives static access to the arenarole table (Long keys, ArenaRole values) kept in the _Tables_
 * singleton. The write and plain-get methods forward to that table. A family of select methods
 * reads either the whole ArenaRole or one of its fields. Each of them first asks selectLocal and
 * only on null runs a table select with a TField extractor. Scalar fields use the same getter on
 * both paths, while the enemy and arenafightreports lists use an AsData accessor on the table
 * path. Of these reads, only select registers its result with addLocal.
 */
package xtable;

import xbean.ArenaFightReport;
import xbean.ArenaRole;

import xdb.TTable;
import xdb.TTableCache;

public class Arenarole {
	Arenarole() { } // prevent subclass
	public static ArenaRole get(Long _k_) {
		return (ArenaRole)_Tables_.getInstance().arenarole.get(_k_);
	}

	public static ArenaRole get(Long _k_, ArenaRole _v_) {
		return (ArenaRole)_Tables_.getInstance().arenarole.get(_k_, _v_);
	}
	public static void insert(Long _k_, ArenaRole _v_) {
		_Tables_.getInstance().arenarole.insert(_k_, _v_);
	}
	public static void delete(Long _k_) {
		_Tables_.getInstance().arenarole.delete(_k_);
	}
	public static boolean add(Long _k_, ArenaRole _v_) {
		return _Tables_.getInstance().arenarole.add(_k_, _v_);
	}
	public static boolean remove(Long _k_) {
		return _Tables_.getInstance().arenarole.remove(_k_);
	}
	public static TTableCache<Long, ArenaRole> getCache() {
		return _Tables_.getInstance().arenarole.getCache();
	}
	public static TTable<Long, ArenaRole> getTable() {
		return _Tables_.getInstance().arenarole;
	}
	/**
	 * On a local miss, the TField turns the stored ArenaRole into its toPoolData() form. That
	 * result is then added locally under the Long key before being returned.
	 */
	public static  ArenaRole select(Long _k_) {
		xdb.TTable<Long, ArenaRole> _table_ = getTable();
		ArenaRole _v_ = (ArenaRole)_table_.selectLocal(_k_);
		if (null == _v_) {
			_v_ = (ArenaRole)_table_.select(_k_, new xdb.TField<ArenaRole, ArenaRole>(){
				public ArenaRole get(ArenaRole _v_) { return (ArenaRole)_v_.toPoolData(); }
			});
			_table_.addLocal(_k_, _v_);
		}
		return _v_;
	}
	/**
	 * Reads resettime as a Long through getResettime(). It follows the same local-first path as
	 * the other scalar selectors and does not call addLocal.
	 */
	public static Long selectResettime(Long _k_) {
		xdb.TTable<Long, ArenaRole> _table_ = getTable();
		ArenaRole _v_ = (ArenaRole)_table_.selectLocal(_k_);
		if (null != _v_) {
			return _v_.getResettime();
		}
		return (Long)_table_.select(_k_, new xdb.TField<ArenaRole, Long>(){
			public Long get(ArenaRole _v_) { return _v_.getResettime(); }
		});
	}
	/**
	 * The arena score is an Integer field. getArenascore() is used whether the role came from
	 * selectLocal or from the table select.
	 */
	public static Integer selectArenascore(Long _k_) {
		xdb.TTable<Long, ArenaRole> _table_ = getTable();
		ArenaRole _v_ = (ArenaRole)_table_.selectLocal(_k_);
		if (null != _v_) {
			return _v_.getArenascore();
		}
		return (Integer)_table_.select(_k_, new xdb.TField<ArenaRole, Integer>(){
			public Integer get(ArenaRole _v_) { return _v_.getArenascore(); }
		});
	}
	/**
	 * Returns today's challenge count from the local bean if present, and otherwise from the bean
	 * that the table select reads.
	 */
	public static Integer selectTodaychallengecount(Long _k_) {
		xdb.TTable<Long, ArenaRole> _table_ = getTable();
		ArenaRole _v_ = (ArenaRole)_table_.selectLocal(_k_);
		if (null != _v_) {
			return _v_.getTodaychallengecount();
		}
		return (Integer)_table_.select(_k_, new xdb.TField<ArenaRole, Integer>(){
			public Integer get(ArenaRole _v_) { return _v_.getTodaychallengecount(); }
		});
	}
	/**
	 * Reads the today buy count using the same two-step lookup. A miss leaves the local view as it
	 * was.
	 */
	public static Integer selectTodaybuycount(Long _k_) {
		xdb.TTable<Long, ArenaRole> _table_ = getTable();
		ArenaRole _v_ = (ArenaRole)_table_.selectLocal(_k_);
		if (null != _v_) {
			return _v_.getTodaybuycount();
		}
		return (Integer)_table_.select(_k_, new xdb.TField<ArenaRole, Integer>(){
			public Integer get(ArenaRole _v_) { return _v_.getTodaybuycount(); }
		});
	}
	/**
	 * getTodayfirstwinaward() is called on both paths, so a local hit and a miss read the same
	 * field.
	 */
	public static Integer selectTodayfirstwinaward(Long _k_) {
		xdb.TTable<Long, ArenaRole> _table_ = getTable();
		ArenaRole _v_ = (ArenaRole)_table_.selectLocal(_k_);
		if (null != _v_) {
			return _v_.getTodayfirstwinaward();
		}
		return (Integer)_table_.select(_k_, new xdb.TField<ArenaRole, Integer>(){
			public Integer get(ArenaRole _v_) { return _v_.getTodayfirstwinaward(); }
		});
	}
	/**
	 * Same local-first pattern, reading the todayfivebattleaward Integer.
	 */
	public static Integer selectTodayfivebattleaward(Long _k_) {
		xdb.TTable<Long, ArenaRole> _table_ = getTable();
		ArenaRole _v_ = (ArenaRole)_table_.selectLocal(_k_);
		if (null != _v_) {
			return _v_.getTodayfivebattleaward();
		}
		return (Integer)_table_.select(_k_, new xdb.TField<ArenaRole, Integer>(){
			public Integer get(ArenaRole _v_) { return _v_.getTodayfivebattleaward(); }
		});
	}
	/**
	 * Fetches historyrank through getHistoryrank(), falling back to the table select only when
	 * selectLocal yields null.
	 */
	public static Integer selectHistoryrank(Long _k_) {
		xdb.TTable<Long, ArenaRole> _table_ = getTable();
		ArenaRole _v_ = (ArenaRole)_table_.selectLocal(_k_);
		if (null != _v_) {
			return _v_.getHistoryrank();
		}
		return (Integer)_table_.select(_k_, new xdb.TField<ArenaRole, Integer>(){
			public Integer get(ArenaRole _v_) { return _v_.getHistoryrank(); }
		});
	}
	/**
	 * Shape is read the same way as the other Integer fields, with one getter used on both paths.
	 */
	public static Integer selectShape(Long _k_) {
		xdb.TTable<Long, ArenaRole> _table_ = getTable();
		ArenaRole _v_ = (ArenaRole)_table_.selectLocal(_k_);
		if (null != _v_) {
			return _v_.getShape();
		}
		return (Integer)_table_.select(_k_, new xdb.TField<ArenaRole, Integer>(){
			public Integer get(ArenaRole _v_) { return _v_.getShape(); }
		});
	}
	/**
	 * Returns fightpower. As with every field selector in this class, the table path does not call
	 * addLocal.
	 */
	public static Integer selectFightpower(Long _k_) {
		xdb.TTable<Long, ArenaRole> _table_ = getTable();
		ArenaRole _v_ = (ArenaRole)_table_.selectLocal(_k_);
		if (null != _v_) {
			return _v_.getFightpower();
		}
		return (Integer)_table_.select(_k_, new xdb.TField<ArenaRole, Integer>(){
			public Integer get(ArenaRole _v_) { return _v_.getFightpower(); }
		});
	}
	/**
	 * The enemy list comes from getEnemy() on a local hit but from getEnemyAsData() on a miss.
	 * Callers therefore get a different bean accessor's result depending on whether the role was
	 * local.
	 */
	public static java.util.List<Integer> selectEnemy(Long _k_) {
		xdb.TTable<Long, ArenaRole> _table_ = getTable();
		ArenaRole _v_ = (ArenaRole)_table_.selectLocal(_k_);
		if (null != _v_) {
			return _v_.getEnemy();
		}
		return (java.util.List<Integer>)_table_.select(_k_, new xdb.TField<ArenaRole, java.util.List<Integer>>(){
			public java.util.List<Integer> get(ArenaRole _v_) { return _v_.getEnemyAsData(); }
		});
	}
	/**
	 * Follows the same split as selectEnemy. A local hit returns getArenafightreports(), while the
	 * table path returns getArenafightreportsAsData().
	 */
	public static java.util.List<ArenaFightReport> selectArenafightreports(Long _k_) {
		xdb.TTable<Long, ArenaRole> _table_ = getTable();
		ArenaRole _v_ = (ArenaRole)_table_.selectLocal(_k_);
		if (null != _v_) {
			return _v_.getArenafightreports();
		}
		return (java.util.List<ArenaFightReport>)_table_.select(_k_, new xdb.TField<ArenaRole, java.util.List<ArenaFightReport>>(){
			public java.util.List<ArenaFightReport> get(ArenaRole _v_) { return _v_.getArenafightreportsAsData(); }
		});
	}
}
