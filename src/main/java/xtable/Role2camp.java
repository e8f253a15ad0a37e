package xtable;

import java.util.Map;

import xbean.roleCampInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

/**
 * Static front for the role2camp table of _Tables_, keyed by Long with roleCampInfo values. Each
 * method looks the table up through _Tables_.getInstance() on every call, so this class keeps no
 * table reference of its own.
 */
public class Role2camp {
	/**
	 * Package-private and empty, so code outside xtable cannot create an instance; every member is
	 * static.
	 */
	Role2camp(){
	}

	public static roleCampInfo get(Long key) {
		// Hands back whatever the table's get returns for the key. select() below differs: it
		// checks the local lookup first and converts with toPoolData.
		return _Tables_.getInstance().role2camp.get(key);
	}

	/**
	 * The default is passed straight to the table's get(key, defaultValue); when it is used is
	 * decided there, not here.
	 */
	public static roleCampInfo get(Long key, roleCampInfo defaultValue) {
		return _Tables_.getInstance().role2camp.get(key, defaultValue);
	}

	/**
	 * insert and delete return nothing, while add and remove below return the table's boolean.
	 * Choose the pair by whether the caller needs that result.
	 */
	public static void insert(Long key, roleCampInfo value) {
		_Tables_.getInstance().role2camp.insert(key, value);
	}

	public static void delete(Long key) {
		_Tables_.getInstance().role2camp.delete(key);
	}

	public static boolean add(Long key, roleCampInfo value) {
		return _Tables_.getInstance().role2camp.add(key, value);
	}

	public static boolean remove(Long key) {
		return _Tables_.getInstance().role2camp.remove(key);
	}

	/**
	 * Returns the table's own cache object, not something built here.
	 */
	public static TTableCache<Long, roleCampInfo> getCache() {
		return _Tables_.getInstance().role2camp.getCache();
	}

	/**
	 * Every select method below starts from this raw TTable.
	 */
	public static TTable<Long, roleCampInfo> getTable() {
		return _Tables_.getInstance().role2camp;
	}

	/**
	 * 查询 xbean.roleCampInfo 的所有变量并返回一个副本
	 */
	public static roleCampInfo select(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		// The local lookup comes first. A value already added locally for this key is returned as
		// is, and the table is not read.
		roleCampInfo _value = table.selectLocal(_key);
		if (null == _value) {
			// Reached only on a local miss. The TField turns the stored bean into its toPoolData
			// form, and that form is what callers get.
			_value = table.select(_key, new TField<roleCampInfo, roleCampInfo>() {
				@Override
				public roleCampInfo get(roleCampInfo _vars_) {
					return _vars_.toPoolData();
				}
			});
			// Storing the result locally lets a second select for the same key return the same
			// object without another table read. Without this step every call would read the
			// table.
			table.addLocal(_key, _value);
		}
		return _value;
	}

	/**
	 * 查询 xbean.roleCampInfo 的 camptype 变量
	 * @param _key
	 * @return 可以安全读取的 camptype
	 */
	public static Integer selectCamptype(Long _key) {
		// Every field selector in this class follows one pattern. If a local value exists, the
		// field is read from it; otherwise only this field is fetched from the table through a
		// TField. Unlike select(), nothing is added locally here, so repeated calls after a local
		// miss read the table each time. A caller needing several fields of one key can call
		// select() once instead.
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getCamptype();
		// The TField extracts only camptype, so a one-field read builds no toPoolData form of the
		// whole bean.
		return table.select(_key, new TField<roleCampInfo, Integer>() {
			@Override
			public Integer get(roleCampInfo _vars_) {
				return _vars_.getCamptype();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 firstrandomcamp 变量
	 * @param _key
	 * @return 可以安全读取的 firstrandomcamp
	 */
	public static Boolean selectFirstrandomcamp(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getFirstrandomcamp();
		return table.select(_key, new TField<roleCampInfo, Boolean>() {
			@Override
			public Boolean get(roleCampInfo _vars_) {
				return _vars_.getFirstrandomcamp();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 leavecampcount 变量
	 * @param _key
	 * @return 可以安全读取的 leavecampcount
	 */
	public static Integer selectLeavecampcount(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getLeavecampcount();
		return table.select(_key, new TField<roleCampInfo, Integer>() {
			@Override
			public Integer get(roleCampInfo _vars_) {
				return _vars_.getLeavecampcount();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 lastleavecamptime 变量
	 * @param _key
	 * @return 可以安全读取的 lastleavecamptime
	 */
	public static Long selectLastleavecamptime(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getLastleavecamptime();
		return table.select(_key, new TField<roleCampInfo, Long>() {
			@Override
			public Long get(roleCampInfo _vars_) {
				return _vars_.getLastleavecamptime();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 receivesalary 变量
	 * @param _key
	 * @return 可以安全读取的 receivesalary
	 */
	public static Boolean selectReceivesalary(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getReceivesalary();
		return table.select(_key, new TField<roleCampInfo, Boolean>() {
			@Override
			public Boolean get(roleCampInfo _vars_) {
				return _vars_.getReceivesalary();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 lastreceivesalarytime 变量
	 * @param _key
	 * @return 可以安全读取的 lastreceivesalarytime
	 */
	public static Long selectLastreceivesalarytime(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getLastreceivesalarytime();
		return table.select(_key, new TField<roleCampInfo, Long>() {
			@Override
			public Long get(roleCampInfo _vars_) {
				return _vars_.getLastreceivesalarytime();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 wuxun 变量
	 * @param _key
	 * @return 可以安全读取的 wuxun
	 */
	public static Integer selectWuxun(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getWuxun();
		return table.select(_key, new TField<roleCampInfo, Integer>() {
			@Override
			public Integer get(roleCampInfo _vars_) {
				return _vars_.getWuxun();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 todayaddwuxun 变量
	 * @param _key
	 * @return 可以安全读取的 todayaddwuxun
	 */
	public static Integer selectTodayaddwuxun(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getTodayaddwuxun();
		return table.select(_key, new TField<roleCampInfo, Integer>() {
			@Override
			public Integer get(roleCampInfo _vars_) {
				return _vars_.getTodayaddwuxun();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 lastlosttime 变量
	 * @param _key
	 * @return 可以安全读取的 lastlosttime
	 */
	public static Long selectLastlosttime(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getLastlosttime();
		return table.select(_key, new TField<roleCampInfo, Long>() {
			@Override
			public Long get(roleCampInfo _vars_) {
				return _vars_.getLastlosttime();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 updatepktime 变量
	 * @param _key
	 * @return 可以安全读取的 updatepktime
	 */
	public static Long selectUpdatepktime(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getUpdatepktime();
		return table.select(_key, new TField<roleCampInfo, Long>() {
			@Override
			public Long get(roleCampInfo _vars_) {
				return _vars_.getUpdatepktime();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 pklostwuxun 变量
	 * @param _key
	 * @return 可以安全读取的 pklostwuxun
	 */
	public static Integer selectPklostwuxun(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getPklostwuxun();
		return table.select(_key, new TField<roleCampInfo, Integer>() {
			@Override
			public Integer get(roleCampInfo _vars_) {
				return _vars_.getPklostwuxun();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 killeds 变量
	 * @param _key
	 * @return 可以安全读取的 killeds
	 */
	public static Map<Long, Integer> selectKilleds(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		// The two paths use different getters: getKilleds() here, getKilledsAsData() below. The
		// returned map can therefore differ in kind depending on whether a local value existed.
		// Code that relies on its type or identity must handle both cases.
		if (null != _value)
			return _value.getKilleds();
		return table.select(_key, new TField<roleCampInfo, Map<Long, Integer>>() {
			@Override
			public Map<Long, Integer> get(roleCampInfo _vars_) {
				// Uses the AsData getter, not the plain one used on the local path. A new map
				// field added to this class should keep the same pairing.
				return _vars_.getKilledsAsData();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 robnum 变量
	 * @param _key
	 * @return 可以安全读取的 robnum
	 */
	public static Integer selectRobnum(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getRobnum();
		return table.select(_key, new TField<roleCampInfo, Integer>() {
			@Override
			public Integer get(roleCampInfo _vars_) {
				return _vars_.getRobnum();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 berobednum 变量
	 * @param _key
	 * @return 可以安全读取的 berobednum
	 */
	public static Integer selectBerobednum(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getBerobednum();
		return table.select(_key, new TField<roleCampInfo, Integer>() {
			@Override
			public Integer get(roleCampInfo _vars_) {
				return _vars_.getBerobednum();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 robrolenum 变量
	 * @param _key
	 * @return 可以安全读取的 robrolenum
	 */
	public static Map<Long, Integer> selectRobrolenum(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		// As with killeds, the local path uses getRobrolenum() and the table path uses
		// getRobrolenumAsData(), so the map's kind depends on which path ran.
		if (null != _value)
			return _value.getRobrolenum();
		return table.select(_key, new TField<roleCampInfo, Map<Long, Integer>>() {
			@Override
			public Map<Long, Integer> get(roleCampInfo _vars_) {
				return _vars_.getRobrolenumAsData();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 lastupdatewuxuntime 变量
	 * @param _key
	 * @return 可以安全读取的 lastupdatewuxuntime
	 */
	public static Long selectLastupdatewuxuntime(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getLastupdatewuxuntime();
		return table.select(_key, new TField<roleCampInfo, Long>() {
			@Override
			public Long get(roleCampInfo _vars_) {
				return _vars_.getLastupdatewuxuntime();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 weekaddwuxun 变量
	 * @param _key
	 * @return 可以安全读取的 weekaddwuxun
	 */
	public static Integer selectWeekaddwuxun(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getWeekaddwuxun();
		return table.select(_key, new TField<roleCampInfo, Integer>() {
			@Override
			public Integer get(roleCampInfo _vars_) {
				return _vars_.getWeekaddwuxun();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 weekaward 变量
	 * @param _key
	 * @return 可以安全读取的 weekaward
	 */
	public static Boolean selectWeekaward(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getWeekaward();
		return table.select(_key, new TField<roleCampInfo, Boolean>() {
			@Override
			public Boolean get(roleCampInfo _vars_) {
				return _vars_.getWeekaward();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 weekawardtime 变量
	 * @param _key
	 * @return 可以安全读取的 weekawardtime
	 */
	public static Long selectWeekawardtime(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getWeekawardtime();
		return table.select(_key, new TField<roleCampInfo, Long>() {
			@Override
			public Long get(roleCampInfo _vars_) {
				return _vars_.getWeekawardtime();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 changecamptimes 变量
	 * @param _key
	 * @return 可以安全读取的 changecamptimes
	 */
	public static Integer selectChangecamptimes(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getChangecamptimes();
		return table.select(_key, new TField<roleCampInfo, Integer>() {
			@Override
			public Integer get(roleCampInfo _vars_) {
				return _vars_.getChangecamptimes();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 subfactionmoneycount 变量
	 * @param _key
	 * @return 可以安全读取的 subfactionmoneycount
	 */
	public static Integer selectSubfactionmoneycount(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getSubfactionmoneycount();
		return table.select(_key, new TField<roleCampInfo, Integer>() {
			@Override
			public Integer get(roleCampInfo _vars_) {
				return _vars_.getSubfactionmoneycount();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 lastsubfactionmoneytime 变量
	 * @param _key
	 * @return 可以安全读取的 lastsubfactionmoneytime
	 */
	public static Long selectLastsubfactionmoneytime(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getLastsubfactionmoneytime();
		return table.select(_key, new TField<roleCampInfo, Long>() {
			@Override
			public Long get(roleCampInfo _vars_) {
				return _vars_.getLastsubfactionmoneytime();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 todaygaingodscore 变量
	 * @param _key
	 * @return 可以安全读取的 todaygaingodscore
	 */
	public static Integer selectTodaygaingodscore(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getTodaygaingodscore();
		return table.select(_key, new TField<roleCampInfo, Integer>() {
			@Override
			public Integer get(roleCampInfo _vars_) {
				return _vars_.getTodaygaingodscore();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 todaylosegodscore 变量
	 * @param _key
	 * @return 可以安全读取的 todaylosegodscore
	 */
	public static Integer selectTodaylosegodscore(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getTodaylosegodscore();
		return table.select(_key, new TField<roleCampInfo, Integer>() {
			@Override
			public Integer get(roleCampInfo _vars_) {
				return _vars_.getTodaylosegodscore();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 lastgodscoretime 变量
	 * @param _key
	 * @return 可以安全读取的 lastgodscoretime
	 */
	public static Long selectLastgodscoretime(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getLastgodscoretime();
		return table.select(_key, new TField<roleCampInfo, Long>() {
			@Override
			public Long get(roleCampInfo _vars_) {
				return _vars_.getLastgodscoretime();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 campposition 变量
	 * @param _key
	 * @return 可以安全读取的 campposition
	 */
	public static Integer selectCampposition(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getCampposition();
		return table.select(_key, new TField<roleCampInfo, Integer>() {
			@Override
			public Integer get(roleCampInfo _vars_) {
				return _vars_.getCampposition();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 todayscore 变量
	 * @param _key
	 * @return 可以安全读取的 todayscore
	 */
	public static Integer selectTodayscore(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getTodayscore();
		return table.select(_key, new TField<roleCampInfo, Integer>() {
			@Override
			public Integer get(roleCampInfo _vars_) {
				return _vars_.getTodayscore();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 enterbattlefieldtime 变量
	 * @param _key
	 * @return 可以安全读取的 enterbattlefieldtime
	 */
	public static Long selectEnterbattlefieldtime(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getEnterbattlefieldtime();
		return table.select(_key, new TField<roleCampInfo, Long>() {
			@Override
			public Long get(roleCampInfo _vars_) {
				return _vars_.getEnterbattlefieldtime();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 lastbattletime 变量
	 * @param _key
	 * @return 可以安全读取的 lastbattletime
	 */
	public static Long selectLastbattletime(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getLastbattletime();
		return table.select(_key, new TField<roleCampInfo, Long>() {
			@Override
			public Long get(roleCampInfo _vars_) {
				return _vars_.getLastbattletime();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 awardstate 变量
	 * @param _key
	 * @return 可以安全读取的 awardstate
	 */
	public static Boolean selectAwardstate(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getAwardstate();
		return table.select(_key, new TField<roleCampInfo, Boolean>() {
			@Override
			public Boolean get(roleCampInfo _vars_) {
				return _vars_.getAwardstate();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 wintimes 变量
	 * @param _key
	 * @return 可以安全读取的 wintimes
	 */
	public static Integer selectWintimes(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getWintimes();
		return table.select(_key, new TField<roleCampInfo, Integer>() {
			@Override
			public Integer get(roleCampInfo _vars_) {
				return _vars_.getWintimes();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 losttimes 变量
	 * @param _key
	 * @return 可以安全读取的 losttimes
	 */
	public static Integer selectLosttimes(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getLosttimes();
		return table.select(_key, new TField<roleCampInfo, Integer>() {
			@Override
			public Integer get(roleCampInfo _vars_) {
				return _vars_.getLosttimes();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 comwin 变量
	 * @param _key
	 * @return 可以安全读取的 comwin
	 */
	public static Integer selectComwin(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		if (null != _value)
			return _value.getComwin();
		return table.select(_key, new TField<roleCampInfo, Integer>() {
			@Override
			public Integer get(roleCampInfo _vars_) {
				return _vars_.getComwin();
			}
		});

	}
	/**
	 * 查询 xbean.roleCampInfo 的 effects 变量
	 * @param _key
	 * @return 可以安全读取的 effects
	 */
	public static Map<Integer, Float> selectEffects(Long _key) {
		TTable<Long, roleCampInfo> table = getTable();
		roleCampInfo _value = table.selectLocal(_key);
		// As with killeds, the local path uses getEffects() and the table path uses
		// getEffectsAsData(), so the map's kind depends on which path ran.
		if (null != _value)
			return _value.getEffects();
		return table.select(_key, new TField<roleCampInfo, Map<Integer, Float>>() {
			@Override
			public Map<Integer, Float> get(roleCampInfo _vars_) {
				return _vars_.getEffectsAsData();
			}
		});

	}
}
