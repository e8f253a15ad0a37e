/*
 * Wraps one stored pet record (PetInfo) with its configured base attributes (PetAttr), giving
 * access to its fields and rebuilding the buffs derived from them. The static getPet factories
 * load the record from a pet column, the store or a unique-pet id, and most of them return null
 * instead of throwing when it cannot be found or built. online clears buffs, effects and final
 * attributes through offline, then re-adds the affix, defend-star, element, skill, camp-office
 * (unless stallWares is set) and speed-up buffs, and recomputes the score. Refinement takes two
 * steps: setPetRefine stores pending aptitudes and skills, then surePetRefineApt or
 * surePetRefineSkill applies them, clears them and schedules score and fight-power updates on
 * commit. getProtocolPet and getProtocolSimplePet copy the state into client messages.
 */
package ares.logic.pet;

import ares.logic.CharacterValue;
import ares.logic.EnumerManager;
import ares.logic.Petskill;
import ares.logic.PropRole;
import ares.logic.SimplePet;
import ares.logic.WorldTime;
import ares.logic.activity.award.AwardItem;
import ares.logic.activity.award.AwardManager;
import ares.logic.activity.pettravel.PetTravelManager;
import ares.logic.attr.SRefreshPetData;
import ares.logic.battle.formation.FormationManager;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffPetImpl;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.camp.CampManager;
import ares.logic.camp.CampRole;
import ares.logic.effect.PetImpl;
import ares.logic.effect.Role;
import ares.logic.exception.NoSuchUniquePetException;
import ares.logic.faction.SCampOfficeConfig;
import ares.logic.item.AddItemResult;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.ItemManagerImp;
import ares.logic.item.PetAffixAttr;
import ares.logic.item.PetDefendStarItem;
import ares.logic.item.PetDefendStarOctets;
import ares.logic.item.SSaleType;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.pet.petdefendstar.PetDefendStarManager;
import ares.logic.pet.petsoul.PetBattleSoulInfo;
import ares.logic.pet.petsoul.PetElementInfo;
import ares.logic.ranklist.proc.PTryInsertPetScore;
import ares.logic.ranklist.proc.RankListManager;
import ares.logic.role.PCalFightPower;
import ares.logic.skill.Result;
import ares.logic.skill.SPetSkillitem;
import ares.logic.skill.SkillPet;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.Misc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.BasicFightProperties;
import xbean.DefendStarInfo;
import xbean.PetDefendStar;
import xbean.PetElement;
import xbean.PetInfo;
import xbean.PetSkill;
import xbean.PetSoulInfo;
import xbean.Pod;

import xdb.Procedure;

import xtable.Properties;

public class Pet
{
	/**
	 * Owner role id, or -1 when built by getPet(PetInfo). The affix, defend-star, suit and
	 * camp-office refreshes return an empty successful Result without adding a buff when it is
	 * zero or below.
	 */
	private final long roleId;
	/**
	 * Column type the record was loaded from, or -1 for pets built by the two getPet overloads
	 * that take a PetInfo.
	 */
	private final int columnType;
	/**
	 * Not final because toData swaps it for the bean's toData result; every accessor reads through
	 * this field.
	 */
	private PetInfo petInfo;
	/**
	 * Looked up once by base id in the constructor. The aptitude caps in UpPetApt, the rarity and
	 * affix in genInitPetAffix and the hunbi return all come from it.
	 */
	private final PetAttr petAttr;
	/**
	 * Passed on to the PetImpl and CampRole objects this class creates; the setters of this class
	 * do not check it.
	 */
	private final boolean readOnly;
	// 忠诚度操作类型定义
	public static final int LOYALTY_CHANGE_FIGHT = 1;
	public static final int LOYALTY_CHANGE_DEATH = 2;
	public static final int LOYALTY_CHANGE_FOOD = 3;
	public static final int LOYALTY_CHANGE_DOCTOR = 4;
	/**
	 * Effect key under which refreshSpeedUpBuff stores the raw speed-up value.
	 */
	public static final int PET_SPEEDUP_EFFECT_TYPE = 133;

	/**
	 * Builds a read-only pet with owner and column both -1, so owner-dependent refreshes such as
	 * petAffixRefresh add nothing for it. Returns null for a null record.
	 */
	public static Pet getPet(PetInfo petInfo)
	{
		if (petInfo == null)
			return null;

		return new Pet(-1, -1, petInfo, true);
	}
	/**
	 * Same as the one-argument form, but keeps the owner id, so refreshes that need a positive
	 * roleId will run.
	 */
	public static Pet getPet(long roleId, PetInfo petInfo)
	{
		if (petInfo == null)
			return null;

		return new Pet(roleId, -1, petInfo, true);
	}

	/**
	 * Returns the same fixed text for every value; the argument is not read.
	 */
	public static String getColorStr(int color)
	{
		return "未知";
	}

	/**
	 * Looks up an active pet by key in an already loaded column. A missing column, a missing key
	 * or any exception, including the constructor's IllegalArgumentException for an unconfigured
	 * base id, prints the stack trace and yields null.
	 */
	public static Pet getPet(long roleId, PetColumn column, int petkey, boolean readonly)
	{
		try
		{
			if (column == null)
				return null;

			PetInfo petInfo = column.getPetInfo(petkey);
			if (petInfo == null)
				return null;

			return new Pet(roleId, column.getPetColumnType(), petInfo, readonly);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Like the column overload, but opens a fresh PetColumn itself with the same readonly flag.
	 */
	public static Pet getPet(long roleId, int columnType, int petkey, boolean readonly)
	{
		try
		{
			PetColumn column = new PetColumn(roleId, columnType, readonly);
			PetInfo petInfo = column.getPetInfo(petkey);
			if (petInfo == null)
				return null;

			return new Pet(roleId, columnType, petInfo, readonly);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Reads from the column's store through getStorePetInfo instead of the active pets, and
	 * handles failures the same way: null.
	 */
	public static Pet getPetOfStore(long roleId, PetColumn column, int petKey, boolean readOnly)
	{
		try
		{
			if (null == column)
			{
				return null;
			}

			PetInfo petInfo = column.getStorePetInfo(petKey);

			if (null == petInfo)
			{
				return null;
			}

			return new Pet(roleId, column.getPetColumnType(), petInfo, readOnly);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Tries UniquePetImpl first and, only when that throws NoSuchUniquePetException,
	 * DiscardPetImpl. Returns null when neither knows the id; other exceptions are not caught
	 * here.
	 */
	public static Pet getPet(long uniquePetId, boolean readonly)
	{
		IUniquePetWrap uniquePetWrap = null;

		try
		{
			uniquePetWrap = new UniquePetImpl(uniquePetId, readonly);
		}
		catch (NoSuchUniquePetException e)
		{
			try
			{
				uniquePetWrap = new DiscardPetImpl(uniquePetId, readonly);
			}
			catch (NoSuchUniquePetException e1)
			{
				return null;
			}
		}

		return uniquePetWrap.getPetInfo();
	}

	/**
	 * Rejects a null record, and a base id without PetAttr configuration, with
	 * IllegalArgumentException. Every constructed Pet therefore has non-null petInfo and petAttr;
	 * the column-based getPet factories catch these exceptions and return null.
	 */
	public Pet(long roleId, int columnType, PetInfo petInfo, boolean readonly)
	{
		this.roleId = roleId;
		this.columnType = columnType;
		this.petInfo = petInfo;
		readOnly = readonly;

		if (petInfo == null)
		{
			throw new IllegalArgumentException("ERROR: petInfo == null," + "RoleId = " + roleId);
		}

		petAttr = Module.getInstance().getPetManager().getAttr(petInfo.getId());
		if (petAttr == null)
		{
			throw new IllegalArgumentException("ERROR: 对应的宠物ID没有配置数据：" + petInfo.getId() + "RoleId = " + roleId);
		}
	}

	/**
	 * Replaces the held record with petInfo.toData() and returns this for chaining; later setters
	 * act on the new object, not the one passed in.
	 */
	public Pet toData()
	{
		petInfo = petInfo.toData();
		return this;
	}

	public long getRoleId()
	{
		return roleId;
	}

	public int getColumnType()
	{
		return columnType;
	}

	public int getPetkey()
	{
		return petInfo.getKey();
	}

	public PetInfo getPetInfo()
	{
		return petInfo;
	}

	public PetAttr getPetAttr()
	{
		return petAttr;
	}

	public int getBaseId()
	{
		return petInfo.getId();
	}

	public String getName()
	{
		return petInfo.getName();
	}

	public void setName(String newname)
	{
		petInfo.setName(newname);
	}

	/**
	 * The stored int level is narrowed to short, so values outside the short range would wrap.
	 */
	public short getLevel()
	{
		return (short) petInfo.getLevel();
	}

	/**
	 * Besides storing the level, sends a fresh SSimplePet summary to the owner.
	 */
	public void setLevel(short level)
	{
		petInfo.setLevel(level);
		CommonUtil.sendProtocol(roleId, new SSimplePet(getProtocolSimplePet()));
	}

	public int getUseLevel()
	{
		return petAttr.getUselevel();
	}

	public int getSize()
	{
		return 0;
	}

	/**
	 * The color comes from the star config of the current star id; getClour throws
	 * NullPointerException when that star id is not configured.
	 */
	public int getColor()
	{
		return getClour(petInfo.getStarid());
	}

	public String getColorStr()
	{
		return getColorStr(getColor());
	}

	public int getHp()
	{
		return petInfo.getHp();
	}

	public void setHp(int hp)
	{
		petInfo.setHp(hp);
	}

	public int getMp()
	{
		return petInfo.getMp();
	}

	public void setMp(int mp)
	{
		petInfo.setMp(mp);
	}

	public int getMaxLife()
	{
		return 20000;
	}

	public long getExp()
	{
		return petInfo.getExp();
	}

	public void setExp(long exp)
	{
		petInfo.setExp(exp);
	}

	public int getKind()
	{
		return petInfo.getKind();
	}

	public BasicFightProperties getBfp()
	{
		return petInfo.getBfp();
	}

	public Map<Integer, Float> getEffects()
	{
		return petInfo.getEffects();
	}

	public Map<Integer, Float> getFinalAttrs()
	{
		return petInfo.getFinalattrs();
	}

	// 是否是战斗宠物
	public boolean isDedicated()
	{
		return petInfo.getIsdedicated();
	}

	// 设置宠物是否是战斗宠物
	public void setDedicated(boolean isDedicated)
	{
		petInfo.setIsdedicated(isDedicated);
	}

	/**
	 * Returns the stall cooldown end in milliseconds, 0 for a base id without a sale type, or -1
	 * once the cooldown has passed. The cooldown is the sale type's day count times 86,400,000;
	 * with 3 days and stalltime T, the end is T + 259,200,000. When that is earlier than world
	 * time, stalltime is also reset to 0, so this getter writes to the record.
	 */
	public long getStallTime()
	{
		SSaleType saleType = PetManager.getInstance().getSaleType(getBaseId());
		if (null == saleType)
		{
			return 0;
		}

		// The cast to long comes before the multiply, so the product is computed in long and large
		// day counts do not overflow int.
		long cd = (long) saleType.getTime() * 86400000;

		if (petInfo.getStalltime() + cd < WorldTime.getInstance().getTimeInMillis())
		{
			petInfo.setStalltime(0);
			return -1;
		}

		return petInfo.getStalltime() + cd;
	}

	public void setStallTime(long stallTime)
	{
		petInfo.setStalltime(stallTime);
	}

	public long getUniqueId()
	{
		return petInfo.getUniqid();
	}

	public boolean isLocked()
	{
		return petInfo.getIslocked();
	}

	public void setIsLocked(boolean isLocked)
	{
		petInfo.setIslocked(isLocked);
	}

	public Map<Integer, Integer> getPetAffix()
	{
		return petInfo.getAffix();
	}

	public List<PetSkill> getLearnSkills()
	{
		return petInfo.getSkills();
	}

	public List<PetSkill> getTalentSkills()
	{
		return petInfo.getTalentskills();
	}

	public List<Integer> getTalentSkillIds()
	{
		List<Integer> ids = new ArrayList<Integer>(petInfo.getTalentskills().size());
		for (PetSkill petSkill : petInfo.getTalentskills())
		{
			ids.add(petSkill.getSkillid());
		}
		return ids;
	}

	public List<Integer> getLearnSkillIds()
	{
		List<Integer> ids = new ArrayList<Integer>(petInfo.getSkills().size());
		for (PetSkill petSkill : petInfo.getSkills())
		{
			ids.add(petSkill.getSkillid());
		}
		return ids;
	}

	public List<PetSkill> getNormalSkills()
	{
		return petInfo.getNormalskills();
	}

	public int getSpeedUpValue()
	{
		return petInfo.getSpeedupvalue();
	}

	public void setSpeedUpValue(int value)
	{
		petInfo.setSpeedupvalue(value);
	}

	public int getSpeedUpLevel()
	{
		return petInfo.getSpeeduplevel();
	}

	public void setSpeedUpLevel(int level)
	{
		petInfo.setSpeeduplevel(level);
	}

	public Map<Integer, PetDefendStar> getDefendStars()
	{
		return petInfo.getPetdefendstars();
	}

	/**
	 * Converts each defend star for the client under its original map key. The item id is copied,
	 * and every current and wash attribute is scaled by 10000 and truncated to int, so 0.25
	 * becomes 2500 and 0.00009 becomes 0.
	 */
	public Map<Integer, PetDefendStarOctets> getDefendStarsOct()
	{
		Map<Integer, PetDefendStarOctets> Octets = new HashMap<Integer, PetDefendStarOctets>();
		for (Map.Entry<Integer, PetDefendStar> entry : this.getDefendStars().entrySet())
		{
			PetDefendStarOctets octs = new PetDefendStarOctets();
			PetDefendStar defendstar = entry.getValue();
			octs.itemid = defendstar.getItemid();
			for (Map.Entry<Integer, Float> attrEntry : defendstar.getDefendstars().getCurattrs().entrySet())
			{
				octs.defendattrs.put(attrEntry.getKey(),
						(int) (attrEntry.getValue() * 10000.0F));
			}

			for (Map.Entry<Integer, Float> attrEntry : defendstar.getDefendstars().getWashattrs().entrySet())
			{
				octs.washdefendattrs.put(attrEntry.getKey(),
						(int) (attrEntry.getValue() * 10000.0F));
			}

			Octets.put(entry.getKey(), octs);
		}
		return Octets;
	}

	public boolean addDefendStarToBag(int itemid, DefendStarInfo effect)
	{
		return addDefendStarToBag(roleId, itemid, effect, ItemFromEnum.Unload_Pet_DefendStar);
	}

	/**
	 * Builds a new DefendStarInfo holding copies of the given current and wash attributes,
	 * generates one item of itemid carrying it, and puts it in the role's bag. Returns false,
	 * after logging, when the generated item is not a PetDefendStarItem, and also false when the
	 * bag add does not report SUCC. Nothing is taken off the pet here.
	 */
	public boolean addDefendStarToBag(Long roleid, int itemid, DefendStarInfo effect, ItemFromEnum itemFromEnum)
	{
		DefendStarInfo defendEffect = Pod.newDefendStarInfo();
		defendEffect.getCurattrs().putAll(effect.getCurattrs());
		defendEffect.getWashattrs().putAll(effect.getWashattrs());

		ItemManagerImp im = (ItemManagerImp) ares.logic.item.Module.getInstance().getItemManager();
		BasicItem basicItem = im.genBasicItem(itemid, 1, defendEffect);
		if (!(basicItem instanceof PetDefendStarItem))
		{
			FormationManager.logger.error("add defendstar this item not defendstar！itemid：" + itemid);
			return false;
		}

		Bag bag = new Bag(roleid, false);
		if (AddItemResult.SUCC != bag.addItem(basicItem, -1, itemFromEnum))
		{
			return false;
		}
		return true;
	}

	/**
	 * Only the battle element ids are filled. getPetBattleSoulInfo builds the same data through
	 * the constructor instead.
	 */
	public PetBattleSoulInfo getShowPetBattleSoulInfo()
	{
		PetBattleSoulInfo battleSoulInfo = new PetBattleSoulInfo();

		battleSoulInfo.elementids.addAll(getPetSoulInfo().getElementid());
		return battleSoulInfo;
	}
	
	/**
	 * Holds the level of every stored element, plus the highest skill per skill type across all
	 * configured elements (getElementSkills(false)). That call can add element entries to the
	 * record through getElementLevel.
	 */
	public PetElementInfo getElementinfo()
	{
		PetElementInfo elementinfo = new PetElementInfo();
		for(Map.Entry<Integer, PetElement> soulinfo : getPetSoulInfo().getPetelements().entrySet())
		{
			elementinfo.elementlevel.put(soulinfo.getKey(),soulinfo.getValue().getLevel());
		}
		
		List<Integer> elementSkills = getElementSkills(false);
		elementinfo.elementskills.addAll(elementSkills);
		return elementinfo;
	}

	/**
	 * Linear search over learned, talent and normal skills in that order; returns the first match
	 * or null. It goes through getBattleskills, so it has that method's expiretime side effect.
	 */
	public PetSkill getBattleSkillByID(int skillId)
	{
		List<PetSkill> skills = getBattleskills();
		for (PetSkill skill : skills)
		{
			if (skill.getSkillid() == skillId)
			{
				return skill;
			}
		}
		return null;
	}

	/**
	 * Returns a new list of learned, then talent, then normal skills; the PetSkill objects in it
	 * are the record's own. As a side effect, each learned skill whose expiretime is not -1 has it
	 * set to -1. Code that reads learned-skill expiretimes after any caller of this method
	 * therefore sees -1.
	 */
	public List<PetSkill> getBattleskills()
	{
		List<PetSkill> petSkills = new LinkedList<PetSkill>();
		petSkills.addAll(getLearnSkills());
		petSkills.addAll(getTalentSkills());
		petSkills.addAll(getNormalSkills());
		for (PetSkill skill : petInfo.getSkills())
		{
			if (skill.getExpiretime() == -1)
			{
				continue;
			}
			skill.setExpiretime(-1);
		}
		return petSkills;
	}

	/**
	 * Ids come in getBattleskills order; a skill present in more than one list appears more than
	 * once.
	 */
	public List<Integer> getBattleskillIds()
	{
		List<Integer> skillIds = new LinkedList<Integer>();
		for (PetSkill skill : getBattleskills())
		{
			skillIds.add(skill.getSkillid());
		}
		return skillIds;
	}

	/**
	 * Counts only learned skills whose skilltype is not 0.
	 */
	public int getLearnSkillNum()
	{
		int size = 0;
		for (PetSkill skill : getLearnSkills())
		{
			if (skill.getSkilltype() == 0)
			{
				continue;
			}
			size++;
		}
		return size;
	}

	/**
	 * Checks for an exact id across all three skill lists.
	 */
	public boolean hasSkill(int skillId)
	{
		List<PetSkill> skills = getBattleskills();
		for (PetSkill skill : skills)
		{
			if (skill.getSkillid() == skillId)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Also true when the pet has the configured mutex skill of skillId. Returns false whenever
	 * skillId has no SPetSkillitem config, even if the pet owns that skill.
	 */
	public boolean hasAnySkill(int skillId)
	{
		List<PetSkill> skills = getBattleskills();
		SPetSkillitem petSkillitem = PetManager.getSPetSkillItemConfig(skillId);
		if (null == petSkillitem)
		{
			return false;
		}

		for (PetSkill skill : skills)
		{
			if (skillId == skill.getSkillid() || petSkillitem.mutexskill == skill.getSkillid())
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * True only for id 220001. changePetRefineSkill uses it to also take the pet out of the
	 * column's ShanXian pets when such a talent skill is removed.
	 */
	public boolean isShanXianSkill(int skillId)
	{
		if (skillId == 220001)
			return true;

		return false;
	}

	/**
	 * Returns 0 when the base id has no PetAttr config.
	 */
	public static int getPetUseLevelByBaseId(int baseId)
	{
		PetAttr attr = Module.getInstance().getPetManager().getAttr(baseId);
		if (attr == null)
			return 0;
		return attr.getUselevel();
	}

	public int getAttackapt()
	{
		return petInfo.getAttackapt();
	}

	public int getDefendapt()
	{
		return petInfo.getDefendapt();
	}

	public int getPhyforceapt()
	{
		return petInfo.getPhyforceapt();
	}

	public int getMagicapt()
	{
		return petInfo.getMagicapt();
	}

	public int getSpeedapt()
	{
		return petInfo.getSpeedapt();
	}

	public int getDodgeapt()
	{
		return petInfo.getDodgeapt();
	}

	/**
	 * Picks the skill with the largest expiretime; on a tie the earlier one stays, and an empty
	 * list gives null. Example: expiretimes -1, 500, 500 pick the second skill.
	 */
	public PetSkill getShowSkill(List<PetSkill> allskills)
	{
		PetSkill showskill = null;
		for (PetSkill petskill : allskills)
		{
			if (showskill == null)
			{
				showskill = petskill;
				continue;
			}

			if (petskill.getExpiretime() > showskill.getExpiretime())
			{
				showskill = petskill;
				continue;
			}
		}
		return showskill;
	}

	/**
	 * Builds a short client summary: identity, level, score, pending and old refine data, star id
	 * narrowed to byte, affixes, lock flag, character pairs and element data. Building it can add
	 * element entries to the record through getElementinfo.
	 */
	public SimplePet getProtocolSimplePet()
	{
		SimplePet pet = new SimplePet();

		pet.id = getBaseId();
		
		pet.key = petInfo.getKey();
		
		pet.level = getLevel();
		
		pet.score = this.petInfo.getPetscore();
		
		pet.petrefine.changeapt.putAll(this.getPetInfo().getPetrefine().getChangeapt());
		
		pet.petrefine.oldapt.putAll(this.getPetInfo().getPetrefine().getOldapt());
		
		pet.petrefine.finalskillid.addAll(this.getPetInfo().getPetrefine().getSkillid());
		
		pet.name = getName();
		
		pet.starid = Conv.toByte(petInfo.getStarid());
		
		pet.petaffix.putAll(getPetAffix());
		
		pet.islocked = isLocked() ? Conv.toByte(1) : Conv.toByte(0);
		
		pet.petcharacter.addAll(getCharacterValue());
		
		pet.petelementinfo = getElementinfo();
		
		pet.petbattlesoulinfo = getShowPetBattleSoulInfo();

		return pet;
	}

	/**
	 * Makes one entry per character pair id from PetTravelManager. Pair id n reads character keys
	 * 2n and 2n+1, so pair 1 uses keys 2 and 3, which setPetInitCharacter fills. A key missing
	 * from the record makes getCharacter throw on unboxing.
	 */
	public List<CharacterValue> getCharacterValue() 
	{
		List<CharacterValue> petcharacter = new ArrayList<CharacterValue>();
		List<Integer> characterIds = PetTravelManager.getAllCharacterPairIds();
		for (int charaterId : characterIds) {
			CharacterValue characterValue = new CharacterValue();
			characterValue.id = charaterId;
			characterValue.leftvalue = getCharacter(charaterId * 2);
            characterValue.rightvalue = getCharacter(charaterId * 2 + 1);
			petcharacter.add(characterValue);
		}
		return petcharacter;
	}

	/**
	 * Builds the full client view of the pet. Combat values are read by attribute id from a
	 * PetImpl built over the same record. ownername is replaced with the name selected for
	 * ownerid, and rank is 0 when the pet is not on the rank list. Reading stallcdtime may reset
	 * stalltime, and the skill loop rewrites expiretimes, so this is not a pure read.
	 */
	public ares.logic.Pet getProtocolPet()
	{
		ares.logic.Pet pet = new ares.logic.Pet();

		pet.id = getBaseId();
		pet.ownername = "";
		pet.key = petInfo.getKey();
		pet.name = getName();
		pet.level = getLevel();
		pet.uselevel = getPetUseLevelByBaseId(pet.id);
		pet.bfp.agi = (short) getBfp().getAgi();
		pet.bfp.cons = (short) getBfp().getCons();
		pet.bfp.endu = (short) getBfp().getEndu();
		pet.bfp.iq = (short) getBfp().getIq();
		pet.bfp.str = (short) getBfp().getStr();
		pet.exp = getExp();

		pet.attackapt = getAttackapt();
		pet.defendapt = getDefendapt();
		pet.phyforceapt = getPhyforceapt();
		pet.magicapt = getMagicapt();
		pet.speedapt = getSpeedapt();
		pet.dodgeapt = getDodgeapt();
		pet.kind = getKind();

		Role epet = new PetImpl(getPetInfo());

		pet.maxhp = epet.getAttrById(140);
		pet.maxmp = epet.getAttrById(150);
		pet.hp = epet.getHp();
		pet.mp = epet.getMp();

		pet.attack = epet.getAttrById(80);
		pet.defend = epet.getAttrById(100);
		pet.speed = epet.getAttrById(130);
		pet.magicattack = epet.getAttrById(810);
		pet.magicdef = epet.getAttrById(820);

		List<PetSkill> allskills = getBattleskills();
		for (PetSkill skill : allskills)
		{
			Petskill ps = new Petskill();
			ps.skillid = skill.getSkillid();
			ps.skillexp = skill.getSkillexp();
			ps.skilltype = (byte) skill.getSkilltype();
			ps.addskilledge = skill.getSkilledge();
			ps.addskilltime = skill.getAddskilltime();
			pet.skills.add(ps);
			// After each skill is copied, an expiretime of 0 or more is set to -1. Combined with
			// getBattleskills, this means no battle skill keeps a non-negative expiretime after
			// this call.
			if (skill.getExpiretime() >= 0)
			{
				skill.setExpiretime(-1);
			}
		}

		pet.ownerid = petInfo.getOwnerid();
		pet.ownername = Properties.selectRolename(petInfo.getOwnerid());
		pet.rank = getPetRankListByUid(petInfo.getUniqid());
		pet.starid = (short) petInfo.getStarid();
		pet.score = this.petInfo.getPetscore();

		pet.petaffix.putAll(getPetAffix());
		pet.petdefendstar.putAll(this.getDefendStarsOct());
		if (petInfo.getIsdedicated())
		{
			pet.isdedicated = Conv.toByte(1);
		}
		else
		{
			pet.isdedicated = Conv.toByte(0);
		}
		pet.stallcdtime = this.getStallTime();
		pet.awakelevel = getAwakeLevel();
		pet.awakeexp = getAwakeExp();
		pet.islocked = isLocked() ? Conv.toByte(1) : Conv.toByte(0);

		pet.feedattr.putAll(this.getPetInfo().getFeedskillattrs());
		pet.petrefine.changeapt.putAll(this.getPetInfo().getPetrefine().getChangeapt());
		pet.petrefine.finalskillid.addAll(this.getPetInfo().getPetrefine().getSkillid());
		pet.speeduplevel = getSpeedUpLevel();
		pet.speedupvalue = getSpeedUpValue();
		pet.petelementinfo = getElementinfo();
		pet.petbattlesoulinfo = getShowPetBattleSoulInfo();
		
		return pet;
	}

	/**
	 * Rank lookups below zero are reported as 0.
	 */
	public static int getPetRankListByUid(long uid)
	{
		int rankid = RankListManager.getPetRankidByUniqueID(uid);
		return rankid < 0 ? 0 : rankid;
	}

	/**
	 * Appends every battle skill to the message, and records an expiretime only when it is above
	 * zero. getBattleskills has already set learned skills to -1, so only talent or normal skills
	 * can end up in expiredtimes.
	 */
	public void fillSRefreshPetSkill(SRefreshPetSkill snd)
	{
		for (PetSkill skill : getBattleskills())
		{
			Petskill psk = new Petskill();
			psk.skillexp = skill.getSkillexp();
			psk.skillid = skill.getSkillid();
			psk.skilltype = (byte) skill.getSkilltype();
			psk.addskilledge = skill.getSkilledge();
			psk.addskilltime = skill.getAddskilltime();
			snd.skills.add(psk);
			if (skill.getExpiretime() > 0)
				snd.expiredtimes.put(skill.getSkillid(), skill.getExpiretime());
		}
	}

	/**
	 * The blood and royal fields are always written as 0. The color comes from the star config and
	 * throws if the star id is not configured.
	 */
	public void fillLogParams(Map<String, Object> param)
	{
		param.put("petid", getBaseId());
		param.put("petuniqid", getUniqueId());
		param.put("petskill", getSkillLog());
		param.put("petblood", 0); // 血脉
		param.put("petroyal", 0); // 神兽王
		param.put("petcolor", getColor());// 颜色：枚举值
		param.put("petlev", getLevel());// 等级
		param.put("pettype", getKind()); // 类型
	}

	/**
	 * Writes the same values as fillLogParams under keys ending in 1, so a second pet can go into
	 * the same map without overwriting the first.
	 */
	public void fillLogParams1(Map<String, Object> param)
	{
		param.put("petid1", getBaseId());
		param.put("petuniqid1", getUniqueId());
		param.put("petskill1", getSkillLog());
		param.put("petblood1", 0);// 血脉
		param.put("petroyal1", 0); // 神兽王
		param.put("petcolor1", getColor());// 颜色：枚举值
		param.put("petlev1", getLevel());// 等级
		param.put("pettype1", getKind()); // 类型
	}

	/**
	 * Each id is followed by a comma, the last one included: ids 101 and 202 give "101,202,", and
	 * no skills give an empty string.
	 */
	public String getSkillLog()
	{
		StringBuilder sb = new StringBuilder();
		for (Integer skillid : getBattleskillIds())
		{
			sb.append(skillid).append(",");
		}

		return sb.toString();
	}

	public void online()
	{
		online(false);
	}

	/**
	 * Rebuilds the derived buffs from scratch. HP and MP are saved first because offline clears
	 * buffs, effects and final attributes; they are restored afterwards, with HP raised to 1 if it
	 * was 0 or below. A speed-up level of 0 is raised to 1 before refreshSpeedUpBuff reads it. The
	 * defend-star, element and speed-up steps catch and print their own exceptions; the affix,
	 * skill and camp-office steps let exceptions propagate.
	 */
	public void online(boolean stallWares)
	{
		int pethp = petInfo.getHp();
		int petmp = petInfo.getMp();
		offline(); // 清空旧的buff和属性后重新计算
		if (0 == this.getSpeedUpLevel())
		{
			this.setSpeedUpLevel(1);
		}

		// 刷新星命属性
		petAffixRefresh();

		// 刷新装备战魂
		try
		{
			petDefendStarRefresh();
			petDefendStarSuitRefresh();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		

		// 刷新元素
		Map<Integer, Integer> allElementLevel = getAllElementLevel();
		for (Map.Entry<Integer, Integer> allElementLevelEntry : allElementLevel.entrySet())
		{
			try
			{
				refreshElementBuff(allElementLevelEntry.getKey(), allElementLevelEntry.getValue());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		// 刷新技能buff
		SkillPet skillpet = new SkillPet(petInfo);
		skillpet.addSkillBuffWhileOnline();

		// 更新军衔属性，租借时不重算
		if (!stallWares)
		{
			this.petCampOfficeRefresh();
		}

		// Example: a saved HP of 0 is stored back as 1, while a saved 350 is stored unchanged.
		pethp = pethp <= 0 ? 1 : pethp;
		petInfo.setHp(pethp);
		petInfo.setMp(petmp);
		updatePetScoreWhileChange();

		try
		{
			refreshSpeedUpBuff();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public int getStarId()
	{
		return petInfo.getStarid();
	}

	/**
	 * 宠物洗练
	 * @param changeApt  洗练资质
	 * @param finalSkills 洗练技能
	 */
	public void setPetRefine(Map<Integer, Integer> changeApt, List<Integer> finalSkills)
	{
		// Any earlier pending refinement is dropped first, so the stored aptitude changes and
		// skill ids are exactly the ones passed in. Nothing is applied to the pet until
		// surePetRefineApt or surePetRefineSkill runs.
		clearPetRefine();
		this.petInfo.getPetrefine().getChangeapt().putAll(changeApt);
		this.petInfo.getPetrefine().getSkillid().addAll(finalSkills);
	}

	/**
	 * Adds to the stored old aptitudes without clearing them, so keys from an earlier refine stay
	 * unless overwritten; clearPetRefine leaves this map alone.
	 */
	public void setOldPetApt(Map<Integer, Float> oldApt)
	{
		this.petInfo.getPetrefine().getOldapt().putAll(oldApt);
	}

	public Map<Integer, Float> getOldPetApt()
	{
		return this.petInfo.getPetrefine().getOldapt();
	}

	/**
	 * Sends the given old aptitudes together with the pending changes and skills to the owner; the
	 * record is not changed.
	 */
	public void clientPetRefine(Map<Integer, Float> oldApt)
	{
		SRefinePet snd = new SRefinePet();
		snd.petrefine.oldapt.putAll(oldApt);
		snd.petrefine.changeapt.putAll(this.petInfo.getPetrefine().getChangeapt());
		snd.petrefine.finalskillid.addAll(this.petInfo.getPetrefine().getSkillid());
		snd.primarypetkey = this.getPetkey();
		CommonUtil.sendProtocol(this.getRoleId(), snd);
	}

	/**
	 * True when either pending skills or pending aptitude changes exist; old aptitudes are not
	 * considered.
	 */
	public boolean isPetRefine()
	{
		if (this.petInfo.getPetrefine().getSkillid().size() <= 0
				&& this.petInfo.getPetrefine().getChangeapt().size() <= 0)
		{
			return false;
		}

		return true;
	}

	public void clearPetRefine()
	{
		this.petInfo.getPetrefine().getSkillid().clear();
		this.petInfo.getPetrefine().getChangeapt().clear();
	}

	/**
	 * Applies each pending aptitude change through setPetApt on a PetImpl for this pet. An unknown
	 * aptitude type returns false at once, leaving earlier types applied and the pending map
	 * intact. On success the client gets the new aptitudes right away and the pending map is
	 * cleared. Refreshed final attributes with full HP and MP are sent on commit, the score is
	 * updated, and a fight-power recalculation is scheduled on commit.
	 */
	public boolean surePetRefineApt()
	{
		PetImpl petImpl = new PetImpl(roleId, getPetkey(), readOnly);

		for (Map.Entry<Integer, Integer> entry : this.petInfo.getPetrefine().getChangeapt().entrySet())
		{
			boolean result = setPetApt(entry.getKey(), entry.getValue(), petImpl);
			if (false == result)
			{
				return false;
			}
		}
		notifyClientApt(petImpl);
		petInfo.getPetrefine().getChangeapt().clear(); // 一切操作后再清空

		// 刷新属性等
		SRefreshPetData ref = new SRefreshPetData();
		// Column id 1 is written as a fixed value here and in the other refresh messages of this
		// class, whatever columnType holds.
		ref.columnid = 1;
		ref.petkey = petInfo.getKey();

		ref.datas.putAll(petImpl.updateAllFinalAttrs());
		ref.datas.putAll(petImpl.fullHp());
		ref.datas.putAll(petImpl.fullMp());
		Procedure.psendWhileCommit(roleId, ref);
		this.updatePetScoreWhileChange();

		Procedure.pexecuteWhileCommit(new PCalFightPower(roleId, PCalFightPower.PET_REFINE_APT));
		return true;
	}

	/**
	 * Replaces the talent skills with the pending refine skills and clears the pending ids. It
	 * then re-adds skill buffs and sends the buff change, sends refreshed attributes with full HP
	 * and MP on commit, updates the score, and schedules a fight-power recalculation. When
	 * changePetRefineSkill fails it returns false and keeps the pending ids.
	 */
	public boolean surePetRefineSkill()
	{
		if (this.changePetRefineSkill() == false)
		{
			return false;
		}
		petInfo.getPetrefine().getSkillid().clear();

		// 添加技能属性
		SkillPet spet = new SkillPet(petInfo);
		Result result = spet.addSkillBuffWhileOnline();
		BuffAgent bagent = new BuffPetImpl(roleId, getPetkey());
		bagent.psendSBuffChangeResult(result);

		// 刷新属性等
		SRefreshPetData ref = new SRefreshPetData();
		PetImpl petImpl = new PetImpl(roleId, getPetkey(), readOnly);
		ref.columnid = 1;
		ref.petkey = petInfo.getKey();

		ref.datas.putAll(petImpl.updateAllFinalAttrs());
		ref.datas.putAll(petImpl.fullHp());
		ref.datas.putAll(petImpl.fullMp());
		Procedure.psendWhileCommit(roleId, ref);
		this.updatePetScoreWhileChange();

		Procedure.pexecuteWhileCommit(new PCalFightPower(roleId, PCalFightPower.PET_REFINE_SKILL));

		return true;
	}
	
	/**
	 * Raises one aptitude by aptValue, up to the PetAttr cap, through UpPetApt. Returns false when
	 * the type is unknown or the stored value did not change. The PetImpl built here is then used
	 * for the client notice and the attribute refresh.
	 */
	public boolean refreshPetUpApt(int aptType, int aptValue)
	{
        PetImpl petImpl = new PetImpl(roleId, getPetkey(), readOnly);
        if (false == UpPetApt(aptType, aptValue, this.getPetkey()))
        {
            return false;
        }
        notifyClientApt(petImpl);


		// 刷新属性等
		SRefreshPetData ref = new SRefreshPetData();
		ref.columnid = 1;
		ref.petkey = petInfo.getKey();

		ref.datas.putAll(petImpl.updateAllFinalAttrs());
		ref.datas.putAll(petImpl.fullHp());
		ref.datas.putAll(petImpl.fullMp());
		Procedure.psendWhileCommit(roleId, ref);
		this.updatePetScoreWhileChange();

		Procedure.pexecuteWhileCommit(new PCalFightPower(roleId, PCalFightPower.PET_UPAPT_ITEM));
		return true;
	}

	/**
	 * Goes out through CommonUtil.sendProtocol, while the attribute refreshes in its callers go
	 * through psendWhileCommit.
	 */
	private void notifyClientApt(PetImpl petImpl)
	{
		SRefreshPetData snd = new SRefreshPetData();
		snd.petkey = this.getPetkey();
		snd.columnid = 1;
		snd.datas.putAll(petImpl.updatePetApt());
		CommonUtil.sendProtocol(roleId, snd);
	}

	/**
	 * 洗练技能 
	 */
	private boolean changePetRefineSkill()
	{
		AbstractPetSkill absPetSkill = new TalentPetSkill(this);
		// Removes every talent skill of skilltype 1 through the iterator, which avoids
		// ConcurrentModificationException during the loop. When isShanXianSkill accepts a removed
		// skill, the pet is also taken out of column 1's ShanXian pets.
		Iterator<PetSkill> it = getTalentSkills().iterator(); 
		while (it.hasNext()) 
		{
			PetSkill next = it.next();
			if (next.getSkilltype() == 1)
			{

				if (this.isShanXianSkill(next.getSkillid()))
				{
					PetColumn petColumn = new PetColumn(roleId, 1, false);
					petColumn.removeFromShanXianPets(this.getPetkey());
				}
				it.remove();
			}
		}
		// Adds each pending skill id with the fixed arguments -1, 0 and 1. The first failed add
		// returns false; the talent skills removed above are not restored.
		for (int skillId : this.petInfo.getPetrefine().getSkillid())
		{
			boolean result = absPetSkill.addSkill(skillId, -1, 0, 1);
			if (result == false)
			{
				return false;
			}
		}
		return true;
	}
	/**
	 * 洗髓：设置宠物天生资质
	 * @param aptType
	 * @param aptValue
	 */
	private boolean setPetApt(int aptType, int aptValue, PetImpl petImpl)
	{
		// Only the type ids 540, 550, 560, 570 and 580 map to aptitude setters; any other id logs
		// an error and returns false. No dodge-aptitude setter is reached from here.
		switch (aptType)
		{
			case 540:
				petImpl.setAttackApt(aptValue);
				break;
			case 550:
				petImpl.setDefendApt(aptValue);
				break;
			case 560:
				petImpl.setPhyforceApt(aptValue);
				break;
			case 570:
				petImpl.setMagicApt(aptValue);
				break;
			case 580:
				petImpl.setSpeedApt(aptValue);
				break;
			default:
				PetManager.logger.error("Pet.setPetApt aptType is Illegal! aptType:" + aptType);
				return false;
		}
		return true;
	}
	/**
	 * 提高进阶押资质
	 * @param aptType
	 * @param aptValue
	 */
	private boolean UpPetApt(int aptType, int aptValue, int petkey)
	{
		// Always built writable, independent of this Pet's readOnly flag.
		PetImpl petImpl = new PetImpl(roleId, petkey,false);
		
		// Each case adds aptValue, caps the result at the matching PetAttr maximum, and returns
		// false when the stored value ends where it started. Example: attack 1200 plus 100 with a
		// maximum of 1250 stores 1250 and returns true; a second call starts at 1250 and returns
		// false.
		switch (aptType)
		{
			case 540:
			{
				int oldAtt = petImpl.getAttackApt();
				int newAtt = oldAtt + aptValue;
				// 如果新资质大于最大的资质则使用最大的资质
				if(newAtt > this.getPetAttr().attackaptmax)
					newAtt = this.getPetAttr().attackaptmax;
				petImpl.setAttackApt(newAtt);
				if (oldAtt == petImpl.getAttackApt()) 
					return false;		
				break;
			}
			case 550:
			{
				int oldDef = petImpl.getDefendApt();
				int newDef = oldDef + aptValue;
				// 如果新资质大于最大的资质则使用最大的资质
				if(newDef > this.getPetAttr().defendaptmax)
					newDef = this.getPetAttr().defendaptmax;
				petImpl.setDefendApt(newDef);
				if (oldDef == petImpl.getDefendApt())
					return false;
				break;
			}
			case 560:
			{
				int oldPhy = petImpl.getPhyforceApt();
				int newPhy = oldPhy + aptValue;
				// 如果新资质大于最大的资质则使用最大的资质
				if(newPhy > this.getPetAttr().phyforceaptmax)
					newPhy = this.getPetAttr().phyforceaptmax;
				petImpl.setPhyforceApt(newPhy);
				if (oldPhy == petImpl.getPhyforceApt())
					return false;
				break;
			
			}
			case 570:
			{
				int oldMag = petImpl.getMagicApt();
				int newMag = oldMag + aptValue;
				// 如果新资质大于最大的资质则使用最大的资质
				if(newMag > this.getPetAttr().magicaptmax)
					newMag = this.getPetAttr().magicaptmax;
				petImpl.setMagicApt(newMag);
				if (oldMag == petImpl.getMagicApt())
					return false;
				break;
			}
				
			case 580:
			{
				int oldSpe = petImpl.getSpeedApt();
				int newSpe = oldSpe + aptValue;
				// 如果新资质大于最大的资质则使用最大的资质
				if(newSpe > this.getPetAttr().speedaptmax)
					newSpe = this.getPetAttr().speedaptmax;
				petImpl.setSpeedApt(newSpe);
				if (oldSpe == petImpl.getSpeedApt())
					return false;
				break;
			}
			default:
				PetManager.logger.error("Pet.setPetApt aptType is Illegal! aptType:" + aptType);
				return false;
		}
		return true;
	}

	/**
	 * Clears every buff, effect and final attribute without touching HP or MP; online calls this
	 * first and restores HP and MP itself.
	 */
	public void offline()
	{
		petInfo.getBuffpet().getBuffs().clear();
		petInfo.getEffects().clear();
		petInfo.getFinalattrs().clear();
	}
	
	//计算宠物分数
	public int calculatePetScore()
	{
		// Delegates to CalcPetAttr and converts the result through Conv.toInt.
		return Conv.toInt(CalcPetAttr.doCalculate(this));
	}
	
	/**
	 * Stores and announces the score only when it changed. The SSimplePet update goes to the owner
	 * only when the key is above 0; the rank-list insert is scheduled on commit for any key.
	 */
	public void updatePetScoreWhileChange()
	{
		int currentScore = this.petInfo.getPetscore();
		int newScore = this.calculatePetScore();

		if (currentScore == newScore)
		{
			return;
		}

		petInfo.setPetscore(newScore);

		if (petInfo.getKey() > 0)
		{
			CommonUtil.sendProtocol(roleId, new SSimplePet(this.getProtocolSimplePet()));
		}

		// 尝试插入排行榜
		Procedure.pexecuteWhileCommit(new PTryInsertPetScore(petInfo.getUniqid()));
	}
	
	public void achiveSkillNum(long masterId)
	{
	}

	public void achivePetScore(long masterId)
	{
	}
	
	public PetInfo copyPetInfoBean()
	{
		return this.petInfo.copy();
	}

	/**
	 * Works on the roleId and petkey passed in, not on this Pet's fields. Sends recomputed final
	 * attributes plus full HP and MP under keys 60 and 70 on commit.
	 */
	public void petStarRefreshWithSp (long roleId, int petkey)
	{
        Role petImpl = new PetImpl(roleId, petkey);

        SRefreshPetData sendpet = new SRefreshPetData();
        sendpet.datas.putAll(petImpl.updateAllFinalAttrs());
        sendpet.columnid = 1;
        sendpet.petkey = petkey;
        petImpl.fullHp();
        petImpl.fullMp();
        sendpet.datas.put(60, (float) petImpl.getHp());
        sendpet.datas.put(70, (float) petImpl.getMp());
        if (sendpet.datas.size() > 0 )
        {
            Procedure.psendWhileCommit(roleId, sendpet);
        }
	}

	/**
	 * Adds the camp-office buff and, on success, sends the buff change and full HP and MP for the
	 * given key. Returns false when the refresh result is not successful.
	 */
	public boolean petCampOfficeRefreshWithSp(long roleId, int petkey)
	{
		Result result = petCampOfficeRefresh();
		if (!result.isSuccess()) {
			return false;
		}
		BuffAgent buffpet = new BuffPetImpl(roleId, petkey);
		buffpet.psendSBuffChangeResult(result);
		new PetImpl(roleId, petkey).sendFullHpMp();
		return true;
	}

	/**
	 * Returns null when fewer than four defend stars are stored; otherwise returns the suit config
	 * for the lowest star quality. Example: qualities 3, 2, 4, 5 give 3, then 2, and 2 stays, so
	 * the quality-2 suit is used. A running minimum of 0 or below is not kept, so the next star's
	 * quality replaces it.
	 */
	private SPetShouhuStarsSuit getMinQualitySuit()
	{
		int minQt = -1;

		if(this.getDefendStars().values().size() < 4)
		{
			return null;
		}

		for (PetDefendStar defendStar : this.getDefendStars().values())
		{
			int quality = PetDefendStarManager.getDefendStarQuality(defendStar.getItemid());

			minQt = minQt > 0 && minQt < quality ? minQt : quality;
		}

		return PetDefendStarManager.getSPetShouhuStarsSuit(minQt);
	}

	/**
	 * Refreshes both the defend-star and the suit buffs before sending either. If the suit refresh
	 * fails, the star buff is already added but nothing is sent.
	 */
	public boolean petDefendStarRefreshWithSp(long roleId, int petkey)
	{
		Result result = petDefendStarRefresh();
		if (!result.isSuccess())
		{
			return false;
		}

		Result suitresult = petDefendStarSuitRefresh();
		if (!suitresult.isSuccess())
		{
			return false;
		}

		BuffAgent buffpet = new BuffPetImpl(roleId, petkey);
		buffpet.psendSBuffChangeResult(result);
		buffpet.psendSBuffChangeResult(suitresult);

		new PetImpl(roleId, petkey).sendFullHpMp();
		return true;
	}

	/**
	 * Adds buff 500547 with the suit attributes for the lowest-quality star, converted to float
	 * without scaling. With fewer than four stars, or no suit config, the buff is still added,
	 * just without suit effects. Throws NullPointerException when the buff itself is not
	 * configured.
	 */
	public Result petDefendStarSuitRefresh()
	{
		Result result = new Result(true);
		if (roleId <= 0)
		{
			return result;
		}

		ContinualBuff buff = ares.logic.buff.Module.getInstance().createContinualBuff(500547);
		if (buff == null)
		{
			throw new NullPointerException("持续性buff配置有问题  =" + 500547);
		}

		Map<Integer, Float> map = new HashMap<Integer, Float>();
        SPetShouhuStarsSuit suitAttr = getMinQualitySuit();
        if (suitAttr != null)
        {
    		for(starAttrs attr : suitAttr.attributes)
    		{
        		map.put(attr.getAttributeid(), Conv.toFloat(attr.getAttributenum()));
    		}
        }

        BuffAgent buffpet = new BuffPetImpl(petInfo);

		buff.getEffects().putAll(map);
		result.updateResult(buffpet.addCBuff(buff));
		return result;
	}

	/**
	 * Adds buff 500546, whose effects are its configured ones plus the summed current attributes
	 * of all defend stars. An attribute already present in the buff config gets the star total
	 * added to it.
	 */
	public Result petDefendStarRefresh()
	{
		Result result = new Result(true);
		if (roleId <= 0)
		{
			return result;
		}

		ContinualBuff buff = ares.logic.buff.Module.getInstance()
				.createContinualBuff(500546);
		if (buff == null)
		{
			throw new NullPointerException("持续性buff配置有问题  =" + 500546);
		}

		BuffAgent buffpet = new BuffPetImpl(petInfo);
		for (Map.Entry<Integer, Float> effects : getPetDefendStarEffects().entrySet())
		{
			Float attrvalue = buff.getEffects().get(effects.getKey());
			if (null == attrvalue)
			{
				buff.getEffects().put(effects.getKey(), effects.getValue());
				continue;
			}
			buff.getEffects().put(effects.getKey(), attrvalue + effects.getValue());
		}
		result.updateResult(buffpet.addCBuff(buff));
		return result;
	}

	/**
	 * Sums current attributes across stars by attribute id: two stars with 0.1 and 0.2 on the same
	 * id give 0.3. Wash attributes are not included.
	 */
	private Map<Integer, Float> getPetDefendStarEffects()
	{
		Map<Integer, Float> map = new HashMap<Integer, Float>();
		Map<Integer, PetDefendStar> defendStars = this.getDefendStars();
		for (PetDefendStar petDefendStar : defendStars.values())
		{
	        for(Map.Entry<Integer, Float> effects : petDefendStar.getDefendstars().getCurattrs().entrySet()){
	            Float old = map.get(effects.getKey());
	            if(null == old){
	            	map.put(effects.getKey(), effects.getValue());
	                continue;
	            }
	            map.put(effects.getKey(), effects.getValue()+old);
		    }		
		}
		
		return map;
		
	}

	/**
	 * 刷新宠物星命buff并通知客户端
	 * @param roleId
	 * @param petkey
	 * @return
	 */
	public boolean petAffixRefreshWithSp(long roleId, int petkey)// 刷新buff
	{
		// When the refresh fails nothing is sent. The buff and HP/MP messages use the roleId and
		// petkey passed in.
		Result result = petAffixRefresh();
		if (!result.isSuccess())
		{
			return false;
		}
		BuffAgent buffpet = new BuffPetImpl(roleId, petkey);
		buffpet.psendSBuffChangeResult(result);

		new PetImpl(roleId, petkey).sendFullHpMp();
		return true;
	}

	/**
	 * 刷新宠物星命
	 */
	public Result petAffixRefresh()
	{
		// Each affix value is an id into PetAffixAttr, and each adds attributenum / 1000 to its
		// attribute, so values 150 and 250 on one attribute give 0.4. An affix id without config
		// throws NullPointerException, which online does not catch.
		Result result = new Result(true);
		if (roleId <= 0)
		{
			return result;
		}
		// 刷新buff
		ContinualBuff buff = ares.logic.buff.Module.getInstance().createContinualBuff(500341);
		if (buff == null)
		{
			throw new NullPointerException("持续性buff配置有问题  =" + 500341);
		}
		BuffAgent buffpet = new BuffPetImpl(petInfo);
		for (int petAffixId : this.getPetAffix().values())
		{
			PetAffixAttr petaffixAttr = ConfigManager.getInstance().getConf(PetAffixAttr.class)
					.get(petAffixId);
			if (null == petaffixAttr)
			{
				throw new NullPointerException("更新宠物星命属性buff出错 itemid  =" + petAffixId);
			}
			Float attrvalue = buff.getEffects().get(petaffixAttr.attributeId);
			if (null == attrvalue)
			{
				buff.getEffects().put(petaffixAttr.attributeId, petaffixAttr.attributenum / 1000.f);
				continue;
			}
			buff.getEffects().put(petaffixAttr.attributeId, attrvalue + petaffixAttr.attributenum / 1000.f);
		}
		result.updateResult(buffpet.addCBuff(buff));
		return result;
	}

	/**
	 * Reads the owner's camp position and adds buff 506022 with each configured property as
	 * propertynum / 1000, so 500 becomes 0.5. A repeated property id keeps the last value, unlike
	 * the affix and star refreshes, which add. When no office config exists for the position, it
	 * returns success without adding the buff.
	 */
	public Result petCampOfficeRefresh() {
		Result result = new Result(true);
		if (roleId <= 0) {
			return result;
		}
		// 刷新buff
		ContinualBuff buff = ares.logic.buff.Module.getInstance().createContinualBuff(
				506022);
		if (buff == null) {
			throw new NullPointerException("持续性buff配置有问题  =" + 506022);
		}
		BuffAgent buffpet = new BuffPetImpl(petInfo);
		int position = CampRole.getCampRole(roleId, readOnly)
				.getPosition();
		SCampOfficeConfig campOfficeConfig = CampManager.getInstance().getSCampOfficeConfig(position);
		if (null == campOfficeConfig) {
			return result;
		}
		for (ares.logic.faction.Property entry : campOfficeConfig.propertylist) {
			buff.getEffects().put(entry.propertyid, Conv.toFloat(entry.propertynum / 1000.0f));
		}
		result.updateResult(buffpet.addCBuff(buff));
		return result;
	}

	/**
	 * Removes only buff 506022 and sends nothing to the client.
	 */
	public void removeCampOfficeBuff() {
		BuffAgent buffpet = new BuffPetImpl(petInfo);
		buffpet.removeCBuff(506022);
	}

	/**
	 * Throws NullPointerException when the star table is missing or has no entry for starId.
	 */
	public static int getClour(int starId) {
		Map<Integer, SPetstars> map = ConfigManager.getInstance().getConf(SPetstars.class);
		if (map == null || map.get(starId) == null)
			throw new NullPointerException("宠物冲星配置有问题  =" + starId + "  不存在");
		SPetstars config = map.get(starId);
		return config.getColor();
	}	

	public boolean isReadOnly()
	{
		return readOnly;
	}

	/**
	 * Returns items tied to the pet into the role's bag and records each grant in otherAward.
	 * reason 1 returns the slot-1 affix (its analysis count) and the hunbi return. Any reason
	 * other than 7 returns the star item, resets the star id to 1, returns the two soul items
	 * priced by the summed element level, and clears the soul data. Each shortfall returns false
	 * at that point; grants made before it are kept.
	 */
	public boolean returnSkillAndStarItem(long roleid, int reason, Map<Integer, AwardItem> otherAward)
	{
		Bag bag = new Bag(roleid, false);
		if (reason == 1)
		{
			// 返还命道
			Integer petAffixId = this.getPetAffix().get(1);
			if(null == petAffixId)
			{
				throw new RuntimeException("returnSkillAndStarItem宠物信息有误！roleid: " + roleid + ",petKey:" + getPetkey() + " 不存在命位星命");
			}
			PetAffixAttr petaffixAttr = ConfigManager.getInstance().getConf(PetAffixAttr.class).get(petAffixId);
			if (null == petaffixAttr)
			{
				throw new RuntimeException("宠物星命表里没有对应ID: " + petAffixId + " 的配置信息！");
			}
			if (bag.addItem(petAffixId.intValue(), petaffixAttr.analysis, ItemFromEnum.Add_PetAffix) != petaffixAttr.analysis)
			{
				return false;
			}
			AwardManager.getInstance().addGiveItem(otherAward, 1, petAffixId, petaffixAttr.analysis);
			// This check runs after the affix item is already granted, so a hunbiReturn of 0 or
			// below yields false with that item kept.
			if (petAttr.hunbiReturn <= 0)
			{
				return false;
			}
			
			PropRole propRole = PropRole.getPropRole(roleid, false);
			if (propRole.addHunbi(petAttr.hunbiReturn, ItemFromEnum.Free_Pet) <= 0)
			{
				return false;
			}
			AwardManager.getInstance().addMoneyAward(otherAward, 26, petAttr.hunbiReturn);
		}
		if(reason != 7)
		{
			// 返还星级道具
			SPetstars petStarsConf = this.getPetStarConfig();
			if (bag.addItem(petStarsConf.getReturnitemID(), petStarsConf.getReturnitemnum(), ItemFromEnum.Pet_Huantong_Return) != petStarsConf.getReturnitemnum())
			{
				return false;
			}
			AwardManager.getInstance().addGiveItem(otherAward, 1, petStarsConf.getReturnitemID(),petStarsConf.getReturnitemnum());
			// The star is reset right after its return item is granted, before the soul items are
			// attempted.
			this.getPetInfo().setStarid(1);
			
			
			// 还元素
			Map<Integer,SSoulCost> sSoulCosts = ConfigManager.getInstance().getConf(SSoulCost.class);
			if(sSoulCosts == null) 
                throw new NullPointerException("宠物元神:PetManager 策划表SSoulCost不存在");
			
			int zhuItemId,returnZhuNum,fuItemId,returnFuNum;
			// All four values come from the entry for the summed element level; a level missing
			// from SSoulCost makes the chained getter throw NullPointerException.
			zhuItemId=sSoulCosts.get(this.getSoulLevel()).getReturnzhuid();
			returnZhuNum=sSoulCosts.get(this.getSoulLevel()).getReturnzhunum();
			fuItemId=sSoulCosts.get(this.getSoulLevel()).getReturnfuid();
			returnFuNum=sSoulCosts.get(this.getSoulLevel()).getReturnfunum();
			
			if (bag.addItem(zhuItemId, returnZhuNum, ItemFromEnum.Pet_Huantong_Return) != returnZhuNum)
			{
				return false;
			}
			if (bag.addItem(fuItemId, returnFuNum, ItemFromEnum.Pet_Huantong_Return) != returnFuNum)
			{
				return false;
			}
			AwardManager.getInstance().addGiveItem(otherAward, 1, zhuItemId,returnZhuNum);
			AwardManager.getInstance().addGiveItem(otherAward, 1, fuItemId,returnFuNum);
			
			this.clearSoul();
		}

		return true;
	}

    public int getAwakeLevel()
    {
        return petInfo.getAwakelevel();
    }

    public void setAwakeLevel(int value)
    {
        petInfo.setAwakelevel(value);
    }

    public int getAwakeExp()
    {
        return petInfo.getAwakeexp();
    }

    public void setAwakeExp(int value)
    {
        petInfo.setAwakeexp(value);
    }

    
    /**
     * Collects the ids of skilltype-1 skills across all battle skills, in getBattleskills order.
     */
    public List<Integer> getCanForgetSkillIds()
    {
    	List<Integer> skillIds = new LinkedList<Integer>();
    	for(PetSkill petSkill : this.getBattleskills())
    	{
    		if(petSkill.getSkilltype() == 1){
    			skillIds.add(petSkill.getSkillid());
    		}
    	}
    	
    	return skillIds;
    }

    /**
     * Fills affix slot 1, overwriting any value already there. Rarity 2 uses the fixed affix from
     * PetAttr after checking that it exists in PetAffixAttr; rarity 1 takes a random one from
     * PetManager; any other rarity throws.
     */
    public void genInitPetAffix()
    {
    	int affix = 0;
    	if(this.petAttr.getRare() == 2)
    	{
    		PetAffixAttr petAffixAttr  =ConfigManager.getInstance().getConf(PetAffixAttr.class).get(this.petAttr.getAffix());
    		if (petAffixAttr == null) {
    			throw  new RuntimeException("创建神兽宠物随机星命道具有误，petId："+this.petAttr.getId()+",Affix:"+this.petAttr.getAffix());
			}
    		affix = petAttr.getAffix();
    	}
    	else if(this.petAttr.getRare() == 1)
    	{
    		affix = PetManager.getRandomPetAffix();
    	}
    	else
    	{
            throw new RuntimeException("创建宠物随机星命宠物类型有误，petId："+this.petAttr.getId()+",rare:"+this.petAttr.getRare());
    	}
    	this.getPetAffix().put(1, affix);
    }
    
    /**
     * Counts the affix slots holding this item id; 0 when none do.
     */
    public int getHasPetAffixNum(int petAffixItemId)
    {
    	int num = 0;
    	for(int value : this.getPetAffix().values())
    	{
    		if (value == petAffixItemId)
    		{
    			num ++;
    		}
    	}
    	return num;
    }
	/**
	 * 设置宠物六维属性
	 * @param characterType
	 * @param characterValue
	 */
	public void setCharacter(int characterType, int characterValue)
	{
		this.petInfo.getCharacter().put(characterType, characterValue);
	}
	/**
	 * 获取宠物六维属性
	 * @param characterType
	 * @return
	 */
	public int getCharacter(int characterType)
	{
		// The stored value is unboxed, so a type that was never set throws NullPointerException.
		return this.petInfo.getCharacter().get(characterType);
	}
	/**
	 * 设置宠物六维属性的初始值(进行随机)
	 */
	public void setPetInitCharacter() 
	{
		// Splits the configured total between keys 2/3, 4/5 and 6/7 so that each pair sums to it.
		// With a total of 100 and a draw of 30, key 2 gets 30 and key 3 gets 70.
		int petCharacterSum = EnumerManager.getIntegerValue("LINGSHOU_TRAVEL_CHARACTER_VALUE");
		int randomValue1 = Misc.getRandomBetween(0, petCharacterSum);
        this.setCharacter(2, randomValue1);
        this.setCharacter(3, petCharacterSum - randomValue1);
        
        int randomValue2 = Misc.getRandomBetween(0, petCharacterSum);
        this.setCharacter(4, randomValue2);
        this.setCharacter(5, petCharacterSum - randomValue2);
        
        int randomValue3 = Misc.getRandomBetween(0, petCharacterSum);
        this.setCharacter(6, randomValue3);
        this.setCharacter(7, petCharacterSum - randomValue3);
	}

	/**
	 * Locks without sending any tip.
	 */
	public void petSetLock(){
		petSetLock(1, false);
	}

    /**
     * Any non-zero lockStatus locks. Tip messages are sent on commit only when showTips is set;
     * the SPetSetLock notice with the raw lockStatus is sent in every case.
     */
    public void petSetLock(int lockStatus,boolean showTips) {
        boolean isLocked = lockStatus == 0 ? false : true;
        this.setIsLocked(isLocked);

        if(showTips){
            if (isLocked) {
                Message.psendMsgNotifyWhileCommit(roleId, 170275, null);
            } else {
                Message.psendMsgNotifyWhileCommit(roleId, 170276, null);
            }
        }

        CommonUtil.sendProtocol(roleId, new SPetSetLock(this.getPetkey(), lockStatus));
    }
    
	public SPetstars getPetStarConfig()
	{
		SPetstars petStarsConf = ConfigManager.getInstance().getConf(SPetstars.class)
				.get(getPetInfo().getStarid());
		if (petStarsConf == null)
		{
			throw new RuntimeException("宠物星级表里没有星级ID: " + getPetInfo().getStarid() + " 的配置信息！");
		}
		return petStarsConf;
	}
	
	/**
	 * Adds buff 500454 with the raw speed-up value under PET_SPEEDUP_EFFECT_TYPE, plus the
	 * attributes of the SPetControlSpeed row for the current level. Each configured id is matched
	 * to a final attribute by rounding down to a multiple of ten, so 83 reads 80. It is skipped
	 * when that final attribute is absent, and clamped so the sum stays at zero or above: final 50
	 * with -70 becomes -50. A missing buff or level config throws.
	 */
	public Result refreshSpeedUpBuff()
    {
		BuffAgent buffpet = new BuffPetImpl(petInfo);
        ContinualBuff buff = ares.logic.buff.Module.getInstance().createContinualBuff(500454);
        if(buff == null)
        {
            throw new NullPointerException("持续性buff配置有问题 buffId=" + 500454);
        }
        SPetControlSpeed newConfig = PetManager.getSPetControlSpeed(getSpeedUpLevel());
        if(newConfig == null)
        {
            throw new NullPointerException("宠物御风配置表配置有问题  speedupLevel=" + getSpeedUpLevel() + "不存在");
        }
        buff.getEffects().put(PET_SPEEDUP_EFFECT_TYPE, (float)getSpeedUpValue());
        
        for(SPetSpeed sPetSpeed : newConfig.getPetspeed())
        {
            final int attrid = sPetSpeed.getAttrid();
            float attrvalue = sPetSpeed.getAttrvalue();
            Float attr = this.petInfo.getFinalattrs().get(attrid - attrid % 10);
            if(attr == null)
            {
            	continue;
            }
            if(attrvalue + attr < 0)
            {
                attrvalue = -attr;
            }
            buff.getEffects().put(attrid, attrvalue);
        }
        return buffpet.addCBuff(buff);
    }
	
	/**
	 * 设置宠物绑定属性
	 */
	public void setBinding()
	{
		// A second call throws RuntimeException, and no method in this class clears the flag.
		if(this.isBinding())
		{
			throw new RuntimeException("不能再次绑定已绑定的宠物");
		}
		petInfo.setIsbinding(true);
	}
	
	/**
	 * 是否绑定宠物
	 */
	public boolean isBinding()
	{
		return petInfo.getIsbinding();
	}
	
	/**
	 * 根据元素id获取该元素，不存在时创建
	 * @param elementId
	 */
	private PetElement getPetElement(int elementId)
	{
		// Creates and stores an empty element on first access, so reads such as getElementLevel
		// and getAllElementLevel add entries to the record.
		PetElement petElement = petInfo.getPetsoulinfo().getPetelements().get(elementId);
		if(petElement == null)
		{
			petElement = Pod.newPetElement();
			petInfo.getPetsoulinfo().getPetelements().put(elementId, petElement);
		}
		return petElement;
	}
	
	/**
	 * 获取元素等级
	 * @param elementId
	 */
	public int getElementLevel(int elementId)
	{
		return getPetElement(elementId).getLevel();
	}
	
	/**
	 * 附加元素的时候设置等级
	 * @param elementId
	 * @param level
	 */
	public int setElementLevel(int elementId,int level)
	{
		// Returns the level it was given, not the previous one.
		getPetElement(elementId).setLevel(level);
		return level;
	}
	/**
	 * 获取宠物的元神等级总和
	 */
	public int getSoulLevel() 
	{
		PetElement petElement;

		// Adds up the levels of all stored elements; returnSkillAndStarItem looks up SSoulCost by
		// this total.
		int soulLevel=0;
		Map<Integer, PetElement> petElements = petInfo.getPetsoulinfo()
				.getPetelements();
		for(Map.Entry<Integer, PetElement> petElementEntry:petElements.entrySet())
		{
			petElement=petElementEntry.getValue();
			soulLevel+=petElement.getLevel();
		}
		return soulLevel;
	}

	public PetBattleSoulInfo getPetBattleSoulInfo()
	{
		LinkedList<Integer> battleelementids = new LinkedList<Integer>();
		// The ids are copied into a new list, so changes to that list do not reach the record.
		battleelementids.addAll(petInfo.getPetsoulinfo().getElementid());
		return new PetBattleSoulInfo(battleelementids);
	}

	public PetSoulInfo getPetSoulInfo()
	{
		return petInfo.getPetsoulinfo();
	}
	
	/**
	 * 获取宠物所有可以学习的元神技能
	 * @param isBattleSkills 是否为战斗技能
	 * @return
	 */
    public List<Integer> getElementSkills(boolean isBattleSkills)
    {
        // Takes element ids either from the battle list (duplicates merged by the set) or from
        // every configured SSoulItem key. For each id it walks levels 1 up to the current level
        // and keeps the highest skill id per skill type, skipping skill id 0 and type 0. Example:
        // levels giving type-3 skills 1001 and then 1002 keep 1002. The result follows HashMap
        // order, and a missing SSoulAttri entry throws.
        Set<Integer> elementIds;
        
        if(isBattleSkills)
        {
        	List<Integer> battleelementid = this.petInfo.getPetsoulinfo().getElementid();
        	elementIds = new HashSet<Integer>();
        	elementIds.addAll(battleelementid);
        }
        else
        {
        	Map<Integer,SSoulItem> sSoulItems = ConfigManager.getInstance().getConf(SSoulItem.class);
        	if (sSoulItems == null) 
        	{
        		// Without the config, this branch returns an empty list instead of throwing,
        		// unlike getAllElementLevel.
        		Module.logger.error("策划表SSoulItem不存在!");
        		return new LinkedList<Integer>();
        	}
            elementIds = sSoulItems.keySet();
        }
        
        SSoulAttri sSoulAttri;
		Map<Integer, Integer> typeAndSkill = new HashMap<Integer, Integer>();
		for (int elementId : elementIds) 
		{
			for (int elementLevel = 1; elementLevel <= getElementLevel(elementId); elementLevel++)
			{
				int idAndLevel = PetManager.getIdAndLevel(elementId,elementLevel);
				sSoulAttri = PetManager.getInstance().getSSoulAttri(idAndLevel);
				if (sSoulAttri == null)
					throw new NullPointerException(
							"宠物元神:表SSoulAttri中未找到相关配置  roleId="+ this.roleId+ " idAndLevel="+ idAndLevel);

				int skillId = sSoulAttri.getSkillid();
				if (skillId == 0)
					continue;

				int skillType = sSoulAttri.getSkilltype();
				if (skillType == 0) {
					continue;
				}

				Integer hasSkillId = typeAndSkill.get(skillType);
				if (hasSkillId == null) {
					typeAndSkill.put(skillType, skillId);
				} else {
					if (skillId > hasSkillId) {
						typeAndSkill.put(skillType, skillId);
					}
				}
			}
		}

		return new LinkedList<Integer>(typeAndSkill.values());
	}
	
	/**
	 * 获取宠物所有元素等级
	 * @return
	 */
    public Map<Integer,Integer> getAllElementLevel()
    {
    	Map<Integer,Integer> allElementLevel;
    	
    	// Covers every configured element, not only stored ones, and creates missing ones in the
    	// record through getElementLevel. online then refreshes one buff per entry, level 0
    	// included.
    	Map<Integer,SSoulItem> sSoulItems = ConfigManager.getInstance().getConf(SSoulItem.class);
    	if (sSoulItems == null) 
    	{
    		throw new NullPointerException("宠物元神:策划表SSoulItem不存在!");
    	}
    	
    	allElementLevel = new HashMap<Integer,Integer>();
    	for (int elementId : sSoulItems.keySet())
    	{
    		allElementLevel.put(elementId, getElementLevel(elementId));
    	}
    	
    	return allElementLevel;
	}
	
    /**
     * 按元素等级刷新元素属性buff
     */
    public Result refreshElementBuff(int elementId,int elementLevel)
    {
        // Looks up the element's buff id and the attribute rows for this element and level. Each
        // attrnum is added to the buff's configured value for the same id, and the buff is added.
        // Any missing config throws NullPointerException; online catches these per element.
        SSoulItem sSoulItem = PetManager.getInstance().getSSoulItem(elementId);
        if (sSoulItem == null)
            throw new NullPointerException(
                    "宠物元神:表SSoulItem中未找到相关配置  roleId="+ this.roleId+ " elementId="+ elementId);

        ContinualBuff buff = ares.logic.buff.Module.getInstance().createContinualBuff(sSoulItem.getBuffid());
        if(buff == null)
        {
            throw new NullPointerException("宠物元神:元素增加属性buff配置有问题  =" + sSoulItem.getBuffid());
        }
        
        int idAndLevel = PetManager.getIdAndLevel(elementId,elementLevel);
        SSoulAttri sSoulAttri = PetManager.getInstance().getSSoulAttri(idAndLevel);
        if (sSoulAttri == null)
            throw new NullPointerException(
                    "宠物元神:表SSoulAttri中未找到相关配置  roleId="+ this.roleId+ " idAndLevel="+ idAndLevel);

        ArrayList<PETSOULAttr> attr = sSoulAttri.getAttri();
        if(attr == null)
            throw new NullPointerException(
                    "宠物元神:表SSoulAttri中未找到属性相关配置  roleId="+ this.roleId+ " idAndLevel="+ idAndLevel);
        
        for(PETSOULAttr petsoulAttr : attr)
        {
            Float attrvalue = buff.getEffects().get(petsoulAttr.getAttrid());
            if(attrvalue == null)
            {
                attrvalue = 0f;
            }
            buff.getEffects().put(petsoulAttr.getAttrid(), attrvalue + Conv.toFloat(petsoulAttr.getAttrnum()));
        }

        BuffAgent buffpet = new BuffPetImpl(petInfo);
        return buffpet.addCBuff(buff);
    }
	
    /**
     * Removes the element's buff and sends the change, then sends full HP and MP under keys 60 and
     * 70 on commit. A missing SSoulItem throws instead of returning false.
     */
    public boolean removeElementBuff(int elementId)
	{
		SSoulItem sSoulItem = PetManager.getInstance().getSSoulItem(elementId);
		if (sSoulItem == null)
			throw new NullPointerException(
					"宠物元神:表SSoulItem中未找到相关配置  roleId="+ this.roleId+ " elementId="+ elementId);

		BuffAgent buffpet = new BuffPetImpl(this.roleId, this.getPetkey());
		buffpet.psendSBuffChangeResult(buffpet.removeCBuff(sSoulItem.getBuffid()));

		SRefreshPetData sendpet = new SRefreshPetData();
		PetImpl effectPet = new PetImpl(this.roleId, this.getPetkey(), false);
		effectPet.fullHp();
		effectPet.fullMp();
		sendpet.datas.put(60, (float) effectPet.getHp());
		sendpet.datas.put(70, (float) effectPet.getMp());
		sendpet.columnid = 1;
		sendpet.petkey = this.getPetkey();
		Procedure.psendWhileCommit(this.roleId, sendpet);
		return true;
	}
	
    /**
     * Sends the same client refresh as removeElementBuff, but only when adding the level's buff
     * succeeds; otherwise returns false and sends nothing.
     */
    public boolean refreshElementWithSp(int elementId,int elementLevel)
	{
		Result result = refreshElementBuff(elementId,elementLevel);
		if (!result.isSuccess()) {
			return false;
		}
		BuffAgent buffpet = new BuffPetImpl(this.roleId, this.getPetkey());
		buffpet.psendSBuffChangeResult(result);

		SRefreshPetData sendpet = new SRefreshPetData();
		PetImpl effectPet = new PetImpl(this.roleId, this.getPetkey(), false);
		effectPet.fullHp();
		effectPet.fullMp();
		sendpet.datas.put(60, (float)effectPet.getHp());
		sendpet.datas.put(70, (float)effectPet.getMp());
		sendpet.columnid = 1;
		sendpet.petkey = this.getPetkey();
		Procedure.psendWhileCommit(this.roleId, sendpet);

		return true;
	}
	
    /**
     * 从宠物的出战元素中移除该元素
     */
	public void setElementReset(int elementId)
	{
		PetSoulInfo petsoulinfo = this.petInfo.getPetsoulinfo();
		List<Integer> elementids = petsoulinfo.getElementid();
		if(elementids.contains(elementId))
		{
			// The Object cast selects List.remove(Object), so the id is removed as a value rather
			// than used as an index; only the first occurrence is removed.
			elementids.remove((Object)elementId);
		}
	}
	/**
	 * Counts only stored elements whose level is above zero.
	 */
	public int getElementNum() 
	{
		int num=0;
		Map<Integer, PetElement> petElements = this.petInfo.getPetsoulinfo().getPetelements();
		for(Map.Entry<Integer, PetElement> petElementEntry:petElements.entrySet())
		{
			if (petElementEntry.getValue().getLevel()> 0)
			{
			 num ++;
			}
		}
		return num;
	}

	/**
	 * Clears both the element levels and the battle element ids; no buffs are removed here.
	 */
	public void clearSoul()
	{
		this.petInfo.getPetsoulinfo().getPetelements().clear();
		this.petInfo.getPetsoulinfo().getElementid().clear();
	}

}
