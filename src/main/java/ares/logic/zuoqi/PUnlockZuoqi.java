/*
 * Procedure that unlocks a mount for a chosen number of days. It finds the RideUnlockConsume entry
 * whose day matches, removes the required items from bag column 1, sends SUnlockZuoqi and adds the
 * mount with a duration. A missing config or day, or a short item removal, returns false before
 * the mount is added.
 */
package ares.logic.zuoqi;

import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.role.RideUnlockConsume;
import ares.logic.role.SRideUnlockConsume;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

/**
 * 
 * 解锁坐骑
 * 
 * 
 */
public class PUnlockZuoqi extends Procedure {
	private final long roleId;
	private final int day;
	private final int zuoqiId;

	public PUnlockZuoqi(long roleId,int day,int zuoqiId) {
		this.roleId = roleId;
		this.day = day;
		this.zuoqiId = zuoqiId;
	}

	protected boolean process() throws Exception {
		RideUnlockConsume curConsume = getConsumeConfig();
		if(curConsume == null)
			return false;
		ZuoqiColumn zuoqiColumn = ZuoqiColumn.getZuoqiColumn(roleId, false);
		if(!processConsume(curConsume))
			return false;
		// Converts days to seconds: 86400000 ms per day divided by 1000, so day 7 gives 604800.
		// The L suffix makes the multiplication long.
		long duetime = day * 86400000L / 1000L;
		SUnlockZuoqi snd = new SUnlockZuoqi();
		CommonUtil.sendProtocol(roleId, snd);
		return zuoqiColumn.addZuoqi(zuoqiId, duetime, false);
	}

	/**
	 * 获取坐骑解锁配置
	 * @return
	 */
	private RideUnlockConsume getConsumeConfig(){
		SRideUnlockConsume conf = ConfigManager.getInstance().getConf(SRideUnlockConsume.class).get(zuoqiId);
		if(conf == null)
			return null;
		// The first entry whose day equals the requested day wins; later entries with the same day
		// are never reached.
		for(RideUnlockConsume consume : conf.getConsume()){
			if(consume.day == day)
				return consume;
		}
		//解锁天数不存在
		return null;
	}

	/**
	 * 道具扣除
	 * @param consume
	 * @return
	 */
	private boolean processConsume(RideUnlockConsume consume){
		Bag bag = (Bag) Module.getInstance().getItemColumn(roleId, 1, false);
		int num = bag.removeItemById(consume.getItem(), consume.getNum(),
				ItemFromEnum.Zuoqi_Unlock).num;
		// If fewer items were removed than the entry requires, the role is sent notice 170043 and
		// the unlock fails.
		if (num != consume.getNum()) {
			Message.sendMsgNotify(roleId, 170043, null);
			return false;
		}
		return true;
	}
}
