/*
 * Carries one configuration row with twelve fields besides the id. They are a level, two
 * team-count bounds, two time values, two merit thresholds, a refresh mode, a match-pool string
 * and three more integer ids. Rows order by ascending id through compareTo. The copy constructor
 * assigns each field from the source. MatchID is an immutable String, so later changes to the
 * original never reach the copy.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SLvLimitConfig implements ConvMain.Checkable, Comparable<SLvLimitConfig> {
    public int compareTo(SLvLimitConfig o) {
        return id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public SLvLimitConfig() {
    }

    public SLvLimitConfig(SLvLimitConfig arg) {
        id = arg.id;
        Lvlimit = arg.Lvlimit;
        Teamnumfloor = arg.Teamnumfloor;
        Teamnumtop = arg.Teamnumtop;
        TimeAdd = arg.TimeAdd;
        TimeTop = arg.TimeTop;
        OnceMerits = arg.OnceMerits;
        SamedayMeritsLimit = arg.SamedayMeritsLimit;
        limitrefurbishmode = arg.limitrefurbishmode;
        MatchID = arg.MatchID;
        npcid = arg.npcid;
        enterservice = arg.enterservice;
        matchservice = arg.matchservice;
    }

    public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
    }

    public int id = 0; // 编号
    public int getId() {
        return id;
    }
    public void setId(int v) {
        id = v;
    }
    public int Lvlimit = 0; // 开放等级
    public int getLvlimit() {
        return Lvlimit;
    }
    public void setLvlimit(int v) {
        Lvlimit = v;
    }
    /**
     * Teamnumfloor and Teamnumtop are stored independently. Their setters accept any int, and no
     * relation between the two bounds is checked in this class.
     */
    public int Teamnumfloor = 0; // 匹配队伍数下限
    public int getTeamnumfloor() {
        return Teamnumfloor;
    }
    public void setTeamnumfloor(int v) {
        Teamnumfloor = v;
    }
    public int Teamnumtop = 0; // 匹配队伍数上限
    public int getTeamnumtop() {
        return Teamnumtop;
    }
    public void setTeamnumtop(int v) {
        Teamnumtop = v;
    }
    /**
     * TimeAdd and TimeTop are separate plain integers. Neither setter validates sign or range, so
     * zero or negative values are stored unchanged.
     */
    public int TimeAdd = 0; // 搜索延时时间(s)
    public int getTimeAdd() {
        return TimeAdd;
    }
    public void setTimeAdd(int v) {
        TimeAdd = v;
    }
    public int TimeTop = 0; // 搜索等待时长(s)
    public int getTimeTop() {
        return TimeTop;
    }
    public void setTimeTop(int v) {
        TimeTop = v;
    }
    /**
     * OnceMerits and SamedayMeritsLimit are two unrelated ints here. Any ordering or comparison
     * between them happens outside this class.
     */
    public int OnceMerits = 0; // 一场限定至少获得功勋数
    public int getOnceMerits() {
        return OnceMerits;
    }
    public void setOnceMerits(int v) {
        OnceMerits = v;
    }
    public int SamedayMeritsLimit = 0; // 保底出奖功勋数
    public int getSamedayMeritsLimit() {
        return SamedayMeritsLimit;
    }
    public void setSamedayMeritsLimit(int v) {
        SamedayMeritsLimit = v;
    }
    public int limitrefurbishmode = 0; // 发奇迹宝箱上限刷新方式
    public int getLimitrefurbishmode() {
        return limitrefurbishmode;
    }
    public void setLimitrefurbishmode(int v) {
        limitrefurbishmode = v;
    }
    /**
     * This is the only reference field and it starts null. Code reading it from a
     * default-constructed row must expect null until setMatchID runs.
     */
    public String MatchID = null; // 匹配池ID
    public String getMatchID() {
        return MatchID;
    }
    public void setMatchID(String v) {
        MatchID = v;
    }
    /**
     * npcid, enterservice and matchservice are plain integer ids that default to 0. A default row
     * cannot be told apart from one explicitly set to 0.
     */
    public int npcid = 0; // 虚拟队伍配置Id
    public int getNpcid() {
        return npcid;
    }
    public void setNpcid(int v) {
        npcid = v;
    }
    public int enterservice = 0; // 准入检测服务id
    public int getEnterservice() {
        return enterservice;
    }
    public void setEnterservice(int v) {
        enterservice = v;
    }
    public int matchservice = 0; // 匹配检测服务id
    public int getMatchservice() {
        return matchservice;
    }
    public void setMatchservice(int v) {
        matchservice = v;
    }
}
