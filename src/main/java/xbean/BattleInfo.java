/*
 * Declares the bean that holds one battle's full state. That state covers identity and
 * configuration ints, the phase and round counters, host and guest formation and defend data, and
 * fighter maps keyed by int id. It also covers decisions, round results, hp changes, and
 * end-of-battle handlers and procedures. Several members hold runtime objects rather than plain
 * data: a FightJSEngine, ares.logic.battle.Fighter instances, Act and NewResultItem lists, and
 * ScheduledFuture handles. No collection member has a setter, and many are paired with an AsData
 * getter of the same type. Callers therefore edit a collection through the object it returns,
 * while scalars and runtime references are replaced through setters.
 */
package xbean;

import ares.logic.battle.ActionChangedAttrs;
import ares.logic.battle.BattleEndHandler;
import ares.logic.battle.NewResultItem;
import ares.logic.battle.act.Act;
import ares.script.FightJSEngine;

@SuppressWarnings({"unused","unchecked","constants", "hiding"})
public interface BattleInfo extends xdb.Bean {
    // Phase codes run 0, 1, 2 and are the values getPhase takes, per its comment.
    public final static int PHASE_GOING = 0;
    public final static int PHASE_WAITOPERATION = 1;
    public final static int PHASE_WAITFEEDBACK = 2;
    // The area codes start at 1, so an area value of 0 matches neither constant.
    public final static int AREA_BATTLEHIDE = 1;
    public final static int AREA_BATTLESHOW = 2;
    // This round cap of 200 is a constant and is separate from the per-battle battlemaxround
    // field, which has its own getter and setter.
    public final static int MAX_ROUNDNUM = 200;
    // These eighteen codes run consecutively from 1 to 18. Each name is told apart only by its
    // number, so a new code needs an unused value such as 19.
    public final static int DATA_MONSTER_NUM = 1;
    public final static int DATA_MONSTER_CHIEF_NUM = 2;
    public final static int DATA_HOST_ROLE_NUM = 3;
    public final static int DATA_GUEST_ROLE_NUM = 4;
    public final static int DATA_HOST_ROLE_AVERAGE_LEVEL = 5;
    public final static int DATA_GUEST_ROLE_AVERAGE_LEVEL = 6;
    public final static int DATA_HOST_AVERAGE_CREDIT = 7;
    public final static int DATA_GUEST_AVERAGE_CREDIT = 8;
    public final static int DATA_MONSTER_AVERAGE_LEVEL = 9;
    public final static int DATA_HOST_ROLE_MAX_LEVEL = 10;
    public final static int DATA_HOST_ROLE_MIN_LEVEL = 11;
    public final static int DATA_BATTLE_CONFIG_LEVEL = 12;
    public final static int DATA_HOST_DEATH = 13;
    public final static int DATA_GUEST_DEATH = 14;
    public final static int DATA_HOST_TASKCHAIN_DONENUM = 15;
    public final static int DATA_HOST_FACTION_TREASURY_FLOOR = 16;
    public final static int DATA_HOST_ROLE_STARTBATTLE_LEVEL = 17;
    public final static int DATA_RANDOM_BATTLE_ROLLNUM = 18;
    @Override
    public BattleInfo copy();

    @Override
    public BattleInfo toPoolData();

    @Override
    public BattleInfo toData();

    @Override
    public BattleInfo toBean();

    @Override
    public BattleInfo toDataIf();

    @Override
    public BattleInfo toBeanIf();

    public long getBattleid();

    public int getConfigid();

    /**
     * 战斗背景
     *
     */
    public int getBackground();

    /**
     * 战斗BGM
     *
     */
    public int getBgm();

    public int getEnvironment();

    public int getEnvchangefrom();

    /**
     * 战斗阶段，取值见 PHASE_ 常量
     *
     */
    public int getPhase();

    /**
     * 当前回合数
     *
     */
    public int getRound();

    /**
     * 是否允许逃跑
     *
     */
    public boolean getCanrunaway();

    public int getAutokey();

    public int getBattlelevel();

    public int getBattletype();

    public int getAreatype();

    public int getAreaconf();

    public long getMonsterid();

    public int getMonstertype();

    /**
     * 战斗结束回调
     *
     */
    public java.util.List<BattleEndHandler> getBattleendhandlers();

    public int getHostform();

    public int getGuestform();

    public int getHostformlevel();

    public int getGuestformlevel();

    // Defend attributes are kept per side as int-to-float maps. Host and guest also have separate
    // form, formlevel and defendstarid ints with setters.
    public java.util.Map<Integer,Float> getHostdefendattrs();

    public java.util.Map<Integer,Float> getHostdefendattrsAsData();

    public java.util.Map<Integer,Float> getGuestdefendattrs();

    public java.util.Map<Integer,Float> getGuestdefendattrsAsData();

    /**
     * 参战角色
     *
     */
    public java.util.Map<Long,Integer> getRoleids();

    // Roles are keyed by long with an int value. The audience map has the same shape.
    public java.util.Map<Long,Integer> getRoleidsAsData();

    /**
     * 全部参战客体
     *
     */
    public java.util.NavigableMap<Integer,Fighter> getFighters();

    // fighters, inifighters and watchers are NavigableMaps keyed by int. Iteration over them runs
    // in ascending key order, and range views such as headMap and tailMap apply.
    public java.util.NavigableMap<Integer,Fighter> getFightersAsData();

    // Unlike fighters, which holds xbean Fighter data, this map holds ares.logic.battle.Fighter
    // runtime objects and has no AsData getter.
    public java.util.Map<Integer,ares.logic.battle.Fighter> getFighterobjects();

    // This is a set, so adding the same fighter id twice leaves a single entry.
    public java.util.Set<Integer> getSkipeddeadfighters();

    public java.util.Set<Integer> getSkipeddeadfightersAsData();

    public java.util.Map<Integer,Monster> getMonsters();

    public java.util.Map<Integer,Monster> getMonstersAsData();

    /**
     * 逃跑失败的怪物
     *
     */
    public java.util.List<FailedMonster> getFailedmonsters();

    public java.util.List<FailedMonster> getFailedmonstersAsData();

    public java.util.NavigableMap<Integer,Fighter> getInifighters();

    public java.util.NavigableMap<Integer,Fighter> getInifightersAsData();

    /**
     * 全部旁观者
     *
     */
    public java.util.Map<Long,Integer> getAudience();

    public java.util.Map<Long,Integer> getAudienceAsData();

    public java.util.NavigableMap<Integer,Fighter> getWatchers();

    public java.util.NavigableMap<Integer,Fighter> getWatchersAsData();

    // The offline role ids are kept in a List, so unlike the sets here it can hold the same id
    // more than once.
    public java.util.List<Long> getOfflineroleids();

    public java.util.List<Long> getOfflineroleidsAsData();

    public long getRoundtime();

    public long getScriptplaytime();

    /**
     * 全部决策
     *
     */
    public java.util.Map<Integer,Decision> getDecisions();

    /**
     * 全部决策
     *
     */
    public java.util.Map<Integer,Decision> getDecisionsAsData();

    /**
     * 动画反馈
     *
     */
    public java.util.Set<Long> getFeedbacks();

    /**
     * 动画反馈
     *
     */
    public java.util.Set<Long> getFeedbacksAsData();

    /**
     * 全部战斗结果
     *
     */
    public int getBattleresult();

    /**
     * 最近一回合的结果
     *
     */
    public java.util.Map<Integer,Integer> getRoundresult();

    /**
     * 最近一回合的结果
     *
     */
    public java.util.Map<Integer,Integer> getRoundresultAsData();

    /**
     * 护法
     *
     */
    public java.util.Map<Integer,Protectors> getProtectormap();

    /**
     * 护法
     *
     */
    public java.util.Map<Integer,Protectors> getProtectormapAsData();

    // This field, timeout and bossbattlecgtimeout each store a ScheduledFuture through a setter.
    // Holding the future allows a caller to cancel the pending task through it.
    public java.util.concurrent.ScheduledFuture<?> getAutooptimeout();

    public java.util.concurrent.ScheduledFuture<?> getTimeout();

    /**
     * 怪物AI列表
     *
     */
    public java.util.List<BattleAI> getBattleais();

    /**
     * 怪物AI列表
     *
     */
    public java.util.List<BattleAI> getBattleaisAsData();

    // The script engine is stored per battle and replaced through setEngine, like the other
    // runtime references.
    public FightJSEngine getEngine();

    /**
     * 战斗主动动作信息
     *
     */
    public java.util.Map<Integer,ActionChangedAttrs> getFighterchangedattrs();

    public java.util.Map<Integer,Float> getBattledatas();

    /**
     * 战斗中可能用到的数据
     *
     */
    public java.util.Map<Integer,Float> getBattledatasAsData();

    // This is a single runtime Fighter reference with a setter, as is sharebossfighter. The
    // fighter maps, by contrast, are edited in place.
    public ares.logic.battle.Fighter getFieldfighter();

    /**
     * 战斗结束处理
     *
     */
    public java.util.List<BattleEndProcedure> getEndprocedures();

    // The result items, relive acts, end handlers and fighter changed attrs are lists or maps of
    // ares.logic objects with no AsData getter.
    public java.util.List<NewResultItem> getResultitems();

    public java.util.List<Integer> getItemtimelist();

    public java.util.List<Integer> getItemtimelistAsData();

    public java.util.List<Act> getReliveacts();

    public java.util.List<BattleHpChange> getAllhpchanges();

    /**
     * 所有Hp变化值
     *
     */
    public java.util.List<BattleHpChange> getAllhpchangesAsData();

    public java.util.List<Long> getDeadmonsters();

    public java.util.List<Long> getDeadmonstersAsData();

    // Waiting pets are an int-to-int map with a plain and an AsData getter.
    public java.util.Map<Integer,Integer> getWaitingpets();

    /**
     * 等待助战的宠物
     *
     */
    public java.util.Map<Integer,Integer> getWaitingpetsAsData();

    /**
     * 战斗开始的时间
     *
     */
    public long getStarttime();

    public int getBattlemaxround();

    public long getReplyid();

    public long getXunluonpcid();

    public java.util.Map<Integer,Integer> getBattlerelatedata();

    public java.util.Map<Integer,Integer> getBattlerelatedataAsData();

    // The boss CG set is keyed by long, so duplicates collapse. Its companion future is stored
    // separately through setBossbattlecgtimeout.
    public java.util.Set<Long> getBossbattlecg();

    public java.util.Set<Long> getBossbattlecgAsData();

    public java.util.concurrent.ScheduledFuture<?> getBossbattlecgtimeout();

    public int getHostdefendstarid();

    public int getGuestdefendstarid();

    public long getSharebosskey();

    public ares.logic.battle.Fighter getSharebossfighter();

    /**
     * 使用过的关系buff
     *
     */
    public java.util.Map<Integer,RelationBuffs> getUsedrelationbuff();

    public java.util.Map<Integer,RelationBuffs> getUsedrelationbuffAsData();

    public java.util.List<Integer> getShanxianpetlist();

    public java.util.List<Integer> getShanxianpetlistAsData();

    // The setters come after all the getters and cover scalars, the three futures, the engine and
    // the two single Fighter references.
    public void setBattleid(long _v_);

    public void setConfigid(int _v_);

    public void setBackground(int _v_);

    public void setBgm(int _v_);

    public void setEnvironment(int _v_);

    public void setEnvchangefrom(int _v_);

    public void setPhase(int _v_);

    public void setRound(int _v_);

    public void setCanrunaway(boolean _v_);

    public void setAutokey(int _v_);

    public void setBattlelevel(int _v_);

    public void setBattletype(int _v_);

    public void setAreatype(int _v_);

    public void setAreaconf(int _v_);

    public void setMonsterid(long _v_);

    public void setMonstertype(int _v_);

    public void setHostform(int _v_);

    public void setGuestform(int _v_);

    public void setHostformlevel(int _v_);

    public void setGuestformlevel(int _v_);

    public void setRoundtime(long _v_);

    public void setScriptplaytime(long _v_);

    public void setBattleresult(int _v_);

    public void setAutooptimeout(java.util.concurrent.ScheduledFuture<?> _v_);

    public void setTimeout(java.util.concurrent.ScheduledFuture<?> _v_);

    public void setEngine(FightJSEngine _v_);

    public void setFieldfighter(ares.logic.battle.Fighter _v_);

    /**
     * 战斗开始的时间
     *
     */
    public void setStarttime(long _v_);

    public void setBattlemaxround(int _v_);

    public void setReplyid(long _v_);

    public void setXunluonpcid(long _v_);

    public void setBossbattlecgtimeout(java.util.concurrent.ScheduledFuture<?> _v_);

    public void setHostdefendstarid(int _v_);

    public void setGuestdefendstarid(int _v_);

    public void setSharebosskey(long _v_);

    public void setSharebossfighter(ares.logic.battle.Fighter _v_);

}
