/*
 * Models a wedding ring in slot 7 that cannot be made and skips the best-equipment check. Putting
 * it on accepts only an empty slot or another ring, and taking it off removes its skill effects.
 * Its tips are built from the role's marriage record and cached in os. Its effects are read from
 * the same attribute config as fashion pieces, keyed by item id, school and channel, with no
 * expiry check.
 */
package ares.logic.item.equip;

import ares.logic.PropRole;
import ares.logic.friends.marry.MarryRole;
import ares.logic.item.BasicItem;
import ares.logic.item.EquipItem;
import ares.logic.item.IAddItemRefreshTips;
import ares.logic.item.ItemManager;
import ares.logic.item.Module;
import ares.logic.item.SFashionAttribute;
import ares.logic.item.SFashionAttributeConfig;
import ares.logic.item.WeddingRingTipsOctets;
import ares.logic.skill.SceneSkillRole;
import ares.logic.skill.SkillManager;
import ares.logic.util.Conv;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.Map;

import xbean.Item;
import xbean.MarryInfo;

import xdb.Bean;

import xtable.Properties;

public class WeddingRing extends EquipItem implements IAddItemRefreshTips {
	public WeddingRing(ItemManager im, int itemid) {
		super(im, itemid);
	}

	public WeddingRing(ItemManager im, int itemid, Bean extinfo)
	{
		super(im, itemid,extinfo);
	}

	
	public WeddingRing(ItemManager im, Item item) {
		super(im, item);
	}

	@Override
	public void checkTheBestEquipItem(long roleId, int bagId) {
		return;
	}

	/*
	 * 是否可以制作
	 * 
	 * @see ares.logic.item.BasicItem#checkCanMakeEquipItem()
	 */
	@Override
	public boolean checkCanMakeEquipItem() {
		return false;
	}

	@Override
	public int getEquipType() {
		return 7;
	}
	
	@Override
	public boolean canEquip() {
		return true;
	}
	
	@Override
	public boolean putOnEquip(int dstpos, BasicItem oldItem) {
		// Rejects swapping the ring with any equipment that is not itself a wedding ring, and logs
		// the role and item.
		if (null != oldItem && !(oldItem instanceof WeddingRing)) {
			Module.logger.error("oldItem si not Wedding!roleid:"
					+ roleid + ",itemid:" + getItemid());
			return false;
		}
		if (!super.putOnEquip(dstpos, oldItem)) {
			return false;
		}
		
		return true;
	}
	
	@Override
	public Octets getTips() {
		// Tips are built once and kept in os. The not-loving result is returned without being
		// cached, so it is rebuilt on the next call.
		if(null == os){
			WeddingRingTipsOctets tip = new WeddingRingTipsOctets();
			MarryRole marryRole = MarryRole.getMarryRole(roleid, true);
			if(!marryRole.isLoving()){
				return tip.marshal(new OctetsStream());
			}
			MarryInfo xMarrayInfo = marryRole.getxMarrayInfo();
			long activerId = xMarrayInfo.getActiverid();
			PropRole self = PropRole.getPropRole(roleid, true);
			// If this role is the record's activer, its own name and sex fill the activer fields.
			// The other side gets the opposite sex: 1 gives 2, and any other value gives 1.
			if(activerId == roleid){
				tip.activername = self.getName();
				tip.activersex = Conv.toByte(self.getSex());
				tip.othername = xMarrayInfo.getMatename();
				if(tip.activersex == 1){
					tip.othersex = Conv.toByte(2);
				} else {
					tip.othersex = Conv.toByte(1);
				}
			} else {
				tip.othername = self.getName();
				tip.othersex = Conv.toByte(self.getSex());
				tip.activername = xMarrayInfo.getMatename();
				if(tip.othersex == 1){
					tip.activersex = Conv.toByte(2);
				} else {
					tip.activersex = Conv.toByte(1);
				}
			}
			// Vows are written only when the ring type is not 1.
			if (xMarrayInfo.getRingtype() != 1) {
				tip.activervom = xMarrayInfo.getVow1();
				tip.othervom = xMarrayInfo.getVow2();
			}
			tip.marrytime = xMarrayInfo.getMarrytime();
			tip.order = xMarrayInfo.getOrder();
			os = new OctetsStream();
			tip.marshal(os);
		}
		return os;
	}
	
	@Override
	public boolean putOffEquip(int position) {
		if (!super.putOffEquip(position)) {
			return false;
		}
		//动态技能
		SceneSkillRole role = SkillManager.getSceneSkillRole(roleid);
		// Only skill effects are removed here; no map notice or fight-power recalculation is
		// queued.
		role.removeEquipEffectAndSkillWithSP(this);
		
		return true;
	}
	
	@Override
	protected void getEffects(long roleId, Map<Integer, Float> effects)
	{

		// No expiry check is made here. Qualifying entries overwrite existing values, and any
		// exception is logged and swallowed.
		try
		{
			int school = Properties.selectSchool(roleid);
			int fashionId = this.getItemid();
			String channel = Properties.selectChannel(roleid);
			
			SFashionAttributeConfig attrConfig = Module.getFashionAttrConfig(fashionId, school, channel);
			if (null == attrConfig)
			{
				Module.logger.error("WeddingRing.getEffects 获取戒指属性配置为null，roleId=" + roleid + ", fashionId="
						+ fashionId + ", school=" + school + ", channel=" + channel);
				return;
			}
			
			for (SFashionAttribute attr : attrConfig.attribute)
			{
				if (attr.attributeid > 0 && attr.attributevalue > 0)
				{
					effects.put(attr.attributeid, Conv.toFloat(attr.attributevalue));
				}
			}
		}
		catch (Exception e)
		{
			Module.logger.error("WeddingRing.getEffects异常，roleId=" + roleid + ", fashionId=" + this.getItemid());
			e.printStackTrace();
		}
	}


	
}
