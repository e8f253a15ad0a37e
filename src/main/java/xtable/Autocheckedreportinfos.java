/*
 * Gives static access to the autocheckedreportinfos table of the _Tables_ singleton. It is keyed
 * by Integer, and each AutoCheckedReportInfos record wraps a list of ReportInfos. Mutators forward
 * to that TTable. The readers check selectLocal first and fall back to table.select with a TField
 * extractor, and only the whole-record select passes its result to addLocal.
 */
package xtable;

import java.util.List;

import xbean.AutoCheckedReportInfos;
import xbean.ReportInfos;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Autocheckedreportinfos {
	/**
	 * The constructor is package-private, so outside xtable the class is used only through its
	 * static methods.
	 */
	Autocheckedreportinfos() {
	}

	public static AutoCheckedReportInfos get(Integer key) {
		return (AutoCheckedReportInfos)_Tables_.getInstance().autocheckedreportinfos.get(key);
	}

	public static AutoCheckedReportInfos get(Integer key, AutoCheckedReportInfos value) {
		return (AutoCheckedReportInfos)_Tables_.getInstance().autocheckedreportinfos.get(key, value);
	}

	public static void insert(Integer key, AutoCheckedReportInfos value) {
		_Tables_.getInstance().autocheckedreportinfos.insert(key, value);
	}

	public static void delete(Integer key) {
		_Tables_.getInstance().autocheckedreportinfos.delete(key);
	}

	public static boolean add(Integer key, AutoCheckedReportInfos value) {
		return _Tables_.getInstance().autocheckedreportinfos.add(key, value);
	}

	public static boolean remove(Integer key) {
		return _Tables_.getInstance().autocheckedreportinfos.remove(key);
	}

	public static TTableCache<Integer, AutoCheckedReportInfos> getCache() {
		return _Tables_.getInstance().autocheckedreportinfos.getCache();
	}

	public static TTable<Integer, AutoCheckedReportInfos> getTable() {
		return _Tables_.getInstance().autocheckedreportinfos;
	}

	/**
	 * On a miss, the extractor's toPoolData() result is what addLocal receives and what select
	 * returns.
	 */
	public static AutoCheckedReportInfos select(Integer key) {
		TTable<Integer, AutoCheckedReportInfos> table = getTable();
		AutoCheckedReportInfos value = (AutoCheckedReportInfos)table.selectLocal(key);
		if (null == value) {
			value = (AutoCheckedReportInfos)table.select(key, new TField<AutoCheckedReportInfos, AutoCheckedReportInfos>() {
				public AutoCheckedReportInfos get(AutoCheckedReportInfos v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * The list reader returns getAutocheckedreportinfos() on a local hit but
	 * getAutocheckedreportinfosAsData() on a miss. The select result is cast through a raw List.
	 */
	public static List<ReportInfos> selectAutocheckedreportinfos(Integer key) {
		TTable<Integer, AutoCheckedReportInfos> table = getTable();
		AutoCheckedReportInfos value = (AutoCheckedReportInfos)table.selectLocal(key);
		if (null != value)
			return value.getAutocheckedreportinfos();
		return (List)table.select(key, new TField<AutoCheckedReportInfos, List<ReportInfos>>() {
			public List<ReportInfos> get(AutoCheckedReportInfos v){
				return v.getAutocheckedreportinfosAsData();
			}
		});
	}
}
