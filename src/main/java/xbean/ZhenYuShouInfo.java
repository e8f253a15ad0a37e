/*
 * Declares a Bean type with three lists of ZhenYuShouAttr entries, baseattrs, otherattrs and
 * saveotherattrs, plus an Integer-to-Integer skillid map. Each has a plain getter and an AsData
 * getter.
 */
package xbean;

import java.util.List;
import java.util.Map;

import xdb.Bean;

public interface ZhenYuShouInfo extends Bean {
	public ZhenYuShouInfo copy();

	public ZhenYuShouInfo toPoolData();

	public ZhenYuShouInfo toData();

	public ZhenYuShouInfo toBean();

	public ZhenYuShouInfo toDataIf();

	public ZhenYuShouInfo toBeanIf();

	public List<ZhenYuShouAttr> getBaseattrs();

	public List<ZhenYuShouAttr> getBaseattrsAsData();

	public List<ZhenYuShouAttr> getOtherattrs();

	public List<ZhenYuShouAttr> getOtherattrsAsData();

	public Map<Integer, Integer> getSkillid();

	public Map<Integer, Integer> getSkillidAsData();

	/**
	 * No member here has a setter, so this interface cannot swap any of the lists or the map for
	 * another object.
	 */
	public List<ZhenYuShouAttr> getSaveotherattrs();

	public List<ZhenYuShouAttr> getSaveotherattrsAsData();
}
