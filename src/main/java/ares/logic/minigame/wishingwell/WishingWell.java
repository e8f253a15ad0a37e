/*
 * Per-role wishing-well state and its spend-and-return logic, kept in a Wishingwell table row that
 * holds a counter and a start time. getWishingWell loads the row or creates it. openWishingwell
 * starts the activity once for a role of the required level and pushes SNotifyWishingwellStatus,
 * and online repeats that notice at login while the activity is open. randomReturnMoney checks the
 * client's index against the counter, then checks the time and the config row, deducts the
 * configured cost, credits a random return, advances the counter and replies with
 * SSendMoney2Wishingwell. The activity is open while the counter is at most getMaxNum and the
 * current time is before the start time plus the configured hours.
 */
package ares.logic.minigame.wishingwell;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.Misc;
import ares.logic.yuanbao.SFortuneCatConfig;
import ares.logic.yuanbao.YuanbaoManager;

import java.util.Collections;
import java.util.Map;

import xbean.Pod;
import xbean.WishingWellInfo;

import xtable.Properties;
import xtable.Wishingwell;

public class WishingWell {
	public static final int TYPE_MONEY = 1;
	public static final int TYPE_YINPIAO = 2;
	public static final int TYPE_YUANBAO = 3;
	
	/**
	 * Notice sent to the role when a spend request arrives after the activity has closed.
	 */
	public static final int MSG_ACTIVITY_END = 161464;

	private long roleId;
	/**
	 * Changes made through its setters go to the table row only when it was loaded with readonly
	 * false.
	 */
	private WishingWellInfo wellBean;

	private WishingWell(long roleId,WishingWellInfo wellBean) {
		this.roleId = roleId;
		this.wellBean = wellBean;
	}

	/**
	 * With readonly true a missing row yields a detached empty bean, and nothing is inserted. With
	 * readonly false a missing row is created and inserted, which is the mode the spend request
	 * uses inside its Procedure.
	 */
	public static WishingWell getWishingWell(long roleId, boolean readonly) {
		WishingWellInfo wellBean = null;

		if (readonly) {
			wellBean = Wishingwell.select(roleId);
		} else {
			wellBean = Wishingwell.get(roleId);
		}

		if (null == wellBean) {
			if (readonly) {
				wellBean = Pod.newWishingWellInfoData();
			} else {
				wellBean = Pod.newWishingWellInfo();
				Wishingwell.insert(roleId, wellBean);
			}
		}
		return new WishingWell(roleId, wellBean);
	}

	/**
	 * <br/>功       能： 检查活动数据是否为初始状态(未开启过)
	 * @return
	 */
	private boolean checkInitData() {
		// A counter and a start time that are both zero mark a role that has never opened the
		// activity; openWishingwell requires this state, and isOpen treats it as closed.
		return ((0 == wellBean.getNum()) && (0 == wellBean.getStarttime()));
	}
	
	/**
	 * <br/>功       能： 检查招财猫活动的开启条件
	 * @return
	 */
	private boolean checkOpenConds() {
		// The role's level must be at least the ZHAOCAIMAO_OPEN_LEVEL enum value.
		return (Properties.selectLevel(roleId) >= EnumerManager.getIntegerValue("ZHAOCAIMAO_OPEN_LEVEL"));
	}
	
	/**
	 * <br/>功       能： 招财猫活动是否开启中
	 * @return
	 */
	public boolean isOpen(long now) {
		if (checkInitData()) {
			return false;
		}
		// The comparison with now is strict, so a request made exactly at the end time counts as
		// closed.
		return ((wellBean.getNum() <= getMaxNum()) && (now < getEndTime()));
	}
	
	/**
	 * <br/>功       能： 活动结束时间(开始时间加上配置的小时数)
	 * @return
	 */
	private long getEndTime() {
		// The 3600L makes the multiplication long, so large hour values cannot overflow int; for
		// example, 24 hours adds 86,400,000 ms to the start time.
		long totalTime = EnumerManager.getIntegerValue("ZHAOCAIMAO_TIME") * 3600L * 1000;
		return (wellBean.getStarttime() + totalTime);
	}
	
	/**
	 * <br/>功       能： 取最大次数(配置中最大的id)
	 * @return
	 */
	public int getMaxNum() {
		// A counter below 10 gets a fixed 7 without reading the config. Otherwise the maximum is
		// the largest SFortuneCatConfig key; for example, with keys 11 to 15 the maximum is 15,
		// and a counter of 16 closes the activity.
		if (wellBean.getNum() < 10) {
			return 7;
		}
		Map<Integer, SFortuneCatConfig> configs = ConfigManager.getInstance().getConf(SFortuneCatConfig.class);
		if (CommonUtil.isEmpty(configs)) {
			YuanbaoManager.logger
					.error("WishingWell.getMaxNum FAILED, no config, roleId=" + roleId);
			// Returning 0 makes isOpen false for any counter of 10 or more.
			return 0;
		}
		return Collections.max(configs.keySet());
	}

	//登录时若活动开启中则通知客户端
	public void online() {
		try {
			long now = System.currentTimeMillis();
			// Any exception is logged and not passed to the caller.
			if (isOpen(now)) {
				notifyWishingwellStatus();
			}
		} catch (Exception e) {
			YuanbaoManager.logger
					.error("WishingWell.online FAILED, roleId=" + roleId);
			e.printStackTrace();
		}
	}
	
	//开启招财猫活动
	public void openWishingwell() {
		try {
			if (!checkInitData()) {
				YuanbaoManager.logger.error("WishingWell.openWishingwell FAILED, HAS OPENED, roleId=" + roleId + ", wellInfo=" + wellBean);
				return;
			}
			if (!checkOpenConds()) {
				YuanbaoManager.logger.error("WishingWell.openWishingwell FAILED, open conditions not fit, roleId=" + roleId);
				return;
			}
			// The counter starts at 11, which is the openindex the client must send back with its
			// first spend; the start time saved next fixes the end time.
			wellBean.setNum(11);//开始参与
			wellBean.setStarttime(System.currentTimeMillis());
			notifyWishingwellStatus();
		} catch (Exception e) {
			YuanbaoManager.logger
					.error("WishingWell.openWishingwell FAILED, roleId=" + roleId);
			e.printStackTrace();
		}
	}

	private void notifyWishingwellStatus() {
		SNotifyWishingwellStatus send = new SNotifyWishingwellStatus();
		// Conv.toByte narrows the counter to fit the one-byte wire field.
		send.openindex = Conv.toByte(wellBean.getNum());
		send.endtime = getEndTime();
		// The message id is the displaystring of the config row keyed by the current counter, or 0
		// if that row is missing.
		send.msgid = getMsgId(wellBean.getNum());
		CommonUtil.sendProtocol(roleId, send);
	}
	
	//按照招财猫的配置扣除投入，并在配置的范围内随机返还，结果发给客户端
	public boolean randomReturnMoney(int openIdx) {
		// The client must send the counter the server holds, so a duplicate or stale request made
		// after the counter has advanced is rejected here.
		if (wellBean.getNum() != openIdx) {
			YuanbaoManager.logger.warn("WishingWell.randomReturnMoney FAILED, ILLEGAL openIdx, roleId=" + roleId + ", client openIdx=" + openIdx + ", server openIdx=" + wellBean.getNum());
			return false;
		}
		//当前时刻有效，否则通知玩家活动已结束
		long now = System.currentTimeMillis();
		if (!isOpen(now)) {
			// The notice uses the rollback variant because the false return below ends the
			// Procedure unsuccessfully.
			Message.psendMsgNotifyWhileRollback(roleId, MSG_ACTIVITY_END, null);
			return false;
		}
		//获取配置
		SFortuneCatConfig wellConf = ConfigManager.getInstance().getConf(SFortuneCatConfig.class).get(openIdx);
		if (null == wellConf) {
			YuanbaoManager.logger.info("WishingWell.randomReturnMoney FAILED, no config, roleId=" + roleId
					+ ", openIdx=" + openIdx);
			return false;
		}
		// The cost is deducted before the return is credited, and any later failure still returns
		// false from the same Procedure.
		if (!dealDelete(wellConf)) {
			YuanbaoManager.logger.warn("WishingWell.randomReturnMoney FAILED, money not enough, roleId=" + roleId
					+ ", openIdx=" + openIdx + ", needType=" + wellConf.inputMoneyType + ", needMoney=" + wellConf.inputMoneyQuantity);
			return false;
		}
		SSendMoney2Wishingwell send = new SSendMoney2Wishingwell();
		if (!dealReturn(wellConf,send)) {
			YuanbaoManager.logger.warn("WishingWell.randomReturnMoney FAILED, add money failed, roleId=" + roleId
					+ ", openIdx=" + openIdx + ", returnType=" + wellConf.returnMoneyType + ", returnMoney=" + wellConf.returnMoneyQuantity);
			return false;
		}
		
		// The counter advances only after both the deduction and the credit have succeeded.
		wellBean.setNum(wellBean.getNum()+1);//参与一次
		//通知客户端
		send.nextindex = Conv.toByte(wellBean.getNum() > getMaxNum() ? SSendMoney2Wishingwell.ALL_DONE_FLAG : wellBean.getNum());
		CommonUtil.sendProtocol(roleId, send);
		return true;
	}
	
	/**
	 * An input type outside the three TYPE_ codes fails the request in the same way as
	 * insufficient funds.
	 */
	private boolean dealDelete(SFortuneCatConfig wellConf) {
		switch (wellConf.inputMoneyType) {
		case TYPE_MONEY:
			return delMoney(wellConf.inputMoneyQuantity);	
		case TYPE_YINPIAO:
			return delYinpiao(wellConf.inputMoneyQuantity);
		case TYPE_YUANBAO:
			return delYuanbao(wellConf.inputMoneyQuantity);
		default:		
			return false;
		}
	}

	private boolean dealReturn(SFortuneCatConfig wellConf, SSendMoney2Wishingwell send) {
		//返还数量配置格式："最小值,最大值"
		String[] minMax = wellConf.returnMoneyQuantity.split(",");
		if (minMax.length != 2) {
			YuanbaoManager.logger.info("WishingWell.dealAdd FAILED, ILLEGAL returnQuantity, roleId=" + roleId
					+ ", returnQuantity=" + wellConf.returnMoneyQuantity);
			return false;
		}
		int randomReturn = Misc.getRandomBetween(Integer.valueOf(minMax[0]), Integer.valueOf(minMax[1]));
		int realAdd = -1;
		switch (wellConf.returnMoneyType) {
		case TYPE_MONEY:
			realAdd = returnMoney(wellConf.getInputMoneyQuantity(),randomReturn);
			break;
		case TYPE_YINPIAO:
			realAdd = returnYinpiao(wellConf.getInputMoneyQuantity(),randomReturn);
			break;
		case TYPE_YUANBAO:
			realAdd = returnYuanbao(wellConf.getInputMoneyQuantity(),randomReturn);
			break;
		default:
			break;
		}

		// realAdd stays -1 for an unknown return type or a mismatched credit, so both cases fail,
		// and a random amount of 0 fails as well.
		if (realAdd <= 0) {
			return false;
		}
		//填写返还信息
		send.awards.add(new WellAwardInfo(Conv.toByte(wellConf.returnMoneyType), realAdd));
		send.issucc = SSendMoney2Wishingwell.SUCC;//正确获得金钱
		// The counter is not advanced until after this method returns, so counter + 1 selects the
		// message for the next click.
		send.nextmsgid = getMsgId(wellBean.getNum()+1);//下次点击
		return true;
	}

	private boolean delMoney(int needMoney) {
		Bag bag = new Bag(roleId, false);
		// subMoney receives a negative amount and must return that same value; any other result
		// counts as a failed deduction.
		if (-needMoney != bag.subMoney(-needMoney, ItemFromEnum.WishingWell_Cost_Money)) {
			return false;
		}
		return true;
	}

	private boolean delYuanbao(int needYuanbao) {
		PropRole pRole = PropRole.getPropRole(roleId, false);
		// The removed amount must equal the requested amount exactly.
		if (needYuanbao != pRole.delYuanbao(needYuanbao, 0, 0, ItemFromEnum.WishingWell_Cost_Yuanbao)) {
			return false;
		}
		return true;
	}
	
	private boolean delYinpiao(int needYinpiao){
		PropRole pRole = PropRole.getPropRole(roleId, false);
		if (needYinpiao != pRole.delStone(needYinpiao, ItemFromEnum.WishingWell_Cost_Yinpiao)) {
			return false;
		}
		return true;
	}
	
	private int returnMoney(int costNum,int returnMoney) {
		Bag bag = new Bag(roleId, false);
		if (returnMoney != bag.addSysMoney(returnMoney, ItemFromEnum.WishingWell_Return_Money)) {
			return -1;
		}
		// The cost and the returned amount are passed to a notice that is sent only when the
		// transaction commits.
		Message.psendMsgNotifyWhileCommit(roleId, 170802, Message.getStringList(costNum,returnMoney));
		return returnMoney;
	}

	private int returnYinpiao(int costNum,int returnYinpiao) {
		PropRole pRole = PropRole.getPropRole(roleId, false);
		if (returnYinpiao != pRole.addStone(returnYinpiao, ItemFromEnum.WishingWell_Return_Yinpiao)) {
			return -1;
		}
		Message.psendMsgNotifyWhileCommit(roleId, 170803, Message.getStringList(costNum,returnYinpiao));
		return returnYinpiao;
	}
	
	private int returnYuanbao(int costNum,int returnYuanbao) {
		PropRole pRole = PropRole.getPropRole(roleId, false);
		if (returnYuanbao != pRole.addYuanbao(returnYuanbao, ItemFromEnum.WishingWell_Return_Yuanbao)) {
			return -1;
		}
		Message.psendMsgNotifyWhileCommit(roleId, 170804, Message.getStringList(costNum,returnYuanbao));
		return returnYuanbao;
	}
	
	private int getMsgId(int index) {
		// An index with no config row maps to message id 0.
		SFortuneCatConfig wellConf = ConfigManager.getInstance().getConf(SFortuneCatConfig.class).get(index);
		if (null == wellConf) {
			return 0;
		} else {
			return wellConf.displaystring;
		}
	}
}
