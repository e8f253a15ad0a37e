/*
 * Switches the sender's active formation plan to formationindex inside an xdb Procedure. It
 * validates the index through checkFormationPlanIndex and ignores a switch to the plan already
 * active. The first time a real index is opened it creates an empty plan, then it copies that
 * plan's fight list into the column with setFightXiaKes. Only when that call succeeds is the new
 * index stored. In both outcomes an SOpenFormationPlan reply reports the status and the index now
 * active.
 */
package ares.logic.xiake;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.ForMationPlan;
import xbean.Pod;

import xdb.Procedure;

public class COpenFormationPlan extends __COpenFormationPlan__ {
	@Override
	protected void process() {
		long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0) {
			return;
		}
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				XiaKeColumn xiakecol = XiaKeColumn.getXiaKeColumn(roleId, false);
				if(!xiakecol.checkFormationPlanIndex(formationindex)){
					return false;
				}
				// Reopening the current plan returns false and sends no reply.
				if(xiakecol.xcolumn.getFormationindex() == formationindex){
					return false;
				}
				Map<Integer, ForMationPlan> planMap = xiakecol.xcolumn.getFormationplan();
				ForMationPlan plan = planMap.get(formationindex);
				// FORMATIONPLAN_NULL (-1) never gets a stored plan, so opening it leaves plan null
				// and an empty fight list is applied.
				if(plan == null && formationindex != FORMATIONPLAN_NULL) {
					plan = Pod.newForMationPlan();
					planMap.put(formationindex, plan);
				}
				List<Integer> fighterXiaKes = new LinkedList<Integer>();
				if(null != plan){
					// The fighters are copied into a new list, so setFightXiaKes works on that
					// list rather than on the stored plan's own list.
					fighterXiaKes.addAll(plan.getFightxiakes());
				}
				SOpenFormationPlan msg = new SOpenFormationPlan();
				boolean isOk = xiakecol.setFightXiaKes(fighterXiaKes,true);
				if(isOk){
					xiakecol.xcolumn.setFormationindex(formationindex);
					msg.status = 1;
					msg.formationindex = xiakecol.xcolumn.getFormationindex();
					psend(roleId, msg);
					return true;
				} else {
					// On failure the reply carries status 0 and the unchanged old index, and the
					// procedure returns false.
					msg.status = 0;
					msg.formationindex = xiakecol.xcolumn.getFormationindex();
					psend(roleId, msg);
					return false;
					
				}
			}
		}.submit();
	}
	public static final int PROTOCOL_TYPE = 4401020;
	@Override
	public int getType() {
		return 4401020;
	}

	@Override
	public boolean canCross() { return true; }
	//战斗阵形
	public int formationindex;
	
	/**
	 * The constants give -1 for no plan and 0, 1 and 2 for the first three plan indices.
	 */
	public static final int FORMATIONPLAN_NULL = -1;
	public static final int FORMATIONPLAN_FIRST = 0;
	public static final int FORMATIONPLAN_SECOND = 1;
	public static final int FORMATIONPLAN_THREE = 2;

	public COpenFormationPlan() {
	}

	public COpenFormationPlan(int _formationindex_) {
		formationindex = _formationindex_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(formationindex);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		formationindex = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof COpenFormationPlan) {
			COpenFormationPlan _o_ = (COpenFormationPlan)_o1_;
			if (formationindex != _o_.formationindex) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += formationindex;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(formationindex).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(COpenFormationPlan _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = formationindex - _o_.formationindex;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
