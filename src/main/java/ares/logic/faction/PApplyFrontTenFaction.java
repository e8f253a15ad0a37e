/*
 * Applies a role to a batch of top-ranked factions at once, with a cooldown between batches.
 * process checks that some faction exists and that FACTION_APPLY_TIME seconds have passed since
 * the last batch. It narrows the list through FactionsManager, sorts it by active score and cuts
 * it to FACTION_APPLY_NUMBER entries. It then queues one PApplyFaction with flag false for each
 * faction.
 */
package ares.logic.faction;

import ares.logic.EnumerManager;
import ares.logic.Prop3Role;
import ares.logic.WorldTime;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.List;

import xdb.Procedure;

public class PApplyFrontTenFaction extends Procedure
{

	private final long roleId;
	
	public PApplyFrontTenFaction(long roleId)
	{
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception
	{
		List<Long> factionList = FactionUtil.getAllFactionKeys();
		if (CommonUtil.isEmpty(factionList))
		{
			Message.sendMsgNotify(roleId, 160725, null);
			return false;
		}
		
		long now = WorldTime.getInstance().getTimeInMillis();
		
		// 检查上次申请时间
		long lastApplyTime = Prop3Role.getPropRole(roleId, true).getLastApplyAllFactionTime();
		
		// The configured interval is in seconds and is converted to milliseconds. The 1000L
		// literal keeps the product in long arithmetic.
		long intervalTime = EnumerManager.getIntegerValue("FACTION_APPLY_TIME") * 1000L;
		if (now - lastApplyTime < intervalTime)
		{
			// 间隔时间未到，提示剩余时间
			long lefttime = intervalTime - now + lastApplyTime;
			String msg = lefttime / 60000 + "分"+ (lefttime % 60000) / 1000 + "秒";
			Message.sendMsgNotify(roleId, 170515, Message.getStringList(msg));
			return false;
		}
		
		// 按体制排序
		List<Long> factionByTrainees = FactionsManager.getFactionByTrainees(factionList);
		// A narrowed list replaces the current one only when it is non-empty. If a filter matches
		// nothing, the previous list is kept.
		if (!CommonUtil.isEmpty(factionByTrainees))
		{
			List<Long> factionByMembers = FactionsManager.getFactionByMembers(factionByTrainees);
			if (!CommonUtil.isEmpty(factionByMembers))
			{
				factionList = factionByMembers;// 按体制和人数排序
			}
			else
			{
				factionList = factionByTrainees;// 只按体制排序
			}
		}

		FactionsManager.sortFactionByActiveScore(factionList);// 优先级大于体制和人数

		// 截取配置数量的家族
		int factionApplyNumber = EnumerManager.getIntegerValue("FACTION_APPLY_NUMBER");
		if (factionList.size() > factionApplyNumber)
		{
			// The view holds the first FACTION_APPLY_NUMBER keys after sorting, so the
			// highest-scored factions are the ones applied to.
			factionList = factionList.subList(0, factionApplyNumber);
		}

		for (Long factionKey : factionList)
		{
			// A single failed check ends the batch with false, and the cooldown timestamp is left
			// unchanged. Procedures already queued for earlier factions are not withdrawn here.
			if (!LeaveFactionsManager.getLeaveFactions(roleId, false).checkJoinFaction(factionKey, true))
			{
				return false;
			}
			Procedure.pexecuteWhileCommit(new PApplyFaction(roleId, factionKey, false));
		}

		// The cooldown timestamp is written only after every faction in the list has passed the
		// join check.
		Prop3Role.getPropRole(roleId, false).setLastApplyAllFactionTime(now);
		Message.sendMsgNotify(roleId, 160726, null);

		return true;
	}

}
