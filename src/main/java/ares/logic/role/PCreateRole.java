/*
 * Creates a new role for an account in one procedure. It reserves the lowercased name, enforces
 * the per-account role limit, builds and inserts the Properties record from the school and shape
 * configs, then fills equipment, bag presents, career points, skills and several per-role records
 * keyed by the new id. Early failures send an SCreateRoleError code to the client and return
 * false. Logs, the creation buff, the first award, fight power, the experience report and the
 * SCreateRole reply are queued through the WhileCommit calls rather than run inline. getNewRoleID
 * returns the id only after process has inserted the record.
 */
package ares.logic.role;

import ares.log.LogDataType;
import ares.log.LogHead;
import ares.log.LogManager;
import ares.log.LogUtil;
import ares.logic.CCreateRole;
import ares.logic.EnumerManager;
import ares.logic.InivteInfo;
import ares.logic.PInitRoleProp;
import ares.logic.Prop3Role;
import ares.logic.Properties2Role;
import ares.logic.RoleConfigManager;
import ares.logic.SCreateRole;
import ares.logic.SCreateRoleError;
import ares.logic.SRecommendsNames;
import ares.logic.ServerInfoManager;
import ares.logic.UserInfoUnit;
import ares.logic.buff.continual.ContinualBuffConfig;
import ares.logic.career.CareerRole;
import ares.logic.effect.RoleImpl;
import ares.logic.event.CreateRoleEvent;
import ares.logic.event.Poster;
import ares.logic.item.BasicItem;
import ares.logic.item.Equip;
import ares.logic.item.EquipItem;
import ares.logic.item.ItemColumn;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.main.ConfigManager;
import ares.logic.map.Position;
import ares.logic.minigame.PFreshCardAward;
import ares.logic.robot.RobotManager;
import ares.logic.role.exp.RetrieveExpRole;
import ares.logic.skill.SSkillLevelLimit;
import ares.logic.skill.SceneSkillRole;
import ares.logic.skill.SkillManager;
import ares.logic.skill.SkillRole;
import ares.logic.statistics.StatisticUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.InetAddressUtil;
import ares.logic.util.Misc;
import ares.logic.yuanbao.aristocrat.PUpdateExp2Au;

import gnet.link.Onlines;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;

import xbean.AUUserInfo;
import xbean.BasicFightProperties;
import xbean.CareerInfo;
import xbean.Pod;
import xbean.Properties;
import xbean.User;

import xdb.Lockeys;
import xdb.Procedure;
import xdb.util.UniqName;

import xio.Protocol;

import xtable.Auuserinfo;
import xtable.Locks;
import xtable.Rolename2key;

/**
 * 接收一个客户端请求创建新角色的规程
 */
public class PCreateRole extends Procedure {
	private static final Logger logger = Logger.getLogger(PCreateRole.class);
	/**
	 * Only roles whose deletetime is 0 count toward this cap: with two live roles and one pending
	 * deletion the count is 2, so a third role can still be created.
	 */
	public static int maxRoleNum = 3;// 最多能创建的角色总数

	/**
	 * Stays 0 until process inserts the Properties row.
	 */
	private long newRoleID; // 新建角色ID
	private final Protocol thisProtocol;
	private final int userID;
	private final String name;
	private final int school;
	private final int shape;
	private final ArrayList<Integer> initequips;
	/**
	 * Key/value pairs that are later copied onto the role's LogHead through reflection.
	 */
	private ArrayList<UserInfoUnit> info;
	/**
	 * Its inivteroleid is read by the fresh-card procedure, so it is expected to be non-null.
	 */
	private InivteInfo inivteInfo;
	
	/**
	 * The role's sex is set in process from the shape's create config.
	 */
	public PCreateRole(CCreateRole p, int _userID,
			final ArrayList<Integer> initequips2, int _sex,
			ArrayList<UserInfoUnit> userInfoUnits, InivteInfo inviteInfo) {
		userID = _userID;
		name = p.name;
		school = p.school;
		shape = p.shape;
		thisProtocol = p;
		initequips = initequips2;
		info = userInfoUnits;
		inivteInfo = inviteInfo;
	}

	public long getNewRoleID() {
		return newRoleID;
	}

	/**
	 * Sends the error right away through Onlines rather than tying it to commit or rollback.
	 */
	private boolean sendError(int err) {
		SCreateRoleError res = new SCreateRoleError();
		res.err = err;
		return Onlines.getInstance().sendResponse(thisProtocol, res);
	}

	/**
	 * Copies the five base attributes from the school config unchanged, with no scaling by level.
	 */
	private static void initBasicFightProperties(BasicFightProperties b, RoleConfig m)
	// 创建角色属性初始化
	{
		b.setAgi(m.agiinit);
		b.setCons(m.consinit);
		b.setEndu(m.enduinit);
		b.setIq(m.iqinit);
		b.setStr(m.strinit);
	}

	@Override
	public boolean process() {
		SCreateRole snd = new SCreateRole();

		String lowerCaseName = name.toLowerCase();
		// On a name clash it sends error 4 and echoes the requested name back as the
		// recommendation, except to robot accounts.
		if (!UniqName.allocate("role", lowerCaseName))
		// 锁定角色名字
		{
			// 名字重复
			sendError(4);
			SRecommendsNames sRecommendsNames = new SRecommendsNames();
			sRecommendsNames.recommendnames = name;
			if (!RobotManager.isRobot(userID)) {
				Onlines.getInstance().sendResponse(thisProtocol,
						sRecommendsNames);
			}
			return false;
		}
		// One timestamp is shared by creation time, energy reset, online/offline time, statistics
		// and last level-up time, so they all match.
		long now = Calendar.getInstance().getTimeInMillis();
		AUUserInfo auuser = Auuserinfo.select(userID);

		// Accounts without a User row get one here so the role id list exists to count and append
		// to.
		User u = xtable.User.get(userID);
		if (null == u) {
			u = Pod.newUser();
			u.setCreatetime(now);
			xtable.User.insert(userID, u);
		}
		// Locks every existing role of the account before their Properties are read for the count.
		Lockeys.lock(Locks.ROLELOCK, u.getIdlist());

		// The account id Integer.MAX_VALUE skips the role-count limit.
		if (userID != Integer.MAX_VALUE) {
			int roleNum = 0;
			for (long rid : u.getIdlist()) {
				// Each id in the account's list is expected to have a Properties row.
				Properties prop = xtable.Properties.get(rid);
				if (prop.getDeletetime() == 0)
					roleNum++;
			}
			if (roleNum >= maxRoleNum) {
				// 创建的角色已经达到最大数目
				sendError(5);
				return false;
			}
		}
		// 角色启始等级
		RoleConfig config = RoleConfigManager
				.getRoleConfigBySchoolID(school);
		SCreateRoleConfig createConfig = RoleConfigManager
				.getCreateRoleConfig(shape);
		Properties pro = Pod.newProperties();
		if (auuser != null) {
			pro.setPlatformuid(auuser.getUsername());
			pro.setPlattypestr(auuser.getPlatform());
			pro.setChannel(auuser.getChannel());
			// Forbidden channels come from a semicolon-separated enum string and match exactly and
			// case-sensitively, so "a;b" blocks channel "b" but not "B"; a match returns error 10.
			if (CommonUtil.isNotEmpty(auuser.getChannel())) {
				String forbidChannel = EnumerManager
						.getStringValue("CHANNEL_CONTROL_CREATE");
				String[] channelArray = forbidChannel.split(";");
				for (String str : channelArray) {
					if (auuser.getChannel().equals(str)) {
						SCreateRoleError res = new SCreateRoleError();
						res.err = 10;
						psendResponseWhileRollback(thisProtocol, res);
						return false;
					}
				}
			}
		}
		pro.setCreatetime(now); // 创建时间
		pro.setResetenergytime(now);
		pro.setEnergy(EnumerManager.getIntegerValue("HUOLI_BIRTH_NUM")); // 初始活力值
		pro.setOnlinetime(now);
		pro.setOfflinetime(now);
		pro.setRolename(name);
		pro.setSchool(school);
		pro.setShape(shape);
		pro.setSex(createConfig.sex);
		pro.setLevel(config.level);
		// 增加称谓字段
		pro.setTitle(-1);
		pro.setSceneid(config.mapid);
		pro.getSyssettings().put(10,EnumerManager.getIntegerValue("TUISONG_SILIAO"));
		pro.getSyssettings().put(15,EnumerManager.getIntegerValue("FRIEND_CHECK_LIMIT"));
		pro.getSyssettings().put(16,EnumerManager.getIntegerValue("NOTFRIEND_CHECK_LIMIT"));
		pro.getSyssettings().put(17,1);
		pro.getSyssettings().put(13,1);
		Position initPos = new Position(Conv.toFloat(config.mapx),Conv.toFloat(config.mapy),Conv.toFloat(config.mapz));
		
		//处理不同地图创建人物位置的处理
		int initX = initPos.getX();
		int initY = initPos.getY();
		int initZ = initPos.getZ();
		
		Position deltaPos = new Position(Conv.toFloat(config.regionx),Conv.toFloat(config.regiony),Conv.toFloat(config.regionz));
		// x and z are randomised around the config point across half the region on each side:
		// initX 100 with region width 20 gives 90..110; integer division makes a width of 5 give
		// 98..102.
		int posx = Misc.getRandomBetween(initX - deltaPos.getX()/2, initX + deltaPos.getX()/2);
		int posy = initY;//y坐标不做随机
		int posz = Misc.getRandomBetween(initZ - deltaPos.getZ()/2, initZ + deltaPos.getZ()/2);
		
		// Robot roles are placed at (1,1,1) regardless of the map config.
		if (RobotManager.isRobot(userID)) {
			pro.setPosx(1);
			pro.setPosy(1);
			pro.setPosz(1);
		} else {
			pro.setPosx(posx);
			pro.setPosy(posy);
			pro.setPosz(posz);
		}
		pro.setSp(0);
		
		pro.setUserid(userID);

		// Looks up the same school config already held in config.
		RoleConfig moddata = RoleConfigManager
				.getRoleConfigBySchoolID(school);
		initBasicFightProperties(pro.getBfp(), moddata);
		// Roles that start above level 1 get 5 free attribute points.
		if (pro.getLevel() == 1) {
			pro.getBfp().setAgi(pro.getBfp().getAgi());
			pro.getBfp().setCons(pro.getBfp().getCons());
			pro.getBfp().setEndu(pro.getBfp().getEndu());
			pro.getBfp().setIq(pro.getBfp().getIq());
			pro.getBfp().setStr(pro.getBfp().getStr());
		} else {
			pro.setPoint(5);
		}
		// The insert generates the role id; every later record is keyed by it.
		newRoleID = xtable.Properties.insert(pro);
		initCareer(newRoleID, config);

		// Appending the id makes the next creation attempt count this role.
		u.getIdlist().add(newRoleID);

		snd.newinfo.roleid = newRoleID;
		snd.newinfo.rolename = name;
		snd.newinfo.school = school;
		snd.newinfo.shape = shape;
		snd.newinfo.level = pro.getLevel();
		snd.userid = pro.getUserid();
		snd.createroletime = pro.getCreatetime();
		snd.lastleveluptime = pro.getCreatetime();
		snd.gameregion = ConfigManager.getServerId();
		
		// This map is keyed by the exact name, not the lowercased one, so this check is
		// case-sensitive, unlike the UniqName allocation above.
		if (Rolename2key.select(name) != null) {
			sendError(4);
			return false;
		}
		Rolename2key.insert(name, newRoleID);
		
		// Each initial equip id is generated as one item and placed in column 3; ids for which the
		// generator returns null are skipped.
		if (initequips != null) {
			// 3: 装备栏
			ItemColumn equip = Module.getInstance().getItemColumn(newRoleID,
					3, false);
			for (int i = 0; i < initequips.size(); i++) {
				EquipItem ei = (EquipItem)Module.getInstance().getItemManager().genBasicItem(initequips.get(i), 1);
				if (ei != null) {
					equip.addItem(ei, -1, ItemFromEnum.Create_Role_Award);
				}
			}
		}

		// Walks the filled equipment so the scene skill role receives each item's effects; buffs
		// are gathered, but only the effects map is passed on.
		Equip equip = new Equip(newRoleID, false);
		SceneSkillRole nrole = SkillManager.getSceneSkillRole(newRoleID);
		for (BasicItem item : equip) {
			if (item instanceof EquipItem) {
				Map<Integer, Float> effects = new HashMap<Integer, Float>();
				List<ContinualBuffConfig> buffs = new LinkedList<ContinualBuffConfig>();
				((EquipItem) item).getEffectsAndBuffs(newRoleID, effects, buffs);
				nrole.equip(((EquipItem) item).getEquipType(), effects, null);
			}
		}
		
		if(null != config.presents) {
			// 1: 背包栏
			ItemColumn bag = Module.getInstance().getItemColumn(newRoleID,1, false);
			// Presents and counts are paired by index; if the lists differ in size an error is
			// logged, no presents are given and creation still continues.
			if( config.presents.size() == config.nums.size() ) {
				for ( int i=0; i<config.presents.size();i++){
					bag.addItem(config.presents.get(i),config.nums.get(i), ItemFromEnum.Create_Role_Award);
				}
			} else {
				Module.getInstance().getLogger().error("人物职业配置表id="+school+"出错,赠送物品和数量不匹配");
			}
		}
		// Skills are saved before PInitRoleProp runs.
		initRoleSkill(newRoleID);
		new PInitRoleProp(newRoleID).call();
		logger.info("创建角色 :\t" + name + "\t" + shape + "\troleID:"
				+ newRoleID + "\tuserID:" + userID);

		// Statistics
		StatisticUtil.setRoleCreateTime(newRoleID, now);

		// 事件投递
		Poster.getPoster().dispatchEvent(new CreateRoleEvent(newRoleID, school));

		// 创角成功时候的日志
		Map<String, Object> params = LogUtil.putRoleBasicParams(newRoleID,
				new HashMap<String, Object>());
		// Reads the account info again for logging; a missing record logs "auuserinfonull" as peer
		// and account.
		AUUserInfo userinfo = Auuserinfo.get(userID);
		params.put("peer",
				userinfo != null ? InetAddressUtil.ipInt2String(userinfo
						.getLoginip()) : "auuserinfonull");
		params.put("account", userinfo != null ? userinfo.getUsername()
				: "auuserinfonull");
		LogManager.getInstance().doLogWhileCommit(6, params);

		// 第三方日志打印
		params.put("platform", userinfo != null ? userinfo.getPlatform()
				: "auuserinfonull");
		// The same params map is extended with platform, hint and os for the second log.
		params.put("hint", "");
		params.put("os", userinfo != null ? userinfo.getOs() : "null");
		LogManager.getInstance().doLogWhileCommit(179, params);
		// 创建角色附带buff
		pexecuteWhileCommit(new PAddBuffToCreatRoleProc(newRoleID));
		// the creation award of the firstaward config
		pexecuteWhileCommit(new PAddFirstAward(newRoleID));
		
		pexecuteWhileCommit(new PCalFightPower(newRoleID, PCalFightPower.CREATEROLE));
		// 刷新
		Prop3Role.getPropRole(newRoleID,false);
		// 记录上次登录时的开服等级
		Properties2Role pRole = Properties2Role.getPropRole(newRoleID,false);
		pRole.setLastLoginServerLv(ServerInfoManager.getInstance().getServerLevel());
		// 记录上次升级时间
		pRole.setLastLevelupTime(now);
		//加入新玩家返利所需判断参数
		pRole.setNewPlayerSale(true);
		RetrieveExpRole.getRetrieveExpRole(newRoleID,false);
		LogHead logHead = LogHead.getLogHead(newRoleID, false);
		// The ip comes from the account's stored login ip, or 0; the loop below skips the "ip" key
		// so that value is kept.
		logHead.setIp((auuser == null) ? 0 : auuser.getLoginip());
		// Each other key maps to a String setter by name: "deviceId" calls setDeviceId. Keys with
		// no such setter, and an empty key, which makes getSetMethodName throw, are caught and
		// ignored.
		for (final UserInfoUnit uiu : info) {
			try {
				if (!uiu.key.equalsIgnoreCase("ip")) {
					Method m = LogHead.class.getMethod("set"
							+ getSetMethodName(uiu.key), String.class);
					m.invoke(logHead, uiu.value);
				}
			} catch (Exception e) {
				// 这些方法不存在，也不用处理
			}
		}
		// 上报贵族经验
		pexecuteWhileCommit(new PUpdateExp2Au(userID, 0));
		//   创建角色日志统计
		LogDataType.CUSTOMIZE_CREATE_ROLE.logWhileCommit(newRoleID);
		
		if(!dealInivtedAndFreshCard(inivteInfo, newRoleID)){
			return false;
		}
		// Robot accounts get no success reply.
		if(!RobotManager.isRobot(userID)){
			psendResponseWhileCommit(thisProtocol, snd);
		}
		return true;
	}

	private boolean dealInivtedAndFreshCard(final InivteInfo inivteInfo,
			final long newRoleID) {
		// Runs the fresh-card and invite handling as a separate procedure; its result does not
		// change what this method returns.
		CommonUtil.executeProcedure(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				return PFreshCardAward.dealSociaty(PCreateRole.this.userID, newRoleID,inivteInfo.inivteroleid);
			}
		});
		return true;
	}

	/**
	 * Sets the point project count to 1 before the career points are allocated from the school
	 * config.
	 */
	private void initCareer(long roleId, RoleConfig config) {
		CareerRole careerRole = CareerRole.getCareerRole(roleId, false);
		CareerInfo xCareerInfo = careerRole.getCareerInfo();
		xCareerInfo.setPointprojectnum(1);
		
		RoleImpl.allocationCareerPoint(roleId, config);
	}
	
	/**
	 * 保存角色门派的初始技能
	 */
	private void initRoleSkill(long newRoleID2) {
		// Saves only the school's skills whose level-limit entry has class level 1; skills with no
		// entry are skipped, and if either list is empty nothing is saved.
		SkillRole skillRole = new SkillRole(newRoleID2);
		List<Integer> schoolSkills = SkillManager.getSchoolSkills(school);
		TreeMap<Integer, SSkillLevelLimit> skillMap = ConfigManager.getInstance().getConf(SSkillLevelLimit.class);
		if(CommonUtil.isEmpty(schoolSkills)
				|| CommonUtil.isEmpty(skillMap)) return ;
		List<Integer> init = new LinkedList<Integer>();
		for(Integer skill:schoolSkills){
			SSkillLevelLimit skillLimit = skillMap.get(skill);
			if(skillLimit == null)continue;
			if(skillLimit.getClassLevel()==1) init.add(skill);
		}
		skillRole.saveSchoolSkills(init);
	}

	/**
	 * Upper-cases only the first character: "os" becomes "Os"; an empty name throws
	 * IllegalStateException.
	 */
	private String getSetMethodName(String fieldName) {
		if (fieldName.length() == 0)
			throw new IllegalStateException();

		return Character.toUpperCase(fieldName.charAt(0))
				+ fieldName.substring(1);
	}
}
