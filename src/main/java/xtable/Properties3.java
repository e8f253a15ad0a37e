/*
 * Gives static access to the table reached as _Tables_.getInstance().properties3, which maps a
 * Long key to an xbean.Properties3Info record. The basic operations (get, insert, delete, add,
 * remove, getCache, getTable) pass straight through to that table object. The object is fetched
 * from the singleton on every call, so this class holds no state of its own. Every select method
 * first asks the table's selectLocal for the key. Only when that gives null does it call
 * table.select with a TField that pulls the wanted value out of the stored record. The
 * whole-record select also stores its result with addLocal; the per-field selectors never do.
 */
package xtable;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

/**
 * Every member is static and goes through _Tables_.getInstance(), so no instance is needed to use
 * the table.
 */
public class Properties3 {

	/**
	 * The empty constructor is package-private, so code outside xtable cannot create an instance.
	 */
	Properties3() {
	}

    /**
     * Goes straight to the table's get(key) and casts the result to Properties3Info; unlike
     * select, there is no selectLocal check first.
     */
    public static xbean.Properties3Info get(java.lang.Long key) {
		return (xbean.Properties3Info)_Tables_.getInstance().properties3.get(key);
	}

	/**
	 * Passes both the key and the caller's value to the table's own get(key, value); what the
	 * second argument changes is decided by the table, not here.
	 */
	public static xbean.Properties3Info get(java.lang.Long key, xbean.Properties3Info value) {
		return (xbean.Properties3Info)_Tables_.getInstance().properties3.get(key, value);
	}

	/**
	 * Forwards to the table's insert and gives back nothing, whereas add below returns the table's
	 * boolean for the same kind of call.
	 */
	public static void insert(java.lang.Long key, xbean.Properties3Info value) {
		_Tables_.getInstance().properties3.insert(key, value);
	}

	/**
	 * Returns no result; remove below takes the same key but returns the table's boolean.
	 */
	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().properties3.delete(key);
	}

	/**
	 * Returns the table's boolean unchanged; no null or duplicate check runs here, so those cases
	 * are handled by the table.
	 */
	public static boolean add(java.lang.Long key, xbean.Properties3Info value) {
		return _Tables_.getInstance().properties3.add(key, value);
	}

	/**
	 * Like add, this returns whatever boolean the table's remove gives, with no extra logic.
	 */
	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().properties3.remove(key);
	}

	/**
	 * Returns the cache object of the same table instance that the other methods use, with the
	 * same Long key and Properties3Info value types.
	 */
	public static TTableCache<java.lang.Long, xbean.Properties3Info> getCache() {
        return _Tables_.getInstance().properties3.getCache();
	}

	/**
	 * Every select method in the class gets its table through this method, so they all work on the
	 * same singleton table.
	 */
	public static TTable<java.lang.Long, xbean.Properties3Info> getTable() {
        return _Tables_.getInstance().properties3;
	}

    /**
     * Whole-record lookup. It tries a local read first, and on a miss it fetches through the table
     * and registers the result locally.
     */
    public static xbean.Properties3Info select(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	// A non-null result from selectLocal is returned as is, which skips both the table.select
    	// call and the addLocal below.
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value)
            return value;
        else {
            // On a local miss, the extractor is given the stored record v and returns
            // v.toPoolData(), so the caller gets that result rather than v itself.
            value = (xbean.Properties3Info)table.select(key, new TField<xbean.Properties3Info, xbean.Properties3Info>() {
				public xbean.Properties3Info get(xbean.Properties3Info v) { return v.toPoolData(); }
			});
            // The fetched value is registered under the same key with addLocal, so a later call
            // with this key can be answered by the selectLocal check above. The value is not
            // checked for null before it is added.
            table.addLocal(key, value);
    		return value;
		}
	}

    /**
     * Reads one field. It returns getBirthday() from the locally found record, or the same getter
     * applied inside table.select. For example, key 42 with no local record leads to
     * table.select(42, extractor), and the method returns whatever getBirthday gives on the record
     * passed to the extractor.
     */
    public static java.lang.Integer selectBirthday(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getBirthday();
		} else {
    		// Nothing is stored with addLocal here, so a miss in this method does not make the
    		// next call for the key a local hit.
    		return (java.lang.Integer)table.select(key, new TField<xbean.Properties3Info, java.lang.Integer>() {
				public java.lang.Integer get(xbean.Properties3Info v) { return v.getBirthday(); }
			});
		}
	}

    /**
     * Collection field. The local branch returns getShortcutchat(), but the table.select branch
     * returns getShortcutchatAsData(), so which getter produced the list depends on whether
     * selectLocal found the record.
     */
    public static java.util.List<String> selectShortcutchat(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getShortcutchat();
		} else {
    		return (java.util.List<String>)table.select(key, new TField<xbean.Properties3Info, java.util.List<String>>() {
				public java.util.List<String> get(xbean.Properties3Info v) { return v.getShortcutchatAsData(); }
			});
		}
	}

    /**
     * For this Integer field, both branches call getYesterlastlevel, so, unlike the collection
     * selectors, the local and fetched results come from the same getter.
     */
    public static java.lang.Integer selectYesterlastlevel(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getYesterlastlevel();
		} else {
    		return (java.lang.Integer)table.select(key, new TField<xbean.Properties3Info, java.lang.Integer>() {
				public java.lang.Integer get(xbean.Properties3Info v) { return v.getYesterlastlevel(); }
			});
		}
	}

    /**
     * The table branch casts select's result to java.lang.Long, which matches the second type
     * argument of the TField it passes in.
     */
    public static java.lang.Long selectUpdatecleartime(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getUpdatecleartime();
		} else {
    		return (java.lang.Long)table.select(key, new TField<xbean.Properties3Info, java.lang.Long>() {
				public java.lang.Long get(xbean.Properties3Info v) { return v.getUpdatecleartime(); }
			});
		}
	}

    /**
     * Returns a boxed Boolean; a caller that unboxes it to a primitive boolean would throw if the
     * result were null.
     */
    public static java.lang.Boolean selectFirstpet(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getFirstpet();
		} else {
    		return (java.lang.Boolean)table.select(key, new TField<xbean.Properties3Info, java.lang.Boolean>() {
				public java.lang.Boolean get(xbean.Properties3Info v) { return v.getFirstpet(); }
			});
		}
	}

    /**
     * For this List<Integer> field, a local hit returns getPackagelevel() while the fetch path
     * returns getPackagelevelAsData().
     */
    public static java.util.List<java.lang.Integer> selectPackagelevel(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getPackagelevel();
		} else {
    		return (java.util.List<java.lang.Integer>)table.select(key, new TField<xbean.Properties3Info, java.util.List<java.lang.Integer>>() {
				public java.util.List<java.lang.Integer> get(xbean.Properties3Info v) { return v.getPackagelevelAsData(); }
			});
		}
	}

    /**
     * Same getter split as the other list selectors: getStalls() when selectLocal finds the
     * record, getStallsAsData() inside the table.select extractor.
     */
    public static java.util.List<java.lang.Integer> selectStalls(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getStalls();
		} else {
    		return (java.util.List<java.lang.Integer>)table.select(key, new TField<xbean.Properties3Info, java.util.List<java.lang.Integer>>() {
				public java.util.List<java.lang.Integer> get(xbean.Properties3Info v) { return v.getStallsAsData(); }
			});
		}
	}

    /**
     * Boolean field. The extractor reads getFactionhongbao on the record that table.select hands
     * it.
     */
    public static java.lang.Boolean selectFactionhongbao(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getFactionhongbao();
		} else {
    		return (java.lang.Boolean)table.select(key, new TField<xbean.Properties3Info, java.lang.Boolean>() {
				public java.lang.Boolean get(xbean.Properties3Info v) { return v.getFactionhongbao(); }
			});
		}
	}

    /**
     * Integer field; the local and fetched paths differ only in where the record comes from, not
     * in the getter used.
     */
    public static java.lang.Integer selectPetlingqi(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getPetlingqi();
		} else {
    		return (java.lang.Integer)table.select(key, new TField<xbean.Properties3Info, java.lang.Integer>() {
				public java.lang.Integer get(xbean.Properties3Info v) { return v.getPetlingqi(); }
			});
		}
	}

    /**
     * selectLocal is called again on every invocation, because none of the field selectors keeps a
     * reference between calls.
     */
    public static java.lang.Integer selectDailyjubaotimes(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getDailyjubaotimes();
		} else {
    		return (java.lang.Integer)table.select(key, new TField<xbean.Properties3Info, java.lang.Integer>() {
				public java.lang.Integer get(xbean.Properties3Info v) { return v.getDailyjubaotimes(); }
			});
		}
	}

    /**
     * Returns the Long from getDailyfirstjubaotime, either directly or through the extractor; a
     * new anonymous TField object is created on each miss.
     */
    public static java.lang.Long selectDailyfirstjubaotime(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getDailyfirstjubaotime();
		} else {
    		return (java.lang.Long)table.select(key, new TField<xbean.Properties3Info, java.lang.Long>() {
				public java.lang.Long get(xbean.Properties3Info v) { return v.getDailyfirstjubaotime(); }
			});
		}
	}

    /**
     * Map<Integer, Integer> field. A local hit returns getCombinedlimititems(), while the fetch
     * path returns getCombinedlimititemsAsData().
     */
    public static java.util.Map<java.lang.Integer, java.lang.Integer> selectCombinedlimititems(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getCombinedlimititems();
		} else {
    		return (java.util.Map<java.lang.Integer, java.lang.Integer>)table.select(key, new TField<xbean.Properties3Info, java.util.Map<java.lang.Integer, java.lang.Integer>>() {
				public java.util.Map<java.lang.Integer, java.lang.Integer> get(xbean.Properties3Info v) { return v.getCombinedlimititemsAsData(); }
			});
		}
	}

    /**
     * For key 7 with a local record present, the result is that record's getSex() and table.select
     * is never called.
     */
    public static java.lang.Integer selectSex(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getSex();
		} else {
    		return (java.lang.Integer)table.select(key, new TField<xbean.Properties3Info, java.lang.Integer>() {
				public java.lang.Integer get(xbean.Properties3Info v) { return v.getSex(); }
			});
		}
	}

    /**
     * Set<Integer> field. It follows the same pattern as the maps and lists: the plain getter on a
     * local hit, getPetbattleconfigidsAsData() on a fetch.
     */
    public static java.util.Set<java.lang.Integer> selectPetbattleconfigids(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getPetbattleconfigids();
		} else {
    		return (java.util.Set<java.lang.Integer>)table.select(key, new TField<xbean.Properties3Info, java.util.Set<java.lang.Integer>>() {
				public java.util.Set<java.lang.Integer> get(xbean.Properties3Info v) { return v.getPetbattleconfigidsAsData(); }
			});
		}
	}

    /**
     * Integer field read through getMonstersoul in both branches.
     */
    public static java.lang.Integer selectMonstersoul(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getMonstersoul();
		} else {
    		return (java.lang.Integer)table.select(key, new TField<xbean.Properties3Info, java.lang.Integer>() {
				public java.lang.Integer get(xbean.Properties3Info v) { return v.getMonstersoul(); }
			});
		}
	}

    /**
     * Boolean field. The TField's type arguments (Properties3Info in, Boolean out) match the cast
     * applied to select's result.
     */
    public static java.lang.Boolean selectFirstpetcall(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getFirstpetcall();
		} else {
    		return (java.lang.Boolean)table.select(key, new TField<xbean.Properties3Info, java.lang.Boolean>() {
				public java.lang.Boolean get(xbean.Properties3Info v) { return v.getFirstpetcall(); }
			});
		}
	}

    /**
     * Long field. This method caches nothing; only select(key) adds to the local store with
     * addLocal.
     */
    public static java.lang.Long selectLastapplyallfactiontime(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getLastapplyallfactiontime();
		} else {
    		return (java.lang.Long)table.select(key, new TField<xbean.Properties3Info, java.lang.Long>() {
				public java.lang.Long get(xbean.Properties3Info v) { return v.getLastapplyallfactiontime(); }
			});
		}
	}

    /**
     * Reads getLastsharepetstime from the record that is found locally or fetched.
     */
    public static java.lang.Long selectLastsharepetstime(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getLastsharepetstime();
		} else {
    		return (java.lang.Long)table.select(key, new TField<xbean.Properties3Info, java.lang.Long>() {
				public java.lang.Long get(xbean.Properties3Info v) { return v.getLastsharepetstime(); }
			});
		}
	}

    /**
     * Boolean field, read through getFirstschool in both branches.
     */
    public static java.lang.Boolean selectFirstschool(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getFirstschool();
		} else {
    		return (java.lang.Boolean)table.select(key, new TField<xbean.Properties3Info, java.lang.Boolean>() {
				public java.lang.Boolean get(xbean.Properties3Info v) { return v.getFirstschool(); }
			});
		}
	}

    /**
     * Integer field. A null from selectLocal is the only thing that sends the call to
     * table.select.
     */
    public static java.lang.Integer selectTodaytaskid(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getTodaytaskid();
		} else {
    		return (java.lang.Integer)table.select(key, new TField<xbean.Properties3Info, java.lang.Integer>() {
				public java.lang.Integer get(xbean.Properties3Info v) { return v.getTodaytaskid(); }
			});
		}
	}

    /**
     * Long field. It has the same shape as the other time-typed selectors around it, each built on
     * its own getter.
     */
    public static java.lang.Long selectFirstschooltime(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getFirstschooltime();
		} else {
    		return (java.lang.Long)table.select(key, new TField<xbean.Properties3Info, java.lang.Long>() {
				public java.lang.Long get(xbean.Properties3Info v) { return v.getFirstschooltime(); }
			});
		}
	}

    /**
     * Reads getRandomschooltime and returns it boxed as java.lang.Long.
     */
    public static java.lang.Long selectRandomschooltime(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getRandomschooltime();
		} else {
    		return (java.lang.Long)table.select(key, new TField<xbean.Properties3Info, java.lang.Long>() {
				public java.lang.Long get(xbean.Properties3Info v) { return v.getRandomschooltime(); }
			});
		}
	}

    /**
     * Long field, read through getFirstroundschooltime in both branches.
     */
    public static java.lang.Long selectFirstroundschooltime(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getFirstroundschooltime();
		} else {
    		return (java.lang.Long)table.select(key, new TField<xbean.Properties3Info, java.lang.Long>() {
				public java.lang.Long get(xbean.Properties3Info v) { return v.getFirstroundschooltime(); }
			});
		}
	}

    /**
     * Integer field. The extractor runs inside table.select, so it only sees a record when the
     * table supplies one.
     */
    public static java.lang.Integer selectTradinggold(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getTradinggold();
		} else {
    		return (java.lang.Integer)table.select(key, new TField<xbean.Properties3Info, java.lang.Integer>() {
				public java.lang.Integer get(xbean.Properties3Info v) { return v.getTradinggold(); }
			});
		}
	}

    /**
     * Reads getIdentificateaward, either from the record selectLocal returned or inside the
     * extractor.
     */
    public static java.lang.Integer selectIdentificateaward(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getIdentificateaward();
		} else {
    		return (java.lang.Integer)table.select(key, new TField<xbean.Properties3Info, java.lang.Integer>() {
				public java.lang.Integer get(xbean.Properties3Info v) { return v.getIdentificateaward(); }
			});
		}
	}

    /**
     * Integer field, read through getGoldleaf in both branches.
     */
    public static java.lang.Integer selectGoldleaf(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getGoldleaf();
		} else {
    		return (java.lang.Integer)table.select(key, new TField<xbean.Properties3Info, java.lang.Integer>() {
				public java.lang.Integer get(xbean.Properties3Info v) { return v.getGoldleaf(); }
			});
		}
	}

    /**
     * Map<Integer, Integer> field. A local hit returns getDownloadawardstate(), while the fetch
     * path returns getDownloadawardstateAsData().
     */
    public static java.util.Map<java.lang.Integer, java.lang.Integer> selectDownloadawardstate(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getDownloadawardstate();
		} else {
    		return (java.util.Map<java.lang.Integer, java.lang.Integer>)table.select(key, new TField<xbean.Properties3Info, java.util.Map<java.lang.Integer, java.lang.Integer>>() {
				public java.util.Map<java.lang.Integer, java.lang.Integer> get(xbean.Properties3Info v) { return v.getDownloadawardstateAsData(); }
			});
		}
	}

    /**
     * Integer field read through getXiakescore.
     */
    public static java.lang.Integer selectXiakescore(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getXiakescore();
		} else {
    		return (java.lang.Integer)table.select(key, new TField<xbean.Properties3Info, java.lang.Integer>() {
				public java.lang.Integer get(xbean.Properties3Info v) { return v.getXiakescore(); }
			});
		}
	}

    /**
     * Reads getOnedrawtimes; the method sits next to selectTendrawtimes, which has the same
     * structure.
     */
    public static java.lang.Integer selectOnedrawtimes(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getOnedrawtimes();
		} else {
    		return (java.lang.Integer)table.select(key, new TField<xbean.Properties3Info, java.lang.Integer>() {
				public java.lang.Integer get(xbean.Properties3Info v) { return v.getOnedrawtimes(); }
			});
		}
	}

    /**
     * Integer field, read through getTendrawtimes in both branches.
     */
    public static java.lang.Integer selectTendrawtimes(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getTendrawtimes();
		} else {
    		return (java.lang.Integer)table.select(key, new TField<xbean.Properties3Info, java.lang.Integer>() {
				public java.lang.Integer get(xbean.Properties3Info v) { return v.getTendrawtimes(); }
			});
		}
	}

    /**
     * Reads getFormationcrystalscore from the record found locally or fetched.
     */
    public static java.lang.Integer selectFormationcrystalscore(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getFormationcrystalscore();
		} else {
    		return (java.lang.Integer)table.select(key, new TField<xbean.Properties3Info, java.lang.Integer>() {
				public java.lang.Integer get(xbean.Properties3Info v) { return v.getFormationcrystalscore(); }
			});
		}
	}

    /**
     * Integer field, read through getLingfubreaks.
     */
    public static java.lang.Integer selectLingfubreaks(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getLingfubreaks();
		} else {
    		return (java.lang.Integer)table.select(key, new TField<xbean.Properties3Info, java.lang.Integer>() {
				public java.lang.Integer get(xbean.Properties3Info v) { return v.getLingfubreaks(); }
			});
		}
	}

    /**
     * Set<Long> field. The local branch returns getBetcrosspvpteams(), while the fetch branch
     * returns getBetcrosspvpteamsAsData().
     */
    public static java.util.Set<java.lang.Long> selectBetcrosspvpteams(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getBetcrosspvpteams();
		} else {
    		return (java.util.Set<java.lang.Long>)table.select(key, new TField<xbean.Properties3Info, java.util.Set<java.lang.Long>>() {
				public java.util.Set<java.lang.Long> get(xbean.Properties3Info v) { return v.getBetcrosspvpteamsAsData(); }
			});
		}
	}

    /**
     * Integer field, read through getFengshenscore in both branches.
     */
    public static java.lang.Integer selectFengshenscore(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getFengshenscore();
		} else {
    		return (java.lang.Integer)table.select(key, new TField<xbean.Properties3Info, java.lang.Integer>() {
				public java.lang.Integer get(xbean.Properties3Info v) { return v.getFengshenscore(); }
			});
		}
	}

    /**
     * Reads getCurrentpoints; the table branch casts select's result to java.lang.Integer.
     */
    public static java.lang.Integer selectCurrentpoints(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getCurrentpoints();
		} else {
    		return (java.lang.Integer)table.select(key, new TField<xbean.Properties3Info, java.lang.Integer>() {
				public java.lang.Integer get(xbean.Properties3Info v) { return v.getCurrentpoints(); }
			});
		}
	}

    /**
     * Long field, read through getExchangepointstime.
     */
    public static java.lang.Long selectExchangepointstime(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getExchangepointstime();
		} else {
    		return (java.lang.Long)table.select(key, new TField<xbean.Properties3Info, java.lang.Long>() {
				public java.lang.Long get(xbean.Properties3Info v) { return v.getExchangepointstime(); }
			});
		}
	}

    /**
     * Integer field, read through getDrawingscore in both branches.
     */
    public static java.lang.Integer selectDrawingscore(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getDrawingscore();
		} else {
    		return (java.lang.Integer)table.select(key, new TField<xbean.Properties3Info, java.lang.Integer>() {
				public java.lang.Integer get(xbean.Properties3Info v) { return v.getDrawingscore(); }
			});
		}
	}

    /**
     * Map<Integer, Boolean> field. A local hit returns getReceivexiaketaskitem(), while the fetch
     * path returns getReceivexiaketaskitemAsData().
     */
    public static java.util.Map<java.lang.Integer, java.lang.Boolean> selectReceivexiaketaskitem(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getReceivexiaketaskitem();
		} else {
    		return (java.util.Map<java.lang.Integer, java.lang.Boolean>)table.select(key, new TField<xbean.Properties3Info, java.util.Map<java.lang.Integer, java.lang.Boolean>>() {
				public java.util.Map<java.lang.Integer, java.lang.Boolean> get(xbean.Properties3Info v) { return v.getReceivexiaketaskitemAsData(); }
			});
		}
	}

    /**
     * Integer field read through getBellscore.
     */
    public static java.lang.Integer selectBellscore(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getBellscore();
		} else {
    		return (java.lang.Integer)table.select(key, new TField<xbean.Properties3Info, java.lang.Integer>() {
				public java.lang.Integer get(xbean.Properties3Info v) { return v.getBellscore(); }
			});
		}
	}

    /**
     * Reads getLingyiscore from the local or fetched record.
     */
    public static java.lang.Integer selectLingyiscore(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getLingyiscore();
		} else {
    		return (java.lang.Integer)table.select(key, new TField<xbean.Properties3Info, java.lang.Integer>() {
				public java.lang.Integer get(xbean.Properties3Info v) { return v.getLingyiscore(); }
			});
		}
	}

    /**
     * Boolean field, read through getNewplayerawardstate in both branches.
     */
    public static java.lang.Boolean selectNewplayerawardstate(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getNewplayerawardstate();
		} else {
    		return (java.lang.Boolean)table.select(key, new TField<xbean.Properties3Info, java.lang.Boolean>() {
				public java.lang.Boolean get(xbean.Properties3Info v) { return v.getNewplayerawardstate(); }
			});
		}
	}

    /**
     * Integer field, read through getPetdefendstarscore.
     */
    public static java.lang.Integer selectPetdefendstarscore(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getPetdefendstarscore();
		} else {
    		return (java.lang.Integer)table.select(key, new TField<xbean.Properties3Info, java.lang.Integer>() {
				public java.lang.Integer get(xbean.Properties3Info v) { return v.getPetdefendstarscore(); }
			});
		}
	}

    /**
     * Reads getLightscore; the structure is the same as the other Integer selectors in this class.
     */
    public static java.lang.Integer selectLightscore(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getLightscore();
		} else {
    		return (java.lang.Integer)table.select(key, new TField<xbean.Properties3Info, java.lang.Integer>() {
				public java.lang.Integer get(xbean.Properties3Info v) { return v.getLightscore(); }
			});
		}
	}

    /**
     * Integer field, read through getZhenyushouscore in both branches.
     */
    public static java.lang.Integer selectZhenyushouscore(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getZhenyushouscore();
		} else {
    		return (java.lang.Integer)table.select(key, new TField<xbean.Properties3Info, java.lang.Integer>() {
				public java.lang.Integer get(xbean.Properties3Info v) { return v.getZhenyushouscore(); }
			});
		}
	}

    /**
     * Map<Integer, Long> field. A local hit returns getTimelimitbuff(), while the fetch path
     * returns getTimelimitbuffAsData().
     */
    public static java.util.Map<java.lang.Integer, java.lang.Long> selectTimelimitbuff(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getTimelimitbuff();
		} else {
    		return (java.util.Map<java.lang.Integer, java.lang.Long>)table.select(key, new TField<xbean.Properties3Info, java.util.Map<java.lang.Integer, java.lang.Long>>() {
				public java.util.Map<java.lang.Integer, java.lang.Long> get(xbean.Properties3Info v) { return v.getTimelimitbuffAsData(); }
			});
		}
	}

    /**
     * The last selector: a Boolean field read through getXiakerank, with the same local-first,
     * then table.select, order as the rest.
     */
    public static java.lang.Boolean selectXiakerank(java.lang.Long key) {
    	TTable<java.lang.Long, xbean.Properties3Info> table = getTable();
    	xbean.Properties3Info value = (xbean.Properties3Info)table.selectLocal(key);
        if (null != value) {
			return value.getXiakerank();
		} else {
    		return (java.lang.Boolean)table.select(key, new TField<xbean.Properties3Info, java.lang.Boolean>() {
				public java.lang.Boolean get(xbean.Properties3Info v) { return v.getXiakerank(); }
			});
		}
	}

}
