/*
 * Wraps the auditing table of the _Tables_ singleton, which maps an Integer key to an Auditings
 * record. Each record holds a Long nextid and a map of AuditingInfo entries keyed by Long.
 * Mutators forward unchanged, and readers check selectLocal before calling table.select with a
 * TField extractor. Only the whole-record select passes its result to addLocal.
 */
package xtable;

import java.util.Map;

import xbean.AuditingInfo;
import xbean.Auditings;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Auditing {
	Auditing() {
	}

	public static Auditings get(Integer key) {
		return (Auditings)_Tables_.getInstance().auditing.get(key);
	}

	public static Auditings get(Integer key, Auditings value) {
		return (Auditings)_Tables_.getInstance().auditing.get(key, value);
	}

	public static void insert(Integer key, Auditings value) {
		_Tables_.getInstance().auditing.insert(key, value);
	}

	public static void delete(Integer key) {
		_Tables_.getInstance().auditing.delete(key);
	}

	public static boolean add(Integer key, Auditings value) {
		return _Tables_.getInstance().auditing.add(key, value);
	}

	public static boolean remove(Integer key) {
		return _Tables_.getInstance().auditing.remove(key);
	}

	public static TTableCache<Integer, Auditings> getCache() {
		return _Tables_.getInstance().auditing.getCache();
	}

	public static TTable<Integer, Auditings> getTable() {
		return _Tables_.getInstance().auditing;
	}

	public static Auditings select(Integer key) {
		TTable<Integer, Auditings> table = getTable();
		Auditings value = (Auditings)table.selectLocal(key);
		if (null == value) {
			value = (Auditings)table.select(key, new TField<Auditings, Auditings>() {
				public Auditings get(Auditings v) {
					return v.toPoolData();
				}
			});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * nextid comes from getNextid on both paths, so a local hit and a table read use the same
	 * getter.
	 */
	public static Long selectNextid(Integer key) {
		TTable<Integer, Auditings> table = getTable();
		Auditings value = (Auditings)table.selectLocal(key);
		if (null != value)
			return value.getNextid();
		return (Long)table.select(key, new TField<Auditings, Long>() {
			public Long get(Auditings v){
				return v.getNextid();
			}
		});
	}

	/**
	 * The map comes from getAuditings on a local hit and from getAuditingsAsData on a miss; both
	 * are cast through a raw Map.
	 */
	public static Map<Long, AuditingInfo> selectAuditings(Integer key) {
		TTable<Integer, Auditings> table = getTable();
		Auditings value = (Auditings)table.selectLocal(key);
		if (null != value)
			return value.getAuditings();
		return (Map)table.select(key, new TField<Auditings, Map<Long, AuditingInfo>>() {
			public Map<Long, AuditingInfo> get(Auditings v){
				return v.getAuditingsAsData();
			}
		});
	}
}
