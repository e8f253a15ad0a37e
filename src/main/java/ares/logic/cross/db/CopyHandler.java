/*
 * Per-table hook run by the sender after each row has been sent.
 */
package ares.logic.cross.db;

public interface CopyHandler <K,V>
{
	public void afterCopy(int serverId, K key, V value, CopyDataEndCallbacker callback);
}
