/*
 * GM command that strips gems sitting on equipment types their gem config does not allow. It walks
 * the Properties table to collect every role id, scans each role's equipment outside any
 * procedure, and records one Data entry per mismatched gem. Each entry is then handled in its own
 * procedure, awaited before the next. A gem whose config is missing counts as allowed and is kept.
 */
package ares.logic.gm;

import ares.logic.item.BasicItem;
import ares.logic.item.Equip;
import ares.logic.item.EquipItem;
import ares.logic.item.SDiamondProp;
import ares.logic.item.equip.diamond.PRemoveGemFromEquip;
import ares.logic.main.ConfigManager;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import xbean.Properties;

import xdb.Procedure;
import xdb.TTable;

public class Cmd_rmgem extends GMCommand {

	@Override
	boolean exec(String[] args) {
		
		final List<Long> roleIds = new LinkedList<Long>();
		xtable.Properties.getTable().walk(new TTable.IWalk<Long, Properties>() {
			
			@Override
			public boolean onRecord(Long k, Properties v) {
				roleIds.add(k);
				return true;
			}
		});
		
		// Filled with one entry per mismatched gem, so an item with two bad gems appears twice.
		List<Data> rms = new LinkedList<Cmd_rmgem.Data>();
		for(final long roleId : roleIds){
			Equip equip = new Equip(roleId, true);
			for(BasicItem item : equip){
				if(item instanceof EquipItem){
					EquipItem equipItem = (EquipItem)item;
					Collection<Integer> gems = equipItem.getEquipAttr().getDiamondonequip().values();
					// Position of the gem in the values() iteration of the item's gem map.
					int index = 0;
					for(int gemId : gems){
						if(!checkRight(gemId, equipItem.getEquipType())){
							rms.add(new Data(roleId,equipItem.getKey(),index,equipItem.getEquipType()));
						}
						index++;
					}
				}
			}
		}
		
		for(final Data data : rms){
			try {
				new Procedure() {
					
					@Override
					protected boolean process() throws Exception {
						// Each entry makes six calls to PRemoveGemFromEquip, each on slot 0 of the
						// item.
						for(int i=0;i<6;i++){
							new PRemoveGemFromEquip(data.roleId,data.equipItemKey,0,1).call();
						}
						sendToGM("删除玩家"+data.roleId+"的"+data.equipType+"上的宝石");
						return true;
					}
				}.submit().get();
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (ExecutionException e) {
				e.printStackTrace();
			}
		}
		
		sendToGM("执行完成!");
		
		return true;
	}
	
	/**
	 * Returns true when the gem may stay: its config is missing or its equip list contains
	 * equipType; e.g. equip [1,3] with equipType 3 gives true, with 2 gives false.
	 */
	private boolean checkRight(int gemId,int equipType){
		SDiamondProp conf=ConfigManager.getInstance().getConf(SDiamondProp.class).get(gemId);
		if(null == conf){
			return true;
		}
		int equipGem=0;
		boolean canSet=false;
		List<Integer> equips=conf.getEquip();
		for(int i=0;i<equips.size();i++){
			equipGem = equips.get(i).intValue();
			if(equipGem==equipType)
			{
				canSet=true;
			}
		}
		if(canSet)
		{
			return true;   //符合标准
		}
		else
		{
			return false;
		}
	}

	class Data{
		long roleId;
		int equipItemKey;
		int gemIndex;
		int equipType;
		
		Data(long roleId,int equipItemKey,int gemIndex,int equipType){
			this.roleId = roleId;
			this.equipItemKey = equipItemKey;
			this.gemIndex = gemIndex;
			this.equipType = equipType;
		}
	}

	@Override
	String usage() {
		return "";
	}

}
