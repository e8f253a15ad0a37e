/*
 * Models a time-limited piece of equipment for slot 6 that cannot be made and skips the
 * best-equipment check. Its expiry is the deadline in the item's Equip extension bean, where -1
 * means permanent: setDuration extends the deadline from the fashion config, and isEquipTimeOut
 * compares it with world time. putOnEquip refuses an expired piece or one whose config does not
 * list the role's shape. Effects come from an attribute config keyed by item id, school and
 * channel; getEffects overwrites entries, while getFashionEffects adds to them and also needs a
 * shape match.
 */
package ares.logic.item.equip;

import ares.logic.GsClient;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.item.BasicItem;
import ares.logic.item.EquipItem;
import ares.logic.item.IAddItemRefreshTips;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.ItemManager;
import ares.logic.item.Module;
import ares.logic.item.SFashionAttribute;
import ares.logic.item.SFashionAttributeConfig;
import ares.logic.item.SfashionConfig;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.role.PCalFightPower;
import ares.logic.skill.SceneSkillRole;
import ares.logic.skill.SkillManager;
import ares.logic.util.Conv;
import ares.maplogic.move.GRoleEquipChange;

import java.util.Map;

import xbean.Equip;
import xbean.Item;

import xdb.Bean;
import xdb.Procedure;

import xtable.Properties;

public class FashionItem extends EquipItem implements IAddItemRefreshTips {

	public FashionItem(ItemManager im, int itemid) {
		super(im, itemid);
	}

	public FashionItem(ItemManager im, int itemid, Bean extinfo)
	{
		super(im, itemid,extinfo);
	}

	public FashionItem(ItemManager im, Item item) {
		super(im, item);
	}

	@Override
	public int getEquipType() {

		// Slot code for fashion; putOffEquip also sends it to the map as the position being
		// cleared.
		return 6;
	}

	@Override
	public void checkTheBestEquipItem(long roleID, int bagId) {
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

	/**
	 * 设置时装天数
	 */
	public void setDuration(Long roleid, int fashionId) {
		//得到对应的fashionId的配置
		SfashionConfig fashionConf = ConfigManager.getInstance().getConf(SfashionConfig.class).get(fashionId);
		// An unknown fashionId throws instead of being skipped, so the caller's procedure fails
		// rather than leaving the deadline unchanged.
		if(null == fashionConf)
		{
			throw new RuntimeException("时装表不存在此id的时装 fashionid : " + fashionId);
		}
		//得到结束时间
		Equip equipAttr = this.getExtInfo();
		long deadLine = equipAttr.getDeadline();
		//如果等于-1就是永久,改为退玉
		if (-1L == deadLine) {
			// A permanent piece cannot be extended, so the configured getReturnHunyu amount is
			// paid through addYuanbao and the deadline stays at -1.
			PropRole.getPropRole(roleid, false).addYuanbao(fashionConf
																	   .getReturnHunyu(), ItemFromEnum.FASHION_RETURN);
			return;
		}
		//得到这件时装可以延迟的时间
		long fashionTime = fashionConf.getContinueTime();
		//如果等于0就是无期限的时装,直接设为永久
		if (0L == fashionTime) {
			// A continue time of 0 makes the piece permanent, and isEquipTimeOut then never
			// reports it as expired.
			equipAttr.setDeadline(-1L);
			equipAttr.setIsguoqi(false);
		} else {
			//得到当前时间
			long curTime = WorldTime.getInstance().getTimeInMillis();
			//得到已经过的时间
			long subTime = curTime - deadLine;
			//如果正数 就是过期
			if (subTime >= 0) {
				// Already expired, with the deadline at or before now, so the new term starts from
				// now: 7 configured days gives now + 7 * 86400000 = now + 604800000 ms.
				equipAttr.setDeadline(curTime + fashionConf.getContinueTime()
																  * 86400000L);
				equipAttr.setIsguoqi(false);
			} else {
				// Still active, so the days stack on the current deadline: 2 days left plus 7
				// configured days ends 9 days from now.
				equipAttr.setDeadline(equipAttr.getDeadline() + fashionConf.getContinueTime()
																			   * 86400000L);
				equipAttr.setIsguoqi(false);
			}
		}
	}

	/**
	 * 先看看时装是不是失效的
	 * 
	 * @return 是否已过期
	 */
	@Override
	public boolean isEquipTimeOut() {
		Equip equipAttr = this.getExtInfo();
		//得到结束时间
		long dealTime = equipAttr.getDeadline();
		// -1 is the permanent marker set by setDuration.
		if (-1L == dealTime) {
			return false;
		}
		long subTime = WorldTime.getInstance().getTimeInMillis() - dealTime;
		//如果负数 就是没过期
		if ( subTime < 0 ) {
			return false;
		}
		// A deadline equal to the current time already counts as expired, which matches the
		// subTime >= 0 branch in setDuration.
		return true;
	}
	/**
	 * 获取到期时间
	 * return 到期时间
	 */
	@Override
	public long getDuration(){
		Equip equipAttr = this.getExtInfo();
		// Returns the absolute deadline in milliseconds, or -1 for permanent, not the time
		// remaining.
		return equipAttr.getDeadline();
	}
	
	@Override
	public boolean canEquip() {
		return true;
	}
	/**
	 * 脱掉装备呦
	 */
	@Override
	public boolean putOffEquip(int position) {
		
		// Nothing is announced unless the base class actually removed the item.
		if (!super.putOffEquip(position)) {
			return false;
		}
		//发个消息给地图上，颜色什么的，让地图上的玩家把这个装备颜色也都改了，以达到效果
		GRoleEquipChange notifymap = new GRoleEquipChange();
		notifymap.roleid = roleid;
		notifymap.pos = getEquipType();
		// Item id 0 and rank 0 tell the map that the fashion slot is now empty.
		notifymap.itemid = 0;
		notifymap.itemrank = 0;
		GsClient.pSendWhileCommit(notifymap);
		
		//动态技能
		SceneSkillRole role = SkillManager.getSceneSkillRole(roleid);
		// Removes this item's skill effects, then queues a fight-power recalculation tagged
		// EQUIP_UNEQUIP through Procedure.pexecuteWhileCommit.
		role.removeEquipEffectAndSkillWithSP(this);
		
		//战斗力
		Procedure.pexecuteWhileCommit(new PCalFightPower(roleid,PCalFightPower.EQUIP_UNEQUIP));
		
		return true;
	}
	

	@Override
	public boolean putOnEquip(int dstpos, BasicItem oldItem) {
		// The checks run in order: expiry, shape, old-item type, then the base put-on. Each early
		// failure sends its own notify message id, except the old-item check, which only logs.
		if(isEquipTimeOut()){
			Message.sendMsgNotify(roleid, 161564, null);
			return false;
		}
		// The role's current shape must appear in the modId list of a config row for this item id.
		if(!FashionItem.isTheRoleFashion(Properties.selectShape(roleid),this.getItemid())){
			Message.sendMsgNotify(roleid, 161565, null);
			return false;
		}
		// A fashion piece may only replace another fashion piece or an empty slot.
		if (null != oldItem && !(oldItem instanceof FashionItem)) {
			Module.logger.error("OldItem is not FashionItem.roleId:"
					+ roleid + ",itemid:" + getItemid());
			return false;
		}
		if (!super.putOnEquip(dstpos, oldItem)) {
			return false;
		}
		
		return true;
	}
	
	/********************************时装工具方法******************************************/
	/**
	 * 是否是时装id
	 * @param configItemId 
	 */
	public static boolean isFashionId (int configItemId) {
		// Fashion ids occupy the half-open range 700000 to 799999.
		return configItemId >= 700000 && configItemId < 800000;		
	}
	
	/**
	 * 根据sfashion表里该id对应的fashionId，返回真正的fashionId<br>
	 * 也就是fashionId在sfashion表里的id<br>
	 * 先判断该id是否是时装id，不是则原样返回
	 * @param configItemId 
	 */
	public static int getFashionItemId (int configItemId) {
		// Ids outside the fashion range come back unchanged; for example, 123 returns 123.
		if (!FashionItem.isFashionId(configItemId)) {
			return configItemId;
		}
		
		SfashionConfig config = ConfigManager.getInstance().getConf(SfashionConfig.class).get(configItemId);
		if (null == config) {
			// An id inside the fashion range that has no config row throws instead of returning a
			// default.
			throw new NullPointerException("SfashionConfig table is not exist！configItemId:" + configItemId);
		}
		return config.getFashionId();
	}
	
	/**
	 * 时装是不是当前角色的
	 */
	public static boolean isTheRoleFashion(int shapeid, int itemid){
		Map<Integer, SfashionConfig> fashionConfs = ConfigManager.getInstance().getConf(SfashionConfig.class);
		// Scans every config row. A row matches when its fashionId equals itemid and its semicolon
		// list contains shapeid; for example, modId "1;3" matches shapes 1 and 3. A piece that is
		// not numeric makes Integer.parseInt throw to the caller.
		for (SfashionConfig sfashionConfig : fashionConfs.values()) {
			if(sfashionConfig.getFashionId() == itemid){
				if(null != sfashionConfig.getModId()){
					String [] shapes = sfashionConfig.getModId().split(";");
					for (String str : shapes) {
						int shape = Integer.parseInt(str);
						if(shape == shapeid){
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	@Override
	protected void getEffects(long roleId, Map<Integer, Float> effects)
	{
		// An expired piece contributes nothing to the effects map.
		if (isEquipTimeOut())
		{
			return;
		}
		
		try
		{
			int school = Properties.selectSchool(roleid);
			int fashionId = this.getItemid();
			String channel = Properties.selectChannel(roleid);
			
			SFashionAttributeConfig attrConfig = Module.getFashionAttrConfig(fashionId, school, channel);
			if (null == attrConfig)
			{
				Module.logger.error("FashionItem.getEffects 获取时装属性配置为null，roleId=" + roleid + ", fashionId="
						+ fashionId + ", school=" + school + ", channel=" + channel);
				return;
			}
			
			for (SFashionAttribute attr : attrConfig.attribute)
			{
				// Only entries with a positive id and a positive value count, and put replaces any
				// value already stored for that attribute.
				if (attr.attributeid > 0 && attr.attributevalue > 0)
				{
					effects.put(attr.attributeid, Conv.toFloat(attr.attributevalue));
				}
			}
		}
		catch (Exception e)
		{
			// Any failure is logged and swallowed, so the map may already hold some of the
			// entries.
			Module.logger.error("FashionItem.getEffects异常，roleId=" + roleid + ", fashionId=" + this.getItemid());
			e.printStackTrace();
		}
	}
	
	public void getFashionEffects(Map<Integer, Float> effects)
	{
		// Unlike getEffects, this skips a piece whose config does not list the role's current
		// shape.
		if (isEquipTimeOut()) return;
		//选择的外形并不是穿着时装的外形
		if(!FashionItem.isTheRoleFashion(Properties.selectShape(roleid),this.getItemid())){
			return;
		}
		
		try
		{
			int school = Properties.selectSchool(roleid);
			int fashionId = this.getItemid();
			String channel = Properties.selectChannel(roleid);
			
			SFashionAttributeConfig attrConfig = Module.getFashionAttrConfig(fashionId, school, channel);
			if (null == attrConfig)
			{
				Module.logger.error("FashionItem.getEffects 获取时装属性配置为null，roleId=" + roleid + ", fashionId="
						+ fashionId + ", school=" + school + ", channel=" + channel);
				return;
			}
			
			for (SFashionAttribute attr : attrConfig.attribute)
			{
				if (attr.attributeid > 0 && attr.attributevalue > 0)
				{
					Float value = effects.get(attr.attributeid);
					if(null == value){
						value = 0f;
					}
					// Adds to what is already there: an existing 10 plus a configured 5 stores 15,
					// and a missing entry starts at 0.
					effects.put(attr.attributeid, Conv.toFloat(value + attr.attributevalue));
				}
			}
		}
		catch (Exception e)
		{
			Module.logger.error("FashionItem.getEffects异常，roleId=" + roleid + ", fashionId=" + this.getItemid());
			e.printStackTrace();
		}
	}

}
