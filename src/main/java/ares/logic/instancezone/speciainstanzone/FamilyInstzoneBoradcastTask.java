/*
 * Timer task that sends system message 147002 each time it runs while the time of day falls inside
 * any configured entry window.
 */
package ares.logic.instancezone.speciainstanzone;

import ares.logic.WorldTime;
import ares.logic.instancezone.conf.InstanceZoneConfig;
import ares.logic.msg.Message;
import ares.logic.util.TimeUtils;

import java.util.List;
import java.util.TimerTask;

public class FamilyInstzoneBoradcastTask extends TimerTask {

	private List<InstanceZoneConfig.StartEndTime> enterTimes;
	public FamilyInstzoneBoradcastTask(List<InstanceZoneConfig.StartEndTime> enterTimes) {
		this.enterTimes = enterTimes;
	}
	@Override
	public void run() {
		long currentSecond = WorldTime.getInstance().getTimeInMillis();
		if(!isEnterTime(currentSecond)) {
			return;
		}
		Message.getInstance().sendSystemMsg(147002, null);
		
	}

	private boolean isEnterTime(long now) {
		long firstSecond = TimeUtils.getDayFirstSecond(WorldTime.getInstance().getTimeInMillis());
		// The offset within the day is tested against each window with an inclusive start and an
		// exclusive end, so an offset of 5000 matches [4000, 6000) but not [3000, 5000).
		long mod = now - firstSecond;
		for (InstanceZoneConfig.StartEndTime entry : enterTimes) {
			if (mod >= entry.startTime && mod < entry.endTime) {
				return true;
			}
		}

		return false;
	}
}
