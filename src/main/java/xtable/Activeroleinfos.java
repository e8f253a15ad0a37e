/*
 * Gives static access to the activeroleinfos table, a TTable keyed by Long that holds
 * ActiveRoleInfo records, by forwarding each call to the table held by the _Tables_ singleton. The
 * get, insert, delete, add and remove methods pass straight through to that table. The select
 * methods read differently: each first asks the table for a local copy with selectLocal and falls
 * back to table.select only when there is none. Only the whole-record select stores what it read
 * with addLocal, so later reads of that key, including the single-field selects, can be served
 * from that copy.
 */
package xtable;

import xbean.ActiveRoleInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

/**
 * Has no fields; every method is static and looks the table up through _Tables_.getInstance() on
 * each call rather than keeping a reference.
 */
public class Activeroleinfos {

	/**
	 * Package-private, so code outside xtable cannot make instances, and none are needed because
	 * every method is static.
	 */
	Activeroleinfos() {
	}

	/**
	 * Forwards to the table's get; what comes back for a key with no record is decided by TTable,
	 * not here.
	 */
	public static ActiveRoleInfo get(Long key) {
		return (ActiveRoleInfo)_Tables_.getInstance().activeroleinfos.get(key);
	}

	/**
	 * Overload that hands a second ActiveRoleInfo to the table's get along with the key; how the
	 * table uses it is up to TTable.
	 */
	public static ActiveRoleInfo get(Long key, ActiveRoleInfo value) {
		return (ActiveRoleInfo)_Tables_.getInstance().activeroleinfos.get(key, value);
	}

	/**
	 * Returns nothing, unlike add, which reports a boolean from the same table.
	 */
	public static void insert(Long key, ActiveRoleInfo value) {
		_Tables_.getInstance().activeroleinfos.insert(key, value);
	}

	/**
	 * Void form of removal; use remove when the caller needs to know the outcome.
	 */
	public static void delete(Long key) {
		_Tables_.getInstance().activeroleinfos.delete(key);
	}

	/**
	 * Passes the table's boolean result back unchanged, so callers can branch on whether the
	 * record was accepted.
	 */
	public static boolean add(Long key, ActiveRoleInfo value) {
		return _Tables_.getInstance().activeroleinfos.add(key, value);
	}

	/**
	 * Boolean counterpart of delete; the result comes straight from the table's remove.
	 */
	public static boolean remove(Long key) {
		return _Tables_.getInstance().activeroleinfos.remove(key);
	}

	/**
	 * Hands out the table's own cache object for callers that work with it directly.
	 */
	public static TTableCache<Long, ActiveRoleInfo> getCache() {
		return _Tables_.getInstance().activeroleinfos.getCache();
	}

	/**
	 * Returns the shared table itself; each select method below starts from this call.
	 */
	public static TTable<Long, ActiveRoleInfo> getTable() {
		return _Tables_.getInstance().activeroleinfos;
	}

	/**
	 * Reads a whole record. A local copy from selectLocal is returned as is; otherwise
	 * table.select returns the record converted by toPoolData, which is then stored with addLocal.
	 * Example: the first call for key 7 reads the table and stores the result, and a second call
	 * for 7 finds that stored value through selectLocal while the local store still holds it.
	 */
	public static ActiveRoleInfo select(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		// Checking the local copy first keeps a record already read here from being read from the
		// table again.
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null == value) {
			// The TField decides what table.select hands back, here the pooled form from
			// toPoolData rather than the record object itself.
			value = (ActiveRoleInfo)table.select(key, new TField<ActiveRoleInfo, ActiveRoleInfo>() {
				public ActiveRoleInfo get(ActiveRoleInfo v) {
					return v.toPoolData();
				}
			});
			// Stores whatever table.select returned under the key, so later selectLocal calls here
			// or in the field selects can use it.
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Single-field read: takes createroletime from the local copy when one exists, else has
	 * table.select apply a TField that extracts just that field. Nothing is stored with addLocal,
	 * so repeated calls for a key that select has not read keep going to the table.
	 */
	public static Long selectCreateroletime(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getCreateroletime();
		// The explicit type argument must match the TField's second type parameter and the
		// method's return type; the Integer fields below use the same form with Integer.
		return table.<Long>select(key, new TField<ActiveRoleInfo, Long>() {
			public Long get(ActiveRoleInfo v) {
				return v.getCreateroletime();
			}
		});

	}

	/**
	 * Integer-typed variant of the same path, extracting firsttimeenter.
	 */
	public static Integer selectFirsttimeenter(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getFirsttimeenter();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getFirsttimeenter();
			}
		});

	}

	/**
	 * Long-typed like createroletime, so both the type argument and the TField use Long.
	 */
	public static Long selectEnterworldtime(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getEnterworldtime();
		return table.<Long>select(key, new TField<ActiveRoleInfo, Long>() {
			public Long get(ActiveRoleInfo v) {
				return v.getEnterworldtime();
			}
		});

	}

	/**
	 * Reads lasttimeenter; if select(key) has already run, the local branch answers and the table
	 * is not touched.
	 */
	public static Integer selectLasttimeenter(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getLasttimeenter();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getLasttimeenter();
			}
		});

	}

	/**
	 * Same local-then-table order for dayonline; the anonymous TField runs only on the table
	 * branch.
	 */
	public static Integer selectDayonline(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getDayonline();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getDayonline();
			}
		});

	}

	/**
	 * dayonlinetime is read through its own getter on either branch, so both branches return the
	 * same field.
	 */
	public static Integer selectDayonlinetime(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getDayonlinetime();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getDayonlinetime();
			}
		});

	}

	/**
	 * Integer read of weekonline following the same two-step lookup.
	 */
	public static Integer selectWeekonline(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getWeekonline();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getWeekonline();
			}
		});

	}

	/**
	 * weekonlinetime follows the same pattern; changing its getter's type means changing the
	 * return type, type argument and TField together.
	 */
	public static Integer selectWeekonlinetime(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getWeekonlinetime();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getWeekonlinetime();
			}
		});

	}

	/**
	 * Reads lasttimeactiveday1 from the local copy or, failing that, through a table.select
	 * projection.
	 */
	public static Integer selectLasttimeactiveday1(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getLasttimeactiveday1();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getLasttimeactiveday1();
			}
		});

	}

	/**
	 * Projection of lasttimeactiveday1onlinetime; like the other field reads it leaves the local
	 * store unchanged.
	 */
	public static Integer selectLasttimeactiveday1onlinetime(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getLasttimeactiveday1onlinetime();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getLasttimeactiveday1onlinetime();
			}
		});

	}

	/**
	 * lasttimeactiveday2, Integer, same lookup order.
	 */
	public static Integer selectLasttimeactiveday2(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getLasttimeactiveday2();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getLasttimeactiveday2();
			}
		});

	}

	/**
	 * lasttimeactiveweek1 read with the local copy preferred over the table.
	 */
	public static Integer selectLasttimeactiveweek1(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getLasttimeactiveweek1();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getLasttimeactiveweek1();
			}
		});

	}

	/**
	 * lasttimeactiveweek1onlinetime, read without caching the record.
	 */
	public static Integer selectLasttimeactiveweek1onlinetime(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getLasttimeactiveweek1onlinetime();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getLasttimeactiveweek1onlinetime();
			}
		});

	}

	/**
	 * lasttimeactiveweek2 via the shared local-then-table pattern.
	 */
	public static Integer selectLasttimeactiveweek2(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getLasttimeactiveweek2();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getLasttimeactiveweek2();
			}
		});

	}

	/**
	 * firsttimeactiveday; the TField passed to table.select returns only this field, not the
	 * record.
	 */
	public static Integer selectFirsttimeactiveday(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getFirsttimeactiveday();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getFirsttimeactiveday();
			}
		});

	}

	/**
	 * firsttimeactiveweek, Integer, read the same way.
	 */
	public static Integer selectFirsttimeactiveweek(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getFirsttimeactiveweek();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getFirsttimeactiveweek();
			}
		});

	}

	/**
	 * lasttimechargeday1; to avoid repeated table reads for several fields of one key, call
	 * select(key) first so each field read hits the local branch.
	 */
	public static Integer selectLasttimechargeday1(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getLasttimechargeday1();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getLasttimechargeday1();
			}
		});

	}

	/**
	 * lasttimechargeday2 through the same two-branch lookup.
	 */
	public static Integer selectLasttimechargeday2(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getLasttimechargeday2();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getLasttimechargeday2();
			}
		});

	}

	/**
	 * lasttimechargeweek1, Integer, local copy first.
	 */
	public static Integer selectLasttimechargeweek1(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getLasttimechargeweek1();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getLasttimechargeweek1();
			}
		});

	}

	/**
	 * lasttimechargeweek2, same pattern.
	 */
	public static Integer selectLasttimechargeweek2(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getLasttimechargeweek2();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getLasttimechargeweek2();
			}
		});

	}

	/**
	 * firsttimechargeday read through selectLocal and then, if needed, a table.select projection.
	 */
	public static Integer selectFirsttimechargeday(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getFirsttimechargeday();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getFirsttimechargeday();
			}
		});

	}

	/**
	 * firsttimechargeweek, Integer, same lookup order.
	 */
	public static Integer selectFirsttimechargeweek(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getFirsttimechargeweek();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getFirsttimechargeweek();
			}
		});

	}

	/**
	 * lasttimechargeday; a distinct field from the numbered lasttimechargeday1 and
	 * lasttimechargeday2 read above.
	 */
	public static Integer selectLasttimechargeday(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getLasttimechargeday();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getLasttimechargeday();
			}
		});

	}

	/**
	 * lasttimechargedaytotalamount, typed Integer on both branches.
	 */
	public static Integer selectLasttimechargedaytotalamount(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getLasttimechargedaytotalamount();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getLasttimechargedaytotalamount();
			}
		});

	}

	/**
	 * lasttimechargeweek, again separate from the numbered week fields.
	 */
	public static Integer selectLasttimechargeweek(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getLasttimechargeweek();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getLasttimechargeweek();
			}
		});

	}

	/**
	 * lasttimechargeweektotalamount, Integer.
	 */
	public static Integer selectLasttimechargeweektotalamount(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getLasttimechargeweektotalamount();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getLasttimechargeweektotalamount();
			}
		});

	}

	/**
	 * chargetotalamount, Integer, local copy preferred.
	 */
	public static Integer selectChargetotalamount(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getChargetotalamount();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getChargetotalamount();
			}
		});

	}

	/**
	 * chargetotalrmb read the same way; the name is used as the getter defines it.
	 */
	public static Integer selectChargetotalrmb(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getChargetotalrmb();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getChargetotalrmb();
			}
		});

	}

	/**
	 * Long-typed field, so the type argument and TField use Long like createroletime.
	 */
	public static Long selectYuanbaoconsumetotalamount(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getYuanbaoconsumetotalamount();
		return table.<Long>select(key, new TField<ActiveRoleInfo, Long>() {
			public Long get(ActiveRoleInfo v) {
				return v.getYuanbaoconsumetotalamount();
			}
		});

	}

	/**
	 * cashyuanbaoconsumetotalamount, also Long.
	 */
	public static Long selectCashyuanbaoconsumetotalamount(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getCashyuanbaoconsumetotalamount();
		return table.<Long>select(key, new TField<ActiveRoleInfo, Long>() {
			public Long get(ActiveRoleInfo v) {
				return v.getCashyuanbaoconsumetotalamount();
			}
		});

	}

	/**
	 * Returns to Integer for lasttimeyuanbaoconsumeday.
	 */
	public static Integer selectLasttimeyuanbaoconsumeday(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getLasttimeyuanbaoconsumeday();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getLasttimeyuanbaoconsumeday();
			}
		});

	}

	/**
	 * lasttimeyuanbaoconsumedaytotalamount is Integer, unlike the Long consume totals above.
	 */
	public static Integer selectLasttimeyuanbaoconsumedaytotalamount(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getLasttimeyuanbaoconsumedaytotalamount();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getLasttimeyuanbaoconsumedaytotalamount();
			}
		});

	}

	/**
	 * lasttimeyuanbaoconsumeweek, Integer.
	 */
	public static Integer selectLasttimeyuanbaoconsumeweek(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getLasttimeyuanbaoconsumeweek();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getLasttimeyuanbaoconsumeweek();
			}
		});

	}

	/**
	 * lasttimeyuanbaoconsumeweektotalamount, Integer, same two-step lookup.
	 */
	public static Integer selectLasttimeyuanbaoconsumeweektotalamount(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getLasttimeyuanbaoconsumeweektotalamount();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getLasttimeyuanbaoconsumeweektotalamount();
			}
		});

	}

	/**
	 * yuanbaobuytotalamount is Long, with matching generic types.
	 */
	public static Long selectYuanbaobuytotalamount(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getYuanbaobuytotalamount();
		return table.<Long>select(key, new TField<ActiveRoleInfo, Long>() {
			public Long get(ActiveRoleInfo v) {
				return v.getYuanbaobuytotalamount();
			}
		});

	}

	/**
	 * yuanbaoselltotalamount, Long, read the same way as the buy total.
	 */
	public static Long selectYuanbaoselltotalamount(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getYuanbaoselltotalamount();
		return table.<Long>select(key, new TField<ActiveRoleInfo, Long>() {
			public Long get(ActiveRoleInfo v) {
				return v.getYuanbaoselltotalamount();
			}
		});

	}

	/**
	 * cashyuanbao, Integer, local copy first.
	 */
	public static Integer selectCashyuanbao(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getCashyuanbao();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getCashyuanbao();
			}
		});

	}

	/**
	 * bindyuanbao, Integer, same pattern.
	 */
	public static Integer selectBindyuanbao(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getBindyuanbao();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getBindyuanbao();
			}
		});

	}

	/**
	 * sysyuanbao, Integer, same pattern.
	 */
	public static Integer selectSysyuanbao(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getSysyuanbao();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getSysyuanbao();
			}
		});

	}

	/**
	 * yuanbaoinplatform, Integer, taken through the table only when no local copy exists.
	 */
	public static Integer selectYuanbaoinplatform(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getYuanbaoinplatform();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getYuanbaoinplatform();
			}
		});

	}

	/**
	 * firstchargeamount, Integer, local-then-table.
	 */
	public static Integer selectFirstchargeamount(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getFirstchargeamount();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getFirstchargeamount();
			}
		});

	}

	/**
	 * lastdaychargermb, last of the field reads; like the rest it never calls addLocal.
	 */
	public static Integer selectLastdaychargermb(Long key) {
		TTable<Long, ActiveRoleInfo> table = getTable();
		ActiveRoleInfo value = (ActiveRoleInfo)table.selectLocal(key);
		if (null != value)
			return value.getLastdaychargermb();
		return table.<Integer>select(key, new TField<ActiveRoleInfo, Integer>() {
			public Integer get(ActiveRoleInfo v) {
				return v.getLastdaychargermb();
			}
		});

	}

}
