/*
 * Renames the pet with a given unique id within one column type. A null or empty name falls back
 * to the base pet's configured name, or to a single space when no config exists. For column type
 * -1 the rename goes through PModPetName using the pet's key; other columns set the name directly.
 * The result is false when the column lookup returns null or no pet matches.
 */
package ares.logic.pet;

import java.util.List;

import xdb.Procedure;

public class PModPetNameByColumnType extends Procedure{
	private final long roleId;
	private final long petuniqueId;
	private final int columntype;
	private final String newpetname;
		
	public PModPetNameByColumnType(long roleId, long petuniqueId,
			int columntype, String newpetname) {
		super();
		this.roleId = roleId;
		this.petuniqueId = petuniqueId;
		this.columntype = columntype;
		this.newpetname = newpetname;
	}
	
	@Override
	protected boolean process() throws Exception {
		String newname  = newpetname;
		List<Pet> pets = PetColumn.getPetsByColumnType(roleId, columntype, false);//获取该列的所有精灵
		if(null == pets){
			return false;
		}
		for(Pet pet:pets){
			if(pet.getUniqueId() == petuniqueId){
					if(newname == null || newname.equals("")) //如果用户输入的自定义名字为空，就取其基础精灵名字
					{
						PetAttr attrs = Module.getInstance().getPetManager().getAttr(pet.getBaseId());
						// A missing base config gives a single space, so the name is never null or
						// empty after this.
						if(attrs == null)
							newname = " ";
						else 
							newname = attrs.getName();
					}
					// Column -1 renames through PModPetName, which takes the role lock first. Its
					// result is not checked, and a key of 0 or less skips the rename, yet both
					// cases still return true.
					if (columntype == -1) {
						int key = pet.getPetkey();
						if(key>0){
							new PModPetName(roleId, key, newname).call();
						}
					} else {
						pet.setName(newname);
					}
					return true;
			}
		}			
		return false;	
	}

}
