/*
 * Prints to standard output every surname and given name from NameRepository that fails the name
 * check, with a count line after each group. Given names from four lists are merged into one set,
 * so duplicates are checked once; surnames come from the title list. Arguments are ignored and
 * nothing is sent to the GM.
 */
package ares.logic.gm;

import ares.logic.LangueVersion;
import ares.logic.role.PCheckNameValide;
import ares.logic.util.NameRepository;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 检查名字合法性
 */
public class Cmd_checkname extends GMCommand {

	@Override
	boolean exec(String[] args) {
		Set<String> nameSet = new HashSet<String>();
		nameSet.addAll(NameRepository.bName1);
		nameSet.addAll(NameRepository.bName2);
		nameSet.addAll(NameRepository.gName1);
		nameSet.addAll(NameRepository.gName2);
		List<String> titleList = NameRepository.ftitle;
		Set<String> lllegalSurnameSet = new HashSet<String>();
		for (String title : titleList) {
			if (!check(title)) {
				lllegalSurnameSet.add(title);
			}
		}
		Set<String> lllegalNameSet = new HashSet<String>();
		for (String name : nameSet) {
			if (!check(name)) {
				lllegalNameSet.add(name);
			}
		}
		sysout("不合法的姓：", lllegalSurnameSet);
		sysout("不合法的名：", lllegalNameSet);
		return true;
	}

	/**
	 * The names are printed first, followed by the label with the count.
	 */
	private static void sysout(String label, Set<String> lllegalNameSet) {
		for (String name : lllegalNameSet) {
			System.out.println(name);
		}
		System.out.println(label + lllegalNameSet.size());
	}

	/**
	 * A name fails when checkName returns -1, -2 or -3. Any other code moves on to the
	 * PCheckNameValide.validNameLibrary check, which must also accept the name.
	 */
	public boolean check(String name) {
		int resultCode = LangueVersion.getLangueVersion().checkName(name, false);
		if (resultCode == -3) {
			return false;
		}
		if (resultCode == -1) {
			return false;
		}
		if (resultCode == -2) {
			return false;
		}
		if (!PCheckNameValide.validNameLibrary(name)) {
			return false;
		}
		return true;
	}

	@Override
	String usage() {
		return null;
	}

}
