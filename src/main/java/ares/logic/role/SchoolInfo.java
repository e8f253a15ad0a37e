/*
 * Table row with one entry's settings: names, text and image strings, map ids and coordinates,
 * initial attribute values, and a list of skill ids. Rows order by id through compareTo. The copy
 * constructor duplicates every field, and the autoskillid list is shared with the source row.
 */
package ares.logic.role;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SchoolInfo implements ConvMain.Checkable, Comparable<SchoolInfo> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;

	};

	public SchoolInfo() {

	}

	@Override
	public int compareTo(SchoolInfo o) {
		// The id difference decides the order; ids 1 and 3 give -2, so the row with id 1 sorts
		// first.
		return this.id - o.id;
	}

	/**
	 * Covers every field of the class; a new field must be added here, or copies will leave it at
	 * its default.
	 */
	public SchoolInfo(SchoolInfo arg) {

		id = arg.id;
		name = arg.name;
		abbreviation = arg.abbreviation;
		masterid = arg.masterid;
		taskmaster = arg.taskmaster;
		describe = arg.describe;
		schoolicon = arg.schoolicon;
		schoolnamepic = arg.schoolnamepic;
		hyper = arg.hyper;
		schoolback = arg.schoolback;
		sort = arg.sort;
		schoolmapid = arg.schoolmapid;
		// schoolmapid and shcoolmapid are two separate fields, each copied and set on its own;
		// changing one never changes the other.
		shcoolmapid = arg.shcoolmapid;
		shcoolmapx = arg.shcoolmapx;
		shcoolmapy = arg.shcoolmapy;
		shcoolmapz = arg.shcoolmapz;
		innermapid = arg.innermapid;
		consinit = arg.consinit;
		iqinit = arg.iqinit;
		strinit = arg.strinit;
		enduinit = arg.enduinit;
		agiinit = arg.agiinit;
		direction = arg.direction;
		schooliconpath = arg.schooliconpath;
		menpaichuansong = arg.menpaichuansong;
		addpointplanID = arg.addpointplanID;
		// Only the list reference is copied, so the copy and the original share one skill id list.
		autoskillid = arg.autoskillid;

	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {

	}

	public int id = 0;

	public int getId() {
		return this.id;
	}

	public void setId(int v) {
		this.id = v;
	}

	public String name = null;

	public String getName() {
		return this.name;
	}

	public void setName(String v) {
		this.name = v;
	}

	public String abbreviation = null;

	public String getAbbreviation() {
		return this.abbreviation;
	}

	public void setAbbreviation(String v) {
		this.abbreviation = v;
	}

	public int masterid = 0;

	public int getMasterid() {
		return this.masterid;
	}

	public void setMasterid(int v) {
		this.masterid = v;
	}

	public String taskmaster = null;

	public String getTaskmaster() {
		return this.taskmaster;
	}

	public void setTaskmaster(String v) {
		this.taskmaster = v;
	}

	public String describe = null;

	public String getDescribe() {
		return this.describe;
	}

	public void setDescribe(String v) {
		this.describe = v;
	}

	public String schoolicon = null;

	public String getSchoolicon() {
		return this.schoolicon;
	}

	public void setSchoolicon(String v) {
		this.schoolicon = v;
	}

	public String schoolnamepic = null;

	public String getSchoolnamepic() {
		return this.schoolnamepic;
	}

	public void setSchoolnamepic(String v) {
		this.schoolnamepic = v;
	}

	public String hyper = null;

	public String getHyper() {
		return this.hyper;
	}

	public void setHyper(String v) {
		this.hyper = v;
	}

	public String schoolback = null;

	public String getSchoolback() {
		return this.schoolback;
	}

	public void setSchoolback(String v) {
		this.schoolback = v;
	}

	public int sort = 0;

	public int getSort() {
		return this.sort;
	}

	public void setSort(int v) {
		this.sort = v;
	}

	public int schoolmapid = 0;

	public int getSchoolmapid() {
		return this.schoolmapid;
	}

	public void setSchoolmapid(int v) {
		this.schoolmapid = v;
	}

	/**
	 * A separate field from schoolmapid above, with its own getter and setter.
	 */
	public int shcoolmapid = 0;

	public int getShcoolmapid() {
		return this.shcoolmapid;
	}

	public void setShcoolmapid(int v) {
		this.shcoolmapid = v;
	}

	/**
	 * The three shcoolmap coordinates are the only double fields in the class; they default to
	 * 0.0.
	 */
	public double shcoolmapx = 0;

	public double getShcoolmapx() {
		return this.shcoolmapx;
	}

	public void setShcoolmapx(double v) {
		this.shcoolmapx = v;
	}

	public double shcoolmapy = 0;

	public double getShcoolmapy() {
		return this.shcoolmapy;
	}

	public void setShcoolmapy(double v) {
		this.shcoolmapy = v;
	}

	public double shcoolmapz = 0;

	public double getShcoolmapz() {
		return this.shcoolmapz;
	}

	public void setShcoolmapz(double v) {
		this.shcoolmapz = v;
	}

	public int innermapid = 0;

	public int getInnermapid() {
		return this.innermapid;
	}

	public void setInnermapid(int v) {
		this.innermapid = v;
	}

	public int consinit = 0;

	public int getConsinit() {
		return this.consinit;
	}

	public void setConsinit(int v) {
		this.consinit = v;
	}

	public int iqinit = 0;

	public int getIqinit() {
		return this.iqinit;
	}

	public void setIqinit(int v) {
		this.iqinit = v;
	}

	public int strinit = 0;

	public int getStrinit() {
		return this.strinit;
	}

	public void setStrinit(int v) {
		this.strinit = v;
	}

	public int enduinit = 0;

	public int getEnduinit() {
		return this.enduinit;
	}

	public void setEnduinit(int v) {
		this.enduinit = v;
	}

	public int agiinit = 0;

	public int getAgiinit() {
		return this.agiinit;
	}

	public void setAgiinit(int v) {
		this.agiinit = v;
	}

	public int direction = 0;

	public int getDirection() {
		return this.direction;
	}

	public void setDirection(int v) {
		this.direction = v;
	}

	public String schooliconpath = null;

	public String getSchooliconpath() {
		return this.schooliconpath;
	}

	public void setSchooliconpath(String v) {
		this.schooliconpath = v;
	}

	public int menpaichuansong = 0;

	public int getMenpaichuansong() {
		return this.menpaichuansong;
	}

	public void setMenpaichuansong(int v) {
		this.menpaichuansong = v;
	}

	/**
	 * Held as a String even though its name ends in ID, so it defaults to null rather than 0.
	 */
	public String addpointplanID = null;

	/**
	 * Null until setAutoskillid or a direct assignment provides a list.
	 */
	public ArrayList<Integer> autoskillid;

	public String getAddpointplanID() {
		return this.addpointplanID;
	}

	public void setAddpointplanID(String v) {
		this.addpointplanID = v;
	}

	public ArrayList<Integer> getAutoskillid() {
		return autoskillid;
	}

	public void setAutoskillid(ArrayList<Integer> v) {
		this.autoskillid = v;
	}

}
