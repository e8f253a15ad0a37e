// Stand-in for the transactional store's undo log entry: a small working replacement written from its callers.
package xdb;

/** One recorded change: rollback() undoes it, commit() runs when the outermost transaction commits. */
public interface Log {
	void commit();

	void rollback();
}
