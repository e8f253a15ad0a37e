/*
 * Holds one data record keyed by an int id: strings, int references, two Integer lists (skill and
 * yuan) and twelve base and twelve rate doubles, each kept in a public field that also has a
 * getter/setter pair. compareTo orders records ascending by id alone, and the copy constructor
 * builds a shallow field-by-field copy. checkValid fulfils ConvMain.Checkable but its body is
 * empty, so any record passes whatever map it is given. Setting a field directly or through its
 * setter has the same effect, since neither path checks the value.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public    class CXiakexinxi  implements ConvMain.Checkable, Comparable<CXiakexinxi> {
	
	/**
	 * Orders by id only, ascending, by returning the difference of the ids: ids 3 and 7 give -4,
	 * so the record with id 3 sorts first; Order and every other field are ignored, and equal ids
	 * give 0.
	 */
	public int compareTo(CXiakexinxi arg1){
		return this.id-arg1.id;
	}
	
	static  class NeedId extends RuntimeException{
		private static final long serialVersionUID=1L;
		}

	public CXiakexinxi()  {}

	/**
	 * Copies each field by plain assignment in declaration order, so skill and yuan end up as the
	 * same ArrayList objects in both records, and a change to a list through one is seen through
	 * the other. A field added to the class but not here keeps its default (0, 0.0 or null) in the
	 * copy. A null arg throws NullPointerException at the first read of arg.id.
	 */
	public CXiakexinxi(CXiakexinxi arg)  {
		id = arg.id;
    			name = arg.name;
    			changefushi = arg.changefushi;
    			isShow = arg.isShow;
    			huobantype = arg.huobantype;
    			star = arg.star;
    			school = arg.school;
    			xiaketype = arg.xiaketype;
    			shape = arg.shape;
    			title = arg.title;
    			xiakeItem = arg.xiakeItem;
    			color = arg.color;
    			headpic = arg.headpic;
    			zhiyeicon = arg.zhiyeicon;
    			word1 = arg.word1;
    			word2 = arg.word2;
    			story = arg.story;
    			desc = arg.desc;
    			sound = arg.sound;
    			music = arg.music;
    			waigong = arg.waigong;
    			kinddes = arg.kinddes;
    			sex = arg.sex;
    			skill1 = arg.skill1;
    			skill2 = arg.skill2;
    			skill3 = arg.skill3;
    			skill4 = arg.skill4;
    			skill = arg.skill;
    			JXCondition1 = arg.JXCondition1;
    			JXSkill1 = arg.JXSkill1;
    			JXCondition2 = arg.JXCondition2;
    			JXSkill2 = arg.JXSkill2;
    			yuan = arg.yuan;
    			baseshengming = arg.baseshengming;
    			basemoli = arg.basemoli;
    			basewugong = arg.basewugong;
    			basewufang = arg.basewufang;
    			basefagong = arg.basefagong;
    			basefafang = arg.basefafang;
    			basesudu = arg.basesudu;
    			basezhiliao = arg.basezhiliao;
    			basemingzhong = arg.basemingzhong;
    			baseshanbi = arg.baseshanbi;
    			basefengyinmingzhong = arg.basefengyinmingzhong;
    			basefengyindikang = arg.basefengyindikang;
    			rateshengming = arg.rateshengming;
    			ratemoli = arg.ratemoli;
    			ratewugong = arg.ratewugong;
    			ratewufang = arg.ratewufang;
    			ratefagong = arg.ratefagong;
    			ratefafang = arg.ratefafang;
    			ratezhiliao = arg.ratezhiliao;
    			ratesudu = arg.ratesudu;
    			ratemingzhong = arg.ratemingzhong;
    			rateshanbi = arg.rateshanbi;
    			ratefengyinmingzhong = arg.ratefengyinmingzhong;
    			ratefengyindikang = arg.ratefengyindikang;
    			Order = arg.Order;
    			tokenid = arg.tokenid;
    			tokennum = arg.tokennum;
    	}

	/**
	 * The body is empty: objs is not read and nothing is thrown, so no field, reference or list is
	 * checked against other records.
	 */
	public void  checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}


	/**
	 * Starts at 0 until set, and it is the only field compareTo reads.
	 */
	public   int id=0;
	public int getId(){
		return id;
	}
	public void setId(int arg){
		 id=arg;
	}


	/**
	 * String fields like this one start as null, so a record whose setter is never called hands
	 * null to callers of the getter.
	 */
	public   String name=null;
	public String getName(){
		return name;
	}
	public void setName(String arg){
		 name=arg;
	}


	public   String changefushi=null;
	public String getChangefushi(){
		return changefushi;
	}
	public void setChangefushi(String arg){
		 changefushi=arg;
	}


	/**
	 * Kept as an int rather than a boolean, and no range is enforced, so any int value is stored
	 * as given.
	 */
	public   int isShow=0;
	public int getIsShow(){
		return isShow;
	}
	public void setIsShow(int arg){
		 isShow=arg;
	}


	public   int huobantype=0;
	public int getHuobantype(){
		return huobantype;
	}
	public void setHuobantype(int arg){
		 huobantype=arg;
	}


	public   int star=0;
	public int getStar(){
		return star;
	}
	public void setStar(int arg){
		 star=arg;
	}


	public   int school=0;
	public int getSchool(){
		return school;
	}
	public void setSchool(int arg){
		 school=arg;
	}


	public   int xiaketype=0;
	public int getXiaketype(){
		return xiaketype;
	}
	public void setXiaketype(int arg){
		 xiaketype=arg;
	}


	public   int shape=0;
	public int getShape(){
		return shape;
	}
	public void setShape(int arg){
		 shape=arg;
	}


	public   String title=null;
	public String getTitle(){
		return title;
	}
	public void setTitle(String arg){
		 title=arg;
	}


	public   int xiakeItem=0;
	public int getXiakeItem(){
		return xiakeItem;
	}
	public void setXiakeItem(int arg){
		 xiakeItem=arg;
	}


	public   int color=0;
	public int getColor(){
		return color;
	}
	public void setColor(int arg){
		 color=arg;
	}


	public   int headpic=0;
	public int getHeadpic(){
		return headpic;
	}
	public void setHeadpic(int arg){
		 headpic=arg;
	}


	public   String zhiyeicon=null;
	public String getZhiyeicon(){
		return zhiyeicon;
	}
	public void setZhiyeicon(String arg){
		 zhiyeicon=arg;
	}


	public   String word1=null;
	public String getWord1(){
		return word1;
	}
	public void setWord1(String arg){
		 word1=arg;
	}


	public   String word2=null;
	public String getWord2(){
		return word2;
	}
	public void setWord2(String arg){
		 word2=arg;
	}


	public   String story=null;
	public String getStory(){
		return story;
	}
	public void setStory(String arg){
		 story=arg;
	}


	public   String desc=null;
	public String getDesc(){
		return desc;
	}
	public void setDesc(String arg){
		 desc=arg;
	}


	public   String sound=null;
	public String getSound(){
		return sound;
	}
	public void setSound(String arg){
		 sound=arg;
	}


	public   String music=null;
	public String getMusic(){
		return music;
	}
	public void setMusic(String arg){
		 music=arg;
	}


	public   int waigong=0;
	public int getWaigong(){
		return waigong;
	}
	public void setWaigong(int arg){
		 waigong=arg;
	}


	public   String kinddes=null;
	public String getKinddes(){
		return kinddes;
	}
	public void setKinddes(String arg){
		 kinddes=arg;
	}


	public   String sex=null;
	public String getSex(){
		return sex;
	}
	public void setSex(String arg){
		 sex=arg;
	}


	/**
	 * skill1 to skill4 are four separate ints beside the skill list below; neither is derived from
	 * the other, and the copy constructor copies both.
	 */
	public   int skill1=0;
	public int getSkill1(){
		return skill1;
	}
	public void setSkill1(int arg){
		 skill1=arg;
	}


	public   int skill2=0;
	public int getSkill2(){
		return skill2;
	}
	public void setSkill2(int arg){
		 skill2=arg;
	}


	public   int skill3=0;
	public int getSkill3(){
		return skill3;
	}
	public void setSkill3(int arg){
		 skill3=arg;
	}


	public   int skill4=0;

	
	public int getSkill4(){
		return skill4;
	}
	public void setSkill4(int arg){
		 skill4=arg;
	}

	
	/**
	 * Has no initializer, so it is null until setSkill is called; unlike the int fields it has no
	 * 0 default to fall back on.
	 */
	public   ArrayList<Integer> skill;
	/**
	 * Returns the stored list itself, not a copy, so a caller adding to it changes this record and
	 * any record copied from it.
	 */
	public ArrayList<Integer> getSkill(){
		return skill;
	}
	public void setSkill(ArrayList<Integer> arg){
		 skill=arg;
	}


	/**
	 * JXCondition1, JXSkill1, JXCondition2 and JXSkill2 are four independent ints; nothing here
	 * links a condition value to a skill value.
	 */
	public   int JXCondition1=0;
	public int getJXCondition1(){
		return JXCondition1;
	}
	public void setJXCondition1(int arg){
		 JXCondition1=arg;
	}


	public   int JXSkill1=0;
	public int getJXSkill1(){
		return JXSkill1;
	}
	public void setJXSkill1(int arg){
		 JXSkill1=arg;
	}


	public   int JXCondition2=0;
	public int getJXCondition2(){
		return JXCondition2;
	}
	public void setJXCondition2(int arg){
		 JXCondition2=arg;
	}


	public   int JXSkill2=0;

	/**
	 * Declared between JXSkill2 and its getter; field order does not affect access, and like skill
	 * this list stays null until setYuan runs.
	 */
	public   ArrayList<Integer> yuan;
	public int getJXSkill2(){
		return JXSkill2;
	}
	public void setJXSkill2(int arg){
		 JXSkill2=arg;
	}

	
	/**
	 * Hands out the shared list reference, so edits made through the result are visible to every
	 * record holding the same list.
	 */
	public ArrayList<Integer> getYuan(){
		return yuan;
	}
	public void setYuan(ArrayList<Integer> arg){
		 yuan=arg;
	}


	/**
	 * First of twelve base doubles; each has a rate counterpart with the same suffix further down
	 * (baseshengming and rateshengming, and so on), all starting at 0.0 and stored without any
	 * range check.
	 */
	public   double baseshengming=0.0D;
	public double getBaseshengming(){
		return baseshengming;
	}
	public void setBaseshengming(double arg){
		 baseshengming=arg;
	}


	public   double basemoli=0.0D;
	public double getBasemoli(){
		return basemoli;
	}
	public void setBasemoli(double arg){
		 basemoli=arg;
	}


	public   double basewugong=0.0D;
	public double getBasewugong(){
		return basewugong;
	}
	public void setBasewugong(double arg){
		 basewugong=arg;
	}


	public   double basewufang=0.0D;
	public double getBasewufang(){
		return basewufang;
	}
	public void setBasewufang(double arg){
		 basewufang=arg;
	}


	public   double basefagong=0.0D;
	public double getBasefagong(){
		return basefagong;
	}
	public void setBasefagong(double arg){
		 basefagong=arg;
	}


	public   double basefafang=0.0D;
	public double getBasefafang(){
		return basefafang;
	}
	public void setBasefafang(double arg){
		 basefafang=arg;
	}


	public   double basesudu=0.0D;
	public double getBasesudu(){
		return basesudu;
	}
	public void setBasesudu(double arg){
		 basesudu=arg;
	}


	public   double basezhiliao=0.0D;
	public double getBasezhiliao(){
		return basezhiliao;
	}
	public void setBasezhiliao(double arg){
		 basezhiliao=arg;
	}


	public   double basemingzhong=0.0D;
	public double getBasemingzhong(){
		return basemingzhong;
	}
	public void setBasemingzhong(double arg){
		 basemingzhong=arg;
	}


	public   double baseshanbi=0.0D;
	public double getBaseshanbi(){
		return baseshanbi;
	}
	public void setBaseshanbi(double arg){
		 baseshanbi=arg;
	}


	public   double basefengyinmingzhong=0.0D;
	public double getBasefengyinmingzhong(){
		return basefengyinmingzhong;
	}
	public void setBasefengyinmingzhong(double arg){
		 basefengyinmingzhong=arg;
	}


	public   double basefengyindikang=0.0D;
	public double getBasefengyindikang(){
		return basefengyindikang;
	}
	public void setBasefengyindikang(double arg){
		 basefengyindikang=arg;
	}


	/**
	 * The rate doubles repeat the base suffixes, though zhiliao comes before sudu here while the
	 * base fields list sudu first; the copy constructor copies both groups field by field.
	 */
	public   double rateshengming=0.0D;
	public double getRateshengming(){
		return rateshengming;
	}
	public void setRateshengming(double arg){
		 rateshengming=arg;
	}


	public   double ratemoli=0.0D;
	public double getRatemoli(){
		return ratemoli;
	}
	public void setRatemoli(double arg){
		 ratemoli=arg;
	}


	public   double ratewugong=0.0D;
	public double getRatewugong(){
		return ratewugong;
	}
	public void setRatewugong(double arg){
		 ratewugong=arg;
	}


	public   double ratewufang=0.0D;
	public double getRatewufang(){
		return ratewufang;
	}
	public void setRatewufang(double arg){
		 ratewufang=arg;
	}


	public   double ratefagong=0.0D;
	public double getRatefagong(){
		return ratefagong;
	}
	public void setRatefagong(double arg){
		 ratefagong=arg;
	}


	public   double ratefafang=0.0D;
	public double getRatefafang(){
		return ratefafang;
	}
	public void setRatefafang(double arg){
		 ratefafang=arg;
	}


	public   double ratezhiliao=0.0D;
	public double getRatezhiliao(){
		return ratezhiliao;
	}
	public void setRatezhiliao(double arg){
		 ratezhiliao=arg;
	}


	public   double ratesudu=0.0D;
	public double getRatesudu(){
		return ratesudu;
	}
	public void setRatesudu(double arg){
		 ratesudu=arg;
	}


	public   double ratemingzhong=0.0D;
	public double getRatemingzhong(){
		return ratemingzhong;
	}
	public void setRatemingzhong(double arg){
		 ratemingzhong=arg;
	}


	public   double rateshanbi=0.0D;
	public double getRateshanbi(){
		return rateshanbi;
	}
	public void setRateshanbi(double arg){
		 rateshanbi=arg;
	}


	public   double ratefengyinmingzhong=0.0D;
	public double getRatefengyinmingzhong(){
		return ratefengyinmingzhong;
	}
	public void setRatefengyinmingzhong(double arg){
		 ratefengyinmingzhong=arg;
	}


	public   double ratefengyindikang=0.0D;
	public double getRatefengyindikang(){
		return ratefengyindikang;
	}
	public void setRatefengyindikang(double arg){
		 ratefengyindikang=arg;
	}


	/**
	 * Separate from sorting: compareTo uses id, so a value placed here changes no ordering done by
	 * this class.
	 */
	public   int Order=0;
	public int getOrder(){
		return Order;
	}
	public void setOrder(int arg){
		 Order=arg;
	}


	/**
	 * tokenid and tokennum are independent ints; nothing in this class ties a nonzero count to a
	 * nonzero id.
	 */
	public   int tokenid=0;
	public int getTokenid(){
		return tokenid;
	}
	public void setTokenid(int arg){
		 tokenid=arg;
	}


	public   int tokennum=0;
	public int getTokennum(){
		return tokennum;
	}
	public void setTokennum(int arg){
		 tokennum=arg;
	}

}
