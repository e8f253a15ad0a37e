// Stand-in for the transactional store's change descriptor: a small working replacement written from its callers.
package xdb.logs;

/** Describes one variable of a record (or the record itself) and whether a transaction changed it. */
public interface Listenable {
	String getVarName();

	Listenable setVarName(String varname);

	/** Marks the variable reached by this path of variable names (outermost first) as changed. */
	void setChanged(java.util.List<String> path);

	boolean isChanged();
}
