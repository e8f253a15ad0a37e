/*
 * A marshallable value record holding a map id with a maximum count and a live count. The three
 * ints are written and read in one fixed order. equals, hashCode and compareTo all use the same
 * three fields.
 */
package ares.logic.activity.starmonster;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class StarMonsterGroupInfo implements Marshal,Comparable<StarMonsterGroupInfo>
{ 

	public int mapid;
	public int maxnum;
	public int livenum;

 
	public StarMonsterGroupInfo()
	{
	}

	public StarMonsterGroupInfo(int _mapid_, int _maxnum_, int _livenum_)
	{
		this.mapid = _mapid_;
		this.maxnum = _maxnum_;
		this.livenum = _livenum_;
	}

	public final boolean _validator_() {
		return true;
	}

	/**
	 * The field order here must match unmarshal exactly, or the values are read into the wrong
	 * fields.
	 */
	public OctetsStream marshal(OctetsStream os) {
		os.marshal(this.mapid);
		os.marshal(this.maxnum);
		os.marshal(this.livenum);
		return os;
	}

	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
		this.mapid = os.unmarshal_int();
		this.maxnum = os.unmarshal_int();
		this.livenum = os.unmarshal_int();
		return os;
	}

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof StarMonsterGroupInfo) {
			StarMonsterGroupInfo other = (StarMonsterGroupInfo) obj;
			if (this.mapid != other.mapid)
				return false;
			if (this.maxnum != other.maxnum)
				return false;
			if (this.livenum != other.livenum)
				return false;

			return true;
		}
		return false;
	}

	/**
	 * hashCode sums the three fields, so (1,2,3) and (3,2,1) both hash to 6. That is allowed
	 * because unequal objects may share a hash.
	 */
	public int hashCode() {
		int hash = 0;
		hash += this.mapid;
		hash += this.maxnum;
		hash += this.livenum;

		return hash;
	}

	/**
	 * Produces text such as "(1,2,3,)", with a comma after every field.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		sb.append(this.mapid).append(",");
		sb.append(this.maxnum).append(",");
		sb.append(this.livenum).append(",");
		sb.append(")");
		return sb.toString();
	}

	@Override
	public int compareTo(StarMonsterGroupInfo other) {
		if (other == this)
			return 0;

		int cmp = 0;
		cmp = this.mapid - other.mapid;
		if (0 != cmp)
			return cmp;

		cmp = this.maxnum - other.maxnum;
		if (0 != cmp)
			return cmp;

		cmp = this.livenum - other.livenum;
		if (0 != cmp)
			return cmp;

		return cmp;
	}

}
