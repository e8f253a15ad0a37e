/*
 * Walks the Properties table to gather every role id, then runs one blocking procedure per role.
 * Each procedure opens the role's special bag of type 3 as a HunQiBag and removes every entry
 * whose per-item count is zero or negative. The keys to drop are gathered first and removed
 * afterwards, so the map being iterated is not changed mid-loop. The running count of removed
 * entries is sent to the GM at the end.
 */
package ares.logic.gm;

import ares.logic.item.ItemFromEnum;
import ares.logic.item.specialequip.HunQiBag;
import ares.logic.item.specialequip.SpecialBag;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.Properties;

import xdb.Procedure;
import xdb.TTable;

/**
 * 修复程序处于玩家拥有魂器的个数为0的异常情况
 *
 */
public class Cmd_clrhunqi extends GMCommand {
	int count =0;
	@Override
	boolean exec(String[] args) {
		
		List<Long> roleids = new LinkedList<Long>();   
		  xtable.Properties.getTable().walk(new TTable.IWalk<Long, Properties>() {

            @Override
            public boolean onRecord(Long k, Properties v) {
                   roleids.add(k);
                   return true;
            }
       });
		  
		  
		  for(long l : roleids){
			  long roleId = l;
			  try {
				new Procedure(){

					@Override
					protected boolean process() throws Exception {
						HunQiBag hunqiBag = (HunQiBag) SpecialBag.getSpecailBag(roleId, 3);
						Map<Integer, Integer> hunqis = hunqiBag.getPerItemNum();
						Iterator<Integer> keys = hunqis.keySet().iterator();
						List<Integer> delKeys = new ArrayList<Integer>();
						while( keys.hasNext() ){
							Integer key = keys.next();
							Integer value = hunqis.get(key);
							if(value<=0){
								delKeys.add(key);
							}
						   }
						  
						for (int i = 0; i < delKeys.size(); i++) {
							// Each collected key is removed through the bag with amount 0 and the
							// GM-delete source, and count rises by one per key.
							hunqiBag.removeItem(delKeys.get(i), 0, ItemFromEnum.Gm_Del);
							count++;
						}
						return true;
					}
					
				}.submit().get();
			} catch (Exception e) {
				e.printStackTrace();
			}
		  }

		  
		  
		  
		  
		sendToGM("执行成功；共清除" + count + "个数量为零的魂器。");
		
		return true;
	}

	@Override
	String usage() {
		return "//clrhunqi";
	}

}
