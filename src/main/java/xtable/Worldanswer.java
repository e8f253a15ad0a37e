/*
 * Exposes the worldanswer table of the _Tables_ singleton, keyed by Integer rather than Long and
 * holding xbean.WorldAnswerInfo records, through static methods. Insert, delete, add, remove and
 * both get overloads forward straight to the table. select and the field selectors consult
 * selectLocal first and fall back to table.select with a TField only on a null result; select
 * alone stores its fetched copy with addLocal.
 */
package xtable;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Worldanswer {
	
	/**
	 * Package-private, so other packages use only the static methods.
	 */
	Worldanswer() {
	}

	public static xbean.WorldAnswerInfo get(java.lang.Integer key) {
		return (xbean.WorldAnswerInfo)_Tables_.getInstance().worldanswer.get(key);
	}

	public static xbean.WorldAnswerInfo get(java.lang.Integer key, xbean.WorldAnswerInfo value) {
		return (xbean.WorldAnswerInfo)_Tables_.getInstance().worldanswer.get(key, value);
	}

	public static void insert(java.lang.Integer key, xbean.WorldAnswerInfo value) {
		_Tables_.getInstance().worldanswer.insert(key, value);
	}

	public static void delete(java.lang.Integer key) {
		_Tables_.getInstance().worldanswer.delete(key);
	}

	public static boolean add(java.lang.Integer key, xbean.WorldAnswerInfo value) {
		return _Tables_.getInstance().worldanswer.add(key, value);
	}

	public static boolean remove(java.lang.Integer key) {
		return _Tables_.getInstance().worldanswer.remove(key);
	}

	public static TTableCache<java.lang.Integer, xbean.WorldAnswerInfo> getCache() {
		return _Tables_.getInstance().worldanswer.getCache();
	}

	public static TTable<java.lang.Integer, xbean.WorldAnswerInfo> getTable() {
		return _Tables_.getInstance().worldanswer;
	}

    /**
     * On a local miss, reads a toPoolData copy from the table and stores it with addLocal under
     * this key, so later selectLocal calls for the key find it.
     */
    public static xbean.WorldAnswerInfo select(java.lang.Integer key) {
		final TTable<java.lang.Integer, xbean.WorldAnswerInfo> table = getTable();
		xbean.WorldAnswerInfo value = (xbean.WorldAnswerInfo)table.selectLocal(key);
		if (null == value) {
			value = (xbean.WorldAnswerInfo)table.select(key, new TField<xbean.WorldAnswerInfo, xbean.WorldAnswerInfo>() {
				@Override
				public xbean.WorldAnswerInfo get(xbean.WorldAnswerInfo v) {
					return v.toPoolData();
				}
				});
			table.addLocal(key, value);
	    }
		return value;
    }
    
    /**
     * List field: a local hit returns getAnswers, the table branch returns getAnswersAsData, so
     * the two branches call different getters and must change together.
     */
    public static java.util.List<xbean.AnswerOptions> selectAnswers(java.lang.Integer key) {
		final TTable<java.lang.Integer, xbean.WorldAnswerInfo> table = getTable();
	    xbean.WorldAnswerInfo value = (xbean.WorldAnswerInfo)table.selectLocal(key);
		if (null != value) {
			return value.getAnswers();
		}  else {
			return (java.util.List<xbean.AnswerOptions>)table.select(key, new TField<xbean.WorldAnswerInfo, java.util.List<xbean.AnswerOptions>>() {
				@Override
				public java.util.List<xbean.AnswerOptions> get(xbean.WorldAnswerInfo v) {
					return v.getAnswersAsData();
				}
			});
		}
    }
    
    /**
     * Integer field read with the same getter in both branches; a miss leaves nothing local for
     * later calls.
     */
    public static java.lang.Integer selectCurquestionid(java.lang.Integer key) {
		final TTable<java.lang.Integer, xbean.WorldAnswerInfo> table = getTable();
	    xbean.WorldAnswerInfo value = (xbean.WorldAnswerInfo)table.selectLocal(key);
		if (null != value) {
			return value.getCurquestionid();
		}  else {
			return (java.lang.Integer)table.select(key, new TField<xbean.WorldAnswerInfo, java.lang.Integer>() {
				@Override
				public java.lang.Integer get(xbean.WorldAnswerInfo v) {
					return v.getCurquestionid();
				}
			});
		}
    }
    
    /**
     * Long-valued field, hence the Long cast and TField type argument, although the table key is
     * Integer.
     */
    public static java.lang.Long selectThisroundendtime(java.lang.Integer key) {
		final TTable<java.lang.Integer, xbean.WorldAnswerInfo> table = getTable();
	    xbean.WorldAnswerInfo value = (xbean.WorldAnswerInfo)table.selectLocal(key);
		if (null != value) {
			return value.getThisroundendtime();
		}  else {
			return (java.lang.Long)table.select(key, new TField<xbean.WorldAnswerInfo, java.lang.Long>() {
				@Override
				public java.lang.Long get(xbean.WorldAnswerInfo v) {
					return v.getThisroundendtime();
				}
			});
		}
    }
    
    /**
     * Same split as selectAnswers for the role list: getRolelist on a local hit, getRolelistAsData
     * from the table read.
     */
    public static java.util.List<java.lang.Long> selectRolelist(java.lang.Integer key) {
		final TTable<java.lang.Integer, xbean.WorldAnswerInfo> table = getTable();
	    xbean.WorldAnswerInfo value = (xbean.WorldAnswerInfo)table.selectLocal(key);
		if (null != value) {
			return value.getRolelist();
		}  else {
			return (java.util.List<java.lang.Long>)table.select(key, new TField<xbean.WorldAnswerInfo, java.util.List<java.lang.Long>>() {
				@Override
				public java.util.List<java.lang.Long> get(xbean.WorldAnswerInfo v) {
					return v.getRolelistAsData();
				}
			});
		}
    }

}
