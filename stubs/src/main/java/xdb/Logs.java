// Stand-in for the transactional store's change recording: a small working replacement written from its callers.
package xdb;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedMap;

/**
 * Records changes in the current transaction. logIf records a field's log once per savepoint. The
 * logMap/logList/logSet views save a copy of the whole collection before its first change in a
 * savepoint, which rollback puts back; beans stored through them get the owning bean and variable.
 * Outside a transaction the views change the collection without recording anything.
 */
public final class Logs {
	private Logs() {
	}

	public static void logIf(LogKey key) {
		Transaction t = Transaction.current();
		if (t != null)
			t.logIf(key);
	}

	public static <K, V> Map<K, V> logMap(LogKey key, Map<K, V> m) {
		return new WMap<K, V>(key, m);
	}

	public static <K, V> NavigableMap<K, V> logNavigableMap(LogKey key, NavigableMap<K, V> m) {
		return new WNavigableMap<K, V>(key, m, m);
	}

	public static <E> List<E> logList(LogKey key, List<E> l) {
		return new WList<E>(key, l, l);
	}

	public static <E> Set<E> logSet(LogKey key, Set<E> s) {
		return new WSet<E>(key, s, s);
	}

	/** Before the first change of whole (the bean's collection) in this savepoint, saves a copy of it. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	static void touch(LogKey key, final Object whole) {
		Transaction t = Transaction.current();
		if (t == null)
			return;
		t.logIf(new LogKey(key.getXBean(), key.getVarname()) {
			@Override
			protected Log create() {
				final Object saved = whole instanceof Map ? new HashMap((Map) whole) : new ArrayList((Collection) whole);
				return new Log() {
					public void commit() {
					}

					public void rollback() {
						if (whole instanceof Map) {
							((Map) whole).clear();
							((Map) whole).putAll((Map) saved);
						} else {
							((Collection) whole).clear();
							((Collection) whole).addAll((Collection) saved);
						}
					}
				};
			}
		});
	}

	static <E> E link(LogKey key, E e) {
		if (e instanceof XBean)
			((XBean) e).xdbLink(key.getXBean(), key.getVarname());
		return e;
	}

	static class WCollection<E> implements Collection<E> {
		final LogKey key;
		final Collection<E> c;
		final Object whole;

		WCollection(LogKey key, Collection<E> c, Object whole) {
			this.key = key;
			this.c = c;
			this.whole = whole;
		}

		void touch() {
			Logs.touch(key, whole);
		}

		public int size() { return c.size(); }
		public boolean isEmpty() { return c.isEmpty(); }
		public boolean contains(Object o) { return c.contains(o); }
		public boolean containsAll(Collection<?> o) { return c.containsAll(o); }
		public Object[] toArray() { return c.toArray(); }
		public <T> T[] toArray(T[] a) { return c.toArray(a); }
		public boolean equals(Object o) { return o == this || c.equals(o); }
		public int hashCode() { return c.hashCode(); }
		public String toString() { return c.toString(); }

		public Iterator<E> iterator() {
			final Iterator<E> it = c.iterator();
			return new Iterator<E>() {
				public boolean hasNext() { return it.hasNext(); }
				public E next() { return it.next(); }
				public void remove() { touch(); it.remove(); }
			};
		}

		public boolean add(E e) { touch(); return c.add(link(key, e)); }
		public boolean remove(Object o) { touch(); return c.remove(o); }
		public boolean removeAll(Collection<?> o) { touch(); return c.removeAll(o); }
		public boolean retainAll(Collection<?> o) { touch(); return c.retainAll(o); }
		public void clear() { touch(); c.clear(); }

		public boolean addAll(Collection<? extends E> o) {
			touch();
			for (E e : o)
				link(key, e);
			return c.addAll(o);
		}
	}

	static class WSet<E> extends WCollection<E> implements Set<E> {
		WSet(LogKey key, Set<E> s, Object whole) {
			super(key, s, whole);
		}
	}

	static final class WList<E> extends WCollection<E> implements List<E> {
		final List<E> l;

		WList(LogKey key, List<E> l, Object whole) {
			super(key, l, whole);
			this.l = l;
		}

		public E get(int i) { return l.get(i); }
		public int indexOf(Object o) { return l.indexOf(o); }
		public int lastIndexOf(Object o) { return l.lastIndexOf(o); }
		public E set(int i, E e) { touch(); return l.set(i, link(key, e)); }
		public void add(int i, E e) { touch(); l.add(i, link(key, e)); }
		public E remove(int i) { touch(); return l.remove(i); }
		public List<E> subList(int from, int to) { return new WList<E>(key, l.subList(from, to), whole); }
		public ListIterator<E> listIterator() { return listIterator(0); }

		public boolean addAll(int i, Collection<? extends E> o) {
			touch();
			for (E e : o)
				link(key, e);
			return l.addAll(i, o);
		}

		public ListIterator<E> listIterator(int i) {
			final ListIterator<E> it = l.listIterator(i);
			return new ListIterator<E>() {
				public boolean hasNext() { return it.hasNext(); }
				public E next() { return it.next(); }
				public boolean hasPrevious() { return it.hasPrevious(); }
				public E previous() { return it.previous(); }
				public int nextIndex() { return it.nextIndex(); }
				public int previousIndex() { return it.previousIndex(); }
				public void remove() { touch(); it.remove(); }
				public void set(E e) { touch(); it.set(link(key, e)); }
				public void add(E e) { touch(); it.add(link(key, e)); }
			};
		}
	}

	static class WMap<K, V> implements Map<K, V> {
		final LogKey key;
		final Map<K, V> m;
		final Object whole;

		WMap(LogKey key, Map<K, V> m) {
			this(key, m, m);
		}

		WMap(LogKey key, Map<K, V> m, Object whole) {
			this.key = key;
			this.m = m;
			this.whole = whole;
		}

		void touch() {
			Logs.touch(key, whole);
		}

		public int size() { return m.size(); }
		public boolean isEmpty() { return m.isEmpty(); }
		public boolean containsKey(Object k) { return m.containsKey(k); }
		public boolean containsValue(Object v) { return m.containsValue(v); }
		public V get(Object k) { return m.get(k); }
		public V put(K k, V v) { touch(); return m.put(k, link(key, v)); }
		public V remove(Object k) { touch(); return m.remove(k); }
		public void clear() { touch(); m.clear(); }
		public Set<K> keySet() { return new WSet<K>(key, m.keySet(), whole); }
		public Collection<V> values() { return new WCollection<V>(key, m.values(), whole); }
		public boolean equals(Object o) { return o == this || m.equals(o); }
		public int hashCode() { return m.hashCode(); }
		public String toString() { return m.toString(); }

		public void putAll(Map<? extends K, ? extends V> o) {
			touch();
			for (V v : o.values())
				link(key, v);
			m.putAll(o);
		}

		public Set<Map.Entry<K, V>> entrySet() {
			return new WSet<Map.Entry<K, V>>(key, m.entrySet(), whole) {
				public Iterator<Map.Entry<K, V>> iterator() {
					final Iterator<Map.Entry<K, V>> it = super.iterator();
					return new Iterator<Map.Entry<K, V>>() {
						public boolean hasNext() { return it.hasNext(); }
						public void remove() { it.remove(); }

						public Map.Entry<K, V> next() {
							final Map.Entry<K, V> e = it.next();
							return new Map.Entry<K, V>() {
								public K getKey() { return e.getKey(); }
								public V getValue() { return e.getValue(); }
								public V setValue(V v) { touch(); return e.setValue(link(key, v)); }
								public boolean equals(Object o) { return e.equals(o); }
								public int hashCode() { return e.hashCode(); }
								public String toString() { return e.toString(); }
							};
						}
					};
				}
			};
		}
	}

	/** Key sets of this view are read-only; the entries it returns are the JDK's read-only snapshots. */
	static final class WNavigableMap<K, V> extends WMap<K, V> implements NavigableMap<K, V> {
		final NavigableMap<K, V> n;

		WNavigableMap(LogKey key, NavigableMap<K, V> n, Object whole) {
			super(key, n, whole);
			this.n = n;
		}

		private NavigableMap<K, V> w(NavigableMap<K, V> view) {
			return new WNavigableMap<K, V>(key, view, whole);
		}

		public Comparator<? super K> comparator() { return n.comparator(); }
		public K firstKey() { return n.firstKey(); }
		public K lastKey() { return n.lastKey(); }
		public Map.Entry<K, V> lowerEntry(K k) { return n.lowerEntry(k); }
		public K lowerKey(K k) { return n.lowerKey(k); }
		public Map.Entry<K, V> floorEntry(K k) { return n.floorEntry(k); }
		public K floorKey(K k) { return n.floorKey(k); }
		public Map.Entry<K, V> ceilingEntry(K k) { return n.ceilingEntry(k); }
		public K ceilingKey(K k) { return n.ceilingKey(k); }
		public Map.Entry<K, V> higherEntry(K k) { return n.higherEntry(k); }
		public K higherKey(K k) { return n.higherKey(k); }
		public Map.Entry<K, V> firstEntry() { return n.firstEntry(); }
		public Map.Entry<K, V> lastEntry() { return n.lastEntry(); }
		public Map.Entry<K, V> pollFirstEntry() { touch(); return n.pollFirstEntry(); }
		public Map.Entry<K, V> pollLastEntry() { touch(); return n.pollLastEntry(); }
		public NavigableMap<K, V> descendingMap() { return w(n.descendingMap()); }
		public NavigableSet<K> navigableKeySet() { return Collections.unmodifiableNavigableSet(n.navigableKeySet()); }
		public NavigableSet<K> descendingKeySet() { return Collections.unmodifiableNavigableSet(n.descendingKeySet()); }
		public NavigableMap<K, V> subMap(K a, boolean ai, K b, boolean bi) { return w(n.subMap(a, ai, b, bi)); }
		public NavigableMap<K, V> headMap(K k, boolean inclusive) { return w(n.headMap(k, inclusive)); }
		public NavigableMap<K, V> tailMap(K k, boolean inclusive) { return w(n.tailMap(k, inclusive)); }
		public SortedMap<K, V> subMap(K a, K b) { return subMap(a, true, b, false); }
		public SortedMap<K, V> headMap(K k) { return headMap(k, false); }
		public SortedMap<K, V> tailMap(K k) { return tailMap(k, true); }
	}
}
