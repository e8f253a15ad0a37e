/*
 * Unlocks pet chapters for a role, and the pets inside them, from configured unlock rules. Task
 * completion and level-ups unlock chapters. Unlocking a chapter then walks its pet list and tries
 * each pet through the handler registered for that pet's unlock type, while NPC services route the
 * other types through executeService. Each handler ends in unlockPet, which refuses a pet that is
 * already unlocked or whose chapter is still locked. The handlers register themselves in the
 * shared unlocks map when the class loads, and init must run before any lookup so that every
 * handler and NpcConf has built its maps from the config tables.
 */
package ares.logic.pet;

import ares.logic.EnumerManager;
import ares.logic.Properties2Role;
import ares.logic.WorldTime;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.battle.BattleEndHandler;
import ares.logic.battle.PNewBattle;
import ares.logic.event.PetUnlockWinEvent;
import ares.logic.event.Poster;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.Equip;
import ares.logic.item.EquipItem;
import ares.logic.item.GodEquipItem;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.SBaoshitaozhuang;
import ares.logic.item.equip.diamond.EquipDiamondManager;
import ares.logic.item.godequip.GodEquipManager;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.newevent.paras.TaskCompleteParam;
import ares.logic.statistics.StatisticUtil;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.task.taskchain.TaskChainColumn;
import ares.logic.task.taskchain.TaskChainManager;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import xbean.Fighter;

import xdb.Procedure;

import xtable.Catchghost;
import xtable.Properties;

public class PetUnlockManager {
	/**
	 * Filled by each AbsUnlockType constructor and keyed by getType; it is declared before the
	 * handler fields, so it already exists when they are constructed.
	 */
	private static Map<Integer, UnlockType<?>> unlocks = new HashMap<>();
	public static final int ORTER_PETS_CHAPTER_KEY = -1;
	/**
	 * Rebuilds the conf map of every registered handler, then the NPC service maps; ConfigManager
	 * must already hold the SPetillustrated table, or the handlers keep null maps.
	 */
	public static void init() {
		for (UnlockType<?> unlockType : unlocks.values()) {
			unlockType.initConf();
		}
		NpcConf.instance.initConf();
	}
	
	public static final int UNLOCK_TYPE_INIT = 0;
	public static final int UNLOCK_TYPE_TASK = 1;
	public static final int UNLOCK_TYPE_七重天 = 2;
	public static final int UNLOCK_TYPE_神魔 = 3;
	public static final int UNLOCK_TYPE_宝石套装 = 4;
	public static final int UNLOCK_TYPE_神兵套装 = 5;
	public static final int UNLOCK_TYPE_NPC提交道具 = 6;
	public static final int UNLOCK_TYPE_首冲 = 7;
	public static final int UNLOCK_TYPE_解锁战斗 = 8;
	public static final int UNLOCK_TYPE_桃花两天登录 = 9;
	public static final int UNLOCK_TYPE_仗剑伏妖N次 = 10;
	
	
	/**
	 * Unlocks only the first chapter, in map key order, whose unlockid equals the finished task,
	 * then separately passes the task id to unlock_Task, which unlocks the pet whose
	 * unlockcondition is that task.
	 */
	public static void onEvent(TaskCompleteParam param) {
		int taskId = param.getTaskId();
		
		TreeMap<Integer, SPetchapter> confs = ConfigManager.getInstance()
				.getConf(SPetchapter.class);
		for (SPetchapter conf : confs.values()) {
			if (conf.getUnlockid() == taskId) {
				unlockChapter(param.getRoleId(), conf);
				break;
			}
		}
		unlock_Task.unlock(param.getRoleId(), param.getTaskId());
	}

	/**
	 * Unlocks every chapter whose unlocklevel is at or below the new level and that is not yet
	 * unlocked, so a jump from level 10 to 30 also catches chapters set at levels 20 and 25.
	 */
	public static void onRoleLevelUp(long roleid, int level) {
		PetColumn petColumn = new PetColumn(roleid, 1,false);
		
		TreeMap<Integer, SPetchapter> confs = ConfigManager.getInstance()
				.getConf(SPetchapter.class);
		for (SPetchapter conf : confs.values()) {
			if(level >= conf.unlocklevel && !petColumn.isUnlockChapter(conf.id)) {
				unlockChapter(roleid, conf);
			}
		}
	}
	
	/**
	 * Scans chapters in key order and returns the first whose pet list contains petid; a pet that
	 * is in no chapter is treated as a config error and throws.
	 */
	public static SPetchapter getChapterConf(int petid) {
		TreeMap<Integer, SPetchapter> confs = ConfigManager.getInstance()
				.getConf(SPetchapter.class);
		for (SPetchapter conf : confs.values()) {
			ArrayList<Integer> petlist = conf.getPetlist();
			if (petlist == null || !petlist.contains(petid)) {
				continue;
			}
			return conf;
		}

		throw new RuntimeException("章节解锁表中没有此宠物,配置错误,无法处理  petid  :" + petid);
	}
	
	public static SPetillustrated getPetUnlockConf(int petId) {
		TreeMap<Integer, SPetillustrated> confs = ConfigManager.getInstance()
				.getConf(SPetillustrated.class);
		return confs.get(petId);
	}
	
	/**
	 * Runs in its own procedure and does nothing when conf is null, roleId is not positive, the
	 * pet is already unlocked or its chapter is still locked; every handler funnels into this
	 * method, so these checks apply to all unlock types.
	 */
	private static void unlockPet(long roleId, final SPetillustrated conf) {
		CommonUtil.executeProcedure(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				if (conf == null || roleId <= 0) {
					return false;
				}
				PetColumn petColumn = new PetColumn(roleId, 1,false);
				if(petColumn.isUnlock(conf.getId())) {
					return false;
				}
				int chapter = getChapterConf(conf.id).id;
				if (!petColumn.isUnlockChapter(chapter)) {
					return false;
				}
				petColumn.unlockPet(chapter, conf.getId(), true);
				return true;
			}
		});
	}
	
	/**
	 * Does nothing for a chapter that is already unlocked, so repeated level-up or task events do
	 * not rerun the pet checks.
	 */
	private static void unlockChapter(long roleId, final SPetchapter conf) {

		CommonUtil.executeProcedure(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				if (conf == null || roleId <= 0) {
					return false;
				}
				PetColumn petColumn = new PetColumn(roleId, 1,false);
				if(petColumn.isUnlockChapter(conf.id)) {
					return false;
				}
				
				// The chapter is marked before ckeckUnlockPet because unlockPet refuses any pet
				// whose chapter is not yet unlocked.
				petColumn.unlockChapter(conf.id);
				ckeckUnlockPet(roleId, conf);
				return true;
				
			}
		});
	}

	/**
	 * Tries the pets of a newly unlocked chapter whose condition may already be met; only the
	 * init, UNLOCK_TYPE_首冲, UNLOCK_TYPE_仗剑伏妖N次 and task types are tried here, and every other type
	 * waits for its own trigger.
	 */
	private static void ckeckUnlockPet(long roleId, SPetchapter conf) {
		ArrayList<Integer> petlist = conf.getPetlist();
		if (petlist == null) {
			PetColumn.logger.error("ckeckUnlockPet getPetlist is null  chapter:" + conf.id);
			return;
		}
		TreeMap<Integer, SPetillustrated> confs = ConfigManager.getInstance()
				.getConf(SPetillustrated.class);
		for (Integer petId : petlist) {
			int unlockpet = petId;
			SPetillustrated sPetillustrated = confs.get(unlockpet);
			if (sPetillustrated == null) {
				PetColumn.logger.error("ckeckUnlockPet conf is null SPetillustrated:" + unlockpet);
				continue;
			}
			switch (sPetillustrated.getUnlocktype()) {
			case UNLOCK_TYPE_INIT:
				unlock_Init.unlock(roleId, sPetillustrated);
				break;
			case UNLOCK_TYPE_首冲:
				unlock_首冲.unlock(roleId, sPetillustrated);
				break;
			case UNLOCK_TYPE_仗剑伏妖N次:
				// Passes the role's stored total to the handler, which checks every pet of this
				// type and not just this one; a role with no row gives null and is skipped.
				Integer totalnum = Catchghost.selectTotalnum(roleId);
				if(totalnum!= null)
				unlock_仗剑伏妖N次.unlock(roleId, totalnum);
				break;
			case UNLOCK_TYPE_TASK: {
				// Uses the pet's own unlockcondition as its unlock task.
				int taskId = sPetillustrated.getUnlockcondition();
				int taskStatus = new ScenarioTaskColumn(roleId, false).getTaskStatus(taskId);
				// status 1: the pet's unlock task is already completed
				if (taskStatus == 1) {
					unlock_Task.unlock(roleId, taskId);
				}
				break;
			}
			default:
				break;
			}
		}

	}
	
	/**
	 * Appends to result the pet-unlock services this role can currently use at the given NPC.
	 */
	public static void addDynamicServices(long roleId, int npcId, ArrayList<Integer> result) {
		NpcConf.instance.addService(npcId, roleId, result);
	}
	
	/**
	 * Looks up the pet that the chosen service unlocks and re-checks canUnlock, the same test
	 * addService uses to list the service. It then dispatches to one of the four NPC-driven
	 * handlers; any other unlock type throws.
	 */
	public static void executeService(final long roleId, final int serviceid) {
		CommonUtil.executeProcedure(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				SPetillustrated conf = getNpcConf().serviceMap.get(serviceid);
				if (conf == null) {
					PetColumn.logger.error("executeService 没有找到服务对应的配置 :" + roleId + " serviceid" + serviceid);
					return false;
				}
				PetColumn petColumn = new PetColumn(roleId, 1,true);
				if(!petColumn.canUnlock(conf.id)) {
					PetColumn.logger.error("executeService 玩家应该看不到此服务 role :" + roleId + " conf" + conf.id);
					return false;
				}
				
				switch (conf.getUnlocktype()) {
				case UNLOCK_TYPE_宝石套装:
					unlock_宝石套装.unlock(roleId, conf);
					break;
				case UNLOCK_TYPE_神兵套装:
					unlock_神兵套装.unlock(roleId, conf);
					break;
				case UNLOCK_TYPE_NPC提交道具:
					unlock_NPC提交道具.unlock(roleId, conf);
					break;
				case UNLOCK_TYPE_解锁战斗:
					unlock_解锁战斗.unlock(roleId, conf);
					break;
				default:
					throw new RuntimeException(
							"错误的解锁类型 , 该类型不应由npc服务触发 serviceid:" + serviceid + " confId:" + conf.id);
				}
				return true;
			
			}
		});
	}
	
	public static NpcConf getNpcConf() {
		return NpcConf.instance;
	}
	
	/**
	 * Maps NPC ids to their pet-unlock service ids (npcs) and service ids to the pet config they
	 * unlock (serviceMap); both fields stay null until initConf runs.
	 */
	public static class NpcConf implements IReload {
		private static NpcConf instance = new NpcConf();
		Map<Integer, List<Integer>> npcs;
		Map<Integer, SPetillustrated> serviceMap;
		
		
		/**
		 * Returns without touching result for an NPC that has no services; after a
		 * UNLOCK_TYPE_解锁战斗 service, the fixed id 4439 is appended right behind it.
		 */
		void addService(int npcid, long roleId, List<Integer> result) {
			if(!npcs.containsKey(npcid)) {
				return;
			}
			PetColumn petcol = new PetColumn(roleId, 1, true);
			List<Integer> services = npcs.get(npcid);
			for (Integer service : services) {
				SPetillustrated conf = serviceMap.get(service);
				if (petcol.canUnlock(conf.id)) {
					result.add(service);
					if (conf.unlocktype == UNLOCK_TYPE_解锁战斗)
						result.add(4439);
				}
			}
			
			
		}
		
		public boolean isPetUnlockService(int service) {
			return serviceMap.containsKey(service);
		}
		
		@Override
		public void initConf() {
			// The maps are built in locals and assigned only at the end, so a config error thrown
			// midway leaves the previous maps in place.
			Map<Integer, List<Integer>> npcs = new HashMap<>();
			Map<Integer, SPetillustrated> serviceMap = new HashMap<>();
			TreeMap<Integer, SPetillustrated> unConfs = ConfigManager.getInstance().getConf(SPetillustrated.class);
			for (SPetillustrated conf : unConfs.values()) {
				int service = conf.getNpcservice();
				// Pets without an NPC service stay out of both maps, so executeService can never
				// reach them.
				if (service == 0) {
					continue;
				}
				int npcid = conf.npcid;
				if (npcid <= 0) {throw new RuntimeException("怎么可能!");}
				List<Integer> list = npcs.get(npcid);
				if (list == null) {
					list = new LinkedList<>();
					npcs.put(npcid, list);
				}
				list.add(service);
				// Each service id must map to exactly one pet; a second pet with the same service
				// throws instead of overwriting the first.
				if (serviceMap.put(service, conf) != null)
					throw new RuntimeException("陈一鸣  那就说好, npc服务不可重复 , 你备注下");
			}
			this.npcs = npcs;
			this.serviceMap = serviceMap;
		}

	}
	
	interface IReload {
		void initConf();
	}
	/**
	 * A handler for one unlock type; the meaning of param differs per handler, for example a task
	 * id, a count or the pet's own config.
	 */
	public interface UnlockType<T> extends IReload {
		public void unlock(long roleId, T param);
		public int getType();
	}
	
	/**
	 * Base class for the handlers; confs maps unlockcondition to the pet config for this handler's
	 * type.
	 */
	abstract static class AbsUnlockType<T> implements UnlockType<T> {
		Map<Integer, SPetillustrated> confs;
		/**
		 * Registers this handler under getType during construction, when the subclass body has not
		 * yet run; this works because each getType returns a constant. A second handler with the
		 * same type would replace the first.
		 */
		public AbsUnlockType() {
			unlocks.put(getType(), this);
		}

		@Override
		public void initConf() {
			Map<Integer, SPetillustrated> confs = new HashMap<>();
			TreeMap<Integer, SPetillustrated> unConfs = ConfigManager.getInstance().getConf(SPetillustrated.class);
			for (SPetillustrated conf : unConfs.values()) {
				if (conf.unlocktype == getType()) {
					
					// Keyed by unlockcondition, so two pets of one type that share a condition,
					// such as both using task 1001, throw at load.
					SPetillustrated old = confs.put(conf.getUnlockcondition(), conf);
					if (old != null) {
						throw new RuntimeException("同一类型解锁  解锁条件重复 type:" + getType() + " conf" + conf.id);
					}
				}
			}
			this.confs = confs;
		}
		
	}
	
	public static  UnlockType<Integer> unlock_七重天 = new AbsUnlockType<Integer>() {
		@Override
		public void unlock(long roleId, Integer chapter) {
			SPetillustrated conf = confs.get(chapter);
			if (conf != null) {
				unlockPet(roleId, conf);
			}
		}

		@Override
		public int getType() {
			return UNLOCK_TYPE_七重天;
		}

	};
	
	public static UnlockType<SPetillustrated> unlock_Init = new AbsUnlockType<SPetillustrated>() {
		@Override
		public void unlock(long roleId, SPetillustrated conf) {
			unlockPet(roleId, conf);
		}
		// Left empty because unlock receives the pet config directly, so confs stays null for this
		// handler.
		@Override
		public void initConf() {}

		@Override
		public int getType() {
			return UNLOCK_TYPE_INIT;
		}

	};
	
	public static UnlockType<SPetillustrated> unlock_宝石套装 = new AbsUnlockType<SPetillustrated>() {
		@Override
		public void unlock(long roleId, SPetillustrated conf) {
			// Finds the lowest getTaozhuanglev over items at position 5 or below. A god equip is
			// read through its inner equip item, and any item with no SBaoshitaozhuang drops the
			// minimum to 0 at once. Example: levels 3, 5 and 4 give 3, which meets a condition of
			// 3 but not 4.
			int minlevel = Integer.MAX_VALUE;
			Equip equips = new Equip(roleId, true);
			for (BasicItem item : equips) {
				if (item.getPosition() > 5) {
					continue;
				}
				EquipItem equip = (EquipItem) item;
				if (equip instanceof GodEquipItem) {
					GodEquipItem godEquipItem = GodEquipItem.class.cast(equip);
					equip = godEquipItem.getEquipItem();
				}
				SBaoshitaozhuang baoshitaozhuang = EquipDiamondManager.getBaoshitaozhuang(roleId, equip);
				if (baoshitaozhuang == null) {
					minlevel = 0;
					break;
				}
				if (baoshitaozhuang.getTaozhuanglev() < minlevel) {
					minlevel = baoshitaozhuang.getTaozhuanglev();
				}
			}
			// With no qualifying item, minlevel stays Integer.MAX_VALUE and the role is refused; a
			// shortfall is reported with notice 170468 and the required level.
			if (conf.unlockcondition <= minlevel && minlevel != Integer.MAX_VALUE) {
				unlockPet(roleId, conf);
			} else {
				Message.sendMsgNotify(roleId, 170468, Message.getStringList(conf.getUnlockcondition()));
			}

		}
		
		@Override
		public int getType() {
			return UNLOCK_TYPE_宝石套装;
		}

	};
	
	public static UnlockType<SPetillustrated> unlock_神兵套装 = new AbsUnlockType<SPetillustrated>() {
		@Override
		public void unlock(long roleId, SPetillustrated conf) {
			// Unlocks once the god equip count reaches unlockcondition, for example 4 pieces
			// against a condition of 4.
			int godEquipNum = GodEquipManager.getGodEquipNumByEquip(roleId);
			if (godEquipNum >= conf.unlockcondition) {
				unlockPet(roleId, conf);
			} else {
				Message.sendMsgNotify(roleId, 170469, Message.getStringList(conf.getUnlockcondition()));
			}
		}
		
		@Override
		public int getType() {
			return UNLOCK_TYPE_神兵套装;
		}

	};
	
	public static  UnlockType<SPetillustrated> unlock_NPC提交道具 = new AbsUnlockType<SPetillustrated>() {
		@Override
		public void unlock(long roleId, SPetillustrated conf) {
			int itemId = conf.getUnlockcondition();
			if (itemId <= 0) {
				return;
			}
			// Repeats the checks from unlockPet before touching the bag, so the item is not taken
			// when the unlock would be refused anyway.
			PetColumn petColumn = new PetColumn(roleId, 1,false);
			if(petColumn.isUnlock(conf.getId())) {
				return;
			}
			int chapter = getChapterConf(conf.id).id;
			if (!petColumn.isUnlockChapter(chapter)) {
				return;
			}

			Bag bag = new Bag(roleId, false);
			// Removes one item; if the removed count is not 1, the role is told which item is
			// needed and nothing unlocks.
			int result = bag.removeItemById(itemId, 1, ItemFromEnum.Pet_Unlock_Del).num;
			if (result != 1) {
				Message.sendMsgNotify(roleId, 170470, Message.getStringList(ares.logic.item.Module.getInstance().getItemManager().getAttr(itemId).getName()));
				return;
			}
			unlockPet(roleId, conf);
		}

		
		@Override
		public int getType() {
			return UNLOCK_TYPE_NPC提交道具;
		}

	};
	
	public static  UnlockType<SPetillustrated> unlock_首冲 = new AbsUnlockType<SPetillustrated>() {
		@Override
		public void unlock(long roleId, SPetillustrated conf) {
			// Requires a positive charged total; a null conf unlocks every pet of this type,
			// otherwise only the given one.
			if (StatisticUtil.getChargeTotalRmb(roleId) <= 0) {
				return;
			}
			if (conf == null) {
				for (SPetillustrated _conf : confs.values()) {
					unlockPet(roleId, _conf);
				}
			} else {
				unlockPet(roleId, conf);
			}
		}
		
		@Override
		public int getType() {
			return UNLOCK_TYPE_首冲;
		}

	};
	
	public static UnlockType<SPetillustrated> unlock_桃花两天登录 = new AbsUnlockType<SPetillustrated>() {
		@Override
		public void unlock(long roleId, SPetillustrated conf) {
			// Follows the same null-conf rule as unlock_首冲, but without the charge check.
			if (conf == null) {
				for (SPetillustrated _conf : confs.values()) {
					unlockPet(roleId, _conf);
				}
			} else {
				unlockPet(roleId, conf);
			}
		}

		@Override
		public int getType() {
			return UNLOCK_TYPE_桃花两天登录;
		}

	};
	
	public static UnlockType<Integer> unlock_Task = new AbsUnlockType<Integer>() {
		@Override
		public void unlock(long roleId, Integer taskId) {
			// confs is keyed by unlockcondition, so the task id finds the pet that this task
			// unlocks.
			SPetillustrated conf = confs.get(taskId);
			if (conf != null) {
				unlockPet(roleId, conf);
			}

		}
		@Override
		public int getType() {
			return UNLOCK_TYPE_TASK;
		}
	};

	
	public static UnlockType<Integer> unlock_神魔 = new AbsUnlockType<Integer>() {
		@Override
		public void unlock(long roleId, Integer battleId) {
			// The battle id is looked up against unlockcondition, the same way unlock_Task uses
			// task ids.
			SPetillustrated conf = confs.get(battleId);
			if (conf != null) {

				unlockPet(roleId, conf);
			}
		}

		@Override
		public int getType() {
			return UNLOCK_TYPE_神魔;
		}
	};
	
	public static UnlockType<SPetillustrated> unlock_解锁战斗 = new AbsUnlockType<SPetillustrated>() {
		@Override
		public void unlock(final long roleId, final SPetillustrated conf) {
			// Checks the initiating role's level against the chapter's limitlevel before any
			// battle starts.
			final SPetchapter chapterConf = getChapterConf(conf.id);
			int level = Properties.selectLevel(roleId);
			if(level < chapterConf.limitlevel) {
				return;
			}
			// Runs after the battle and handles every role fighter in it on its own, so a helper
			// who already owns the pet gets the assist reward through bangsha instead.
			BattleEndHandler handler = new BattleEndHandler() {
				@Override
				protected boolean handleDeath() {return true;}
				
				@Override
				protected boolean handleAward() {
					try {
						List<Fighter> fighters = getAllRoleFighters();
						if(CommonUtil.isEmpty(fighters)) {
							return false;
						}
						for (Fighter fighter : fighters) {
							long roleid = fighter.getUniqueid();
							PetColumn petColumn = new PetColumn(roleid, 1,false);
							if(petColumn.isUnlock(conf.id)) {
								bangsha(chapterConf, roleid);
								continue;
							}
							
							int level = Properties.selectLevel(roleid);
							// Fighters below the level limit, or who cannot unlock this pet, get
							// nothing.
							if(level < chapterConf.limitlevel || !petColumn.canUnlock(conf.id)) {
								continue;
							}
							PetUnlockManager.unlockPet(roleid, conf);
							// The chapter challenge reward is optional; a value of 0 or less means
							// none is sent.
							if (chapterConf.challengeaward > 0) {
								AwardManager.getInstance()
								.distributeAllAward(AwardBean.newBuilder(roleid, chapterConf.challengeaward,
										ItemFromEnum.Pet_Unlock_Get_Item).builder());
							}
							Poster.getPoster().dispatchEvent(new PetUnlockWinEvent(roleid, getBattle().getConfigid()));
						}
						return true;
					} catch (Exception e) {
						e.printStackTrace();
						return false;
					}
					
				}
				
				public void bangsha(SPetchapter chapterConf, long roleid) {
					Map<String, Long> allLimits = TaskChainManager.getAssitLimitConf(roleid);
					// A missing taskHelpNum limit counts as 0, so such a role always gets notice
					// 161141 and no reward.
					Long maxCount = null == allLimits.get("taskHelpNum")?0:allLimits.get("taskHelpNum");
					Properties2Role p2Role = Properties2Role.getPropRole(roleid, false);
					int hasAwardNum = p2Role.getTaskHelpNum();
					 if (hasAwardNum >= maxCount) {
						Message.psendMsgNotify(roleid, 161141, null);
						return ;
					}
					AwardManager.getInstance()
					.distributeAllAward(AwardBean.newBuilder(roleid, chapterConf.helprewardID,
							ItemFromEnum.Task_Help).builder());
					// The count and time are updated only after the reward is sent, and then the
					// assist info is refreshed.
					p2Role.setTaskHelpNum(hasAwardNum + 1);
					p2Role.setLastTaskHelpTime(WorldTime.getInstance().getTimeInMillis());
					TaskChainColumn.getTaskChainColumn(roleid, false).freshAssistanceInfo(TaskChainColumn.FreshAssitType.TASK_HELPFIGHT_NUM); 
				}
			};
			// A non-positive battle id is logged and no battle starts.
			int battleId = conf.getUnlockcondition();
			if(battleId<=0) {
				PetColumn.logger.error("Pet解锁战斗  战斗id错误 role :" + roleId + " conf" + conf.id);
				return;
			}
			PNewBattle newBattle = new PNewBattle(roleId, battleId, handler);
			newBattle.call();
		}

		@Override
		public int getType() {
			return UNLOCK_TYPE_解锁战斗;
		}

	};
	
	public static UnlockType<Integer> unlock_仗剑伏妖N次 = new AbsUnlockType<Integer>() {
		@Override
		public void unlock(long roleId, Integer num) {
			// Unlocks every pet of this type whose condition is at most num; with conditions 10
			// and 50 and num 30, only the first unlocks, and unlockPet skips it if it is already
			// unlocked.
			for (SPetillustrated conf : confs.values()) {
				if (num >= conf.getUnlockcondition()) {
					unlockPet(roleId, conf);
				}
			}
		}

		@Override
		public int getType() {
			return UNLOCK_TYPE_仗剑伏妖N次;
		}

	};

	/**
	 * Reads the SPECIAL_UNLOCK_PET_ID enum string, splits it on ';' and parses each piece as an
	 * Integer, returning a new list in order; a piece that is not a number throws
	 * NumberFormatException.
	 */
	public static List<Integer> getByAwardUnlockPets() {
		List<Integer> unlockPetIds = new LinkedList<>();
		String[] strs = EnumerManager.getStringValue("SPECIAL_UNLOCK_PET_ID").split(";");
		for(String string:strs) {
			unlockPetIds.add(Integer.valueOf(string));
		}
		return unlockPetIds;
	}
}
