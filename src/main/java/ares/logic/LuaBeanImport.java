/*
 * Bundles eighteen objects into one protocol record that is written to and read from an
 * OctetsStream as a unit. marshal and unmarshal handle the fields in the same fixed order, and
 * that order is the wire layout, so both methods must keep it identical. Both directions run
 * _validator_, which asks each field to validate itself and stops at the first failure. equals,
 * hashCode and toString walk the same field list, so a new field must be added to every method
 * that lists the fields.
 */
package ares.logic;

import ares.logic.attr.AttrType;
import ares.logic.attr.EffectType;
import ares.logic.battle.spvp.SeasonType;
import ares.logic.item.BagTypes;
import ares.logic.item.EquipItemType;
import ares.logic.move.MarryOctets;
import ares.logic.msg.FbWatchEpicFightOctets;
import ares.logic.msg.GodEquipOctets;
import ares.logic.msg.GodWingOctets;
import ares.logic.msg.HyperLinkWatchBattleOctets;
import ares.logic.msg.MsgHyperLinkType;
import ares.logic.msg.NoticeOctets;
import ares.logic.shop.MoneyTypeEnum;
import ares.logic.shop.mall.ShopType;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class LuaBeanImport extends __LuaBeanImport__ {
	public static final int PROTOCOL_TYPE = 4390997;

	protected void process() {
	}

	public int getType() {
		// Returns the literal rather than PROTOCOL_TYPE, so the two values must be kept equal by
		// hand.
		return 4390997;
	}

	/**
	 * _validator_, marshal, unmarshal, equals and hashCode dereference every field without a null
	 * check, so all eighteen must hold non-null objects before any of those methods is called.
	 */
	public BagTypes b1;
	public MarryOctets b2;
	public MoneyTypeEnum b4;
	public ShopType b5;
	public HyperLinkWatchBattleOctets b11;
	public EquipItemType b152;
	public EffectType b28;
	public AttrType b27;
	public Pet b168;
	public Petskill b169;
	public PetMsgTips b170;
	public MsgHyperLinkType b200;
	public FbWatchEpicFightOctets b201;
	public GodEquipOctets b202;
	public SeasonType b203;
	public NoticeOctets b204;
	public GodWingOctets b205;
	public Item b1000;

	/**
	 * Gives every field a fresh default instance, which unmarshal needs because it reads into the
	 * existing objects rather than creating new ones.
	 */
	public LuaBeanImport() {
		b1 = new BagTypes();
		b2 = new MarryOctets();
		b4 = new MoneyTypeEnum();
		b5 = new ShopType();
		b11 = new HyperLinkWatchBattleOctets();
		b152 = new EquipItemType();
		b28 = new EffectType();
		b27 = new AttrType();
		b168 = new Pet();
		b169 = new Petskill();
		b170 = new PetMsgTips();
		b200 = new MsgHyperLinkType();
		b201 = new FbWatchEpicFightOctets();
		b202 = new GodEquipOctets();
		b203 = new SeasonType();
		b204 = new NoticeOctets();
		b205 = new GodWingOctets();
		b1000 = new Item();
	}

	/**
	 * Stores the given references directly, so the caller and this record share those objects and
	 * later changes on either side are visible to both. Passing null for any argument breaks every
	 * later call that reads that field.
	 */
	public LuaBeanImport(BagTypes bagTypes, MarryOctets marryOctets, MoneyTypeEnum moneyTypeEnum,
			ShopType shopType, HyperLinkWatchBattleOctets hyperLinkWatchBattleOctets,
			EquipItemType equipItemType, EffectType effectType, AttrType attrType, Pet pet,
			Petskill petskill, PetMsgTips petMsgTips, MsgHyperLinkType msgHyperLinkType,
			FbWatchEpicFightOctets fbWatchEpicFightOctets, GodEquipOctets godEquipOctets,
			SeasonType seasonType, NoticeOctets noticeOctets, GodWingOctets godWingOctets, Item item) {
		this.b1 = bagTypes;
		this.b2 = marryOctets;
		this.b4 = moneyTypeEnum;
		this.b5 = shopType;
		this.b11 = hyperLinkWatchBattleOctets;
		this.b152 = equipItemType;
		this.b28 = effectType;
		this.b27 = attrType;
		this.b168 = pet;
		this.b169 = petskill;
		this.b170 = petMsgTips;
		this.b200 = msgHyperLinkType;
		this.b201 = fbWatchEpicFightOctets;
		this.b202 = godEquipOctets;
		this.b203 = seasonType;
		this.b204 = noticeOctets;
		this.b205 = godWingOctets;
		this.b1000 = item;
	}

	/**
	 * Checks the fields in declaration order and returns false at the first one whose own
	 * validator fails, so no later field is checked after that.
	 */
	public final boolean _validator_() {
		if (!b1._validator_())
			return false;
		if (!b2._validator_())
			return false;
		if (!b4._validator_())
			return false;
		if (!b5._validator_())
			return false;
		if (!b11._validator_())
			return false;
		if (!b152._validator_())
			return false;
		if (!b28._validator_())
			return false;
		if (!b27._validator_())
			return false;
		if (!b168._validator_())
			return false;
		if (!b169._validator_())
			return false;
		if (!b170._validator_())
			return false;
		if (!b200._validator_())
			return false;
		if (!b201._validator_())
			return false;
		if (!b202._validator_())
			return false;
		if (!b203._validator_())
			return false;
		if (!b204._validator_())
			return false;
		if (!b205._validator_())
			return false;
		if (!b1000._validator_())
			return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream os) {
		// Validation runs before anything is written, so a failing record throws VerifyError
		// without this call adding any field to the stream.
		if (!_validator_())
			throw new VerifyError("validator failed");
		os.marshal(b1);
		os.marshal(b2);
		os.marshal(b4);
		os.marshal(b5);
		os.marshal(b11);
		os.marshal(b152);
		// b28 is written before b27 here and read in the same order in unmarshal; swapping them on
		// one side alone would misread every field from that point on.
		os.marshal(b28);
		os.marshal(b27);
		os.marshal(b168);
		os.marshal(b169);
		os.marshal(b170);
		os.marshal(b200);
		os.marshal(b201);
		os.marshal(b202);
		os.marshal(b203);
		os.marshal(b204);
		os.marshal(b205);
		os.marshal(b1000);
		return os;
	}

	/**
	 * Reads into the objects the fields already hold, in the order marshal wrote them.
	 */
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
		b1.unmarshal(os);
		b2.unmarshal(os);
		b4.unmarshal(os);
		b5.unmarshal(os);
		b11.unmarshal(os);
		b152.unmarshal(os);
		b28.unmarshal(os);
		b27.unmarshal(os);
		b168.unmarshal(os);
		b169.unmarshal(os);
		b170.unmarshal(os);
		b200.unmarshal(os);
		b201.unmarshal(os);
		b202.unmarshal(os);
		b203.unmarshal(os);
		b204.unmarshal(os);
		b205.unmarshal(os);
		b1000.unmarshal(os);
		// Validation runs only after all fields are read, so on failure the VerifyError is thrown
		// with every field already overwritten by the new data.
		if (!_validator_())
			throw new VerifyError("validator failed");
		return os;
	}

	public boolean equals(Object o) {
		if (o == this)
			return true;
		// Because the test is instanceof, an instance of a subclass can compare equal when all
		// eighteen fields match; the comparison stops at the first field that differs.
		if (o instanceof LuaBeanImport) {
			LuaBeanImport _o_ = (LuaBeanImport) o;
			if (!b1.equals(_o_.b1))
				return false;
			if (!b2.equals(_o_.b2))
				return false;
			if (!b4.equals(_o_.b4))
				return false;
			if (!b5.equals(_o_.b5))
				return false;
			if (!b11.equals(_o_.b11))
				return false;
			if (!b152.equals(_o_.b152))
				return false;
			if (!b28.equals(_o_.b28))
				return false;
			if (!b27.equals(_o_.b27))
				return false;
			if (!b168.equals(_o_.b168))
				return false;
			if (!b169.equals(_o_.b169))
				return false;
			if (!b170.equals(_o_.b170))
				return false;
			if (!b200.equals(_o_.b200))
				return false;
			if (!b201.equals(_o_.b201))
				return false;
			if (!b202.equals(_o_.b202))
				return false;
			if (!b203.equals(_o_.b203))
				return false;
			if (!b204.equals(_o_.b204))
				return false;
			if (!b205.equals(_o_.b205))
				return false;
			if (!b1000.equals(_o_.b1000))
				return false;
			return true;
		} else {
			return false;
		}
	}

	public int hashCode() {
		// Adds the field hashes with no multiplier, so the sum wraps on int overflow and does not
		// depend on field order; records whose fields are all equal still always produce the same
		// sum.
		int _h_ = 0;
		_h_ += b1.hashCode();
		_h_ += b2.hashCode();
		_h_ += b4.hashCode();
		_h_ += b5.hashCode();
		_h_ += b11.hashCode();
		_h_ += b152.hashCode();
		_h_ += b28.hashCode();
		_h_ += b27.hashCode();
		_h_ += b168.hashCode();
		_h_ += b169.hashCode();
		_h_ += b170.hashCode();
		_h_ += b200.hashCode();
		_h_ += b201.hashCode();
		_h_ += b202.hashCode();
		_h_ += b203.hashCode();
		_h_ += b204.hashCode();
		_h_ += b205.hashCode();
		_h_ += b1000.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _s_ = new StringBuilder();
		// Joins each field's toString with commas inside parentheses and also puts a comma after
		// the last field, so three fields x, y, z would print as (x,y,z,).
		_s_.append("(");
		_s_.append(b1).append(",");
		_s_.append(b2).append(",");
		_s_.append(b4).append(",");
		_s_.append(b5).append(",");
		_s_.append(b11).append(",");
		_s_.append(b152).append(",");
		_s_.append(b28).append(",");
		_s_.append(b27).append(",");
		_s_.append(b168).append(",");
		_s_.append(b169).append(",");
		_s_.append(b170).append(",");
		_s_.append(b200).append(",");
		_s_.append(b201).append(",");
		_s_.append(b202).append(",");
		_s_.append(b203).append(",");
		_s_.append(b204).append(",");
		_s_.append(b205).append(",");
		_s_.append(b1000).append(",");
		_s_.append(")");
		return _s_.toString();
	}
}
