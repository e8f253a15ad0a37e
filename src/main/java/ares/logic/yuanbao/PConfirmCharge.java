/*
 * Confirms a client's charge request and opens a pending charge order for it, running as a
 * database procedure. The goods are checked against config, per-price purchase limits, grow-fund
 * eligibility and the weapon-ornament level before any order is written. On success the order is
 * inserted, copied into the role's charge history under its generated serial, and described in a
 * reply passed to the platform's handler. A check task is scheduled under that serial, and the
 * reply is queued for sending unless suppressed. Any failed check makes process return false with
 * no order written.
 */
package ares.logic.yuanbao;

import ares.logic.EnumerManager;
import ares.logic.LangueVersion;
import ares.logic.PropRole;
import ares.logic.TwChinese;
import ares.logic.WorldTime;
import ares.logic.item.ornament.OrnamentManager;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xbean.AppsChargeNum;
import xbean.AppsRmb6ChargeInfo;
import xbean.ChargeHistory;
import xbean.ChargeOrder;
import xbean.CheckChargeFutureInfo;
import xbean.Pod;

import xdb.Executor;
import xdb.Procedure;

import xtable.Appschargenum;
import xtable.Chargehistory;
import xtable.Chargeorder;
import xtable.Checkchargefuture;
import xtable.Properties;

public class PConfirmCharge extends Procedure {
	
	private final long roleid;
	private final CConfirmCharge cConfirmCharge;
	/**
	 * When false, the reply is still built and handled but never queued to the client; the
	 * two-argument constructor keeps it true.
	 */
	private boolean bSend = true;
	/**
	 * Holds the new order serial, set only as the last step of a successful process, so it stays 0
	 * after any rejection.
	 */
	private long gameOrderId;


	public PConfirmCharge(long roleid, CConfirmCharge cConfirmCharge) {
		this.roleid = roleid;
		this.cConfirmCharge = cConfirmCharge;
	}
	
	public PConfirmCharge(long roleid, CConfirmCharge cConfirmCharge, boolean bSend){
		this.roleid = roleid;
		this.cConfirmCharge = cConfirmCharge;
		this.bSend = bSend;
	}

	@Override
	protected boolean process() throws Exception {
		if (!YuanbaoManager.checkOpenCash(roleid)){
			return false;
		}
		//读配置
		SAddCash sAddCash = (SAddCash) ConfigManager.getInstance().getConf(SAddCash.class).get(cConfirmCharge.goodid);
		// A goodid missing from the SAddCash config rejects the request before any counter or
		// order is touched.
		if (null == sAddCash){
			YuanbaoManager.logger.error("PConfirmCharge FAILED, charge goodid not config, roleId=" + roleid + ", goodid=" + cConfirmCharge.goodid);
			return false;
		}
		// Runs before the price and ornament checks, so it may have already raised a purchase
		// counter when a later check fails.
		if (!checkSetChargeNums(sAddCash)){
			return false;
		}
		// The price is the unit price times the quantity, e.g. 30 × 2 = 60. A zero or negative
		// quantity, or a product past the int range, is rejected below.
		long rmbTotal = (long) sAddCash.sellpricenum * cConfirmCharge.goodnum;
		int rmbNum = (int) rmbTotal;
		if(rmbTotal <= 0 || rmbTotal > Integer.MAX_VALUE){
			YuanbaoManager.logger.error("PConfirmCharge FAILED, charge goodid config ILLEGAL, roleId=" + roleid + ", goodid=" + cConfirmCharge.goodid + ", rmbNum=" + rmbNum);
			return false;
		}
		if (!checkGrowFund(sAddCash)){
			return false;
		}
		if (!checkWeaponLvIfWeaponOrnament(sAddCash)){
			return false;
		}
		//角色信息
		PropRole pRole = PropRole.getPropRole(roleid, true);
		final String platform = pRole.getPlatform();
		//支付渠道
		final String channelId = pRole.getChannel();
		
		//保存充值订单
		ChargeOrder chargeOrder = Pod.newChargeOrder();
		// The serial returned by insert becomes the bill id, the charge-history key and the
		// check-task key; the fields are filled after insert on the same bean.
		final long chargeSn = Chargeorder.insert(chargeOrder);
		chargeOrder.setStatus(1);
		chargeOrder.setNum(rmbNum);
		chargeOrder.setPlatformuid(pRole.getProperties().getPlatformuid());
		chargeOrder.setPlattype(platform);
		chargeOrder.setRoleid(roleid);
		chargeOrder.setUserid(pRole.getUserid());
		chargeOrder.setCreatetime(System.currentTimeMillis());
		chargeOrder.setGoodid(cConfirmCharge.goodid);
		chargeOrder.setGoodnum(cConfirmCharge.goodnum);
		chargeOrder.setExtinfo(cConfirmCharge.extinfo);
		
		// A role's first charge creates its history record.
		ChargeHistory chargeHistory = Chargehistory.get(roleid);
		if(null == chargeHistory){
			chargeHistory = Pod.newChargeHistory();
			Chargehistory.insert(roleid, chargeHistory);
		}
		ChargeOrder chargeOrder2 = chargeOrder.copy();
		chargeHistory.getCharges().put(chargeSn, chargeOrder2);
		
		//回复客户端可能需要的信息
		SConfirmCharge sConfirmCharge = new SConfirmCharge();
		sConfirmCharge.billid = chargeSn;
		sConfirmCharge.goodid = cConfirmCharge.goodid;
		sConfirmCharge.goodnum = cConfirmCharge.goodnum;		
		//根据平台设置玩家充值项的商品名
		if(platform.equalsIgnoreCase("gios") || platform.equalsIgnoreCase("apyy") || platform.equalsIgnoreCase("lala")){
			sConfirmCharge.goodname = sAddCash.productstr;
		}else if (YuanbaoManager.isDailyGiftItem(sAddCash)) {
			sConfirmCharge.goodname = sAddCash.name;
		} else if(channelId.equalsIgnoreCase("tb")){
			sConfirmCharge.goodname = String.valueOf(sAddCash.sellnum);
		}else{
			sConfirmCharge.goodname = String.valueOf(sAddCash.sellnum) + sAddCash.name;
		}
		sConfirmCharge.price = rmbNum;
		sConfirmCharge.serverid = ConfigManager.getGsZoneId();
		// Goods whose roofid is "apps" get no productstr in the reply.
		if(!sAddCash.roofid.equals("apps")){
			//productStr
			sConfirmCharge.productstr = sAddCash.productstr;
		}
		
		QueryOrderHandler queryOrderHandler = YuanbaoManager.getChargeHandle(platform);
		queryOrderHandler.handleConfirmCharge(platform, sConfirmCharge);	
				
		// The info bean returned here receives the new future and is then stored under the serial.
		CheckChargeFutureInfo newFuture = CheckCharge.removeOldCheckChargeFuture(chargeSn);				
		// CheckCharge for this serial runs 30 seconds later.
		ScheduledFuture<?> future = Executor.getInstance().schedule(new CheckCharge(chargeSn), 30, TimeUnit.SECONDS);
		newFuture.setCheckchargefuture(future);
		
		
		//保存future
		Checkchargefuture.add(chargeSn, newFuture);
		
		//发log
		YuanbaoManager.logger.info("生成一个新的充值订单请求. roleid: " + roleid + ", platformuid:"+ pRole.getProperties().getPlatformuid() +", chargeGameSn: " + chargeSn + ", rmbnum: " + rmbNum);
		
		if(bSend) { 
			psendWhileCommit(roleid, sConfirmCharge); 
		}
		gameOrderId = chargeSn;
		
		return true;
	}

	private boolean checkSetChargeNums(SAddCash sAddCash) {
		if (!needCheckChargeNum(sAddCash)) {
			return true;
		}
		// Roles whose plattype is "hjad" or "apps" skip the limit entirely.
		String plat = Properties.selectPlattypestr(roleid);
		if("hjad".equals(plat) || "apps".equals(plat)) {
			return true;
		}else {
			AppsRmb6ChargeInfo rmb6ChargeInfo = Appschargenum.get(roleid);
			if(null == rmb6ChargeInfo){
				rmb6ChargeInfo = Pod.newAppsRmb6ChargeInfo();
				Appschargenum.insert(roleid, rmb6ChargeInfo);
			}
			// All counters for the role are cleared together once the configured
			// CHARGE_CLEAR_TIME_HOUR boundary has passed, and the refresh time is moved to now.
			if(TimeUtils.canClearAtN(rmb6ChargeInfo.getRefreshtime(), EnumerManager.getIntegerValue("CHARGE_CLEAR_TIME_HOUR"), false)){
				rmb6ChargeInfo.getChargenums().clear();
				rmb6ChargeInfo.setRefreshtime(WorldTime.getInstance().getTimeInMillis());
			}
			// Counters are keyed by sellpricenum, so all goods with the same price share one
			// count.
			AppsChargeNum chargeNumBean = rmb6ChargeInfo.getChargenums().get(sAddCash.sellpricenum);
			if(null == chargeNumBean){
				chargeNumBean = Pod.newAppsChargeNum();
				rmb6ChargeInfo.getChargenums().put(sAddCash.sellpricenum, chargeNumBean);
			}
			
			int maxChargeNum = EnumerManager.getIntegerValue("RECHARGE_LIMIT_NUM");
			if ("510017".equals(rmb6ChargeInfo.getAppid().trim())) {
				maxChargeNum = 4;
			}
			int curChargeNum = chargeNumBean.getNum(); 
			// With a limit of 3, counts 0, 1 and 2 pass and become 1 to 3; the fourth request is
			// refused with a notification.
			if(curChargeNum >= maxChargeNum){
				Message.psendMsgNotifyWhileRollback(roleid, 161872, Message.getStringList(maxChargeNum));
				return false;
			}else{
				chargeNumBean.setNum(curChargeNum + 1);
				return true;
			}
		}
	}

	private boolean needCheckChargeNum(SAddCash sAddCash) {
		// Only two price tiers are limited, and which two depends on the language version.
		if (LangueVersion.getLangueVersion() instanceof TwChinese) {
			return (30 == sAddCash.sellpricenum) || (150 == sAddCash.sellpricenum); 
		}
		return (6 == sAddCash.sellpricenum) || (30 == sAddCash.sellpricenum);
	}

	//是否需要在Confirm商品过程带productStr(无论是什么货币)
	public static boolean needProductStr(String platform) {
		return platform.equalsIgnoreCase("gios") || platform.equalsIgnoreCase("apyy") || platform.equalsIgnoreCase("lala");
	}
	
	private boolean checkGrowFund(SAddCash addCash) {
		if (YuanbaoManager.isGrowFundItem(addCash)) {
			// Grow-fund goods are allowed only when GrowFundRole reports canBuy.
			return GrowFundRole.getGrowFundRole(roleid, true).canBuy();
		}
		return true;
	}

	private boolean checkWeaponLvIfWeaponOrnament(SAddCash sAddCash) {
		if (sAddCash.fashionId == null) {
			return true;
		}
		// A fashionId that is not a number throws NumberFormatException here.
		int itemId = Integer.valueOf(sAddCash.fashionId);
		if (!OrnamentManager.isWeaponOrnament(itemId)) {
			return true;
		}
		long receiverRoleId = 0;
		// A non-empty extinfo is read as the receiving role's id; empty means the buyer receives
		// it.
		if (CommonUtil.isNotEmpty(cConfirmCharge.extinfo)) {
			receiverRoleId = Long.valueOf(cConfirmCharge.extinfo);
		}
		// For another receiver, that receiver's equipment is checked first with a notification on
		// failure, and the buyer's is still checked below.
		if (receiverRoleId > 0 && receiverRoleId != roleid) {
			if (!OrnamentManager.isHaveLimitLevelEquip(receiverRoleId, itemId)) {
				Message.psendMsgNotify(roleid, 163062, null);
				return false;
			}
		}
		return OrnamentManager.isHaveLimitLevelEquip(roleid, itemId);
	}
	
	/**
	 * Meaningful only after process has returned true.
	 */
	public long getGameOrderId() {
		return gameOrderId;
	}
}
