/*
 * Holds one role's Fairy Dream progress: chapter ids mapped to ChapterInfo, which keeps the
 * cleared stage ids and a status where 1 marks a finished chapter. The battle handler calls
 * isStageDone, isLastStageInChapter, finishStage and fininshChapter, and sendChapter reports the
 * current chapter to the client. Level gates compare the role's level with the SXianMengChapter
 * config.
 */
package ares.logic.activity.fairydream;

import ares.logic.event.FairyDreamEvent;
import ares.logic.event.Poster;
import ares.logic.game.SXianMengChapter;
import ares.logic.main.ConfigManager;
import ares.logic.pet.PetUnlockManager;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import xbean.ChapterInfo;
import xbean.FairyDreamInfo;
import xbean.Pod;

import xtable.Fairydream;
import xtable.Properties;

public class FairyDreamRole {
	private long roleid;
	private FairyDreamInfo fairyDreamInfo;
	
	/**
	 * Read mode returns an unsaved empty data bean when the role has no record. Write mode inserts
	 * a new record first, so changes through a write-mode instance are kept.
	 */
	public static FairyDreamRole getInstance(long roleid, boolean readonly){
		FairyDreamInfo fairyDreamInfo=null;
		if(readonly){
			fairyDreamInfo = Fairydream.select(roleid);// 读
			if (fairyDreamInfo == null) {
				fairyDreamInfo = Pod.newFairyDreamInfoData();
			}
		}else{
			fairyDreamInfo = Fairydream.get(roleid);// 写
			if (fairyDreamInfo == null) {
				fairyDreamInfo = Pod.newFairyDreamInfo();
				Fairydream.insert(roleid, fairyDreamInfo);// 写
			}
		}
		return new FairyDreamRole(roleid,fairyDreamInfo);
	}

	private FairyDreamRole(long roleid,FairyDreamInfo fairyDreamInfo){
		this.roleid=roleid;
		this.fairyDreamInfo=fairyDreamInfo;
	}
	
	/**
	 * 是否还没有任何章节记录
	 * **/
	private boolean isFirst() {
		if (fairyDreamInfo.getChapter().isEmpty()) {// 还没有任何章节记录
			return true;
		}
		return false;
	}

	/**
	 * 当前最高章
	 * **/
	public int getLastChapter() {
		// The chapter map is ordered, so lastEntry is the highest recorded chapter, and the map
		// must not be empty. If chapter 3 is highest and finished, and the role meets chapter 4's
		// level, the result is 4. If chapter 4 is unconfigured or the level falls short, it stays
		// 3.
		Map.Entry<Integer, ChapterInfo> lastEntry = fairyDreamInfo.getChapter().lastEntry();// 已通关到某一章
		int newChapter = lastEntry.getKey() + 1;
		if (lastEntry.getValue().getChapterstatus() == 1 && isLevelUpToPar(newChapter)) {//已通关且等级足够 进入下一章
			return newChapter;
		}
		return lastEntry.getKey();
	}

	/***
	 * 队伍是否可以开启下一个章节
	 * **/
	public boolean canOpenNextChapter() {
		// Unlike getLastChapter, this ignores whether the highest chapter is finished and checks
		// only the level required by the one after it.
		Map.Entry<Integer, ChapterInfo> lastEntry = fairyDreamInfo.getChapter().lastEntry();// 已通关到某一章
		int newChapter = lastEntry.getKey() + 1;
		return isLevelUpToPar(newChapter);
	}
	/**
	 * 某个章节的列表 可能为空
	 */
	public List<Integer> getStageList(int chapterid){
		// A chapter with no record gets a new empty list that is not stored, so adding to it
		// changes nothing. For a recorded chapter, the stored list itself is returned.
		ChapterInfo chapterInfo = fairyDreamInfo.getChapter().get(chapterid);
		if (null == chapterInfo) {
			return new ArrayList<Integer>();
		}
		return chapterInfo.getStages();
	}
	/**
	 * 是否做完了某个关卡
	 */
	public boolean isStageDone(int chapterid, int stageid){
		ChapterInfo chapterInfo = fairyDreamInfo.getChapter().get(chapterid);
		if (null == chapterInfo) {
			return false;
		}
		return getStageList(chapterid).contains(stageid);
	}

	/**
	 * 完成关卡
	 */
	public void finishStage(int chapterid, int stageid) {
		ChapterInfo chapterInfo = getChapterInfo(chapterid);
		chapterInfo.getStages().add(stageid);
	}
	/**
	 * 完成章节 必须放在最后一关 通关后
	 */
	public void fininshChapter(int chapterid) {
		ChapterInfo chapterInfo = getChapterInfo(chapterid);
		chapterInfo.setChapterstatus(1);
		Poster.getPoster().dispatchEvent(new FairyDreamEvent(roleid, chapterid));
		PetUnlockManager.unlock_七重天.unlock(roleid, chapterid);
	}
	/**
	 * 确保xbean中记录的章节信息存在
	 */
	private ChapterInfo getChapterInfo(int chapterid) {
		ChapterInfo chapterInfo = fairyDreamInfo.getChapter().get(chapterid);
		if (null == chapterInfo) {
			chapterInfo = Pod.newChapterInfo();
			fairyDreamInfo.getChapter().put(chapterid, chapterInfo);
		}
		return chapterInfo;
	}
	
	/**
	 * 是否完成了某章
	 */
	public boolean isChapterFinished(int chapterid){
		// The id just below the first configured chapter counts as finished. If chapters start at
		// 1, chapter 0 passes, so the first chapter needs no predecessor.
		if(chapterid == getOrderConf().firstKey()-1){
			return true;
		}
		
		ChapterInfo chapterInfo = fairyDreamInfo.getChapter().get(chapterid);
		if (null == chapterInfo) {
			return false;
		}
		return chapterInfo.getChapterstatus() == 1;
	}
	/**
	 * 是否激活了活动，能进第一章
	 */
	public boolean isActivityOpen(){
		return isLevelUpToPar(getOrderConf().firstKey());
	}

	public boolean isLastStageInChapter(int chapterid, int stageid) {
		SXianMengChapter sChapter = ConfigManager.getInstance().getConf(SXianMengChapter.class)
				.get(chapterid);
		if (sChapter == null) {
			return false;
		}
		List<Integer> stageList = getStageList(chapterid);
		return stageList.size() == sChapter.getStageList().size() - 1 && !stageList.contains(stageid);
	}
	
	public boolean sendChapter() {
		SChapterAndStageInfo send = new SChapterAndStageInfo();
		TreeMap<Integer, SXianMengChapter> newConf = getOrderConf();
		// A role with no chapter records is shown the lowest configured chapter with no stages.
		// Any other role gets its current chapter from getLastChapter plus that chapter's cleared
		// stages, which are empty if the chapter is new.
		if (isFirst()) {//还没有任何章节记录
			SXianMengChapter sChapter = newConf.firstEntry().getValue();
			send.chapterid = sChapter.getId();
		} else {
			send.chapterid=getLastChapter();
			send.stages.addAll(getStageList(send.chapterid));
		}
		CommonUtil.sendProtocol(roleid, send);
		return true;
	}
	public boolean isLevelUpToPar(int chapterid) {
		SXianMengChapter sChapter = ConfigManager.getInstance().getConf(SXianMengChapter.class)
				.get(chapterid);
		if(sChapter==null){
			return false;
		}
		int level = Properties.selectLevel(roleid);
		if (level < sChapter.getLevel()) {
			return false;
		}
		return true;
	}
	
	/**
	 * Copies the config into a new TreeMap, so firstKey and firstEntry give the lowest chapter id.
	 */
	private TreeMap<Integer, SXianMengChapter> getOrderConf() {
		TreeMap<Integer, SXianMengChapter> conf = ConfigManager.getInstance().getConf(SXianMengChapter.class);
		TreeMap<Integer, SXianMengChapter> newConf = new TreeMap<Integer, SXianMengChapter>();
		newConf.putAll(conf);
		return newConf;
	}
	public FairyDreamInfo getFairyDreamInfo() {
		return fairyDreamInfo;
	}
}
