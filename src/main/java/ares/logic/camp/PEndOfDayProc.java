/*
 * Runs the daily camp office update from the current honour ranking. For each ranked role, it
 * finds the first office config it qualifies for, scanning the configs in descending key order. It
 * then backs up the ranking and resets the daily camp tasks. Each assignment runs as its own
 * PUpdateCampPosition procedure, which stores the new position and mails a promotion or demotion
 * notice only when the position changes.
 */
package ares.logic.camp;

import ares.logic.faction.SCampOfficeConfig;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.HonourRecord;

import xdb.Procedure;

/**
 * 每日进行阵营官位更新
 */
public class PEndOfDayProc extends Procedure {
	@Override
	protected boolean process() throws Exception {
		CampRanks campRank = CampRanks.getCampRank(false);
		updatePosition(campRank);
		//必须调用备份
		campRank.backup();
		CampManager.getInstance().dayTaskInit();
		return true;
	}
	//更新排名
	private void updatePosition(CampRanks campRank){
		List<HonourRecord> ranks = campRank.getRanks();
		// Configs are scanned from the highest map key down, so the first match is the
		// highest-keyed office whose requirements the role meets.
		List<SCampOfficeConfig> confs = new ArrayList<>( ConfigManager.getInstance().getConf(SCampOfficeConfig.class).descendingMap().values());
		for(int rank = 0 ;rank < ranks.size();rank++ ){
			HonourRecord role = ranks.get(rank);
			for (SCampOfficeConfig conf : confs) {
				//过滤没有奖励武勋的选项
				if(conf.needwuxun==0){
					// Because the list is descending, a zero requirement also skips every lower
					// config, so the role gets no new office from this pass.
					break;
				}
				//匹配成功
				if(role.getWuxun() >= conf.needwuxun && rank < conf.limit){
					long roleid = role.getRoleid();
					CommonUtil.executeProcedure(new PUpdateCampPosition(conf,roleid));
					CampManager.logger.debug("update position roleid : "+roleid+" pos: "+conf.id);
					break;
				}
			}
		}
	}
	public class PUpdateCampPosition extends Procedure{
		private SCampOfficeConfig conf;
		private long roleid;
		public PUpdateCampPosition(SCampOfficeConfig conf,long roleid) {
			this.conf = conf;
			this.roleid = roleid;
		}
		@Override
		protected boolean process() throws Exception {
			CampRole campRole = CampRole.getCampRole(roleid, false);
			int old = campRole.getPosition();
			//相等则不发送邮件
			if(old == conf.id){
				return true;
			}
			
			campRole.setPosition(conf.id);
			Map<Integer,List<String>> allParams = new HashMap<>();
			// Key 3 carries the office name into whichever mail template is chosen below.
			allParams.put(3, Message.getStringList(conf.getOfficename()));
			//新官位大于旧官位，恭喜升职
			if(conf.id > old){
				// Template 4 is the promotion mail and template 3 is the demotion mail, chosen by
				// comparing config ids.
				MailManager.getInstance().pSendWhileCommit(roleid, 4, allParams);
			}else{
				//职位降低
				MailManager.getInstance().pSendWhileCommit(roleid, 3, allParams);
			}
			return true;
		}
	}
}
