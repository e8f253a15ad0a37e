/*
 * Runs a code redemption as a procedure. It normalises the code and builds the strategy, then runs
 * level, config and time checks and loads the usage record. Next come the strategy's own check and
 * the usage update, and last the reward grant, stopping with false at the first failure.
 * cardInfoInit has to come before checkByStatus, because the strategies read the usage record it
 * loads. dealSociaty separately stores a 13-character guild code on the role after matching it
 * against the Sgonghuima config.
 */
package ares.logic.minigame;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.game.Sgonghuima;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.Collection;

import xdb.Procedure;

/**
 * 发送激活码奖励
 */
public class PFreshCardAward extends Procedure {
	private final long roleid;
	private String cardNumber;
	private final int userid;

	public PFreshCardAward(int userid, long roleid, String cardNumber) {
		this.userid = userid;
		this.roleid = roleid;
		this.cardNumber = cardNumber;
	}

	@Override
	protected boolean process() throws Exception {
		if (cardNumber.length()<4) {
			Message.psendMsgNotify(roleid, 160885, null);
			return false;
		}
		// Uppercasing makes the input case-insensitive before the prefix lookup, e.g. "abcd1234"
		// becomes "ABCD1234".
		cardNumber=cardNumber.toUpperCase();
		FreshCardTemp freshcard = FreshardManage.createCardTemp(userid, roleid, cardNumber);
		if(null == freshcard){
			Message.psendMsgNotify(roleid, 160885, null);
			return false;
		}
		if(!freshcard.levelCheck()){
			return false;
		}
		if (!freshcard.cardStyleCheck()) {
			return false;
		}
		//激活码有效时间检查
		if (!freshcard.availTimeCheck()) {
			return false;
		}
		//激活码使用信息初始化
		freshcard.cardInfoInit();
		//激活码使用情况检查
		if (!freshcard.checkByStatus()) {
			return false;
		}
		//激活码使用情况更改
		freshcard.setUsedcard();
		// 激活码奖励物品
		if (!freshcard.getReward()) {
			return false;
		}
		return true;
	}
	
	/** 处理社团验证码 */
	public static boolean dealSociaty(int userid, long roleid, String cardNumber) {
		// Any length other than 13 is refused without a notice.
		if (cardNumber.length() != 13) {
			return false;
		}
		int level = PropRole.getPropRole(roleid, true).getLevel();
		// Only roles at or below the configured level may enter a guild code.
		if (level > EnumerManager.getIntegerValue("GUILD_CODE_LEVEL")) {
			Message.psendMsgNotify(roleid, 161593, null);
			return false;
		}
		if (!isExistGonghuima(cardNumber)) {
			Message.psendMsgNotify(roleid, 161595, null);
			return false;
		}
		Properties2Role properties2Role = Properties2Role.getPropRole(roleid, false);
		// A role keeps one guild code; a second one is refused.
		if (CommonUtil.isNotEmpty(properties2Role.getSociatycard())) {
			Message.psendMsgNotify(roleid, 161594, null);
			return false;
		}
		properties2Role.setSociatycard(cardNumber);
		Message.psendMsgNotify(roleid, 161596, null);
		return true;
	}

	/** 存在公会码否 */
	public static boolean isExistGonghuima(String cardNumber) {
		// Linear scan with an exact, case-sensitive match against every configured name.
		Collection<Sgonghuima> values = ConfigManager.getInstance().getConf(Sgonghuima.class).values();
		for (Sgonghuima ma : values) {
			if (ma.getName().equals(cardNumber)) {
				return true;
			}
		}
		return false;
	}
}
