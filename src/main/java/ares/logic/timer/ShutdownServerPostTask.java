/*
 * Timer task that broadcasts the minutes left until Stopper.stopTime as two notify messages.
 */
package ares.logic.timer;

import ares.logic.main.Stopper;
import ares.logic.msg.Message;

import java.util.LinkedList;
import java.util.List;
import java.util.TimerTask;

/**
 * 停服前的提示 后缀
 *
 */
public class ShutdownServerPostTask extends TimerTask {

	@Override
	public void run() {

		long stoptime = Stopper.stopTime;
		
		// A negative stopTime skips the broadcast.
		if(stoptime<0){
			return ;
		}
		
		long seconds = (stoptime - System.currentTimeMillis())/1000;
		
		List<String> pars = new LinkedList<String>();
		
		// Whole seconds, then rounded minutes: 150 seconds gives 2.5, rounded to 3.
		pars.add(String.valueOf(Math.round( seconds/60.0 )));
		
		// Both message ids get the same one-element list.
		Message.broadcastMsgNotify(141390, 0, pars);
		Message.broadcastMsgNotify(141391, 0, pars);

	}

}
