/*
 * Holds one chapter's reward flags: a boolean for each int key covering unlocked pet slot rewards,
 * and a single flag for the chapter reward.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface Chapter extends Bean {
	public Chapter copy();

	public Chapter toPoolData();

	public Chapter toData();

	public Chapter toBean();

	public Chapter toDataIf();

	public Chapter toBeanIf();

	// 是否领取解锁宠栏奖励
	public Map<Integer, Boolean> getUnlockpets();

	public Map<Integer, Boolean> getUnlockpetsAsData();

	// 是否领取章节奖励
	public boolean getAwardstate();

	public void setAwardstate(boolean _v_);

}
