/*
 * Holds a target map id and an x, y, z position for a redirect; its constructor is
 * package-private, so only code in ares.logic.redirect creates instances.
 */
package ares.logic.redirect;

public class RedirectInfo {

	/** 重定向地图ID */
	private int mapId;
	/** 重定向的X坐标 */
	private int posx;
	/** 重定向的Y坐标 */
	private int posy;
	/** 重定向的Z坐标 */
	private int posz;
	
	RedirectInfo(int mapId, int x, int y, int z) {
		this.mapId = mapId;
		this.posx = x;
		this.posy = y;
		this.posz = z;
	}
	
	public int getMapId() {
		return mapId;
	}
	
	public int getPosx() {
		return posx;
	}

	public int getPosy() {
		return posy;
	}

	public int getPosz() {
		return posz;
	}

}
