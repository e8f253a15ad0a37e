/*
 * A GM command that removes every assist skill of the GM's own role by clearing the map returned
 * from SkillRole.getAssistSkills inside a submitted procedure.
 */
package ares.logic.gm;

import ares.logic.skill.SkillRole;

import java.util.ArrayList;

import xdb.Procedure;

/**
 * 清空角色辅助修炼技能
 *
 */
public class Cmd_clearxiulian extends GMCommand {

	@Override
	boolean exec(String[] args) {
		
		Procedure addContribute = new Procedure(){

			@Override
			public boolean process() {
				long memberid = getGmroleid();
	        	
	        	SkillRole srole = new SkillRole(memberid);
	        	
	        	ArrayList<Integer> skillsId = new ArrayList<Integer>();
	        	
	        	skillsId.addAll(srole.getAssistSkills().keySet());
	        	
	        	// clear() removes every entry at once, so a role with no assist skills simply ends
	        	// up unchanged.
	        	srole.getAssistSkills().clear();
	        	
				return true;
			}
			
		};
		addContribute.submit();
		
		return true;
	}

	@Override
	String usage() {
		return "//clearxiulian";
	}

}
