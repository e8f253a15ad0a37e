/*
 * Config record for one activity entry. It holds an id, a type, an unlock day, unlock and mission
 * icons, a parameter, a description, rank and award ids, second-level bookmark text and position,
 * and the number text shown under the progress bar. Instances sort by id through compareTo. The
 * copy constructor duplicates every field. checkValid accepts anything.
 */
package ares.logic.yuanbao;

import java.util.Map;

public class CkaifuActivity implements mytools.ConvMain.Checkable,Comparable<CkaifuActivity>{
	/**
	 * Subtracts ids, so a negative result means this entry comes first, e.g. 10 versus 12 gives
	 * -2.
	 */
	@Override public int compareTo(CkaifuActivity o) {
		return id-o.id;
	}

	static class NeedId extends RuntimeException{	private static final long serialVersionUID = 1;  };
	public CkaifuActivity() { }
	/**
	 * Copies all twelve fields; the String fields share references with arg.
	 */
	public CkaifuActivity(CkaifuActivity arg) {
		this.id = arg.id;
		this.type = arg.type;
		this.unlockDay = arg.unlockDay;
		this.unlockIcon = arg.unlockIcon;
		this.param = arg.param;
		this.description = arg.description;
		this.missionIcon = arg.missionIcon;
		this.rankId = arg.rankId;
		this.awardId = arg.awardId;
		this.twobookmark = arg.twobookmark;
		this.twobookmarkposition = arg.twobookmarkposition;
		this.jinduparam = arg.jinduparam;
	}
	
	/**
	 * Empty body: zero ids, a zero unlock day and null strings all pass.
	 */
	@Override public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	// 活动ID
	public int id = 0; //0 = default
	public int getId() { return id; }
	public void setId(int v) {  id = v; }

	// 活动类型
	public int type = 0; //0 = default
	public int getType() { return type; }
	public void setType(int v) {  type = v; }

	// 解锁条件
	public int unlockDay = 0; //0 = default
	public int getUnlockDay() { return unlockDay; }
	public void setUnlockDay(int v) {  unlockDay = v; }

	// 活动解锁条件图标
	public String unlockIcon = null; //null = default
	public String getUnlockIcon() { return unlockIcon; }
	public void setUnlockIcon(String v) {  unlockIcon = v; }

	// 参数
	public int param = 0; //0 = default
	public int getParam() { return param; }
	public void setParam(int v) {  param = v; }

	// 描述
	public String description = null; //null = default
	public String getDescription() { return description; }
	public void setDescription(String v) {  description = v; }

	// 任务完成图标
	public String missionIcon = null; //null = default
	public String getMissionIcon() { return missionIcon; }
	public void setMissionIcon(String v) {  missionIcon = v; }

	// 排行榜ID
	public int rankId = 0; //0 = default
	public int getRankId() { return rankId; }
	public void setRankId(int v) {  rankId = v; }

	// 领取任务奖励
	public int awardId = 0; //0 = default
	public int getAwardId() { return awardId; }
	public void setAwardId(int v) {  awardId = v; }

	// 分页按钮二级书签
	public String twobookmark = null; //null = default
	public String getTwobookmark() { return twobookmark; }
	public void setTwobookmark(String v) {  twobookmark = v; }

	// 分页按钮二级书签的位置
	public int twobookmarkposition = 0; //0 = default
	public int getTwobookmarkposition() { return twobookmarkposition; }
	public void setTwobookmarkposition(int v) {  twobookmarkposition = v; }

	// 进度下面的描述数字
	public String jinduparam = null; //null = default
	public String getJinduparam() { return jinduparam; }
	public void setJinduparam(String v) {  jinduparam = v; }
}
