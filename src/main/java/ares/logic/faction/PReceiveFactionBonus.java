/*
 * Pays a role its faction bonus. It loads the role's faction and that faction's construction
 * record, and asks the role's bonus record whether a new calculation is due. It then computes the
 * amount from faction level, member position and yesterday's construction money, and credits it to
 * the bag as system money. After that it zeroes the stored bonus, stamps the receive time and
 * pushes the refreshed bonus panel. Each failed step returns false before the bonus record is
 * touched.
 */
package ares.logic.faction;

import ares.logic.WorldTime;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;

import xbean.FactionInfo;

import xdb.Procedure;

public class PReceiveFactionBonus extends Procedure
{

	private final long roleId;

	/***
	 * 领取帮派分红
	 * 
	 * @param roleId
	 */
	public PReceiveFactionBonus(long roleId)
	{
		this.roleId = roleId;
	}

	@Override
	public boolean process()
	{
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, true);

		if (null == factionInfo)
		{
			return false;
		}

		FactionConstruction faConstruction = FactionConstruction.getFactionConstruction(
				factionInfo.getKey(), true);

		// 获取当前昨天的帮派建设资金
		int factionMoney = faConstruction.getYesterdayFactionMoney();

		int positionId = FactionUtil.getPositionId(roleId);

		FactionBonusRole faBonusRole = FactionBonusRole.getFactionBonusRole(roleId, false);

		// 是否满足重新计算帮派分红的条件
		if (!faBonusRole.checkNeedReCalculate())
		{
			return false;
		}

		long money = FactionBonusRole.calculateBonus(factionInfo.getKey(), roleId,
				factionInfo.getFactionlevel(), positionId, factionMoney);

		Bag bag = new Bag(roleId, false);

		// 表示加钱失败
		if (money != bag.addSysMoney(money, ItemFromEnum.FACTION_BONUS))
		{
			return false;
		}

		// 系统消息内容
		Message.sendMsgNotify(roleId, 170425,
				Message.getStringList(money));

		// 将类里面的奖金置零
		faBonusRole.setBonusmoney(0);

		// 重置领取时间
		faBonusRole.setLastreceivetime(WorldTime.getInstance().getTimeInMillis());

		// 刷新面板
		faBonusRole.sendBonusProtocol();

		return true;
	}

}
