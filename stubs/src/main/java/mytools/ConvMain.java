// Stand-in for the config-conversion tool's ConvMain: a small working replacement written from its
// callers, who only implement its Checkable contract.
package mytools;

import java.util.Map;

public class ConvMain {
	/** A config row that checks itself against all loaded tables (class simple name -> id -> row). */
	public interface Checkable {
		void checkValid(Map<String, Map<Integer, ? extends Object>> objs);
	}
}
