/*
 * Static access layer over the properties2 table, which is held by the _Tables_ singleton, keyed
 * by Long and storing xbean.properties2Info records. Whole-record writes and reads (get, insert,
 * delete, add, remove) go straight to that one shared TTable. select and the many selectX methods
 * read in two steps: they ask selectLocal for a locally held record first and, only when that
 * gives null, call table.select with an anonymous TField that picks out the wanted part. Only
 * select(Long) stores what it fetched, using addLocal; the field selectors return one value and
 * store nothing.
 */
package xtable;

/**
 * Has only static members and no fields of its own. Each call reaches the same table object
 * through _Tables_.getInstance(), so all callers share that state.
 */
public class Properties2 {
	/**
	 * Package-private and empty, so code outside package xtable cannot create instances; none are
	 * needed because all access is static.
	 */
	Properties2() {
	}

	/**
	 * Casts the table's get result to properties2Info; what comes back for an absent key is
	 * decided by the table, not by this method.
	 */
	public static xbean.properties2Info get(java.lang.Long _key) {
		return (xbean.properties2Info)_Tables_.getInstance().properties2.get(_key);
	}

	/**
	 * Same lookup, but the caller's _default_ is passed to the table with the key, so the caller
	 * supplies the fallback for a missing key; no checks are added here.
	 */
	public static xbean.properties2Info get(java.lang.Long _key, xbean.properties2Info _default_) {
		return (xbean.properties2Info)_Tables_.getInstance().properties2.get(_key, _default_);
	}

	/**
	 * Returns nothing, so a caller that must know whether the key was stored should use add, which
	 * returns the table's boolean.
	 */
	public static void insert(java.lang.Long _key, xbean.properties2Info _value_) {
		_Tables_.getInstance().properties2.insert(_key, _value_);
	}

	/**
	 * Void counterpart of remove; pick between them by whether the caller needs the boolean
	 * outcome.
	 */
	public static void delete(java.lang.Long _key) {
		_Tables_.getInstance().properties2.delete(_key);
	}

	/**
	 * Passes the table's boolean result back unchanged, unlike insert.
	 */
	public static boolean add(java.lang.Long _key, xbean.properties2Info _value_) {
		return _Tables_.getInstance().properties2.add(_key, _value_);
	}

	/**
	 * Returns the table's boolean unchanged, so the caller can branch on it, which delete does not
	 * allow.
	 */
	public static boolean remove(java.lang.Long _key) {
		return _Tables_.getInstance().properties2.remove(_key);
	}

	/**
	 * Hands out the table's cache object directly; calls made on it do not pass through any method
	 * of this class.
	 */
	public static xdb.TTableCache<java.lang.Long, xbean.properties2Info> getCache() {
		return _Tables_.getInstance().properties2.getCache();
	}

	/**
	 * Returns the shared TTable itself. The selectors below fetch the table through this method,
	 * so every read path here ends at the same object that the write methods use.
	 */
	public static xdb.TTable<java.lang.Long, xbean.properties2Info> getTable() {
		return _Tables_.getInstance().properties2;
	}

	/**
	 * Whole-record read. Example: for key 7, if selectLocal(7) returns a record, that record is
	 * returned as is. Otherwise table.select(7, field) runs the TField below, and its result is
	 * stored with addLocal(7, value) before it is returned. This is the only method in the class
	 * that writes into the local tier.
	 */
	public static xbean.properties2Info select(Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();
		xbean.properties2Info value = table.selectLocal(key);
		// A null from selectLocal is the only thing that triggers the table.select fallback and
		// the addLocal store.
		if (null == value) {
			value = table.select(key, new xdb.TField<xbean.properties2Info, xbean.properties2Info>() {
					@Override
					public xbean.properties2Info get(xbean.properties2Info _v_) {
						// Returns toPoolData() of the stored record rather than the record itself;
						// that converted value is what gets stored locally and returned.
						return _v_.toPoolData();
					}
				}
			);
			// Stores the fetched value under the same key that selectLocal was asked for, so a
			// later call for that key starts from the local tier.
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Reads one Integer field with the same two steps as select(Long), but never calls addLocal. A
	 * record found only through table.select is therefore not kept locally, and each repeat miss
	 * for the key goes through table.select again.
	 */
	public static java.lang.Integer selectBangshavalue(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		// A non-null local record answers at once; table.select is reached only when selectLocal
		// gives null.
		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getBangshavalue();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.properties2Info _v_)
					{
						return _v_.getBangshavalue();
					}
				}
			);
	}

	/**
	 * Long field. Both branches call getRongyutime, so the local path and the table path read the
	 * same field of the record.
	 */
	public static java.lang.Long selectRongyutime(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getRongyutime();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Long>() {
					@Override
					public java.lang.Long get(xbean.properties2Info _v_)
					{
						return _v_.getRongyutime();
					}
				}
			);
	}

	/**
	 * Example: for key 5 with nothing held locally, selectLocal(5) is null and the early return is
	 * skipped. The result is then whatever table.select(5, field) produces from getLastshowkey on
	 * the stored record.
	 */
	public static java.lang.Integer selectLastshowkey(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getLastshowkey();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.properties2Info _v_)
					{
						return _v_.getLastshowkey();
					}
				}
			);
	}

	/**
	 * Same flow as selectLastshowkey; only the getter used by the local branch and the TField
	 * differs.
	 */
	public static java.lang.Integer selectLastshowtype(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getLastshowtype();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.properties2Info _v_)
					{
						return _v_.getLastshowtype();
					}
				}
			);
	}

	/**
	 * The TField's type parameters <properties2Info, Long> make table.select return a Long, so no
	 * cast is needed, unlike get.
	 */
	public static java.lang.Long selectLastshowteamid(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getLastshowteamid();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Long>() {
					@Override
					public java.lang.Long get(xbean.properties2Info _v_)
					{
						return _v_.getLastshowteamid();
					}
				}
			);
	}

	/**
	 * Map field whose two branches use different accessors. A local hit returns
	 * getMaxexpreminder(), while the table path returns getMaxexpreminderAsData(). Which Map
	 * object the caller receives therefore depends on whether the record was held locally.
	 */
	public static java.util.Map<java.lang.Integer, java.lang.Integer> selectMaxexpreminder(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getMaxexpreminder();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.util.Map<java.lang.Integer, java.lang.Integer>>() {
					@Override
					public java.util.Map<java.lang.Integer, java.lang.Integer> get(xbean.properties2Info _v_)
					{
						return _v_.getMaxexpreminderAsData();
					}
				}
			);
	}

	/**
	 * Long-to-Long map with the same split as the other collection selectors: plain getter on a
	 * local hit, AsData getter inside the TField.
	 */
	public static java.util.Map<java.lang.Long, java.lang.Long> selectShieldchatrolemap(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getShieldchatrolemap();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.util.Map<java.lang.Long, java.lang.Long>>() {
					@Override
					public java.util.Map<java.lang.Long, java.lang.Long> get(xbean.properties2Info _v_)
					{
						return _v_.getShieldchatrolemapAsData();
					}
				}
			);
	}

	/**
	 * Same split as selectShieldchatrolemap for its own field: getShieldchattomemap locally,
	 * getShieldchattomemapAsData through table.select.
	 */
	public static java.util.Map<java.lang.Long, java.lang.Long> selectShieldchattomemap(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getShieldchattomemap();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.util.Map<java.lang.Long, java.lang.Long>>() {
					@Override
					public java.util.Map<java.lang.Long, java.lang.Long> get(xbean.properties2Info _v_)
					{
						return _v_.getShieldchattomemapAsData();
					}
				}
			);
	}

	/**
	 * Integer field. The anonymous TField's get is the only logic this method passes to
	 * table.select.
	 */
	public static java.lang.Integer selectFormtaionrankflag(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getFormtaionrankflag();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.properties2Info _v_)
					{
						return _v_.getFormtaionrankflag();
					}
				}
			);
	}

	/**
	 * The result is a boxed Integer. A caller that unboxes it to int gets a NullPointerException
	 * whenever the returned value is null, so check it first where null is possible.
	 */
	public static java.lang.Integer selectBuyyuanbaonum(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getBuyyuanbaonum();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.properties2Info _v_)
					{
						return _v_.getBuyyuanbaonum();
					}
				}
			);
	}

	/**
	 * Example: selectBattlespeed(42L) with a locally held record returns that record's
	 * getBattlespeed() at once, and table.select is not called.
	 */
	public static java.lang.Integer selectBattlespeed(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getBattlespeed();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.properties2Info _v_)
					{
						return _v_.getBattlespeed();
					}
				}
			);
	}

	/**
	 * List field. A local hit yields getApplyfactionlist(), and a miss yields
	 * getApplyfactionlistAsData() from table.select, the same plain-versus-AsData split as the map
	 * selectors.
	 */
	public static java.util.List<java.lang.Long> selectApplyfactionlist(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getApplyfactionlist();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.util.List<java.lang.Long>>() {
					@Override
					public java.util.List<java.lang.Long> get(xbean.properties2Info _v_)
					{
						return _v_.getApplyfactionlistAsData();
					}
				}
			);
	}

	/**
	 * Map whose values are xbean.ChargeExtAward beans rather than boxed numbers. The local branch
	 * returns getChargeextaward(), and the table branch returns getChargeextawardAsData().
	 */
	public static java.util.Map<java.lang.Integer, xbean.ChargeExtAward> selectChargeextaward(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getChargeextaward();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.util.Map<java.lang.Integer, xbean.ChargeExtAward>>() {
					@Override
					public java.util.Map<java.lang.Integer, xbean.ChargeExtAward> get(xbean.properties2Info _v_)
					{
						return _v_.getChargeextawardAsData();
					}
				}
			);
	}

	/**
	 * Integer field read local-first. On a miss nothing is stored, so the next call for the same
	 * key repeats the table.select.
	 */
	public static java.lang.Integer selectLastloginserverlv(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getLastloginserverlv();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.properties2Info _v_)
					{
						return _v_.getLastloginserverlv();
					}
				}
			);
	}

	/**
	 * A new selector follows this shape, changing the getter in both branches together. If the two
	 * getters differ, the local path and the table path would return different fields for the same
	 * key.
	 */
	public static java.lang.Integer selectSellitemsilver(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getSellitemsilver();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.properties2Info _v_)
					{
						return _v_.getSellitemsilver();
					}
				}
			);
	}

	/**
	 * Long field. Because the local record is checked first, a locally held copy wins over
	 * whatever the table holds for the key.
	 */
	public static java.lang.Long selectLastsellitemtime(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getLastsellitemtime();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Long>() {
					@Override
					public java.lang.Long get(xbean.properties2Info _v_)
					{
						return _v_.getLastsellitemtime();
					}
				}
			);
	}

	/**
	 * Integer-to-Integer map: getExchangenum on a local hit, getExchangenumAsData on the table
	 * path.
	 */
	public static java.util.Map<java.lang.Integer, java.lang.Integer> selectExchangenum(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getExchangenum();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.util.Map<java.lang.Integer, java.lang.Integer>>() {
					@Override
					public java.util.Map<java.lang.Integer, java.lang.Integer> get(xbean.properties2Info _v_)
					{
						return _v_.getExchangenumAsData();
					}
				}
			);
	}

	/**
	 * Long field read in the usual two steps, with no caching of the fetched record afterwards.
	 */
	public static java.lang.Long selectLastexchangetime(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getLastexchangetime();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Long>() {
					@Override
					public java.lang.Long get(xbean.properties2Info _v_)
					{
						return _v_.getLastexchangetime();
					}
				}
			);
	}

	/**
	 * Integer field. The early return reads from the local record, so the TField below runs only
	 * when there is no local record for the key.
	 */
	public static java.lang.Integer selectPetboxscore(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getPetboxscore();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.properties2Info _v_)
					{
						return _v_.getPetboxscore();
					}
				}
			);
	}

	/**
	 * Reading this and selectSpeedbuildtime for the same key takes two separate lookups. On a
	 * local miss that means two table.select calls, because neither selector stores the record.
	 */
	public static java.lang.Integer selectSpeedbuildcount(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getSpeedbuildcount();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.properties2Info _v_)
					{
						return _v_.getSpeedbuildcount();
					}
				}
			);
	}

	/**
	 * Long field, with getSpeedbuildtime used in both the local branch and the TField.
	 */
	public static java.lang.Long selectSpeedbuildtime(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getSpeedbuildtime();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Long>() {
					@Override
					public java.lang.Long get(xbean.properties2Info _v_)
					{
						return _v_.getSpeedbuildtime();
					}
				}
			);
	}

	/**
	 * Integer field. Returning from the local record skips table.select entirely for that call.
	 */
	public static java.lang.Integer selectPetrandomtimes(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getPetrandomtimes();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.properties2Info _v_)
					{
						return _v_.getPetrandomtimes();
					}
				}
			);
	}

	/**
	 * Long field. This selector and the two below each run their own lookup. To read all three
	 * from a single record, call select(Long) once and use the bean's getters.
	 */
	public static java.lang.Long selectSchoolcheckpointstime(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getSchoolcheckpointstime();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Long>() {
					@Override
					public java.lang.Long get(xbean.properties2Info _v_)
					{
						return _v_.getSchoolcheckpointstime();
					}
				}
			);
	}

	/**
	 * Long field, with getCurschoolcheckpointstime in both branches.
	 */
	public static java.lang.Long selectCurschoolcheckpointstime(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getCurschoolcheckpointstime();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Long>() {
					@Override
					public java.lang.Long get(xbean.properties2Info _v_)
					{
						return _v_.getCurschoolcheckpointstime();
					}
				}
			);
	}

	/**
	 * Long field, read local-first, with table.select as the fallback.
	 */
	public static java.lang.Long selectLastupdateschoolcheckpointstime(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getLastupdateschoolcheckpointstime();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Long>() {
					@Override
					public java.lang.Long get(xbean.properties2Info _v_)
					{
						return _v_.getLastupdateschoolcheckpointstime();
					}
				}
			);
	}

	/**
	 * Integer list: getEnteredmaps() locally, getEnteredmapsAsData() through the table.
	 */
	public static java.util.List<java.lang.Integer> selectEnteredmaps(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getEnteredmaps();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.util.List<java.lang.Integer>>() {
					@Override
					public java.util.List<java.lang.Integer> get(xbean.properties2Info _v_)
					{
						return _v_.getEnteredmapsAsData();
					}
				}
			);
	}

	/**
	 * String field. Strings have no AsData variant here, so both branches call getSignname.
	 */
	public static java.lang.String selectSignname(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getSignname();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.String>() {
					@Override
					public java.lang.String get(xbean.properties2Info _v_)
					{
						return _v_.getSignname();
					}
				}
			);
	}

	/**
	 * String field read like selectSignname, with getQq in both branches.
	 */
	public static java.lang.String selectQq(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getQq();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.String>() {
					@Override
					public java.lang.String get(xbean.properties2Info _v_)
					{
						return _v_.getQq();
					}
				}
			);
	}

	/**
	 * String field, using getWeixin in both the local return and the TField.
	 */
	public static java.lang.String selectWeixin(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getWeixin();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.String>() {
					@Override
					public java.lang.String get(xbean.properties2Info _v_)
					{
						return _v_.getWeixin();
					}
				}
			);
	}

	/**
	 * Long field. Like the other scalar selectors, it hands back the getter's value with no
	 * further processing.
	 */
	public static java.lang.Long selectLastleveluptime(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getLastleveluptime();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Long>() {
					@Override
					public java.lang.Long get(xbean.properties2Info _v_)
					{
						return _v_.getLastleveluptime();
					}
				}
			);
	}

	/**
	 * Boxed Boolean. Using the result directly in an if condition unboxes it and throws
	 * NullPointerException when the value is null.
	 */
	public static java.lang.Boolean selectIsgetfirstpet(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getIsgetfirstpet();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Boolean>() {
					@Override
					public java.lang.Boolean get(xbean.properties2Info _v_)
					{
						return _v_.getIsgetfirstpet();
					}
				}
			);
	}

	/**
	 * Integer list: plain getter locally, AsData getter through table.select.
	 */
	public static java.util.List<java.lang.Integer> selectFinishedanimation(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getFinishedanimation();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.util.List<java.lang.Integer>>() {
					@Override
					public java.util.List<java.lang.Integer> get(xbean.properties2Info _v_)
					{
						return _v_.getFinishedanimationAsData();
					}
				}
			);
	}

	/**
	 * Integer field. The TField is a fresh anonymous object on each call that misses locally.
	 */
	public static java.lang.Integer selectTaskhelpnum(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getTaskhelpnum();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.properties2Info _v_)
					{
						return _v_.getTaskhelpnum();
					}
				}
			);
	}

	/**
	 * Long field, following the same local-then-table order.
	 */
	public static java.lang.Long selectLasttaskhelptime(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getLasttaskhelptime();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Long>() {
					@Override
					public java.lang.Long get(xbean.properties2Info _v_)
					{
						return _v_.getLasttaskhelptime();
					}
				}
			);
	}

	/**
	 * Integer list with the same plain-versus-AsData split as selectFinishedanimation.
	 */
	public static java.util.List<java.lang.Integer> selectFirstchargegifts(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getFirstchargegifts();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.util.List<java.lang.Integer>>() {
					@Override
					public java.util.List<java.lang.Integer> get(xbean.properties2Info _v_)
					{
						return _v_.getFirstchargegiftsAsData();
					}
				}
			);
	}

	/**
	 * Integer field (not Boolean), read through the local tier first.
	 */
	public static java.lang.Integer selectIshide(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getIshide();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.properties2Info _v_)
					{
						return _v_.getIshide();
					}
				}
			);
	}

	/**
	 * String field. Both branches call getLocation, so the two paths read the same value.
	 */
	public static java.lang.String selectLocation(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getLocation();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.String>() {
					@Override
					public java.lang.String get(xbean.properties2Info _v_)
					{
						return _v_.getLocation();
					}
				}
			);
	}

	/**
	 * Long field, read local-first.
	 */
	public static java.lang.Long selectJoinfactiontime(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getJoinfactiontime();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Long>() {
					@Override
					public java.lang.Long get(xbean.properties2Info _v_)
					{
						return _v_.getJoinfactiontime();
					}
				}
			);
	}

	/**
	 * Integer field. The result comes from getFactionpostion on either the local record or the
	 * record table.select works on.
	 */
	public static java.lang.Integer selectFactionpostion(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getFactionpostion();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.properties2Info _v_)
					{
						return _v_.getFactionpostion();
					}
				}
			);
	}

	/**
	 * Long field, with the same two-step read and nothing stored afterwards.
	 */
	public static java.lang.Long selectLastreporttime(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getLastreporttime();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Long>() {
					@Override
					public java.lang.Long get(xbean.properties2Info _v_)
					{
						return _v_.getLastreporttime();
					}
				}
			);
	}

	/**
	 * Integer field. Reading it together with selectPklostshenbingscoretime takes two lookups, one
	 * per selector.
	 */
	public static java.lang.Integer selectPklostshenbingscorecount(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getPklostshenbingscorecount();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.properties2Info _v_)
					{
						return _v_.getPklostshenbingscorecount();
					}
				}
			);
	}

	/**
	 * Long field, read with getPklostshenbingscoretime in both branches.
	 */
	public static java.lang.Long selectPklostshenbingscoretime(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getPklostshenbingscoretime();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Long>() {
					@Override
					public java.lang.Long get(xbean.properties2Info _v_)
					{
						return _v_.getPklostshenbingscoretime();
					}
				}
			);
	}

	/**
	 * Integer field, read local-first.
	 */
	public static java.lang.Integer selectOnestepstatus(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getOnestepstatus();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.properties2Info _v_)
					{
						return _v_.getOnestepstatus();
					}
				}
			);
	}

	/**
	 * The result is a Long here, unlike most numeric fields, which are Integer. A caller storing
	 * it in an int must narrow it explicitly.
	 */
	public static java.lang.Long selectLevelbreakexp(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getLevelbreakexp();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Long>() {
					@Override
					public java.lang.Long get(xbean.properties2Info _v_)
					{
						return _v_.getLevelbreakexp();
					}
				}
			);
	}

	/**
	 * The only Set-typed selector here. It keeps the split used for collections:
	 * getStrangersofsendmsg locally, getStrangersofsendmsgAsData through table.select.
	 */
	public static java.util.Set<java.lang.Long> selectStrangersofsendmsg(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getStrangersofsendmsg();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.util.Set<java.lang.Long>>() {
					@Override
					public java.util.Set<java.lang.Long> get(xbean.properties2Info _v_)
					{
						return _v_.getStrangersofsendmsgAsData();
					}
				}
			);
	}

	/**
	 * Long field, read through the local tier, then the table.
	 */
	public static java.lang.Long selectTimeofsendmsgtostranger(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getTimeofsendmsgtostranger();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Long>() {
					@Override
					public java.lang.Long get(xbean.properties2Info _v_)
					{
						return _v_.getTimeofsendmsgtostranger();
					}
				}
			);
	}

	/**
	 * String field, with getSociatycard in both branches.
	 */
	public static java.lang.String selectSociatycard(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getSociatycard();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.String>() {
					@Override
					public java.lang.String get(xbean.properties2Info _v_)
					{
						return _v_.getSociatycard();
					}
				}
			);
	}

	/**
	 * Long field. On a local miss the table.select result is returned directly.
	 */
	public static java.lang.Long selectWorldanswerlastawardtime(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getWorldanswerlastawardtime();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Long>() {
					@Override
					public java.lang.Long get(xbean.properties2Info _v_)
					{
						return _v_.getWorldanswerlastawardtime();
					}
				}
			);
	}

	/**
	 * Integer field, using the same getter on both paths.
	 */
	public static java.lang.Integer selectWorldanswerawardtimes(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getWorldanswerawardtimes();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.properties2Info _v_)
					{
						return _v_.getWorldanswerawardtimes();
					}
				}
			);
	}

	/**
	 * Long field, local first, then table.select.
	 */
	public static java.lang.Long selectDanmupretime(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getDanmupretime();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Long>() {
					@Override
					public java.lang.Long get(xbean.properties2Info _v_)
					{
						return _v_.getDanmupretime();
					}
				}
			);
	}

	/**
	 * Long field, read the same way as selectDanmupretime but through getZbdanmupretime.
	 */
	public static java.lang.Long selectZbdanmupretime(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getZbdanmupretime();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Long>() {
					@Override
					public java.lang.Long get(xbean.properties2Info _v_)
					{
						return _v_.getZbdanmupretime();
					}
				}
			);
	}

	/**
	 * Integer field. A local hit returns without touching the table.
	 */
	public static java.lang.Integer selectGameshareaward(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getGameshareaward();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.properties2Info _v_)
					{
						return _v_.getGameshareaward();
					}
				}
			);
	}

	/**
	 * Long field, with getLastshareawardtime on both paths.
	 */
	public static java.lang.Long selectLastshareawardtime(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getLastshareawardtime();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Long>() {
					@Override
					public java.lang.Long get(xbean.properties2Info _v_)
					{
						return _v_.getLastshareawardtime();
					}
				}
			);
	}

	/**
	 * Integer field. Paired reads with selectWorldanswertime cost two lookups, since neither
	 * stores the record.
	 */
	public static java.lang.Integer selectWorldanswer(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getWorldanswer();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.properties2Info _v_)
					{
						return _v_.getWorldanswer();
					}
				}
			);
	}

	/**
	 * Long field, read local-first.
	 */
	public static java.lang.Long selectWorldanswertime(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getWorldanswertime();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Long>() {
					@Override
					public java.lang.Long get(xbean.properties2Info _v_)
					{
						return _v_.getWorldanswertime();
					}
				}
			);
	}

	/**
	 * Boxed Boolean, with the same unboxing caution as selectIsgetfirstpet: a null result throws
	 * when used as a primitive boolean.
	 */
	public static java.lang.Boolean selectNewplayersale(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getNewplayersale();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Boolean>() {
					@Override
					public java.lang.Boolean get(xbean.properties2Info _v_)
					{
						return _v_.getNewplayersale();
					}
				}
			);
	}

	/**
	 * Integer field, read through the two-step pattern.
	 */
	public static java.lang.Integer selectWeiwang(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getWeiwang();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.properties2Info _v_)
					{
						return _v_.getWeiwang();
					}
				}
			);
	}

	/**
	 * Integer-to-Integer map: getWeiwangdaycount locally, getWeiwangdaycountAsData through the
	 * table.
	 */
	public static java.util.Map<java.lang.Integer, java.lang.Integer> selectWeiwangdaycount(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getWeiwangdaycount();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.util.Map<java.lang.Integer, java.lang.Integer>>() {
					@Override
					public java.util.Map<java.lang.Integer, java.lang.Integer> get(xbean.properties2Info _v_)
					{
						return _v_.getWeiwangdaycountAsData();
					}
				}
			);
	}

	/**
	 * Integer field, read local-first, with no caching on a miss.
	 */
	public static java.lang.Integer selectPklostweiwangcount(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getPklostweiwangcount();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.properties2Info _v_)
					{
						return _v_.getPklostweiwangcount();
					}
				}
			);
	}

	/**
	 * Long-keyed map with Integer values, unlike the Integer-keyed maps above. It keeps the
	 * plain-versus-AsData split between the two paths.
	 */
	public static java.util.Map<java.lang.Long, java.lang.Integer> selectFestivalgivegifttime(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getFestivalgivegifttime();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.util.Map<java.lang.Long, java.lang.Integer>>() {
					@Override
					public java.util.Map<java.lang.Long, java.lang.Integer> get(xbean.properties2Info _v_)
					{
						return _v_.getFestivalgivegifttimeAsData();
					}
				}
			);
	}

	/**
	 * Long field, read through getLastgivegifttime on both paths.
	 */
	public static java.lang.Long selectLastgivegifttime(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getLastgivegifttime();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Long>() {
					@Override
					public java.lang.Long get(xbean.properties2Info _v_)
					{
						return _v_.getLastgivegifttime();
					}
				}
			);
	}

	/**
	 * Integer field, read local-first, then table.select.
	 */
	public static java.lang.Integer selectHaszhizuncard(java.lang.Long key) {
		xdb.TTable<Long, xbean.properties2Info> table = xtable.Properties2.getTable();

		xbean.properties2Info value = table.selectLocal(key);
		if (null != value)
			return value.getHaszhizuncard();
		return table.select(key
				, new xdb.TField<xbean.properties2Info, java.lang.Integer>() {
					@Override
					public java.lang.Integer get(xbean.properties2Info _v_)
					{
						return _v_.getHaszhizuncard();
					}
				}
			);
	}

}
