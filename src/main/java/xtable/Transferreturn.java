/*
 * Static access point for the transferreturn table, keyed by a String named roleMainKey, with
 * TransferReturnInfo values. Each method fetches the table from _Tables_.getInstance() on every
 * call. The methods pass their arguments through without casting. select tries selectLocal, and on
 * null it reads through table.select with toPoolData and hands the result to addLocal.
 * selectReturnrole reads a single map field with the same fallback but without addLocal.
 */
package xtable;

import xbean.TransferReturnInfo;

import xdb.TField;
import xdb.TTable;
import xdb.TTableCache;

public class Transferreturn {
	/**
	 * Package-private empty constructor. Every member is static, so no instance is needed.
	 */
	Transferreturn() {}

	public static TransferReturnInfo get(java.lang.String roleMainKey) {
		return _Tables_.getInstance().transferreturn.get(roleMainKey);
	}

	public static TransferReturnInfo get(java.lang.String roleMainKey, TransferReturnInfo value) {
		return _Tables_.getInstance().transferreturn.get(roleMainKey, value);
	}

	public static void insert(java.lang.String roleMainKey, TransferReturnInfo value) {
		_Tables_.getInstance().transferreturn.insert(roleMainKey, value);
	}

	public static void delete(java.lang.String roleMainKey) {
		_Tables_.getInstance().transferreturn.delete(roleMainKey);
	}

	public static boolean add(java.lang.String roleMainKey, TransferReturnInfo value) {
		return _Tables_.getInstance().transferreturn.add(roleMainKey, value);
	}

	public static boolean remove(java.lang.String roleMainKey) {
		return _Tables_.getInstance().transferreturn.remove(roleMainKey);
	}

	public static TTableCache<java.lang.String, TransferReturnInfo> getCache() {
		return _Tables_.getInstance().transferreturn.getCache();
	}

	public static TTable<java.lang.String, TransferReturnInfo> getTable() {
		return _Tables_.getInstance().transferreturn;
	}

	/**
	 * addLocal receives whatever select returned, including null, under the same roleMainKey.
	 */
	public static TransferReturnInfo select(java.lang.String roleMainKey) {
		TTable<java.lang.String, TransferReturnInfo> table = getTable();
		TransferReturnInfo value = table.selectLocal(roleMainKey);
		if (null == value) {
			value = table.select(roleMainKey, new TField<TransferReturnInfo, TransferReturnInfo>() {
				@Override
				public TransferReturnInfo get(TransferReturnInfo v) {
					return v.toPoolData();
				}});
			table.addLocal(roleMainKey, value);
		}
		return value;
	}

	/**
	 * The local path returns getReturnrole(), and the select path returns getReturnroleAsData().
	 * The Long-to-Integer map therefore comes from a different accessor depending on which path
	 * answered.
	 */
	public static java.util.Map<Long,Integer> selectReturnrole(java.lang.String roleMainKey) {
		TTable<java.lang.String, TransferReturnInfo> table = getTable();
		TransferReturnInfo value = table.selectLocal(roleMainKey);
		if (null != value) {
			return value.getReturnrole();
		}
		return table.select(roleMainKey, new TField<TransferReturnInfo, java.util.Map<Long,Integer>>() {
			@Override
			public java.util.Map<Long,Integer> get(TransferReturnInfo v) {
				return v.getReturnroleAsData();
			}});
	}

}
