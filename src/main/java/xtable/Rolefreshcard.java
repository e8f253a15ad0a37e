/*
 * Static accessors for the rolefreshcard table, which maps a Long key to a FreshcardUsed bean;
 * every call reaches the same table through _Tables_.getInstance(). Plain reads and writes are
 * passed straight to that table. select and the three field selectors first ask selectLocal for a
 * value and go to the table only when it returns null. select then stores what it read with
 * addLocal, so a later select for the key can be answered locally. The field selectors never store
 * anything.
 */
package xtable;

public class Rolefreshcard {
	/**
	 * The constructor is package-private, so code outside xtable cannot create instances and uses
	 * only the static methods.
	 */
	Rolefreshcard() { }

    	
	public static xbean.FreshcardUsed get(Long _key_) {
		return (xbean.FreshcardUsed)_Tables_.getInstance().rolefreshcard.get(_key_);
	}

	public static xbean.FreshcardUsed get(Long _key_, xbean.FreshcardUsed _value_) {
		return (xbean.FreshcardUsed)_Tables_.getInstance().rolefreshcard.get(_key_, _value_);
	}

	public static void insert(Long _key_, xbean.FreshcardUsed _value_) {
		_Tables_.getInstance().rolefreshcard.insert(_key_, _value_);
	}

	public static void delete(Long _key_) {
		_Tables_.getInstance().rolefreshcard.delete(_key_);
	}

	public static boolean add(Long _key_, xbean.FreshcardUsed _value_) {
		return _Tables_.getInstance().rolefreshcard.add(_key_, _value_);
	}

	public static boolean remove(Long _key_) {
		return _Tables_.getInstance().rolefreshcard.remove(_key_);
	}

	public static xdb.TTableCache<Long, xbean.FreshcardUsed> getCache() {
		return _Tables_.getInstance().rolefreshcard.getCache();
	}

	public static xdb.TTable<Long, xbean.FreshcardUsed> getTable() {
		return _Tables_.getInstance().rolefreshcard;
	}

	public static xbean.FreshcardUsed select(Long _key_) {
		xdb.TTable<Long, xbean.FreshcardUsed> _table_ = getTable();
		xbean.FreshcardUsed _value_ = (xbean.FreshcardUsed)_table_.selectLocal(_key_);
		if (null == _value_) {
			// When nothing is held locally, the table read runs each stored bean through
			// toPoolData. That converted bean is both returned and cached below.
			_value_ = _table_.select(_key_, new xdb.TField<xbean.FreshcardUsed, xbean.FreshcardUsed>() {
				@Override
				public xbean.FreshcardUsed get(xbean.FreshcardUsed _bean_) {
					return _bean_.toPoolData();
				}
			});
			// This stores the fetched value under the key, so a repeat select can take the
			// selectLocal path instead of reading the table again.
			_table_.addLocal(_key_, _value_);
		}
		return _value_;
	}

	public static java.util.Map<String, xbean.CardInfo> selectFreshcards(Long _key_) {
		xdb.TTable<Long, xbean.FreshcardUsed> _table_ = getTable();
		xbean.FreshcardUsed _value_ = (xbean.FreshcardUsed)_table_.selectLocal(_key_);
		// A bean that is already held locally hands back its own map from getFreshcards. The table
		// path below returns getFreshcardsAsData instead, and neither result is added to the local
		// store.
		if (null != _value_)
			return _value_.getFreshcards();
		return _table_.select(_key_, new xdb.TField<xbean.FreshcardUsed, java.util.Map<String, xbean.CardInfo>>() {
			@Override
			public java.util.Map<String, xbean.CardInfo> get(xbean.FreshcardUsed _bean_) {
				return _bean_.getFreshcardsAsData();
			}
		});
	}

	public static java.util.Set<String> selectForbidtypes(Long _key_) {
		xdb.TTable<Long, xbean.FreshcardUsed> _table_ = getTable();
		xbean.FreshcardUsed _value_ = (xbean.FreshcardUsed)_table_.selectLocal(_key_);
		if (null != _value_)
			return _value_.getForbidtypes();
		return _table_.select(_key_, new xdb.TField<xbean.FreshcardUsed, java.util.Set<String>>() {
			@Override
			public java.util.Set<String> get(xbean.FreshcardUsed _bean_) {
				return _bean_.getForbidtypesAsData();
			}
		});
	}

	public static Integer selectSdxltongma(Long _key_) {
		xdb.TTable<Long, xbean.FreshcardUsed> _table_ = getTable();
		xbean.FreshcardUsed _value_ = (xbean.FreshcardUsed)_table_.selectLocal(_key_);
		// Both paths read the Integer through the same getSdxltongma getter, unlike the collection
		// selectors, which switch to an AsData getter on the table path.
		if (null != _value_)
			return _value_.getSdxltongma();
		return _table_.select(_key_, new xdb.TField<xbean.FreshcardUsed, Integer>() {
			@Override
			public Integer get(xbean.FreshcardUsed _bean_) {
				return _bean_.getSdxltongma();
			}
		});
	}

}
