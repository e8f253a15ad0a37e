/*
 * Scans all roles for point-allocation plans with a negative attribute and logs each offending
 * role id. The table walk first collects the ids of roles at level 10 or above. Each of those
 * roles is then checked in its own Procedure, and the final reply reports how many checks finished
 * without an exception.
 */
package ares.logic.gm;

import ares.log.Logger;

import java.util.LinkedList;
import java.util.List;

import xbean.CareerInfo;
import xbean.PointProject;
import xbean.Properties;

import xdb.Procedure;
import xdb.TTable;

import xtable.Careerinfo;

public class Cmd_selectrolepoint extends GMCommand{
	@Override
	boolean exec(String[] args) {
		final List<Long> roleIds=new LinkedList<Long>();
		xtable.Properties.getTable().walk(new TTable.IWalk<Long, Properties>() {
			@Override
			public boolean onRecord(Long k, Properties role) {
				if (role.getLevel() >= 10) {
					roleIds.add(k);
				}
				return true;
			}
			
		});
		int count=0;
		for(final long roleId:roleIds){
			try{
				new Procedure(){
					@Override
					protected boolean process() throws Exception {
						CareerInfo xCareerInfo=Careerinfo.get(roleId);
						List<PointProject> pointProjects=xCareerInfo.getPointprojects();
						for(PointProject pointProject:pointProjects){
							if(!(pointProject.getAgi()>=0&&pointProject.getCons()>=0&&pointProject.getEndu()>=0&&pointProject.getIq()>=0&&pointProject.getStr()>=0)){
								Logger.getLogger(Cmd_selectrolepoint.class).info("=================玩家加点有问题"+roleId+"=========================");
							}
						}
						return true;
					}
				}.submit().get();
				count++;
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		sendToGM("完成角色加点方案重置"+count);
		return true;
	}

	@Override
	String usage() {
		return "//selectcheckpoint";
	}

}
