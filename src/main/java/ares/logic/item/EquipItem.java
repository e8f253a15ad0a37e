/*
 * Keeps an equipment record in the Equips table next to the base item data, linked by one extid
 * key that both hold. Constructors create a fresh record, adopt one passed in as extinfo, or load
 * one by the item's extid; the first two then seed grow attributes from the config's base effects.
 * getEffects merges grow, appended, gem and gem-set bonuses into one id-to-value map, which
 * refreshEquipBuff passes to the role's skill state when the item loses effect. On timeout that
 * happens at once, or after the role's battle ends. Tip data is serialized once and cached in os.
 */
package ares.logic.item;

import ares.logic.GsClient;
import ares.logic.attr.SRefreshRoleData;
import ares.logic.battle.PSetBattleEndProcedure;
import ares.logic.buff.continual.ContinualBuffConfig;
import ares.logic.item.equip.FaceItem;
import ares.logic.item.equip.HeaddressItem;
import ares.logic.item.equip.WeaponItem;
import ares.logic.item.equip.WeddingRing;
import ares.logic.item.equip.diamond.DiamondConst;
import ares.logic.item.equip.diamond.EquipDiamondManager;
import ares.logic.skill.Result;
import ares.logic.skill.SceneSkillRole;
import ares.logic.skill.SkillManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.Conv;
import ares.maplogic.move.GRoleEquipChange;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.AppendAttr;
import xbean.Item;
import xbean.Pod;

import xdb.Bean;
import xdb.Procedure;

import xtable.Equips;
import xtable.Roleid2battleid;

public abstract class EquipItem extends BasicItem {

	/**
	 * The persisted equipment record, keyed by the same extid as dataItem; after the Item
	 * constructor it stays null when the table lookup finds nothing.
	 */
	private xbean.Equip equipAttr;

	/**
	 * Switches this item to another item id, reloads the config and reseeds base grow attributes,
	 * which also resets the forging level to 0. Grow keys not among the new config's base types
	 * keep their old values.
	 */
	public void Qianghua(int newitemid) {
		dataItem.setId(newitemid);

		attr = Module.getInstance().getItemManager().getAttr(newitemid);

		if (!(attr instanceof EquipItemAttr)) {
			throw new IllegalArgumentException("强化的新物品不是物品");
		}

		setEquipAttrInitValue();
	}

	@Override
	public String getName() {
		return attr.name;// 普通道具的名字与ItemAttr里的名字一样
	}

	/**
	 * The new record takes its level from the config's 等级. Equips.insert assigns the key, which is
	 * stored in both the record and dataItem so afterDelete can remove the record later.
	 */
	public EquipItem(ItemManager im, int itemid) {
		super(im, itemid);

		equipAttr = Pod.newEquip();
		equipAttr.setEquiplevel(attr.get等级());
		Long nextkey = Equips.insert(equipAttr);
		equipAttr.setExtid(nextkey);

		dataItem.setExtid(nextkey); // determines the extid
		setEquipAttrInitValue();
	}

	public EquipItem(ItemManager im, int itemid, Bean extinfo) {
		super(im, itemid, extinfo);

		setExtinfo(extinfo);

		setEquipAttrInitValue();

	}

	/**
	 * Only an xbean.Equip is adopted, and it must have a nonzero extid that exists in Equips, or
	 * this throws; other bean types leave equipAttr as it is.
	 */
	private void setExtinfo(Bean extinfo) {
		if (extinfo instanceof xbean.Equip) {
			equipAttr = (xbean.Equip) extinfo;
			if (equipAttr.getExtid() == 0 || Equips.select(equipAttr.getExtid()) == null)
				throw new RuntimeException("EquipItem 不存在的extid:" + equipAttr.getExtid());

			dataItem.setExtid(equipAttr.getExtid());
		}
	}

	@Override
	public EquipItemAttr getAttr() {
		return (EquipItemAttr) attr;
	}

	public int getLevel() {
		// Looks the config up by the current item id on each call instead of reading the record's
		// equiplevel.
		ItemAttr ia = Module.getInstance().getItemManager().getAttr(getItemid());
		int equipLevel = ia.get等级();
		return equipLevel;
	}

	// 设置固定增加的属性值
	protected void setEquipAttrInitValue() {

		// Forging level is reset first, and subclasses may override that hook. Then each index i
		// with a positive base type writes baseEffect[i] under that type. Example: types [10, 0,
		// 12] and effects [50, 60] give 10→50; 0 is skipped, and 12 is skipped because index 2 is
		// past the two effects.
		addInitUnFixedAttribute();

		xbean.Equip attr = getEquipAttr();
		EquipItemAttr eAttr = getAttr();
		Map<Integer, Integer> attrMap = attr.getGrowattr();
		ArrayList<Integer> baseEffectList = eAttr.getBaseEffect();
		ArrayList<Integer> baseEffectTypeList = eAttr.getBaseEffectType();
		for (int i = 0; i < baseEffectTypeList.size(); i++) {
			int type = baseEffectTypeList.get(i);
			if (type > 0 && i < baseEffectList.size()) {
				int effectBaseValue = baseEffectList.get(i);
				attrMap.put(type, effectBaseValue);
			}
		}
	}

	public EquipItem(ItemManager im, Item item) {
		super(im, item);

		// Non-data items read the record through get and data items through select; a missing
		// record is only logged, leaving equipAttr null.
		if (!item.isData()) {
			equipAttr = Equips.get(item.getExtid());
		} else {
			equipAttr = Equips.select(item.getExtid());
		}
		if (equipAttr == null) {
			Module.getInstance().getLogger().error("物品数据库不完整,请检查原因");
		}

	}

	@Override
	public void afterDelete() {
		// Removes the record keyed by this item's extid so it does not outlive the item.
		Equips.remove(dataItem.getExtid());
	}

	@Override
	public void afterInsert() {

	}

	// 获取装备提供的属性
	protected void getEffects(long roleId, Map<Integer, Float> effects) {
		// Grow attributes are put first and overwrite any values already in effects for those ids;
		// every later step adds to what is there.
		putGrowAttrToFinalAttr(equipAttr.getGrowattr(), effects);
		// 追加是附加
		List<AppendAttr> appendAttr = equipAttr.getAppendattr();
		if (appendAttr.size() != 0) {
			for (AppendAttr attr : appendAttr) {
				int id = attr.getId();
				// An appended value is base plus add. Example: effects {5: 10}, and id 5 with base
				// 3 and add 2, gives 15.
				float value = attr.getFaddvalue() + attr.getFbasevalue();
				Float oldValue = effects.get(id);
				if (oldValue == null) {
					effects.put(id, value);
				} else {
					effects.put(id, value + oldValue);
				}
			}
		}
		// 宝石
		if (equipAttr.getDiamondonequip().size() > 0) {

			Collection<Integer> collection = equipAttr.getDiamondonequip().values();

			for (Integer gemID : collection) {
				// 宝石属性
				GemItem.addGemProp(gemID, effects, false);

			}
			// 宝石额外属性
			DiamondConst.getExternalGemAward(this, collection.size(), effects, false);

		}
		// 宝石套装效果
		SBaoshitaozhuang bstz = EquipDiamondManager.getBaoshitaozhuang(roleId, this);
		if (bstz != null && bstz.getAttrid() != null) {
			// Each id in the ";"-separated list gets the same attrvalue added; a piece that is not
			// a number makes Integer.valueOf throw.
			String[] attrids = bstz.getAttrid().split(";");

			for (String attrid : attrids) {
				int attr = Integer.valueOf(attrid);
				Float oldValue = effects.get(attr);
				if (oldValue == null) {
					effects.put(attr, (float) bstz.getAttrvalue());
				} else {
					effects.put(attr, (float) bstz.getAttrvalue() + oldValue);
				}
			}
		}
	}

	// 资料加成和属性加成统一写入effects
	public void getEffectsAndBuffs(long roleId, Map<Integer, Float> effects, List<ContinualBuffConfig> buffs) {

		// Only effects is filled here; buffs is passed on untouched, so refreshEquipBuff receives
		// it empty from this class.
		getEffects(roleId, effects);

	}

	public final int getSellprice() {
		return 0;

	}

	public enum EquipError {
		NO_ERROR, POS_NOT_SUIT, LEVEL_NOT_SUIT, SEX_NOT_SUIT, SHAPE_NOT_SUIT, UNIDENTIFY,;
	}

	/**
	 * Checks only slot and required level. rolesex and shape are not consulted, so this method
	 * returns only NO_ERROR, POS_NOT_SUIT or LEVEL_NOT_SUIT.
	 */
	public EquipError canEquip(int pos, int rolelevel, int rolesex, int shape) {

		if (pos != getEquipPos())
			return EquipError.POS_NOT_SUIT;

		int requirelevel = this.attr.需求等级;
		if (rolelevel < requirelevel)
			return EquipError.LEVEL_NOT_SUIT;

		return EquipError.NO_ERROR;
	}

	public BasicItem getCurrentBestEquipItem(long roleId, int bagId) {
		return null;
	}

	// 该装备的特殊固定属性在这里随机
	protected void addInitUnFixedAttribute() {
		getEquipAttr().setForginglevel(0);
	}

	public abstract int getEquipType();

	public int getEquipPos() {
		return getEquipType();
	}

	public abstract void checkTheBestEquipItem(long roleId, int bagId);

	@Override
	public xbean.Equip getExtInfo() {
		return equipAttr;
	}

	private final boolean isInBattle() {
		// A role counts as in battle while Roleid2battleid has a row for it.
		return Roleid2battleid.select(roleid) != null;
	}

	@Override
	public void onTimeout() {
		super.onTimeout();
		boolean inbattle = isInBattle();
		if (!inbattle) {
			loseEffect();
		} else {
			// In battle the removal waits until the battle ends. The procedure then finds the item
			// again by role, bag and key, because it may have moved or gone; it returns false if
			// any of these is missing. A TimeOutItem hands the call to its wrapped effect item.
			new PSetBattleEndProcedure(roleid, new Procedure() {
				@Override
				protected boolean process() {
					if (EquipItem.this.roleid == 0)
						return false;

					ItemColumn bag = Module.getInstance().getItemColumn(EquipItem.this.roleid, EquipItem.this.bagid,
							false);
					if (bag == null)
						return false;

					BasicItem item = bag.getItem(EquipItem.this.keyinbag);
					if (item == null)
						return false;

					if (item instanceof EquipItem)
						((EquipItem) item).loseEffect();
					else if (item instanceof TimeOutItem)
						((EquipItem) ((TimeOutItem) item).getEffectItem()).loseEffect();
					return true;
				}
			});
		}
	}

	private boolean isEffectItem() {
		// Only component items and weapons show on the role, so only they send an appearance
		// change.
		return isComponentItem() || this instanceof WeaponItem;
	}

	private void loseEffect() {

		if (isEffectItem()) {
			// Sends itemid 0 for this slot to the map on commit, clearing what is shown, and
			// updates team members' view; buffs are refreshed in every case.
			GRoleEquipChange notifymap = new GRoleEquipChange();
			notifymap.roleid = roleid;
			notifymap.pos = getEquipPos();
			notifymap.itemid = 0;
			notifymap.itemrank = 0;
			notifymap.equipturned = Conv.toByte(0);
			GsClient.pSendWhileCommit(notifymap);
			Team team = TeamManager.selectTeamByRoleId(roleid);
			if (team != null)
				team.updateTeamMemberComponents2Others(roleid);
		}

		refreshEquipBuff();
	}

	private boolean isComponentItem() {
		return this instanceof FaceItem || this instanceof HeaddressItem || this instanceof WeddingRing;
	}

	private void refreshEquipBuff() {
		// Computes this item's effects, has the role's skill state unequip this type with those
		// buffs, and sends the changed attributes to the client on commit.
		SceneSkillRole role = SkillManager.getSceneSkillRole(roleid);
		HashMap<Integer, Float> effects = new HashMap<Integer, Float>();
		ArrayList<ContinualBuffConfig> cbuffs = new ArrayList<ContinualBuffConfig>();
		getEffectsAndBuffs(roleid, effects, cbuffs);
		Result r = role.unequip(getEquipType(), cbuffs);
		SRefreshRoleData snd = new SRefreshRoleData();
		snd.datas = (HashMap) r.getChangedAttrs();
		Procedure.psendWhileCommit(roleid, snd);
	}

	public xbean.Equip getEquipAttr() {
		return equipAttr;
	}

	@Override
	public Octets getTips() {
		return getTipsAgain();
	}

	public Octets getTipsAgain() {
		// Built once and cached in os; later calls return the cached stream even if the record has
		// changed.
		if (os == null) {
			EquipItemTipData tipData = new EquipItemTipData();
			tipData.prefixtype = equipAttr.getPrefixtype();
			for (AppendAttr appendAttr : equipAttr.getAppendattr()) {
				EquipItemAppendAttr equipItemAppendAttr = new EquipItemAppendAttr();
				if (isDegree(appendAttr.getId())) {
					// Percentage attributes are scaled by 100 and truncated, e.g. base 0.12 plus
					// add 0.03 gives 15; the others are truncated, so 12.7 gives 12.
					equipItemAppendAttr.appendvalue = (int) ((appendAttr.getFbasevalue() + appendAttr.getFaddvalue()) * 100);
				} else {
					equipItemAppendAttr.appendvalue = (int) (appendAttr.getFbasevalue() + appendAttr.getFaddvalue());
				}
				equipItemAppendAttr.jingliannum = appendAttr.getJingliannum();
				tipData.appendattr.put(appendAttr.getId(), equipItemAppendAttr);
			}
			Set<Integer> set = equipAttr.getDiamondonequip().keySet();
			for (Integer index : set) {
				tipData.diamondids.put(index, equipAttr.getDiamondonequip().get(index));
			}
			tipData.refinelevel = equipAttr.getRefinelevel();
			tipData.refineprogress = equipAttr.getRefineprogress();
			int score = Module.getInstance().calcCurrentEquipScore(roleid, this);
			tipData.score = score;
			tipData.dealtime = getDuration();
			os = new OctetsStream();
			tipData.marshal(os);
		}
		return os;
	}

	// 百分比显示的属性：暴击、抵抗暴击、无视防御、抵抗无视防御
	protected boolean isDegree(int id) {
		if (id == 221 || id == 881 || id == 281 || id == 931) {
			return true;
		}
		return false;
	}

	protected int getGrowattr(final int type) {
		// Returns 0 when the type has no grow entry.
		Integer value = equipAttr.getGrowattr().get(type);

		if (value == null) {
			return 0;
		}

		return value;
	}

	public static void putGrowAttrToFinalAttr(Map<Integer, Integer> growAttrs, Map<Integer, Float> finalAttrs) {
		// Overwrites existing entries with the int value cast to float.
		for (Map.Entry<Integer, Integer> attr : growAttrs.entrySet()) {
			finalAttrs.put(attr.getKey(), (float) attr.getValue());
		}
	}

	@Override
	public int getItemType() {
		return attr.getItemtypeid();
	}

	@Override
	public boolean checkCanMakeEquipItem() {
		return true;
	}

	public EquipItem getRealEquipItem() {
		return this;
	}

	public int getGodEquipItemLevel() {
		return 0;
	}

	public int getGodEquipScore() {
		return 0;
	}

	/**
	 * Defaults in this class: duration -1, never timed out. canEquip() is false, so putOnEquip and
	 * putOffEquip fail unless a subclass returns true.
	 */
	public long getDuration() {
		return -1;
	}

	public boolean isEquipTimeOut() {
		return false;
	}

	public boolean isGuoQi() {

		return equipAttr.getIsguoqi();
	}

	public boolean canEquip() {
		return false;
	}

	public boolean putOffEquip(int position) {
		if (!canEquip())
			return false;
		// The removal hook, empty here, runs before the move; moveIn gets -1 as the target slot in
		// the bag.
		removeEquipItem();
		Bag bag = new Bag(roleid, false);
		if (!bag.moveIn(this, -1))
			return false;
		return true;
	}

	protected void removeEquipItem() {
	}

	public byte equipTurned() {
		return Conv.toByte(0);
	}

	// 穿戴装备方法
	public boolean putOnEquip(int dstpos, BasicItem oldItem) {
		// Order matters: the equip check, then the old item moves out to the bag, then this item
		// moves into the equip column at dstpos.
		if (!canEquip()) {
			Module.logger.error("this equip can not put on!roleId:" + roleid + ",itemid:" + getItemid());
			return false;
		}

		if (!changeEquip(oldItem))
			return false;

		Equip equipBag = new Equip(roleid, false);
		if (!equipBag.moveIn(this, dstpos))
			return false;

		return true;
	}

	// 替换装备方法
	public boolean changeEquip(BasicItem oldItem) {
		// The old item is rebuilt with this item's bagid and its own key, then moved into the bag
		// at this item's current position so the two trade places. A null oldItem succeeds with
		// nothing moved.
		if (null != oldItem) {// 如果替换的是一个已经装备过的
			Bag bag = new Bag(roleid, false);
			oldItem = Module.getInstance().getItemManager().toBasicItem(oldItem.getDataItem(), roleid, getBagid(),
					oldItem.getKey());
			if (!bag.moveIn(oldItem, getPosition()))
				return false;
			bag.refreshTips(oldItem.getKey());
		}
		return true;
	}

}
