/*
 * Exposes the auditinglog table of the _Tables_ singleton, which maps an Integer key to an
 * AuditingLogs record. Each record holds a Long nextid and a Long-keyed map of AuditingLogInfo. It
 * has the same shape as the auditing wrapper: mutators forward to the TTable, and readers try
 * selectLocal before calling table.select with a TField extractor. Only select passes its result
 * to addLocal.
 */
package xtable;

import java.util.Map;

import xbean.AuditingLogInfo;
import xbean.AuditingLogs;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Auditinglog {
	Auditinglog() {
	}

	public static AuditingLogs get(Integer key) {
		return (AuditingLogs)_Tables_.getInstance().auditinglog.get(key);
	}

	/**
	 * Passes the caller's value unchanged to the table's two-argument get.
	 */
	public static AuditingLogs get(Integer key, AuditingLogs value) {
		return (AuditingLogs)_Tables_.getInstance().auditinglog.get(key, value);
	}

	public static void insert(Integer key, AuditingLogs value) {
		_Tables_.getInstance().auditinglog.insert(key, value);
	}

	public static void delete(Integer key) {
		_Tables_.getInstance().auditinglog.delete(key);
	}

	public static boolean add(Integer key, AuditingLogs value) {
		return _Tables_.getInstance().auditinglog.add(key, value);
	}

	public static boolean remove(Integer key) {
		return _Tables_.getInstance().auditinglog.remove(key);
	}

	public static TTableCache<Integer, AuditingLogs> getCache() {
		return _Tables_.getInstance().auditinglog.getCache();
	}

	public static TTable<Integer, AuditingLogs> getTable() {
		return _Tables_.getInstance().auditinglog;
	}

	/**
	 * On a miss, toPoolData() of the stored record is what addLocal receives and what the caller
	 * gets back.
	 */
	public static AuditingLogs select(Integer key) {
		TTable<Integer, AuditingLogs> table = getTable();
		AuditingLogs value = (AuditingLogs)table.selectLocal(key);
		if (null == value) {
			value = (AuditingLogs)table.select(key, new TField<AuditingLogs, AuditingLogs>() {
				public AuditingLogs get(AuditingLogs v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	public static Long selectNextid(Integer key) {
		TTable<Integer, AuditingLogs> table = getTable();
		AuditingLogs value = (AuditingLogs)table.selectLocal(key);
		if (null != value)
			return value.getNextid();
		return (Long)table.select(key, new TField<AuditingLogs, Long>() {
			public Long get(AuditingLogs v){
				return v.getNextid();
			}
		});
	}

	/**
	 * A local hit yields getAuditinglogs(), while a miss yields getAuditinglogsAsData(); both are
	 * returned through a raw Map cast.
	 */
	public static Map<Long, AuditingLogInfo> selectAuditinglogs(Integer key) {
		TTable<Integer, AuditingLogs> table = getTable();
		AuditingLogs value = (AuditingLogs)table.selectLocal(key);
		if (null != value)
			return value.getAuditinglogs();
		return (Map)table.select(key, new TField<AuditingLogs, Map<Long, AuditingLogInfo>>() {
			public Map<Long, AuditingLogInfo> get(AuditingLogs v){
				return v.getAuditinglogsAsData();
			}
		});
	}
}
