/*
 * Holds one row of the cross-server flower rank list, including the role's look: shape id, head
 * url and a map of byte-keyed octet components. marshal writes the scalar fields in declared order
 * with strings in UTF-16LE. It then writes the component count as a compact uint32, followed by
 * each key byte and its octets. unmarshal reads them back in the same order. equals, hashCode and
 * toString cover every field, the map included.
 */
package ares.logic.ranklist;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;
import java.util.HashMap;
import java.util.Map;

/**
 * One row of the cross-server flower rank list, with the role's look.
 */
public class CrossFlowerRankData implements Marshal {
	public long roleid;
	public String rolename;
	public int level;
	public int shapeid;
	public String headurl;
	public int serverid;
	public String servername;
	public int flowernum;
	public int schoolid;
	public int rank;
	public int trend; // 0 unchanged, 1 up, 2 down
	/**
	 * Keyed by a byte; each value is written and read as one Octets field.
	 */
	public HashMap<Byte, Octets> components;

	/**
	 * All strings and the map start empty, so a fresh instance can be unmarshaled into, compared
	 * and hashed.
	 */
	public CrossFlowerRankData() {
		rolename = "";
		headurl = "";
		servername = "";
		components = new HashMap<Byte, Octets>();
	}

	/**
	 * Keeps the given map reference rather than copying it, so later changes to that map show up
	 * in this row.
	 */
	public CrossFlowerRankData(long _roleid_, String _rolename_, int _level_, int _shapeid_, String _headurl_, int _serverid_, String _servername_, int _flowernum_, int _schoolid_, int _rank_, int _trend_, HashMap<Byte, Octets> _components_) {
		this.roleid = _roleid_;
		this.rolename = _rolename_;
		this.level = _level_;
		this.shapeid = _shapeid_;
		this.headurl = _headurl_;
		this.serverid = _serverid_;
		this.servername = _servername_;
		this.flowernum = _flowernum_;
		this.schoolid = _schoolid_;
		this.rank = _rank_;
		this.trend = _trend_;
		this.components = _components_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(roleid);
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(level);
		_os_.marshal(shapeid);
		_os_.marshal(headurl, "UTF-16LE");
		_os_.marshal(serverid);
		_os_.marshal(servername, "UTF-16LE");
		_os_.marshal(flowernum);
		_os_.marshal(schoolid);
		_os_.marshal(rank);
		_os_.marshal(trend);
		// The count goes first so unmarshal knows how many key and value pairs to read. HashMap
		// order is unspecified, so entry order on the wire may vary, while equals compares maps
		// without regard to order.
		_os_.compact_uint32(components.size());
		for (Map.Entry<Byte, Octets> _e_ : components.entrySet()) {
			_os_.marshal(_e_.getKey().byteValue());
			_os_.marshal(_e_.getValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		rolename = _os_.unmarshal_String("UTF-16LE");
		level = _os_.unmarshal_int();
		shapeid = _os_.unmarshal_int();
		headurl = _os_.unmarshal_String("UTF-16LE");
		serverid = _os_.unmarshal_int();
		servername = _os_.unmarshal_String("UTF-16LE");
		flowernum = _os_.unmarshal_int();
		schoolid = _os_.unmarshal_int();
		rank = _os_.unmarshal_int();
		trend = _os_.unmarshal_int();
		// Counts down from the sent size, and a size of 0 reads no pairs. Pairs are put into the
		// existing map, so decoding into a fresh instance gives exactly the sent entries, and a
		// repeated key keeps its last value.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			byte _k_ = _os_.unmarshal_byte();
			Octets _v_ = _os_.unmarshal_Octets();
			components.put(_k_, _v_);
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CrossFlowerRankData) {
			CrossFlowerRankData _o_ = (CrossFlowerRankData) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (!rolename.equals(_o_.rolename))
				return false;
			if (level != _o_.level)
				return false;
			if (shapeid != _o_.shapeid)
				return false;
			if (!headurl.equals(_o_.headurl))
				return false;
			if (serverid != _o_.serverid)
				return false;
			if (!servername.equals(_o_.servername))
				return false;
			if (flowernum != _o_.flowernum)
				return false;
			if (schoolid != _o_.schoolid)
				return false;
			if (rank != _o_.rank)
				return false;
			if (trend != _o_.trend)
				return false;
			if (!components.equals(_o_.components))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int) roleid;
		_h_ += rolename.hashCode();
		_h_ += level;
		_h_ += shapeid;
		_h_ += headurl.hashCode();
		_h_ += serverid;
		_h_ += servername.hashCode();
		_h_ += flowernum;
		_h_ += schoolid;
		_h_ += rank;
		_h_ += trend;
		// Adds the map's hash to the field sum, so two rows with the same entries hash alike
		// whatever their insertion order.
		_h_ += components.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(level).append(",");
		_sb_.append(shapeid).append(",");
		_sb_.append("T").append(headurl.length()).append(",");
		_sb_.append(serverid).append(",");
		_sb_.append("T").append(servername.length()).append(",");
		_sb_.append(flowernum).append(",");
		_sb_.append(schoolid).append(",");
		_sb_.append(rank).append(",");
		_sb_.append(trend).append(",");
		_sb_.append(components).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
