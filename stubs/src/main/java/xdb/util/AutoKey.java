// Stand-in for the transactional store's key source: a small working replacement written from its callers.
package xdb.util;

import org.h2.mvstore.MVMap;

/**
 * Hands out increasing keys for one name. Key n is n * 4096 + the server's id (system property
 * xdb.localid, default 0), so key % 4096 tells the server that made it, as the game reads role ids.
 * The last n is kept in the store, so keys keep increasing after a restart.
 */
public final class AutoKey<K> {
	private static final long LOCAL_ID = Long.getLong("xdb.localid", 0);
	private final String name;
	private final MVMap<String, Long> saved;
	private long last;

	public AutoKey(String name, MVMap<String, Long> saved) {
		this.name = name;
		this.saved = saved;
		Long n = saved.get(name);
		last = n == null ? 0 : n;
	}

	@SuppressWarnings("unchecked")
	public synchronized K next() {
		saved.put(name, ++last);
		return (K) Long.valueOf(last * 4096 + LOCAL_ID);
	}
}
