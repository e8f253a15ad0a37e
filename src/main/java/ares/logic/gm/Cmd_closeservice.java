/*
 * A GM command that closes the NPC service given by the first argument and sends the GM the
 * success notice whose id is read from the message properties.
 */
package ares.logic.gm;

import ares.logic.msg.Message;
import ares.logic.npc.NpcServiceManager;
import ares.logic.util.GameProp;

/**
 * 执行关闭服务
 * 
 *
 */
public class Cmd_closeservice extends GMCommand {

	@Override
	boolean exec(String[] args) {
		// The first argument is parsed before anything else. A missing or non-numeric value throws
		// here.
		Integer serviceid =  Integer.valueOf(args[0]);
		if(serviceid!=null){
			NpcServiceManager.getInstance().closeService(serviceid);
			// The message id is looked up by the key "gm.closeservice.succ", and the notice is
			// sent with no parameters.
			int msgid = GameProp.getIntValue(Message.msgprop, "gm.closeservice.succ");
			Message.sendMsgNotify(getGmroleid(), msgid, null);
		}
		return true;
	}

	@Override
	String usage() {
		return "//closeservice serviceid";
	}

}
