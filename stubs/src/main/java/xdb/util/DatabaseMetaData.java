// Stand-in for the transactional store's schema description: a small working replacement written from its callers.
package xdb.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the generated xtable._DatabaseMetaData_: collects the beans (with their variables) and the
 * tables it declares. Nothing in the stand-in store reads them.
 */
public class DatabaseMetaData {
	private final Map<String, Bean> beans = new LinkedHashMap<String, Bean>();
	private final Map<String, String[]> tables = new LinkedHashMap<String, String[]>();

	public static class Bean {
		private final String name;
		private final boolean first;
		private final boolean second;
		private final List<String[]> variables = new ArrayList<String[]>();

		public Bean(DatabaseMetaData owner, String name, boolean first, boolean second) {
			this.name = name;
			this.first = first;
			this.second = second;
		}
	}

	public boolean isVerifyXdb() {
		return false;
	}

	protected void addBean(Bean bean) {
		beans.put(bean.name, bean);
	}

	/** One variable: name, type, key type, value type, four more settings and its number. */
	protected void addVariableFor(Bean bean, String name, String type, String key, String value, String a,
			String b, String c, String d, String id) {
		bean.variables.add(new String[] { name, type, key, value, a, b, c, d, id });
	}

	/** One table: name, "DB" or "MEMORY", key type, auto key, value type and two more settings. */
	protected void addTable(String name, String storage, String key, boolean autoKey, String value, String a,
			String b) {
		tables.put(name, new String[] { name, storage, key, String.valueOf(autoKey), value, a, b });
	}
}
