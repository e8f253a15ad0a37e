/*
 * Static accessors for the uncheckreportinfos table, keyed by Integer and holding
 * UnCheckReportInfos records, each with a Long-to-ReportInfos map and a list of Long ids. The
 * basic methods forward unchanged to the table returned by _Tables_.getInstance(). Every select
 * tries selectLocal first and reads through table.select with a TField extractor only when that
 * gives null. The whole-record select keeps its toPoolData result via addLocal, while the map and
 * list selectors do not.
 */
package xtable;

import java.util.List;
import java.util.Map;

import xbean.ReportInfos;
import xbean.UnCheckReportInfos;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Uncheckreportinfos {

	Uncheckreportinfos(){
	}

	public static UnCheckReportInfos get(Integer key) {
		return (UnCheckReportInfos)_Tables_.getInstance().uncheckreportinfos.get(key);
	}

	public static UnCheckReportInfos get(Integer key, UnCheckReportInfos value) {
		return (UnCheckReportInfos)_Tables_.getInstance().uncheckreportinfos.get(key, value);
	}

	public static void insert(Integer key, UnCheckReportInfos value) {
		_Tables_.getInstance().uncheckreportinfos.insert(key, value);
	}

	public static void delete(Integer key) {
		_Tables_.getInstance().uncheckreportinfos.delete(key);
	}

	/**
	 * Takes the same arguments as insert but passes back the boolean that the table's add returns.
	 */
	public static boolean add(Integer key, UnCheckReportInfos value) {
		return _Tables_.getInstance().uncheckreportinfos.add(key, value);
	}

	public static boolean remove(Integer key) {
		return _Tables_.getInstance().uncheckreportinfos.remove(key);
	}

	public static TTableCache<Integer, UnCheckReportInfos> getCache() {
		return _Tables_.getInstance().uncheckreportinfos.getCache();
	}
	
	public static TTable<Integer, UnCheckReportInfos> getTable() {
		return _Tables_.getInstance().uncheckreportinfos;
	}

	public static UnCheckReportInfos select(Integer key) {
		TTable<Integer, UnCheckReportInfos> table = getTable();	
		UnCheckReportInfos value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new TField<UnCheckReportInfos, UnCheckReportInfos>() {
				@Override
				public UnCheckReportInfos get(UnCheckReportInfos v) {
					return v.toPoolData();
				}});
			table.addLocal(key, value);
		}
		return value;
	}
	
	/**
	 * On a local hit this returns getUncheckreportinfos. On a miss it returns
	 * getUncheckreportinfosAsData, taken from the stored record inside select.
	 */
	public static Map<Long,ReportInfos> selectUncheckreportinfos(Integer key) {
		TTable<Integer, UnCheckReportInfos> table = getTable();
		UnCheckReportInfos value = table.selectLocal(key);
		if (null != value) {
			return value.getUncheckreportinfos();
		} else {
			return (Map<Long,ReportInfos>) table.select(key, new TField<UnCheckReportInfos, Map<Long,ReportInfos>>() {
				@Override
				public Map<Long,ReportInfos> get(UnCheckReportInfos v) {
					return v.getUncheckreportinfosAsData();
				}});
		}
	}
	
	/**
	 * Same two-path read as above for the id list: getSentgmtroleids on a local hit,
	 * getSentgmtroleidsAsData through select otherwise.
	 */
	public static List<Long> selectSentgmtroleids(Integer key) {
		TTable<Integer, UnCheckReportInfos> table = getTable();
		UnCheckReportInfos value = table.selectLocal(key);
		if (null != value) {
			return value.getSentgmtroleids();
		} else {
			return (List<Long>) table.select(key, new TField<UnCheckReportInfos, List<Long>>() {
				@Override
				public List<Long> get(UnCheckReportInfos v) {
					return v.getSentgmtroleidsAsData();
				}});
		}
	}
}
