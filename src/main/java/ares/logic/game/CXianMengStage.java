/*
 * Holds one stage row as public fields with matching getters and setters, ordered by id. The
 * no-argument constructor leaves numbers at zero and references at null, and the copy constructor
 * takes each field from another instance. The copy shares both dialog lists with its source, so
 * changes to their contents show in both objects.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CXianMengStage implements ConvMain.Checkable, Comparable<CXianMengStage>
{
	/**
	 * Orders by ascending id: ids 3 and 7 give 3 - 7 = -4, so the row with id 3 sorts first, and
	 * equal ids give 0.
	 */
	@Override
	public int compareTo(CXianMengStage o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	
	public CXianMengStage()
	{
		id = 0;
		Des = null;
		MainNpc = 0;
		RewardId = 0;
		Raiders = 0;
		PassReward = 0;
		preview = null;
		BeforeBattle = null;
		AfterBattle = null;
	}
	
	/**
	 * Copies field by field. Des and preview are immutable Strings, but BeforeBattle and
	 * AfterBattle end up pointing at the same ArrayList objects as arg, so adding to one
	 * instance's list shows in the other.
	 */
	public CXianMengStage(CXianMengStage arg)
	{
		this.id = arg.id;
		this.Des = arg.Des;
		this.MainNpc = arg.MainNpc;
		this.RewardId = arg.RewardId;
		this.Raiders = arg.Raiders;
		this.PassReward = arg.PassReward;
		this.preview = arg.preview;
		this.BeforeBattle = arg.BeforeBattle;
		this.AfterBattle = arg.AfterBattle;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
		
	}

	public int id = 0;
	public int getId()
	{
		return this.id;
	}
	public void setId(int v)
	{
		this.id = v;
	}
	public String Des = null;
	public String getDes()
	{
		return this.Des;
	}
	public void setDes(String v)
	{
		this.Des = v;
	}
	public int MainNpc = 0;
	public int getMainNpc()
	{
		return this.MainNpc;
	}
	public void setMainNpc(int v)
	{
		this.MainNpc = v;
	}
	public int RewardId = 0;
	public int getRewardId()
	{
		return this.RewardId;
	}
	public void setRewardId(int v)
	{
		this.RewardId = v;
	}
	public int Raiders = 0;
	public int getRaiders()
	{
		return this.Raiders;
	}
	public void setRaiders(int v)
	{
		this.Raiders = v;
	}
	public int PassReward = 0;
	public int getPassReward()
	{
		return this.PassReward;
	}
	public void setPassReward(int v)
	{
		this.PassReward = v;
	}
	public String preview = null;
	
	public String getPreview() {
		return preview;
	}

	public void setPreview(String preview) {
		this.preview = preview;
	}

	/**
	 * Has no initializer, so it stays null until setBeforeBattle runs; code that iterates it must
	 * allow for null.
	 */
	public ArrayList<BeforeBattleDialogConfig> BeforeBattle;
	
	public ArrayList<BeforeBattleDialogConfig> getBeforeBattle() {
		return BeforeBattle;
	}

	public void setBeforeBattle(ArrayList<BeforeBattleDialogConfig> beforeBattle) {
		BeforeBattle = beforeBattle;
	}

	public ArrayList<AfterBattleDialogConfig> AfterBattle;

	public ArrayList<AfterBattleDialogConfig> getAfterBattle() {
		return AfterBattle;
	}

	public void setAfterBattle(ArrayList<AfterBattleDialogConfig> afterBattle) {
		AfterBattle = afterBattle;
	}
}
