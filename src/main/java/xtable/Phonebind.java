/*
 * Static facade over the phonebind table of _Tables_, mapping a Long key to a PhoneBind bean. get,
 * insert, delete, add and remove forward directly to that table. select returns the whole bean,
 * and four selectors read phonebindcards, phonebindcardtime, tmpphonenumber and awardstate one at
 * a time. Each selector checks selectLocal first and, on a miss, asks table.select for just that
 * field through an anonymous TField.
 */
package xtable;

import xbean.PhoneBind;

public class Phonebind {
	/**
	 * Package-private constructor; the class is used only through its static methods.
	 */
	Phonebind() {
	}

	public static PhoneBind get(java.lang.Long key) {
		return (PhoneBind) _Tables_.getInstance().phonebind.get(key);
	}

	public static PhoneBind get(java.lang.Long key, PhoneBind value) {
		return (PhoneBind) _Tables_.getInstance().phonebind.get(key, value);
	}

	public static void insert(java.lang.Long key, PhoneBind value) {
		_Tables_.getInstance().phonebind.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().phonebind.delete(key);
	}

	public static boolean add(java.lang.Long key, PhoneBind value) {
		return _Tables_.getInstance().phonebind.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().phonebind.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, PhoneBind> getCache() {
		return _Tables_.getInstance().phonebind.getCache();
	}

	public static xdb.TTable<java.lang.Long, PhoneBind> getTable() {
		return _Tables_.getInstance().phonebind;
	}

	public static PhoneBind select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PhoneBind> table = getTable();
		PhoneBind value = (PhoneBind) table.selectLocal(key);
		if (null == value) {
			// On a miss the stored bean is run through toPoolData, and the result is handed to
			// addLocal under the same key.
			value = (PhoneBind) table.select(key, new xdb.TField<PhoneBind, PhoneBind>() {
				@Override
				public PhoneBind get(PhoneBind v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * The String and boxed-number fields here use the same getter on both branches. Collection
	 * selectors in the other tables switch to an AsData getter on a miss.
	 */
	public static java.lang.String selectPhonebindcards(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PhoneBind> table = getTable();
		PhoneBind value = (PhoneBind) table.selectLocal(key);
		if (null != value)
			return value.getPhonebindcards();
		return table.select(key, new xdb.TField<PhoneBind, java.lang.String>() {
			@Override
			public java.lang.String get(PhoneBind v) {
				return v.getPhonebindcards();
			}
		});
	}

	/**
	 * Example: for key 7, if selectLocal(7) returns a PhoneBind, its getPhonebindcardtime() is
	 * returned. Otherwise table.select(7, ...) runs the TField on the stored bean and returns its
	 * result without calling addLocal.
	 */
	public static java.lang.Long selectPhonebindcardtime(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PhoneBind> table = getTable();
		PhoneBind value = (PhoneBind) table.selectLocal(key);
		if (null != value)
			return value.getPhonebindcardtime();
		return table.select(key, new xdb.TField<PhoneBind, java.lang.Long>() {
			@Override
			public java.lang.Long get(PhoneBind v) {
				return v.getPhonebindcardtime();
			}
		});
	}

	public static java.lang.String selectTmpphonenumber(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PhoneBind> table = getTable();
		PhoneBind value = (PhoneBind) table.selectLocal(key);
		if (null != value)
			return value.getTmpphonenumber();
		return table.select(key, new xdb.TField<PhoneBind, java.lang.String>() {
			@Override
			public java.lang.String get(PhoneBind v) {
				return v.getTmpphonenumber();
			}
		});
	}

	public static java.lang.Integer selectAwardstate(java.lang.Long key) {
		xdb.TTable<java.lang.Long, PhoneBind> table = getTable();
		PhoneBind value = (PhoneBind) table.selectLocal(key);
		if (null != value)
			return value.getAwardstate();
		return table.select(key, new xdb.TField<PhoneBind, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(PhoneBind v) {
				return v.getAwardstate();
			}
		});
	}
}
