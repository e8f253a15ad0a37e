// Stand-in for the transactional store's change descriptor of a map variable: a small working replacement written from its callers.
package xdb.logs;

/** A map variable; its entries changing counts as the variable changing. */
public class ListenableMap extends ListenableChanged {
}
