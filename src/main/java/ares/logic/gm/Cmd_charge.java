/*
 * Simulates the purchase of one cash product for the GM's own role, running the side effects of a
 * charge inside a single xdb Procedure. The product id selects an SAddCash config row. Only rows
 * that YuanbaoManager classes as yuanbao are acted on; any other row ends the procedure with true
 * and no change. For yuanbao rows it records first-charge times, pushes the sequence-charge state,
 * adds yuanbao, updates day and week statistics, and notifies the role and the first-charge
 * systems.
 */
package ares.logic.gm;

import ares.logic.PropRole;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.statistics.StatisticUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.MessageUtil;
import ares.logic.yuanbao.FirstChargeAwardRole;
import ares.logic.yuanbao.FirstChargeGiftManager;
import ares.logic.yuanbao.PQueryOrderResponse;
import ares.logic.yuanbao.SAddCash;
import ares.logic.yuanbao.SChargeSuccess;
import ares.logic.yuanbao.YuanbaoManager;

import java.util.List;

import xbean.AUUserInfo;
import xbean.ChargeGood;
import xbean.FirstCharge;
import xbean.Pod;

import xdb.Procedure;

import xtable.Auuserinfo;
import xtable.Properties;
import xtable.Rolefirstcharges;

public class Cmd_charge extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length != 1){
			sendToGM(usage());
			return false;
		}
		final long roleId = getGmroleid();
        // Integer.valueOf throws on a non-numeric id, before anything is submitted.
        final int goodId = Integer.valueOf(args[0]);
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				int userId = Properties.selectUserid(roleId);
				AUUserInfo auUserInfo = Auuserinfo.select(userId);
				// A user with no AU login record cannot be charged: the procedure returns false
				// and rolls back.
				if(null == auUserInfo){
                    sendToGM("没有该玩家的au登录信息, userId=" + userId);
					return false;
				}
				SAddCash sAddCash = ConfigManager.getInstance().getConf(SAddCash.class).get(goodId);
				if(null == sAddCash){
					sendToGM("无充值档位, goodId=" + goodId +", plattype=" + auUserInfo.getPlatform());
					return false;
				}
				if(YuanbaoManager.isYuanbao(sAddCash)){//元宝
					int yuanbaoNum = sAddCash.sellnum;
					FirstCharge firstCharge = Rolefirstcharges.get(roleId);
					// The first-charge record is created the first time this command or a charge
					// needs it for the role.
					if(firstCharge == null){
						firstCharge = Pod.newFirstCharge();
						Rolefirstcharges.insert(roleId, firstCharge);
					}
					// A stored time earlier than FIRST_CHARGE_START_TIME is treated as unset and
					// replaced with now. A later time is kept, so only the first qualifying charge
					// sets it.
					if(firstCharge.getFirstchargetime() < YuanbaoManager.FIRST_CHARGE_START_TIME){
						firstCharge.setFirstchargetime(System.currentTimeMillis());
					}
					// For products with isdouble == 1, the same first-time rule is also kept per
					// product id in the first-charge good map.
					if(sAddCash.isdouble == 1){
						ChargeGood xChargeGood = firstCharge.getFirstchargegood().get(sAddCash.getId());
						if(xChargeGood == null){
							xChargeGood = Pod.newChargeGood();
							firstCharge.getFirstchargegood().put(sAddCash.getId(), xChargeGood);
						}
						if(xChargeGood.getFirstchargetime() < YuanbaoManager.FIRST_CHARGE_START_TIME){
							xChargeGood.setFirstchargetime(System.currentTimeMillis());
						}
					}
					PQueryOrderResponse.psendSeqCharge(roleId, firstCharge);
					//加元宝
					PropRole pRole = PropRole.getPropRole(roleId, false);
					pRole.addYuanbao(yuanbaoNum, ItemFromEnum.GM_ADD_YUANBAO);
					long time = System.currentTimeMillis();
					// Day statistics take both the yuanbao amount and the sell price, while week
					// statistics take only the amount.
					StatisticUtil.updateChargeDayStats(roleId, time, yuanbaoNum, sAddCash.sellpricenum);
					StatisticUtil.updateChargeWeekStats(roleId, time, yuanbaoNum);
					List<String> paras = MessageUtil.getMsgParaList(String.valueOf(yuanbaoNum));
					Message.psendMsgNotifyWhileCommit(roleId, 145154, 0, paras);
					CommonUtil.sendProtocol(roleId, new SChargeSuccess());
					FirstChargeGiftManager.onRoleCharge(roleId);
					FirstChargeAwardRole.getFirstChargeAward(roleId, false).charge(time);
				}
				return true;
			}
			
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//charge goodid";
	}

}
