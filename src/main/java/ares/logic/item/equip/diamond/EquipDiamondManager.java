/*
 * Answers gem-socket questions from config tables loaded through ConfigManager. Two scans of the
 * Sgemlv table turn a level into a count of open sockets and a highest allowed gem level. Each
 * scan takes the largest value over every row whose id does not exceed that level.
 * getBaoshitaozhuang uses the socket count to check that an equipment item is fully socketed, then
 * looks up a set by the item's lowest gem level.
 */
package ares.logic.item.equip.diamond;

import ares.logic.item.EquipItem;
import ares.logic.item.SBaoshitaozhuang;
import ares.logic.item.SDiamondProp;
import ares.logic.item.Sgemlv;
import ares.logic.item.equipsuit.GemItemManager;
import ares.logic.item.gemItemAttr;
import ares.logic.main.ConfigManager;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import xtable.Properties;

public class EquipDiamondManager {

    public static Map<Integer, SDiamondProp> getDiamondPropMap() {
        return ConfigManager.getInstance().getConf(SDiamondProp.class);
    }

    /**
     * 通过人物等级获取对应开放宝石的个数
     */
    public static int getDiamondsOpenNumber(int roleLevel) {
        // Row order does not matter because the maximum is kept. With rows (id 10, 1 gem) and (id
        // 30, 2 gems), level 25 gives 1 and level 30 gives 2, and a level below every id gives 0.
        int number = 0;
        for (Iterator<Entry<Integer, Sgemlv>> it = ConfigManager.getInstance().getConf(Sgemlv.class)
        		.entrySet().iterator(); it.hasNext();) {
            Entry<Integer, Sgemlv> entry = it.next();
            Sgemlv sgemlv = entry.getValue();
            if (roleLevel >= sgemlv.getId()) {
                if (sgemlv.getGemnums() >= number) {
                    number = sgemlv.getGemnums();
                }
            }
        }
        return number;
    }

    /**
     * 通过装备等级获取开放钻石等级
     */
    public static int getDiamondsLevelByEquip(int equiplevel) {
        // Same scan as above but over gemlv, so a level below every row id gives 0.
        int level = 0;
        for (Iterator<Entry<Integer, Sgemlv>> it = ConfigManager.getInstance().getConf(Sgemlv.class)
        		.entrySet().iterator(); it.hasNext();) {
            Entry<Integer, Sgemlv> entry = it.next();
            Sgemlv sgemlv = entry.getValue();
            if (equiplevel >= sgemlv.getId()) {
                if (sgemlv.getGemlv() >= level) {
                    level = sgemlv.getGemlv();
                }
            }
        }
        return level;
    }
    /**
     * 取得装备上宝石的最低等级，和装备的位置
     */
    public static SBaoshitaozhuang getBaoshitaozhuang(long roleid,EquipItem equipitem){
    	Integer roleLevel = Properties.selectLevel(roleid);
		if(roleLevel==null){
			return null;
		}
    	int number = getDiamondsOpenNumber(roleLevel);
    	if(number==0){
    		return null;
    	}
    	Collection<Integer> diamondsList = equipitem.getEquipAttr().getDiamondonequip().values();
    	// Only a fully socketed item counts: 2 open sockets holding 1 gem gives null.
    	if(diamondsList.size()!=number){
    		return null;
    	}
    	int minlevel=0;
    	Map<Integer,gemItemAttr> gemAttr = ConfigManager.getInstance().getConf(gemItemAttr.class);
    	for(Integer itemid:diamondsList){
    		gemItemAttr gemItemAttr1 = gemAttr.get(itemid);
    		int level = gemItemAttr1.get等级();
    		// A minlevel of 0 marks that no gem has been seen yet; gems of levels 3, 5 and 4 give
    		// 3.
    		if(minlevel==0){
    			minlevel = level;
    		}else{
    			if(level<minlevel){
    				minlevel = level;
    			}
    		}
    	}
    	return GemItemManager.getSbaoshitaozhuang(equipitem.getEquipType(), minlevel);
    } 
    /**获取宝石售出的积分
	 */
	public static int getGemScore(int gemId)
	{
		SDiamondProp sDiamondProp = getDiamondPropMap().get(gemId);
		if(null == sDiamondProp)
		{
			// Unknown gem ids score 0.
			return 0;
		}
		return sDiamondProp.getScore();
	}	
}
