// Stand-in for the transactional store's read-only views: a small working replacement written from its callers.
package xdb;

import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;

/**
 * Read-only views for the generated Const classes: every change throws UnsupportedOperationException,
 * and beans read through a map or list view come out as their Const views.
 */
public final class Consts {
	private Consts() {
	}

	@SuppressWarnings("unchecked")
	public static <T extends Bean> T toConst(T bean) {
		return bean == null ? null : (T) bean.toConst();
	}

	@SuppressWarnings("unchecked")
	private static <V> V c(V v) {
		return v instanceof XBean ? (V) ((XBean) v).toConst() : v;
	}

	public static <K, V> Map<K, V> constMap(final Map<K, V> m) {
		return new AbstractMap<K, V>() {
			public int size() { return m.size(); }
			public boolean containsKey(Object k) { return m.containsKey(k); }
			public V get(Object k) { return c(m.get(k)); }
			public Set<Map.Entry<K, V>> entrySet() {
				return new AbstractSet<Map.Entry<K, V>>() {
					public int size() { return m.size(); }
					public Iterator<Map.Entry<K, V>> iterator() {
						final Iterator<Map.Entry<K, V>> it = m.entrySet().iterator();
						return new Iterator<Map.Entry<K, V>>() {
							public boolean hasNext() { return it.hasNext(); }
							public Map.Entry<K, V> next() {
								Map.Entry<K, V> e = it.next();
								return new AbstractMap.SimpleImmutableEntry<K, V>(e.getKey(), c(e.getValue()));
							}
						};
					}
				};
			}
		};
	}

	public static <E> List<E> constList(final List<E> l) {
		return new AbstractList<E>() {
			public int size() { return l.size(); }
			public E get(int i) { return c(l.get(i)); }
		};
	}

	public static <E> Set<E> constSet(Set<E> s) {
		return Collections.unmodifiableSet(s);
	}

	/** Unlike the others this is a read-only copy taken now (beans in it as their Const views), not a live view. */
	public static <K, V> NavigableMap<K, V> constNavigableMap(NavigableMap<K, V> m) {
		TreeMap<K, V> copy = new TreeMap<K, V>(m.comparator());
		for (Map.Entry<K, V> e : m.entrySet())
			copy.put(e.getKey(), c(e.getValue()));
		return Collections.unmodifiableNavigableMap(copy);
	}
}
