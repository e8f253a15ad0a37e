/*
 * Holds one Integer list, protectorlist, with plain and AsData getters and no setter, so entries
 * are added or removed through the returned list.
 */
package xbean;

import java.util.List;

public interface Protectors extends xdb.Bean {
	public Protectors copy();

	public Protectors toPoolData();

	public Protectors toData();

	public Protectors toBean();

	public Protectors toDataIf();

	public Protectors toBeanIf();

	public List<Integer> getProtectorlist();

	public List<Integer> getProtectorlistAsData();
}
