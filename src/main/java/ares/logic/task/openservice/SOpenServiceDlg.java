/*
 * Server message carrying the full open-service panel: live task counts, claimed task ids, claimed
 * box numbers and completion. marshal writes the fields and unmarshal reads them in one fixed
 * order, so both sides must keep it. process is empty, so receiving one does nothing here.
 */
package ares.logic.task.openservice;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SOpenServiceDlg extends __SOpenServiceDlg__ {

	public static final int PROTOCOL_TYPE = 4399003;
	public HashMap<Integer, Integer> taskmap;
	public ArrayList<Integer> tasklist;
	public ArrayList<Integer> hadrewardlist;
	public int complete;
	
	protected void process() {
	
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * Keeps the given collections by reference rather than copying them.
	 */
	public SOpenServiceDlg(HashMap<Integer, Integer> _taskmap_, ArrayList<Integer> _tasklist_, ArrayList<Integer> _hadrewardlist_, int _complete_) {
		this.taskmap = _taskmap_;
		this.tasklist = _tasklist_;
		this.hadrewardlist = _hadrewardlist_;
		this.complete = _complete_;
	}

	public SOpenServiceDlg() {
		this.taskmap = new HashMap<Integer, Integer>();
		this.tasklist = new ArrayList<Integer>();
		this.hadrewardlist = new ArrayList<Integer>();
	}

	/**
	 * Returns true unconditionally, so the VerifyError branches in marshal and unmarshal are never
	 * taken.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// The layout is a compact count followed by a key int and a value int for each map entry,
		// then a count and ints for each list, then complete as a plain int.
		_os_.compact_uint32(taskmap.size());
		for (Map.Entry<Integer, Integer> _e_ : taskmap.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		_os_.compact_uint32(tasklist.size());
		for (Integer _v_ : tasklist) {
			_os_.marshal(_v_.intValue());
		}
		_os_.compact_uint32(hadrewardlist.size());
		for (Integer _v_ : hadrewardlist) {
			_os_.marshal(_v_.intValue());
		}
		_os_.marshal(complete);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Appends to the collections already in the fields without clearing them, so unmarshalling
		// into a filled object mixes old and new entries.
		for (int size = _os_.uncompact_uint32(); size > 0; size--) {
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			taskmap.put(_k_, _v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
			int _v_ = _os_.unmarshal_int();
			tasklist.add(_v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
			int _v_ = _os_.unmarshal_int();
			hadrewardlist.add(_v_);
		}
		complete = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SOpenServiceDlg) {
			SOpenServiceDlg _o_ = (SOpenServiceDlg)_o1_;
			if (!taskmap.equals(_o_.taskmap)) return false;
			if (!tasklist.equals(_o_.tasklist)) return false;
			if (!hadrewardlist.equals(_o_.hadrewardlist)) return false;
			if (complete != _o_.complete) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Sums the hash codes of the parts, matching equals, which compares all four fields.
		int _h_ = 0;
		_h_ += taskmap.hashCode();
		_h_ += tasklist.hashCode();
		_h_ += hadrewardlist.hashCode();
		_h_ += complete;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(taskmap).append(",");
		_sb_.append(tasklist).append(",");
		_sb_.append(hadrewardlist).append(",");
		_sb_.append(complete).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
