/*
 * Wraps one role's xbean.ArenaRoleProp record, which holds the battle data kept for arena fights:
 * final attributes, skills, pet and companion attributes, formation, shape, school and level.
 * getArenaRoleProp loads it the same way ArenaRole does. In read-only mode it uses select and a
 * detached blank record when none exists. In writable mode it uses get and inserts a new row. No
 * method checks the mode, so the setters write to whichever bean was loaded.
 */
package ares.logic.battle.arena;

import java.util.Map;

import xbean.Pod;
import xbean.XiaKeFinalAttrs;
import xbean.petFinalAttrs;

import xtable.Arenaroleproperties;

/**
 * 竞技场中角色的静态属性
 *
 */
public class ArenaRoleProp {
	
	private final long roleId;
	
	private final xbean.ArenaRoleProp xArenaRoleProp;
	
	private ArenaRoleProp(long roleId, xbean.ArenaRoleProp xArenaRoleProp ){
		this.roleId = roleId;
		this.xArenaRoleProp = xArenaRoleProp;
	}
	
	/**
	 * A missing record is inserted only in writable mode; read-only callers get an empty bean that
	 * is not stored.
	 */
	public static ArenaRoleProp getArenaRoleProp(long roleId,boolean isReadOnly){
		xbean.ArenaRoleProp arenaRoleProp = null;
		if(isReadOnly){
			arenaRoleProp = Arenaroleproperties.select(roleId);
		}else{
			arenaRoleProp = Arenaroleproperties.get(roleId);
		}
		
		if(arenaRoleProp == null){
			if(isReadOnly){
				arenaRoleProp = Pod.newArenaRolePropData();
			}else{
				arenaRoleProp = Pod.newArenaRoleProp();
				Arenaroleproperties.insert(roleId, arenaRoleProp);
			}
		}
		return new ArenaRoleProp(roleId, arenaRoleProp);
	}
	
	public Map<Integer, Float> getRolefinalattrs() {
		return (xArenaRoleProp.getRolefinalattrs());
	}

	public Map<Integer, Integer> getRoleSkills() {
		return xArenaRoleProp.getRoleskills();
	}

	public petFinalAttrs getPetfinalattr() {
		return xArenaRoleProp.getPetfinalattr();
	}

	public Map<Integer, XiaKeFinalAttrs> getXiakefinalattrsmap() {
		return xArenaRoleProp.getXiakefinalattrsmap();
	}

	public void setFormid(int formId) {
		xArenaRoleProp.setFormid(formId);
	}

	public void setFormlevel(int formLevel) {
		xArenaRoleProp.setFormlevel(formLevel);
	}

	public Map<Integer, Float> getDefendattrs() {
		return xArenaRoleProp.getDefendattrs();
	}
	
	public long getRoleId(){
		return roleId;
	}
	
	public void setShape(int shape) {
		this.xArenaRoleProp.setShape(shape);
	}
	
	public void setSchool(int school) {
		this.xArenaRoleProp.setSchool(school);
	}
	
	public int getShape() {
		return this.xArenaRoleProp.getShape();
	}
	public int getSchool() {
		return this.xArenaRoleProp.getSchool();
	}
	
	public int getFormId(){
		return this.xArenaRoleProp.getFormid();
	}
	
	public int getFormLevel(){
		return this.xArenaRoleProp.getFormlevel();
	}
	
	public void setLevel(int level) {
		this.xArenaRoleProp.setLevel(level);
	}

	public int getLevel() {
		return this.xArenaRoleProp.getLevel();
	}

	/**
	 * Exposes the underlying bean for callers that need fields without a wrapper method.
	 */
	public xbean.ArenaRoleProp getXArenaRoleProp() {
		return xArenaRoleProp;
	}
	
}
