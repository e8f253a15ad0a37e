/*
 * Record keyed by an int id that carries seventeen String values and one ArrayList of Integer.
 * Objects sort by id through compareTo. The copy constructor copies every field by assignment, so
 * the Strings and the list are shared with the source rather than duplicated. checkValid accepts
 * every object without reading the map.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CActivityAward implements ConvMain.Checkable, Comparable<CActivityAward>
{
	/**
	 * Returns id minus o.id: id 5 against id 2 gives 3, so 5 sorts after 2.
	 */
	@Override
	public int compareTo(CActivityAward o)
	{
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CActivityAward()
	{

	}

	/**
	 * The String fields are shared references, but a String cannot change; firstClassAward,
	 * however, is the same ArrayList object as arg's, so adding to it or clearing it through
	 * either award changes both.
	 */
	public CActivityAward(CActivityAward arg)
	{


		id			= arg.id			;
		yinpiao			= arg.yinpiao			;
		jinyezi			= arg.jinyezi			;
		tradableyuanbao			= arg.tradableyuanbao			;
		tradingGold			= arg.tradingGold			;
		money			= arg.money			;
		exp			= arg.exp			;
		petExp			= arg.petExp			;
		shouhun			= arg.shouhun			;
		gongdeExp			= arg.gongdeExp			;
		banggong			= arg.banggong			;
		bangpaizijin			= arg.bangpaizijin			;
		huoli			= arg.huoli			;
		fightexploitscore			= arg.fightexploitscore			;
		arenascore			= arg.arenascore			;
		partnercore			= arg.partnercore			;
		formationcryscore			= arg.formationcryscore			;
		zhanling			= arg.zhanling			;
		firstClassAward			= arg.firstClassAward			;
	}

	/**
	 * Empty: nothing is checked, so null Strings and a null list all pass.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{


	}

	public int id	 = 0;  // ID
	public int getId(){return id;};  // ID
	public void setId(int v){id=v;};  // ID
	/**
	 * Every value from yinpiao through zhanling is stored as a String, not a number, and this
	 * class never parses or checks the text.
	 */
	public String yinpiao	 = null;
	public String getYinpiao(){return yinpiao;};
	public void setYinpiao(String v){yinpiao=v;};
	public String jinyezi	 = null;
	public String getJinyezi(){return jinyezi;};
	public void setJinyezi(String v){jinyezi=v;};
	public String tradableyuanbao	 = null;
	public String getTradableyuanbao(){return tradableyuanbao;};
	public void setTradableyuanbao(String v){tradableyuanbao=v;};
	public String tradingGold	 = null;
	public String getTradingGold(){return tradingGold;};
	public void setTradingGold(String v){tradingGold=v;};
	public String money	 = null;
	public String getMoney(){return money;};
	public void setMoney(String v){money=v;};
	public String exp	 = null;
	public String getExp(){return exp;};
	public void setExp(String v){exp=v;};
	public String petExp	 = null;
	public String getPetExp(){return petExp;};
	public void setPetExp(String v){petExp=v;};
	public String shouhun	 = null;
	public String getShouhun(){return shouhun;};
	public void setShouhun(String v){shouhun=v;};
	public String gongdeExp	 = null;
	public String getGongdeExp(){return gongdeExp;};
	public void setGongdeExp(String v){gongdeExp=v;};
	public String banggong	 = null;
	public String getBanggong(){return banggong;};
	public void setBanggong(String v){banggong=v;};
	public String bangpaizijin	 = null;
	public String getBangpaizijin(){return bangpaizijin;};
	public void setBangpaizijin(String v){bangpaizijin=v;};
	public String huoli	 = null;
	public String getHuoli(){return huoli;};
	public void setHuoli(String v){huoli=v;};
	public String fightexploitscore	 = null;
	public String getFightexploitscore(){return fightexploitscore;};
	public void setFightexploitscore(String v){fightexploitscore=v;};
	public String arenascore	 = null;
	public String getArenascore(){return arenascore;};
	public void setArenascore(String v){arenascore=v;};
	public String partnercore	 = null;
	public String getPartnercore(){return partnercore;};
	public void setPartnercore(String v){partnercore=v;};
	public String formationcryscore	 = null;
	public String getFormationcryscore(){return formationcryscore;};
	public void setFormationcryscore(String v){formationcryscore=v;};
	public String zhanling	 = null;
	/**
	 * Has no initializer, so it stays null until setFirstClassAward is called or the field is
	 * assigned; callers of getFirstClassAward must allow for null.
	 */
	public ArrayList<Integer> firstClassAward;
	public String getZhanling(){return zhanling;};
	public void setZhanling(String v){zhanling=v;};
	/**
	 * Returns the stored list itself, not a copy, so changes the caller makes show up in this
	 * object.
	 */
	public ArrayList<Integer> getFirstClassAward(){return firstClassAward;};
	public void setFirstClassAward(ArrayList<Integer> v){firstClassAward=v;};
}
