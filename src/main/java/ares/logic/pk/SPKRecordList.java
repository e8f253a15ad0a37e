/*
 * Network protocol of type 4398422 carrying a list of PKRecord entries. marshal checks every
 * entry, then writes a compact count followed by each record; unmarshal reads the count, appends
 * that many records to the current list and checks them afterwards. Equality and the hash depend
 * only on the list.
 */
package ares.logic.pk;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SPKRecordList extends __SPKRecordList__ { public final static int PROTOCOL_TYPE = 4398422;
	public ArrayList < PKRecord > pkrecordlist;
	/**
	 * Receiving this protocol triggers no action here.
	 */
	protected void process() { }
	public int getType() { return 4398422; }
	public SPKRecordList() {
		pkrecordlist = new ArrayList < PKRecord > ();
	}
	public SPKRecordList(ArrayList < PKRecord > _pkrecordlist_) {
		this.pkrecordlist = _pkrecordlist_;
	}
	
	@SuppressWarnings("unused") 
	public final boolean _validator_() {
		for (PKRecord _v_ : pkrecordlist)
			if (!_v_._validator_()) return false;
		return true;
	}
	
	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(pkrecordlist.size());
		for (PKRecord _v_ : pkrecordlist)
			_os_.marshal(_v_);
		return _os_;
	}
	
	@Override
	@SuppressWarnings("unused") 
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Records are appended, so unmarshalling into an instance that already holds entries keeps
		// those entries ahead of the new ones.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			PKRecord _v_ = new PKRecord();
			_v_.unmarshal(_os_);
			pkrecordlist.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}
	
	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SPKRecordList) {
			SPKRecordList _o_ = (SPKRecordList) _o1_;
			if (!pkrecordlist.equals(_o_.pkrecordlist)) return false;
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += pkrecordlist.hashCode();
		return _h_;
	}
	
	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pkrecordlist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
