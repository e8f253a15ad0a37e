/*
 * Item kind whose extra state, a has-skill flag, is kept in a separate Chenshuishou table row
 * linked by the item's extid. The constructors either create and insert a new row or load an
 * existing one. afterDelete removes that row, and getTips encodes the item id and the flag into a
 * cached stream.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import xbean.ChenShuiShouInfo;
import xbean.Item;
import xbean.Pod;

import xdb.Bean;

import xtable.Chenshuishou;

public class ChenShuiShouItem extends BasicItem implements IAddItemRefreshTips
{
	private ChenShuiShouInfo chenshuishouInfo;

	public ChenShuiShouItem(ItemManager im, int itemid)
	{
		super(im, itemid);
		chenshuishouInfo = Pod.newChenShuiShouInfo();
		// Stores the key returned by the insert as extid so that later loads and afterDelete can
		// find this row.
		Long nextkey = Chenshuishou.insert(chenshuishouInfo);
		dataItem.setExtid(nextkey);
	}
	public ChenShuiShouItem(ItemManager im, Item item){
		super(im, item);
		// Whether the row is read with get or with select depends on item.isData(). A missing row
		// only logs an error and leaves chenshuishouInfo null.
		if(!item.isData())
			chenshuishouInfo = Chenshuishou.get(item.getExtid());
		else
			chenshuishouInfo = Chenshuishou.select(item.getExtid());
		if(chenshuishouInfo == null)
			Module.getInstance().getLogger().error("物品沉睡兽数据库不完整,请检查原因  extId = "+item.getExtid());
 	
	}
	public ChenShuiShouItem(ItemManager im, int itemid, Bean extinfo){
		super(im, itemid, extinfo);
		// Any other extinfo type leaves chenshuishouInfo null and inserts no row.
		if (extinfo instanceof ChenShuiShouInfo){
			chenshuishouInfo = (ChenShuiShouInfo)extinfo;
			Long nextkey = Chenshuishou.insert(chenshuishouInfo);
			dataItem.setExtid(nextkey);
		}
	}
	@Override
	public Octets getTips() {
		// The stream is built only while os is null, so it holds the flag as it was on that first
		// build.
		if(os==null && null != chenshuishouInfo){
			ChenShuiShouItemOctets tipData = new ChenShuiShouItemOctets();
			tipData.itemid = this.attr.id;
			if(chenshuishouInfo.getHasskill())
			{
				tipData.hasskill = 1;
			}
			else
				tipData.hasskill = 0;
			os = new OctetsStream();
			tipData.marshal(os);
		}
		return os;
	}

	public boolean hasSkill()
	{
		return chenshuishouInfo.getHasskill();
	}

	@Override
	protected void afterInsert() {
		
	}

	@Override
	protected void afterDelete() {
		Chenshuishou.remove(dataItem.getExtid());
	}
	
	public void setHasSkill()
	{
		chenshuishouInfo.setHasskill(true);
	}

	@Override
	public SChenShuiShouItem getAttr() {
		return (SChenShuiShouItem) this.attr;
	}

}
