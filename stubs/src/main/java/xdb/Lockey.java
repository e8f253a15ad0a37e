// Stand-in for the transactional store's lock key: a small working replacement written from its callers.
package xdb;

/** A lock name (a table or lock group) with one key. Equal for equal name and key. */
public final class Lockey implements Comparable<Lockey> {
	private final String name;
	private final Object key;

	Lockey(String name, Object key) {
		this.name = name;
		this.key = key;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Lockey && ((Lockey) o).name.equals(name) && java.util.Objects.equals(((Lockey) o).key, key);
	}

	@Override
	public int hashCode() {
		return name.hashCode() * 31 + java.util.Objects.hashCode(key);
	}

	/** The order in which one lock call takes several keys, so that callers tend to lock in the same order. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public int compareTo(Lockey o) {
		int c = name.compareTo(o.name);
		if (c != 0)
			return c;
		if (key instanceof Comparable && o.key != null && key.getClass() == o.key.getClass())
			return ((Comparable) key).compareTo(o.key);
		return Integer.compare(java.util.Objects.hashCode(key), java.util.Objects.hashCode(o.key));
	}

	@Override
	public String toString() {
		return name + "[" + key + "]";
	}
}
