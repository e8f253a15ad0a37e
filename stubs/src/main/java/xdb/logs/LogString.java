// Stand-in for the transactional store's String field log: a small working replacement written from its callers.
package xdb.logs;

import xdb.Log;
import xdb.LogKey;

/** Keeps a String field's value from before the change; the generated setter's rollback() puts it back. */
public abstract class LogString implements Log {
	protected String _xdb_saved;

	protected LogString(LogKey key, String saved) {
		_xdb_saved = saved;
	}

	@Override
	public void commit() {
	}
}
