/*
 * A mutable record of an int id, three double coordinates, two int direction components and a chat
 * string, checkable through ConvMain with no ordering defined.
 */
package ares.logic.specialquest;

import java.util.Map;

import mytools.ConvMain;

public class QieTingNPCConfig implements ConvMain.Checkable {

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public QieTingNPCConfig() {
	}
	/**
	 * Copies all seven values; the doubles and ints are copied by value and the chat string
	 * reference is shared.
	 */
	public QieTingNPCConfig(QieTingNPCConfig arg) {
		this.NPCid = arg.NPCid;
		this.posx = arg.posx;
		this.posy = arg.posy;
		this.posz = arg.posz;
		this.dirx = arg.dirx;
		this.diry = arg.diry;
		this.chat = arg.chat;
	}
	@SuppressWarnings("unchecked")
	@Override
  public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
  }

	/** NPC的配置ID */
	public int NPCid = 0;
	/** NPC的配置ID */
	public int getNPCid( ) {
		return this.NPCid;
	}
	public void setNPCid(int v) {
		this.NPCid = v;
	}
	/** 坐标x */
	public double posx = 0.0D;
	/** 坐标x */
	public double getPosx( ) {
		return this.posx;
	}
	public void setPosx(double v) {
		this.posx = v;
	}
	/** 坐标y */
	public double posy = 0.0D;
	/** 坐标y */
	public double getPosy( ) {
		return this.posy;
	}
	public void setPosy(double v) {
		this.posy = v;
	}
	/** 坐标z */
	public double posz = 0.0D;
	/** 坐标z */
	public double getPosz( ) {
		return this.posz;
	}
	public void setPosz(double v) {
		this.posz = v;
	}
	/** 方向x */
	public int dirx = 0;
	/** 方向x */
	public int getDirx( ) {
		return this.dirx;
	}
	/**
	 * Direction components are ints while the position components are doubles, so a fractional
	 * direction cannot be stored here.
	 */
	public void setDirx(int v) {
		this.dirx = v;
	}
	/** 方向y */
	public int diry = 0;
	/** 方向y */
	public int getDiry( ) {
		return this.diry;
	}
	public void setDiry(int v) {
		this.diry = v;
	}
	/** 对话id */
	public String chat = null;
	/** 对话id */
	public String getChat( ) {
		// Returns null on a default-constructed instance because chat starts as null.
		return this.chat;
	}
	public void setChat(String v) {
		this.chat = v;
	}
}
