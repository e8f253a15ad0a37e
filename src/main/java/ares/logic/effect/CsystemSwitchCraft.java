/*
 * Holds one settings record keyed by an int id, plus fifteen further values, each in a public
 * field with a getter and setter. All of these values are ints except the double fixupdateRate.
 * Records compare by id, so sorted collections list them by ascending id. The copy constructor
 * copies all sixteen fields. checkValid has an empty body, so the record passes any
 * ConvMain.Checkable check without reading the other tables.
 */
package ares.logic.effect;

import java.util.Map;

import mytools.ConvMain;

public class CsystemSwitchCraft implements ConvMain.Checkable,Comparable<CsystemSwitchCraft> {
	@Override
	public int compareTo(CsystemSwitchCraft o) {
		// Returns the id difference: ids 10 and 12 give -2, so 10 sorts first. Equal ids return 0,
		// so a TreeSet keeps only one record per id.
		return id-o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;	
	};
	public CsystemSwitchCraft () {}
	/**
	 * Copies all sixteen fields, and every one is a primitive, so the new record shares nothing
	 * with arg and later setter calls on either side stay independent. A null arg throws
	 * NullPointerException at the first read.
	 */
	public CsystemSwitchCraft (CsystemSwitchCraft arg) { 
		id = arg.id;
		quality = arg.quality;
		fullScreenFloodLight = arg.fullScreenFloodLight;
		particlesSwitcher = arg.particlesSwitcher;
		fogEffect = arg.fogEffect;
		fixupdateRate = arg.fixupdateRate;
		particlesSwitcherRole = arg.particlesSwitcherRole;
		renderTextureFighting = arg.renderTextureFighting;
		cameraBlankingDistanceDefaultLayer = arg.cameraBlankingDistanceDefaultLayer;
		cameraBlankingDistanceCharacterLayer = arg.cameraBlankingDistanceCharacterLayer;
		cameraTailorDistance = arg.cameraTailorDistance;
		fullScreenEffectWeather = arg.fullScreenEffectWeather;
		CharacterNum = arg.CharacterNum;
		RoleShadow = arg.RoleShadow;
		wwwLoadMax = arg.wwwLoadMax;
		lowresolutionratio = arg.lowresolutionratio;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	/**
	 * Starts at 0, as does every other field here. A record built with the no-argument constructor
	 * therefore compares equal to any other record whose id is also 0.
	 */
	public int id = 0;
	public int getId() {
		return id;
	}
	public void setId(int id_) {
		id=id_;
	}
	public int quality = 0;
	public int getQuality() {
		return quality;
	}
	public void setQuality(int quality_) {
		quality=quality_;
	}
	public int fullScreenFloodLight = 0;
	public int getFullScreenFloodLight() {
		return fullScreenFloodLight;
	}
	public void setFullScreenFloodLight(int fullScreenFloodLight_) {
		fullScreenFloodLight=fullScreenFloodLight_;
	}
	public int particlesSwitcher = 0;
	public int getParticlesSwitcher() {
		return particlesSwitcher;
	}
	public void setParticlesSwitcher(int particlesSwitcher_) {
		particlesSwitcher=particlesSwitcher_;
	}
	public int fogEffect = 0;
	public int getFogEffect() {
		return fogEffect;
	}
	public void setFogEffect(int fogEffect_) {
		fogEffect=fogEffect_;
	}
	/**
	 * The only double field: passing an int widens it, so setFixupdateRate(30) stores 30.0.
	 */
	public double fixupdateRate = 0.000000;
	public double getFixupdateRate() {
		return fixupdateRate;
	}
	public void setFixupdateRate(double fixupdateRate_) {
		fixupdateRate=fixupdateRate_;
	}
	public int particlesSwitcherRole = 0;
	public int getParticlesSwitcherRole() {
		return particlesSwitcherRole;
	}
	public void setParticlesSwitcherRole(int particlesSwitcherRole_) {
		particlesSwitcherRole=particlesSwitcherRole_;
	}
	public int renderTextureFighting = 0;
	public int getRenderTextureFighting() {
		return renderTextureFighting;
	}
	public void setRenderTextureFighting(int renderTextureFighting_) {
		renderTextureFighting=renderTextureFighting_;
	}
	public int cameraBlankingDistanceDefaultLayer = 0;
	public int getCameraBlankingDistanceDefaultLayer() {
		return cameraBlankingDistanceDefaultLayer;
	}
	public void setCameraBlankingDistanceDefaultLayer(int cameraBlankingDistanceDefaultLayer_) {
		cameraBlankingDistanceDefaultLayer=cameraBlankingDistanceDefaultLayer_;
	}
	public int cameraBlankingDistanceCharacterLayer = 0;
	public int getCameraBlankingDistanceCharacterLayer() {
		return cameraBlankingDistanceCharacterLayer;
	}
	public void setCameraBlankingDistanceCharacterLayer(int cameraBlankingDistanceCharacterLayer_) {
		cameraBlankingDistanceCharacterLayer=cameraBlankingDistanceCharacterLayer_;
	}
	public int cameraTailorDistance = 0;
	public int getCameraTailorDistance() {
		return cameraTailorDistance;
	}
	public void setCameraTailorDistance(int cameraTailorDistance_) {
		cameraTailorDistance=cameraTailorDistance_;
	}
	public int fullScreenEffectWeather = 0;
	public int getFullScreenEffectWeather() {
		return fullScreenEffectWeather;
	}
	public void setFullScreenEffectWeather(int fullScreenEffectWeather_) {
		fullScreenEffectWeather=fullScreenEffectWeather_;
	}
	/**
	 * CharacterNum and RoleShadow start with a capital letter, but their accessors follow the same
	 * getX/setX pattern as the rest.
	 */
	public int CharacterNum = 0;
	public int getCharacterNum() {
		return CharacterNum;
	}
	public void setCharacterNum(int CharacterNum_) {
		CharacterNum=CharacterNum_;
	}
	public int RoleShadow = 0;
	public int getRoleShadow() {
		return RoleShadow;
	}
	public void setRoleShadow(int RoleShadow_) {
		RoleShadow=RoleShadow_;
	}
	public int wwwLoadMax = 0;
	public int getWwwLoadMax() {
		return wwwLoadMax;
	}
	public void setWwwLoadMax(int wwwLoadMax_) {
		wwwLoadMax=wwwLoadMax_;
	}
	public int lowresolutionratio = 0;
	public int getLowresolutionratio() {
		return lowresolutionratio;
	}
	public void setLowresolutionratio(int lowresolutionratio_) {
		lowresolutionratio=lowresolutionratio_;
	}
}
