/*
 * Adds monster soul to the GM's role, or deducts it, and reports the resulting total.
 */
package ares.logic.gm;

import ares.logic.Prop3Role;
import ares.logic.item.ItemFromEnum;

import xdb.Procedure;

public class Cmd_shouhun extends GMCommand {

	@Override
	boolean exec(String[] args) {
		
		if (args.length < 1) {
			this.sendToGM("增减兽魂，错误的参数:" + usage());
			return false;
		}
		final long roleid = this.getGmroleid();
		final int num = Integer.valueOf(args[0]);
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				Prop3Role propRole = Prop3Role.getPropRole(roleid, false);
				// Zero goes down the add path. For a negative input, its magnitude is deducted, so
				// -30 deletes 30. Both paths use GM_Add as the source.
				if(num>=0){
					propRole.addMonsterSoul(num, ItemFromEnum.GM_Add, true);
				}else {
					propRole.delMonsterSoul(-num, ItemFromEnum.GM_Add, false);
				}
				
				// Read inside the same procedure after the change, so the total reported includes
				// it.
				int monsterSoul = propRole.getMonsterSoul();
				
				Cmd_shouhun.this.sendToGM("monstersoul is " + monsterSoul);
				return true;
			}
		}.submit();
		
		
		return true;
	}

	@Override
	String usage() {
		return "//addshouhun num 负数扣除，正数增加";
	}

}
