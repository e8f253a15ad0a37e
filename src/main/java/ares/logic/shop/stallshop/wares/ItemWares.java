/*
 * Represents one stall-shop listing of a bag item, which lives in an ItemWaresInfo record under a
 * numeric key. groundingWares takes the item out of the seller's bag, copies it into a new record
 * and stores the record in the column's item map. The getters and the client view all read that
 * record. A buyer takes the whole stack through delBuyerTradingGold and buyWaresHandler, or part
 * of it through batchBuyWares, which splits the record. addWaresToPlayer turns the record back
 * into a bag item. When the object is built from a key alone, the record stays null until
 * grounding, and most methods dereference it.
 */
package ares.logic.shop.stallshop.wares;

import ares.log.LogDataType;
import ares.logic.WorldTime;
import ares.logic.item.AddItemResult;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.GodEquipItem;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.ItemManagerImp;
import ares.logic.item.Module;
import ares.logic.item.SSaleType;
import ares.logic.item.godequip.GodEquipManager;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.shop.stallshop.ItemDetail;
import ares.logic.shop.stallshop.StallShopManager;
import ares.logic.shop.stallshop.StallWares;
import ares.logic.shop.stallshop.auditing.Auditing;
import ares.logic.shop.stallshop.cache.CacheBean;
import ares.logic.shop.stallshop.cache.CacheWaresManager;
import ares.logic.shop.stallshop.warescolumn.StallWaresColumn;
import ares.logic.skill.SSkillConfig;
import ares.logic.util.Conv;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.AdditionAttr;
import xbean.AttentInfo;
import xbean.ItemWaresInfo;
import xbean.Pod;

import xdb.Bean;

public class ItemWares extends Wares {

	
	/**
	 * The listing record that holds the price, seller, item copy, buyers and times; null after the
	 * key-only constructor until groundingWares assigns it.
	 */
	private ItemWaresInfo itemWaresInfo ;
	
	/**
	 * The key of this listing in the column's item map. It is also passed to auditing, logs and
	 * cache beans, and is sent to the client as a string.
	 */
	private long itemWaresKey;
	
	/**
	 * Leaves itemWaresInfo null, so isExist returns false until groundingWares succeeds.
	 */
	public ItemWares(long itemWaresKey){
		this.itemWaresKey = itemWaresKey;
	}
	
	
	/**
	 * 构造器
	 * @param bagWaresInfo 商品
	 * @param itemWaresKey 商品key
	 */
	public ItemWares(ItemWaresInfo bagWaresInfo, long itemWaresKey) {
		this.itemWaresInfo = bagWaresInfo;
		this.itemWaresKey = itemWaresKey;
	}
	
	public ItemWaresInfo getBagWaresInfo() {
		return itemWaresInfo;
	}
	
	/* (non-Javadoc)
	 * @see ares.logic.shop.stallshop.wares.Wares#getBuyWaresPrice()
	 */
	@Override
	public int getBuyWaresPrice() {
		return itemWaresInfo.getSellyuanbao();
	}
	
	/* (non-Javadoc)
	 * @see ares.logic.shop.stallshop.wares.Wares#addWaresToPlayer(long, boolean)
	 */
	@Override
	public boolean addWaresToPlayer(long playerId, boolean bAddCD) {
		// Stamps the stall time on the stored item before it is converted, so the item that
		// reaches the bag carries the time that groundingWares later checks with
		// StallShopManager.checkItemIsCD.
		if (bAddCD) {
			itemWaresInfo.getIteminfo().setStalltime(WorldTime.getInstance().getTimeInMillis());
		}
		//物品放入背包
		Bag bag = new Bag(playerId, false);
		
		ItemManagerImp im = (ItemManagerImp) Module.getInstance().getItemManager();
		xbean.Item newItem = itemWaresInfo.getIteminfo().toBean();
		BasicItem basicItem = im.toBasicItem(newItem);
		// Only AddItemResult.SUCC counts as success; every other result is treated as a failure.
		boolean result = (AddItemResult.SUCC == bag.addItem(basicItem, -1, ItemFromEnum.Stall_Add_Item));
		if(!result){
			LogDataType.CUSTOMIZE_PETBAGFULL.logWhileCommit(playerId,LogDataType.CUSTOMIZE_PETBAGFULL.TYPE_ENUM.item,  basicItem.getItemid() );
			
			StallShopManager.logger.error("itemwares add item is error！roleid : " + playerId + " itemwares ：" + basicItem.getDataItem().toString());
		}else {
			if (basicItem instanceof GodEquipItem) { // 神装 生命经验 清空
				GodEquipItem godEquipItem = GodEquipItem.class.cast(basicItem);
				// When the seller takes back their own god equip, dealCurExp(false) is called; for
				// any other role the current exp is cleared instead. Either way, the tips for that
				// key in the same bag are then refreshed.
				if (playerId == getSellerId()) {
					godEquipItem.dealCurExp(false);
				} else {
					godEquipItem.clearCurExp();
				}
				bag.refreshTips(godEquipItem.getKey());
			}
		}
		
		// 神装物品 发送相应邮件
		try {
			// Exceptions from the mail call are caught and printed, so they cannot change the
			// returned result.
			if (basicItem instanceof GodEquipItem) {
				GodEquipItem godEquipItem = GodEquipItem.class.cast(basicItem);
				GodEquipManager.sendMailOnGetLvGodEquip(playerId, godEquipItem.getGodEquipItemLevel());
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		// False when the add failed. The failure is also logged above.
		return result;
	}
	
	/* (non-Javadoc)
	 * @see ares.logic.shop.stallshop.wares.Wares#getSellerId()
	 */
	@Override
	public long getSellerId() {
		return itemWaresInfo.getRoleid();
	}
	
	/* (non-Javadoc)
	 * @see ares.logic.shop.stallshop.wares.Wares#addAuditing(ares.logic.shop.stallshop.auditing.Auditing, long, long, int, int)
	 */
	@Override
	public long addAuditing(Auditing auditing, long buyerId, long curTime, int buyType ,int price) throws MarshalException{
		// Hands the auditing record the listing's entry time, its stored item, its current
		// pre-sale buyer list and a null for the slot this class does not fill.
		return auditing.addAuditing(itemWaresKey, getSellerId(), buyerId, itemWaresInfo.getEntershoptime(), curTime, price, null, itemWaresInfo.getIteminfo(), getBuyers(), buyType);
	}

	/* (non-Javadoc)
	 * @see ares.logic.shop.stallshop.wares.Wares#getItemId()
	 */
	@Override
	public int getItemId() {
		return itemWaresInfo.getIteminfo().getId();
	}

	
	/* (non-Javadoc)
	 * @see ares.logic.shop.stallshop.wares.Wares#getItemNum()
	 */
	@Override
	public int getItemNum() {
		return itemWaresInfo.getIteminfo().getNumber();
	}

	
	/* (non-Javadoc)
	 * @see ares.logic.shop.stallshop.wares.Wares#getItemOctets()
	 */
	@Override
	public Octets getItemOctets() {
		ItemManagerImp im = (ItemManagerImp) Module.getInstance().getItemManager();
		// Tips are rebuilt from the stored item on every call, and a null tips value becomes an
		// empty Octets, so callers always receive an object.
		BasicItem basicItem = im.toBasicItem(getBagWaresInfo().getIteminfo());
		Octets tipsdata = basicItem.getTips();
		if(tipsdata == null) {
			tipsdata = new Octets();
		}
		return tipsdata;
	}

	
	/* (non-Javadoc)
	 * @see ares.logic.shop.stallshop.wares.Wares#getStarId()
	 */
	@Override
	public int getStarId() {
		// Item listings have no star id, so this is fixed at 0.
		return 0;
	}

	
	/* (non-Javadoc)
	 * @see ares.logic.shop.stallshop.wares.Wares#getPerfix()
	 */
	@Override
	public int getPerfix() {
		// Fixed at 0 for item listings.
		return 0;
	}

	
	/* (non-Javadoc)
	 * @see ares.logic.shop.stallshop.wares.Wares#groundingWares(int, byte, long, int, int, long, ares.logic.item.SSaleType)
	 */
	@Override
	public boolean groundingWares(int itemkey , byte itemtype, long sellerId, int price, int itemnum, long curTime, SSaleType saleType) throws MarshalException{
		// Each check below returns false before the bag is touched; moveOut is the only step that
		// changes the seller's bag.
		Bag bag = new Bag(sellerId, false);
		BasicItem sellitem = bag.getItem(itemkey);
		if(sellitem == null){
			StallWaresColumn.logger.error("上架道具玩家没有对应物品！ sellerId ：" + sellerId + " ,itemid ：" + itemkey);
			return false;
		}
		
		// 道具神装评分
		int score = Module.getInstance().calcCurrentEquipScore(sellerId, sellitem);

		// Bound items cannot be listed, and the score computed above is discarded on this path.
		if(sellitem.isBind()){
			return false;
		}
		
		StallWaresColumn stallCol = StallWaresColumn.getStallWaresColumn(false);
		// The lock check uses the item's config id, not its bag key, and the seller gets a notice
		// when it is locked.
		if(stallCol.checkWaresIsLock(sellitem.getDataItem().getId())){
			Message.sendMsgNotify(sellerId, 161481, null);
			return false;
		}
		
		//判断此道具是否在摊位CD中
		if(StallShopManager.checkItemIsCD(sellitem.getDataItem().getStalltime(), curTime,saleType.getTime())){
			// The days left from calItemCD are sent to the seller together with the sale type's
			// time as the message arguments.
			int subDay = StallShopManager.calItemCD(sellitem.getDataItem().getStalltime(), curTime ,saleType.getTime());
			Message.sendMsgNotify(sellerId, 161165 ,Message.getStringList( saleType.getTime() , subDay));
			return false;
		}
		
		ItemAttr attr = Module.getInstance().getItemManager().getAttr(sellitem.getDataItem().getId());
		if (attr == null) {
			StallWaresColumn.logger.error("道具配置表不存在此道具！ itemid : "  +  sellitem.getDataItem().getId());
			return false;
		}
		// itemnum must fall within 1 to attr.最大堆叠数量. If the bag cannot give that many, moveOut's
		// null result also returns false.
		if(itemnum <= 0){
			return false;
		}
		if(itemnum > attr.最大堆叠数量){
			StallWaresColumn.logger.error("上架商品的数量超过了最大堆叠数！ itemid : "  +  sellitem.getDataItem().getId() + " , itemnum : " +  itemnum + 
					" , 最大堆叠数 ：" + attr.最大堆叠数量);
			return false;
		}
		
		
		
		// The listed copy gets a fresh unique id and itemnum as its count. Both the old id and the
		// new id go to the log below.
		xbean.Item newItem = sellitem.getDataItem().toBean();
		long oldUniqueid = newItem.getUniqueid();
		long newUniqueid = Module.getInstance().getItemUniqueIDGenerator().getUniqueID();
		newItem.setUniqueid(newUniqueid);
		newItem.setNumber(itemnum);
		// The copy is built first, while the bag item can still be read, and only then is the
		// quantity removed.
		if(null == bag.moveOut(itemkey, itemnum, ItemFromEnum.STALLSHOP_SELLER_GROUNDING)){
			return false;
		}
		
		//创建商品
		ItemWaresInfo itemWares = Pod.newItemWaresInfo();
		itemWares.setEntershoptime(curTime);
		itemWares.setRoleid(sellerId);
		itemWares.setSellyuanbao(price);
		// Fills the record's item by marshalling newItem and unmarshalling it into the Pod-made
		// bean.
		itemWares.getIteminfo().unmarshal(newItem.marshal(new OctetsStream()));
		itemWares.setScore(score);
		// Must be assigned before the log call, because getItemId and getGodEquipWaresSkill read
		// itemWaresInfo.
		itemWaresInfo = itemWares;
		// Registered under itemWaresKey; removeWares deletes the same key.
		stallCol.getItemWaresMap().put(itemWaresKey, itemWares);
		
		
		LogDataType.CUSTOMIZE_STALLSHOP_GROUND.logWhileCommit(
				0L, itemWaresKey, 
				saleType.getType(),
				curTime, 
				sellerId, 
				getItemId(), //道具ID / 神装ID
				price, 
				oldUniqueid,
				newUniqueid,
				this.getGodEquipWaresSkill(),// 神装依附技能集
				getPetTalentSkillNames(), // 宠物 天赋技能集
				getPetLearnSkillNames()
				);
		
		return true;
	}

	
	/* (non-Javadoc)
	 * @see ares.logic.shop.stallshop.wares.Wares#getEnterTime()
	 */
	@Override
	public long getEnterTime() {
		return itemWaresInfo.getEntershoptime();
	}

	
	/* (non-Javadoc)
	 * @see ares.logic.shop.stallshop.wares.Wares#getBuyTime()
	 */
	@Override
	public long getBuyTime() {
		return itemWaresInfo.getYushoubuytime();
	}

	
	/* (non-Javadoc)
	 * @see ares.logic.shop.stallshop.wares.Wares#getBuyers()
	 */
	@Override
	public List<Long> getBuyers() {
		return itemWaresInfo.getYushoubuyer() ;
	}

	/* (non-Javadoc)
	 * @see ares.logic.shop.stallshop.wares.Wares#isExist()
	 */
	@Override
	public boolean isExist() {
		if(itemWaresInfo == null){
			return false;
		}
		return true;
	}

	
	/* (non-Javadoc)
	 * @see ares.logic.shop.stallshop.wares.Wares#getStallWares(long, long)
	 */
	@Override
	public StallWares getStallWares(long curTime,long roleid) {
		StallWares sw = new StallWares();
		// The item's config id, while wareskey carries the listing key as a string.
		sw.waresid = getItemId();
		sw.wareskey = "" + itemWaresKey;
		sw.price = getBuyWaresPrice();
		OctetsStream os = new OctetsStream();
		ItemDetail itemDetail = new ItemDetail(getItemNum() ,
				StallShopManager.getGodEquipTurned(itemWaresInfo),
				StallShopManager.getGodEquipLevel(itemWaresInfo));
		itemDetail.marshal(os);
		sw.detail = os;
		sw.seller = StallShopManager.getSellerBean(getSellerId());
		sw.attent = StallShopManager.getAttent(getAttentPlayers().keySet(), roleid);
		
		// A missing SSaleType entry for the item id throws a RuntimeException instead of returning
		// a partial view.
		SSaleType saleType = ConfigManager.getInstance().getConf(SSaleType.class).get(getItemId());
		if( null == saleType){
			throw new RuntimeException("CacheBean CreateStallWares itemid is not exist! itemid ：" + getItemId());
		}
		
		// Buyer count, end time and haveself are filled only for listings that are not fast-sell
		// and are still in publicity; otherwise they stay as new StallWares left them.
		if(0 == saleType.getFastSell()&&
				StallShopManager.checkIsPublicity(curTime, getEnterTime(), getBuyTime())){
			
			sw.personnum = getBuyers().size();
			// A buy time of 0 means no pre-sale buyer yet, so the end time depends on the enter
			// time alone. Otherwise it uses both times, and haveself is set to 1 when
			// checkSelfJingjia(roleid) holds.
			if(getBuyTime() == 0){
				sw.overduetime = StallShopManager.calNoBuyPublicityEndTime(getEnterTime());
			}else if(getBuyTime() != 0){
				sw.overduetime = StallShopManager.calHasBuyPublicityEndTime(getEnterTime(), getBuyTime());
				if(checkSelfJingjia(roleid)){
					sw.haveself = Conv.toByte(1);
				}else{
					sw.haveself = Conv.toByte(0);
				}
			}
		}
		
		return sw;
	}

	
	/* (non-Javadoc)
	 * @see ares.logic.shop.stallshop.wares.Wares#getItemName(int)
	 */
	@Override
	public String getItemName(int itemid) {
		// Throws on a missing config entry, whereas groundingWares logs the same case and returns
		// false.
		ItemAttr attr = Module.getInstance().getItemManager().getAttr(itemid);
		if (attr == null) {
			throw new RuntimeException("道具配置表不存在此道具！ itemid : "  +  itemid);
		}
		return attr.getName();
	}

	
	/* (non-Javadoc)
	 * @see ares.logic.shop.stallshop.wares.Wares#removeWares()
	 */
	@Override
	public boolean removeWares() {
		StallWaresColumn col = StallWaresColumn.getStallWaresColumn(false);
		// Returns false when the key is not in the map, for example after an earlier removal.
		if(col.getItemWaresMap().remove(itemWaresKey) == null){
			return false;
		}
		return true;
	}
	
	/* (non-Javadoc)
	 * @see ares.logic.shop.stallshop.wares.Wares#getXdbBean()
	 */
	@Override
	public Bean getXdbBean(){
		return itemWaresInfo.getIteminfo();
	}
	
	/* (non-Javadoc)
	 * @see ares.logic.shop.stallshop.wares.Wares#getLevel()
	 */
	@Override
	public int getLevel(){
		return 0;
	}
	
	/* (non-Javadoc)
	 * @see ares.logic.shop.stallshop.wares.Wares#getWaresKey()
	 */
	@Override
	public long getWaresKey() {
		return itemWaresKey;
	}

	
	/* (non-Javadoc)
	 * @see ares.logic.shop.stallshop.wares.Wares#setBuyTime(long)
	 */
	@Override
	public void setBuyTime(long time) {
		itemWaresInfo.setYushoubuytime(time);
	}
	
	/* (non-Javadoc)
	 * @see ares.logic.shop.stallshop.wares.Wares#addCacheWaresToPub(byte)
	 */
	@Override
	public void addCacheWaresToPub(byte type) {
		// A new cache bean is built from the current record on each call, so it reflects the
		// latest price and count.
		CacheBean cacheBean = CacheWaresManager.createItemCacheBean(itemWaresKey, itemWaresInfo);
		CacheWaresManager.getInstance().addCacheWaresToPub(type, cacheBean);
	}
	
	/* (non-Javadoc)
	 * @see ares.logic.shop.stallshop.wares.Wares#addCacheWaresToAll(byte)
	 */
	@Override
	public void addCacheWaresToAll(byte type) {
		CacheBean cacheBean = CacheWaresManager.createItemCacheBean(itemWaresKey, itemWaresInfo);
		CacheWaresManager.getInstance().addCacheWaresToAll(type, cacheBean);
	}

	
	/* (non-Javadoc)
	 * @see ares.logic.shop.stallshop.wares.Wares#getUniqueid()
	 */
	@Override
	public long getUniqueid() {
		return itemWaresInfo.getIteminfo().getUniqueid();
	}

	@Override
	public int getItemId(int key, long roleid) {
		// Looks the key up in the given role's bag rather than in the listing; it logs and returns
		// 0 when the item is absent.
		Bag bag = new Bag(roleid, false);
		BasicItem sellitem = bag.getItem(key);
		if(null == sellitem){
			StallWaresColumn.logger.error("上架物品玩家身上没有此物品！ sellerId ：" + roleid + " ,itemkey ：" + key);
			return 0;
		}
		
		return sellitem.getItemid();
	}

	@Override
	public byte getGodEquipTurned() {
		return StallShopManager.getGodEquipTurned(itemWaresInfo);
	}

	@Override
	public boolean isDanagerPrice() {
		return itemWaresInfo.getIsdangerprice();
	}

	@Override
	public void setIsDanagerPrice() {
		// This setter only sets the flag to true; nothing here clears it.
		itemWaresInfo.setIsdangerprice(true);	
	}

	@Override
	public Map<Long, AttentInfo> getAttentPlayers() {
		return itemWaresInfo.getAttentroles();
	}

	@Override
	protected long getPreOrderTime() {
		return itemWaresInfo.getPreordertime();
	}

	@Override
	protected void setPreOrderTime(long time) {
		itemWaresInfo.setPreordertime(time);
	}


	@Override
	public String getGodEquipWaresSkill() {
		// Merges the skill and illusionskill maps into one map, so an id that appears in both is
		// listed once, in HashMap order. Ids without an SSkillConfig are shown as their number.
		// The result looks like "[nameA, 1203]", or "" for non-god-equip items.
		Map<Integer, SSkillConfig> skillConfigs = ConfigManager.getInstance().getConf(SSkillConfig.class);
		xbean.Item newItem = itemWaresInfo.getIteminfo();
		ItemManagerImp im = (ItemManagerImp) Module.getInstance().getItemManager();
		BasicItem basicItem = im.toBasicItem(newItem);
		if (basicItem instanceof GodEquipItem) {
			GodEquipItem godEquipItem = GodEquipItem.class.cast(basicItem);
			List<String> skills = new LinkedList<String>();
			Map<Integer, Integer> godSkills = new HashMap<Integer, Integer>();
			godSkills.putAll(godEquipItem.getGodEquipAttr().getSkill());
			godSkills.putAll(godEquipItem.getGodEquipAttr().getIllusionskill());
			for (Integer skillid : godSkills.keySet()) {
				SSkillConfig skillConfig = skillConfigs.get(skillid);
				if (null == skillConfig) {
					skills.add(skillid + "");
				} else {
					skills.add(skillConfig.getName());
				}
			}
			return skills.toString();
		}
		return "";
	}

	@Override
	public String getGodEquipBaseAttr() {
		// Builds "id:value;" pairs from the god attributes, for example {3=120, 5=40} gives
		// "3:120;5:40;". Non-god-equip items give "".
		StringBuffer sb = new StringBuffer();
		xbean.Item newItem = itemWaresInfo.getIteminfo();
		ItemManagerImp im = (ItemManagerImp) Module.getInstance().getItemManager();
		BasicItem basicItem = im.toBasicItem(newItem);
		if (basicItem instanceof GodEquipItem) {
			GodEquipItem godEquipItem = GodEquipItem.class.cast(basicItem);
			for (Map.Entry<Integer, Integer> baseAttr : godEquipItem.getGodEquipAttr().getGodattr().entrySet()) {
				sb.append(baseAttr.getKey())
					.append(":")
					.append(baseAttr.getValue())
					.append(";");
			}
		}
		return sb.toString();
	}


	@Override
	public String getGodEquipAddAttr() {
		// Uses the same "attrid:attrvalue;" format over the addition-attribute values, and gives
		// "" for items that are not god equip.
		StringBuffer sb = new StringBuffer();
		xbean.Item newItem = itemWaresInfo.getIteminfo();
		ItemManagerImp im = (ItemManagerImp) Module.getInstance().getItemManager();
		BasicItem basicItem = im.toBasicItem(newItem);
		if (basicItem instanceof GodEquipItem) {
			GodEquipItem godEquipItem = GodEquipItem.class.cast(basicItem);
			for (AdditionAttr addAttr : godEquipItem.getGodEquipAttr().getGodadditionattr().values()) {
				sb.append(addAttr.getAttrid()).append(":").append(addAttr.getAttrvalue()).append(";");
			}
		}
		return sb.toString();
	}


	/**
	 * itemNum must be between 1 and the listed count. Buying the full count charges the whole
	 * price and then runs buyWaresHandler; any smaller count goes through batchBuyWares.
	 */
	public boolean fastBuyWares(long buyerId, long curTime, SSaleType saleType , int itemNum)
			throws MarshalException {
		if(itemNum <= 0 || itemNum > getItemNum()){
			return false;
		}
		if(itemNum == getItemNum()){
			if(!delBuyerTradingGold(buyerId, getBuyWaresPrice())){
				return false;
			}
			if(!buyWaresHandler(buyerId, curTime, saleType)){
				return false;
			}
		}else{
			//拆分商品
			if (!batchBuyWares(buyerId,curTime,saleType,itemNum)) {
				return false;
			}
		}
		
		return true;
	}


	/**
	 * 分批购买商品
	 * @param buyerId
	 * @param curTime
	 * @param saleType 
	 * @param itemNum
	 * @return
	 * @throws MarshalException 
	 */
	private boolean batchBuyWares(long buyerId, long curTime, SSaleType saleType , int itemNum) throws MarshalException {
		// Only strict partial buys are allowed, so a full purchase never splits the listing.
		if(itemNum <= 0 || itemNum >= getItemNum()){
			return false;
		}
		int oldItemNum = getItemNum();
		int subItemNum = getItemNum() - itemNum;
		// The unit price is floored before it is multiplied. For example, price 100 for 3 items
		// with itemNum 2 gives 100/3 = 33, and 33 × 2 = 66 is charged.
		int price = getBuyWaresPrice()/getItemNum() * itemNum;
		if(!delBuyerTradingGold(buyerId, price)){
			return false;
		}
		// The remaining stack is repriced from the same floored unit price, with a minimum of 1.
		// In the example above, the 1 item left is priced at max(1, 33 × 1) = 33.
		itemWaresInfo.setSellyuanbao(Math.max(1, getBuyWaresPrice()/getItemNum() * subItemNum));
		itemWaresInfo.getIteminfo().setNumber(subItemNum);
		// The buyer's item is copied from the already reduced record, then given the bought count,
		// the current stall time and a new unique id.
		xbean.Item item = itemWaresInfo.getIteminfo().toBean();
		item.setStalltime(WorldTime.getInstance().getTimeInMillis());
		item.setNumber(itemNum);
		
		long uniqueid = Module.getInstance().getItemUniqueIDGenerator().getUniqueID();
		item.setUniqueid(uniqueid);
		ItemManagerImp im = (ItemManagerImp) Module.getInstance().getItemManager();
		BasicItem basicItem = im.toBasicItem(item);
		Bag bag = new Bag(buyerId,false);
		if(AddItemResult.SUCC != bag.addItem(basicItem,-1,ItemFromEnum.Stall_Add_Item)){
			return false;
		}
		//购买后续处理
		if(!buyAfterDeal(buyerId, curTime, saleType, itemNum, oldItemNum, uniqueid, price, false)){
			return false;
		}
		// After a successful split, the cache is refreshed with the stall type that calStallType
		// derives from the sale type, and then the buyer's panel is refreshed.
		addCacheWaresToAll(StallShopManager.calStallType(saleType.getType()));
		//刷新面板
		StallShopManager.freshPanel(buyerId, getItemId(),Conv.toByte(1));
		return true;
	}


	/**
	 * The equip score that groundingWares computed when the item was listed.
	 */
	public int getScore() {
		return itemWaresInfo.getScore();
	}


	@Override
	public String getPetTalentSkillNames() {
		// Item listings carry no pet data, so both pet skill strings are empty.
		return "";
	}


	@Override
	public String getPetLearnSkillNames() {
		return "";
	}

	
}
