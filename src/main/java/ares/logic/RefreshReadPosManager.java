/*
 * Pushes red-dot refresh messages to clients, each message mapping a red-dot type to a result
 * value. Every send checks for a current xdb transaction. Inside one, psendWhileCommit queues the
 * message with the transaction's commit; outside one, Onlines sends it at once. loginSendReadPos
 * gathers several modules' red-dot states on login into one general message and one welfare
 * message.
 */
package ares.logic;

import ares.logic.faction.contribute.FactionContributeRole;
import ares.logic.shop.mall.MallRole;
import ares.logic.yuanbao.chargewheel.ChargeWheelRole;
import ares.logic.yuanbao.grandtotal.GrandTotalManager;
import ares.logic.yuanbao.grandtotal.GrandTotalRole;

import gnet.link.Onlines;

import java.util.Set;

import xdb.Procedure;
import xdb.Transaction;

public class RefreshReadPosManager{
	
public static void sendReadPosProtocol(Set<Long> roleIds, int readPosType, int result) {
		
		SRefreshReadPosMsg snd = new SRefreshReadPosMsg();
		// Each call sends a single type-to-result entry.
		snd.refresh.put(readPosType, result);
		if (null != Transaction.current()) {
			Procedure.psendWhileCommit(roleIds, snd);
		} else {
			Onlines.getInstance().send(roleIds, snd);
		}
	}

	public static void sendReadPosProtocol(long roleId, int readPosType, int result){
		SRefreshReadPosMsg snd = new SRefreshReadPosMsg();
		snd.refresh.put(readPosType, result);
		if (null != Transaction.current()) {
			Procedure.psendWhileCommit(roleId, snd);
		} else {
			Onlines.getInstance().send(Long.valueOf(roleId), snd);
		}
	}
	/**
	 * Mall red dots go into the general message under key 2, and the grand-total charge and
	 * consume flags go into the welfare message. Faction contribution awards go out as a separate
	 * type 9 message, and the charge wheel adds its own entries to sndFuli. Both messages are sent
	 * even when their maps are empty.
	 */
	public static void loginSendReadPos(long roleId){
		SRefreshReadPosMsg snd = new SRefreshReadPosMsg();
		SRefreshFuliRedPoint sndFuli = new SRefreshFuliRedPoint();
		if(MallRole.getMallRole(roleId, true).haveRedPos()){
			snd.refresh.put(2, 1);
		}
		
		if(GrandTotalRole.getGrandTotalRole(roleId).haveRedPos(GrandTotalManager.GrandTotalPageType.Charge)){
			sndFuli.refresh.put(FuliConstant.GRANDTOTAL_CHARGE, 1);
		}
		
		if (GrandTotalRole.getGrandTotalRole(roleId).haveRedPos(GrandTotalManager.GrandTotalPageType.Consume)) {
			sndFuli.refresh.put(FuliConstant.GRANDTOTAL_CONSUME, 1);
		}
		if(FactionContributeRole.getFactionContributeRole(roleId, true).hasAward()){
			RefreshReadPosManager.sendReadPosProtocol(roleId, 9, 1);
		}
		ChargeWheelRole.getChargeWheelRole(roleId,true).processRedPos(sndFuli,0,false);
		
		if(null != Transaction.current()){
			Procedure.psendWhileCommit(roleId, snd);
			Procedure.psendWhileCommit(roleId, sndFuli);
		}else{
			Onlines.getInstance().send(Long.valueOf(roleId), snd);
			Onlines.getInstance().send(Long.valueOf(roleId), sndFuli);
		}
	}
}
