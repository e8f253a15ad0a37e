/*
 * Mutable carrier for the BattleInfo of a battle, which can be read or replaced.
 */
package ares.logic.battle;

import xbean.BattleInfo;

public class BattleEndNotify
{
	public BattleEndNotify (BattleInfo battleInfo)
	{
		this.battleInfo = battleInfo;
	}
	public BattleInfo getBattleInfo ()
	{
		return battleInfo;
	}
	public void setBattleInfo (BattleInfo battleInfo)
	{
		this.battleInfo = battleInfo;
	}
	private BattleInfo	battleInfo;
}
