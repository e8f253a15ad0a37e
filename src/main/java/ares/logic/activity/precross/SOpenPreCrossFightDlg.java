/*
 * Protocol message of type 4402133 that describes one fight between a left and a right team. It
 * carries the current and total round, the stage being fought, the fight start time and a
 * preparation window. Both teams are nested PreCrossFightInfo values, and _validator_ checks each
 * of them. marshal throws VerifyError before anything is written, while unmarshal throws it only
 * after all fields are read. The wire order is curround, totalround, left team, right team,
 * starttime, curstage, preparestarttime, then prepareendtime, and the two methods must keep that
 * order in step.
 */
package ares.logic.activity.precross;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SOpenPreCrossFightDlg extends __SOpenPreCrossFightDlg__ {
	public static final int PROTOCOL_TYPE = 4402133;

	/**
	 * Stage numbers 1 to 5, in the order first, second, third, semifinal and final; curstage is a
	 * byte, so one of these int constants needs a cast before it is assigned to it.
	 */
	public static final int FIRST_STAGE = 1;
	public static final int SECOND_STAGE = 2;
	public static final int THIRD_STAGE = 3;
	public static final int SEMIFINAL_STAGE = 4;
	public static final int FINAL_STAGE = 5;
	
	public byte curround;			//当前第几轮
	public byte totalround;			//总共多少轮
	public PreCrossFightInfo leftsideteam;	//左方
	public PreCrossFightInfo rightsideteam;	//右方
	public long starttime;			//战斗开始时间
	public byte curstage;			//当前竞赛的阶段
	public long preparestarttime;	//开始准备时间
	public long prepareendtime;		//准备结束时间
	
	public SOpenPreCrossFightDlg() {
		// Both sides must exist before unmarshal, because it decodes into these objects in place.
		leftsideteam = new PreCrossFightInfo();
		rightsideteam = new PreCrossFightInfo();
	}

	public SOpenPreCrossFightDlg(byte _curround_, byte _totalround_, PreCrossFightInfo _leftsideteam_, PreCrossFightInfo _rightsideteam_, long _starttime_, byte _curstage_, long _preparestarttime_, long _prepareendtime_) {
		curround = _curround_;
		totalround = _totalround_;
		leftsideteam = _leftsideteam_;
		rightsideteam = _rightsideteam_;
		starttime = _starttime_;
		curstage = _curstage_;
		preparestarttime = _preparestarttime_;
		prepareendtime = _prepareendtime_;
	}

	public final boolean _validator_() {
		if (!leftsideteam._validator_())
			return false;
		if (!rightsideteam._validator_())
			return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// Validation runs before the first write, so a failed check leaves the stream with nothing
		// from this message.
		if (false == _validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(curround);
		_os_.marshal(totalround);
		_os_.marshal(leftsideteam);
		_os_.marshal(rightsideteam);
		_os_.marshal(starttime);
		_os_.marshal(curstage);
		_os_.marshal(preparestarttime);
		_os_.marshal(prepareendtime);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		curround = _os_.unmarshal_byte();
		totalround = _os_.unmarshal_byte();
		leftsideteam.unmarshal(_os_);
		rightsideteam.unmarshal(_os_);
		starttime = _os_.unmarshal_long();
		curstage = _os_.unmarshal_byte();
		preparestarttime = _os_.unmarshal_long();
		prepareendtime = _os_.unmarshal_long();
		// On decode the check runs only after every field is read, so when VerifyError is thrown
		// the stream has already advanced past this message.
		if (false == _validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;

		if (_o1_ instanceof SOpenPreCrossFightDlg) {
			SOpenPreCrossFightDlg _o_ = (SOpenPreCrossFightDlg) _o1_;
			if (curround != _o_.curround)
				return false;
			if (totalround != _o_.totalround)
				return false;
			if (!leftsideteam.equals(_o_.leftsideteam))
				return false;
			if (!rightsideteam.equals(_o_.rightsideteam))
				return false;
			if (starttime != _o_.starttime)
				return false;
			if (curstage != _o_.curstage)
				return false;
			if (preparestarttime != _o_.preparestarttime)
				return false;
			if (prepareendtime != _o_.prepareendtime)
				return false;
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += curround;
		_h_ += totalround;
		_h_ += leftsideteam.hashCode();
		_h_ += rightsideteam.hashCode();
		// Each long time value adds only its low 32 bits; for example, a starttime of 4294967296
		// adds 0.
		_h_ += (int) starttime;
		_h_ += curstage;
		_h_ += (int) preparestarttime;
		_h_ += (int) prepareendtime;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(curround).append(",");
		_sb_.append(totalround).append(",");
		_sb_.append(leftsideteam).append(",");
		_sb_.append(rightsideteam).append(",");
		_sb_.append(starttime).append(",");
		_sb_.append(curstage).append(",");
		_sb_.append(preparestarttime).append(",");
		_sb_.append(prepareendtime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	protected void process() {

	}
}
