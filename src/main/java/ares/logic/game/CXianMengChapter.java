/*
 * Holds one record of an int id, ChapterName and Name strings, an int Level and an Integer list
 * StageList, as public fields with getters and setters. compareTo orders records by ascending id,
 * the copy constructor builds a new record from an existing one, and checkValid accepts any input.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

public class CXianMengChapter implements mytools.ConvMain.Checkable, Comparable<ares.logic.game.CXianMengChapter> {

	@Override
	public int compareTo(ares.logic.game.CXianMengChapter o) {
		return this.id - o.id;
	}


	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CXianMengChapter() {
	}

	public CXianMengChapter(CXianMengChapter other) {
		id=other.id;

		ChapterName=other.ChapterName;

		Name=other.Name;

		Level=other.Level;

		StageList=other.StageList;

	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id=v;
	}

	public String ChapterName = null;
	public String getChapterName(){
		return ChapterName;
	}
	public void setChapterName(String v){
		ChapterName=v;
	}

	public String Name = null;
	public String getName(){
		return Name;
	}
	public void setName(String v){
		Name=v;
	}

	public int Level = 0;
	/**
	 * StageList starts as null and is shared, not copied, by the copy constructor, so a change to
	 * its contents shows up in every copy made from this record.
	 */
	public ArrayList<Integer> StageList;

	public int getLevel(){
		return Level;
	}
	public void setLevel(int v){
		Level=v;
	}
	public ArrayList<Integer> getStageList(){
		return StageList;
	}
	@SuppressWarnings("unchecked")
	public void setStageList(ArrayList<Integer> v){
		StageList=v;
	}

}
