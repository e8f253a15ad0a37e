/*
 * Awards rain experience to one role. AddExp queues a Procedure on CommonSingleThread, which
 * evaluates the scene's reward expression at the role's level, checks the role's award cap, adds
 * the experience and notifies the role.
 */
package ares.logic.activity.exprain;

import ares.logic.PAddExpProc;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.util.CommonSingleThread;
import ares.logic.util.ParseStringExpression;

import java.util.HashMap;
import java.util.Map;

import javax.script.ScriptException;

import xdb.Procedure;

import xtable.Properties;

public class ExpRainThread {
	private static final ParseStringExpression engine = new ParseStringExpression();
	/**
	 * 根据场景获得经验奖励表达式，按角色等级计算经验值并发放
	 * @param roleId	角色ID
	 * @param confId	经验雨配置ID
	 * @param sceneId	场景ID 必须是经验雨活动地图
	 */
	public static void AddExp(final long roleId, final int confId, final long sceneId) {
		CommonSingleThread.add(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				String exReward = ExpRainManager.getExpRewardByMapId(confId, sceneId);
				if (exReward == null) {
					return false;
				}
				long addexp = getAddExp(roleId, exReward);
				// A non-positive amount ends the procedure successfully without touching the award
				// count.
				if (addexp <= 0) {
					return true;
				}
				ExpRainRole eRole = ExpRainRole.getExpRainRole(roleId);
				// When capped, the procedure still succeeds, and the role may get the one-time cap
				// mail instead of experience.
				if(!eRole.canAddExp(confId)) {
					if(eRole.needSendMail(confId)) {
						eRole.sendMail(roleId, confId);
					}
					return true;
				}
				PAddExpProc padd = new PAddExpProc(roleId, addexp, false, ItemFromEnum.Exp_Rain, ItemFromEnum.Exp_Rain.getFromStr());
				boolean suc = padd.call();
				if(suc){
					long releaseExp = padd.getReleaseExp();
					// Nothing is shown to the role when no experience was actually released.
					if(releaseExp <= 0){
						return true;
					}
					psendWhileCommit(roleId, new SExpRainBuff(confId, 2));
					Message.psendMsgNotify(roleId, ExpRainManager.EXPRAIN_ADDEXP_MSGID, Message.getStringList(releaseExp));
				}
				return suc;
			}

			private long getAddExp(long roleId, String exReward) throws ScriptException {
				Map<String, Object> paras = new HashMap<String, Object>();
				// The expression sees the role's level as the variable Lv, and its result is
				// converted with longValue.
				paras.put("Lv", Properties.selectLevel(roleId));
				long addexp = engine.ParseStr(exReward, paras).longValue();
				return addexp;
			}
		});
	}

}
