/*
 * Pairs an int configid with a list of name strings; the list has no setter, so names are appended
 * through the returned list, and a List allows duplicates.
 */
package xbean;

import java.util.List;

public interface PreCrossTeamNames extends xdb.Bean {
	public PreCrossTeamNames copy();

	public PreCrossTeamNames toPoolData();

	public PreCrossTeamNames toData();

	public PreCrossTeamNames toBean();

	public PreCrossTeamNames toDataIf();

	public PreCrossTeamNames toBeanIf();

	public int getConfigid();

	public List<String> getUsednames();

	public List<String> getUsednamesAsData();

	public void setConfigid(int _v_);
}
