/*
 * Handles charge orders that a payment channel has confirmed. It reads and checks the paid amount,
 * adds or strips a four-digit server id in order numbers when addServerid is set, and delivers
 * what was bought. Each buy method reads the ChargeOrder and delivers through its own procedure or
 * role object. buyGrowFundItem and buyHelpPresent fall back to addCash, which grants points, then
 * sends notify 145154 with the amount and an SChargeSuccess. The instanceof
 * TmallNewQueryOrderHandler checks pass different PAddCash and log arguments for that subclass.
 */
package ares.logic.yuanbao;

import ares.logic.activity.helppresent.HelpPresentRole;
import ares.logic.item.PGiveFashionProc;
import ares.logic.item.ornament.PGiveOrnament;
import ares.logic.main.ConfigManager;
import ares.logic.minigame.battlepass.PBuyBattlePassVip;
import ares.logic.msg.Message;
import ares.logic.role.vip.PBuyVipProc;
import ares.logic.school.transformrole.PAddTransformItem;
import ares.logic.school.transformrole.TransformRole;
import ares.logic.util.CommonUtil;
import ares.logic.util.MessageUtil;

import gnet.QueryOrderRequest;
import gnet.QueryOrderResponse;

import java.util.List;
import java.util.Map;

import xbean.ChargeOrder;

import xdb.Procedure;

/** 
 *@ClassName: QueryOrderHandler 
 *@Description: 渠道订单处理handler
 */
public class QueryOrderHandler {
	//支付金额标识
	public static final String CASHNUMFLAG = "CASH_NUM_FLAG";

	//订单中是否添加服务器id
	private final boolean addServerid;
	/**
	 * Read back only through getOsType as its int value.
	 */
	private final OsType osType;
	
	public QueryOrderHandler(boolean addServerid, OsType osType) {
		this.addServerid = addServerid;
		this.osType = osType;
	}
	
	//获取订单的支付金额
	@SuppressWarnings("deprecation")
	public final int getCashNum(ChargeOrder chargeOrder, Map<String, String> vars) {
		
		// The amount is taken only from vars under CASHNUMFLAG. A missing or empty value gives 0,
		// and a non-numeric value makes Integer.valueOf throw NumberFormatException.
		String s = vars.get(CASHNUMFLAG);
		if(CommonUtil.isEmpty(s))
			return 0;
		return Integer.valueOf(s);
	}
	
	/**
	 * Passes only when the paid amount equals the num stored on the order.
	 */
	public boolean checkCashNum(final ChargeOrder xchargeOrder, final int cashnum, final long orderserialgame) {
		if(cashnum != xchargeOrder.getNum()) {	
			return false;
		}
		return true;
	}
	
	public void handleQueryOrderResponse(QueryOrderResponse queryOrderResponse) {
		// Strips the four-digit server suffix, so "1234560007" becomes "123456". A string shorter
		// than four characters makes substring throw.
		if(addServerid) {
			queryOrderResponse.orderserialgame = 
					queryOrderResponse.orderserialgame.substring(0, queryOrderResponse.orderserialgame.length() - 4);
		}
	}
	
	public void handleCheckCharge(QueryOrderRequest queryOrderRequest, ChargeOrder chargeOrder) {
		if(addServerid) {
			// The reverse step: "123456" with zone id 7 becomes "1234560007". A non-numeric order
			// number makes Long.valueOf throw.
			queryOrderRequest.orderserialgame = 
					String.valueOf(Long.valueOf(queryOrderRequest.orderserialgame) * 10000 + ConfigManager.getGsZoneId());
		}
	}
	//混服提交厂商订单
	public void handleConfirmCharge(String platType, SConfirmCharge sConfirmCharge) {
		if(addServerid) {
			// Same packing for the bill id: billid 123456 with serverid 7 gives 1234560007.
			sConfirmCharge.billid = sConfirmCharge.billid * 10000 + sConfirmCharge.serverid;			
		}

	
	}
	
	public int getOsType() {
		return osType.getVal();
	}
	
	/**
	 * 增加点券
	 * @param needCash 消耗的点券
	 * @param freeCash 赠送的点券
	 */
	public boolean addCash(final QueryOrderResponse queryOrderResponse, final long gamesn,
			final ChargeOrder xchargeOrder, final Map<String, String> vars, 
			final int cashnum, final int userid, final int needCash, final int freeCash, 
			final boolean isExtraChargeGiveFree) {

		// The two branches differ only in the int argument just before isExtraChargeGiveFree: 1
		// for the Tmall subclass and 0 otherwise.
		if (this instanceof TmallNewQueryOrderHandler) {
			if (!new PAddCash(userid, xchargeOrder.getRoleid(), gamesn, needCash, freeCash, vars, cashnum,
					queryOrderResponse.orderserialplat, queryOrderResponse.orderserialgame, false, 1, isExtraChargeGiveFree).call()) {		
				return false;
			}
		} else {
			if (!new PAddCash(userid, xchargeOrder.getRoleid(), gamesn, needCash, freeCash, vars, cashnum,
					queryOrderResponse.orderserialplat, queryOrderResponse.orderserialgame, false, 0, isExtraChargeGiveFree).call()) {		
				return false;
			}
		}
		
		// The notify message takes needCash as its single parameter.
		List<String> paras = MessageUtil.getMsgParaList(String.valueOf(needCash));
		
		// The notify and SChargeSuccess are reached only after PAddCash succeeds. A failed call
		// returns false before either is sent.
		Message.psendMsgNotifyWhileCommit(xchargeOrder.getRoleid(), 145154, 0, paras);
		
		CommonUtil.sendProtocol(xchargeOrder.getRoleid(), new SChargeSuccess());
		
		return true;
	}
	
	/**
	 * 购买vip
	 */
	public boolean buyVip(final QueryOrderResponse queryOrderResponse, final long gamesn,
			final ChargeOrder xchargeOrder, final int userid, 
			final Map<String, String> vars, final int cashnum, final SAddCash sAddCash) {
        // When extinfo is non-empty it must parse as a long role id; otherwise Long.valueOf
        // throws. When it is empty, the buyer receives the VIP.
        final long buyerRoleId = xchargeOrder.getRoleid();
        long extRoleId = buyerRoleId;
        //第一个参数为购买者roleid，第二个为接收vip的玩家roleid
        if (CommonUtil.isNotEmpty(xchargeOrder.getExtinfo())) {
            extRoleId = Long.valueOf(xchargeOrder.getExtinfo());
        }
        
        Procedure pBuyVipProc = new PBuyVipProc(buyerRoleId, extRoleId, xchargeOrder.getGoodid(), false);
        // If PBuyVipProc fails, the method returns false before anything is logged.
        if (!pBuyVipProc.call()) {
			return false;
		}
        
		// The last log argument is 3 for the Tmall subclass and 2 otherwise.
		if (this instanceof TmallNewQueryOrderHandler) {
			YuanbaoLogUtil.doChargeLogWhileCommit(userid, xchargeOrder.getRoleid(), gamesn,
					queryOrderResponse.orderserialgame, 0, 0, queryOrderResponse.orderserialplat, 
					queryOrderResponse.orderserialgame, cashnum, 3);
		} else {
			YuanbaoLogUtil.doChargeLogWhileCommit(userid, xchargeOrder.getRoleid(), gamesn,
					queryOrderResponse.orderserialgame, 0, 0, queryOrderResponse.orderserialplat, 
					queryOrderResponse.orderserialgame, cashnum, 2);
		}
		
		
		return true;
	}
	
	/**
	 * 购买成长基金item
	 */
	public boolean buyGrowFundItem(final QueryOrderResponse queryOrderResponse, final long gamesn,
			final ChargeOrder xchargeOrder, final int userid, 
			final Map<String, String> vars, final int cashnum, final SAddCash sAddCash, 
			final boolean isExtraChargeGiveFree) {
		long roleId = xchargeOrder.getRoleid();
        GrowFundRole fundRole = GrowFundRole.getGrowFundRole(roleId, false);
        boolean result = false;
        // The first purchase is logged with type 4. A repeat purchase goes to addCash with
        // sAddCash.sellnum as the needed cash, no free cash, and no log call here.
        if (!fundRole.hasBuy()) {
        	//未购买过则完成成长基金购买，否则补发点券
        	result = fundRole.onChargeSuccess();
        	YuanbaoLogUtil.doChargeLogWhileCommit(userid, roleId, gamesn,
        			queryOrderResponse.orderserialgame, 0, 0, queryOrderResponse.orderserialplat,
        			queryOrderResponse.orderserialgame, cashnum, 4);
		} else {
			result = addCash(queryOrderResponse, gamesn, xchargeOrder, vars, cashnum, userid, sAddCash.sellnum, 0, isExtraChargeGiveFree);
		}
		return result;
	}
	
	/**
	 * 购买超级时装
	 */
	public boolean buyFashionItem(final QueryOrderResponse queryOrderResponse, final long gamesn,
			final ChargeOrder xchargeOrder, final int userid, 
			final Map<String, String> vars, final int cashnum, final SAddCash sAddCash) {
        long buyerRoleId = xchargeOrder.getRoleid();
        long extRoleId = buyerRoleId;
        //第一个参数为购买者roleid，第二个为接收时装的玩家roleid
        if (CommonUtil.isNotEmpty(xchargeOrder.getExtinfo())) {
            extRoleId = Long.valueOf(xchargeOrder.getExtinfo());
        }
        
		return new PGiveFashionProc(buyerRoleId, extRoleId, xchargeOrder.getGoodid()).call();
	}
	
	/**
	 * 购买倍增礼包
	 */
	public boolean buyHelpPresent(final QueryOrderResponse queryOrderResponse, final long gamesn,
			final ChargeOrder xchargeOrder, final int userid,
			final Map<String, String> vars, final int cashnum, final SAddCash sAddCash, 
			final boolean isExtraChargeGiveFree) {
		
		HelpPresentRole helpPresentRole = HelpPresentRole.
				getHelpPresentRole(xchargeOrder.getRoleid(), false);
        boolean result = false;
        // If canBuy rejects this good, the payment is returned as sAddCash.sellnum points through
        // addCash.
        if (helpPresentRole.canBuy(xchargeOrder.getGoodid())) {
        	result = helpPresentRole.buyHelpPresentSuccess(xchargeOrder.getGoodid());
        } else {        	
    		result = addCash(queryOrderResponse, gamesn, xchargeOrder, vars, cashnum, userid,
    				sAddCash.sellnum, 0, isExtraChargeGiveFree);
        }
        return result;
	}


	/**
	 * 购买变身卡
	 */
	public boolean buyTransformRole(final QueryOrderResponse queryOrderResponse, final long gamesn,
			final ChargeOrder xchargeOrder, final int userId,
			final Map<String, String> vars, final int cashnum, final SAddCash sAddCash,
			final boolean isExtraChargeGiveFree) {
		
		TransformRole transformRole = TransformRole.getTransformRole(xchargeOrder.getRoleid(), false);
		// A null TransformRole takes the item branch as well.
		if(transformRole != null && transformRole.canStartTransform()){
    		return transformRole.startTransform();
		}else{
			//无法直接变身时改为发放变身道具
			return new PAddTransformItem(xchargeOrder.getRoleid()).call();
		}
	}


	public boolean buyOrnamentItem(final QueryOrderResponse queryOrderResponse, final long gamesn,
			final ChargeOrder xchargeOrder, final int userId,
			final Map<String, String> vars, final int cashnum, final SAddCash sAddCash) {
        long buyerRoleId = xchargeOrder.getRoleid();
        long receiverRoleId = buyerRoleId;
        //第一个参数为购买者roleid，第二个为接收饰品的玩家roleid
        if (CommonUtil.isNotEmpty(xchargeOrder.getExtinfo())) {
			// Same receiver rule as buyVip: a non-empty extinfo must be a numeric role id.
			receiverRoleId = Long.valueOf(xchargeOrder.getExtinfo());
        }
        
		return new PGiveOrnament(buyerRoleId, receiverRoleId, xchargeOrder.getGoodid()).call();
	}

	public boolean buyBattlePassVip(QueryOrderResponse queryOrderResponse, long gamesn, ChargeOrder xchargeOrder, int userId,
									Map<String, String> vars, int cashnum, SAddCash response, boolean isExtraChargeGiveFree) {
		long buyerRoleId = xchargeOrder.getRoleid();
		long receiverRoleId = buyerRoleId;
		//第一个参数为购买者roleid，第二个为接收者roleid
		if (CommonUtil.isNotEmpty(xchargeOrder.getExtinfo())) {
			// Same receiver rule again. vars, cashnum and response are not read on this path.
			receiverRoleId = Long.valueOf(xchargeOrder.getExtinfo());
		}

		return new PBuyBattlePassVip(buyerRoleId, receiverRoleId, xchargeOrder.getGoodid()).call();
	}
}
