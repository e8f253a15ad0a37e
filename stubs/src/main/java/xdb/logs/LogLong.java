// Stand-in for the transactional store's long field log: a small working replacement written from its callers.
package xdb.logs;

import xdb.Log;
import xdb.LogKey;

/** Keeps a long field's value from before the change; the generated setter's rollback() puts it back. */
public abstract class LogLong implements Log {
	protected long _xdb_saved;

	protected LogLong(LogKey key, long saved) {
		_xdb_saved = saved;
	}

	@Override
	public void commit() {
	}
}
