// Stand-in for the transactional store's error type: a small working replacement written from its callers.
package xdb;

/** A failure of the store itself. An Error, so the procedures' own catch (Exception) blocks pass it on. */
public class XError extends Error {
	private static final long serialVersionUID = 1L;

	public XError(String message) {
		super(message);
	}
}
