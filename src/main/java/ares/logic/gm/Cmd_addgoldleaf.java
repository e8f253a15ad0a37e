/*
 * Adds or removes gold leaves for the GM or for a given role. A positive count goes to addGoldLeaf
 * and a negative one to delGoldLeaf, inside a submitted Procedure that first loads the role's
 * Prop3Role.
 */
package ares.logic.gm;

import ares.logic.Prop3Role;
import ares.logic.item.ItemFromEnum;
import ares.logic.yuanbao.YuanbaoManager;

import xdb.Procedure;

/**
 * 添加金叶子
 */
public class Cmd_addgoldleaf extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if(args.length < 1)
		{
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		final int num = Integer.valueOf(args[0]);
		// Zero is rejected here; the sign of num decides add or delete in the procedure.
		if (num == 0) {
			sendToGM("金叶子数量为0");
			return false;
		}
		long roleid = getGmroleid();
		// The optional second argument names the target role; zero or a negative value falls back
		// to the GM.
		if(args.length > 1){
			roleid=Long.valueOf(args[1]);
			if(roleid<=0){
				roleid=getGmroleid();
			}
		}
		final long rid=roleid;
		new Procedure()
		{

			@Override
			protected boolean process() throws Exception {
				Prop3Role prole=Prop3Role.getPropRole(rid, false);
				if(null == prole){
					YuanbaoManager.logger.error("cmd_addbindyb ERROR, proprole NULL, roleId="+rid);
					return false;
				}
				if (num > 0) {
					prole.addGoldLeaf(num, ItemFromEnum.GMADD_GOLDLEAF, false);	
				}
				else {
					// num is still negative here; for example, "-50" passes -50 to delGoldLeaf.
					prole.delGoldLeaf(num, ItemFromEnum.GMDEL_GOLDLEAF);
				}
				sendToGM("成功给"+rid+"添加"+num+"金叶子");
				return true;
			}
			
		}.submit();
		
		return true;
	}

	@Override
	String usage() {
		return "//addgoldleaf [addnumber] [account不填是自己]";
	}

}
