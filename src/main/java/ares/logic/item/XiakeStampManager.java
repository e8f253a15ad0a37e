/*
 * Holds stamp constants and static lookups over the stamp config tables. init builds the
 * extra-attribute indexes that new stamps roll from, and reload rebuilds them after the config
 * changes. The table getters return null when a table is empty, and getStampSuitEffects sums the
 * suit bonuses into a shared effects map.
 */
package ares.logic.item;

import ares.log.Logger;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class XiakeStampManager {
    /**
     * Number of extra attributes rolled for each new stamp.
     */
    public static final int ADDATTR_NUM = 3;
    /**
     * Item type id whose items give fixed exp when consumed in upStage.
     */
    public static final int COMMON_YINJI_TYPE = 275;
    /**
     * Base attribute ids that getStampEffects converts as reductions rather than as ratios.
     */
    public static final int ATK_JIANMIAN = 1481;
    public static final int MAGIC_JIANMIAN = 1491;
	public static final Logger logger = Logger.getLogger(XiakeStampManager.class);
    public static final Map<Integer, SYinjibaseRandom> baseAttributeRandom = new HashMap<Integer, SYinjibaseRandom>();
    public static Map<Integer, SYinjiincidentRandom> addAttributeRandom = new HashMap<Integer, SYinjiincidentRandom>();
    /**
     * Stamp item id to the set of extra-attribute ids that stamp may roll.
     */
    public static Map<Integer, Set<Integer>> stampPlaceToAttridMap = new HashMap<Integer, Set<Integer>>();
    
    public static void init()
    {
        // 初始化印记附加属性随机配置
        Map<Integer, SYinjiincidentRandom> tempAddAttrConfs = new HashMap<Integer, SYinjiincidentRandom>();
        Map<Integer, Set<Integer>> tempPlaceToAttrid = new HashMap<Integer, Set<Integer>>();
        // addAttributeRandom and stampPlaceToAttridMap are each swapped in whole after building.
        for (Map.Entry<Integer, SYinjiincidentRandom> entry : ConfigManager.getInstance().getConf(SYinjiincidentRandom.class).entrySet())
        {
            SYinjiincidentRandom config = entry.getValue();
            int attrId = config.getAttrid();
            // 读取并缓存每个印记id对应随机到的附加属性id
            String[] strs  = config.getYinjiPlace().split(",");
            for (String str : strs)
			{	
            	Integer place = Integer.valueOf(str);
				Set<Integer> set = tempPlaceToAttrid.get(place);
				if (null == set)
				{
					set = new HashSet<Integer>();
					tempPlaceToAttrid.put(place, set);
				}
				set.add(attrId);
			}
            // If two rows share an attrid, the one read later replaces the earlier config.
            tempAddAttrConfs.put(attrId, config);
        }
        // 属性id: 附加属性随机配置
        addAttributeRandom = tempAddAttrConfs;
        stampPlaceToAttridMap = tempPlaceToAttrid;
    }
    
    public static void reload()
	{
    	init();
	}
    
    public static SYinjiAttr getSyinjiAttrByItemid(int itemId)
	{
		// Returns null both for an empty table and for an unknown id; only the empty case is
		// logged.
		Map<Integer, SYinjiAttr> confs = ConfigManager.getInstance().getConf(SYinjiAttr.class);
		if (CommonUtil.isEmpty(confs))
		{
			logger.error("侠客印记表YinjiAttr为空");
			return null;
		}
		return confs.get(itemId);
	}
    
    /**
     * 获取对应套装id的套装效果
     * @param suitId
     */
    public static SYinjiSuitConfig getSYinjiSuitConfigById(int suitId)
    {
    	Map<Integer, SYinjiSuitConfig> confs = ConfigManager.getInstance().getConf(SYinjiSuitConfig.class);
		if (CommonUtil.isEmpty(confs))
		{
			logger.error("侠客印记套装表SYinjiSuitConfig为空");
			return null;
		}
		return confs.get(suitId);
    }
    
    /**
     * 求解印记套装所有带加成的属性
     */
    public static Map<Integer, Float> getStampSuitEffects(List<Integer> suitList, Map<Integer, Float> effects)
    {
    	// Suits with no config are logged and skipped; the values of the others are added onto any
    	// existing entries.
    	for (Integer suitId : suitList)
		{
			// 套装效果
			SYinjiSuitConfig config = XiakeStampManager.getSYinjiSuitConfigById(suitId);
			if (null == config)
			{
				XiakeStampManager.logger.error("侠客印记表SYinjiSuitConfig中未找到对应配置,id="+suitId);
				continue;
			}
			for (suitattribute suitInfo : config.suitlist)
			{
				int attrId = suitInfo.getAttrtype();
				float attrValue = suitInfo.getAttrvalue();
				// 该属性值是否已存在effects中
				Float oldValue = effects.get(attrId);
				if (null != oldValue) 
				{
					attrValue += oldValue;
				}
				effects.put(attrId, attrValue);
			}
		}
    	return effects;
    }
    
    /**
     * 获取对应印记套装类型的信息
     * @param type
     */
    public static SYinjisuittype getSYinjisuitByType(int type)
    {
    	Map<Integer, SYinjisuittype> confs = ConfigManager.getInstance().getConf(SYinjisuittype.class);
		if (CommonUtil.isEmpty(confs))
		{
			logger.error("侠客印记套装类型表SYinjisuittype为空");
			return null;
		}
		return confs.get(type);
    }
    
    /**
     * 获取对应阶级的升级信息
     * @param level
     */
    public static SYinjiUpgrade getSYinjiUpgradeByLv(int level)
    {
    	Map<Integer, SYinjiUpgrade> confs = ConfigManager.getInstance().getConf(SYinjiUpgrade.class);
		if (CommonUtil.isEmpty(confs))
		{
			logger.error("侠客印记升阶表SYinjiUpgrade为空");
			return null;
		}
		return confs.get(level);
    }
    
    /**
	 * 获取阴纪名称
	 * @param itemId
	 */
	public static String getStampName(int itemId)
	{
		SYinjiAttr config = getSyinjiAttrByItemid(itemId);
		if (null == config)
		{
			// Unlike the getters, a missing stamp row here throws rather than returning null.
			throw new NullPointerException("SYinjiAttr table is not exist! itemid:" + itemId);
		}
		return config.getName();
	}
	
}
