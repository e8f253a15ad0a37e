/*
 * Handles a request to give a player items: it checks that the role exists, then works out how
 * many bag slots the items need from the item's stack limit, and only then adds them through the
 * shared role-control service. Any exception, including number text that will not parse, becomes a
 * failure message.
 */
package ares.logic.mbean.beans;

import ares.logic.item.Bag;
import ares.logic.item.ItemAttr;
import ares.logic.item.Module;
import ares.logic.main.ModuleManager;
import ares.logic.mbean.AbstractRequestHandler;
import ares.logic.mbean.ClientSocketRequest;

import java.util.Map;

import xtable.Properties;

/**
 * 给玩家添加道具,包裹空位不足时返回失败
 */
public class MailItemToPlayer extends AbstractRequestHandler{
	
	/**
	 * Looked up once when the class loads; when it is null, the bag-slot check below is skipped.
	 */
	static final Module itemmodule = (ares.logic.item.Module) ModuleManager.getInstance().getModuleByName("item");

	public MailItemToPlayer(String name) {
		super(name);
	}

	@Override
	protected Map<Object, Object> handleRequest(Map<?, ?> paras) {
		try{
			String roleidStr = (String) paras.get("playerid");
			String itemidStr = (String) paras.get("itemid");
			String itemnumStr = (String) paras.get("itemnum");
			Long roleid = Long.valueOf(roleidStr);
			//检测玩家是否存在
			if (Properties.select(roleid) == null) {
				
				return this.failedMsg("玩家在该服务器不存在");
			}
			Integer itemid = Integer.valueOf(itemidStr);
			Integer itemnum = Integer.valueOf(itemnumStr);
			
			//检测玩家包裹是否已满
			Bag bag = new Bag(roleid, true);
			if(itemmodule != null){
				ItemAttr itemAttr =  itemmodule.getItemManager().getAttr(itemid);
				if(itemAttr != null ){
					// Slots needed is the ceiling of itemnum over the stack limit: 25 items
					// stacking 10 give 25/10=2, plus 1 for the remainder 5, so 3 slots.
					int posNeed = (itemnum / itemAttr.最大堆叠数量);
					if(itemnum % itemAttr.最大堆叠数量 >0){
						posNeed++;
					}
					if(bag.getCapacity()-bag.size() - posNeed < 0){
						return this.failedMsg("玩家包裹栏已满,请提示玩家清出足够的空位.玩家目前空位:" + (bag.getCapacity() - bag.size()) + " 物品可堆叠数量:" + itemAttr.最大堆叠数量);
					}
				}
			}
			
			ClientSocketRequest.ROLE_CONTROL_IMPL.addItem(roleid, itemid, itemnum, ClientSocketRequest.loginfo);
		} catch(Exception e){
			return this.failedMsg("MailItemToPlayer failed." + e.getMessage());
		}
		
		return this.successMsg();
	}

}
