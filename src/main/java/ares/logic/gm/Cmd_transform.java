/*
 * GM command with two modes for the GM's own role. "check" submits a PCheckTransform with the
 * parsed new school and shape. "start" submits a procedure that calls startTransform only if the
 * role's TransformRole exists and canStartTransform allows it.
 */
package ares.logic.gm;

import ares.logic.school.transformrole.PCheckTransform;
import ares.logic.school.transformrole.TransformRole;

import xdb.Procedure;

/** 角色转换门派与造型
 * @ClassName Cmd_transform
 */
public class Cmd_transform extends GMCommand {

	
	@Override
	boolean exec(String[] args){
		if(args.length<1){
			return sendToGM(usage());
		}
		if("check".equals(args[0])){
			if(args.length<3){
				return sendToGM(usage());
			}
			(new PCheckTransform(this.getGmroleid(), Integer.parseInt(args[1]), Integer.parseInt(args[2]))).submit();
		}else if("start".equals(args[0])){
			new Procedure() {
				@Override
				protected boolean process() throws Exception {
					TransformRole transformRole = TransformRole.getTransformRole(getGmroleid(), false);
					if(transformRole == null){
						return false;
					}
					if(!transformRole.canStartTransform()){
						return false;
					}
					return transformRole.startTransform();
				}
			}.submit();
		}else
			this.sendToGM(usage());
		return true;
	}

	@Override
	String usage() {
		return "//transform check/start newschool newshape";
	}


}
