/*
 * Builds the faction's display list and sends it to the requesting role. The master comes first,
 * then members in the order of the score list, up to BANGPAI_DIAOXIANG_NUM entries in total.
 * Nothing is sent if the faction is missing or its level is below BANGPAI_DIAOXIANG_LV.
 */
package ares.logic.faction;

import ares.logic.EnumerManager;
import ares.logic.util.CommonUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import xbean.FactionInfo;

import xdb.Procedure;

import xtable.Factions;

/**
 * 发送帮派展示的成员信息（首领及按积分排列的其他成员）
 *
 */
public class PFactionMemberShowInfos extends Procedure {

	private long roleId;
	private long factionKey;

	public PFactionMemberShowInfos(long roleId, long factionKey) {
		this.roleId = roleId;
		this.factionKey = factionKey;
	}

	@Override
	protected boolean process() throws Exception {
		FactionInfo factionInfo = Factions.select(factionKey);
		if (factionInfo == null) {
			return false;
		}

		if (factionInfo.getFactionlevel()  < EnumerManager.getIntegerValue("BANGPAI_DIAOXIANG_LV")) {
			return false;
		}

		SFactionMemberShowInfos send = new SFactionMemberShowInfos();
		long masterId = factionInfo.getFactionmaster();
		if (masterId > 0) {
			FactionMemberShowInfos masterShowInfo = FactionsManager.getFactionMemberShowInfos(masterId);
			send.membershowinfos.add(masterShowInfo);
		}

		// 帮派成员积分列表
		List<Map.Entry<Long, Integer>> list = FactionsManager.getFactionMembersScores(factionKey);
		// 最多只能显示 BANGPAI_DIAOXIANG_NUM 个帮派成员（含首领），这里控制总数量
		int num = EnumerManager.getIntegerValue("BANGPAI_DIAOXIANG_NUM") - send.membershowinfos.size();
		// 保险起见，i不能超过9999
		int i = 0;
		// 只发送前num个满足的信息
		Iterator<Map.Entry<Long, Integer>> iterator = list.iterator();
		// Each pass adds one member. With a cap of 10 and a master present, num is 9 and the loop
		// stops after nine. A negative num never equals i, so only the end of the list or the 9999
		// guard stops it.
		while((iterator.hasNext()) && (i != num)) {
			masterId = iterator.next().getKey();
			FactionMemberShowInfos showInfo = FactionsManager.getFactionMemberShowInfos(masterId);
			send.membershowinfos.add(showInfo);
			if (++i > 9999) {
				break;
			}

		}

		CommonUtil.sendProtocol(roleId, send);
		return true;
	}

}
