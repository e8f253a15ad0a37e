// Stand-in for the transactional store's change descriptor of a plain variable: a small working replacement written from its callers.
package xdb.logs;

import java.util.List;

/** A variable that is either changed or not, as a whole. */
public class ListenableChanged implements Listenable {
	private String varname;
	private boolean changed;

	@Override
	public String getVarName() {
		return varname;
	}

	@Override
	public Listenable setVarName(String varname) {
		this.varname = varname;
		return this;
	}

	@Override
	public void setChanged(List<String> path) {
		changed = true;
	}

	@Override
	public boolean isChanged() {
		return changed;
	}
}
