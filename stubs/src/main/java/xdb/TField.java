// Stand-in for the transactional store's column reader: a small working replacement written from its callers.
package xdb;

/** Picks what a select wants out of a record; TTable.select calls it on the stored value. */
public interface TField<V, F> {
	F get(V v);
}
