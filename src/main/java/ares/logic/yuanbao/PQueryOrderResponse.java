/*
 * Settles a charge order once the platform's order query response arrives. It checks the response
 * and finds the pending order in Chargeorder or, if it is not there, in Failedchargeorder. It then
 * decodes the callback variables and settles which amount and SAddCash config to credit. Next it
 * hands off to the platform's QueryOrderHandler according to the kind of goods, marks the order
 * and its history entry with status 2, removes it from the table that held it, and passes the
 * amount to the charge-driven activities and statistics. Static helpers rebuild the per-good
 * double flags sent to the client, write the consume log and parse the first-charge kinds.
 */
package ares.logic.yuanbao;

import ares.log.CurrencyType;
import ares.log.LogDataType;
import ares.logic.EnumerManager;
import ares.logic.LangueVersion;
import ares.logic.Properties2Role;
import ares.logic.activity.PTotalChargeZhiZunCard;
import ares.logic.activity.everyfirstcharge.PAddEveryChargeNum;
import ares.logic.activity.groupbuy.PAddChargeRoleNum;
import ares.logic.activity.sevendayaward.SevendayAwardRole;
import ares.logic.activity.singlecharge.PChargeCallback;
import ares.logic.main.ConfigManager;
import ares.logic.minigame.qiankundai.QiankundaiRole;
import ares.logic.statistics.StatisticUtil;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.aristocrat.PUpdateExpGS;
import ares.logic.yuanbao.chargemail.ChargeMailRole;
import ares.logic.yuanbao.chargewheel.ChargeWheelRole;
import ares.logic.yuanbao.firstnewcharge.ThreeDayNewChargeRole;
import ares.logic.yuanbao.grandtotal.GrandTotalManager;
import ares.logic.yuanbao.grandtotal.GrandTotalRole;
import ares.logic.yuanbao.newsinglecharge.PNewChargeCallback;
import ares.logic.yuanbao.nolimitshop.UnLimitShopRole;
import ares.logic.yuanbao.platform.CommonPlatChannel;
import ares.logic.yuanbao.totalchargeday.PAddChargeDayNum;
import ares.logic.yuanbao.winteractivity.PAddDailyCharge;

import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.QueryOrderResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.ChargeGood;
import xbean.ChargeHistory;
import xbean.ChargeOrder;
import xbean.FirstCharge;
import xbean.Pod;

import xdb.Procedure;

import xtable.Chargehistory;
import xtable.Chargeorder;
import xtable.Failedchargeorder;
import xtable.Properties;
import xtable.Rolefirstcharge;
import xtable.Rolefirstcharges;

public class PQueryOrderResponse extends Procedure{
	QueryOrderResponse queryOrderResponse;
	boolean isGm;//是否为gm测试金额
	/**
	 * Defaults to true, so the single-argument constructor always writes the consume log; isGm
	 * then stays false, so the amount comes from the callback and not from the stored order.
	 */
	boolean isLog = true;

	public PQueryOrderResponse(QueryOrderResponse r){
		queryOrderResponse = r;
	}
	
	public PQueryOrderResponse(QueryOrderResponse r,boolean isGm,boolean isLog){
		queryOrderResponse = r;
		this.isGm = isGm;
		this.isLog = isLog;
	}
	
	@Override
	protected boolean process() throws Exception {
		YuanbaoManager.logger.info("开始处理充值订单.gamesn:" +queryOrderResponse.orderserialgame);

		if(queryOrderResponse.orderserialgame.isEmpty()){
			YuanbaoManager.logger.error("gamesn is empty");
			return false;
		}
		if(queryOrderResponse.errorcode != 0){
			YuanbaoManager.logger.error("充值订单gamesn:" + queryOrderResponse.orderserialgame + "	未成功 errorcode = "+queryOrderResponse.errorcode);
			return false;
		}

		// The handler is chosen by platid and, outside GM mode, is told about the response before
		// the order lookup, so it runs even when no order is found below.
		QueryOrderHandler queryOrderHandler = YuanbaoManager.getChargeHandle(queryOrderResponse.platid);
		if(!isGm)
			queryOrderHandler.handleQueryOrderResponse(queryOrderResponse);
		
		// This is outside the try block, so a non-numeric game serial throws straight out of
		// process instead of returning false.
		long gamesn = Long.parseLong(queryOrderResponse.orderserialgame);
		ChargeOrder chargeOrder = Chargeorder.get(gamesn);
		// Remembers the source table: it is passed on to several handlers and decides which table
		// the order is removed from at the end.
		boolean findInChargeOrder = true;
		if(chargeOrder == null){
			chargeOrder = xtable.Failedchargeorder.get(gamesn);
			if(chargeOrder == null){
				YuanbaoManager.logger.info("充值订单在gs未找到,chargesn:" + gamesn);
				return false;
			}
			findInChargeOrder = false;
		}
			
		// The vars blob is a compact count followed by that many UTF-16LE key/value string pairs;
		// a repeated key keeps its last value.
		OctetsStream os = new OctetsStream(queryOrderResponse.vars);
		try {
			int size = os.uncompact_sint32();
			Map<String,String> vars = new HashMap<String, String>(size);
			for(int i=0; i<size; ++i){
				String key = os.unmarshal_String("UTF-16LE");
				String value = os.unmarshal_String("UTF-16LE");
				vars.put(key, value);
			}
			
			YuanbaoManager.logger.info("roleid="+chargeOrder.getRoleid() + ", 收到充值订单.gamesn:" + queryOrderResponse.orderserialgame +
					"platformsn:" + queryOrderResponse.orderserialplat +
					"retcode:" + queryOrderResponse.errorcode +
					"detail:" + vars);

			if(queryOrderResponse.errorcode!=0){
				YuanbaoManager.logger.error("roleid="+chargeOrder.getRoleid() + ", 充值订单的errorcode不为0:" + queryOrderResponse.errorcode + "gamesn:" + gamesn);
				return false;
			}

			// The config is looked up by the goodid stored on the order, which the branches below
			// may replace with the one the callback proves.
			SAddCash sAddCash  = (SAddCash)ConfigManager.getInstance().getConf(SAddCash.class).get(chargeOrder.getGoodid());
			if(sAddCash  == null){
				YuanbaoManager.logger.error("roleid="+chargeOrder.getRoleid() + ", 找不到对应的货物:" + chargeOrder.getGoodid());
				return false;
			}
			int cash = 0;
			
			// GM mode credits the stored amount. For the three listed platids the callback "item"
			// must match the config, or a matching config is swapped in and the order rewritten.
			// Every other platform asks the handler to read the amount from vars.
			if(isGm){
				//测试使用,直接使用数据库金额.
				cash = chargeOrder.getNum();
			}else if("gios".equals(queryOrderResponse.platid) || "apyy".equals(queryOrderResponse.platid) || "lala".equals(queryOrderResponse.platid)) {
				//ios平台使用item判断配置
				String productStr = vars.get("item");
				if(!YuanbaoManager.checkChargeProductStr(sAddCash, productStr)) {
					SAddCash tempAddCash = getLegalCallbackCashConfig(chargeOrder.getRoleid(), vars);
					if(null == tempAddCash) {
						YuanbaoManager.logger.error("roleid="+chargeOrder.getRoleid() + ", 非法的充值订单回调, 订单号="+ gamesn + ", 回调的productStr=" + productStr + ", 不存在相应的充值配置！");
						return false;
					}else {
						YuanbaoManager.logger.error("roleid="+chargeOrder.getRoleid() + ", 非法的充值订单回调, 订单号="+ gamesn + ", 回调的productStr=" + productStr + 
								", 数据库保存的充值配置对应的productStr=" + sAddCash.productstr + ", 订单实际金额："+ chargeOrder.getNum() + ", 回调的金额：" + tempAddCash.sellpricenum + 
								", 修改前的配置id: " + chargeOrder.getGoodid() + ", 修改后的配置id: " + tempAddCash.id);
						//以回调的充值配置为准
						sAddCash = tempAddCash;
						chargeOrder.setNum(sAddCash.sellpricenum);
						chargeOrder.setGoodid(sAddCash.id);
					}
				}
				cash = sAddCash.sellpricenum;
			}else {
				//否则收到回调,请以回调金额为准,否则会被利用
				cash = queryOrderHandler.getCashNum(chargeOrder, vars);
			}
			
			// Only zero is rejected here; the handler's checkCashNum below compares the amount
			// with the order.
			if(0 == cash) {
				YuanbaoManager.logger.error("roleid="+chargeOrder.getRoleid() + "没有充值金额, 游戏订单号=" + gamesn);
				return false;
			}
			
			long roleid = chargeOrder.getRoleid();
			// check一次实际金额与回调金额
			if (!queryOrderHandler.checkCashNum(chargeOrder, cash, gamesn)){
				
				// Platforms that need no product string are rejected on a mismatch. For others,
				// getProductStrFromCallbackVars gives null unless the platid is one of the three
				// listed, so the config match then rests on how checkChargeProductStr treats null.
				if(!PConfirmCharge.needProductStr(queryOrderResponse.platid)) {
					YuanbaoManager.logger.info("roleId=" + roleid + ", 充值金额和数据库不匹配.gamesn: " + gamesn + "订单实际金额："+ chargeOrder.getNum() + ", 回调的金额：" + cash + ", platform: " + queryOrderResponse.platid);
					return false;
				}
				
				// 非直充, 如平台存在配置错误等, 以productstr对应的配置为准
				sAddCash = getLegalCallbackCashConfig(roleid, vars);
				if(null == sAddCash) {
					YuanbaoManager.logger.error("roleId=" + roleid + ", " + "充值回调的productStr对应的配置金额和回调的充值金额不匹配, 订单号=" + gamesn + "回调参数=" + vars);
					return false;
				}
				
				YuanbaoManager.logger.error("roleId=" + roleid + ", " + "回调充值金额和数据库不匹配. gamesn: " + gamesn + 
						"订单实际金额："+ chargeOrder.getNum() + ", 回调的金额：" + cash + ", 修改前的配置id: " + chargeOrder.getGoodid() + ", 修改后的配置id: " + sAddCash.id);
				//以回调的充值配置为准
				chargeOrder.setNum(cash);
				chargeOrder.setGoodid(sAddCash.id);
			}
			
			// This check runs after the rewrites above, so a rejected order still carries the
			// changed num and goodid in memory.
			if (!queryOrderResponse.platid.equals(chargeOrder.getPlattype())) {
				YuanbaoManager.logger
							.info("roleid="+chargeOrder.getRoleid() + ", 协议平台和数据库平台不匹配.gamesn:" 
										+ gamesn + "协议平台:"
									+ queryOrderResponse.platid + "数据库平台:" 
										+ chargeOrder.getPlattype());
					return false;
				}
			
			int userid = chargeOrder.getUserid();
			
			// Yuanbao goods credit sellnum plus a binding amount. A double good bought for the
			// first time since FIRST_CHARGE_START_TIME adds sellnum again, otherwise sellnummore;
			// for example sellnum 60 and sellnummore 6 give 60+60 on the first buy and 60+6
			// afterwards.
			if(YuanbaoManager.isYuanbao(sAddCash)){
				
				//元宝
				int yuanbaoNum = sAddCash.sellnum;
				int bindingYBNum = 0;
				
				FirstCharge firstCharge = Rolefirstcharges.get(roleid);
				if(firstCharge==null){
					firstCharge = Pod.newFirstCharge();
					Rolefirstcharges.insert(roleid, firstCharge);
				}
				// A record whose time predates the start constant counts as never charged, so its
				// time is reset to now.
				if(firstCharge.getFirstchargetime() < YuanbaoManager.FIRST_CHARGE_START_TIME)
					firstCharge.setFirstchargetime(System.currentTimeMillis());
				//首冲双倍跟该商品是否是第一次有关.
				if(sAddCash.isdouble == 1){
					ChargeGood xChargeGood = firstCharge.getFirstchargegood().get(sAddCash.getId());
					if(xChargeGood==null){
						xChargeGood = Pod.newChargeGood();
						firstCharge.getFirstchargegood().put(sAddCash.getId(), xChargeGood);
					}
					if(xChargeGood.getFirstchargetime()<YuanbaoManager.FIRST_CHARGE_START_TIME){
						xChargeGood.setFirstchargetime(System.currentTimeMillis());
						bindingYBNum = sAddCash.sellnum;
					}else{
						bindingYBNum = sAddCash.sellnummore;
					}
				}else{
					bindingYBNum = sAddCash.sellnummore;
				}

				// The Rolefirstcharge row is written once per role and never changed after that.
				if(Rolefirstcharge.select(roleid)==null){
					Rolefirstcharge.insert(roleid, 1);
				}
				// This runs after the good's first-charge time is set, so the list sent to the
				// client already shows this good without the double flag.
				psendSeqCharge(chargeOrder.getRoleid(), firstCharge);
				if(!queryOrderHandler.addCash(queryOrderResponse, gamesn, chargeOrder, vars, cash, userid, yuanbaoNum, bindingYBNum, findInChargeOrder)){
					return false;
				}
				
			}else if(YuanbaoManager.isVipItem(sAddCash)){
				if(!queryOrderHandler.buyVip(queryOrderResponse, gamesn, chargeOrder, userid, vars, cash, sAddCash)){
					return false;
				}

			}else if(YuanbaoManager.isFashionItem(sAddCash)){
				if(!queryOrderHandler.buyFashionItem(queryOrderResponse, gamesn, chargeOrder, userid, vars, cash, sAddCash)){
					return false;
				}
			}else if(YuanbaoManager.isGrowFundItem(sAddCash)){
				if(!queryOrderHandler.buyGrowFundItem(queryOrderResponse, gamesn, chargeOrder, userid, vars, cash, sAddCash, findInChargeOrder)){
					return false;
				}
			}else if(YuanbaoManager.isHelpPresentBuy(sAddCash)){
				if(!queryOrderHandler.buyHelpPresent(queryOrderResponse, gamesn, chargeOrder, userid, vars, cash, sAddCash, findInChargeOrder)){
					return false;
				}
			}else if(YuanbaoManager.isTransformRole(sAddCash)){
				if(!queryOrderHandler.buyTransformRole(queryOrderResponse, gamesn, chargeOrder, userid, vars, cash, sAddCash, findInChargeOrder)){
					return false;
				}
			}else if(YuanbaoManager.isOrnamentItem(sAddCash)){
				if(!queryOrderHandler.buyOrnamentItem(queryOrderResponse, gamesn, chargeOrder, userid, vars, cash, sAddCash)){
					return false;
				}
				
			}else if(YuanbaoManager.isBattlePassVip(sAddCash)) {
				if(!queryOrderHandler.buyBattlePassVip(queryOrderResponse, gamesn, chargeOrder, userid, vars, cash, sAddCash, findInChargeOrder)){
					return false;
				}
			}else{
				return false;
			}
	        
			//单笔充值活动
			CommonUtil.pexecuteProcedure(new PChargeCallback(roleid, chargeOrder.getGoodid()));
			CommonUtil.pexecuteProcedure(new PNewChargeCallback(roleid, chargeOrder.getGoodid()));
			
			//这里，没成功是不可能到达的.
			chargeOrder.setStatus(2);
			ChargeHistory chargeHistory = Chargehistory.get(chargeOrder.getRoleid());
			if(chargeHistory!=null && chargeHistory.getCharges().get(gamesn)!=null){
				ChargeOrder history = chargeHistory.getCharges().get(gamesn);
				history.setStatus(2);
				history.setNum(cash);
				history.setGoodid(sAddCash.id);
			}else{
				YuanbaoManager.logger.error("roleid="+chargeOrder.getRoleid()+", 充值订单的history居然不存在,gamesn:" + gamesn);
			}
			if(findInChargeOrder){
				YuanbaoManager.logger.info("roleid="+chargeOrder.getRoleid()+", 充值订单从Chargeorder删除:" + gamesn);
				Chargeorder.remove(gamesn);
			}
			else{
				YuanbaoManager.logger.info("roleid="+chargeOrder.getRoleid()+", 充值订单从FailedChargeorder删除:" + gamesn);
				xtable.Failedchargeorder.remove(gamesn);
			}
			YuanbaoManager.logger.info("roleid="+chargeOrder.getRoleid()+", 充值成功.gamesn:" + gamesn + "金额:" + cash);
				

			//log
			String temId = vars.get("HJItemId");
			if(temId==null) {
				temId = vars.get("item");
			}
			temId = temId==null?"":temId;
			if(isLog){
				logWhileCommit(chargeOrder.getRoleid(), cash, LangueVersion.getLangueVersion().getCurrencyType(), queryOrderResponse.platid, temId,
						queryOrderResponse.orderserialplat, 
						LogDataType.PLAYROLE_TRUECONSUME.OrderStatus.Success, queryOrderResponse.orderserialgame, isGm);
			}
			
			// The wrapped activity updates only print their exceptions. The unwrapped ones, such
			// as the charge wheel and grand total, throw into the outer catch, which makes process
			// return false after the order has already been removed in this run.
			try{
				ThreeDayNewChargeRole.getThreeDayNewChargeRole(roleid,false).charge(cash);
			}catch(Exception e){
				e.printStackTrace();
			}
			long curtime = System.currentTimeMillis();
			StatisticUtil.updateChargeDayStats(roleid,curtime,cash * 10,cash);
			StatisticUtil.updateChargeWeekStats(roleid,curtime,cash * 10);
			//有这种充值金额的算首充
			if(getchongzhiTypes().contains(sAddCash.kind)) {
				StatisticUtil.setFirstChargeAmount(roleid, cash);
				FirstChargeGiftManager.onRoleCharge(roleid);
			}
			ChargeWheelRole.getChargeWheelRole(roleid, false).charge(cash);
			FirstChargeAwardRole.getFirstChargeAward(chargeOrder.getRoleid(), false).charge(curtime);
			try {
				//GS累充增加修仙值
				new PUpdateExpGS(roleid, cash).call();
			} catch (Exception e) {
				e.printStackTrace();
			}
			//累计充值活动
			GrandTotalRole.getGrandTotalRole(roleid).addCount(GrandTotalManager.GrandTotalPageType.Charge.type, cash);
			SevendayAwardRole.getSevendayAwardRole(roleid, false).charge();
			try {
				QiankundaiRole.getQiankundaiRole(roleid, false).addTotalChargeNum(cash);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				UnLimitShopRole.getUnLimitShopRole(roleid, false).charge();
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				ChargeMailRole.getChargeMailRole(roleid, false).charge(cash);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Each of these activity procedures gets the role and, except the last, the credited
			// amount.
			CommonUtil.executeProcedure(new PAddChargeRoleNum(roleid, cash));
			CommonUtil.executeProcedure(new PChargeGiveFlower(roleid, cash));
			CommonUtil.executeProcedure(new PAddDailyCharge(roleid, cash));
			CommonUtil.executeProcedure(new PChargeGiveScore(roleid, cash));
			CommonUtil.executeProcedure(new PAddEveryChargeNum(roleid, cash));
			CommonUtil.executeProcedure(new PAddChargeDayNum(roleid, cash));
			CommonUtil.executeProcedure(new PTotalChargeZhiZunCard(roleid));
			
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	/**
	 * Builds the goods list for the role and recomputes each good's double flag. With no
	 * FirstCharge record, every double good gets present set to its yuanbao amount. Otherwise a
	 * good bought at or after FIRST_CHARGE_START_TIME gets isdouble 0 and keeps its present, and
	 * the rest are treated as first purchases. The result goes out through psendWhileCommit.
	 */
	public static void psendSeqCharge(long roleid, FirstCharge firstCharge){
		SReqCharge sReqCharge = new SReqCharge();
		sReqCharge.goods.addAll(YuanbaoManager.getAllGoodsNolimitGiftAndNoDailyGift(roleid));
		
		//校验首冲赠送双倍
		for(GoodInfo goodInfo : sReqCharge.goods){
			if(firstCharge == null) {//如果是第一次是肯定首冲.
				//判断是第一次购买,首冲,返回双倍价格
				if(goodInfo.isdouble == 1){
					goodInfo.present = goodInfo.yuanbao;
					goodInfo.isdouble = 1;
				}
				continue;
			}
			
			ChargeGood xChargeGood = firstCharge.getFirstchargegood().get(goodInfo.goodid);
			if(xChargeGood!=null && xChargeGood.getFirstchargetime()>=YuanbaoManager.FIRST_CHARGE_START_TIME){
				//这些产品标记位非首冲双倍
				goodInfo.isdouble = 0;
			}else{
				//判断是第一次购买,首冲,返回双倍价格
				if(goodInfo.isdouble == 1){
					goodInfo.present = goodInfo.yuanbao;
					goodInfo.isdouble = 1;
				}
			}
		}
		psendWhileCommit(roleid, sReqCharge);
	}
	
	/**
	 * Reads the role's properties only for the sociatycard value and maps isGm onto the log's GM
	 * or NotGM marker.
	 */
	private static void logWhileCommit(long roleId,int currencyAmount,CurrencyType currencyType, String payType, String iapId, String platOrderId, LogDataType.PLAYROLE_TRUECONSUME.OrderStatus orderStatus, String gameOrderId, boolean isGm){
		Properties2Role properties2Role = Properties2Role.getPropRole(roleId, true);
		LogDataType.PLAYROLE_TRUECONSUME.logWhileCommit(roleId, currencyAmount, currencyType, payType, iapId, platOrderId, orderStatus, gameOrderId, isGm?LogDataType.PLAYROLE_TRUECONSUME.IsGm.GM:LogDataType.PLAYROLE_TRUECONSUME.IsGm.NotGM, properties2Role.getSociatycard());
	}
	
	
	/**
	 * Scans every charge config that applies to this server (serverid zero or less, or equal to
	 * the zone id) and whose plat/channel covers the role's stored plat and channel. It returns
	 * the first whose product string matches the callback's, in the config map's iteration order,
	 * or null if none does.
	 */
	private SAddCash getLegalCallbackCashConfig(long roleId, Map<String, String> vars) {
		String plat = Properties.selectPlattypestr(roleId);
		String channel = Properties.selectChannel(roleId);
		
		CommonPlatChannel myPlatChannel = new CommonPlatChannel(plat, channel);
		
		String productStr = getProductStrFromCallbackVars(vars);
		
		Map<Integer, SAddCash> chargeConfs = ConfigManager.getInstance().getConf(SAddCash.class);
		
		for(SAddCash cashConf : chargeConfs.values()) {
			if(cashConf.serverid <= 0 || ConfigManager.getGsZoneId() == cashConf.serverid) {
				CommonPlatChannel confPlatChannel = new CommonPlatChannel(cashConf.roofid, cashConf.channel);
				if(confPlatChannel.contains(myPlatChannel)) {
					if(YuanbaoManager.checkChargeProductStr(cashConf, productStr)) {
						return cashConf;
					}
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Only the three listed platids yield a product string, taken from "item"; "hjad" and all
	 * other platforms yield null.
	 */
	private String getProductStrFromCallbackVars(Map<String, String> vars) {
		String platid = queryOrderResponse.platid;
		
		if("hjad".equals(platid)) {
			return null;
		}
		
		// ios兼容处理, ios平台 productstr要和item对应
		if("gios".equals(platid) || "apyy".equals(platid) || "lala".equals(platid)) {
			return vars.get("item");
		}
		
		return null;
	}
	
	/**
	 * Parses FIRST_CHARGE_TYPE on each call, for example "1; 3" into [1, 3]. A missing value or
	 * any non-integer entry prints the exception and returns an empty list, so no kind counts as a
	 * first charge.
	 */
	public static List<Integer> getchongzhiTypes() {
		String chongzhiTypes_str = EnumerManager.getStringValue("FIRST_CHARGE_TYPE");
		try {
			String[] rewardIds = chongzhiTypes_str.split(";");
			List<Integer> ids = new ArrayList<Integer>(rewardIds.length);
			for (String rewardId : rewardIds) {
				int type = Integer.valueOf(rewardId.trim());
				ids.add(type);
			}
			return ids;
		} catch (Exception e) {
			e.printStackTrace();
			return new LinkedList<Integer>();
		}
	}

	
}
