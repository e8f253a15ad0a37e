/*
 * Adds buff 500148 to the GM's role, or removes it when the argument is cancel. Each change runs
 * in its own submitted xdb Procedure, which also sends the GM a notify message whose id is looked
 * up by key in Message.msgprop.
 */
package ares.logic.gm;

import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.msg.Message;
import ares.logic.util.GameProp;

import xdb.Procedure;

/**
 * 无敌模式
 * 让GM无敌
 */
public class Cmd_invincible extends GMCommand 
{
	@Override
	boolean exec(String[] args) 
	{ 
		boolean cancel = false;
		if (args.length > 0) 
		{
			// Any other argument sends the usage text but still falls through to the add path.
			if (args[0].equals("cancel")) {
				cancel = true;
			} else {
				sendToGM(usage());
			}
		}
		// This agent, built with true, is used only to check whether the buff is already present;
		// each procedure builds its own agent with false.
		BuffAgent agent = new BuffRoleImpl(getGmroleid(), true);
		boolean invincibility = agent.existBuff(500148);
		if (!cancel) 
		{
			// Adding when the buff already exists just tells the GM; cancel skips this check and
			// submits the removal.
			if(invincibility) 
			{
				sendToGM("您已经处于无敌状态.");
				return true;
			}
			new Procedure() 
			{
				@Override
				public boolean process() 
				{
					BuffAgent agent = new BuffRoleImpl(getGmroleid(), false);
					 agent.addCBuffWithSP(500148);
					int msgid = GameProp.getIntValue(Message.msgprop, "gm.invincibility.succ");
					Message.psendMsgNotify(getGmroleid(), msgid, null);
					return true;
				}
			}.submit();
		} else {
			new Procedure() 
			{
				@Override
				public boolean process() 
				{
					BuffAgent agent = new BuffRoleImpl(getGmroleid(), false);
					 agent.removeCBuffWithSP(500148);
					int msgid = GameProp.getIntValue(Message.msgprop, "gm.cancelinvincibility.succ");
					Message.psendMsgNotify(getGmroleid(), msgid, null);
					return true;
				}
			}.submit();
		}
		return true;
	}
	@Override
	String usage() 
	{
		return "//invincible  或者 //invincible cancel";
	}
}
