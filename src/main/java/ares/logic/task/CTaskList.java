/*
 * Holds one task-list configuration row keyed by id, made of display texts, level gates, time
 * windows kept as raw strings, and sorting and flag columns. The copy constructor duplicates every
 * column and compareTo orders rows by ascending id. checkValid accepts every row unchanged, so no
 * cross-field check happens here.
 */
package ares.logic.task;

import java.util.Map;

import mytools.ConvMain;

public class CTaskList implements ConvMain.Checkable, Comparable<CTaskList> {

    @Override
    public int compareTo(CTaskList o) {
        // With ids 10 and 4 this returns 6, so 4 sorts before 10.
        return id - o.id;
    }

    static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }

    public CTaskList() {
    }

    /**
     * Copies all 37 columns one by one, String references included. A column added to the class
     * must also be added here, or copies keep its default of null or 0.
     */
    public CTaskList(CTaskList arg) {
        this.id = arg.id;
        this.cname = arg.cname;
        this.taskname = arg.taskname;
        this.titleid = arg.titleid;
        this.itemid = arg.itemid;
        this.level = arg.level;
        this.level2 = arg.level2;
        this.week = arg.week;
        this.totaltimes = arg.totaltimes;
        this.cleartype = arg.cleartype;
        this.livenessReward = arg.livenessReward;
        this.livenessCeiling = arg.livenessCeiling;
        this.tasktype = arg.tasktype;
        this.attendtype = arg.attendtype;
        this.attendparameter = arg.attendparameter;
        this.openingtime = arg.openingtime;
        this.Starttime = arg.Starttime;
        this.Endtime = arg.Endtime;
        this.Opentime = arg.Opentime;
        this.Closetime = arg.Closetime;
        this.timeText = arg.timeText;
        this.typeText = arg.typeText;
        this.limitText = arg.limitText;
        this.specText = arg.specText;
        this.sort = arg.sort;
        this.aim = arg.aim;
        this.displayType = arg.displayType;
        this.Serverweek = arg.Serverweek;
        this.ServerLevelMin = arg.ServerLevelMin;
        this.ServerLevelMax = arg.ServerLevelMax;
        this.teampipei = arg.teampipei;
        this.redspot = arg.redspot;
        this.isCalender = arg.isCalender;
        this.sign = arg.sign;
        this.YFExpGetBackCost = arg.YFExpGetBackCost;
        this.NewSortId = arg.NewSortId;
        this.IsSimple = arg.IsSimple;
    }

    @Override
    public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs) {
		
    }

    /**
     * The sole key used by compareTo; the other columns play no part in ordering.
     */
    public int id = 0;

    /**
     * 索引/任务ID
     */
    public int getId() {
        return id;
    }

    public void setId(int v) {
        this.id = v;
    }

    /**
     * String columns start as null and int columns as 0, so a row whose loader never sets a text
     * column reads back null for it.
     */
    public String cname = null;

    /**
     * 类型名称
     */
    public String getCname() {
        return cname;
    }

    public void setCname(String v) {
        this.cname = v;
    }

    public String taskname = null;

    /**
     * 任务名称
     */
    public String getTaskname() {
        return taskname;
    }

    public void setTaskname(String v) {
        this.taskname = v;
    }

    /**
     * Held as a String, so no numeric range is enforced on this index.
     */
    public String titleid = null;

    /**
     * 一笔句TitleID
      公共池索引
     */
    public String getTitleid() {
        return titleid;
    }

    public void setTitleid(String v) {
        this.titleid = v;
    }

    /**
     * Kept as a raw string that this class never parses.
     */
    public String itemid = null;

    /**
     * 物品ID
      用于判断是否拥有道具任务，目前没用
     */
    public String getItemid() {
        return itemid;
    }

    public void setItemid(String v) {
        this.itemid = v;
    }

    /**
     * level and level2 are separate int columns, and nothing here requires one to be above the
     * other; both default to 0.
     */
    public int level = 0;

    /**
     * 参与等级
     */
    public int getLevel() {
        return level;
    }

    public void setLevel(int v) {
        this.level = v;
    }

    public int level2 = 0;

    /**
     * 开启等级
     */
    public int getLevel2() {
        return level2;
    }

    public void setLevel2(int v) {
        this.level2 = v;
    }

    public String week = null;

    /**
     * 星期(废弃，勿用)
     */
    public String getWeek() {
        return week;
    }

    public void setWeek(String v) {
        this.week = v;
    }

    /**
     * The count is kept as text, so any numeric meaning comes from whoever parses it; it is null
     * when unset.
     */
    public String totaltimes = null;

    /**
     * 参与次数(label_table="")
     */
    public String getTotaltimes() {
        return totaltimes;
    }

    public void setTotaltimes(String v) {
        this.totaltimes = v;
    }

    public int cleartype = 0;

    /**
     * 清空类型
     */
    public int getCleartype() {
        return cleartype;
    }

    public void setCleartype(int v) {
        this.cleartype = v;
    }

    public int livenessReward = 0;

    /**
     * 活跃度奖励(废弃，勿用)
     */
    public int getLivenessReward() {
        return livenessReward;
    }

    public void setLivenessReward(int v) {
        this.livenessReward = v;
    }

    public int livenessCeiling = 0;

    /**
     * 活跃度上限(废弃,勿用)
     */
    public int getLivenessCeiling() {
        return livenessCeiling;
    }

    public void setLivenessCeiling(int v) {
        this.livenessCeiling = v;
    }

    public int tasktype = 0;

    /**
     * 任务类型
     */
    public int getTasktype() {
        return tasktype;
    }

    public void setTasktype(int v) {
        this.tasktype = v;
    }

    public int attendtype = 0;

    /**
     * 参与类型
     */
    public int getAttendtype() {
        return attendtype;
    }

    public void setAttendtype(int v) {
        this.attendtype = v;
    }

    public int attendparameter = 0;

    /**
     * 统计类型(废弃,勿用)
     */
    public int getAttendparameter() {
        return attendparameter;
    }

    public void setAttendparameter(int v) {
        this.attendparameter = v;
    }

    /**
     * The five time columns from here to Closetime are all unparsed strings; this class neither
     * compares start against end nor checks their format.
     */
    public String openingtime = null;

    /**
     * 开放时间(label_table="")
     */
    public String getOpeningtime() {
        return openingtime;
    }

    public void setOpeningtime(String v) {
        this.openingtime = v;
    }

    public String Starttime = null;

    /**
     * 开始时间(label_table="")
     */
    public String getStarttime() {
        return Starttime;
    }

    public void setStarttime(String v) {
        this.Starttime = v;
    }

    public String Endtime = null;

    /**
     * 结束时间(label_table="")
     */
    public String getEndtime() {
        return Endtime;
    }

    public void setEndtime(String v) {
        this.Endtime = v;
    }

    public String Opentime = null;

    /**
     * 开启时间(label_table="")
     */
    public String getOpentime() {
        return Opentime;
    }

    public void setOpentime(String v) {
        this.Opentime = v;
    }

    public String Closetime = null;

    /**
     * 关闭时间(label_table="")
     */
    public String getClosetime() {
        return Closetime;
    }

    public void setClosetime(String v) {
        this.Closetime = v;
    }

    /**
     * The four text columns up to specText are display strings only, and nothing in this class
     * interprets them.
     */
    public String timeText = null;

    /**
     * 时间组成文本
     */
    public String getTimeText() {
        return timeText;
    }

    public void setTimeText(String v) {
        this.timeText = v;
    }

    public String typeText = null;

    /**
     * 参与方式文本
     */
    public String getTypeText() {
        return typeText;
    }

    public void setTypeText(String v) {
        this.typeText = v;
    }

    public String limitText = null;

    /**
     * 完成限制文本
     */
    public String getLimitText() {
        return limitText;
    }

    public void setLimitText(String v) {
        this.limitText = v;
    }

    public String specText = null;

    /**
     * 特别说明文本
     */
    public String getSpecText() {
        return specText;
    }

    public void setSpecText(String v) {
        this.specText = v;
    }

    /**
     * Still copied and exposed; compareTo uses id only, so ordering by NewSortId is left to
     * callers.
     */
    public int sort = 0;

    /**
     * 排序(废弃，勿用)
      请使用"排序new"（即NewSortId字段）
     */
    public int getSort() {
        return sort;
    }

    public void setSort(int v) {
        this.sort = v;
    }

    public int aim = 0;

    /**
     * 目标查看(废弃,勿用,但是该列数据不能删除)
     */
    public int getAim() {
        return aim;
    }

    public void setAim(int v) {
        this.aim = v;
    }

    public int displayType = 0;

    /**
     * 显示类别(废弃，勿用)
     */
    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int v) {
        this.displayType = v;
    }

    /**
     * Stored as a string like the time columns, and null when unset.
     */
    public String Serverweek = null;

    /**
     * 服务器天数(label_table="")
      开服天数
     */
    public String getServerweek() {
        return Serverweek;
    }

    public void setServerweek(String v) {
        this.Serverweek = v;
    }

    /**
     * Min and max form a pair, with no check that the minimum does not exceed the maximum; both
     * start at 0.
     */
    public int ServerLevelMin = 0;

    /**
     * 服务器人数下限
     */
    public int getServerLevelMin() {
        return ServerLevelMin;
    }

    public void setServerLevelMin(int v) {
        this.ServerLevelMin = v;
    }

    public int ServerLevelMax = 0;

    /**
     * 服务器人数上限
     */
    public int getServerLevelMax() {
        return ServerLevelMax;
    }

    public void setServerLevelMax(int v) {
        this.ServerLevelMax = v;
    }

    /**
     * A text column, not a flag, so its format is up to whoever reads it.
     */
    public String teampipei = null;

    /**
     * 组队匹配
     */
    public String getTeampipei() {
        return teampipei;
    }

    public void setTeampipei(String v) {
        this.teampipei = v;
    }

    public int redspot = 0;

    /**
     * 红点类型
     */
    public int getRedspot() {
        return redspot;
    }

    public void setRedspot(int v) {
        this.redspot = v;
    }

    public int isCalender = 0;

    /**
     * 日历是否显示(废弃，勿用)
      请使用"IsSimple"一列
     */
    public int getIsCalender() {
        return isCalender;
    }

    public void setIsCalender(int v) {
        this.isCalender = v;
    }

    public String sign = null;

    /**
     * 标签
     */
    public String getSign() {
        return sign;
    }

    public void setSign(String v) {
        this.sign = v;
    }

    /**
     * A plain int with no sign check, defaulting to 0 when never set.
     */
    public int YFExpGetBackCost = 0;

    /**
     * 要花掉的元宝数量
     */
    public int getYFExpGetBackCost() {
        return YFExpGetBackCost;
    }

    public void setYFExpGetBackCost(int v) {
        this.YFExpGetBackCost = v;
    }

    /**
     * Sorting by this column needs an explicit comparator, because the natural order of CTaskList
     * is by id.
     */
    public int NewSortId = 0;

    /**
     * 排序new
     */
    public int getNewSortId() {
        return NewSortId;
    }

    public void setNewSortId(int v) {
        this.NewSortId = v;
    }

    public int IsSimple = 0;

    /**
     * 简略信息
     */
    public int getIsSimple() {
        return IsSimple;
    }

    public void setIsSimple(int v) {
        this.IsSimple = v;
    }
}
