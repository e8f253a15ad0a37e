/*
 * GM command that changes the understand count of the GM's fighting pet by a signed value. The pet
 * lookup and update run inside a submitted procedure.
 */
package ares.logic.gm;

import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;

import xdb.Procedure;

import xtable.Properties;

/**
 * 加宠物出战的悟性悟性 
 *
 */
public class Cmd_addpetc extends GMCommand{

	@Override
	boolean exec(String[] args) {
		if(args.length == 0){
			return sendToGM(usage());
		}
		final int addvalue = Integer.parseInt(args[0]);
		
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// The fighting pet's key is read from the Properties table and then looked up in
				// pet column 1.
				int petKey = Properties
						.selectFightpetkey(getGmroleid());
				PetColumn petColumn = new PetColumn(getGmroleid(), 1, false);
				Pet pet = petColumn.getPet(petKey);
				if (null == pet) {
					return sendToGM("没有出战宠物！");
				}
				// The result is clamped at 0, so a count of 3 with value -5 is stored as 0.
				int realValue = Math.max(0, Math.min(Integer.MAX_VALUE, pet.getPetInfo().getUnderstandnum()+addvalue));
				pet.getPetInfo().setUnderstandnum(realValue);
				sendToGM("宠物当前次数为："+realValue);
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//addpetc value";
	}

}
