/*
 * Holds the in-memory view of one ware: key, item id, seller, price, listing and trade times, the
 * buyer list and the set of roles following it. createStallWares turns that state into the
 * StallWares shown to a given role. It uses the sale type config and StallShopManager's publicity
 * rules to fill the timer and buyer flags.
 */
package ares.logic.shop.stallshop.cache;

import ares.logic.item.SSaleType;
import ares.logic.main.ConfigManager;
import ares.logic.shop.stallshop.Attent;
import ares.logic.shop.stallshop.StallShopManager;
import ares.logic.shop.stallshop.StallWares;
import ares.logic.util.Conv;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CacheBean{
    private int waresId;
    private long sellerId;  //卖家Id
    private long enterTime; //上架时间
    private long buyTime;   //交易时间 如果等于零表明还没有被交易,大于零表明该商品已经被交易
    private int warestype;  //商品所属大类
    /**
     * Role ids of buyers; its size is the person count shown to clients.
     */
    private List<Long> buyers;
    private long waresKey;
    private int price;
    private Set<Long> attentplayers;  //关注商品的玩家
    private CacheDetailInfo cacheDetailInfo;
	private SellerBean sellerBean;
    
	/**
	 * Leaves buyers and attentplayers null, so set them before any count or attent call.
	 */
	public CacheBean(){
		
	}
	public CacheBean(long waresKey,int waresId, long sellerId, long enterTime,long buyTime, List<Long> buyers, int price, CacheDetailInfo cacheDetailInfo, SellerBean sellerBean, Set<Long> attentPlayers){
		this.waresKey = waresKey;
		this.waresId = waresId;
		this.sellerId = sellerId;
		this.enterTime = enterTime;
		this.buyTime = buyTime;
		// Both collections are copied into new ones, so later changes to the arguments do not
		// reach this bean.
		this.buyers = new ArrayList<Long>(buyers); 
		this.cacheDetailInfo = cacheDetailInfo;
		this.sellerBean = sellerBean;
		this.price = price;
		attentplayers = new HashSet<Long>(attentPlayers);
	}
	public int getWaresId() {
		return waresId;
	}
	public void setWaresId(int waresId) {
		this.waresId = waresId;
	}
	public long getSellerId() {
		return sellerId;
	}
	public void setSellerId(long sellerId) {
		this.sellerId = sellerId;
	}
	public long getEnterTime() {
		return enterTime;
	}
	public void setEnterTime(long enterTime) {
		this.enterTime = enterTime;
	}
	public long getBuyTime() {
		return buyTime;
	}
	/**
	 * A positive time sticks once set: 0 → 500 is stored, then 500 → 800 is ignored. 500 → 0
	 * clears it, but 0 → 0 does nothing.
	 */
	public void setBuyTime(long buyTime) {
		if(buyTime > 0 && this.buyTime > 0){
			//如果是第一次有人买,则只能记一次
			return;
		}
		if(buyTime == 0 && this.buyTime == 0){
			//如果已经是没有人买的状态,还想设置为没有人买，不予理睬
			return;
		}
		this.buyTime = buyTime;
	}


	public int getWarestype() {
		return warestype;
	}
	public void setWarestype(int warestype) {
		this.warestype = warestype;
	}
	public CacheDetailInfo getCacheDetailInfo() {
		return cacheDetailInfo;
	}
	public void setCacheDetailInfo(CacheDetailInfo cacheDetailInfo) {
		this.cacheDetailInfo = cacheDetailInfo;
	}
	


	public SellerBean getSellerBean() {
		return sellerBean;
	}
	public void setSellerBean(SellerBean sellerBean) {
		this.sellerBean = sellerBean;
	}
	public int getBuyersNum() {
		return buyers.size();
	}
	/**
	 * Stores the given list itself, unlike the constructor, which copies.
	 */
	public void setBuyers(List<Long> buyers) {
		this.buyers = buyers;
	}
	
	
	public List<Long> getBuyers() {
		return buyers;
	}
	public long getWaresKey() {
		return waresKey;
	}
	public void setWaresKey(long waresKey) {
		this.waresKey = waresKey;
	}
	public int getPrice() {
		return price;
	}
	public void setPrice(int price) {
		this.price = price;
	}
	public Set<Long> getAttentplayers() {
		return attentplayers;
	}
	public void setAttentplayers(Set<Long> attentplayers) {
		this.attentplayers = attentplayers;
	}
	
	public void addAttentplayer(long roleid){
		this.attentplayers.add(roleid);
	}
	public void removeAttentplayer(long roleid){
		this.attentplayers.remove(roleid);
	}
	public int getAttentPlayersNum(){
		return attentplayers.size();
	}
	
	/**
	 * Person count, the key as a string, price, seller, score and detail are always filled, and
	 * the attent flag is 1 when roleid follows the ware. Throws if waresId has no SSaleType entry.
	 */
	public StallWares createStallWares(long curTime,long roleid){
		StallWares sw = new StallWares();
		
		sw.personnum = buyers.size();
		sw.wareskey = waresKey + "";
		sw.waresid = waresId;
		sw.price = price;
		
		sw.seller = getProtoSellerBean();
		sw.score = cacheDetailInfo.getScore();
		sw.detail = cacheDetailInfo.getDetailOctets();
		SSaleType saleType = ConfigManager.getInstance().getConf(SSaleType.class).get(waresId);
		if(null == saleType){
			throw new RuntimeException("CacheBean CreateStallWares itemid is not exist! itemid ："+waresId);
		}
		int selfAttent = getAttentplayers().contains(roleid) ? 1:0;
		sw.attent = new Attent(Conv.toByte(selfAttent),getAttentPlayersNum());
		// Timer and buyer flags are set only for wares whose sale type has getFastSell equal to 0
		// and that are in publicity at curTime; otherwise overduetime and haveself keep their
		// defaults.
		if(0 == saleType.getFastSell()){
			//处于公示期
			if(StallShopManager.checkIsPublicity(curTime,getEnterTime() , getBuyTime())){
				sw.personnum = getBuyersNum();
				if(getBuyTime() == 0){
					//没交易结束时间
					sw.overduetime = StallShopManager.calNoBuyPublicityEndTime(getEnterTime());
				}else if(getBuyTime() != 0){
					//已经被交易了
					sw.overduetime = StallShopManager.calHasBuyPublicityEndTime(getEnterTime(),getBuyTime());
					// haveself is 1 only when the ware has been bought and roleid is among the
					// buyers.
					if(buyers.contains(roleid)){
						sw.haveself = Conv.toByte(1);
					}else{
						sw.haveself = Conv.toByte(0);
					}
				}
			}
			
		}
		return sw;
	}
	
	/**
	 * Converts the cache SellerBean into the protocol SellerBean of the parent package with the
	 * same id, name and shape id.
	 */
	public ares.logic.shop.stallshop.SellerBean getProtoSellerBean(){
		ares.logic.shop.stallshop.SellerBean bean = new ares.logic.shop.stallshop.SellerBean();
		bean.sellerid = sellerBean.getSellerid();
		bean.sellername = sellerBean.getSellername();
		bean.sellershapeid = sellerBean.getSellershapeid();
		return bean;
	}
	/**
	 * Hash and equals both use only waresKey, so two beans for the same key match in sets and
	 * maps.
	 */
	@Override
	public int hashCode() {
		return (Long.valueOf(waresKey)).hashCode();
	}
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if(null == obj)
			return false;
		if(!(obj instanceof CacheBean))
			return false;
		CacheBean other = (CacheBean) obj;
		return other.waresKey == this.waresKey;
	}
	
}
