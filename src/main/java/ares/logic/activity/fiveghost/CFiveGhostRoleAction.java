/*
 * Handles a client request that carries a point id and an action: 0 to leave the point, any other
 * value to enter it. process looks up the sender's role id from the online link and passes the
 * pair to PFiveGhostRoleAction as a transaction. Both fields travel as two ints in a fixed order,
 * so marshal and unmarshal must change together.
 */
package ares.logic.activity.fiveghost;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CFiveGhostRoleAction extends __CFiveGhostRoleAction__
{
	/**
	 * 玩家进出点的操作
	 * <p><b>结构</b><br>
	 * (1)int		点ID<br> <br> 
	 * (2)int		玩家的操作。0表示离开，1表示进入<br> <br> 
	*/
	
	/**
	 * 协议类型定义
	 */
	public static final int PROTOCOL_TYPE = 4402303;
	
	public int pointid;
	public int acttype;

	protected void process()
	{
		// A role id of zero or below means no logged-in role is bound to this link, so the request
		// is dropped without a reply.
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0) {
			return;
		}
		// acttype is narrowed to byte here, and FiveGhostSeal.roleAction treats only 0 as leave.
		new PFiveGhostRoleAction(roleid, this.pointid, (byte)this.acttype).submit();
	}
		
	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public CFiveGhostRoleAction()
	{
	}
	
	public CFiveGhostRoleAction(int pointId, int actType)
	{
		this.pointid = pointId;
		this.acttype = actType;
	}
	
	/**
	 * 判断该协议数据是否有效
	 * @return
	 */
	public final boolean _validator_() 
	{
		return true;
	}
	
	/**
	 * 协议序列化
	 * @param os
	 * @return
	 */
	@Override
	public OctetsStream marshal(OctetsStream os)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		os.marshal(this.pointid);
		os.marshal(this.acttype);
		
		return os;
	}

	/**
	 * 协议反序列化
	 * @param os
	 * @return
	 */
	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException
	{
		// Read order must match marshal: pointid first, then acttype.
		this.pointid = os.unmarshal_int();
		this.acttype = os.unmarshal_int();
		
		if (!_validator_())
			throw new VerifyError("validator failed");
		return os;
	}
	
	/**
	 * 实现equals方法
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (obj instanceof CFiveGhostRoleAction) {
			CFiveGhostRoleAction other = (CFiveGhostRoleAction) obj;
			if (this.pointid != other.pointid) {
				return false;
			}
			if (this.acttype != other.acttype) {
				return false;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * 实现hashCode方法
	 */
	@Override
	public int hashCode()
	{
		int hash = 0;
		hash += this.pointid;
		hash += this.acttype;
		return hash;
	}
	
	/**
	 * 实现toString方法
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		sb.append(this.pointid).append(",");
		sb.append(this.acttype).append(",");
		sb.append(")");
		return sb.toString();
	}
	
	/**
	 * 实现compareTo方法
	 */
	public int compareTo(CFiveGhostRoleAction other)
	{
		if (other == this)
			return 0;
		int cmp = 0;
		// Orders by pointid first and uses acttype only to break ties; for example (3,1) against
		// (3,0) gives 1.
		cmp = this.pointid - other.pointid;
		if (0 != cmp)
			return cmp;
		cmp = this.acttype - other.acttype;
		if (0 != cmp)
			return cmp;
		return cmp;
	}
	
}
