/*
 * Procedure that adds a charged amount to a role's daily charge total. When the total reaches the
 * configured target while the reward is still unclaimed, it pushes SOpenDailyCharge. It returns
 * false if the main or daily-charge activity is closed, or if no config is found.
 */
package ares.logic.yuanbao.winteractivity;

import ares.log.Module;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.SWinterDailyCharge;

import xdb.Procedure;

/**
 * 解发冬日活动送礼红点提示
 */
public class PAddDailyCharge extends Procedure
{
	private final long roleId;
	private final int cash;

	public PAddDailyCharge(long roleId,int cash)
	{
		super();
		this.roleId = roleId;
		this.cash = cash;
	}

	@Override
	protected boolean process() throws Exception
	{
		if(!WinterActivityManager.isOpen_main() || !WinterActivityManager.isOpen_dailyCharge())
			return false;
		WinterActivityRole winterActivityRole=WinterActivityRole.getWinterActivityRole(roleId, false);
		winterActivityRole.setDailyChargeNum(winterActivityRole.getDailyChargeNum()+cash);
		SWinterDailyCharge config=WinterActivityManager.getDailyChargeConfig();
		if(config==null)
		{
			Module.logger
					.error("PAddDailyCharge 处理冬日活动充值送礼红点提示失败,活动未在时间内");
			return false;
		}
		int dailyChargeNum=winterActivityRole.getDailyChargeNum();
		int awardState=winterActivityRole.getDailyChargeAwardState();
		// For example, with a target of 100, an old total of 60 and cash of 50, the new total is
		// 110, so the message goes out with receivestate 0.
		if(dailyChargeNum>=config.getNum() && awardState==0)
		{
			SOpenDailyCharge snd = new SOpenDailyCharge();
			snd.aimnum=config.getNum();
			snd.chargenum=dailyChargeNum;
			snd.receivestate=awardState;
			CommonUtil.sendProtocol(roleId, snd);
		}
		return true;
	}

	
}
