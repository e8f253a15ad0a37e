/*
 * Models a god-equipment item (神兵) that wraps an ordinary equipment piece and keeps its own
 * GodEquip record in the Godequips table, reached through the godid stored on the item's own equip
 * attributes. When created, it rolls per-mille base factors for the equip's growth attributes, may
 * roll a skill, starts at god level 1 and may add a level-based addition attribute. getEffects
 * combines several sources into one attribute map: the wrapped equip's growth scaled by those
 * factors, the addition attributes, passive skill scripts, append attributes and gems. upStage
 * consumes bag items for experience, and dealCurExp levels the item repeatedly while experience
 * covers the current requirement. Refining re-rolls one addition step, and godItemTurned copies a
 * consumed item's skills as illusion skills; most of these paths need equipItem attached.
 */
package ares.logic.item;

import ares.log.LogDataType;
import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.event.GodEquipQualityEvent;
import ares.logic.event.GodEquipTurnEvent;
import ares.logic.event.Poster;
import ares.logic.event.PutGodEquipEvent;
import ares.logic.item.anony.AnonyRole;
import ares.logic.item.equip.diamond.DiamondConst;
import ares.logic.item.equip.diamond.EquipDiamondManager;
import ares.logic.item.godequip.GodEquipManager;
import ares.logic.item.godequip.GodIllusionRole;
import ares.logic.main.ConfigManager;
import ares.logic.msg.GodEquipOctets;
import ares.logic.msg.Message;
import ares.logic.role.PCalFightPower;
import ares.logic.skill.BuffArg;
import ares.logic.skill.SceneSkillRole;
import ares.logic.skill.SkillManager;
import ares.logic.skill.battle.BattleSkillConfig;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.Misc;
import ares.logic.util.ParseStringExpression;
import ares.script.JavaScript;
import ares.script.JsEngineFactory;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.script.ScriptException;

import xbean.AdditionAttr;
import xbean.AppendAttr;
import xbean.GodEquip;
import xbean.Item;
import xbean.Pod;

import xdb.Bean;
import xdb.Procedure;

import xtable.Equips;
import xtable.Godequips;
import xtable.Properties;

/*
 * 神兵
 */
public abstract class GodEquipItem extends EquipItem implements IAddItemRefreshTips
{
    private final static Logger logger = Logger.getLogger(GodEquipItem.class);
  
    
    /**
     * Persistent god-equip record holding base factors, skills, addition attributes, level,
     * experience and illusion data. Each constructor path either creates it, inserts a supplied
     * bean, or loads it lazily in initGodEquip.
     */
    private GodEquip godEquipAttr;
    
    //装备本身
    private EquipItem equipItem = null;
	/**
	 * Set only by initBestBaseAttrAndSkill; while true, getGodEquipType returns bestGodEquop, so
	 * every config table lookup uses the best-equipment tables.
	 */
	private boolean isBestEquip;
    
	//升阶经验暴击倍率
    private final static float NORMAL_RATIO = 1.0f;
    /**
     * Order matters: getRandomNum uses the index drawn from consumeConf.crit as a position in the
     * list 1.0, 1.5, 2.0, 3.0, so drawn index 2 yields a 2.0 experience multiplier.
     */
    private final static float ONEHALF_RATIO = 1.5f;
    private final static float TWO_RATIO = 2.0f;
    private final static float THREE_RATIO = 3.0f;
    
    /**
     * Addition attribute configs whose Canrepeat equals this value are dropped from the exclusion
     * set in getAdditionAttrId, so such an attribute may appear on several steps.
     */
    private final static int CAN_REPEAT = 1;

    /**
     * Builds a fresh record and inserts it; the returned key becomes this equip's godid before
     * initBaseAttrAndSkill writes into the record, so the rolls land in the stored row.
     */
    public GodEquipItem(ItemManager im, int itemid)
    {
        super(im, itemid);
        this.godEquipAttr = Pod.newGodEquip();
        Long nextkey = Godequips.insert(godEquipAttr);
        super.getEquipAttr().setGodid(nextkey);
        initBaseAttrAndSkill();
    }

    /**
     * When the supplied bean is a GodEquip, it is inserted as a new Godequips row and the new key
     * is stored as godid; godEquipAttr itself is left null here and can later be loaded by godid
     * in initGodEquip.
     */
    public GodEquipItem(ItemManager im, int itemid, Bean item)
    {
        super(im, itemid, item);
        if (item instanceof GodEquip)
        {
            GodEquip godEquip = GodEquip.class.cast(item);
            long nextKey = Godequips.insert(godEquip);
            super.getEquipAttr().setGodid(nextKey);
        }
    }

    /**
     * Loads an existing item; isData decides which read path initGodEquip uses for the god record
     * and the wrapped equip row.
     */
    public GodEquipItem(ItemManager im, Item item)
	{
		super(im, item);
		initGodEquip(item.isData());
	}

	/**
	 * Idempotent loader: the record is fetched only while godEquipAttr is null, and the wrapped
	 * item only while equipItem is null and a preitemid above zero is recorded. isData picks
	 * Godequips.select/Equips.select instead of get for both reads.
	 */
	public void initGodEquip(boolean isData) 
	{
	    if (this.godEquipAttr == null)
	    {
	        long godId = super.getEquipAttr().getGodid();
	        // A godid of zero or less only logs an error; no record is loaded in that case.
	        if (godId > 0)
	        {
    	        if (!isData)
    	        {
    	            this.godEquipAttr = Godequips.get(godId);
    	        }
    	        else
	            {
	                this.godEquipAttr = Godequips.select(godId);
	            }
	        }
	        else
	        {
	            Module.getInstance().getLogger().error("神兵GodId为空");
	        }
	    }
	    
		if (this.equipItem == null && this.godEquipAttr.getPreitemid() > 0)
	    {
			xbean.Equip equip = null;
	        if (!isData)
	        {
	            equip = Equips.get(this.godEquipAttr.getExtid());
	        }
	        else 
	        {
	            equip = Equips.select(this.godEquipAttr.getExtid());
	        }
	        
	        // A missing Equips row for extid leaves equipItem null, so later calls see an item
	        // with no wrapped equipment.
	        if (equip != null)
	        {
	        	this.equipItem = (EquipItem)Module.getInstance().getItemManager().genBasicItem(
	        			this.godEquipAttr.getPreitemid(), 1, equip);
	        }
	    }
	}
	
	@Override
	abstract public int getEquipType();

	/**
	 * 
	 * @Description 最优神兵
	 */
	public void initBestBaseAttrAndSkill()
	{
		isBestEquip = true;
		this.godEquipAttr.getGodattr().clear();//基础属性
		this.godEquipAttr.getSkill().clear();//技能
		this.godEquipAttr.getGodadditionattr().clear();//附加属性
		initBaseAttr();
		initAdditionAndSkill();
		this.godEquipAttr.setGodlevel(1);
		godEquipLevelAddAttr();
	}
    /**
     * 
     * @Description 初始神兵技能
     */
    protected void initBaseAttrAndSkill()
    {
    	initBaseAttr();
		initAdditionAndSkill();
		this.godEquipAttr.setGodlevel(1);
		godEquipLevelAddAttr();
	}

    /**
     * For each addition config matching this item's type id, every limit with a non-zero attribute
     * id must be met by a rolled base factor; a missing factor or a lower value fails it. A
     * passing config then rolls 0..1000 against its randomRate (rate 300 with roll 450 skips), and
     * every config that passes calls initEquipSkill once.
     */
    private void initAdditionAndSkill() {
    	Collection<SgodEquipAdditionAttribute> conditionColl = GodEquipManager.getInstance().
    			getAdditionAttributes(getGodEquipType()).values();
		for (SgodEquipAdditionAttribute config : conditionColl) 
		{
			if (config.getEquipType() != this.attr.getItemtypeid()) 
			{
				continue;
			}
			
			ArrayList<ClaimAttribute> claimAttribute = config.getLimit();
			boolean isOk = true;
			for (ClaimAttribute limit : claimAttribute) 
			{
				if (limit.getAttribute() == 0) 
				{
					continue;
				}
				
				Integer attrValue = this.godEquipAttr.getGodattr().get(limit.getAttribute());
				if (attrValue == null) 
				{
					isOk = false;
					break;
				}
				if (attrValue < limit.getValue()) 
				{
					isOk = false;
					break;
				}
			}
			//isOk为true，满足附加属性条件
			if (isOk) 
			{
				int rateConfig = config.getRandomRate();
				int rate = Misc.getRandomBetween(0, 1000);
				if (rate > rateConfig) 
				{
					continue;
				}
				
				initEquipSkill();
			}
		}
	}
	
	/**
	 * Builds parallel lists of skill configs and their weights from the skill ids mapped to this
	 * item type. Misc.getProbability returns an index into the weight list, which is used directly
	 * on skillList, so a missing config must be skipped in both lists to keep them aligned. The
	 * chosen skill is stored at level 1; a repeated pick overwrites the same key.
	 */
	private void initEquipSkill() {
		List<SgodEquipSkillRandom> skillList = new LinkedList<SgodEquipSkillRandom>();
		List<Integer> list = new ArrayList<Integer>();
		Set<Integer> set = GodEquipManager.getInstance().getGodSkillMap(getGodEquipType())
				.get(this.attr.itemtypeid);
		for (Integer integer : set) 
		{
			int skill = integer;
			SgodEquipSkillRandom config = GodEquipManager.getInstance().getSkillRandoms(getGodEquipType())
						.get(skill);
			if (config == null) 
			{
				continue;
			}
			skillList.add(config);
			list.add(config.getRandomRate());
		}
		
		int rateIndex = Misc.getProbability(list);
		int skillid = skillList.get(rateIndex).getSkillid();
		this.godEquipAttr.getSkill().put(skillid, 1);
	}

	/**
	 * Rolls one god factor per growth attribute of the equip attributes returned by
	 * super.getEquipAttr. For each attribute, a range config is picked by weight and a value is
	 * drawn inside its "min,max" interval. getEffects later applies the value as a per-mille
	 * multiplier.
	 */
	private void initBaseAttr() {
    	xbean.Equip equipAttr = super.getEquipAttr();
		Map<Integer, Integer> attrMap = equipAttr.getGrowattr();
		Set<Integer> growAttr = attrMap.keySet();
		Collection<SgodEquipBaseAttributeRandom> coll = GodEquipManager.getInstance()
				.getBaseAttributeRandoms(getGodEquipType()).values();
		List<Integer> list = new ArrayList<Integer>(coll.size());
		for (SgodEquipBaseAttributeRandom random : coll) 
		{
			list.add(random.getRandomRate());
		}
		for (Integer attrId : growAttr) 
		{
			int rateIndex = Misc.getProbability(list);
			int i = 0;
			// Collection values cannot be indexed, so the weight index is matched by walking the
			// same collection in the order used to build list.
			for (SgodEquipBaseAttributeRandom random : coll) 
			{
				if(rateIndex == i++)
				{
					String[] strs = random.getInterval().split(",");
					// A malformed interval logs an error and leaves that attribute without a
					// factor, so getEffects passes the attribute through unscaled.
					if (strs.length != 2) 
					{
						logger.error("SgodEquipBaseAttributeRandom getInterval error " +
								" id:" + random.getId() + " Interval:" 
								+ random.getInterval());
						continue;
					}
					int attr = Misc.getRandomBetween(Integer.valueOf(strs[0]),
							Integer.valueOf(strs[1]));
					this.godEquipAttr.getGodattr().put(attrId, attr);
					break;
				}
			}
		}	
	}
    
    /**
     * Marshalled tips are cached in os and built only on first request. Each rebuild also resends
     * the creator role name to the client.
     */
    @Override
    public Octets getTips()
    {
        if (this.os == null)
        {
            EquipItemTipData tipData = new EquipItemTipData();
            
            if (this.equipItem != null)//生成提示数据
            {
                xbean.Equip equipAttr = this.equipItem.getEquipAttr();
                tipData.prefixtype = equipAttr.getPrefixtype();
                
                for (AppendAttr appendAttr: equipAttr.getAppendattr())//附加属性
                {
                    EquipItemAppendAttr equipItemAppendAttr = new EquipItemAppendAttr();
                    // Degree attributes are sent as integers scaled by 100, e.g. base 0.05 plus
                    // add 0.02 becomes 7.
                    if(this.isDegree(appendAttr.getId()))
                    {
                        equipItemAppendAttr.appendvalue = (int)((appendAttr.getFbasevalue()+appendAttr.getFaddvalue())*100);
                    }
                    else
                    {
                        equipItemAppendAttr.appendvalue = (int)(appendAttr.getFbasevalue()+appendAttr.getFaddvalue());
                    }
                    equipItemAppendAttr.jingliannum = appendAttr.getJingliannum();
                    tipData.appendattr.put(appendAttr.getId(), equipItemAppendAttr);
                }
                
                Set<Integer> set = equipAttr.getDiamondonequip().keySet();//宝石
                for (Integer index : set)
                {
                    tipData.diamondids.put(index, equipAttr.getDiamondonequip().get(index));
                }
                
                tipData.refinelevel = equipAttr.getRefinelevel();//精炼次数
                tipData.refineprogress = equipAttr.getRefineprogress();//精炼进度
                tipData.preitemid = this.equipItem.getAttr().getId();//原始装备
                // prescore rates the wrapped equipment alone, while score below rates this god
                // item as a whole.
                tipData.prescore = Module.getInstance().calcCurrentEquipScore(roleid, this.equipItem);//原始装备分数
                
            }
            
            int score = Module.getInstance().calcCurrentEquipScore(roleid, this);
            tipData.score = score;//自己炼制的装备分数
            
            tipData.godlevel = this.godEquipAttr.getGodlevel();//神兵等级
            
            
            for (Entry<Integer, Integer> entry : this.godEquipAttr.getGodattr().entrySet())//神兵基础属性
            {
                tipData.godbaseattr.put(entry.getKey(), entry.getValue());
            }
            
            for (Entry<Integer, AdditionAttr> entry : this.godEquipAttr.getGodadditionattr().entrySet())//神兵附加属性
            {
                AddAttr addAttr = new AddAttr(entry.getValue().getAttrid(), 
						entry.getValue().getAttrvalue());
                tipData.godadditionattr.put(entry.getKey(), addAttr);
            }
            
            tipData.skill.putAll(this.godEquipAttr.getSkill());//神兵技能
            tipData.turnedskill.putAll(this.godEquipAttr.getIllusionskill());
            
            // Experience accumulated toward the next god level, as maintained by addCurExp and
            // dealCurExp.
            tipData.curexp = getCurExp();
            
            tipData.createrolename = getGodEquipAttr().getCreaterolename();//神兵鉴定者
            tipData.godequipcreatetype = Conv.toByte(getGodEquipCreateType()); 
            tipData.isillusion = Conv.toByte(getGodEquipAttr().getIsillusion() ? 1 : 0);
            os = new OctetsStream();
            tipData.marshal(os);
            
            //重新发送物品栏、背包刷新,确保客户端获得神兵鉴定者名字
           GodEquipManager.sendGodEquipCreateRoleName(this.roleid, this.getKey(), this.bagid, 
            		getGodEquipAttr().getCreateroleid(),getGodEquipAttr().getCreaterolename());
        }
        return this.os;  
    }
    
    /*
     * 获取装备效果属性
     * roleid -  所穿戴的角色id
     * Map<Integer, Float> effects - 最后的属性值   
     * (non-Javadoc)
     * @see ares.logic.item.EquipItem#getEffects(long, java.util.Map)
     */
    @Override
    protected void getEffects(long roleId, Map<Integer, Float> effects)
    {
        if(this.equipItem == null)
        {
            throw new NullPointerException("神兵equipItem为null,不能刷新属性");
        }
        int godLevel = getGodEquipAttr().getGodlevel();
        // The current level's attributeUpdate is added to every god factor. Example: growth 200,
        // factor 1100, update 50 gives 200*1150/1000 = 230.
        SGodEquipUpgradeConfig config =
            ConfigManager.getInstance().getConf(SGodEquipUpgradeConfig.class).get(godLevel);
        int addValue = 0;
        if (config != null) 
        {
            addValue = config.getAttributeUpdate();
        }
        
        Map<Integer, Integer> godAttr = getGodEquipAttr().getGodattr();
        xbean.Equip equipAttr = this.equipItem.getEquipAttr();
        Map<Integer, Integer> growAttrs = equipAttr.getGrowattr();//成长属性
        
        for (Entry<Integer, Integer> attr: growAttrs.entrySet())
        {
            int attrId = attr.getKey();
            float value = attr.getValue();
            Integer godAddAttr = godAttr.get(attrId);
            if (godAddAttr != null)
            {
                godAddAttr = godAddAttr + addValue;
                value = value*godAddAttr/1000.0f;
            }
            // Growth attributes without a god factor pass through unscaled; this is a put, so it
            // replaces any value effects already held for that id.
            effects.put(attr.getKey(), value);
        }
        
        // Addition attributes are keyed by step in the map but add to effects under their own
        // attrid, summing with any growth value already there.
        Map<Integer, AdditionAttr> godaddAttr = getGodEquipAttr().getGodadditionattr();
        for (Entry<Integer, AdditionAttr> attr : godaddAttr.entrySet()) 
        {
        	Float oldValue = effects.get(attr.getValue().getAttrid());
            if (oldValue == null)
            {
                oldValue =(float) 0;
            }
        	effects.put(attr.getValue().getAttrid(), 
        			oldValue + attr.getValue().getAttrvalue());
		}
        
        // One params map and one parse engine are shared by both skill maps; skilllv and rolelv
        // are overwritten before each skill's scripts run.
        Map<String, Object> params = new HashMap<String, Object>();
        ParseStringExpression pse = JsEngineFactory.createParseEngine();
        addSkillEffect(effects, params, pse, getGodEquipAttr().getSkill());
        
        // Illusion skills copied by godItemTurned contribute exactly like the item's own skills.
        addSkillEffect(effects, params,pse, getGodEquipAttr().getIllusionskill());
        
        List<AppendAttr> appendAttr = equipAttr.getAppendattr();
        // Append attributes add base plus bonus value on top of whatever the id already holds.
        if(appendAttr.size() != 0)
        {
            for(AppendAttr attr : appendAttr)
            {
                int id = attr.getId();
                float value = attr.getFaddvalue() + attr.getFbasevalue();
                Float oldValue = effects.get(id);
                if (oldValue == null)
                {
                    effects.put(id,value);
                }
                else
                {
                    effects.put(id,value + oldValue) ;
                }
            }
        }
        
        // Each socketed gem adds its properties, then an extra award is computed from the number
        // of gems.
        if(equipAttr.getDiamondonequip().size() > 0){
		Collection<Integer> collection = equipAttr.getDiamondonequip().values();
			for(Integer gemID:collection){
				GemItem.addGemProp(gemID,effects,false);
			}
			DiamondConst.getExternalGemAward(this.equipItem, collection.size(),effects,false);
        }
        // Gem set bonus: its attrid string lists ids separated by ";", and each listed id gets the
        // same attrvalue added.
        SBaoshitaozhuang bstz = EquipDiamondManager.getBaoshitaozhuang(roleId, this.equipItem);
        if(bstz != null && bstz.getAttrid() != null)
        {
            String [] attrids = bstz.getAttrid().split(";");
            for(String attrid : attrids){
                int attr = Integer.valueOf(attrid);
                Float oldValue = effects.get(attr);
                if(oldValue == null){
                    effects.put(attr, (float)bstz.getAttrvalue());
                }else{
                    effects.put(attr,(float)bstz.getAttrvalue()+oldValue);
                }
            }
        }  
    }

	/**
	 * Only passive skills (isActive false) whose getInOutBattle is 1 contribute. Each buff effect
	 * script is evaluated with skilllv and rolelv (role level, 0 when no level is stored), and the
	 * result is added to that effect id. A missing skill config is logged and skipped, and a
	 * script error leaves that effect unchanged.
	 */
	private void addSkillEffect(Map<Integer, Float> effects, Map<String, Object> params,
			ParseStringExpression pse, Map<Integer, Integer> skills) {
		for(Entry<Integer, Integer> entry : skills.entrySet())
        {
            BattleSkillConfig battleSkillConfig = ares.logic.skill.Module.getInstance()
                    .getBattleSkillConfig(entry.getKey());
            if(null == battleSkillConfig)
            {
            	Module.logger.error("GodEquipItem.getEffects addgodequipskill effect is error! roleId:"+roleid+
                        ", skillid:"+entry.getKey());
                continue;
            }
            
            if (battleSkillConfig.isActive())
            {
                continue;
            }
            
            if (1 != battleSkillConfig.getInOutBattle())
            {
                continue;
            }
            
            params.put("skilllv", entry.getValue());
            Integer roleLevel = Properties.selectLevel(roleid);
            roleLevel = (roleLevel == null)? 0 : roleLevel.intValue();
            params.put("rolelv", roleLevel);
        
            for(BuffArg buffArg : battleSkillConfig.getBuffArgs())
            {
                if (null == buffArg)
                {
                    continue;
                }
                for(java.util.Map.Entry<Integer, JavaScript> buffEntry : buffArg.effectJsMap.entrySet())
                {
                    Float oldValue = effects.get(buffEntry.getKey());
                    if (oldValue == null)
                    {
                        oldValue = (float)0;
                    }
                    try
                    {
                        float value =
                                pse.ParseStr(buffEntry.getValue().getJavaScriptString(), params).floatValue();
                        effects.put(buffEntry.getKey(), oldValue+value);
                    }
                    catch (ScriptException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
	}
    
    @Override
    public void checkTheBestEquipItem(long roleID, int bagId)
    {
        
    }
    
    /**
     * Links a wrapped equipment: stores extid and item id on the god record, then rebuilds
     * equipItem from the Equips row.
     */
    public void addEquipItem(int itemid, long extid)
    {
        this.godEquipAttr.setExtid(extid);
        this.godEquipAttr.setPreitemid(itemid);
        xbean.Equip equip = Equips.get(extid);
        this.equipItem = (EquipItem)Module.getInstance().getItemManager().genBasicItem(itemid, 1, equip);
    }
    
    /**
     * Unlinks the wrapped equipment by zeroing extid and preitemid; the Equips row itself is not
     * touched here.
     */
    @Override
    public void removeEquipItem()
    {
        this.godEquipAttr.setExtid(0);
        this.godEquipAttr.setPreitemid(0);
        this.equipItem = null;
    }
    
    //神兵属性
    public GodEquip getGodEquipAttr()
    {
        return this.godEquipAttr;
    }
    
    public EquipItem getEquipItem()
    {
        return this.equipItem;
    }
    
    /**
     * 获得装备的级别
     */
    @Override
    public int getLevel()
    {
        // Once equipment is wrapped, the level comes from the wrapped item's config rather than
        // this item's own.
        if(null == equipItem)
        {
            return super.getLevel();
        }
        
        //获得装备所需要的等级
        ItemAttr ia = Module.getInstance().getItemManager().getAttr(equipItem.getItemid());
        int equipLevel = ia.get等级();
        
        return equipLevel;
    }
    
    //去掉物品类型id十六进制表示的首位后得到的类型
    @Override
    public int getItemType()
    {
        int itemtypeid = attr.getItemtypeid();
        String  hexString = Integer.toHexString(itemtypeid);
        hexString = hexString.substring(1, hexString.length());
        return Integer.parseInt(hexString, 16);
    }
    
    /**
     * Returns true only when allFresh is set. For bag 3 it refreshes the equipped item and
     * schedules a fight-power recalculation after commit; for any other bag it refreshes that
     * item's tips.
     */
    public boolean upStageRefresh(ItemColumn itemColumn,final int oldGodEquipLevel,boolean allFresh)
    {
        boolean refresh = false;
        if (allFresh)
        {
            refresh = true;
            if (itemColumn.getBagid() == 3)
            {
                PEquipProc.refreshEquip(roleid, this);
                if (allFresh)
                {
                    Procedure.pexecuteWhileCommit(new
                        PCalFightPower(roleid, PCalFightPower.EQUIP_GOD_UP));
                }
            }
            else
            {
                itemColumn.refreshTips(getKey());
            }
        }

        return refresh;
    }
    
    /**
     * Strengthens the wrapped equipment, records its new item id, then regenerates the wrapped
     * item under that id from the same equip attributes so the object matches the new config.
     */
    @Override
    public void Qianghua(int newitemid)
    {
        this.equipItem.Qianghua(newitemid);
        getGodEquipAttr().setPreitemid(this.equipItem.getItemid());
        this.equipItem = (EquipItem)Module.getInstance().getItemManager()
        		.genBasicItem(this.godEquipAttr.getPreitemid(), 
                1, this.equipItem.getEquipAttr());
    }
    
    /**
     * Both the wrapped object and a recorded preitemid are required.
     */
    @Override
    public boolean checkCanMakeEquipItem()
    {
        if (this.equipItem == null)
        {
            return false;
        }
        if (getGodEquipAttr().getPreitemid() == 0)
        {
            return false;
        }
        return true;
    }
    
    @Override
    public xbean.Equip getEquipAttr()
    {
        if (this.equipItem == null)
        {
            return super.getEquipAttr();
        }
        return this.equipItem.getEquipAttr();
    }
    
    @Override
    public EquipItem getRealEquipItem()
    {
        return this.equipItem;
    }
 
    
    /**
     * 根据性别判断
     * @param sex 角色性别
     * @return 不符合条件返回false 符合返回true
     */
    public boolean checkForSex(int sex)
    {
        return true;
    }
    
    @Override
    public int getGodEquipItemLevel()
    {
        return this.godEquipAttr.getGodlevel();
    }
    
    @Override
    public void afterDelete()
    {
        super.afterDelete();
        Godequips.remove(super.getEquipAttr().getGodid());
    }

    @Override
    public int getGodEquipScore()
    {
        double score = 0;
        //基础BaseAttributeRandom
        Collection<SgodEquipBaseAttributeRandom> coll = GodEquipManager.getInstance()
        		.getBaseAttributeRandoms(getGodEquipType()).values();
        Collection<Map.Entry<Integer, Integer>> godAttrs = this.godEquipAttr.getGodattr().entrySet();
        double k = 1;
        for (Map.Entry<Integer, Integer> entry: godAttrs)
        {
            Integer attrId = entry.getKey();
            int value = entry.getValue();
            Integer godLevel = getGodEquipAttr().getGodlevel();
            SGodEquipUpgradeConfig config =
                ConfigManager.getInstance().getConf(SGodEquipUpgradeConfig.class).get(godLevel);
            if (config != null) 
            {
                value += config.getAttributeUpdate();
            }
            k = 1;//基础属性系数
            
            SequipScoreConfig scoreConfig = ConfigManager.getInstance().
            		getConf(SequipScoreConfig.class).get(attrId);
            if(scoreConfig != null)
            {
            	k = scoreConfig.getShenbingweight();//基础属性系数
            }
            
            double addValue = 0;
            
            if(this.equipItem != null)
            {
            	Integer equipValue = 0;
            	if(this.equipItem != null)
            	{
            		equipValue = this.equipItem.getEquipAttr().getGrowattr().get(attrId);
            		if (equipValue == null)
            		{
            			equipValue = 0;
            		}
            	}
            	// Weighted gain over the unscaled growth value. Example: growth 200, factor 1150,
            	// weight 2 gives (230-200)*2 = 60.
            	addValue = (equipValue*value/1000.0 - equipValue)*k;
            }
            
            for (SgodEquipBaseAttributeRandom baseScore: coll)
            {
                String[] interval = baseScore.getInterval().split(",");
                if (interval.length != 2)
                {
                    continue;
                }
                int min = Integer.valueOf(interval[0]);
                int max = Integer.valueOf(interval[1]);
                // Only the first range containing the factor scores; note the factor already
                // includes the level bonus here, so a higher level can move it into a different
                // range.
                if (value >= min && value <= max)
                {
                    addValue += baseScore.getScore();
                    break;
                }
            }
            score += addValue;
        }
        //附加属性GodAdditionAttr
        Collection<AdditionAttr> additionAttr = this.godEquipAttr.
        		getGodadditionattr().values();
        for (AdditionAttr value : additionAttr) 
        {
        	k = 1;
        	SequipScoreConfig scoreConfig = ConfigManager.getInstance()
        		.getConf(SequipScoreConfig.class).get(value.getAttrid());
        	if (scoreConfig != null) 
        	{
				k = scoreConfig.getShenbingweight();//基础属性系数
			}
			score += value.getAttrvalue() * k;
		}
        
      //技能GodSkillRandom
        Map<Integer, Integer> skills = this.godEquipAttr.getSkill();
        Set<Integer> skillSet = skills.keySet();
        for (Integer skill : skillSet)
        {
            SgodEquipSkillRandom config = GodEquipManager.getInstance().
            		getSkillRandoms(getGodEquipType()).get(skill);
            if (config == null)
            {
                continue;
            }
            score += config.getScore();
        }
        
        Map<Integer, Integer>  turnedSkill = this.godEquipAttr.getIllusionskill();
        for (Entry<Integer, Integer> entry : turnedSkill.entrySet())
        {
            SgodEquipSkillRandom config = GodEquipManager.getInstance().
            		getSkillRandoms(getGodEquipType()).get(entry.getKey());
            if (config == null)
            {
                continue;
            }
            score += config.getScore();
        }
        
        return (int)score;
    }

    @Override
    public boolean canEquip()
    {
        return true;
    }
    
    /*
     * 脱装备
     * position - 目标位置
     * 返回  
     * (non-Javadoc)
     * @see ares.logic.item.EquipItem#putOffEquip(int)
     */
    @Override
    public boolean putOffEquip(int position)
    {
        int itemid = getGodEquipAttr().getPreitemid();
        long extid = getGodEquipAttr().getExtid() ;
        boolean con = super.putOffEquip(position);
        if(!con)
        {
            return false;
        }
        xbean.Equip extinfo = Equips.get(extid);
        // A missing Equips row stops the operation with false after the parent put-off has already
        // succeeded.
        if(extinfo == null)
        {
            Module.getInstance().getLogger().error(roleid+":装备没有extid："+extid);
            return false;
        }
        BasicItem item = Module.getInstance().getItemManager()
                .genBasicItem(itemid, 1, extinfo);
        Equip equip = new Equip(roleid ,false);
        if(!equip.moveIn(item, position))
        {
            return false;
        }
        PEquipProc.refreshEquip(roleid, (EquipItem)item);
        Procedure.pexecuteWhileCommit( new PCalFightPower(roleid, 300));
        Message.psendMsgNotifyWhileCommit(roleid, 161262);
        return true;
    }

    @Override
    public boolean putOnEquip(int dstpos,BasicItem oldItem)
    {
    	if (null == oldItem) 
    	{
			Module.logger.error("GodEquip put on oldItem is null! roleId:"+roleid+
					",itemid:"+getItemid());
			return false;
		}
    	if (!super.putOnEquip(dstpos, oldItem)) 
    	{
			return false;
		}
        return true;
    }
    
    @Override
    public boolean changeEquip(BasicItem oldItem)
    {
        if (oldItem instanceof GodEquipItem) 
        {
        	GodEquipItem oldGodEquip = GodEquipItem.class.cast(oldItem);
        	if (!checkCanEquip(oldItem)) 
        	{
				return false;
			}
        	addEquipItem(oldGodEquip.getGodEquipAttr().getPreitemid(), 
        			oldGodEquip.getGodEquipAttr().getExtid());
        	oldGodEquip.removeEquipItem();
        	if (!super.changeEquip(oldGodEquip)) 
        	{
				return false;
			}
		}
        else
        {
        	if (!checkCanEquip(oldItem)) 
        	{
				return false;
			}
        	addEquipItem(oldItem.getAttr().getId(), 
        			oldItem.getDataItem().getExtid());
        	Poster.getPoster().dispatchEvent(new PutGodEquipEvent(roleid, getKey(), 
        			3));
        }
        return true;
    }

	public boolean isTurned() 
	{
		return this.godEquipAttr.getIsillusion();
	}

	@Override
	public byte equipTurned() 
	{
		return Conv.toByte(isTurned() ? 1 : 0);
	}
	
	/**
	 * 
	 * @Description 神兵类型
	 * @return 神兵类型，最优神兵返回bestGodEquop，找不到时返回baseGodEquip
	 */
	public GodEquipManager.GodEquipType getGodEquipType() 
	{
		GodEquipManager.GodEquipType godEquipType = isBestEquip? 
				GodEquipManager.GodEquipType.bestGodEquop : 
				GodEquipManager.GodEquipType.valueOf(this.getAttr().Rarityjudgment);
				
		if (godEquipType == null) 
		{
			logger.error("GodEquipType is null  :" + this.getAttr().Rarityjudgment);
			godEquipType = GodEquipManager.GodEquipType.baseGodEquip;
		}
			
		return godEquipType;
	}

	/*
	 * 检查物品能否替换
	 */
	private boolean checkCondition(BasicItem dstitem) 
	{
		if (dstitem.getItemType() != getItemType() ) 
		{
			Message.psendMsgNotify(this.roleid, 161258, null);
			return false;
		}
		if (dstitem.getAttr().get等级() < getAttr().get等级())
		{
			List<String> msg = new ArrayList<>();
			msg.add(getAttr().get等级()+"");
			Message.psendMsgNotify(this.roleid, 161259, msg);
			return false;
		}	
		return true;
	}
	
	private boolean checkCanEquip(BasicItem dstitem) 
	{
		PropRole role = PropRole.getPropRole(this.roleid, false);
		if (!checkForSex(role.getSex()))
		{
			Message.psendMsgNotifyWhileRollback(this.roleid,
					161257, null);
			return false;
		}
		if (!checkCondition(dstitem))
		{
			return false;
		}
		
		return true;
		
	}

	/**
	 * Uses the wrapped item's id, or, when nothing is wrapped, the item found at this item's equip
	 * position in bag 3 (unwrapped if it is a god item). An item id without config yields level 1.
	 */
	public int getEquipLevel() 
	{
		int itemid = 0;
		if (this.equipItem == null) 
		{
			int pos = getEquipPos();
			ItemColumn itemColumn = Module.getInstance().getItemColumn(roleid, 
        			3,true);
			BasicItem basicItem = itemColumn.getItemByPos(pos);
			if (basicItem instanceof GodEquipItem) 
			{
				GodEquipItem basicGodEquipItem = GodEquipItem.class.cast(basicItem);
				itemid = basicGodEquipItem.getEquipItem().getItemid();
			}
			else 
			{
				itemid = basicItem.getItemid();
			}
		}
		else 
		{
			itemid = this.equipItem.getItemid();
		}
			
		
    	ItemAttr ia = Module.getInstance().getItemManager().getAttr(itemid);
    	if (null == ia) 
    	{
			ares.log.Module.logger.error("GodEquipItem.getEquipLevel itemid is not exist!roleId:"+
					roleid+",itemid:"+itemid);
			return 1;
		}
    	return ia.get等级();
	}
	
    private int getCurExp() 
    {
    	return godEquipAttr.getCurexp();
	}

    /**
     * The next god level's config must exist, so false is returned at the top level. The level of
     * the equipment in use must reach that config's equipLevel, and client controls whether a
     * notice is sent.
     */
    private boolean checkEquipLevel(boolean client) 
    {
    	SGodequipUpdateConfig nextConf = ConfigManager
    			.getInstance().getConf(SGodequipUpdateConfig.class).get(getGodEquipItemLevel()+1);
        if (null == nextConf){
  		  logger.error("addCurExp SGodequipUpdateConfig is not exist!" +
  		  		" roleId:"+roleid+ ",godEquipLevel:"+(getGodEquipItemLevel()+1));
  		  return false;
  	  }
        if(getEquipLevel() < nextConf.getEquipLevel()){
      	  if (client) 
      	  {
      		Message.psendMsgNotify(roleid, 170603, 
      				Message.getStringList(nextConf.getEquipLevel()));
		  }
      	  return false;
        }
        return true;
    }
    
    
	/**
	 * Adds experience, then immediately levels as far as the new total allows.
	 */
	private void addCurExp(int addexp) 
    {
    	setCurExp(addexp+getCurExp());  	
    	dealCurExp(true);
	}
	
	/**
	 * Recursive levelling: each pass spends the current level's expneed, raises the level, adds
	 * any addition attribute for the new level, broadcasts and repeats. Example: needs of 100 at
	 * level 3 and 150 at level 4 with 300 experience end at level 5 holding 50. An expneed of 0 or
	 * an equip level that is too low stops the loop and keeps the remaining experience.
	 */
	public void dealCurExp(boolean client)
	{
		SGodequipUpdateConfig conf = ConfigManager
    			.getInstance().getConf(SGodequipUpdateConfig.class).get(getGodEquipItemLevel());
	      if (null == conf){
			  logger.error("addCurExp SGodequipUpdateConfig is not exist!" +
			  		" roleId:"+roleid+ ",godEquipLevel:"+getGodEquipItemLevel());
			  return;
		  }
	      if (conf.expneed == 0) 
	      {
			return;
		}
	      //装备等级不够时，经验卡住不升级
	      if(!checkEquipLevel( client)){
	    	  return;
	      }
		if (getCurExp() >= conf.expneed) 
		{
			setCurExp(getCurExp() - conf.expneed);
			  
			addGodEquipItemLevel();
			godEquipLevelAddAttr();
			sendNotice();
			  
			dealCurExp(client);
		}
	}
    
    /**
     * Turns on the role's illusion flag at most once, when it is off and checkCanTurn allows it,
     * and pushes the new status to the client.
     */
    private void checkIllusion() 
    {
    	GodIllusionRole godIllusionRole = GodIllusionRole.getGodIllusionRole(roleid, false);
    	if (!godIllusionRole.isIllusion() && GodEquipManager.checkCanTurn(roleid))
    	{
			godIllusionRole.setIllusion(true);
			
			SGodEquipTurnedStatus snd = new SGodEquipTurnedStatus();
			snd.status = Conv.toByte(godIllusionRole.isIllusion() ? 1 : 0);
			CommonUtil.sendProtocol(roleid, snd);
		}
	}

	/**
	 * Broadcasts the new level with the anonymised role name. Levels below
	 * SHENBING_UPDATE_BROADCAST use one message id, and levels at or above it use another.
	 */
	private void sendNotice() 
	{
		List<String> params = new LinkedList<String>();
		String roleName = AnonyRole.getAnonyRole(roleid, false).getRoleName(161679);
		params.add(roleName);
		int newGodLevel = this.godEquipAttr.getGodlevel();
		params.add(GodEquipManager.getGodEquipName(getItemid(), isTurned()));
		params.add(""+newGodLevel);
		int tipsGodLevel = EnumerManager.getIntegerValue("SHENBING_UPDATE_BROADCAST");
		if (newGodLevel < tipsGodLevel) 
		{
			Message.pbroadcastMsgNotifyWhileCommit(161679, 0, params);
		}
		else if (newGodLevel >= tipsGodLevel) 
		{
			Message.pbroadcastMsgNotifyWhileCommit(161678, 0, params);
		}
	}
	
	public void clearCurExp()
	{
		godEquipAttr.setCurexp(0);
	}

    private void setCurExp(int val) 
    {
       godEquipAttr.setCurexp(val);
	}
    
    private void addGodEquipItemLevel() 
    {
    	this.godEquipAttr.setGodlevel(getGodEquipItemLevel() + 1);
	}
	
	/**
	 * 神兵等级提升增加属性
	 */
	private void godEquipLevelAddAttr() 
	{
		godEquipLevelAddAttr(getGodEquipItemLevel());
	}
	
	/**
	 * 神兵等级提升增加属性
	 */
	public void godEquipLevelAddAttr(int godEquipItemLevel) 
	{
		int step = GodEquipManager.getInstance().getAdditionAttrStepIndex(godEquipItemLevel);
		if (step == -1) 
		{//没有增加随机属性的配置
			return;
		}
		AdditionAttr additionAttr = getGodEquipAttr().getGodadditionattr().get(step);
		if (null != additionAttr) 
		{
			return;
		}
		
		int attrId = getAdditionAttrId();
		int attrValue = getAdditionAttrValue(attrId, false, step);
		additionAttr = Pod.newAdditionAttr();
		getGodEquipAttr().getGodadditionattr().put(step, additionAttr);
		setAdditionAttr(step,attrId,attrValue);
	}
	
	/**
	 * 升级消耗材料
	 */
	private boolean checkConsumeItem(BasicItem consumeBasicItem)
	{
		if (!(consumeBasicItem instanceof GodEquipItem)) 
    	{
			logger.error("神兵升阶 材料不是神兵！");
			return false;
		}
    	
    	if (consumeBasicItem.getAttr().getItemtypeid() != this.attr.getItemtypeid()) 
    	{
			logger.error("神兵升阶 不是同一个位置的神兵！");
			return false;
		}
    	
    	return true;
	}
	
	/**
	 * Picks an index from the consumed level's crit list and maps it to the ratio list. An index
	 * outside either list returns -1, which turns the experience negative so upStage rejects it.
	 */
	private float getRandomNum(SGodequipUpdateConfig consumeConf) 
	{
		int idx = Misc.getProbability(consumeConf.crit);
		if(idx >= 0 && idx < consumeConf.crit.size())
		{
			List<Float> ratios = new LinkedList<Float>();
			ratios.add(NORMAL_RATIO);
			ratios.add(ONEHALF_RATIO);
			ratios.add(TWO_RATIO);
			ratios.add(THREE_RATIO);
			if(idx >= 0 && idx < ratios.size())
			{
				return ratios.get(idx);
			}
			else
			{
				return -1.0f;
			}
		}
		else
		{
			return -1.0f;
		}
	}

	/**
	 * Experience from a consumed god item is its level's expprovide times the multiplier, e.g. 400
	 * * 1.5 = 600.
	 */
	private int getRandomExp(SGodequipUpdateConfig consumeConf, float bonus) 
	{
		return Conv.toInt(consumeConf.expprovide * bonus);
	}

	/**
	 * @param consumeitemkeys 消耗物品
	 * @param itemColumn 所刷新的正确ItemColumn(itemColumn.getBagid() != bag.getBagId())
	 */
	public boolean upStage(List<Integer> consumeitemkeys, ItemColumn itemColumn) 
	{
		StringBuffer sb = new StringBuffer();
		int oldGodEquipLevel = getGodEquipItemLevel();
		int oldScore = Module.getInstance().calcCurrentEquipScore(roleid, this);
		int curExp = getCurExp();
		SUpGodEquip snd = new SUpGodEquip();
		Bag bag = new Bag(roleid, false);
		for (int consumeitemkey : consumeitemkeys) 
		{
			// Re-read on every pass because addCurExp may raise the level while the loop runs.
			SGodequipUpdateConfig conf = GodEquipManager
					.getSGodequipUpdateConfig(getGodEquipItemLevel());
			if (null == conf) 
			{
				return false;
			}
			if (conf.expneed == 0) 
			{
				break;
			}
			if(!checkEquipLevel(true)){
				break;
			}
			
			if(!checkNewStageLimit(getGodEquipItemLevel())){
				break;
			}

			BasicItem consumeBasicItem = bag.getItem(consumeitemkey);
			if (consumeBasicItem == null) 
			{
				return false;
			}
			
			int addExp = 0;
			//神兵道具。
			float bonus = 0;
			int consumeItemId = consumeBasicItem.getItemid();
			// Experience items give a fixed amount with multiplier 1; any other material must be a
			// same-type god item and gives crit-scaled experience.
			if (GodEquipManager.isGodEquipExpItem(consumeItemId)) 
			{
				addExp = GodEquipManager.getItemProvideGodExpConfig(consumeItemId);
				bonus = 1;
			}
			else 
			{
				if (!checkConsumeItem(consumeBasicItem)) 
				{
					return false;
				}
				GodEquipItem consumeGodEquip = GodEquipItem.class.cast(consumeBasicItem);
				SGodequipUpdateConfig consumeConf = GodEquipManager
						.getSGodequipUpdateConfig(consumeGodEquip.getGodEquipItemLevel());
				if (null == consumeConf) 
				{
					return false;
				}
				bonus = getRandomNum(consumeConf);
				addExp = getRandomExp(consumeConf, bonus);
			}
			if (addExp <= 0) 
			{
				return false;
			}
			
			// Experience is applied, and levels may rise, before the item is removed; each
			// consumed item is logged as itemid,key,exp,bind; in sb.
			addCurExp(addExp);
			if (1 != bag.removeItemByKey(consumeitemkey, 1, ItemFromEnum.GodEquip_Stage_Up)) 
			{
				return false;
			}
			ConsumeGodEquipUpInfo consumeGodEquipUp = new ConsumeGodEquipUpInfo(addExp,bonus);
    		snd.addexpinfo.add(consumeGodEquipUp);
    		
    		sb.append(consumeBasicItem.getItemid())
    			.append(",")
    			.append(consumeBasicItem.getKey())
    			.append(",")
    			.append(addExp)
    			.append(",")
    			.append(consumeBasicItem.isBind())
    			.append(";");
 
		}
		if (CommonUtil.isEmpty(snd.addexpinfo)) 
		{
			return false;
		}
		
		upStageRefresh(itemColumn, oldGodEquipLevel, true);
		
		snd.itemid = this.getItemid();
		snd.itemkey = getKey();
		snd.oldgodequiplevel = oldGodEquipLevel;
		snd.newgodequiplevel = getGodEquipItemLevel();
		snd.oldscore = oldScore;
		snd.oldexp = curExp;
		snd.bagtype = itemColumn.getBagid();
		for (Entry<Integer, AdditionAttr> entry : getGodEquipAttr().getGodadditionattr()
				.entrySet()) 
		{
			snd.additionattrs.put(entry.getKey(), new AddAttr(entry.getValue().getAttrid(), 
					entry.getValue().getAttrvalue()));
		}
		if (oldGodEquipLevel != getGodEquipItemLevel()) // 升级了
		{ 
			snd.newscore = Module.getInstance().calcCurrentEquipScore(roleid, this);
			Poster.getPoster().dispatchEvent(new GodEquipQualityEvent(roleid, getKey(), itemColumn.getBagid()));
		}
		else
		{
			snd.newscore = oldScore;
		}
		CommonUtil.sendProtocol(roleid, snd);
		
		//幻化
		int godillusionMinLv = EnumerManager.getIntegerValue("SHENBING_CHANGE_LEVEL");
		//升级成功，等级已经变成大于等于要求等级，客户端才开启幻化信息
		if (oldGodEquipLevel < godillusionMinLv && getGodEquipItemLevel() >= godillusionMinLv) 
		{
			this.checkIllusion();
		}
		
		GodEquipManager.sendMailOnGetLvGodEquip(roleid,getGodEquipAttr().getGodlevel());
		
		//大神兵养成日志
		godEquipUpStageBILog(sb, oldGodEquipLevel);
		return true;
	}
	
	/**
	 * From level 10 on, the role must have its soul flag and this item must be turned. At exactly
	 * 12 or 14, GodEquipSpiritManager must also allow the next stage; each failure sends its own
	 * notice.
	 */
	private boolean checkNewStageLimit(int currlv) {
		
		if (currlv >= 10) 
		{
			GodIllusionRole godIllusionRole = GodIllusionRole.getGodIllusionRole(roleid, false);
			if (!godIllusionRole.isSoul()) 
			{//这里不能设置isSoul，是下面判断是否封魂的依据
				Message.psendMsgNotify(roleid, 163657, null);
				return false;
			}
			if (!isTurned()) 
			{
				Message.psendMsgNotify(roleid, 163658, null);
				return false;
			}
		}
		if (currlv == 12 || currlv == 14) {
			if (!GodEquipSpiritManager.canUpNewStage(roleid, currlv, false)){
				Message.psendMsgNotify(roleid, 163659, Message.getStringList(currlv));
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Expects the step entry to exist already; it only overwrites id and value in place.
	 */
	private void setAdditionAttr(int step, int attrId, int attrValue){
		AdditionAttr additionAttr = getGodEquipAttr().getGodadditionattr().get(step);
		additionAttr.setAttrid(attrId);
		additionAttr.setAttrvalue(attrValue);
	}
	
	private void notifyClientRefineAttr(int step, int attrId, int attrValue) 
	{
		SGodEquipRefined send = new SGodEquipRefined();
		send.itemkey = getKey();
		send.bagid = this.getBagid();
		send.step = step;
		send.godadditionattr.attrid = attrId;
		send.godadditionattr.attrvalue = attrValue;
		send.score = Module.getInstance().calcCurrentEquipScore(roleid, this);
		CommonUtil.sendProtocol(roleid, send);
	}
	
	/**
	 * 随机选取可添加的附加属性id
	 */
	private int getAdditionAttrId() 
	{
		Set<Integer> hasAddAttrIds = new HashSet<Integer>();
		for(AdditionAttr value: getGodEquipAttr().getGodadditionattr().values()){
			hasAddAttrIds.add(value.getAttrid());
		}
		Map<Integer, SgodEquipAdditionAttributeRandom> configs = 
				GodEquipManager.getInstance().getAdditionAttributeRandoms(getGodEquipType());
		for (Iterator<Integer> it = hasAddAttrIds.iterator(); it.hasNext();) 
		{
			Integer value = it.next();
			SgodEquipAdditionAttributeRandom conf = configs.get(value);
			if (null == conf) 
			{
				throw new RuntimeException("SgodEquipAdditionAttributeRandom is not exist attrid:"+value);
			}
			if (conf.Canrepeat == CAN_REPEAT) 
			{
				it.remove();
			}
		}
		
		List<Integer> canAddAttrIds = new LinkedList<Integer>(GodEquipManager.getInstance().
				getGodAttrMap(getGodEquipType()).get(this.attr.itemtypeid));
		canAddAttrIds.removeAll(hasAddAttrIds);
		if (CommonUtil.isEmpty(canAddAttrIds)) 
		{
			throw new RuntimeException("SgodEquipAdditionAttributeRandom is not exist itemTypeId:"
					+getItemType());
		}
		Integer value = Misc.getRandom(canAddAttrIds);
		if (null == value) 
		{
			throw new RuntimeException("SgodEquipAdditionAttributeRandom is not exist itemTypeId:"
					+getItemType()+"canNotRepeatIds:"+hasAddAttrIds);
		}
		return value;
	}
	
	/**
	 * 要设置属性的步骤   , 固定属性id
	 */
	private int getAdditionAttrValue(int attrId, boolean isRefineAttr, int step) 
	{
		Map<Integer, SgodEquipAdditionAttributeRandom> configs = 
				GodEquipManager.getInstance().getAdditionAttributeRandoms(getGodEquipType());
		SgodEquipAdditionAttributeRandom addConfig = configs.get(attrId);
		if (null == addConfig) 
		{
			throw new RuntimeException("SgodEquipAdditionAttributeRandom is not exist attrid:"+attrId);
		}
		int max = addConfig.Max;
		int min = addConfig.Min;
		if (isRefineAttr && //是否洗练属性
        		ItemOtherColumn.getItemOtherColumn(roleid, 
        		false).addGodEquipAdditionAttrCount(getUniqId(), step)) 
		{
			min = addConfig.Orange;
		}

		SgodEquipAdditionAttributeBelong sgodEquipAdditionAttributeBelong = 
				ConfigManager.getInstance().getConf
				(SgodEquipAdditionAttributeBelong.class).get(this.attr.itemtypeid);
		
		if (sgodEquipAdditionAttributeBelong != null)
		{
			if (sgodEquipAdditionAttributeBelong.attrid == attrId) 
			{
				max = max * EnumerManager.getIntegerValue("GODEQUIP_ADDITIONATTR_MULTI");
				min = min * EnumerManager.getIntegerValue("GODEQUIP_ADDITIONATTR_MULTI");
			} 
		}
		return Misc.getRandomBetween(min, max);
	}
	
	/**
	 * Re-rolls both id and value for an existing step and tells the client the new pair and score.
	 */
	public boolean refreshAddAttr(int step) 
	{
		int attrId = getAdditionAttrId();
		int attrValue = getAdditionAttrValue(attrId, true, step);
		
		setAdditionAttr(step ,attrId, attrValue);	
		notifyClientRefineAttr(step, attrId, attrValue);
		return true;
	}
	
	/**
	 * The step is checked before any cost is taken, so a closed step costs nothing. The cost is
	 * paid before the re-roll, and effects are refreshed only afterwards.
	 */
	public boolean refineAttr(int step, int bagId, int refinedType, int refinedItemKey) 
	{
		if (!checkRefineAttr(step)) 
		{
			return false;
		}
		if (!checkRefinedCondition(refinedType, refinedItemKey)) 
		{
			return false;
		}
		if (!refreshAddAttr(step)) 
		{
			return false;
		}
		refreshRefineAttr(bagId);
		return true;
	}
	
	/**
	 * Type 0 pays in stone (silver), type 1 consumes a same-type god item, and any other type is
	 * rejected.
	 */
	private boolean checkRefinedCondition(int refinedType, int refinedItemKey) {
		if (refinedType == 0) 
		{
			if (!checkSilverRefined()) 
			{
				return false;
			}
		}
		else if (refinedType == 1) 
		{
			if (!checkGodEquipRefined(refinedItemKey)) 
			{
				return false;
			}
		}
		else 
		{
			return false;
		}
		return true;
	}

	/**
	 * 扣除洗练用的同位置的神兵
	 */
	private boolean checkGodEquipRefined(int refinedItemKey) {
		Bag bag = new Bag(roleid, false);
		BasicItem basicItem = bag.getItem(refinedItemKey);
		if (null == basicItem) 
		{
			return false;
		}
		if (!checkConsumeItem(basicItem)) 
		{
			return false;
		}
		if (1 != bag.removeItemByKey(refinedItemKey, 1, ItemFromEnum.GodEquip_Refined)) 
		{
			return false;
		}
		return true;
	}

	/**
	 * 扣除洗练的银票
	 */
	private boolean checkSilverRefined() 
	{
		int price = EnumerManager.getIntegerValue("GODEQUIP_REFRESH_COST");
		PropRole pRole = PropRole.getPropRole(roleid, false);
		int needExchange = price - pRole.getStone();
		if (needExchange > 0)
		{
		int needYuanbao = Conv.toInt(
                Math.ceil(1.0*needExchange/EnumerManager.getIntegerValue("YUANBAOTOYINPIAO")));
		if (! (new PExchangeMoney(roleid, Conv.toByte(3), 
		   Conv.toByte(2),needYuanbao, false).call()))
		{
		    Module.logger.info("神兵洗练，银票不足时，自动用元宝兑换时失败，roleId="+roleid+
		            ", needExchange="+needExchange+", needYuanbao="+needYuanbao);
		    return false;
		}
		}
		
		if (price != pRole.delStone(price, ItemFromEnum.REFINE_GODEQUIP)) 
		{
			Module.logger.info("神兵洗练，银票不足时，roleId="+roleid);
			return false;
		}
		return true;
	}

	/**
	 * 判断洗练档次是否开启，是否洗练神兵
	 */
	private boolean checkRefineAttr(int step) 
	{
		if (getGodEquipAttr().getGodadditionattr().get(step) == null) 
		{
			logger.error(new StringBuilder().append("还没有到开启对应等级的附加属性！roleId:").append(roleid)
			.append(",itemKey:").append(getKey()).append(",bagId:").append(this.bagid)
			.append(",godEquipLevel:").append(getGodEquipItemLevel()).append(",")
			.append("additionAttrs:").append(getGodEquipAttr().getGodadditionattr()
					.toString()).toString());
			return false;
		}
		return true;
	}

	/**
	 * 刷新战力，不刷新鉴定者和角色附加属性
	 */
	private void refreshRefineAttr(int bagId) 
	{
		if (bagId == 3)
        {
    		SceneSkillRole role = SkillManager.getSceneSkillRole(this.roleid);
    		role.addEquipEffectAndSkillWithSP(this);
			Procedure.pexecuteWhileCommit(new
					PCalFightPower(roleid, PCalFightPower.EQUIP_GOD_REFINE));
        }
	}

	/**
	 * 设置鉴定者，只能设置一次到非临时装备
	 */
	public void setCreateRoleIdAndName() 
	{
		if (CommonUtil.isEmpty(getGodEquipAttr().getCreaterolename())) 
		{
			//该神兵鉴定人为空，再次判定。
			String name = Properties.selectRolename(roleid);
			if (CommonUtil.isEmpty(name)) 
			{
				throw new RuntimeException("设置神兵鉴定者名字时候报错！roleid："+roleid);
			}
			getGodEquipAttr().setCreaterolename(name);
			getGodEquipAttr().setCreateroleid(roleid);
			if (getGodEquipCreateType() < 1) {//如果是临时掉落来的，再次判定，
				setGodEquipCreateType(1); //鉴别过后就不能改变createType了
			}
		}
	}
	
	private int getGodEquipCreateType()
	{
		return getGodEquipAttr().getCreatetype();
	}

	public void setGodEquipCreateType(int type)
	{
		getGodEquipAttr().setCreatetype(type);
	}

	/**
	 * Compact summary holding item id, base factors, skills and the current score.
	 */
	public SSimpleGodEquip getGodEquipSimpleProto() 
	{
		SSimpleGodEquip send = new SSimpleGodEquip();
		send.itemid = getItemid();
		send.baseattrs.putAll(getGodEquipAttr().getGodattr());
		send.skill.putAll(this.getGodEquipAttr().getSkill());
		send.score = Module.getInstance().calcCurrentEquipScore(roleid, this);
		return send;
	}
	
	/**
	 * Upgrade BI record: base factors, skill ids, addition attributes, consumption string, bind
	 * state, old level and new level.
	 */
	private void godEquipUpStageBILog(StringBuffer cost, int currentlv) {
		// 基础属性,技能,附加属性,消耗物品值，等级,神兵等级
		StringBuffer equipbase = getBaseAttrStringBuffer();
		StringBuffer addAttr = getAddAttrStringBuffer();
		LogDataType.CUSTOMIZE_GOD_EQUIP_LV_UP.logWhileCommit(roleid, getItemid(), getUniqId()
				, equipbase.toString(), getGodEquipAttr().getSkill().keySet().toString()
				, addAttr.toString(), cost.toString(), isBind(),currentlv,getGodEquipItemLevel());
	}
	
	/** bi需要公开的方法
	 * 神兵洗练成功，神兵养成
	 */
	public void godEquipRefineBILog(StringBuffer bAddAttrs, int step, StringBuffer bAddAttr, StringBuffer aAddAttr, 
			String costType, StringBuffer cost)
	{
		// 基础属性,洗练前所有附加属性,洗练档次（值和变化前剩一个数字其他都是空），洗练成功前一步附加属性，洗练成功后附加属性，洗练类型，消耗值
		StringBuffer equipbase = getBaseAttrStringBuffer();
		StringBuffer aAddAttrs = getAddAttrStringBuffer();
		LogDataType.CUSTOMIZE_GOD_EQUIP_REFINE.logWhileCommit(roleid, getItemid(), getUniqId()
				, equipbase.toString(), getGodEquipAttr().getSkill().keySet().toString()
				, aAddAttrs.toString(), bAddAttrs.toString(),step, bAddAttr.toString(), aAddAttr.toString()
				, costType, cost.toString());
	}
	
	/**
	 * Format is attrId:factor; per base factor.
	 */
	public StringBuffer getBaseAttrStringBuffer() 
	{
		StringBuffer sb = new StringBuffer();
		for (Entry<Integer, Integer> entry : getGodEquipAttr().getGodattr().entrySet()) 
		{
			sb.append(entry.getKey()).append(":").append(entry.getValue()).append(";");
		}
		return sb;
	}
	
	/**
	 * Format is step,attrId,value; per addition attribute.
	 */
	public StringBuffer getAddAttrStringBuffer() 
	{
		StringBuffer sb = new StringBuffer();
		for (Entry<Integer, AdditionAttr> entry : getGodEquipAttr().getGodadditionattr().entrySet()) 
		{
			sb.append(entry.getKey()).append(",").append(entry.getValue().getAttrid()).append(",")
				.append(entry.getValue().getAttrvalue()).append(";");
		}
		return sb;
	}
	
	/**
	 * Returns attrId:value for one step, or an empty buffer when the step is unfilled.
	 */
	public StringBuffer getAddAttrStringBufferByStep(int step) 
	{
		StringBuffer sb = new StringBuffer();
		AdditionAttr additionAttr = getGodEquipAttr().getGodadditionattr().get(step);
		if (null == additionAttr) 
		{
			return sb;
		}
		sb.append(additionAttr.getAttrid()).append(":").append(additionAttr.getAttrvalue());
		return sb;
	}
	
	/**
	 * Requires HUANHUA_MAIN_LEVEL on this item and a material in the bag that is a same-type god
	 * item of at least HUANHUA_MATERIAL_LEVEL, has a skill and is not turned. The success chance
	 * depends on the material's skill and the role's failure count for it. Both outcomes mark this
	 * item turned and consume the material, then broadcast, dispatch an event and log.
	 */
	public boolean godItemTurned(int itemkey, int bagType, int consumeitemkey)
    {
		if (getGodEquipItemLevel() < EnumerManager.getIntegerValue("HUANHUA_MAIN_LEVEL"))
		{
			Message.psendMsgNotifyWhileRollback(roleid, 161721, null);
			return false;
		}
		
		Bag bag = new Bag(roleid, false);
		BasicItem consumeBasicItem = bag.getItem(consumeitemkey);
		if (consumeBasicItem == null) 
		{
			return false;
		}
		
		if (!(consumeBasicItem instanceof GodEquipItem)) 
		{
			return false;
		}
		
		if (consumeBasicItem.getAttr().getItemtypeid() != this.attr.getItemtypeid()) 
		{
			return false;
		}
		
		GodEquipItem consumeEquipItem = GodEquipItem.class.cast(consumeBasicItem);
		int consumeGodEquipLevel = consumeEquipItem.getGodEquipItemLevel();
		
		if (consumeGodEquipLevel < EnumerManager.getIntegerValue(
				"HUANHUA_MATERIAL_LEVEL")) 
		{
			return false;
		}
		if (!consumeEquipItem.hasSkill()) 
		{
			Message.psendMsgNotifyWhileRollback(roleid, 161722, null);
			return false;
		}
		if (consumeEquipItem.isTurned()) 
		{
			Message.psendMsgNotifyWhileRollback(roleid, 161723, null);
			return false;
		}
		
		GodIllusionRole godIllusionRole = GodIllusionRole.getGodIllusionRole(roleid, false);
		int illusionSkillId = consumeEquipItem.getSkillId();
		
		int illusionNum = godIllusionRole.getIllusionNum(illusionSkillId);
		
		Map<Integer, Integer> beforeIllusionSkill = this.godEquipAttr.getIllusionskill();
		
		int vItemId = consumeBasicItem.getItemid();
		Map<Integer, Integer> consumeSkill = consumeEquipItem.getGodEquipAttr().getSkill();
	
		int successRate = GodEquipManager.getHuanhuaSuccessRate(illusionSkillId, illusionNum);
		// A roll above successRate fails, e.g. rate 2500 with roll 3000.
		int randomNum = Misc.getRandomBetween(1, 10000);
		if (randomNum > successRate) 
		{//失败返回物品
			// Failure raises the role's failure count for this skill, which feeds the next success
			// rate, and returns the configured items.
			godIllusionRole.addIllusionSkill(illusionSkillId, illusionNum + 1);
			List<ShuanhuaReturnList> returnItems = GodEquipManager.getReturnItems(illusionSkillId, vItemId);
			for (ShuanhuaReturnList huanhuaReturn : returnItems) 
			{
				if (huanhuaReturn.getReturnItemNum() != 
						bag.addItem(huanhuaReturn.getReturnItemId(), huanhuaReturn.getReturnItemNum(), 
								ItemFromEnum.GodEquip_Turned_ReturnItem)) 
				{
					return false;
				}
			}
			Procedure.psendWhileCommit(roleid, new SGodEquipTurned(Conv.toByte(0)));
		}
		else 
		{
			// Success clears the stored failure count, replaces the illusion skills with the
			// material's skills and consumes the extra required item.
			if (godIllusionRole.hasIllusionSkill(illusionSkillId)) 
			{
				godIllusionRole.removeIllusionSkill(illusionSkillId);
			}
			this.godEquipAttr.getIllusionskill().clear();
			this.godEquipAttr.getIllusionskill().putAll(consumeEquipItem.godEquipAttr.getSkill());
			
			int consumeItemId = EnumerManager.getIntegerValue("HUANHUA_ADDITIONAL_ITEM");
			int consumeItemNum = EnumerManager.getIntegerValue("HUANHUA_ADDITIONAL_ITEMNUM");
			if (consumeItemNum != bag.removeItemById(consumeItemId, consumeItemNum, 
					ItemFromEnum.GodEquip_Turned_Item).num)
			{
				return false;
			}
			Procedure.psendWhileCommit(roleid, new SGodEquipTurned(Conv.toByte(1)));
		}
		
		this.godEquipAttr.setIsillusion(true);
		if (1 != bag.removeItemByKey(consumeitemkey, 1, ItemFromEnum.GodEquip_Turned)) 
		{
			return false;
		}
		String roleName = AnonyRole.getAnonyRole(roleid,false).getRoleName(161740);
		GodEquipOctets os = new GodEquipOctets(roleName, getItemid(), getKey(), 
				roleid, getBagid(), equipTurned(), getGodEquipItemLevel());
		String godItemName = GodEquipManager.getGodEquipName(getItemid(),isTurned());
		
	
		Message.broadcastMsgNotify(161740, 0 , 
				Message.getStringList(roleName,godItemName),
				2,os.marshal(new OctetsStream()) );
		Poster.getPoster().dispatchEvent(new GodEquipTurnEvent(roleid, getKey(), bagType));
		
		LogDataType.CUSTOMIZE_GODEQUIP_TURNED.logWhileCommit(roleid, getItemid(), 
				itemkey, this.godEquipAttr.getSkill().toString(), 
				beforeIllusionSkill.toString(), vItemId, consumeitemkey,
				consumeSkill.toString(), this.godEquipAttr.getIllusionskill().toString());
		return true;
    }
	
	public boolean hasSkill() 
	{
		return this.godEquipAttr.getSkill().size() > 0;
	}
	/**
	 * Returns the last skill id met while iterating the skill map, or 0 when the item has no
	 * skill.
	 */
	public int getSkillId() 
	{
		int skill = 0;
		for (int skillIds : this.godEquipAttr.getSkill().keySet()) 
		{
			skill = skillIds;
		}
		return skill;
	}
	
}
