/*
 * Keeps pending audit entries for traded wares in one record stored under key 1, paired with a
 * read-only flag. getAuditing loads or creates that record. addAuditing copies a trade into a new
 * AuditingInfo under an increasing id, and removeAuditing drops it. The end time of an entry can
 * be read or pushed later by key. addAuditing and removeAuditing return -1 or false on a read-only
 * instance and leave the record as it is.
 */
package ares.logic.shop.stallshop.auditing;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.shop.stallshop.warescolumn.StallWaresColumn;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.List;

import xbean.AuditingInfo;
import xbean.Auditings;
import xbean.Item;
import xbean.PetInfo;
import xbean.Pod;

/**
 * 任务 :  保存需要审核的信息
 */
public class Auditing {
	
	/**
	 * The one shared record; its nextid field feeds incNextId and its map holds every entry by
	 * key.
	 */
	private Auditings xAuditings;
	
	private boolean readonly;
	
	private Auditing(Auditings pAuditings,boolean readonly){
		this.xAuditings = pAuditings;
		this.readonly = readonly;
	}
	
	/**
	 * Read-only callers use select, and when nothing is stored they get a fresh data object that
	 * is never inserted. Writable callers use get, and insert a new record under key 1 when none
	 * exists.
	 */
	public static Auditing getAuditing(boolean readonly){
		Auditings pAuditings = null;
		if(readonly){
			pAuditings = xtable.Auditing.select(1);
		}else{
			pAuditings = xtable.Auditing.get(1);
		}
		if(pAuditings == null){
			if(readonly){
				pAuditings = Pod.newAuditingsData();
				
			}else{
				pAuditings = Pod.newAuditings();
				xtable.Auditing.insert(1,pAuditings);
			}
		}
		return new Auditing(pAuditings,readonly);
	}
	
	/**
	 * Returns the new audit key, or -1 when read-only.
	 */
	public long addAuditing(long wareskey,long sellerId,long buyerId,long enterTime,long auditingTime,int price,PetInfo petInfo,Item itemInfo,List<Long> buyerIds,int buyType) throws MarshalException{
		if(readonly){
			return -1;
		}
		AuditingInfo auditingInfo = Pod.newAuditingInfo();
		auditingInfo.setWareskey(wareskey);
		auditingInfo.setSellerid(sellerId);
		auditingInfo.setPrice(price);
		auditingInfo.setBuyerid(buyerId);
		auditingInfo.setEntertime(enterTime);
		auditingInfo.setAuditingtime(auditingTime);		
		
		// EXAMINE_TIME is in hours; with 24 the end time is auditingTime plus 86,400,000 ms.
		int hourNum = EnumerManager.getIntegerValue("EXAMINE_TIME");
		auditingInfo.setAuditingendtime(auditingTime+ hourNum * 3600 * 1000L);
		// Pet and item are written into the entry's own fields by marshalling a toBean form and
		// unmarshalling it there.
		if(petInfo != null){
			PetInfo newPetInfo = petInfo.toBean();
			auditingInfo.getPet().unmarshal(newPetInfo.marshal(new OctetsStream()));
		}
		if(itemInfo != null){
			Item newItem = itemInfo.toBean();
			auditingInfo.getItem().unmarshal(newItem.marshal(new OctetsStream()));
		}
		long key = incNextId();
		xAuditings.getAuditings().put(key, auditingInfo);
		
		StallWaresColumn.logger.info(new StringBuffer()
		.append("添加审核信息-")  
		.append("BuyerID : " + buyerId)
		.append(" ,Price : " + price)
		.append(" ,EnterTime : " + enterTime)
		.append(" ,endtime : " + auditingTime)
		.append(" ,auditingendtime : " + (auditingTime + hourNum * 3600 * 1000L))
		
		.append(" ,auditingBean : " + auditingInfo.toString()));
		return key;
	}
	
	
	public boolean removeAuditing(long auditingkey){
		if(readonly){
			return false;
		}
		// Returns false when the key is absent, so a second removal of the same key changes
		// nothing and logs nothing.
		AuditingInfo auditingInfo = xAuditings.getAuditings().remove(auditingkey);
		if(auditingInfo == null){
			return false;
		}
		
		StallWaresColumn.logger.info(new StringBuffer()
		.append("移除审核信息-")
		.append("BuyerID : " + auditingInfo.getBuyerid())
		.append(" ,Price : " + auditingInfo.getPrice())
		.append(" ,EnterTime : " + auditingInfo.getEntertime())
		.append(" ,endtime : " + auditingInfo.getAuditingtime())
		.append(" ,auditingendtime : " + auditingInfo.getAuditingendtime())
		.append(" ,cutTime: " + WorldTime.getInstance().getTimeInMillis())
		
		.append(" ,auditingBean : " + auditingInfo.toString()));
		
				
		return true;
	}
	
	public Auditings getAuditings(){
		return this.xAuditings;
	}
	
	/**
	 * The next key is the stored nextid plus one, saved back before it is returned; a negative sum
	 * means the counter wrapped, and the call throws instead.
	 */
	private long incNextId(){
		if(readonly){
			return 0;
		}
		long id = xAuditings.getNextid() + 1;
		if(id < 0){
			throw new RuntimeException("");
		}
		xAuditings.setNextid(id);
		return id;
	}
	
	//延长审核结束时间，addtime 为 -1 时使用配置的审核延时小时数
	public boolean addAuditingEndTime(long auditingkey,long addtime){
		// Adds to the current end time rather than replacing it; with a delay of 2 hours the end
		// moves 7,200,000 ms later. Returns false for an unknown key.
		if(addtime == -1){
			int hourNum = EnumerManager.getIntegerValue("JIAOYIHANG_REVIEW_DELAY");
			addtime = hourNum * 3600 * 1000L;
		}
		AuditingInfo auditingInfo = xAuditings.getAuditings().get(auditingkey);
		if(auditingInfo == null){
			return false;
		}
		auditingInfo.setAuditingendtime(auditingInfo.getAuditingendtime() + addtime);
		return true;
	}
	
	/**
	 * Returns 0 when the key is not present.
	 */
	public long getAuditingEndTime(long auditingkey){
		AuditingInfo auditingInfo = xAuditings.getAuditings().get(auditingkey);
		if(auditingInfo == null){
			return 0;
		}
		return auditingInfo.getAuditingendtime();
	}
	
}
