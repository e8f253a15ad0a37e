/*
 * Handles a GM command that takes a role id and, inside one transaction, clears every stat-point
 * plan of that role that holds a negative value. Plans whose five values are all zero or above are
 * left alone. When the cleared plan is the role's current one, its five values are first
 * subtracted from the role's basic fight properties. Old and new values are logged around each
 * change. The reply to the GM is sent right after submit, without waiting for the transaction.
 */
package ares.logic.gm;

import ares.logic.battle.spvp.SPvPManager;

import java.util.List;

import xbean.BasicFightProperties;
import xbean.CareerInfo;
import xbean.PointProject;
import xbean.Properties;

import xdb.Procedure;

import xtable.Careerinfo;

public class Cmd_resetrolepoint extends GMCommand{

	@Override
	boolean exec(String[] args) {
		if(args.length < 1) {
			return sendToGM(usage());
		}
		
		// Long.parseLong throws NumberFormatException on a non-numeric id, before any procedure is
		// submitted.
		final long roleId = Long.parseLong(args[0]);
		
		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				/*
				 * 获取角色信息
				 */
				Properties prop = xtable.Properties.get(roleId);
				CareerInfo xCareerInfo = Careerinfo.get(roleId);
				List<PointProject> pointProjects = xCareerInfo.getPointprojects();
				// Current plan number, compared against pointNum, which is 1-based: the first plan
				// in the list is number 1.
				int curPoint = xCareerInfo.getPointprojectnum();
				int pointNum = 0;
				for(PointProject pointProject : pointProjects) {
					// Incremented before the skip check, so every plan, skipped or not, keeps its
					// 1-based position.
					pointNum++;
					// A plan goes on only if at least one value is negative; e.g. agi 3, str -2 is
					// reset, while agi 3, str 0 is skipped.
					if(pointProject.getAgi() >= 0 && pointProject.getCons() >= 0 && pointProject.getEndu() >=0 && pointProject.getIq() >= 0 && pointProject.getStr() >= 0) {
						continue;
					}
					
					if(pointNum == curPoint) { // 当前方案
						/*
						 * 更改角色属性
						 */
						BasicFightProperties bfp = prop.getBfp();
						SPvPManager.logger.info("first old bfp roleid : " + roleId + ", oldagi:" + bfp.getAgi() + " ," + "oldcons:" + bfp.getCons() + " ,oldendu:"  
									 + bfp.getEndu() + " ,oldiq:" + bfp.getIq() + " ,oldstr:" + bfp.getStr());
						// Subtracting a negative plan value raises the stat: bfp str 10 with plan
						// str -2 becomes 12.
						bfp.setAgi(bfp.getAgi() - pointProject.getAgi());
						bfp.setCons(bfp.getCons() - pointProject.getCons());
						bfp.setEndu(bfp.getEndu() - pointProject.getEndu());
						bfp.setIq(bfp.getIq() - pointProject.getIq());
						bfp.setStr(bfp.getStr() - pointProject.getStr());
						SPvPManager.logger.info("first new bfp roleid : " + roleId + ", oldagi:" + bfp.getAgi() + " ," + "oldcons:" + bfp.getCons() + " ,oldendu:"  
								 + bfp.getEndu() + " ,oldiq:" + bfp.getIq() + " ,oldstr:" + bfp.getStr());
					}
					
					SPvPManager.logger.info("pointproject old roleid : " + roleId + ", oldagi:" + pointProject.getAgi() + " ," + "oldcons:" + pointProject.getCons() + " ,oldendu:"  
							 + pointProject.getEndu() + " ,oldiq:" + pointProject.getIq() + " ,oldstr:" + pointProject.getStr());
					
					// Zeroing comes after the bfp update, because the subtraction above reads the
					// plan's old values.
					pointProject.setAgi(0);
					pointProject.setCons(0);
					pointProject.setEndu(0);
					pointProject.setIq(0);
					pointProject.setStr(0);
					
					SPvPManager.logger.info("pointproject new roleid : " + roleId + ", oldagi:" + pointProject.getAgi() + " ," + "oldcons:" + pointProject.getCons() + " ,oldendu:"  
							 + pointProject.getEndu() + " ,oldiq:" + pointProject.getIq() + " ,oldstr:" + pointProject.getStr());
				}
				return true;
			}
			
		}.submit();
		
		// Sent without waiting on submit, so it does not confirm that the procedure succeeded.
		this.sendToGM("完成角色加点方案重置 roleId : " + roleId);
		return true;
	}

	@Override
	String usage() {
		return "//resetrolepoint roleid";
	}

}
