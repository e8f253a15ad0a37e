/*
 * Loads item templates, bag settings, gift-pack definitions and a material-to-quick-synthesis
 * table from ConfigManager in its constructor, and then serves them read-only to the rest of the
 * item logic. attrMap must be filled first, because items are later built by reflection:
 * ItemTypeToClassString maps an item id to a class name, and that class's constructor receives
 * this manager. getPresent resolves a gift pack by falling back from a role- and sex-specific
 * entry to more generic ones. equipAllBest walks the sorted templates to equip or upgrade
 * equipment at positions 0 to 5 for a role, and then queues client notifications and a fight-power
 * recalculation to run at commit.
 */
package ares.logic.item;

import ares.logic.main.ConfigManager;
import ares.logic.role.PCalFightPower;
import ares.logic.util.CommonUtil;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

import xdb.Bean;
import xdb.Procedure;
import xdb.Trace;
import xdb.Transaction;

import xtable.Properties;

/**
 * 物品管理器
 *
 */
public class ItemManagerImp implements ItemManager,ItemManagerMXBean {
	private static final Logger logger = Logger.getLogger(ItemManager.class);
	/**
	 * A TreeMap, so iteration runs in ascending item id; equipAllBest relies on this order to
	 * decide which matching template it reaches first.
	 */
	NavigableMap<Integer,ItemAttr> attrMap = new TreeMap<Integer,ItemAttr>(); //物品模板
	/**
	 * Replaced as a whole at the end of the constructor once every SPresentConfig row has been
	 * turned into a Present.
	 */
	Map<PresentKey,Present> presentConfMap = new HashMap<PresentKey,Present>();
	/**
	 * A sorted set of the bag ids whose config flag 登陆时发送 equals 1; getLoginBaginfo iterates it in
	 * ascending id order.
	 */
	Set<Integer> bagidsLoginToSend;
	Map<Integer,BagConfig> confMap;
	/**
	 * Static and shared by every instance; each construction adds to it, and a later config that
	 * lists the same material item id overwrites the earlier synthesis id.
	 */
	public static volatile ConcurrentHashMap<Integer, Integer> combineBianjieConfig = new ConcurrentHashMap<Integer, Integer>();

	/**
	 * Each ItemAttrClassToLoad row names a config class whose rows are item templates; all of them
	 * are merged into attrMap before the presents are built.
	 */
	ItemManagerImp(ConfigManager cm) {
		/* 存入所有物品的属性 */
		for(ItemAttrClassToLoad c : cm.getConf(ItemAttrClassToLoad.class).values()) {
			try {
				Class<?> itemclass = Class.forName(c.classname);
				for(ItemAttr attr : cm.getConf(itemclass.asSubclass(ItemAttr.class)).values()){
					// An id that appears twice, whether within one class or across two classes,
					// aborts startup; the message names the class in which the second copy was
					// found.
					if(attrMap.put(attr.id,attr)!=null){
						throw new  RuntimeException("在'" +c.classname+"'中找到重复的物品id:"+attr.id);
					}
				}
			}catch (ClassCastException ex){
				// asSubclass throws ClassCastException when the named class does not extend
				// ItemAttr.
				throw new  RuntimeException("'" +c.classname+"'根本就不是物品");
			}catch (ClassNotFoundException ex){
				throw new  RuntimeException("'" +c.classname+"'根本就不是物品");
			} catch (NullPointerException ex){
				// A NullPointerException while loading one class is printed, and loading continues
				// with the next class.
				ex.printStackTrace() ;
			}
		}
		logger.info("物品数据载入完毕。一共载入物品"+attrMap.size()+"个");

		confMap = cm.getConf(BagConfig.class);

		/* 启动的时候计算出需要登录时同步给游戏客户端的背包id  */
		bagidsLoginToSend = new TreeSet<Integer>();
		for(BagConfig bagConf : confMap.values()) {
			// Only the value 1 selects a bag; any other value leaves it out of the login sync.
			if(bagConf.登陆时发送==1) bagidsLoginToSend.add(bagConf.id);
		}

		//礼包数据预处理
		Map<PresentKey,Present> presents= new HashMap<PresentKey,Present>();
		NavigableMap<Integer,SPresentConfig> pConfMap= cm.getConf( SPresentConfig.class);
		for ( SPresentConfig pc : pConfMap.values()){
			// HashMap.put replaces the existing entry, so for a duplicate key the later row wins
			// after the error is logged.
			if(presents.put(new PresentKey(pc), new Present(pc,attrMap))!=null){
				Module.logger.error("重复的礼品配置 presentid");
			}
		}
		presentConfMap= presents;
		
		//缉令相关处理
		Collection<SQuickSynthesis> coll = cm.getConf(SQuickSynthesis.class).values();
		for(SQuickSynthesis config : coll){
			ArrayList<Material> itemMaterial = config.getItems();
			for(Material material: itemMaterial){
				// itemid holds a semicolon-separated list, e.g. "1001;1002" maps both 1001 and
				// 1002 to this config's id; a segment that is not a number makes Integer.valueOf
				// throw and aborts construction.
				String[] itemArr = material.itemid.split(";");
				for(int i = 0; i < itemArr.length; i++){
					//构建 物品id 和 缉令合成id 的对应表
					combineBianjieConfig.put(Integer.valueOf(itemArr[i]), config.getId());
				}
			}
		}
	}

	/**
	 * Composite key of gift id, sex limit and role limit; getPresent treats 0 in the sex or role
	 * slot as the generic entry.
	 */
	private static class PresentKey{
		private final  int sex;
		private final  int presentid;
		private final  int role;

		public PresentKey(SPresentConfig conf)
		{
			sex = conf.性别限制;
			presentid = conf.礼包道具ID;
			role = conf.角色限制;
		}
		public PresentKey(int presentid,int sex,int role)
		{
			this.presentid=presentid;
			this.sex=sex;
			this.role=role;
		}
		@Override
		public boolean equals(Object o) {
			if (o instanceof PresentKey)
			{
				PresentKey pk= (PresentKey)o;
				return pk.sex==sex&&pk.presentid==presentid&&pk.role==role;
			}
			return false;
		}
		@Override
		public int hashCode() {
			// equals compares all three fields, so the hash only spreads keys; e.g. presentid 5,
			// role 2, sex 1 gives 5120 + 16 + 1 = 5137.
			return (presentid<<10) + (role <<3) + sex;
		}
		
	}

	/**
	 * An immutable snapshot of one SPresentConfig row; stone is taken from the config's yinpiao
	 * field.
	 */
	public static class Present{
		private final int msgid;
		private final int rewardid;
		private final String timenum;
		private final int daynumb;
		private final int factionLimit;
		private final int dailylimit;
		private final int weeklylimit;
		private final int yuanbao;
		private final int stone;
		private final long money;
		private final long exp;
		private final int awardtip;
		private final int petid;
		private final int buffid; 
		private final long bufftime; 
		public static final		int CLIENT_TIPS = 1;
		public static final		int CLIENT_PANEL_TIPS = 2;
		private final List<Item> items;
		public final static class Item{
			final  int itemid;
			final int itemnum;
			public Item(int itemid,int itemnum) {
				this.itemid = itemid;
				this.itemnum = itemnum;
			}
			public int getItemid() {
				return itemid;
			}
			public int getItemnum() {
				return itemnum;
			}
			
		}
		public int getRewardid() {
			return rewardid;
		}
		/**
		 * items keeps the order of conf.itemList and stays empty when that list is empty.
		 */
		public Present(SPresentConfig conf,Map<Integer,ItemAttr> attrMap) {
			this.msgid = conf.打开礼包时的客户端提示;
			this.rewardid = conf.奖励表ID;
			this.timenum = conf.timenum;
			this.daynumb = conf.daynumb;
			this.factionLimit = conf.getFactionlimit();
			this.dailylimit = conf.getDailylimit();
			this.weeklylimit = conf.getWeeklylimit();
			this.yuanbao = conf.yuanbao;
			this.stone = conf.yinpiao;
			this.money = conf.money;
			this.exp = conf.exp;
			this.petid = conf.petid;
			this.buffid = conf.buffid;
			this.bufftime = conf.bufftime;
			List<Item> presentItems = new LinkedList<Item> (); 
			if(CommonUtil.isNotEmpty(conf.itemList)){
				for(PresentItems item : conf.itemList){
					presentItems.add(new Item(item.getItemid(), item.getItemnum()));
				}
			}
			this.items = presentItems;
			this.awardtip=conf.awardtip;
		}
		public int getMsgid() {
			return msgid;
		}
		public String getTimenum() {
			return timenum;
		}
		public int getDaynumb() {
			return daynumb;
		}
		public int getFactionLimit()
		{
			return factionLimit;
		}
		public int getDailylimit()
		{
			return dailylimit;
		}
		public int getWeeklylimit()
		{
			return weeklylimit;
		}
		public int getYuanBao() {
			return yuanbao;
		}
		public int getStone() {
			return stone;
		}
		public long getMoney() {
			return money;
		}
		public long getExp() {
			return exp;
		}
		public List<Item> getItems() {
			return items;
		}
		public int getAwardTip()
		{
			return awardtip;
		}
		public int getPetId() {
			return petid;
		}
		public int getBuffId() {
			return buffid;
		}
		public long getBuffTime() {
			return bufftime;
		}
		
	}
	
	@Override
	public BagConfig getBagConfig(int bagid) {

		return confMap.get(bagid);
	}

	@Override
	public BasicItem toBasicItem(xbean.Item i,long roleid,int bagid, int key) {
		int itemid = i.getId();
		try{
			String itemclassname = ItemTypeToClassString.getInstance().getItemClass(itemid);
			Constructor<?> constructor = Class.forName(itemclassname).
					getDeclaredConstructor(ItemManager.class,xbean.Item.class);
			constructor.setAccessible(true);
			BasicItem item = (BasicItem)constructor.newInstance(this,i);
			if(item.isTimeout()){
				item.bagid = bagid;
				item.roleid = roleid;
				item.keyinbag = key;
				item = new TimeOutItem(item);
			}
			item.bagid = bagid;
			item.roleid = roleid;
			item.keyinbag = key;
			return item;
		}catch(Exception e)
		{
			Trace.error("生成物品"+itemid+"出错:"+e.toString());
			return null;
		}
	}
	@Override
	public BasicItem genBasicItem(int itemid, int num, Bean extinfo)
			throws RuntimeException,IllegalArgumentException {
		// numtype 0 stores num as the plain item count.
		return genBasicItem(itemid,num,0,extinfo, true);

	}
	@Override
	public BasicItem genBasicItem(int itemid, int num,int numtype)
			throws RuntimeException,IllegalArgumentException {
		return genBasicItem(itemid,num,numtype,null,true);
	}
	
	@Override
	public BasicItem genBasicItem(int itemid, int num, int numtype, Bean extinfo, boolean calcScore)
			throws RuntimeException, IllegalArgumentException {
		String itemclassname = ItemTypeToClassString.getInstance().getItemClass(itemid);
		Module.logger.debug("准备生成" + itemclassname + "物品对象");
		BasicItem item;
		try {
			// extinfo decides which constructor is looked up: with a Bean it is (ItemManager, int,
			// Bean), otherwise (ItemManager, int).
			if(extinfo!=null){
				Constructor<?> constructor = Class.forName(itemclassname)
						.getDeclaredConstructor(ItemManager.class, int.class, Bean.class);
				constructor.setAccessible(true);
				item = (BasicItem) constructor.newInstance(this, itemid, extinfo);
			} else {
				Constructor<?> constructor = Class.forName(itemclassname)
						.getDeclaredConstructor(ItemManager.class, int.class);
				constructor.setAccessible(true);
				item = (BasicItem) constructor.newInstance(this, itemid);
			}
		} catch (Exception e) {
			Trace.error("生成物品" + itemid + "出错:" + e.toString());
			e.printStackTrace();
			return null;
		}
		item.setFlag(item.getInitFlag());
		// numtype 0 sets the count directly; 1 and 2 store it under that same key in numbermap.
		// Any other value throws, whereas a failed construction returns null.
		if (numtype == 0) {
			item.getDataItem().setNumber(num);
		} else if (numtype == 1) {
			item.getDataItem().getNumbermap().put(1, num);
		} else if (numtype == 2) {
			item.getDataItem().getNumbermap().put(2, num);
		} else {
			throw new IllegalArgumentException("物品log日志类型异常");
		}
		return item;
	}
	
	@Override
	public ItemAttr getAttr(int itemid) {
		return attrMap.get(itemid);
	}

	@Override
	public int addItemToBag(long roleid, int bagid, int itemid, int number,
			int availtime,ItemFromEnum itemFrom) {
 
	// A one-element array lets the anonymous Procedure write the result. It stays -1 unless
	// process has finished adding the items by the time this method returns.
	int[] ret = new int[1];
	ret[0] = -1; 
	try {
		 			Procedure p = new Procedure(){@Override protected boolean  process() throws Exception  {
				Bag bag = new Bag(roleid, false);
				bag.addItem(itemid,number,itemFrom);
				ret[0] = 0;
				return true;
			}};
			// Inside a current transaction the procedure is called in place, so it joins that
			// transaction; otherwise it is submitted on its own.
			if (Transaction.current() != null)
				p.call();
			else
				p.submit();
	} catch (Exception e) {
	}
	
	return ret[0];
	}

	
	/* 获得登陆时候要同步的背包 */
	@Override
	public HashMap<Integer, ares.logic.Bag> getLoginBaginfo(long roleid) {
		HashMap<Integer, ares.logic.Bag> ret = new HashMap<Integer, ares.logic.Bag>();
		// Bags whose column lookup returns null are left out of the result.
		for(Integer bagid : bagidsLoginToSend) {
			ItemColumn ic = Module.getInstance().getItemColumn(roleid, bagid, true);
			if(ic!=null) {
				ares.logic.Bag bag= ic.getBagInfo();
				ret.put(bagid, bag);
			}
		}
		return ret;
	}
	@Override
	public BasicItem toBasicItem(xbean.Item i) {
		// Defaults to role 0, bag 0 and key -1 when no bag location is known.
		return toBasicItem(i, 0, 0, -1);
	}
	@Override
	public BasicItem genBasicItem(int itemid, int num)
			throws IllegalArgumentException {
		return genBasicItem(itemid, num, null);
	}
	@Override
	public NavigableMap<Integer, ItemAttr> getAttrMap() {
		return attrMap;
	}
	@Override
	public Present getPresent(int present, int sex, int shape){
		Present ret= presentConfMap.get(new PresentKey(present, sex, shape));
		if(ret!=null) return ret;
		ret= presentConfMap.get(new PresentKey(present, 0, shape));
		if(ret!=null) return ret;
		ret= presentConfMap.get(new PresentKey(present, sex, 0));
		if(ret!=null) return ret;
		ret= presentConfMap.get(new PresentKey(present, 0, 0));
		return ret;
	}

	/**
	 * 给角色穿上与其等级段相符的装备，已穿戴的装备则强化到该等级
	 *
	 */
	public void equipAllBest(long roleId) {
		int roleLevel = Properties.selectLevel(roleId);
		// The level is rounded down to a multiple of 10 with a minimum of 1, e.g. level 37 gives
		// 30 and level 5 gives 0, which becomes 1.
		int needLevel = roleLevel / 10 * 10;
		needLevel = needLevel > 0 ? needLevel: 1;
		// Holds the equipment positions 0 to 5 still unhandled; the scan ends early once this is
		// empty or the bag has no free slot.
		List<Integer> poses = new ArrayList<Integer>();
		for (int i = 0; i <= 5; i++) {
			poses.add(i);
		}
		// 遍历所有物品模板中的装备
		Bag bag = (Bag)Module.getInstance().getItemColumn(roleId, 1, false);
		for(ItemAttr attr : attrMap.values()) {
			if (poses.size() == 0) {
				break;
			}
			// Re-read on each template because placing a new item uses up the first free slot.
			List<Integer> freePos = bag.getFreepos();
			if (freePos.size() == 0) {
				break;
			}
			if (attr instanceof EquipItemAttr) {
				EquipItemAttr equipattr = (EquipItemAttr) attr;
				// 玩家等级和装备等级不同不能装备
				if (equipattr.需求等级 != needLevel) {
					continue;
				}
				Equip equips = new Equip(roleId, false);
				EquipItem equipitem = (EquipItem)Module.getInstance().getItemManager().genBasicItem(attr.id, 1);
				if (null == equipitem) {
					continue;
				}
				EquipItem olditem = (EquipItem)equips.getItemByPos(equipitem.getEquipPos());
				// 把装备放到背包并穿上
				if (olditem == null) {
					// The new item goes into the first free bag slot, and PEquipProc is then
					// called synchronously with that slot's item key to wear it.
					int pos = freePos.get(0);
					bag.addItem(equipitem,pos,ItemFromEnum.GM_Add);
					BasicItem item = bag.getItemByPos(pos);
					new PEquipProc(roleId,item.getKey(),equipitem.getEquipPos()).call();
				} else {
					// 强化已穿上的装备到某级
					if(olditem.getAttr().get等级() != needLevel){
						olditem.Qianghua(equipitem.getItemid());
					}
				}
				// The cast to Integer makes List.remove match by value, not by index.
				poses.remove((Integer)equipitem.getEquipPos());
			}
		}
		Equip equip = new Equip(roleId,true);
		// Each position 0 to 5 is appended to poses again, so changeindexs below holds all six
		// positions plus any left unhandled by the scan.
		for (int i = 0; i <= 5; i++) {
			poses.add(i);
			BasicItem item = equip.getItemByPos(i);
			if (null != item && item instanceof EquipItem) {
				EquipItem ei = (EquipItem)item;
				PQianghuaEquip.notifyClient(roleId,3, ei);
			}
		}
		// The fight-power recalculation and the effect message are both deferred until the
		// transaction commits.
		Procedure.pexecuteWhileCommit(new PCalFightPower(roleId,
				PCalFightPower.EQUIP_STRONE));
		SQianghuaShowEffects showMsg = new SQianghuaShowEffects();
		showMsg.status = 2;
		showMsg.changeindexs.addAll(poses);
		Procedure.psendWhileCommit(roleId, showMsg);
	}

    @Override
	public int addItemToBag(long roleid, int bagid, int itemid, int number,
			int availtime,int countertype) {
		return 0;
	}
}
