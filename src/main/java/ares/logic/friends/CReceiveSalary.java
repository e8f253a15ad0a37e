/*
 * Handles a request with no fields to claim a camp salary. A submitted Procedure checks the
 * claimed flag and looks up the office config for the role's current position. It adds that
 * config's salary package item to the bag, queues a notice, and sets the claim flag and time
 * before telling the client. Every path that returns false does so before setReceiveSalary, so a
 * refused claim leaves the flag unset. Marshal and unmarshal only run the validator.
 */
package ares.logic.friends;

import ares.logic.PropRole;
import ares.logic.RefreshReadPosManager;
import ares.logic.WorldTime;
import ares.logic.camp.CampManager;
import ares.logic.camp.CampRole;
import ares.logic.faction.SCampOfficeConfig;
import ares.logic.item.Bag;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.msg.Message;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * 领取侠义道同盟工资
 *
 */
public class CReceiveSalary extends __CReceiveSalary__ {
	public static final int PROTOCOL_TYPE = 4399727;

	@Override
	protected void process() {
		long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0) {
			return;
		}
		
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				CampRole role = CampRole.getCampRole(roleId, false);
				// Already claimed: stop before anything is given.
				if (role.isReceiveSalary()) {
					return false;
				}
                PropRole prop = PropRole.getPropRole(roleId, false);
				int wuxun = role.getWuxun(); // 只通过当前官职等级获取对应俸禄，武勋仅用于日志
                // The salary is keyed by position alone. When no config is found, wuxun and level
                // are logged only to help diagnose it.
                SCampOfficeConfig conf = CampManager.getInstance().getSCampOfficeConfig(role.getPosition());
                if (null == conf) {
                    CampManager.logger.error("CReceiveSalary.SCampOfficeConfig is error!roleId:" + roleId + ", wuxun:" + wuxun + ",level:" + prop.getLevel());
                    return false;
                }
				int salarypackage = conf.getSalarypackage();
				// 没有配置俸禄包则不能领取
				if (salarypackage <= 0) {
					return false;
				}

				Bag bag = new Bag(roleId, false);
				// addItem must report exactly one item added. Any other count aborts with the flag
				// still unset.
				if (bag.addItem(salarypackage, 1, ItemFromEnum.Camp_Receive_Salary) != 1) {
					return false;
				}
				
				ItemAttr attr = Module.getInstance().getItemManager().getAttr(salarypackage);
				// The notice arguments are the package's units, name and name colour, taken from
				// its item attributes.
				Message.psendMsgNotifyWhileCommit(roleId, 162271, Message.getStringList(1, attr.units, attr.name, attr.namecolor));
				
				// Flag and time are set only after the item has been added, so a failed grant is
				// never recorded as a claim.
				role.setReceiveSalary(true);
				role.setLastReceiveSalaryTime(WorldTime.getInstance().getTimeInMillis());
				
				role.notifyClientReceiveSalary();
                if (role.isReceiveSalary()) {
                    RefreshReadPosManager.sendReadPosProtocol(roleId, 10, 0);
                } else {
                    RefreshReadPosManager.sendReadPosProtocol(roleId, 10, 1);
                }
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return 4399727;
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
		if (_o1_ instanceof CReceiveSalary) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// All instances are equal, so a constant hash keeps equals and hashCode consistent.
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

	public int compareTo(CReceiveSalary _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		return _c_;
	}
}
