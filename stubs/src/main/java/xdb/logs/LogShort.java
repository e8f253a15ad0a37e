// Stand-in for the transactional store's short field log: a small working replacement written from its callers.
package xdb.logs;

import xdb.Log;
import xdb.LogKey;

/** Keeps a short field's value from before the change; the generated setter's rollback() puts it back. */
public abstract class LogShort implements Log {
	protected short _xdb_saved;

	protected LogShort(LogKey key, short saved) {
		_xdb_saved = saved;
	}

	@Override
	public void commit() {
	}
}
