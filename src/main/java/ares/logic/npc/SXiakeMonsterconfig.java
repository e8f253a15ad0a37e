/*
 * Describes one configuration row keyed by id. It holds display fields, granted items, refresh
 * settings, skill and yuan lists, two awakening stages, twelve base values paired with twelve
 * growth values, and an advancement cost. compareTo orders rows by ascending id. The copy
 * constructor assigns all 51 fields and shares the skill and yuan lists with its source. Every
 * value is a public field with a plain getter and setter, so nothing here derives or validates one
 * field from another.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

/**
 * Comparable lets rows be sorted with Collections.sort, which then orders them by id alone; rows
 * sharing an id compare as equal whatever their other fields hold.
 */
public class SXiakeMonsterconfig implements ConvMain.Checkable,Comparable<SXiakeMonsterconfig>{
    @Override
    public int compareTo(SXiakeMonsterconfig o) {
        // Ascending by id: comparing id 102 with id 100 returns 2, so the id 100 row sorts first.
        return id-o.id;
    }
    static class NeedId extends RuntimeException{
        private static final long serialVersionUID = 1L;
    }
    public SXiakeMonsterconfig(){
    }
    /**
     * All 51 fields are assigned. skill and yuan keep pointing at arg's lists, Strings are shared,
     * and ints and doubles are copied by value. A field added to the class must also be added
     * here, or copies leave it at 0 or null.
     */
    public SXiakeMonsterconfig(SXiakeMonsterconfig arg){
            id=arg.id;
            Order=arg.Order;
            name=arg.name;
            sex=arg.sex;
            changefushi=arg.changefushi;
            star=arg.star;
            school=arg.school;
            xiaketype=arg.xiaketype;
            shape=arg.shape;
            title=arg.title;
            xiakeItem=arg.xiakeItem;
            xiakeextraItem=arg.xiakeextraItem;
            color=arg.color;
            refreshleixing=arg.refreshleixing;
            refreshrate=arg.refreshrate;
            shilianputonggailv=arg.shilianputonggailv;
            skill=arg.skill;
            yuan=arg.yuan;
            JXCondition1=arg.JXCondition1;
            JXSkill1=arg.JXSkill1;
            JXCondition2=arg.JXCondition2;
            JXSkill2=arg.JXSkill2;
            gonggao=arg.gonggao;
            waigong=arg.waigong;
            baseshengming=arg.baseshengming;
            basemoli=arg.basemoli;
            basewugong=arg.basewugong;
            basewufang=arg.basewufang;
            basefagong=arg.basefagong;
            basefafang=arg.basefafang;
            basezhiliao=arg.basezhiliao;
            basesudu=arg.basesudu;
            basemingzhong=arg.basemingzhong;
            baseshanbi=arg.baseshanbi;
            basefengyinmingzhong=arg.basefengyinmingzhong;
            basefengyindikang=arg.basefengyindikang;
            rateshengming=arg.rateshengming;
            ratemoli=arg.ratemoli;
            ratewugong=arg.ratewugong;
            ratewufang=arg.ratewufang;
            ratefagong=arg.ratefagong;
            ratefafang=arg.ratefafang;
            ratezhiliao=arg.ratezhiliao;
            ratesudu=arg.ratesudu;
            ratemingzhong=arg.ratemingzhong;
            rateshanbi=arg.rateshanbi;
            ratefengyinmingzhong=arg.ratefengyinmingzhong;
            ratefengyindikang=arg.ratefengyindikang;
            tokenid=arg.tokenid;
            tokennum=arg.tokennum;
            Extraprops=arg.Extraprops;
    }
    @Override
    public void checkValid(Map<String,Map<Integer,? extends Object>> objs){
    }
    //侠客id
    public int id = 0;
    public int getId(){
        return this.id;
    }
    public void setId(int v) {
        this.id = v;
    }
    //显示优先级
    public int Order = 0;
    /**
     * compareTo never reads Order, so a display order built on it needs its own comparator.
     */
    public int getOrder(){
        return this.Order;
    }
    public void setOrder(int v) {
        this.Order = v;
    }
    //侠客姓名
    public String name = null;
    /**
     * Returns null when the name was never set, since the field starts null; the same holds for
     * sex, changefushi, title and xiakeextraItem, the other String fields.
     */
    public String getName(){
        return this.name;
    }
    public void setName(String v) {
        this.name = v;
    }
    //侠客性别
    public String sex = null;
    public String getSex(){
        return this.sex;
    }
    public void setSex(String v) {
        this.sex = v;
    }
    //服饰id
    public String changefushi = null;
    public String getChangefushi(){
        return this.changefushi;
    }
    public void setChangefushi(String v) {
        this.changefushi = v;
    }
    //初始星级
    public int star = 0;
    public int getStar(){
        return this.star;
    }
    public void setStar(int v) {
        this.star = v;
    }
    //侠客门派id
    public int school = 0;
    /**
     * school and xiaketype are plain int ids; no lookup into other tables happens here.
     */
    public int getSchool(){
        return this.school;
    }
    public void setSchool(int v) {
        this.school = v;
    }
    //势力id
    public int xiaketype = 0;
    public int getXiaketype(){
        return this.xiaketype;
    }
    public void setXiaketype(int v) {
        this.xiaketype = v;
    }
    //造型ID
    public int shape = 0;
    public int getShape(){
        return this.shape;
    }
    public void setShape(int v) {
        this.shape = v;
    }
    //侠客称号
    public String title = null;
    public String getTitle(){
        return this.title;
    }
    public void setTitle(String v) {
        this.title = v;
    }
    //拥有这千手侠客后获得的道具
    public int xiakeItem = 0;
    /**
     * The main item is an int id defaulting to 0, whereas the extra item below is kept as a
     * String, so the two need different handling by readers.
     */
    public int getXiakeItem(){
        return this.xiakeItem;
    }
    public void setXiakeItem(int v) {
        this.xiakeItem = v;
    }
    //拥有这千手侠客后额外获得的道具
    public String xiakeextraItem = null;
    public String getXiakeextraItem(){
        return this.xiakeextraItem;
    }
    public void setXiakeextraItem(String v) {
        this.xiakeextraItem = v;
    }
    //侠客声望等级颜色
    public int color = 0;
    /**
     * An int code defaulting to 0; no color values are defined in this class.
     */
    public int getColor(){
        return this.color;
    }
    public void setColor(int v) {
        this.color = v;
    }
    //刷新类型
    public int refreshleixing = 0;
    /**
     * Only a raw int code is kept; this class defines no refresh modes.
     */
    public int getRefreshleixing(){
        return this.refreshleixing;
    }
    public void setRefreshleixing(int v) {
        this.refreshleixing = v;
    }
    //从老板娘中刷出该侠客的概率万分比，如果不可刷出概率填-1
    public int refreshrate = 0;
    /**
     * Read as the per-ten-thousand rate its comment names, 2500 gives 2500 / 10000 = 25%, while
     * the -1 value lies outside the 0 to 10000 range of real rates.
     */
    public int getRefreshrate(){
        return this.refreshrate;
    }
    public void setRefreshrate(int v) {
        this.refreshrate = v;
    }
    //剩余技能的点亮概率,万分比
    public int shilianputonggailv = 0;
    //侠客技能
    public ArrayList<Integer>  skill = null;
    //技能（或被动技能）缘分
    public ArrayList<Integer>  yuan = null;
    /**
     * The field behind this getter is declared next to skill and yuan, ahead of all three accessor
     * pairs. It uses the same per-ten-thousand scale, so 500 means 500 / 10000 = 5%.
     */
    public int getShilianputonggailv(){
        return this.shilianputonggailv;
    }
    public void setShilianputonggailv(int v) {
        this.shilianputonggailv = v;
    }
    /**
     * Returns the stored list itself, or null if unset; because the copy constructor shares this
     * list, adding a skill through one row changes every copy made from it.
     */
    public ArrayList<Integer>  getSkill(){
        return this.skill;
    }
    public void setSkill(ArrayList<Integer>  v) {
        this.skill = v;
    }
    /**
     * Same sharing and null rules as skill; the two lists are independent, and nothing here keeps
     * them the same length.
     */
    public ArrayList<Integer>  getYuan(){
        return this.yuan;
    }
    public void setYuan(ArrayList<Integer>  v) {
        this.yuan = v;
    }
    //觉醒1所需侠客等级
    public int JXCondition1 = 0;
    /**
     * Each awakening stage is a pair of ints, a required level and a skill id: JXCondition1 with
     * JXSkill1, and JXCondition2 with JXSkill2. The class stores the two stages separately and
     * does not relate their levels.
     */
    public int getJXCondition1(){
        return this.JXCondition1;
    }
    public void setJXCondition1(int v) {
        this.JXCondition1 = v;
    }
    //觉醒1增加技能
    public int JXSkill1 = 0;
    public int getJXSkill1(){
        return this.JXSkill1;
    }
    public void setJXSkill1(int v) {
        this.JXSkill1 = v;
    }
    //觉醒2所需侠客等级
    public int JXCondition2 = 0;
    public int getJXCondition2(){
        return this.JXCondition2;
    }
    public void setJXCondition2(int v) {
        this.JXCondition2 = v;
    }
    //觉醒2增加技能
    public int JXSkill2 = 0;
    public int getJXSkill2(){
        return this.JXSkill2;
    }
    public void setJXSkill2(int v) {
        this.JXSkill2 = v;
    }
    //公告特效
    public int gonggao = 0;
    public int getGonggao(){
        return this.gonggao;
    }
    public void setGonggao(int v) {
        this.gonggao = v;
    }
    //外功（true时候也是外功）
    public int waigong = 0;
    /**
     * Held as an int rather than a boolean, so its states are integer codes, with 0 as the
     * default.
     */
    public int getWaigong(){
        return this.waigong;
    }
    public void setWaigong(int v) {
        this.waigong = v;
    }
    //侠客初始血量（不书面显示）
    public double baseshengming = 0;
    /**
     * The twelve base values are doubles, so fractional starting values are kept. Each has a
     * growth counterpart with the same suffix further down, for example baseshengming with
     * rateshengming.
     */
    public double getBaseshengming(){
        return this.baseshengming;
    }
    public void setBaseshengming(double v) {
        this.baseshengming = v;
    }
    //侠客初始魔力
    public double basemoli = 0;
    public double getBasemoli(){
        return this.basemoli;
    }
    public void setBasemoli(double v) {
        this.basemoli = v;
    }
    //侠客初始物攻
    public double basewugong = 0;
    public double getBasewugong(){
        return this.basewugong;
    }
    public void setBasewugong(double v) {
        this.basewugong = v;
    }
    //侠客初始物防
    public double basewufang = 0;
    public double getBasewufang(){
        return this.basewufang;
    }
    public void setBasewufang(double v) {
        this.basewufang = v;
    }
    //侠客初始法攻
    public double basefagong = 0;
    public double getBasefagong(){
        return this.basefagong;
    }
    public void setBasefagong(double v) {
        this.basefagong = v;
    }
    //侠客初始法防
    public double basefafang = 0;
    public double getBasefafang(){
        return this.basefafang;
    }
    public void setBasefafang(double v) {
        this.basefafang = v;
    }
    //侠客初始治疗
    public double basezhiliao = 0;
    public double getBasezhiliao(){
        return this.basezhiliao;
    }
    public void setBasezhiliao(double v) {
        this.basezhiliao = v;
    }
    //侠客初始速度
    public double basesudu = 0;
    public double getBasesudu(){
        return this.basesudu;
    }
    public void setBasesudu(double v) {
        this.basesudu = v;
    }
    //侠客初始命中
    public double basemingzhong = 0;
    public double getBasemingzhong(){
        return this.basemingzhong;
    }
    public void setBasemingzhong(double v) {
        this.basemingzhong = v;
    }
    //侠客初始闪避
    public double baseshanbi = 0;
    public double getBaseshanbi(){
        return this.baseshanbi;
    }
    public void setBaseshanbi(double v) {
        this.baseshanbi = v;
    }
    //侠客初始封印命中
    public double basefengyinmingzhong = 0;
    public double getBasefengyinmingzhong(){
        return this.basefengyinmingzhong;
    }
    public void setBasefengyinmingzhong(double v) {
        this.basefengyinmingzhong = v;
    }
    //侠客初始封印抗性
    public double basefengyindikang = 0;
    public double getBasefengyindikang(){
        return this.basefengyindikang;
    }
    public void setBasefengyindikang(double v) {
        this.basefengyindikang = v;
    }
    //侠客成长生命
    public double rateshengming = 0;
    /**
     * Growth values mirror the twelve base values one for one; this class only stores them and
     * never combines base and growth into a value for a given level.
     */
    public double getRateshengming(){
        return this.rateshengming;
    }
    public void setRateshengming(double v) {
        this.rateshengming = v;
    }
    //侠客成长魔力
    public double ratemoli = 0;
    public double getRatemoli(){
        return this.ratemoli;
    }
    public void setRatemoli(double v) {
        this.ratemoli = v;
    }
    //侠客成长物攻
    public double ratewugong = 0;
    public double getRatewugong(){
        return this.ratewugong;
    }
    public void setRatewugong(double v) {
        this.ratewugong = v;
    }
    //侠客成长物防
    public double ratewufang = 0;
    public double getRatewufang(){
        return this.ratewufang;
    }
    public void setRatewufang(double v) {
        this.ratewufang = v;
    }
    //侠客成长法攻
    public double ratefagong = 0;
    public double getRatefagong(){
        return this.ratefagong;
    }
    public void setRatefagong(double v) {
        this.ratefagong = v;
    }
    //侠客成长法防
    public double ratefafang = 0;
    public double getRatefafang(){
        return this.ratefafang;
    }
    public void setRatefafang(double v) {
        this.ratefafang = v;
    }
    //侠客成长治疗
    public double ratezhiliao = 0;
    public double getRatezhiliao(){
        return this.ratezhiliao;
    }
    public void setRatezhiliao(double v) {
        this.ratezhiliao = v;
    }
    //侠客成长速度
    public double ratesudu = 0;
    public double getRatesudu(){
        return this.ratesudu;
    }
    public void setRatesudu(double v) {
        this.ratesudu = v;
    }
    //侠客成长命中
    public double ratemingzhong = 0;
    public double getRatemingzhong(){
        return this.ratemingzhong;
    }
    public void setRatemingzhong(double v) {
        this.ratemingzhong = v;
    }
    //侠客成长闪避
    public double rateshanbi = 0;
    public double getRateshanbi(){
        return this.rateshanbi;
    }
    public void setRateshanbi(double v) {
        this.rateshanbi = v;
    }
    //侠客成长封印命中
    public double ratefengyinmingzhong = 0;
    public double getRatefengyinmingzhong(){
        return this.ratefengyinmingzhong;
    }
    public void setRatefengyinmingzhong(double v) {
        this.ratefengyinmingzhong = v;
    }
    //侠客成长封印抗性
    public double ratefengyindikang = 0;
    public double getRatefengyindikang(){
        return this.ratefengyindikang;
    }
    public void setRatefengyindikang(double v) {
        this.ratefengyindikang = v;
    }
    //进阶消耗紫卡的id
    public int tokenid = 0;
    /**
     * Read together with tokennum; both default to 0, so a row that sets neither names item 0 with
     * a count of 0.
     */
    public int getTokenid(){
        return this.tokenid;
    }
    public void setTokenid(int v) {
        this.tokenid = v;
    }
    //进阶消耗紫卡的数量
    public int tokennum = 0;
    public int getTokennum(){
        return this.tokennum;
    }
    public void setTokennum(int v) {
        this.tokennum = v;
    }
    //侠客初始属性中，增加书面显示属性
    public int Extraprops = 0;
    /**
     * A single int defaulting to 0, not a list; it is the last field the copy constructor assigns.
     */
    public int getExtraprops(){
        return this.Extraprops;
    }
    public void setExtraprops(int v) {
        this.Extraprops = v;
    }
}
