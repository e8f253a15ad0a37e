/*
 * Holds one role's progress in a skill line: experience, level and step as ints, a list of point
 * projects with a usage count, a reset counter and refresh time, talent infos keyed by int, and a
 * current state value.
 */
package xbean;

import java.util.List;
import java.util.Map;

import xdb.Bean;

public interface CareerInfo extends Bean {
	public CareerInfo copy();

	public CareerInfo toPoolData();

	public CareerInfo toData();

	public CareerInfo toBean();

	public CareerInfo toDataIf();

	public CareerInfo toBeanIf();

	// 心法经验
	public int getExp();

	// 心法等级
	public int getLv();

	// 心法阶数
	public int getStep();

	// 使用点数方案次数
	public int getPointprojectnum();

	// 八重点数方案
	public List<PointProject> getPointprojects();

	public List<PointProject> getPointprojectsAsData();

	// 天赋点洗点次数
	public int getChangeaddpointcount();

	// 刷新时间
	public long getLastfreshtime();

	// 心法天赋技能
	public Map<Integer, TalentInfo> getTalentinfos();

	public Map<Integer, TalentInfo> getTalentinfosAsData();

	// 当前状态
	public int getCurchangestate();

	public void setExp(int _v_);

	public void setLv(int _v_);

	public void setStep(int _v_);

	/**
	 * The project count has its own setter, separate from the point project list, which has none.
	 */
	public void setPointprojectnum(int _v_);

	public void setChangeaddpointcount(int _v_);

	public void setLastfreshtime(long _v_);

	public void setCurchangestate(int _v_);

}
