/*
 * Caches two views of the special-quest configuration and uses them to pick task ids. init reads
 * SSchoolTaskConfig into per-school level bands and SSchoolTaskMain into per-id round lists.
 * getTodayRandomId picks an id from the band that matches a role's level. getSchoolTaskId takes
 * such an id and a round number, makes a weighted pick of a task bank, then picks a task from that
 * bank, avoiding the previous task where it can. Both lookups return 0 before init has run or when
 * nothing matches, and addSchoolTaskServices offers a service id only at the role's own school
 * master NPC.
 */
package ares.logic.task.specialtask;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.RoleConfigManager;
import ares.logic.main.ConfigManager;
import ares.logic.role.RoleConfig;
import ares.logic.specialquest.SSchoolTaskBank;
import ares.logic.specialquest.SSchoolTaskConfig;
import ares.logic.specialquest.SSchoolTaskMain;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.util.GeneralFormat;
import ares.logic.util.Misc;
import ares.logic.util.ParseString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Properties;

import org.apache.log4j.Logger;

import xdb.Xdb;

public class SpecialTaskManager {
	
	/**
     * SSchoolTaskConfig 配置，存储每一等级所投点比例
     * cache.
     */
    private Map<Integer, List<SpecialTaskRate>> schoolTaskRateConfs = new HashMap<Integer, List<SpecialTaskRate>>();
    
    /**
     * SSchoolTaskMain 配置，存储每每一任务id所投点比例
     * cache.
     */
    private Map<Integer, SpecialTaskRate2> schoolTaskRateConfs2 = new HashMap<Integer, SpecialTaskRate2>();
    
    /**
     * Read once during class initialisation from the specialquest property config.
     */
    public static final Properties sqprop=ConfigManager.getInstance().getPropConf("specialquest");
    
    /**
     * 30 minutes in milliseconds: 30*60*1000 = 1,800,000.
     */
    public static final long SCHOOL_QUEST_TIME=30*60*1000;
    
    public static final Logger logger = Logger.getLogger(SpecialTaskManager.class);
    
    public static final int BUFF_ID = 500206;
    
    public static SpecialTaskManager getInstance(){
		return instance;
	}
	
	/**
	 * Created eagerly at class load; the maps stay empty until init is called, so lookups return 0
	 * before then.
	 */
	private static SpecialTaskManager instance=new SpecialTaskManager();
	
	private SpecialTaskManager(){
		
	}
	
	public void init(ConfigManager cm){
		// init school task rate config
		
		NavigableMap<Integer, SSchoolTaskConfig> schoolTaskConfs = ConfigManager.getInstance().getConf(SSchoolTaskConfig.class);
		// Both maps are built in local variables and only assigned to the fields once complete, so
		// an exception part way through leaves the previous maps in place.
		Map<Integer, List<SpecialTaskRate>> tempSchoolTaskRateConfs = new HashMap<Integer, List<SpecialTaskRate>>();
		for(SSchoolTaskConfig schoolTaskConf : schoolTaskConfs.values()) {
			int schoolId = schoolTaskConf.schoolid;
			List<SpecialTaskRate> rates = tempSchoolTaskRateConfs.get(schoolId);
			if(null == rates) {
				rates = new LinkedList<SpecialTaskRate>();
				tempSchoolTaskRateConfs.put(schoolId, rates);
			}
			SpecialTaskRate taskRate = new SpecialTaskRate();
			taskRate.levelmin = schoolTaskConf.levelmin;
			taskRate.levelmax = schoolTaskConf.levelmax;
			// Throws when random is null or holds a non-number, which aborts init before either
			// field is replaced.
			taskRate.ids = SpecialTaskManager.getSchoolIds(schoolTaskConf.random);
			rates.add(taskRate);
		}
		this.schoolTaskRateConfs = tempSchoolTaskRateConfs;
		
		NavigableMap<Integer, SSchoolTaskMain> schoolRandomConfigs = ConfigManager.getInstance().getConf(SSchoolTaskMain.class);
		Map<Integer, SpecialTaskRate2> tempSchoolRandomRateConfs = new HashMap<Integer, SpecialTaskRate2>();
		for(SSchoolTaskMain schoolRandomConfig : schoolRandomConfigs.values()) {
			int id = schoolRandomConfig.id;
			SpecialTaskRate2 taskRate2 = new SpecialTaskRate2();
			// Each questrate string becomes one round, in the order getQuestrate returns them, so
			// a list index here is the round slot that getSchoolTaskId selects.
			for(String str : schoolRandomConfig.getQuestrate()){
				taskRate2.rounds.add(ParseString.parseString2GeneralFormat(str));
			}
			tempSchoolRandomRateConfs.put(id, taskRate2);
		}
		this.schoolTaskRateConfs2 = tempSchoolRandomRateConfs;
		logger.debug("成功加载  天尊  师门 三界 帮派 等任务的配置文件");
	}
	
	public static List<Integer> getSchoolIds(String ids) {
		if(null == ids) {
			throw new RuntimeException("SSchoolTaskMain : Not exist schoolIds configs!");
		}
		List<Integer> schoolIds = new ArrayList<Integer>();
		// Full-width commas are turned into ASCII ones so either separator works: "3,5，7" gives
		// [3, 5, 7]. split drops trailing empty pieces, so "3,5," still parses, but a leading
		// comma or a space such as "3, 5" makes parseInt throw NumberFormatException.
		ids=ids.replace("，", ",");
		List<String> sParams = Arrays.asList(ids.split(","));
		for(String id : sParams) {
			schoolIds.add(Integer.parseInt(id));
		}
		return schoolIds;
	}
	
	public static int getRandomTaskid(List<Integer> ids) {
		return Misc.getRandomList(ids, ids.size()).get(0);
	}
	
	public int getTodayRandomId(int school, int level) {
		// Returns 0 for an unknown school; 0 is also the result when no band contains level, and
		// getSchoolTaskId treats an unknown id the same way.
		if(this.schoolTaskRateConfs.isEmpty() || (null == this.schoolTaskRateConfs.get(school))){
            return 0;
        }
		int randomId = 0;
		// Bands are inclusive at both ends and the first match wins: with bands 1-30 then 31-60,
		// level 30 picks from the first band and level 31 from the second.
		for(SpecialTaskRate taskRate : this.schoolTaskRateConfs.get(school)) {
			if(level >= taskRate.levelmin && level <= taskRate.levelmax) {
				randomId = getRandomTaskid(taskRate.ids);
				break;
			}
		}
		return randomId;
	}
	
	
	public int getSchoolTaskId(int round, int lastTaskId, int randomId) {
		if(this.schoolTaskRateConfs2.isEmpty() || (null == this.schoolTaskRateConfs2.get(randomId))) {
			return 0;
		}
		SpecialTaskRate2 taskRate2 = this.schoolTaskRateConfs2.get(randomId);
		// Rounds cycle: with 3 round lists, round 4 uses index 4 % 3 = 1.
		List<GeneralFormat> result = taskRate2.rounds.get(round%taskRate2.rounds.size());
		if(null == result) {
			return 0;
		}
		// A copy is passed because randomTaskId removes exhausted entries, and the cached config
		// list must stay intact.
		return randomTaskId(lastTaskId, new LinkedList<GeneralFormat>(result));
	}
	
	/**
	 * Makes a weighted pick of a task-bank entry, then picks a task from that bank other than
	 * lastTaskId. If the chosen bank holds only lastTaskId, that entry is dropped and the pick
	 * repeats over the rest, at most once per original entry; when none remain, lastTaskId itself
	 * is returned. Returns 0 as soon as a picked bank id has no SSchoolTaskBank config.
	 */
	private int randomTaskId(int lastTaskId, List<GeneralFormat> roundTasks) {
		for(int count=roundTasks.size(); count>0; --count) {
			int totalRate=0;
			for(int i=0; i<roundTasks.size(); ++i) {
				totalRate += roundTasks.get(i).getRate();
			}
			// Rates must sum to a positive value, since nextInt needs a positive bound. With rates
			// 10 and 30 the total is 40, so randRate is 0..39; a draw of 25 is not under the first
			// cumulative 10 but is under 40, so the second entry is picked.
			int randRate = Xdb.random().nextInt(totalRate);
			
			int pileRate = 0;
			int taskBankId = 0;
			int i;
			for (i=0; i<roundTasks.size(); ++i) {
				pileRate += roundTasks.get(i).getRate();
				if (randRate < pileRate) {
					taskBankId = roundTasks.get(i).getId();
					break;
				}
			}
			
			SSchoolTaskBank taskBankConf = ConfigManager.getInstance().getConf(SSchoolTaskBank.class).get(taskBankId);
			if(null == taskBankConf) {
				return 0;
			}
			// When lastTaskId is not in the bank there is nothing to avoid, so any of its tasks
			// will do.
			if(!taskBankConf.taskid.contains(lastTaskId)) {
				return Misc.getRandom(taskBankConf.taskid).intValue();
			}
			
			List<Integer> copyTasks = new LinkedList<Integer>(taskBankConf.taskid);
			// The boxed Integer makes this List.remove(Object), which removes the value
			// lastTaskId; an int argument would remove by index instead.
			copyTasks.remove(new Integer(lastTaskId));
			if(copyTasks.size() != 0) 	{
				return Misc.getRandom(copyTasks).intValue();
			}
			
			// Here i is the index of the picked entry; remove(int) drops it, so the next pass
			// weights only the remaining entries.
			roundTasks.remove(i);
			if(roundTasks.size() == 0) {
				return lastTaskId;
			}
		}
		return lastTaskId;
	}
	
	public String getSchoolName(int schoolId) {
		RoleConfig config = ConfigManager.getInstance().getConf(RoleConfig.class).get(schoolId);
		if(null == config) {
			// Returns an empty string when no RoleConfig exists for schoolId.
			return "";
		}
		return config.schoolname;
	}
	
	public int getSchoolTaskService() {
		int serviceId = EnumerManager.getIntegerValue("SHIMEN_GETTASK_SERVICE");
    	return serviceId;
	}
	
	public void addSchoolTaskServices(long roleId, int npcId, List<Integer> result) {
		PropRole pRole = PropRole.getPropRole(roleId, true);
		RoleConfig masterConf = RoleConfigManager.getRoleConfigBySchoolID(pRole.getSchool());
		if (null == masterConf) {
			logger.error("RoleConfig is NULL, schoolId=" + pRole.getSchool());
			return;
		}
		// Only the master NPC of the role's own school offers the service; any other NPC leaves
		// result unchanged.
		if (npcId != masterConf.masterid)
			return;
		ScenarioTaskColumn taskColumn = new ScenarioTaskColumn(roleId, true);
		SchoolTask schoolTask = taskColumn.getSchoolTask();
		// The service is added only when the role has a school task whose status is -2; result is
		// an output list and is left untouched otherwise.
		if (null == schoolTask || -2 != schoolTask.getTaskStatus())
			return;
		else {
			int serviceId = this.getSchoolTaskService();
			// A non-positive enum value adds nothing.
			if (serviceId > 0)
				result.add(serviceId);
			return;
		}
	}

}
