/*
 * Base class for an item held as a persistent Item bean plus its configured ItemAttr, with the
 * owner role, bag id and key in the bag kept in plain fields. Flag bits on the bean control
 * behaviour: bind sets bit 1, setTimeout sets bit 0x40 and stores the expiry in the lose-effect
 * time, and canTrade, canOnStall and canUse test flag masks together with isLocked. Using an item
 * goes from onUse through _onUse to a UseItemHandler, which subclasses supply along with the
 * effects and the afterInsert/afterDelete hooks. Static helpers parse timeout strings and work out
 * stall expiry and stacking windows in milliseconds.
 */
package ares.logic.item;

import ares.log.LogManager;
import ares.log.LogUtil;
import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.attr.SRefreshPetData;
import ares.logic.attr.SRefreshRoleData;
import ares.logic.effect.PetImpl;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.pet.Pet;
import ares.logic.shop.stallshop.StallShopManager;
import ares.logic.skill.SceneSkillRole;
import ares.logic.skill.SkillManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.ParseObjIDOutBattle;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.Item;
import xbean.Pod;

import xdb.Bean;
import xdb.Procedure;

public abstract class BasicItem {
	protected Item dataItem;
	protected ItemAttr attr;
	protected long roleid = 0; //物品所属角色
	protected int bagid = 0;
	protected int keyinbag = 0;

	protected abstract void afterInsert();
	protected abstract void afterDelete();

	/**
	 * Creates a fresh bean for the item id and applies the subclass's initial flags.
	 */
	BasicItem(ItemManager im,int itemid) {
		attr = im.getAttr(itemid);
		dataItem = Pod.newItem();
		dataItem.setId(itemid);

		setFlag(getInitFlag());
	}

	/**
	 * Wraps an existing bean as is; its flags are not touched.
	 */
	BasicItem(ItemManager im, Item item) {
		attr = im.getAttr(item.getId());
		dataItem = item;
	}

	BasicItem(ItemManager im,int itemid,Bean extinfo) {
		attr = im.getAttr(itemid);
		// The extinfo bean's isData result chooses which Pod factory builds the item bean; the id
		// and initial flags are then set the same way as for a fresh item.
		if (!extinfo.isData()) {
			dataItem = Pod.newItem();
		}else{
			dataItem = Pod.newItemData();
		}

		dataItem.setId(itemid);
		setFlag(getInitFlag());
	}

	public String getName() {
		return attr.name;
	}

	public boolean isTimeoutItem() {
		return false;
	}

	static private class DateFormatException extends IllegalArgumentException{}

	/**
	 * Expects a date and a time separated by whitespace, with the date parts joined by "-" and the
	 * time parts joined by a full-width colon; any other shape throws DateFormatException. Fields
	 * that are not set, such as milliseconds, keep their values from the current time given by
	 * Calendar.getInstance.
	 */
	static long parseTimeoutDate(String timeoutstr) {
		Calendar time = Calendar.getInstance();
		String[] strs = timeoutstr.split("\\s");

		if (strs.length != 2) {
			throw new DateFormatException();
		}

		String date = strs[0];
		String timestr = strs[1];


		strs = date.split("-");
		if (strs.length != 3){
			throw new DateFormatException();
		}

		for (int i = 0; i < strs.length; ++i) {
			if (!strs[i].matches("\\d+")) {
				throw new DateFormatException();
			}
		}

		time.set(Calendar.YEAR, Integer.valueOf(strs[0]));
		// Calendar months are zero-based, so the month read from the text is reduced by one.
		time.set(Calendar.MONTH, Integer.valueOf(strs[1])-1);
		time.set(Calendar.DAY_OF_MONTH, Integer.valueOf(strs[2]));

		// This splits only on the full-width colon, so a time written with ASCII colons yields one
		// part and is rejected.
		strs = timestr.split("：");
		if (strs.length != 3) {
			throw new DateFormatException();
		}

		for (int i = 0; i < strs.length; ++i) {
			if (!strs[i].matches("\\d+")) {
				throw new DateFormatException();
			}
		}

		time.set(Calendar.HOUR_OF_DAY, Integer.valueOf(strs[0]));
		time.set(Calendar.MINUTE, Integer.valueOf(strs[1]));
		time.set(Calendar.SECOND, Integer.valueOf(strs[2]));

		return time.getTimeInMillis();
	}

	
	/**
	 * 初状flags
	 * @return
	 */
	int getInitFlag(){
		return 0;
	}

	public boolean enableTimeout() {
		return false;
	}

	/**
	 * Returns false for items that are not timeout items, for data beans, and when bit 0x40 is
	 * already set, so the first timeout set stays in place.
	 */
	boolean setTimeout(long timeout) {
		if(!isTimeoutItem()){
			return false;
		}
		if (!dataItem.isData() && !hasFlag(dataItem, 0x40)) {
			dataItem.setFlags(dataItem.getFlags() | 0x40);
			dataItem.setLoseeffecttime(timeout);
			sendTimeout();
			return true;
		}
		return false;
	}

	public boolean isTimeout() {
		return isTimeout(dataItem);
	}

	/**
	 * Without bit 0x40 an item never expires; otherwise it expires only once world time is
	 * strictly past the stored lose-effect time.
	 */
	public static boolean isTimeout(Item dataItem) {
		if (!hasFlag(dataItem, 0x40)) return false;

		WorldTime now = WorldTime.getInstance();
		return now.getTimeInMillis() > dataItem.getLoseeffecttime();
	}

	private static boolean hasFlag(Item dataItem, int flag) {
		return (dataItem.getFlags() & flag) != 0;
	}

	protected void setOwnerid(long roleid){
		this.roleid = roleid;
	}

	/**
	 * Mask 5 covers bits 1 and 4; the item can be traded only when both are clear, it is not
	 * locked and it has not timed out.
	 */
	public boolean canTrade(){
		if(isLocked() != -1L){
			return false;
		}
		if(isTimeout()){
			return false;
		}
		return (dataItem.getFlags() & 5) == 0;
	}

	/**
	 * 锁定物品不能操作提示信息ID
	 */
	public static int ITEM_LOCK_ERROR = 141078;
	
	
	
	
	/**
	 * 判定是否锁定
	 * @return
	 */
	public long isLocked(){
		// Callers treat any value other than -1 as locked.
		return -1;
	}
	
	public boolean canOnStall(){
		if(isLocked() != -1){
			return false;
		}
		// Mask 0x15 covers bits 1, 4 and 0x10; all three must be clear.
		return (dataItem.getFlags() & 0x15) == 0;
	}

	public void setFlag(int flag) {
		dataItem.setFlags(dataItem.getFlags() | flag);
	}

	public long getOwnerid(){
		return roleid;
	}

	public int getBagid(){
		return bagid;
	}

	public int getFlags() {
		return dataItem.getFlags();
	}

	public boolean isBind(){
		// Requires both bit 1 and a positive owner id, so a flagged item with no owner reads as
		// unbound.
		return ((dataItem.getFlags() & 1) == 1) && (roleid>0);
	}

	protected void setBagid(int bagid){
		this.bagid = bagid;
	}

	public int getKey(){
		return keyinbag;
	}

	protected void setKey(int keyinbag){
		this.keyinbag = keyinbag;
	}

	public ItemAttr getAttr() {
		return attr;
	}

	public Item getDataItem() {
		return dataItem;
	}

	public int getPosition(){
		return dataItem.getPosition();
	}

	public int getItemid() {
		return dataItem.getId();
	}

	public long getTimeout(){
		return dataItem.getLoseeffecttime();
	}

	public void onTimeout(){}

	public void sendTimeout(){
		if ((this.getFlags() & 0x40)==0) {
			return;
		}
	}

	/**
	 * 取得物品的唯一id
	 * 如果物品不在包中，则没有唯一id
	 * @return
	 */
	public long getUniqId(){
		// roleid stays 0 until setOwnerid is called, and getItemLog also throws in that case
		// because it calls this method.
		if(roleid == 0){
			throw new RuntimeException("状态错误。该物品不在包裹中，所以没有唯一id");
		}
		return dataItem.getUniqueid();
	}

	public int getNumber() {
		return ItemColumn.getNumber(dataItem);
	}

	public void bind(){
		int f = dataItem.getFlags() | 1;
		dataItem.setFlags(f);
	}

	public void bindAndNotify() {
		this.bind();
	}

	public static enum TimeOutType
	{
		FOREVER,			
		GET,				
		USE,				
		FIX_DATE,			
	}

	/**
	 * Any code outside 0 to 3 falls back to FOREVER.
	 */
	public final static TimeOutType getTimeoutType(int timetype)
	{
		switch(timetype)
		{
		case 0:
			return TimeOutType.FOREVER;
		case 1:
			return TimeOutType.GET;
		case 2:
			return TimeOutType.USE;
		case 3:
			return TimeOutType.FIX_DATE;	
		default :
			return TimeOutType.FOREVER;	
		}	
	}

/**
 * final, so the subclass hook is always reached through this entry point.
 */
final	public void onDelete() {
		afterDelete();
	}

final	public void onInsert() {
		afterInsert();
	}

	public Bean getExtInfo() {
		return null;
	}

	protected OctetsStream os = null;
	/**
	 * 获取物品Tips信息
	 * @return
	 */
	public Octets getTips(){
		return null;
	}

	/**
	 * 检查物品是否可以被使用
	 * @param roleid 使用者角色id
	 * @param idtype 对象id类型 0,角色 1,宝宝 2,bp
	 * @param objid 特定对象
	 * @return
	 */

	public boolean canUse(long roleid, int idtype, long objid) {
		// The allowed targets come from the item's out-of-battle target setting; a locked item
		// also sends ITEM_LOCK_ERROR to the user before it is refused.
		ParseObjIDOutBattle parseobj = new ParseObjIDOutBattle(attr.战斗外使用对象);
		if (isLocked() != -1L) {
			Message.sendMsgNotify(roleid, ITEM_LOCK_ERROR, null);
			return false;
		}
	
		// 任务物品不能使用
		if ((getFlags() & 4) != 0) {
			return false;
		}

		if (idtype == 0) {
			if (objid == roleid) {
				// When the user targets themself, only the role flag decides the result.
				return parseobj.role;
			} else {
				if (parseobj.otherrole) {
					return true;
				}
				if (parseobj.partner) {
					
				}
				if (parseobj.teammate) {
					// The team is looked up by the user, and the target must be a member of that
					// team.
					Team team = TeamManager.selectTeamByRoleId(roleid);
					if (team == null)
						return false;
					else {
						if(team.isInTeam(objid)) {
							return true;
						}
					}
				}
			}
		} else if (idtype == 1) {
			if (parseobj.petself) {
				return true;
			}
			if (parseobj.otherrolespet) {
				//TODO 还没做,需要重做使用物品
				throw new RuntimeException("还没做,需要重做使用物品");
			}
			if (parseobj.teammatespet) {
				//TODO 还没做,需要重做使用物品
				throw new RuntimeException("还没做,需要重做使用物品");
			}
		} else if (idtype == 2) {
			if (parseobj.role) {
				return true;
			}
		}
		return false;
	}

	protected UseItemHandler getUseItemHandler(){
		return null;
	}

	/**
	 * 使用（动作）
	 * @param num
	 * @return
	 */
	final public Constant.UseResult onUse(int num){
		return _onUse(num, getUseItemHandler());
	}

	/**
	 * 使用（动作）
	 * @param num
	 * @return
	 */
	final public Constant.UseResult onUse(int num,UseItemHandler handler){
		// A null handler falls back to the subclass's handler; _onUse returns FAIL if that is null
		// too.
		if(handler==null){
			handler = getUseItemHandler();
		}
		return _onUse(num,handler);
	}

	/**
	 * 使用（动作）
	 * @param num
	 * @return */

	protected Constant.UseResult _onUse(int num,UseItemHandler handler){
		if(handler==null){
			return Constant.UseResult.FAIL;
		}
		return handler.onUse(getOwnerid(), this, num);
	}

	/**
	 * 获取可以影响的效果
	 * @param num
	 * @return
	 */
	protected List<Effect> getUseEffects(int num){
		return new ArrayList<Effect>();
	}

	/**
	 * 在Battle中使用
	 * @param usertype
	 * @param aimrelation
	 */
	public boolean onUseInBattle(int usertype, int aimrelation) {
		return false;
	}

	
	/**
	 * 物品消耗日志格式
	 */
	public String getItemLog() {
		return getItemid() + "," + getNumber() + "," + getUniqId() + ";" ;
	}
	
	
	/**
	 * 是否允许上锁
	 */
	public boolean canLock(){
		return true;
	}
	
	protected Constant.UseResult useToRole(long userroleid,int usenum) {
		SceneSkillRole sobjrole = SkillManager.getSceneSkillRole(userroleid);
		// Applies this item's effects to the user's scene role; an empty change map means nothing
		// changed, and the result is FAIL with nothing sent.
		Map<Integer,Float> changemap = sobjrole.useItem(getUseEffects(usenum));
		if(!changemap.isEmpty()){
			SRefreshRoleData roledata = new SRefreshRoleData();
			roledata.datas = (HashMap<Integer, Float>) changemap;
			Procedure.psendWhileCommit(userroleid, roledata);
			return Constant.UseResult.SUCC;
		}
		return Constant.UseResult.FAIL;
	}

	

	/**
	 * 对宠物使用物品
	 * @param petkey
	 * @param usenum
	 */
	protected Constant.UseResult useToPet(int petkey, int usenum) {
		List<Effect> effects = getUseEffects(usenum);
		for(Effect effect:effects){
			if(effect.effectid == 461){
				
			}
		}
		// Uses the owner roleid field, not a caller-supplied user id; changed pet data is sent
		// with columnid 1 when the transaction commits.
		SceneSkillRole srole = SkillManager.getSceneSkillRole(roleid);
		Map<Integer,Float> changemap = srole.useItem2Pet(petkey,getItemid(),effects);
		if(!changemap.isEmpty()){
			SRefreshPetData petdata = new SRefreshPetData();
			petdata.columnid = 1;
			petdata.petkey = petkey;
			petdata.datas = (HashMap<Integer, Float>) changemap;
			Procedure.psendWhileCommit(roleid, petdata);
			return Constant.UseResult.SUCC;
		}
		return Constant.UseResult.FAIL;
	}

	/**
	 * Collects the role's basic log fields, the pet's fields, the loyalty change and this item's
	 * log string, then logs them under type 112 when the transaction commits.
	 */
	protected void dologPetLoyalty(long userroleid,int aimpetkey, Float loychange) {
		PetImpl pi = new PetImpl(userroleid,aimpetkey);
		Map<String, Object> param = new HashMap<String, Object>();
		LogUtil.putRoleBasicParams(userroleid, param);
		Pet pet = Pet.getPet(pi.getPetinfo());
		pet.fillLogParams(param);
		param.put("royalchange", loychange);
		param.put("type", 3);
		param.put("items", getItemLog());
		param.put("money","NULL");
		LogManager.getInstance().doLogWhileCommit(112, param);
	}
	
	/**
	 * 直接对另一个物品栏的某个物品使用
	 * @param dstbagid
	 * @param dstitemkey
	 * @param usednum
	 */
	protected Constant.UseResult useToItem(int dstbagid,int dstitemkey,int usednum) {
		return Constant.UseResult.FAIL;
	}
	/**
	 * 获取当前物品类型id
	 * @return
	 */
	protected int getItemType(){
		return attr.getItemtypeid();
	}
	/**
	 * 判断是否能合成装备
	 */
	public boolean checkCanMakeEquipItem(){
		return false;
	}
	
	/**
	 * 计算物品摆摊时间
	 * @param stalltime 默认物品自己带有的时间
	 * @param itemid 物品itemId
	 * @return
	 */
	public static long calItemStallTime(long stalltime,int itemid){
		// With no sale-type config the result is 0; otherwise it adds the configured days as
		// milliseconds, for example 3 days gives stalltime + 259,200,000, and it returns 0 if that
		// moment has already passed.
		SSaleType saleType = StallShopManager.getSSaleTypeFromConfig(itemid);
		if(saleType==null){
			return 0L;
		}
		// The 24L keeps the multiplication in long arithmetic.
		long stallendtime = stalltime+saleType.getTime()*24L*3600*1000L;
		if(WorldTime.getInstance().getTimeInMillis()>stallendtime){
			stallendtime=0L;
		}
		return stallendtime;
	}
	
	
	/**
	 * 验证物品摆摊时间是否过期
	 * @param itemid 物品ID
	 * @param curTime 当前时间
	 * @param stallendtime 摆摊结束时间
	 * @return
	 */
	public static boolean checkItemStallTimeEnd(int itemid,long curTime,long stallendtime){
		// A missing config counts as ended; otherwise it has ended only when curTime is more than
		// the configured days past stallendtime, so with 1 day that means more than 86,400,000 ms.
		SSaleType saleType = ConfigManager.getInstance().getConf(SSaleType.class).get(itemid);
		if(saleType==null){
			return true;
		}
		long stallTime = (long)saleType.time*24*3600*1000L;
		long subTime = curTime-stallendtime;
		if(subTime>stallTime){
			return true;
		}
		return false;
	}
	
	/**
	 * 检查摆摊物品时间差是否可以堆叠
	 * @param srcStallTime
	 * @param dstStallTime
	 */
	public static boolean checkItemCanPile(long srcStallTime,long dstStallTime){
		// The window is inclusive and in days taken from ITEMSTACK_TIME; with 2 days, a gap of
		// exactly 172,800,000 ms still stacks.
		long subTime = Math.abs(dstStallTime-srcStallTime);
		int stacktime = EnumerManager.getIntegerValue("ITEMSTACK_TIME");
		if(stacktime*24L*3600*1000L>=subTime){
			return true;
		}
		return false;
	}
	
}
