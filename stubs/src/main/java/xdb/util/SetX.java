// Stand-in for the transactional store's set type of bean fields: a small working replacement written from its callers.
package xdb.util;

import java.util.HashSet;

/** The set the generated beans hold in set variables. */
public class SetX<E> extends HashSet<E> {
	private static final long serialVersionUID = 1L;
}
