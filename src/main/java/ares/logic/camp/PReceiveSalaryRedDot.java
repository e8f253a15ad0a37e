/*
 * Shows the salary red dot when a role is in a camp and its office has a salary package it has not
 * yet received. It returns false without a dot if the role has no camp, its position has no
 * config, or the office has no salary.
 */
package ares.logic.camp;

import ares.logic.RefreshReadPosManager;
import ares.logic.faction.SCampOfficeConfig;

import xdb.Procedure;

public class PReceiveSalaryRedDot extends Procedure{
	private final long roleId;
	
	public PReceiveSalaryRedDot(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		CampRole campRole = CampRole.getCampRole(roleId, true);
		//无阵营
		if(campRole.getCampType() == 0){
			return false;
		}
		//具体的 官位
		SCampOfficeConfig conf = CampManager.getInstance().getSCampOfficeConfig(campRole.getPosition());
		if(null == conf){
			return false;
		}
		//无俸禄
		if(conf.getSalarypackage()<=0){
			return false;
		}
		//尚未领取则提示红点
		if(!campRole.isReceiveSalary()){
			// The dot is sent only while the salary is unclaimed; a claimed salary still returns
			// true with no dot.
			RefreshReadPosManager.sendReadPosProtocol(roleId, 10, 1);
		}
		return true;
	}

}
