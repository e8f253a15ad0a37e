/*
 * Server message carrying a snapshot of a role's festival items, mapping item id to status, along
 * with the collect-award flag; FestivalActivityRole.getSnd fills it. The wire form is a compact
 * count, then one int key and one int value per entry, then the flag.
 */
package ares.logic.activity.festivalactivity;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SFestivalItemInfo extends __SFestivalItemInfo__ {

    public static final int PROTOCOL_TYPE = 4401428;

    /**
     * Values are the LIGHT_STATUS or UNLIGHT_STATUS codes of FestivalActivityManager.
     */
    public HashMap<Integer, Integer> festivalitems;
    public int isreceivecollectaward;

    public SFestivalItemInfo()
    {
        super();
        festivalitems = new HashMap<Integer, Integer>();
    }

	/**
	 * Keeps the caller's map rather than copying it, so later changes to that map show in this
	 * message.
	 */
	public SFestivalItemInfo(HashMap<Integer, Integer> _festivalitems_, int _isreceivecollectaward_)
    {
        festivalitems = _festivalitems_;
        isreceivecollectaward = _isreceivecollectaward_;
    }

    @Override
    protected void process()
    {
        
    }

    @Override
    public int getType()
    {
        return 4401428;
    }

    public final boolean _validator_()
    {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        // HashMap iteration order is unspecified, so equal maps may serialize their pairs in
        // different orders.
        _os_.compact_uint32(festivalitems.size());
        for (Map.Entry<Integer, Integer> _e_ : festivalitems.entrySet()) {
            _os_.marshal(_e_.getKey().intValue());
            _os_.marshal(_e_.getValue().intValue());
        }
        _os_.marshal(isreceivecollectaward);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        // Entries are added to the existing map without clearing it, so unmarshalling into a
        // reused message merges old and new pairs, and a repeated key keeps the later value.
        for (int size = _os_.uncompact_uint32(); size > 0; size--) {
            int _k_ = _os_.unmarshal_int();
            int _v_ = _os_.unmarshal_int();
            festivalitems.put(_k_, _v_);
        }
        isreceivecollectaward = _os_.unmarshal_int();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) {
            return true;
        }
        if (_o1_ instanceof SFestivalItemInfo) {
            SFestivalItemInfo _o_ = (SFestivalItemInfo) _o1_;
            if (!festivalitems.equals(_o_.festivalitems)) {
                return false;
            }
            if (isreceivecollectaward != _o_.isreceivecollectaward) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        int _h_ = 0;
        // Combines the map's own hash with the flag, the same fields that equals compares.
        _h_ += festivalitems.hashCode();
        _h_ += isreceivecollectaward;
        return _h_;
    }

    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(festivalitems).append(",");
        _sb_.append(isreceivecollectaward).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

}
