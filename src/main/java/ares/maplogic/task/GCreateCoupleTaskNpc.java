/*
 * Handles a request to create NPCs for a couple task. process collects NPC keys into a list, and
 * when the flag ret is set it sends an MCreateCoupleTaskNpcSucc through SceneClient.pSend. That
 * message echoes accepter, taskid, mateid and givenpc along with those keys. The wire layout is
 * three longs, an int, then a compact count followed by each GenNpcParam, and the same five fields
 * drive equality, hashing and text.
 */
package ares.maplogic.task;

import ares.logic.scene.SceneClient;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
import java.util.List;

public class GCreateCoupleTaskNpc extends __GCreateCoupleTaskNpc__ {
	public static final int PROTOCOL_TYPE = 4344389;

	public long accepter;
	public long givenpc;
	public long mateid;
	public int taskid;
	public ArrayList<GenNpcParam> gennpcs;

	@Override
	protected void process() {
		// Keys gathered here are copied only into the success message; nothing is sent while ret
		// stays false.
		List<Long> npckeys = new ArrayList<Long>();
		
		boolean ret = false;
		switch(taskid){
			
		}
		
		if(ret){
			MCreateCoupleTaskNpcSucc send = new MCreateCoupleTaskNpcSucc();
			send.accepter = this.accepter;
			send.taskid = this.taskid;
			send.mateid = this.mateid;
			send.npckeys.addAll(npckeys);
			send.givenpc = this.givenpc;
			SceneClient.pSend(send);
		}
	}

	@Override
	public int getType() {
		return 4344389;
	}

	public GCreateCoupleTaskNpc() {
		// The no-argument constructor creates an empty list, which unmarshal then appends into.
		gennpcs = new ArrayList<GenNpcParam>();
	}

	public GCreateCoupleTaskNpc(long _accepter_, long _givenpc_, long _mateid_, int _taskid_, ArrayList<GenNpcParam> _gennpcs_) {
		this.accepter = _accepter_;
		this.givenpc = _givenpc_;
		this.mateid = _mateid_;
		this.taskid = _taskid_;
		this.gennpcs = _gennpcs_;
	}

	public final boolean _validator_() {
		// The message is valid only when every GenNpcParam in the list passes its own check; an
		// empty list is valid.
		for (GenNpcParam _v_ : gennpcs)
			if (!_v_._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(accepter);
		_os_.marshal(givenpc);
		_os_.marshal(mateid);
		_os_.marshal(taskid);
		// The element count is written before the elements, so unmarshal knows how many
		// GenNpcParam records to read.
		_os_.compact_uint32(gennpcs.size());
		for (GenNpcParam _v_ : gennpcs) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		accepter = _os_.unmarshal_long();
		givenpc = _os_.unmarshal_long();
		mateid = _os_.unmarshal_long();
		taskid = _os_.unmarshal_int();
		// Reads the count first, then builds and appends one GenNpcParam per entry. Entries are
		// added to whatever the list already holds, and a count of 0 adds none.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			GenNpcParam _v_ = new GenNpcParam();
			_v_.unmarshal(_os_);
			gennpcs.add(_v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof GCreateCoupleTaskNpc) {
			GCreateCoupleTaskNpc _o_ = (GCreateCoupleTaskNpc)_o1_;
			if (accepter != _o_.accepter) return false;
			if (givenpc != _o_.givenpc) return false;
			if (mateid != _o_.mateid) return false;
			if (taskid != _o_.taskid) return false;
			// List equality compares elements pairwise with GenNpcParam.equals, so the same NPCs
			// in a different order are not equal.
			if (!gennpcs.equals(_o_.gennpcs)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int)accepter;
		_h_ += (int)givenpc;
		_h_ += (int)mateid;
		_h_ += taskid;
		_h_ += gennpcs.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(accepter).append(",");
		_sb_.append(givenpc).append(",");
		_sb_.append(mateid).append(",");
		_sb_.append(taskid).append(",");
		_sb_.append(gennpcs).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
