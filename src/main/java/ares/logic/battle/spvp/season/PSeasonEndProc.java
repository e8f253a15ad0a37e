/*
 * Ends the current season in one transaction. It reads the season record stored under key 1 and
 * takes the current place as the number of entered roles minus the number of eliminated roles.
 * Each role still in the season gets the reward for that place, is marked finished, is sent out of
 * the season map and is added to the eliminated list. Roles that never fought get the place-32
 * reward instead. The same notice is broadcast three times on commit, whether or not any role
 * remained.
 */
package ares.logic.battle.spvp.season;

import ares.logic.msg.Message;

import java.util.HashSet;
import java.util.Set;

import xbean.EnterRole;
import xbean.SPvPGrade;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Spvpgrades;

/**
 * 赛季结束事务
 */
public class PSeasonEndProc extends Procedure
{	
	@Override
	protected boolean process() throws Exception {
		//获取数据
		SPvPGrade spgrade = Spvpgrades.get(1);
		if(spgrade==null) {
			//数据异常
			return false;
		}
		// A nonzero champion id means the season has already been closed, so a second run stops
		// here and changes nothing.
		if(spgrade.getGjroleid()>0) {
			return false;//已经处理过
		}
		
		// Every remaining role shares one place: for example, 10 entered and 7 out gives place 3.
		int place = spgrade.getEnterrolesid().size() - spgrade.getOutroleids().size();
		int awardId = SeansonPvpManager.getInstance().getOutAward(place);
		// If no reward is configured for that place, the procedure returns false before any role
		// is touched.
		if(awardId<=0) {
			return false;
		}
		Set<Long> onSeansonRoleIds = new HashSet<>();
		onSeansonRoleIds.addAll(spgrade.getEnterrolesid().keySet());
		onSeansonRoleIds.removeAll(spgrade.getOutroleids());
		
		
		if(onSeansonRoleIds.size()==0) {
			Message.pbroadcastMsgNotifyWhileCommit(161954, 0, null);
			Message.pbroadcastMsgNotifyWhileCommit(161954, 0, null);
			Message.pbroadcastMsgNotifyWhileCommit(161954, 0, null);
			return true;
		}
		// The role locks of all remaining roles are taken together, before any per-role data or
		// reward is changed.
		lock(Lockeys.get(Locks.ROLELOCK, onSeansonRoleIds));
		//数据
		for (Long rid : onSeansonRoleIds) {
			EnterRole enterRole = spgrade.getEnterrolesid().get(rid);
			if(enterRole!=null) {
				//暂存
				int roleAwardId = awardId;
				// A role with zero wins plus losses never fought, so it gets the place-32 award
				// rather than the shared one.
				if(enterRole.getBattlelost()+enterRole.getBattlewin()<=0) {
					//未参战按第32名发奖
					roleAwardId = SeansonPvpManager.getInstance().getOutAward(32);
				}
				int outidx = enterRole.getOutmapindex();					
				//数据
				enterRole.setFlag(2);
				enterRole.setAwardid(roleAwardId);
				// The map index read above is advanced by one, so the role's next map index is the
				// old value plus one.
				enterRole.setOutmapindex(outidx+1);
				//奖励
				SeansonPvpManager.getInstance().giveAward(rid, roleAwardId, 154, null);
				//界面
				SeansonPvpManager.gotoBackWhileCommit(rid, 516019);
				
				SeansonPvpManager.getInstance().sendShowTimePanel(rid, 0L, 3);
				
				//排名
				spgrade.getOutroleids().add(enterRole.getRoleid());
			}			
		}
		
		//广播
		Message.pbroadcastMsgNotifyWhileCommit(161954, 0, null);
		Message.pbroadcastMsgNotifyWhileCommit(161954, 0, null);
		Message.pbroadcastMsgNotifyWhileCommit(161954, 0, null);

		return true;
	}	 
}
