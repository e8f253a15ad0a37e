/*
 * Plain record of two String and three int values, read through public fields or matching getters
 * and setters; the Strings start as null and the ints start at 0. The copy constructor copies all
 * five values, and checkValid accepts every object.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class AfterBattleDialogConfig implements ConvMain.Checkable
{
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public AfterBattleDialogConfig()
	{

	}

	/**
	 * Copies the five fields one by one; the Strings are shared references, and since a String
	 * cannot change, a later assignment on one object never reaches the other.
	 */
	public AfterBattleDialogConfig(AfterBattleDialogConfig arg)
	{


		NpcVoice			= arg.NpcVoice			;
		NpcEnter			= arg.NpcEnter			;
		NpcLeavel			= arg.NpcLeavel			;
		AfterBattleNpc			= arg.AfterBattleNpc			;
		AfterBattleDialog			= arg.AfterBattleDialog			;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{


	}

	public String NpcVoice	 = null;
	public String getNpcVoice(){return NpcVoice;};
	public void setNpcVoice(String v){NpcVoice=v;};
	public int NpcEnter	 = 0;
	public int getNpcEnter(){return NpcEnter;};
	public void setNpcEnter(int v){NpcEnter=v;};
	public int NpcLeavel	 = 0;
	public int getNpcLeavel(){return NpcLeavel;};
	public void setNpcLeavel(int v){NpcLeavel=v;};
	public int AfterBattleNpc	 = 0;
	public int getAfterBattleNpc(){return AfterBattleNpc;};
	public void setAfterBattleNpc(int v){AfterBattleNpc=v;};
	public String AfterBattleDialog	 = null;
	public String getAfterBattleDialog(){return AfterBattleDialog;};
	public void setAfterBattleDialog(String v){AfterBattleDialog=v;};

}
