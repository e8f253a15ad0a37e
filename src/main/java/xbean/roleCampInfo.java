/*
 * Stores a role's camp state: its camp index, salary and weekly-award flags, merit totals with
 * their update times, plunder counts, battle win and loss tallies, and the final camp buff values.
 * Per-period counters sit beside timestamps that mark their last change. Every scalar has a
 * setter. The three maps, for kills, plundered roles and effects, have only plain and AsData
 * getters.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface roleCampInfo extends Bean {
    public roleCampInfo copy();
    public roleCampInfo toPoolData();
    public roleCampInfo toData();
    public roleCampInfo toBean();
    public roleCampInfo toDataIf();
    public roleCampInfo toBeanIf();

    public int getCamptype(); // 阵营信息，0表示没有阵营，1，2分别代表阵营index
    public boolean getFirstrandomcamp(); // 阵营信息，是否第一次随机阵营
    /**
     * The count and the last leave time are separate scalars, each with its own setter.
     */
    public int getLeavecampcount(); // 此次战神期间共离开战神阵营部位
    public long getLastleavecamptime(); // 最后离开阵营的时间
    public boolean getReceivesalary(); // 是否领取了俸禄
    public long getLastreceivesalarytime(); // 上次领取俸禄的时间
    public int getWuxun(); // 该人物相对于自己阵营的战功
    public int getTodayaddwuxun(); // 重启时清理
    public long getLastlosttime(); // 上次掉落功勋和武勋的时间
    public long getUpdatepktime(); // 双方天下pk更新时间
    public int getPklostwuxun(); // 天下pk失败时的功勋以及减少武勋
    /**
     * Keyed by role id with int values. It has no setter, so only the two getters reach it.
     */
    public Map<java.lang.Long,java.lang.Integer> getKilleds(); // roleid----->经验值
    public Map<java.lang.Long,java.lang.Integer> getKilledsAsData(); // roleid----->经验值
    public int getRobnum(); // 今日阵营第一夺宝功的次数
    public int getBerobednum(); // 被夺宝夺走的数量
    /**
     * Keyed by role id, so each plundered role has a single entry holding its count.
     */
    public Map<java.lang.Long,java.lang.Integer> getRobrolenum(); //  夺宝夺走的不同角色以及数量
    public Map<java.lang.Long,java.lang.Integer> getRobrolenumAsData(); //  夺宝夺走的不同角色以及数量
    public long getLastupdatewuxuntime(); // 上次更新七日武勋的时间
    public int getWeekaddwuxun(); // 本周获得的武勋,周五0点清理
    /**
     * getWeekawardtime below holds the claim time that goes with this flag.
     */
    public boolean getWeekaward(); // 本周是否领取奖励，周五0点清理
    public long getWeekawardtime(); // 本周领取奖励时间
    public int getChangecamptimes(); // 转换阵营的次数
    public int getSubfactionmoneycount(); // 今日降级联盟为帮派的次数
    public long getLastsubfactionmoneytime(); // 上次降级联盟为帮派的时间
    /**
     * Gains and losses are kept as two separate ints rather than as one net score.
     */
    public int getTodaygaingodscore(); //今日天降神物初始化日NPC所得分数
    public int getTodaylosegodscore(); //每日邪神殿被掠夺损失分数初始化
    public long getLastgodscoretime(); //最近一次天降神物获得积分时间
    public int getCampposition(); // 战神阵营职务
    public int getTodayscore(); // 军阶任务用的战绩
    public long getEnterbattlefieldtime(); // 最后一次进入战场的时间
    public long getLastbattletime(); // 上次战神活力值清零后的第一次战斗时间
    public boolean getAwardstate(); // 军阶目标和战神红包奖励是否全部领取
    public int getWintimes(); // 累积胜利场数
    public int getLosttimes(); // 累积失败场数
    /**
     * The current streak, as opposed to the running totals getWintimes and getLosttimes above.
     */
    public int getComwin(); // 连胜场数
    /**
     * Float values with int keys, so an effect can be fractional.
     */
    public Map<java.lang.Integer,java.lang.Float> getEffects(); // 阵营增益的最终效果
    public Map<java.lang.Integer,java.lang.Float> getEffectsAsData(); // 阵营增益的最终效果


    /**
     * Takes any int. The signature does not restrict it to the 0, 1 or 2 described on getCamptype.
     */
    public void setCamptype(int _v_);
    public void setFirstrandomcamp(boolean _v_);
    public void setLeavecampcount(int _v_);
    public void setLastleavecamptime(long _v_);
    public void setReceivesalary(boolean _v_);
    public void setLastreceivesalarytime(long _v_);
    public void setWuxun(int _v_);
    public void setTodayaddwuxun(int _v_);
    public void setLastlosttime(long _v_);
    public void setUpdatepktime(long _v_);
    public void setPklostwuxun(int _v_);
    public void setRobnum(int _v_);
    public void setBerobednum(int _v_);
    public void setLastupdatewuxuntime(long _v_);
    public void setWeekaddwuxun(int _v_);
    public void setWeekaward(boolean _v_);
    public void setWeekawardtime(long _v_);
    public void setChangecamptimes(int _v_);
    public void setSubfactionmoneycount(int _v_);
    public void setLastsubfactionmoneytime(long _v_);
    public void setTodaygaingodscore(int _v_);
    public void setTodaylosegodscore(int _v_);
    public void setLastgodscoretime(long _v_);
    public void setCampposition(int _v_);
    public void setTodayscore(int _v_);
    public void setEnterbattlefieldtime(long _v_);
    public void setLastbattletime(long _v_);
    public void setAwardstate(boolean _v_);
    public void setWintimes(int _v_);
    public void setLosttimes(int _v_);
    public void setComwin(int _v_);
}
