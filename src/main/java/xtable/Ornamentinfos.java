/*
 * Static facade over the ornamentinfos table of the _Tables_ singleton, keyed by Long and holding
 * xbean.OrnamentInfosBeans. The direct operations forward to the table. select reads local-first
 * and stores a toPoolData result on a miss. selectOrnaments reads the ornaments map the same way
 * but stores nothing.
 */
package xtable;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class Ornamentinfos {
	Ornamentinfos() {
	}

	// This returns the table's value for the key cast to OrnamentInfosBeans; a value of any other
	// type would fail here with ClassCastException.
	public static xbean.OrnamentInfosBeans get(java.lang.Long key) {
		return (xbean.OrnamentInfosBeans)_Tables_.getInstance().ornamentinfos.get(key);
	}
	public static xbean.OrnamentInfosBeans get(java.lang.Long key, xbean.OrnamentInfosBeans value) {
		return (xbean.OrnamentInfosBeans)_Tables_.getInstance().ornamentinfos.get(key, value);
	}
	public static void insert(java.lang.Long key, xbean.OrnamentInfosBeans value) {
		_Tables_.getInstance().ornamentinfos.insert(key, value);
	}
	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().ornamentinfos.delete(key);
	}

	public static boolean add(java.lang.Long key, xbean.OrnamentInfosBeans value) {
		return _Tables_.getInstance().ornamentinfos.add(key, value);
	}
	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().ornamentinfos.remove(key);
	}

	public static xdb.TTableCache<java.lang.Long, xbean.OrnamentInfosBeans> getCache() {
		return _Tables_.getInstance().ornamentinfos.getCache();
	}
	public static xdb.TTable<java.lang.Long, xbean.OrnamentInfosBeans> getTable() {
		return _Tables_.getInstance().ornamentinfos;
	}

	// This returns the locally held record when there is one. Otherwise it fetches the record,
	// converts it with toPoolData and stores it with addLocal before returning it.
	public static xbean.OrnamentInfosBeans select(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.OrnamentInfosBeans> table = getTable();
		xbean.OrnamentInfosBeans value = table.selectLocal(key);
        if (null == value) {
            value = table.select(key, new xdb.TField<xbean.OrnamentInfosBeans, xbean.OrnamentInfosBeans>() {
                @Override
                public xbean.OrnamentInfosBeans get(xbean.OrnamentInfosBeans v) {
                    return v.toPoolData();
                }
            });
            table.addLocal(key, value);
        }
        return value;
	}

	// This returns a map of OrnamentInfoBean keyed by Integer: getOrnaments on a local hit and
	// getOrnamentsAsData on a miss, without caching.
	public static java.util.Map<java.lang.Integer, xbean.OrnamentInfoBean> selectOrnaments(java.lang.Long key) {
		xdb.TTable<java.lang.Long, xbean.OrnamentInfosBeans> table = getTable();
		xbean.OrnamentInfosBeans value = table.selectLocal(key);
        if (null != value)
            return value.getOrnaments();
		return table.select(key, new xdb.TField<xbean.OrnamentInfosBeans, java.util.Map<java.lang.Integer, xbean.OrnamentInfoBean>>() {
			@Override
			public java.util.Map<java.lang.Integer, xbean.OrnamentInfoBean> get(xbean.OrnamentInfosBeans v) {
				return v.getOrnamentsAsData();
			}
		});
	}

}
