/*
 * Saves a finished battle's replay under its stage, then decides whether the participants earn the
 * pass reward. It returns early without saving when either role list is empty or the stage's
 * replays are full, and deletes the replay first. Otherwise it locks every participant and builds
 * a record of the replay id, the time and each recorded role's level. It stores the record and
 * then compares the new replay count with the stage's entry in Luxiangjiangli. When rewarding,
 * every participant gets the configured pass reward and the names are broadcast.
 */
package ares.logic.activity.fairydream;

import ares.logic.WorldTime;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.battle.reply.BattleReplyManager;
import ares.logic.game.SXianMengStage;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import xbean.FairyDreamReplyRole;
import xbean.Pod;

import xdb.Procedure;

import xtable.Locks;
import xtable.Luxiangjiangli;
import xtable.Properties;

/**
 * 战斗结束时保存录像到数据库，并给参战玩家发奖
 *
 */
public class ProcessReply extends Procedure {

	private long replyid;

	private int stageid;

	/** 一场战斗所有参战人员 **/
	private Set<Long> accordroles;

	/** 录像中记录的玩家 **/
	private List<Long> roles;

	public ProcessReply(long replyid, int stageid, Set<Long> accordroles, List<Long> roles) {
		this.replyid = replyid;
		this.stageid = stageid;
		this.accordroles = accordroles;
		this.roles = roles;
	}

	@Override
	protected boolean process() throws Exception {
		// 检查 accordroles 参战玩家为空
		if (CommonUtil.isEmpty(accordroles) || CommonUtil.isEmpty(roles)) {
			// With no participants or no recorded roles there is nothing to store, so the replay
			// is dropped and the procedure still reports success.
			BattleReplyManager.deleteBattleReply(replyid);
			return true;
		}

		FairyDreamReply reply = FairyDreamReply.getFairyDreamReply(stageid, false);

		// 回放已满
		if (reply.isFull()) {
			// A full stage also drops the replay and returns before the reward step, so no one is
			// rewarded.
			BattleReplyManager.deleteBattleReply(replyid);
			return true;
		}

		// 锁住所有参战玩家
		lock(Locks.ROLELOCK, accordroles);

		// 封装全量数据
		xbean.FairyDreamReply data = Pod.newFairyDreamReply();
		// The time is stored in whole seconds: 5,000,123 ms becomes 5000.
		data.setReplyid(replyid);
		data.setTime((int) (WorldTime.getInstance().getTimeInMillis() / 1000));
		// Levels are read now, so the record keeps each role's level at save time, in the order of
		// the roles list.
		for (long roleid : roles) {
			FairyDreamReplyRole roleinfo = Pod.newFairyDreamReplyRole();
			roleinfo.setRoleid(roleid);
			roleinfo.setLevel(Properties.selectLevel(roleid));
			data.getRoles().add(roleinfo);
		}

		// The save comes before the threshold check, so the count read next already includes this
		// replay.
		reply.saveReply(data);

		// 判断是否还需发放奖励
		Integer num = Luxiangjiangli.get(stageid);
		// When the stage has an entry of 3, replays 1 to 3 return here without rewards and replay
		// 4 onward reaches the reward step. A stage with no entry always reaches it.
		if (num != null && reply.getReolySize() <= num) {
			return true;
		}

		SXianMengStage conf = ConfigManager.getInstance().getConf(SXianMengStage.class).get(stageid);
		// A missing stage config or a pass reward of zero or less returns false after the replay
		// has already been saved in this procedure.
		if (conf == null || conf.getPassReward() <= 0) {
			return false;
		}
		// 发放奖励
		for (long roleid : accordroles) {
			// Rewards go to every participant in accordroles, which is a separate collection from
			// the roles written into the replay.
			AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleid, conf.getPassReward(), ItemFromEnum.Activity_Fairy_Dream).builder());
		}
		// 全服广播
		broadcastMsg();
		return true;
	}

	/**
	 * 全服广播录像中的玩家名字
	 */
	public void broadcastMsg() {
		// Names are joined with "、" and the final separator is removed. process only reaches this
		// after confirming roles is not empty.
		StringBuffer sb = new StringBuffer();
		for (long roleid : roles) {
			sb.append(Properties.selectRolename(roleid)).append("、");
		}
		sb.delete(sb.length() - 1, sb.length());
		List<String> param = new ArrayList<String>();
		param.add(sb.toString());
		// Stage 3005 gives "3" and "5". Only the last digit is sent as the second number, so 3015
		// also gives "5".
		param.add(String.valueOf(stageid / 1000));
		param.add(String.valueOf(stageid % 10));
		Message.broadcastMsgNotify(170680, 0, param);
	}
}
