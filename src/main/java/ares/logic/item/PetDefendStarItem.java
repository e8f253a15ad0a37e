/*
 * Guardian-star item whose extra data is a DefendStarInfo record in the Petdefendeffects table,
 * linked by the item's extid. A new item inserts a fresh record and fills its current attributes
 * at random. A loaded item looks up its record by extid, and deleting the item removes the record.
 * getTips encodes the current and wash attributes into a cached PetDefendStarOctets stream.
 */
package ares.logic.item;

import ares.logic.pet.petdefendstar.PetDefendStarManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.Map;

import xbean.DefendStarInfo;
import xbean.Item;
import xbean.Pod;

import xdb.Bean;

import xtable.Petdefendeffects;

/**
 * 宠物守护星道具
 */
public class PetDefendStarItem extends PetDefendStarFatherItem implements IAddItemRefreshTips{

	/**宠物守护特效基础属性*/
	private DefendStarInfo defendstar;
	
	public PetDefendStarItem(ItemManager im, int itemid) {
		super(im, itemid);
		defendstar = Pod.newDefendStarInfo();
		// insert returns the table key, which becomes extid and links item to record; attributes
		// are then randomized into that same record object.
		Long nextkey = Petdefendeffects.insert(defendstar);
		dataItem.setExtid(nextkey);
		randomExtinfo();
	}
	
	public PetDefendStarItem(ItemManager im,Item item){
		super(im, item);
		// get is used when the item is not data-only, select otherwise. A missing record is only
		// logged, leaving defendstar null.
		if(!item.isData()){
			defendstar = Petdefendeffects.get(item.getExtid());	
		}else{
			defendstar = Petdefendeffects.select(item.getExtid());
		}
		if(defendstar == null){
			Module.getInstance().getLogger().error("物品守护星数据库不完整,请检查原因  extId = "+item.getExtid());
		}
	}




	public PetDefendStarItem(ItemManager im, int itemid, Bean extinfo) {
		super(im, itemid);
		// When extinfo is not a DefendStarInfo, no record is inserted and defendstar stays null.
		if(extinfo instanceof DefendStarInfo){
			DefendStarInfo defendEffect = (DefendStarInfo)extinfo;
			defendstar = defendEffect;
			Long nextkey = Petdefendeffects.insert(defendEffect);
			dataItem.setExtid(nextkey);
		}
	}


	
	@Override
	public Octets getTips() {
		// Encoded once, then reused while os is set. With no record, os is returned as it is,
		// possibly null.
		if(os == null && null != defendstar){
			PetDefendStarOctets tipData = new PetDefendStarOctets();
			tipData.itemid =  attr.id;
			for(Map.Entry<Integer,Float> entry:defendstar.getCurattrs().entrySet()){
				int attrId = entry.getKey();
				int factor = 10000;
				float base = entry.getValue();
				// Each float is scaled by 10000 and truncated, e.g. 0.0125 becomes 125.
				tipData.defendattrs.put(attrId, (int)(base*factor));
			}
			
			for(Map.Entry<Integer,Float> entry:defendstar.getWashattrs().entrySet()){
				int attrId = entry.getKey();
				int factor = 10000;
				float base = entry.getValue();
				tipData.washdefendattrs.put(attrId, (int)(base*factor));
			}
			os = new OctetsStream();
			tipData.marshal(os);
		}
		return os;
	}

	
	@Override
	protected void afterInsert() {
	}

	@Override
	protected void afterDelete() {
		// Drops the linked record so it does not outlive the item.
		Petdefendeffects.remove(dataItem.getExtid());
	}
	
	public DefendStarInfo getDefendStarInfo(){
		return defendstar;
	}
	
	private void randomExtinfo(){
		// The random attributes come from PetDefendStarManager, using the owner id and the
		// config's star count and quality.
		Map<Integer,Float> randomAttrs = PetDefendStarManager.randomAttrs(getOwnerid(),getAttr().StarsNum,getAttr().Quality);
		defendstar.getCurattrs().putAll(randomAttrs);
	}
}
