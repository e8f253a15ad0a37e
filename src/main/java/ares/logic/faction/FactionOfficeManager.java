/*
 * Answers faction-office questions from the SFactionOfficeConfig table: which office ids carry a
 * given permission flag, per-office values such as appoint, out, money and per-level head counts,
 * and which faction members hold qualifying offices. Two access paths coexist. Static sets are
 * rebuilt by init() and read by the static member queries. Instance methods read
 * factionOffConfigMap, which getInstance() reloads from ConfigManager on every call, so those
 * methods expect to be reached through getInstance(). addDynamicServices adds service ids for one
 * NPC based on the faction's training switch.
 */
package ares.logic.faction;

import ares.log.Logger;
import ares.logic.PropRole;
import ares.logic.faction.trainee.FactionTrainSwitch;
import ares.logic.main.ConfigManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import xbean.FactionInfo;
import xbean.FactionMemberInfo;

import xdb.Procedure;

public class FactionOfficeManager {

	private static Logger logger = Logger.getLogger(FactionOfficeManager.class);
	/**
	 * Office config keyed by office id. It is null until the first getInstance() call and is
	 * replaced on each later call.
	 */
	private static Map<Integer, SFactionOfficeConfig> factionOffConfigMap;
	
	private FactionOfficeManager(){}

	/**
	 * init() replaces these public sets whole rather than editing them, so a caller holding an old
	 * reference keeps the old contents.
	 */
	public static Set<Integer> carterPostions = new HashSet<Integer>();
	public static List<Integer> postionsByRank = new ArrayList<Integer>();
	public static Set<Integer> changeCampPositions = new HashSet<Integer>();
	public static Set<Integer> cancalChangeCampPositions = new HashSet<Integer>();
	public static Set<Integer> acceptAddMemberPositions = new HashSet<Integer>();
	public static Set<Integer> canBuyStockPositions = new HashSet<Integer>();
	public static Set<Integer> businessManPositions = new HashSet<Integer>();
	
	public static final int MASTER_POSITION = 1;
	
	/**
	 * Builds every collection in a local temporary and assigns each static field only after the
	 * config loop has finished. ConfigManager must already hold SFactionOfficeConfig when this
	 * runs, since every set is derived from it.
	 */
	public static void init(){
		Set<Integer> carterPostionsTemp = new HashSet<Integer>();
		List<Integer> postionsbyRankTemp = new ArrayList<Integer>();
		Set<Integer> changeCampPositionsTemp = new HashSet<Integer>();
		Set<Integer> cancalChangeCampPositionsTemp = new HashSet<Integer>();
		Set<Integer> acceptAddMemberPositionsTemp = new HashSet<Integer>();
		Set<Integer> canBuyStockPositionsTemp = new HashSet<Integer>();
		TreeMap<Integer, Integer> temps = new TreeMap<Integer, Integer>();
		Set<Integer> businessManPositionsTemp = new HashSet<Integer>();
		
		//按rank排序存放
		for(SFactionOfficeConfig officeConf : ConfigManager.getInstance().getConf(SFactionOfficeConfig.class).values()){
			// The TreeMap orders entries by ascending rank, so postionsByRank lists office ids
			// from the lowest rank number to the highest. For example, rank 3 with id 10 and rank
			// 1 with id 5 give [5, 10]. Two offices with the same rank share one key, so the later
			// one in iteration replaces the earlier.
			temps.put(officeConf.getRank(), officeConf.getId());
			
			// Each flag counts only when it equals exactly 1; any other value leaves the office
			// out of that set.
			if(officeConf.getTrader() == 1){
				businessManPositionsTemp.add(officeConf.getId());
			}
			if(officeConf.getIn()==1){//同意入帮
				acceptAddMemberPositionsTemp.add(officeConf.getId());
			}
			if(officeConf.getBuypower()==1){
				canBuyStockPositionsTemp.add(officeConf.getId());
			}
		}
		carterPostions = carterPostionsTemp;
		postionsbyRankTemp.addAll(temps.values());
		postionsByRank = postionsbyRankTemp;
		changeCampPositions = changeCampPositionsTemp;
		cancalChangeCampPositions = cancalChangeCampPositionsTemp;
		acceptAddMemberPositions = acceptAddMemberPositionsTemp;
		canBuyStockPositions = canBuyStockPositionsTemp;
		businessManPositions = businessManPositionsTemp;
	}
	
	
	/**
	 * Collects the ids of members whose office is in acceptAddMemberPositions. The result is empty
	 * when init() has not run or when no member qualifies.
	 */
	public static Set<Long> getAcceptPowerRoleList(FactionInfo factionInfo){
		Set<Long> roleIds = new HashSet<Long>();
		for(Map.Entry<Long, FactionMemberInfo> map : factionInfo.getMembers().entrySet()){
			if(acceptAddMemberPositions.contains(map.getValue().getFactionposition())){
				roleIds.add(map.getKey());
			}
		}
		return roleIds;
	}
	
	/**
	 * Uses the same filter against canBuyStockPositions, but fetches members by faction key
	 * through FactionUtil instead of taking a FactionInfo.
	 */
	public static Set<Long> getCanBuyStock(long factionKey){
		Set<Long> roleIds = new HashSet<Long>();
		for(Map.Entry<Long, FactionMemberInfo> map : FactionUtil.getFactionAllMembers(factionKey).entrySet()){
			if(canBuyStockPositions.contains(map.getValue().getFactionposition())){
				roleIds.add(map.getKey());
			}
		}
		return roleIds;
	}
	
	
	private static  FactionOfficeManager instance = new FactionOfficeManager();
	/**
	 * Refreshes factionOffConfigMap from ConfigManager before returning the single shared
	 * instance, so the instance methods see the current table.
	 */
	public static FactionOfficeManager getInstance() {
		factionOffConfigMap = ConfigManager.getInstance().getConf(SFactionOfficeConfig.class);
		return instance;
	}
	
	
	/**
	 * 获取有权同意入帮的所有职位ID
	 * @return
	 */
	public List<Integer> getAcceptPowerPositionList(  ){
		// Scans every configured office and keeps the ids whose in flag equals 1, in the map's key
		// iteration order. The sibling list methods below differ only in which flag they test.
		List<Integer> masterPowerList = new ArrayList<Integer>();
		
		Set<Integer> powers = factionOffConfigMap.keySet();
		for ( final int power : powers ){
			SFactionOfficeConfig factionOfficeConfig = factionOffConfigMap.get(power);
			if ( factionOfficeConfig.in == 1 ){
				masterPowerList.add(power);
			}
		}
		
		return masterPowerList;
	}
	
	/**
	 * 获取配置an为1的所有职位
	 * @return
	 */
	public List<Integer> getChangeAmiPowerPositionList(  ){
		List<Integer> masterPowerList = new ArrayList<Integer>();
		
		Set<Integer> powers = factionOffConfigMap.keySet();
		for ( final int power : powers ){
			SFactionOfficeConfig factionOfficeConfig = factionOffConfigMap.get(power);
			if ( factionOfficeConfig.an == 1 ){
				masterPowerList.add(power);
			}
		}
		
		return masterPowerList;
	}
	
	/**
	 * 获取配置target为1的所有职位
	 * @return
	 */
	public List<Integer> getChangeAimPositionList(  ){
		List<Integer> masterPowerList = new ArrayList<Integer>();
		
		Set<Integer> powers = factionOffConfigMap.keySet();
		for ( final int power : powers ){
			SFactionOfficeConfig factionOfficeConfig = factionOffConfigMap.get(power);
			if ( factionOfficeConfig.target == 1 ){
				masterPowerList.add(power);
			}
		}
		
		return masterPowerList;
	}
	
	/**
	 * 获取配置attack为1的所有职位
	 * @return
	 */
	public List<Integer> getFightPositionList(  ){
		List<Integer> masterPowerList = new ArrayList<Integer>();
		
		Set<Integer> powers = factionOffConfigMap.keySet();
		for ( final int power : powers ){
			SFactionOfficeConfig factionOfficeConfig = factionOffConfigMap.get(power);
			if ( factionOfficeConfig.attack == 1 ){
				masterPowerList.add(power);
			}
		}
		
		return masterPowerList;
	}
	
	/**
	 * 获取配置purpose为1的所有职位
	 * @return
	 */
	public List<Integer> getChangePurposePowerPositionList(  ){
		List<Integer> masterPowerList = new ArrayList<Integer>();
		
		Set<Integer> powers = factionOffConfigMap.keySet();
		for ( final int power : powers ){
			SFactionOfficeConfig factionOfficeConfig = factionOffConfigMap.get(power);
			if ( factionOfficeConfig.purpose == 1 ){
				masterPowerList.add(power);
			}
		}
		
		return masterPowerList;
	}
	
	/**
	 * 获取有升级权限的所有职位ID（按purpose配置判断）
	 * @return
	 */
	public List<Integer> getUpgradePowerPositionList(  ){
		// Tests the purpose flag, so it returns the same ids as getChangePurposePowerPositionList.
		List<Integer> masterPowerList = new ArrayList<Integer>();
		
		Set<Integer> powers = factionOffConfigMap.keySet();
		for ( final int power : powers ){
			SFactionOfficeConfig factionOfficeConfig = factionOffConfigMap.get(power);
			if ( factionOfficeConfig.purpose == 1 ){
				masterPowerList.add(power);
			}
		}
		
		return masterPowerList;
	}

	/**
	 * Returns the office's appoint value. When curPos has no config row it logs an error and
	 * returns -1. getOutPositionConf and getBonusPercent follow the same pattern for out and
	 * money.
	 */
	public int getAppointPositionConf(int curPos){
		SFactionOfficeConfig factionOfficeConfig = factionOffConfigMap.get(curPos);
		if ( factionOfficeConfig == null ){
			logger.error("SFactionOfficeConfig 不存在Key："+curPos);
			return -1;
		}
		return factionOfficeConfig.getAppoint();
	}
	
	public int getOutPositionConf(int curPos){
		SFactionOfficeConfig factionOfficeConfig = factionOffConfigMap.get(curPos);
		if ( factionOfficeConfig == null ){
			logger.error("SFactionOfficeConfig 不存在Key："+curPos);
			return -1;
		}
		return factionOfficeConfig.getOut();
	}
	
	public int getBonusPercent(int curPos){
		SFactionOfficeConfig factionOfficeConfig = factionOffConfigMap.get(curPos);
		if ( factionOfficeConfig == null ){
			logger.error("SFactionOfficeConfig 不存在Key："+curPos);
			return -1;
		}
		return factionOfficeConfig.getMoney();
	}
	
	/**
	 * Looks up the office row, then the SFactionLevel row for level, and maps that row's own
	 * getLevel() value 1 to 5 onto num1 to num5. For example, a level row reporting 3 returns
	 * getNum3(). A missing row of either kind, or a reported level outside 1 to 5, yields -1.
	 */
	public int getNumberByPositionConf(int curPos, int level){
		SFactionOfficeConfig factionOfficeConfig = factionOffConfigMap.get(curPos);
		if ( factionOfficeConfig == null ){
			logger.error("SFactionOfficeConfig 不存在Key："+curPos);
			return -1;
		}
		SFactionLevel sFactionLevel = ConfigManager.getInstance().getConf(SFactionLevel.class).get(level);
		if (sFactionLevel == null) {
			logger.error("SFactionLevel 不存在level："+level);
			return -1;
		}
		switch (sFactionLevel.getLevel()) {
		case 1:
			return factionOfficeConfig.getNum1();
		case 2:
			return factionOfficeConfig.getNum2();
		case 3:
			return factionOfficeConfig.getNum3();
		case 4:
			return factionOfficeConfig.getNum4();
		case 5:
			return factionOfficeConfig.getNum5();
		}
		return -1;
	}
	
	
	/**
	 * Calls getInstance() only to load factionOffConfigMap. It then returns the office title, or
	 * returns null and logs at info level when curPos has no config row.
	 */
	public static String getFactionPositionName(int curPos){
		FactionOfficeManager.getInstance();
		SFactionOfficeConfig factionOffConf = factionOffConfigMap.get(curPos);
		if ( factionOffConf == null ){
			logger.info("SFactionOfficeConfig配置表没有对应职位的信息...ID:"+curPos);
			return null;
		}
		return factionOffConf.getTitle();
	}
	
	/**
	 * 获取有权开启帮派宝藏的所有职位
	 * @return
	 */
	public List<Integer> getOpenTreasurePositionList(  ){
		List<Integer> masterPowerList = new ArrayList<Integer>();
		
		return masterPowerList;
	}
	
	
	/**
	 * 统计帮派中担任指定职位的成员数量
	 */
	public static int getNumberByFactionPosition(FactionInfo factionInfo , int position){
		int num = 0;
		for ( FactionMemberInfo memberInfo : factionInfo.getMembers().values() ){
			if ( position == memberInfo.getFactionposition() )
				num++;
		}
		return num;
	}

	private static final int FACTION_MASTER_ID = 37057;
	
	/**
	 * Appends service ids to services only when npcId equals FACTION_MASTER_ID and the role
	 * belongs to a faction, meaning its faction key is not -1.
	 */
	public static void addDynamicServices(long roleId, int npcId, final ArrayList<Integer> services){
		
		if (npcId != FACTION_MASTER_ID) {
			return;
		}
		
		PropRole propRole = PropRole.getPropRole(roleId, true);
		final long factionKey = propRole.getFactionKey();
		
		if(-1L == factionKey)
			return;
		
		final ArrayList<Integer> serviceIds = new ArrayList<Integer>();
		// Reads the switch inside a Procedure and collects results in a local list, which is
		// copied into services only after call() returns. A train change time above zero adds
		// 4080, exactly zero adds 4079, and a negative value adds neither.
		new Procedure(){
			@Override
			protected boolean process() throws Exception {
				FactionTrainSwitch trainSwitch = FactionTrainSwitch.getFactionTrainSwitch(factionKey, false);
				if(trainSwitch.getTrainChangeTime() > 0L)
					serviceIds.add(4080);
				if(trainSwitch.getTrainChangeTime() == 0L)
					serviceIds.add(4079);
				return true;
			}
		}.call();
		services.addAll(serviceIds);
	}
}
