/*
 * Holds one row of pet configuration as public fields with getters and setters. It implements
 * ConvMain.Checkable and orders rows by id. Numeric fields default to 0, while name and the three
 * list fields default to null until they are set. The copy constructor assigns each field, so the
 * lists growrate, addpoint and skills are shared between the copy and the source rather than
 * duplicated. checkValid performs no checks.
 */
package ares.logic.pet;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class PetAttr implements ConvMain.Checkable, Comparable<PetAttr>{
	@Override
	public int compareTo(PetAttr o) {
		// Rows sort ascending by id: ids 3 and 7 give -4, so 3 comes first. Equal ids compare as 0
		// even when other fields differ.
		return this.id - o.id;
	}

	/**
	 * A RuntimeException with no message or fields of its own; its serialVersionUID is fixed at 1.
	 */
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Leaves every field at its declared default, to be filled through the setters or the public
	 * fields.
	 */
	public PetAttr() {
	}

	/**
	 * Each field is assigned one by one, so a field added to the class must also be added here;
	 * otherwise copies keep that field's default.
	 */
	public PetAttr(PetAttr arg) {
		this.id = arg.id;
		this.name = arg.name;
		this.normalskill = arg.normalskill;
		this.talentskill2 = arg.talentskill2;
		this.rare = arg.rare;
		this.growthrate = arg.growthrate;
		this.offerxuemai = arg.offerxuemai;
		this.uselevel = arg.uselevel;
		this.takelevel = arg.takelevel;
		this.levelscore = arg.levelscore;
		this.weight = arg.weight;
		this.cancompound = arg.cancompound;
		this.element = arg.element;
		this.shape = arg.shape;
		this.attackaptmax = arg.attackaptmax;
		this.defendaptmax = arg.defendaptmax;
		this.phyforceaptmax = arg.phyforceaptmax;
		this.magicaptmax = arg.magicaptmax;
		this.speedaptmax = arg.speedaptmax;
		this.growrate = arg.growrate;
		this.addpoint = arg.addpoint;
		this.minskillnum = arg.minskillnum;
		this.maxskillnum = arg.maxskillnum;
		this.skills = arg.skills;
		this.cons = arg.cons;
		this.iq = arg.iq;
		this.str = arg.str;
		this.endu = arg.endu;
		this.agi = arg.agi;
		this.affix = arg.affix;
		this.colorid = arg.colorid;
		this.raceid = arg.raceid;
		this.kezhi = arg.kezhi;
		this.beikezhi = arg.beikezhi;
		this.earth = arg.earth;
		this.water = arg.water;
		this.wind = arg.wind;
		this.fire = arg.fire;
		this.traintimes = arg.traintimes;
		this.templateMonster = arg.templateMonster;
		this.isMythical = arg.isMythical;
		this.mythicalReturn = arg.mythicalReturn;
		this.hunbiReturn = arg.hunbiReturn;
        this.petSubject = arg.petSubject;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	/**
	 * id is the only field compareTo reads, so it alone decides sort order.
	 */
	public int id = 0;

	public int getId() {
		return this.id;
	}

	public void setId(int v) {
		this.id = v;
	}

	/**
	 * A copied name is the same String object, but Strings are immutable, so one row cannot change
	 * the other's name through it.
	 */
	public String name = null;

	public String getName() {
		return this.name;
	}

	public void setName(String v) {
		this.name = v;
	}

	public int normalskill = 0;

	public int getNormalskill() {
		return this.normalskill;
	}

	public void setNormalskill(int v) {
		this.normalskill = v;
	}

	public int talentskill2 = 0;

	public int getTalentskill2() {
		return this.talentskill2;
	}

	public void setTalentskill2(int v) {
		this.talentskill2 = v;
	}

	public int rare = 0;

	public int getRare() {
		return this.rare;
	}

	public void setRare(int v) {
		this.rare = v;
	}

	/**
	 * growthrate is the only double field; it defaults to 0.0 and is separate from the growrate
	 * list below.
	 */
	public double growthrate = 0.0;

	public double getGrowthrate() {
		return this.growthrate;
	}

	public void setGrowthrate(double v) {
		this.growthrate = v;
	}

	public int offerxuemai = 0;

	public int getOfferxuemai() {
		return this.offerxuemai;
	}

	public void setOfferxuemai(int v) {
		this.offerxuemai = v;
	}

	public int uselevel = 0;

	public int getUselevel() {
		return this.uselevel;
	}

	public void setUselevel(int v) {
		this.uselevel = v;
	}

	public int takelevel = 0;

	public int getTakelevel() {
		return this.takelevel;
	}

	public void setTakelevel(int v) {
		this.takelevel = v;
	}

	public int levelscore = 0;

	public int getLevelscore() {
		return this.levelscore;
	}

	public void setLevelscore(int v) {
		this.levelscore = v;
	}

	public int weight = 0;

	public int getWeight() {
		return this.weight;
	}

	public void setWeight(int v) {
		this.weight = v;
	}

	public int cancompound = 0;

	public int getCancompound() {
		return this.cancompound;
	}

	public void setCancompound(int v) {
		this.cancompound = v;
	}

	public int element = 0;

	public int getElement() {
		return this.element;
	}

	public void setElement(int v) {
		this.element = v;
	}

	public int shape = 0;

	public int getShape() {
		return this.shape;
	}

	public void setShape(int v) {
		this.shape = v;
	}

	public int attackaptmax = 0;

	public int getAttackaptmax() {
		return this.attackaptmax;
	}

	public void setAttackaptmax(int v) {
		this.attackaptmax = v;
	}

	public int defendaptmax = 0;

	public int getDefendaptmax() {
		return this.defendaptmax;
	}

	public void setDefendaptmax(int v) {
		this.defendaptmax = v;
	}

	public int phyforceaptmax = 0;

	public int getPhyforceaptmax() {
		return this.phyforceaptmax;
	}

	public void setPhyforceaptmax(int v) {
		this.phyforceaptmax = v;
	}

	public int magicaptmax = 0;

	public int getMagicaptmax() {
		return this.magicaptmax;
	}

	public void setMagicaptmax(int v) {
		this.magicaptmax = v;
	}

	public int speedaptmax = 0;

	public int getSpeedaptmax() {
		return this.speedaptmax;
	}

	public void setSpeedaptmax(int v) {
		this.speedaptmax = v;
	}

	/**
	 * Null until set, so code that iterates it must handle a row whose list was never filled.
	 */
	public ArrayList<Integer> growrate;

	public ArrayList<Integer> getGrowrate() {
		return this.growrate;
	}

	/**
	 * The setter stores the caller's list itself, so later changes to that list show through
	 * getGrowrate and through any copies made from this row.
	 */
	public void setGrowrate(ArrayList<Integer> v) {
		this.growrate = v;
	}

	/**
	 * Null until set; like the other lists, the copy constructor shares it with the source row.
	 */
	public ArrayList<Integer> addpoint;

	public ArrayList<Integer> getAddpoint() {
		return this.addpoint;
	}

	public void setAddpoint(ArrayList<Integer> v) {
		this.addpoint = v;
	}

	public int minskillnum = 0;

	public int getMinskillnum() {
		return this.minskillnum;
	}

	public void setMinskillnum(int v) {
		this.minskillnum = v;
	}

	public int maxskillnum = 0;

	public int getMaxskillnum() {
		return this.maxskillnum;
	}

	public void setMaxskillnum(int v) {
		this.maxskillnum = v;
	}

	/**
	 * List of SkillRate entries, null until set; a change to this list in one row also changes it
	 * in every row copied from it.
	 */
	public ArrayList<SkillRate> skills;

	/**
	 * Returns the stored list itself, not a copy.
	 */
	public ArrayList<SkillRate> getSkills() {
		return this.skills;
	}

	public void setSkills(ArrayList<SkillRate> v) {
		this.skills = v;
	}

	public int cons = 0;

	public int getCons() {
		return this.cons;
	}

	public void setCons(int v) {
		this.cons = v;
	}

	public int iq = 0;

	public int getIq() {
		return this.iq;
	}

	public void setIq(int v) {
		this.iq = v;
	}

	public int str = 0;

	public int getStr() {
		return this.str;
	}

	public void setStr(int v) {
		this.str = v;
	}

	public int endu = 0;

	public int getEndu() {
		return this.endu;
	}

	public void setEndu(int v) {
		this.endu = v;
	}

	public int agi = 0;

	public int getAgi() {
		return this.agi;
	}

	public void setAgi(int v) {
		this.agi = v;
	}

	public int affix = 0;

	public int getAffix() {
		return this.affix;
	}

	public void setAffix(int v) {
		this.affix = v;
	}

	public int colorid = 0;

	public int getColorid() {
		return this.colorid;
	}

	public void setColorid(int v) {
		this.colorid = v;
	}

	public int raceid = 0;

	public int getRaceid() {
		return this.raceid;
	}

	public void setRaceid(int v) {
		this.raceid = v;
	}

	public int kezhi = 0;

	public int getKezhi() {
		return this.kezhi;
	}

	public void setKezhi(int v) {
		this.kezhi = v;
	}

	public int beikezhi = 0;

	public int getBeikezhi() {
		return this.beikezhi;
	}

	public void setBeikezhi(int v) {
		this.beikezhi = v;
	}

	public int earth = 0;

	public int getEarth() {
		return this.earth;
	}

	public void setEarth(int v) {
		this.earth = v;
	}

	public int water = 0;

	public int getWater() {
		return this.water;
	}

	public void setWater(int v) {
		this.water = v;
	}

	public int wind = 0;

	public int getWind() {
		return this.wind;
	}

	public void setWind(int v) {
		this.wind = v;
	}

	public int fire = 0;

	public int getFire() {
		return this.fire;
	}

	public void setFire(int v) {
		this.fire = v;
	}

	public int traintimes = 0;

	public int getTraintimes() {
		return this.traintimes;
	}

	public void setTraintimes(int v) {
		this.traintimes = v;
	}

	public int templateMonster = 0;

	public int getTemplateMonster() {
		return this.templateMonster;
	}

	public void setTemplateMonster(int v) {
		this.templateMonster = v;
	}

	/**
	 * Stored as an int rather than a boolean, with 0 as the default.
	 */
	public int isMythical = 0;

	public int getIsMythical() {
		return this.isMythical;
	}

	public void setIsMythical(int v) {
		this.isMythical = v;
	}

	public int mythicalReturn = 0;

	public int getMythicalReturn() {
		return this.mythicalReturn;
	}

	public void setMythicalReturn(int v) {
		this.mythicalReturn = v;
	}

	public int hunbiReturn = 0;

	public int getHunbiReturn() {
		return this.hunbiReturn;
	}

	public void setHunbiReturn(int v) {
		this.hunbiReturn = v;
	}

    /**
     * The last field; the copy constructor also assigns it.
     */
    public int petSubject = 0;
    public int getPetSubject(){
       return this.petSubject;
    }
    public void setPetSubject(int v) {
    	this.petSubject = v;
    }
}
