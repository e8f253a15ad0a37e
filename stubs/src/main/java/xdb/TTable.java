// Stand-in for the transactional store's table: a small working replacement written from its callers.
package xdb;

import com.goldhuman.Common.Octets;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.h2.mvstore.MVMap;
import org.h2.mvstore.MVStore;

import xdb.util.AutoKey;

/**
 * Records by key. get, insert, add, remove and delete lock the record for the running transaction until
 * it ends, and their changes are undone with it; select reads without a lock. A DB table keeps its
 * records marshalled in the store Xdb opens: the records a transaction locked are written there when it
 * commits, and reach the disk at Xdb's next checkpoint. A MEMORY table lives in memory only.
 * The generated xtable._Tables_ subclasses it once per table with the marshalling of keys and values.
 */
public abstract class TTable<K, V> {
	public enum Storage { DB, MEMORY }

	/** Visitor of walk and browse: false stops the walk. */
	public interface IWalk<K, V> {
		boolean onRecord(K k, V v);
	}

	/** In the cache: the key is known to have no record. */
	static final Object ABSENT = new Object();
	private final String name;
	private final Storage storage;
	private final boolean autoKey;
	private final TTableCache<K, V> cache = new TTableCache<K, V>();
	private volatile MVMap<byte[], byte[]> stored;

	protected TTable(String name, Storage storage, boolean autoKey) {
		this.name = name;
		this.storage = storage;
		this.autoKey = autoKey;
	}

	public abstract OctetsStream marshalKey(K key);

	public abstract K unmarshalKey(OctetsStream os) throws MarshalException;

	public abstract OctetsStream marshalValue(V v);

	public abstract V unmarshalValue(OctetsStream os) throws MarshalException;

	/** A fresh empty value. */
	protected abstract V newValue();

	public String getName() {
		return name;
	}

	public TTableCache<K, V> getCache() {
		return cache;
	}

	/** The key source of an auto-key table (null for the others). */
	@SuppressWarnings("unchecked")
	public AutoKey<K> getAutoKey() {
		return autoKey ? (AutoKey<K>) Xdb.getInstance().getTables().getTableSys().getAutoKeys().getAutoKeyLong(name) : null;
	}

	/** The record, locked for the transaction, or null. */
	public V get(K key) {
		lock(key);
		Object v = find(key);
		return v == ABSENT ? null : live(v);
	}

	/** The record, locked; if there is none, value is added as the record and returned. */
	public V get(K key, V value) {
		V v = get(key);
		if (v != null)
			return v;
		add(key, value);
		return value;
	}

	/** Adds the record; throws if the key has one. */
	public void insert(K key, V value) {
		if (!add(key, value))
			throw new IllegalStateException(name + ": a record exists for " + key);
	}

	/** insert with a key that did not come from the table's AutoKey (e.g. copied from another server). */
	public void insertUncheckedAutoKey(K key, V value) {
		insert(key, value);
	}

	public void delete(K key) {
		remove(key);
	}

	/** Adds the record unless the key has one; answers whether it did. */
	public boolean add(K key, V value) {
		if (value == null)
			throw new NullPointerException(name + ": null value");
		lock(key);
		Object old = find(key);
		if (old != ABSENT)
			return false;
		change(key, value, old);
		return true;
	}

	/** Removes the record; answers whether there was one. */
	public boolean remove(K key) {
		lock(key);
		Object old = find(key);
		if (old == ABSENT)
			return false;
		change(key, ABSENT, old);
		return true;
	}

	/** Reads the record without locking it for the transaction: field picks what is wanted from it (not called without one). */
	public <F> F select(K key, TField<V, F> field) {
		Object v = find(key);
		if (v == ABSENT)
			return null;
		Lockey lk = Lockeys.get(name, key);
		Object read = Transaction.beginRead(lk);
		try {
			return field.get(live(v));
		} finally {
			Transaction.endRead(lk, read);
		}
	}

	/** The copy the running transaction keeps by addLocal, or null (also once it has locked the record). */
	public V selectLocal(K key) {
		Work w = Work.current.get();
		if (w == null || w.t != Transaction.current())
			return null;
		Object v = w.local(this).get(key);
		return v == ABSENT ? null : live(v);
	}

	/** Keeps a copy read by select for the rest of the running transaction. */
	public void addLocal(K key, V value) {
		Transaction t = Transaction.current();
		if (t == null)
			return;
		Map<Object, Object> m = Work.of(t).local(this);
		if (m.get(key) != ABSENT)
			m.put(key, value);
	}

	/** A TField giving a copy of the record. */
	public TField<V, V> newTField() {
		return new TField<V, V>() {
			@Override
			public V get(V v) {
				return newData(v);
			}
		};
	}

	/** A copy of v, made by marshalling it. */
	public V newData(V v) {
		return v == null ? null : decode(marshalValue(v).getBytes());
	}

	/** Shows every record, without locking it, until the visitor answers false. */
	public void walk(IWalk<K, V> w) {
		Set<K> seen = new HashSet<K>();
		for (Map.Entry<K, Object> e : cache.records.entrySet()) {
			seen.add(e.getKey());
			if (e.getValue() != ABSENT && !w.onRecord(e.getKey(), live(e.getValue())))
				return;
		}
		if (storage == Storage.MEMORY)
			return;
		for (Map.Entry<byte[], byte[]> e : stored().entrySet()) {
			K k;
			try {
				k = unmarshalKey(OctetsStream.wrap(Octets.wrap(e.getKey())));
			} catch (MarshalException x) {
				throw new IllegalStateException(name + ": bad key", x);
			}
			if (seen.contains(k))
				continue;
			Object v = cache.records.get(k);
			if (v != ABSENT && !w.onRecord(k, v != null ? live(v) : decode(e.getValue())))
				return;
		}
	}

	public void browse(IWalk<K, V> w) {
		walk(w);
	}

	void open(MVStore store) {
		if (storage == Storage.DB)
			stored = store.openMap(name);
	}

	@SuppressWarnings("unchecked")
	private V live(Object v) {
		return (V) v;
	}

	private MVMap<byte[], byte[]> stored() {
		if (stored == null)
			Xdb.getInstance().start();
		return stored;
	}

	private void lock(K key) {
		Transaction t = Transaction.current();
		if (t == null)
			throw new IllegalStateException(name + ": records are locked only inside a procedure");
		t.lock(Lockeys.get(name, key));
		Work w = Work.of(t);
		w.local(this).put(key, ABSENT);
		if (storage == Storage.DB)
			w.written(this).add(key);
	}

	/** The record in memory, loading a DB record on first use; ABSENT if there is none. */
	private Object find(K key) {
		Object v = cache.records.get(key);
		if (v != null || storage == Storage.MEMORY)
			return v != null ? v : ABSENT;
		return cache.records.computeIfAbsent(key, k -> {
			byte[] b = stored().get(marshalKey(k).getBytes());
			return b == null ? ABSENT : decode(b);
		});
	}

	private V decode(byte[] b) {
		try {
			return unmarshalValue(OctetsStream.wrap(Octets.wrap(b)));
		} catch (MarshalException e) {
			throw new IllegalStateException(name + ": bad record", e);
		}
	}

	/** Sets the record in memory; the running transaction puts old back if it rolls back. */
	private void change(final K key, Object now, final Object old) {
		put(key, now);
		Transaction.current().addLog(new Log() {
			@Override
			public void commit() {
			}

			@Override
			public void rollback() {
				put(key, old);
			}
		});
	}

	private void put(K key, Object v) {
		if (v == ABSENT && storage == Storage.MEMORY)
			cache.records.remove(key);
		else
			cache.records.put(key, v);
	}

	/** Writes the records of keys, as they are in memory now, to the store. */
	@SuppressWarnings("unchecked")
	void write(Set<Object> keys) {
		MVMap<byte[], byte[]> m = stored();
		for (Object k : keys) {
			Object v = cache.records.get(k);
			byte[] kb = marshalKey((K) k).getBytes();
			if (v == null || v == ABSENT)
				m.remove(kb);
			else
				m.put(kb, marshalValue((V) v).getBytes());
		}
	}

	/**
	 * What one transaction did to the tables: the copies it keeps by addLocal (ABSENT for the records it
	 * locked) and the DB records it locked, written to the store in one go when it commits. Registered as
	 * a log at the level where the transaction first used a table, so a nested procedure that fails
	 * drops it only if it was made there.
	 */
	private static final class Work implements Log {
		static final ThreadLocal<Work> current = new ThreadLocal<Work>();
		final Transaction t;
		private final Map<TTable<?, ?>, Map<Object, Object>> local = new HashMap<TTable<?, ?>, Map<Object, Object>>();
		private final Map<TTable<?, ?>, Set<Object>> written = new LinkedHashMap<TTable<?, ?>, Set<Object>>();

		private Work(Transaction t) {
			this.t = t;
		}

		static Work of(Transaction t) {
			Work w = current.get();
			if (w == null || w.t != t) {
				current.set(w = new Work(t));
				t.addLog(w);
			}
			return w;
		}

		Map<Object, Object> local(TTable<?, ?> table) {
			return local.computeIfAbsent(table, x -> new HashMap<Object, Object>());
		}

		Set<Object> written(TTable<?, ?> table) {
			return written.computeIfAbsent(table, x -> new LinkedHashSet<Object>());
		}

		@Override
		public void commit() {
			end();
			if (!written.isEmpty())
				Xdb.getInstance().write(() -> written.forEach((table, keys) -> table.write(keys)));
		}

		@Override
		public void rollback() {
			end();
		}

		private void end() {
			if (current.get() == this)
				current.remove();
		}
	}
}
