// Stand-in for the transactional store's object field log: a small working replacement written from its callers.
package xdb.logs;

import xdb.Log;
import xdb.LogKey;

/** Keeps a reference field's value from before the change; the generated setter's rollback() puts it back. */
public abstract class LogObject<T> implements Log {
	protected T _xdb_saved;

	protected LogObject(LogKey key, T saved) {
		_xdb_saved = saved;
	}

	@Override
	public void commit() {
	}
}
