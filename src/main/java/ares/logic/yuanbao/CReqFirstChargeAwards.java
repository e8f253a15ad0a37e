/*
 * Client request to claim every first charge gift that is due; the message itself carries no
 * fields. process finds the role and submits a procedure. The procedure checks that first charge
 * is open and takes the claimable award ids. It grants and records each one, then tells the client
 * which ids it got and notifies FirstChargeGiftManager.
 */
package ares.logic.yuanbao;

import ares.logic.Properties2Role;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.item.ItemFromEnum;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.LinkedList;

import xdb.Procedure;

/**
 * Claims the first charge gifts the role can receive now.
 */
public class CReqFirstChargeAwards extends __CReqFirstChargeAwards__ {
	public static final int PROTOCOL_TYPE = 4400543;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				SfirstCharge conf = FirstChargeGiftManager.getFirstChargeConfig(roleid);
				if (!FirstChargeGiftManager.isFirstChargeOpened(conf)) {
					// If first charge is closed or the claim list is empty, the procedure returns
					// false, so nothing is granted or sent.
					return false;
				}
				// Copied so that the loop and the reply work on one fixed list of ids, even as the
				// loop records them as received.
				LinkedList<Integer> awards = new LinkedList<Integer>(FirstChargeGiftManager.getCanReceiveAwards(roleid, conf));
				if (awards.isEmpty()) {
					return false;
				}
				for (int awardId : awards) {
					AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleid, awardId, ItemFromEnum.First_Charge_Gift).builder());
					// Each id is recorded as received right after it is granted. With ids 101 and
					// 102, both are granted and added, then one reply lists both.
					Properties2Role.getPropRole(roleid, false).getReceivedFirstChargeGifts().add(awardId);
				}
				CommonUtil.sendProtocol(roleid, new SReqFirstChargeAwards(awards));
				FirstChargeGiftManager.onFirstAwardReceived(roleid);
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CReqFirstChargeAwards() {
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof CReqFirstChargeAwards) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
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

	public int compareTo(CReqFirstChargeAwards _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		return _c_;
	}
}
