/*
 * Static access point for the transactionlog table, which holds one TransactionLog per Long key.
 * Every method looks the table up again through _Tables_.getInstance() and forwards to it. select
 * tries selectLocal first, and on null it fetches through table.select with toPoolData and records
 * the result via addLocal. selectTransactionlogs falls back the same way but does not record
 * anything.
 */
package xtable;

import xbean.TransactionLog;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Transactionlog {
	Transactionlog() {
		// constructor is hidden for static class
	}

	public static TransactionLog get(java.lang.Long key) {
		return (TransactionLog)_Tables_.getInstance().transactionlog.get(key);
	}

	public static TransactionLog get(java.lang.Long key, TransactionLog value) {
		return (TransactionLog)_Tables_.getInstance().transactionlog.get(key, value);
	}

	public static void insert(java.lang.Long key, TransactionLog value) {
		_Tables_.getInstance().transactionlog.insert(key, value);
	}

	public static void delete(java.lang.Long key) {
		_Tables_.getInstance().transactionlog.delete(key);
	}

	public static boolean add(java.lang.Long key, TransactionLog value) {
		return _Tables_.getInstance().transactionlog.add(key, value);
	}

	public static boolean remove(java.lang.Long key) {
		return _Tables_.getInstance().transactionlog.remove(key);
	}

	public static TTableCache<java.lang.Long, TransactionLog> getCache() {
		return _Tables_.getInstance().transactionlog.getCache();
	}

	public static TTable<java.lang.Long, TransactionLog> getTable() {
		return _Tables_.getInstance().transactionlog;
	}

	/**
	 * The toPoolData extractor runs only on the select path. A record that selectLocal finds is
	 * returned without conversion.
	 */
	public static TransactionLog select(java.lang.Long key) {
		TTable<java.lang.Long, TransactionLog> table = getTable();
		TransactionLog value = table.selectLocal(key);
		if (null == value) {
			value = table.select(key, new TField<TransactionLog, TransactionLog>() {
				@Override
				public TransactionLog get(TransactionLog v) {
					return v.toPoolData();
				}});
			table.addLocal(key, value);
		}
		return value;
	}

	/**
	 * Returns the list of TransactionLogInfo entries. On a local hit it comes from
	 * getTransactionlogs(), and otherwise from getTransactionlogsAsData() inside table.select.
	 */
	public static java.util.List<xbean.TransactionLogInfo> selectTransactionlogs(java.lang.Long key) {
		TTable<java.lang.Long, TransactionLog> table = getTable();
		TransactionLog value = table.selectLocal(key);
		if (null != value) {
			return value.getTransactionlogs();
		}
		return table.select(key, new TField<TransactionLog, java.util.List<xbean.TransactionLogInfo>>() {
			@Override
			public java.util.List<xbean.TransactionLogInfo> get(TransactionLog v) {
				return v.getTransactionlogsAsData();
			}});
	}

}
