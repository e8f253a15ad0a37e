/*
 * Declares a Bean type holding two Integer lists, fightxiakes and weekfreexiakes, and two
 * Integer-keyed maps of XiaKeInfo and ForMationPlan values. It also has two settable ints.
 */
package xbean;

import java.util.List;
import java.util.Map;

import xdb.Bean;

public interface XiaKeColumn extends Bean {
	public XiaKeColumn copy();

	public XiaKeColumn toPoolData();

	public XiaKeColumn toData();

	public XiaKeColumn toBean();

	public XiaKeColumn toDataIf();

	public XiaKeColumn toBeanIf();

	public List<Integer> getFightxiakes();

	public List<Integer> getFightxiakesAsData();

	public Map<Integer, XiaKeInfo> getXiakes();

	public Map<Integer, XiaKeInfo> getXiakesAsData();

	public Map<Integer, ForMationPlan> getFormationplan();

	public Map<Integer, ForMationPlan> getFormationplanAsData();

	public List<Integer> getWeekfreexiakes();

	public List<Integer> getWeekfreexiakesAsData();

	/**
	 * Only formationindex and xiakescore have setters; each list and map is reached through its
	 * getters alone.
	 */
	public int getFormationindex();

	public int getXiakescore();

	public void setFormationindex(int _v_);

	public void setXiakescore(int _v_);
}
