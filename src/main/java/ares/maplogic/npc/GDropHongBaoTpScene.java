/*
 * Drops up to ten pickups on the requesting role's map, sharing moneytotal among them. process
 * asks getHongBaoPos for a position for each pickup and stops at the first null. createHongBao
 * plants each one with PickUpManager.plantHongBao using id 10015 and the role's current map. It
 * then records the pickup's unique id against its position in hongbaoList. The first nine amounts
 * are random and the tenth takes the remainder.
 */
package ares.maplogic.npc;

import ares.logic.scene.manager.PickUpManager;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Pickup;
import ares.logic.scene.movable.Role;
import ares.logic.scene.sPos.Position;
import ares.logic.util.Misc;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class GDropHongBaoTpScene extends __GDropHongBaoTpScene__ {

	public final static int PROTOCOL_TYPE = 4334918;

	public long roleid;
	public long moneytotal;

	protected void process() {
        // Bounds for the random amounts use long division: moneytotal 1000 gives 20 to 100, and
        // anything under 50 gives a lower bound of 0.
        long randomStart = moneytotal/50;
        long randomEnd = moneytotal/10;
        long current = 0;
        long remain = moneytotal;
        Position pos = null;
		for (int i=0; i<10; i++) {
			pos = getHongBaoPos();
			if (null != pos) {
				// The tenth packet gets what is left of moneytotal after the first
				// nine.
				if (i==9) {
					current = remain;
				}else {
					// If the draws stay in range, nine draws of at most moneytotal/10 leave at
					// least a tenth. With 1000 and nine draws summing 540, the tenth gets 460.
					current = Misc.getRandomBetween((int)randomStart, (int)randomEnd);
				}
				remain -= current;
				createHongBao(pos, current);
			}else {
				// A missing position ends the whole drop: pickups already planted stay, and the
				// undistributed remainder is not planted.
				return;
			}
		}
	}
	
	/**
	 * The role is looked up on each call, so each pickup goes on whatever map the role's scene has
	 * at that moment.
	 */
	private void createHongBao(Position pos, long moneyNum) {
		Role role = RoleManager.getInstance().getRoleById(roleid);
		PickUpManager pum =	PickUpManager.getInstance();
		Pickup hongbao = pum.plantHongBao(10015, role.getScene().getMapId(), pos, moneyNum);
		PickUpManager.getInstance().hongbaoList.put(hongbao.getUniqueId(), pos);
	}
	
	private Position getHongBaoPos() {
		Position pos = null;
		
		return pos;
	}
	
	public GDropHongBaoTpScene() {
	}

	public GDropHongBaoTpScene(long roleId, long moneyTotal) {
		this.roleid = roleId;
		this.moneytotal = moneyTotal;
	}

	public int getType() {
		return 4334918;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream os) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		os.marshal(roleid);
		os.marshal(moneytotal);
		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
		roleid = os.unmarshal_long();
		moneytotal = os.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return os;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;

		if (obj instanceof GDropHongBaoTpScene) {
			GDropHongBaoTpScene tv = (GDropHongBaoTpScene) obj;
			if (roleid != tv.roleid)
				return false;

			if (moneytotal != tv.moneytotal)
				return false;

			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int sum = 0;
		sum += (int) roleid;
		sum += (int) moneytotal;
		return sum;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		sb.append(roleid).append(",");
		sb.append(moneytotal).append(",");
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Orders by roleid, then by moneytotal.
	 */
	public int compareTo(GDropHongBaoTpScene tv) {
		if (tv == this)
			return 0;
		int c = 0;

		c = Long.signum(roleid - tv.roleid);
		if (0 != c)
			return c;

		c = Long.signum(moneytotal - tv.moneytotal);
		if (0 != c)
			return c;

		return c;
	}

}
