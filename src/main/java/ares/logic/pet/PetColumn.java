/*
 * Keeps one role's pets in a persistent Pets record and carries out the changes to it: building
 * new pets, adding them under fresh keys, removing them for release, feeding, refining or stall
 * sale, moving them between columns, and parking them in a separate store map. A PetColumn is
 * built per role and column id, and its readonly flag decides whether the record is only read or
 * fetched for writing; several mutating methods refuse or throw in readonly mode. add and
 * removePet are the hubs: they edit the main map, dispatch events, queue client protocols and
 * follow-up procedures that run after commit, and write logs. The same record also holds the
 * shanxian key lists, chapter unlock state, soul-level totals and the store size.
 */
package ares.logic.pet;

import ares.log.LogDataType;
import ares.log.LogManager;
import ares.log.LogUtil;
import ares.logic.EnumerManager;
import ares.logic.GsClient;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.SRoleGetFirstPet;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardItem;
import ares.logic.activity.award.AwardManager;
import ares.logic.activity.pettravel.PetTravelRole;
import ares.logic.battle.BattleAutoRole;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.effect.PetImpl;
import ares.logic.event.AddGodpetEvent;
import ares.logic.event.PetColumnChange;
import ares.logic.event.PetQualityEvent;
import ares.logic.event.PetStarEvent;
import ares.logic.event.Poster;
import ares.logic.item.Bag;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.anony.AnonyRole;
import ares.logic.map.SceneManager;
import ares.logic.msg.Message;
import ares.logic.msg.SSendMsgNotify;
import ares.logic.msg.mail.MailManager;
import ares.logic.pet.petsoul.PetYinglingInfo;
import ares.logic.ranklist.PChangePetMaxScoreRankPetName;
import ares.logic.ranklist.PChangeRanklistPetName;
import ares.logic.ranklist.proc.PTryInsertPetScore;
import ares.logic.role.PCalFightPower;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.zuoqi.ZuoqiColumn;
import ares.maplogic.move.GNotifyMapPetInfo;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

import xbean.BasicFightProperties;
import xbean.Chapter;
import xbean.DiscardPet;
import xbean.PetDefendStar;
import xbean.PetInfo;
import xbean.PetMaxScoreRankList;
import xbean.PetMaxScoreRankRecord;
import xbean.PetScoreListRecord;
import xbean.PetScoreRankList;
import xbean.PetWaresInfo;
import xbean.Pets;
import xbean.Pod;
import xbean.UniquePet;

import xdb.Procedure;
import xdb.Xdb;
import xdb.util.AutoKey;

import xtable.Petmaxscoreranklist;
import xtable.Petrecyclebin;
import xtable.Petscorelist;
import xtable.Properties;
import xtable.Uniquepets;

public class PetColumn {
	/**
	 * Role that owns the column; the constructor rejects zero or negative ids.
	 */
	public final long roleid;
	/**
	 * Column id. Fight-pet, show-pet, rename, release and stall checks only pass for column 1, and
	 * getPetsByColumnType maps type -1 to column 1 and type 0 to column 2.
	 */
	public final int cid;
	/**
	 * When true the record is only read and never inserted; incNextId then returns 0, add and
	 * modPetName refuse, and removePet and incCapacity throw.
	 */
	private final boolean readonly;
	/**
	 * Backing record that every method reads or edits: main map, store map, next-key counter,
	 * capacity, store size, shanxian lists, chapters and soul totals.
	 */
	private final Pets pets;
	public static final Logger logger = Logger.getLogger(PetColumn.class);

	/**
	 * Upper bound on pets picked by score in getLoginProtocolPets; the fight pet is sent on top of
	 * these.
	 */
	public static final int LOGIN_SEND_PET_NUM = 8;

	/**
	 * Removal reasons passed to removePet. -1 and 0 both skip onRealRemove, so the unique-pet row,
	 * recycle bin and rank lists stay untouched and the bean can be added again elsewhere.
	 */
	public static final int REMOVE_REASON_MOVE_BETWEEN_ROLES = -1;
	public static final int REMOVE_REASON_MOVE_BETWEEN_BAGS = 0;
	public static final int REMOVE_REASON_RELEASE = 1;
	public static final int REMOVE_REASON_TASK = 2;
	public static final int REMOVE_REASON_PET_STAR = 3;
	public static final int REMOVE_REASON_DOU_ZHUAN = 4;
	public static final int REMOVE_REASON_XUE_MAI = 5;
	public static final int REMOVE_REASON_OTHER = 6;
	public static final int REMOVE_REASON_GROUNDINGSTALLSHOP = 7;
	public static final int REMOVE_REASON_REFINE = 8;
	public static final int REMOVE_REASON_FEED = 9;

	/**
	 * Add reasons passed to add. 0 returns right after insertion, before owner change, broadcasts,
	 * logs and fight setup; -1 changes the owner and then returns.
	 */
	public static final int ADD_REASON_MOVE_BETWEEN_ROLES = -1;
	public static final int ADD_REASON_MOVE_BETWEEN_BAGS = 0;
	public static final int ADD_REASON_CATCH = 1;
	public static final int ADD_REASON_PACKAGE = 2;
	public static final int ADD_REASON_DING_HUN_SHI = 3;
	public static final int ADD_REASON_DOU_ZHUAN = 4;
	public static final int ADD_REASON_OTHER = 5;
	public static final int ADD_REASON_NEWER = 6;
	public static final int ADD_REASON_PETCOMP = 7;
	public static final int ADD_REASON_RANDOM = 8;
	public static final int ADD_REASON_STALLSHOP_BUY = 9;
	public static final int ADD_REASON_STALLSHOP_RET = 10;
	public static final int ADD_REASON_SPECIAL_PACKAGE = 11;
	public static final int ADD_REASON_AWARD = 12;
	public static final int ADD_REASON_CUSTOM_MADE = 13;
	public static final int ADD_REASON_PRESENT = 14;
	public static final int ADD_REASON_EXCHANGE = 15;
	public static final int ADD_REASON_PETLIMITBUY = 16;

	/**
	 * Readonly mode reads the role's row with select and, when none exists, builds a detached bean
	 * that is never inserted; writable mode fetches the row with get and inserts a new one when
	 * absent.
	 */
	public PetColumn(long roleid, int petcolumnid, boolean readonly) {
		if (roleid <= 0) {
			throw new IllegalArgumentException("错误的roleid:" + roleid);
		}
		this.readonly = readonly;
		this.roleid = roleid;
		this.cid = petcolumnid;
		Pets petcolumn = null;
		if (readonly) {
			petcolumn = xtable.Pet.select(roleid);
		} else {
			petcolumn = xtable.Pet.get(roleid);
		}
		if (null == petcolumn) {
			if (readonly) {
				petcolumn = Pod.newPetsData();
			} else {
				petcolumn = Pod.newPets();
				xtable.Pet.insert(roleid, petcolumn);
			}
			// Capacity and store size are seeded from config only for a freshly built record; an
			// existing record keeps its stored values.
			petcolumn.setCapacity(EnumerManager.getIntegerValue("PET_COLUMN_INITIAL"));
			petcolumn.setPetstorenum(EnumerManager.getIntegerValue("PET_STORAGE_DEFAULT_NUM"));
		}
		this.pets = petcolumn;
	}

	/**
	 * True only when the key is in the main map and the role carries neither of the two buff
	 * states checked below.
	 */
	public boolean checkOpCondition(int petkey) {
		PetInfo pi = this.getPetInfo(petkey);
		if (pi == null) {
			return false;
		}

		BuffAgent agent = new BuffRoleImpl(roleid, readonly);
		// In this case the player also gets a notice before false is returned.
		if (agent.existState(506004) || agent.existState(506005)) {
			Message.sendMsgNotify(roleid, 170138, null);
			return false;
		}
		return true;
	}

	public Map<Integer, PetInfo> getPetsMap() {
		if (this.pets != null) {
			return this.pets.getPetmap();
		}
		return null;
	}

	public Map<Integer, PetInfo> getStorePetsMap() {
		if (pets != null) {
			return pets.getPetstoremap();
		}
		return null;
	}

	/**
	 * Advances the persisted key counter by one and returns the new value.
	 */
	private int incNextId() {
		if (readonly) {
			return 0;
		}
		int id = pets.getNextid() + 1;
		// Past Integer.MAX_VALUE the sum wraps negative, so the method throws rather than hand out
		// a negative key.
		if (id < 0) {
			throw new RuntimeException("");
		}
		pets.setNextid(id);
		return id;
	}

	/**
	 * Counts main-map pets whose template id equals petid; with kinds given, a pet counts once if
	 * its kind matches any of them. Example: three pets of one id with kinds 1, 2, 2 give 3 with
	 * no kinds, 2 for kind 2 and 3 for kinds 1 and 2.
	 */
	public int countPet(int petid, int... types) {
		int count = 0;
		for (PetInfo pinfo : this.getPetsMap().values()) {
			if (pinfo.getId() == petid) {
				if (types.length > 0) {
					for (int type : types) {
						if (pinfo.getKind() == type) {
							count++;
							break;
						}
					}
				} else {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * Returns a fixed 120 rather than the stored capacity; add, doMovePet and getRemainSize
	 * measure against this figure, while gridIsFull and the full-column mail in add use the stored
	 * value that incCapacity raises.
	 */
	public int getCapacity() {
		return 120;
	}

	/**
	 * Compares with the stored capacity, not the fixed 120.
	 */
	public boolean gridIsFull() {
		return size() >= this.pets.getCapacity();
	}

	/**
	 * Adds index to the stored capacity; only usable on a writable column.
	 */
	public void incCapacity(int index) {
		if (readonly) {
			throw new RuntimeException("Invoke must in procedure");
		}
		pets.setCapacity(pets.getCapacity() + index);
	}

	/**
	 * Queues the column id and stored capacity to the client, sent once the procedure commits.
	 */
	public void refreshCapacity() {
		final SRefreshPetColumnCapacity send = new SRefreshPetColumnCapacity(cid, pets.getCapacity());
		Procedure.psendWhileCommit(roleid, send);
	}

	public int size() {
		return pets.getPetmap().size();
	}

	public Set<Integer> getPetKeys() {
		return pets.getPetmap().keySet();
	}

	public boolean isHasPet(int petKey) {
		return getPetKeys().contains(petKey);
	}

	/**
	 * Based on the fixed limit, so 118 pets leave 2 whatever the stored capacity is.
	 */
	public int getRemainSize() {
		return getCapacity() - this.size();
	}

	/**
	 * Shortcut with no initial attributes, a freshly allocated unique id and the dedicated flag
	 * off.
	 */
	static public PetInfo createPet(long roleid, int id, int level, List<Integer> skillIds, int type) {
		return createPet(roleid, id, level, skillIds, type, null, -1L, false);
	}

	/**
	 * Builds a detached PetInfo that is not yet in any column; returns null when level lies
	 * outside 0 to 160.
	 */
	static public PetInfo createPet(long roleid, int id, int level, List<Integer> skillIds, int type,
			Map<Integer, Object> initAttrs, Long uid, boolean isDedicated) {
		if (level < 0 || level > 160) {
			return null;
		}

		PetInfo petinfo = Pod.newPetInfo();
		petinfo.setId(id);
		petinfo.setKind(type);
		petinfo.setIsdedicated(isDedicated);
		petinfo.setLevel(level);
		// A uid of zero or less draws the next value from the pet autokey table; a positive uid is
		// kept as given.
		if (uid <= 0) {
			@SuppressWarnings("unchecked")
			AutoKey<Long> autokey = (AutoKey<Long>) Xdb.getInstance().getTables().getTableSys().getAutoKeys()
					.getAutoKeyLong(Module.PET_AUTOKEY_NAME);
			uid = autokey.next();
			if (uid == null) {
				throw new IllegalArgumentException("Get pet uid equal null");
			}
		}
		petinfo.setUniqid(uid);
		petinfo.setOwnerid(roleid);
		petinfo.setStarid(1);
		petinfo.setSpeeduplevel(1);
		CalcPetAttr cattr = new CalcPetAttr(petinfo);

		// Kind 2 and kind 1 roll their initial five attributes differently; other kinds keep the
		// bean defaults.
		if (type == 2) {
			cattr.setBBInitFive();
		} else if (type == 1) {
			cattr.setWildInitFive();
		}
		// Entry 3 of initAttrs, when present, supplies the initial aptitude instead of a rolled
		// one.
		if (null != initAttrs && null != initAttrs.get(3)) {
			cattr.setPetInitApt(initAttrs.get(3));
		} else {
			cattr.setPetInitApt();
		}
		// Colour relation is set only for kinds 1 and 2, and initAttrs may be null here.
		if (petinfo.getKind() == 2) {
			cattr.setPetColourRelation(initAttrs);
		} else if (petinfo.getKind() == 1) {
			cattr.setPetColourRelation(initAttrs);
		}
		Pet pet = Pet.getPet(roleid, petinfo);
		// With an explicit skill list the normal and talent skills are regenerated and the list is
		// learned on top; ids failing isPetSkill are skipped. Without a list all skills come from
		// genPetSkill.
		if (skillIds != null) {
			pet.getNormalSkills().clear();
			pet.getTalentSkills().clear();
			pet.getLearnSkills().clear();
			cattr.genNormalPetSkill(pet);
			cattr.genTalentPetSkill(pet);
			AbstractPetSkill learnSkill = new LearnPetSkill(pet);
			for (int skillId : skillIds) {
				if (!ares.logic.skill.Module.isPetSkill(skillId)) {
					continue;
				}
				learnSkill.addSkill(skillId, -1L, 0, 1);
			}
		} else {
			cattr.genPetSkill(petinfo);
		}
		// Each stat gains level times its add-point entry: index 0 cons, 1 iq, 2 str, 3 endu, 4
		// agi. Example: level 20 with entry 2 equal to 3 adds 60 to str.
		BasicFightProperties bfp = pet.getPetInfo().getBfp();
		bfp.setAgi(bfp.getAgi() + level * pet.getPetAttr().addpoint.get(4));
		bfp.setCons(bfp.getCons() + level * pet.getPetAttr().addpoint.get(0));
		bfp.setEndu(bfp.getEndu() + level * pet.getPetAttr().addpoint.get(3));
		bfp.setIq(bfp.getIq() + level * pet.getPetAttr().addpoint.get(1));
		bfp.setStr(bfp.getStr() + level * pet.getPetAttr().addpoint.get(2));
		pet.genInitPetAffix();
		pet.online();
		// HP and MP are filled only after the stat points, affixes and online step have been
		// applied.
		PetImpl epet = new PetImpl(petinfo);
		epet.fullHp();
		epet.fullMp();
		pet.setPetInitCharacter();
		return petinfo;
	}

	/**
	 * Inserts petinfo under a new key and returns that key, or -1 when readonly or at the fixed
	 * limit. Events, score update and client protocols happen for every insertion; the reason then
	 * decides how much follow-up runs. bNotSetFight true keeps the pet from becoming the fight pet
	 * even when the column was empty.
	 */
	public int add(PetInfo petinfo, int reason, int petFrom, boolean bNotSetFight) {
		if (readonly) {
			return -1;
		}

		// The player gets a notice and nothing is inserted.
		if (this.size() >= this.getCapacity()) {
			Message.sendMsgNotify(roleid, 145530, null);
			return -1;
		}

		// 把第一个进入宠物列表的宠物设为出战宠物
		boolean bSetFight = (size() == 0);

		// Draws keys until one is free in the main map, skipping 0 as well; keys held in the store
		// map are not consulted here.
		int nextid;
		do {
			nextid = incNextId();
			// key 0 不分配
			if (nextid == 0) {
				nextid = incNextId();
			}
		} while (null != pets.getPetmap().get(nextid));
		petinfo.setKey(nextid);
		this.pets.getPetmap().put(nextid, petinfo);
		Poster.getPoster().dispatchEvent(new PetColumnChange(roleid, petinfo.getId(), true));
		Poster.getPoster().dispatchEvent(new PetStarEvent(roleid, petinfo.getKey()));
		Poster.getPoster().dispatchEvent(new PetQualityEvent(roleid, petinfo.getKey()));
		Pet pet = Pet.getPet(petinfo);
		pet.updatePetScoreWhileChange();
		SAddPetToColumn sadd = new SAddPetToColumn();
		sadd.columnid = cid;
		sadd.petdata = pet.getProtocolPet();
		sadd.petfrom = Conv.toByte(petFrom);
		Procedure.psendWhileCommit(roleid, sadd);
		CommonUtil.sendProtocol(roleid, new SSimplePet(pet.getProtocolSimplePet()));
		// Reason 0 is the move used by doMovePet, so a moved pet keeps its unique row and triggers
		// no broadcast, log, fight setup or shanxian registration.
		if (reason == 0) {
			return petinfo.getKey();
		}
		// Reached for every reason except 0, including -1, which returns right after this step.
		this.changeOwner(petinfo);
		/**
		 * 角色间转移不做广播和后续处理
		 */
		if (reason == REMOVE_REASON_MOVE_BETWEEN_ROLES) {
			return petinfo.getKey();
		}
		// The star id maps to a colour; 4, 5 and 6 each have their own broadcast, other colours
		// none.
		int colour = Pet.getClour(petinfo.getStarid());
		if (colour == 5) {
			this.broadcastWhileOrange(pet, reason);
		} else if (colour == 6) {
			this.broadcastWhileDarkGorden(pet, reason);
		} else if (colour == 4) {
			this.broadcastWhilePurple(pet, reason);
		}
		pet.achiveSkillNum(roleid);
		try {
			Map<String, Object> params = new HashMap<String, Object>();
			LogUtil.putRoleBasicParams(roleid, params);
			pet.fillLogParams(params);
			params.put("addtype", Integer.valueOf(reason));
			LogManager.getInstance().doLogWhileCommit(149, params);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (bNotSetFight) {
			bSetFight = false;
		}
		// True only when the column was empty before this insertion and bNotSetFight was false.
		if (bSetFight) {
			new PSetFightPetProc(roleid, petinfo.getKey(), true).call();
		}
		ArrayList<ares.logic.Pet> petts = new ArrayList<ares.logic.Pet>();
		ares.logic.Pet pett = new ares.logic.Pet();
		pett.key = pet.getPetInfo().getKey();
		petts.add(pett);
		Procedure.pexecuteWhileCommit(new PFreshPetData(roleid, petts));
		Procedure.pexecuteWhileCommit(new PCalFightPower(roleid, PCalFightPower.PET_ADD));
		// 第一次获得宠物时通知客户端
		Properties2Role prop = Properties2Role.getPropRole(roleid, false);
		boolean isGetFirstPet = prop.getProperties().getIsgetfirstpet();
		if (!isGetFirstPet) {
			prop.getProperties().setIsgetfirstpet(true);
			SRoleGetFirstPet roleGetFirstPet = new SRoleGetFirstPet();
			roleGetFirstPet.isgetfirstpet = Conv.toByte(1);
			CommonUtil.sendProtocol(roleid, roleGetFirstPet);
		}
		// 宠物栏已满时发送邮件通知
		if (this.size() >= this.pets.getCapacity()) {
			MailManager.getInstance().send(roleid, 67, null);
		}
		//判断是否有闪现
		if (pet.hasAnySkill(220001)) {
			addPetKeyWithShanXian(pet.getPetkey());
		}

		/**
		 * 在Procedure提交后，记录BI的宠物获得信息
		 */
		LogDataType.CUSTOMIZE_PETADD.logWhileCommit(roleid, pet.getBaseId(), pet.getPetkey(), pet.getUniqueId(), petFrom,
				pet.getLevel(), pet.getTalentSkillIds().toString(), pet.getPetAffix().toString());
		
		Poster.getPoster().dispatchEvent(new AddGodpetEvent(roleid, petinfo.getId()));
		return petinfo.getKey();
	}

	/**
	 * Points the unique-pet row for this uid at the role, creating the row when missing, and sets
	 * the bean's owner; score-list insertion runs as a procedure after commit.
	 */
	private void changeOwner(PetInfo petinfo) {
		UniquePet upet = Uniquepets.get(petinfo.getUniqid());
		if (upet == null) {
			upet = Pod.newUniquePet();
			Uniquepets.insert(petinfo.getUniqid(), upet);
		}
		upet.setRoleid(roleid);
		petinfo.setOwnerid(roleid);
		Procedure.pexecuteWhileCommit(new PTryInsertPetScore(petinfo.getUniqid()));
	}

	/**
	 * The fight pet is refused with a notice; otherwise removal with the refine reason also
	 * returns skill points and star items, and success needs code 0.
	 */
	public boolean removePetToRefine(Pet secondaryPet) {
		if (this.petIsFightPet(secondaryPet.getPetkey())) {
			Message.sendMsgNotify(roleid, 160679, null);
			return false;
		}
		if (this.removePet(secondaryPet.getPetkey(), REMOVE_REASON_REFINE, 0, true, false, null) != 0) {
			return false;
		}
		return true;
	}

	/**
	 * After the grounding checks the pet leaves the column without returning skill points or star
	 * items.
	 */
	public boolean removePetToStallShop(int petKey, PetWaresInfo petWares) {
		if (!checkPetCanGround(petKey)) {
			return false;
		}
		if (this.removePet(petKey, REMOVE_REASON_GROUNDINGSTALLSHOP, 0) != 0) {
			return false;
		}
		// Defend stars are cleared on the PetInfo held by petWares.
		Pet pet = Pet.getPet(petWares.getPetinfo());
		pet.getDefendStars().clear();
		return true;
	}

	/**
	 * A pet currently on travel cannot leave the column.
	 */
	private boolean checkCanRemovePet(int petKey) {
		if(PetTravelRole.getPetTravelRole(roleid, readonly).isTravelPet(petKey)){
			return false;
		}
		return true;
	}

	/**
	 * Returns -2 when the key is missing or the map held another bean, -1 when travel blocks
	 * removal or returning skill points or a defend star fails, 0 on success. isMore suppresses
	 * the per-pet removal protocol.
	 */
	public int removePet(int petkey, int reason, int param, boolean returnSkillpoint, boolean isMore,
			Map<Integer, AwardItem> otherAward) {
		if (readonly) {
			throw new RuntimeException("只读状态，不能使用此函数");
		}
		PetInfo petinfo = this.getPetInfo(petkey);
		if (null == petinfo) {
			return -2;
		}
		Pet pet = Pet.getPet(petinfo);
		// The player gets a notice before -1 is returned.
		if (!checkCanRemovePet(petkey)) {
			Message.sendMsgNotify(roleid, 170695, null);
			return -1;
		}
		if (returnSkillpoint) {
			if (!pet.returnSkillAndStarItem(roleid, reason, otherAward)) {
				return -1;
			}
		}
		// Each defend star goes back to the bag before the map entry is touched; the first failure
		// aborts with -1.
		for (PetDefendStar petDefendStar : pet.getDefendStars().values()) {
			if (!pet.addDefendStarToBag(roleid, petDefendStar.getItemid(), petDefendStar.getDefendstars(),
					ItemFromEnum.Unload_Pet_DefendStar)) {
				return -1;
			}
		}
		/**
		 * 判断一下该宠物是不是主人的展现宠物
		 */
		if (petIsShowPet(petkey)) {
			new PShowPetOffProc(roleid).call();
		}
		Map<Integer, PetInfo> petmap = pets.getPetmap();
		// Re-checks after the helper calls above that the key still maps to the bean fetched at
		// the start.
		PetInfo removed = petmap.remove(petkey);
		if (removed == null) {
			return -2;
		}
		if (removed != petinfo) {
			return -2;
		}
		
		// Auto-battle data, shanxian entries and, below, mount control for the key are dropped for
		// every reason, moves included.
		BattleAutoRole.getBattleAutoRole(this.roleid, false).removePetAutoInfo(petkey);
		removeFromShanXianPets(petkey);
		Poster.getPoster().dispatchEvent(new PetColumnChange(roleid, removed.getId(), false));
		// Batch callers pass isMore true and send their own update.
		if (!isMore) {
			SRemovePetFromCol remove = new SRemovePetFromCol(cid, petkey);
			Procedure.psendWhileCommit(roleid, remove);
		}
		/**
		 * 在放生或者直接删除宠物
		 */
		if (reason != REMOVE_REASON_MOVE_BETWEEN_BAGS && reason != REMOVE_REASON_MOVE_BETWEEN_ROLES) {
			// Reached only for reasons other than 0 and -1, i.e. when the pet leaves the role for
			// good.
			this.onRealRemove(pet, reason, param);
			PetManager.getInstance().lostPetLog(
					this.roleid,
					pet.getBattleskillIds(),
					pet.getLevel(),
					pet.getName(),
					0,
					pet.getBaseId());
		}
		// Fight power is recalculated after commit for every removal.
		ZuoqiColumn.getRoleZuoqiColumn(this.roleid, this.readonly, null).removePetControl(petkey, 1);
		Procedure.pexecuteWhileCommit(new PCalFightPower(this.roleid, PCalFightPower.PET_SUB));
		/**
		 * 在Procedure提交后，记录BI的宠物移除信息
		 */
		LogDataType.CUSTOMIZE_PETREMOVE.logWhileCommit(roleid, pet.getBaseId(), petkey, pet.getUniqueId(), reason,
				pet.getLevel(), this.removePetBILog());
		return 0;
	}
	
	/**
	 * Lists the pets left after removal as id,level pairs joined by semicolons, in map iteration
	 * order. Example: id 10 level 5 and id 12 level 40 give "10,5;12,40"; an empty map gives "".
	 */
	private String removePetBILog() {
		StringBuffer sb = new StringBuffer();
		int i = 0;
		for (PetInfo petInfo : pets.getPetmap().values()) {
			if (i != 0) {
				sb.append(";");
			}
			sb.append(petInfo.getId()).append(",").append(petInfo.getLevel());
			i += 1;
		}
		return sb.toString();
	}

	/**
	 * Plain removal: no skill point return, removal protocol sent, no extra award map.
	 */
	public int removePet(int petkey, int reason, int param) {
		return removePet(petkey, reason, param, false, false, null);
	}

	/**
	 * Deletes the unique-pet row for every kind, logging an error when it was already gone.
	 */
	private void onRealRemove(final Pet pet, int reason, int param) {
		final long uniqPetid = pet.getUniqueId();
		boolean succ = Uniquepets.remove(uniqPetid);
		if (!succ) {
			logger.error("Pet not exist in Uniquepets. RoleId=" + roleid + ",petuid=" + uniqPetid);
		}
		// Only kind 2 pets are logged, binned and taken off both score rank lists.
		if (pet.getKind() == 2) {
			try {
				Map<String, Object> params = new HashMap<String, Object>();
				LogUtil.putRoleBasicParams(roleid, params);
				pet.fillLogParams(params);
				params.put("consumetype", Integer.valueOf(reason));
				params.put("para", Integer.valueOf(param));
				LogManager.getInstance().doLogWhileCommit(148, params);
			} catch (Exception e) {
				e.printStackTrace();
			}
			enterRecyclebin(pet, reason);
			// Each rank-list edit runs in its own procedure after the current one commits.
			Procedure.pexecuteWhileCommit(new Procedure() {
				@Override
				public boolean process() {
					removeFromPetscoreRankList(uniqPetid);
					return true;
				}
			});
			Procedure.pexecuteWhileCommit(new Procedure() {
				@Override
				public boolean process() {
					removeFromPetMaxscoreRankList(uniqPetid);
					return true;
				}
			});
		}
	}

	/**
	 * Binning rule: colour above 3, or level above minlv. minlv is 31 for pet-star removal and 0
	 * otherwise.
	 */
	private void enterRecyclebin(Pet pet, int reason) {
		// 低品质且低等级的宠物不进回收站
		int minlv = (reason == PetColumn.REMOVE_REASON_PET_STAR) ? 31 : 0;
		// Example: a pet-star removal of a colour 3 pet at level 30 is not binned, at level 32 it
		// is; for other reasons any pet above level 0 is binned.
		if (pet.getColor() > 3 || pet.getLevel() > minlv) {
			DiscardPet dpet = Pod.newDiscardPet();
			dpet.setRoleid(roleid);
			dpet.setDeletedate(System.currentTimeMillis());
			dpet.setReason(reason);
			// The bin record gets its pet by marshalling the column's PetInfo into a stream and
			// unmarshalling into the record's own bean; a marshal error is logged and the record
			// still goes in.
			OctetsStream os = pet.getPetInfo().marshal(new OctetsStream());
			try {
				dpet.getPet().unmarshal(os);
			} catch (MarshalException e) {
				logger.error(e);
			}
			// Pets without a positive unique id are never binned.
			if (pet.getUniqueId() > 0) {
				Petrecyclebin.insert(pet.getUniqueId(), dpet);
			}

		}
	}

	/**
	 * The rank list lives under key 1; nothing happens when that row is missing.
	 */
	protected void removeFromPetscoreRankList(long uniqPetid) {
		PetScoreRankList list = Petscorelist.get(1);
		if (null == list) {
			return;
		}

		int index = 0;
		boolean isRemove = false;
		// Linear scan for the first record whose marshalled unique id matches; only that record is
		// removed by its index.
		for (PetScoreListRecord record : list.getRecords()) {
			if (record.getMarshaldata().getUniquepetid() == uniqPetid) {
				isRemove = true;
				break;
			}
			index++;
		}

		if (isRemove) {
			list.getRecords().remove(index);
		}
	}

	/**
	 * Same as the score list but matched on each record's own unique id, in the table row keyed 1.
	 */
	protected void removeFromPetMaxscoreRankList(long uniqPetid) {
		PetMaxScoreRankList list = Petmaxscoreranklist.get(1);
		if (null == list) {
			return;
		}

		int index = 0;
		boolean isRemove = false;
		for (PetMaxScoreRankRecord record : list.getRecords()) {
			if (record.getUniquepetid() == uniqPetid) {
				isRemove = true;
				break;
			}
			index++;
		}

		if (isRemove) {
			list.getRecords().remove(index);
		}
	}

	/**
	 * Only column 1 can hold the fight pet; a key absent from the main map is never the fight pet.
	 */
	public boolean petIsFightPet(int petkey) {
		if (this.cid != 1) {
			return false;
		}
		PetInfo info = this.getPetInfo(petkey);
		if (null == info) {
			return false;
		}
		// Compares the role's stored fight key with the pet's key.
		return xtable.Properties.selectFightpetkey(roleid).intValue() == info.getKey();
	}

	/**
	 * Column 1 only; true when the key exists in the main map and equals the role's show-pet key.
	 */
	public boolean petIsShowPet(int petkey) {
		if (this.cid != 1) {
			return false;
		}
		PetInfo info = this.getPetInfo(petkey);
		if (null == info) {
			return false;
		}

		PropRole propRole = PropRole.getPropRole(roleid, readonly);
		if (null == propRole) {
			return false;
		}

		if (propRole.getShowpetkey() == petkey) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Both columns must be writable and belong to the same role, or this throws. Return codes: -4
	 * same column, -5 show pet, -6 fight pet, -2 no such pet, -3 target at the fixed limit, -1
	 * removal refused or add failed, 0 moved. Removal with the move-between-bags reason keeps the unique row, and the pet
	 * gets a new key in the target.
	 */
	public static int doMovePet(PetColumn srccol, int srckey, PetColumn dstcol) {
		if (srccol.readonly || dstcol.readonly) {
			throw new RuntimeException("参数错误，不能使用此方法");
		}
		if (srccol.roleid != dstcol.roleid) {
			throw new RuntimeException("参数错误，不能使用此方法");
		}
		if (srccol.cid == dstcol.cid) {
			return -4;
		}
		// The show and fight checks run before the existence check, so they decide the code even
		// for keys the column lacks.
		if (srccol.petIsShowPet(srckey)) {
			return -5;
		}
		if (srccol.petIsFightPet(srckey)) {
			return -6;
		}
		PetInfo srcpetinfo = srccol.getPetInfo(srckey);
		if (null == srcpetinfo) {
			return -2;
		}
		// Uses the fixed 120 limit, the same one add applies.
		if (dstcol.size() >= dstcol.getCapacity()) {
			return -3;
		}
		if (srccol.removePet(srckey, PetColumn.REMOVE_REASON_MOVE_BETWEEN_BAGS, 0) != 0) {
			return -1;
		}
		// Keys are never 0 and add gives -1 on failure, so any positive key means the move
		// succeeded.
		int ret = dstcol.add(srcpetinfo, PetColumn.ADD_REASON_MOVE_BETWEEN_BAGS, 1, false);
		return ret > 0 ? 0 : -1;
	}

	// 宠物类型 type：1是野生宠物，2是宝宝宠物。
	public int addpet(int id, int level, int type, List<Integer> skills, int reason, Map<Integer, Object> initAttrs,
			int petFrom) {
		// -1 means the level was out of range; otherwise add's result is returned.
		PetInfo petinfo = createPet(roleid, id, level, skills, type, initAttrs, -1L, false);
		if(null==petinfo){
			return -1;
		}
		return add(petinfo, reason, petFrom, false);
	}
	
	public int addpet(int id, int level, int type, List<Integer> skills, int reason, Map<Integer, Object> initAttrs,
			int petFrom, boolean isDedicated) {
		PetInfo petinfo = createPet(roleid, id, level, skills, type, initAttrs, -1L, isDedicated);
		if(null==petinfo){
			return -1;
		}
		return add(petinfo, reason, petFrom, false);
	}

	/**
	 * Adds the toBean result of an existing pet bean with this role as owner and its name reset
	 * from the pet attribute table, which throws for an unknown id. Any recycle-bin entry under
	 * its uid is deleted, and bNotSetFight is true so it never becomes the fight pet
	 * automatically.
	 */
	public int addpet(PetInfo petinfo, int reason, int petFrom) {
		PetInfo newPetInfo = petinfo.toBean();
		if (newPetInfo == null) {
			return -1;
		}
		newPetInfo.setOwnerid(roleid);
		PetAttr pattr = Module.getInstance().getPetManager().getAttr(newPetInfo.getId());
		if (pattr == null)
			throw new RuntimeException("petattr table is no exit this pet! petId" + newPetInfo.getId());
		newPetInfo.setName(pattr.getName());
		// The recycle bin is keyed by unique pet id, the same key enterRecyclebin uses.
		Petrecyclebin.remove(newPetInfo.getUniqid());
		return add(newPetInfo, reason, petFrom, true);
	}

	/**
	 * Null when the record or map is missing; keys whose Pet lookup gives null are left out.
	 */
	public ArrayList<ares.logic.Pet> getAllProtocolPets() {
		if (null == this.pets || null == this.pets.getPetmap()) {
			return null;
		}
		ArrayList<ares.logic.Pet> vecs = new ArrayList<ares.logic.Pet>();
		for(PetInfo xp : pets.getPetmap().values()) {
			Pet pet = this.getPet(xp.getKey());
			if (pet != null) {
				vecs.add(pet.getProtocolPet());
			}
		}
		return vecs;
	}
	
	/**
	 * Puts the fight pet first when the stored fight key is positive, then up to 8 top-scoring
	 * pets excluding it. Example: a fight pet ranked 3rd gives 1 plus 7 others, 8 entries; one
	 * ranked 10th gives 1 plus 8, 9 entries.
	 */
	public ArrayList<ares.logic.Pet> getLoginProtocolPets() {
		List<Pet> petlist = this.getPets();
		Collections.sort(petlist, new Comparator<Pet>() {
			@Override
			public int compare(Pet pet1, Pet pet2) {
				int score1 = pet1.getPetInfo().getPetscore();
				int score2 = pet2.getPetInfo().getPetscore();
				// Three-way comparison gives descending score order without subtracting scores.
				return (score1 > score2) ? -1 : ((score1 == score2) ? 0 : 1);
			}
		});

		int loopSize = Math.min(petlist.size(), LOGIN_SEND_PET_NUM);
		ArrayList<ares.logic.Pet> vecs = new ArrayList<ares.logic.Pet>();
		
		// The fight key comes from role properties, not from this column's record.
		Integer fighterPetKey = Properties.selectFightpetkey(roleid);
		if (fighterPetKey != null && fighterPetKey > 0) {
			Pet fighterPet = this.getPet(fighterPetKey);
			vecs.add(fighterPet.getProtocolPet());
		}
		// loopSize counts the fight pet when it is in the top 8, so it is skipped rather than sent
		// twice.
		for (int i=0; i<loopSize; ++i) {
			Pet pet = petlist.get(i);
			if (fighterPetKey == null || pet.getPetInfo().getKey() != fighterPetKey) {
				vecs.add(pet.getProtocolPet());
			}
		}
		
		return vecs;
	}
	
	public Pets getxPets(){
		return this.pets;
	}

	/**
	 * Null when the map is missing or the key absent; the store map is not searched.
	 */
	public PetInfo getPetInfo(int key) {
		Map<Integer, PetInfo> petmap = pets.getPetmap();
		if (null == petmap) {
			return null;
		}
		PetInfo petinfo = petmap.get(key);
		if (null == petinfo) {
			return null;
		}
		return petinfo;
	}

	/**
	 * Renames only in writable mode, column 1, with a non-null name that differs from the current
	 * one; returns true once all follow-ups are queued.
	 */
	public boolean modPetName(int petkey, final String name) {
		if (readonly) {
			return false;
		}
		if (null == name || cid != 1)
		{
			return false;
		}
		Pet pet = this.getPet(petkey);
		if (null == pet) {
			return false;
		}
		if (pet.getName().equals(name)) {
			return false;
		}
		pet.setName(name);
		Procedure.psendWhileCommit(roleid, new SSimplePet(pet.getProtocolSimplePet()));
		xbean.Properties prop = xtable.Properties.get(roleid);
		if (prop == null) {
			return false;
		}
		PropRole propRole = PropRole.getPropRole(roleid, readonly);
		// When the renamed pet is the show pet, the map server gets fresh show info after commit.
		if (propRole.getShowpetkey() == petkey) {
			GNotifyMapPetInfo send = new GNotifyMapPetInfo(roleid, propRole.getShowInfo());
			GsClient.pSendWhileCommit(send);
		}
		// Both rank lists update the pet's name in procedures run after commit.
		Procedure.pexecuteWhileCommit(new PChangeRanklistPetName(petkey,roleid));
		Procedure.pexecuteWhileCommit(new PChangePetMaxScoreRankPetName(petkey,roleid));
		return true;
	}

	/**
	 * Release requires writable column 1, an existing pet, not the fight pet (a notice is sent)
	 * and no lock.
	 */
	public boolean checkCanFreePet(int petkey) {
		if (this.readonly) {
			return false;
		}
		if (this.cid != 1) {
			return false;
		}
		Pet pet = this.getPet(petkey);
		if (null == pet) {
			return false;
		}
		if (this.petIsFightPet(petkey)) {
			Message.sendMsgNotify(roleid, 160679, null);
			return false;
		}
		if (pet.isLocked()) {
			return false;
		}
		return true;
	}

	/**
	 * Releases with reason 1, optionally returning skill points and extra awards; true only when
	 * removal returned 0.
	 */
	public boolean freePet(int petkey, boolean returnSkillpoint, boolean isMore, Map<Integer, AwardItem> otherAward) {
		Pet pet = this.getPet(petkey);
		if (pet == null) {
			return false;
		}
		if (!checkCanFreePet(petkey)) {
			return false;
		}
		if (0 == this.removePet(petkey, PetColumn.REMOVE_REASON_RELEASE, 0, returnSkillpoint, isMore, otherAward)) {
			return true;
		}
		return false;
	}

	public int getPetColumnType() {
		return this.cid;
	}

	public Pet getPet(int petkey) {
		return Pet.getPet(this.roleid, this, petkey, this.readonly);
	}

	public Pet getPetByUniqueid(int uniqueid) {
		return Pet.getPet(uniqueid, this.readonly);
	}

	/**
	 * One Pet per main-map key in key-set order; stored pets are not included.
	 */
	public List<Pet> getPets() {
		List<Pet> opets = new LinkedList<Pet>();
		for (int petkey : pets.getPetmap().keySet()) {
			opets.add(Pet.getPet(roleid, this, petkey, this.readonly));
		}
		return opets;
	}

	public Pet getPetOfStore(int petkey) {
		return Pet.getPetOfStore(this.roleid, this, petkey, this.readonly);
	}

	/**
	 * Codes 1 to 6 map to colour names and any other code to a fallback name.
	 */
	public static String getColorNameById(int color) {
		switch (color) {
		case 1:
			return "白";
		case 2:
			return "绿";
		case 3:
			return "蓝";
		case 4:
			return "紫";
		case 5:
			return "橙";
		case 6:
			return "暗金";
		default:
			return "无";
		}
	}

	/**
	 * Type -1 reads column 1 and type 0 column 2; other types give an empty list, and any
	 * exception is printed and null returned.
	 */
	public static List<Pet> getPetsByColumnType(long roleid, int columntype, boolean readonly) {
		try {
			List<Pet> pets = new LinkedList<Pet>();
			switch (columntype) {
			case -1:
			case 0: {
				// With readonly true the column is only read and no row is inserted.
				int column = columntype == -1 ? 1 : 2;
				PetColumn petcol = new PetColumn(roleid, column, readonly);
				pets.addAll(petcol.getPets());
				break;
			}
			}
			return pets;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Parameters are always built, but the notice to players around the role goes out only when
	 * reason equals 1, the value ADD_REASON_CATCH has when called from add.
	 */
	private void broadcastWhileOrange(Pet pet, int reason) {
		String rolename = AnonyRole.getAnonyRole(this.roleid, true).getRoleName(142719);
		List<String> params = Message.getStringList(rolename, pet.getPetAttr().getName(), pet.getColorStr());
		if (reason == REMOVE_REASON_RELEASE) {
			SSendMsgNotify snd = Message.getMsgNotify(142719, 0, params);
			SceneManager.psendAroundWhileCommit(roleid, snd);
		}
	}

	/**
	 * Same as the orange case, plus a server-wide notice using a second template after the local
	 * one.
	 */
	private void broadcastWhileDarkGorden(Pet pet, int reason) {
		String rolename = AnonyRole.getAnonyRole(this.roleid, true).getRoleName(142719);
		List<String> params = Message.getStringList(rolename, pet.getPetAttr().getName(), pet.getColorStr());
		if (reason == REMOVE_REASON_RELEASE) {
			SSendMsgNotify snd = Message.getMsgNotify(142719, 0, params);
			SceneManager.psendAroundWhileCommit(roleid, snd);
			// The role name is fetched again for the second template id.
			String rolereturn = AnonyRole.getAnonyRole(this.roleid, true).getRoleName(142728);
			Message.pbroadcastMsgNotify(142728, 0,
					Message.getStringList(rolereturn, pet.getPetAttr().getName(), pet.getColorStr()));
		}
	}

	/**
	 * Same shape as the orange case.
	 */
	private void broadcastWhilePurple(Pet pet, int reason) {
		String rolename = AnonyRole.getAnonyRole(this.roleid, true).getRoleName(142719);
		List<String> params = Message.getStringList(rolename, pet.getPetAttr().getName(), pet.getColorStr());
		if (reason == REMOVE_REASON_RELEASE) {
			SSendMsgNotify snd = Message.getMsgNotify(142719, 0, params);
			SceneManager.psendAroundWhileCommit(roleid, snd);
		}
	}

	/**
	 * 购买宠物仓库
	 */
	public boolean buyPetStore() {
		// Adds one store slot, up to PET_STORAGE_MAX_NUM.
		int petStoreNum = this.pets.getPetstorenum();
		if (petStoreNum >= EnumerManager.getIntegerValue("PET_STORAGE_MAX_NUM")) {
			return false;
		}
		int buyStoreCost = EnumerManager.getIntegerValue("PET_STORAGE_UNLOCK_COST");
		Bag bag = new Bag(this.roleid, false);
		// subMoney gets the negated cost and must return exactly that value; e.g. cost 100 passes
		// -100 and expects -100. The slot count rises only after payment.
		if (bag.subMoney(-buyStoreCost, ItemFromEnum.Buy_Pet_Store) != -buyStoreCost) {
			return false;
		}
		Message.sendMsgNotify(this.roleid, 163527, null);
		this.pets.setPetstorenum(petStoreNum + 1);
		SBuyPetStore snd = new SBuyPetStore(petStoreNum + 1);
		CommonUtil.sendProtocol(this.roleid, snd);
		return true;
	}

	/**
	 * Moves a pet from the main map into the store map under the same key; false when refused.
	 */
	public boolean putPetInStore(int petKey) {
		if (petIsFightPet(petKey)) {
			return false;
		}
		// At least one pet must stay in the main map.
		if (this.pets.getPetmap().size() <= 1) {
			return false;
		}
		if (this.pets.getPetstoremap().containsKey(petKey)) {
			logger.error("In putPetInStore function, PetStore is exist this pet ！ petKey" + petKey);
			return false;
		}
		// Store full check: with 3 slots and 3 stored pets, 3 + 1 > 3 refuses.
		if (this.pets.getPetstoremap().size() + 1 > this.pets.getPetstorenum()) {
			return false;
		} else {
			// Mount control, auto-battle and shanxian entries are dropped and fight power
			// recalculated, as on removal, but the unique row is kept.
			ZuoqiColumn.getRoleZuoqiColumn(this.roleid, this.readonly, null).removePetControl(petKey, 2);
			PetInfo petInfo = this.pets.getPetmap().remove(petKey);
			this.pets.getPetstoremap().put(petKey, petInfo);
			BattleAutoRole.getBattleAutoRole(this.roleid, false).removePetAutoInfo(petKey);
			removeFromShanXianPets(petKey);
			Procedure.pexecuteWhileCommit(new PCalFightPower(this.roleid, PCalFightPower.PET_SUB));
			SPutPetInStore snd = new SPutPetInStore(petKey);
			CommonUtil.sendProtocol(this.roleid, snd);
			return true;
		}
	}

	/**
	 * Returns a stored pet to the main map under its old key; refused when that key is already
	 * used there or the store lacks it.
	 */
	public boolean getPetFromStore(int petKey) {
		if (this.pets.getPetmap().containsKey(petKey)) {
			logger.error("In getPetFromStore function, PetColumn is exist this pet ！ petKey" + petKey);
			return false;
		}
		PetInfo petInfo = this.pets.getPetstoremap().remove(petKey);
		if (petInfo == null) {
			logger.error("In getPetFromStore function, PetStore is not exist this pet ！ petKey" + petKey);
			return false;
		}
		// The shanxian set is restored when the pet has the checked skill, and fight power is
		// recalculated after commit.
		this.pets.getPetmap().put(petKey, petInfo);
		Pet pet = this.getPet(petKey);
		if(pet.hasAnySkill(220001)){
			this.addPetKeyWithShanXian(petKey);
		}
		Procedure.pexecuteWhileCommit(new PCalFightPower(this.roleid, PCalFightPower.PET_ADD));
		SGetPetFormStore snd = new SGetPetFormStore();
		snd.petkey = petKey;
		CommonUtil.sendProtocol(this.roleid, snd);
		return true;
	}
	
	/**
	 * Sends simple data for every stored pet plus the store size; always returns true.
	 */
	public boolean openPetStore() {
		SResPetStore snd = new SResPetStore();
		for (Map.Entry<Integer, PetInfo> mapEntry : this.pets.getPetstoremap().entrySet()) {
			Pet pet = new Pet(this.roleid, this.getPetColumnType(), mapEntry.getValue(), this.readonly);
			snd.list.add(pet.getProtocolSimplePet());
		}
		snd.petstorenum = this.pets.getPetstorenum();
		CommonUtil.sendProtocol(this.roleid, snd);
		return true;
	}

	/**
	 * Runs only when the fight list is empty: four slots are set to 0, then filled with up to the
	 * first four keys of the shanxian set in its iteration order.
	 */
	public void initFightShanxianPets() {
		if (!getFightShanxianPets().isEmpty()) {
			return;
		}
		for (int i = 0; i < 4; i++) {
			getFightShanxianPets().add(i, 0);
		}
		if (!getShanXianPets().isEmpty()) {
			List<Integer> list = new LinkedList<Integer>();
			// Example: a set iterating as 7, 9 gives [7, 9, 0, 0]; six keys fill all four slots.
			int size = getShanXianPets().size() < 4 ? getShanXianPets().size() : 4;
			list.addAll(getShanXianPets());
			for (int i = 0; i < size; i++) {
				getFightShanxianPets().set(i, list.get(i));
			}
		}		
	}
	
	/**
	 * Sends the fight list as stored; always returns true.
	 */
	public boolean sendFightShanxianPets() {
		SFightShanxianPets snd = new SFightShanxianPets();
		snd.fightshanxianpets.addAll(getFightShanxianPets());
		CommonUtil.sendProtocol(this.roleid, snd);
		return true;
	}

	public boolean sendShanxianPets() {
		SShanxianPets snd = new SShanxianPets();
		snd.shanxianpets.addAll(getShanXianPets());
		CommonUtil.sendProtocol(this.roleid, snd);
		return true;
	}

	public PetInfo getStorePetInfo(int petKey) {
		return this.pets.getPetstoremap().get(petKey);
	}

	/**
	 * FIRST_PET_RANDOMLIST is a semicolon-separated id list; true when any main-map pet's id,
	 * compared as a string, appears in it.
	 */
	public boolean checkFirstPet() {
		List<String> petIds = Arrays.asList(EnumerManager.getStringValue("FIRST_PET_RANDOMLIST").split(";"));
		for (PetInfo petBean : this.getPetsMap().values()) {
			if (petIds.contains(String.valueOf(petBean.getId()))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Stall listing requires writable column 1, an existing pet and not the fight pet, which also
	 * sends a notice.
	 */
	private boolean checkPetCanGround(int petkey) {
		if (this.readonly) {
			return false;
		}
		if (this.cid != 1) {
			return false;
		}
		Pet pet = this.getPet(petkey);
		if (null == pet) {
			return false;
		}
		if (this.petIsFightPet(petkey)) {
			Message.sendMsgNotify(roleid, 162236, null);
			return false;
		}
		return true;
	}
	
	public Set<Integer> getShanXianPets() {
		return this.pets.getShanxianpets();
	}
	
	public List<Integer> getFightShanxianPets() {
		return this.pets.getFightshanxianpets();
	}

	/**
	 * Adding an existing key leaves the set unchanged; the whole set is resent either way.
	 */
	public void addPetKeyWithShanXian(int petKey) {
		this.pets.getShanxianpets().add(petKey);
		this.sendShanxianPets();
	}

	/**
	 * Removes a key from both shanxian lists and resends each one that changed.
	 */
	public void removeFromShanXianPets(int petKey) {
		PetShanxianRole shanxianpets = PetShanxianRole.getPetShanxianRole(roleid, false);
		// Only the first slot holding the key is cleared, via PetShanxianRole at that index.
		if (this.pets.getFightshanxianpets().contains(petKey)) {
			int index = this.pets.getFightshanxianpets().indexOf(petKey);
			shanxianpets.removePet(index);
			CommonUtil.sendProtocol(roleid, shanxianpets.sendFightShanxianPets());
		}
		this.pets.getShanxianpets().remove(petKey);
		this.sendShanxianPets();
	}
	
	//////////////////////////////////////////////////宠物解锁系统/////////////////////////////////////////////////
	
	public void sendUnlockPets(){
		//PetUnlockSystem
		try {
	    	// Each chapter is sent with its pet states as byte 1 or 0 and its award flag; any
	    	// exception is printed and nothing is sent.
	    	SUnlockChapters send = new SUnlockChapters();
			for(Map.Entry<Integer,Chapter> entry : this.pets.getChapters().entrySet()){
				Chapter chapter = entry.getValue();
				PetChapter petChapter = new PetChapter();
				for(Map.Entry<Integer,Boolean> en : chapter.getUnlockpets().entrySet())
					petChapter.pets.put(en.getKey(), (byte) (en.getValue() ? 1 : 0));
				petChapter.arardstate = (byte) (chapter.getAwardstate() ? 1 : 0);
				send.chapters.put(entry.getKey(), petChapter);
			}
			//加入当前可开启的宝箱数
			int time=EnumerManager.getIntegerValue("GET_PET_BOX_TIME");
			// Remaining boxes are GET_PET_BOX_TIME minus the stored count, e.g. 5 - 2 = 3.
			send.extranum=time-this.getExtranum();
	    	CommonUtil.sendProtocol(roleid, send);
	    }catch (Exception e){
	    	e.printStackTrace();
	    }
	}
	
	/**
	 * Collects pet ids from every chapter, the -1 chapter included; an id recorded in two chapters
	 * appears twice.
	 */
	public List<Integer> getUnlockPets(){
		List<Integer> unlockPets = new LinkedList<Integer>();
		for(Chapter chapter:this.pets.getChapters().values())
			unlockPets.addAll(chapter.getUnlockpets().keySet());
		return unlockPets;
	}
	
	public boolean isUnlock(int petId){
		return this.getUnlockPets().contains(petId);
	}
	
	/**
	 * A missing chapter throws, except id -1, which uses or creates the catch-all chapter.
	 */
	public void unlockPet(int chapterId , int petId , boolean sendMsg){
		Chapter chapter = this.pets.getChapters().get(chapterId);
		if(chapter==null){
			if(chapterId == -1)
				chapter = this.getOtherChapter();
			else
				throw new RuntimeException("role :"+this.roleid+" pet :"+petId+" islock");
		}
		
		// Records the pet with state false; an entry already set true by updateUnlockState is
		// reset to false.
		chapter.getUnlockpets().put(petId, false);

		if(sendMsg)
			CommonUtil.sendProtocol(roleid, new SUnlockPet(petId));
		
		logger.debug("PetUnlock unlockPet role :"+this.roleid+" chapterId:"+chapterId+" pet:"+petId);
	}
	
	/**
	 * Throws when the chapter already exists; otherwise adds an empty chapter and notifies the
	 * client.
	 */
	public void unlockChapter(int chapterId){
		Chapter chapter = this.pets.getChapters().get(chapterId);
		if(chapter!=null)
			throw new RuntimeException("role :"+this.roleid+" isUnlock");
		
		chapter = Pod.newChapter();
		this.pets.getChapters().put(chapterId, chapter);
		CommonUtil.sendProtocol(roleid, new SUnlockChapter(chapterId));
		logger.debug("PetUnlock unlockChapter role :"+this.roleid+" chapterId:"+chapterId);
	}
	
	/**
	 * Throws when the chapter is locked; false when its award was already claimed or any
	 * configured pet is not unlocked in some chapter; otherwise grants the award, marks it claimed
	 * and sends the new state.
	 */
	public boolean sendChapterAward(SPetchapter conf){
		Chapter chapter = this.pets.getChapters().get(conf.id);
		if(chapter==null)
			throw new RuntimeException("role :"+this.roleid+" islock");
		if(chapter.getAwardstate())
			return false;
		
		// isUnlock searches every chapter, so a pet recorded under another chapter also counts.
		ArrayList<Integer> petlist = conf.getPetlist();
		for(int petId:petlist)
			if(!this.isUnlock(petId)){
				return false;
			}
		int awardid = conf.getAwardid();
		
		AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleid, awardid, ItemFromEnum.Pet_Unlock_Get_Item).builder());
		chapter.setAwardstate(true);
		CommonUtil.sendProtocol(roleid, new SUpdateChapterAward(conf.id,(byte) (chapter.getAwardstate() ? 1 : 0)));
		return true;
	}
	//判断该宠物是否可解锁
	public boolean canUnlock(int petId){
		// The chapter comes from config; false when it is locked or the pet is already recorded in
		// it.
		int chapterId=PetUnlockManager.getChapterConf(petId).id;
		Chapter chapter = this.pets.getChapters().get(chapterId);
		if(chapter==null)
			return false;
		return !chapter.getUnlockpets().containsKey(petId);
	}

	/**
	 * Marks an unlocked pet's state true; throws when the chapter is missing, and adds the pet if
	 * not yet recorded.
	 */
	public void updateUnlockState(int chapterId, int petId){
		Chapter chapter=this.pets.getChapters().get(chapterId);
		if(chapter==null)
			throw new RuntimeException("role :"+this.roleid+" pet :"+petId+" islock");
		chapter.getUnlockpets().put(petId, true);
	}
	
	public boolean isUnlockChapter(int chapter){
		return this.pets.getChapters().containsKey(chapter);
	}
	
	public int getExtranum(){
		return this.pets.getExtranum();
	}
	
	public void setExtranum(int num){
		this.pets.setExtranum(num);
	}
	
	/**
	 * The -1 chapter is created on demand with its award flag already set, so sendChapterAward
	 * returns false for it.
	 */
	public Chapter getOtherChapter(){
		Chapter chapter=this.pets.getChapters().get(-1);
		if(chapter==null){
			chapter = Pod.newChapter();
			chapter.setAwardstate(true);
			this.pets.getChapters().put(-1, chapter);
		}
		return chapter;
	}
	
	/**
	 * 宠物喂食
	 * @param pet
	 */
	public boolean feedFactionAnimal(Pet pet) {
		// Refuses the fight pet and locked pets.
		if (this.petIsFightPet(pet.getPetkey())) {
			return false;
		}
		if(pet.isLocked()){
			return false;
		}
		SPetstars petStarsConf = pet.getPetStarConfig();
		// When the star config returns items, the player is told the count and item name; an
		// unknown item id returns false before anything is removed.
		if (petStarsConf.getReturnitemnum() > 0) {
			List<String> param = new LinkedList<String>();
			param.add(String.valueOf(petStarsConf.getReturnitemnum()));
			ItemAttr attr = ares.logic.item.Module.getInstance().getItemManager().getAttr(petStarsConf.getReturnitemID());
			if (attr == null) {
				return false;
			}
			String name = attr.getName();
			param.add(name);
			Message.psendMsgNotifyWhileCommit(roleid, 162599, param);
		}
		if (0 == this.removePet(pet.getPetkey(), PetColumn.REMOVE_REASON_FEED, 0, true, false, null)) {
			return true;
		}
		return false;
	}

	public int getTotalSoulLevel() {
		return this.pets.getTotalsoullevel();
	}

	public int getYinglingLevel() {
		return this.pets.getYinglinglevel();
	}

	/**
	 * Sets the level to how many consecutive configs, from level 0 upward, have a soullv at or
	 * below the total, capped at PET_YINGLING_LEVELMAX. Example: thresholds 10, 30, 60 for levels
	 * 0, 1, 2 and total 40 give level 2.
	 */
	public void yinglingUp() {
		int totalSoulLevel = this.pets.getTotalsoullevel();
		if (totalSoulLevel < 0) {
			return;
		}
		int yinglingLevel = 0;
		int count = 0;
		SPETYingLingConfig spetYingLingConfig = PetManager.getInstance().getSPETYingLingConfig(yinglingLevel);
		// Ends at the first missing config or unmet threshold; the counter stops after 5000
		// rounds.
		while (spetYingLingConfig != null) {
			// 防止死循环检测
			if (count > 5000) {
				logger.error("循环次数超过5000次, petColumn.yinglingUp()");
				break;
			}
			count++;
			int needSoulLevel = spetYingLingConfig.getSoullv();
			if (totalSoulLevel < needSoulLevel) {
				break;
			}
			yinglingLevel++;
			spetYingLingConfig = PetManager.getInstance().getSPETYingLingConfig(yinglingLevel);
		}

		// The cap applies after the loop, so configs beyond the maximum level cannot raise it
		// further.
		if (yinglingLevel >= EnumerManager.getIntegerValue("PET_YINGLING_LEVELMAX")) {
			yinglingLevel = EnumerManager.getIntegerValue("PET_YINGLING_LEVELMAX");
		}
		this.pets.setYinglinglevel(yinglingLevel);
	}

	public PetYinglingInfo getPetYinglingInfo() {
		return new PetYinglingInfo(this.pets.getTotalsoullevel(), this.pets.getYinglinglevel());
	}

	/**
	 * Recomputes the soul total from main-map pets only: all levels summed when their count is
	 * within PET_MAX_YINGLINGCOUNT, else only the highest ones. Always returns true.
	 */
	public boolean freshMaxTotalSoulLevel() {
		List<Integer> soulLevels = new ArrayList<Integer>();
		int oldTotalSoulLevel = this.getTotalSoulLevel();
		for (Pet pet : this.getPets()) {
			soulLevels.add(pet.getSoulLevel());
		}
		int maxYinglingCount = EnumerManager.getIntegerValue("PET_MAX_YINGLINGCOUNT");
		int newTotalSoulLevel = 0;
		// Example: limit 3 with levels 5, 9, 2, 7 sorts to 9, 7, 5, 2 and sums 9 + 7 + 5 = 21.
		if (soulLevels.size() <= maxYinglingCount) {
			for (int soulLevel : soulLevels) {
				newTotalSoulLevel += soulLevel;
			}
		} else {
			Collections.sort(soulLevels, new Comparator<Integer>() {
				@Override
                public int compare(Integer paramT1, Integer paramT2) {
					return paramT2.intValue() - paramT1.intValue();
				}
			});
			int curCount = 0;
			while (curCount < maxYinglingCount) {
				newTotalSoulLevel += soulLevels.get(curCount);
				curCount++;
			}
		}
		this.pets.setTotalsoullevel(newTotalSoulLevel);
		// The level is recomputed only when the total dropped; a rise leaves the stored level
		// unchanged here.
		if (newTotalSoulLevel < oldTotalSoulLevel) {
			this.yinglingUp();
		}
		return true;
	}
}
