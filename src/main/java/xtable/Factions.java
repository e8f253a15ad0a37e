/*
 * Gives static access to the factions table, reached through _Tables_.getInstance(), which maps
 * Long faction ids to FactionInfo records. Writes pass straight through to that table, and new ids
 * come from the table's AutoKey. Reads come in two forms. select loads a whole record and
 * registers it as a local copy with addLocal. Each selectX method returns one field: it reads that
 * field from the local copy when one exists, and otherwise asks the table for just that field
 * through a TField extractor. Calling select first therefore sends later field reads for the same
 * key down the local path.
 */
package xtable;

import xbean.CourseInfo;
import xbean.DynamicMapInfo;
import xbean.FactionAccountBookInfo;
import xbean.FactionInfo;
import xbean.FactionLoginNumInfo;
import xbean.FactionMemberInfo;
import xbean.FactionSkill;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;
import xdb.util.AutoKey;

/**
 * Holds no state of its own. Every method is static and looks up the table through the _Tables_
 * singleton on each call, so no table reference is captured early or kept between calls.
 */
public class Factions {
	/**
	 * Package-private, so code outside xtable cannot create instances. None are needed, since
	 * every method is static.
	 */
	Factions() {
	}
	/**
	 * Returns the id generator owned by the factions table. nextKey and insert(FactionInfo) both
	 * draw from it.
	 */
	public static AutoKey<Long> getAutoKey() {
		return _Tables_.getInstance().factions.getAutoKey();
	}

	/**
	 * Each call draws a fresh value from the generator. Nothing in this class hands a drawn value
	 * back to it.
	 */
	public static Long nextKey() {
		return (Long) getAutoKey().next();
	}

	/**
	 * Draws the key first and then stores the record under it, so the returned id is exactly the
	 * key the record was inserted with. If the insert throws, that key has already been drawn.
	 */
	public static Long insert(FactionInfo value) {
		Long next = nextKey();
		insert(next, value);
		return next;
	}

    /**
     * Plain delegation to the table's get. Unlike select, it neither checks nor fills the local
     * copy, so it never uses toPoolData.
     */
    public static FactionInfo get(Long key) {
		return (FactionInfo) _Tables_.getInstance().factions.get(key);
	}

    /**
     * Passes value through unchanged to the table's two-argument get. How the table uses it is
     * decided there.
     */
    public static FactionInfo get(Long key, FactionInfo value) {
		return (FactionInfo) _Tables_.getInstance().factions.get(key, value);
	}

    /**
     * Stores under a key the caller chooses, bypassing the AutoKey. insert(FactionInfo) routes
     * here once it has drawn a key.
     */
    public static void insert(Long key, FactionInfo value) {
		_Tables_.getInstance().factions.insert(key, value);
	}

	/**
	 * delete and remove both forward to the table methods of the same name. remove passes the
	 * table's boolean back to the caller, while delete returns nothing.
	 */
	public static void delete(Long key) {
		_Tables_.getInstance().factions.delete(key);
	}

	/**
	 * Forwards to the table's add and returns its boolean. Insert with an explicit key gives the
	 * caller no such result.
	 */
	public static boolean add(Long key, FactionInfo value) {
		return _Tables_.getInstance().factions.add(key, value);
	}

	public static boolean remove(Long key) {
		return _Tables_.getInstance().factions.remove(key);
	}

	/**
	 * Exposes the table's cache object, for callers that need operations not wrapped in this
	 * class.
	 */
	public static TTableCache<Long, FactionInfo> getCache() {
		return _Tables_.getInstance().factions.getCache();
	}

	/**
	 * Returns the table itself. Every select method below uses it to reach selectLocal, select and
	 * addLocal.
	 */
	public static TTable<Long, FactionInfo> getTable() {
		return _Tables_.getInstance().factions;
	}

	/**
	 * Reads a whole record and keeps a local copy. It first asks selectLocal. On a miss it loads
	 * through the table with an extractor returning v.toPoolData(), then registers that result
	 * with addLocal. Example: the first select(7L) misses, loads and adds the record. A second
	 * select(7L) is then answered by selectLocal without the load branch.
	 */
	public static FactionInfo select(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null == value) {
			// load 原始数据
			value = (FactionInfo) table.select(key, new TField<FactionInfo, FactionInfo>() {
				// The extractor runs on the table's record. The caller, and the local copy,
				// receive the result of toPoolData() instead of the record that was passed in.
				@Override
				public FactionInfo get(FactionInfo v) {
					return v.toPoolData();
				}
			});
			// Runs only on a miss, so a key already present locally is not added again by this
			// method.
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Sets the pattern shared by every selectX below. A local hit returns the field straight from
	 * the copy. A miss goes to the table with a TField that picks out only this field, and nothing
	 * is added locally. Example: after select(7L), selectCamp(7L) reads getCamp() from the copy.
	 * Without that earlier select, every call reads camp through the table.
	 */
	public static java.lang.Integer selectCamp(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getCamp(); // 取本地副本cache的数据
		return (java.lang.Integer)table.select(key, new TField<FactionInfo, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(FactionInfo v) {
				return v.getCamp();
			}
		});
	}

	/**
	 * Returns a boxed Integer. A caller that unboxes it to int gets a NullPointerException if
	 * either path yields null.
	 */
	public static java.lang.Integer selectIndex(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getIndex(); // 取本地副本cache的数据
		return (java.lang.Integer)table.select(key, new TField<FactionInfo, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(FactionInfo v) {
				return v.getIndex();
			}
		});
	}

	/**
	 * Returns the key field stored inside the record, read by the same two paths. It comes from
	 * getKey() on the record, not from the argument echoed back.
	 */
	public static Long selectKey(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getKey(); // 取本地副本cache的数据
		return (Long)table.select(key, new TField<FactionInfo, Long>() {
			@Override
			public Long get(FactionInfo v) {
				return v.getKey();
			}
		});
	}

	/**
	 * String fields follow the scalar pattern. Both branches call the same getter, with no
	 * conversion step on either path.
	 */
	public static java.lang.String selectFactionname(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getFactionname(); // 取本地副本cache的数据
		return (java.lang.String)table.select(key, new TField<FactionInfo, java.lang.String>() {
			@Override
			public java.lang.String get(FactionInfo v) {
				return v.getFactionname();
			}
		});
	}

	/**
	 * Long fields are read the same way. The cast on the table path matches the Long that the
	 * extractor returns.
	 */
	public static Long selectCreator(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getCreator(); // 取本地副本cache的数据
		return (Long)table.select(key, new TField<FactionInfo, Long>() {
			@Override
			public Long get(FactionInfo v) {
				return v.getCreator();
			}
		});
	}

	public static java.lang.Integer selectPopularity(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getPopularity(); // 取本地副本cache的数据
		return (java.lang.Integer)table.select(key, new TField<FactionInfo, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(FactionInfo v) {
				return v.getPopularity();
			}
		});
	}

	/**
	 * Each scalar selector is self-contained, so reading several fields of one faction without an
	 * earlier select makes one table read per field.
	 */
	public static java.lang.Integer selectBuildlevel(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getBuildlevel(); // 取本地副本cache的数据
		return (java.lang.Integer)table.select(key, new TField<FactionInfo, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(FactionInfo v) {
				return v.getBuildlevel();
			}
		});
	}

	public static java.lang.Integer selectFactionlevel(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getFactionlevel(); // 取本地副本cache的数据
		return (java.lang.Integer)table.select(key, new TField<FactionInfo, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(FactionInfo v) {
				return v.getFactionlevel();
			}
		});
	}

	public static java.lang.Integer selectYesterdaybuildlevel(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getYesterdaybuildlevel(); // 取本地副本cache的数据
		return (java.lang.Integer)table.select(key, new TField<FactionInfo, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(FactionInfo v) {
				return v.getYesterdaybuildlevel();
			}
		});
	}

	public static java.lang.String selectFactionaim(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getFactionaim(); // 取本地副本cache的数据
		return (java.lang.String)table.select(key, new TField<FactionInfo, java.lang.String>() {
			@Override
			public java.lang.String get(FactionInfo v) {
				return v.getFactionaim();
			}
		});
	}

	public static java.lang.String selectFactionnotice(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getFactionnotice(); // 取本地副本cache的数据
		return (java.lang.String)table.select(key, new TField<FactionInfo, java.lang.String>() {
			@Override
			public java.lang.String get(FactionInfo v) {
				return v.getFactionnotice();
			}
		});
	}

	public static Long selectFactionmaster(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getFactionmaster(); // 取本地副本cache的数据
		return (Long)table.select(key, new TField<FactionInfo, Long>() {
			@Override
			public Long get(FactionInfo v) {
				return v.getFactionmaster();
			}
		});
	}

	public static Long selectFactionvicemaster(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getFactionvicemaster(); // 取本地副本cache的数据
		return (Long)table.select(key, new TField<FactionInfo, Long>() {
			@Override
			public Long get(FactionInfo v) {
				return v.getFactionvicemaster();
			}
		});
	}

	public static java.lang.Integer selectFactionrank(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getFactionrank(); // 取本地副本cache的数据
		return (java.lang.Integer)table.select(key, new TField<FactionInfo, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(FactionInfo v) {
				return v.getFactionrank();
			}
		});
	}

	/**
	 * Collection fields use different accessors on the two paths. A local hit returns
	 * getFactioncourselist() from the copy. A miss returns getFactioncourselistAsData() from the
	 * table record.
	 */
	public static java.util.List<CourseInfo> selectFactioncourselist(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getFactioncourselist(); // 取本地副本cache的数据
		// The raw List cast returns the table's result as List<CourseInfo> without a generic
		// check. The element type is only as certain as what the extractor returns.
		return (java.util.List)table.select(key, new TField<FactionInfo, java.util.List<CourseInfo>>() {
			@Override
			public java.util.List<CourseInfo> get(FactionInfo v) {
				return v.getFactioncourselistAsData();
			}
		});
	}

	/**
	 * Follows the same split as the course list: getFactionskillmap on the local copy, and
	 * getFactionskillmapAsData on a table read.
	 */
	public static java.util.Map<java.lang.Integer, FactionSkill> selectFactionskillmap(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getFactionskillmap(); // 取本地副本cache的数据
		return (java.util.Map)table.select(key, new TField<FactionInfo, java.util.Map<java.lang.Integer, FactionSkill>>() {
			@Override
			public java.util.Map<java.lang.Integer, FactionSkill> get(FactionInfo v) {
				return v.getFactionskillmapAsData();
			}
		});
	}

	/**
	 * Which accessor produced the returned member map depends on whether select ran earlier for
	 * this key. Code that changes one path's accessor should check the other path too.
	 */
	public static java.util.Map<Long, FactionMemberInfo> selectMembers(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getMembers(); // 取本地副本cache的数据
		return (java.util.Map)table.select(key, new TField<FactionInfo, java.util.Map<Long, FactionMemberInfo>>() {
			@Override
			public java.util.Map<Long, FactionMemberInfo> get(FactionInfo v) {
				return v.getMembersAsData();
			}
		});
	}

	/**
	 * The applicants map, Long to Long, follows the same local-versus-AsData split as the other
	 * collection selectors.
	 */
	public static java.util.Map<Long, Long> selectApplicants(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getApplicants(); // 取本地副本cache的数据
		return (java.util.Map)table.select(key, new TField<FactionInfo, java.util.Map<Long, Long>>() {
			@Override
			public java.util.Map<Long, Long> get(FactionInfo v) {
				return v.getApplicantsAsData();
			}
		});
	}

	/**
	 * Returns the factionmaps map through the same two accessors. A miss leaves the local copy
	 * empty for this key.
	 */
	public static java.util.Map<Long, DynamicMapInfo> selectFactionmaps(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getFactionmaps(); // 取本地副本cache的数据
		return (java.util.Map)table.select(key, new TField<FactionInfo, java.util.Map<Long, DynamicMapInfo>>() {
			@Override
			public java.util.Map<Long, DynamicMapInfo> get(FactionInfo v) {
				return v.getFactionmapsAsData();
			}
		});
	}

	public static Long selectCreatetime(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getCreatetime(); // 取本地副本cache的数据
		return (Long)table.select(key, new TField<FactionInfo, Long>() {
			@Override
			public Long get(FactionInfo v) {
				return v.getCreatetime();
			}
		});
	}

	/**
	 * Reads an Integer-to-Integer map. It is the local getter on a hit, and the AsData getter on a
	 * table read.
	 */
	public static java.util.Map<java.lang.Integer, java.lang.Integer> selectPractices(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getPractices(); // 取本地副本cache的数据
		return (java.util.Map)table.select(key, new TField<FactionInfo, java.util.Map<java.lang.Integer, java.lang.Integer>>() {
			@Override
			public java.util.Map<java.lang.Integer, java.lang.Integer> get(FactionInfo v) {
				return v.getPracticesAsData();
			}
		});
	}

	public static Long selectImpeachtime(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getImpeachtime(); // 取本地副本cache的数据
		return (Long)table.select(key, new TField<FactionInfo, Long>() {
			@Override
			public Long get(FactionInfo v) {
				return v.getImpeachtime();
			}
		});
	}

	public static java.lang.Integer selectImpeachdays(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getImpeachdays(); // 取本地副本cache的数据
		return (java.lang.Integer)table.select(key, new TField<FactionInfo, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(FactionInfo v) {
				return v.getImpeachdays();
			}
		});
	}

	/**
	 * A scalar Long read. It takes the local path only if select has already run for this key.
	 */
	public static Long selectDecaytime(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getDecaytime(); // 取本地副本cache的数据
		return (Long)table.select(key, new TField<FactionInfo, Long>() {
			@Override
			public Long get(FactionInfo v) {
				return v.getDecaytime();
			}
		});
	}

	public static java.lang.Integer selectLowzerodays(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getLowzerodays(); // 取本地副本cache的数据
		return (java.lang.Integer)table.select(key, new TField<FactionInfo, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(FactionInfo v) {
				return v.getLowzerodays();
			}
		});
	}

	public static java.lang.Integer selectModifiednum(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getModifiednum(); // 取本地副本cache的数据
		return (java.lang.Integer)table.select(key, new TField<FactionInfo, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(FactionInfo v) {
				return v.getModifiednum();
			}
		});
	}

	public static java.lang.Integer selectFactionbattlewin(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getFactionbattlewin(); // 取本地副本cache的数据
		return (java.lang.Integer)table.select(key, new TField<FactionInfo, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(FactionInfo v) {
				return v.getFactionbattlewin();
			}
		});
	}

	public static java.lang.Integer selectFactionbattlelose(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getFactionbattlelose(); // 取本地副本cache的数据
		return (java.lang.Integer)table.select(key, new TField<FactionInfo, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(FactionInfo v) {
				return v.getFactionbattlelose();
			}
		});
	}

	public static java.lang.Integer selectFactioniconid(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getFactioniconid(); // 取本地副本cache的数据
		return (java.lang.Integer)table.select(key, new TField<FactionInfo, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(FactionInfo v) {
				return v.getFactioniconid();
			}
		});
	}

	/**
	 * A map of FactionLoginNumInfo keyed by Integer. The raw Map cast on the table path skips
	 * generic checking, as in the other collection selectors.
	 */
	public static java.util.Map<java.lang.Integer, FactionLoginNumInfo> selectLoginnumbers(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getLoginnumbers(); // 取本地副本cache的数据
		return (java.util.Map)table.select(key, new TField<FactionInfo, java.util.Map<java.lang.Integer, FactionLoginNumInfo>>() {
			@Override
			public java.util.Map<java.lang.Integer, FactionLoginNumInfo> get(FactionInfo v) {
				return v.getLoginnumbersAsData();
			}
		});
	}

	public static java.lang.Integer selectActivescore(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getActivescore(); // 取本地副本cache的数据
		return (java.lang.Integer)table.select(key, new TField<FactionInfo, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(FactionInfo v) {
				return v.getActivescore();
			}
		});
	}

	/**
	 * Reads hongbaotimes as a Long-to-Integer map, using the same two-accessor split.
	 */
	public static java.util.Map<Long, java.lang.Integer> selectHongbaotimes(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getHongbaotimes(); // 取本地副本cache的数据
		return (java.util.Map)table.select(key, new TField<FactionInfo, java.util.Map<Long, java.lang.Integer>>() {
			@Override
			public java.util.Map<Long, java.lang.Integer> get(FactionInfo v) {
				return v.getHongbaotimesAsData();
			}
		});
	}

	public static java.lang.Integer selectMaxonlinenum(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getMaxonlinenum(); // 取本地副本cache的数据
		return (java.lang.Integer)table.select(key, new TField<FactionInfo, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(FactionInfo v) {
				return v.getMaxonlinenum();
			}
		});
	}

	/**
	 * The map values are Float. Only the table path goes through getScorebytypeAsData.
	 */
	public static java.util.Map<java.lang.Integer, java.lang.Float> selectScorebytype(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getScorebytype(); // 取本地副本cache的数据
		return (java.util.Map)table.select(key, new TField<FactionInfo, java.util.Map<java.lang.Integer, java.lang.Float>>() {
			@Override
			public java.util.Map<java.lang.Integer, java.lang.Float> get(FactionInfo v) {
				return v.getScorebytypeAsData();
			}
		});
	}

	/**
	 * A scalar Long read with no conversion on either path, the same as selectMergedfuturekey
	 * below.
	 */
	public static Long selectBemergedfaction(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getBemergedfaction(); // 取本地副本cache的数据
		return (Long)table.select(key, new TField<FactionInfo, Long>() {
			@Override
			public Long get(FactionInfo v) {
				return v.getBemergedfaction();
			}
		});
	}

	public static Long selectMergedfuturekey(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getMergedfuturekey(); // 取本地副本cache的数据
		return (Long)table.select(key, new TField<FactionInfo, Long>() {
			@Override
			public Long get(FactionInfo v) {
				return v.getMergedfuturekey();
			}
		});
	}

	public static java.lang.Integer selectFactionweiwang(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getFactionweiwang(); // 取本地副本cache的数据
		return (java.lang.Integer)table.select(key, new TField<FactionInfo, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(FactionInfo v) {
				return v.getFactionweiwang();
			}
		});
	}

	public static java.lang.Integer selectFactionbooty(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getFactionbooty(); // 取本地副本cache的数据
		return (java.lang.Integer)table.select(key, new TField<FactionInfo, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(FactionInfo v) {
				return v.getFactionbooty();
			}
		});
	}

	/**
	 * Reads the type field as a boxed Integer. Neither path converts or checks the value before
	 * returning it.
	 */
	public static java.lang.Integer selectType(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getType(); // 取本地副本cache的数据
		return (java.lang.Integer)table.select(key, new TField<FactionInfo, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(FactionInfo v) {
				return v.getType();
			}
		});
	}

	/**
	 * The account book list uses getFactionaccountbook locally and getFactionaccountbookAsData on
	 * a table read, with a raw List cast.
	 */
	public static java.util.List<FactionAccountBookInfo> selectFactionaccountbook(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getFactionaccountbook(); // 取本地副本cache的数据
		return (java.util.List)table.select(key, new TField<FactionInfo, java.util.List<FactionAccountBookInfo>>() {
			@Override
			public java.util.List<FactionAccountBookInfo> get(FactionInfo v) {
				return v.getFactionaccountbookAsData();
			}
		});
	}

	/**
	 * The last field selector. Like the other scalars, it adds nothing to the local copy even on a
	 * miss, so repeated calls without an earlier select each go to the table.
	 */
	public static java.lang.Integer selectFactionfiremembernum(Long key) {
		TTable<Long, FactionInfo> table = getTable();
		FactionInfo value = (FactionInfo)table.selectLocal(key);
		if (null != value)
			return value.getFactionfiremembernum(); // 取本地副本cache的数据
		return (java.lang.Integer)table.select(key, new TField<FactionInfo, java.lang.Integer>() {
			@Override
			public java.lang.Integer get(FactionInfo v) {
				return v.getFactionfiremembernum();
			}
		});
	}

}
