/*
 * Table row describing one training or rank step. It holds a list of useitem requirements, limits,
 * flags and a series of int stat values, plus fashion and item ids. Rows order by id through
 * compareTo. The copy constructor duplicates every field, but the need list is shared with the
 * source row.
 */
package ares.logic.role;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SZuoqiTrain implements ConvMain.Checkable, Comparable<SZuoqiTrain> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;

	};

	public SZuoqiTrain() {

	}

	@Override
	public int compareTo(SZuoqiTrain o) {
		// A negative result places this row first; ids 2 and 5 give -3.
		return this.id - o.id;
	}

	/**
	 * Every field listed below is copied; a field added to the class must also be added here, or
	 * copies will leave it at its default.
	 */
	public SZuoqiTrain(SZuoqiTrain arg) {

		id = arg.id;
		type = arg.type;
		rankLevel = arg.rankLevel;
		promoteTime = arg.promoteTime;
		// Only the reference is copied, so both rows share one requirement list.
		need = arg.need;
		failureEffect = arg.failureEffect;
		levelLimit = arg.levelLimit;
		intimacyLimit = arg.intimacyLimit;
		score = arg.score;
		isPermanent = arg.isPermanent;
		show = arg.show;
		attributeNum = arg.attributeNum;
		skillNum = arg.skillNum;
		shengming = arg.shengming;
		fali = arg.fali;
		xiangong = arg.xiangong;
		xianfang = arg.xianfang;
		wugong = arg.wugong;
		wufang = arg.wufang;
		sudu = arg.sudu;
		zhiliao = arg.zhiliao;
		fashionid = arg.fashionid;
		itemid = arg.itemid;
		Previewfashionid = arg.Previewfashionid;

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

	public int type = 0;

	public int getType() {
		return this.type;
	}

	public void setType(int v) {
		this.type = v;
	}

	public int rankLevel = 0;

	public int getRankLevel() {
		return this.rankLevel;
	}

	public void setRankLevel(int v) {
		this.rankLevel = v;
	}

	public int promoteTime = 0;

	public int getPromoteTime() {
		return this.promoteTime;
	}

	public void setPromoteTime(int v) {
		this.promoteTime = v;
	}

	/**
	 * Null until setNeed or a direct assignment runs; every other field here is an int that
	 * defaults to 0.
	 */
	public ArrayList<useitem> need;

	public ArrayList<useitem> getNeed() {
		return need;
	}

	public void setNeed(ArrayList<useitem> v) {
		this.need = v;
	}

	public int failureEffect = 0;

	public int getFailureEffect() {
		return this.failureEffect;
	}

	public void setFailureEffect(int v) {
		this.failureEffect = v;
	}

	public int levelLimit = 0;

	public int getLevelLimit() {
		return this.levelLimit;
	}

	public void setLevelLimit(int v) {
		this.levelLimit = v;
	}

	public int intimacyLimit = 0;

	public int getIntimacyLimit() {
		return this.intimacyLimit;
	}

	public void setIntimacyLimit(int v) {
		this.intimacyLimit = v;
	}

	public int score = 0;

	public int getScore() {
		return this.score;
	}

	public void setScore(int v) {
		this.score = v;
	}

	public int isPermanent = 0;

	public int getIsPermanent() {
		return this.isPermanent;
	}

	public void setIsPermanent(int v) {
		this.isPermanent = v;
	}

	public int show = 0;

	public int getShow() {
		return this.show;
	}

	public void setShow(int v) {
		this.show = v;
	}

	public int attributeNum = 0;

	public int getAttributeNum() {
		return this.attributeNum;
	}

	public void setAttributeNum(int v) {
		this.attributeNum = v;
	}

	public int skillNum = 0;

	public int getSkillNum() {
		return this.skillNum;
	}

	public void setSkillNum(int v) {
		this.skillNum = v;
	}

	public int shengming = 0;

	public int getShengming() {
		return this.shengming;
	}

	public void setShengming(int v) {
		this.shengming = v;
	}

	public int fali = 0;

	public int getFali() {
		return this.fali;
	}

	public void setFali(int v) {
		this.fali = v;
	}

	public int xiangong = 0;

	public int getXiangong() {
		return this.xiangong;
	}

	public void setXiangong(int v) {
		this.xiangong = v;
	}

	public int xianfang = 0;

	public int getXianfang() {
		return this.xianfang;
	}

	public void setXianfang(int v) {
		this.xianfang = v;
	}

	public int wugong = 0;

	public int getWugong() {
		return this.wugong;
	}

	public void setWugong(int v) {
		this.wugong = v;
	}

	public int wufang = 0;

	public int getWufang() {
		return this.wufang;
	}

	public void setWufang(int v) {
		this.wufang = v;
	}

	public int sudu = 0;

	public int getSudu() {
		return this.sudu;
	}

	public void setSudu(int v) {
		this.sudu = v;
	}

	public int zhiliao = 0;

	public int getZhiliao() {
		return this.zhiliao;
	}

	public void setZhiliao(int v) {
		this.zhiliao = v;
	}

	public int fashionid = 0;

	public int getFashionid() {
		return this.fashionid;
	}

	public void setFashionid(int v) {
		this.fashionid = v;
	}

	public int itemid = 0;

	public int getItemid() {
		return this.itemid;
	}

	public void setItemid(int v) {
		this.itemid = v;
	}

	/**
	 * The field name starts with a capital letter while its accessors are getPreviewfashionid and
	 * setPreviewfashionid; code that finds fields by name must use the name exactly as written.
	 */
	public int Previewfashionid = 0;

	public int getPreviewfashionid() {
		return this.Previewfashionid;
	}

	public void setPreviewfashionid(int v) {
		this.Previewfashionid = v;
	}

}
