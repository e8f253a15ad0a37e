/*
 * Shared steps for redeeming an activation code: each check sends the role a notice and returns
 * false on failure, cardInfoInit and setUsedcard keep the role's per-code usage record, and
 * getReward grants one item and logs it. Subclasses decide in checkByStatus how a code may be
 * used. cardInfoInit must run before checkByStatus or setUsedcard, since both read cardInfo, which
 * is null until then.
 */
package ares.logic.minigame;

import ares.log.LogDataType;
import ares.log.LogManager;
import ares.log.LogUtil;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.util.BagUtil;
import ares.logic.util.MessageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.CardInfo;
import xbean.FreshcardUsed;
import xbean.Freshcards;
import xbean.Pod;

import xtable.Properties;
import xtable.Rolefreshcard;

/**
 * 激活码的模板方法
 */
public abstract class FreshCardTemp {
	protected final long roleid;
	protected final String cardNumber;
	protected final int userid;
	protected FreshcardUsed freshcardUsed;
	protected Bag bag;
	protected Freshcards freshcards;
	protected CardInfo cardInfo;

	/**
	 * Loads the role's used-code record, creating and inserting an empty one on first redemption
	 * so later steps have a record to read; freshcards is the config row found by the code's
	 * prefix.
	 */
	public FreshCardTemp(long roleid, String cardNumber, int userid, Freshcards freshcards) {
		this.roleid = roleid;
		this.cardNumber = cardNumber;
		this.userid = userid;
		this.freshcards = freshcards;
		freshcardUsed = Rolefreshcard.get(roleid);
		if (freshcardUsed == null) {
			freshcardUsed = Pod.newFreshcardUsed();
			Rolefreshcard.insert(roleid, freshcardUsed);
		}
		bag = new Bag(roleid, false);
	}

	/**
	 *包满检查
	 */
	public boolean bagFullCheck() {
		if (bag.isFull()) {
			Message.sendMsgNotify(roleid, 160885, 0, null);
			return false;
		}
		return true;
	}
	/**
	 *激活码可使用检查
	 */
	public boolean cardStyleCheck() {
		if (freshcards == null) {
			Message.psendMsgNotify(roleid, 160885, null);
			return false;
		}
		return true;
	}
	/**
	 *激活码使用等级检查
	 */
	public boolean levelCheck() {
		// Bounds are inclusive: with minlv 10 and maxlv 60, levels 10 and 60 pass while 9 is
		// refused with the minimum level sent as the notice parameter.
		int level = PropRole.getPropRole(roleid, true).getLevel();
		if (level < freshcards.getMinlv()) {
			ArrayList<String> params = new ArrayList<String>();
			params.add(String.valueOf(freshcards.getMinlv()));
			Message.psendMsgNotify(roleid, 144815, params);
			return false;
		}
		if (level > freshcards.getMaxlv()) {
			Message.psendMsgNotify(roleid, 160889, null);
			return false;
		}
		return true;
	}
	/**
	 *激活码可用次数检查
	 */
	public boolean availNumberCheck() {
		if (freshcards.getAvailablenumber() <= 0) {
			Message.psendMsgNotify(roleid, 160891, null);
			return false;
		}
		return true;
	}
	/**
	 *激活码有效时间检查
	 */
	public boolean availTimeCheck() {
		// Both ends are inclusive; a time equal to starttime or endtime passes.
		long curTime = WorldTime.getInstance().getTimeInMillis();
		if(curTime <freshcards.getStarttime()) {
			Message.psendMsgNotify(roleid, 160886, null);
			return false;
		}
		if(curTime > freshcards.getEndtime()) {
			Message.psendMsgNotify(roleid, 160887, null);
			return false;
		}
		return true;
	}
	/**
	 *角色限制检查
	 */
	 public boolean roleLevelCheck(){
		 // Same range rule as levelCheck, but the level is read through Properties and the notice
		 // carries the bound that failed, minimum or maximum.
		 int level = Properties.selectLevel(roleid);
		 if(level< freshcards.getMinlv()){
			 ArrayList<String> param = new ArrayList<String>();
			 param.add(String.valueOf(freshcards.getMinlv()));
			 Message.sendMsgNotify(roleid, 147067, param);
			 return false;
		 }
		 else if( level > freshcards.getMaxlv()){
			 ArrayList<String> paramMax = new ArrayList<String>();
			 paramMax.add(String.valueOf(freshcards.getMaxlv()));
			 Message.sendMsgNotify(roleid, 147068, paramMax);
			 return false;
		 }
		 return true;
	 }
	 /**
	  *激活码信息获取
	  */
	 public void cardInfoInit(){
		 // Keyed by the full code, so each distinct code has its own usage record for this role; a
		 // missing one is created and stored before use.
		 cardInfo = freshcardUsed.getFreshcards().get(cardNumber);
			if(null == cardInfo){
				cardInfo = Pod.newCardInfo();
				freshcardUsed.getFreshcards().put(cardNumber,cardInfo);
			}
	 }
	 
	 public void setUsedcard(){
		 cardInfo.setAnswer(cardNumber);
		 cardInfo.setRoleid(roleid);
		 cardInfo.setUsecardtime(WorldTime.getInstance().getTimeInMillis());
		 cardInfo.setUserid(userid);
		 // The count grows by one per redemption; MultipleCard compares it against
		 // availablenumber.
		 cardInfo.setUsecount(cardInfo.getUsecount()+1);
		 // Adds the card type's forbidden types to the role's set; ServerCard and SingleCard then
		 // refuse any code whose first three characters are in that set.
		 freshcardUsed.getForbidtypes().addAll(freshcards.getForbidcardtypes());
	 }
	 
	 public boolean getReward(){
		 int itemid = freshcards.getItemid();
			// 激活码奖励物品
			int realAdd = BagUtil.addItem(roleid, itemid, 1, ItemFromEnum.Exchange_Card_Award);
			// Success means exactly one item was added; anything else takes the no-room path and
			// returns false.
			if (realAdd == 1) {
				MessageUtil.psendAddItemWhileCommit(roleid, itemid, 1);
				doLogWhileCommit(itemid);
				LogDataType.CUSTOMIZE_EXCHANGE_CODE.logWhileCommit(roleid, cardNumber, String.valueOf(itemid), String.valueOf(0));
				LogManager.logger.info("freshcard receive award.roleid:" + roleid + "cardNum:" + cardNumber);
				return true;
			}
			// 包满了
			Message.sendMsgNotify(roleid, 144964, 0, null);
			return false;
	 }
	 /** 发送日志 **/
		//@formatter:off
		// key<string>	礼品兑换码
		// items<string> itemid.itemnum.remainder&itemid.itemnum.reminder
		//@formatter:on
		public void doLogWhileCommit(int itemid) {
			Map<String, Object> paras = new HashMap<String, Object>();
			LogUtil.putRoleBasicParams(roleid, paras);
			paras.put("key", cardNumber);
			// Log items are built as [itemid, 1, 0]: one item with zero remainder.
			List<Integer> itemStrs = new ArrayList<Integer>();
			itemStrs.add(itemid);
			itemStrs.add(1);
			itemStrs.add(0);
			paras.put("items", LogUtil.convertIntToString(itemStrs));
			LogManager.getInstance().doLogWhileCommit(146, paras);
		}
		
		/**
		 *根据类型激活码执行特殊操作，参唯一识别号
		 */
		abstract boolean checkByStatus();
}
