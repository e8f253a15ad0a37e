/*
 * A server message describing a gift to open: its item id, buy type, price and image, a list of
 * selectable RewardList choices and a list of fixed Rewards. On the wire it is the four ints in
 * field order, then a compact count followed by each choice, then a compact count followed by each
 * reward. Handling it on receipt does nothing, and POpenSpecialGift fills and sends it.
 */
package ares.logic.activity.specialgift;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SOpenSpecialGift extends __SOpenSpecialGift__ {
    public static final int PROTOCOL_TYPE = 4402480;

    public int itemid;
    public int buytype;
    public int price;
    /**
     * POpenSpecialGift never assigns this field, so it is sent as 0.
     */
    public int image;
    public ArrayList<RewardList> rewardlist;
    public ArrayList<Reward> reward;

    /**
     * Receiving this message triggers no action.
     */
    protected void process() {
    }

    @Override
    public int getType() {
        return PROTOCOL_TYPE;
    }

    /**
     * Both lists must be non-null, because unmarshal appends to them and marshal and _validator_
     * iterate over them.
     */
    public SOpenSpecialGift() {
        this.rewardlist = new ArrayList<>();
        this.reward = new ArrayList<>();
    }

    /**
     * The passed lists are stored by reference, not copied; a null list would make marshal throw
     * when it calls size().
     */
    public SOpenSpecialGift(int _itemid_,  int _buytype_, int _price_, int _image_,
                            ArrayList<RewardList> _rewardlist_, ArrayList<Reward> _reward_) {
        this.itemid = _itemid_;
        this.buytype = _buytype_;
        this.price = _price_;
        this.image = _image_;
        this.rewardlist = _rewardlist_;
        this.reward = _reward_;
    }

    /**
     * Every element validator returns true, so this passes whenever both lists are non-null.
     */
    public final boolean _validator_() {
        for (RewardList _v_ : this.rewardlist) {
            if (!_v_._validator_()) return false;
        }
        for (Reward _v_ : this.reward) {
            if (!_v_._validator_()) return false;
        }
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(this.itemid);
        _os_.marshal(this.buytype);
        _os_.marshal(this.price);
        _os_.marshal(this.image);
        // Each list is written with a compact length prefix, so an empty list costs only its
        // count.
        _os_.compact_uint32(this.rewardlist.size());
        for (RewardList _v_ : this.rewardlist) {
            _os_.marshal(_v_);
        }
        _os_.compact_uint32(this.reward.size());
        for (Reward _v_ : this.reward) {
            _os_.marshal(_v_);
        }
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this.itemid = _os_.unmarshal_int();
        this.buytype = _os_.unmarshal_int();
        this.price = _os_.unmarshal_int();
        this.image = _os_.unmarshal_int();
        // The loop reads the count, then that many elements; a count of 2 reads two RewardList
        // entries. Results are appended, so unmarshalling into a used instance keeps the old
        // entries.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
            RewardList _v_ = new RewardList();
            _v_.unmarshal(_os_);
            this.rewardlist.add(_v_);
        }
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
            Reward _v_ = new Reward();
            _v_.unmarshal(_os_);
            this.reward.add(_v_);
        }
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SOpenSpecialGift) {
            SOpenSpecialGift _o_ = (SOpenSpecialGift) _o1_;
            if (this.itemid != _o_.itemid) return false;
            if (this.buytype != _o_.buytype) return false;
            if (this.price != _o_.price) return false;
            if (this.image != _o_.image) return false;
            // List equality compares elements in order, so the same choices in a different order
            // make two messages unequal.
            if (!this.rewardlist.equals(_o_.rewardlist)) return false;
            if (!this.reward.equals(_o_.reward)) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += this.itemid;
        _h_ += this.buytype;
        _h_ += this.price;
        _h_ += this.image;
        // The list hashes are added to the sum of the four int fields.
        _h_ += this.rewardlist.hashCode();
        _h_ += this.reward.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.itemid).append(",");
        _sb_.append(this.buytype).append(",");
        _sb_.append(this.price).append(",");
        _sb_.append(this.image).append(",");
        _sb_.append(this.rewardlist).append(",");
        // For example, item 5, buy type 1, price 100, one choice and no rewards prints as
        // (5,1,100,0,[(1001,2,)],[],).
        _sb_.append(this.reward).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

}
