/*
 * Manages one role's mailbox record in the Rolemails table. getMailRole selects the record
 * read-only or gets it writable, creating an empty one when it is absent, and all other methods
 * work on that one MailInfos. addMail numbers a mail from the nextkey counter, stores, logs and
 * pushes it, then queues PDelMail to trim the box after commit. getAttachment grants config items,
 * an award id and the mail's own list before setting the read flag; readMail sets that flag only
 * on mails with nothing to claim. createMailData builds the client view shared by sendMails and
 * new-mail notices.
 */
package ares.logic.msg.mail;

import ares.log.LogDataType;
import ares.logic.EnumerManager;
import ares.logic.Prop3Role;
import ares.logic.PropRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardItem;
import ares.logic.activity.award.AwardManager;
import ares.logic.activity.award.Item;
import ares.logic.item.AwardReviewInfo;
import ares.logic.item.Bag;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.main.ConfigManager;
import ares.logic.message.Enclosure;
import ares.logic.message.SPostbox;
import ares.logic.robot.RobotManager;
import ares.logic.util.BagUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.AwardInfo;
import xbean.Mail;
import xbean.MailInfos;
import xbean.ParamInfo;
import xbean.Pod;

import xdb.Procedure;

import xtable.Rolemails;

public class MailRole {
	// 唯一id
	private final long roleId;
	// 读写状态
	private final boolean readOnly;
	// 该角色的所有邮件信息
	private final MailInfos xMailInfos;

	/**
	 * Private; instances come only from getMailRole, which decides whether xMailInfos is a stored
	 * record or a detached empty one.
	 */
	private MailRole(long roleId, MailInfos xMailInfos, boolean readOnly) {
		this.roleId = roleId;
		this.xMailInfos = xMailInfos;
		this.readOnly = readOnly;
	}

	/**
	 * 生产角色邮件信息对象
	 *
	 * @param roleId
	 * @param readOnly
	 * @return
	 */
	static MailRole getMailRole(long roleId, boolean readOnly) {
		// 获取邮件信息
		MailInfos xMailInfos = null;
		// Read-only callers use select and writable callers use get; addMail refuses to run on a
		// read-only object, so this choice fixes what the returned MailRole may do.
		if (readOnly) {
			xMailInfos = Rolemails.select(roleId);
		} else {
			xMailInfos = Rolemails.get(roleId);
		}

		// 如果没有邮件信息，则初始化邮件信息
		if (null == xMailInfos) {
			// A read-only miss gets a detached empty MailInfos that is never inserted; a writable
			// miss inserts the new record, so mails added later belong to a stored record.
			if (readOnly) {
				xMailInfos = Pod.newMailInfosData();
			} else {
				xMailInfos = Pod.newMailInfos();
				Rolemails.insert(roleId, xMailInfos);
			}
		}

		return new MailRole(roleId, xMailInfos, readOnly);
	}

	/**
	 * 添加邮件
	 *
	 * @return
	 */
	boolean addMail(MailInfo mailInfo) {
		// Robot roles never receive mail; this check comes before the readOnly and null checks, so
		// nothing is touched for them.
		if (RobotManager.isRobot(roleId)) {
			return false;
		}

		// 判断操作是否合法
		if (readOnly || null == mailInfo) {
			return false;
		}

		// Only config ids found among the variable mail configs are gated by autoMailCanSendToMe;
		// any other id, including one with no config, is added without that check, and mailConf is
		// then null when passed to logging.
		SPostbox mailConf = MailManager.getInstance().getAllVariableMailConfs().get(mailInfo.mailConfId);
		if (null != mailConf) {
			if (!MailManager.getInstance().autoMailCanSendToMe(roleId, mailConf)) {
				return false;
			}
		}

		// 创建邮件信息
		Mail mail = Pod.newMail();
		// 设置邮件唯一id
		int key = getxMailInfos().getNextkey();
		// Keys come from a per-role counter that only moves up here: with nextkey 7 the mail is
		// stored under 7 and the counter becomes 8, so this method does not hand out a deleted
		// mail's key again.
		getxMailInfos().setNextkey(key + 1);

		mail.setConfigid(mailInfo.mailConfId);
		// State 0 has no flag bits set, which NotReadState counts as unread.
		mail.setState(0);
		mail.setReceivetime(mailInfo.mailTime);
		mail.setAwardid(mailInfo.awardId);

		// 邮件所需参数
		if (CommonUtil.isNotEmpty(mailInfo.allParams)) {
			for (Map.Entry<Integer, ParamInfo> entry : mailInfo.allParams.entrySet()) {
				// Each ParamInfo is converted with toBean before it goes into the stored mail, as
				// is each AwardInfo below.
				mail.getAllparams().put(entry.getKey(), entry.getValue().toBean());
			}
		}

		// 包含物品
		if (CommonUtil.isNotEmpty(mailInfo.awardInfoList)) {
			for (AwardInfo awardInfo : mailInfo.awardInfoList) {
				mail.getAwardlist().add(awardInfo.toBean());
			}
		}

		getxMailInfos().getMailmap().put(key, mail);
		// The config id is recorded in receivemailids, which checkReceive consults; deleting the
		// mail later does not remove it from there.
		getxMailInfos().getReceivemailids().add(mailInfo.mailConfId);

		// Logging errors are printed and swallowed, so a failed log line does not stop the mail
		// from being added and announced.
		try {
			logGetMailAdd(key, mail.getConfigid(), mailConf, mail.getAwardlist());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 通知邮件更新
		notify2Client(key, mail);

		// Trimming runs as a separate procedure after this transaction commits, so until then the
		// box can hold more than PDelMail.MAIL_MAXSIZE mails.
		Procedure.pexecuteWhileCommit(new PDelMail(roleId));

		return true;
	}

	/**
	 * 通知客户端新邮件
	 */
	private void notify2Client(int key, Mail mail) {
		// Sends only the new mail, built by createMailData, which throws if the mail's config id
		// has no SPostbox entry.
		SNewMail snd = new SNewMail();
		snd.newmail = createMailData(key, mail);
		CommonUtil.sendProtocol(roleId, snd);
	}

	/**
	 * 获取未读邮件数量
	 *
	 * @return
	 */
	int getNotReadMailNum() {
		int num = 0;
		NotReadState notReadState = new NotReadState();
		// Each mail whose state has bit 1 clear adds one; for example, states 0, 1 and 0 give a
		// count of 2.
		for (Mail mail : getxMailInfos().getMailmapAsData().values()) {
			if (notReadState.isThisState(mail)) {
				num++;
			}
		}
		return num;
	}

	/**
	 *
	 * @param key
	 *            邮件唯一标识id
	 * @return
	 */
	boolean readMail(int key) {
		// Only mails with nothing to claim can be marked read here. Any config items, award id
		// (the mail's, or the config's reward id used in its place) or own award list make this
		// return false, and such mails go through getAttachment instead.
		Mail mail = findRoleMailByKey(key);
		if (mail == null) {
			return false;
		}
		SPostbox conf = ConfigManager.getInstance().getConf(SPostbox.class).get(mail.getConfigid());
		// Because && binds tighter than ||, these are four separate conditions, and any one of
		// them blocks marking the mail read.
		if (conf != null && !CommonUtil.isEmpty(conf.getItemList()) || mail.getAwardid() > 0
				|| mail.getAwardid() <= 0 && conf != null && conf.getRewardID() > 0
				|| !CommonUtil.isEmpty(mail.getAwardlist())) {
			return false;
		}
		// addThisState from MailState checks isThisState first and only then XORs the flag into
		// the state.
		ReadedState readedState = new ReadedState();
		readedState.addThisState(mail);
		return true;
	}

	/**
	 * Returns true without granting anything when the key is unknown or the mail's state is
	 * exactly 1. Returns false at the first config or list entry that is not granted in full,
	 * before the read flag is set.
	 */
	boolean getAttachment(int key) {
		Mail mail = findRoleMailByKey(key);
		ReadedState readState = new ReadedState();
		if (null != mail && mail.getState() != 1) {
			// 获得邮件后发放奖励
			SPostbox conf = ConfigManager.getInstance().getConf(SPostbox.class).get(mail.getConfigid());
			if (conf != null) {
				List<Enclosure> confItemList = conf.getItemList();
				if (CommonUtil.isNotEmpty(confItemList)) {
					// Config items are granted first; a false return here stops before the award
					// id or the mail's own list is handled.
					if (!sendMailAwardListConf(confItemList)) {
						return false;
					}
				}
			}

			int awardId = mail.getAwardid();
			// The mail's own award id wins when it is positive; otherwise the config's reward id
			// is used. For example, a mail award of 0 with a config reward of 500 distributes
			// award 500.
			if (awardId <= 0 && conf != null) {
				awardId = conf.getRewardID();
			}
			Map<Integer, AwardItem> awardMap = null;
			if (awardId > 0) {
				// The returned map is used only for logging; the outcome of distributeAllAward
				// does not change what this method returns.
				awardMap = AwardManager.getInstance().distributeAllAward(
						AwardBean.newBuilder(roleId, awardId, ItemFromEnum.Mail_Attachment).builder());
			}

			List<AwardInfo> awardList = mail.getAwardlist();
			if (CommonUtil.isNotEmpty(awardList)) {
				if (!sendMailAwardList(awardList)) {
					return false;
				}
			}
			// The read flag is set only after all three reward sources have been granted.
			readState.addThisState(mail);

			try {
				logGetMailAttach(key, mail.getConfigid(), conf, awardMap, awardList);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return true;
	}

	/**
	 * Appends one reward to the log strings. Currency types go to coinSb as type,num; and type 1
	 * items go to itemSb as itemId,itemTypeId,num; while any other type adds nothing. For example,
	 * type 3 with 100 appends 3,100; and item 2001 of item type 5 with 2 appends 2001,5,2;.
	 */
	private void logMailAward(int type, int itemId, long num, StringBuilder itemSb, StringBuilder coinSb) {
		switch (type) {
			// 货币类奖励
			case 3:
			case 4:
			case 19:
			case 20:
			case 27:
			case 28:
			case 31:
				coinSb.append(type).append(",").append(num).append(";");
				break;
			// 道具
			case 1:
				ItemAttr attr = Module.getInstance().getItemManager().getAttr(itemId);
				itemSb.append(itemId).append(",").append(attr.getItemtypeid()).append(",").append(num).append(";");
				break;
			default:
				return;
		}
	}

	private void logGetMailAdd(long mailKey, int mailId, SPostbox conf, List<AwardInfo> awardList) {
		StringBuilder itemSb = new StringBuilder();
		StringBuilder coinSb = new StringBuilder();
		// Adding a mail distributes nothing yet, so there is no award map, and only config items
		// and the mail's own list are logged.
		logGetMail(conf, null, awardList, itemSb, coinSb);
		LogDataType.CUSTOMIZE_MAIL_ADD.logWhileCommit(roleId, mailId, itemSb.toString(), coinSb.toString());
	}

	private void logGetMailAttach(long mailKey, int mailId, SPostbox conf, Map<Integer, AwardItem> awardMap,
			List<AwardInfo> awardList) {
		StringBuilder itemSb = new StringBuilder();
		StringBuilder coinSb = new StringBuilder();
		logGetMail(conf, awardMap, awardList, itemSb, coinSb);
		LogDataType.CUSTOMIZE_MAIL_ATTACHMENT.logWhileCommit(roleId, mailId, itemSb.toString(), coinSb.toString());
	}

	/**
	 * Walks config items, then the mail's own list, then the distributed award map, so both
	 * builders list entries in that order. Map keys are reward types: currency entries log their
	 * value, and type 1 logs each contained item.
	 */
	private void logGetMail(SPostbox conf, Map<Integer, AwardItem> awardMap, List<AwardInfo> awardList,
			StringBuilder itemSb, StringBuilder coinSb) {
		if (conf != null) {
			List<Enclosure> confItemList = conf.getItemList();
			if (CommonUtil.isNotEmpty(confItemList)) {
				for (Enclosure awardInfo : confItemList) {
					logMailAward(awardInfo.getType(), awardInfo.getItemid(), awardInfo.getItemnum(), itemSb, coinSb);
				}
			}
		}

		if (CommonUtil.isNotEmpty(awardList)) {
			for (AwardInfo info : awardList) {
				logMailAward(info.getType(), info.getItemid(), info.getNum(), itemSb, coinSb);
			}
		}

		if (CommonUtil.isNotEmpty(awardMap)) {
			for (Map.Entry<Integer, AwardItem> entry : awardMap.entrySet()) {
				AwardItem awarditem = entry.getValue();
				switch (entry.getKey()) {
					// 货币类奖励
					case 3:
					case 4:
					case 19:
					case 20:
					case 27:
					case 28:
					case 31:
						logMailAward(entry.getKey(), 0, awarditem.getValue(), itemSb, coinSb);
						break;
					// 道具
					case 1:
						for (Item item : awarditem.getItems()) {
							logMailAward(1, item.getItemID(), item.getItemNum(), itemSb, coinSb);
						}
						break;
					default:
						return;
				}
			}
		}
	}

	/**
	 * Grants entries in list order and stops at the first one that is not granted in full.
	 */
	private boolean sendMailAwardList(List<AwardInfo> awardList) {
		for (AwardInfo awardInfo : awardList) {
			if (!sendMailAward(awardInfo.getType(), awardInfo.getItemid(), awardInfo.getNum())) {
				return false;
			}
		}
		return true;
	}

	private boolean sendMailAwardListConf(List<Enclosure> awardList) {
		for (Enclosure awardInfo : awardList) {
			if (!sendMailAward(awardInfo.getType(), awardInfo.getItemid(), awardInfo.getItemnum())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Routes one reward by type to the bag, PropRole or Prop3Role store and treats it as granted
	 * only when the store reports exactly num added; an unknown type returns false.
	 */
	private boolean sendMailAward(int type, int itemId, int num) {
		switch (type) {
			// 金币
			case 3: {
				Bag bag = new Bag(roleId, false);
				long resMoney = bag.addSysMoney(num, ItemFromEnum.Mail_Attachment);
				// If the bag accepts only part, for example 80 of 100 gold, this returns false.
				if (resMoney != num) {
					return false;
				}
			}
				break;
			// 活力
			case 20: {
				PropRole propRole = PropRole.getPropRole(roleId, false);
				long resHuoli = propRole.addEnergy(num, ItemFromEnum.Mail_Attachment, true);
				if (resHuoli != num) {
					return false;
				}
			}
				break;
			// 宝石
			case 4: {
				PropRole propRole = PropRole.getPropRole(roleId, false);
				long resStone = propRole.addStone(num, ItemFromEnum.Mail_Attachment);
				if (resStone != num) {
					return false;
				}
			}
				break;
			// 道具
			case 1: {
				// BagUtil.addItem returns how many items were placed, and any count other than num
				// counts as a failure.
				int resItemNum = BagUtil.addItem(roleId, itemId, num, ItemFromEnum.Mail_Attachment);
				if (resItemNum != num) {
					return false;
				}
			}
				break;
			// 元宝
			case 19: {
				PropRole propRole = PropRole.getPropRole(roleId, false);
				long resYuanbao = propRole.addYuanbao(num, ItemFromEnum.Mail_Attachment);
				if (resYuanbao != num) {
					return false;
				}
			}
				break;
			// 交易金
			case 27: {
				Prop3Role prop3Role = Prop3Role.getPropRole(roleId, false);
				int tradegold = prop3Role.addTradingGold(num, ItemFromEnum.Mail_Attachment, false);
				if (tradegold != num) {
					return false;
				}
			}
				break;
			// 金叶子
			case 28: {
				Prop3Role prop3Role = Prop3Role.getPropRole(roleId, false);
				int goldleaf = prop3Role.addGoldLeaf(num, ItemFromEnum.Mail_Attachment, false);
				if (goldleaf != num) {
					return false;
				}
			}
				break;
			// 阵法水晶积分
			case 31: {
				Prop3Role prop3Role = Prop3Role.getPropRole(roleId, false);
				int formationCryScore = prop3Role.addFormationCryScore(num, ItemFromEnum.Mail_Attachment, false);
				if (formationCryScore != num) {
					return false;
				}
			}
				break;
			// 封神积分
			case 33: {
				Prop3Role p3Role = Prop3Role.getPropRole(roleId, false);
				int resScore = p3Role.addFengshenScoreNum(num, ItemFromEnum.Mail_Attachment, false);
				if (resScore != num) {
					return false;
				}

			}
				break;
			default:
				return false;
		}
		return true;
	}

	/**
	 * 删除邮件 并不在DB级别上进行删除，而是从map里删除
	 *
	 * @param key
	 * @return
	 */
	boolean deleteMail(int key, boolean notify) {
		Mail mail = findRoleMailByKey(key);
		if (mail != null) {
			getxMailInfos().getMailmap().remove(key);
			// PDelMail passes true here, so the client drops each trimmed mail.
			if (notify) {
				CommonUtil.sendProtocol(roleId, new SDeleteMail(key));
			}
			LogDataType.CUSTOMIZE_MAIL_DELETE.logWhileCommit(roleId, mail.getConfigid() + "");
		}
		return true;
	}

	/**
	 * 全部删除邮件 并不在DB级别上进行删除，而是从map里删除 需要保证所有的邮件都已读且附件已领取才可以删除
	 *
	 * @return
	 */
	boolean deleteMailAll() {
		Iterator<Map.Entry<Integer, Mail>> it = getxMailInfos().getMailmap().entrySet().iterator();
		StringBuilder sb = new StringBuilder();
		while (it.hasNext()) {
			Map.Entry<Integer, Mail> entry = it.next();
			Mail mail = entry.getValue();
			if (mail.getState() != 1) {
				return false;
			}
			it.remove();
			sb.append(mail.getConfigid()).append(";");
		}
		SDeleteMailAll snd = new SDeleteMailAll();
		CommonUtil.sendProtocol(roleId, snd);
		LogDataType.CUSTOMIZE_MAIL_DELETE.logWhileCommit(roleId, sb.toString());
		return true;
	}

	/**
	 * 发送整个邮箱 mails
	 *
	 * @return
	 */
	boolean sendMails() {
		SMails snd = new SMails();
		for (Map.Entry<Integer, Mail> mailEntry : getxMailInfos().getMailmap().entrySet()) {
			snd.mails.add(createMailData(mailEntry.getKey(), mailEntry.getValue()));
		}

		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}

	/**
	 *
	 * @param key
	 *            邮件唯一标识
	 * @param mail
	 *            邮件
	 * @return
	 */
	private MailData createMailData(int key, Mail mail) {
		int mailConfigId = mail.getConfigid();
		if(mailConfigId < 0) {
			mailConfigId = EnumerManager.getIntegerValue("GM_MAIL_CONFIG_ID");
		}
		// 获得邮件对应的配置文件信息
		SPostbox conf = ConfigManager.getInstance().getConf(SPostbox.class).get(mailConfigId);
		if (null == conf) {
			throw new RuntimeException("邮箱表 SPostbox 不存在的Id ：" + mailConfigId);
		}
		// 获得邮件所有参数
		Map<Integer, ParamInfo> allParams = mail.getAllparamsAsData();
		// 获取邮件可领取所有物品信息
		AwardReviewInfo allAttach = new AwardReviewInfo();
		// 配置中的附件物品
		if (CommonUtil.isNotEmpty(conf.getItemList())) {
			// The attachment preview is assembled in the order config items, award id, own list,
			// the same order in which getAttachment grants them.
			allAttach = AwardManager.getInstance().getOtherAwardReviewInfo(mailConfigId, allAttach, conf);
		}

		int awardId = mail.getAwardid();
		// Falls back to the config's reward id only when the mail's award id is 0.
		if (awardId == 0) {
			awardId = conf.getRewardID();
		}

		if (awardId != 0) {
			AwardReviewInfo attach = AwardManager.getInstance().getAwardReviewInfo(roleId, awardId);
			// putAll lets an entry from the award id replace one with the same key taken from the
			// config items.
			allAttach.awards.putAll(attach.awards);
		}

		// 邮件自带的附件物品
		List<AwardInfo> Awardlist = mail.getAwardlist();
		if (CommonUtil.isNotEmpty(Awardlist)) {
			allAttach = AwardManager.getInstance().getOtherAwardReviewInfo(roleId, allAttach, Awardlist);
		}

		LinkedList<String> params = new LinkedList<>();
		LinkedList<String> nameParams = new LinkedList<>();
		LinkedList<String> contentParams = new LinkedList<>();
		LinkedList<String> addressParams = new LinkedList<>();
		// Param type 1 fills the name list, 2 the address list, 3 the content list and 4 the plain
		// params; other types are ignored, and each list keeps its ParamInfo's stored order.
		for (int paramType : allParams.keySet()) {
			switch (paramType) {
				// 名字参数
				case 1:
					ParamInfo paramInfo = mail.getAllparams().get(1);
					if (paramInfo != null) {
						nameParams.addAll(paramInfo.getParamlist());
					}
					break;
				// 地址参数
				case 2:
					paramInfo = mail.getAllparams().get(2);
					if (paramInfo != null) {
						addressParams.addAll(paramInfo.getParamlist());
					}
					break;
				// 内容参数
				case 3:
					paramInfo = mail.getAllparams().get(3);
					if (paramInfo != null) {
						contentParams.addAll(paramInfo.getParamlist());
					}
					break;
				// 普通参数
				case 4:
					paramInfo = mail.getAllparams().get(4);
					if (paramInfo != null) {
						params.addAll(paramInfo.getParamlist());
					}
					break;
			}
		}

		// The state is narrowed to a byte for the client, and the key sent is the map key, not the
		// config id.
		return new MailData(key, mail.getReceivetime(), Conv.toByte(mail.getState()), allAttach, params, nameParams,
				addressParams, contentParams, mailConfigId);
	}

	/**
	 * 根据Key查找邮件
	 *
	 * @param key
	 * @return
	 */
	Mail findRoleMailByKey(int key) {
		// Returns null for an unknown key; readMail, getAttachment and deleteMail each handle that
		// case.
		return getxMailInfos().getMailmap().get(key);
	}

	public MailInfos getxMailInfos() {
		return xMailInfos;
	}

	/**
	 * True once addMail has recorded this config id; deleting the mail does not clear it.
	 */
	public boolean checkReceive(int mailConfId) {
		return xMailInfos.getReceivemailids().contains(mailConfId);
	}
}
