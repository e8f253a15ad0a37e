/*
 * Reports the current battle's level, team average level and roll value to the GM. The role and
 * the role-to-battle mapping are checked before any procedure is submitted, and each failure sends
 * its own notice message. The battle record itself is read inside the submitted Procedure, which
 * is not waited on.
 */
package ares.logic.gm;

import ares.logic.msg.Message;
import ares.logic.util.GameProp;

import xbean.BattleInfo;
import xbean.Properties;

import xdb.Procedure;

import xtable.Battle;
import xtable.Roleid2battleid;

/** 
* 获取当前战斗等级
*/
public class Cmd_getbattlelv extends GMCommand
{
	@Override
	boolean exec(String[] args)
	{
		Properties prop = xtable.Properties.select(getGmroleid());
		if (prop == null)
		{
			int msgid = GameProp.getIntValue(Message.msgprop, "gm.checkroleid.unexist");
			Message.sendMsgNotify(getGmroleid(), msgid, null);
			return false;
		}
		// The battle id is final so the anonymous Procedure can capture it.
		final Long battleID = Roleid2battleid.select(getGmroleid());
		if (null == battleID)
		{
			int msgid = GameProp.getIntValue(Message.msgprop, "gm.battleend.nobattle");
			Message.sendMsgNotify(getGmroleid(), msgid, null);
			return false;
		}
		new Procedure()
		{
			@Override
			protected boolean process() throws Exception
			{
				BattleInfo battle = Battle.get(battleID);
				if (null == battle)
				{
					return false;
				}
				// The battle data keys used here are 5 for the team average level, 18 for the roll
				// value and 12 for the battle level. A missing key is shown as 0.
				Float teamlv = battle.getBattledatas().get(5);
				if (teamlv == null)
				{
					teamlv = 0f;
				}
				Float rollnum = battle.getBattledatas().get(18);
				if (rollnum == null)
				{
					rollnum = 0f;
				}
				Float blv = battle.getBattledatas().get(12);
				if (blv == null)
				{
					blv = 0f;
				}
				sendToGM("战斗等级=" + blv + ",队伍平均等级=" + teamlv + ",roll点=" + rollnum + ", 秘境等级 = ");
				return true;
			}
		}.submit();

		return true;
	}

	@Override
	String usage()
	{
		return "//getbattlelv";
	}
}
