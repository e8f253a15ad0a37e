/*
 * Procedure that adds one fortune wheel to a role's wheel list. It reads the SFortuneWheel row and
 * refuses a second unfinished wheel for the same NPC and service. It then copies the base rewards
 * and message into a new WheelInfo, parses each slot string into a WheelItem, fixes the winning
 * index and optionally notifies the client. Returning false aborts the procedure, so nothing is
 * added when the row is missing or a wheel already exists.
 */
package ares.logic.npc;

import ares.logic.game.SFortuneWheel;
import ares.logic.main.ConfigManager;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import xbean.Pod;
import xbean.WheelInfo;
import xbean.WheelItem;

import xdb.Procedure;

/**
 * Gives the role a new, unfinished fortune wheel of an NPC service. Its slots come from the
 * SFortuneWheel row awardId: each objs entry is one slot, its numbers (separated by ',' or ';')
 * being item type, item id, num, times, bind, limit, msg id and effect id, missing ones 0. The
 * winning slot is picked at random now and paid by PFinishFortuneWheel.
 */
public class PReqFortuneWheel extends Procedure {
	private final long roleid;
	private final long npckey;
	private final int npcbaseid;
	private final int basemoney;
	private final int basesmoney;
	private final int baseexp;
	private final int awardId;
	private final int msgid;
	private final List<String> msgparas;
	private final boolean send;
	private final int serviceid;
	private final boolean sendState;

	public PReqFortuneWheel(long roleid, long npckey, int npcbaseid, int basemoney, int basesmoney, int baseexp,
			int awardId, int msgid, List<String> msgparas, boolean send, int serviceid) {
		// Short form of the constructor, with sendState false.
		this(roleid, npckey, npcbaseid, basemoney, basesmoney, baseexp, awardId, msgid, msgparas, send, serviceid, false);
	}

	/**
	 * @param send whether the wheel is shown to the role at once
	 * @param sendState whether the role is told its school wheels are no longer all finished
	 */
	public PReqFortuneWheel(long roleid, long npckey, int npcbaseid, int basemoney, int basesmoney, int baseexp,
			int awardId, int msgid, List<String> msgparas, boolean send, int serviceid, boolean sendState) {
		this.roleid = roleid;
		this.npckey = npckey;
		this.npcbaseid = npcbaseid;
		this.basemoney = basemoney;
		this.basesmoney = basesmoney;
		this.baseexp = baseexp;
		this.awardId = awardId;
		this.msgid = msgid;
		this.msgparas = msgparas;
		this.send = send;
		this.serviceid = serviceid;
		this.sendState = sendState;
	}

	@Override
	protected boolean process() throws Exception {
		// A missing row, null objs or empty objs all fail here. The empty check also keeps nextInt
		// below from receiving 0, which would throw IllegalArgumentException.
		SFortuneWheel conf = ConfigManager.getInstance().getConf(SFortuneWheel.class).get(awardId);
		if (conf == null || conf.objs == null || conf.objs.isEmpty()) {
			Module.logger.error("PReqFortuneWheel: no SFortuneWheel " + awardId + ", roleid " + roleid);
			return false;
		}
		FortuneWheelRole wheel = FortuneWheelRole.getFortuneWheelRole(roleid, false);
		// One unfinished wheel per NPC and service.
		if (wheel.findWheelType(npcbaseid, serviceid) != null)
			return false;
		WheelInfo info = Pod.newWheelInfo();
		info.setTime(System.currentTimeMillis());
		info.setNpcbaseid(npcbaseid);
		info.setServiceid(serviceid);
		info.setBasemoney(basemoney);
		info.setBasesmoney(basesmoney);
		info.setBaseexp(baseexp);
		info.setMsgid(msgid);
		if (msgparas != null)
			info.getMsgparas().addAll(msgparas);
		for (String obj : conf.objs) {
			// Splits on ',' or ';' and drops the spaces around them. For example, " 1, 2001 ;3,0,1
			// " becomes [1, 2001, 3, 0, 1], so num is 3 and the last three fields stay 0.
			String[] v = obj.trim().split("\\s*[,;]\\s*");
			int[] n = new int[8];
			// Entries past the eighth are ignored, and positions the string does not reach keep
			// their 0.
			for (int i = 0; i < v.length && i < n.length; i++)
				n[i] = v[i].isEmpty() ? 0 : (int) Double.parseDouble(v[i]);
			WheelItem item = Pod.newWheelItem();
			item.setItemtype(n[0]);
			item.setItemid(n[1]);
			item.setNum(n[2]);
			item.setTimes(n[3]);
			item.setBind(n[4]);
			item.setLimit(n[5]);
			item.setMsgid(n[6]);
			item.setEffectid(n[7]);
			info.getWheelitems().add(item);
		}
		// The index is uniform over the slots and ignores times and limit. For example, 5 slots
		// each get a 1/5 chance of index 0 to 4.
		info.setIndex(ThreadLocalRandom.current().nextInt(info.getWheelitems().size()));
		wheel.getColumn().getWheellist().add(info);
		if (send)
			wheel.sendFortuneWheelProtocal(info, npckey, (byte) 0);
		if (sendState)
			wheel.sendSchoolWheelIsFinish();
		return true;
	}
}
