/*
 * A GM command that gives climb-tower items to the GM's own role. It builds a list of (item id,
 * count) pairs from the arguments, either for every configured Sclimbtoweritem or for one
 * validated id. A submitted procedure then adds each pair through addItemByGm.
 */
package ares.logic.gm;

import ares.logic.activity.climbtower.ClimbTowerRole;
import ares.logic.game.Sclimbtoweritem;
import ares.logic.main.ConfigManager;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xdb.Procedure;

public class Cmd_climbtoweritem extends GMCommand {
	
	/* (non-Javadoc)
	 * @see ares.logic.gm.GMCommand#exec(java.lang.String[])
	 */
	@Override
	boolean exec(String[] args) {
		// Fewer than two arguments send the usage text and return false.
		if(args.length<2){
			sendToGM(this.usage());
			return false;
		}
		
		List<ClimbTowerItem> items = new LinkedList<>();
		// "all" gives every configured item the same count. For example, "//climbtoweritem all 5"
		// with config ids 1, 2 and 3 yields three entries of 5 each.
		if(args[0].equals("all")){
			int num = Integer.parseInt(args[1]);
			Map<Integer, Sclimbtoweritem> confMap = ConfigManager.getInstance().getConf(Sclimbtoweritem.class);
			for(int itemId : confMap.keySet()){
				items.add(new ClimbTowerItem(itemId,num));
			}
		} else{
			int itemId = Integer.parseInt(args[0]);
			// An unknown id is rejected before the count is parsed, and nothing is submitted.
			if(ConfigManager.getInstance().getConf(Sclimbtoweritem.class).get(itemId) == null){
				sendToGM("道具不存在!!!");
				return false;
			}
			int num = Integer.parseInt(args[1]);
			items.add(new ClimbTowerItem(itemId,num));
		}
		final long roleId = getGmroleid();
		new Procedure(){

			@Override
			protected boolean process() throws Exception {
				ClimbTowerRole role = ClimbTowerRole.getClimbTowerRole(roleId, false);
				// The list is complete before submission and is only read inside the procedure.
				for(ClimbTowerItem item:items){
					role.addItemByGm(item.getItemId(), item.getItemNum());
				}
				return true;
			}
			
		}.submit();
		
		return true;
	}

	/* (non-Javadoc)
	 * @see ares.logic.gm.GMCommand#usage()
	 */
	@Override
	String usage() {
		return "//climbtoweritem itemid(1金2银3跳跳 all全加) num";
	}
	
	/**
	 * Immutable pair of an item id and a count, built in exec and read in the procedure.
	 */
	private class ClimbTowerItem {
		private int itemId;
		private int itemNum;
		public ClimbTowerItem(int itemId,int itemNum){
			this.itemId = itemId;
			this.itemNum = itemNum;
		}
		
		public int getItemId(){return this.itemId;}
		public int getItemNum(){return this.itemNum;}
	}
}
