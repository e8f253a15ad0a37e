/*
 * GM command that schedules a repeating live-chat push notification for the GM role, built from
 * the role's name, school and level, at an interval given in milliseconds.
 */
package ares.logic.gm;

import ares.logic.PropRole;
import ares.logic.msg.ApnsManager;

import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import xdb.Executor;

public class Cmd_testlc extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length!=1){
			sendToGM(usage());
			// A wrong argument count sends the usage text but still returns true.
			return true;
		}
		int second = Integer.parseInt(args[0]);
		SendLiveChat sendLiveChat = new SendLiveChat(this.getGmroleid());
		// Starts after 1 ms and repeats every `second` milliseconds; the returned handle is not
		// stored, so this command offers no way to stop the job.
		Executor.getInstance().scheduleAtFixedRate(sendLiveChat, 1, second, TimeUnit.MILLISECONDS);
		return true;
	}

	@Override
	String usage() {
		return "//testlivechat second[多少毫秒发送]";
	}
	
	public class SendLiveChat extends TimerTask{

		private long roleid;
		public SendLiveChat(long roleid){
			this.roleid = roleid;
		}
		@Override
		public void run() {
			// Role properties are reloaded on each tick, so name, school and level changes show up
			// in later pushes.
			PropRole prop = PropRole.getPropRole(roleid, true);
			ApnsManager.pushApnsLiveChatMsg(1, roleid, prop.getName(), prop.getSchool(), prop.getLevel(), "仙剑仙剑好好玩，以后再也不要加班了！十一放假一个月！");
		}
		
	}

}
