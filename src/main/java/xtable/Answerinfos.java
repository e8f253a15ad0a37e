/*
 * Static access to the answerinfos table of the shared _Tables_ instance, mapping Long keys to
 * AnswerInfos records. The get, insert, delete, add and remove methods forward directly to that
 * table, and getTable and getCache expose it. Each select method consults the local store through
 * selectLocal before falling back to table.select with a TField that extracts one value, and only
 * the whole-record select stores its fallback result via addLocal. For the list fields,
 * questionidlist, answerinfolist and hadrewardlist, the local branch uses the plain getter while
 * the fallback uses the AsData getter. For the scalar fields, both branches call the same getter.
 */
package xtable;

import xbean.AnswerInfo;
import xbean.AnswerInfos;

////////////////////////////////////////////////////////
/// 1
/// 答题信息
///        Long key;
///

public class Answerinfos
{
	Answerinfos()
	{
	}
	
	public static AnswerInfos get(Long key)
	{
        return (AnswerInfos)_Tables_.getInstance().answerinfos.get(key);
	}

	public static AnswerInfos get(Long key, AnswerInfos value)
	{
        return (AnswerInfos)_Tables_.getInstance().answerinfos.get(key, value);
	}

	public static void insert(Long key, AnswerInfos value)
	{
		_Tables_.getInstance().answerinfos.insert(key, value);
	}

	public static void delete(Long key)
	{
		_Tables_.getInstance().answerinfos.delete(key);
	}
	
	public static boolean add(Long key, AnswerInfos value)
	{
        return _Tables_.getInstance().answerinfos.add(key, value);
	}

	public static boolean remove(Long key)
	{
        return _Tables_.getInstance().answerinfos.remove(key);
	}
	
	public static xdb.TTableCache<Long, AnswerInfos> getCache()
	{
		return _Tables_.getInstance().answerinfos.getCache();
	}

	public static xdb.TTable<Long, AnswerInfos> getTable()
	{
		return _Tables_.getInstance().answerinfos;
	}
	
	//////////////////////////////////////////////////////
	/// 2.1 快照选择
	/// 答题信息 
	/// @param key Long key 
	/// @return AnswerInfos 全部
	///
    public static AnswerInfos select(Long key)
	{
    	xdb.TTable<Long,AnswerInfos> table = getTable();
    	AnswerInfos value = table.selectLocal(key); 
    	if (null == value)
    	{
    		// Only taken when selectLocal returned null; the TField maps the record through
    		// toPoolData, and that becomes both the stored and the returned value.
    		value = table.select(key,new xdb.TField<AnswerInfos,AnswerInfos>() {
    			public AnswerInfos get(AnswerInfos v) 
    			{ 
    				return v.toPoolData(); 
    			}
    		});
    		// Writes the fetched value to the local store under the same key, matching the
    		// selectLocal lookup at the top of this method.
    		table.addLocal(key, value);
    	}
		return value;
	}

	//////////////////////////////////////////////////////
	/// 2.2 子对象选择
	/// 答题信息 
	/// @param key Long key 
	/// @return List<Integer> questionidlist 各个问题id 
	///
   public static java.util.List<Integer> selectQuestionidlist(Long key)
	{
    	xdb.TTable<Long,AnswerInfos> table = getTable();
    	AnswerInfos value = table.selectLocal(key);
    	// A local hit returns getQuestionidlist from the local record, while a miss returns
    	// getQuestionidlistAsData through table.select, so the two branches use different getters
    	// for the same list.
    	if (null != value) return value.getQuestionidlist();
		return table.select(key, 
			  new xdb.TField<AnswerInfos, java.util.List<Integer>>() {
    			public  java.util.List<Integer> get(AnswerInfos v) { return v.getQuestionidlistAsData(); } 
			});
	}

   //////////////////////////////////////////////////////
	/// 2.2 子对象选择
	/// 答题信息 
	/// @param key Long key 
	/// @return List<AnswerInfo> answerinfolist 各个问题的回答情况 
	///
  public static java.util.List<AnswerInfo> selectAnswerinfolist(Long key)
	{
   	xdb.TTable<Long,AnswerInfos> table = getTable();
   	AnswerInfos value = table.selectLocal(key);
   	// The same branch split applies here: getAnswerinfolist on a local hit, and
   	// getAnswerinfolistAsData on a miss.
   	if (null != value) return value.getAnswerinfolist();
		return table.select(key, 
			  new xdb.TField<AnswerInfos, java.util.List<AnswerInfo>>() {
    			public  java.util.List<AnswerInfo> get(AnswerInfos v) { return v.getAnswerinfolistAsData(); } 
			});
	}

   //////////////////////////////////////////////////////
	/// 2.2 子对象选择
	/// 答题信息 
	/// @param key Long key 
	/// @return Integer fireeyetimes 使用火眼的次数 
	///
  public static Integer selectFireeyetimes(Long key)
	{
   	xdb.TTable<Long,AnswerInfos> table = getTable();
   	AnswerInfos value = table.selectLocal(key);
   	// Scalar field: both branches call getFireeyetimes, so the only difference is whether the
   	// record comes from selectLocal or from table.select.
   	if (null != value) return value.getFireeyetimes();
		return table.select(key, 
			  new xdb.TField<AnswerInfos,Integer>() {
    			public Integer get(AnswerInfos v) { return v.getFireeyetimes(); } 
			});
	}

   //////////////////////////////////////////////////////
	/// 2.2 子对象选择
	/// 答题信息 
	/// @param key Long key 
	/// @return Long starttime 开始时间 
	///
  public static Long selectStarttime(Long key)
	{
   	xdb.TTable<Long,AnswerInfos> table = getTable();
   	AnswerInfos value = table.selectLocal(key);
   	// The starttime is read by the same getter on both paths; a miss is the only case that calls
   	// table.select.
   	if (null != value) return value.getStarttime();
		return table.select(key, 
			  new xdb.TField<AnswerInfos,Long>() {
    			public Long get(AnswerInfos v) { return v.getStarttime(); } 
			});
	}

   //////////////////////////////////////////////////////
	/// 2.2 子对象选择
	/// 答题信息 
	/// @param key Long key 
	/// @return List<Integer> hadrewardlist 已领取的奖励 
	///
  public static java.util.List<Integer> selectHadrewardlist(Long key)
	{
   	xdb.TTable<Long,AnswerInfos> table = getTable();
   	AnswerInfos value = table.selectLocal(key);
   	// Like the other list selects here, a hit uses getHadrewardlist and a miss uses
   	// getHadrewardlistAsData.
   	if (null != value) return value.getHadrewardlist();
		return table.select(key, 
			  new xdb.TField<AnswerInfos, java.util.List<Integer>>() {
    			public  java.util.List<Integer> get(AnswerInfos v) { return v.getHadrewardlistAsData(); } 
			});
	}

   //////////////////////////////////////////////////////
	/// 2.2 子对象选择
	/// 答题信息 
	/// @param key Long key 
	/// @return Integer factionhelptimes 求帮派助手次数 
	///
  public static Integer selectFactionhelptimes(Long key)
	{
   	xdb.TTable<Long,AnswerInfos> table = getTable();
   	AnswerInfos value = table.selectLocal(key);
   	// Scalar read through getFactionhelptimes on either path; nothing is stored back after the
   	// fallback.
   	if (null != value) return value.getFactionhelptimes();
		return table.select(key, 
			  new xdb.TField<AnswerInfos,Integer>() {
    			public Integer get(AnswerInfos v) { return v.getFactionhelptimes(); } 
			});
	}

   //////////////////////////////////////////////////////
	/// 2.2 子对象选择
	/// 答题信息 
	/// @param key Long key 
	/// @return Long helptime 提交求助的时间 
	///
  public static Long selectHelptime(Long key)
	{
   	xdb.TTable<Long,AnswerInfos> table = getTable();
   	AnswerInfos value = table.selectLocal(key);
   	// The helptime fallback result is returned directly and is not added to the local store,
   	// unlike the whole-record select.
   	if (null != value) return value.getHelptime();
		return table.select(key, 
			  new xdb.TField<AnswerInfos,Long>() {
    			public Long get(AnswerInfos v) { return v.getHelptime(); } 
			});
	}

   //////////////////////////////////////////////////////
	/// 2.2 子对象选择
	/// 答题信息 
	/// @param key Long key 
	/// @return Integer helpquestionid 提交求助的题id 
	///
  public static Integer selectHelpquestionid(Long key)
	{
   	xdb.TTable<Long,AnswerInfos> table = getTable();
   	AnswerInfos value = table.selectLocal(key);
   	// The last field select follows the same order: selectLocal first, and table.select with a
   	// getHelpquestionid TField only when that returns null.
   	if (null != value) return value.getHelpquestionid();
		return table.select(key, 
			  new xdb.TField<AnswerInfos,Integer>() {
    			public Integer get(AnswerInfos v) { return v.getHelpquestionid(); } 
			});
	}
}
