/*
 * Pays out a user's pending rebate as yuanbao, but only on servers listed in
 * SERVER_RECHARGE_SERVERID. addDynamicServices offers NPC service 4100 under the same server, user
 * and positive-rebate checks, reading the rebate without changing it.
 */
package ares.logic.yuanbao;

import ares.logic.EnumerManager;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.Gs;
import ares.logic.util.BagUtil;
import ares.logic.util.Conv;
import ares.logic.util.MessageUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import xdb.Procedure;

import xtable.Properties;
import xtable.Userrebate;

/**
 * 充值返利
 */
public class PChargeRebate extends Procedure {
	private final long roleId;
	
	public PChargeRebate(long roleId) {
		super();
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		if( !isOpen() ){
			return false;
		}
		Integer userid = Properties.selectUserid(roleId);
		if (userid == null) {
			return false;
		}
		
		// A missing or non-positive stored charge means there is nothing to pay.
		Integer charge = Userrebate.get(userid);
		if (charge == null || charge <= 0) {
			return false;
		}
		
		// The stored charge is reset to 0 before the payout, so the same amount is not paid twice.
		Userrebate.remove(userid);
		Userrebate.add(userid, 0);
		
		// 1L widens to long before the multiply, and Conv.toInt converts the product back to int.
		// For example, charge 100 at rate 2 gives 200 yuanbao.
		int yuanbao = Conv.toInt(1L * charge * EnumerManager.getIntegerValue("SERVER_RECHARGE_REBATE"));
		
		MessageUtil.sendMsgOfGeneralYuanbaoAward(roleId, yuanbao, true);
		return BagUtil.addMoney(roleId, 13, yuanbao , ItemFromEnum.Sign_Reward);
	}
	
	public static boolean isOpen(){
		String serverIdArr = EnumerManager.getStringValue("SERVER_RECHARGE_SERVERID");
		// The setting is split on ";", and the current Gs.serverid must equal one entry exactly.
		List<String> serverIds = Arrays.asList(serverIdArr.split(";"));
		return serverIds.contains(Gs.serverid);
	}
	
	public static void addDynamicServices(long roleId, int npcId, ArrayList<Integer> result) {
		try {
			
			if( npcId != EnumerManager.getIntegerValue("SERVER_RECHARGE_NPCID") ) {
				return;
			}
			if( !isOpen() ){
				return;
			}
			Integer userid = Properties.selectUserid(roleId);
			if( userid == null ){
				return;
			}
			// select only reads the value; the rebate is left for PChargeRebate to reset and pay.
			Integer charge = Userrebate.select(userid);
			if ( charge == null || charge <= 0 ) {
				return;
			}
			result.add(4100);
		} catch ( Exception e ) {
			e.printStackTrace();
		}
	}

}
