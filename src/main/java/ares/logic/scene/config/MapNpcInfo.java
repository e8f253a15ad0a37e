/*
 * Bean for one json entry. Setters fill the six floats, and getPos and getDir build new Position
 * and Dir objects from them on each call, so changing a returned object leaves this entry as it
 * was.
 */
package ares.logic.scene.config;

import ares.logic.move.Dir;
import ares.logic.scene.sPos.Position;

/**
 * One NPC placed on a map by its npc.json: its id, position and facing (in metres, as the json
 * holds them).
 */
public class MapNpcInfo {
	private int id;
	private float posx;
	private float posy;
	private float posz;
	private float dirx;
	private float dirz;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public float getPosx() {
		return posx;
	}

	public void setPosx(float posx) {
		this.posx = posx;
	}

	public float getPosy() {
		return posy;
	}

	public void setPosy(float posy) {
		this.posy = posy;
	}

	public float getPosz() {
		return posz;
	}

	public void setPosz(float posz) {
		this.posz = posz;
	}

	public float getDirx() {
		return dirx;
	}

	public void setDirx(float dirx) {
		this.dirx = dirx;
	}

	public float getDirz() {
		return dirz;
	}

	public void setDirz(float dirz) {
		this.dirz = dirz;
	}

	public Position getPos() {
		return new Position(posx, posy, posz);
	}

	public Dir getDir() {
		// The facing is made of x and z only; there is no y component.
		return new Dir(dirx, dirz);
	}
}
