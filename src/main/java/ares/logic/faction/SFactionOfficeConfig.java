/*
 * Holds one faction office configuration row keyed by id: a title string, one double and otherwise
 * int settings, each with a getter and a setter. Rows sort by id through compareTo and can be
 * duplicated with the copy constructor. checkValid accepts every row because its body is empty.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class SFactionOfficeConfig implements ConvMain.Checkable, Comparable<SFactionOfficeConfig> {

	@Override
	public int compareTo(SFactionOfficeConfig o) {
		// Subtracts the ids to order rows. Id 3 against id 7 gives -4, so 3 sorts first, and equal
		// ids give 0. The sign follows id order for ids whose difference fits in an int.
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SFactionOfficeConfig() {
	}

	public SFactionOfficeConfig(SFactionOfficeConfig arg) {
		// Copies every field declared below one by one. title is shared, which does no harm
		// because String is immutable. A field added to the class must also be added here, or
		// copies will carry its default value.
		id = arg.id;
		title = arg.title;
		num1 = arg.num1;
		num2 = arg.num2;
		num3 = arg.num3;
		num4 = arg.num4;
		num5 = arg.num5;
		appoint = arg.appoint;
		in = arg.in;
		out = arg.out;
		an = arg.an;
		purpose = arg.purpose;
		build = arg.build;
		money = arg.money;
		rank = arg.rank;
		titleid = arg.titleid;
		buypower = arg.buypower;
		factionmoneygrab = arg.factionmoneygrab;
		trader = arg.trader;
		target = arg.target;
		attack = arg.attack;
		positionmodify = arg.positionmodify;
		titleweight = arg.titleweight;
		weiwang = arg.weiwang;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	/**
	 * The identity used by compareTo. Nothing here enforces unique ids, so two rows with the same
	 * id compare as equal.
	 */
	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	/**
	 * Starts as null, unlike the int fields, which start at 0. Code reading a row built with the
	 * default constructor must allow for a null title.
	 */
	public String title = null;

	public String getTitle() {
		return title;
	}

	public void setTitle(String v) {
		title = v;
	}

	public int num1 = 0;

	public int getNum1() {
		return num1;
	}

	public void setNum1(int v) {
		num1 = v;
	}

	public int num2 = 0;

	public int getNum2() {
		return num2;
	}

	public void setNum2(int v) {
		num2 = v;
	}

	public int num3 = 0;

	public int getNum3() {
		return num3;
	}

	public void setNum3(int v) {
		num3 = v;
	}

	public int num4 = 0;

	public int getNum4() {
		return num4;
	}

	public void setNum4(int v) {
		num4 = v;
	}

	public int num5 = 0;

	public int getNum5() {
		return num5;
	}

	public void setNum5(int v) {
		num5 = v;
	}

	public int appoint = 0;

	public int getAppoint() {
		return appoint;
	}

	public void setAppoint(int v) {
		appoint = v;
	}

	public int in = 0;

	public int getIn() {
		return in;
	}

	public void setIn(int v) {
		in = v;
	}

	public int out = 0;

	public int getOut() {
		return out;
	}

	public void setOut(int v) {
		out = v;
	}

	public int an = 0;

	public int getAn() {
		return an;
	}

	public void setAn(int v) {
		an = v;
	}

	public int purpose = 0;

	public int getPurpose() {
		return purpose;
	}

	public void setPurpose(int v) {
		purpose = v;
	}

	public int build = 0;

	public int getBuild() {
		return build;
	}

	public void setBuild(int v) {
		build = v;
	}

	public int money = 0;

	public int getMoney() {
		return money;
	}

	public void setMoney(int v) {
		money = v;
	}

	public int rank = 0;

	public int getRank() {
		return rank;
	}

	public void setRank(int v) {
		rank = v;
	}

	public int titleid = 0;

	public int getTitleid() {
		return titleid;
	}

	public void setTitleid(int v) {
		titleid = v;
	}

	public int buypower = 0;

	public int getBuypower() {
		return buypower;
	}

	public void setBuypower(int v) {
		buypower = v;
	}

	public int factionmoneygrab = 0;

	public int getFactionmoneygrab() {
		return factionmoneygrab;
	}

	public void setFactionmoneygrab(int v) {
		factionmoneygrab = v;
	}

	public int trader = 0;

	public int getTrader() {
		return trader;
	}

	public void setTrader(int v) {
		trader = v;
	}

	public int target = 0;

	public int getTarget() {
		return target;
	}

	public void setTarget(int v) {
		target = v;
	}

	public int attack = 0;

	public int getAttack() {
		return attack;
	}

	public void setAttack(int v) {
		attack = v;
	}

	/**
	 * The only floating-point field. It defaults to 0.0 and is copied by value in the copy
	 * constructor.
	 */
	public double positionmodify = 0.0;

	public double getPositionmodify() {
		return positionmodify;
	}

	public void setPositionmodify(double v) {
		positionmodify = v;
	}

	public int titleweight = 0;

	public int getTitleweight() {
		return titleweight;
	}

	public void setTitleweight(int v) {
		titleweight = v;
	}

	public int weiwang = 0;

	public int getWeiwang() {
		return weiwang;
	}

	public void setWeiwang(int v) {
		weiwang = v;
	}
}
