/*
 * Lets a GM reissue a charge order. It builds a QueryOrderResponse with errorcode 0, empty vars
 * and the game serial, moves an order in Failedchargeorder back into Chargeorder, and checks the
 * role. It then runs PQueryOrderResponse in the same call. resultMsg holds a readable outcome for
 * the caller.
 */
package ares.logic.yuanbao;

import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.QueryOrderResponse;

import java.text.SimpleDateFormat;

import xbean.ChargeOrder;

import xdb.Procedure;

import xtable.Chargeorder;
import xtable.Failedchargeorder;

/*
 * 已经接收到的确认订单，重新确认金额。
 *直接调用PQueryOrderResponse
 */
public class PConfirmBill extends Procedure {

	private long roleid;
	private long gamesn;
	/**
	 * Outcome text for the caller, set on each path that ends process, including the order-missing
	 * and wrong-role returns.
	 */
	public String resultMsg;
	/**
	 * Passed unchanged to PQueryOrderResponse.
	 */
	public boolean isLog=true;
	/*
	 * 补单，只需要订单号，无需要角色id，
	 */
	public PConfirmBill(long roleid, long gamesn) {
		this.roleid = roleid;
		this.gamesn = gamesn;
	}
	public PConfirmBill(long roleid, long gamesn,boolean isLog) {
		this.roleid = roleid;
		this.gamesn = gamesn;
		this.isLog=isLog;
	}
	@Override
	protected boolean process() throws Exception {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月d日    HH:mm:ss");
		QueryOrderResponse queryOrderResponse = new QueryOrderResponse();
		queryOrderResponse.errorcode = 0;
		queryOrderResponse.restype = 0;
		queryOrderResponse.orderserialplat="gm补单，忽略平台订单号。";
		queryOrderResponse.orderserialgame=gamesn+"";
		queryOrderResponse.userid=-1;
		
		OctetsStream os = new OctetsStream();
		// Empty vars block: a compact count of zero with no key/value pairs.
		os.compact_uint32(0);
		queryOrderResponse.vars=os;
		ChargeOrder chargeOrder = Chargeorder.get(gamesn);
		// 查不到订单，就说明订单没有在这确认
		if (chargeOrder == null) {
			chargeOrder = Failedchargeorder.get(gamesn);
			if (chargeOrder == null) {
				resultMsg = "未确认的充值订单不存在,chargesn:" + gamesn;
				return false;
			}else{
				// A copy is inserted so the order sits in Chargeorder before the response
				// procedure runs, and the failed entry is removed.
				Chargeorder.insert(gamesn, chargeOrder.copy());
				Failedchargeorder.remove(gamesn);
			}
		}
		// A roleid of 0 skips this check, so the serial alone is enough.
		if (roleid != chargeOrder.getRoleid() && roleid != 0) {
			resultMsg = "角色ID有误。";
			return false;
		}
		queryOrderResponse.platid=chargeOrder.getPlattype();
		PQueryOrderResponse pQueryOrderResponse = new PQueryOrderResponse(queryOrderResponse, true,isLog);
		boolean isException = false;
		// The exception is caught so that isSuccess is still read and resultMsg is still set.
		try {
			pQueryOrderResponse.call();
		} catch (Exception e) {
			resultMsg = "补单失败，请查看异常日志。\n" + e.getMessage();
			e.printStackTrace();
			isException=true;
		}
		
		boolean result = pQueryOrderResponse.isSuccess();
		if (result) {
			resultMsg = "userid:" + chargeOrder.getUserid() + ";roleid:" + chargeOrder.getRoleid() + ";厂商订单号:" + gamesn + ";订单金额:" + chargeOrder.getNum()+ ";goodid:" + chargeOrder.getGoodid() + ";goodnum:" + chargeOrder.getGoodnum()+ ";下单时间:" + sdf.format(chargeOrder.getCreatetime()) + ";补单时间:" + sdf.format(System.currentTimeMillis());
		} else {
			// After an exception, the message holding the exception text is kept rather than
			// replaced.
			if(!isException){
				resultMsg="补单操作失败。";
			}
		}
		YuanbaoManager.logger.info(resultMsg);
		return result;
	}

}
