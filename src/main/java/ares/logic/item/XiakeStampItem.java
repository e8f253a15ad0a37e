/*
 * Manages a hero stamp item backed by its own stamp record, keyed by the item's extid. A new stamp
 * rolls random base and extra attributes and starts at level 1; a loaded stamp reads its existing
 * record. getStampEffects and getStampScore turn the stored values plus the level's growth into
 * stat bonuses and a score, and getTips serialises them once for display. upStage feeds other
 * items in as experience: addCurExp adds it and dealCurExp turns it into levels, while role level
 * and the upgrade table gate each step.
 */
package ares.logic.item;

import ares.logic.EnumerManager;
import ares.logic.item.anony.AnonyRole;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.Misc;
import ares.logic.xiake.XiaKe;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.Item;
import xbean.Pod;
import xbean.StampAddAttr;
import xbean.XiakeStamp;

import xdb.Bean;

import xtable.Properties;
import xtable.Xiakestamps;

public class XiakeStampItem extends XiakeStampFatherItem implements IAddItemRefreshTips
{
	/**
	 * Stamp record holding level, current experience, base attributes and extra attributes; every
	 * getter and setter below reads or writes it, so it must be non-null.
	 */
	private XiakeStamp xiakeStamp;
	
	/**
	 * 不同倍率暴击的值
	 */
	private final static float NORMAL_RATIO = 1.0f;
	/**
	 * Together with NORMAL_RATIO these are the crit multipliers that getRandomBonus indexes in the
	 * order 1, 1.5, 2, 3.
	 */
	private final static float ONEHALF_RATIO = 1.5f;
	private final static float TWO_RATIO = 2.0f;
	private final static float THREE_RATIO = 3.0f;
	/**
	 * 新建印记道具,并生成随机属性
	 * @param im
	 * @param itemid
	 */
	public XiakeStampItem(ItemManager im, int itemid)
	{	
		// Creates a new record, stores its generated key as the item's extid so later loads and
		// afterDelete can find it, and then rolls its attributes.
		super(im, itemid);
		this.xiakeStamp = Pod.newXiakeStamp();
		Long nextkey = Xiakestamps.insert(this.xiakeStamp);
		this.dataItem.setExtid(nextkey);
		// 初始化阴纪数据
		initStampInfo();
	}
	
	public XiakeStampItem(ItemManager im, Item item)
	{
		super(im, item);
		if (item.isData())
		{
			this.xiakeStamp = Xiakestamps.select(item.getExtid());
		}
		else
		{
			this.xiakeStamp = Xiakestamps.get(item.getExtid());
		}
		// A missing record is only logged, so the field stays null and later calls on this item
		// will fail.
		if (null == xiakeStamp)
		{
			Module.getInstance().getLogger().error("侠客印记数据库不完整,请检查原因!roleId = "+roleid+", itemId = "+getItemid()+", itemType = "+getAttr().itemtypeid+", extid = "+item.getExtid());
		}
	}
	
	public XiakeStampItem(ItemManager im, int itemid, Bean extinfo)
	{
		super(im, itemid);
		// Any other extinfo type leaves the field null and the extid unset.
		if (extinfo instanceof XiakeStamp)
		{
			this.xiakeStamp = (XiakeStamp)extinfo;
			Long nextkey = Xiakestamps.insert(xiakeStamp);
			this.dataItem.setExtid(nextkey);
		}
	}
	
	/**
	 * 当生成新阴纪道具时调用
	 */
	private void initStampInfo()
	{
		// 生成基础属性
		initBaseAttr();
		// 生成附加属性
		initAddAttr();
		// 初始化等级
		this.xiakeStamp.setStamplevel(1);
	}
	
	/**
	 * 初始化阴纪基础属性
	 */
	private void initBaseAttr()
	{
		// 取配置表
		SYinjiAttr yinjiConf = XiakeStampManager.getSyinjiAttrByItemid(this.attr.getId());
		// Without a SYinjiAttr row the stamp cannot be rolled, so construction is aborted.
		if (null == yinjiConf)
		{
			throw new RuntimeException("初始化侠客印记异常,SyinjiAttr表中未找到对应道具,itemid=" + this.attr.getId());
		}
		// 取所有基础属性的随机概率表
		Collection<SYinjibaseRandom> coll = ConfigManager.getInstance().getConf(SYinjibaseRandom.class).values();
		// Each base attribute in the config gets its own independent draw of a SYinjibaseRandom
		// tier, weighted by randomRate, and then a value inside that tier.
		for (Integer attrId : yinjiConf.getAttributelist())
		{
			SYinjibaseRandom config = Misc.getProbability(new ArrayList<SYinjibaseRandom>(coll),
					new Misc.GetField<SYinjibaseRandom>()
					{
						@Override
						public int get(SYinjibaseRandom t)
						{
							return t.getRandomRate();
						}

					});
			// Interval must be exactly two comma-separated integers, min then max; any other shape
			// aborts creation.
			String[] strs = config.getInterval().split(",");
			if (strs.length != 2)
			{
				throw new RuntimeException("SYinjibaseRandom随机区间interval error, id=" + config.id + "integer=" + config.Interval);
			}
			int attrValue = Misc.getRandomBetween(Integer.valueOf(strs[0]), Integer.valueOf(strs[1]));
			this.xiakeStamp.getStampattr().put(attrId, attrValue);
		}
	}
	
	/**
	 * 初始化阴纪附加属性
	 */
	private void initAddAttr()
	{
		// 所有可以随机到的属性集合
		Set<Integer> canAddAttrIds = XiakeStampManager.stampPlaceToAttridMap.get(this.attr.getId());
		// The candidate set is keyed by the stamp's item id and comes from XiakeStampManager.init.
		if (CommonUtil.isEmpty(canAddAttrIds))
		{
			throw new RuntimeException("SYinjiincidentRandom印记附加属性表中,不存在该印记可随机的附加属性,itemid=" + this.attr.getId());
		}
		// The same set is passed to every draw and nothing removes earlier picks, so one attribute
		// id can show up more than once among the extra attributes.
		for (int i=0; i < XiakeStampManager.ADDATTR_NUM; i++)
		{
			int attrId = Misc.getRandom(canAddAttrIds);
			SYinjiincidentRandom config = XiakeStampManager.addAttributeRandom.get(attrId);
			if (null == config)
			{
				throw new RuntimeException("SYinjiincidentRandom印记附加属性表中,未找到属性attrId="+attrId+"的对应配置");
			}
			int attrValue = Misc.getRandomBetween(config.getMin(), config.getMax());
			// 写进数据库
			StampAddAttr addAttr = Pod.newStampAddAttr();
			addAttr.setAttrid(attrId);
			addAttr.setAttrvalue(attrValue);
			this.xiakeStamp.getStampaddattrs().add(addAttr);
		}
	}
	
	/**
	 * 返回侠客的印记、印记等阶基础属性、印记附加属性加成效果
	 */
	public Map<Integer, Float> getStampEffects(Map<Integer, Float> effects)
	{	
		// Adds this stamp's bonuses onto the caller's map and returns that same map, so several
		// stamps can be summed into one map.
		int stampLevel = this.getStampLevel();
		int attrGrowValue = 0;  // 阴纪基础属性增长值
		SYinjiUpgrade upConfig = XiakeStampManager.getSYinjiUpgradeByLv(stampLevel);
		if (null != upConfig)
		{
			attrGrowValue = upConfig.getAttrgrow();
		}
		// 印记基础属性
		for (Map.Entry<Integer, Integer> baseAttr : this.xiakeStamp.getStampattr().entrySet())
		{
			int attrId = baseAttr.getKey();
			float attrValue = 0;
			// 减免类基础属性单独换算
			if (attrId == XiakeStampManager.ATK_JIANMIAN || 
					attrId == XiakeStampManager.MAGIC_JIANMIAN)
			{
				// Reduction stats are stored around 1000, e.g. value 1100 with growth 50 gives
				// (1150 - 1000) / 10 = 15.0.
				attrValue = (baseAttr.getValue() + attrGrowValue - 1000) / 10.0f;
			}
			else
			{
				// Other base stats are ratios around 1000, e.g. value 1200 with growth 0 gives 1.2
				// - 1 = 0.2.
				attrValue = (baseAttr.getValue() + attrGrowValue) / 1000.0f - 1;
				
			}
			// 该属性值是否已存在effects中
			Float oldValue = effects.get(attrId);
			if (null != oldValue) 
			{
				attrValue += oldValue;
			}
			effects.put(attrId, attrValue);
		}
		// 印记附加属性
		for (StampAddAttr attr : this.xiakeStamp.getStampaddattrs())
		{
			// Integer division happens before widening to float, so a stored 25 gives 2.0; getTips
			// and getStampScore divide by 10 the same way.
			float addValue = attr.getAttrvalue() / 10;
			Float oldAddAttr = effects.get(attr.getAttrid());
			if (null != oldAddAttr)
			{
				addValue += oldAddAttr;
			}			
			effects.put(attr.getAttrid(), addValue);
		}
		return effects;
	}
	
	/**
	 * 侠客印记评分
	 */
	public int getStampScore()
	{
		// Base attributes score by the SYinjibaseRandom tier their grown value falls in, and extra
		// attributes score as value/10 times a per-attribute weight; the sum is truncated to int.
		Collection<SYinjibaseRandom> baseConfs = ConfigManager.getInstance().getConf(SYinjibaseRandom.class).values();
		double totalScore = 0;
		int stampLevel = this.getStampLevel();
		// 阴纪基础属性增长值
		SYinjiUpgrade upConfig = ConfigManager.getInstance().getConf(SYinjiUpgrade.class).get(stampLevel);
		// 印记基础属性评分
		for (Map.Entry<Integer, Integer> entry : this.xiakeStamp.getStampattr().entrySet())
		{
			int value = entry.getValue();
			if (null != upConfig)
			{
				value += upConfig.getAttrgrow();
			}
			// The first tier whose interval contains the value adds its score; a value outside
			// every tier adds nothing, and malformed intervals are skipped here instead of
			// throwing.
			for (SYinjibaseRandom config : baseConfs)
			{
				String[] strs = config.getInterval().split(",");
				if (strs.length != 2)
				{
					continue;
				}
				int min = Integer.valueOf(strs[0]);
				int max = Integer.valueOf(strs[1]);
				// 找出属性值所在的区间,加上该区间的值
				if (value >= min && value <= max)
				{
					totalScore += config.getScore();
					break;
				}
			}
		}
		//印记附加属性评分
		for (StampAddAttr stampAddAttr : this.xiakeStamp.getStampaddattrs())
		{
			// Attributes with no SequipScoreConfig row count with weight 1.
			double k = 1;
			SequipScoreConfig scoreConfig = ConfigManager.getInstance().getConf(SequipScoreConfig.class).get(stampAddAttr.getAttrid());
			if (null != scoreConfig)
			{
				k = scoreConfig.getYinjiweight();
			}
			totalScore += stampAddAttr.getAttrvalue() / 10 * k;
		}
		return (int)totalScore;
	}
	
	@Override
	public Octets getTips()
	{
		// The serialised tip is built once and reused for as long as os is non-null.
		if (this.os == null)
		{
			StampItemTipData tipData = new StampItemTipData();
			tipData.itemid = this.attr.getId();
			tipData.level = this.getStampLevel();
			tipData.curexp = this.getCurExp();
			tipData.score = this.getStampScore();
			for (Map.Entry<Integer, Integer> entry : this.xiakeStamp.getStampattr().entrySet())
			{
				tipData.baseattrs.put(entry.getKey(), entry.getValue());
			}
			for (StampAddAttr entry : this.xiakeStamp.getStampaddattrs())
			{
				StampItemAddAttr addAttr = new StampItemAddAttr(entry.getAttrid(), entry.getAttrvalue()/10);
				tipData.addattrs.add(addAttr);
			}
			this.os = new OctetsStream();
			tipData.marshal(this.os);
		}
		return this.os;
	}
	
	/**
	 * 侠客印记升阶,并把返回报文内容装配进模板中
	 * @param roleId
	 * @param consumeItemKeys
	 * @param position
	 * @param xiake
	 * @param send
	 */
    public boolean upStage(long roleId, List<Integer> consumeItemKeys, int position, XiaKe xiake, SUpxiakeStamp send)
	{
    	// Consumes the items in list order until the stamp reaches a level with NeedExp 0, the
    	// role level blocks the next level, or an error occurs; it fills send only if at least one
    	// item was eaten.
    	XiakeStampBag stampBag = new XiakeStampBag(roleId, false);
		// 老经验和评分
		int curExp = this.getCurExp();
		int oldScore = this.getStampScore();
		int oldStampLevel = this.getStampLevel();
		for (int consumeItemKey : consumeItemKeys)
    	{
			// 检查等级,满足升级要求,则判断是否要扣道具,否则直接终止升级
			SYinjiUpgrade conf = XiakeStampManager.getSYinjiUpgradeByLv(this.getStampLevel());
			// Looked up again on each pass because addCurExp may already have raised the level.
			if (null == conf)
			{
				XiakeStampManager.logger.error("侠客印记升阶时SYinjiUpgrade表中未找到对应配置,id" + this.getStampLevel());
				return false;
			}
			// NeedExp 0 marks a level that cannot advance, so the remaining items are left
			// untouched.
			if (0 == conf.NeedExp) 
			{
				break;
			}
			// 等级不足则不扣道具
			if (!checkRoleLevel(roleId, true))
			{
				break;
			}
    		// 消耗道具
			BasicItem consumeBasicItem = stampBag.getItem(consumeItemKey);
			// This returns partway through the loop; items already removed and experience already
			// added in this call are not undone by this method.
			if (null == consumeBasicItem)
			{
				return false;
			}
			int addExp = 0;
			float bonus = 0;
			// Items of the common stamp type give the fixed exp from their SYinjiAttr row and
			// never crit.
			if (consumeBasicItem.getAttr().getItemtypeid() == XiakeStampManager.COMMON_YINJI_TYPE)
			{
				SYinjiAttr consumeConf = XiakeStampManager.getSyinjiAttrByItemid(consumeBasicItem.getAttr().getId());
				if (null == consumeConf)
				{
					return false;
				}
				addExp = consumeConf.getExp();
				bonus = 1;
			}
			else
			{
				//检查消耗印记是否可放在该印记选中的位置上
				XiakeStampItem consumeStampItem = XiakeStampItem.class.cast(consumeBasicItem);
				// A stamp can only be eaten if its seat list contains the chosen position.
				if (!checkConsumeItem(consumeStampItem, position))
				{
					return false;
				}
				
				// 检查消耗印记等级
				SYinjiUpgrade consumeConf = XiakeStampManager.getSYinjiUpgradeByLv(consumeStampItem.getStampLevel());
				if (null == consumeConf)
				{
					return false;
				}
				// 获取随机暴击及经验
				bonus = getRandomBonus(consumeConf);
				// A bonus of -1 from a bad crit index makes the exp negative, so the addExp check
				// below rejects it.
				addExp = getRandomExp(consumeConf, bonus);
			}
			if (addExp <= 0)
			{
				return false;
			}
			// 添加经验
			this.addCurExp(roleId, addExp);
			// 移除消耗道具
			if (1 != stampBag.removeItemByKey(consumeItemKey, 1, ItemFromEnum.Up_XiakeStamp))
			{
				// Exactly one unit must be removed; any other count aborts.
				return false;
			}
			ConsumeGodEquipUpInfo consumeStampUp = new ConsumeGodEquipUpInfo(addExp, bonus);
			send.addexpinfo.add(consumeStampUp);
    	}
		// 只要已吃了道具,即视为升级成功
		if (CommonUtil.isEmpty(send.addexpinfo))
		{
			// Nothing eaten counts as failure even when the loop only stopped on a level limit.
			return false;
		}
		else
		{
			send.itemid = this.getItemid();
			send.oldstamplevel = oldStampLevel;
			send.newstamplevel = this.getStampLevel();
			send.oldscore = oldScore;
			send.oldexp = curExp;
			// 有升级,则返回升级后评分,否则返回老评分
			if (oldStampLevel != this.getStampLevel())
			{
				// The score is computed again only when the level changed, because growth is the
				// only input that upStage alters.
				send.newscore = this.getStampScore(); 
			}
			else
			{
				send.newscore = oldScore;
			}
		}
		return true;
	}
    
    /**
     * 检查角色等级是否满足本印记下一等阶需求
     * @param roleId
     * @param msg
     */
    private boolean checkRoleLevel(long roleId, boolean msg)
    {
		// Requires an upgrade row for the next level; if there is none, this returns false, which
		// also blocks upStage and dealCurExp.
		SYinjiUpgrade nextConf = XiakeStampManager.getSYinjiUpgradeByLv(this.getStampLevel()+1);
		if (null == nextConf)
		{
			XiakeStampManager.logger.error("侠客印记升阶时SYinjiUpgrade表中未找到对应配置,id" + (this.getStampLevel()+1));
			return false;
		}
		int level = Properties.selectLevel(roleId);
		if (level < nextConf.getLevelLimit())
		{
			// The notice is sent only when msg is set; it is tied to rollback through
			// Message.psendMsgNotifyWhileRollback.
			if (msg)
				Message.psendMsgNotifyWhileRollback(roleId, 163561, Message.getStringList(nextConf.getLevelLimit()));
			return false;
		}
		return true;
    }
    
	/**
	 * 检查消耗的子印记是否满足
	 * @param consumeBasicItem
	 * @param position
	 */
	private boolean checkConsumeItem(XiakeStampItem consumeBasicItem, int position)
	{
		// 子印记放在父印记选中的位置上才可消耗
		if (consumeBasicItem.getAttr().getSeatlist().contains(position))
		{
			return true;
		}
		return false;
	}
	
	/**
	 * 获取随机暴击倍率
	 * @param consumeConf
	 */
	private float getRandomBonus(SYinjiUpgrade consumeConf)
	{
		int index = Misc.getProbability(consumeConf.getCrit());
		// Misc.getProbability picks an index weighted by the crit list; an index outside both that
		// list and the four ratios yields -1.
		if (index < 0 || index >= consumeConf.getCrit().size())
		{
			return -1;
		}
		List<Float> ratios = new LinkedList<Float>();
		ratios.add(NORMAL_RATIO);
		ratios.add(ONEHALF_RATIO);
		ratios.add(TWO_RATIO);
		ratios.add(THREE_RATIO);
		if (index < 0 || index >= ratios.size())
		{
			return -1;
		}
		return ratios.get(index);
	}
	
	/**
	 * 取随机暴击倍数x加成经验后的结果
	 * @param consumeConf
	 * @param bonus
	 */
	private int getRandomExp(SYinjiUpgrade consumeConf, float bonus)
	{
		// For example, ProvideExp 100 with bonus 1.5 gives 150.
		return Conv.toInt(consumeConf.ProvideExp * bonus);
	}
	
	/**
	 * 增加经验，并响应升级
	 * @param roleId
	 * @param addExp
	 */
	private void addCurExp(long roleId, int addExp)
	{
		// Experience is added first, so dealCurExp can spend it on as many levels as it covers.
		this.setCurExp(this.getCurExp()+addExp);
		// 处理升级
		dealCurExp(roleId, true);
	}
	
	/**
	 * 处理经验升阶,可连续升多阶
	 */
	private void dealCurExp(long roleId, boolean msg)
	{
		// Recursive level-up: each pass pays that level's NeedExp and stops at the top level, at a
		// role-level block, or when exp runs short.
		SYinjiUpgrade conf = XiakeStampManager.getSYinjiUpgradeByLv(this.getStampLevel());
		if (null == conf)
		{
			XiakeStampManager.logger.error("侠客印记升阶时SYinjiUpgrade表中未找到对应配置,id" + this.getStampLevel()+",roleId="+roleId);
			return ;
		}
		if (0 == conf.NeedExp) 
		{
			return ;
		}
		// 角色等级不足则不升阶
		if (!checkRoleLevel(roleId, msg))
		{
			return ;
		}
		// For example, with NeedExp 100 at level 1, 150 at level 2 and curExp 300, the stamp goes
		// to level 2 with 200 left, then to level 3 with 50 left.
		if (this.getCurExp() >= conf.NeedExp)
		{
			this.setCurExp(this.getCurExp()-conf.NeedExp);
			this.addStampLevel();
			this.sendNotice(roleId);
			dealCurExp(roleId, msg);
		}
	}
	
	/**
	 * 发送升级通告
	 * @param roleId
	 */
    private void sendNotice(long roleId)
    {
    	// Broadcasts role name, stamp name and new level, and fires once for each level gained.
    	List<String> params = new LinkedList<String>();
		String roleName = AnonyRole.getAnonyRole(roleId, true).getRoleName();
		params.add(roleName);
		params.add(XiakeStampManager.getStampName(this.getItemid()));
		// 印记新等阶
		int newStampLv = this.xiakeStamp.getStamplevel();
		params.add(newStampLv+"");
		int integerValue = EnumerManager.getIntegerValue("YINJI_SHOWNOTICE_LV");
		// Levels below the YINJI_SHOWNOTICE_LV threshold use one broadcast message and levels at
		// or above it use another.
		if (newStampLv < integerValue)
		{
			Message.pbroadcastMsgNotifyWhileCommit(163557, 0, params);
		}
		else if (newStampLv >= integerValue)
		{
			Message.pbroadcastMsgNotifyWhileCommit(163596, 0, params);
			
		}
    }
    
    public int getCurExp()
    {
    	return this.xiakeStamp.getCurexp();
    }
    
    public void setCurExp(int value)
    {
    	this.xiakeStamp.setCurexp(value);
    }
    
    public int getStampLevel()
    {
    	return this.xiakeStamp.getStamplevel();
    }
    
    public void addStampLevel()
    {
    	// Raises the level only; experience deduction and notices are done by dealCurExp.
    	this.xiakeStamp.setStamplevel(this.getStampLevel()+1);
    }

	@Override
	public void afterInsert()
	{
	}
	
	@Override
	public void afterDelete()
	{
		// Deletes the stamp record along with the item so it is not left orphaned.
		Xiakestamps.remove(this.dataItem.getExtid());
	}

	public XiakeStamp getXiakeStamp()
	{
		return xiakeStamp;
	}
}
