/*
 * Opens one NPC service by id through NpcServiceManager and notifies the GM with the message id
 * stored under the property key "gm.openservice.succ".
 */
package ares.logic.gm;

import ares.logic.msg.Message;
import ares.logic.npc.NpcServiceManager;
import ares.logic.util.GameProp;

/**
 * NPC 服务功能开启
 */
public class Cmd_openservice extends GMCommand {

	/* (non-Javadoc)
	 * @see ares.logic.gm.GMCommand#exec(java.lang.String[])
	 */
	@Override
	boolean exec(String[] args) {
		
		// A missing argument throws here; ids of zero or less are skipped silently and still
		// return true.
		int serviceid = Integer.parseInt(args[0]);
		
		if(serviceid > 0)
		{
			NpcServiceManager.getInstance().openService(serviceid);
			int msgid = GameProp.getIntValue(Message.msgprop, "gm.openservice.succ");
			Message.sendMsgNotify(getGmroleid(), msgid, null);
		}
			
		return true;
	}

	/* (non-Javadoc)
	 * @see ares.logic.gm.GMCommand#usage()
	 */
	@Override
	String usage() {		
		return null;
	}

}
