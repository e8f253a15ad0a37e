/*
 * Has the same five-slot shape as AfterBattleDialogConfig, with BeforeBattleNpc and
 * BeforeBattleDialog in place of the After ones; the Strings start as null and the ints at 0.
 * Values go in and out through public fields or getters and setters, the copy constructor
 * duplicates all five, and checkValid accepts every object.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class BeforeBattleDialogConfig implements ConvMain.Checkable
{
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public BeforeBattleDialogConfig()
	{

	}

	public BeforeBattleDialogConfig(BeforeBattleDialogConfig arg)
	{


		NpcVoice			= arg.NpcVoice			;
		NpcEnter			= arg.NpcEnter			;
		NpcLeavel			= arg.NpcLeavel			;
		BeforeBattleNpc			= arg.BeforeBattleNpc			;
		BeforeBattleDialog			= arg.BeforeBattleDialog			;
	}

	/**
	 * Does nothing, so a null dialog or voice String passes unchecked.
	 */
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
	public int BeforeBattleNpc	 = 0;
	public int getBeforeBattleNpc(){return BeforeBattleNpc;};
	public void setBeforeBattleNpc(int v){BeforeBattleNpc=v;};
	public String BeforeBattleDialog	 = null;
	public String getBeforeBattleDialog(){return BeforeBattleDialog;};
	public void setBeforeBattleDialog(String v){BeforeBattleDialog=v;};

}
