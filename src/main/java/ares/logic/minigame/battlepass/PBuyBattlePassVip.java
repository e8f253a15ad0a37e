/*
 * Procedure that grants a battle-pass VIP level bought with a cash good, either to the buyer or as
 * a gift to another role. process reads the level from the good's SAddCash privilege card id and
 * refuses if the target already holds that level or higher. Otherwise it sets the level, pushes
 * SBuyBattlePass to the target and adds the level's SBattlePassCard open pack to the target's bag.
 * Gifts also notify the buyer and mail the receiver the buyer's name.
 */
package ares.logic.minigame.battlepass;

import ares.log.LogDataType;
import ares.logic.game.SBattlePassCard;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.SAddCash;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Properties;

public class PBuyBattlePassVip extends Procedure{

	private long buyerId;
	private long receiveId;
	private int goodId;
	public PBuyBattlePassVip(long buyerId, long receiveId, int goodId) {
		this.buyerId = buyerId;
		this.receiveId = receiveId;
		this.goodId = goodId;
	}
	 
	@Override
	protected boolean process() throws Exception {
		BattlePassRole buyPassRole = BattlePassRole.getBattlePassRole(buyerId, false);
    	// The open check uses the buyer's pass, even when the level goes to someone else.
    	if(!buyPassRole.isOpen()){
    		return false;
    	}
		SAddCash config  = ConfigManager.getInstance().getConf(SAddCash.class).get(goodId);
		if(null == config){
			BattlePassManager.logger.error("SAddCash table is not exist!,goodid:"+goodId);
			return false;
		}
		// The privilege card id is the VIP level the good grants. It is used both for the
		// already-owned comparison and as the SBattlePassCard key.
		int vip = Integer.parseInt(config.getPrivilegecardId());
		if (buyerId != receiveId) {
			Set<Long> roleIds = new HashSet<Long>();
			roleIds.add(buyerId);
			roleIds.add(receiveId);
			// For a gift, both role locks are taken together from one set before the receiver's
			// record is read or changed.
			Lockeys.lock(Lockeys.get(Locks.ROLELOCK, roleIds));
		}
		
		if (buyerId != receiveId) {
			BattlePassRole receiverole = BattlePassRole.getBattlePassRole(receiveId, false);
			if (receiverole.getBattlePassVip()>=vip) { // 给人买 判断赠送目标的购买情况
				Message.sendMsgNotify(buyerId, 163778, null);
				return false;
			}
			
			receiverole.setBattlePassVip(vip);
			
			sendBuyVipSuc(receiveId,vip);
			
			Message.sendMsgNotify(buyerId, 163777, null);
			
			Map<Integer, List<String>> params = new HashMap<>();
			String buyerName = Properties.selectRolename(buyerId);
			params.put(3, Message.getStringList(buyerName));
			MailManager.getInstance().send(receiveId, BattlePassConstant.SEND_MAIL_ID, params);
		}else{// 自己买 判断自己的购买情况
			if (buyPassRole.getBattlePassVip()>=vip) {
				return false;
			}
			buyPassRole.setBattlePassVip(vip);
			sendBuyVipSuc(buyerId,vip);
		}
		 
		//依据贵族ID获取赠送战令
		SBattlePassCard cardconfig = ConfigManager.getInstance().getConf(SBattlePassCard.class).get(vip);
		Bag bag = new Bag(receiveId,false);
		// Any result other than exactly one item added makes the whole procedure return false.
		if(bag.addItem(cardconfig.openpacks,1, ItemFromEnum.Battlepass_VipGift_Add) != 1){
			return false;
		}

		BattlePassManager.logger.info("BuyBPVip success. buyerid:"+buyerId+",receiveid:"+receiveId);

        // Records the buyer, receiver, granted level and the good's sellnum through
        // logWhileCommit.
        LogDataType.CUSTOMIZE_BUYBPVIP.logWhileCommit(buyerId,receiveId,vip,config.sellnum);
		return true;
	}
	
	/**
	 * Pushes the new VIP level to the given role's client.
	 */
	public void sendBuyVipSuc(long sendrole,int vip){
		SBuyBattlePass snd=new SBuyBattlePass();
		snd.battlepassvip = vip;		 
		CommonUtil.sendProtocol(sendrole, snd);
	}

}
