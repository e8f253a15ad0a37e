/*
 * Gives static access to one table of the shared _Tables_ instance, which is keyed by Long and
 * holds WuxingPracticeTask records. Writes and plain reads pass straight through to that table.
 * Each select method first checks the table's local copy with selectLocal. On a miss it calls
 * table.select with a TField callback that extracts either the whole record or one field. Only the
 * whole-record select stores what it fetched with addLocal.
 */
package xtable;

import xbean.WuxingPracticeTask;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public
class Wuxingpracticetask{
	/**
	 * The constructor is package-private and every member is static, so callers use the class
	 * without creating instances.
	 */
	Wuxingpracticetask(){}

	public static WuxingPracticeTask get(Long key)	{
		return _Tables_.getInstance().wuxingpracticetask.get(key);
	}

	public static WuxingPracticeTask get(Long key,WuxingPracticeTask value)	{
		return _Tables_.getInstance().wuxingpracticetask.get(key,value);
	}

	public static void insert(Long key,WuxingPracticeTask value){
		_Tables_.getInstance().wuxingpracticetask.insert(key,value);
	}

	public static void delete(Long key)	{
		_Tables_.getInstance().wuxingpracticetask.delete(key);
	}

	/**
	 * Unlike insert, add reports its outcome as a boolean, and remove does the same where delete
	 * does not.
	 */
	public static boolean add(Long key,WuxingPracticeTask value){
		return _Tables_.getInstance().wuxingpracticetask.add(key,value);
	}

	public static boolean remove(Long key) {
		return _Tables_.getInstance().wuxingpracticetask.remove(key);
	}

	/**
	 * Both getCache and getTable expose the underlying table objects, so callers can use them
	 * directly instead of these wrappers.
	 */
	public static TTableCache<Long, WuxingPracticeTask> getCache() {
		return _Tables_.getInstance().wuxingpracticetask.getCache();
	}

	public static TTable<Long, WuxingPracticeTask> getTable() {
		return _Tables_.getInstance().wuxingpracticetask;
	}

	/**
	 * Returns the local copy when one exists. Otherwise it fetches a toPoolData snapshot through
	 * the callback and registers it with addLocal, so a later selectLocal for the same key finds
	 * it.
	 */
	public static WuxingPracticeTask select(Long key) {
		TTable<Long, WuxingPracticeTask> table = getTable();
		WuxingPracticeTask value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new TField<WuxingPracticeTask,WuxingPracticeTask>(){
				@Override
				public WuxingPracticeTask get(WuxingPracticeTask v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Reads one field from the local copy if present, otherwise through the callback. The fetched
	 * value is not added locally, so repeated calls keep going through table.select until
	 * select(key) has run.
	 */
	public static Integer selectCurround(Long key){
		TTable<Long, WuxingPracticeTask> table = getTable();
		WuxingPracticeTask value = table.selectLocal(key);
		if (null != value)
		{
			return value.getCurround();

		}
		return table.select(key, new TField<WuxingPracticeTask,Integer>(){
			@Override
			public Integer get(WuxingPracticeTask v) {
				return v.getCurround();
			}
		});
	}

	public static Long selectRefreshtime(Long key){
		TTable<Long, WuxingPracticeTask> table = getTable();
		WuxingPracticeTask value = table.selectLocal(key);
		if (null != value)
		{
			return value.getRefreshtime();

		}
		return table.select(key, new TField<WuxingPracticeTask,Long>(){
			@Override
			public Long get(WuxingPracticeTask v) {
				return v.getRefreshtime();
			}
		});
	}

	public static Integer selectLeftrounds(Long key){
		TTable<Long, WuxingPracticeTask> table = getTable();
		WuxingPracticeTask value = table.selectLocal(key);
		if (null != value)
		{
			return value.getLeftrounds();

		}
		return table.select(key, new TField<WuxingPracticeTask,Integer>(){
			@Override
			public Integer get(WuxingPracticeTask v) {
				return v.getLeftrounds();
			}
		});
	}

	public static Boolean selectNottoday(Long key){
		TTable<Long, WuxingPracticeTask> table = getTable();
		WuxingPracticeTask value = table.selectLocal(key);
		if (null != value)
		{
			return value.getNottoday();

		}
		return table.select(key, new TField<WuxingPracticeTask,Boolean>(){
			@Override
			public Boolean get(WuxingPracticeTask v) {
				return v.getNottoday();
			}
		});
	}

}
