/*
 * Carries two role ids and a step number, and on receipt stores that step on each of the two roles
 * that currently exists and is in a scene. Fields are written and read in the fixed order roleid1,
 * roleid2, step, so marshal and unmarshal must change together. Equality, hashing, ordering and
 * the text form all use the same three fields.
 */
package ares.maplogic.role;

import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class GUpdateBaitangStep extends __GUpdateBaitangStep__ {
	public static final int PROTOCOL_TYPE = 4335392;

	public long roleid1;
	public long roleid2;
	public int step;

	protected void process() {
		
		// Either lookup may return null, and updateRoleStep skips a missing role, so one absent
		// role does not stop the other from being updated.
		Role role1 = RoleManager.getInstance().getRoleById(roleid1); 
		Role role2 = RoleManager.getInstance().getRoleById(roleid2); 

		updateRoleStep(role1);
		updateRoleStep(role2);
		if(step == 1){
			
		}
	}
	
	private void updateRoleStep(Role role){
		// A role with no scene is left unchanged, so the step may end up on zero, one or both
		// roles.
		if(null == role || null == role.getScene()){
			return ;
		}
		role.setBaitangStep(step);	
	}

	@Override
	public int getType() {

		return PROTOCOL_TYPE;
	}

	public GUpdateBaitangStep() {	
	}

	public GUpdateBaitangStep(long _roleid1_, long _roleid2_, int _step_) {
		this.roleid1 = _roleid1_;
		this.roleid2 = _roleid2_;
		this.step = _step_;
	}

	public final boolean _validator_() {
		boolean _v_ = true;
		return _v_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(this.roleid1);
		_os_.marshal(this.roleid2);
		_os_.marshal(this.step);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.roleid1 = _os_.unmarshal_long();
		this.roleid2 = _os_.unmarshal_long();
		this.step = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		} else if (_o1_ instanceof GUpdateBaitangStep) {
			GUpdateBaitangStep _o_ = (GUpdateBaitangStep) _o1_;
			if (this.roleid1 != _o_.roleid1)
				return false;
			if (this.roleid2 != _o_.roleid2)
				return false;
			if (this.step != _o_.step)
				return false;
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Compound assignment narrows each long to int before adding; for example, ids 1 and 2
		// with step 3 hash to 6.
		_h_ += this.roleid1;
		_h_ += this.roleid2;
		_h_ += this.step;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.roleid1).append(",");
		_sb_.append(this.roleid2).append(",");
		// Produces text such as (1,2,3,), with a comma after the last field as well.
		_sb_.append(this.step).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(GUpdateBaitangStep _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Orders by roleid1, then roleid2, then step, keeping only the sign of each long
		// difference.
		_c_ = Long.signum(this.roleid1 - _o_.roleid1);
		if (0 != _c_)
			return _c_;
		_c_ = Long.signum(this.roleid2 - _o_.roleid2);
		if (0 != _c_)
			return _c_;
		_c_ = this.step - _o_.step;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
