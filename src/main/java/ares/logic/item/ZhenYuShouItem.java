/*
 * Wraps an item whose extra state lives in a separate Zhenyushou table row, linked by the item's
 * extid. The row holds rolled base attributes, attributes gained by devouring, pending ones
 * awaiting confirmation, and a skill map. New items insert the row and roll base attributes,
 * loaded items fetch it by extid, and deletion removes it. tunShi fills the pending list from a
 * pool, then saveTunShi commits it to the other list or notSaveTunShi discards it. getEffect sums
 * base and other attributes, getPerScore weights them and adds skill scores, and getTips packs the
 * lists and score into bytes.
 */
package ares.logic.item;

import ares.logic.EnumerManager;
import ares.logic.main.ConfigManager;
import ares.logic.minigame.zhenyushou.ZhenYuShouManager;
import ares.logic.util.Misc;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.Item;
import xbean.ZhenYuShouAttr;

public class ZhenYuShouItem extends BasicItem implements IAddItemRefreshTips 
{
	
	/**
	 * Extension row for this item; it stays null when loading finds no row by extid, or when the
	 * third constructor gets a bean of another type.
	 */
	private xbean.ZhenYuShouInfo zhenyushou;
	
	/**
	 * Creates a fresh item: zhenyushou has to be set before randomAttr, which appends base
	 * attributes to it. The row is inserted first and its key kept in extid, so later loads and
	 * afterDelete can find it.
	 */
	public ZhenYuShouItem(ItemManager im, int itemid) 
	{
		super(im, itemid);
		zhenyushou = xbean.Pod.newZhenYuShouInfo();
		Long nextKey = xtable.Zhenyushou.insert(zhenyushou);
		dataItem.setExtid(nextKey);
		randomAttr();
	}
	
	public ZhenYuShouItem(ItemManager im, Item item) 
	{
		super(im, item);

		// Chooses get or select by item.isData(); either way the row is looked up by extid, and a
		// missing row is only logged, leaving zhenyushou null.
		if(!item.isData()){
		    zhenyushou = xtable.Zhenyushou.get(item.getExtid());
		}else
		{
			zhenyushou = xtable.Zhenyushou.select(item.getExtid());
		}
		if(zhenyushou == null){
		    Module.getInstance().getLogger().error("物品镇御兽数据库不完整,请检查原因  extId = " + item.getExtid());
		}
	}

	public ZhenYuShouItem(ItemManager im, int itemid, xdb.Bean extinfo) 
	{
		super(im, itemid, extinfo);
		// Only a ZhenYuShouInfo bean is adopted and inserted as this item's row; for any other
		// bean type no row is inserted and extid is not set here.
		if(extinfo instanceof xbean.ZhenYuShouInfo){
			xbean.ZhenYuShouInfo chenshuishouInfo = (xbean.ZhenYuShouInfo)extinfo;
			zhenyushou = chenshuishouInfo;
			Long nextkey = xtable.Zhenyushou.insert(chenshuishouInfo);
			dataItem.setExtid(nextkey);
		}
	}

	@Override
	public Octets getTips() 
	{
		// Builds the tip bytes once and keeps them in os, and later calls return that stream while
		// os is non-null. When os and zhenyushou are both null, it returns null.
		if(null == os && null != zhenyushou){
			ZhenYuShouItemOctets tipData = new ZhenYuShouItemOctets();
			tipData.itemid = attr.id;
			// Copies the lists into transfer objects in the order base, pending, then other; the
			// byte layout is set by ZhenYuShouItemOctets.marshal, not by this order.
			Iterator<xbean.ZhenYuShouAttr> baseiterator = this.zhenyushou.getBaseattrs().iterator();
			while( baseiterator.hasNext()){
				ZhenYuShouAttrInfo baseattrs = new ZhenYuShouAttrInfo();
				xbean.ZhenYuShouAttr next = baseiterator.next();
				baseattrs.attrid = next.getAttrid();
				baseattrs.attrvalue = next.getAttrvalue();
				tipData.baseattrs.add(baseattrs);
			}
			Iterator<xbean.ZhenYuShouAttr> saveotheriterator = this.zhenyushou.getSaveotherattrs().iterator();
			while( saveotheriterator.hasNext()){
				ZhenYuShouAttrInfo saveotherattrs = new ZhenYuShouAttrInfo();
				xbean.ZhenYuShouAttr next = saveotheriterator.next();
				saveotherattrs.attrid = next.getAttrid();
				saveotherattrs.attrvalue = next.getAttrvalue();
				tipData.saveotherattrs.add(saveotherattrs);
			}
			
			Iterator<xbean.ZhenYuShouAttr> otheriterator = this.zhenyushou.getOtherattrs().iterator();
			while( otheriterator.hasNext()){
				ZhenYuShouAttrInfo otherattrs = new ZhenYuShouAttrInfo();
				xbean.ZhenYuShouAttr next = otheriterator.next();
				otherattrs.attrid = next.getAttrid();
				otherattrs.attrvalue = next.getAttrvalue();
				tipData.otherattrs.add(otherattrs);
			}
			for(Map.Entry<Integer, Integer> entry : zhenyushou.getSkillid().entrySet())
				tipData.skillid.put(entry.getKey(),entry.getValue());
			// The score is computed at build time, so the stored tips carry the score from when os
			// was built.
			tipData.score = this.getPerScore();
			os = new OctetsStream();
			tipData.marshal(os);
		}
		return os;
	}
	/**
	 * Asks ZhenYuShouManager for attribute id to value pairs, based on roleid and this item's
	 * configured level and type, and appends one base attribute per pair.
	 */
	private void randomAttr(){
		Map<Integer,Integer> value = ZhenYuShouManager.randomAttrs(roleid, getAttr().zhenyushoulv, getAttr().zhenyushoutype);
		for(Map.Entry<Integer, Integer> entry : value.entrySet()){
			xbean.ZhenYuShouAttr attrs = xbean.Pod.newZhenYuShouAttr();
			attrs.setAttrid(entry.getKey());
			attrs.setAttrvalue(entry.getValue());
			zhenyushou.getBaseattrs().add(attrs);
		}
	}
	@Override
	protected void afterInsert() 
	{
	}

	@Override
	protected void afterDelete() 
	{
		// Removes the linked row by extid so it does not outlive the item.
		xtable.Zhenyushou.remove(this.dataItem.getExtid());
	}
	
	public SZhenYuShouItem getAttr(){
		return (SZhenYuShouItem)attr;
	}
	
	/**
	 * Adds attrvalue / 10000 for each attrid into effect, summing across the base and other lists
	 * and onto any value already present; pending attributes are not counted. E.g. base 1500 and
	 * other 500 for the same id add 0.2.
	 */
	public void getEffect(Map<Integer,Float> effect){
		Iterator<xbean.ZhenYuShouAttr> baseitor = this.zhenyushou.getBaseattrs().iterator();
		while(baseitor.hasNext()){
			xbean.ZhenYuShouAttr next = baseitor.next();
			Float value = effect.get(next.getAttrid());
			if(null == value)
				value = 0.0f;
			effect.put(next.getAttrid(), value + (next.getAttrvalue() / 10000.0f));
		}
		Iterator<xbean.ZhenYuShouAttr> otheritor = this.zhenyushou.getOtherattrs().iterator();
		while(otheritor.hasNext()){
			xbean.ZhenYuShouAttr next = otheritor.next();
			Float value = effect.get(next.getAttrid());
			if(null == value)
				value = 0.0f;
			effect.put(next.getAttrid(), value + (next.getAttrvalue() / 10000.0f));
		}
	}
	
	/**
	 * Stores the skill with value 1; adding an id that is already present overwrites its key, so
	 * each skill counts once in getPerScore.
	 */
	public void addSkill(int skillId){
		this.zhenyushou.getSkillid().put(skillId, 1);
	}
	/**
	 * 吞噬另一只玉兽：从自身附加属性及被吞噬者的全部属性中随机选取，存为待替换属性
	 * @param consumItem 被吞噬的玉兽
	 */
	public boolean  tunShi(ZhenYuShouItem consumItem){
		// The pool holds this item's other attributes, followed by the devoured item's base and
		// other ones; pending picks come only from this pool.
		List<xbean.ZhenYuShouAttr> attrs = new LinkedList<xbean.ZhenYuShouAttr>();
		attrs.addAll(this.zhenyushou.getOtherattrs());
		attrs.addAll(consumItem.zhenyushou.getBaseattrs());
		attrs.addAll(consumItem.zhenyushou.getOtherattrs());
		SAttrnum config = ZhenYuShouManager.getSAttrnumConfig(this.getAttr().zhenyushoulv);
		
		// The kept count starts at the current other-list size and may grow by one. E.g. with
		// JADE_SAVE 90 and JADE_SAVE_ADD1 10, the draw between 1 and 100 must fall below 10, and
		// the size must still be under the level's extraattrnum.
		int num = EnumerManager.getIntegerValue("JADE_SAVE") + EnumerManager.getIntegerValue("JADE_SAVE_ADD1");
		int num2 = this.zhenyushou.getOtherattrs().size();
		if(Misc.getRandomBetween(1, num) < EnumerManager.getIntegerValue("JADE_SAVE_ADD1") && num2 < config.extraattrnum){
			num2 ++;
		}
		// With nothing to keep, the pending list is left as it was and the call still reports
		// true.
		if(num2 <= 0){
			return true;
		}
		// Picks num2 entries from the pool through Misc.getRandomList, and the result replaces the
		// pending list.
		List<xbean.ZhenYuShouAttr> randomAttrIds = Misc.getRandomList(attrs, num2);
		
		addSaveOtherAttrs(randomAttrIds);
		return true;
	}
	
	/**
	 * Formats pending attributes as id=value; pairs, e.g. 3=120;7=45;, and returns an empty string
	 * when none are pending.
	 */
	public String getSaveOtherAttrs(){
		StringBuilder sb = new StringBuilder();
		Iterator<xbean.ZhenYuShouAttr> baseitor = this.zhenyushou.getSaveotherattrs().iterator();
		while(baseitor.hasNext()){
			xbean.ZhenYuShouAttr next = baseitor.next();
			sb.append(next.getAttrid()).append("=").append(next.getAttrvalue()).append(";");
		}
		return sb.toString();
	}
	/**
	 * Clears pending first, so each call replaces the list rather than extending it, then adds
	 * each entry's toBean() result.
	 */
	public void addSaveOtherAttrs(List<xbean.ZhenYuShouAttr> randomAttrIds){
		this.zhenyushou.getSaveotherattrs().clear();
		for(xbean.ZhenYuShouAttr zhenYuShouAttr : randomAttrIds){
			this.zhenyushou.getSaveotherattrs().add(zhenYuShouAttr.toBean());
		}
	}
	
	/**
	 * Commits a tunShi result: the other list becomes the pending entries and pending is emptied;
	 * if pending was empty, the other list ends empty.
	 */
	public void saveTunShi(){
		this.zhenyushou.getOtherattrs().clear();
		for(xbean.ZhenYuShouAttr otherattrs : this.zhenyushou.getSaveotherattrs()){
			this.zhenyushou.getOtherattrs().add(otherattrs.toBean());
		}
		this.zhenyushou.getSaveotherattrs().clear();
	}
	
	/**
	 * Discards the pending result and leaves the other list untouched.
	 */
	public void notSaveTunShi(){
		this.zhenyushou.getSaveotherattrs().clear();
	}
	
	/**
	 * Scores the summed effect. Each attribute with a SequipScoreConfig entry adds
	 * zhenyushouweight times its value, truncated to int together with the running total; e.g.
	 * weight 100 and value 0.25 add 25. Each owned skill then adds its SAgateSkill score.
	 */
	public int getPerScore(){
		Map<Integer,Float> attrs = new  HashMap<Integer,Float>();
		this.getEffect(attrs);
		
		int score = 0;
		
		for(Map.Entry<Integer, Float> attr : attrs.entrySet()){
			SequipScoreConfig scoreConfig = ConfigManager.getInstance().getConf(SequipScoreConfig.class).get(attr.getKey());
			if (scoreConfig == null)
				continue;
			score = (int)(score + scoreConfig.zhenyushouweight * attr.getValue());
		}
		
		for(int skillId : this.zhenyushou.getSkillid().keySet()){
			score += ConfigManager.getInstance().getConf(SAgateSkill.class).get(skillId).score;
		}
		return score;
	}
	public Set<Integer> getSkillId(){
		return zhenyushou.getSkillid().keySet();
	}

	/**
	 * Uses the same id=value; format as getSaveOtherAttrs, over the base list.
	 */
	public String getBaseAttrs() {
		StringBuilder sb = new StringBuilder();
		for(ZhenYuShouAttr baseAttr:zhenyushou.getBaseattrs())
		{
			sb.append(baseAttr.getAttrid()).append("=").append(baseAttr.getAttrvalue()).append(";");
		}
		return sb.toString();
	}
	
	public String getOtherAttrs() {
		StringBuilder sb = new StringBuilder();
		for(xbean.ZhenYuShouAttr baseAttr:zhenyushou.getOtherattrs())
		{
			sb.append(baseAttr.getAttrid()).append("=").append(baseAttr.getAttrvalue()).append(";");
		}
		return sb.toString();
	}

	@Override
	public long getUniqId() {
		return dataItem.getUniqueid();
	}

}
