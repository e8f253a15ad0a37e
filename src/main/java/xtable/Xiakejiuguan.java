/*
 * Gives static access to the table of XiaKeJiuguan records keyed by Long, reached through
 * _Tables_.getInstance() on each call. The get, insert, delete, add and remove methods forward to
 * that table unchanged. The select family is a read path with two tiers: selectLocal first, then
 * table.select with a TField callback. Only the whole-record select stores its toPoolData snapshot
 * with addLocal. Each per-field selector returns one value without touching the local copy.
 */
package xtable;

import java.util.Map;

import xbean.XiaKeJiuguan;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public
class Xiakejiuguan{
	/**
	 * The constructor is package-private and all members are static, so the class is used only
	 * through its static methods.
	 */
	Xiakejiuguan(){}

	public static XiaKeJiuguan get(Long key)	{
		return _Tables_.getInstance().xiakejiuguan.get(key);
	}

	public static XiaKeJiuguan get(Long key,XiaKeJiuguan value)	{
		return _Tables_.getInstance().xiakejiuguan.get(key,value);
	}

	public static void insert(Long key,XiaKeJiuguan value){
		_Tables_.getInstance().xiakejiuguan.insert(key,value);
	}

	public static void delete(Long key)	{
		_Tables_.getInstance().xiakejiuguan.delete(key);
	}

	public static boolean add(Long key,XiaKeJiuguan value){
		return _Tables_.getInstance().xiakejiuguan.add(key,value);
	}

	public static boolean remove(Long key) {
		return _Tables_.getInstance().xiakejiuguan.remove(key);
	}

	/**
	 * getCache and getTable hand out the underlying table objects, so callers can work with them
	 * directly.
	 */
	public static TTableCache<Long, XiaKeJiuguan> getCache() {
		return _Tables_.getInstance().xiakejiuguan.getCache();
	}

	public static TTable<Long, XiaKeJiuguan> getTable() {
		return _Tables_.getInstance().xiakejiuguan;
	}

	/**
	 * On a local miss this fetches a pool-data snapshot and adds it with addLocal. After that, the
	 * field selectors below take their selectLocal branch for the same key instead of calling
	 * table.select.
	 */
	public static XiaKeJiuguan select(Long key) {
		TTable<Long, XiaKeJiuguan> table = getTable();
		XiaKeJiuguan value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new TField<XiaKeJiuguan,XiaKeJiuguan>(){
				@Override
				public XiaKeJiuguan get(XiaKeJiuguan v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Each field selector returns the getter's result from the local copy if selectLocal finds
	 * one. Otherwise it runs table.select with a callback calling the same getter, and the fetched
	 * value is not stored locally.
	 */
	public static Long selectTenyearsremaintime(Long key){
		TTable<Long, XiaKeJiuguan> table = getTable();
		XiaKeJiuguan value = table.selectLocal(key);
		if (null != value)
		{
			return value.getTenyearsremaintime();

		}
		return table.select(key, new TField<XiaKeJiuguan,Long>(){
			@Override
			public Long get(XiaKeJiuguan v) {
				return v.getTenyearsremaintime();
			}
		});
	}

	/**
	 * Count-style fields such as this one come back as Integer, while the remaintime and
	 * refreshtime fields come back as Long. Callers unboxing them should expect the wrapper types.
	 */
	public static Integer selectTenyearsyuanbaotimes(Long key){
		TTable<Long, XiaKeJiuguan> table = getTable();
		XiaKeJiuguan value = table.selectLocal(key);
		if (null != value)
		{
			return value.getTenyearsyuanbaotimes();

		}
		return table.select(key, new TField<XiaKeJiuguan,Integer>(){
			@Override
			public Integer get(XiaKeJiuguan v) {
				return v.getTenyearsyuanbaotimes();
			}
		});
	}

	public static Long selectTenyearsyuanbaorefreshtime(Long key){
		TTable<Long, XiaKeJiuguan> table = getTable();
		XiaKeJiuguan value = table.selectLocal(key);
		if (null != value)
		{
			return value.getTenyearsyuanbaorefreshtime();

		}
		return table.select(key, new TField<XiaKeJiuguan,Long>(){
			@Override
			public Long get(XiaKeJiuguan v) {
				return v.getTenyearsyuanbaorefreshtime();
			}
		});
	}

	/**
	 * The ten-years group also has remainnum and its own remainnumrefreshtime field, which the
	 * hundred- and thousand-years groups below do not.
	 */
	public static Integer selectTenyearsremainnum(Long key){
		TTable<Long, XiaKeJiuguan> table = getTable();
		XiaKeJiuguan value = table.selectLocal(key);
		if (null != value)
		{
			return value.getTenyearsremainnum();

		}
		return table.select(key, new TField<XiaKeJiuguan,Integer>(){
			@Override
			public Integer get(XiaKeJiuguan v) {
				return v.getTenyearsremainnum();
			}
		});
	}

	public static Long selectTenyearsremainnumrefreshtime(Long key){
		TTable<Long, XiaKeJiuguan> table = getTable();
		XiaKeJiuguan value = table.selectLocal(key);
		if (null != value)
		{
			return value.getTenyearsremainnumrefreshtime();

		}
		return table.select(key, new TField<XiaKeJiuguan,Long>(){
			@Override
			public Long get(XiaKeJiuguan v) {
				return v.getTenyearsremainnumrefreshtime();
			}
		});
	}

	/**
	 * The hundred-years group repeats the ten-years pattern of remaintime, yuanbaotimes and
	 * yuanbaorefreshtime, each read by its own selector with its own table.select on a miss.
	 */
	public static Long selectHundredyearsremaintime(Long key){
		TTable<Long, XiaKeJiuguan> table = getTable();
		XiaKeJiuguan value = table.selectLocal(key);
		if (null != value)
		{
			return value.getHundredyearsremaintime();

		}
		return table.select(key, new TField<XiaKeJiuguan,Long>(){
			@Override
			public Long get(XiaKeJiuguan v) {
				return v.getHundredyearsremaintime();
			}
		});
	}

	public static Integer selectHundredyearsyuanbaotimes(Long key){
		TTable<Long, XiaKeJiuguan> table = getTable();
		XiaKeJiuguan value = table.selectLocal(key);
		if (null != value)
		{
			return value.getHundredyearsyuanbaotimes();

		}
		return table.select(key, new TField<XiaKeJiuguan,Integer>(){
			@Override
			public Integer get(XiaKeJiuguan v) {
				return v.getHundredyearsyuanbaotimes();
			}
		});
	}

	public static Long selectHundredyearsyuanbaorefreshtime(Long key){
		TTable<Long, XiaKeJiuguan> table = getTable();
		XiaKeJiuguan value = table.selectLocal(key);
		if (null != value)
		{
			return value.getHundredyearsyuanbaorefreshtime();

		}
		return table.select(key, new TField<XiaKeJiuguan,Long>(){
			@Override
			public Long get(XiaKeJiuguan v) {
				return v.getHundredyearsyuanbaorefreshtime();
			}
		});
	}

	/**
	 * The thousand-years group uses the same three fields and the same two-tier lookup as the
	 * groups above.
	 */
	public static Long selectThousandyearsremaintime(Long key){
		TTable<Long, XiaKeJiuguan> table = getTable();
		XiaKeJiuguan value = table.selectLocal(key);
		if (null != value)
		{
			return value.getThousandyearsremaintime();

		}
		return table.select(key, new TField<XiaKeJiuguan,Long>(){
			@Override
			public Long get(XiaKeJiuguan v) {
				return v.getThousandyearsremaintime();
			}
		});
	}

	public static Integer selectThousandyearsyuanbaotimes(Long key){
		TTable<Long, XiaKeJiuguan> table = getTable();
		XiaKeJiuguan value = table.selectLocal(key);
		if (null != value)
		{
			return value.getThousandyearsyuanbaotimes();

		}
		return table.select(key, new TField<XiaKeJiuguan,Integer>(){
			@Override
			public Integer get(XiaKeJiuguan v) {
				return v.getThousandyearsyuanbaotimes();
			}
		});
	}

	public static Long selectThousandyearsyuanbaorefreshtime(Long key){
		TTable<Long, XiaKeJiuguan> table = getTable();
		XiaKeJiuguan value = table.selectLocal(key);
		if (null != value)
		{
			return value.getThousandyearsyuanbaorefreshtime();

		}
		return table.select(key, new TField<XiaKeJiuguan,Long>(){
			@Override
			public Long get(XiaKeJiuguan v) {
				return v.getThousandyearsyuanbaorefreshtime();
			}
		});
	}

	/**
	 * This is the only collection field here, and its two paths use different getters. A local hit
	 * returns getFirstclick() from the cached record, while a miss returns getFirstclickAsData()
	 * from inside the callback. The map is Integer to Integer.
	 */
	public static Map<Integer, Integer> selectFirstclick(Long key){
		TTable<Long, XiaKeJiuguan> table = getTable();
		XiaKeJiuguan value = table.selectLocal(key);
		if (null != value)
		{
			return value.getFirstclick();

		}
		return table.select(key, new TField<XiaKeJiuguan,Map<Integer, Integer>>(){
			@Override
			public Map<Integer, Integer> get(XiaKeJiuguan v) {
				return v.getFirstclickAsData();
			}
		});
	}

	/**
	 * The gaojitimes, chuanqitimes and shiliantimes selectors are plain Integer reads that use the
	 * same getter on both paths.
	 */
	public static Integer selectGaojitimes(Long key){
		TTable<Long, XiaKeJiuguan> table = getTable();
		XiaKeJiuguan value = table.selectLocal(key);
		if (null != value)
		{
			return value.getGaojitimes();

		}
		return table.select(key, new TField<XiaKeJiuguan,Integer>(){
			@Override
			public Integer get(XiaKeJiuguan v) {
				return v.getGaojitimes();
			}
		});
	}

	public static Integer selectChuanqitimes(Long key){
		TTable<Long, XiaKeJiuguan> table = getTable();
		XiaKeJiuguan value = table.selectLocal(key);
		if (null != value)
		{
			return value.getChuanqitimes();

		}
		return table.select(key, new TField<XiaKeJiuguan,Integer>(){
			@Override
			public Integer get(XiaKeJiuguan v) {
				return v.getChuanqitimes();
			}
		});
	}

	public static Integer selectShiliantimes(Long key){
		TTable<Long, XiaKeJiuguan> table = getTable();
		XiaKeJiuguan value = table.selectLocal(key);
		if (null != value)
		{
			return value.getShiliantimes();

		}
		return table.select(key, new TField<XiaKeJiuguan,Integer>(){
			@Override
			public Integer get(XiaKeJiuguan v) {
				return v.getShiliantimes();
			}
		});
	}

	/**
	 * lastepictime is read as a Long and epictimes, below, as an Integer. Reading both without a
	 * prior select(key) makes two separate table.select calls.
	 */
	public static Long selectLastepictime(Long key){
		TTable<Long, XiaKeJiuguan> table = getTable();
		XiaKeJiuguan value = table.selectLocal(key);
		if (null != value)
		{
			return value.getLastepictime();

		}
		return table.select(key, new TField<XiaKeJiuguan,Long>(){
			@Override
			public Long get(XiaKeJiuguan v) {
				return v.getLastepictime();
			}
		});
	}

	public static Integer selectEpictimes(Long key){
		TTable<Long, XiaKeJiuguan> table = getTable();
		XiaKeJiuguan value = table.selectLocal(key);
		if (null != value)
		{
			return value.getEpictimes();

		}
		return table.select(key, new TField<XiaKeJiuguan,Integer>(){
			@Override
			public Integer get(XiaKeJiuguan v) {
				return v.getEpictimes();
			}
		});
	}

}
