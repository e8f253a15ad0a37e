/*
 * Holds one award definition keyed by id. It has a long run of amounts stored as Strings, a token
 * list, message ids, an item limit string, and first and second class award lists with a
 * probability list and a denominator. The class only stores values and hands them back. Any
 * parsing of the Strings or drawing from the lists happens in whatever code reads them. Ints start
 * at 0, and Strings and lists start as null until set. Instances order by id and can be duplicated
 * with the copy constructor.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SActivityAward implements ConvMain.Checkable,Comparable<SActivityAward>{
	/**
	 * Sorts awards by ascending id using this.id - o.id. For ids 10 and 4 the result is 6, so 4
	 * sorts first, and equal ids return 0. The sign stays correct only while the two ids differ by
	 * less than the int range.
	 */
	@Override
	public int compareTo(SActivityAward o){
		return this.id-o.id;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		
	}
	
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}	
	/**
	 * Copies every field of arg. Ints and Strings come out independent, because Strings cannot
	 * change. The four ArrayList fields (token, firstClassAward, secondClassAward and
	 * secondClassAwardProb) copy only the reference, so the copy and arg share those lists. Adding
	 * or removing an entry through either object shows in both.
	 */
	public SActivityAward(SActivityAward arg){
		id=arg.id;
		money=arg.money;
		exp=arg.exp;
		tradingGold=arg.tradingGold;
		yinpiao=arg.yinpiao;
		jinyezi=arg.jinyezi;
		tradableyuanbao=arg.tradableyuanbao;
		lingfuscore=arg.lingfuscore;
		petExp=arg.petExp;
		shouhun=arg.shouhun;
		gongdeExp=arg.gongdeExp;
		banggong=arg.banggong;
		aristocratscore=arg.aristocratscore;
		bangpaizijin=arg.bangpaizijin;
		huoli=arg.huoli;
		fightexploitscore=arg.fightexploitscore;
		festivalscore=arg.festivalscore;
		arenascore=arg.arenascore;
		partnercore=arg.partnercore;
		jianshedu=arg.jianshedu;
		wuxun=arg.wuxun;
		weiwang=arg.weiwang;
		formationcryscore=arg.formationcryscore;
		token=arg.token;
		zhanling=arg.zhanling;
		msgitemid=arg.msgitemid;
		msgid=arg.msgid;
		msg2itemid=arg.msg2itemid;
		teammsg=arg.teammsg;
		itemLimitString=arg.itemLimitString;
		cleartype=arg.cleartype;
		msg2id=arg.msg2id;
		msg2type=arg.msg2type;
		firstClassAward=arg.firstClassAward;
		secondClassAward=arg.secondClassAward;
		secondClassAwardProb=arg.secondClassAwardProb;
		secondClassDenominator=arg.secondClassDenominator;
		randomType=arg.randomType;
		totalProb=arg.totalProb;
		awardtip=arg.awardtip;
	}	
	/**
	 * Leaves every field at its default: 0 for ints and null for Strings and lists. Callers must
	 * set a list before reading its contents.
	 */
	public SActivityAward(){
	}	

	public int id=0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id=v;
	}
	/**
	 * From here on each reward amount is kept as a String rather than a number. A null value means
	 * it was never set, and the getter hands the text back unparsed.
	 */
	public String money=null;
	public String getMoney(){
		return money;
	}
	public void setMoney(String v){
		money=v;
	}
	public String exp=null;
	public String getExp(){
		return exp;
	}
	public void setExp(String v){
		exp=v;
	}
	public String tradingGold=null;
	public String getTradingGold(){
		return tradingGold;
	}
	public void setTradingGold(String v){
		tradingGold=v;
	}
	public String yinpiao=null;
	public String getYinpiao(){
		return yinpiao;
	}
	public void setYinpiao(String v){
		yinpiao=v;
	}
	public String jinyezi=null;
	public String getJinyezi(){
		return jinyezi;
	}
	public void setJinyezi(String v){
		jinyezi=v;
	}
	public String tradableyuanbao=null;
	public String getTradableyuanbao(){
		return tradableyuanbao;
	}
	public void setTradableyuanbao(String v){
		tradableyuanbao=v;
	}
	public String lingfuscore=null;
	public String getLingfuscore(){
		return lingfuscore;
	}
	public void setLingfuscore(String v){
		lingfuscore=v;
	}
	public String petExp=null;
	public String getPetExp(){
		return petExp;
	}
	public void setPetExp(String v){
		petExp=v;
	}
	public String shouhun=null;
	public String getShouhun(){
		return shouhun;
	}
	public void setShouhun(String v){
		shouhun=v;
	}
	public String gongdeExp=null;
	public String getGongdeExp(){
		return gongdeExp;
	}
	public void setGongdeExp(String v){
		gongdeExp=v;
	}
	public String banggong=null;
	public String getBanggong(){
		return banggong;
	}
	public void setBanggong(String v){
		banggong=v;
	}
	public String aristocratscore=null;
	public String getAristocratscore(){
		return aristocratscore;
	}
	public void setAristocratscore(String v){
		aristocratscore=v;
	}
	public String bangpaizijin=null;
	public String getBangpaizijin(){
		return bangpaizijin;
	}
	public void setBangpaizijin(String v){
		bangpaizijin=v;
	}
	public String huoli=null;
	public String getHuoli(){
		return huoli;
	}
	public void setHuoli(String v){
		huoli=v;
	}
	public String fightexploitscore=null;
	public String getFightexploitscore(){
		return fightexploitscore;
	}
	public void setFightexploitscore(String v){
		fightexploitscore=v;
	}
	public String festivalscore=null;
	public String getFestivalscore(){
		return festivalscore;
	}
	public void setFestivalscore(String v){
		festivalscore=v;
	}
	public String arenascore=null;
	public String getArenascore(){
		return arenascore;
	}
	public void setArenascore(String v){
		arenascore=v;
	}
	public String partnercore=null;
	public String getPartnercore(){
		return partnercore;
	}
	public void setPartnercore(String v){
		partnercore=v;
	}
	public String jianshedu=null;
	public String getJianshedu(){
		return jianshedu;
	}
	public void setJianshedu(String v){
		jianshedu=v;
	}
	public String wuxun=null;
	public String getWuxun(){
		return wuxun;
	}
	public void setWuxun(String v){
		wuxun=v;
	}
	public String weiwang=null;
	public String getWeiwang(){
		return weiwang;
	}
	public void setWeiwang(String v){
		weiwang=v;
	}
	public String formationcryscore=null;
	public String getFormationcryscore(){
		return formationcryscore;
	}
	public void setFormationcryscore(String v){
		formationcryscore=v;
	}
	/**
	 * Has no initializer, so it stays null until setToken or the copy constructor assigns it.
	 * getToken returns this same list, so changes made through it alter this award.
	 */
	public ArrayList<AwardTokenConfig> token;
	public ArrayList<AwardTokenConfig> getToken(){
		return token;
	}
	public void setToken(ArrayList<AwardTokenConfig> v){
		token=v;
	}
	public String zhanling=null;
	public String getZhanling(){
		return zhanling;
	}
	public void setZhanling(String v){
		zhanling=v;
	}
	public String msgitemid=null;
	public String getMsgitemid(){
		return msgitemid;
	}
	public void setMsgitemid(String v){
		msgitemid=v;
	}
	public int msgid=0;
	public int getMsgid(){
		return msgid;
	}
	public void setMsgid(int v){
		msgid=v;
	}
	public String msg2itemid=null;
	public String getMsg2itemid(){
		return msg2itemid;
	}
	public void setMsg2itemid(String v){
		msg2itemid=v;
	}
	public int teammsg=0;
	public int getTeammsg(){
		return teammsg;
	}
	public void setTeammsg(int v){
		teammsg=v;
	}
	public String itemLimitString=null;
	public String getItemLimitString(){
		return itemLimitString;
	}
	public void setItemLimitString(String v){
		itemLimitString=v;
	}
	public int cleartype=0;
	public int getCleartype(){
		return cleartype;
	}
	public void setCleartype(int v){
		cleartype=v;
	}
	public int msg2id=0;
	public int getMsg2id(){
		return msg2id;
	}
	public void setMsg2id(int v){
		msg2id=v;
	}
	public int msg2type=0;
	public int getMsg2type(){
		return msg2type;
	}
	public void setMsg2type(int v){
		msg2type=v;
	}
	/**
	 * None of the award lists has an initializer, so each starts as null. This class holds
	 * secondClassAward, secondClassAwardProb and secondClassDenominator side by side but does not
	 * relate them. No code here ties the lengths of the two lists together or limits the
	 * denominator.
	 */
	public ArrayList<String> firstClassAward;
	public ArrayList<String> getFirstClassAward(){
		return firstClassAward;
	}
	/**
	 * Stores the caller's list reference, not a copy, so the caller's later edits to that list are
	 * visible through this award.
	 */
	public void setFirstClassAward(ArrayList<String> v){
		firstClassAward=v;
	}
	public ArrayList<String> secondClassAward;
	public ArrayList<String> getSecondClassAward(){
		return secondClassAward;
	}
	public void setSecondClassAward(ArrayList<String> v){
		secondClassAward=v;
	}
	public ArrayList<String> secondClassAwardProb;
	public ArrayList<String> getSecondClassAwardProb(){
		return secondClassAwardProb;
	}
	public void setSecondClassAwardProb(ArrayList<String> v){
		secondClassAwardProb=v;
	}
	public int secondClassDenominator=0;
	public int getSecondClassDenominator(){
		return secondClassDenominator;
	}
	public void setSecondClassDenominator(int v){
		secondClassDenominator=v;
	}
	public int randomType=0;
	public int getRandomType(){
		return randomType;
	}
	public void setRandomType(int v){
		randomType=v;
	}
	public String totalProb=null;
	public String getTotalProb(){
		return totalProb;
	}
	public void setTotalProb(String v){
		totalProb=v;
	}
	public int awardtip=0;
	public int getAwardtip(){
		return awardtip;
	}
	public void setAwardtip(int v){
		awardtip=v;
	}
}
