/*
 * Raises a role's level and spreads the change to the systems that depend on it. process reads the
 * role's properties and stops with a notify message if the role is at the server cap. Otherwise it
 * applies levelUp, pushes the changed attributes to the client, writes a level-up log, and queues
 * follow-up procedures for commit: team update, mail, rank-list refresh and an account log. Inside
 * the same run it levels each owned xiake, opens level-gated features and notifies the
 * limited-buy, growth-fund and pet-unlock logic. getMaxLevel decides the cap from zone config,
 * then the config under id 1, then a system property.
 */
package ares.logic;

import ares.log.LogManager;
import ares.log.LogUtil;
import ares.log.Module;
import ares.logic.activity.retain.RetainActivityRole;
import ares.logic.attr.SRefreshRoleData;
import ares.logic.effect.Role;
import ares.logic.effect.RoleImpl;
import ares.logic.item.ItemColumn;
import ares.logic.main.ConfigManager;
import ares.logic.minigame.wishingwell.WishingWell;
import ares.logic.msg.Message;
import ares.logic.msg.mail.PAutoSendMailToOneRole;
import ares.logic.pet.PetUnlockManager;
import ares.logic.ranklist.proc.PRoleLevelRankProc;
import ares.logic.robot.RobotManager;
import ares.logic.robot.cmd.OnRobotLvUp;
import ares.logic.role.RoleLevelSkillLevel;
import ares.logic.role.SServerMaxLevelConfig;
import ares.logic.shop.mall.levellimititem.LevelLimitBuyRole;
import ares.logic.statistics.StatisticUtil;
import ares.logic.team.PRoleLevelUp;
import ares.logic.util.GameProp;
import ares.logic.xiake.PXiaKeLevelup;
import ares.logic.xiake.XiaKeColumn;
import ares.logic.yuanbao.GrowFundRole;
import ares.logic.yuanbao.SpreserveAward;

import java.util.HashMap;
import java.util.Map;

import xbean.AUUserInfo;
import xbean.EquipScoreRankList;
import xbean.EquipScoreRankRecord;
import xbean.FriendRankList;
import xbean.FriendRankRecord;
import xbean.GodWingScoreRank;
import xbean.GodWingScoreRankRecord;
import xbean.MarshalXiakeScoreRecord;
import xbean.Properties;
import xbean.RoleZongheRankList;
import xbean.RoleZongheRankRecord;
import xbean.RoseListRecord;
import xbean.RoseRankList;
import xbean.xiakeScoreRankList;

import xdb.Procedure;

import xtable.Auuserinfo;
import xtable.Equipscorelist;
import xtable.Friendlist;
import xtable.Godwingscorerank;
import xtable.Rolezonghelist;
import xtable.Roselist;
import xtable.Xiakescorelist;

public class PLevelUpProc extends Procedure{
	
	private final long roleid;
	private final int userid;
	
	public PLevelUpProc(int userid, long roleid){
		this.userid = userid;
		this.roleid = roleid;
	}
	
	
	@Override
	public boolean process() {
		Properties propBean = xtable.Properties.get(roleid); //加锁
		// A missing properties row fails the procedure before anything changes.
		if(propBean == null){
			return false;
		}
		Integer curlevel = propBean.getLevel();
		int levellimit = getMaxLevel();
		
		// At or above the cap, for example level 155 with a cap of 155, the role gets a notify
		// message with the cap as its argument and nothing is changed.
		if(curlevel >= levellimit){
			Message.psendMsgNotify(roleid, 142320, Message.getStringList(levellimit));
			return false;
		}
		Role role = new RoleImpl(roleid);
		
		Map<Integer, Float> res = role.levelUp();
		// A null result from levelUp fails the procedure. Nothing after it runs.
		if (null == res)
			return false;
		
		SRefreshRoleData send = new SRefreshRoleData();
		send.datas.putAll(res);
		Procedure.psendWhileCommit(roleid, send);
		// Called after levelUp, so the log's getLevel() - 1 gives the level before this level-up.
		doRoleLevelupLog(roleid);
		
		// These procedures are queued through pexecuteWhileCommit and tied to this transaction's
		// commit. They are not run inline.
		Procedure.pexecuteWhileCommit(new PRoleLevelUp(roleid, role.getLevel()));
		//发prop邮件
		Procedure.pexecuteWhileCommit(new PAutoSendMailToOneRole(roleid));
		//如果拥有该侠客，侠客升级同时升级
		int level = role.getLevel();
		// A role with no xiake column skips this step. Each owned xiake is leveled by calling
		// PXiaKeLevelup directly, inside this procedure rather than at commit.
		XiaKeColumn xiaKeColumn = XiaKeColumn.getXiaKeColumn(roleid, false);
		if (xiaKeColumn != null) {
			for (Integer xiakekey : xiaKeColumn.getAllXiaKes().keySet()) {
				new PXiaKeLevelup(roleid, xiakekey, true).call();
			}
		}
		
		//修改 榜单中角色等级 
		processRankInfo(level);  //里面有子事务
		
		//获取招财猫
		if(role.getLevel() == EnumerManager.getIntegerValue("ZHAOCAIMAO_OPEN_LEVEL")){
			WishingWell wishingwell = WishingWell.getWishingWell(roleid, false);
			wishingwell.openWishingwell();
		}
		
		//日常有礼免费领取
		if(role.getLevel() == ConfigManager.getInstance().getConf(SpreserveAward.class).get(2).limitcondition){ //返还礼
			RetainActivityRole.getRetainActivityRole(roleid, false).levelUp();
		}
		//限购礼包
		LevelLimitBuyRole  levelLimitBuyRole = LevelLimitBuyRole.getLevelLimitBuyRole(roleid, false);
		// Runs on every level-up with the new level, unlike the exact-match checks above.
		levelLimitBuyRole.roleLevelUp(role.getLevel());
		
		//成长基金
		if (!RobotManager.isRobot(userid)) {
			GrowFundRole growFund = GrowFundRole.getGrowFundRole(roleid, false); 
			growFund.onLevelUp(role.getLevel());
		}
		
		//宠物解锁在升级时判断
		PetUnlockManager.onRoleLevelUp(roleid, level);
		
		//机器人升级处理
		if(RobotManager.isRobot(userid)){
			RobotManager.addCmd(new OnRobotLvUp(roleid, level));
		}
		
		//埋日志
		Procedure.pexecuteWhileCommit(new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				try {
					//获得用户信息
					AUUserInfo auUserInfo = Auuserinfo.select(userid);
					Map<String, Object> paras = new HashMap<>();
					//写入角色基本信息
					LogUtil.putRoleBasicParams(roleid, paras);
					//写入其他参数
					paras.put("account", auUserInfo.getUsername());  //角色帐号
					paras.put("platform", auUserInfo.getPlatform());  //平台
					paras.put("mac", auUserInfo.getMac());  //MAC地址
					paras.put("os", auUserInfo.getOs());   //操作系统
					paras.put("totalcash", StatisticUtil.getChargeTotalRmb(roleid));  //总充值
					paras.put("hint", "");
					LogManager.getInstance().doLogWhileCommit(180, paras);
				} catch (Exception e) {
					LogManager.logger.error("do levelup log failed");
				}
				return true;
			}
		});
		
		return true;
	}
	
	
	/**
	 * Each rank list is updated in its own queued procedure. An exception in one list is caught
	 * and logged without affecting the others. Every loop stops at the first record matching the
	 * role, so at most one entry per list changes. A list that is absent is skipped.
	 */
	private void processRankInfo(int level){
		//===================刷新各个榜单中的玩家等级=========================//
		Procedure.pexecuteWhileCommit(new PRoleLevelRankProc(roleid));
		Procedure.pexecuteWhileCommit(new Procedure() {
			@Override
			public boolean process() {
				try {
					// Composite rank types 2 through 7 are scanned, and any type with no stored
					// list is skipped.
					for(int rankType = 2; rankType <= 7; rankType++) {
						RoleZongheRankList zongheList = Rolezonghelist.get(rankType);
						if(null != zongheList){
							for (RoleZongheRankRecord current : zongheList.getRecords())  {
								if(current.getRoleid() == roleid) {
									current.setLevel(level);
									break;
								}
							}
						}
					}
				} catch (Exception e) {
					Module.logger.error("PLevelUpProc: fresh ranklist level ERROR!");
					e.printStackTrace();
				}
				return true;
			}
		});
		
		Procedure.pexecuteWhileCommit(new Procedure() {
			@Override
			public boolean process() {
				try {
					EquipScoreRankList equipScoreList = Equipscorelist.get(1);
					if(null != equipScoreList){
						for (EquipScoreRankRecord record : equipScoreList.getRecords())  {
							if(record.getRoleid() == roleid) {
								record.setLevel(level);
								break;
							}
						}
					}
				} catch (Exception e) {
					Module.logger.error("PLevelUpProc: fresh equipScoreList level ERROR!");
					e.printStackTrace();
				}
				return true;
			}
		});
		
		Procedure.pexecuteWhileCommit(new Procedure() {
			@Override
			public boolean process() {
				try {
					// Lists 22 and 24 of the Roselist table keep the role's id and level inside
					// marshaldata, so the level is set there.
					RoseRankList songhuaList = Roselist.get(22);
					if(null != songhuaList){
						for (RoseListRecord record : songhuaList.getRecords())  {
							if(record.getMarshaldata().getRoleid() == roleid) {
								record.getMarshaldata().setLevel(level);
								break;
							}
						}
					}
				} catch (Exception e) {
					Module.logger.error("PLevelUpProc: fresh songhuaList level ERROR!");
					e.printStackTrace();
				}
				return true;
			}
		});
		
		Procedure.pexecuteWhileCommit(new Procedure() {
			@Override
			public boolean process() {
				try {
					RoseRankList shouhuaList = Roselist.get(24);
					if(null != shouhuaList){
						for (RoseListRecord record : shouhuaList.getRecords())  {
							if(record.getMarshaldata().getRoleid() == roleid) {
								record.getMarshaldata().setLevel(level);
								break;
							}
						}
					}
				} catch (Exception e) {
					Module.logger.error("PLevelUpProc: fresh shouhuaList level ERROR!");
					e.printStackTrace();
				}
				return true;
			}
		});
		
		Procedure.pexecuteWhileCommit(new Procedure() {
			@Override
			public boolean process() {
				try {
					// This record keeps the role level in rolelv rather than level.
					xiakeScoreRankList xiakeScoreRankList = Xiakescorelist.get(1);
					if(null != xiakeScoreRankList){
						for (MarshalXiakeScoreRecord record : xiakeScoreRankList.getRecords())  {
							if(record.getRoleid() == roleid) {
								record.setRolelv(level);
								break;
							}
						}
					}
				} catch (Exception e) {
					Module.logger.error("PLevelUpProc: fresh xiakeScoreRankList level ERROR!");
					e.printStackTrace();
				}
				return true;
			}
		});
		
		Procedure.pexecuteWhileCommit(new Procedure() {
			@Override
			public boolean process() {
				try {
					FriendRankList friendRankList = Friendlist.get(1);
					if(null != friendRankList){
						for (FriendRankRecord record : friendRankList.getRecords())  {
							if(record.getRoleid() == roleid) {
								record.setLevel(level);
								break;
							}
						}
					}
				} catch (Exception e) {
					Module.logger.error("PLevelUpProc: fresh friendRankList level ERROR!");
					e.printStackTrace();
				}
				return true;
			}
		});
		
		//刷新天翼榜单等级
		Procedure.pexecuteWhileCommit(new Procedure() {
			
			@Override
			public boolean process() {
				try {
					GodWingScoreRank godWingScoreRank = Godwingscorerank.get(1);
					if(null != godWingScoreRank){
						for (GodWingScoreRankRecord record : godWingScoreRank.getRecords())  {
							if(record.getRoleid() == roleid) {
								record.setLevel(level);
								break;
							}
						}
					}
				} catch (Exception e) {
					Module.logger.error("PLevelUpProc: fresh godWingScoreList level ERROR!");
					e.printStackTrace();
				}
				return true;
			}
		});
		//===================刷新各个榜单中的玩家等级=========================//
	}

	/**
	 * Returns at once when RobotManager reports the id as a robot. The values are read after
	 * levelUp, so beforelev is the current level minus one: a role that just reached 42 logs 41.
	 * The money figure comes from item column 1.
	 */
	public static void doRoleLevelupLog(long roleId) {
		if(RobotManager.isRobot(roleId)){
			return;
		}
		PropRole prole = PropRole.getPropRole(roleId, true);
		//记录日志
		Map<String, Object> param = new HashMap<>();
		LogUtil.putRoleBasicParams(prole, param);
		param.put("beforelev", prole.getLevel() - 1);  //升级前等级
		param.put("exp", prole.getCurExp());    //经验
		
		ItemColumn bag = ares.logic.item.Module.getInstance().getItemColumn(roleId, 1, true);
		param.put("money", bag.getMoney());  //铜币数量
		param.put("stone", prole.getStone());   //元宝数量
		param.put("time", prole.getRealSumOnlineTime());   //在线时长
		
		LogManager.getInstance().doLogWhileCommit(10, param);
	}
	
	/**
	 * Looks up the RoleLevelSkillLevel config entry stored under the given level.
	 */
	public RoleLevelSkillLevel getLevelUpConstrict(int level){
		return ConfigManager.getInstance().getConf(RoleLevelSkillLevel.class).get(level);
	}
	
	/**
	 * 获取角色最大等级
	 * @return 最大等级
	 */
	public static int  getMaxLevel() {
		// Fallback order is the config for this server's zone id, then the config under id 1, then
		// the sys.levelup.limit property. Every branch overwrites the initial 155.
		int levellimit = 155; 
		SServerMaxLevelConfig levelcfg = ConfigManager.getInstance().getConf(SServerMaxLevelConfig.class).get(ConfigManager.getGsZoneId());
		if(levelcfg != null){
			levellimit = levelcfg.maxlevel;
		}else{
			SServerMaxLevelConfig defaultlevelcfg = ConfigManager.getInstance().getConf(SServerMaxLevelConfig.class).get(1);
			if(defaultlevelcfg != null){
				levellimit = defaultlevelcfg.maxlevel;
			}else{
				  levellimit = GameProp.getIntValue("sys", "sys.levelup.limit"); 
			}
		}
		
		return levellimit;
	}
}
