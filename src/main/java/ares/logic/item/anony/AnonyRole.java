/*
 * Tracks whether a role is anonymous, using a stored record and a continual buff. The stored
 * record holds the card item id, a rolled shape and a custom name. The buff's presence is what
 * makes the role anonymous, and its amount holds the battles left. getAnonyRole loads or creates
 * the record, and each card use adds or extends the buff and re-rolls the shape. It then queues
 * scene, client, team and title updates that run after commit. Shape and name lookups choose
 * between the anonymous and stored values by checking for the buff, and removal drops the buff and
 * re-broadcasts the stored shape.
 */
package ares.logic.item.anony;

import ares.logic.EnumerManager;
import ares.logic.GsClient;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.item.ItemAttr;
import ares.logic.item.Module;
import ares.logic.item.SAnonyCard;
import ares.logic.item.SAnonyCardGift;
import ares.logic.item.SUseAnonyBuffLeftCount;
import ares.logic.item.shape;
import ares.logic.main.ConfigManager;
import ares.logic.message.SMessageTip;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.skill.Result;
import ares.logic.team.Team;
import ares.logic.title.POnTitleProc;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;
import ares.maplogic.task.GChangeShape;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.AnonyItemBean;
import xbean.Pod;

import xdb.Procedure;

import xtable.Anonyrole;
import xtable.Properties;

public class AnonyRole {

	private final long roleId;
	/**
	 * When true the record came from select, an empty record is never inserted, and isAnonyRole
	 * reads buffs in read-only mode.
	 */
	private boolean readOnly;
	private AnonyItemBean anonyItem;

	//使用匿名卡的邮件
	private static final int ANONY_CARD_MAIL = 160;

	private AnonyRole(long roleId, AnonyItemBean anonyItem, boolean readOnly) {
		this.roleId = roleId;
		this.anonyItem = anonyItem;
		this.readOnly = readOnly;
	}

	/**
	 * The only way to get an instance. If no row exists, read-only callers get a detached empty
	 * bean so nothing is written, while writable callers insert an empty row so that later setters
	 * persist.
	 */
	public static AnonyRole getAnonyRole(long roleId, boolean readOnly) {

		AnonyItemBean anonyItem;
		if (readOnly) {
			anonyItem = Anonyrole.select(roleId);
		} else {
			anonyItem = Anonyrole.get(roleId);
		}
		if (null == anonyItem) {
			if (readOnly) {
				anonyItem = Pod.newAnonyItemBeanData();
			} else {
				anonyItem = Pod.newAnonyItemBean();
				Anonyrole.insert(roleId, anonyItem);
			}
		}
		return new AnonyRole(roleId, anonyItem, readOnly);
	}

	/**
	 * The config time is scaled by 1000, so 3600 becomes 3600000, which sendAnonyCardInfo later
	 * divides back to 3600. A missing config throws rather than returning false, and this
	 * non-forced path stacks onto an existing buff and sends the card mail.
	 */
	public boolean useAnonyCard(int itemId) {
		SAnonyCard anonyConfig = ConfigManager.getInstance().getConf(SAnonyCard.class).get(itemId);
		if (null == anonyConfig) {
			throw new RuntimeException("匿名卡的配置不存在Id:" + itemId);
		}
		return setAnonyInfo(new AnonyInfo(itemId, anonyConfig.getCount(), anonyConfig.getTime() * 1000l, ""), false);
	}

	/**
	 * 
	 *@param info 設置匿名卡信息
	 */
	public boolean useAnonyCard(AnonyInfo info) {
		// In the forced path the info's time and count replace the existing buff instead of adding
		// to it, and the info's name is applied.
		return setAnonyInfo(info, true);
	}

	/**
	 * 添加或叠加匿名buff,并设置匿名卡信息
	 */
	private boolean setAnonyInfo(AnonyInfo info, boolean isForce) {
		int buffId = EnumerManager.getIntegerValue("ANONY_BUFFID");
		BuffRoleImpl buffrole = new BuffRoleImpl(roleId);

		// Removing the buff first makes the getBuff below return null, so a forced call always
		// takes the add branch.
		if (isForce) {
			buffrole.removeCBuffWithSP(buffId);
		}
		ContinualBuff annonyBuff = null;
		annonyBuff = buffrole.getBuff(buffId);
		if (null == annonyBuff) {
			// If adding fails, false is returned before the record, shape or any send is touched.
			Result result = buffrole.addCBuff(buffId, 0, info.getTime());
			if (!result.isSuccess()) {
				return false;
			}
			buffrole.getBuff(buffId).setAmount(info.getCount());
		} else {
			// When stacking, the card's count adds to what is left, so 5 remaining plus a card
			// count of 10 gives 15.
			buffrole.updateCBuffTimingWithSP(buffId, info.getTime());
			annonyBuff.setAmount(annonyBuff.getAmount() + info.getCount());
		}
		// The latest card's item id overwrites the earlier one, and the shape is re-rolled on
		// every use.
		anonyItem.setItemid(info.getItemId());
		setAnonyShape(info.getItemId());
		if (isForce) {
			// 加buff,name,  要同步给队友    
			setAnonyName(info.getName());
		}
		if (!isForce) {
			//系统发送邮件
			MailManager.getInstance().pSendWhileCommit(roleId, ANONY_CARD_MAIL, null);
		}
		// Reached on every successful path, forced or not.
		sendAddAnonyRoleData();
		return true;
	}


	/**
	 * 使用匿名卡礼包,给队伍所有成员发送邮件
	 * 
	 *@param team  队伍对象
	 *@param itemId 道具ID
	 */
	public boolean useAnonyGiftBag(Team team, int itemId) {
		// Checks run in order: gift config, team, item attribute, then leadership. Failures after
		// the config check notify the user through the rollback path, which matches the false
		// return.
		SAnonyCardGift anonyGiftConfig = ConfigManager.getInstance().getConf(SAnonyCardGift.class).get(itemId);
		if (anonyGiftConfig == null) {
			return false;
		}
		if (null == team) {
			// 无组队
			Message.psendMsgNotifyWhileRollback(roleId, 161900, null);
			return false;
		}
		final ItemAttr attr = Module.getInstance().getItemManager().getAttr(itemId);
		if (attr == null) {
			return false;
		}
		final String attrName = attr.getName();

		if (!team.isTeamLeader(roleId)) {
			// 非队长
			Message.psendMsgNotifyWhileRollback(roleId, 161883, Message.getStringList(attrName));
			return false;
		}

		// Mail parameter 3 carries the user's stored name, never the anonymous one. Every member,
		// the leader included, receives the tip and the mail.
		Map<Integer, List<String>> allParams = new HashMap<>();
		allParams.put(3, Message.getStringList(getOldRoleName()));

		for (Long rid : team.getAllMemberIds()) {
			Message.psendMsgNotify(rid, 161955, Message.getStringList(attrName));
			MailManager.getInstance().pSendWhileCommit(rid, anonyGiftConfig.getMailid(), allParams);
		}
		return true;
	}

	private void setAnonyShape(int itemId) {
		SAnonyCard anonyCard = ConfigManager.getInstance().getConf(SAnonyCard.class).get(itemId);
		if (null == anonyCard) {
			return;
		}
		List<shape> shapes = anonyCard.getShape();
		// Weights are added in the same order as shapes, so the drawn index maps straight back to
		// a shape. A negative index leaves the previous shape in place.
		List<Integer> weights = new LinkedList<>();
		for (shape shape1 : shapes) {
			weights.add(shape1.shapeweight);
		}
		int index = Misc.getProbability(weights);
		if (index < 0) {
			return;
		}
		anonyItem.setAnonyshape(shapes.get(index).getShapeid());
	}

	private int getAnonyRoleShape() {
		return anonyItem.getAnonyshape();
	}

	private int getOldRoleShape() {
		// A missing shape is reported as 0.
		Integer roleShape = Properties.selectShape(roleId);
		if (null == roleShape) {
			roleShape = 0;
		}
		return roleShape;
	}

	private String getOldRoleName() {

		String roleName = Properties.selectRolename(roleId);

		if (CommonUtil.isEmpty(roleName)) {
			roleName = "";
		}
		return roleName;

	}

	/**
	 * Builds the name as the config prefix followed by the custom name, or returns "" when the
	 * current item id has no card config.
	 */
	private String getAnonyName() {
		SAnonyCard anonyCard = ConfigManager.getInstance().getConf(SAnonyCard.class).get(anonyItem.getItemid());
		if (null == anonyCard) {
			return "";
		}
		return anonyCard.getNameprefix() + anonyItem.getAnonyname();
	}

	/**
	 * The choice depends only on whether the buff exists, not on the stored item id.
	 */
	public int getRoleShape() {
		if (isAnonyRole()) {
			return getAnonyRoleShape();
		}
		return getOldRoleShape();
	}

	public String getRoleName() {
		if (isAnonyRole()) {
			return getAnonyName();
		}
		return getOldRoleName();
	}

	public boolean online() {
		xbean.Properties prop = Properties.get(roleId);
		// A non-zero shape kept in the role properties is moved into this record and then cleared,
		// so the move happens only once.
		int oldShape = prop.getAnonyshape();
		if (0 != oldShape) {
			anonyItem.setAnonyshape(oldShape);
			prop.setAnonyshape(0);
		}
		if (isAnonyRole()) {
			// 匿名状态下上线,同步匿名卡信息
			sendAnonyCardInfo();
		}
		return true;
	}

	/**
	 * The anonymous name is shown only for message tips of type 1. Every other type, and any
	 * missing tip config, gets the stored name.
	 */
	public String getRoleName(int msgId) {
		String name = getOldRoleName();
		SMessageTip messageConfig = ConfigManager.getInstance().getConf(SMessageTip.class).get(msgId);
		if (null == messageConfig) {
			Module.logger.info("配置数据不存在ID：" + msgId);
			return name;
		}
		if (isAnonyRole() && messageConfig.getType() == 1) {
			name = getAnonyName();
		}
		return name;
	}

	private void sendAddAnonyRoleData() {
		// The shape sent is the one rolled into the record. Every send here is deferred until
		// commit.
		GChangeShape send2Scene = new GChangeShape();
		send2Scene.playerid = roleId;
		send2Scene.shape = getAnonyRoleShape();
		GsClient.pSendWhileCommit(send2Scene);
		sendAnonyCardInfo();
		Procedure.pexecuteWhileCommit(new PSendRoleNameWhileUseAnony(roleId));
		Procedure.pexecuteWhileCommit(new PSendTeamMemberInfoWhileMyUpdate(roleId));
		//去掉玩家的称号
		Procedure.pexecuteWhileCommit(new POnTitleProc(roleId, -1));
		Message.psendMsgNotifyWhileCommit(roleId, 170784);
	}

	public void removeAnonyRoleData() {
		// The buff is removed first so that the name procedure, which runs after commit, sees no
		// buff and resolves the stored name.
		BuffRoleImpl buffRoleImpl = new BuffRoleImpl(roleId, false);
		int buffId = EnumerManager.getIntegerValue("ANONY_BUFFID");
		buffRoleImpl.removeCBuffWithSP(buffId);
		sendRemoveAnonyRoleData(buffId);
	}

	public void sendRemoveAnonyRoleData(int buffId) {
		// Restores the stored shape. Unlike the add path, no title procedure is run here.
		GChangeShape send2Scene = new GChangeShape();
		send2Scene.playerid = roleId;
		send2Scene.shape = getOldRoleShape();
		GsClient.pSendWhileCommit(send2Scene);
		sendAnonyCardInfo();
		Procedure.pexecuteWhileCommit(new PSendRoleNameWhileUseAnony(roleId));
		Procedure.pexecuteWhileCommit(new PSendTeamMemberInfoWhileMyUpdate(roleId));

		Message.psendMsgNotifyWhileCommit(roleId, 170786);
	}

	/**
	 * The role is anonymous exactly when the buff exists, and the stored item id is not checked.
	 */
	public boolean isAnonyRole() {
		BuffRoleImpl buffrole = new BuffRoleImpl(roleId, readOnly);
		if (null == buffrole.getBuff(EnumerManager.getIntegerValue("ANONY_BUFFID"))) {
			return false;
		}
		return true;
	}

	public void sendAnonyCardInfo() {
		BuffRoleImpl buffrole = new BuffRoleImpl(roleId, false);
		int buffId = EnumerManager.getIntegerValue("ANONY_BUFFID");
		SUseAnonyBuffLeftCount send = new SUseAnonyBuffLeftCount();
		send.itemid = anonyItem.getItemid();
		// The buff time is converted to seconds, and the battle count is 0 when there is no buff.
		send.lefttime = buffrole.getCBuffTime(buffId) / 1000;
		send.leftbattlecount = null != buffrole.getBuff(buffId) ? (int) buffrole.getBuff(buffId).getAmount() : 0;
		CommonUtil.sendProtocol(roleId, send);
	}

	public void setAnonyName(String name) {
		anonyItem.setAnonyname(name);
	}

	/**
	 * Fills the caller's object and returns false, leaving it untouched, when there is no buff.
	 * Count and time are the raw buff amount and buff time, the same fields that
	 * useAnonyCard(AnonyInfo) consumes.
	 */
	public boolean getOldAnonyInfo(AnonyInfo anonyInfo) {
		int buffId = EnumerManager.getIntegerValue("ANONY_BUFFID");

		BuffRoleImpl buffrole = new BuffRoleImpl(roleId);
		ContinualBuff annonyBuff = null;
		annonyBuff = buffrole.getBuff(buffId);
		if (annonyBuff == null) {
			return false;
		}
		anonyInfo.setItemId(anonyItem.getItemid());
		anonyInfo.setCount(annonyBuff.getAmount());
		anonyInfo.setTime(buffrole.getCBuffTime(buffId));
		anonyInfo.setName(anonyItem.getAnonyname());
		return true;
	}

	/**
	 * 匿名卡的信息类
	 *
	 */
	public static class AnonyInfo {
		private int itemId;
		/**
		 * Battles left, applied as the buff amount.
		 */
		private long count;
		/**
		 * Buff duration, in milliseconds when it comes from a card config.
		 */
		private long time;
		private String name;

		public AnonyInfo() {

		}

		public AnonyInfo(int itemId, long count, long time, String name) {
			this.itemId = itemId;
			this.count = count;
			this.time = time;
			this.name = name;
		}

		public int getItemId() {
			return itemId;
		}

		public void setItemId(int itemId) {
			this.itemId = itemId;
		}

		public long getCount() {
			return count;
		}

		public void setCount(long count) {
			this.count = count;
		}

		public long getTime() {
			return time;
		}

		public void setTime(long time) {
			this.time = time;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}
}
