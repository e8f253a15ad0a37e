/*
 * Wraps the table of XiaKeColumn records keyed by Long, looking it up through
 * _Tables_.getInstance() on every call so the class keeps no state of its own. Writes and plain
 * reads delegate one to one to that table. Each select method checks selectLocal first and
 * otherwise runs table.select with a TField callback. The whole-record select caches its
 * toPoolData result with addLocal, while the per-field selectors return their value without
 * caching anything.
 */
package xtable;

import java.util.List;
import java.util.Map;

import xbean.ForMationPlan;
import xbean.XiaKeColumn;
import xbean.XiaKeInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public
class Xiakecolumns{
	Xiakecolumns(){}

	public static XiaKeColumn get(Long key)	{
		return _Tables_.getInstance().xiakecolumns.get(key);
	}

	public static XiaKeColumn get(Long key,XiaKeColumn value)	{
		return _Tables_.getInstance().xiakecolumns.get(key,value);
	}

	public static void insert(Long key,XiaKeColumn value){
		_Tables_.getInstance().xiakecolumns.insert(key,value);
	}

	public static void delete(Long key)	{
		_Tables_.getInstance().xiakecolumns.delete(key);
	}

	public static boolean add(Long key,XiaKeColumn value){
		return _Tables_.getInstance().xiakecolumns.add(key,value);
	}

	public static boolean remove(Long key) {
		return _Tables_.getInstance().xiakecolumns.remove(key);
	}

	public static TTableCache<Long, XiaKeColumn> getCache() {
		return _Tables_.getInstance().xiakecolumns.getCache();
	}

	public static TTable<Long, XiaKeColumn> getTable() {
		return _Tables_.getInstance().xiakecolumns;
	}

	/**
	 * Order matters: the local copy is consulted before table.select. Only a miss stores the
	 * fetched pool-data snapshot with addLocal, which lets later selectLocal calls for that key
	 * hit.
	 */
	public static XiaKeColumn select(Long key) {
		TTable<Long, XiaKeColumn> table = getTable();
		XiaKeColumn value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new TField<XiaKeColumn,XiaKeColumn>(){
				@Override
				public XiaKeColumn get(XiaKeColumn v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Collection fields use different getters on the two paths. A local hit returns
	 * getFightxiakes() from the cached record, while a miss returns getFightxiakesAsData() from
	 * inside the callback.
	 */
	public static List<Integer> selectFightxiakes(Long key){
		TTable<Long, XiaKeColumn> table = getTable();
		XiaKeColumn value = table.selectLocal(key);
		if (null != value)
		{
			return value.getFightxiakes();

		}
		return table.select(key, new TField<XiaKeColumn,List<Integer>>(){
			@Override
			public List<Integer> get(XiaKeColumn v) {
				return v.getFightxiakesAsData();
			}
		});
	}

	/**
	 * Follows the same split as the list selector above: getXiakes() on a local hit and
	 * getXiakesAsData() in the callback on a miss. The map is keyed by Integer.
	 */
	public static Map<Integer, XiaKeInfo> selectXiakes(Long key){
		TTable<Long, XiaKeColumn> table = getTable();
		XiaKeColumn value = table.selectLocal(key);
		if (null != value)
		{
			return value.getXiakes();

		}
		return table.select(key, new TField<XiaKeColumn,Map<Integer, XiaKeInfo>>(){
			@Override
			public Map<Integer, XiaKeInfo> get(XiaKeColumn v) {
				return v.getXiakesAsData();
			}
		});
	}

	/**
	 * Follows the same two-getter pattern, here for the Integer-keyed map of ForMationPlan values.
	 */
	public static Map<Integer, ForMationPlan> selectFormationplan(Long key){
		TTable<Long, XiaKeColumn> table = getTable();
		XiaKeColumn value = table.selectLocal(key);
		if (null != value)
		{
			return value.getFormationplan();

		}
		return table.select(key, new TField<XiaKeColumn,Map<Integer, ForMationPlan>>(){
			@Override
			public Map<Integer, ForMationPlan> get(XiaKeColumn v) {
				return v.getFormationplanAsData();
			}
		});
	}

	/**
	 * Scalar fields use the same getter on both paths, so a hit and a miss read the same field of
	 * the record.
	 */
	public static Integer selectFormationindex(Long key){
		TTable<Long, XiaKeColumn> table = getTable();
		XiaKeColumn value = table.selectLocal(key);
		if (null != value)
		{
			return value.getFormationindex();

		}
		return table.select(key, new TField<XiaKeColumn,Integer>(){
			@Override
			public Integer get(XiaKeColumn v) {
				return v.getFormationindex();
			}
		});
	}

	public static Integer selectXiakescore(Long key){
		TTable<Long, XiaKeColumn> table = getTable();
		XiaKeColumn value = table.selectLocal(key);
		if (null != value)
		{
			return value.getXiakescore();

		}
		return table.select(key, new TField<XiaKeColumn,Integer>(){
			@Override
			public Integer get(XiaKeColumn v) {
				return v.getXiakescore();
			}
		});
	}

	/**
	 * The last collection selector reads getWeekfreexiakes() locally and getWeekfreexiakesAsData()
	 * on the fetched path. As with the other field selectors, nothing is added to the local copy.
	 */
	public static List<Integer> selectWeekfreexiakes(Long key){
		TTable<Long, XiaKeColumn> table = getTable();
		XiaKeColumn value = table.selectLocal(key);
		if (null != value)
		{
			return value.getWeekfreexiakes();

		}
		return table.select(key, new TField<XiaKeColumn,List<Integer>>(){
			@Override
			public List<Integer> get(XiaKeColumn v) {
				return v.getWeekfreexiakesAsData();
			}
		});
	}

}
