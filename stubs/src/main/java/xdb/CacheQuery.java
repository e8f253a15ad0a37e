// Stand-in for the transactional store's cache visitor: a small working replacement written from its callers.
package xdb;

/** Told of each record held in a table's memory, see TTableCache.walk. */
public interface CacheQuery<K, V> {
	void onQuery(K key, V value);
}
