/*
 * Relays flower gifts between two servers in two messages. The receiver's server handles
 * SSCrossGiveFlowerToReceiver by running CrossReceiveFlower and replies with
 * SSCrossGiveFlowerToGiver, where result 1 means success and 2 means failure. The giver's server
 * then runs CrossGiveFlowerSuccessBack for 1, or CrossGiveFlowerRollBack for any other value. Both
 * handlers do their work inside a submitted Procedure. getSCrossFlowerGuardList turns one role's
 * guard rank, stored under rank type 51 by GiveFlower.insertCrossFlowerRank, into a list message
 * for the client.
 */
package ares.logic.cross.activity.crossflowerrank;

import ares.logic.cross.CrossManager;
import ares.logic.ranklist.proc.RankListManager;

import cross.client.CrossClient;
import cross.rsp.activity.crossgiveflower.SSCrossGiveFlowerToGiver;
import cross.rsp.activity.crossgiveflower.SSCrossGiveFlowerToReceiver;

import org.apache.log4j.Logger;

import xbean.CrossFlowerLocalRecord;
import xbean.CrossFlowerLocalRecordMap;
import xbean.GuardFlowerRecord;

import xdb.Procedure;

import xtable.Crossflowerlocalrecords;

public class GiveFlowerManager {
	public static final int FLOWERGUARDRANK = 10;
    /**
     * Also used by GiveFlower to log a missing flower config.
     */
    public static final Logger logger = Logger.getLogger(GiveFlowerManager.class);
    /**
     * Returns null when the rank type 51 map or the role's record is absent. Otherwise it returns
     * one entry per guardrank element, in list order.
     */
    public static SCrossFlowerGuardList getSCrossFlowerGuardList(long roleId) {
    	//守护鲜花榜单
    	CrossFlowerLocalRecordMap recordMap = Crossflowerlocalrecords.select(51);
    	if(recordMap == null) {
    		return null;
    	}
    	CrossFlowerLocalRecord roleRecord = recordMap.getRolerecords().get(roleId);
    	if(roleRecord == null) {
    		return null;
    	}
    	SCrossFlowerGuardList send = new SCrossFlowerGuardList();
    	for(int i = 0; i < roleRecord.getGuardrank().size(); i++) {
    		GuardFlowerRecord guardFlowerRecord = roleRecord.getGuardrank().get(i);
    		CrossFlowerGuardData guardFlowerData = new CrossFlowerGuardData();
    		guardFlowerData.roleid = guardFlowerRecord.getRoleid();
    		guardFlowerData.rolename = guardFlowerRecord.getRolename();
    		guardFlowerData.shapeid = guardFlowerRecord.getShapeid();
    		guardFlowerData.headurl = guardFlowerRecord.getHeadurl();
    		guardFlowerData.flowernum = guardFlowerRecord.getFlowernum();
    		guardFlowerData.schoolid = guardFlowerRecord.getSchool();
    		guardFlowerData.level = guardFlowerRecord.getLevel();
    		// Server name comes from the giver's born server id, looked up through
    		// RankListManager.
    		int bornServerId = CrossManager.getBornServerId(guardFlowerRecord.getRoleid());
    		guardFlowerData.servername = RankListManager.getInstance().getServerName(bornServerId);
    		// Ranks are 1-based list positions, so index 0 becomes rank 1.
    		guardFlowerData.rank = i+1;
    		send.guarddatas.add(guardFlowerData);
    	}
    	return send;
    }
    /**
     * Handler on the receiver's server. It always replies to the giver's server, and the outcome
     * travels in the reply's result field.
     */
    public static void process(final SSCrossGiveFlowerToReceiver p) {
		Procedure procedure = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				logger.info("GiveFlowerManager：跨服送花，收花人收到跨服协议SSCrossGiveFlowerToReceiver giverRoleId="+p.giverroleid
						+" receiverRoleId="+p.receiverroleid
						+" flowerId="+p.flowerid
						+" flowerNum="+p.flowernum   
						+" message="+p.message)  ;
				CrossReceiveFlower crossReceiveFlower = new CrossReceiveFlower();
				crossReceiveFlower.setGiverRoleId(p.giverroleid);
				crossReceiveFlower.setGiverIsAnony(p.giverisanony);
				crossReceiveFlower.setGiverRoleName(p.giverrolename);
				crossReceiveFlower.setGiverRealName(p.giverrolerealname);
				crossReceiveFlower.setGiverShape(p.givershape);
				crossReceiveFlower.setGiverHeadUrl( p.giverheadurl);
				crossReceiveFlower.setReceiverRoleId(p.receiverroleid);
				crossReceiveFlower.setReceiverRoleName(p.receiverrolename);
				crossReceiveFlower.setFlowerId(p.flowerid);
				crossReceiveFlower.setFlowerNum(p.flowernum);
				crossReceiveFlower.setMessage(p.message);      
				crossReceiveFlower.setAnnoy(p.anony);
				crossReceiveFlower.setLevel(p.level);
				crossReceiveFlower.setSchool(p.schoolid);
				crossReceiveFlower.setSex(p.sex);
				// The reply is filled from the values set just above, before the receive flow
				// runs, so it echoes the incoming request's data.
				SSCrossGiveFlowerToGiver ssnd = new SSCrossGiveFlowerToGiver();
				ssnd.giverroleid = crossReceiveFlower.giverRoleId;
				ssnd.giverrolename = crossReceiveFlower.giverRoleName;
				ssnd.receiverroleid = crossReceiveFlower.receiverRoleId;
				ssnd.flowerid = crossReceiveFlower.flowerId;
				ssnd.flowernum = crossReceiveFlower.flowerNum;
				ssnd.message = crossReceiveFlower.message;
				ssnd.receiverrolename = crossReceiveFlower.receiverRoleName;
				ssnd.anony = crossReceiveFlower.anony;
				ssnd.level = crossReceiveFlower.giverlevel;
				ssnd.schoolid = crossReceiveFlower.giverSchool;
				ssnd.sex = crossReceiveFlower.giverSex;
				// The reply target is derived from the giver's role id, so it goes back to the
				// server that started the gift.
				int giverServerId = CrossManager.calServerId(p.giverroleid);
				//处理协议并发送
				if(crossReceiveFlower.giveOrReceiveFlower()) {
					ssnd.result = 1;
				}else {
					ssnd.result = 2;
				}
				CrossClient.getInstance().sendToServer(giverServerId, ssnd);
	            // Returns true whatever the flow's outcome, since failure is reported to the giver
	            // side instead.
	            return true;
	        }
	    };
	    procedure.submit();
    }
    
	/**
	 * Handler on the giver's server. Its procedure result is the result of the chosen flow.
	 */
	public static void process(final SSCrossGiveFlowerToGiver p) {
		Procedure procedure = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				GiveFlower giveFlower;
				logger.info("GiveFlowerManager：跨服送花，送花人收到跨服协议SSCrossGiveFlowerToGiver result="+p.result   
						                                                +" giverRoleId="+p.giverroleid
																				+" receiverRoleId="+p.receiverroleid
																				+" flowerId="+p.flowerid
																				+" flowerNum="+p.flowernum   
																				+" message="+p.message);
				// Only 1 selects the success path; 2 or any other value takes the rollback path.
				// Neither branch calls setSex, so giverSex stays 0 on this side.
				if(1 == p.result) {
					giveFlower = new CrossGiveFlowerSuccessBack();      
					giveFlower.setGiverRoleId(p.giverroleid);
					giveFlower.setGiverRoleName( p.giverrolename);
					giveFlower.setReceiverRoleId(p.receiverroleid);
					giveFlower.setReceiverRoleName(p.receiverrolename);
					giveFlower.setFlowerId(p.flowerid);
					giveFlower.setFlowerNum( p.flowernum);
					giveFlower.setMessage(p.message);
					giveFlower.setAnnoy(p.anony);
					giveFlower.setLevel(p.level);
					giveFlower.setSchool(p.schoolid);
				}else {
					giveFlower = new CrossGiveFlowerRollBack();      
					giveFlower.setGiverRoleId(p.giverroleid);
					giveFlower.setGiverRoleName(p.giverrolename);
					giveFlower.setReceiverRoleId(p.receiverroleid);
					giveFlower.setReceiverRoleName(p.receiverrolename);
					giveFlower.setFlowerId(p.flowerid);
					giveFlower.setFlowerNum(p.flowernum);
					giveFlower.setMessage(p.message);
					giveFlower.setAnnoy(p.anony);
					giveFlower.setLevel(p.level);
					giveFlower.setSchool(p.schoolid);
				}
				return giveFlower.giveOrReceiveFlower();
			}
		};
		procedure.submit();
	}
}
