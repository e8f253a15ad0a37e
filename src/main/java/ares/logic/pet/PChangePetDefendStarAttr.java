/*
 * Rerolls the pending wash attributes of one guard star on a pet, using up one item from the bag.
 * process accepts only positions 1 to 4, loads the pet from column 1 and the star at that
 * position, and requires the bag item to be a PetDefendStarFatherItem. Once exactly one item is
 * removed, randomAttr replaces the star's washattrs with a fresh roll. sendToClient then reports
 * both the current and the wash attributes. The current attributes are never changed here.
 */
package ares.logic.pet;

import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.PetDefendStarFatherItem;
import ares.logic.item.PetDefendStarItem;
import ares.logic.pet.petdefendstar.PetDefendStarManager;
import ares.logic.pet.petdefendstar.SChangeStarAttr;
import ares.logic.util.CommonUtil;

import java.util.Map;

import xbean.PetDefendStar;

import xdb.Procedure;

/**
 * 洗练守护星魂
 */
public class PChangePetDefendStarAttr extends Procedure {
	private final long roleId;
	private final int itemkey;
	private final int position;
	private final int petkey;
	
	public PChangePetDefendStarAttr(long roleId,int itemkey,int position,int petkey){
		this.roleId = roleId;
		this.itemkey = itemkey;
		this.position = position;
		this.petkey = petkey;
	}
	
	@Override
	protected boolean process() throws Exception {
		// Positions 1 to 4 pass this check; 0, negative values and anything above 4 fail before
		// any lookup.
		if (position > 4 || position <= 0) {
			return false;
		}
		PetColumn petColumn = new PetColumn(roleId,1, false);
		Pet pet = petColumn.getPet(petkey);
		if (null == pet) {
			return false;
		}
		PetDefendStar petDefendStar = pet.getDefendStars().get(position);
		if (petDefendStar == null) {
			return false;
		}
		Bag bag = new Bag(roleId,false);
		BasicItem item = bag.getItem(itemkey);
		if (null != item && item instanceof PetDefendStarFatherItem) {
			int quality = PetDefendStarManager.getDefendStarQuality(petDefendStar.getItemid());
			// Any PetDefendStarFatherItem is accepted, but the PetDefendStarItem subtype has a
			// quality that must equal the star's own quality.
			if (item instanceof PetDefendStarItem) {
				PetDefendStarItem cast = PetDefendStarItem.class.cast(item);
				if(cast.getAttr().Quality != quality) {
					return false;
				}
			}
			// The roll happens only after exactly one item was removed, so a failed removal leaves
			// the star's attributes unchanged.
			if (bag.removeItemByKey(itemkey, 1, ItemFromEnum.CHANGE_PETDEFENDSTARATTR) != 1) {
				return false;
			}
			randomAttr(quality,petDefendStar);
			sendToClient(petDefendStar);
			return true;
		}
		return false;
	}
	
	private void randomAttr(int quality,PetDefendStar petDefendStar) {
		int starLevel = PetDefendStarManager.getDefendStarStarNum(petDefendStar.getItemid());
		Map<Integer, Float> randomAttrs = PetDefendStarManager.randomAttrs(roleId, starLevel, quality);
		// Clearing before putAll replaces the whole wash set, so an attribute missing from the new
		// roll does not remain from the previous one.
		petDefendStar.getDefendstars().getWashattrs().clear();
		petDefendStar.getDefendstars().getWashattrs().putAll(randomAttrs);
	}
	
	private void sendToClient(PetDefendStar petDefendStar) {
		SChangeStarAttr snd = new SChangeStarAttr();
		snd.petkey = petkey;
		snd.position = position;
		for(Map.Entry<Integer, Float> entry : petDefendStar.getDefendstars().getCurattrs().entrySet()) {
			// Float values are sent scaled by 10000 and cut to int: 0.25 becomes 2500, while
			// 0.00005 becomes 0.
			snd.defendstar.defendattrs.put(entry.getKey(), (int)(entry.getValue() * 10000));
		}
		for(Map.Entry<Integer, Float> entry : petDefendStar.getDefendstars().getWashattrs().entrySet()) {
			snd.defendstar.washdefendattrs.put(entry.getKey(), (int)(entry.getValue() * 10000));
		}
		snd.defendstar.itemid = petDefendStar.getItemid();
		CommonUtil.sendProtocol(roleId, snd);
	}
	

}
