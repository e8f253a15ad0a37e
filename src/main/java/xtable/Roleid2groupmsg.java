package xtable;

/**
 * Static accessors over roleid2groupmsg, a table whose key and value are both Long.
 */
public class Roleid2groupmsg {
	Roleid2groupmsg() { }

    	
	public static Long get(Long _key_) {
		return (Long)_Tables_.getInstance().roleid2groupmsg.get(_key_);
	}

	public static Long get(Long _key_, Long _value_) {
		return (Long)_Tables_.getInstance().roleid2groupmsg.get(_key_, _value_);
	}

	public static void insert(Long _key_, Long _value_) {
		_Tables_.getInstance().roleid2groupmsg.insert(_key_, _value_);
	}

	public static void delete(Long _key_) {
		_Tables_.getInstance().roleid2groupmsg.delete(_key_);
	}

	public static boolean add(Long _key_, Long _value_) {
		return _Tables_.getInstance().roleid2groupmsg.add(_key_, _value_);
	}

	public static boolean remove(Long _key_) {
		return _Tables_.getInstance().roleid2groupmsg.remove(_key_);
	}

	public static xdb.TTableCache<Long, Long> getCache() {
		return _Tables_.getInstance().roleid2groupmsg.getCache();
	}

	public static xdb.TTable<Long, Long> getTable() {
		return _Tables_.getInstance().roleid2groupmsg;
	}

	/**
	 * Long is immutable, so the TField returns the stored value as is, with no pool copy. The
	 * result is recorded with addLocal, so a repeat select stays local.
	 */
	public static Long select(Long _key_) {
		xdb.TTable<Long, Long> _table_ = getTable();
		Long _value_ = (Long)_table_.selectLocal(_key_);
		if (null == _value_) {
			_value_ = _table_.select(_key_, new xdb.TField<Long, Long>() {
				@Override
				public Long get(Long _bean_) {
					return _bean_;
				}
			});
			_table_.addLocal(_key_, _value_);
		}
		return _value_;
	}

}
