// Stand-in for the transactional store's int field log: a small working replacement written from its callers.
package xdb.logs;

import xdb.Log;
import xdb.LogKey;

/** Keeps a int field's value from before the change; the generated setter's rollback() puts it back. */
public abstract class LogInt implements Log {
	protected int _xdb_saved;

	protected LogInt(LogKey key, int saved) {
		_xdb_saved = saved;
	}

	@Override
	public void commit() {
	}
}
