/*
 * Field-less client request: process finds the sender's role id and submits a Procedure that
 * checks the role can start a transform, removes one item whose id comes from the ZHUANZHI_ITEM_ID
 * enumer value, and then starts the transform.
 */
package ares.logic.school.transformrole.protocal;

import ares.logic.EnumerManager;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.school.transformrole.TransformRole;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * Starts the transform recorded by CCheckTransform, paid with one transform item (TransformRole.startTransform).
 */
public class CSureTransformUseItem extends __CSureTransformUseItem__ {

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				TransformRole role = TransformRole.getTransformRole(roleid, false);
				// The role is checked before the item is taken, so a role that cannot start keeps
				// its item.
				if (role == null || !role.canStartTransform())
					return false;
				int itemId = EnumerManager.getIntegerValue("ZHUANZHI_ITEM_ID");
				// Any count other than exactly one removed counts as failure, and the Procedure
				// returns false without starting.
				if (new Bag(roleid, false).removeItemById(itemId, 1, ItemFromEnum.TRANSFORM_ROLE_REMOVE).num != 1)
					return false;
				// The Procedure's result is whatever startTransform reports.
				return role.startTransform();
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4400425;

	public CSureTransformUseItem() {
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSureTransformUseItem) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// With no fields every instance is equal and hashes to 0.
		int _h_ = 0;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CSureTransformUseItem _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}

}
