/*
 * Carries one configuration record that ties string map and NPC ids to integer effect values,
 * exposed through public fields plus getters and setters. Records sort by ascending id, the copy
 * constructor duplicates every field, and checkValid leaves the record unchecked.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class CExperienceRain implements ConvMain.Checkable, Comparable<CExperienceRain>{
	@Override
	public int compareTo(CExperienceRain o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public CExperienceRain(){
	}
	public CExperienceRain(CExperienceRain arg){
		this.id = arg.id;
		this.mapId = arg.mapId;
		this.npcId = arg.npcId;
		this.npceffectId = arg.npceffectId;
		this.SustainedEffects = arg.SustainedEffects;
		this.Effect = arg.Effect;
    }
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int id = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id = v;
	}
	/**
	 * Kept as text rather than an int, so any conversion to a number has to happen outside this
	 * class.
	 */
	public String mapId = null;
	public String getMapId(){
		return mapId;
	}
	public void setMapId(String v){
		mapId = v;
	}
	public String npcId = null;
	public String getNpcId(){
		return npcId;
	}
	public void setNpcId(String v){
		npcId = v;
	}
	public int npceffectId = 0;
	public int getNpceffectId(){
		return npceffectId;
	}
	public void setNpceffectId(int v){
		npceffectId = v;
	}
	/**
	 * Numeric fields default to 0 when a row never sets them.
	 */
	public int SustainedEffects = 0;
	public int getSustainedEffects(){
		return SustainedEffects;
	}
	public void setSustainedEffects(int v){
		SustainedEffects = v;
	}
	public int Effect = 0;
	public int getEffect(){
		return Effect;
	}
	public void setEffect(int v){
		Effect = v;
	}
}
