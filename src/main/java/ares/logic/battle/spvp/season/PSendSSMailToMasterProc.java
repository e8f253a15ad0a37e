/*
 * Mails the master of each of the top factions in the power ranking. The number of factions comes
 * from a configured enum value. Each mail carries the faction's name as a parameter and is sent on
 * commit.
 */
package ares.logic.battle.spvp.season;

import ares.logic.EnumerManager;
import ares.logic.faction.FactionUtil;
import ares.logic.msg.mail.MailManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.FactionInfo;
import xbean.FactionPowerRankList;
import xbean.FactionPowerRankRecord;

import xdb.Procedure;

import xtable.Factionpowerranklist;

/**
 * 拼贱活动结束，向排名靠前帮派的帮主发送邮件
 */
public class PSendSSMailToMasterProc extends Procedure
{
	private static final int MAIL_ID = 175;
	@Override
	protected boolean process() throws Exception
	{
		int factionNum = EnumerManager.getIntegerValue("PINJIAN_FINAL_FACTION_NUM");
		// i is the current rank, starting at 1, and the loop stops once it passes factionNum. For
		// example, with factionNum 3 only ranks 1 to 3 are mailed. If the ranking has fewer
		// records than that, every listed faction is mailed.
		int i=1;		
		FactionPowerRankList factionRank = Factionpowerranklist.select(1);
		for(FactionPowerRankRecord factionRankRecord : factionRank.getRecords()) {
			if(i>factionNum) {
				break;
			}
			long factionKey = factionRankRecord.getFactionkey();
			FactionInfo factionInfo = FactionUtil.selectFactionInfoByKey(factionKey);
			long roleid = factionInfo.getFactionmaster();
			Map<Integer,List<String>> allParams = new HashMap<>();
			// The faction name is passed under parameter key 3 of the mail.
			allParams.put(3,Arrays.asList(factionInfo.getFactionname()));
			
			//邮件
			MailManager.getInstance().pSendWhileCommit(roleid, MAIL_ID, allParams);
			
			i++;
		}	
		

		return true;
	}
}
