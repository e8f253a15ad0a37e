// Stand-in for the transactional store's change descriptor of a bean: a small working replacement written from its callers.
package xdb.logs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A bean: one descriptor per variable, as the generated newListenable() adds them. */
public class ListenableBean extends ListenableChanged {
	private final Map<String, Listenable> vars = new LinkedHashMap<String, Listenable>();

	public void add(Listenable var) {
		vars.put(var.getVarName(), var);
	}

	/** The path's first name picks the variable; the rest is passed on to it. An empty path marks the whole bean. */
	@Override
	public void setChanged(List<String> path) {
		super.setChanged(path);
		Listenable var = path.isEmpty() ? null : vars.get(path.get(0));
		if (var != null)
			var.setChanged(path.subList(1, path.size()));
	}

	/** Names of the variables marked changed. */
	public List<String> getChangedVarNames() {
		List<String> names = new ArrayList<String>();
		for (Listenable var : vars.values())
			if (var.isChanged())
				names.add(var.getVarName());
		return names;
	}
}
