// Stand-in for the transactional store's float field log: a small working replacement written from its callers.
package xdb.logs;

import xdb.Log;
import xdb.LogKey;

/** Keeps a float field's value from before the change; the generated setter's rollback() puts it back. */
public abstract class LogFloat implements Log {
	protected float _xdb_saved;

	protected LogFloat(LogKey key, float saved) {
		_xdb_saved = saved;
	}

	@Override
	public void commit() {
	}
}
