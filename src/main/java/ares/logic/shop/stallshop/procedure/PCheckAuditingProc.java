/*
 * Settles an auditing record once its end time has passed. The seller is credited price minus tax
 * in trading gold, with a minimum of 1, and a StallYuanbaoEvent is dispatched. The record is then
 * copied to the auditing log, the seller is mailed and the record is removed. getItemName is
 * shared with the delay, rebut and success procedures to fill their mail parameters.
 */
package ares.logic.shop.stallshop.procedure;

import ares.logic.Prop3Role;
import ares.logic.event.Poster;
import ares.logic.event.StallYuanbaoEvent;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.pet.PetAttr;
import ares.logic.pet.PetManager;
import ares.logic.shop.stallshop.StallShopManager;
import ares.logic.shop.stallshop.auditing.Auditing;
import ares.logic.shop.stallshop.auditing.AuditingLog;
import ares.logic.shop.stallshop.warescolumn.StallWaresColumn;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.AuditingInfo;

import xdb.Procedure;

public class PCheckAuditingProc extends Procedure {
	
	private long auditingkey;
	/**
	 * Supplied by the caller rather than read here, and compared directly with the record's
	 * auditing end time.
	 */
	private long curTime;
	
	public PCheckAuditingProc(long auditingkey,long curTime){
		this.auditingkey = auditingkey;
		this.curTime = curTime; 
	}
	
	@Override
	protected boolean process() throws Exception {
		Auditing auditing = Auditing.getAuditing(false);
		AuditingLog auditinglog = AuditingLog.getAuditingLog(false);
		AuditingInfo auditingInfo = auditing.getAuditings().getAuditings().get(auditingkey);
		if(auditingInfo == null){
			return false;
		}
		  
		// Only records whose end time is at most curTime go on, so an end time exactly equal to
		// curTime settles now.
		if(auditingInfo.getAuditingendtime()>curTime){
			//还未到应退时间
			return false;
		} 
		int tax = StallShopManager.calAuditingTax(auditingInfo.getPrice());
		int lastAddTradingGold = auditingInfo.getPrice()-tax ;
		// Sets a floor of 1: for example, a price equal to its tax gives 0, which is raised to 1.
		lastAddTradingGold = lastAddTradingGold < 1?1:lastAddTradingGold;
			
		//给出售者增加交易元宝
		Prop3Role prop = Prop3Role.getPropRole(auditingInfo.getSellerid(), false);
		// If the credited amount differs from the requested one, the procedure returns false
		// before the event, log, mail and removal steps.
		if(prop.addTradingGold(lastAddTradingGold, ItemFromEnum.TradingGold_Buy_Get, false)!=lastAddTradingGold){
			return false;
		}
		Poster.getPoster().dispatchEvent(new StallYuanbaoEvent(auditingInfo.getSellerid(), lastAddTradingGold));
		
		
		auditinglog.addAuditingLog(auditingkey, auditingInfo);//写入审核日志状态
		
		Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
		allParams.put(3, Message.getStringList(PCheckAuditingProc.getItemName(auditingInfo), auditingInfo.getPrice()));
		MailManager.getInstance().pSendWhileCommit(auditingInfo.getSellerid(), 38, allParams);

		// Removal follows the log and mail calls, which read fields from the record.
		auditing.removeAuditing(auditingkey);
		return true;
	}
	
	/**
	 * Returns the pet's name when the record's pet id is non-zero, otherwise the item's name. An
	 * id missing from its config logs an error and returns an empty string, so callers still send
	 * their mail with a blank name.
	 */
	public static String getItemName(AuditingInfo auditingInfo){
		String itemName = "";
		if(auditingInfo.getPet().getId() != 0){
			PetAttr petattr = PetManager.getInstance().getAttr(auditingInfo.getPet().getId());
			if(petattr == null){
				StallWaresColumn.logger.error("PetAttr不存在对应的宠物id ： "+auditingInfo.getPet().getId());
				return "";
			}
			itemName += petattr.getName();
		}else{
			ItemAttr attr = Module.getInstance().getItemManager().getAttr(auditingInfo.getItem().getId());
			if(attr == null){
				StallWaresColumn.logger.error("道具配置表不存在此道具！ itemid : "+auditingInfo.getItem().getId());
				return "";
			}
			itemName += attr.getName();
		}
		return itemName;
	}
}
