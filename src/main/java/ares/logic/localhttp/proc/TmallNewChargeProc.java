/*
 * Handles one Tmall charge request inside an xdb procedure and writes a JSON reply to the caller's
 * stream. It checks the good, the role and its user, derives a short platform type and checks that
 * the total price fits an int. It then finds or creates a game order tied to the Tmall order
 * number and grants yuanbao or a VIP purchase through TmallNewQueryOrderHandler. Finally it marks
 * the order done in the history and deletes it from the pending table.
 */
package ares.logic.localhttp.proc;

import ares.logic.main.ConfigManager;
import ares.logic.yuanbao.PQueryOrderResponse;
import ares.logic.yuanbao.QueryOrderHandler;
import ares.logic.yuanbao.SAddCash;
import ares.logic.yuanbao.TmallNewQueryOrderHandler;
import ares.logic.yuanbao.YuanbaoManager;

import com.alibaba.fastjson.JSONObject;

import gnet.QueryOrderResponse;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import xbean.ChargeGood;
import xbean.ChargeHistory;
import xbean.ChargeOrder;
import xbean.FirstCharge;
import xbean.Pod;
import xbean.Properties;
import xbean.User;

import xdb.Procedure;

import xtable.Auuserinfo;
import xtable.Rolefirstcharge;
import xtable.Rolefirstcharges;
import xtable.Tmallordertogameorder;

public class TmallNewChargeProc extends Procedure {

	private final long roleid;
	private int goodid;
	private int goodnum;
	private String orderNo;
	private String sign;
	private OutputStream os;
	/**
	 * Caller-supplied reply object that process fills with code, msg and, on success, appOrder
	 * before writing it to os.
	 */
	private JSONObject jobj;

	/**
	 * @param roleid
	 * @param goodid
	 * @param goodnum
	 *            购买数量
	 * @param orderNo
	 *            阿里的订单号
	 */
	public TmallNewChargeProc(long roleid, int goodid, int goodnum,
			String orderNo, String sign, OutputStream os, JSONObject jobj) {
		this.roleid = roleid;
		this.goodnum = goodnum;
		this.goodid = goodid;
		this.os = os;
		this.orderNo = orderNo;
		this.sign = sign;
		this.jobj = jobj;
	}

	@Override
	protected boolean process() throws Exception {
		// 判断goodid
		SAddCash sAddCash = (SAddCash) ConfigManager.getInstance()
				.getConf(SAddCash.class).get(goodid);
		if (sAddCash == null) {
			jobj.put("code", "2");
			jobj.put("msg", "goodId not exits");
			os.write(jobj.toString().getBytes());
			return false;// 商品不存在
		}

		// 判断roleid与userid是否存在
		Properties xtRole = xtable.Properties.select(roleid);
		if (xtRole == null) {
			jobj.put("code", "1");
			jobj.put("msg", "role not exits");
			os.write(jobj.toString().getBytes());
			return false;// roleid不存在
		}
		int userid = xtRole.getUserid();

		User user = xtable.User.get(userid);

		if (user == null) {
			jobj.put("code", "1");
			jobj.put("msg", "role not exits");
			os.write(jobj.toString().getBytes());
			return false;// userid不存在
		}

		// 获得的是平台账号名,平台类型是tbao_
		String platType = null;
		String platFormuid = xtRole.getPlatformuid();
		if (platFormuid != null) {
			// The platform uid is split on a literal dollar sign and its second segment is taken,
			// so "abc$tbao_x" gives "tbao_x"; without a dollar sign the Auuserinfo nickname is
			// used instead.
			String[] strs = platFormuid.split("\\$");
			if (strs.length > 1) {
				platType = strs[1];
			}
		}

		if (platType == null) {
			platType = Auuserinfo.selectNickname(xtRole.getUserid());
		}

		if (platType == null) {
			jobj.put("code", "1");
			jobj.put("msg", "role not exits");
			os.write(jobj.toString().getBytes());
			return false;// roleid不存在
		}

		// Keeps at most the first four characters, so "tbao_x" becomes "tbao" and shorter values
		// are kept whole.
		platType = platType.substring(0, Math.min(4, platType.length()));

		// 第一步：判断数量,计算出人民币数量
		long rmbTotal = (long) sAddCash.sellpricenum * goodnum;
		int rmbnum = (int) rmbTotal;
		if (rmbTotal <= 0 || rmbTotal > Integer.MAX_VALUE) {
			jobj.put("code", "3");
			jobj.put("msg", "goodNum error");
			os.write(jobj.toString().getBytes());
			return false;// 商品数量错误
		}

		ChargeHistory chargeHistory = xtable.Chargehistory.get(roleid);
		if (chargeHistory == null) {
			chargeHistory = Pod.newChargeHistory();
			xtable.Chargehistory.insert(roleid, chargeHistory);
		}

		// 防止充值重复请求。
		ChargeOrder xOrder = null;
		// The mapping from Tmall order number to game serial makes retries idempotent: if the
		// mapping exists but the pending order is gone, an earlier request finished, so the same
		// success reply with the old appOrder is sent again; if the pending order still exists,
		// processing resumes with it.
		Long gamesn = Tmallordertogameorder.select(orderNo);
		if (gamesn != null) {
			xOrder = xtable.Chargeorder.get(gamesn);
			if (xOrder == null) {
				jobj.put("code", 0);
				jobj.put("msg", "success");
				jobj.put("appOrder", String.valueOf(gamesn));
				os.write(jobj.toString().getBytes());
				return false;// 无此订单的充值信息,说明充值完成了
			}
		} else {
			xOrder = Pod.newChargeOrder();
			// 第二步：插入一条充值信息表
			gamesn = xtable.Chargeorder.insert(xOrder);
			xOrder.setStatus(1);
			xOrder.setNum(rmbnum);
			xOrder.setPlatformuid(xtRole.getPlatformuid());
			xOrder.setPlattype(platType);
			xOrder.setRoleid(roleid);
			xOrder.setUserid(xtRole.getUserid());
			xOrder.setCreatetime(System.currentTimeMillis());
			xOrder.setGoodid(goodid);
			xOrder.setGoodnum(goodnum);
			// The history stores a copy, not the live record, so its status is updated separately
			// after payment.
			chargeHistory.getCharges().put(gamesn, xOrder.copy());
			Tmallordertogameorder.insert(orderNo, gamesn);// 插入订单号和充值订单号的对应关系
			YuanbaoManager.logger.info("Tmall:生成一个新的充值订单请求.roleid:" + roleid + "platformuid:"
					+ xtRole.getPlatformuid()+"chargeGameSn:" + gamesn + "rmbnum:" + rmbnum);
		}
		Map<String, String> vars = new HashMap<String, String>();
		vars.put("orderNo", orderNo);
		vars.put("roleid", String.valueOf(roleid));
		vars.put("goodid", String.valueOf(goodid));
		vars.put("goodnum", String.valueOf(goodnum));
		vars.put("sign", String.valueOf(sign));
		QueryOrderHandler queryOrderHandler = new TmallNewQueryOrderHandler();
		QueryOrderResponse response = new QueryOrderResponse();
		response.orderserialplat = orderNo;
		response.orderserialgame = gamesn + "";
		if (YuanbaoManager.isYuanbao(sAddCash)) {
			int addYuanbaoNum = sAddCash.sellnum;
			addYuanbaoNum *= goodnum;
			int nBindingYbAdd = 0;

			FirstCharge firstCharge = Rolefirstcharges.get(roleid);
			if (firstCharge == null) {
				firstCharge = Pod.newFirstCharge();
				Rolefirstcharges.insert(roleid, firstCharge);
			}
			// 首冲时间早于开档时间时,记为本次充值时间
			if (firstCharge.getFirstchargetime() < YuanbaoManager.FIRST_CHARGE_START_TIME) {
				firstCharge.setFirstchargetime(System.currentTimeMillis());
			}

			if (sAddCash.isdouble == 1) {
				ChargeGood xChargeGood = firstCharge.getFirstchargegood().get(
						sAddCash.getId());
				if (xChargeGood == null) {
					xChargeGood = Pod.newChargeGood();
					firstCharge.getFirstchargegood().put(sAddCash.getId(),
							xChargeGood);
				}

				// 这里是判断档位的首冲,如果比开档时间小,说明没有冲过
				if (xChargeGood.getFirstchargetime() < YuanbaoManager.FIRST_CHARGE_START_TIME) {

					xChargeGood.setFirstchargetime(System.currentTimeMillis());
					nBindingYbAdd = sAddCash.sellnum;
				} else {
					nBindingYbAdd = sAddCash.sellnummore;
				}
			} else {
				nBindingYbAdd = sAddCash.sellnummore;
			}

			// 标记首冲
			if (Rolefirstcharge.select(roleid) == null) {
				Rolefirstcharge.insert(roleid, 1);
			}

			PQueryOrderResponse.psendSeqCharge(xOrder.getRoleid(),
					firstCharge);

			if (!queryOrderHandler.addCash(response, gamesn, xOrder, vars,
					rmbnum, userid, addYuanbaoNum, nBindingYbAdd, true)) {
				return false;
			}
		} else if (YuanbaoManager.isVipItem(sAddCash)) {
			// vip充值道具，变更vip id和vip到期时间
			if (goodnum != 1) {
				jobj.put("code", "3");
				jobj.put("msg", "goodNum error");
				os.write(jobj.toString().getBytes());
				return false;// 商品数量错误
			}
			if (!queryOrderHandler.buyVip(response, gamesn, xOrder, userid,
					vars, rmbnum, sAddCash)) {
				return false;
			}
		} else {
			// Goods that are neither yuanbao nor VIP return false without writing a reply.
			return false;
		}
		// 第三步：更改独立事务充值数据
		// 先更新状态到2，然后从ChargeOrder 剔除，剔除之前更新 chargehistory 表
		xOrder.setStatus(2);
		chargeHistory = xtable.Chargehistory.get(xOrder.getRoleid());
		if (chargeHistory != null) {
			ChargeOrder co = chargeHistory.getCharges().get(gamesn);
			co.setStatus(2);
		} else {
			YuanbaoManager.logger.error("Tmall:充值订单的history居然不存在,gamesn:" + gamesn);
		}
		YuanbaoManager.logger.info("Tmall:充值订单从Chargeorder删除:" + gamesn);
		xtable.Chargeorder.remove(gamesn);
		YuanbaoManager.logger.info("Tmall:充值成功.gamesn:" + gamesn + "金额:" + rmbnum);

		jobj.put("code", 0);
		jobj.put("msg", "success");
		jobj.put("appOrder", String.valueOf(gamesn));
		os.write(jobj.toString().getBytes());
		return true;
	}
}
