// Stand-in for the transactional store's change descriptor of a set variable: a small working replacement written from its callers.
package xdb.logs;

/** A set variable; an element added or removed counts as the variable changing. */
public class ListenableSet<E> extends ListenableChanged {
}
