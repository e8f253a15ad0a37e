/*
 * Holds one pet attribute record as public fields, each with a getter and setter. Writing a field
 * directly and calling its setter change the same state. Records sort by id through compareTo. The
 * copy constructor copies field by field, and the three list fields stay shared with the source.
 * checkValid meets the ConvMain.Checkable contract and inspects nothing. Every field starts at 0,
 * 0.0 or null until something assigns it, and no call order is enforced.
 */
package ares.logic.pet;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

/**
 * The natural order uses id alone, so two records with equal ids compare as 0 even when every
 * other field differs. equals and hashCode are not overridden, so equality here is object
 * identity.
 */
public class CPetAttr implements ConvMain.Checkable  ,Comparable<CPetAttr> { 
	public int compareTo(CPetAttr o) {
		// Subtracts the ids. With this.id 5 and o.id 3 the result is 2, so this record sorts after
		// o; equal ids give 0.
		return this.id -o.id ;
	}
	@SuppressWarnings("serial")
	static class NeedId extends RuntimeException {
	}
	/**
	 * Leaves every field at its declared default, so callers fill the record through setters or
	 * direct field writes.
	 */
	public CPetAttr() {
	}
	/**
	 * Numbers are copied by value and strings are immutable. growrate, addpoint and skillid end up
	 * referring to the same ArrayList objects as arg, so adding to one record's list shows in the
	 * other. A null arg throws NullPointerException at the first read.
	 */
	public CPetAttr(CPetAttr arg) {
		id = arg.id;
		name = arg.name;
		modelid = arg.modelid;
		bust = arg.bust;
		normalskill = arg.normalskill;
		talentskill2 = arg.talentskill2;
		growthrate = arg.growthrate;
		growthrateicon = arg.growthrateicon;
		rare = arg.rare;
		Mythicalborder = arg.Mythicalborder;
		drawing = arg.drawing;
		rank = arg.rank;
		petdis = arg.petdis;
		offerxuemai = arg.offerxuemai;
		element = arg.element;
		uselevel = arg.uselevel;
		takelevel = arg.takelevel;
		cancompound = arg.cancompound;
		area1colour = arg.area1colour;
		area2colour = arg.area2colour;
		attackaptmax = arg.attackaptmax;
		defendaptmax = arg.defendaptmax;
		phyforceaptmax = arg.phyforceaptmax;
		magicaptmax = arg.magicaptmax;
		speedaptmax = arg.speedaptmax;
		growrate = arg.growrate;
		addpoint = arg.addpoint;
		skillid = arg.skillid;
		race = arg.race;
		earth = arg.earth;
		water = arg.water;
		wind = arg.wind;
		fire = arg.fire;
		traintimes = arg.traintimes;
		rotationx = arg.rotationx;
		rotationy = arg.rotationy;
		height = arg.height;
		inbook = arg.inbook;
		recommended = arg.recommended;
		isMythical = arg.isMythical;
		mythicalReturn = arg.mythicalReturn;
		hunbiReturn = arg.hunbiReturn;
		petSubject = arg.petSubject;
		music = arg.music;
		sound = arg.sound;
		isintianshu = arg.isintianshu;
		obtaindescription = arg.obtaindescription;
		factionpetfeed = arg.factionpetfeed;
	}

	/**
	 * The body is empty, so the method returns without reading objs or changing this record,
	 * whatever map is passed.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object> > objs) {
	}

	/**
	 * compareTo uses this value as the sort key. The setter accepts any int, including negatives
	 * and ids already used by other records.
	 */
	public int id = 0; 
	public int getId() {
		return id;
	}
	public void setId(int v) {
		id = v;
	}

	public String name = null; 
	public String getName() {
		return name;
	}
	public void setName(String v) {
		name = v;
	}

	public int modelid = 0; 
	public int getModelid() {
		return modelid;
	}
	public void setModelid(int v) {
		modelid = v;
	}

	public String bust = null; 
	public String getBust() {
		return bust;
	}
	public void setBust(String v) {
		bust = v;
	}

	public int normalskill = 0; 
	public int getNormalskill() {
		return normalskill;
	}
	public void setNormalskill(int v) {
		normalskill = v;
	}

	public int talentskill2 = 0; 
	public int getTalentskill2() {
		return talentskill2;
	}
	public void setTalentskill2(int v) {
		talentskill2 = v;
	}

	/**
	 * Stored as a double, unlike the int fields around it, and starts at 0.0 until set.
	 */
	public double growthrate = 0d; 
	public double getGrowthrate() {
		return growthrate;
	}
	public void setGrowthrate(double v) {
		growthrate = v;
	}

	public String growthrateicon = null; 
	public String getGrowthrateicon() {
		return growthrateicon;
	}
	public void setGrowthrateicon(String v) {
		growthrateicon = v;
	}

	public int rare = 0; 
	public int getRare() {
		return rare;
	}
	public void setRare(int v) {
		rare = v;
	}

	/**
	 * The field name starts with a capital letter, while its accessors are getMythicalborder and
	 * setMythicalborder. Code that writes the field directly must use the capitalised spelling.
	 */
	public int Mythicalborder = 0; 
	public int getMythicalborder() {
		return Mythicalborder;
	}
	public void setMythicalborder(int v) {
		Mythicalborder = v;
	}

	public String drawing = null; 
	public String getDrawing() {
		return drawing;
	}
	public void setDrawing(String v) {
		drawing = v;
	}

	public int rank = 0; 
	public int getRank() {
		return rank;
	}
	public void setRank(int v) {
		rank = v;
	}

	public String petdis = null; 
	public String getPetdis() {
		return petdis;
	}
	public void setPetdis(String v) {
		petdis = v;
	}

	public int offerxuemai = 0; 
	public int getOfferxuemai() {
		return offerxuemai;
	}
	public void setOfferxuemai(int v) {
		offerxuemai = v;
	}

	public int element = 0; 
	public int getElement() {
		return element;
	}
	public void setElement(int v) {
		element = v;
	}

	public int uselevel = 0; 
	public int getUselevel() {
		return uselevel;
	}
	public void setUselevel(int v) {
		uselevel = v;
	}

	public int takelevel = 0; 
	public int getTakelevel() {
		return takelevel;
	}
	public void setTakelevel(int v) {
		takelevel = v;
	}

	public int cancompound = 0; 
	public int getCancompound() {
		return cancompound;
	}
	public void setCancompound(int v) {
		cancompound = v;
	}

	public int area1colour = 0; 
	public int getArea1colour() {
		return area1colour;
	}
	public void setArea1colour(int v) {
		area1colour = v;
	}

	public int area2colour = 0; 
	public int getArea2colour() {
		return area2colour;
	}
	public void setArea2colour(int v) {
		area2colour = v;
	}

	public int attackaptmax = 0; 
	public int getAttackaptmax() {
		return attackaptmax;
	}
	public void setAttackaptmax(int v) {
		attackaptmax = v;
	}

	public int defendaptmax = 0; 
	public int getDefendaptmax() {
		return defendaptmax;
	}
	public void setDefendaptmax(int v) {
		defendaptmax = v;
	}

	public int phyforceaptmax = 0; 
	public int getPhyforceaptmax() {
		return phyforceaptmax;
	}
	public void setPhyforceaptmax(int v) {
		phyforceaptmax = v;
	}

	public int magicaptmax = 0; 
	public int getMagicaptmax() {
		return magicaptmax;
	}
	public void setMagicaptmax(int v) {
		magicaptmax = v;
	}

	public int speedaptmax = 0; 
	public int getSpeedaptmax() {
		return speedaptmax;
	}
	public void setSpeedaptmax(int v) {
		speedaptmax = v;
	}

	/**
	 * Has no initializer, so it stays null until setGrowrate or a direct assignment runs, and
	 * callers must check for null before iterating. The getter returns the stored list itself, so
	 * changes made through it alter this record.
	 */
	public ArrayList<Integer> growrate; 
	public ArrayList<Integer> getGrowrate() {
		return growrate;
	}
	public void setGrowrate(ArrayList<Integer> v) {
		growrate = v;
	}

	/**
	 * Like growrate, this field starts null, and the setter and getter store and return the list
	 * by reference without copying it.
	 */
	public ArrayList<Integer> addpoint; 
	public ArrayList<Integer> getAddpoint() {
		return addpoint;
	}
	public void setAddpoint(ArrayList<Integer> v) {
		addpoint = v;
	}

	/**
	 * Also starts null. setSkillid keeps the caller's list object, so later edits the caller makes
	 * to that list show here.
	 */
	public ArrayList<Integer> skillid; 
	public ArrayList<Integer> getSkillid() {
		return skillid;
	}
	public void setSkillid(ArrayList<Integer> v) {
		skillid = v;
	}

	public String race = null; 
	public String getRace() {
		return race;
	}
	public void setRace(String v) {
		race = v;
	}

	/**
	 * earth, water, wind and fire are four separate ints. This class enforces no shared total or
	 * range on them, and each setter stores its value as given.
	 */
	public int earth = 0; 
	public int getEarth() {
		return earth;
	}
	public void setEarth(int v) {
		earth = v;
	}

	public int water = 0; 
	public int getWater() {
		return water;
	}
	public void setWater(int v) {
		water = v;
	}

	public int wind = 0; 
	public int getWind() {
		return wind;
	}
	public void setWind(int v) {
		wind = v;
	}

	public int fire = 0; 
	public int getFire() {
		return fire;
	}
	public void setFire(int v) {
		fire = v;
	}

	public int traintimes = 0; 
	public int getTraintimes() {
		return traintimes;
	}
	public void setTraintimes(int v) {
		traintimes = v;
	}

	public int rotationx = 0; 
	public int getRotationx() {
		return rotationx;
	}
	public void setRotationx(int v) {
		rotationx = v;
	}

	public int rotationy = 0; 
	public int getRotationy() {
		return rotationy;
	}
	public void setRotationy(int v) {
		rotationy = v;
	}

	public int height = 0; 
	public int getHeight() {
		return height;
	}
	public void setHeight(int v) {
		height = v;
	}

	public int inbook = 0; 
	public int getInbook() {
		return inbook;
	}
	public void setInbook(int v) {
		inbook = v;
	}

	public String recommended = null; 
	public String getRecommended() {
		return recommended;
	}
	public void setRecommended(String v) {
		recommended = v;
	}

	/**
	 * Held as an int rather than a boolean, so any int value can be stored; nothing in this class
	 * restricts it to 0 or 1.
	 */
	public int isMythical = 0; 
	public int getIsMythical() {
		return isMythical;
	}
	public void setIsMythical(int v) {
		isMythical = v;
	}

	public int mythicalReturn = 0; 
	public int getMythicalReturn() {
		return mythicalReturn;
	}
	public void setMythicalReturn(int v) {
		mythicalReturn = v;
	}

	public int hunbiReturn = 0; 
	public int getHunbiReturn() {
		return hunbiReturn;
	}
	public void setHunbiReturn(int v) {
		hunbiReturn = v;
	}

	public int petSubject = 0; 
	public int getPetSubject() {
		return petSubject;
	}
	public void setPetSubject(int v) {
		petSubject = v;
	}

	public String music = null; 
	public String getMusic() {
		return music;
	}
	public void setMusic(String v) {
		music = v;
	}

	public String sound = null; 
	public String getSound() {
		return sound;
	}
	public void setSound(String v) {
		sound = v;
	}

	public int isintianshu = 0; 
	public int getIsintianshu() {
		return isintianshu;
	}
	public void setIsintianshu(int v) {
		isintianshu = v;
	}

	public String obtaindescription = null; 
	public String getObtaindescription() {
		return obtaindescription;
	}
	public void setObtaindescription(String v) {
		obtaindescription = v;
	}

	/**
	 * This is the last field the copy constructor copies. A field added to the class must also be
	 * copied there, or copies will keep that field's default.
	 */
	public int factionpetfeed = 0; 
	public int getFactionpetfeed() {
		return factionpetfeed;
	}
	public void setFactionpetfeed(int v) {
		factionpetfeed = v;
	}

}
