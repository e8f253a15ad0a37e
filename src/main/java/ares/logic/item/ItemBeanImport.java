/*
 * Bundles thirteen item tip beans into one protocol message whose type id is 4391912, built either
 * from fresh default beans or from beans the caller supplies. marshal validates first and then
 * writes the beans in a fixed order. unmarshal reads them back in that same order into the
 * existing instances and validates afterwards, so the two orders must stay identical. equals,
 * hashCode and toString walk the same thirteen fields.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/*******************************************************************
 * bean导入模板
 ******************************************************************/
public class ItemBeanImport extends __ItemBeanImport__ {

	/**
	 * getType returns this value as the message's type id.
	 */
	public static final int PROTOCOL_TYPE = 4391912;

	/**
	 * The body is empty, so calling process on this message does nothing.
	 */
	protected void process() {

	}

	@Override
	public int getType() {

		return PROTOCOL_TYPE;
	}

	// 宠物星性
	public PetStarTipsOctets petstartipsoctets;

	// 宠物魂魄
	public PetSoulTipsOctets petsoultipsoctets;

	public BoatPartyTipsOctets boatpartytipsoctets;

	// 装备
	public EquipItemTipData equipitemtipdata;

	// 铲子道具
	public ChanziTipData chanzitipdata;

	// 古董道具
	public GudongTipData gudongtipdata;

	// 礼包
	public GiftTipsOctets gifttipsoctets;

	public SHXTipsOctets shxtipsoctets;

	// 婚戒
	public WeddingRingTipsOctets weddingringtipsoctets;

	// 印章道具
	public StampItemTipData stampitemtipdata;
	
	public PetDefendStarOctets petdefendstaroctets;
	
	//真元兽
	public ZhenYuShouItemOctets zhenyushouitemoctets;
	
	//沉睡兽
	public ChenShuiShouItemOctets chenshuishouitemoctets;

	/**
	 * Every field gets its own instance for two reasons. unmarshal fills these objects in place,
	 * and the validator, equals and hashCode dereference each field, so none may be null.
	 */
	public ItemBeanImport() {
		// protocol fields vars init
		petstartipsoctets = new PetStarTipsOctets();
		petsoultipsoctets = new PetSoulTipsOctets();
		boatpartytipsoctets = new BoatPartyTipsOctets();
		equipitemtipdata = new EquipItemTipData();
		chanzitipdata = new ChanziTipData();
		gudongtipdata = new GudongTipData();
		gifttipsoctets = new GiftTipsOctets();
		shxtipsoctets = new SHXTipsOctets();
		weddingringtipsoctets = new WeddingRingTipsOctets();
		stampitemtipdata = new StampItemTipData();
		petdefendstaroctets = new PetDefendStarOctets();
		zhenyushouitemoctets = new ZhenYuShouItemOctets();
		chenshuishouitemoctets = new ChenShuiShouItemOctets();
	}

	/**
	 * Stores the given references as they are, so later changes to those beans show through this
	 * message. A null argument causes a NullPointerException once _validator_, marshal, equals or
	 * hashCode reaches that field.
	 */
	public ItemBeanImport(PetStarTipsOctets _petstartipsoctets_, PetSoulTipsOctets _petsoultipsoctets_,
			BoatPartyTipsOctets _boatpartytipsoctets_, EquipItemTipData _equipitemtipdata_,
			ChanziTipData _chanzitipdata_, GudongTipData _gudongtipdata_, GiftTipsOctets _gifttipsoctets_,
			SHXTipsOctets _shxtipsoctets_, WeddingRingTipsOctets _weddingringtipsoctets_,
			StampItemTipData _stampitemtipdata_, PetDefendStarOctets _petdefendstaroctets_,
			ZhenYuShouItemOctets _zhenyushouitemoctets_, ChenShuiShouItemOctets _chenshuishouitemoctets_) {
		// protocol fields vars init
		petstartipsoctets = _petstartipsoctets_;
		petsoultipsoctets = _petsoultipsoctets_;
		boatpartytipsoctets = _boatpartytipsoctets_;
		equipitemtipdata = _equipitemtipdata_;
		chanzitipdata = _chanzitipdata_;
		gudongtipdata = _gudongtipdata_;
		gifttipsoctets = _gifttipsoctets_;
		shxtipsoctets = _shxtipsoctets_;
		weddingringtipsoctets = _weddingringtipsoctets_;
		stampitemtipdata = _stampitemtipdata_;
		petdefendstaroctets = _petdefendstaroctets_;
		zhenyushouitemoctets = _zhenyushouitemoctets_;
		chenshuishouitemoctets = _chenshuishouitemoctets_;
	}

	/**
	 * Checks the beans in field order and stops at the first one that fails, so the beans after it
	 * are not checked. It returns true only when all thirteen pass.
	 */
	public final boolean _validator_() {
		if (!petstartipsoctets._validator_())
			return false;
		if (!petsoultipsoctets._validator_())
			return false;
		if (!boatpartytipsoctets._validator_())
			return false;
		if (!equipitemtipdata._validator_())
			return false;
		if (!chanzitipdata._validator_())
			return false;
		if (!gudongtipdata._validator_())
			return false;
		if (!gifttipsoctets._validator_())
			return false;
		if (!shxtipsoctets._validator_())
			return false;
		if (!weddingringtipsoctets._validator_())
			return false;
		if (!stampitemtipdata._validator_())
			return false;
		if(!petdefendstaroctets._validator_())
			return false;
		if(!zhenyushouitemoctets._validator_())
			return false;
		if(!chenshuishouitemoctets._validator_()){
			return false;
		}
		return true;
	}

	/**
	 * Throws VerifyError before anything is written, so a failed validation leaves the stream
	 * untouched. The write order below defines the wire layout.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// protocol fields vars marshal
		_os_.marshal(petstartipsoctets);
		_os_.marshal(petsoultipsoctets);
		_os_.marshal(boatpartytipsoctets);
		_os_.marshal(equipitemtipdata);
		_os_.marshal(chanzitipdata);
		_os_.marshal(gudongtipdata);
		_os_.marshal(gifttipsoctets);
		_os_.marshal(shxtipsoctets);
		_os_.marshal(weddingringtipsoctets);
		_os_.marshal(stampitemtipdata);
		_os_.marshal(petdefendstaroctets);
		_os_.marshal(zhenyushouitemoctets);
		_os_.marshal(chenshuishouitemoctets);
		return _os_;
	}

	/**
	 * Decodes into the existing field objects in the order marshal wrote them. Validation runs
	 * only after all thirteen are read, so on failure the fields already hold the new values. A
	 * MarshalException from one bean stops decoding part way, and the earlier fields stay updated.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// protocol fields vars unmarshal
		petstartipsoctets.unmarshal(_os_);
		petsoultipsoctets.unmarshal(_os_);
		boatpartytipsoctets.unmarshal(_os_);
		equipitemtipdata.unmarshal(_os_);
		chanzitipdata.unmarshal(_os_);
		gudongtipdata.unmarshal(_os_);
		gifttipsoctets.unmarshal(_os_);
		shxtipsoctets.unmarshal(_os_);
		weddingringtipsoctets.unmarshal(_os_);
		stampitemtipdata.unmarshal(_os_);
		petdefendstaroctets.unmarshal(_os_);
		zhenyushouitemoctets.unmarshal(_os_);
		chenshuishouitemoctets.unmarshal(_os_);
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	/**
	 * Compares the fields one by one with each bean's own equals. Any object that is not an
	 * ItemBeanImport, null included, is unequal.
	 */
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof ItemBeanImport) {
			ItemBeanImport _o_ = (ItemBeanImport) _o1_;
			// protocol fields vars equals
			if (!petstartipsoctets.equals(_o_.petstartipsoctets))
				return false;
			if (!petsoultipsoctets.equals(_o_.petsoultipsoctets))
				return false;
			if (!boatpartytipsoctets.equals(_o_.boatpartytipsoctets))
				return false;
			if (!equipitemtipdata.equals(_o_.equipitemtipdata))
				return false;
			if (!chanzitipdata.equals(_o_.chanzitipdata))
				return false;
			if (!gudongtipdata.equals(_o_.gudongtipdata))
				return false;
			if (!gifttipsoctets.equals(_o_.gifttipsoctets))
				return false;
			if (!shxtipsoctets.equals(_o_.shxtipsoctets))
				return false;
			if (!weddingringtipsoctets.equals(_o_.weddingringtipsoctets))
				return false;
			if (!stampitemtipdata.equals(_o_.stampitemtipdata))
				return false;
			if (!petdefendstaroctets.equals(_o_.petdefendstaroctets))
				return false;
			if (!zhenyushouitemoctets.equals(_o_.zhenyushouitemoctets))
				return false;
			if (!chenshuishouitemoctets.equals(_o_.chenshuishouitemoctets))
				return false;
			return true;
		}
		return false;
	}

	/**
	 * Sums the fields' hash codes, so messages that are equal field by field get the same sum, as
	 * equals requires. The int sum may wrap around silently.
	 */
	public int hashCode() {
		int _h_ = 0;
		// protocol fields vars hashcode
		_h_ += petstartipsoctets.hashCode();
		_h_ += petsoultipsoctets.hashCode();
		_h_ += boatpartytipsoctets.hashCode();
		_h_ += equipitemtipdata.hashCode();
		_h_ += chanzitipdata.hashCode();
		_h_ += gudongtipdata.hashCode();
		_h_ += gifttipsoctets.hashCode();
		_h_ += shxtipsoctets.hashCode();
		_h_ += weddingringtipsoctets.hashCode();
		_h_ += stampitemtipdata.hashCode();
		_h_ += petdefendstaroctets.hashCode();
		_h_ += zhenyushouitemoctets.hashCode();
		_h_ += chenshuishouitemoctets.hashCode();
		return _h_;
	}

	/**
	 * Prints the fields in wire order inside parentheses, each followed by a comma, so the text
	 * always ends in ",)".
	 */
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// protocol fields vars toString
		_sb_.append(petstartipsoctets).append(",");
		_sb_.append(petsoultipsoctets).append(",");
		_sb_.append(boatpartytipsoctets).append(",");
		_sb_.append(equipitemtipdata).append(",");
		_sb_.append(chanzitipdata).append(",");
		_sb_.append(gudongtipdata).append(",");
		_sb_.append(gifttipsoctets).append(",");
		_sb_.append(shxtipsoctets).append(",");
		_sb_.append(weddingringtipsoctets).append(",");
		_sb_.append(stampitemtipdata).append(",");
		_sb_.append(petdefendstaroctets).append(",");
		_sb_.append(zhenyushouitemoctets).append(",");
		_sb_.append(chenshuishouitemoctets).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
