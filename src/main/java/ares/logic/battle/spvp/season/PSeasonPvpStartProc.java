/*
 * Opens a new season. It creates the season record at key 1 if it is absent, advances the season
 * id and resets the counters and the map index. Any roles still in the season map scene are sent
 * back. The qualified-role set is replaced with the current ranked roles, and the entered list,
 * eliminated list and champion are cleared. Each ranked role is then mailed, and the opening
 * notices and activity status are sent.
 */
package ares.logic.battle.spvp.season;

import ares.logic.msg.mail.MailManager;
import ares.logic.scene.Scene;
import ares.logic.scene.SceneManager;
import ares.logic.util.Conv;

import java.util.Set;

import xbean.Pod;
import xbean.SPvPGrade;

import xdb.Procedure;

import xtable.Spvpgrades;

/**
 * 赛季养成开始事务
 */
public class PSeasonPvpStartProc extends Procedure
{
	@Override
	protected boolean process() throws Exception
	{
		Set<Long> rids = SeansonPvpManager.getRankRoleids();		
		
		SPvPGrade spgrade = Spvpgrades.get(1);
		if(spgrade==null) {
			spgrade = Pod.newSPvPGrade();
			Spvpgrades.insert(1, spgrade);
		}
		// The season id advances by one, so for example season 4 becomes season 5.
		int seasonId = spgrade.getSeasonid()+1;
		spgrade.setSeasonid(seasonId);
		spgrade.setCurrenttimes(0);
		spgrade.getJuesairolesid().clear();
		spgrade.setOutmapindex(0);
		
		//清空赛季地图中的玩家
		Scene scene = SceneManager.getInstance().getSceneById(9999999L);
		if(scene!=null) {
			if(scene.getSceneRoles().size()>0) {
				for (long rid : scene.getSceneRoles().keySet()) {
					SeansonPvpManager.gotoBackWhileCommit(rid, 516019);
				}
			}
		}
		
		// The qualified set was cleared above, so after this line it holds exactly the ranked
		// roles.
		spgrade.getJuesairolesid().addAll(rids);
		spgrade.getEnterrolesid().clear();
		spgrade.setGjroleid(0L);
		spgrade.getOutroleids().clear();
		// A failure while mailing or sending notices is only printed, and the procedure still
		// returns true, so the season reset is kept.
		try {
			
			//邮件
			for (long  rid: rids) {
				MailManager.getInstance().pSendWhileCommit(rid, 152, null);
			}
			
			SeansonPvpManager.getInstance().activityOpenSendTimePanelAndHoldMsg();
			SeansonPvpManager.sendSystemMsg();
			SeansonPvpManager.getInstance().startSystemMsgFuture();
			
			
			SeansonPvpManager.getInstance().broadcastActivityStatus(Conv.toByte(1));
		}catch(Exception e) {
			e.printStackTrace();
		}

		return true;
	}
}
