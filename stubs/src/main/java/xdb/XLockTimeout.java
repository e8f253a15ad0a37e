// Stand-in for the transactional store's lock-wait failure: a small working replacement written from its callers.
package xdb;

/** Thrown by a lock wait that would deadlock or lasts too long; the outermost procedure rolls back and runs again. */
public class XLockTimeout extends XError {
	private static final long serialVersionUID = 1L;

	public XLockTimeout(String message) {
		super(message);
	}
}
