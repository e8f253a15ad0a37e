// Stand-in for the transactional store's log key: a small working replacement written from its callers.
package xdb;

/**
 * Names one variable of one bean. A transaction keeps at most one log per key and savepoint, so only the
 * first change of a variable saves its old value. Equal when bean (by identity) and variable name are.
 */
public class LogKey {
	private final XBean xbean;
	private final String varname;

	public LogKey(XBean xbean, String varname) {
		this.xbean = xbean;
		this.varname = varname;
	}

	public XBean getXBean() {
		return xbean;
	}

	public String getVarname() {
		return varname;
	}

	/** Makes the log holding the value before the change; the generated setters override it. */
	protected Log create() {
		throw new UnsupportedOperationException("no log for " + varname);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof LogKey && ((LogKey) o).xbean == xbean && ((LogKey) o).varname.equals(varname);
	}

	@Override
	public int hashCode() {
		return System.identityHashCode(xbean) * 31 + varname.hashCode();
	}

	@Override
	public String toString() {
		return xbean.getClass().getName() + "." + varname;
	}
}
