/*
 * Holds one map row of the configuration: the name, the safety and scene flags, the entry point,
 * the return map and point, the backup points, the skip permission, the entry cg and the
 * visibility. Every field is public and is mirrored by a getter and a setter. The copy constructor
 * carries every field across. checkValid is the ConvMain.Checkable hook that receives the loaded
 * tables by name, and here it checks nothing.
 */
package ares.logic.map;

import java.util.ArrayList;
import java.util.Map;
import mytools.ConvMain;

/**
 * Map row: name, whether it is safe (no pk), dynamic (a scene per owner) or a dreamland, its entry
 * point (xjPos, yjPos, zjPos) and its backup points, the map and point a role returns to (remap,
 * rexjPos, ...), whether a role may skip to it, the cg played on entering, and how roles see each
 * other (visibletype 1: team only).
 */
public class MapConfig implements ConvMain.Checkable {
	/**
	 * An unchecked exception type that adds nothing to RuntimeException except a serial version.
	 */
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public MapConfig() {
	}

	/**
	 * Copies field by field, but backuppoint is the same list object, so a change to its contents
	 * shows in both configs.
	 */
	public MapConfig(MapConfig arg) {
		this.id = arg.id;
		this.mapName = arg.mapName;
		this.safemap = arg.safemap;
		this.xjPos = arg.xjPos;
		this.yjPos = arg.yjPos;
		this.zjPos = arg.zjPos;
		this.dynamic = arg.dynamic;
		this.dreamland = arg.dreamland;
		this.remap = arg.remap;
		this.rexjPos = arg.rexjPos;
		this.reyjPos = arg.reyjPos;
		this.rezjPos = arg.rezjPos;
		this.backuppoint = arg.backuppoint;
		this.allowskipmap = arg.allowskipmap;
		this.cgid = arg.cgid;
		this.visibletype = arg.visibletype;
	}

	/**
	 * Accepts every row, because no cross-table check is made against objs.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	/**
	 * Row key, which stays 0 until it is set.
	 */
	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	/**
	 * Null until it is set; SceneManager.getMapNameByMapID returns it, or an empty string when no
	 * row exists.
	 */
	public String mapName = null;

	public String getMapName() {
		return mapName;
	}

	public void setMapName(String v) {
		mapName = v;
	}

	public int safemap = 0;

	public int getSafemap() {
		return safemap;
	}

	public void setSafemap(int v) {
		safemap = v;
	}

	/**
	 * The entry point is three doubles, xjPos, yjPos and zjPos, each 0.0 until it is set.
	 */
	public double xjPos = 0.0;

	public double getXjPos() {
		return xjPos;
	}

	public void setXjPos(double v) {
		xjPos = v;
	}

	public double yjPos = 0.0;

	public double getYjPos() {
		return yjPos;
	}

	public void setYjPos(double v) {
		yjPos = v;
	}

	public double zjPos = 0.0;

	public double getZjPos() {
		return zjPos;
	}

	public void setZjPos(double v) {
		zjPos = v;
	}

	public int dynamic = 0;

	public int getDynamic() {
		return dynamic;
	}

	public void setDynamic(int v) {
		dynamic = v;
	}

	public int dreamland = 0;

	public int getDreamland() {
		return dreamland;
	}

	public void setDreamland(int v) {
		dreamland = v;
	}

	/**
	 * Id of the map a role returns to, with the point it returns to held in rexjPos, reyjPos and
	 * rezjPos.
	 */
	public int remap = 0;

	public int getRemap() {
		return remap;
	}

	public void setRemap(int v) {
		remap = v;
	}

	public double rexjPos = 0.0;

	public double getRexjPos() {
		return rexjPos;
	}

	public void setRexjPos(double v) {
		rexjPos = v;
	}

	public double reyjPos = 0.0;

	public double getReyjPos() {
		return reyjPos;
	}

	public void setReyjPos(double v) {
		reyjPos = v;
	}

	public double rezjPos = 0.0;

	public double getRezjPos() {
		return rezjPos;
	}

	public void setRezjPos(double v) {
		rezjPos = v;
	}

	/**
	 * Starts as an empty list; setBackuppoint replaces the reference rather than copying the list.
	 */
	public ArrayList<MapBackupPoint> backuppoint = new ArrayList<MapBackupPoint>();

	public ArrayList<MapBackupPoint> getBackuppoint() {
		return backuppoint;
	}

	public void setBackuppoint(ArrayList<MapBackupPoint> v) {
		backuppoint = v;
	}

	public int allowskipmap = 0;

	public int getAllowskipmap() {
		return allowskipmap;
	}

	public void setAllowskipmap(int v) {
		allowskipmap = v;
	}

	public int cgid = 0;

	public int getCgid() {
		return cgid;
	}

	public void setCgid(int v) {
		cgid = v;
	}

	/**
	 * Is 0 by default; the class comment gives 1 as team-only visibility.
	 */
	public int visibletype = 0;

	public int getVisibletype() {
		return visibletype;
	}

	public void setVisibletype(int v) {
		visibletype = v;
	}
}
