/*
 * Exposes the wishtreerole table of the _Tables_ singleton, keyed by Long and holding
 * xbean.WishTree records, as static methods. Insert, delete, add, remove and the get overloads
 * forward to the table directly. select fetches a whole record, copies it with toPoolData and
 * registers the copy with addLocal on a miss. The per-field selectors read a single field from the
 * selectLocal result when it is non-null, otherwise through a TField passed to table.select, and
 * do not call addLocal.
 */
package xtable;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Wishtreerole {
	
	/**
	 * Package-private constructor; all access goes through the static members.
	 */
	Wishtreerole() {
	}

	public static xbean.WishTree get(java.lang.Long key) {
		return (xbean.WishTree)_Tables_.getInstance().wishtreerole.get(key);
	}

	public static xbean.WishTree get(java.lang.Long key, xbean.WishTree value) {
		return (xbean.WishTree)_Tables_.getInstance().wishtreerole.get(key, value);
	}

	public static void insert(java.lang.Long key, xbean.WishTree value) {
		_Tables_.getInstance().wishtreerole.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().wishtreerole.delete(key);
	}

	public static boolean add(java.lang.Long key, xbean.WishTree value) {
		return _Tables_.getInstance().wishtreerole.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().wishtreerole.remove(key);
	}

	public static TTableCache<java.lang.Long, xbean.WishTree> getCache() {
		return _Tables_.getInstance().wishtreerole.getCache();
	}

	public static TTable<java.lang.Long, xbean.WishTree> getTable() {
		return _Tables_.getInstance().wishtreerole;
	}

    /**
     * selectLocal is tried first; only when it returns null is the record read from the table and
     * converted with toPoolData.
     */
    public static xbean.WishTree select(java.lang.Long key) {
		final TTable<java.lang.Long, xbean.WishTree> table = getTable();
		xbean.WishTree value = (xbean.WishTree)table.selectLocal(key);
		if (null == value) {
			value = (xbean.WishTree)table.select(key, new TField<xbean.WishTree, xbean.WishTree>() {
				@Override
				public xbean.WishTree get(xbean.WishTree v) {
					return v.toPoolData();
				}
				});
			// Registering the copy under the same key means a repeat select returns it from the
			// local branch without another table.select.
			table.addLocal(key, value);
	    }
		return value;
    }
    
    /**
     * Scalar field: both branches call getWishitemid, one on the local record and one on the
     * record given to the TField.
     */
    public static java.lang.Integer selectWishitemid(java.lang.Long key) {
		final TTable<java.lang.Long, xbean.WishTree> table = getTable();
	    xbean.WishTree value = (xbean.WishTree)table.selectLocal(key);
		if (null != value) {
			return value.getWishitemid();
		}  else {
			return (java.lang.Integer)table.select(key, new TField<xbean.WishTree, java.lang.Integer>() {
				@Override
				public java.lang.Integer get(xbean.WishTree v) {
					return v.getWishitemid();
				}
			});
		}
    }
    
    public static java.lang.Long selectWishtime(java.lang.Long key) {
		final TTable<java.lang.Long, xbean.WishTree> table = getTable();
	    xbean.WishTree value = (xbean.WishTree)table.selectLocal(key);
		if (null != value) {
			return value.getWishtime();
		}  else {
			return (java.lang.Long)table.select(key, new TField<xbean.WishTree, java.lang.Long>() {
				@Override
				public java.lang.Long get(xbean.WishTree v) {
					return v.getWishtime();
				}
			});
		}
    }
    
    /**
     * String field, so the cast and the TField type argument are String; the shape is otherwise
     * the same as the Integer selectors.
     */
    public static java.lang.String selectWishstr(java.lang.Long key) {
		final TTable<java.lang.Long, xbean.WishTree> table = getTable();
	    xbean.WishTree value = (xbean.WishTree)table.selectLocal(key);
		if (null != value) {
			return value.getWishstr();
		}  else {
			return (java.lang.String)table.select(key, new TField<xbean.WishTree, java.lang.String>() {
				@Override
				public java.lang.String get(xbean.WishTree v) {
					return v.getWishstr();
				}
			});
		}
    }
    
    public static java.lang.Integer selectWishitemstatus(java.lang.Long key) {
		final TTable<java.lang.Long, xbean.WishTree> table = getTable();
	    xbean.WishTree value = (xbean.WishTree)table.selectLocal(key);
		if (null != value) {
			return value.getWishitemstatus();
		}  else {
			return (java.lang.Integer)table.select(key, new TField<xbean.WishTree, java.lang.Integer>() {
				@Override
				public java.lang.Integer get(xbean.WishTree v) {
					return v.getWishitemstatus();
				}
			});
		}
    }
    
    /**
     * A miss here does not populate the local entry, so a later select for the same key still
     * reads the table.
     */
    public static java.lang.Integer selectWishcount(java.lang.Long key) {
		final TTable<java.lang.Long, xbean.WishTree> table = getTable();
	    xbean.WishTree value = (xbean.WishTree)table.selectLocal(key);
		if (null != value) {
			return value.getWishcount();
		}  else {
			return (java.lang.Integer)table.select(key, new TField<xbean.WishTree, java.lang.Integer>() {
				@Override
				public java.lang.Integer get(xbean.WishTree v) {
					return v.getWishcount();
				}
			});
		}
    }
    
    public static java.lang.Integer selectBuycount(java.lang.Long key) {
		final TTable<java.lang.Long, xbean.WishTree> table = getTable();
	    xbean.WishTree value = (xbean.WishTree)table.selectLocal(key);
		if (null != value) {
			return value.getBuycount();
		}  else {
			return (java.lang.Integer)table.select(key, new TField<xbean.WishTree, java.lang.Integer>() {
				@Override
				public java.lang.Integer get(xbean.WishTree v) {
					return v.getBuycount();
				}
			});
		}
    }
    
    /**
     * Map-valued field: a local hit returns getThumbsup, while the table branch returns
     * getThumbsupAsData, so the two branches use different getters.
     */
    public static java.util.Map<java.lang.Long, java.lang.Long> selectThumbsup(java.lang.Long key) {
		final TTable<java.lang.Long, xbean.WishTree> table = getTable();
	    xbean.WishTree value = (xbean.WishTree)table.selectLocal(key);
		if (null != value) {
			return value.getThumbsup();
		}  else {
			return (java.util.Map<java.lang.Long, java.lang.Long>)table.select(key, new TField<xbean.WishTree, java.util.Map<java.lang.Long, java.lang.Long>>() {
				@Override
				public java.util.Map<java.lang.Long, java.lang.Long> get(xbean.WishTree v) {
					return v.getThumbsupAsData();
				}
			});
		}
    }
    
    /**
     * Long field read with the same two-branch pattern; the cast and the TField type argument must
     * match its Long type.
     */
    public static java.lang.Long selectFriendid(java.lang.Long key) {
		final TTable<java.lang.Long, xbean.WishTree> table = getTable();
	    xbean.WishTree value = (xbean.WishTree)table.selectLocal(key);
		if (null != value) {
			return value.getFriendid();
		}  else {
			return (java.lang.Long)table.select(key, new TField<xbean.WishTree, java.lang.Long>() {
				@Override
				public java.lang.Long get(xbean.WishTree v) {
					return v.getFriendid();
				}
			});
		}
    }

}
