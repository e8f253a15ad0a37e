/*
 * Models one pet listed in the stall market. The listing is a PetWaresInfo record keyed by
 * petWaresKey, and nearly every override reads that record. groundingWares builds the record from
 * a pet in the seller's pet column, registers it in the StallWaresColumn pet map and takes the pet
 * out of the column. addWaresToPlayer later moves the pet into a player's column: the buyer after
 * a sale, or the seller on withdrawal. On a buyer delivery it first mails the star and soul return
 * items to the seller. The record must be set, by the two-argument constructor or by
 * groundingWares, before any accessor that reads it is called.
 */
package ares.logic.shop.stallshop.wares;

import ares.log.LogDataType;
import ares.logic.PetMsgTips;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.buff.Module;
import ares.logic.item.SSaleType;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.msg.mail.AwardInfoBean;
import ares.logic.msg.mail.MailManager;
import ares.logic.pet.Pet;
import ares.logic.pet.PetAttr;
import ares.logic.pet.PetColumn;
import ares.logic.pet.PetManager;
import ares.logic.pet.SPetstars;
import ares.logic.pet.SSoulCost;
import ares.logic.shop.stallshop.PetDetail;
import ares.logic.shop.stallshop.StallShopManager;
import ares.logic.shop.stallshop.StallWares;
import ares.logic.shop.stallshop.auditing.Auditing;
import ares.logic.shop.stallshop.cache.CacheBean;
import ares.logic.shop.stallshop.cache.CacheWaresManager;
import ares.logic.shop.stallshop.warescolumn.StallWaresColumn;
import ares.logic.skill.SSkillConfig;
import ares.logic.util.Conv;
import ares.logic.zuoqi.ZuoqiColumn;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.AttentInfo;
import xbean.PetInfo;
import xbean.PetWaresInfo;
import xbean.Pod;

import xdb.Bean;

/**
 * 宠物商品
 */
public class PetWares extends Wares{
	/** 宠物商品数据 */
	private PetWaresInfo petWaresInfo;
	/** 宠物上架id */
	private long petWaresKey;
	
	/**
	 * Leaves petWaresInfo null, so isExist reports false, and accessors that dereference the
	 * record fail until groundingWares assigns one.
	 */
	public PetWares(long petWaresKey){
		this.petWaresKey = petWaresKey;
	}
	
	public PetWares(PetWaresInfo petWaresInfo, long petWaresKey){
		this.petWaresInfo = petWaresInfo;
		this.petWaresKey = petWaresKey;
	}

	public PetWaresInfo getPetWaresInfo(){
		return petWaresInfo;
	}
	
	/**
	 * 买家码栏是否已满
	 * @param roleId
	 * @return true满，false未满
	 */
	@Override
	public boolean checkGridIsFull(long roleId) {
		PetColumn petColumn = new PetColumn(roleId, 1, false);
		if(petColumn.gridIsFull()){
			return true;
		}else
			return false;
	}
	
	/**
	 * 买家参加拍卖前条件判断
	 * @param roleId 买家id
	 * @return true满足条件, false不满足条件
	 */
	@Override
	protected boolean checkBuyBegin(long roleId){
		// An unknown pet id is treated as a configuration error and throws rather than refusing
		// the buyer. A buyer whose level is below the pet's use level is notified and refused.
		// Otherwise the base-class checks decide.
		PetAttr petattr = PetManager.getInstance().getAttr(getItemId());
		if(petattr == null){
			throw new RuntimeException("PetAttr\u4e0d\u5b58\u5728\u5bf9\u5e94\u7684\u5ba0\u7269id \uff1a " + getItemId());
		}
		PropRole prop = PropRole.getPropRole(roleId, false);
		if(prop.getLevel() < petattr.getUselevel()){
			Message.sendMsgNotify(roleId, 161229, null);
			return false;
		}
		return super.checkBuyBegin(roleId);
	}
	
	/**
	 * 已拍下的商品获得购买是支付的价格<br>
	 * 必须调用checkBuyPersonNum()进行拍卖人数比较后再调用此方法
	 * @return 购买价格
	 */
	@Override
	public int getBuyWaresPrice(){
		// The price is the seller's listed yuanbao amount fixed at grounding; the number of
		// bidders does not change it.
		return petWaresInfo.getSellyuanbao();
	}
	
	/**
	 * 商品放到买家或卖家的宠物栏<br>
	 * 在购买成功后调用，一次性调用
	 * @param playerId 买家或者卖家roleid
	 * @param bAddCD 购买不加cd，撤销加cd
	 * @return true成功，false失败
	 */
	@Override
	public boolean addWaresToPlayer(long playerId, boolean bAddCD){
		PetColumn petCol = new PetColumn(playerId, 1, false);
		// On withdrawal the current world time is stamped into stalltime. groundingWares compares
		// that stamp with the sale type's cooldown, so a withdrawn pet cannot be relisted right
		// away.
		if(bAddCD){
			petWaresInfo.getPetinfo().setStalltime(WorldTime.getInstance().getTimeInMillis());
		}

		// The defaults 5 and 10 apply when the pet returns to its seller. Any other player gets
		// from 4 and reason 9, which are passed to addpet.
		int from = 5;
		int reason = 10;
		if(playerId != getSellerId()){
			reason = 9;
			from = 4;
			// Order matters here. The mail reads the star config of the pet's current star before
			// starid is reset to 1. This matches the star-1 preview that getItemOctets shows
			// buyers.
			sendMailPetStarAndSoulItems();
			petWaresInfo.getPetinfo().setStarid(1);
		}
		int petkey = petCol.addpet(petWaresInfo.getPetinfo(), reason, from);
		// A non-positive key means the column refused the pet. The failure is logged and reported
		// as false.
		if(petkey <= 0){  
			LogDataType.CUSTOMIZE_PETBAGFULL.logWhileCommit(playerId, LogDataType.CUSTOMIZE_PETBAGFULL.TYPE_ENUM.pet, petWaresInfo.getPetinfo().getId());
			StallWaresColumn.logger.error("\u4e70\u5bb6\u5ba0\u7269\u680f\u5df2\u6ee1\uff0c\u8d2d\u4e70\u5931\u8d25\uff01\uff01\uff01 \u4e70\u5bb6playerId \uff1a"+playerId+" ,\u5356\u5bb6id \uff1a"
					+petWaresInfo.getRoleid()+" ,\u51fa\u552e\u4ef7\u683c  \uff1a"+petWaresInfo.getSellyuanbao()+" ,PetInfo \uff1a"+petWaresInfo.getPetinfo().toString());
			return false;
		}else{
			Pet pet = petCol.getPet(petkey);
			// A positive key with no pet behind it also reports false.
			if(null == pet) return false;
			// Refreshes the pet in its new owner's column under the key it was just given.
			pet.petCampOfficeRefreshWithSp(playerId,petkey);
		}
		return true;
	}
	
	/**
	 * 获得原卖家<br>
	 * 实际售出的商品
	 * @see ares.logic.shop.stallshop.cache.CacheBean
	 * @return 卖家id
	 */
	@Override
	public long getSellerId(){
		return petWaresInfo.getRoleid();
	}
	
	/***
	 * 宠物不可能重复添加预售，因为加锁了，不用再去判断是否已添加预售了
	 */
	@Override
	public long addAuditing(Auditing auditing, long buyerId, long curTime, int buyType, int buyPrice) throws MarshalException {
		// Passes the pet record itself and null for the second item slot, along with the current
		// buyer list.
		return auditing.addAuditing(petWaresKey, getSellerId(), buyerId, petWaresInfo.getEntershoptime(), curTime, buyPrice, petWaresInfo.getPetinfo(),
				null, getBuyers(), buyType);
	}
	
	/**
	 * 返回商品对应的实体物品id
	 */
	@Override
	public int getItemId(){
		return petWaresInfo.getPetinfo().getId();
	}
	
	
	/**
	 * 返回商品的个数
	 * @return 宠物个数为1
	 */
	@Override
	public int getItemNum(){
		return 1;
	}
	
	/**
	 * 获得物品对应的PotocolItem
	 * @return Octets
	 */
	@Override
	public Octets getItemOctets() {
		// Works on a copy, so the stored record keeps its real star and soul. The copy is cut to
		// what a buyer will receive: star 1 and soul elements cleared. The score is computed on
		// that reduced pet and written both to the tip and to its protocol pet.
		PetMsgTips petMsgTips = new PetMsgTips();
		PetInfo copyPetInfo = getPetWaresInfo().getPetinfo().copy();
		copyPetInfo.setStarid(1);
		copyPetInfo.getPetsoulinfo().getElementid().clear();
		copyPetInfo.getPetsoulinfo().getPetelements().clear();
		Pet pet = Pet.getPet(copyPetInfo);
		petMsgTips.pet = pet.getProtocolPet();
		petMsgTips.score = pet.calculatePetScore();
		petMsgTips.pet.score = petMsgTips.score;
		OctetsStream tip = new OctetsStream();
		return petMsgTips.marshal(tip);
	}
	
	/**
	 * 获得商品的星级
	 */
	@Override
	public int getStarId(){
		return petWaresInfo.getPetinfo().getStarid();
	}
	
	/**
	 * 获得商品的修正值，强化
	 */
	@Override
	public int getPerfix(){
		// Pets carry no enhancement value, so this is always 0.
		return 0;
	}
	
	/**
	 * 上架商品
	 * @param itemkey 宠物在宠物栏的key
	 * @param colnum 背包
	 * @param sellerId 卖家id
	 * @param groundPrice 上架价格
	 * @param itemNum 0
	 * @param curTime 上架时间
	 * @param saleType 售卖类型
	 * @return 成功true，失败false
	 */
	@Override
	public boolean groundingWares(int itemkey, byte colnum, long sellerId, int groundPrice, int itemNum,
			long curTime, SSaleType saleType) throws MarshalException {
		// A seller in buff state 506004 is refused with a notification and nothing is listed.
		if(Module.existState(sellerId, 506004)){
			Message.psendMsgNotifyWhileRollback(sellerId, 162195, null);
			return false;
		}
		PetColumn petCol = new PetColumn(sellerId, 1, false);
		//检测petid
		Pet sellPet = petCol.getPet(itemkey);
		if(sellPet == null){
			StallWaresColumn.logger.error("\u5356\u5bb6\u5ba0\u7269\u8868\u6ca1\u6709\u5f53\u524d\u5ba0\u7269\uff01 sellerId \uff1a"+sellerId+" ,petKey \uff1a"+itemkey);
			return false;
		}
		//检测是否可交易
		if(sellPet.isDedicated()){
			return false;
		}
		if(sellPet.isBinding()){
			return false;
		}
		//检查是否在公示已上架的商品中
		StallWaresColumn stallCol = StallWaresColumn.getStallWaresColumn(false);
		// Refused while a pet with the same base id is locked in a listing that is still in
		// publicity.
		if(stallCol.checkWaresIsLock(sellPet.getBaseId())){
			Message.sendMsgNotify(sellerId, 161481, null);
			return false;
		}
		//时间cd判断
		if(StallShopManager.checkItemIsCD(sellPet.getPetInfo().getStalltime(),curTime,saleType.getTime())){
			int subDay = StallShopManager.calItemCD(sellPet.getPetInfo().getStalltime(),curTime,saleType.getTime());
			Message.sendMsgNotify(sellerId, 161165, Message.getStringList(saleType.getTime(),subDay));
			return false;
		}

		//下架前删除掉乘坐关系
		ZuoqiColumn.getRoleZuoqiColumn(sellerId, false, null).removePetControl(itemkey, 2);
		
		//下掉Magic部队状态，有营地官员，宠物上营地官员buff 就下掉
		sellPet.removeCampOfficeBuff();
		
		//获得售卖宠物的信息
		PetInfo sellPetInfo = sellPet.getPetInfo();
		// The pet data is copied by marshalling it into a stream and unmarshalling it into the new
		// record. The listing therefore holds its own PetInfo rather than the column's bean.
		PetWaresInfo petWares = Pod.newPetWaresInfo();
		petWares.setRoleid(sellerId);
		petWares.getPetinfo().unmarshal(sellPetInfo.marshal(new OctetsStream()));
		petWares.setSellyuanbao(groundPrice);
		petWares.setEntershoptime(curTime);
		petWaresInfo = petWares;
		
		//添加到市集上架商品表
		stallCol.getPetWaresMap().put(petWaresKey, petWares);
		
		//移除背包宠物，添加到宠物市集
		if(!petCol.removePetToStallShop(itemkey, petWares)){
			return false;
		}
		//上架运营日志
		LogDataType.CUSTOMIZE_STALLSHOP_GROUND.logWhileCommit(0L, petWaresKey, saleType.getType(), curTime, sellerId, getItemId(), groundPrice, 0L,
				getUniqueid(),getGodEquipWaresSkill(),
				getPetTalentSkillNames(),getPetLearnSkillNames());
		return true;
	}
	
	/**
	 * 商品进入市集的时间<br>
	 * 以毫秒为单位,判断商品是否在公示期<br>
	 * @return 商品进入市集的时间
	 */
	@Override
	public long getEnterTime(){
		return petWaresInfo.getEntershoptime();
	}
	
	/**
	 * 预售商品，已经拍下的时间<br>
	 * 以毫秒为单位,判断商品是否在公示期<br>
	 * @return 商品被拍下的时间
	 */
	@Override
	public long getBuyTime(){
		return petWaresInfo.getYushoubuytime();
	}
	
	/**
	 * 获得购买者的集合，需要在addCurrBuyPersonYushou()方法之后添加
	 * @return 购买者的集合
	 */
	@Override
	public List<Long> getBuyers(){
		return petWaresInfo.getYushoubuyer();
	}
	
	/**
	 * 第一次加载或重新加载缓存时，判断是否在市集上架的附属商品存在。
	 * @return true存在，false不存在
	 */
	@Override
	public boolean isExist(){
		// A null record means no listing data was supplied or loaded for this key.
		if(petWaresInfo == null){
			return false;
		}else
			return true;
	}
	
	/**
	 * 获得上架商品简略信息<br>
	 * 用于全服商品缓存更新给客户端 <br>
	 * @param curTime 当前时间
	 * @param roleid  请求者的角色id
	 * @return StallWares 商品简略信息
	 */
	@Override
	public StallWares getStallWares(long curTime, long roleid){
		StallWares sw = new StallWares();
		sw.waresid = getItemId();
		// The key is sent to clients as its decimal string.
		sw.wareskey = "" + petWaresKey;
		sw.price = getBuyWaresPrice();
		OctetsStream os = new OctetsStream(); 
		PetDetail petDetail = new PetDetail(getStarId(),getPerfix(),petWaresInfo.getPetinfo().getLevel());
		petDetail.marshal(os);
		sw.detail = os;
		sw.seller = StallShopManager.getSellerBean(getSellerId());
		sw.attent = StallShopManager.getAttent(getAttentPlayers().keySet(),roleid);
		SSaleType saleType = ConfigManager.getInstance().getConf(SSaleType.class).get(getItemId());
		if(null == saleType){
			throw new RuntimeException("CacheBean CreateStallWares itemid is not exist! itemid \uff1a"+getItemId());
		}
		// Publicity fields are filled only for items that are not fast-sell and are still in
		// publicity. Otherwise personnum, overduetime and haveself keep their defaults.
		if(0 == saleType.getFastSell() && StallShopManager.checkIsPublicity(curTime, getEnterTime(), getBuyTime())){
			sw.personnum = getBuyers().size(); 		//公示期内
			// With no buy time yet, the end time depends only on the enter time. Once someone has
			// taken the item, the end is computed from both times, and haveself tells the
			// requester whether they are among the bidders.
			if(getBuyTime() == 0){
				sw.overduetime = StallShopManager.calNoBuyPublicityEndTime(getEnterTime());
			}else if(getBuyTime() != 0){
				sw.overduetime = StallShopManager.calHasBuyPublicityEndTime(getEnterTime(), getBuyTime());
				if(checkSelfJingjia(roleid)){
					sw.haveself = Conv.toByte(1); //有
				}else{
					sw.haveself = Conv.toByte(0); //没有
				}
			}
		}
		return sw;
	}
	
	/**
	 * 根据itemid获得物品的名字<br>
	 * 用于返回主服竞拍成败通知 <br>
	 * @param itemid 物品id
	 * @return  物品名字
	 */
	@Override
	public String getItemName(int itemid) {
		PetAttr petattr = PetManager.getInstance().getAttr(itemid);
		if(petattr == null){
			throw new RuntimeException("PetAttr\u4e0d\u5b58\u5728\u5bf9\u5e94\u7684\u5ba0\u7269id \uff1a " + itemid);
		}
		return petattr.getName();
	}


	/**
	 * 移除市集内的商品
	 * @return true成功，false失败
	 */
	@Override
	public boolean removeWares() {
		StallWaresColumn col = StallWaresColumn.getStallWaresColumn(false);
        // Returns false when the key is no longer in the map, for example when the listing was
        // already removed.
        if (col.getPetWaresMap().remove(petWaresKey) == null) {
            return false;
        }
		return true;
	}
	
	/**
	 * 获得玩家操作的商品宠物
	 * @return
	 */
	@Override
	public Bean getXdbBean(){
		return petWaresInfo.getPetinfo();
	}
	
	/**
	 * 获得商品等级
	 */
	@Override
	public int getLevel(){
		return petWaresInfo.getPetinfo().getLevel();
	}
	
	/**
	 * 获得商品ID
	 * @return wares id
	 */
	@Override
	public long getWaresKey(){
		return petWaresKey;
	}
	
	/**
	 * 设置购买时间
	 */
	@Override
	public void setBuyTime(long time){
		petWaresInfo.setYushoubuytime(time);
	}
	
	/**
	 * 卖不出的商品在商品所在的分区 添加缓存
	 * @param type 所在分区
	 */
	@Override
	public void addCacheWaresToPub(byte type) {
		// The cache bean is built from the record as it is now, so later changes to the record are
		// not reflected in it.
		CacheBean cacheBean = CacheWaresManager.createPetCacheBean(petWaresKey, petWaresInfo);
		CacheWaresManager.getInstance().addCacheWaresToPub(type, cacheBean);
	}

	/**
	 * 卖不出的商品在全服添加缓存
	 * @param type 商品所在分区
	 */
	@Override
	public void addCacheWaresToAll(byte type) {
		// Builds the same cache bean as addCacheWaresToPub but registers it server-wide.
		CacheBean cacheBean = CacheWaresManager.createPetCacheBean(petWaresKey, petWaresInfo);
		CacheWaresManager.getInstance().addCacheWaresToAll(type, cacheBean);
	}
	
	/**
	 * 获得唯一id
	 */
	@Override
	public long getUniqueid(){
		return petWaresInfo.getPetinfo().getUniqid();
	}

	/**
	 * 获得物品ID
	 * @param key 上架宠物在宠物栏的key
	 * @param roleid 卖家ID
	 * @return id
	 */
	@Override
	public int getItemId(int key, long roleid) {
		// Looks up a pet the seller still holds, before any listing exists. A missing pet is
		// logged and yields 0 instead of an id.
		PetColumn petCol = new PetColumn(roleid, 1, false);
		//检测petid
		Pet sellPet = petCol.getPet(key);
		if(sellPet == null){
			StallWaresColumn.logger.error("\u4e0a\u67b6\u5ba0\u7269\u73a9\u5bb6\u8eab\u4e0a\u6ca1\u6709\u6b64\u5ba0\u7269\uff01 sellerId \uff1a"+roleid+" ,petKey \uff1a"+key);
			return 0;
		}
		return sellPet.getPetInfo().getId();
	}

	/**
	 * 商品价格是否是危险价格
	 * @return true 危险 false不是危险
	 */
	@Override
	public boolean isDanagerPrice() {
		return petWaresInfo.getIsdangerprice();
	}

	/**
	 * 商品价格是否是危险价格，只能设置成true
	 */
	@Override
	public void setIsDanagerPrice() {
		// This flag is one-way; nothing in this class clears it.
		petWaresInfo.setIsdangerprice(true);
	}
	
	/**
	 * 获得关注者
	 */
	@Override
	public Map<Long,AttentInfo> getAttentPlayers(){
		return petWaresInfo.getAttentroles();
	}
	
	/**
	 * 获得上次预售的时间
	 */
	@Override
	protected long getPreOrderTime(){
		return petWaresInfo.getPreordertime();
	}

	/**
	 * 设置上次预售的时间
	 */
	@Override
	protected void setPreOrderTime(long time){
		petWaresInfo.setPreordertime(time);
	}
	
	/**
	 * 把宠物升星和元神返还的道具邮件发给卖家，然后清空宠物元神
	 */
	private void sendMailPetStarAndSoulItems(){
		// The star config is read from the pet's current star. getItemOctets and addWaresToPlayer
		// both depend on that star being reset to 1 only after this method runs.
		Pet waresPet = Pet.getPet(petWaresInfo.getPetinfo());
		SPetstars petStarsConf = waresPet.getPetStarConfig();
		Map<Integer, SSoulCost> sSoulCosts = ConfigManager.getInstance().getConf(SSoulCost.class);
		// A missing SSoulCost table throws. The four lookups that follow read the same row for the
		// pet's soul level.
		if(sSoulCosts == null) {
			throw new NullPointerException("\u5ba0\u7269\u5143\u795e:PetManager \u7b56\u5212\u8868SSoulCost\u4e0d\u5b58\u5728");
		}
		int zhuItemId = sSoulCosts.get(waresPet.getSoulLevel()).getReturnzhuid(); //主物品ID
		int returnZhuNum = sSoulCosts.get(waresPet.getSoulLevel()).getReturnzhunum();//还主物品个数
		int fuItemId = sSoulCosts.get(waresPet.getSoulLevel()).getReturnfuid();//副物品ID
		int returnFuNum = sSoulCosts.get(waresPet.getSoulLevel()).getReturnfunum();//返副物品个数
		// When nothing is to be returned, the method exits before mailing and also before
		// clearSoul, so the soul is left as it was.
		if(petStarsConf.returnitemnum<=0&&returnZhuNum<=0&&returnFuNum<=0){
			return;
		}
		
		List<AwardInfoBean> awardInfoList = new LinkedList<AwardInfoBean>();
		// Each of the three sources is added only when its count is positive. For example, star
		// return 0, main 2 and secondary 0 produce a single award of 2 main items.
		if(petStarsConf.returnitemnum>0) { //配置可能不配返回道具ID、个数
			awardInfoList.add(new AwardInfoBean(
					petStarsConf.returnitemID,
					1,
					petStarsConf.returnitemnum));
		}
		if(returnZhuNum>0) {
			awardInfoList.add(new AwardInfoBean(zhuItemId,1,returnZhuNum));
		}
		if(returnFuNum>0) {
			awardInfoList.add(new AwardInfoBean(fuItemId,1,returnFuNum));
		}
		// Mail template 301 goes to the listing's seller with no text parameters and the collected
		// awards.
		MailManager.getInstance().send(
				getSellerId(),
				301,
				null,
				awardInfoList);
		
		// The soul is cleared only after the mail has been queued.
		waresPet.clearSoul();
	}
	/**
	 * 获取宠物天赋技能名
	 * @return
	 */
	@Override
	public String getPetTalentSkillNames() {
		// Each name is followed by a comma, including the last, so skills A and B give "A,B,". No
		// talent skills give an empty string. Skill ids with no config are logged and left out.
		StringBuffer sb = new StringBuffer();
		Pet pet = Pet.getPet(petWaresInfo.getPetinfo());
		for(int skillId : pet.getTalentSkillIds()) {
			SSkillConfig conf = ConfigManager.getInstance().getConf(SSkillConfig.class).get(skillId);
			if(null == conf) {
				StallShopManager.logger.error("PetWares.getPetTalentSkillNames skillconf is null! skillId:" + skillId);
				continue;
			}
			sb.append(conf.getName()).append(",");
		}
		return sb.toString();
	}

	/**
	 * 获取宠物领悟技能名
	 * @return
	 */
	@Override
	public String getPetLearnSkillNames() {
		// Same format and skip rule as the talent names, applied to the pet's learned skill ids.
		StringBuffer sb = new StringBuffer();
		Pet pet = Pet.getPet(petWaresInfo.getPetinfo());
		for(int skillId : pet.getLearnSkillIds()) {
			SSkillConfig conf = ConfigManager.getInstance().getConf(SSkillConfig.class).get(skillId);
			if(null == conf) {
				StallShopManager.logger.error("PetWares.getPetLearnSkillNames skillconf is null! skillId:" + skillId);
				continue;
			}
			sb.append(conf.getName()).append(",");
		}
		return sb.toString();
	}
}
