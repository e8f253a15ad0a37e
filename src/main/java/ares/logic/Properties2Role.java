/*
 * Wraps one role's properties2Info record from the Properties2 table: it exposes plain accessors
 * plus counters that reset once a clear is due at the configured CLEAR_TIME_HOUR, or weekly for
 * task help. getPropRole builds the wrapper, and the constructor resets the PK, stranger-message
 * and school-checkpoint counters each time one is built. Other counters (rongyu, sold-item silver,
 * exchange purchases, world-answer awards, task help) reset inside their own getters. Weiwang
 * changes are mirrored into the role's faction by running a PChangeFactionWeiWang procedure with
 * the same delta, and most of them notify the player.
 */
package ares.logic;

import ares.logic.faction.FactionUtil;
import ares.logic.faction.booty.PChangeFactionWeiWang;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.friends.FriendRole;
import ares.logic.friends.marry.MarryRole;
import ares.logic.game.SReincarnationAward;
import ares.logic.item.SJifenShop;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.role.CustomAvatarRole;
import ares.logic.shop.scoreshop.ScoreShopManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.SaristocratPackage;
import ares.logic.yuanbao.aristocrat.AristocratRole;

import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.FactionInfo;
import xbean.MarryInfo;
import xbean.Pod;
import xbean.TitleInfo;
import xbean.properties2Info;

import xtable.Properties;
import xtable.Properties2;

public class Properties2Role {
	private long roleid;
	/**
	 * The backing record; every accessor reads or writes it directly, so writes land on whatever
	 * record getPropRole obtained.
	 */
	private final properties2Info xprop;
	private boolean readOnly;
	/**
	 * Read-only mode uses select, writable mode uses get; a missing record becomes a new data
	 * object in read-only mode and is never stored, while in writable mode a new record is
	 * inserted under roleid so that later writes persist.
	 */
	public static Properties2Role getPropRole(long roleid,boolean readonly){
		properties2Info prop = null;
		if(readonly){
			prop = Properties2.select(roleid);
		}else{
			prop = Properties2.get(Long.valueOf(roleid));
		}
		if(prop==null){
			if(readonly){
				prop = Pod.newproperties2InfoData();
			}else{
				prop = Pod.newproperties2Info();
				Properties2.insert(roleid, prop);
			}
		}
		return new Properties2Role(roleid,prop,readonly);
	}
	private Properties2Role(long roleid,properties2Info prop,boolean readonly){
		this.roleid = roleid;
		this.xprop = prop;
		this.readOnly = readonly;
		long now = WorldTime.getInstance().getTimeInMillis();
		long lastPkLoseScoreTime = this.xprop.getPklostshenbingscoretime();
		// When canClearAtN reports that a clear is due since the last PK-loss stamp, the PK
		// shenbing score count, the per-source weiwang day counts and the PK-lost weiwang count
		// reset together, and the stamp moves to now.
		if(TimeUtils.canClearAtN(lastPkLoseScoreTime, EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)){
			this.xprop.setPklostshenbingscorecount(0);
			this.xprop.setPklostshenbingscoretime(now);
			this.xprop.getWeiwangdaycount().clear();
			this.xprop.setPklostweiwangcount(0);
		}
		// The set of strangers messaged today is cleared on the same boundary, keyed on its own
		// timestamp.
		if(TimeUtils.canClearAtN(this.xprop.getTimeofsendmsgtostranger(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)){
			this.xprop.getStrangersofsendmsg().clear();
			this.xprop.setTimeofsendmsgtostranger(now);
		}	
		// This reset uses a calendar-day comparison rather than the clear hour, so it happens at
		// the day change.
		if(!TimeUtils.inTheSameDay(now, xprop.getLastupdateschoolcheckpointstime())){
			//每天清空
			xprop.setLastupdateschoolcheckpointstime(now);
			xprop.setSchoolcheckpointstime(0);
		}
	}
	
	public properties2Info getProperties(){
		return xprop;
	}
	public long getRoleId(){
		return this.roleid;
	}
	/**
	 * The value is stored in the bangsha field; it resets to 0 once a clear is due since
	 * rongyutime.
	 */
	public int getRongyuValue() {
		if(TimeUtils.canClearAtN(this.xprop.getRongyutime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)){
			this.xprop.setBangshavalue(0);
			this.xprop.setRongyutime(WorldTime.getInstance().getTimeInMillis());
		}
		return this.xprop.getBangshavalue();
	}
	/**
	 * Adds to the stored value rather than replacing it: stored 30 plus value 5 gives 35, and a
	 * negative value lowers it. rongyutime is not touched here.
	 */
	public void setRongyuValue(int value){
		int oldValue = this.xprop.getBangshavalue();
		this.xprop.setBangshavalue(oldValue+value);
	}
	/**
	 * Remaining sellable silver for the day. The limit is ITEM_SALE_TOP, replaced by the
	 * stonelimit of the SaristocratPackage for the role's aristocrat level when that config
	 * exists. The result is floored at 0: with limit 1000, 300 sold gives 700 and 1200 sold gives
	 * 0.
	 */
	public int getCanGetMaxSilverCount(){
		if(TimeUtils.canClearAtN(this.xprop.getLastsellitemtime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)){
			this.xprop.setSellitemsilver(0);
			this.xprop.setLastsellitemtime(WorldTime.getInstance().getTimeInMillis());
		}
		int stoneLimit = EnumerManager.getIntegerValue("ITEM_SALE_TOP");
		int viplevel = AristocratRole.getAristocratRole(roleid, readOnly).getLevel();
		SaristocratPackage aristocratPackage = ConfigManager.getInstance().getConf(SaristocratPackage.class).get(viplevel);
		if(aristocratPackage != null){
			stoneLimit = aristocratPackage.getStonelimit();
		}
		int hasGetCount = this.xprop.getSellitemsilver();
		return stoneLimit-hasGetCount > 0?stoneLimit-hasGetCount:0;
	}
	/**
	 * Stamping the sale time keeps the daily window tied to the latest sale.
	 */
	public void addSellItemSilver(int silverNum){
		int oldValue = this.xprop.getSellitemsilver();
		this.xprop.setSellitemsilver(oldValue+silverNum);
		this.xprop.setLastsellitemtime(WorldTime.getInstance().getTimeInMillis());
	}
	/**
	 * When a clear is due, all per-config counts are wiped and 0 is returned; otherwise it returns
	 * the stored count, or 0 for a config never bought.
	 */
	public int getBuyExchangeNum(int confid){
		//              配置id          已购买的数量
		Map<Integer,Integer> buyNumMap = this.xprop.getExchangenum();
		if(TimeUtils.canClearAtN(this.xprop.getLastexchangetime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)){
			this.xprop.setLastexchangetime(WorldTime.getInstance().getTimeInMillis());
			buyNumMap.clear();
			return 0;
		}
		if(buyNumMap.get(confid)==null){
			return 0;
		}
		return buyNumMap.get(confid).intValue();
	}
	/**
	 * Returns false when no score-shop config matches confid and jifenType. Calling
	 * getBuyExchangeNum first applies any due daily reset before counting. A buylimit of -1 means
	 * unlimited. Example: limit 5, 3 bought, num 3 gives 6 > 5, so notice 161039 is queued and
	 * false is returned; num 2 stores 5.
	 */
	public boolean addExchangeBuyNum(int confid,int num,int jifenType){
		SJifenShop jifenShopCfg = ScoreShopManager.getConfById(confid, jifenType);
		if(null == jifenShopCfg){
            return false;
        }
		int hasBuyNum = getBuyExchangeNum(confid);
		int buyLimitNum = jifenShopCfg.buylimit;
		int afterBuyNum = hasBuyNum+num;
		if(buyLimitNum != -1 && afterBuyNum > buyLimitNum){
			Message.psendMsgNotifyWhileRollback(roleid, 161039, null);
			return false;
		}
		Map<Integer,Integer> buyNumMap = this.xprop.getExchangenum();
		buyNumMap.put(confid, afterBuyNum);
		this.xprop.setLastexchangetime(WorldTime.getInstance().getTimeInMillis());	
		return true;
	}
	public int getShowPetOrXiake(){
		return xprop.getLastshowkey();
	}
	public int getShowType(){
		return xprop.getLastshowtype();
	}
	public int getLastLoginServerLv(){
		return xprop.getLastloginserverlv();
	}
	public void setLastLoginServerLv(int value){
		xprop.setLastloginserverlv(value);
	}
	public int getPetBoxScore() {
		return xprop.getPetboxscore();
	}
	public void setPetBoxScore(int value) {
		xprop.setPetboxscore(value);
	}
	public int getSpeedBuildCount(){
		return xprop.getSpeedbuildcount();
	}
	public void setSpeedBuildCount(int value) {
		xprop.setSpeedbuildcount(value);		
	}
	public long getSpeedBuildTime() {
		return xprop.getSpeedbuildtime();
	}
	public void setSpeedBuildTime(long value) {
		xprop.setSpeedbuildtime(value);
	}
	public long getSchoolCheckPointsTime(){
		return this.xprop.getSchoolcheckpointstime();
	}
	/**
	 * Keeps only the earliest positive time. Values of 0 or less are ignored. With 500 stored, 400
	 * replaces it but 600 does not. While the stored time is 0, as after the constructor's daily
	 * reset, any positive value is taken.
	 */
	public void setSchoolCheckPointsTime(long value){
		//只保留最早的时间
		if(value<=0){
			return;
		}
		if (getSchoolCheckPointsTime() <= value && getSchoolCheckPointsTime() > 0) {
			return;
		} 
		this.xprop.setSchoolcheckpointstime(value);
	}
	public long getCurrentSchoolCheckPointsTime(){
		return this.xprop.getCurschoolcheckpointstime();
	}
	public void setCurrentSchoolCheckPointsTime(long value){
		this.xprop.setCurschoolcheckpointstime(value);
	}
	public List<Integer> getEnteredMaps(){
		return this.xprop.getEnteredmaps();
	}
	public String getSignname(){
		return this.xprop.getSignname();
	}
	public void setSignname(String signname){
		this.xprop.setSignname(signname);
	}
	public String getQq(){
		return this.xprop.getQq();
	}
	public void setQq(String qq){
		this.xprop.setQq(qq);
	}
	public String getWeixin(){
		return this.xprop.getWeixin();
	}
	public void setWeixin(String weixin){
		this.xprop.setWeixin(weixin);
	}
	
	/**
	 * Assembles a profile card from read-only views of several role records. If PropRole is null,
	 * the card comes back blank and even roleid is left unset.
	 */
	public RoleCardInfo getCardInfo() {
		RoleCardInfo cardinfo = new RoleCardInfo();
		PropRole propRole = PropRole.getPropRole(roleid, true);
		if(null == propRole){
			return cardinfo;
		}
		cardinfo.roleid = roleid;// 玩家id
		cardinfo.rolename = propRole.getName();// 玩家昵称
		cardinfo.level = propRole.getLevel();// 玩家等级
		cardinfo.shape = propRole.getShape();// 模型
		cardinfo.school = propRole.getSchool();// 门派
		TitleInfo titleInfo = propRole.getTileInfo();
		cardinfo.titleid = titleInfo==null?0:titleInfo.getTitleid(); //称号id
		cardinfo.titlename = titleInfo==null?"":titleInfo.getTitlename(); //称号名称		
		cardinfo.camp = propRole.getCamp();// 阵营
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleid, true);
		cardinfo.factionname = factionInfo == null ? "" : factionInfo.getFactionname();// 帮派名称
		cardinfo.qq = this.xprop.getQq();// qq
		cardinfo.weixin = this.xprop.getWeixin();// 微信
		cardinfo.signname = this.xprop.getSignname();// 留言
		cardinfo.ishide = this.xprop.getIshide();// 是否匿名
		cardinfo.location = this.xprop.getLocation();// 位置
		if (StateCommon.legalOnlineState(roleid)) {
			cardinfo.lastofflinetime = 0;// 0为当前在线
		} else {
			cardinfo.lastofflinetime = Properties.selectOfflinetime(roleid);// 上次离线时间
		}
		CustomAvatarRole cus = CustomAvatarRole.getCustomAvatarRole(roleid,
				true);
		// avatarurl stays at its default unless the role uses a custom avatar.
		if (cus.isCustomAvatar()) {
			cardinfo.avatarurl = cus.getAvatarBean().getAvatarurl();// 头像地址
		}
		FriendRole friendRole = FriendRole.getFriendRole(roleid, true);
		cardinfo.follows = friendRole.getMyFollowNum();// 关注数
		cardinfo.fans = friendRole.getFansNum();// 粉丝数
		PersonalSpaceRole personalSpaceRole = PersonalSpaceRole
				.getPersonalSpaceRole(roleid, true);
		cardinfo.gifts = personalSpaceRole.getDianZanGiftNum();// 礼物数
		cardinfo.popularity = personalSpaceRole.getPopularNum();// 人气值
		MarryInfo marryInfo = MarryRole.getMarryRole(roleid, true)
				.getxMarrayInfo();
		cardinfo.marrystate = marryInfo.getMarrystate();// 结婚状态
		cardinfo.lovername = marryInfo.getMatename();// 爱侣名称
		Prop3Role prop3Role = Prop3Role.getPropRole(roleid, true);
		cardinfo.birthday = prop3Role.getBirthday();// 生日
		cardinfo.sex = Conv.toByte(prop3Role.getSex());// 性别
		return cardinfo;
	}
	
	public long getLastLevelupTime(){
		return xprop.getLastleveluptime();
	}
	
	public void setLastLevelupTime(long time){
		xprop.setLastleveluptime(time);
	}
	
	public List<Integer> getFinishedanimation(){
		return xprop.getFinishedanimation();
	}
	
	public int getTaskHelpNum() {
		// 检查是否已过每周清零时间
		if (TimeUtils.checkPassWeek(getLastTaskHelpTime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
			// 过了就清零
			setTaskHelpNum(0);
			// The stamp moves to now so the next week is measured from this reset.
			setLastTaskHelpTime(WorldTime.getInstance().getTimeInMillis());
		}
		return xprop.getTaskhelpnum();
	}

	public void setTaskHelpNum(int num) {
		xprop.setTaskhelpnum(num);
	}
	
	public long getLastTaskHelpTime(){
		return xprop.getLasttaskhelptime();
	}
	public void setLastTaskHelpTime(long time){
		xprop.setLasttaskhelptime(time);
	}
	
	public List<Integer> getReceivedFirstChargeGifts(){
		return xprop.getFirstchargegifts();
	}
	public void setJoinFactionTime(long joinTime) {
		xprop.setJoinfactiontime(joinTime);
	}
	public long getJoinFactionTime() {
		return xprop.getJoinfactiontime();
	}
	
	public void setFactionPostion(int postion){
		xprop.setFactionpostion(postion);
	}
	public int getFactionPostion(){
		return xprop.getFactionpostion();
	}
	
	public long getLastReportTime() {
		return xprop.getLastreporttime();
	}
	
	public void setLastReportTime(long reportTime) {
		xprop.setLastreporttime(reportTime);
	}
	
	/**
	 * A stranger already in today's set can always be messaged again without using quota; a new
	 * one is allowed only while the set holds fewer than numLimit ids. Example: limit 10 with 10
	 * ids stored returns true for a stored id and false for a new one.
	 */
	public boolean canSendMsgToStranger(long strangerRoleId,int numLimit){
		for(long roleId:xprop.getStrangersofsendmsg()){
			if(strangerRoleId == roleId){
				return true;
			}
		}
		if(xprop.getStrangersofsendmsg().size()<numLimit){
			return true;
		}
		return false;
	}
	
	public void addToStrangersOfSendMsg(long roleId){
		xprop.getStrangersofsendmsg().add(roleId);
		// This stamp uses the system clock; the constructor's daily clear compares against it.
		xprop.setTimeofsendmsgtostranger(System.currentTimeMillis());
	}
	
	public Set<Long> getStrangersOfSendMsg(){
		return xprop.getStrangersofsendmsg();
	}
	public String getSociatycard(){
		return xprop.getSociatycard();
	}
	public void setSociatycard(String card){
		xprop.setSociatycard(card);
	}

	public int getWorldAnswerAwardTimes() {
		// The award count resets to 0 once a clear is due since the last award time.
		if(TimeUtils.canClearAtN(this.xprop.getWorldanswerlastawardtime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)){
			this.xprop.setWorldanswerawardtimes(0);
			this.xprop.setWorldanswerlastawardtime(WorldTime.getInstance().getTimeInMillis());
		}
		return this.xprop.getWorldanswerawardtimes();
	}
	public void setWorldAnswerAwardTimes(int value){
		this.xprop.setWorldanswerawardtimes(value);
	}
	
	public int getWorldAnswer(){ 
		return xprop.getWorldanswer();
	}
	
	public void setWorldAnswer(int answerId){
		xprop.setWorldanswer(answerId);
	}
	
	public void setWorldAnswerTime(long time) {
		xprop.setWorldanswertime(time);
	}
	
	public long getWorldAnswerTime(){
		return xprop.getWorldanswertime();
	}
	
	public long getDanMuPreTime(){
		return xprop.getDanmupretime();
	}
	
	public void setDanMuPreTime(long danMuTime){
		xprop.setDanmupretime(danMuTime);
	}
	
	public long getZBDanMuPreTime(){
		return xprop.getZbdanmupretime();
	}
	
	public void setZBDanMuPreTime(long danMuTime){
		xprop.setZbdanmupretime(danMuTime);
	}
	
	public int getGameShareAward(){
		return xprop.getGameshareaward();
	}
	public void setGameShareAward(int gameShareAward){
		xprop.setGameshareaward(gameShareAward);
	}
	public long getLastshareawardtime() {
		return xprop.getLastshareawardtime();
	}
	public void setLastshareawardtime(long lastshareawardtime) {
		xprop.setLastshareawardtime(lastshareawardtime);
	}

	public int getWeiwang() {
		return xprop.getWeiwang();
	}
	
	/**
	 * Rejects negative amounts and any role for which LastTimeBattleManager.checkStatus fails. The
	 * value < 0 check also rejects a sum that overflowed. Example: 100 stored plus 20 gives 120,
	 * the faction gets +20, and notice 163469 carries 20.
	 */
	public boolean addWeiwang(int weiwang) {
		if(weiwang<0) { return false; }
		
		if(!LastTimeBattleManager.checkStatus(this.roleid)) {
			return false;
		}
		
		int old = getWeiwang();
		int value = weiwang + old;
		if(value<0) { return false;}
		xprop.setWeiwang(value);
		
		// The faction key is read from the Properties table; only a positive key triggers the
		// faction update.
		Long factionKey = Properties.selectFactionkey(roleid);
		if(null!=factionKey && factionKey>0) {
			CommonUtil.executeProcedure(new PChangeFactionWeiWang(factionKey,weiwang));
		}
		
		Message.sendMsgNotify(roleid, 163469,  Message.getStringList(weiwang));
		return true;
	}
	
	public boolean canAddPkLostWeiWangCount(){
		// The PK-lost count is reset daily in the constructor, so this cap applies per day.
		return xprop.getPklostweiwangcount()<EnumerManager.getIntegerValue("FACTIONPVP_DEFEATED_LIMITMAX");
	}
	
	public void addPkLostWeiWangCount(){
		xprop.setPklostweiwangcount(xprop.getPklostweiwangcount()+1);
	}	
	
	/**
	 * Returns the amount actually removed, with the balance floored at 0. Example: 30 stored and
	 * 50 requested leaves 0, returns 30, and lowers the faction by 30. With 0 stored, it writes 0
	 * and returns 0 without a notice or faction update.
	 */
	public int delWeiwang(int weiwang) {
		
		if(weiwang<=0) return 0;
		
		if(!LastTimeBattleManager.checkStatus(this.roleid)) {
			return 0;
		}
		
		int old = getWeiwang();
		int value = old - weiwang;
		if(value<0)  {value = 0; weiwang=old;}
		xprop.setWeiwang(value);
		if(weiwang==0) return 0;
		
		Message.sendMsgNotify(roleid, 163497,  Message.getStringList(weiwang));
		Long factionKey = Properties.selectFactionkey(roleid);
		if(null!=factionKey && factionKey>0) {
			CommonUtil.executeProcedure(new PChangeFactionWeiWang(factionKey,-weiwang));
		}
		
		return weiwang;
	}
	
	/**
	 * Zeroes weiwang with no battle-status check and no notice, lowering the faction by the old
	 * amount found through the Properties lookup.
	 */
	public void clearWeiWang() {
		int old = xprop.getWeiwang();
		xprop.setWeiwang(0);
		Long factionKey = Properties.selectFactionkey(roleid);
		if(null != factionKey && factionKey>0){
			CommonUtil.executeProcedure(new PChangeFactionWeiWang(factionKey,-old));
		}
		
	}	
	
	/**
	 * Uses the caller's faction key instead of looking it up; with a key of 0 or less, weiwang is
	 * still zeroed but no faction procedure runs.
	 */
	public void clearWeiWang(long factionkey) {
		int old = xprop.getWeiwang();
		xprop.setWeiwang(0);
		if(factionkey <= 0){
			return;
		}
		CommonUtil.executeProcedure(new PChangeFactionWeiWang(factionkey,-old));
	}

	
	/**
	 * Applies a per-source daily cap from SReincarnationAward.prestigelimit. With no config for
	 * the source, the full amount is added and returned uncapped. Example: cap 50, 40 recorded,
	 * add 20 gives value 60, which is clamped to 50 with add 10; 50 is recorded and 10 added. At
	 * 50 already, add becomes 0 and 0 is returned.
	 */
	public int addWeiwang(int from,int add) {
		Integer old = xprop.getWeiwangdaycount().get(from);
		if(old==null) old = 0;
		int value = old.intValue() + add;
		
		SReincarnationAward conf = ConfigManager.getInstance().getConf(SReincarnationAward.class).get(from);
		if(conf==null) {
			addWeiwang(add);
			return add;
		}
		
		int max = conf.prestigelimit;
		if (value>max) {
			value = max;
			add = value-old.intValue();
		}
		// This also stops a negative add from reducing weiwang.
		if(add<=0) return 0;
		
		xprop.getWeiwangdaycount().put(from, value);
		addWeiwang(add);
		return add;
	}
	
	public Map<Integer,Integer> getWeiWangCount() {
		return xprop.getWeiwangdaycountAsData();
	}
	
	public int getIsHide() {
		return xprop.getIshide();
	}
	
	public void setIsHide(int ishide) {
		// Skips the write when the flag is unchanged.
		if(getIsHide()==ishide) return;
		xprop.setIshide(ishide);	
	}

	public void setNewPlayerSale(boolean newPlayerSale) {
		xprop.setNewplayersale(newPlayerSale);
	}
	
	public boolean isNewPlayerSale() {
		return xprop.getNewplayersale();
	}
}
