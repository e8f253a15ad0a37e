/*
 * Grants the weekly camp wuxun reward inside a database procedure. It checks the sender's camp
 * record, adds one configured reward item to the bag, marks the week as claimed, pushes the
 * updated weekly data and confirms with SCampWeekWuXunAward. The message has no fields, so marshal
 * and unmarshal move no bytes and all instances are equal.
 */
package ares.logic.friends;

import ares.log.Module;
import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.camp.CampRole;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CCampWeekWuXunAward extends __CCampWeekWuXunAward__ {
	public final static int PROTOCOL_TYPE = 0x00432277;

	@Override
	protected void process() {
		final long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0)
			return;

		// Each failed check returns false before the claim flag or time is changed, so a rejected
		// claim leaves both as they were.
		new Procedure() {
			@Override
			protected boolean process() throws Exception {// weekaward
															// weekaddwuxun
															// weekawardtime
				CampRole campRole = CampRole.getCampRole(roleId, false);
				// A second claim while the flag is set is refused and logged with the current
				// weekly total and the last claim time.
				if (campRole.isWeekAward()) {
					Module.logger.error("CCampWeekWuXunAward.weekaward has gain!roleId:" + roleId
							+ ",weekAddWuXun:" + campRole.getWeekAddWuXun() + ",weekAwardTime:"
							+ campRole.getWeekAwardTime());
					return false;
				}
				int target = EnumerManager.getIntegerValue("CAMP_WUXUN_WEEK_TARGET");
				// The threshold is read from configuration on each call; with a target of 500, a
				// total of 499 is refused and 500 passes.
				if (campRole.getWeekAddWuXun() < target) {
					Module.logger.error("CCampWeekWuXunAward.weekaddwuxun is not content!roleId:" + roleId
							+ ",weekAddWuXun:" + campRole.getWeekAddWuXun() + ",weekAwardTime:"
							+ campRole.getWeekAwardTime());
					return false;
				}

				int itemid = EnumerManager.getIntegerValue("CAMP_WEEK_TARGET_AWARD");
				Bag bag = new Bag(roleId, false);
				// Exactly one item must be added; any other count stops the procedure before the
				// claim is recorded.
				if (bag.addItem(itemid, 1, ItemFromEnum.CAMP_WEEKWXUN_PRESENT) != 1) {
					return false;
				}
				// The flag and time are set only after the item was added, so a failed add does
				// not use up the claim.
				campRole.setWeekAward(true);
				campRole.setWeekAwardTime(WorldTime.getInstance().getTimeInMillis());
				// 通知层数据
				campRole.notifyWeekWuxun();
				// The client confirmation is sent last, after the record update and the weekly
				// notify.
				CommonUtil.sendProtocol(roleId, new SCampWeekWuXunAward());
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CCampWeekWuXunAward() {
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {

		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CCampWeekWuXunAward) {
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CCampWeekWuXunAward _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		return _c_;
	}

}
