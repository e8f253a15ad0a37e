// Stand-in for the transactional store's lock key factory: a small working replacement written from its callers.
package xdb;

import java.util.Arrays;
import java.util.Collection;

/** Makes lock keys and locks them in the current transaction, where they stay locked until it ends. */
public final class Lockeys {
	private Lockeys() {
	}

	public static Lockey get(String name, Object key) {
		return new Lockey(name, key);
	}

	public static Lockey[] get(String name, Collection<?> keys) {
		return get(name, keys.toArray());
	}

	public static Lockey[] get(String name, Object... keys) {
		Lockey[] lockeys = new Lockey[keys.length];
		for (int i = 0; i < keys.length; i++)
			lockeys[i] = new Lockey(name, keys[i]);
		return lockeys;
	}

	/** Takes the keys in their natural order, whatever order they come in. */
	public static void lock(Lockey... keys) {
		Transaction t = Transaction.current();
		if (t == null)
			throw new IllegalStateException("lock outside a procedure");
		Lockey[] sorted = keys.clone();
		Arrays.sort(sorted);
		for (Lockey key : sorted)
			t.lock(key);
	}

	public static void lock(String name, Collection<?> keys) {
		lock(get(name, keys));
	}
}
