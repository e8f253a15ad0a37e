/*
 * GM command that schedules a push notification to the GM role every second, with its title read
 * from the TUISONG_BIAOTI_NAME enumerator value.
 */
package ares.logic.gm;

import ares.logic.EnumerManager;
import ares.logic.msg.ApnsManager;

import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import xdb.Xdb;

public class Cmd_testpushmsg extends GMCommand {

	@Override
	boolean exec(String[] args) {
		long roleid = this.getGmroleid();
		// First push after one second and then every second; the handle is not stored.
		Xdb.executor().scheduleAtFixedRate(new pushMsg(roleid), 1, 1, TimeUnit.SECONDS);
		return true;
	}

	private class pushMsg extends TimerTask {
		private long roleid;
		public pushMsg(long roleid) {
			this.roleid = roleid;
		}
		@Override
        public void run() {
	           ApnsManager.pushTo(roleid, EnumerManager.getStringValue("TUISONG_BIAOTI_NAME"),"下班啦！");			
        }
	}
	@Override
	String usage() {
		return null;
	}

}
