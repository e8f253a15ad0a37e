/*
 * Holds one configuration row with many fields: an id, exp and maxexp, isHighlight, nextid, text
 * and picture settings, and shape settings. It also holds four integer lists for shown privilege
 * items and effects, two money-type and amount pairs, a package name, a stone limit and a VIP
 * name. The copy constructor copies every field, rows sort by id, and checkValid runs no checks.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CaristocratPackage implements ConvMain.Checkable, Comparable<CaristocratPackage> {
	
	@Override
	public int compareTo(CaristocratPackage o) {
		// Order is the plain id difference, so ids 10 and 4 give 6 and the row with id 4 sorts
		// first.
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CaristocratPackage() {
	}
	
	/**
	 * Every field is copied by assignment. The ints become real copies, but the four ArrayList
	 * fields end up shared between the copy and its source.
	 */
	public CaristocratPackage(CaristocratPackage arg) {
		id = arg.id;
		exp = arg.exp;
		maxexp = arg.maxexp;
		isHighlight = arg.isHighlight;
		// nextid is only stored; this class never looks it up or matches it against another row.
		nextid = arg.nextid;
		infodes = arg.infodes;
		pictureroute = arg.pictureroute;
		picturename = arg.picturename;
		pictureId = arg.pictureId;
		isshape = arg.isshape;
		shapid = arg.shapid;
		showprivilegeitemid = arg.showprivilegeitemid;
		showprivilegeitemnum = arg.showprivilegeitemnum;
		specialeffects = arg.specialeffects;
		showprivilegeitembg = arg.showprivilegeitembg;
		initialmoneytype = arg.initialmoneytype;
		initialmoney = arg.initialmoney;
		privilegemoneytype = arg.privilegemoneytype;
		privilegemoney = arg.privilegemoney;
		packagename = arg.packagename;
		stonelimit = arg.stonelimit;
		vipname = arg.vipname;
	}
	
	/**
	 * checkValid does nothing, so a row is accepted whatever its ids and lists hold.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	
	public int getId() {
		return id;
	}
	
	public void setId(int v) {
		id = v;
	}
	
	public int id;
	public int getExp() {
		return exp;
	}
	
	public void setExp(int v) {
		exp = v;
	}
	
	public int exp;
	public int getMaxexp() {
		return maxexp;
	}
	
	public void setMaxexp(int v) {
		maxexp = v;
	}
	
	public int maxexp;
	public int getIsHighlight() {
		return isHighlight;
	}
	
	public void setIsHighlight(int v) {
		isHighlight = v;
	}
	
	public int isHighlight;
	public int getNextid() {
		return nextid;
	}
	
	public void setNextid(int v) {
		nextid = v;
	}
	
	public int nextid;
	public String getInfodes() {
		return infodes;
	}
	
	public void setInfodes(String v) {
		infodes = v;
	}
	
	public String infodes;
	public String getPictureroute() {
		return pictureroute;
	}
	
	public void setPictureroute(String v) {
		pictureroute = v;
	}
	
	public String pictureroute;
	public String getPicturename() {
		return picturename;
	}
	
	public void setPicturename(String v) {
		picturename = v;
	}
	
	public String picturename;
	public int getPictureId() {
		return pictureId;
	}
	
	public void setPictureId(int v) {
		pictureId = v;
	}
	
	public int pictureId;
	public int getIsshape() {
		return isshape;
	}
	
	public void setIsshape(int v) {
		isshape = v;
	}
	
	public int isshape;
	public int getShapid() {
		return shapid;
	}
	
	public void setShapid(int v) {
		shapid = v;
	}
	
	public int shapid;
	/**
	 * The getter hands back the stored list itself, so a caller that edits it changes this row.
	 */
	public ArrayList<Integer> getShowprivilegeitemid() {
		return showprivilegeitemid;
	}
	
	public void setShowprivilegeitemid(ArrayList<Integer> v) {
		showprivilegeitemid = v;
	}
	
	/**
	 * The four list fields are separate ArrayLists, and nothing here keeps their sizes in step.
	 */
	public ArrayList<Integer> showprivilegeitemid;
	public ArrayList<Integer> getShowprivilegeitemnum() {
		return showprivilegeitemnum;
	}
	
	public void setShowprivilegeitemnum(ArrayList<Integer> v) {
		showprivilegeitemnum = v;
	}
	
	public ArrayList<Integer> showprivilegeitemnum;
	public ArrayList<Integer> getSpecialeffects() {
		return specialeffects;
	}
	
	/**
	 * The setter stores the given list as it is, including null, with no copy.
	 */
	public void setSpecialeffects(ArrayList<Integer> v) {
		specialeffects = v;
	}
	
	public ArrayList<Integer> specialeffects;
	public ArrayList<Integer> getShowprivilegeitembg() {
		return showprivilegeitembg;
	}
	
	public void setShowprivilegeitembg(ArrayList<Integer> v) {
		showprivilegeitembg = v;
	}
	
	public ArrayList<Integer> showprivilegeitembg;
	public int getInitialmoneytype() {
		return initialmoneytype;
	}
	
	public void setInitialmoneytype(int v) {
		initialmoneytype = v;
	}
	
	/**
	 * Money comes in pairs: initialmoneytype goes with initialmoney, and privilegemoneytype goes
	 * with privilegemoney, all as plain ints.
	 */
	public int initialmoneytype;
	public int getInitialmoney() {
		return initialmoney;
	}
	
	public void setInitialmoney(int v) {
		initialmoney = v;
	}
	
	public int initialmoney;
	public int getPrivilegemoneytype() {
		return privilegemoneytype;
	}
	
	public void setPrivilegemoneytype(int v) {
		privilegemoneytype = v;
	}
	
	public int privilegemoneytype;
	public int getPrivilegemoney() {
		return privilegemoney;
	}
	
	public void setPrivilegemoney(int v) {
		privilegemoney = v;
	}
	
	public int privilegemoney;
	public String getPackagename() {
		return packagename;
	}
	
	public void setPackagename(String v) {
		packagename = v;
	}
	
	public String packagename;
	public int getStonelimit() {
		return stonelimit;
	}
	
	public void setStonelimit(int v) {
		stonelimit = v;
	}
	
	public int stonelimit;
	public String getVipname() {
		return vipname;
	}
	
	public void setVipname(String v) {
		vipname = v;
	}
	
	public String vipname;
}
