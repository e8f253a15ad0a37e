/*
 * Handles a client request on a role's color projects, carrying four bytes: an operation code, a
 * project id, a position id and a color id. process resolves the sender's role, then picks a
 * Procedure by optype: USE_PROJECT forwards all four bytes to operateColorProject, REVERT_COLOR
 * calls changeColorProject with project 0, and any other code is logged and dropped. On the wire
 * the four bytes travel in field order.
 */
package ares.logic.role;

import ares.log.LogManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CChooseColorProject extends __CChooseColorProject__{
/*
修改ColorProject
*/
	public static final int PROTOCOL_TYPE = 4391054;

	public final static int SAVE_PROJECT=1;
	public final static int USE_PROJECT=2;
	/**
	 * Only USE_PROJECT and REVERT_COLOR have a branch in process; SAVE_PROJECT falls to the
	 * default branch.
	 */
	public final static int REVERT_COLOR=3;

	public byte optype;//消息类型 1  保存 2 使用方案 3 正常颜色 
	public byte projectid;
	public byte posid;
	public byte colorid;

	protected void process(){
		final long roleId=Onlines.getInstance().findRoleid(this);
		// The role check runs first, so an unknown optype from a connection without a role is
		// dropped without a log line.
		if(roleId<=0)
			return;
		
		switch(optype){
			case USE_PROJECT:
				new Procedure(){
					@Override
					protected boolean process()throws Exception{
						RoleColorProject roleColor=RoleColorProject.getRoleColorProject(roleId, false);
						return roleColor.operateColorProject(optype,projectid,posid,colorid);
					}
				}.submit();
				
				break;
			case REVERT_COLOR:
				new Procedure(){
					@Override
					protected boolean process()throws Exception{
						RoleColorProject roleColor=RoleColorProject.getRoleColorProject(roleId, false);
						// Reverting ignores projectid, posid and colorid and always passes project
						// 0 to changeColorProject.
						return roleColor.changeColorProject((byte)0);
					}
				}.submit();
				break;
			default://不支持的操作
				LogManager.logger.error("CChooseColorProject: ILLegal operation, opType=" + optype + ", roleId=" + roleId);
				return;
		}

	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CChooseColorProject(byte _optype_, byte _projectid_, byte _posid_, byte _colorid_) {
		this.optype = _optype_;
		this.projectid = _projectid_;
		this.posid = _posid_;
		this.colorid = _colorid_;
	}

	public CChooseColorProject() {
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");

		_os_.marshal(optype);
		_os_.marshal(projectid);
		_os_.marshal(posid);
		_os_.marshal(colorid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Fields are read in the same order marshal writes them; reordering either side shifts
		// every later byte.
		optype = _os_.unmarshal_byte();
		projectid = _os_.unmarshal_byte();
		posid = _os_.unmarshal_byte();
		colorid = _os_.unmarshal_byte();
		if (!_validator_()) throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CChooseColorProject) {
			CChooseColorProject _o_ = (CChooseColorProject) _o1_;
			if (optype != _o_.optype) return false;
			if (projectid != _o_.projectid) return false;
			if (posid != _o_.posid) return false;
			if (colorid != _o_.colorid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += optype;
		_h_ += projectid;
		_h_ += posid;
		_h_ += colorid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(optype).append(",");
		_sb_.append(projectid).append(",");
		_sb_.append(posid).append(",");
		_sb_.append(colorid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CChooseColorProject _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by optype, then projectid, posid and colorid, each compared as widened ints; e.g.
		// optype 2 sorts after optype 1 whatever the later fields, since 2 - 1 = 1 is positive.
		_c_ = optype - _o_.optype;
		if (0 != _c_) return _c_;
		_c_ = projectid - _o_.projectid;
		if (0 != _c_) return _c_;
		_c_ = posid - _o_.posid;
		if (0 != _c_) return _c_;
		_c_ = colorid - _o_.colorid;
		if (0 != _c_) return _c_;
		return _c_;
	}


}
