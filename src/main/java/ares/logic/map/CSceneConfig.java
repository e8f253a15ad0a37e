package ares.logic.map;

import java.util.Map;

import mytools.ConvMain;

/**
 * Holds one scene configuration row keyed by an integer id. Most values are strings for resource
 * and scene paths, names, music, scene AI, battle field position and camera background colour. The
 * rest are a few integer settings and one double. Rows sort by ascending id, the copy constructor
 * copies every field, and checkValid accepts any row without checks.
 */
public class CSceneConfig implements ConvMain.Checkable, Comparable<CSceneConfig>{
	@Override
	public int compareTo(CSceneConfig o) 
	{
		// Ascending by id: id 10 against id 4 gives 6, so 4 sorts first.
		return id - o.id;
	}

	static
	class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	
	public CSceneConfig() {}
	
	/**
	 * Copies each of the fifteen fields. The String fields share references with arg, but Java
	 * strings are immutable, so neither object can change the other's text through them.
	 */
	public CSceneConfig(CSceneConfig arg) 
	{
		id = arg.id;
		resPath = arg.resPath;
		scenePath = arg.scenePath;
		resName = arg.resName;
		sceneFileName = arg.sceneFileName;
		artCfg = arg.artCfg;
		loadNameStr = arg.loadNameStr;
		bgm = arg.bgm;
		sceneAI = arg.sceneAI;
		battleFieldPos = arg.battleFieldPos;
		battleFieldRot = arg.battleFieldRot;
		divideradius = arg.divideradius;
		loadwaitingtime = arg.loadwaitingtime;
		uninstallornot = arg.uninstallornot;
		cameraBgColor = arg.cameraBgColor;
	}

	/**
	 * objs is never read, so no cross-reference to other records is checked here.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		
	}

	public int id = 0;
	public int getId() {
		return id;
	}
	public void setId(int v) {
		this.id = v;
	}

	/**
	 * Every String field in this class defaults to null, so code reading a partly filled row must
	 * handle null values.
	 */
	public String resPath = null;
	public String getResPath() {
		return resPath;
	}
	public void setResPath(String v) {
		this.resPath = v;
	}

	public String scenePath = null;
	public String getScenePath() {
		return scenePath;
	}
	public void setScenePath(String v) {
		this.scenePath = v;
	}

	public String resName = null;
	public String getResName() {
		return resName;
	}
	public void setResName(String v) {
		this.resName = v;
	}

	public String sceneFileName = null;
	public String getSceneFileName() {
		return sceneFileName;
	}
	public void setSceneFileName(String v) {
		this.sceneFileName = v;
	}

	public String artCfg = null;
	public String getArtCfg() {
		return artCfg;
	}
	public void setArtCfg(String v) {
		this.artCfg = v;
	}

	public String loadNameStr = null;
	public String getLoadNameStr() {
		return loadNameStr;
	}
	public void setLoadNameStr(String v) {
		this.loadNameStr = v;
	}

	public String bgm = null;
	public String getBgm() {
		return bgm;
	}
	public void setBgm(String v) {
		this.bgm = v;
	}

	public String sceneAI = null;
	public String getSceneAI() {
		return sceneAI;
	}
	public void setSceneAI(String v) {
		this.sceneAI = v;
	}

	/**
	 * The battle field position is held as one String, not as numeric coordinates; nothing here
	 * parses it.
	 */
	public String battleFieldPos = null;
	public String getBattleFieldPos() {
		return battleFieldPos;
	}
	public void setBattleFieldPos(String v) {
		this.battleFieldPos = v;
	}

	/**
	 * The numeric fields default to 0 or 0.0 when no value is set.
	 */
	public int battleFieldRot = 0;
	public int getBattleFieldRot() {
		return battleFieldRot;
	}
	public void setBattleFieldRot(int v) {
		this.battleFieldRot = v;
	}

	public double divideradius = 0.0;
	public double getDivideradius() {
		return divideradius;
	}
	public void setDivideradius(double v) {
		this.divideradius = v;
	}

	public int loadwaitingtime = 0;
	public int getLoadwaitingtime() {
		return loadwaitingtime;
	}
	public void setLoadwaitingtime(int v) {
		this.loadwaitingtime = v;
	}

	public int uninstallornot = 0;
	public int getUninstallornot() {
		return uninstallornot;
	}
	public void setUninstallornot(int v) {
		this.uninstallornot = v;
	}

	public String cameraBgColor = null;
	public String getCameraBgColor() {
		return cameraBgColor;
	}
	public void setCameraBgColor(String v) {
		this.cameraBgColor = v;
	}

}
