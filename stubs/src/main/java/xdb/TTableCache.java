// Stand-in for the transactional store's table cache: a small working replacement written from its callers.
package xdb;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The records of one table held in memory (all of a MEMORY table, the ones used so far of a DB table).
 * A value is the live record, or TTable's marker for a key known to be absent.
 */
public final class TTableCache<K, V> {
	final ConcurrentHashMap<K, Object> records = new ConcurrentHashMap<K, Object>();

	/** Shows each record now in memory, without locking it, to the query. */
	@SuppressWarnings("unchecked")
	public void walk(CacheQuery<K, V> query) {
		for (Map.Entry<K, Object> e : records.entrySet())
			if (e.getValue() != TTable.ABSENT)
				query.onQuery(e.getKey(), (V) e.getValue());
	}
}
