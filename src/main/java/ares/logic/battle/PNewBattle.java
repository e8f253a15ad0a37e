/*
 * Starts a new battle inside one xdb procedure and, through public static helpers, places a single
 * role, pet or monster into an existing battle record. Constructors and setters only fill fields,
 * so everything must be set before process() runs. process() then works in a fixed order: it picks
 * PvP or PvE, locks teams and then roles, checks every fighter, creates the BattleInfo record, and
 * applies the battle config and formations. Next it enters host roles with their pets, computes
 * the config level, and enters guest roles, monsters or an offline mirror opponent, plus hired
 * helper NPCs. Last, it sends the start protocols and schedules the first round. The enter helpers
 * all share one BattleInfo: each bumps its autokey, fills its fighter maps and attaches buffs
 * through the battle's JS engine.
 */
package ares.logic.battle;

import ares.log.LogUtil;
import ares.logic.EnumerManager;
import ares.logic.GsClient;
import ares.logic.PropRole;
import ares.logic.ServerInfoManager;
import ares.logic.WorldTime;
import ares.logic.activity.campbattle.CampBattleManager;
import ares.logic.activity.faction.territorybattle.TerritoryBattleRole;
import ares.logic.activity.guardsbattle.GuardsBattleManager;
import ares.logic.attr.SRefreshRoleData;
import ares.logic.battle.arena.ArenaRole;
import ares.logic.battle.formation.FormationManager;
import ares.logic.battle.formation.formationreel.TianjiReelRole;
import ares.logic.battle.mirror.AbsMirrorProducter;
import ares.logic.battle.mirror.MirrorPropData;
import ares.logic.battle.reply.BattleReplyManager;
import ares.logic.battle.sharehpboss.SharehpBoss;
import ares.logic.battle.sharehpboss.SharehpBossHelper;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.buff.battle.BattleBuffAgent;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.cross.battle.BattleGsManager;
import ares.logic.cross.battle.WatchCrossBattleManager;
import ares.logic.effect.PetImpl;
import ares.logic.effect.Role;
import ares.logic.effect.RoleImpl;
import ares.logic.faction.FactionUtil;
import ares.logic.friends.FriendRole;
import ares.logic.friends.marry.MarryRole;
import ares.logic.friends.sworn.SwornRole;
import ares.logic.game.SWatchBattle;
import ares.logic.item.BasicItem;
import ares.logic.item.Equip;
import ares.logic.item.EquipItem;
import ares.logic.item.TimeOutItem;
import ares.logic.item.anony.AnonyRole;
import ares.logic.main.ConfigManager;
import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.HyperLinkWatchBattleOctets;
import ares.logic.msg.Message;
import ares.logic.npc.SNpcShare;
import ares.logic.npc.SXiakeMonsterconfig;
import ares.logic.pet.PETYingLingAttr;
import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;
import ares.logic.pet.PetManager;
import ares.logic.pet.SPETYingLingConfig;
import ares.logic.pk.QiecuoEndHandler;
import ares.logic.robot.RobotManager;
import ares.logic.robot.cmd.OnBattleChange;
import ares.logic.skill.Result;
import ares.logic.skill.battle.BattleSkillConfig;
import ares.logic.skill.battle.BattleSkillRole;
import ares.logic.state.PreTrusteeShipState;
import ares.logic.state.StateManager;
import ares.logic.team.Team;
import ares.logic.team.TeamFormationForBattle;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.GameProp;
import ares.logic.util.Misc;
import ares.logic.util.ParseStringExpression;
import ares.logic.xiake.XiaKe;
import ares.logic.xiake.XiaKeColumn;
import ares.logic.xiake.XiakeManager;
import ares.maplogic.role.GSetRoleBattleInfo;
import ares.script.JavaScript;
import ares.script.JsEngineFactory;

import com.goldhuman.Common.Marshal.OctetsStream;

import cross.client.CrossClient;
import cross.rsp.battle.SSBroadcastCrossBattleStart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import xbean.BattleAI;
import xbean.BattleInfo;
import xbean.PetInfo;
import xbean.Pod;
import xbean.Properties;
import xbean.XiaKeFinalAttrs;
import xbean.XiakeLearnSkill;
import xbean.petFinalAttrs;

import xdb.Executor;
import xdb.Lockeys;
import xdb.Procedure;
import xdb.XError;

import xtable.Battle;
import xtable.Locks;
import xtable.Magicianrole;
import xtable.Roleid2battleid;
import xtable.Roleid2teamid;
import xtable.Watcherid2battleid;

/**
 * A procedure object describes one of three kinds of battle through the constructor used: a guest
 * role id for player versus player, a monster list (built from a battle config id or passed in)
 * for PvE, or a mirror of an offline opponent built from mirrorType. checkpvp later tells them
 * apart from which of guestRoleId, monsters and mirrorProp are set.
 */
public class PNewBattle extends Procedure {

	/**
	 * enterRoles compares the size of each side with this limit: with up to five roles every role
	 * brings its fight pet, and with six or more no pet enters for that side. Pets take the role
	 * index plus 5, so five host roles at 1..5 put their pets at 6..10.
	 */
	public static final int PET_ENTERBATTLE_ROLENUM = 5;

	/**
	 * Milliseconds before DelayRoundStart runs when the battle has no boss CG; a boss CG instead
	 * uses its own time in seconds multiplied by 1000.
	 */
	public static final long BATTLE_START_DELAY = 1500;
	public static final long BOSS_BATTLE_START_DELAY = 20;
	/**
	 * Background music used for PvE when neither the battle config nor the battle type chose one;
	 * PvP draws one value from BGM_PVP at random.
	 */
	public static final int BGM_PVE = 2;
	public static final List<Integer> BGM_PVP = Arrays.asList(7, 8);

	private long battleId;
	/**
	 * Stays -1 unless a battle-config constructor sets it, and it is the key for the battle
	 * config, boss info and watch-battle lookups, so with -1 those lookups find nothing in the
	 * shown code paths.
	 */
	private int battleConfigId = -1;
	private int battleLevel = 0;
	private BattleInfo battleBean;
	/**
	 * Registered on the battle record in NewBattleInfo only when non-null; the PvP constructors
	 * that take no handler leave it null, so such battles get no end handler from here.
	 */
	private BattleEndHandler handler = null;

	protected final long hostRoleId;
	protected final long guestRoleId;

	/**
	 * Non-null only for the mirror constructor; it makes checkpvp return false despite an empty
	 * monster list, adds the mirrored role to the role lock, and supplies the guest formation and
	 * the guest fighters built by processArenaPKMonster.
	 */
	private MirrorPropData mirrorProp;

	/**
	 * Stored together with monsterName only by the constructor that passes them to
	 * BattleField.getMonstersFromBattleConfig.
	 */
	private int fighterPos = 0; // 战斗中怪物的站位
	private String monsterName = null;
	/**
	 * Null for the PvP constructors, empty for the mirror constructor and filled for the config or
	 * list constructors; checkpvp treats null and empty alike.
	 */
	private final List<Monster> monsters;

	/**
	 * When non-empty, getTeamFormation counts only these xiake keys instead of the role's fight
	 * xiakes, and processHireNpcMonster forwards them to HireNpcManager.
	 */
	private List<Integer> xiakeKeys;
	/**
	 * Either side list may be set in advance through the setters; process fills a list from the
	 * leader's team only when it is null or empty.
	 */
	private List<Long> hostRoleIds;
	private List<Long> guestRoleIds;
	/**
	 * Only a positive value replaces the battle's maximum round count; the default -1 keeps
	 * whatever the new record holds.
	 */
	private int battleRound = -1;
	private boolean isPvp;

	private int battleType = 0;

	/**
	 * A positive key makes process claim that scene NPC through setNpcInBattle and abort the
	 * battle if the NPC is busy; the value is also stored as the battle's monsterid.
	 */
	private long monsterNpckey = -1L;
	private long xunluomonsterNpcId = -1L;
	private int areaType = 0;
	private int areaConf = 0;
	private int monsterType = 0;

	/**
	 * Formation id 0 means no formation: addFormationBuff then uses the default layout and adds no
	 * buff, and processTeamFormation reads level and defend stars only for ids above 0.
	 */
	private int hostForm = 0;
	private int guestForm = 0;
	private int hostFormLevel = 0;
	private int guestFormLevel = 0;
	/**
	 * May be null until processTeamFormation ends, which replaces null with an empty map, so
	 * enterRoles, enterMonsters and sendProtocol always get a map.
	 */
	private Map<Integer, Float> hostDefendAttrs;
	private Map<Integer, Float> guestDefendAttrs;

	private boolean canRunAway = true; // 默认都可以逃跑
	
	/**
	 * Copied into the battle record in NewBattleInfo, and enterBattleMonster reads it back from
	 * there to load the shared-HP boss state.
	 */
	protected long shareBossKey;	// 共享血boss的key

	/**
	 * Filled by putBattleData and copied into the record's battledatas when it is created, where
	 * calcBattleConfigLevel reads keys 5, 10, 11, 15, 16 and 18 and enterBattleMonster reads key
	 * 12.
	 */
	private final Map<Integer, Float> battleDatas = new HashMap<>();

	/**
	 * Base for the PvP constructors: monsters is null, so checkpvp needs a positive guestRoleId or
	 * it throws.
	 */
	private PNewBattle(final long hostRoleId, final long guestRoleId) {
		this.hostRoleId = hostRoleId;
		this.guestRoleId = guestRoleId;
		this.monsters = null;
	}

	private PNewBattle(final long hostRoleId, final long guestRoleId, final int battleType) {
		this(hostRoleId, guestRoleId);
		this.battleType = battleType;
	}

	public PNewBattle(final long hostRoleId, final long guestRoleId, final int battleType, final BattleEndHandler handler) {
		this(hostRoleId, guestRoleId, battleType);
		this.handler = handler;
	}

	/**
	 * PvE from a battle config: guestRoleId 0, monsters built from the config, and a
	 * BasicEndHandler unless an overload replaces it.
	 */
	public PNewBattle(final long hostRoleId, final int battleConfId) {
		this.hostRoleId = hostRoleId;
		this.guestRoleId = 0;
		this.monsters = BattleField.getMonstersFromBattleConfig(battleConfId);

		battleConfigId = battleConfId;

		this.handler = new BasicEndHandler();
	}

	public PNewBattle(final long hostRoleId, final int battleConfId, final BattleEndHandler handler) {
		this(hostRoleId, battleConfId);
		this.handler = handler;
	}

	/**
	 * Adds the shared-HP boss key on top of the config-based PvE setup, so that enterBattleMonster
	 * can give a shared boss its current HP.
	 */
	public PNewBattle(final long hostRoleId, final int battleConfId, final BattleEndHandler handler, final long shareBossKey) {
		this(hostRoleId, battleConfId);
		this.handler = handler;
		this.shareBossKey = shareBossKey;
	}

	public PNewBattle(final long hostRoleId, final int battleConfId,
			final BattleEndHandler handler, final List<Integer> xiakeKeys) {
		this(hostRoleId, battleConfId, handler);
		this.xiakeKeys = xiakeKeys;
	}

	/**
	 * Passes the monster position, name and npcShape through to the monster builder, and also
	 * keeps position and name on the fields; the handler is taken as given, with no
	 * BasicEndHandler default.
	 */
	public PNewBattle(final long hostRoleId,
			final int battleConfId, final int monsterPos, final String monsterName,
			final int npcShape,
			final BattleEndHandler handler) {
		this.hostRoleId = hostRoleId;
		this.guestRoleId = 0;
		this.fighterPos = monsterPos;
		this.monsterName = monsterName;
		this.monsters = BattleField.getMonstersFromBattleConfig(battleConfId, this.fighterPos, this.monsterName, npcShape);

		battleConfigId = battleConfId;

		this.handler = handler;
	}

	/**
	 * PvE with a ready-made monster list and no battle config, so battleConfigId stays -1 and no
	 * config AI, level script or helper cap applies.
	 */
	public PNewBattle(final long hostRoleId, final List<Monster> monsters) {
		this.hostRoleId = hostRoleId;
		this.guestRoleId = 0;
		this.monsters = monsters;

		this.handler = new BasicEndHandler();
	}

	public PNewBattle(final long hostRoleId, final List<Monster> monsters, final BattleEndHandler handler) {
		this(hostRoleId, monsters);
		this.handler = handler;
	}

	/**
	 * PvP with a round limit, which process applies only when battleRound is above 0.
	 */
	public PNewBattle(final long roleID, final long otherRoleID, final int battleType, final BattleEndHandler handler, final int battleRound) {
		this(roleID, otherRoleID, battleType);

		this.handler = handler;
		this.battleRound = battleRound;
	}

	/**
	 * Offline mirror battle: guestRoleId is 0 and monsters is an empty list, so checkpvp falls
	 * through to mirrorProp and returns false, and processArenaPKMonster later builds the whole
	 * guest side from mirrorProp.
	 */
	public PNewBattle(long roleId, long opponentId, BattleEndHandler arenaBattleEndHandler, final int mirrorType) {
		this.hostRoleId = roleId;
		this.guestRoleId = 0L;
		this.mirrorProp = AbsMirrorProducter.product(mirrorType, opponentId);
		this.monsters = new ArrayList<Monster>();
		this.handler = arenaBattleEndHandler;

	}

	/**
	 * Walks the role's equipment and unequips the effect item of each item that has timed out;
	 * enterBattleRole calls this first, before it reads any role stats.
	 */
	public static void checkTimeoutEquip(long roleId) {
		Equip equip = new Equip(roleId, true);
		for (BasicItem item : equip) {
			if (item.isTimeout()) {
				equip.onUnequip((EquipItem) ((TimeOutItem) item).getEffectItem());
			}
		}
	}

	/**
	 * Builds the fighter bean for one role at fighterIndex and registers it in the fighters,
	 * roundresult, roleids and fighterobjects maps and in Roleid2battleid. It then adds extra
	 * buffs, restores HP and MP for the listed battle types, stores an initial snapshot, applies
	 * the formation buff and position and adds skill buffs. It returns true, or it throws when the
	 * role is already mapped to a battle.
	 */
	public static boolean enterBattleRole(final BattleInfo battleBean,
			final long roleId, final int fighterIndex, final boolean isHost,
			final int formId, final int formLevel, Map<Integer, Float> defendAttrs) {
		checkTimeoutEquip(roleId);
		final PropRole propRole = PropRole.getPropRole(roleId, false);
		final RoleImpl effectRole = new RoleImpl(roleId, false);
		final xbean.Fighter fighterBean = Pod.newFighter();
		fighterBean.setBattleindex(fighterIndex);
		fighterBean.setFightertype(1);
		fighterBean.setUniqueid(roleId);
		fighterBean.setFightername(AnonyRole.getAnonyRole(roleId, false)
				.getRoleName());
		fighterBean.setSchool(propRole.getSchool());
		fighterBean.setInihp(propRole.getHp());
		fighterBean.setIniwound(effectRole.getWound());
		fighterBean.setInimp(propRole.getMp());
		fighterBean.setInisp(propRole.getSp());
		fighterBean.setIshost(isHost);
		fighterBean.setSubtype(0);

		// The battle-wide autokey counter is shared by roles, pets and monsters, and each entry
		// adds one, so every fighter gets the next key in order of entry; for example two roles
		// that each bring a pet receive four consecutive keys.
		battleBean.setAutokey(battleBean.getAutokey() + 1);

		final PetColumn petcol = new PetColumn(roleId, 1, true);
		List<Integer> shanxianSet = petcol.getFightShanxianPets();
		if (!CommonUtil.isEmpty(shanxianSet)) {
			fighterBean.getShanxianlist().addAll(shanxianSet);
		}
		fighterBean.setFighterkey(battleBean.getAutokey());
		// 战斗开始时怒气不超过上限
		final int battleStartMaxSp = EnumerManager.getIntegerValue("NUQI_BATTLESTART_HOLD");
		if (effectRole.getSp() > battleStartMaxSp) {
			effectRole.setSp(battleStartMaxSp);

			SRefreshRoleData freshRoleSP = new SRefreshRoleData();
			freshRoleSP.datas.put(170, (float) effectRole.getSp());
			psendWhileCommit(roleId, freshRoleSP);
		}
		// The roleids map from role id to battle index is what sendProtocol, processCrossBattle
		// and BattleField use later to find the role's fighter.
		battleBean.getFighters().put(fighterBean.getBattleindex(), fighterBean);

		battleBean.getRoundresult().put(fighterBean.getBattleindex(), 0);
		battleBean.getRoleids().put(fighterBean.getUniqueid(),
				fighterBean.getBattleindex());

		// The runtime Fighter is built from the battle and the index only after the bean is
		// registered under that same index, and it is stored in fighterobjects before buffs are
		// added to it.
		final Fighter battleFighter = new Fighter(battleBean, fighterIndex);
		battleBean.getFighterobjects().put(fighterIndex, battleFighter);

		// If inserting the role-to-battle mapping raises XError, a separate procedure is queued to
		// look at the existing mapping. It logs when the mapping is null, removes a stale mapping
		// whose battle record is gone, and otherwise logs both battles. The error is then
		// rethrown, so this procedure fails.
		try {
			Roleid2battleid.insert(roleId, battleBean.getBattleid());
		} catch (XError xe) {
			pexecute(new Procedure() {

				@Override
				protected boolean process() throws Exception {
					Long battleId = Roleid2battleid.select(roleId);
					if (null == battleId) {
						BattleField.logger
								.error("捕获roleid2battleid插入异常后，发现roleid对应的battleid为NULL，roleid="
										+ roleId);
						return true;
					}

					BattleInfo batBean = Battle.get(battleId);
					if (null == batBean) {
						Roleid2battleid.remove(roleId);
						return true;
					}

					BattleField.logger
							.error("捕获roleid2battleid插入异常后，发现roleid对应的battleid对应的battleInfo也还在，roleid="
									+ roleId + ", oldBattle=" + batBean
									+ ", newBattle=" + battleBean);
					return true;
				}

			});

			throw xe;
		}

		// Runs after the Fighter exists because every extra buff is added through that fighter's
		// buff agent.
		addRoleOtherBuff(roleId, battleFighter);

		/*
		 * 以下战斗类型在战斗开始时恢复满玩家HP/MP
		 */
		if (battleBean.getBattletype() == BattleType.BATTLE_QIECUO
				|| BattleType.BATTLE_PVP == battleBean.getBattletype()
				|| BattleType.OFFLINE_PK == battleBean.getBattletype()
				|| battleBean.getBattletype() == BattleType.BATTLE_CAMPBATTLE_PVP
				|| battleBean.getBattletype() == BattleType.BATTLE_GUARDS_PVE
				|| battleBean.getBattletype() == BattleType.BATTLE_MAGICIAN_PVE
				|| battleBean.getBattletype() == BattleType.BATTLE_MAGICIAN_PVP
				|| battleBean.getBattletype() == BattleType.BATTLE_PRECROSSPVP
				|| battleBean.getBattletype() == BattleType.BATTLE_CROSSPVP) {
			// For the battle types listed above, HP and wound and MP are fully restored, and the
			// new maximum values are pushed to the client under keys 60, 70 and 640.
			battleFighter.getEffectRole().fullHpAndRecoverWound();
			battleFighter.getEffectRole().fullMp();

			// 同步客户端的血量和法力
			SRefreshRoleData freshRoleHpMp = new SRefreshRoleData();
			freshRoleHpMp.datas.put(60, (float) battleFighter
					.getEffectRole().getMaxHp());
			freshRoleHpMp.datas.put(70, (float) battleFighter
					.getEffectRole().getMaxMp());
			freshRoleHpMp.datas.put(640, (float) battleFighter
					.getEffectRole().getUplimithp());
			psendWhileCommit(roleId, freshRoleHpMp);
		}

		// The snapshot in inifighters takes the plain role name from PropRole instead of the
		// anonymous name used on the live bean, and it sets no host flag or school.
		final xbean.Fighter fighterClone = Pod.newFighter();
		fighterClone.setBattleindex(fighterIndex);
		fighterClone.setFightertype(1);
		fighterClone.setUniqueid(roleId);
		fighterClone.setFightername(propRole.getName());
		fighterClone.setInihp(propRole.getHp());
		fighterClone.setIniwound(effectRole.getWound());
		fighterClone.setInimp(propRole.getMp());
		fighterClone.setInisp(propRole.getSp());

		battleBean.getInifighters().put(fighterIndex, fighterClone);

		// These eight attribute ids are copied into initattrs after the role's extra buffs but
		// before the formation buff and skill buffs below are applied.
		fighterBean.getInitattrs().put(110,
				effectRole.getAttrById(110));
		fighterBean.getInitattrs().put(80,
				effectRole.getAttrById(80));
		fighterBean.getInitattrs().put(100,
				effectRole.getAttrById(100));
		fighterBean.getInitattrs().put(810,
				effectRole.getAttrById(810));
		fighterBean.getInitattrs().put(820,
				effectRole.getAttrById(820));
		fighterBean.getInitattrs().put(130,
				effectRole.getAttrById(130));
		fighterBean.getInitattrs().put(120,
				effectRole.getAttrById(120));
		fighterBean.getInitattrs().put(1800,
				effectRole.getAttrById(1800));

		// The suppress type depends on the side and is passed to FormationManager together with
		// the formation, and addFormationBuff returns the stand position taken from the same
		// formation.
		final FormationConfig.SuppressType supressType = BattleField.getFormSuppressType(
				battleBean, isHost);

		final BattleField.Position standPos = addFormationBuff(battleBean, fighterIndex,
				supressType, formId, formLevel, defendAttrs);
		fighterBean.setPositionx(standPos.x);
		fighterBean.setPositiony(standPos.y);

		// The engine's operating fighter is set to this fighter before addSkillBuffAfterSetFighter
		// runs; pets and monsters keep the same order.
		battleBean.getEngine().setOpFighter(battleFighter);

		battleFighter.getSkillAgent().addSkillBuffAfterSetFighter(
				battleBean, battleFighter.getBuffAgent(), battleFighter);

		// Roles in state 4, and robot roles, go through PreTrusteeShipState.handleBattleState;
		// robots also get an OnBattleChange command queued.
		final int state = StateManager.getStateIdByRoleId(roleId);
		if (4 == state || RobotManager.isRobot(roleId)) {
			PreTrusteeShipState.handleBattleState(roleId);
			if (RobotManager.isRobot(roleId)) {
				RobotManager.addCmd(new OnBattleChange(roleId));
			}
		}
		
		if (BattleField.logger.isDebugEnabled()) {
			BattleField.logger.debug("============加入战斗\t" + fighterBean);
		}

		return true;
	}

	/**
	 * Finds the formation slot as (fighterIndex - 1) % 14, so index 1 gives slot 0, 15 gives slot
	 * 0 and 16 gives slot 1: both sides use the same slot layout. The stand position is stored
	 * under slot + 1, that is 1 to 14. With formId 0 it returns a position from formation (0, 0)
	 * and adds no buff.
	 */
	private static BattleField.Position addFormationBuff(BattleInfo battleBean,
			int fighterIndex, FormationConfig.SuppressType supressType, int formId,
			int formLevel, Map<Integer, Float> defendAttrs) {
		int formIndex = (fighterIndex - 1) % 14;
		if (0 == formId) {
			FormationConfig formConf = Module.getInstance()
					.getFormationById(0, 0);
			return formConf.getPositions().get(formIndex + 1);
		}

		FormationConfig formConf = Module.getInstance().getFormationById(
				formId, formLevel);
		ContinualBuff buff = ares.logic.buff.Module.getInstance()
				.createContinualBuff(500012);
		// The template effects of buff 500012 are cleared so that only this slot's effects and the
		// school effects added below go into the buff.
		buff.getEffects().clear();

		if ((formIndex < formConf.getEffects().length)
				&& (null != formConf.getEffects()[formIndex])) {
			buff.getEffects().putAll(formConf.getEffects()[formIndex]);
		}

		Fighter battleFighter = battleBean.getFighterobjects().get(fighterIndex);
		FormationManager.addFormationSchoolEffect(battleBean, battleFighter,
				supressType, formConf, buff.getBuffBean(), defendAttrs);
		// Max HP and MP are read before the buff is added so that onBuffChangedMaxHpMp can compare
		// old and new maximums using the add result; every buff that may change them follows this
		// pattern.
		if (!buff.getEffects().isEmpty()) {
			Role eRole = battleFighter.getEffectRole();
			int initMaxHp = eRole.getMaxHp();
			int initMaxMp = eRole.getMaxMp();
			Result result = battleFighter.getBuffAgent().addCBuff(buff);
			BattleField.onBuffChangedMaxHpMp(eRole, initMaxHp, initMaxMp, result);
		}

		return formConf.getPositions().get(formIndex + 1);
	}

	/**
	 * Adds a role's pet at petIndex. It returns false when the master's PropRole is missing, when
	 * no pet key is set or when the pet record is missing. If battleStart is set, it records the
	 * pet on the master's bean at masterIndex, so the master must have entered first. A shanxian
	 * pet does not become the engine's operating fighter.
	 */
	public static boolean enterBattlePet(final BattleInfo battleBean,
			final long masterRoleId, final int petIndex, final boolean isHost,
			final int masterIndex, final int pet_key,
			final boolean battleStart,
			final boolean isShanxian) {

		final PropRole propRole = PropRole.getPropRole(masterRoleId, true);
		if (null == propRole) {
			return false;
		}

		// A positive pet_key picks that pet; 0 or less falls back to the master's current fight
		// pet, and a result below 1 means no pet enters.
		int fightPetKey = pet_key > 0 ? pet_key : propRole.getFightpetkey();
		if (fightPetKey < 1) {
			return false;
		}

		final PetColumn petColumn = new PetColumn(masterRoleId,
				1, true);
		PetInfo fightPetBean = petColumn.getPetInfo(fightPetKey);
		if (null == fightPetBean) {
			return false;
		}
		
		PetImpl effectPet = new PetImpl(fightPetBean);

		final xbean.Fighter fighterBean = Pod.newFighter();
		fighterBean.setBattleindex(petIndex);
		fighterBean.setFightertype(2);
		fighterBean.setFightername(fightPetBean.getName());
		
//		匿名角色的宠物使用匿名宠物名
		if (AnonyRole.getAnonyRole(masterRoleId, true).isAnonyRole()) {
			String anonyPetName = EnumerManager
					.getStringValue("ANONY_PET_NAME");
			fighterBean.setFightername(anonyPetName);
		}
			
		fighterBean.setUniqueid(fightPetBean.getId());
		fighterBean.setInihp(effectPet.getHp());
		fighterBean.setIniwound(0);
		fighterBean.setInimp(effectPet.getMp());
		fighterBean.setIshost(isHost);
		// The subtype is the colour derived from the pet's star id, while the anonymous-name
		// branch above only changes the shown name.
		fighterBean.setSubtype(Pet.getClour(fightPetBean.getStarid()));
		fighterBean.setMappingindex(masterIndex);
		battleBean.setAutokey(battleBean.getAutokey() + 1);
		fighterBean.setFighterkey(battleBean.getAutokey());
		if (battleStart) {
			battleBean.getFighters().get(masterIndex)
					.setInitfightpet(fightPetKey);
		}
		final FormationConfig formConf = Module.getInstance()
				.getFormationById(0, 0);
		// The position uses the default formation keyed by petIndex % 14, so host pets at 6..10
		// and guest pets at 20..24 both map to keys 6..10; pets get no formation buff.
		final BattleField.Position standPos = formConf.getPositions().get(petIndex % 14);
		fighterBean.setPositionx(standPos.x);
		fighterBean.setPositiony(standPos.y);

		battleBean.getFighters().put(fighterBean.getBattleindex(), fighterBean);
		battleBean.getRoundresult().put(fighterBean.getBattleindex(), 0);

		final Fighter battlePet = new Fighter(battleBean, petIndex);
		battleBean.getFighterobjects().put(petIndex, battlePet);
		
		addPetOtherBuff(masterRoleId, battlePet);

		/*
		 * 以下战斗类型在战斗开始时恢复满宠物HP/MP
		 */
		if (battleBean.getBattletype() == BattleType.BATTLE_QIECUO
				|| battleBean.getBattletype() == BattleType.BATTLE_PVP
				|| battleBean.getBattletype() == BattleType.OFFLINE_PK
				|| battleBean.getBattletype() == BattleType.BATTLE_GUARDS_PVE
				|| battleBean.getBattletype() == BattleType.BATTLE_PRECROSSPVP
				|| battleBean.getBattletype() == BattleType.BATTLE_CROSSPVP) {
			// This list differs from the role list: camp-battle PvP and the two magician types do
			// not restore pets here. The restored values are pushed to the client by
			// QiecuoEndHandler.refreshPetHpMp.
			battlePet.getEffectRole().fullHp();
			battlePet.getEffectRole().fullMp();

			QiecuoEndHandler.refreshPetHpMp(masterRoleId, battlePet);
		}

		final xbean.Fighter fighterClone = Pod.newFighter();
		fighterClone.setBattleindex(petIndex);
		fighterClone.setFightertype(2);
		fighterClone.setUniqueid(fightPetBean.getId());
		fighterClone.setFightername(fightPetBean.getName());
		fighterClone.setInihp(effectPet.getHp());
		fighterClone.setInimp(effectPet.getMp());

		battleBean.getInifighters().put(petIndex, fighterClone);

		// Skill buffs are added in two steps around setOpFighter: the first step takes the master
		// role id and the second takes the pet fighter itself.
		battlePet.getSkillAgent().addSkillBuffBeforeSetFighter(battleBean,
				battlePet.getBuffAgent(), masterRoleId);
		if (!isShanxian) {
			battleBean.getEngine().setOpFighter(battlePet);
		}
		battlePet.getSkillAgent().addSkillBuffAfterSetFighter(battleBean,
				battlePet.getBuffAgent(), battlePet);

		// Unlike roles, a pet's initattrs are captured after both skill-buff steps, and the
		// yingling buff added just below is not included.
		fighterBean.getInitattrs()
				.put(110,
						effectPet.getAttrById(110));
		fighterBean.getInitattrs().put(
				80,
				effectPet.getAttrById(80));
		fighterBean.getInitattrs().put(
				100,
				effectPet.getAttrById(100));
		fighterBean.getInitattrs().put(
				810,
				effectPet.getAttrById(810));
		fighterBean
				.getInitattrs()
				.put(820,
						effectPet
								.getAttrById(820));
		fighterBean
				.getInitattrs()
				.put(130,
						effectPet
								.getAttrById(130));
		fighterBean
				.getInitattrs()
				.put(120,
						effectPet.getAttrById(120));
		fighterBean
				.getInitattrs()
				.put(1800,
						effectPet.getAttrById(1800));

		addPetYinglingBuff(battlePet, petColumn);

		if (BattleField.logger.isDebugEnabled()) {
			BattleField.logger.debug("============加入战斗\t" + fighterBean);
		}

		return true;

	}
	
	/**
	 * Builds buff 550667 from the yingling config for the pet column's yingling level and adds
	 * nothing when that config or the buff template is missing. Values for the same attribute id
	 * add up on top of whatever the template already holds: template 0 plus entries 10 and 5 gives
	 * 15. The buff is applied only when its effects are non-empty.
	 */
	private static void addPetYinglingBuff(Fighter petFighter,
			PetColumn petColumn) {
		SPETYingLingConfig conf = PetManager.getInstance()
				.getSPETYingLingConfig(petColumn.getYinglingLevel());
		if (null == conf) {
			return;
		}

		ContinualBuff cBuff = ares.logic.buff.Module.getInstance()
				.createContinualBuff(550667);
		if (null == cBuff) {
			return;
		}

		for (PETYingLingAttr attr : conf.getAttr()) {
			Float oldValue = cBuff.getEffects().get(attr.getAttrid());
			if (null == oldValue) {
				cBuff.getEffects().put(attr.attrid,
						Conv.toFloat(attr.attrnum));
			} else {
				cBuff.getEffects().put(
						attr.attrid,
						oldValue + Conv.toFloat(attr.attrnum));
			}
		}

		if (!cBuff.getEffects().isEmpty()) {
			Role eRole = petFighter.getEffectRole();
			int initMaxHp = eRole.getMaxHp();
			int initMaxMp = eRole.getMaxMp();
			Result result = petFighter.getBuffAgent().addCBuff(cBuff);
			BattleField.onBuffChangedMaxHpMp(eRole, initMaxHp, initMaxMp, result);
		}
	}

	/**
	 * Places a monster, a xiake or a mirrored fighter near the requested index. It returns false
	 * when the monster bean cannot be built or when getAvailableFighterIndex returns 0. Every
	 * registration after that uses the returned index, which may differ from the one asked for.
	 */
	public static boolean enterBattleMonster(final BattleInfo battleInfo,
			final Monster battleMonster, final int fighterIndex,
			final boolean isHost, final int formId, final int formLevel,
			final int school, final Map<Integer, Float> defendAttrs,
			int liveRoundNum) {

		// 等级类型为6的NPC怪物使用战斗配置计算出的等级
		if (battleMonster.isNpcMonster()) {
			// Key 12 is written by calcBattleConfigLevel, which process runs before monsters
			// enter; if the key is missing the monster keeps its own level, so a script result of
			// 0 leaves config monsters at their default level.
			if (6 == battleMonster.getSMonsterConfig().getLevelType()) {
				Float cfgLv = battleInfo.getBattledatas().get(12);
				if (null != cfgLv) {
					battleMonster.setLevel(Conv.toInt(cfgLv.floatValue()));
				}
			}
		}

		final xbean.Monster monsterBean = battleMonster
				.getMonsterbean(battleInfo);
		if (null == monsterBean) {
			return false;
		}

		int fighterIndex2 = BattleField.getAvailableFighterIndex(battleInfo,
				fighterIndex, isHost);
		if (0 == fighterIndex2) {
			return false;
		}

		final xbean.Fighter fighterBean = Pod.newFighter();
		fighterBean.setBattleindex(fighterIndex2);
		fighterBean.setFightertype(3);
		fighterBean.setFightername(battleMonster.getName());
		fighterBean.setUniqueid(monsterBean.getMonsterid());
		fighterBean.setSchool(school);
		fighterBean.setIshost(isHost);
		fighterBean.setPrefix(monsterBean.getPrefix());
		fighterBean.setSubtype(monsterBean.getType());
		fighterBean.setXkbreaklv(monsterBean.getXkbreaklv());

		battleInfo.setAutokey(battleInfo.getAutokey() + 1);
		fighterBean.setFighterkey(battleInfo.getAutokey());
		battleInfo.getFighters().put(fighterBean.getBattleindex(), fighterBean);

		battleInfo.getRoundresult().put(fighterBean.getBattleindex(), 0);

		battleInfo.getMonsters().put(fighterIndex2, monsterBean);

		// 清除该站位的战斗决策
		battleInfo.getDecisions().remove(Integer.valueOf(fighterIndex2));
		final Fighter battleFighter = new Fighter(battleInfo, fighterIndex2);
		battleInfo.getFighterobjects().put(fighterIndex2, battleFighter);
		// Only a positive round count is set; every caller in this code passes -1.
		if (liveRoundNum > 0) {
			battleFighter.setLiveRoundNum(liveRoundNum);
		}
		
		// For a shared-HP boss id, the monster starts with the HP held in the shared boss record
		// under the battle's sharebosskey, and the battle remembers this fighter; if no boss
		// record exists the monster keeps its own HP.
		if (SharehpBossHelper.getInstance().isSharehpBoss(monsterBean.getMonsterid())) {
			SharehpBoss boss = SharehpBoss.getShareBoss(battleInfo.getSharebosskey(), false);
			if (boss != null) {
				monsterBean.setHp(boss.getHp());
				battleInfo.setSharebossfighter(battleFighter);
			}
		}
		
		final FormationConfig.SuppressType supressType = BattleField.getFormSuppressType(
				battleInfo, isHost);

		final BattleField.Position standPos = addFormationBuff(battleInfo, fighterIndex2,
				supressType, formId, formLevel, defendAttrs);
		fighterBean.setPositionx(standPos.x);
		fighterBean.setPositiony(standPos.y);

		battleInfo.getEngine().setOpFighter(battleFighter);

		battleFighter.getSkillAgent().addSkillBuffAfterSetFighter(
				battleInfo, battleFighter.getBuffAgent(), battleFighter);

		// Monsters of type XiaKe get owner-based buffs and learned-skill buffs, while all other
		// monsters only get the guards-battle monster buff.
		if (battleMonster.getmType() == Monster.MonsterType.XiaKe) {
			addXiaKeOtherBuff(monsterBean, battleFighter);
		} else {
			addMosterOtherBuff(monsterBean, battleFighter);
		}

		/*
		 * 该战斗类型在战斗开始时恢复满怪物HP/MP
		 */
		if (battleInfo.getBattletype() == BattleType.BATTLE_GUARDS_PVE) {
			battleFighter.getEffectRole().fullHp();
			battleFighter.getEffectRole().fullMp();
		}

		return true;
	}

	/**
	 * Values go into the record only when NewBattleInfo copies them, so this has an effect only
	 * when called before process.
	 */
	public void putBattleData(final int key, final float value) {
		battleDatas.put(key, value);
	}

	/**
	 * Returns just the role when there is no team or when the role is an absent member, and the
	 * team's normal member ids for normal members and the leader. For any other team status it
	 * logs and returns an empty list, which makes process return false.
	 */
	private List<Long> getSideRoleIds(final long roleId) {

		final List<Long> roleIds = new LinkedList<Long>();

		final Team team = TeamManager.getTeamByRoleId(roleId);

		// 不是组队战斗或者自己是暂缺成员时
		if (null == team || team.isAbsentMember(roleId)) {
			roleIds.add(roleId);
			return roleIds;
		}

		if (team.isNormalMember(roleId) || team.isTeamLeader(roleId)) {
			return team.getNormalMemberIds();
		}

		if (!roleIds.contains(roleId)) {
			BattleField.logger.info("战斗者(roleId = " + this.hostRoleId
					+ ")有队伍teamid:" + team.teamId + "但是队伍不包含roleid:"
					+ roleId);
		}

		return roleIds;
	}

	/**
	 * Both leaders must be free of any battle mapping; the guest is checked only when guestRoleId
	 * is not 0. The host list must be non-empty and every host must pass checkCanFight. In PvP
	 * every guest must pass too, and when one fails the host leader is also told.
	 */
	private boolean checkNewBattle() {
		if (null != Roleid2battleid.select(this.hostRoleId)) {
			return false;
		}

		if (0 != guestRoleId && null != Roleid2battleid.select(this.guestRoleId)) {
			return false;
		}

		if (hostRoleIds.isEmpty()) {
			return false;
		}

		for (final long hostRoleId : hostRoleIds) {
			if (!checkCanFight(hostRoleId)) {
				BattleField.logger.info("战斗者(roleId = " + hostRoleId + ")不能进入战斗，导致战斗不能开始。");
				return false;
			}
		}

		if (isPvp) {
			if (guestRoleIds.isEmpty()) {
				return false;
			}

			for (final long guestRoleId : guestRoleIds) {
				if (!checkCanFight(guestRoleId)) {
					Message.sendMsgNotify(hostRoleId, 
							GameProp.getIntValue("msg", "buffConflict"), null);
					BattleField.logger.info("对方的战斗者(roleId = " + guestRoleId
							+ ")不能加入战斗，导致战斗不能开始。");
					
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * A role can fight only if buff 506004 could be added to it now; when it cannot, the role gets
	 * the buffConflict notice and the battle is refused.
	 */
	private boolean checkCanFight(long roleId) {
		BuffAgent buffAgent = new BuffRoleImpl(roleId);
		if (!buffAgent.canAddBuff(506004)) {
			Message.sendMsgNotify(roleId, 
					GameProp.getIntValue("msg", "buffConflict"), null);				
			
			return false;
		}
		
		return true;
	}

	@Override
	public boolean process() {	
		// Evaluated before isPvp is assigned, so on a first run it is true exactly when mirrorProp
		// is set.
		boolean offLinepk = checkOffLinePK();
		
		isPvp = checkpvp();

		// The teams are locked first, because the side lists are then read from those teams; roles
		// are locked only after those lists are known.
		List<Long> teamids = new LinkedList<Long>();
		Long hostteamid = Roleid2teamid.select(hostRoleId);
		if (hostteamid != null) {//将自己的队伍添加到乱序锁中
			teamids.add(hostteamid);
			StringBuffer sb = new StringBuffer();  
			Team team = TeamManager.selectTeamByTeamID(hostteamid);
			for (Long roleId : team.getAllMemberIds()) {
				sb.append(roleId).append(";");
			}
		}
		if (isPvp) {//pvp时将队伍添加到乱序锁中
			Long guestteamid = Roleid2teamid.select(guestRoleId);
			if (guestteamid != null) {
				teamids.add(guestteamid);
			}
		}
		if (!teamids.isEmpty()) {
			lock(Lockeys.get(Locks.TEAMLOCK, teamids));
		}		
		
		// A list set through setHostRoleIds is kept; only a null or empty list is replaced by the
		// leader's team members.
		if (CommonUtil.isEmpty(hostRoleIds)) {
			// 获取我方所有战斗角色
			hostRoleIds = getSideRoleIds(hostRoleId);
		}

		if (hostRoleIds.isEmpty()) {
			return false;
		}

		if (isPvp) {
			if (CommonUtil.isEmpty(guestRoleIds)) {
				guestRoleIds = getSideRoleIds(guestRoleId);
			}
			if (guestRoleIds.isEmpty()) {
				return false;
			}
		}

		// All fighting roles are locked in one call, and in a mirror battle the mirrored role is
		// added as well, since processArenaPKMonster reads its properties and xiake column.
		List<Long> allRoleIDs = new LinkedList<Long>();
		allRoleIDs.addAll(hostRoleIds);
		
		if(isPvp) {
			allRoleIDs.addAll(guestRoleIds);
		}else if(mirrorProp!=null){
			long offLineRoleId = mirrorProp.getRoleId();
			allRoleIDs.add(offLineRoleId);
		}

		lock(Lockeys.get(Locks.ROLELOCK, allRoleIDs));
		// In PvE, a host leader who is registered as a watcher of another battle cannot start one;
		// only the leader is checked.
		if(!isPvp && Watcherid2battleid.select(hostRoleId)!=null) {
			return false;
		}
		if (!checkNewBattle()) {
			return false;
		}
		// When the scene NPC is busy, every host role gets notice 160755 on rollback and nothing
		// is created, because the battle record is made only after this check.
		if (monsterNpckey > 0) {
			if (!setNpcInBattle(monsterNpckey)) {
				ares.logic.item.Module.getInstance().getLogger()
						.info("该npc正在战斗");
				Message.psendMsgNotifyWhileRollback(hostRoleIds,
						160755, 0, null);
				return false;
			}

		}

		/* 战斗基础数据 */
		NewBattleInfo(isPvp);

//		根据战斗配置设置战斗AI、背景和背景音乐
		BattleConfig battleConfig = Module.getInstance().getBattleConfigs().get(battleConfigId);
		if (battleConfig != null) {
			processBattleConfig(battleConfig);
		}

		// A random PvP track is always drawn, but only OFFLINE_PK battles always take it,
		// replacing any config music. Other battles use it, or BGM_PVE for PvE, only when the
		// music is still 0 or less.
		int bgm_pvp = Misc.getRandom(BGM_PVP);
		
		if (battleBean.getBattletype() == BattleType.OFFLINE_PK) {
			battleBean.setBgm(bgm_pvp);
		}
		
		if (battleBean.getBgm() <= 0) {
			battleBean.setBgm(isPvp ? bgm_pvp : PNewBattle.BGM_PVE);
		}

		if (battleRound > 0) {
			battleBean.setBattlemaxround(battleRound);
		}

		// Formation ids, levels and defend maps must be known before any fighter enters, since
		// enterRoles, enterMonsters and the mirror code read them from fields.
		processTeamFormation(offLinepk);

		// 进入角色前先记录主方等级
		int hostLevel = PropRole.getPropRole(hostRoleId, true).getLevel();
		// Stored under key 17 before any role enters; calcBattleConfigLevel passes it to the level
		// script as Lv, with 1 used if the key is missing.
		battleBean.getBattledatas().put(17,
				(float) hostLevel);

		// 进入战斗己方角色
		enterRoles(hostRoleIds, true);

		// 根据战斗配置计算战斗等级
		calcBattleConfigLevel(battleConfig);
		// The config level is computed after host roles enter and before guests or monsters, so
		// that monsters with level type 6 can read the result from key 12.
		if (isPvp) {
			// 进入战斗 对方角色
			enterRoles(guestRoleIds, false);
		} else {
			// 进入战斗 怪物
			enterMonsters(monsters, battleConfig);

			// 离线镜像对手以怪物形式进入战斗
			processArenaPKMonster(battleBean, battleConfig);
		}
		// 配置战斗协助NPC
		processHireNpcMonster(battleBean, hostRoleIds, battleConfig);
		// Hired helper NPCs are added for the host side in every battle, and for the guest side
		// only in PvP.
		if (isPvp) {
			processHireNpcMonster(battleBean, guestRoleIds, battleConfig);
		}

		// 设置参战者速度，必须在所有参战者进入之后
		for (Fighter f : battleBean.getFighterobjects().values()) {
			BattleField.calTempSpeed(f);
		}

		// 创建回放
		BattleReplyManager.createBattleReply(battleBean);

		// 发送战斗开始的协议
		sendProtocol();

		log();

		// 激发轮次
		SBattleInfoBoss battleBossInfo = BattleField.getBattleBossInfo(battleConfigId);
		if (BattleField.hasBossBattleCG(battleBossInfo)) {
			// Boss战CG，延迟进入战斗
			long time = BattleField.getBossBattleCGTime(battleBossInfo);
			
			battleBean.setBossbattlecgtimeout(Executor.getInstance().schedule(
					new DelayRoundStart(battleId, allRoleIDs), 
					time * 1000, TimeUnit.MILLISECONDS));
		} else {
			Executor.getInstance().schedule(new DelayRoundStart(battleId, allRoleIDs), BATTLE_START_DELAY, TimeUnit.MILLISECONDS);
		}
		
//		处理旁观相关
		tryBroadcastWatchBattle();
		

//		处理跨服战相关
		processCrossBattle();
		
		// Called last, after the start protocols are queued and the first round is scheduled.
		BattleGsManager.battleStart();
		
		return true;
	}

	/**
	 * True only for a PvE battle built with a mirror opponent.
	 */
	private boolean checkOffLinePK() {
		if(!isPvp && null != mirrorProp) {
			return true;
		}
		return false;
		
	}
		

	/**
	 * Only on servers that allow cross-server watching, it sends the battle id and every fighting
	 * role id to the cross group; any exception is printed and does not stop the battle from
	 * starting.
	 */
	private void processCrossBattle() {
		try {
			if (!WatchCrossBattleManager.isCanWatchCrossBattleServer()) {
				return;
			}
			SSBroadcastCrossBattleStart send = new SSBroadcastCrossBattleStart();
			send.battleid = battleId;
			send.fighters.addAll(battleBean.getRoleids().keySet());
			CrossClient.getInstance().broadcastMyGroup(send);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * Only battle configs that have a watch entry announce the battle. The announcement carries
	 * the leader's display name, the configured NPC's name, and a link holding the host id and
	 * battle id. It is sent on commit, and a missing config or any exception only logs.
	 */
	public void tryBroadcastWatchBattle() {
		try {
			Map<Integer, SWatchBattle> watchConfigs = ConfigManager.getInstance().getConf(SWatchBattle.class);
			if (null == watchConfigs) {
				BattleField.logger.error("PNewBattle.tryBroadcastWatchBattle FAILED, SWatchBattle configs NULL");
				return;
			}
			SWatchBattle watchConfig = watchConfigs.get(battleConfigId);
			if (null == watchConfig) {
				return;
			}
			
			SNpcShare npcConfig = ConfigManager.getInstance().getConf(SNpcShare.class).get(watchConfig.NPCID);
			if (null == npcConfig) {
				BattleField.logger.error("PNewBattle.tryBroadcastWatchBattle FAILED, SNpcShare NULL, npcid=" + watchConfig.NPCID + ", battleConfigId=" + battleConfigId + ", hostLeaderId=" + hostRoleId);
				return;
			}
			
			String leaderName = AnonyRole.getAnonyRole(hostRoleId, true).getRoleName(watchConfig.Prompt);
			HyperLinkWatchBattleOctets hyperLinkOctets = new HyperLinkWatchBattleOctets(hostRoleId, battleId);
			Message.pbroadcastMsgNotifyWhileCommit(watchConfig.Prompt, 0, Message.getStringList(leaderName, npcConfig.name), 3, hyperLinkOctets.marshal(new OctetsStream()));
			
		} catch (Exception e) {
			BattleField.logger.error("PNewBattle.tryBroadcastWatchBattle FAILED, battleConfigId=" + battleConfigId + ", hostLeaderId=" + hostRoleId);
			e.printStackTrace();
		}
	}

	/**
	 * Builds the offline opponent from the mirror data, all on the guest side. The role becomes a
	 * monster at index 15, with shape and school taken from the stored properties when the mirror
	 * holds 0. A pet with a template id goes to 20, and up to four xiakes go to 16..19. A mirror
	 * role monster id of 0 stops everything, so the pet and xiakes do not enter either.
	 */
	private void processArenaPKMonster(BattleInfo battleBean, BattleConfig battleConfig) {
		if (!isPvp && null != mirrorProp) {
			long offLineRoleId = mirrorProp.getRoleId();
			int roleMonsterid = mirrorProp.getRoleMonsterId();
			if(roleMonsterid == 0){
				return ;
			}
			Properties prole = xtable.Properties.select(offLineRoleId);
			Map<Integer, Integer> extMonsterProps = new HashMap<>();
			// For the role monster, extra properties 1 and 2 are 0; the pet fills them from colour
			// and prefix, and xiakes use colour, 0, and key 4 set to their break level.
			extMonsterProps.put(1, 0);
			extMonsterProps.put(2, 0);
			xbean.Monster xmonster = Monster.createNpcMonster(roleMonsterid,
					prole.getLevel(), battleBean, 1.0, 
					mirrorProp.getPropBean().getRolefinalattrs(), 
					null, extMonsterProps,
					Monster.genMonsterSkills(mirrorProp.getPropBean().getRoleskills()));
			int shape = mirrorProp.getPropBean().getShape() == 0 ? prole.getShape()
					: mirrorProp.getPropBean().getShape();
			xmonster.setShape(shape);
			xmonster.setMonsterroleid(offLineRoleId);
			Monster roleMonster = new Monster(xmonster);
			roleMonster.setName(prole.getRolename());
			roleMonster.setShape(shape);
			int school = mirrorProp.getPropBean().getSchool() == 0 ? 
					prole.getSchool() 
					: mirrorProp.getPropBean().getSchool();
			enterBattleMonster(battleBean, roleMonster, 15, false, guestForm, guestFormLevel, school, guestDefendAttrs, -1);
			checkAddDebuff(battleBean.getFighterobjects().get(15));
			petFinalAttrs petAttr = mirrorProp.getPropBean().getPetfinalattr();
			if(petAttr.getPettemplateid() > 0){
				int templateId = mirrorProp.getPetMonsterId();
				extMonsterProps = new HashMap<>();
				extMonsterProps.put(1, petAttr.getColor());
				extMonsterProps.put(2, petAttr.getPrefix());
				xbean.Monster pmonster = Monster.createNpcMonster(templateId,
							petAttr.getPetlevel(), battleBean, 1.0, petAttr.getFinalattrs(),
							null, extMonsterProps,
							Monster.genMonsterSkills(petAttr.getSkills()));
				pmonster.setShape(petAttr.getShape());

				Monster petmonster = new Monster(pmonster);
				petmonster.setName(petAttr.getPetname());
				enterBattleMonster(battleBean, petmonster, 20, false, 0, 0, 0, new HashMap<Integer, Float>(), -1);
				checkAddDebuff(battleBean.getFighterobjects().get(20));
			}
			// Entries with null or empty final attributes are skipped without using an index. Each
			// other xiake monster is built before the index check, and those past 19 are then
			// dropped: six valid xiakes put the first four found by the map's keySet order at 16,
			// 17, 18 and 19.
			int pos = 16 ;
			XiaKeColumn xiakeColm = XiaKeColumn.getXiaKeColumn(offLineRoleId, true);
			for (int xiakeId : mirrorProp.getPropBean().getXiakefinalattrsmap().keySet()) {
				XiaKeFinalAttrs xiakeFinalAttrs = mirrorProp.getPropBean().getXiakefinalattrsmap().get(xiakeId);
				if(xiakeFinalAttrs == null || xiakeFinalAttrs.getFinalattrs().size() == 0){
					continue;
				}
				extMonsterProps = new HashMap<>();
				extMonsterProps.put(1, xiakeFinalAttrs.getColor());
				extMonsterProps.put(2, 0);
				extMonsterProps.put(4, xiakeColm.getXiaKe(xiakeId).getBreakLv());
				int xiakeKey = xiakeColm.getXiakeKeyById(xiakeId);
				xbean.Monster xiaKemonster = Monster.createNpcMonster(offLineRoleId,xiakeId,
						xiakeFinalAttrs.getXiakelevel(), battleBean, 1.0, xiakeFinalAttrs.getFinalattrs(),
						null, xiakeKey, extMonsterProps,
						Monster.genMonsterSkills(xiakeFinalAttrs.getSkills()));

				Monster xiakemonster = new Monster(xiaKemonster);	
				if(pos > 19 ){//侠客只占站位16~19
					continue;
				}
				SXiakeMonsterconfig config = ConfigManager.getInstance().getConf(SXiakeMonsterconfig.class).get(xiakeId);
				enterBattleMonster(battleBean, xiakemonster, pos, false, guestForm, guestFormLevel, config.school, guestDefendAttrs, -1);
				checkAddDebuff(battleBean.getFighterobjects().get(pos));
				pos ++;
			}

		}

	}
	/**
	 * Adds buff 506127 to a mirrored fighter only when the battle type is 80 and the host's arena
	 * history rank is 0 or less; null fighters, which come from failed entries, are ignored.
	 */
	private void checkAddDebuff(Fighter fighter) {
		if(fighter == null) {
			return ;
		}
		
		// 是否为竞技场的战斗，不是的话不处理
		if (80 != battleBean.getBattletype()) {
			return;
		}

		if(ArenaRole.getArenaRole(hostRoleId, false).getHistoryRank() > 0){
			return ;
		}
		
		fighter.getBuffAgent().addCBuff(506127);
	}

	/**
	 * A non-empty monster list always means PvE. Without monsters, a positive guest id means PvP
	 * and a mirror means PvE. With none of these it throws IllegalArgumentException, which aborts
	 * process before anything is created.
	 */
	private boolean checkpvp() {
		// 玩家PVP
		if (null == monsters || monsters.size() == 0) {
			if (0 < guestRoleId) {
				return true;
			}
			if(mirrorProp != null){
				return false;
			}
		} else {
			return false;
		}
		throw new IllegalArgumentException("战斗没有怪物列表，也没有客方角色ID，无法开启战斗");
	}

	/**
	 * Inserts a fresh record to obtain the battle id, then fills it. An explicit battleType wins
	 * over the PvP or PvE default, and setters for area, monster, level and run-away are applied
	 * here. It also attaches a JS engine that points back to the record, creates the field fighter
	 * at index 0 and registers the end handler.
	 */
	private void NewBattleInfo(boolean isPvp) {
		this.battleBean = Pod.newBattleInfo();
		this.battleId = Battle.insert(this.battleBean);

		this.battleBean.setBattleid(battleId);
		this.battleBean.setStarttime(WorldTime.getInstance().getTimeInMillis());

		if (this.battleType != 0) {
			this.battleBean.setBattletype(battleType);
		} else if (isPvp) {
			this.battleBean.setBattletype(BattleType.BATTLE_PVP);
		} else {
			this.battleBean.setBattletype(BattleType.BATTLE_PVE);
		}

		this.battleBean.setXunluonpcid(this.xunluomonsterNpcId);
		this.battleBean.setMonsterid(this.monsterNpckey);
		this.battleBean.setAreaconf(this.areaConf);
		this.battleBean.setAreatype(this.areaType);
		this.battleBean.setConfigid(this.battleConfigId);
		this.battleBean.setMonstertype(this.monsterType);
		this.battleBean.setCanrunaway(canRunAway);
		this.battleBean.setBattlelevel(this.battleLevel);
		this.battleBean.setSharebosskey(this.shareBossKey);
		this.battleBean.setEngine(BattleField.getAFightJsEngine());
		this.battleBean.getEngine().setBattle(battleBean);
		this.battleBean.getEngine().setBuffTiers(1);
		this.battleBean.setFieldfighter(new BattleFieldFighter(this.battleBean, 0));
		 
		if (this.handler != null) {
			this.handler.setBattle(this.battleBean);
			this.battleBean.getBattleendhandlers().add(this.handler);
		}

		// The values from putBattleData are copied last, after every other field of the new record
		// is set.
		this.battleBean.getBattledatas().putAll(battleDatas);
	}

	private int hostDefendStarId = 0;
	private int guestDefendStarId = 0;

	/**
	 * Host formation always comes from the host leader's team. In a mirror battle the guest
	 * formation, level and defend stars come from the mirror data even when its formation id is 0.
	 * Otherwise they come from the guest's team and are read only when the id is above 0; in PvE
	 * guestRoleId is 0.
	 */
	private void processTeamFormation(boolean isOffLinePk) {
		TeamFormationForBattle hostTeamForm = getTeamFormation(hostRoleId);
		hostForm = hostTeamForm.getFormId();
		battleBean.setHostform(hostForm);
		if (0 < hostForm) {
			hostFormLevel = hostTeamForm.getFormLevel();
			battleBean.setHostformlevel(hostFormLevel);
			hostDefendStarId = hostTeamForm.getDefendStarId();
			battleBean.setHostdefendstarid(hostDefendStarId);
			hostDefendAttrs = hostTeamForm.getDefendStarAttrs();
			battleBean.getHostdefendattrs().putAll(hostDefendAttrs);
		}

		// 离线对战时客方阵型取自镜像数据
		if (isOffLinePk) {
			guestForm = mirrorProp.getPropBean().getFormid();
			battleBean.setGuestform(guestForm);
			guestFormLevel = mirrorProp.getPropBean().getFormlevel();
			guestDefendAttrs = mirrorProp.getPropBean().getDefendattrs();
			guestDefendStarId = mirrorProp.getPropBean().getDefendstarid();
			battleBean.setGuestformlevel(guestFormLevel);
			battleBean.getGuestdefendattrs().putAll(guestDefendAttrs);
			battleBean.setGuestdefendstarid(guestDefendStarId);
		} else {
			TeamFormationForBattle guestTeamForm = getTeamFormation(guestRoleId);
			guestForm = guestTeamForm.getFormId();
			battleBean.setGuestform(guestForm);
			if (0 < guestForm) {
				guestFormLevel = guestTeamForm.getFormLevel();
				battleBean.setGuestformlevel(guestFormLevel);
				guestDefendStarId = guestTeamForm.getDefendStarId();
				battleBean.setGuestdefendstarid(guestDefendStarId);
				guestDefendAttrs = guestTeamForm.getDefendStarAttrs();
				battleBean.getGuestdefendattrs().putAll(guestDefendAttrs);
			}
		}

		if(guestDefendAttrs == null) {guestDefendAttrs = new HashMap<>();}
		if(hostDefendAttrs == null) {hostDefendAttrs = new HashMap<>();}
	}

	/**
	 * Counts the xiakes that join with this role and asks TeamManager for the battle formation.
	 * Given keys count only if the xiake exists, so keys [3, 7] with 7 missing count 1. Without
	 * keys the role's fight xiakes count, except in QIXINGFUMO battles, where the count is 0. A
	 * role id of 0 or less always counts 0.
	 */
	protected TeamFormationForBattle getTeamFormation(long roleId) {
		int xiakeNum = 0;
		if (0 < roleId) {
			XiaKeColumn xiaKeColumn = XiaKeColumn.getXiaKeColumn(roleId, true);
			List<XiaKe> fightXiakes = new LinkedList<>();
			if (CommonUtil.isNotEmpty(xiakeKeys)) {
				for (int xiekeKey : xiakeKeys) {
					XiaKe xiake = xiaKeColumn.getXiaKe(xiekeKey);
					if (xiake == null) {
						continue;
					}
					fightXiakes.add(xiake);
				}
			} else {
				if(this.battleType != BattleType.QIXINGFUMO) {
					fightXiakes = xiaKeColumn.getFightXiaKes();
				}
			}
			xiakeNum = fightXiakes.size();
		}
		return TeamManager.getTeamFormationForBattle(roleId, xiakeNum);
	}

	/**
	 * Delegates to TeamManager and is not called by process.
	 */
	protected int getFormationLevel(long roleId) {
		return TeamManager.getTeamFormationLevelForBattle(roleId);
	}

	/**
	 * Helper slots are 5 minus the side's role count, lowered to the config's xiezhannum when that
	 * is smaller: two roles give 3, and with xiezhannum 1 the result is 1. Five roles give 0.
	 */
	protected void processHireNpcMonster(BattleInfo battle, List<Long> roleids,
			BattleConfig battleConfig) {
		int xiaKenumber = 4;
		xiaKenumber = 5 - roleids.size();
		if (battleConfig != null
				&& (battleConfig.xiezhannum < xiaKenumber)) {
			xiaKenumber = battleConfig.xiezhannum;
		}
		HireNpcManager.processBuffMonsters(battle, roleids, xiaKenumber,
				xiakeKeys);
	}

	/**
	 * Host roles take indexes 1 upward and guest roles 15 upward, and each pet takes its master's
	 * index plus 5: three guest roles use 15, 16 and 17 with pets at 20, 21 and 22. The loop does
	 * not check the return value of enterBattleRole.
	 */
	private void enterRoles(List<Long> enterRoleIds, boolean isHost) {
		int fighterIndex = isHost ? 1
				: 15;

		final int form = isHost ? hostForm : guestForm;
		final int formLevle = isHost ? hostFormLevel : guestFormLevel;
		final Map<Integer, Float> defendAttrs = isHost ? this.hostDefendAttrs
				: this.guestDefendAttrs;

		boolean petEnterBattle = enterRoleIds.size() <= PET_ENTERBATTLE_ROLENUM;
		for (long enterRole : enterRoleIds) {
			enterBattleRole(battleBean, enterRole,
					fighterIndex, isHost, form, formLevle, defendAttrs);
			if (petEnterBattle) {

				int petIndex = fighterIndex + 5;

				// The master's mapping index is set to the pet index before the pet tries to
				// enter, so it stays set even when enterBattlePet returns false.
				battleBean.getFighters().get(fighterIndex)
						.setMappingindex(petIndex);
				enterBattlePet(battleBean, enterRole, petIndex, isHost,
						fighterIndex, 0, true, false);
			}

			fighterIndex++;
		}

		// Links each married role to a mate fighting on the same side, giving both sides of the
		// pair a MarryFighter with the friend level seen from the first role. The null check skips
		// roles already linked, which includes host pairs when the guest side enters later.
		for (Fighter fighter : battleBean.getFighterobjects().values()) {
			if (fighter.isRole() && null == fighter.getMarryFighter()) {

				long roleId = fighter.getFighterBean().getUniqueid();
				MarryRole marryRole = MarryRole.getMarryRole(roleId, false);
				if (!marryRole.isMarrayed()) {
					continue;
				}

				long mateId = marryRole.getMateId();
				for (Fighter mateFighter : battleBean.getFighterobjects()
						.values()) {
					if (mateFighter.isRole()
							&& mateFighter.getFighterBean().getUniqueid() == mateId
							&& fighter.getFighterBean().getIshost() == mateFighter
									.getFighterBean().getIshost()) {

						int friendLv = FriendRole.getFriendRole(roleId, false)
								.getFriendLevel(mateId);

						fighter.setMarryFighter(new MarryFighter(fighter,
								mateFighter, friendLv));
						mateFighter.setMarryFighter(new MarryFighter(
								mateFighter, fighter, friendLv));

						break;
					}

				}
			}
		}

		// The engine's host role count is set only after all host roles have entered, so it covers
		// the full host side.
		if (isHost) {
			battleBean.getEngine().setHostRoleNum(
					BattleField.getHostRoleIds(battleBean).size());
		}

		// Role data is computed once for the side that just entered, after every role and pet of
		// that side is in place.
		BattleField.calcRoleDatas(battleBean, isHost);

	}

	/**
	 * The guest-side cap is 14 unless the config's monsterNumScript gives another number; if the
	 * script throws, the cap stays 14. A monster with index 1 or more goes to that index and to
	 * the side BattleField.isHost reports. Any other monster asks for the current index, starting
	 * at 15, joins the guest side, and gets its real slot from getAvailableFighterIndex.
	 */
	private void enterMonsters(List<Monster> monsters, BattleConfig battleConfig) {
		int index = 15;
		int monsterMaxCount = 14;
		if (battleConfig != null) {
			try {
				monsterMaxCount = battleConfig.monsterNumScript.eval(battleBean
						.getEngine()).intValue();
			} catch (Exception e) {
				BattleField.logger.error("计算怪物个数的脚本出错" + e);
			}
		}

		int guestMonsterNum = 0;
		for (Monster monster : monsters) {
			boolean isHost = false;
			if (monster.getFighterIndex() >= 1) {
				index = monster.getFighterIndex();
				isHost = BattleField.isHost(index);
			}

			final int form = isHost ? hostForm : guestForm;
			final int formLevel = isHost ? hostFormLevel : guestFormLevel;
			final Map<Integer, Float> defendAttrs = isHost ? this.hostDefendAttrs
					: this.guestDefendAttrs;

			enterBattleMonster(battleBean, monster,
					index, isHost, form, formLevel, 0, defendAttrs, -1);

			// Only guest-side monsters count toward the cap, and the count grows even when
			// entering failed: with a cap of 3 and five unplaced monsters, the loop stops after
			// the third.
			if (monster.getFighterIndex() < 1
					|| monster.getFighterIndex() >= 15) {
				guestMonsterNum++;
				if (guestMonsterNum >= monsterMaxCount) {
					break;
				}
			}
		}

		BattleField.calcMonsterDatas(battleBean);
	}

	/**
	 * Adds every configured AI id to the battle, takes the background only when it is positive,
	 * and picks one configured music track at random only when the list is non-empty.
	 */
	private void processBattleConfig(BattleConfig cfg) {

		// 配置战斗AI脚本
		for (int aiId : cfg.battleAIs) {
			final BattleAI ai = Pod.newBattleAI();
			ai.setId(aiId);
			battleBean.getBattleais().add(ai);
		}
		
		if (cfg.background > 0) {
			battleBean.setBackground(cfg.background);
		}
		
		if (CommonUtil.isNotEmpty(cfg.bgms)) {
			battleBean.setBgm(Misc.getRandom(cfg.bgms));
		}
	}

	/**
	 * Passes battle data to the level script as engine variables, with 1 used when TeamLv, MaxLv,
	 * MinLv, Ring, Floor or Lv is missing and 0 when RollNum is missing, and adds the server
	 * level. A non-zero result is stored under key 12; a result of 0 leaves key 12 unset. Without
	 * a config or level script nothing happens.
	 */
	private void calcBattleConfigLevel(BattleConfig cfg) {
		if (cfg == null || cfg.levelScript == null) {
			return;
		}

		Float teamlv = battleBean.getBattledatas().get(5);
		if (teamlv == null) {
			teamlv = 1.0F;
		}
		battleBean.getEngine().put("TeamLv",
				teamlv.intValue());

		Float rollNum = battleBean.getBattledatas().get(18);
		if (rollNum == null) {
			rollNum = 0.0F;
		}
		battleBean.getEngine().put("RollNum",
				rollNum.intValue());
		
		battleBean.getEngine().put("ServerLv",
				ServerInfoManager.getInstance().getServerLevel());

		Float maxlv = battleBean.getBattledatas().get(10);
		if (maxlv == null) {
			maxlv = 1.0F;
		}
		battleBean.getEngine().put("MaxLv",
				maxlv.intValue());

		Float minlv = battleBean.getBattledatas().get(11);
		if (minlv == null) {
			minlv = 1.0F;
		}
		battleBean.getEngine().put("MinLv",
				minlv.intValue());

		Float taskChainDoneNum = battleBean.getBattledatas().get(15);
		if (null == taskChainDoneNum) {
			taskChainDoneNum = 1.0F;
		}
		battleBean.getEngine().put("Ring", taskChainDoneNum.intValue());

		Float factionFloor = battleBean.getBattledatas().get(16);
		if (null == factionFloor) {
			factionFloor = 1.0F;
		}
		battleBean.getEngine().put("Floor", factionFloor.intValue());

		Float leaderLv = battleBean.getBattledatas().get(17);
		if (null == leaderLv) {
			leaderLv = 1.0F;
		}
		battleBean.getEngine().put("Lv", leaderLv.intValue());

		Double cfglevel = cfg.levelScript.eval(battleBean.getEngine());
		if (!cfglevel.equals(0.0)) {
			battleBean.getBattledatas().put(12,
					cfglevel.floatValue());
		}
	}

	/**
	 * Each host role gets a start message seen from the host side with its own skills and
	 * defend-star attributes. Each guest role gets one seen from the guest side, with enemyside 1
	 * and the two formations swapped. Then every role gets its used items, all roles get the full
	 * fighter list, and the round-change result and a battle flag of 1 are sent to the map server
	 * for each role.
	 */
	private void sendProtocol() {
		Set<Long> hostRoleIds = BattleField.getHostRoleIds(battleBean);
		Set<Long> guestRoleIds = BattleField.getGuestRoleIds(battleBean);

		SSendBattleStart replysnd = null;

		// The speed is worked out from the host roles and set only on host messages; the npc id is
		// also set only for hosts.
		final byte hostSpeed = PSetBattleSpeed.getHostsSpeed(hostRoleIds);
		Map<Integer, Integer> hostTeamDefendStarAttrs = FormationManager.getTeamDefendStarAttrs(hostDefendAttrs);
		Map<Integer, Integer> guestTeamDefendStarAttrs = FormationManager.getTeamDefendStarAttrs(guestDefendAttrs);
		for (long roleId : hostRoleIds) {
			SSendBattleStart sndhost = new SSendBattleStart();

			sndhost.npcid = battleBean.getXunluonpcid();
			sndhost.battleconfigid = battleConfigId;
			sndhost.battletype = battleBean.getBattletype();

			sndhost.friendsformationlevel = battleBean.getHostformlevel();
			sndhost.enemyformationlevel = battleBean.getGuestformlevel();
			sndhost.starttime = battleBean.getStarttime();
			sndhost.roundnum = 0;

			sndhost.background = Conv.toByte(battleBean.getBackground());
			sndhost.backmusic = Conv.toByte(battleBean.getBgm());

			sndhost.enemyside = 0;
			sndhost.enemyformation = guestForm;
			sndhost.friendsformation = hostForm;
			sndhost.speed = hostSpeed;

			Integer fightIdx = battleBean.getRoleids().get(roleId);
			if (null != fightIdx) {
				Fighter fighter = battleBean.getFighterobjects().get(fightIdx);
				if (null != fighter) {
					sndhost.godequipskills.putAll(((BattleSkillRole)fighter.skillAgent)
							.getAllGodEquipSkills() );
					sndhost.schoolskills.putAll(((BattleSkillRole)fighter.skillAgent)
							.getSchoolSkills());
				}
			}
			
			sndhost.friendsteamdefendstarattrs.putAll(hostTeamDefendStarAttrs);
			sndhost.singledefendstarattrs.putAll(FormationManager.getSingleDefendStarAttrs(roleId, hostForm, false));
			sndhost.enemyteamdefendstarattrs.putAll(guestTeamDefendStarAttrs);

			psendWhileCommit(roleId, sndhost);

			// The replay keeps just the last host message; with no host roles it saves null.
			replysnd = sndhost;
		}

		BattleReplyManager.saveBattleProtocol(battleBean, replysnd);

		for (long roleId : guestRoleIds) {
			SSendBattleStart sndguest = new SSendBattleStart();
			sndguest.battleconfigid = battleConfigId;
			sndguest.battletype = battleBean.getBattletype();

			sndguest.friendsformationlevel = battleBean.getGuestformlevel();
			sndguest.enemyformationlevel = battleBean.getHostformlevel();
			sndguest.starttime = battleBean.getStarttime();
			sndguest.roundnum = 0;

			sndguest.background = Conv.toByte(battleBean.getBackground());
			sndguest.backmusic = Conv.toByte(battleBean.getBgm());

			sndguest.enemyside = 1;
			sndguest.enemyformation = hostForm;
			sndguest.friendsformation = guestForm;
			
			Integer fightIdx = battleBean.getRoleids().get(roleId);
			if (null != fightIdx) {
				Fighter fighter = battleBean.getFighterobjects().get(fightIdx);
				if (null != fighter) {
					sndguest.godequipskills
							.putAll(((BattleSkillRole)fighter.skillAgent)
									.getAllGodEquipSkills());
					sndguest.schoolskills.putAll(((BattleSkillRole)fighter.skillAgent)
							.getSchoolSkills());
				}
			}
			
			sndguest.friendsteamdefendstarattrs.putAll(guestTeamDefendStarAttrs);
			sndguest.singledefendstarattrs.putAll(FormationManager.getSingleDefendStarAttrs(roleId, guestForm, false));
			sndguest.enemyteamdefendstarattrs.putAll(hostTeamDefendStarAttrs);
			
			psendWhileCommit(roleId, sndguest);

		}

		// Every role in roleids is expected to have a runtime fighter at its index, since
		// sendAlreadyUsedItems is called without a null check.
		for(Map.Entry<Long, Integer> entry : battleBean.getRoleids().entrySet()){
			int fighterId = entry.getValue();
			Fighter fighter = battleBean.getFighterobjects().get(fighterId);
			fighter.sendAlreadyUsedItems();
		}
		SSendAddFighters addsnd = new SSendAddFighters();
		FighterInfo fi = null;
		for (final xbean.Fighter f : battleBean.getFighters().values()) {
			fi = BattleField.getFighterInfo(f, battleBean, false);
			addsnd.fighterlist.add(fi);
			if (BattleField.logger.isDebugEnabled()) {
				BattleField.logger.debug("参战者" + f);
			}
		}

		psendWhileCommit(battleBean.getRoleids().keySet(), addsnd);
		BattleReplyManager.saveBattleProtocol(battleBean, addsnd);

		BattleField.sendRoundChangeResult(battleBean);
		
		for (long roleid : battleBean.getRoleids().keySet()) {
			GsClient.pSendWhileCommit(new GSetRoleBattleInfo(roleid, 1));
		}
	}

	/**
	 * Builds one line with the battle id, config, replay id, type, area and both formations,
	 * followed by each fighter's index, name, id and type; it is written only when the transaction
	 * commits.
	 */
	private void log() {
		StringBuffer sb = new StringBuffer();
		sb.append("战斗开始，ID = ").append(battleId).append("\t战斗配置  = ")
				.append(battleConfigId).append("\t战斗回放= ")
				.append(battleBean.getReplyid()).append("\t战斗类型 = ")
				.append(battleBean.getBattletype()).append("\t区域配置 = ")
				.append(battleBean.getAreaconf()).append("\t主方阵型ID = ")
				.append(battleBean.getHostform()).append("\t客方阵型ID = ")
				.append(battleBean.getGuestform()).append("\t参战者：\n");

		for (final xbean.Fighter fighter : battleBean.getFighters().values()) {
			sb.append("(").append(fighter.getBattleindex()).append(",")
					.append(fighter.getFightername()).append(",")
					.append(fighter.getUniqueid()).append(",")
					.append(fighter.getFightertype()).append(");");
		}

		BattleField.logger.infoWhileCommit(sb.toString());

		Map<String, Object> paras = new HashMap<String, Object>();
		LogUtil.putRoleBasicParams(hostRoleId, paras);

	}

	/**
	 * A negative key always passes and a missing NPC fails. An NPC that allows several battles
	 * passes without being marked, and one already in battle fails. Otherwise it passes, but it is
	 * marked as in battle only while its beaten count is 0.
	 */
	private boolean setNpcInBattle(long npcKey) {
		if (npcKey < 0) {
			return true;
		}
		Npc npc = SceneNpcManager.getNpcByKey(npcKey);
		if (null == npc) {
			return false;
		} else {
//			有些NPC支持共享战斗，这里过滤掉
			if (npc.getNpcShare().getMulbattle() == 1) {
				return true;
			}
			
			if (npc.getInBattle() != 0) {
				return false;
			} else {
				if (npc.getNpcinfo().getBeatednum() == 0) {
					npc.setInBattle(1);
				}
				return true;
			}
		}
	}

	/**
	 * These setters only change fields that NewBattleInfo copies into the record, so they have an
	 * effect only when called before process runs.
	 */
	public void setAreaType(int areaType) {
		this.areaType = areaType;
	}

	public void setAreaConf(int areaConf) {
		this.areaConf = areaConf;
	}

	public void setMonsterType(int monsterType) {
		this.monsterType = monsterType;
	}

	public void setMonsterNpckey(long monsterNpckey) {
		this.monsterNpckey = monsterNpckey;
	}

	public void setXunluoMonsterNpcId(long monsterNpcId) {
		this.xunluomonsterNpcId = monsterNpcId;
	}

	public void setBattleType(int battleType) {
		this.battleType = battleType;
	}

	public void setCanRunaway(boolean canRunAway) {
		this.canRunAway = canRunAway;
	}

	public BattleInfo getBattleBean() {
		return battleBean;
	}

	public void setBattleLevel(int battleLevel) {
		this.battleLevel = battleLevel;
	}
	
	public List<Long> getHostRoleIds() {
		return hostRoleIds;
	}

	/**
	 * Presetting the host list skips the team lookup in process, but checkNewBattle still checks
	 * every listed role.
	 */
	public void setHostRoleIds(List<Long> hostRoleIds) {
		this.hostRoleIds = hostRoleIds;
	}

	public List<Long> getGuestRoleIds() {
		return guestRoleIds;
	}

	public void setGuestRoleIds(List<Long> guestRoleIds) {
		this.guestRoleIds = guestRoleIds;
	}

	/**
	 * Adds role buffs that depend on battle type or other systems, each in its own try, so one
	 * failure is logged and the rest still apply. These are the camp, guards and territory revenge
	 * buffs, then faction buffs and the sworn wine prefix, then the tianji reel buff and magician
	 * buffs.
	 */
	public static void addRoleOtherBuff(long roleId, Fighter battleFighter) {
		BattleBuffAgent buffAgent = battleFighter.getBuffAgent();
		if (battleFighter.getBattleBean().getBattletype() == BattleType.BATTLE_CAMPBATTLE_PVP) {
			try {
				int buffId = CampBattleManager.getCampBattleBuff(roleId);
				if (buffId > 0) {
					buffAgent.addCBuff(buffId);
				}
			} catch (Exception e) {
				BattleField.logger.error("处理阵营战buff出错  :" + e);
			}
		}
		
		if (battleFighter.getBattleBean().getBattletype() == BattleType.BATTLE_GUARDS_PVE) {
			try {
				ContinualBuff battleBuff = GuardsBattleManager.getBattleBuff();
				if (battleBuff != null) {
					buffAgent.addCBuff(battleBuff);
				}
			} catch (Exception e) {
				BattleField.logger.error("处理守卫战buff出错  :" + e);
			}
		}
		
		if (battleFighter.getBattleBean().getBattletype() == BattleType.BATTLE_TERRITORY) {
			try {
				TerritoryBattleRole role = TerritoryBattleRole.getTerritoryBattle(roleId, false);
				ContinualBuff battleBuff = role.getRevengeBuff();
				if (battleBuff != null) {
					Role eRole = battleFighter.getEffectRole();
					int initMaxHp = eRole.getMaxHp();
					int initMaxMp = eRole.getMaxMp();
					Result result = buffAgent.addCBuff(battleBuff);
					BattleField.onBuffChangedMaxHpMp(eRole, initMaxHp, initMaxMp, result);
				}
			} catch (Exception e) {
				BattleField.logger.error("处理领土战buff出错  :" + e);
			}
		}
		try {
			// For each buff the role already holds whose id FactionUtil lists together with this
			// battle type, a new continual buff with the same id is added, carrying the stored
			// repository effects.
			Map<Integer, List<Integer>> map = FactionUtil.getAllBattleBuff();
			Map<Integer,xbean.Buff> allBuff = buffAgent.getAllBuffBeans();
			for(Map.Entry<Integer, xbean.Buff> entry : allBuff.entrySet()){
				int buffid = entry.getKey();
				if(!map.keySet().contains(buffid)){
					continue;
				}
				if(!map.get(buffid).contains(battleFighter.getBattleBean().getBattletype())){
					continue;
				}
				ContinualBuff battleBuff = ares.logic.buff.Module.getInstance().createContinualBuff(buffid);
				if(battleBuff == null){
					continue;
				}
				battleBuff.getEffects().putAll(entry.getValue().getRepositoryeffects());
				Role eRole = battleFighter.getEffectRole();
				int initMaxHp = eRole.getMaxHp();
				int initMaxMp = eRole.getMaxMp();
				Result result = buffAgent.addCBuff(battleBuff);
				BattleField.onBuffChangedMaxHpMp(eRole, initMaxHp, initMaxMp, result);
			}
		} catch (Exception e) {
			BattleField.logger.error("帮派采备buff出错  :" + e);
		}
		
		
		// The sworn wine prefix applies only when the battle type is a multiple of 10: type 80
		// qualifies, while type 81 does not.
		if(battleFighter.getBattleBean().getBattletype() % 10 == 0){
			try {
				SwornRole.getSwornInstance(roleId, false).addWineBuffPrefix(buffAgent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		try {
			TianjiReelRole tianjiRellRole = TianjiReelRole.getTianjiRellRole(roleId, false);
			ContinualBuff battleBuff = tianjiRellRole.getReelBuff();
			if (battleBuff != null) {
				Role eRole = battleFighter.getEffectRole();
				int initMaxHp = eRole.getMaxHp();
				int initMaxMp = eRole.getMaxMp();
				Result result = buffAgent.addCBuff(battleBuff);
				BattleField.onBuffChangedMaxHpMp(eRole, initMaxHp, initMaxMp, result);
			}
		} catch (Exception e) {
			BattleField.logger.error("处理阵法天机卷buff出错  :" + e);
		}
		addMagicianBuff(roleId, battleFighter);
	}

	/**
	 * Pets get only the guards-battle buff and their master's territory revenge buff, and only the
	 * latter tracks changes to max HP and MP.
	 */
	public static void addPetOtherBuff(long roleId, Fighter battleFighter) {
		if (battleFighter.getBattleBean().getBattletype() == BattleType.BATTLE_GUARDS_PVE) {
			try {
				ContinualBuff battleBuff = GuardsBattleManager.getBattleBuff();
				if (battleBuff != null) {
					battleFighter.getBuffAgent().addCBuff(battleBuff);
				}
			} catch (Exception e) {
				BattleField.logger.error("处理守卫战buff出错  :" + e);
			}
		}
		
		if (battleFighter.getBattleBean().getBattletype() == BattleType.BATTLE_TERRITORY) {
			try {
				TerritoryBattleRole role = TerritoryBattleRole.getTerritoryBattle(roleId, false);
				ContinualBuff battleBuff = role.getRevengeBuff();
				if (battleBuff != null) {
					Role eRole = battleFighter.getEffectRole();
					int initMaxHp = eRole.getMaxHp();
					int initMaxMp = eRole.getMaxMp();
					Result result = battleFighter.getBuffAgent().addCBuff(battleBuff);
					BattleField.onBuffChangedMaxHpMp(eRole, initMaxHp, initMaxMp, result);
				}
			} catch (Exception e) {
				BattleField.logger.error("处理领土战buff出错  :" + e);
			}
		}
	}

	/**
	 * Non-xiake monsters get the guards-battle monster buff, which is a different getter from the
	 * one used for roles, pets and xiakes.
	 */
	public static void addMosterOtherBuff(xbean.Monster monsterBean,
			Fighter battleFighter) {

		if (battleFighter.getBattleBean().getBattletype() == BattleType.BATTLE_GUARDS_PVE) {
			try {
				ContinualBuff battleBuff = GuardsBattleManager.getMosterBuff();
				if (battleBuff != null) {
					battleFighter.getBuffAgent().addCBuff(battleBuff);
				}
			} catch (Exception e) {
				BattleField.logger.error("处理守卫战buff出错  :" + e);
			}
		}
	}
	
	/**
	 * Applies only in the two magician battle types: a missing or 0 buff id adds nothing, and a
	 * buff id without a config is thrown and then only logged.
	 */
	public static void addMagicianBuff(long roleId, Fighter battleFighter) {

		if (battleFighter.getBattleBean().getBattletype() == BattleType.BATTLE_MAGICIAN_PVP || 
				battleFighter.getBattleBean().getBattletype() == BattleType.BATTLE_MAGICIAN_PVE) {
			try {
				Integer buffId = Magicianrole.selectBuffid(roleId);
				if(null == buffId || buffId == 0) {
					return;
				}
				ContinualBuff buff = ares.logic.buff.Module.getInstance().createContinualBuff(buffId);
				if (buff == null) {
					throw new NullPointerException("持续性buff配置有问题  =" + buffId);
				}  
				battleFighter.getBuffAgent().addCBuff(buff);
			} catch (Exception e) {
				BattleField.logger.error("处理魔器现世buff出错  :" + e);
			}
		}
	}

	/**
	 * A xiake monster gets the same guards-battle buff as roles. When it has an owner role id
	 * above 0, it also gets that owner's territory revenge buff. It then gets the owner's tianji
	 * reel buff and one buff per learned skill allowed in battle, looked up from the owner's xiake
	 * column by the monster id.
	 */
	public static void addXiaKeOtherBuff(xbean.Monster monsterBean,
			Fighter battleFighter) {

		if (battleFighter.getBattleBean().getBattletype() == BattleType.BATTLE_GUARDS_PVE) {
			try {
				ContinualBuff battleBuff = GuardsBattleManager.getBattleBuff();
				if (battleBuff != null) {
					battleFighter.getBuffAgent().addCBuff(battleBuff);
				}
			} catch (Exception e) {
				BattleField.logger.error("处理守卫战buff出错  :" + e);
			}
		}
		
		if (battleFighter.getBattleBean().getBattletype() == BattleType.BATTLE_TERRITORY) {
			try {
				if (monsterBean.getMonsterroleid() > 0) {					
					TerritoryBattleRole role = TerritoryBattleRole.getTerritoryBattle(monsterBean.getMonsterroleid(), false);
					ContinualBuff battleBuff = role.getRevengeBuff();
					if (battleBuff != null) {
						Role eRole = battleFighter.getEffectRole();
						int initMaxHp = eRole.getMaxHp();
						int initMaxMp = eRole.getMaxMp();
						Result result = battleFighter.getBuffAgent().addCBuff(battleBuff);
						BattleField.onBuffChangedMaxHpMp(eRole, initMaxHp, initMaxMp, result);
					}
				} 
			} catch (Exception e) {
				BattleField.logger.error("处理领土战buff出错  :" + e);
			}
		}
		
		try {	
			TianjiReelRole tianjiRellRole = TianjiReelRole.getTianjiRellRole(monsterBean.getMonsterroleid(), false);
			ContinualBuff battleBuff = tianjiRellRole.getReelBuff();
			if (battleBuff != null) {
				Role eRole = battleFighter.getEffectRole();
				int initMaxHp = eRole.getMaxHp();
				int initMaxMp = eRole.getMaxMp();
				Result result = battleFighter.getBuffAgent().addCBuff(battleBuff);
				BattleField.onBuffChangedMaxHpMp(eRole, initMaxHp, initMaxMp, result);
			}
		} catch (Exception e) {
			BattleField.logger.error("处理阵法天机卷buff出错  :" + e);
		}
		
		// 加入侠客技能书技能
		try {
			// All learned skills share one try, so an exception on any skill, such as a missing
			// config or buff template, stops the remaining skills while the buffs already added
			// stay.
			int skillid;
			XiaKeColumn xiaKeColumn = XiaKeColumn.getXiaKeColumn(monsterBean.getMonsterroleid(), false);
			XiaKe xiake = xiaKeColumn.getXiaKe(monsterBean.getMonsterid());
			for(XiakeLearnSkill xiakeskill : xiake.getAllLearnSkillsLevel().values()){
				skillid = xiakeskill.getSkillid();
				if(!XiakeManager.checkXiaKeLearnSkillInBattle(skillid)){
					// A learned skill that is not allowed in battle is skipped, and the remaining
					// learned skills still add their buffs.
					continue;
				}
				BattleSkillConfig skillConf = ares.logic.skill.Module.getInstance().getBattleSkillConfig(skillid);
				ParseStringExpression engine = JsEngineFactory.createParseEngine();
				ContinualBuff buff = ares.logic.buff.Module.getInstance().createContinualBuff(skillConf.getBuffArgs()[0].buffId);
				for(Map.Entry<Integer,JavaScript> entry : skillConf.getBuffArgs()[0].effectJsMap.entrySet()){
					// Each effect value is the number produced by running that effect's script
					// through a new parse engine, and only the first buff argument of the skill is
					// used.
					buff.getEffects().put(entry.getKey(), engine.ParseStr(entry.getValue().getJavaScriptString(),null).floatValue());
				}
				battleFighter.getBuffAgent().addCBuff(buff);
			}
		} catch (Exception e) {
			BattleField.logger.error("处理伙伴技能书学习buff出错  :" + e);
		}
	}
}
