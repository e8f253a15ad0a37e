/*
 * Copies each Shiturelation record into the Master and Disciple records of the same role id. The
 * table is walked only to collect its keys. Then, for each id in turn, a Procedure is submitted
 * and awaited with get(), so the roles are copied one after another. Interrupted or failed
 * procedures are printed and the loop moves on to the next id.
 */
package ares.logic.gm;

import ares.logic.friends.shitu.bean.Disciple;
import ares.logic.friends.shitu.bean.Master;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import xbean.ShituRelation;
import xbean.Zuoye;

import xdb.Procedure;
import xdb.TTable;

import xtable.Shiturelation;

public class Cmd_transfershitudata extends GMCommand {
	@Override
	boolean exec(String[] args) {
		List<Long> rids= new ArrayList<>();
		final TTable<Long, ShituRelation> shilianInfoTable = Shiturelation.getTable();
		shilianInfoTable.walk(new TTable.IWalk<Long, ShituRelation>() {

			@Override
			public boolean onRecord(Long rid, ShituRelation v) {
				rids.add(rid);
				return true;
			}
		});
		for (long rid : rids) {
			try {
				new Procedure() {
					@Override
					protected boolean process() throws Exception {
						// The relation, master and disciple all come from the same rid, and the
						// copy helpers dereference all three without null checks.
						ShituRelation xshituRelation =Shiturelation.get(rid);
						Master master=Master.getMaster(rid, false);
						Disciple disciple=Disciple.getDisciple(rid, false);
						copyRelation2Master(xshituRelation,master.getxMaster());
						copyRelation2Disciple(xshituRelation,disciple.getxDisciple());
						return true;
					}
				}.submit().get();
			}catch (InterruptedException e) {
				e.printStackTrace();
			}catch (ExecutionException e) {
				e.printStackTrace();
			}
		}
		return true;
	}
	
	/**
	 * Overwrites the disciple's single-value fields with the relation's values, then rebuilds its
	 * zuoye map from empty, keyed by each Zuoye's configid and holding toBean() copies. Clearing
	 * first drops any entry the relation does not have.
	 */
	protected void copyRelation2Disciple(ShituRelation xshituRelation,xbean.Disciple xDisciple){
		xDisciple.setCanbaishinexttime(xshituRelation.getCanbaishinexttime());
		xDisciple.setChushitime(xshituRelation.getChushitime());
		xDisciple.setIschushi(xshituRelation.getIschushi());
		xDisciple.setIsyanshou(xshituRelation.getIsyanshou());
		xDisciple.setJoinshimentime(xshituRelation.getJoinshimentime());
		xDisciple.setLastsettime(xshituRelation.getLastsettime());
		xDisciple.setShifurid(xshituRelation.getShifurid());
		xDisciple.getZuoyemap().clear();
		for (Zuoye zuoyeBean : xshituRelation.getZuoyemap().values()) {
			xDisciple.getZuoyemap().put(zuoyeBean.getConfigid(), zuoyeBean.toBean());
		}
	}
	
	/**
	 * Only the yanshoucount entry under key 1 is copied, as its count; if that key is absent the
	 * master keeps its current value. Both tudi lists are cleared and refilled, so they end up
	 * matching the relation's lists in the same order.
	 */
	protected void copyRelation2Master(ShituRelation xshituRelation,xbean.Master xMaster){
		xMaster.setLastsettime(xshituRelation.getLastsettime());
		if (xshituRelation.getYanshoucount().get(1) != null) {
			xMaster.setYanshoucount(xshituRelation.getYanshoucount().get(1).getCount());
		}
		xMaster.getTudiinglist().clear();
		xMaster.getTudiinglist().addAll(xshituRelation.getTudiinglist());
		xMaster.getTudiedlist().clear();
		xMaster.getTudiedlist().addAll(xshituRelation.getTudiedlist());
	}
	@Override
	String usage() {
		return "//transfershitudata";
	}
}
