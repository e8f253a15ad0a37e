/*
 * An xdb Bean wrapping one List of TransactionLogInfo records. The list has no setter, only a
 * plain getter and an AsData getter.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface TransactionLog extends Bean {
	public TransactionLog copy();
	public TransactionLog toPoolData();
	public TransactionLog toData();
	public TransactionLog toBean();
	public TransactionLog toDataIf();
	public TransactionLog toBeanIf();


	// bean properties

	public List<TransactionLogInfo> getTransactionlogs();
	public List<TransactionLogInfo> getTransactionlogsAsData();

}
