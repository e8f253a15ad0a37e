/*
 * Declares a Bean type holding a map of Integer keys to Item values, a map of Integer keys to
 * PeiYangLanInfo values, and an Integer list named peiyangunlocks. Each has plain and AsData
 * getters and none has a setter.
 */
package xbean;

import java.util.List;
import java.util.Map;

import xdb.Bean;

public interface ZhenYuShouRoleInfo extends Bean {
	public ZhenYuShouRoleInfo copy();

	public ZhenYuShouRoleInfo toPoolData();

	public ZhenYuShouRoleInfo toData();

	public ZhenYuShouRoleInfo toBean();

	public ZhenYuShouRoleInfo toDataIf();

	public ZhenYuShouRoleInfo toBeanIf();

	public Map<Integer, Item> getZhenyushoucolumn();

	public Map<Integer, Item> getZhenyushoucolumnAsData();

	public Map<Integer, PeiYangLanInfo> getPeiyangcolumn();

	public Map<Integer, PeiYangLanInfo> getPeiyangcolumnAsData();

	public List<Integer> getPeiyangunlocks();

	public List<Integer> getPeiyangunlocksAsData();
}
