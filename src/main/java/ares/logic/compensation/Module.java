/*
 * On init, deletes single compensations whose time is at least 30 days before startup and removes
 * their keys from each referencing role. The first procedure walks the Singlecompensations table,
 * collects expired keys and groups them by role id, and is waited on. A second procedure then
 * removes those records, and a third removes the keys from each role's map. Both read the shared
 * sets filled by the walk. Reload re-runs CompensationManager.init.
 */
package ares.logic.compensation;

import ares.logic.main.ModuleInterface;
import ares.logic.main.ReloadResult;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import xbean.SingleCompensation;

import xdb.Lockeys;
import xdb.Procedure;
import xdb.TTable;

import xtable.Compensationroles;
import xtable.Locks;
import xtable.Singlecompensations;

public class Module implements ModuleInterface{

	@Override
	public void exit() {
		
	}

	@Override
	public void init() throws Exception {
		clearSingleCompensation() ;		//清理补偿。
	}

	private void clearSingleCompensation() throws InterruptedException, ExecutionException {
		final Set<Long> deletecompens = new HashSet<>() ;
		final Map<Long,Set<Long>> roledeletes = new HashMap<>();
		final long now = System.currentTimeMillis() ;
		// The trailing L keeps the product long: 30*24*3600 is 2592000, and times 1000 gives
		// 2592000000, which is beyond the int range.
		final long MONTH = 30 * 24 * 3600 * 1000L;
		
		// get() blocks until the walk finishes, so both sets are complete before the later
		// procedures read them.
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				Singlecompensations.getTable().walk(new TTable.IWalk<Long, SingleCompensation>() {
					@Override
					public boolean onRecord(Long key, SingleCompensation value) {
						// Records younger than 30 days are skipped, and returning true lets the
						// walk go on to the next record.
						if(value.getTime() + MONTH > now) {
							return true ;
						}
						
						deletecompens.add(key) ;
						
						// Builds a role-to-keys map so the role cleanup can lock each role once
						// and remove all of its expired keys together.
						for(long roleId : value.getRoleids()) {
							Set<Long> roledelete = roledeletes.get(roleId) ;
							
							if(roledelete == null) {
								roledelete = new HashSet<>();
								roledeletes.put(roleId, roledelete) ;
							}
							
							roledelete.add(key) ;
						}
						
						return true;
					}
				});
				return true;
			}
		}.submit().get();
		
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// Locks every collected compensation key before removing any of them.
				lock(Lockeys.get(Locks.SINGLECOMPENSATIONS, deletecompens));
				
				for(long deleteid : deletecompens) {
					Singlecompensations.remove(deleteid) ;
				}
				
				return true;
			}
		}.submit();
		
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				lock(Lockeys.get(Locks.ROLELOCK, roledeletes.keySet()));
				for(Map.Entry<Long, Set<Long>> entry : roledeletes.entrySet()) {
					xbean.CompensationRole xrole = Compensationroles.get(entry.getKey()) ;
					// Roles with no compensation record are skipped and their keys are simply
					// dropped.
					if(xrole == null) {
						continue ;
					}
					
					for(long deleteid : entry.getValue()) {
						xrole.getSinglecompensations().remove(deleteid) ;
					}
				}
				return true;
			}
		}.submit();
	}

	@Override
	public ReloadResult reload() throws Exception {
		CompensationManager.getInstance().init();
		return new ReloadResult(true);
	}

}
