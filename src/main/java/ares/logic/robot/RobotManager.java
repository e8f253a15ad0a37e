/*
 * Keeps the registry of robot roles and groups them per school into working, free and offline
 * maps, queueing commands to the robot thread to keep each school's pool sized. initOnce runs only
 * on a GS server. It computes the level cap, creates a group per legal school, makes sure the
 * robot account record exists, loads that account's roles, schedules a first pool check after 300
 * seconds and starts the robot thread. onStateChange re-files a robot whenever its state changes.
 * keepOnlineCount runs periodically from the robot thread: it levels up free robots below the
 * minimum level and schedules a team quit for working robots that need freeing.
 */
package ares.logic.robot;

import ares.logic.EnumerManager;
import ares.logic.cross.CrossManager;
import ares.logic.robot.cmd.CreateRobot;
import ares.logic.robot.cmd.RobotCmd;
import ares.logic.robot.cmd.RobotLvUp;
import ares.logic.robot.cmd.RobotOffline;
import ares.logic.robot.cmd.RobotOnline;
import ares.logic.robot.cmd.RobotQuitTeam;
import ares.logic.robot.condition.Condition;
import ares.logic.robot.condition.NoTeam;
import ares.logic.robot.condition.Online;
import ares.logic.robot.condition.School;
import ares.logic.scene.unit.school.RoleSchool;
import ares.logic.util.CommonUtil;
import ares.logic.util.LockUtil;
import ares.logic.util.Misc;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

import xbean.AUUserInfo;
import xbean.Pod;
import xbean.RoleLevelListRecord;
import xbean.RoleLevelRankList;
import xbean.User;

import xdb.Procedure;

import xtable.Auuserinfo;
import xtable.Properties;
import xtable.Rolelevellist;

public class RobotManager {
	public final static Logger logger = Logger.getLogger(RobotManager.class);
	private RobotManager() {	
	}
	
	/**
	 * User id of the single robot account; robot roles are loaded from this user's role list.
	 */
	public static final int ROBOT_USERID = Integer.MAX_VALUE;
	/**
	 * Holds every robot by role id. haveSchoolRobots is a plain HashMap filled in initOnce before
	 * the robot thread starts.
	 */
	private static final Map<Long, RobotInfo> robots = new ConcurrentHashMap<>();
	private static final Map<Integer, RobotsBySchool> haveSchoolRobots = new HashMap<>();
	public static void initOnce() {
		if(!CrossManager.isGs()){
			CrossManager.logger.info("当前服务器不是GS服务器！不启动机器人！");
			return ;
		}
		init();
		
		// Groups must exist before any addRobot, because addRobot looks up the school's group and
		// calls into it.
		for (RoleSchool roleschool : RoleSchool.getLegalSchools()) {
			int school = roleschool.getSchoolId();
			haveSchoolRobots.put(school, new RobotsBySchool(school));
		}
		
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				if (null == Auuserinfo.get(ROBOT_USERID)) {
					AUUserInfo info = Pod.newAUUserInfo();
					info.setUsername("robot");
					info.setNickname("robot");
					info.setPlatform("robot");
					Auuserinfo.add(ROBOT_USERID, info);
				}
				
				
				// All of the account's role ids are locked together before each role's Properties
				// are read and registered.
				User user = xtable.User.get(ROBOT_USERID);
				if (user != null) {
					List<Long> idlist = user.getIdlist();
					LockUtil.getInstance().multipleRolesLock(idlist);
					for (long robot : idlist) {
						RobotManager.addRobot(robot, Properties.get(robot));
					} 						
				}		
				return true;
			}
		}.call();
		
		// First top-up check runs 300 seconds after start, for every school group.
		addDelayCmd(300 * 1000l, new RobotCmd() {
			@Override
			protected boolean process() throws Exception {
				for (RobotsBySchool robotsBySchool : haveSchoolRobots.values()) {
					robotsBySchool.checkOnLine();
				}
				return true;
			}
		});
		
		RobotThread.getInstance().start();
	}
	public static void init(){
		calMaxLv();
	}
	
	public static void reload() {
		init();
	}
	
	public static void addCmd(RobotCmd cmd) {
		RobotThread.getInstance().addCmd(cmd);
	}
	public static void addDelayCmd(long delayMill, RobotCmd cmd) {
		RobotThread.getInstance().addDelayCmd(delayMill, cmd);
	}
	
	
	/**
	 * Registers the robot with state 0 and files it into its school group, which may queue online
	 * or offline commands. A school with no group makes get return null and the call fail. Returns
	 * true only when the role id was not registered before.
	 */
	public static boolean addRobot(long roleId, xbean.Properties pro) {
		RobotInfo info = new RobotInfo();
		info.setRoleid(roleId);
		info.setLevel(pro.getLevel());
		info.setSchool(pro.getSchool());
		info.setState(0);
		
		haveSchoolRobots.get(pro.getSchool()).addRobot(info);
		
		return robots.put(roleId, info) == null;
	}
	
	public static void onStateChange(RobotInfo robot) {
		haveSchoolRobots.get(robot.getSchool()).addRobot(robot);
	}
	
	public static boolean isRobot(int userId) {
		return userId == ROBOT_USERID;
	}
	public static boolean isRobot(long roleid){
		return robots.containsKey(roleid);
	}
	
	/**
	 * The level cap is recomputed first, so getMinLv below uses fresh ranking data.
	 */
	static void keepOnlineCount() {
		calMaxLv();
		for (Map.Entry<Integer, RobotsBySchool> en : haveSchoolRobots.entrySet()) {
			Integer school = en.getKey();
			RobotsBySchool value = en.getValue();
			
			SchoolConfig conf = getSchoolConfig(school);
			if(conf == null){
				logger.error("Robot conf is null" + school);
				continue;
			}
			
			for (RobotInfo robot : value.frees.values()) {
				if(robot.getLevel() < getMinLv()){
					int lv = Misc.getRandomBetween(getMinLv(), getMaxLv());
					addCmd( new RobotLvUp(robot.getRoleid(), lv));
					logger.info("Robot levle up :" + robot.getRoleid() + " lv:" +lv);
				}
			}
						
			for (RobotInfo robot : value.workings.values()) {
				if(robot.needFree()){
					// Each quit is queued after a delay taken from Misc.getRateValue(60000), not
					// at once.
					addDelayCmd(Misc.getRateValue(60000), new RobotQuitTeam(robot.getRoleid()));
				}
			}
		}		
	}
	/**
	 * 20 until calMaxLv first runs.
	 */
	private static int maxLv = 20;
	public static int getMaxLv() {
		return maxLv;
	}
	/**
	 * Example: maxLv 40 and ROBOT_LIMIT_LEVEL 30 give max(30, 38) = 38; with maxLv 30 the result
	 * is max(30, 28) = 30, equal to maxLv.
	 */
	public static int getMinLv() {
		int min = maxLv - 2;
		return Math.max(EnumerManager.getIntegerValue("ROBOT_LIMIT_LEVEL"), min);
	}
	private static void calMaxLv() {
		RoleLevelRankList list = Rolelevellist.select(1);
		// With no ranking list, or an empty one, the cap falls back to ROBOT_LIMIT_LEVEL.
		if(null == list){
			maxLv = EnumerManager.getIntegerValue("ROBOT_LIMIT_LEVEL");
			return;
		}
		
		List<RoleLevelListRecord> levelList = list.getRecords();
		if(CommonUtil.isEmpty(levelList)){
			maxLv  = EnumerManager.getIntegerValue("ROBOT_LIMIT_LEVEL");
			return;			
		}
		
		// level of the middle entry among the top 100 ranked roles
		int index = levelList.size() > 100 ? 100 : levelList.size();
		// Example: 250 records cap the count at 100, giving index 49; 3 records give 0; 1 record
		// gives -1, which the next line raises to 0.
		index = index / 2 - 1;
		index = index > 0 ? index : 0;
	
		int maxRoleLv = levelList.get(index).getMarshaldata().getLevel();
		maxLv = Math.max(EnumerManager.getIntegerValue("ROBOT_LIMIT_LEVEL"), maxRoleLv);
	}
	
	
	public static Map<Long, RobotInfo> getRobots() {
		return robots;	
	}
	public static RobotInfo getRobotInfo(long robotid){
		return robots.get(robotid);
	}
	
	/**
	 * Every school gets the same values: free minimum 5, free maximum 20, total 300. The school
	 * field is never set.
	 */
	public static SchoolConfig getSchoolConfig(int school) {
		return new SchoolConfig(5, 20, 300);
	}
	
	public static class SchoolConfig {	
		int school;		
		int freeminnum;	
		int freemaxnum;	
		int maxnum;
		public SchoolConfig(int freeminnum, int freemaxnum, int maxnum) {
			this.freeminnum = freeminnum;
			this.freemaxnum = freemaxnum;
			this.maxnum = maxnum;
		}
			
		public int getInitnum() {
			return freeminnum;
		}
		public int getMaxnum() {
			return maxnum;
		}
		public int getFreeMaxNum() {
			return freemaxnum;
		}
		@Override
		public String toString() {
			return "freeminnum=" + freeminnum + ", freemaxnum=" + freemaxnum
					+ ", maxnum=" + maxnum;
		}
		
	}
	/**
	 * Each robot sits in exactly one of the three maps; addRobot removes it from the other two
	 * whenever it files it.
	 */
	private static class RobotsBySchool {
		private final int school;
		private final SchoolConfig conf;
		private Map<Long, RobotInfo> workings = new HashMap<>();
		private Map<Long, RobotInfo> frees = new HashMap<>();
		private Map<Long, RobotInfo> offlines = new HashMap<>();
		
		RobotsBySchool(final int school) {
			this.school = school;
			this.conf = getSchoolConfig(school);
		}
		
		/**
		 * An offline robot goes to offlines. An online robot with no team goes to frees, and the
		 * free pool may then be trimmed. An online robot in a team goes to workings, and the free
		 * pool may then be topped up.
		 */
		void  addRobot(RobotInfo robot) {
			final long roleid = robot.getRoleid();
			if (!Online.INSTANCE.check(robot)) {
				offlines.put(roleid, robot);
				frees.remove(roleid);
				workings.remove(roleid);
				return ;
			}

			if (NoTeam.INSTANCE.check(robot)) {
				frees.put(roleid, robot);
				offlines.remove(roleid);
				workings.remove(roleid);
				checkOffLine();
			} else {
				workings.put(roleid, robot);
				frees.remove(roleid);
				offlines.remove(roleid);
				
				checkOnLine();
			}
		}
		/**
		 * Example: freeminnum 5 and 2 frees need 3 online. With 1 offline robot, 2 creations are
		 * wanted, capped by 300 minus every robot the group holds. Then up to 3 offline robots are
		 * sent online. If frees already meet the minimum, the need is zero or negative and nothing
		 * happens. The maps change only when robots later report a new state.
		 */
		void checkOnLine() {
			int needOnlineNum = conf.freeminnum - frees.size();
			if (offlines.size() < needOnlineNum) {
				int maxcreate = conf.maxnum - frees.size() - workings.size() - offlines.size();
				int needcreate = needOnlineNum - offlines.size();
				int create = Math.min(maxcreate, needcreate);	
				List<Condition> conditions = new LinkedList<>();
				conditions.add(School.create(school));
				logger.info("Robot create .school:"+ school + "  num:" + create );
				while (create-- > 0) {
					addCmd(new CreateRobot(conditions));
				}
			}
			
			// hasNext is tested first, so the counter drops only when a robot is taken, giving at
			// most needOnlineNum online commands.
			for (Iterator<RobotInfo> it = offlines.values().iterator(); it.hasNext() && needOnlineNum-- > 0;) {
				RobotInfo robot = it.next();
				addCmd(new RobotOnline(robot.getRoleid()));
				logger.info("Robot online :" + robot.getRoleid());
			}
		}
		/**
		 * Example: 23 frees with freemaxnum 20 queue 3 offline commands; 20 or fewer queue none.
		 */
		void checkOffLine() {
			if (frees.size() <=  conf.freemaxnum) {
				return;
			}
			int offlineNum = frees.size() - conf.freemaxnum;
			for (Iterator<RobotInfo> it = frees.values().iterator(); it.hasNext() && offlineNum-- > 0;) {
				RobotInfo robot = it.next();
				addCmd(new RobotOffline(robot.getRoleid()));
				logger.info("Robot offline :" + robot.getRoleid());
			}
		}
		
		@Override
		public String toString() {
			return school  + " [workings=" + workings.size() + ", frees=" + frees.size() + ", offlines="
					+ offlines.size() + "]";
		}
	}
}
