/*
 * Loads one role's Properties record to check and carry out a change of school and shape. The old
 * school, shape and sex are captured when the object is built, so later steps can compare against
 * them after transformBasicInfo has overwritten xProp. canTransform runs the gate checks in a
 * fixed order and stops at the first one that fails, which has usually already sent its own notify
 * message. A chosen target can be stored with recordAimInfo and later replayed through
 * canStartTransform and startTransform. Both the cooldown and the gem-exchange window count from
 * the transformtime that recordTime writes.
 */
package ares.logic.school.transformrole;

import ares.logic.EnumerManager;
import ares.logic.RoleConfigManager;
import ares.logic.WorldTime;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.activity.precross.PreCrossRole;
import ares.logic.battle.BattleAutoRole;
import ares.logic.career.CareerRole;
import ares.logic.cross.pvp.CrossPvpManager;
import ares.logic.cross.pvp.config.CrossPvpConfig;
import ares.logic.friends.FriendRole;
import ares.logic.friends.marry.MarryRole;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.Equip;
import ares.logic.item.EquipItem;
import ares.logic.item.GodEquipItem;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.item.equip.FashionItem;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.role.ModifyRoleNameManager;
import ares.logic.role.RoleColorProject;
import ares.logic.role.RoleConfig;
import ares.logic.role.SCreateRoleConfig;
import ares.logic.school.transformrole.protocal.SStartTransform;
import ares.logic.school.transformrole.protocal.STransformEnd;
import ares.logic.skill.SkillRole;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.util.BagUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.SAddCash;
import ares.logic.yuanbao.platform.CommonPlatChannel;

import gnet.link.Onlines;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import xbean.Properties;

import xtable.Roleid2battleid;
import xtable.Roleid2teamid;

/**
 * 转职
 */
public class TransformRole{

	private long roleId;
	/**
	 * These are set once in the constructor and never updated, so they keep the values from before
	 * the change even after xProp is rewritten.
	 */
	private int oldSchool;
	private int oldShape;
	private int oldSex;
	private boolean readonly;
	private Properties xProp;
	
	private TransformRole(long roleId,Boolean readonly,Properties prop){
		this.roleId = roleId;
		oldSchool = prop.getSchool();
		oldShape = prop.getShape();
		oldSex = prop.getSex();
		this.readonly = readonly;
		xProp = prop;
	}
	
	/**
	 * Returns null when no Properties record exists for roleId. The readonly flag chooses select
	 * or get here and is passed on to every helper object built later.
	 */
	public static TransformRole getTransformRole(long roleId, boolean readonly){
		Properties prop = null;
		if( readonly ){
			prop = xtable.Properties.select(roleId);
		}else {
			prop = xtable.Properties.get(roleId);
		}
		if( prop == null ){
			return null;
		}
		return new TransformRole(roleId,readonly,prop);
	}
	
	/**
	 * Checks run in this order: cross champion, school, cooldown, team, battle, couple task,
	 * marriage, then bag space. checkSchool fails silently, while checkTime and checkTask send
	 * their own messages.
	 */
	public boolean canTransform(int school, int shape){
		if( canJoinCrossBattleRole() ){
			Message.psendMsgNotify(roleId, 163537,null);
			return false;
		}
		
		// 检查职业
		if( !checkSchool(school,shape) ){
			return false;
		}
		// 检查时间
		if( !checkTime() ){
			return false;
		}
		// 检查组队
		if( !checkTeam() ){
			Message.psendMsgNotify(roleId, 163298,null);
			return false;
		}
		// 检查战斗
		if( !checkBattle() ){
			Message.psendMsgNotify(roleId, 163299,null);
			return false;
		}
		// 检查剧情任务
		if( !checkTask() ){
			return false;
		}
		// 检查婚姻
		if( !checkMarry(shape) ){
			Message.psendMsgNotify(roleId, 163302,null);
			return false;
		}
		
		// 背包检查
		if( new Bag(roleId,readonly).gridIsFull() ){
			Message.psendMsgNotify(roleId, 163303, null);
			return false;
		}
		
		return true;
	}
	
	/**
	 * Returns false whenever no cross PVP config is current. Only while one is active does being a
	 * champion block the change.
	 */
	private boolean canJoinCrossBattleRole(){
		CrossPvpConfig curConfig = CrossPvpManager.getCurCrossPvpConfig();
		if (curConfig == null) {
			return false;
		}
		PreCrossRole preCrossRole = PreCrossRole.getPreCrossRole(roleId, readonly);
		return preCrossRole.isChampion();
	}
	
	// 情侣任务不允许转职
	private boolean  checkTask(){
		ScenarioTaskColumn scenarioTaskColumn = new ScenarioTaskColumn(roleId, readonly);
		if( scenarioTaskColumn.hasCoupleTask() ){
			Message.psendMsgNotify(roleId, 163301, null);
			return false;
		}
		return true;
	}
	
	// 结婚后可以转职但是性别必须相同
	private boolean checkMarry(int shape){
		MarryRole marryRole = MarryRole.getMarryRole(roleId, readonly);
		if( !marryRole.isLoving() ){
			// 可以转职
			return true;
		}

		// Through canTransform, checkSchool has already rejected a shape without a create config,
		// so createConf is non-null here. For example, a married role of sex 1 choosing a shape
		// whose config sex is 2 is refused.
		SCreateRoleConfig createConf = RoleConfigManager.getCreateRoleConfig(shape);
		return (createConf.sex == xProp.getSex());
	
	}
	
	/**
	 * The change is rejected only when both school and shape match the current values, so changing
	 * just one of them passes. The shape's create config must list the requested school: a shape
	 * whose schools value is 11 fails for school 12.
	 */
	private boolean checkSchool(int school, int shape){
		if(( xProp.getSchool() == school ) && 
				( xProp.getShape() == shape )){
			return false;
		}
		
		RoleConfig roleConf = RoleConfigManager.getRoleConfigBySchoolID(school);
		if( roleConf == null ){
			return false;
		}
		SCreateRoleConfig createConf 
			= RoleConfigManager.getCreateRoleConfig(shape);
		if( createConf == null ){
			return false;
		}
		
		if( createConf.schools != school ){
			return false;
		}
		
		return true;
		
	}
	
	private boolean checkTeam(){
		// Any team mapping for the role blocks the change.
		return (Roleid2teamid.select(roleId)) == null;
	}
	
	private boolean checkBattle(){
		// Any battle mapping for the role blocks the change.
		return (Roleid2battleid.select(roleId)) == null;
	}
	
	private boolean checkTime(){
		
		// The configured value is multiplied by one day in milliseconds. A value of 1 gives
		// 86,400,000 ms. A transformtime of 0, as set by freshCD, means the cooldown has already
		// passed.
		long cdTime = EnumerManager.getIntegerValue( "ZHUANZHI_CD_TIME_DAY" ) * (60*60*24*1000L);
		// For example, with a transformtime of 1,000, a 3-day setting of 259,200,000 ms and a
		// current time of 200,000,000, the result is 59,201,000. That is above zero, so the change
		// is refused and the remaining period is shown.
		long remainingTime = (xProp.getTransformtime() + cdTime)
				- WorldTime.getInstance().getTimeInMillis(); 
		
		if( remainingTime > 0 ){
			Message.psendMsgNotify(roleId, 163297, Message.getStringList(TimeUtils.getPeriodShortFormat(remainingTime)));
			return false;
		}
		
		return true;
	}
	
	// 如果有神装\时装脱下来,无论是否失效
	public void putOffEquipAndFashion(){
		Equip equip = new Equip(roleId, readonly);
		Map<Integer, BasicItem> equips = getEquipsOnBody(equip);
		for( BasicItem bi : equips.values() ){
			// 只处理神装、时装
			if( bi == null || !( bi instanceof GodEquipItem ) && !(bi instanceof FashionItem) ){
				continue;
			}
			equip.moveOut(bi.getKey(), -1, ItemFromEnum.Off_Equip);
			EquipItem ei = EquipItem.class.cast(bi);
			ei.putOffEquip(bi.getPosition());
		}
	}
	
	// 取身上 0~6 号位置的装备
	private Map<Integer, BasicItem> getEquipsOnBody(Equip equip){
		// Only the fixed slots 0 through 6 are read. An empty slot is stored as whatever
		// getItemByPos returns, which is why the caller checks for null.
		final Map<Integer, BasicItem> equips = new HashMap<>();
		equips.put(0, equip.getItemByPos(0));
		equips.put(1, equip.getItemByPos(1));
		equips.put(2, equip.getItemByPos(2));
		equips.put(3, equip.getItemByPos(3));
		equips.put(4, equip.getItemByPos(4));
		equips.put(5, equip.getItemByPos(5));
		equips.put(6, equip.getItemByPos(6));
		
		return equips;
	}
	
	/**
	 * On a false return, school and shape have already been written and only sex is left
	 * unchanged.
	 */
	public boolean transformBasicInfo(int school, int shape){
		xProp.setSchool(school);
		xProp.setShape(shape);
		SCreateRoleConfig createConf 
			= RoleConfigManager.getCreateRoleConfig(shape);
		if( createConf == null ){
			return false;
		}
		xProp.setSex(createConf.sex);
		return true;
	}
	
	public boolean transformSkill(int school){
		// 转换技能
		return new SkillRole(roleId).transformSkill(oldSchool,school);
	}
	
	// 转换基本装备
	public boolean transformBasicEquip(int school, int shape){
		Equip equip = new Equip(roleId, readonly);
		
		// Slot 0 is converted only when the school differs from the snapshot in oldSchool, and
		// slot 3 only when the new shape's sex differs from oldSex. This lets the method run after
		// transformBasicInfo. A required slot that is empty or is not an EquipItem gives false,
		// and in that case a slot 0 conversion may already have been applied.
		if( school != oldSchool ){
			BasicItem bi = equip.getItemByPos(0);
			if( ( bi == null ) || !( bi instanceof EquipItem  ) ){
				return false;
			}
			EquipItem ei = (EquipItem)bi;
			int newItemId = TransformRoleManager.getNewSchoolItemId(roleId, ei.getItemid(), school);
			if( newItemId <= 0 ){
				return false;
			}
			// Qianghua is given the new item id mapped for the target school.
			ei.Qianghua(newItemId);
		}
		
		SCreateRoleConfig createConf 
			= RoleConfigManager.getCreateRoleConfig(shape);
		if( createConf == null ){
			return false;
		}
		if( createConf.sex != oldSex ){
			BasicItem bi = equip.getItemByPos(3);
			if( ( bi == null ) || !( bi instanceof EquipItem  ) ){
				return false;
			}
			EquipItem ei = (EquipItem)bi;
			int newItemId = TransformRoleManager.getNewSexItemId(roleId, ei.getItemid());
			if( newItemId <= 0 ){
				return false;
			}
			ei.Qianghua(newItemId);
		}
		
		return true;
	}

	/**
	 * 返回角色染色道具
	 */
	public boolean returnColorItem(){
		// 染色板块
		RoleColorProject colorRole = RoleColorProject.getRoleColorProject(roleId, readonly);
		// The method returns true without any award when isInitialProject is false. Otherwise it
		// clears every project and grants the ROLECOLOR_AWARD_ID award.
		if( !colorRole.isInitialProject() ){
			return true;
		}
		colorRole.cleanAllProject();
		
		AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId,TransformRoleManager.ROLECOLOR_AWARD_ID,
				ItemFromEnum.TRANSFORM_ROLE_COLOR_RETURN).builder());
		return true;
	}
	
	// 分配技能、体质点，全部返回
	public boolean resetPointProject(){
		return CareerRole.getCareerRole(roleId, readonly).resetAllPointProject();
	}
	
	public int getOldSchool() {
		return oldSchool;
	}

	public int getOldShape(){
		return oldShape;
	}

	// true:可以更换宝石, false:超过期限无法更换宝石
	public boolean checkConvertGem(){
		// True while the current time is still before getConvGemEndTime.
		return ( getConvGemEndTime() > WorldTime.getInstance().getTimeInMillis() );
	}
	
	/**
	 * 更换宝石
	 * @param srcItemId 原始宝石Id
	 * @param convertItemId 更换的宝石
	 */
	public boolean convertGem(int srcItemId, int convertItemId, int num){
		// The conversion fails unless the config allows it and exactly num gems are first removed
		// and then exactly num are added.
		if( !TransformRoleManager.canConvert(srcItemId, convertItemId) ){
			return false;
		}
		
		if( BagUtil.removeItem(roleId, srcItemId, num, ItemFromEnum.CONVERT_GEM_REMOVE ) != num ){
			return false;
		}
		if( BagUtil.addItem(roleId, convertItemId, num, ItemFromEnum.CONVERT_GEM_ADD ) != num ){
			return false;
		}
		
		return true;
		
	}
	
	// 几天内可以更换宝石
	public long getConvGemEndTime(){
		int valueday = 0;
		valueday = EnumerManager.getIntegerValue( "ZHUANZHI_JEWEL_TIME_DAY" );
		// With a transformtime of T and a setting of 7, the result is T + 604,800,000. After
		// freshCD sets the time to 0, the end time falls within the first days after the epoch, so
		// checkConvertGem returns false.
		return xProp.getTransformtime() + valueday*(60*60*24*1000L);
	}
	
	public void recordTime(){
		xProp.setTransformtime(WorldTime.getInstance().getTimeInMillis());
	}
	
	public void broadMsg(){
		// The school name comes from xProp's current school, so calling this after
		// transformBasicInfo announces the new school. The announcement goes server-wide, to every
		// friend, and by mail on commit.
		RoleConfig roleConf = RoleConfigManager.getRoleConfigBySchoolID(xProp.getSchool());
		
		Message.broadcastMsgNotify(163305, 0, Message.getStringList(xProp.getRolename(),roleConf.schoolname));
		
		String content = EnumerManager.getStringValue( "ZHUANZHI_FRIENDS_MESSAGE");
		content = ModifyRoleNameManager.replace(content,Message.getStringList(roleConf.schoolname));
		Set<Long> roleSet = new HashSet<Long>(FriendRole.getFriendRole(roleId,readonly).myFriends()); 
		Message.psendMessageToRoles(roleSet,roleId, content);
		
		// 邮件通知
		MailManager.getInstance().pSendWhileCommit(roleId, EnumerManager.getIntegerValue( "ZHUANZHI_MAIL_ID"),null);

	}
	
	public boolean clearAutoSkill(){
		return BattleAutoRole.getBattleAutoRole(roleId, readonly).clearAutoInfo();
	}
	
	public void freshCD(){
		// Setting zero puts the cooldown end far in the past, so checkTime passes at once.
		xProp.setTransformtime(0);
	}
	
	public void recordAimInfo(int school, int shape){
		xProp.setAimschool(school);
		xProp.setAimshape(shape);
	}
	
	public boolean canStartTransform(){
		int aimschool = xProp.getAimschool();
		int aimshape = xProp.getAimshape();
		
		// A value of zero, as written by cleanTransformAim, means no target is stored.
		if( aimschool <= 0 || aimshape <= 0 ){
			return false;
		}
		
		return canTransform(aimschool, aimshape);
	}
	
	public boolean startTransform(){
		
		// The client is told the change has started before PStartTransform runs. The end result, 1
		// or 2, is then sent either way, and true is returned only for 1.
		Onlines.getInstance().send(roleId, new SStartTransform());
		// 1:成功, 2:失败
		STransformEnd result = new STransformEnd(1);

		if( !new PStartTransform(roleId,xProp.getAimschool(),xProp.getAimshape()).call() ){
			result.result = 2;
		}
		
		CommonUtil.sendProtocol(roleId, result);
		
		return result.result == 1;
	}

	public void cleanTransformAim(){
		xProp.setAimschool(0);
		xProp.setAimshape(0);
	}
	
	public SAddCash getRoleCashConf(){
		CommonPlatChannel myPlatChannel = new CommonPlatChannel(xProp.getPlattypestr(), xProp.getChannel());
		SAddCash cash = TransformRoleManager.getRoleTransformGoods(myPlatChannel);
		// A missing goods config for this platform and channel is logged, and null is returned to
		// the caller.
		if( cash == null ){
			Module.logger.error("没有对应玩家信息的商品配置! roleId=" + roleId
					+", plat=" + xProp.getPlattypestr() + ", channel=" + xProp.getChannel());
		}
		return cash;
	}
	
	public boolean checkItem(){
		int itemId = EnumerManager.getIntegerValue( "ZHUANZHI_ITEM_ID" );
		// True when the bag holds at least one item of the configured ZHUANZHI_ITEM_ID.
		return (new Bag(roleId,readonly)).getBagItemNum(itemId) > 0;
	}
}
