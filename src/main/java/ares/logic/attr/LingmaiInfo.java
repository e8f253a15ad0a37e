/*
 * Carries a list of acupoint ids and a map from attribute id to float total, and serializes both
 * as counted sequences. The format is a compact uint32 count, one int per id, then a second count
 * and int key plus float value pairs. Unmarshal reads them back in that same order.
 */
package ares.logic.attr;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class LingmaiInfo implements Marshal {

	public LinkedList<Integer> acuinfo;
	public HashMap<Integer, Float> totalattrs;
	
	public LingmaiInfo(){
		this.acuinfo = new LinkedList<Integer>();
		this.totalattrs = new HashMap<Integer, Float>();
	}
	
	/**
	 * Keeps the caller's collections by reference rather than copying them.
	 */
	public LingmaiInfo(LinkedList<Integer> acuinfo , HashMap<Integer, Float> totalattrs ){
		this.acuinfo = acuinfo;
		this.totalattrs = totalattrs;
	}
	
	
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream os) {
		os.compact_uint32(acuinfo.size());
		for (Integer value : acuinfo) {
			os.marshal(value.intValue());
		}

		os.compact_uint32(totalattrs.size());
		// HashMap iteration order is not fixed, so pair order on the wire can vary, while equals
		// compares the maps by content.
		for (Map.Entry<Integer, Float> entry : totalattrs.entrySet()) {
			os.marshal(entry.getKey().intValue());
			os.marshal(entry.getValue().floatValue());
		}

		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {

		{
			// Entries are appended to the existing list and map, so decoding into an instance that
			// already holds data merges with it instead of replacing it.
			int size = os.uncompact_uint32();
			int acuId;
			while (size-- > 0) {
				acuId = os.unmarshal_int();
				acuinfo.add(acuId);
			}
		}

		{
			int size = os.uncompact_uint32();
			int attrId;
			float attrValue;
			while (size-- > 0) {
				attrId = os.unmarshal_int();
				attrValue = os.unmarshal_float();
				totalattrs.put(attrId, attrValue);
			}
		}

		return os;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof LingmaiInfo) {
			LingmaiInfo o = (LingmaiInfo) obj;
			if (!acuinfo.equals(o.acuinfo))
				return false;
			if (!totalattrs.equals(o.totalattrs))
				return false;
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += acuinfo.hashCode();
		hash += totalattrs.hashCode();
		return hash;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		sb.append(acuinfo).append(",");
		sb.append(totalattrs).append(",");
		sb.append(")");
		return sb.toString();
	}
}
