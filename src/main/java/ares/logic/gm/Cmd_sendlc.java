/*
 * Posts the single argument as a chat message from the GM's role on channel 16, with no show-info
 * items. ChannelChat.process() runs directly on the calling thread, and any other argument count
 * only gets the usage text back.
 */
package ares.logic.gm;

import ares.logic.msg.ChannelChat;
import ares.logic.msg.ShowInfo;

import java.util.ArrayList;

public class Cmd_sendlc extends GMCommand{
	@Override
	boolean exec(String[] args) {
		if(args.length!=1){
			sendToGM(this.usage());
			return true;
		}
		long roleid=getGmroleid();
		String msg=args[0];
		ArrayList<ShowInfo> showinfos= new ArrayList<ShowInfo>();
		new ChannelChat(roleid,16,msg,"",showinfos,"",(byte)0,0,true,true).process();
		return true;
	}

	@Override
	String usage() {
		return "//sendlivechat msg";
	}
}
