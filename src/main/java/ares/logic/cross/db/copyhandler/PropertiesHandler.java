/*
 * After a role's Properties record is copied, this copies the Rolename2key rows keyed by the
 * role's current name and by each of its used names to the same target server.
 */
package ares.logic.cross.db.copyhandler;

import ares.logic.cross.db.CopyDataEndCallbacker;
import ares.logic.cross.db.CopyDataManager;
import ares.logic.cross.db.CopyHandler;

import java.util.LinkedList;
import java.util.List;

import xbean.Properties;

import xtable.Rolename2key;

public class PropertiesHandler implements CopyHandler< Long, Properties>{

	@Override
	public void afterCopy(int toserverid, Long key, Properties value,
			CopyDataEndCallbacker callbacker) {
		// 拷贝角色名及所有曾用名
		List<String>nameList = new LinkedList<String>();
		// The current name goes first. Duplicates between the two sources are kept, so a name that
		// appears twice is copied twice.
		nameList.add(value.getRolename());
		nameList.addAll(value.getUsedname());
		
		// The table name is looked up once, outside the loop.
		String rolename2keyTableName = xtable.Rolename2key.getTable().getName();
		for(String name : nameList){
			CopyDataManager.copyToServer(toserverid, rolename2keyTableName, name, callbacker);
		}
		
		
	}
}
