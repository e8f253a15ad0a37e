/*
 * Holds a role's miscellaneous stored properties: daily counters next to the timestamps of their
 * last change, chat shielding, alliance applications, contact text, world-quiz state and prestige
 * counts. Scalar and text fields are read and written through get/set pairs. The maps, lists and
 * the stranger set are reached only through getters, and each one has an AsData twin. All six
 * conversion methods return properties2Info, so a caller can move between the bean and data forms
 * of the same record. Each text field has a String accessor and an Octets accessor.
 */
package xbean;

import com.goldhuman.Common.Octets;

import java.util.Map;
import java.util.Set;

import xdb.Bean;

public interface properties2Info extends Bean {
    /**
     * Each conversion method returns properties2Info itself, so calls can be chained without a
     * cast.
     */
    public properties2Info copy();
    public properties2Info toPoolData();
    public properties2Info toData();
    public properties2Info toBean();
    public properties2Info toDataIf();
    public properties2Info toBeanIf();

    public int getBangshavalue(); // 膀胱值(哈喽）
    public long getRongyutime(); // 荣誉项变更时间
    public int getLastshowkey(); // 上次展示提示类型
    public int getLastshowtype(); // 上次展示提示类型
    /**
     * This is a long id, while the key and type above are int. The three fields together describe
     * the last hint shown.
     */
    public long getLastshowteamid(); // 上次展示提示id
    /**
     * This map and the ones after it have no setter. The interface reaches them only through the
     * plain and AsData getters.
     */
    public Map<Integer,java.lang.Integer> getMaxexpreminder(); // 是否延迟造成最大经验提醒
    public Map<Integer,java.lang.Integer> getMaxexpreminderAsData(); // 是否延迟造成最大经验提醒
    public Map<Long,java.lang.Long> getShieldchatrolemap(); // 屏蔽指定角色列表,key为屏蔽的角色id，值为开始时间或者数据库启动时间	
    public Map<Long,java.lang.Long> getShieldchatrolemapAsData(); // 屏蔽指定角色列表,key为屏蔽的角色id，值为开始时间或者数据库启动时间	
    public Map<Long,java.lang.Long> getShieldchattomemap(); // 物体屏蔽信息
    public Map<Long,java.lang.Long> getShieldchattomemapAsData(); // 物体屏蔽信息
    public int getFormtaionrankflag(); // 初始化阵法排名
    public int getBuyyuanbaonum(); // 今日购买元宝的次数
    public int getBattlespeed(); // 是否倍速
    /**
     * Held as a List. Unlike the Set of strangers further down, a List does not by itself rule out
     * a repeated alliance id.
     */
    public java.util.List<java.lang.Long> getApplyfactionlist(); // 申请联盟的联盟id列表
    public java.util.List<java.lang.Long> getApplyfactionlistAsData(); // 申请联盟的联盟id列表
    /**
     * The values are ChargeExtAward beans, so this map nests a second bean type inside the record.
     */
    public Map<java.lang.Integer,ChargeExtAward> getChargeextaward(); // 充值附加奖励 key liangdu daoju
    public Map<java.lang.Integer,ChargeExtAward> getChargeextawardAsData(); // 充值附加奖励 key liangdu daoju
    public int getLastloginserverlv(); //上次登录时的等级
    public int getSellitemsilver(); //出售商品累积银币
    public long getLastsellitemtime(); //上次交易时间
    /**
     * Keys are item ids and values are counts. The matching time is getLastexchangetime, a
     * separate scalar with its own setter.
     */
    public Map<java.lang.Integer,java.lang.Integer> getExchangenum(); //交易日记录次数  item_id -> num
    public Map<java.lang.Integer,java.lang.Integer> getExchangenumAsData(); //交易日记录次数  item_id -> num
    public long getLastexchangetime(); //最后一次交易时间
    public int getPetboxscore(); //宠物魔盒的积分
    public int getSpeedbuildcount(); //加速建造次数
    /**
     * Stored apart from getSpeedbuildcount, so the count and the time each need their own setter
     * call.
     */
    public long getSpeedbuildtime(); //上次加速建造时间
    public int getPetrandomtimes(); //今天抽取宠物的次数(限定抽)
    public long getSchoolcheckpointstime(); //创建角色旧旧档
    public long getCurschoolcheckpointstime(); //记录老数据领取时间
    public long getLastupdateschoolcheckpointstime(); //记录老数据领取时间(建筑界面特用)
    public java.util.List<java.lang.Integer> getEnteredmaps(); //第一次进入过的地图
    public java.util.List<java.lang.Integer> getEnteredmapsAsData(); //第一次进入过的地图
    /**
     * Text fields like this one come in pairs, a String getter and an Octets getter, with a
     * matching pair of setters.
     */
    public String getSignname(); //签名
    public Octets getSignnameOctets(); //签名
    public String getQq(); // QQ
    public Octets getQqOctets(); // QQ
    public String getWeixin(); // WEIXIN
    public Octets getWeixinOctets(); // WEIXIN
    public long getLastleveluptime(); //上次升级时间
    public boolean getIsgetfirstpet(); //是否领取新手宠物
    public java.util.List<java.lang.Integer> getFinishedanimation(); //完成过的动画
    public java.util.List<java.lang.Integer> getFinishedanimationAsData(); //完成过的动画
    public int getTaskhelpnum(); //求助次数
    public long getLasttaskhelptime(); //上次求助时间
    public java.util.List<java.lang.Integer> getFirstchargegifts(); //首次每日充值礼包
    public java.util.List<java.lang.Integer> getFirstchargegiftsAsData(); //首次每日充值礼包
    public int getIshide(); //是否隐藏身份 0:未隐藏  1:已隐藏
    public String getLocation(); // 当前地理位置
    public Octets getLocationOctets(); // 当前地理位置
    public long getJoinfactiontime(); //加入联盟时间
    public int getFactionpostion(); //联盟职务
    public long getLastreporttime(); //上次举报时间
    public int getPklostshenbingscorecount(); //pk落败战神积分次数,每日变化
    public long getPklostshenbingscoretime(); //pk落败扣积分时间,这里是解决第一次进战神扣积分问题
    public int getOnestepstatus(); //是否勾选一键招募
    public long getLevelbreakexp(); //等级突破后保留的经验
    /**
     * Held as a Set, so each role id appears at most once no matter how often it is added.
     */
    public Set<Long> getStrangersofsendmsg(); //陌生人私聊信息记录列表
    public Set<Long> getStrangersofsendmsgAsData(); //陌生人私聊信息记录列表
    /**
     * A single long for all strangers, not a per-role map like getShieldchatrolemap.
     */
    public long getTimeofsendmsgtostranger(); //上一次给陌生人发信息的时间
    public String getSociatycard(); //社交名片备注
    public Octets getSociatycardOctets(); //社交名片备注
    public long getWorldanswerlastawardtime(); //世界答题上次奖励的时间
    public int getWorldanswerawardtimes(); //世界答题答对次数，用于连续答题
    public long getDanmupretime(); //弹幕预警红点相关
    public long getZbdanmupretime(); //战宝祝福弹幕预警红点
    /**
     * With one bit per map, an int covers 32 maps. For example, the value 5 (binary 101) has bits
     * 0 and 2 set.
     */
    public int getGameshareaward(); //小游戏分享奖励信息  每个bit代表一个地图
    public long getLastshareawardtime(); //上次领取奖励的时间
    public int getWorldanswer(); //世界答题剩余答题时间
    public long getWorldanswertime(); //上次恢复答题的时间
    public boolean getNewplayersale(); //千元专享礼包首次充值
    public int getWeiwang(); //威望
    public Map<java.lang.Integer,java.lang.Integer> getWeiwangdaycount(); //每日获得威望次数(用于成就)
    public Map<java.lang.Integer,java.lang.Integer> getWeiwangdaycountAsData(); //每日获得威望次数(用于成就)
    public int getPklostweiwangcount(); //pk失败威望被扣次数
    /**
     * The values are int, whereas every other time field in this interface is a long.
     */
    public Map<java.lang.Long,java.lang.Integer> getFestivalgivegifttime(); //节日活动赠送礼物的时间 koy_roleid value_time 
    public Map<java.lang.Long,java.lang.Integer> getFestivalgivegifttimeAsData(); //节日活动赠送礼物的时间 koy_roleid value_time 
    public long getLastgivegifttime(); //最后一次节日活动赠送礼物的时间
    /**
     * Stored as an int, not as a boolean like getIsgetfirstpet and getNewplayersale.
     */
    public int getHaszhizuncard(); //是否有至尊卡


    /**
     * Setters are declared only for scalar and text fields. None is declared for a map, a list or
     * the set.
     */
    public void setBangshavalue(int _v_);
    public void setRongyutime(long _v_);
    public void setLastshowkey(int _v_);
    public void setLastshowtype(int _v_);
    public void setLastshowteamid(long _v_);
    public void setFormtaionrankflag(int _v_);
    public void setBuyyuanbaonum(int _v_);
    public void setBattlespeed(int _v_);
    public void setLastloginserverlv(int _v_);
    public void setSellitemsilver(int _v_);
    public void setLastsellitemtime(long _v_);
    public void setLastexchangetime(long _v_);
    public void setPetboxscore(int _v_);
    public void setSpeedbuildcount(int _v_);
    public void setSpeedbuildtime(long _v_);
    public void setPetrandomtimes(int _v_);
    public void setSchoolcheckpointstime(long _v_);
    public void setCurschoolcheckpointstime(long _v_);
    public void setLastupdateschoolcheckpointstime(long _v_);
    /**
     * Each text field can be set from either a String or an Octets, matching its two getters.
     */
    public void setSignname(String _v_);
    public void setSignnameOctets(Octets _v_);
    public void setQq(String _v_);
    public void setQqOctets(Octets _v_);
    public void setWeixin(String _v_);
    public void setWeixinOctets(Octets _v_);
    public void setLastleveluptime(long _v_);
    public void setIsgetfirstpet(boolean _v_);
    public void setTaskhelpnum(int _v_);
    public void setLasttaskhelptime(long _v_);
    /**
     * Takes any int. The signature itself does not limit the value to the 0 and 1 noted on
     * getIshide.
     */
    public void setIshide(int _v_);
    public void setLocation(String _v_);
    public void setLocationOctets(Octets _v_);
    public void setJoinfactiontime(long _v_);
    public void setFactionpostion(int _v_);
    public void setLastreporttime(long _v_);
    public void setPklostshenbingscorecount(int _v_);
    public void setPklostshenbingscoretime(long _v_);
    public void setOnestepstatus(int _v_);
    public void setLevelbreakexp(long _v_);
    public void setTimeofsendmsgtostranger(long _v_);
    public void setSociatycard(String _v_);
    public void setSociatycardOctets(Octets _v_);
    public void setWorldanswerlastawardtime(long _v_);
    public void setWorldanswerawardtimes(int _v_);
    public void setDanmupretime(long _v_);
    public void setZbdanmupretime(long _v_);
    public void setGameshareaward(int _v_);
    public void setLastshareawardtime(long _v_);
    public void setWorldanswer(int _v_);
    public void setWorldanswertime(long _v_);
    public void setNewplayersale(boolean _v_);
    public void setWeiwang(int _v_);
    public void setPklostweiwangcount(int _v_);
    public void setLastgivegifttime(long _v_);
    public void setHaszhizuncard(int _v_);
}
