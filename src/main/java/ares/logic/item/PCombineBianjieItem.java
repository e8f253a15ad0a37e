/*
 * Combines one item into its configured successor in a single step. process looks the source id up
 * in combineBianjieConfig and loads the SQuickSynthesis recipe for the target. It then takes
 * energy, applies an optional per-item combine limit and scans the bag for every material. The
 * scan fills two maps keyed by material id: the bag count and the total needed. decItemFromBag
 * uses them to remove materials, once or as many times as all materials allow, and addItemToBag
 * then creates and announces the result.
 */
package ares.logic.item;

import ares.log.LogDataType;
import ares.log.Logger;
import ares.logic.Prop3Role;
import ares.logic.PropRole;
import ares.logic.activity.award.AwardManager;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xdb.Procedure;

/**
 * 一条龙合成
 */
public class PCombineBianjieItem extends Procedure{

    
    public PCombineBianjieItem(long roleid, int itemid)
    {
        this.roleid=roleid;
        this.itemid=itemid;
    }
    
    @Override
    protected boolean process() throws Exception 
    {
        // itemid is the source item; the map gives the id it combines into, and null means it has
        // no such combination.
        Integer nextItemId=ItemManagerImp.combineBianjieConfig.get(itemid);
        if(nextItemId==null)
            return false;
        
        SQuickSynthesis config=ConfigManager.getInstance().getConf(SQuickSynthesis.class).get(nextItemId);
        if(config==null)
            return false;
        
        
        PropRole prop=PropRole.getPropRole(roleid,false);
        // delEnergy must return exactly config.Vitality; any smaller amount counts as too little
        // energy. Energy is taken before the limit and material checks below.
        if(prop.delEnergy(config.Vitality,ItemFromEnum.Combine_GodEquipItem_Consume,false) != config.Vitality)
        {
            Message.psendMsgNotifyWhileRollback(roleid,161634,null);
            return false;
        }
        
        Bag bag=new Bag(roleid,false);
        // getMultiple is a per-item combine limit; NOT_LIMIT_COMBINE (0) skips the limit check
        // entirely.
        final int limitNum=config.getMultiple();
        if(NOT_LIMIT_COMBINE!=limitNum)
        {
            Prop3Role prop3=Prop3Role.getPropRole(roleid, false);
            if(!prop3.canCombineLimitItem(nextItemId,limitNum))
            {
                Message.psendMsgNotifyWhileRollback(roleid,170305,null);
                return false;
            }
            // The counter advances once per call, before materials are checked and regardless of
            // how many items combine-all mode produces.
            prop3.addCombinedTimes(nextItemId);
        }
        
        boolean itemLack=false;
        List<Material> itemConfig=config.getItems();
        // needItem sums the counts when the same id appears in several entries; hasItem keeps the
        // bag count for that id.
        final Map<Integer,Integer> hasItem=new HashMap<Integer,Integer>();
        final Map<Integer,Integer> needItem=new HashMap<Integer,Integer>();
        
        for(Material material : itemConfig)
        {
            // itemid and num are parallel ';'-separated lists, so num needs at least as many
            // entries. Example: itemid "101;102" with num "2;3" asks for 2 of 101 and 3 of 102.
            String[] itemIds=material.itemid.split(";");
            String[] itemNums=material.num.split(";");
            if(itemIds.length==0 || itemLack)
                break;
            
            for(int i=0;i<itemIds.length;i++)
            {
                int itemParamId=Integer.valueOf(itemIds[i]);
                int itemParamNum=Integer.valueOf(itemNums[i]);
                // A zero id marks an unused slot and is not counted as a material.
                if(itemParamId==0)
                {
                    continue;
                }
                
                int bagItemNum=bag.getBagItemNum(itemParamId);
                // A material is short when the bag holds fewer than this entry's count; amounts
                // already needed by earlier entries with the same id are not added in.
                if((0==bagItemNum && 0!=itemParamNum) 
                        || bagItemNum<itemParamNum)
                {
                    itemLack=true;
                    if(logger.isDebugEnabled())
                        logger.debug("合成到道具itemId="+nextItemId+",所需材料itemParamId="+itemParamId+"数量,itemParamNum="+itemParamNum+"不足,实际拥有num="+bagItemNum);
                    break;
                }
                hasItem.put(itemParamId, bagItemNum);
                if(needItem.containsKey(itemParamId))
                {
                    needItem.put(itemParamId, needItem.get(itemParamId)+itemParamNum);
                }else{
                    needItem.put(itemParamId, itemParamNum);
                }
            }
        }
        
        if(needItem.isEmpty()){
            Module.logger.error("合成到道具itemId="+nextItemId+",不需要任何材料,请考虑配置是否正确!");
            return false;
        }
        
        if(itemLack)
        {
            if(logger.isDebugEnabled())
                logger.debug("合成到道具itemId="+nextItemId+",材料不足!");
            return false;
        }
        
        
        LogDataType.CUSTOMIZE_CARD_COLLECTION.logWhileCommit(roleid, prop.getUserid(), nextItemId);
        /*
         * 扣除合成材料
        */
        if(config.getConsumption()==NEED_AUTO_COMBINE){
            
            int maxCombine=0;
            for(Map.Entry<Integer,Integer> entry:needItem.entrySet()){
                
                if(!hasItem.containsKey(entry.getKey()))
                    continue;
                
                // Each material allows has/need combinations and the loop keeps the lower value,
                // so the scarcest material sets the count. Example: need {A:2, B:3} and have {A:7,
                // B:10} give 3 and 3, so maxCombine is 3; with B at 8 it is 2.
                int minNum=hasItem.get(entry.getKey())/entry.getValue();
                if(0!=maxCombine && (minNum>=maxCombine)){
                    continue;
                }
                maxCombine=minNum;
            }
            
            if(maxCombine==0)
            {
                if(logger.isDebugEnabled())
                    logger.debug("合成到道具itemId="+nextItemId+",全部合成时，最多能合成0个");
                return false;
            }
            
            if(!decItemFromBag(bag, hasItem, needItem, maxCombine))
            {
                if(logger.isDebugEnabled())
                    logger.debug("合成到道具itemId="+nextItemId+",扣除道具失败");
                return false;
            }
            
            // Each combination yields one target item.
            return addItemToBag(bag,nextItemId,maxCombine);
        }
        
        /* 扣除材料 */
        if(!decItemFromBag(bag, hasItem, needItem, 1))
        {
            if(logger.isDebugEnabled())
                logger.debug("合成到道具itemId="+nextItemId+",扣除道具失败");
            return false;
        }
        
        return addItemToBag(bag,nextItemId,1);
    }
    
    /**
     * 从背包中扣除相应材料
     * 
     * @param bag 背包对象
     * @param hasItem 背包中拥有的道具
     * @param needItem 合成需要的道具
     * @param combineNum 合成次数
     * 
     * @return true 全部扣除成功, 失败返回false
     */
    private boolean decItemFromBag(Bag bag, Map<Integer,Integer> hasItem, Map<Integer,Integer> needItem, int combineNum)
    {
        // Stops at the first material that cannot be removed in full; materials removed before
        // that point are not put back by this method.
        boolean decItemSuc=true;
        for(Map.Entry<Integer,Integer> entry:needItem.entrySet()){
            if(!hasItem.containsKey(entry.getKey()))
            {
                decItemSuc=false;
                break;
            }
            
            // Example: a need of 3 with combineNum 4 removes 12, and any other amount actually
            // removed fails.
            int costNum=entry.getValue()*combineNum;
            int removedNum=bag.removeItemById(entry.getKey(),costNum,ItemFromEnum.Combine_Item_Remove).num;
            if(costNum!=removedNum)
            {
                decItemSuc=false;
                break;
            }
        }
        
        return decItemSuc;
    }
    
    /**
     * 向背包中添加合成好后的道具
     * 
     * @param bag 背包对象
     * @param itemId 合成出的道具id
     * @param itemNum 合成出的道具数量
     * 
     * @return true 成功, 失败其他
     */
    private boolean addItemToBag(Bag bag, int itemId,int itemNum)
    {
        if(bag.isFull())
        {
            Message.psendMsgNotifyWhileRollback(roleid,170306,null);
            return false;
        }
        
        BasicItem bi=Module.getInstance().getItemManager().genBasicItem(itemId,itemNum,0);
        
        if(null==bi)
            return false;
        
        // Only AddItemResult.SUCC counts; the award notice is sent only after it.
        if(bag.addItem(bi, -1, ItemFromEnum.Item_Combine)!=AddItemResult.SUCC)
        {
            return false;
        }
        
        AwardManager.sendAddItemMsg(roleid, itemId, itemNum);
        return true;
    }
    
    private final long roleid;
    private final int itemid;
    
    private final static int NEED_AUTO_COMBINE = 1;
    private final static int NOT_LIMIT_COMBINE = 0;
    
    private final static Logger logger=Logger.getLogger(PCombineBianjieItem.class);
}
