/*
 * Static access layer over one table of xbean.Properties records keyed by Long, reached on every
 * call through _Tables_.getInstance().properties, with no state kept in the class itself. The
 * write methods hand the key and record straight to that table, and insert(value) first draws a
 * fresh key from the table's AutoKey. The read methods come in two kinds: select(Long) returns a
 * whole record, and each selectX(Long) returns one field of it. Every read first asks selectLocal
 * for the key and only on a null answer falls back to table.select with a TField that picks out
 * the wanted value. Only select(Long) stores what it fetched back with addLocal; the single-field
 * selectors never do.
 */
package xtable;

import java.util.List;
import java.util.Map;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;
import xdb.util.AutoKey;

/**
 * 角色数据
 */
public class Properties {
	/**
	 * Package-private and empty; every member is static, and no code in this class creates an
	 * instance.
	 */
	Properties() {
	}

	/**
	 * Returns the table's own key generator, the one that nextKey and insert(value) draw from.
	 */
	static public AutoKey<Long> getAutoKey() {
		return _Tables_.getInstance().properties.getAutoKey();
	}

	static public Long nextKey() {
		// Each call advances the generator by one through next(), so a key obtained here and not
		// used is simply skipped.
		return getAutoKey().next();
	}

	static public Long insert(xbean.Properties value) {
		// The key is drawn before the write so the caller can be told where the record went. For
		// example, if next() yields 1001, the record is stored under 1001 and 1001 is returned.
		Long next = nextKey();
		// Delegates to the two-argument insert, so both insert paths end in the same table call.
		insert(next, value);
		return next;
	}

	static public xbean.Properties get(Long key) {
		// Unlike select, this reads through table.get directly, with no selectLocal step, no
		// toPoolData projection and no addLocal.
		return _Tables_.getInstance().properties.get(key);
	}

	static public xbean.Properties get(Long key, xbean.Properties value) { 
	     // Both arguments are forwarded unchanged to the table's two-argument get, and its result
	     // is returned as is.
	     return _Tables_.getInstance().properties.get(key, value); 
	 }

	static public void insert(Long key, xbean.Properties value) {
		// Writes under a key the caller chooses and returns nothing; what happens when the key is
		// already present is decided inside TTable.
		_Tables_.getInstance().properties.insert(key, value);
	}

	static public void delete(Long key) {
		// Gives no result, while remove reports through its boolean whether a row was there.
		_Tables_.getInstance().properties.delete(key);
	}

	// 如果已经存在,返回false
	static public boolean add(Long key, xbean.Properties value) {
		// The outcome of the table's add is returned unchanged, so callers can branch on it
		// without a separate existence check.
		return _Tables_.getInstance().properties.add(key, value);
	}

	// 如果不存在,返回false
	static public boolean remove(Long key) {
		// The table's answer is passed straight through.
		return _Tables_.getInstance().properties.remove(key);
	}
	public static TTableCache<Long, xbean.Properties> getCache() {
		// Exposes the table's cache object for callers that need it directly, bypassing the select
		// helpers below.
		return _Tables_.getInstance().properties.getCache();
	}
	public static TTable<Long, xbean.Properties> getTable() {
		// Returns the same table instance that every select method in this class works against.
		return _Tables_.getInstance().properties;
	}
	/**
	 * Two-step read of a whole record: a local lookup first, then a read through the table whose
	 * result is remembered locally.
	 */
	public static xbean.Properties select(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		// A non-null local answer ends the method here without touching table.select.
		xbean.Properties value = table.selectLocal(key);
		if (null == value) {
			// On a local miss, the TField maps the record found by the table to v.toPoolData().
			// The value handed back is therefore whatever toPoolData produces, not the stored bean
			// object itself.
			value = table.select(key, new TField<xbean.Properties, xbean.Properties>() {
				public xbean.Properties get(xbean.Properties v) {
					return v.toPoolData();
				}
			});
			// The fetched value is registered under the key, so the next select for that key can
			// be answered at the selectLocal step. This is the only place in the class that calls
			// addLocal.
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Every single-field selector below follows this shape: return the getter on the local record
	 * if there is one, else run table.select with a one-field TField. Because none of them calls
	 * addLocal, repeated calls for a key not held locally run table.select every time.
	 */
	public static String selectRolename(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getRolename();
		}
		// The anonymous TField runs against the record the table finds, and only its return value,
		// one String, reaches the caller; the rest of the record is not passed out.
		return table.select(key, new TField<xbean.Properties, String>() {
			public String get(xbean.Properties v) {
				return v.getRolename();
			}
		});
	}

	/**
	 * The local hit and the fallback both use getAnonyname, so both paths read the same accessor.
	 */
	public static String selectAnonyname(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getAnonyname();
		}
		return table.select(key, new TField<xbean.Properties, String>() {
			public String get(xbean.Properties v) {
				return v.getAnonyname();
			}
		});
	}

	/**
	 * The result is an Integer, so a caller assigning it to an int unboxes it. If table.select
	 * ever yields null here, that unboxing throws a NullPointerException.
	 */
	public static Integer selectAnonyshape(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getAnonyshape();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getAnonyshape();
			}
		});
	}

	/**
	 * The two paths use different accessors: a local hit returns getUsedname(), while the fallback
	 * returns getUsednameAsData(). Code that changes one branch must keep the other consistent
	 * with it.
	 */
	public static List<String> selectUsedname(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getUsedname();
		}
		return table.select(key, new TField<xbean.Properties, List<String>>() {
			public List<String> get(xbean.Properties v) {
				// Only this branch goes through the AsData accessor; the local branch returns the
				// plain getter's list.
				return v.getUsednameAsData();
			}
		});
	}

	/**
	 * Same scalar pattern as selectRolename, returning a String with one getter on both paths.
	 */
	public static String selectPlattypestr(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getPlattypestr();
		}
		return table.select(key, new TField<xbean.Properties, String>() {
			public String get(xbean.Properties v) {
				return v.getPlattypestr();
			}
		});
	}

	/**
	 * A String field read the same way, either from the local record or through a projection on
	 * the table.
	 */
	public static String selectChannel(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getChannel();
		}
		return table.select(key, new TField<xbean.Properties, String>() {
			public String get(xbean.Properties v) {
				return v.getChannel();
			}
		});
	}

	/**
	 * The level is read independently of selectExp and selectAllexp, so reading these values
	 * together means a separate lookup for each one.
	 */
	public static Integer selectLevel(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getLevel();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getLevel();
			}
		});
	}

	/**
	 * The same getter is used on both paths, so the local and fallback answers come from one
	 * accessor.
	 */
	public static Integer selectShape(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getShape();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getShape();
			}
		});
	}

	public static Integer selectSex(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getSex();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getSex();
			}
		});
	}

	/**
	 * Returns a Long rather than an Integer, matching the record getter's type on both branches.
	 */
	public static Long selectExp(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getExp();
		}
		return table.select(key, new TField<xbean.Properties, Long>() {
			public Long get(xbean.Properties v) {
				return v.getExp();
			}
		});
	}

	public static Integer selectSchool(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getSchool();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getSchool();
			}
		});
	}

	public static Integer selectTitle(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getTitle();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getTitle();
			}
		});
	}

	/**
	 * The hp value and the upper limit from selectUplimithp are fetched by separate calls.
	 * Comparing them takes two lookups, each of which may go through table.select.
	 */
	public static Integer selectHp(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getHp();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getHp();
			}
		});
	}

	public static Integer selectUplimithp(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getUplimithp();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getUplimithp();
			}
		});
	}

	public static Integer selectWound(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getWound();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getWound();
			}
		});
	}

	/**
	 * Same pattern as selectHp, with no caching of the fallback result.
	 */
	public static Integer selectMp(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getMp();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getMp();
			}
		});
	}

	public static Integer selectSp(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getSp();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getSp();
			}
		});
	}

	/**
	 * Like selectUsedname, the branches differ: getBfp() on a local hit, getBfpAsData() on the
	 * fallback, returning an xbean.BasicFightProperties either way.
	 */
	public static xbean.BasicFightProperties selectBfp(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getBfp();
		}
		return table.select(key, new TField<xbean.Properties, xbean.BasicFightProperties>() {
			public xbean.BasicFightProperties get(xbean.Properties v) {
				return v.getBfpAsData();
			}
		});
	}

	public static Integer selectPoint(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getPoint();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getPoint();
			}
		});
	}

	/**
	 * Long-valued field; like every field selector, a local miss costs one table.select call per
	 * invocation.
	 */
	public static Long selectSmoney(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getSmoney();
		}
		return table.select(key, new TField<xbean.Properties, Long>() {
			public Long get(xbean.Properties v) {
				return v.getSmoney();
			}
		});
	}

	/**
	 * Integer-valued field, read with one getter on both branches.
	 */
	public static Integer selectYuanbao(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getYuanbao();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getYuanbao();
			}
		});
	}

	public static Long selectAllexp(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getAllexp();
		}
		return table.select(key, new TField<xbean.Properties, Long>() {
			public Long get(xbean.Properties v) {
				return v.getAllexp();
			}
		});
	}

	/**
	 * The scene id, posx, posy and posz are each fetched by their own call. Reading a full
	 * position therefore takes four independent lookups rather than one read of a single record.
	 */
	public static Long selectSceneid(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getSceneid();
		}
		return table.select(key, new TField<xbean.Properties, Long>() {
			public Long get(xbean.Properties v) {
				return v.getSceneid();
			}
		});
	}

	/**
	 * One coordinate per call; see selectSceneid for how the lookups add up.
	 */
	public static Integer selectPosx(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getPosx();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getPosx();
			}
		});
	}

	public static Integer selectPosy(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getPosy();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getPosy();
			}
		});
	}

	public static Integer selectPosz(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getPosz();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getPosz();
			}
		});
	}

	/**
	 * The last-static scene id and the three last-static coordinates below are read the same way
	 * as the current scene and position, through four separate lookups.
	 */
	public static Long selectLaststaticsceneid(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getLaststaticsceneid();
		}
		return table.select(key, new TField<xbean.Properties, Long>() {
			public Long get(xbean.Properties v) {
				return v.getLaststaticsceneid();
			}
		});
	}

	/**
	 * Single Integer field of the last-static group, read alone.
	 */
	public static Integer selectLaststaticposx(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getLaststaticposx();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getLaststaticposx();
			}
		});
	}

	public static Integer selectLaststaticposy(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getLaststaticposy();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getLaststaticposy();
			}
		});
	}

	public static Integer selectLaststaticposz(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getLaststaticposz();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getLaststaticposz();
			}
		});
	}

	/**
	 * Integer-valued field read with the same getter whichever branch answers.
	 */
	public static Integer selectFightpetkey(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getFightpetkey();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getFightpetkey();
			}
		});
	}

	/**
	 * A local hit returns getShowinfo(), while the fallback returns getShowinfoAsData(). The two
	 * branches use different accessors, as in selectBfp.
	 */
	public static xbean.ShowInfo selectShowinfo(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getShowinfo();
		}
		return table.select(key, new TField<xbean.Properties, xbean.ShowInfo>() {
			public xbean.ShowInfo get(xbean.Properties v) {
				return v.getShowinfoAsData();
			}
		});
	}

	/**
	 * Returns a Map<Integer, Integer>: getSyssettings() locally, getSyssettingsAsData() on the
	 * fallback.
	 */
	public static Map<Integer, Integer> selectSyssettings(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getSyssettings();
		}
		return table.select(key, new TField<xbean.Properties, Map<Integer, Integer>>() {
			public Map<Integer, Integer> get(xbean.Properties v) {
				return v.getSyssettingsAsData();
			}
		});
	}

	/**
	 * The map of titles follows the same split between getTitles() and getTitlesAsData().
	 */
	public static Map<Integer, xbean.TitleInfo> selectTitles(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getTitles();
		}
		return table.select(key, new TField<xbean.Properties, Map<Integer, xbean.TitleInfo>>() {
			public Map<Integer, xbean.TitleInfo> get(xbean.Properties v) {
				return v.getTitlesAsData();
			}
		});
	}

	/**
	 * Scalar field read with one getter on both paths; it is not added to the local store after a
	 * fallback read.
	 */
	public static Integer selectFirstpetid(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getFirstpetid();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getFirstpetid();
			}
		});
	}

	public static Integer selectPetskillpoint(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getPetskillpoint();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getPetskillpoint();
			}
		});
	}

	/**
	 * Returns the value of getDefultform under that exact name; selectFormationsmap is a separate
	 * lookup.
	 */
	public static Integer selectDefultform(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getDefultform();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getDefultform();
			}
		});
	}

	/**
	 * The map branches split like the other collection selectors: getFormationsmap() locally,
	 * getFormationsmapAsData() through the table.
	 */
	public static Map<Integer, xbean.FormBean> selectFormationsmap(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getFormationsmap();
		}
		return table.select(key, new TField<xbean.Properties, Map<Integer, xbean.FormBean>>() {
			public Map<Integer, xbean.FormBean> get(xbean.Properties v) {
				return v.getFormationsmapAsData();
			}
		});
	}

	/**
	 * The values from selectFactionkey and selectCreatefactionkey are read by separate calls, so
	 * each one pays its own lookup.
	 */
	public static Long selectFactionkey(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getFactionkey();
		}
		return table.select(key, new TField<xbean.Properties, Long>() {
			public Long get(xbean.Properties v) {
				return v.getFactionkey();
			}
		});
	}

	public static Long selectCreatefactionkey(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getCreatefactionkey();
		}
		return table.select(key, new TField<xbean.Properties, Long>() {
			public Long get(xbean.Properties v) {
				return v.getCreatefactionkey();
			}
		});
	}

	/**
	 * Online and offline times are fetched separately; the fallback runs table.select once for
	 * each call.
	 */
	public static Long selectOnlinetime(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getOnlinetime();
		}
		return table.select(key, new TField<xbean.Properties, Long>() {
			public Long get(xbean.Properties v) {
				return v.getOnlinetime();
			}
		});
	}

	public static Long selectOfflinetime(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getOfflinetime();
		}
		return table.select(key, new TField<xbean.Properties, Long>() {
			public Long get(xbean.Properties v) {
				return v.getOfflinetime();
			}
		});
	}

	public static Integer selectStone(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getStone();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getStone();
			}
		});
	}

	/**
	 * Long-valued field, read with one getter on both branches.
	 */
	public static Long selectCreatetime(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getCreatetime();
		}
		return table.select(key, new TField<xbean.Properties, Long>() {
			public Long get(xbean.Properties v) {
				return v.getCreatetime();
			}
		});
	}

	public static Long selectSumonlinetime(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getSumonlinetime();
		}
		return table.select(key, new TField<xbean.Properties, Long>() {
			public Long get(xbean.Properties v) {
				return v.getSumonlinetime();
			}
		});
	}

	/**
	 * Returns an Integer, even though the record key is a Long; the type comes from getUserid.
	 */
	public static Integer selectUserid(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getUserid();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getUserid();
			}
		});
	}

	public static Integer selectGiverosenum(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getGiverosenum();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getGiverosenum();
			}
		});
	}

	public static Long selectDeletetime(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getDeletetime();
		}
		return table.select(key, new TField<xbean.Properties, Long>() {
			public Long get(xbean.Properties v) {
				return v.getDeletetime();
			}
		});
	}

	/**
	 * Returned as an Integer exactly as getLastloginip gives it; this method does no conversion.
	 */
	public static Integer selectLastloginip(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getLastloginip();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getLastloginip();
			}
		});
	}

	/**
	 * String field, read with the same accessor on the local and fallback paths.
	 */
	public static String selectPlatformuid(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getPlatformuid();
		}
		return table.select(key, new TField<xbean.Properties, String>() {
			public String get(xbean.Properties v) {
				return v.getPlatformuid();
			}
		});
	}

	public static Integer selectCamptype(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getCamptype();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getCamptype();
			}
		});
	}

	public static Integer selectRolezonghemaxscore(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getRolezonghemaxscore();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getRolezonghemaxscore();
			}
		});
	}

	/**
	 * Another map selector with different accessors per branch: getFightpowers() locally,
	 * getFightpowersAsData() on the fallback.
	 */
	public static Map<Integer, Integer> selectFightpowers(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getFightpowers();
		}
		return table.select(key, new TField<xbean.Properties, Map<Integer, Integer>>() {
			public Map<Integer, Integer> get(xbean.Properties v) {
				return v.getFightpowersAsData();
			}
		});
	}

	public static Integer selectRongyu(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getRongyu();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getRongyu();
			}
		});
	}

	public static Integer selectHolidayscore(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getHolidayscore();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getHolidayscore();
			}
		});
	}

	public static Integer selectRoleequipmaxscore(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getRoleequipmaxscore();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getRoleequipmaxscore();
			}
		});
	}

	/**
	 * The energy value and the time from selectResetenergytime are separate lookups. Code that
	 * needs both makes two calls, and each may reach table.select.
	 */
	public static Integer selectEnergy(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getEnergy();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getEnergy();
			}
		});
	}

	public static Long selectResetenergytime(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getResetenergytime();
		}
		return table.select(key, new TField<xbean.Properties, Long>() {
			public Long get(xbean.Properties v) {
				return v.getResetenergytime();
			}
		});
	}

	public static Integer selectZhangongscore(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getZhangongscore();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getZhangongscore();
			}
		});
	}

	public static Integer selectHunbi(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getHunbi();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getHunbi();
			}
		});
	}

	/**
	 * Long-valued field, read the same way whichever branch answers.
	 */
	public static Long selectTransformtime(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getTransformtime();
		}
		return table.select(key, new TField<xbean.Properties, Long>() {
			public Long get(xbean.Properties v) {
				return v.getTransformtime();
			}
		});
	}

	/**
	 * The aimschool and aimshape values are read by separate calls, like the other paired fields.
	 */
	public static Integer selectAimschool(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getAimschool();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getAimschool();
			}
		});
	}

	public static Integer selectAimshape(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getAimshape();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getAimshape();
			}
		});
	}

	/**
	 * The last field selector, built like the rest: a local getter on a hit, otherwise a one-field
	 * TField through table.select, with nothing stored locally afterwards.
	 */
	public static Integer selectGodwingmaxscore(Long key) {
		TTable<Long, xbean.Properties> table = getTable();
		xbean.Properties value = table.selectLocal(key);
		if (null != value) {
			return value.getGodwingmaxscore();
		}
		return table.select(key, new TField<xbean.Properties, Integer>() {
			public Integer get(xbean.Properties v) {
				return v.getGodwingmaxscore();
			}
		});
	}


}
