/*
 * Builds a side-by-side fight power comparison of two roles and sends it only to the first role.
 * process loads both roles and fails if either is missing. It then fills in each avatar url when a
 * custom avatar is set, each shape, and the other role's level, name and school. Both score maps
 * are then filled through putScores with the same keys, so each side's scores line up slot by
 * slot.
 */
package ares.logic;

import ares.logic.role.CustomAvatarRole;
import ares.logic.role.PCalFightPower;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.HashMap;

import xdb.Procedure;

public class PFightPowerCompare extends Procedure {
	
	private final long myRoleId;
	private final long otherRoleId;
	
	public PFightPowerCompare(long myRoleId,long otherRoleId) {
		this.myRoleId = myRoleId;
		this.otherRoleId = otherRoleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		PropRole myRole = PropRole.getPropRole(myRoleId, true);
		if (myRole == null) 
			return false;
		
		PropRole otherRole = PropRole.getPropRole(otherRoleId, true);
		if (otherRole == null)
			return false;
		
		SFightPowerCompare snd = new SFightPowerCompare();

		CustomAvatarRole cus = CustomAvatarRole.getCustomAvatarRole(myRoleId,true);
		// The avatar url is set only for a custom avatar. Shape is filled for both roles either
		// way.
		if(cus.isCustomAvatar()){
			snd.myavatarurl = cus.getAvatarBean().getAvatarurl();
		}
		snd.myshape = myRole.getShape();
	
		CustomAvatarRole other = CustomAvatarRole.getCustomAvatarRole(otherRoleId,true);
		if(other.isCustomAvatar()){
			snd.otheravatarurl = other.getAvatarBean().getAvatarurl();
		}
		snd.othershape = otherRole.getShape();
		snd.otherlevel = otherRole.getLevel();
		snd.othername = otherRole.getName();
		snd.otherschool = otherRole.getSchool();

		
		putScores(myRole,snd.myscores);
		putScores(otherRole,snd.otherscores);
		
		// Only myRoleId receives the result. The other role gets nothing.
		CommonUtil.sendProtocol(myRoleId, snd);
		return true;
	}

	/**
	 * Keys fix the slot of each score: 1 is the total, 2 equipment, 3 skill, and 4 to 12 are the
	 * per-type scores from PCalFightPower. Both sides use this layout, so any key change applies
	 * to both maps at once.
	 */
	private void putScores(PropRole myRole, HashMap<Byte, Integer> myscores) {
		myscores.put(Conv.toByte(1), myRole.getRoleTotalScore()); 
		myscores.put(Conv.toByte(2), myRole.getEquipScore()); 
		myscores.put(Conv.toByte(3), myRole.getSkillScore()); 
		myscores.put(Conv.toByte(4), myRole.getScoreByType(PCalFightPower.PET));
		myscores.put(Conv.toByte(5), myRole.getScoreByType(PCalFightPower.XIAKE)); 
		myscores.put(Conv.toByte(6), myRole.getScoreByType(PCalFightPower.DRAWING));
		myscores.put(Conv.toByte(7), myRole.getScoreByType(PCalFightPower.FORMATION));
		myscores.put(Conv.toByte(8), myRole.getScoreByType(PCalFightPower.ZUOQI));
		myscores.put(Conv.toByte(9), myRole.getScoreByType(PCalFightPower.TITLE));
		myscores.put(Conv.toByte(10), myRole.getScoreByType(PCalFightPower.GATHERINGBEAD));
		myscores.put(Conv.toByte(11), myRole.getScoreByType(PCalFightPower.LINGMAIPOINT));
		myscores.put(Conv.toByte(12), myRole.getScoreByType(PCalFightPower.ZHENYUSHOU));
	}

}
