/*
 * Describes one seal point on the wire: the point id plus the first role standing on it, with that
 * role's name and shape. Fields are written as int, UTF-16LE string, long and int, and unmarshal
 * reads them back in the same order, so the two methods must change together.
 */
package ares.logic.activity.fiveghost;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class FiveGhostPointInfo implements Marshal
{
	public int pointid;
	public String name;
	public long roleid;
	public int shape;
	
	public FiveGhostPointInfo()
	{
		// name starts as an empty string rather than null, because equals, hashCode and toString
		// all call methods on it.
		this.name = "";
	}
	
	public FiveGhostPointInfo(int pointId, String pointName, long roleId, int pointShape)
	{
		this.pointid = pointId;
		this.name = pointName;
		this.roleid = roleId;
		this.shape = pointShape;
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
		os.marshal(this.pointid);
		// The name is encoded as UTF-16LE, and unmarshal must decode it with the same charset.
		os.marshal(this.name, "UTF-16LE");
		os.marshal(this.roleid);
		os.marshal(this.shape);
		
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
		this.pointid = os.unmarshal_int();
		this.name = os.unmarshal_String("UTF-16LE");
		this.roleid = os.unmarshal_long();
		this.shape = os.unmarshal_int();
		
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
		if (obj instanceof FiveGhostPointInfo) {
			FiveGhostPointInfo other = (FiveGhostPointInfo) obj;
			if (this.pointid != other.pointid) {
				return false;
			}
			if (!this.name.equals(other.name)) {
				return false;
			}
			if (this.roleid != other.roleid) {
				return false;
			}
			if (this.shape != other.shape) {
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
		hash += this.name.hashCode();
		hash += this.roleid;
		hash += this.shape;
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
		// Only the name's length is printed, as T followed by the count; for example, a
		// four-character name appears as T4.
		sb.append("T").append(this.name.length()).append(",");
		sb.append(this.roleid).append(",");
		sb.append(this.shape).append(",");
		sb.append(")");
		return sb.toString();
	}
	
}
